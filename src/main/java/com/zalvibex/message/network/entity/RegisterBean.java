/*
 * Gson reply for registration, shaped like the login reply: error fields plus token, expiry time
 * and user ID under data.
 */
package com.zalvibex.message.network.entity;

import com.google.gson.annotations.SerializedName;

public class RegisterBean extends OpenIMBean {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("expiredTime")
        public Integer expiredTime;
        @SerializedName("token")
        public String token;
        @SerializedName("userID")
        public String userID;
    }
}
