/*
 * Binds the purchasable packages of a video: a checked item gets the highlighted title color and
 * bordered background, others the plain ones, and every row shows a current price and a
 * struck-through original price. The row at layout position 0 hides its description and savings
 * label and shows the bare package name. Other rows add the total count and a '>' to the title,
 * show the description and a 省 savings figure.
 */
package com.zalvibex.studentapp.adapter;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.EnDianVideoDetailsData;

import java.math.BigDecimal;

public class EnDianVideoBuyPackageAdapter extends BaseQuickAdapter<EnDianVideoDetailsData.Packagesbean, BaseViewHolder> {

    public EnDianVideoBuyPackageAdapter() {
        super(R.layout.item_endian_video_buy_package_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnDianVideoDetailsData.Packagesbean item) {
        LinearLayout layoutItem = helper.getView(R.id.llItem);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvDesc = helper.getView(R.id.tvDesc);
        TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
        TextView tvCurrPrice = helper.getView(R.id.tvCurrPrice);
        TextView tvSavePrice = helper.getView(R.id.tvSavePrice);
        // isCheck is only read here, so changing the selection means updating isCheck on the items
        // and refreshing the list.
        tvTitle.setTextColor(item.isCheck? getContext().getResources().getColor(R.color.color_fb6060) : getContext().getResources().getColor(R.color.color_333333));
        layoutItem.setBackgroundResource(item.isCheck ? R.drawable.bg_rectangle_0dfb6060_border_fb6060_2_ra_6 : R.drawable.bg_rect_f6f6f6_ra6);
        tvCurrPrice.setText("￥" + item.currentPrice);
        tvOriginalPrice.setText("原价￥" + item.originalPrice);
        TextPaint tp = tvOriginalPrice.getPaint();
        // OR-ing the flag keeps the paint's other flags and is harmless on a recycled row that
        // already has it.
        tp.setFlags(tp.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginalPrice.setTextColor(getContext().getResources().getColor(R.color.color_ffd9d9));
        // INVISIBLE keeps the description's space in the layout while GONE removes the savings
        // label entirely; the else branch makes both visible again for recycled rows.
        if (helper.getLayoutPosition() == 0){
            tvDesc.setVisibility(View.INVISIBLE);
            tvSavePrice.setVisibility(View.GONE);
            tvTitle.setText(item.packageName);
        }else {
            tvDesc.setVisibility(View.VISIBLE);
            tvSavePrice.setVisibility(View.VISIBLE);
            tvTitle.setText(item.packageName + "(" + item.totalNum + ") >");
            tvDesc.setText(item.packageDesc);
            // Savings are original minus current price, wrapped in BigDecimal, rounded half-up to
            // two places and printed through doubleValue, so trailing zeros drop: 100 and 59.5
            // give 省40.5.
            tvSavePrice.setText("省" + (new BigDecimal(item.originalPrice - item.currentPrice).setScale(2, BigDecimal.ROUND_HALF_UP)).doubleValue());
        }
    }
 }
