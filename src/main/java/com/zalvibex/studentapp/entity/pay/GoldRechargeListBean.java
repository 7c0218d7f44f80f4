/*
 * Holds one voucher pack for sale (count and price from JSON), plus a check flag that the caller
 * sets.
 */
package com.zalvibex.studentapp.entity.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A pack of training vouchers (金币) for sale.
 */
public class GoldRechargeListBean implements Serializable {
    @SerializedName("Number")
    private int number;
    @SerializedName("Price")
    private double price;
    private boolean check;

    public int getNumber() {
        return number;
    }

    public double getPrice() {
        return price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
