/*
 * Gson model of one card binding record with five string fields, each filled from its capitalized
 * JSON key.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bank card binding of the user.
 */
public class MineBankCardBindRecordsData implements Serializable {
    @SerializedName("Name")
    public String name;
    @SerializedName("Number")
    public String number;
    @SerializedName("Bank")
    public String bank;
    @SerializedName("SubBank")
    public String subBank;
    /**
     * AddTime stays a string; nothing here parses it as a date.
     */
    @SerializedName("AddTime")
    public String addTime;
}
