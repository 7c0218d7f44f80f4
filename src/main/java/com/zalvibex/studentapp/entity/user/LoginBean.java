package com.zalvibex.studentapp.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer of a login: the token that later requests send.
 */
public class LoginBean implements Serializable {
    @SerializedName("Token")
    private String token;
    @SerializedName("UserID")
    private String userID;

    public String getToken() {
        return token;
    }

    public String getUserID() {
        return userID;
    }
}
