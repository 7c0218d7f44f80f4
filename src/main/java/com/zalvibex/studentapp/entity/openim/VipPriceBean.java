/*
 * Gson holder for VIP pricing: whether a fee is required and a list of fee options, each with ids,
 * a unit, a number, an original price and an amount.
 */
package com.zalvibex.studentapp.entity.openim;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipPriceBean {

    @SerializedName("requiredFee")
    public boolean requiredFee;
    /**
     * Stays null if the JSON has no fee key.
     */
    @SerializedName("fee")
    public List<FeeDTO> fee;

    public static class FeeDTO {

        @SerializedName("pid")
        public int pid;
        @SerializedName("product")
        public int product;
        @SerializedName("unit")
        public String unit;
        @SerializedName("number")
        public double number;
        @SerializedName("originalPrice")
        public double originalPrice;
        @SerializedName("amount")
        public double amount;
    }
}
