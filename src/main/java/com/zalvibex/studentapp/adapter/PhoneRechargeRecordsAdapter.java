/*
 * Binds each phone recharge order row with its name, paid amount, creation time and a colored
 * status label derived from the state code.
 */
package com.zalvibex.studentapp.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.PhoneRechargeRecordsData;

/**
 * @desc 电话充值列表
 */
public class PhoneRechargeRecordsAdapter extends BaseQuickAdapter<PhoneRechargeRecordsData, BaseViewHolder> implements LoadMoreModule {
    public PhoneRechargeRecordsAdapter() {
        super(R.layout.item_phone_recharge_records_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneRechargeRecordsData item) {
        helper.setText(R.id.tvOrderName, item.orderName);
        // The amount uses plain string conversion, with no currency sign and no fixed decimals.
        helper.setText(R.id.tvAmount, item.payAmount+"");
        helper.setText(R.id.txtCreateDT, item.addTime);

        TextView tvStatus = helper.getView(R.id.txtStatus);
        // States 1 and 2 share the in-progress label in orange, states 3 and 5 use dark text, and
        // state 4 uses grey. Any other state sets nothing, so the recycled view keeps the previous
        // row's label and color.
        switch (item.state) {
            case 1:
            case 2:
                tvStatus.setText("充值中...");
                tvStatus.setTextColor(Color.parseColor("#F1A748"));
                break;
            case 3:
                tvStatus.setText("充值成功");
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;
            case 4:
                tvStatus.setText("充值失败");
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
            case 5:
                tvStatus.setText("部分成功");
                tvStatus.setTextColor(Color.parseColor("#333333"));
                break;

        }
    }
}
