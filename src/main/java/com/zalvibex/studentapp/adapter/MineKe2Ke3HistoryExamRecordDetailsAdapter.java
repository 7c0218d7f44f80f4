/*
 * Binds one practice record. A record with no time has its fields cleared. Any other record gets a
 * pass or fail label colored by the 90-point line, plus its score and duration. A failed record
 * with deductions also shows up to three of them in a nested list, handled by a
 * MineKe2Ke3HistoryExamRecordDeductionAdapter created per bind, and a button that opens
 * RealCarPracticeRecordsActivity with the record's order code and ID.
 */
package com.zalvibex.studentapp.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.HistoryExamKe2Ke3RecordBean;
import com.zalvibex.studentapp.ui.backplayexam.RealCarPracticeRecordsActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.DateUtils;

public class MineKe2Ke3HistoryExamRecordDetailsAdapter extends BaseQuickAdapter<HistoryExamKe2Ke3RecordBean.NearRecordsbean.Recordsbean, BaseViewHolder> {

    public MineKe2Ke3HistoryExamRecordDetailsAdapter() {
        super(R.layout.item_mine_history_exam_record_details_ke2_ke3);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryExamKe2Ke3RecordBean.NearRecordsbean.Recordsbean bean) {

        // Without a time the row is only cleared, so a reused row shows none of its earlier
        // content.
        if (TextUtils.isEmpty(bean.getTime())) {   //没有考试记录
            baseViewHolder.setText(R.id.tvIsQualified, "")
                    .setText(R.id.tvScore, "")
                    .setText(R.id.tvConsumeTime, "")
                    .setGone(R.id.llQualified, true);
            baseViewHolder.getView(R.id.tvLookLocus).setOnClickListener(null);
            return;
        }

        TextView tvIsQualified = baseViewHolder.getView(R.id.tvIsQualified);
        TextView tvLookLocus = baseViewHolder.getView(R.id.tvLookLocus);

        // Scores of 90 and above are labelled as passing, so 90 passes and 89 fails.
        if (bean.getScore() >= 90) {   //超过90分为合格
            baseViewHolder.setText(R.id.tvIsQualified, "合格");
            tvIsQualified.setTextColor(getContext().getResources().getColor(R.color.color_00b277));
        } else {
            baseViewHolder.setText(R.id.tvIsQualified, "不合格");
            tvIsQualified.setTextColor(getContext().getResources().getColor(R.color.color_ff5b5b));
        }

        RecyclerView mRecycler = baseViewHolder.getView(R.id.mRecycler);
        LinearLayout llQualified = baseViewHolder.getView(R.id.llQualified);

        // The deduction block needs a non-null list, at least one entry and a score under 90. A
        // score of 95 with deductions still hides it.
        if (bean.getDeducts() != null && bean.getDeducts().size() > 0 && bean.getScore() < 90) {
            llQualified.setVisibility(View.VISIBLE);
            MineKe2Ke3HistoryExamRecordDeductionAdapter mMineKe2Ke3HistoryExamRecordDeductionAdapter = new MineKe2Ke3HistoryExamRecordDeductionAdapter();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mRecycler.setLayoutManager(linearLayoutManager);
            mRecycler.setAdapter(mMineKe2Ke3HistoryExamRecordDeductionAdapter);

            // At most the first three deductions are shown, so five deductions show entries 0 to
            // 2. subList gives a view backed by the bean's list, not a copy.
            if (bean.getDeducts().size() > 3) {
                mMineKe2Ke3HistoryExamRecordDeductionAdapter.setNewInstance(bean.getDeducts().subList(0, 3));
            } else {
                mMineKe2Ke3HistoryExamRecordDeductionAdapter.setNewInstance(bean.getDeducts());
            }


            tvLookLocus.setOnClickListener(v -> {
                // The track screen opens when either the order code or the ID is non-empty. Only
                // when both are empty or null is the toast shown instead.
                if (TextUtils.isEmpty(bean.getOrdercode()) && TextUtils.isEmpty(bean.getID())) {
                    ToastUtils.show(getContext(), "订单ID为空，没有轨迹记录");
                    return;
                }

                // Both extras are put under "orderCode" and "mTrackID" even when one of them is
                // empty.
                Intent intent = new Intent(getContext(), RealCarPracticeRecordsActivity.class);
                intent.putExtra("orderCode", bean.getOrdercode());
                intent.putExtra("mTrackID", bean.getID());
                getContext().startActivity(intent);
            });
        } else {
            llQualified.setVisibility(View.GONE);
        }
        // The duration is parsed with "mm:ss" and shown with "mm分ss秒", so only minutes and seconds
        // take part.
        long consumeMillis = DateUtils.getStringToDate(bean.getTime(), "mm:ss");

        baseViewHolder.setText(R.id.tvScore, bean.getScore() + "分")
                .setText(R.id.tvConsumeTime, DateUtils.getToFormatDate(consumeMillis, "mm分ss秒"));
    }

}
