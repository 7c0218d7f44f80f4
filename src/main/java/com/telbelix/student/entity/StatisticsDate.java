package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The income of one day (bar chart).
 */
public class StatisticsDate implements Serializable {
    @SerializedName("Date")
    public String date;
    @SerializedName("Amount")
    public float amount;
    @SerializedName("Number")
    public float number;
}
