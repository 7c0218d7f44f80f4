/*
 * Keeps one inflated timer button and adds it to, or removes it from, the given floatView
 * container. When shown, it is pinned to the container's bottom-end corner. Taps on the button's
 * root and on its hand-paper button both go to the one OnClickFloatButtonListener. onTimer
 * rewrites the remaining time from the exam record and the cached theory-exam rule, whether or not
 * the button is currently shown.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.databinding.DialogQuestionsheetExambuttonLayoutBinding;
import com.zalvibex.studentapp.db.entity.ExamRecord;
import com.zalvibex.studentapp.entity.http.ExamRules;

/**
 * 考试计时悬浮按钮：浮在题目区域右下角（答题卡顶栏和广告在题目区域之外），显示剩余时间，点击弹出退出考试/交卷弹窗。
 */
public class DialogFloatExamSheetButton {

    public interface OnClickFloatButtonListener {
        void onClick();
    }

    private final ViewGroup floatView;
    private final DialogQuestionsheetExambuttonLayoutBinding binding;
    /**
     * Tracks whether the root view is currently added to floatView, so show and hide never add or
     * remove it twice.
     */
    private boolean isShow;

    public DialogFloatExamSheetButton(Context context, View bottomSheetTopBar, ViewGroup floatView,
                                      ViewGroup adsView, OnClickFloatButtonListener listener) {
        this.floatView = floatView;
        binding = DialogQuestionsheetExambuttonLayoutBinding.inflate(LayoutInflater.from(context));
        View.OnClickListener click = v -> {
            if (listener != null) listener.onClick();
        };
        binding.getRoot().setOnClickListener(click);
        binding.handPaperBtn.setOnClickListener(click);
    }

    public boolean isShow() {
        return isShow;
    }

    public void show() {
        if (isShow || floatView == null) return;
        // Wrap-content size with END|BOTTOM gravity places the button in the bottom-right corner
        // of floatView in left-to-right layouts.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM);
        floatView.addView(binding.getRoot(), lp);
        isShow = true;
    }

    public void hide() {
        if (!isShow) return;
        // isShow only becomes true after show has found a non-null floatView, so floatView is
        // non-null here.
        floatView.removeView(binding.getRoot());
        isShow = false;
    }

    /** 每秒刷新剩余时间 */
    public void onTimer(ExamRecord examRecord) {
        ExamRules.Rules rules = AppCaches.getInstance().getTheoryExamRule(examRecord.Subject);
        // Remaining seconds are ExamTime scaled by 60 minus UsedTime, floored at 0. For example,
        // ExamTime 45 with UsedTime 600 gives 2700 − 600 = 2100, and UsedTime 2750 gives 0 rather
        // than a negative time.
        binding.examTimeTv.setText(ExamRecord.formatMinuteSecond(Math.max(0, rules.ExamTime * 60 - examRecord.UsedTime)));
    }
}
