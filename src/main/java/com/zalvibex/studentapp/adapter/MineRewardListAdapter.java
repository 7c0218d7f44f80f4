/*
 * Binds each invitation reward row: the invited mobile number as returned by
 * GetSystemInfoUtils.getMobile, the reward amount, the confirmation time and a settlement label.
 * An empty or null rabateTime marks a reward as unsettled, and that single test drives the
 * amount's text, its color and the status label.
 */
package com.zalvibex.studentapp.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.MineRewardListData;
import com.zalvibex.studentapp.R;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

/**
 * @note 我的奖励 列表
 */
public class MineRewardListAdapter extends BaseQuickAdapter<MineRewardListData.DataList, BaseViewHolder> implements LoadMoreModule {

    public MineRewardListAdapter() {
        super(R.layout.item_mine_reward_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineRewardListData.DataList item) {
        helper.setText(R.id.tvName, "邀请“" + GetSystemInfoUtils.getMobile(item.mobile) + "”");
        // Unsettled rewards show the bare amount in grey, and settled ones add a yuan sign, so a
        // rabate of 5 shows 5 or ￥5.
        helper.setText(R.id.tvMoney, TextUtils.isEmpty(item.rabateTime) ? item.rabate + "" : "￥" + item.rabate);
        helper.setTextColorRes(R.id.tvMoney, TextUtils.isEmpty(item.rabateTime) ? R.color.color_999999 : R.color.color_efa41d);
        helper.setText(R.id.tvTime, item.confirmTime);
        helper.setText(R.id.tvStatus, TextUtils.isEmpty(item.rabateTime) ? "待结算" : "已结算");
    }
}
