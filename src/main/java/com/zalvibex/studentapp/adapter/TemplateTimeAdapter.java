/*
 * Binds scheduling time slots to rows showing the time range, the subject and a
 * booked-out-of-capacity count. The row background marks three states: chosen, full, or open.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.SchedulingTimerDetailsData;

public class TemplateTimeAdapter extends BaseQuickAdapter<SchedulingTimerDetailsData, BaseViewHolder> {
    /**
     * These three constants and mType are not read in this adapter.
     */
    public static final int ADD_TEMPLATE=0;
    public static final int ADD_SCHEDULING=1;
    public static final int LOOK_SCHEDULING=2;

    private int mType;

    public TemplateTimeAdapter() {
        super(R.layout.item_template_time_list);
    }



    @Override
    protected void convert(@NonNull BaseViewHolder holder, SchedulingTimerDetailsData item) {
        // A subject value of 2 gives the first label. Every other value, not only 3, gives the
        // second.
        holder.setText(R.id.tvTime, item.begin + "-" + item.end)
                .setText(R.id.tvSubject, item.subject==2?"科目二":"科目三")
                .setText(R.id.tvPersonNum, "(" + item.chooseed + "/" + item.number + ")");
        LinearLayout navContent = (LinearLayout) holder.getView(R.id.navContent);
        // Chosen takes priority over full. For example, a slot with chooseed 3 and number 3 that
        // is not chosen gets the e6e6e6 background, while the same slot with isChoose set gets the
        // green one.
        navContent.setBackgroundResource(item.isChoose ? R.drawable.bg_rect_00b277_bor_1a00b277_ra4 : (item.chooseed == item.number ? R.drawable.bg_rect_e6e6e6_ra4 : R.drawable.bg_rect_f6f6f6_ra4));

    }
}
