/*
 * Holds coach coupon time counts read by Gson: coach identity and contact, subject, price, and
 * total, bought, usable and historic counts.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

public class GiveStudentCouponTimeData {

    @SerializedName(value = "CoachId")
    public String coachId;
    @SerializedName(value = "Subject")
    public int subject;
    @SerializedName(value = "Price")
    public double price;
    @SerializedName(value = "CoachName")
    public String coachName;
    /**
     * The JSON key is spelled CoacMobile, so a response using CoachMobile would leave this field
     * null.
     */
    @SerializedName(value = "CoacMobile")
    public String coachMobile;
    @SerializedName(value = "TimeNum")
    public int timeNum;
    @SerializedName(value = "BuyNum")
    public int buyNum;
    @SerializedName(value = "UsableNum")
    public int usableNum;
    @SerializedName(value = "HistoryNum")
    public int historyNum;
}
