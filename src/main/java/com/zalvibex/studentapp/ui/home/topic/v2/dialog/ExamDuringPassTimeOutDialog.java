/*
 * Shows the final wrong, unanswered and score figures when time runs out on a passing exam. The
 * other two buttons are hidden, so handing in with false is the only way out.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.dialog;

import android.content.Context;

import com.zalvibex.studentapp.ui.home.topic.v2.listener.ExitQuestionSheetListener;

/**
 * 考试模式-考试时间到，已通过的考试弹窗：只能交卷。
 */
public class ExamDuringPassTimeOutDialog extends QuestionSheetTipsDialog {

    public ExamDuringPassTimeOutDialog(Context context, String residueTime, String errorTotal, String unanswerTotal,
                                       String curScore, ExitQuestionSheetListener listener) {
        super(context);
        setTips("考试时间到，成绩合格", "答错" + errorTotal + "题，未答" + unanswerTotal + "题，得分"
                + curScore + "分，剩余时间" + residueTime);
        setButton(1, null, null);
        setButton(2, null, null);
        setButton(3, "交卷", () -> listener.onHandExamPaper(false));
    }
}
