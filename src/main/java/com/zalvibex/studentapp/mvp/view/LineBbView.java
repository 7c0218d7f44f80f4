/*
 * Reports the outcome of a payment as either a success message or a failure message.
 */
package com.zalvibex.studentapp.mvp.view;

public interface LineBbView{

    void onResponsePaySuccess(String msg);

    void onResponsePayFail(String msg);

}
