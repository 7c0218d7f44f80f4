/*
 * Shows each bank card as its bank name plus the last four digits of the account number, the
 * usable balance prefixed with "￥", and the account holder's name. LoadMoreModule supports paged
 * loading.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.AllinPayBankCardInfo;
import com.zalvibex.studentapp.R;

public class SelectTaskBankCardAdapter extends BaseQuickAdapter<AllinPayBankCardInfo, BaseViewHolder> implements LoadMoreModule {

    public SelectTaskBankCardAdapter() {
        super(R.layout.item_select_task_bank_card_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllinPayBankCardInfo item) {
        // accountNumber must be non-null and at least four characters long, or substring throws.
        // For example, "6222000012345678" shows as "BankName(5678)".
        helper.setText(R.id.tvBankCardName, item.mainBankName + "(" + item.accountNumber.substring(item.accountNumber.length() - 4) + ")")
                .setText(R.id.tvCardMoney, "￥" + item.cardUsableNum)
                .setText(R.id.tvUserName, item.accountName);
    }

}
