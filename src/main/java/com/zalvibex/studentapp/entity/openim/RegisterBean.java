/*
 * Gson result of registration: a token with its expiry, a VIP expiry, the user ID and a list of
 * password entries.
 */
package com.zalvibex.studentapp.entity.openim;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterBean {

    @SerializedName("token")
    public String token;
    @SerializedName("expiredTime")
    public long expiredTime;
    @SerializedName("vipExpried")
    public long vipExpried;
    @SerializedName("userID")
    public String userID;
    @SerializedName("passwords")
    public List<PasswordsDTO> passwords;

    public static class PasswordsDTO {

        /**
         * Integer rather than int, so a missing mode stays null; unbox it with care.
         */
        @SerializedName("mode")
        public Integer mode;
        @SerializedName("creTime")
        public String creTime;
        @SerializedName("modifyTime")
        public String modifyTime;
    }
}
