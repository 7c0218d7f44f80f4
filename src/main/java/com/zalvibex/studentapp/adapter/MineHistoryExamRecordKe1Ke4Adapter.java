/*
 * Binds one practice-exam record of a load-more history list. The score color and the two action
 * labels depend on whether the score is under 90. The answer counts, duration, title and date are
 * turned into text, with the time strings parsed to milliseconds by DateUtils and then formatted
 * again.
 */
package com.zalvibex.studentapp.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.HistoryExamRecordKe1Ke4RecordBean;
import com.zalvibex.studentapp.utils.DateUtils;

public class MineHistoryExamRecordKe1Ke4Adapter extends BaseQuickAdapter<HistoryExamRecordKe1Ke4RecordBean, BaseViewHolder> implements LoadMoreModule {
    public MineHistoryExamRecordKe1Ke4Adapter() {
        super(R.layout.item_history_exan_record_ke1_ke4_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryExamRecordKe1Ke4RecordBean bean) {
        TextView tvErrQuestion = baseViewHolder.getView(R.id.tvErrQuestion);
        TextView tvPromote = baseViewHolder.getView(R.id.tvPromote);
        TextView tvScore = baseViewHolder.getView(R.id.tvScore);

        // 90 is the dividing line: a score of 89 gets the red color with the wrong-questions and
        // quick-improve labels, while 90 gets the green color with the favorites and pre-exam
        // review labels.
        if (bean.getScore() < 90) {
            tvErrQuestion.setText("查看错题");
            tvPromote.setText("快速提升");
            tvScore.setTextColor(getContext().getResources().getColor(R.color.color_ff6b6b));
        } else {
            tvScore.setTextColor(getContext().getResources().getColor(R.color.color_00b277));
            tvErrQuestion.setText("我的收藏");
            tvPromote.setText("考前巩固");
        }

        baseViewHolder.setText(R.id.tvAnswerStatistics, "答对" + bean.getTrueNum() + "题，答错" + bean.getFalseNum() + "题，未做" + bean.getNotDoneNum() + "题");
        long practiceMillis = DateUtils.getStringToDate(bean.getPracticeTime(), "yyyy-MM-dd HH:mm:ss");
        // times is parsed with the "mm:ss" pattern and later shown with "mm分ss秒", so only minutes
        // and seconds take part.
        long consumeMillis = DateUtils.getStringToDate(bean.getTimes(), "mm:ss");

        // An empty or null title falls back to the default mock-exam name, and the practice time
        // is shown as month and day only.
        baseViewHolder.setText(R.id.tvScore, bean.getScore() + "分")
                .setText(R.id.tvConsumeTime, DateUtils.getToFormatDate(consumeMillis, "mm分ss秒"))
                .setText(R.id.tvExamName, TextUtils.isEmpty(bean.getTitle()) ? "模拟考试" : bean.getTitle())
                .setText(R.id.tvDate, DateUtils.getToFormatDate(practiceMillis, "MM月dd日"));
    }
}
