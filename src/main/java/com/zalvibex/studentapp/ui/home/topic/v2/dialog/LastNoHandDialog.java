/*
 * Counts the answered entries of the unsubmitted record in modeSheetExam, skipping nulls, and
 * shows that count with the formatted time used. The first button is hidden, and the second and
 * third call the listener to start over or resume. The base dialog cannot be cancelled, so one of
 * these two must be chosen.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.dialog;

import android.content.Context;

import com.zalvibex.studentapp.db.entity.ExamRecord;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.entity.question.UserAnswer;

/**
 * 存在未交卷的考试记录时，让用户选择继续考试或重新考试。
 */
public class LastNoHandDialog extends QuestionSheetTipsDialog {

    public interface LastNoHandListener {
        void onContinueExam();

        void onStartNewExam();
    }

    public LastNoHandDialog(Context context, RequestSheetBundle.ModeSheetExam modeSheetExam, LastNoHandListener listener) {
        super(context);
        ExamRecord record = modeSheetExam.noHandExamRecord;
        int answered = 0;
        for (UserAnswer answer : record.getAnswerDetails()) {
            if (answer != null && answer.isAnswered()) answered++;
        }
        setTips("您有未交卷的考试", "上次已答" + answered + "题，用时"
                + ExamRecord.formatMinuteSecond(record.UsedTime) + "，是否继续上次考试?");
        setButton(1, null, null);
        setButton(2, "重新考试", listener::onStartNewExam);
        setButton(3, "继续考试", listener::onContinueExam);
    }
}
