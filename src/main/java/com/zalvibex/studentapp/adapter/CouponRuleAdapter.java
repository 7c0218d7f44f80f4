/*
 * Shows a coupon's usage rules as key and value pairs, one rule per row. It has no click handling
 * and no state of its own.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.circle.CouponDetailsData;

/**
 * 优惠券使用规则
 */
public class CouponRuleAdapter extends BaseQuickAdapter<CouponDetailsData.RulesDetailbean, BaseViewHolder> {
    public CouponRuleAdapter() {
        super(R.layout.item_coupon_rule_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponDetailsData.RulesDetailbean item) {
        holder.setText(R.id.tvKey, item.key)
        .setText(R.id.tvValue, item.value);
    }
}
