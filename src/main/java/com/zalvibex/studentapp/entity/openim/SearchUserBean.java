/*
 * Gson holder for one user search result. @SerializedName maps the capitalised JSON keys, such as
 * UserID and NickName, onto these fields, two of which keep capital names.
 */
package com.zalvibex.studentapp.entity.openim;

import com.google.gson.annotations.SerializedName;

/**
 * @description : 搜索
 */
public class SearchUserBean {
    @SerializedName("UserID")
    public String userID;
    @SerializedName("SubMobile")
    public String subMobile;
    @SerializedName("AppName")
    public String AppName;
    @SerializedName("RoleName")
    public String RoleName;
    @SerializedName("Mobile")
    public String mobile;
    @SerializedName("NickName")
    public String nickName;
    @SerializedName("Photo")
    public String photo;
}
