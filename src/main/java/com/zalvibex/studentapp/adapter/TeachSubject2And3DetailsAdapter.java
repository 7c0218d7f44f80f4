/*
 * Binds training log rows. Each row shows times, mileage and hours, marks whether the hours came
 * from a simulator or a real vehicle, and colours the reporting status. A tap on the picture link
 * opens the process picture screen for the row's recnum. A tap on the tips icon shows one shared
 * tips dialog, created on first use and reused after that.
 */
package com.zalvibex.studentapp.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.TeachSubject2and3DetailsData;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.teach.sichuan.TeachProcessPictureActivity;

public class TeachSubject2And3DetailsAdapter extends BaseQuickAdapter<TeachSubject2and3DetailsData.LoglistBean, BaseViewHolder> {
    /**
     * Created lazily in showTipsDialog and kept for the adapter's lifetime, so all rows share one
     * dialog.
     */
    private MyCustomDialog mTipsDialog;

    public TeachSubject2And3DetailsAdapter() {
        super(R.layout.item_teach_subject_2_and_3_details_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeachSubject2and3DetailsData.LoglistBean item) {
        // The failure reason text is always set here, even though the view is hidden below unless
        // the status calls for it.
        holder.setText(R.id.tvTime, item.getTraindt())
                .setText(R.id.tvPeriodOfTime, item.getBegintime() + "-" + item.getEndtime())
                .setText(R.id.tvMileage, item.getMileage())
                .setText(R.id.tvEffectiveClassHours, item.getTrailtimes())
                .setText(R.id.tvTrainingDuration, item.getTimes())
                .setText(R.id.tvReportingStatus, item.getReviewstatus())
                .setText(R.id.tvFailureReason, item.getTrialreason());
        TextView tvReportingStatus = (TextView) holder.getView(R.id.tvReportingStatus);
        TextView tvLookProcessPicture = (TextView) holder.getView(R.id.tvLookProcessPicture);
        TextView tvFailureReason = (TextView) holder.getView(R.id.tvFailureReason);
        // Hidden on every bind so that a recycled row does not keep showing a reason. Only the
        // first status case turns it on again.
        tvFailureReason.setVisibility(View.GONE);
        if (item.isSimulator()) {
            holder.setText(R.id.tvTeachType, "模拟器学时");
        } else {
            holder.setText(R.id.tvTeachType, "实车学时");
        }
        // The status must match one of these strings exactly to be styled. Any other value, or a
        // null status, keeps the row without a status style.
        switch (String.valueOf(item.getReviewstatus())) {
            // This is the only status that reveals the failure reason. Every other status keeps it
            // hidden.
            case "未上报":
                tvReportingStatus.setBackgroundResource(R.drawable.bg_rectangle_white_border_ffa000_ra_14);
                tvReportingStatus.setTextColor(getContext().getResources().getColor(R.color.color_f1a748));
                tvFailureReason.setVisibility(View.VISIBLE);
                break;
            // Two different status texts share the same red style.
            case "未通过":
            case "自动上报失败,请尝试手动上报":
                tvReportingStatus.setBackgroundResource(R.drawable.bg_rectangle_white_border_fb6060_ra_14);
                tvReportingStatus.setTextColor(getContext().getResources().getColor(R.color.color_fb6060));
                break;
            // Three different status texts share the same green style.
            case "已上报":
            case "已通过":
            case "阶段已上报":
                tvReportingStatus.setBackgroundResource(R.drawable.bg_rectangle_white_border_00b277_ra_14);
                tvReportingStatus.setTextColor(getContext().getResources().getColor(R.color.color_00b277));
                break;
            default:
                break;
        }
        // The listener is set again on each bind, so it captures the item now bound to the holder,
        // not the earlier one.
        tvLookProcessPicture.setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), TeachProcessPictureActivity.class).putExtra("recnum", item.getRecnum()));
        });
        View imgTips = holder.getView(R.id.imgTips);
        imgTips.setOnClickListener(v -> {
            showTipsDialog();
        });
    }

    /**
     * Both buttons only dismiss the dialog. Because the instance is reused, each call shows the
     * same dialog again with the same texts.
     */
    private void showTipsDialog() {
        if (mTipsDialog == null)
            mTipsDialog = new MyCustomDialog(getContext());
        mTipsDialog.showDialog("提示", "监管平台初审通过学时", "", "我已知晓", new MyCustomDialog.CustomDialogListener() {
            @Override
            public void onBtnLeft() {
                mTipsDialog.dismiss();
            }

            @Override
            public void onBtnRight() {
                mTipsDialog.dismiss();
            }
        });
    }
}
