/*
 * Gets the invitation data for the screen, or a message when it cannot be loaded.
 */
package com.zalvibex.studentapp.mvp.view;

import com.telbelix.student.entity.InviterDataBean;

/**
 * @des 我的邀请
 */

public interface MineInviterView {

    void onResponseInviterDataSuccess(InviterDataBean data);

    void onResponseInviterDataFail(String msg);
}
