package com.zalvibex.studentapp.entity.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A price of an exam place for some months; vipDiscount 0 or 1 means none.
 */
public class Pricesbean implements Serializable {
    @SerializedName("Month")
    private int month;
    @SerializedName("Price")
    private double price;
    @SerializedName("VipDiscount")
    private float vipDiscount;

    public int getMonth() {
        return month;
    }

    public double getPrice() {
        return price;
    }

    public float getVipDiscount() {
        return vipDiscount;
    }
}
