/*
 * Binds one earning or withdrawal record per row: title, sender name, time and an amount with a
 * leading '+', the sender's avatar through GlideImageUtils, and a state badge chosen by the
 * record's numeric state. The layout id comes from the caller, so any layout passed in must
 * contain every view id read here.
 */
package com.zalvibex.studentapp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.EarningCountInfo;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.utils.GlideImageUtils;

import java.util.Locale;

/**
 * Implementing LoadMoreModule turns on the list library's load-more support for this adapter.
 */
public class EarningItemAdapter extends BaseQuickAdapter<EarningCountInfo.EarningDetails, BaseViewHolder> implements LoadMoreModule {

    public EarningItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningCountInfo.EarningDetails earnAccount) {
        // Appending "" turns each field into text, so a null value shows as "null". Locale.ENGLISH
        // keeps '.' as the decimal separator on every device locale, and %.2f fixes two places: an
        // amount of 12.5 shows as "+12.50".
        helper.setText(R.id.txtTitle, earnAccount.orderName + "")
                .setText(R.id.userInfoTv, earnAccount.fromUserName + "")
                .setText(R.id.timeTv, earnAccount.okTime + "")
                .setText(R.id.tvAmount, "+" + String.format(Locale.ENGLISH, "%.2f", earnAccount.getAmount));
        ImageView imgHeader = helper.itemView.findViewById(R.id.imgHeader);
        // 加载用户头像
        GlideImageUtils.createImageViewToHeader(getContext(), earnAccount.fromUserPhoto, imgHeader);

        TextView tvAmount = helper.itemView.findViewById(R.id.tvAmount);
        TextView stateTextView = helper.itemView.findViewById(R.id.stateTextView);
        // States 2 and 4 hide the badge with INVISIBLE, which keeps its space, and share one
        // amount color; 0 and 1 use the same badge style and differ only in text (待发起 and 处理中); 3
        // has its own badge style with 提现失败 and a different amount color. Each case sets
        // visibility, color and text itself because holders are reused between rows in different
        // states.
        switch (earnAccount.state) {
            case 4:
            case 2:
                stateTextView.setVisibility(View.INVISIBLE);
                tvAmount.setTextColor(Color.parseColor("#EEAC14"));
                break;
            case 1:
                stateTextView.setTextColor(Color.parseColor("#3496FF"));
                stateTextView.setBackgroundResource(R.drawable.bg_rectangle_1a3496ff_ra_bl10_tr10);
                stateTextView.setVisibility(View.VISIBLE);
                stateTextView.setText("处理中");
                tvAmount.setTextColor(Color.parseColor("#EEAC14"));
                break;
            case 3:
                stateTextView.setTextColor(Color.parseColor("#FF6B6B"));
                stateTextView.setBackgroundResource(R.drawable.bg_rectangle_1aff6b6b_ra_bl10_tr10);
                stateTextView.setVisibility(View.VISIBLE);
                stateTextView.setText("提现失败");
                tvAmount.setTextColor(Color.parseColor("#999999"));
                break;
            case 0:
                stateTextView.setTextColor(Color.parseColor("#3496FF"));
                stateTextView.setBackgroundResource(R.drawable.bg_rectangle_1a3496ff_ra_bl10_tr10);
                stateTextView.setVisibility(View.VISIBLE);
                stateTextView.setText("待发起");
                tvAmount.setTextColor(Color.parseColor("#EEAC14"));
                break;
        }
    }
}
