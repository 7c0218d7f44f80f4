/*
 * Gson reply for login: inherits errCode and errMsg, and nests the issued token, its expiry time
 * and the user ID under data.
 */
package com.zalvibex.message.network.entity;

import com.google.gson.annotations.SerializedName;

public class LoginBean extends OpenIMBean {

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
