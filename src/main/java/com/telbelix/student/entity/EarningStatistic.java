/*
 * Gson model of earnings statistics for one period. It holds a single total, a list of Tendency
 * points in the order sent, and a list of Seniority entries per product.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 收益统计 of a period: the totals, the trend by time and the ranking by product.
 */
public class EarningStatistic implements Serializable {
    @SerializedName("Total")
    public EarningStatisticTotal total;
    @SerializedName("Tendencies")
    public List<Tendency> tendencies;
    @SerializedName("Seniorities")
    public List<Seniority> seniorities;

    /**
     * Static nested, so Gson can create each entry without an EarningStatistic instance.
     */
    public static class EarningStatisticTotal implements Serializable {
        @SerializedName("Amount")
        public double amount;
        /**
         * Amount is a double here but a float in Tendency, so the same sum can round differently
         * in the two.
         */
        @SerializedName("Number")
        public int number;
    }

    public static class Tendency implements Serializable {
        @SerializedName("TimeName")
        public String timeName;
        @SerializedName("Amount")
        public float amount;
        @SerializedName("Number")
        public int number;
    }

    public static class Seniority implements Serializable {
        @SerializedName("Product")
        public String product;
        /**
         * ratio arrives already computed; nothing here derives it from amount.
         */
        @SerializedName("Ratio")
        public float ratio;
        @SerializedName("Number")
        public int number;
        @SerializedName("Amount")
        public double amount;
    }
}
