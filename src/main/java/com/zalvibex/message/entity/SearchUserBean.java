/*
 * Gson model of a user search hit, read from capitalised JSON keys such as UserID and NickName.
 */
package com.zalvibex.message.entity;

import com.google.gson.annotations.SerializedName;

import io.openim.android.sdk.models.UserInfo;

public class SearchUserBean {

    @SerializedName("AppName")
    public String AppName;
    @SerializedName("UserID")
    public String userID;
    @SerializedName("NickName")
    public String nickName;
    @SerializedName("Photo")
    public String photo;
    @SerializedName("Mobile")
    public String mobile;
    @SerializedName("RoleName")
    public String RoleName;
    @SerializedName("SubMobile")
    public String subMobile;

    /**
     * It has no SerializedName, so Gson maps it under its own name userInfo.
     */
    public UserInfo userInfo;//用户搜索的结果装在这个自己新建的return

}
