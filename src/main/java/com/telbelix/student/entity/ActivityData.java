/*
 * Gson model of one page of activities. The page holds a list whose entries carry each activity's
 * school, end time, type, deduction and rebate settings, mapped from JSON through SerializedName.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 我的活动: one page of the school activities the user took part in.
 */
public class ActivityData implements Serializable {
    /**
     * Stays null when the JSON has no DataList key, since Gson leaves the field unset.
     */
    @SerializedName("DataList")
    public List<DataList> dataList;
    public static class DataList implements Serializable {
        @SerializedName("Code")
        public String code;
        @SerializedName("Title")
        public String title;
        @SerializedName("Cover")
        public String cover;
        /**
         * EndTime stays the string the JSON sends; nothing here parses it.
         */
        @SerializedName("EndTime")
        public String endTime;
        @SerializedName("SchoolName")
        public String schoolName;
        @SerializedName("Type")
        public int type;
        /**
         * Amounts are doubles, while type and the three rebate settings are whole ints.
         */
        @SerializedName("Deduction")
        public double deduction;
        @SerializedName("RebateAmount")
        public double rebateAmount;
        @SerializedName("RebateNode")
        public int rebateNode;
        @SerializedName("RebateAuto")
        public int rebateAuto;
        @SerializedName("RebateDay")
        public int rebateDay;
    }
}
