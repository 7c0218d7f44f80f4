/*
 * User info event for the bus whose single Update flag comes with a UserInfo in data.
 */
package com.zalvibex.message.eventbus;

import io.openim.android.sdk.models.UserInfo;

public class UserInfoNotify extends BaseNotify {
    public static final int Update = 1;

    public UserInfoNotify(int flag, UserInfo data) {
        Flag = flag;
        this.data = data;
    }


}
