package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The account's real-name state ("Personal", "Company" ...) and how many cards it may bind ("NoLimit").
 */
public class RealNameAuthStatusData implements Serializable {
    @SerializedName("State")
    public String state;
    @SerializedName("AllowBindBankCard")
    public String allowBindBankCard;
    @SerializedName("Remark")
    public String remark;
}
