/*
 * Turns each deduction entry of an order detail into a row whose title depends on the entry type
 * and whose amount is shown with its unit; a type matching no case sets nothing.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.MineOrderDetailsData;

/**
 * 冲减列表
 */
public class ExtendAdapter extends BaseQuickAdapter<MineOrderDetailsData.DetailsInfo.Extend, BaseViewHolder> {
    public ExtendAdapter() {
        super(R.layout.item_mine_order_details_list);

    }


    @Override
    protected void convert(BaseViewHolder helper, MineOrderDetailsData.DetailsInfo.Extend data) {
        // A switch on a String throws NullPointerException when type is null.
        switch (data.type) {
            // FreeTime and Voice fall through to share the time deduction title and amount format.
            case "FreeTime"://免费时长
            case "Voice"://赠送语音
                //时长抵扣
                helper.setText(R.id.tvTitle, "时长抵扣");
                // The cast to int drops the fraction, so an amount of 2.5 with unit 小时 shows as
                // 2小时.
                helper.setText(R.id.tvTeachTimer, (int)data.amount +data.unit);
                break;
            case "GoldCoin"://金币抵扣
                helper.setText(R.id.tvTitle, "练车币抵扣");
                helper.setText(R.id.tvTeachTimer, (int)data.amount +data.unit);
                break;
            case "Cash"://现金抵扣
                helper.setText(R.id.tvTitle, "现金支付");
                // Cash keeps the fraction, so 12.5 shows as 12.5 followed by the unit.
                helper.setText(R.id.tvTeachTimer, data.amount +data.unit);
                break;
            case "PayTime":
                helper.setText(R.id.tvTitle, "时长抵扣");
                // Only PayTime reveals the question icon and the device type label.
                helper.setVisible(R.id.imgQuestion, true);
                helper.setVisible(R.id.tvTeachDevicesType, true);
                helper.setText(R.id.tvTeachTimer, (int)data.amount +data.unit);
                break;
        }
    }
}
