/*
 * Read-only Gson mapping of one VIP package: a duration given as a count plus a unit string, and a
 * current and an original price.
 */
package com.zalvibex.studentapp.entity.vip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A VIP package for sale: its length and prices.
 */
public class VipInfoBean implements Serializable {
    @SerializedName("TimeNum")
    private int timeNum;
    @SerializedName("TimeUnit")
    private String timeUnit;
    /**
     * Prices are doubles parsed straight from the JSON numbers; nothing here rounds or formats
     * them.
     */
    @SerializedName("CurrentPrice")
    private double currentPrice;
    @SerializedName("OriginalPrice")
    private double originalPrice;

    public int getTimeNum() {
        return timeNum;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }
}
