/*
 * Asks the user to confirm leaving or handing in an exam, with a different title when opened from
 * the floating button. All three buttons call the listener, and isGoSecret is passed unchanged to
 * both leave and hand-in.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.dialog;

import android.content.Context;

import com.zalvibex.studentapp.ui.home.topic.v2.listener.ExitQuestionSheetListener;

/**
 * 考试模式-退出考试弹窗：继续考试、交卷或不交卷退出。
 * isGoSecret 为 true（从"考试密卷"按钮进入）时，交卷或退出后转到考前密卷；
 * fromFloatButton 表示从计时悬浮按钮（交卷）进入。
 */
public class LeaveExamDialog extends QuestionSheetTipsDialog {

    public LeaveExamDialog(Context context, String residueTime, String allTotal, String finishTotal,
                           boolean isGoSecret, boolean fromFloatButton, ExitQuestionSheetListener listener) {
        super(context);
        setTips(fromFloatButton ? "确认交卷?" : "确认退出考试?", "剩余时间" + residueTime + "，共" + allTotal
                + "题，已答" + finishTotal + "题");
        setButton(1, "继续考试", listener::onContinueExam);
        setButton(2, "退出考试", () -> listener.onLeaveExam(isGoSecret));
        setButton(3, "交卷", () -> listener.onHandExamPaper(isGoSecret));
    }
}
