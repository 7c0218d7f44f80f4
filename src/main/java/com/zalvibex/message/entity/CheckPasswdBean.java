/*
 * Gson data holder for a numeric mode and a timestamp; both are boxed, so they read null when
 * missing.
 */
package com.zalvibex.message.entity;

import com.google.gson.annotations.SerializedName;

public class CheckPasswdBean {

    @SerializedName("mode")
    public Integer mode;
    @SerializedName("ts")
    public Long ts;
}
