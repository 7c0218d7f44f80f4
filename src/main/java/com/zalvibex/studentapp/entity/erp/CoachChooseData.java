/*
 * Carries one coach choice as Gson reads it from the JSON keys Code, Name, Mobile and UserID.
 */
package com.zalvibex.studentapp.entity.erp;

import com.google.gson.annotations.SerializedName;

public class CoachChooseData {
    @SerializedName("Code")
    public String code;
    @SerializedName("Name")
    public String name;
    @SerializedName("Mobile")
    public String mobile;
    @SerializedName("UserID")
    public String userID;
}
