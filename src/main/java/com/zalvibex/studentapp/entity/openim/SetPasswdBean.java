/*
 * Gson holder for a set-password outcome: the mode, a boolean result and a message string.
 */
package com.zalvibex.studentapp.entity.openim;

import com.google.gson.annotations.SerializedName;

/**
 * @description : 设置密码
 */
public class SetPasswdBean {

    @SerializedName("mode")
    public int mode;
    @SerializedName("result")
    public boolean result;
    @SerializedName("message")
    public String message;
}
