/*
 * Fills each reservation row with the session's date and time range, coach and car details,
 * subject tags and car image, then decides from the record's status which action buttons show. The
 * screen passes a filter through setStatus, and it only changes whether status 4 rows offer
 * booking again. Visibility is set in three layers: first from subject and status, then every
 * action view is reset to visible, and finally the status switch hides what each status doesn't
 * use.
 */
package com.zalvibex.studentapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.erp.ReservationRecordsData;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.studentapp.utils.GlideImageUtils;

public class MineReservationAdapter extends BaseQuickAdapter<ReservationRecordsData.ReservationRecordsListData, BaseViewHolder> implements LoadMoreModule {

    /**
     * Screen-level filter, 0 until setStatus is called. Only the status 4 branch reads it,
     * comparing it against 10.
     */
    private int mStatus = 0;

    public MineReservationAdapter() {
        super(R.layout.item_mine_resevation_list);
    }

    /**
     * Takes effect on rows bound after the call. Rows already on screen keep their buttons until
     * the adapter refreshes them.
     */
    public void setStatus(int status) {
        this.mStatus = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReservationRecordsData.ReservationRecordsListData item) {
        // When the date falls today, the today label replaces the date. Otherwise the date is cut
        // to yyyy-MM-dd. The time range follows with seconds removed, so a start of 08:00:00 and
        // an end of 09:30:00 give 08:00-09:30.
        helper.setText(R.id.tvDate, (DateUtils.isDateToday(item.date, "yyyy-MM-dd HH:mm:ss") ? "今天" :
                DateUtils.toFormatDate(item.date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) + " " + DateUtils.toFormatDate(item.startTime, "HH:mm:ss", "HH:mm") + "-" + DateUtils.toFormatDate(item.endTime, "HH:mm:ss", "HH:mm"));
        helper.setText(R.id.tvName, item.coachName + "( " + item.coachMobile + " )-" + item.carPlateNo);
        helper.setText(R.id.tvCarType, item.stuTrainType);
        helper.getView(R.id.tvSubject2).setVisibility(item.subject == 2 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tvSubject3).setVisibility(item.subject == 3 ? View.VISIBLE : View.GONE);
        GlideImageUtils.createImageViewToHeader(getContext(), item.carImageURL, helper.getView(R.id.imgHeader));
        helper.getView(R.id.navButton).setVisibility(item.status == 2 || item.status == 3 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tvToReservation).setVisibility(item.subject == 4 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tvToEvaluate).setVisibility(item.subject == 10 ? View.VISIBLE : View.GONE);
        // The reset below leaves the reason view alone, so it stays shown only for statuses 2 and
        // 3.
        helper.getView(R.id.tvReason).setVisibility(item.status == 2 || item.status == 3 ? View.VISIBLE : View.GONE);

        TextView tvSingle = helper.getView(R.id.tvSingle);
        TextView tvToReservation = helper.getView(R.id.tvToReservation);
        TextView tvCancelReservation = helper.getView(R.id.tvCancelReservation);
        TextView tvToEvaluate = helper.getView(R.id.tvToEvaluate);
        LinearLayout navButton = helper.getView(R.id.navButton);

        // This reset overrides the choices made above for the nav button, rebook and evaluate
        // views, so the switch decides their final state. A status with no case shows all four
        // buttons.
        navButton.setVisibility(View.VISIBLE);
        tvSingle.setVisibility(View.VISIBLE);
        tvToEvaluate.setVisibility(View.VISIBLE);
        tvToReservation.setVisibility(View.VISIBLE);
        tvCancelReservation.setVisibility(View.VISIBLE);

        switch (item.status) {
            case 1:
                tvToEvaluate.setVisibility(View.GONE);
                tvToReservation.setVisibility(View.GONE);

                if (DateUtils.isDateToday(item.date, "yyyy-MM-dd")) {// 当天隐藏取消预约，非当天隐藏 tvSingle
                    tvCancelReservation.setVisibility(View.GONE);
                } else {
                    tvSingle.setVisibility(View.GONE);
                }
                break;
            case 2:
            case 3:
                navButton.setVisibility(View.GONE);
                // Cancelled rows hide the whole button bar and show the cancel time instead.
                helper.setText(R.id.tvReason, "取消时间：" + item.cancelTime);
                break;
            case 4:
                tvSingle.setVisibility(View.GONE);
                tvCancelReservation.setVisibility(View.GONE);

                // Evaluation stays offered only while evalCode is null or empty.
                if (!TextUtils.isEmpty(item.evalCode)) {
                    tvToEvaluate.setVisibility(View.GONE);
                }
                // Rebooking is hidden when the screen has passed 10 to setStatus.
                tvToReservation.setVisibility(mStatus == 10 ? View.GONE : View.VISIBLE);
                break;
            // For status 10, only the nav button and the evaluate action remain.
            case 10:
                tvSingle.setVisibility(View.GONE);
                tvToReservation.setVisibility(View.GONE);
                tvCancelReservation.setVisibility(View.GONE);
                break;
        }
    }
}
