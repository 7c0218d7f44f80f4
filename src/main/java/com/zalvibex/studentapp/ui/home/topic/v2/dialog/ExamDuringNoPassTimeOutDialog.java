/*
 * Shown when time runs out on a failing exam, so the first button is hidden. The user can only
 * hand in, with true going on to the secret papers and false not.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.dialog;

import android.content.Context;

import com.zalvibex.studentapp.ui.home.topic.v2.listener.ExitQuestionSheetListener;

/**
 * 考试模式-考试时间到，未通过的考试弹窗：交卷，或交卷后去考前密卷。
 */
public class ExamDuringNoPassTimeOutDialog extends QuestionSheetTipsDialog {

    public ExamDuringNoPassTimeOutDialog(Context context, String residueTime, String errorTotal, String unanswerTotal,
                                         String curScore, ExitQuestionSheetListener listener) {
        super(context);
        setTips("考试时间到，成绩不合格", "答错" + errorTotal + "题，未答" + unanswerTotal + "题，得分"
                + curScore + "分，剩余时间" + residueTime);
        setButton(1, null, null);
        setButton(2, "考前密卷", () -> listener.onHandExamPaper(true));
        setButton(3, "交卷", () -> listener.onHandExamPaper(false));
    }
}
