/*
 * Shows evaluation tags as chips whose text colour and background change with the item's isChoose
 * flag.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.erp.ReservationEvaluateTagsData;

public class ReservationEvaluateTagAdapter extends BaseQuickAdapter<ReservationEvaluateTagsData.EvaluateBean, BaseViewHolder> {

    public ReservationEvaluateTagAdapter() {
        super(R.layout.item_reservation_evaluate_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReservationEvaluateTagsData.EvaluateBean data) {
        TextView textView = holder.getView(R.id.tvTagName);
        textView.setText(data.name);
        // Colour and background are both chosen from isChoose on every bind, so toggling the flag
        // and rebinding flips both together.
        textView.setTextColor(data.isChoose ? getContext().getResources().getColor(R.color.color_00b277) : getContext().getResources().getColor(R.color.color_707070));
        textView.setBackgroundResource(data.isChoose ? R.drawable.bg_rect_1a00b277_ra4 : R.drawable.bg_rect_f6f6f6_ra4);
    }
}
