/*
 * Base for Gson reply beans: holds the server's errCode and errMsg and exposes them through
 * BaseResult.
 */
package com.zalvibex.message.network.entity;

import com.google.gson.annotations.SerializedName;
import com.zalvibex.message.network.BaseResult;

public class OpenIMBean implements BaseResult {
    @SerializedName("errCode")
    public Integer errCode;
    @SerializedName("errMsg")
    public String errMsg;

    /**
     * Unboxes errCode, so a reply without errCode throws NullPointerException here.
     */
    @Override
    public int getCode() {
        return errCode;
    }

    @Override
    public String getMsg() {
        return errMsg;
    }
}
