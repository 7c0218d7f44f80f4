/*
 * Binds subject progress items. Row 0 is styled as a summary with a title and status passed in
 * through setStatus, and the other rows are styled as per-item progress. Every row shows finished
 * over standard with the unit, and a progress bar gives the rounded percentage.
 */
package com.zalvibex.studentapp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.TeachSyncSyllabusData;

public class TeachSubjectProgressAdapter extends BaseQuickAdapter<TeachSyncSyllabusData.SubjectBean.ProgressBean, BaseViewHolder> {
    /**
     * These are set only through setStatus and read only when row 0 is bound. setStatus must run
     * before that bind, since a null status makes the switch throw.
     */
    private String status, title;

    public TeachSubjectProgressAdapter() {
        super(R.layout.item_teach_subject_progress);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeachSyncSyllabusData.SubjectBean.ProgressBean item) {
        ProgressBar mProgressBar = (ProgressBar) holder.getView(R.id.mProgressBar);
        TextView tvFinshedTime = (TextView) holder.getView(R.id.tvFinshedTime);
        // Position, not item data, decides the summary styling, so whatever item sits first gets
        // the summary layout.
        if (holder.getBindingAdapterPosition() == 0) {
            TextView tvStudyStatus = (TextView) holder.getView(R.id.tvStudyStatus);
            tvFinshedTime.setTextColor(Color.parseColor("#00B277"));
            holder.setText(R.id.tvSubjectTitle, title);
            holder.getView(R.id.llAllTeach).setVisibility(View.VISIBLE);
            tvStudyStatus.setText(status);
            holder.getView(R.id.llOtherTeach).setVisibility(View.GONE);
            mProgressBar.setProgressDrawable(getContext().getDrawable(R.drawable.bg_progress_teach_home_00b277));
            // Any status not listed keeps the background that the recycled view already had.
            switch (status) {
                case "可约考":
                    tvStudyStatus.setBackgroundResource(R.drawable.bg_rectangle_00b277_16_0_0_16);
                    break;
                case "待补学时":
                case "待驾校补报":
                case "待驾校上报":
                case "待运管复审":
                case "培训中":
                    tvStudyStatus.setBackgroundResource(R.drawable.bg_rectangle_eeac14_16_0_0_16);
                    break;
            }
        } else {
            tvFinshedTime.setTextColor(Color.parseColor("#488eff"));
            holder.getView(R.id.llOtherTeach).setVisibility(View.VISIBLE);
            holder.getView(R.id.llAllTeach).setVisibility(View.GONE);
            mProgressBar.setProgressDrawable(getContext().getDrawable(R.drawable.bg_progress_teach_home_1170ec));
        }
        holder.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvFinshedTime, item.getFinshed() + item.getUnit())
                .setText(R.id.tvStandardTime, "/" + item.getStandard() + item.getUnit());
        // The finished value is parsed from text, so a non-numeric value throws
        // NumberFormatException. For example, finished "12" with standard 16 gives 0.75 × 100 =
        // 75. A standard of 0 gives an infinite or NaN ratio, which rounds to Integer.MAX_VALUE or
        // 0, and the bar clamps it to its range.
        mProgressBar.setProgress(Math.round((float) (Double.valueOf(item.getFinshed()) / item.getStandard() * 100)));

        holder.getView(R.id.llItem).setVisibility(View.VISIBLE);
    }

    public void setStatus(String status, String title) {
        this.status = status;
        this.title = title;
    }
}
