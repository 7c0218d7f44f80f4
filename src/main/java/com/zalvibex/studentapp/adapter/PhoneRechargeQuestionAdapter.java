/*
 * Shows recharge FAQ entries as collapsible rows whose open state lives in each item's isEasy
 * flag. convert applies that flag to the arrow icon and to the answer's visibility, and a tap on
 * the header flips the flag and updates the same views at once.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.PhoneRechargeHomeData;

/**
 * @note 电话充值常见问题
 */
public class PhoneRechargeQuestionAdapter extends BaseQuickAdapter<PhoneRechargeHomeData.Describebean.Questionbean, BaseViewHolder> {
    public PhoneRechargeQuestionAdapter() {
        super(R.layout.item_phone_recharge_question_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneRechargeHomeData.Describebean.Questionbean item) {
       helper.setText(R.id.tvTitle,item.title);
       helper.setText(R.id.tvDesc,item.desc);
        ImageView imgEyes = helper.getView(R.id.imgEyes);
        // Because the flag is stored on the item, a recycled row shows the right open state when
        // it is rebound.
        imgEyes.setImageResource(item.isEasy ? R.mipmap.icon_arrow_down_gay : R.mipmap.icon_arrow_right_gay);
        helper.getView(R.id.tvDesc).setVisibility(item.isEasy ? View.VISIBLE : View.GONE);
        // The tap changes the views directly without notifying the adapter, and the next bind
        // picks up the new flag.
        helper.getView(R.id.llEyes).setOnClickListener(v -> {
            item.isEasy = !item.isEasy;
            imgEyes.setImageResource(item.isEasy ? R.mipmap.icon_arrow_down_gay : R.mipmap.icon_arrow_right_gay);
            helper.getView(R.id.tvDesc).setVisibility(item.isEasy ? View.VISIBLE : View.GONE);
        });
    }
}
