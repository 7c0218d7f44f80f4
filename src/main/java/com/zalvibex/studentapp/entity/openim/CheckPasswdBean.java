/*
 * Gson holder for a password check with an int mode and a long ts.
 */
package com.zalvibex.studentapp.entity.openim;

import com.google.gson.annotations.SerializedName;

/**
 * @description : 检测密码
 */
public class CheckPasswdBean {

    @SerializedName("mode")
    public int mode;
    @SerializedName("ts")
    public long ts;
}
