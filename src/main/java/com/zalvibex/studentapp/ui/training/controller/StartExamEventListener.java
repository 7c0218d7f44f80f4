package com.zalvibex.studentapp.ui.training.controller;

/**
 * <p>启动允许事件</p >
 */
public interface StartExamEventListener {

    /**
     * 回调事件
     * @param isSuccess
     * @param msg
     */
    public void onCallEvent(boolean isSuccess, String msg);
}
