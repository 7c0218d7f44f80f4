/*
 * Fills the tips dialog with the wrong, unanswered, score and remaining-time strings for an exam
 * that has already failed. The first button only closes the dialog; the other two hand in the
 * paper, passing true to go on to the secret papers.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.dialog;

import android.content.Context;

import com.zalvibex.studentapp.ui.home.topic.v2.listener.ExitQuestionSheetListener;

/**
 * 考试模式-不通过的考试弹窗：扣分已超出及格线允许的范围，可继续答题、交卷或交卷后去考前密卷。
 */
public class ExamDuringNoPassDialog extends QuestionSheetTipsDialog {

    public ExamDuringNoPassDialog(Context context, String residueTime, String errorTotal, String unanswerTotal,
                                  String curScore, ExitQuestionSheetListener listener) {
        super(context);
        setTips("很遗憾，考试不合格", "已答错" + errorTotal + "题，未答" + unanswerTotal + "题，当前得分"
                + curScore + "分，剩余时间" + residueTime);
        setButton(1, "继续答题", null);
        setButton(2, "考前密卷", () -> listener.onHandExamPaper(true));
        setButton(3, "交卷", () -> listener.onHandExamPaper(false));
    }
}
