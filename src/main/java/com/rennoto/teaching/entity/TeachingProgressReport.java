/*
 * Carries one teaching step's progress to the display: an operation status plus optional text,
 * countdown and result marks, each of which stays null until its setter is called.
 */
package com.rennoto.teaching.entity;

import com.rennoto.teaching.entity.uimark.CountDownTimerMarkEntity;
import com.rennoto.teaching.entity.uimark.ResultMarkEntity;
import com.rennoto.teaching.entity.uimark.TextMarkEntity;
import com.rennoto.teaching.enums.TEACHING_OPERATION_STATUS;

//业务处理跟踪
public class TeachingProgressReport {
    //设置操作状态
    private TEACHING_OPERATION_STATUS OperationStatus = TEACHING_OPERATION_STATUS.forValue(0);
    //文本显示标识
    private TextMarkEntity teachingText;
    //倒计时显示标识
    private CountDownTimerMarkEntity countDownTimer;
    //结果提示\显示标识
    private ResultMarkEntity operationResult;

    /**
     * Starts as OPERATION_NONE, because forValue(0) returns the constant with ordinal 0; the
     * setter also accepts null.
     */
    public final TEACHING_OPERATION_STATUS getOperationStatus() {
        return OperationStatus;
    }

    public final void setOperationStatus(TEACHING_OPERATION_STATUS operationStatus) {
        OperationStatus = operationStatus;
    }

    /**
     * The mark setters keep the given object itself, so later changes to its public fields show
     * through this report.
     */
    public void setTeachingText(TextMarkEntity teachingText) {
        this.teachingText = teachingText;
    }

    public TextMarkEntity getTeachingText() {
        return teachingText;
    }

    public CountDownTimerMarkEntity getCountDownTimer() {
        return countDownTimer;
    }

    public void setCountDownTimer(CountDownTimerMarkEntity countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    public ResultMarkEntity getOperationResult() {
        return operationResult;
    }

    public void setOperationResult(ResultMarkEntity operationResult) {
        this.operationResult = operationResult;
    }
}
