/*
 * Gson model of a set-password reply: a success flag, message text and the mode it applies to.
 */
package com.zalvibex.message.entity;

import com.google.gson.annotations.SerializedName;

public class SetPasswdBean {

    @SerializedName("result")
    public boolean result;
    @SerializedName("message")
    public String message;
    @SerializedName("mode")
    public int mode;
}
