/*
 * Holds the token string that Gson reads from the JSON "token" field.
 */
package com.zenvitor.network.http.entity;

import com.google.gson.annotations.SerializedName;

public class AuthenticInfo {

    /**
     *token : string
     */

    @SerializedName("token")
    public String token;
}
