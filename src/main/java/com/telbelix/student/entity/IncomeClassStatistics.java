/*
 * Gson model of a three-level breakdown: the overall TotalAmount, then ClassGroup entries, each
 * holding AreaGroup entries, each holding ProductGroups entries. Every level repeats the Name,
 * TotalAmount, TotalUserNum and Ratio keys, so one JSON shape fills each nested type. Any level's
 * list is null when its key is missing.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 收益统计 by class, then by area inside a class, then by product inside an area.
 */
public class IncomeClassStatistics implements Serializable {
    /**
     * Sits beside the groups; nothing here checks it against their sum.
     */
    @SerializedName("TotalAmount")
    public double totalAmount;
    @SerializedName("ClassGroups")
    public List<ClassGroup> classGroups;

    public static class ClassGroup implements Serializable {
        @SerializedName("Name")
        public String name;
        @SerializedName("TotalAmount")
        public double totalAmount;
        @SerializedName("TotalUserNum")
        public int totalUserNum;
        /**
         * Ratio arrives precomputed at every level; no class here derives it.
         */
        @SerializedName("Ratio")
        public float ratio;
        @SerializedName("AreaGroups")
        public List<AreaGroup> areaGroups;
    }

    public static class AreaGroup implements Serializable {
        @SerializedName("Name")
        public String name;
        @SerializedName("TotalAmount")
        public double totalAmount;
        @SerializedName("TotalUserNum")
        public int totalUserNum;
        @SerializedName("Ratio")
        public float ratio;
        @SerializedName("ProductGroups")
        public List<ProductGroups> productGroups;
    }

    /**
     * The innermost level, with no list of its own.
     */
    public static class ProductGroups implements Serializable {
        @SerializedName("Name")
        public String name;
        @SerializedName("TotalAmount")
        public double totalAmount;
        @SerializedName("TotalUserNum")
        public int totalUserNum;
        @SerializedName("Ratio")
        public float ratio;
    }
}
