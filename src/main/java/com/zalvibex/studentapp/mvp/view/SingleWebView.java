/*
 * Reports the outcome of a payment as a success or failure message.
 */
package com.zalvibex.studentapp.mvp.view;

public interface SingleWebView {
    void onResponsePaySuccess(String msg);
    void onResponsePayFail(String msg);
}
