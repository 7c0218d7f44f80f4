/*
 * Shows a strip of bookable days, each with a weekday name from DateUtils.getWeek and the last two
 * characters of the date string as the day number. The chosen day gets a coloured background and
 * white text. Other days have a white background, with greyer text when the day is not enabled.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.erp.ReservationDateData;
import com.zalvibex.studentapp.utils.DateUtils;

public class ReservationDateAdapter extends BaseQuickAdapter<ReservationDateData, BaseViewHolder>
        implements LoadMoreModule {

    public ReservationDateAdapter() {
        super(R.layout.item_reservation_date);

    }

    @Override
    protected void convert(BaseViewHolder holder, ReservationDateData data) {
        // The last two characters of the date string are shown as the day number, so a date ending
        // in "07" shows "07".
        holder.setText(R.id.tvWeek, DateUtils.getWeek(data.date))
                .setText(R.id.tvDate, data.date.substring(data.date.length() - 2, data.date.length()));
        LinearLayout navContent = holder.getView(R.id.navContent);
        TextView tvWeek = holder.getView(R.id.tvWeek);
        TextView tvDate = holder.getView(R.id.tvDate);


        // Both branches set the background and both text colours, so a recycled view never keeps
        // the selection look of another day.
        if (data.isChoose) {
            // 选中
            navContent.setBackgroundResource(R.drawable.bg_rectangle_00b277_ra_8);
            tvWeek.setTextColor(getContext().getResources().getColor(R.color.color_white));
            tvDate.setTextColor(getContext().getResources().getColor(R.color.color_white));

        } else {
            // 不选中
            tvWeek.setTextColor(data.enable == 0 ? getContext().getResources().getColor(R.color.color_cccccc) : getContext().getResources().getColor(R.color.color_999999));
            // enable equal to 0 marks an unavailable day and uses the lighter grey for both texts.
            // Any other value uses the darker week and date colours.
            tvDate.setTextColor(data.enable == 0 ? getContext().getResources().getColor(R.color.color_cccccc) : getContext().getResources().getColor(R.color.color_333333));
            navContent.setBackgroundColor(getContext().getResources().getColor(R.color.color_white));
        }
    }
}
