package com.zalvibex.studentapp.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The price of the teaching sign-in service.
 */
public class TeachPriceData implements Serializable {
    @SerializedName("Price")
    private double price;

    public double getPrice() {
        return price;
    }
}
