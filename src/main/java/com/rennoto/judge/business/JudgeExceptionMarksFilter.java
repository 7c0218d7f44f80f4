/*
 * Decides whether a deduction may be judged. It uses the precision mode fixed at construction and
 * the last signal pushed through updateSingal. isCanJudge copies that signal into a local once, so
 * a concurrent updateSingal cannot swap it between the null checks and the status read. Subclasses
 * extend it and may override onOneSecondEvent, which does nothing here.
 */
package com.rennoto.judge.business;

import android.util.Log;

import com.rennoto.judge.entity.StartProject;
import com.rennoto.judge.enums.EXAM_OPTION;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.entity.RtkCarSignal;

/**
 * 异常扣分过滤：高精度考核（科二、科三高精度）按 RTK 位置评判，位置、速度和定向都锁定
 * （rtkStatus 为 RTK_DIFF_POINT）时位置才可信；最近一次信号失锁时报出的扣分是信号异常造成的，
 * 不予评判。低精度考核的扣分都评判。
 */
public abstract class JudgeExceptionMarksFilter {
    private static final String TAG = "JudgeExceptionMarks";
    private final boolean isHighPrecision;
    /**
     * Written by updateSingal and read by isCanJudge. Being volatile, a write from one thread is
     * visible to a later read on another.
     */
    private volatile MixSignal lastSignal;

    public JudgeExceptionMarksFilter(StartProject startProject) {
        EXAM_OPTION option = startProject.startEnity == null ? null : startProject.startEnity.getExamOption();
        // A null startEnity gives a null option, which matches neither high option. The filter
        // then stays off and every deduction is judged.
        isHighPrecision = option == EXAM_OPTION.SUBTWO_HIGH || option == EXAM_OPTION.SUBTHREE_HIGH;
    }

    /**
     * 每秒事件，子类按需处理
     */
    protected void onOneSecondEvent() {
    }

    /**
     * 刷新最近一次信号（项目运行前也会收到）
     */
    public void updateSingal(MixSignal signal) {
        lastSignal = signal;
    }

    /**
     * 扣分项能否评判：高精度考核下最近信号的 RTK 失锁时不能评判；还没有信号时照常评判。
     */
    public boolean isCanJudge(String deductCode) {
        MixSignal signal = lastSignal;
        if (!isHighPrecision || signal == null || signal.rtkCarSignal == null) {
            return true;
        }
        // Any status below RTK_DIFF_POINT is rejected; a status equal to or above it passes.
        if (signal.rtkCarSignal.rtkStatus < RtkCarSignal.RTK_DIFF_POINT) {
            Log.w(TAG, "isCanJudge: RTK失锁，过滤扣分 " + deductCode);
            return false;
        }
        return true;
    }
}
