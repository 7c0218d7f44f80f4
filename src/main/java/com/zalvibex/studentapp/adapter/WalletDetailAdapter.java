/*
 * Binds wallet transaction rows with the remark as title, the signed amount, the balance after it
 * and the time. LoadMoreModule provides paging support.
 */
package com.zalvibex.studentapp.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.WalletDetailsListData;
import com.zalvibex.studentapp.R;

/**
 * 钱包明细
 */
public class WalletDetailAdapter extends BaseQuickAdapter<WalletDetailsListData, BaseViewHolder> implements LoadMoreModule {

    public WalletDetailAdapter() {
        super(R.layout.item_wallet_details_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final WalletDetailsListData item) {
        holder.setText(R.id.txtTitle, item.remark)
                .setText(R.id.tvAmount, item.amount)
                .setText(R.id.tvMoney, "余额："+item.balance)
                .setText(R.id.tvDate, item.addTime);
        TextView tvAmount = holder.getView(R.id.tvAmount);
        // The color depends only on the sign in the text: an amount string starting with "-" gets
        // one color, and any other, such as "20.00" or "+20", gets the other. amount must be
        // non-null here.
        tvAmount.setTextColor(Color.parseColor(item.amount.startsWith("-")?"#333333":"#EEAC14"));
    }
}
