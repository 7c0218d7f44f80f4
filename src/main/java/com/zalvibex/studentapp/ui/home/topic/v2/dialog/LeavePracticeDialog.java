/*
 * Builds the leave-practice prompt from the time, total and answered strings, adding a note when
 * favorites changed. With isAnswering, both buttons pass true first, and the second flag is true
 * for ending and false for saving. Without it, a single leave button passes false twice.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.dialog;

import android.content.Context;

import com.zalvibex.studentapp.ui.home.topic.v2.listener.ExitQuestionSheetListener;

/**
 * 练习模式-退出练习弹窗。本次作答过：保存进度退出，或结束本次练习（上传后清空记录）；
 * 只改动过收藏：直接退出。
 */
public class LeavePracticeDialog extends QuestionSheetTipsDialog {

    public LeavePracticeDialog(Context context, String usedTime, String allTotal, String finishTotal,
                               boolean isAnswering, boolean isDealCollection, ExitQuestionSheetListener listener) {
        super(context);
        setTips("确认退出练习?", "本次用时" + usedTime + "，共" + allTotal + "题，已答" + finishTotal + "题"
                + (isDealCollection ? "，收藏已更新" : ""));
        setButton(1, "继续练习", listener::onContinuePractice);
        if (isAnswering) {
            setButton(2, "结束练习", () -> listener.onLeavePractice(true, true));
            setButton(3, "保存退出", () -> listener.onLeavePractice(true, false));
        } else {
            setButton(2, null, null);
            setButton(3, "退出", () -> listener.onLeavePractice(false, false));
        }
    }
}
