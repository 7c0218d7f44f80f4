/*
 * Shows saved phone recharge history as one line of text per record.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.db.entity.PhoneRechargeHistoryRecordData;

/**
 * @note 电话充值历史记录适配器
 */
public class PhoneRechargeHistoryRecordAdapter extends BaseQuickAdapter<PhoneRechargeHistoryRecordData, BaseViewHolder> {

    public PhoneRechargeHistoryRecordAdapter() {
        super(R.layout.item_phone_recharge_history_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneRechargeHistoryRecordData item) {
        // The text is the number followed by its area in parentheses. A null area shows as (null)
        // under Java string concatenation.
        helper.setText(R.id.tvContent, item.moblie + "(" + item.area + ")");
    }
}
