/*
 * Gson model of VIP pricing: whether a fee is required, and a list of price options with amount,
 * original price, number, unit and product ids.
 */
package com.zalvibex.message.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipPriceBean {

    @SerializedName("requiredFee")
    public boolean requiredFee;
    @SerializedName("fee")
    public List<FeeDTO> fee;

    public static class FeeDTO {

        @SerializedName("amount")
        public float amount;
        @SerializedName("number")
        public int number;
        @SerializedName("originalPrice")
        public float originalPrice;
        @SerializedName("unit")
        public String unit;
        @SerializedName("pid")
        public int pid;
        @SerializedName("product")
        public int product;
        /**
         * UI selection state; it has no annotation but Gson still maps it by name, and it starts
         * false.
         */
        public boolean select = false;
    }
}
