/*
 * Gson-mapped record of one scheduling time slot, holding begin and end times, price and a
 * scheduling code.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchedulingTimerDetailsData implements Serializable {

    @SerializedName("subject")
    public int subject;
    @SerializedName("begin")
    public String begin;
    @SerializedName("price")
    public double price;
    @SerializedName("number")
    public int number;
    @SerializedName("traintype")
    public String traintype;
    @SerializedName("end")
    public String end;
    @SerializedName("frame")
    public String frame;
    @SerializedName("chooseed")
    public int chooseed;
    @SerializedName("schedulingCode")
    public String schedulingCode;
    /**
     * transient keeps isChoose out of both Gson and Java serialization, so it is false after any
     * deserialization.
     */
    public transient boolean isChoose;
}
