/*
 * Gson model of a register reply: token, user id, expiry, VIP expiry and the list of passwords set
 * per mode.
 */
package com.zalvibex.message.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterBean {
    @SerializedName("token")
    public String token;
    @SerializedName("userID")
    public String userID;
    /**
     * Boxed, so null when missing.
     */
    @SerializedName("expiredTime")
    public Integer expiredTime;
    @SerializedName("passwords")
    public List<PasswordsDTO> passwords;
    /**
     * The Java name differs from the JSON key vipExpried, and the annotation must keep the key
     * exactly as the server sends it.
     */
    @SerializedName("vipExpried")
    public long vipExpired;

    public static class PasswordsDTO {
        @SerializedName("mode")
        public int mode;
        @SerializedName("creTime")
        public String creTime;
        @SerializedName("modifyTime")
        public String modifyTime;
    }
}
