/*
 * Binds one exam attempt within a date group. It shows a pass or fail label colored by the
 * 90-point line, answer counts for failed attempts that have an answer, and the score and
 * duration. On click, tvRapidImp first checks the stored VIP info through isOpenVip and sends
 * non-VIP users to the VIP page. For VIP users, passing attempts open CheatsBeforeExamsActivity
 * for mSubject. Failing attempts ask AppCaches for a "Simplify" question sheet and open
 * QuestionSheetActivity when that request succeeds.
 */
package com.zalvibex.studentapp.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.entity.user.HistoryExamRecordKe1Ke4ProgressBean;
import com.zalvibex.studentapp.entity.vip.VipOpenInfoBean;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.home.CheatsBeforeExamsActivity;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.tools.config.AppConfig;

public class MineKe1Ke4HistoryExamRecordDetailsAdapter extends BaseQuickAdapter<HistoryExamRecordKe1Ke4ProgressBean.CountListbean.GroupListbean, BaseViewHolder> {

    /**
     * Subject code from the date adapter, used both for the review screen and for the sheet
     * request.
     */
    private int mSubject;

    public MineKe1Ke4HistoryExamRecordDetailsAdapter(int subject) {
        super(R.layout.item_mine_history_exam_record_details_ke1_ke4);
        mSubject = subject;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryExamRecordKe1Ke4ProgressBean.CountListbean.GroupListbean bean) {
        TextView tvIsQualified = baseViewHolder.getView(R.id.tvIsQualified);

        if (bean.getScore() >= 90) {   //90分及以上为合格
            baseViewHolder.setText(R.id.tvIsQualified, "合格");
            tvIsQualified.setTextColor(getContext().getResources().getColor(R.color.color_00b277));
        } else {
            baseViewHolder.setText(R.id.tvIsQualified, "不合格");
            tvIsQualified.setTextColor(getContext().getResources().getColor(R.color.color_ff5b5b));
        }

        // The listener captures this bean and is replaced on every bind, so a recycled row acts on
        // the attempt it currently shows.
        baseViewHolder.getView(R.id.tvRapidImp).setOnClickListener(v -> {
            if (!isOpenVip()) {
                BrowserActivity.startIntentOpenVip(getContext());
                return;
            }
            // This uses the same 90-point line as the label: 90 or more goes to pre-exam review,
            // and 89 or less to quick improvement.
            if (bean.getScore() >= 90) {
                CheatsBeforeExamsActivity.start(getContext(), mSubject);
            }else {
                //快速提升
                AppCaches.getInstance().getModeRecordRequestSheetBundle(mSubject, "Simplify", "", new AsynOperationListener<RequestSheetBundle>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish(boolean success, String message, RequestSheetBundle requestSheetBundle) {
                        // The sheet opens only for a successful result with a non-null bundle,
                        // which is passed under the "RequestSheetBundle" extra. Otherwise the
                        // returned message is shown as a toast.
                        if (success && requestSheetBundle != null) {
                            Intent intent = new Intent(getContext(), QuestionSheetActivity.class);
                            intent.putExtra("RequestSheetBundle", requestSheetBundle);
                            getContext().startActivity(intent);
                        } else {
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });

        LinearLayout llQualified = baseViewHolder.getView(R.id.llQualified);
        // The statistics block shows only for attempts that scored under 90 and have a non-null
        // answer. A score of 95, or a null answer, hides it.
        if (bean.getAnswer() != null && bean.getScore() < 90) {
            llQualified.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tvAnswerStatistics, "答对" + bean.getTrueNum() + "题，答错" + bean.getFalseNum() + "题，未做" + bean.getNotDoneNum() + "题");
        } else {
            llQualified.setVisibility(View.GONE);
        }

        // With no times string, neither the score text nor the duration is set for this row.
        if (TextUtils.isEmpty(bean.getTimes())) {   //没有考试记录
            return;
        }
        // The duration is parsed with "mm:ss" and shown with "mm分ss秒", so only minutes and seconds
        // take part.
        long consumeMillis = DateUtils.getStringToDate(bean.getTimes(), "mm:ss");

        baseViewHolder.setText(R.id.tvScore, bean.getScore() + "分")
                .setText(R.id.tvConsumeTime, DateUtils.getToFormatDate(consumeMillis, "mm分ss秒"));
    }

    /**
     * Reads the "user.vip.open.info" entry from AppConfig as VipOpenInfoBean JSON. An empty entry
     * counts as not VIP; otherwise the parsed bean's isOpenVip decides. The JSON is parsed again
     * on each call, which means on each click.
     */
    public boolean isOpenVip() {
        String vipData = AppConfig.getInstance().getData("user.vip.open.info", "");

        if (TextUtils.isEmpty(vipData)) {
            return false;
        }
        VipOpenInfoBean mVipOpenInfoBean = new Gson().fromJson(vipData, VipOpenInfoBean.class);
        return mVipOpenInfoBean.isOpenVip();
    }
}
