/*
 * Results of verifying the pay password and of applying for a task, each passed as a string.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.ui.base.BaseMvpView;

public interface PayPasswordView extends BaseMvpView{

    void onResponseVerifyPayPassword(String data);

    void onResponseApplyTask(String data);
}
