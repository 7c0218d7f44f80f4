/*
 * Shows refund reasons as selectable chips, drawing the chosen one with a green bordered
 * background and green text.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.CustomCreenTypeData;

/**
 * @note 选择退款原因
 */
public class OrderRefundAdapter extends BaseQuickAdapter<CustomCreenTypeData, BaseViewHolder> {
    public OrderRefundAdapter() {
        super(R.layout.item_order_refund_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomCreenTypeData item) {


        // The adapter only reads isChoose. Whoever changes the flag must refresh the row so that
        // this bind runs again.
        helper.setBackgroundResource(R.id.navContent, item.isChoose ?
                R.drawable.bg_rect_1a00b277_bor_00b277_w1_ra15 :
                R.drawable.bg_rect_f8f8f8_bor_eeeeee_w1_ra15);

        helper.setTextColorRes(R.id.tvName, item.isChoose ? R.color.color_00b277 : R.color.color_555555);

        helper.setText(R.id.tvName, item.name);

    }
}
