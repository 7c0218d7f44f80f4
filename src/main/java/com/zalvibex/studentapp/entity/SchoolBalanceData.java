/*
 * Gson reads the Campus, Balance and Type keys, and Balance lands in the field spelled blance.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

public class SchoolBalanceData {

    @SerializedName("Campus")
    public String Campus;
    @SerializedName("Balance")
    public int blance;
    @SerializedName("Type")
    public int type;
}
