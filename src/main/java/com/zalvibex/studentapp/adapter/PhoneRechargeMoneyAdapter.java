/*
 * Lists recharge amounts, each with its face value and its selling price in yuan.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.PhoneRechargeHomeData;

/**
 * @note 电话充值价格选择
 */
public class PhoneRechargeMoneyAdapter extends BaseQuickAdapter<PhoneRechargeHomeData.PriceListbean, BaseViewHolder> {
    public PhoneRechargeMoneyAdapter() {
        super(R.layout.item_phone_recharge_money_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneRechargeHomeData.PriceListbean item) {
        // Prices are concatenated as given, so a denominationPrice of 50 and a discountPrice of
        // 49.5 show 50元 and 售价49.5元.
        helper.setText(R.id.tvMoney, item.denominationPrice + "元");
        helper.setText(R.id.tvDeductionMoney, "售价" + item.discountPrice + "元");
    }
}
