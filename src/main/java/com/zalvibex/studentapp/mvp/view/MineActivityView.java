/*
 * Callbacks for loading the activity list and for scanning an activity code, each with a success
 * payload and a failure message.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.ActivityData;

public interface MineActivityView {

    void onResponseActivityListSuccess(ActivityData btnData);

    void onResponseActivityListFail(String msg);

    void onResponseActivityScanCodeSuccess(String content);

    void onResponseActivityScanCodeFail(String msg);
}
