/*
 * Lists coach-and-car choices for booking. Each row shows the coach name with the mobile number
 * formatted by GetSystemInfoUtils.getMobile, then the plate number, the training car type, and a
 * header image. It also shows subject badges and a read-only star rating.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.erp.ReservationCoachCarData;
import com.zalvibex.studentapp.utils.GlideImageUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

public class ReservationCoachCarAdapter extends BaseQuickAdapter<ReservationCoachCarData.ReservationCoachCarDataList, BaseViewHolder>
        implements LoadMoreModule {

    public ReservationCoachCarAdapter() {
        super(R.layout.item_reservation_coach_car);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReservationCoachCarData.ReservationCoachCarDataList data) {
        // The label is built as name, then the formatted mobile in "( … )", then "-" and the
        // plate.
        holder.setText(R.id.tvName, data.coachName + "( " + GetSystemInfoUtils.getMobile(data.coachMobile) + " )-" + data.carPlateNo)
                .setText(R.id.tvCarType, data.carTrainType)
        ;
        // 设置图片
        ImageView imgHeader = holder.getView(R.id.imgHeader);
        GlideImageUtils.createImageViewToHeader(getContext(), data.carImageURL, imgHeader);

        // 设置是否有2 3
        holder.getView(R.id.tvSubject2).setVisibility(data.subject2 == 2 ? View.VISIBLE : View.GONE);
        // Like tvSubject2 above, which shows only when subject2 equals 2, tvSubject3 shows only
        // when subject3 equals 3. Any other value hides the badge.
        holder.getView(R.id.tvSubject3).setVisibility(data.subject3 == 3 ? View.VISIBLE : View.GONE);

        // 设置星星
        RatingBar ratingBar = holder.getView(R.id.ratingBar);
        // setIsIndicator(true) makes the bar display-only so the user cannot change the rating.
        ratingBar.setRating(data.starLevel);
        ratingBar.setIsIndicator(true);
    }
}
