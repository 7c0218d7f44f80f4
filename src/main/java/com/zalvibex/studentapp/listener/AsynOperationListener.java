/*
 * Callback pair for async work: a start notice, then the outcome with its result.
 */
package com.zalvibex.studentapp.listener;

public interface AsynOperationListener<T> {

    void onStart();

    void onFinish(boolean isSuccess, String errorMsg, T result);

}
