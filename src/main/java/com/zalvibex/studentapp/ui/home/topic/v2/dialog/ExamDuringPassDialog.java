/*
 * Tells the user the score already passes. The first button only closes the dialog, the middle one
 * is hidden, and the last hands in the paper with false.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.dialog;

import android.content.Context;

import com.zalvibex.studentapp.ui.home.topic.v2.listener.ExitQuestionSheetListener;

/**
 * 考试模式-已通过的考试弹窗：得分已达及格线，可交卷或继续答题。
 */
public class ExamDuringPassDialog extends QuestionSheetTipsDialog {

    public ExamDuringPassDialog(Context context, String residueTime, int score, ExitQuestionSheetListener listener) {
        super(context);
        setTips("恭喜，考试已合格", "当前得分" + score + "分，剩余时间" + residueTime);
        setButton(1, "继续答题", null);
        setButton(2, null, null);
        setButton(3, "交卷", () -> listener.onHandExamPaper(false));
    }
}
