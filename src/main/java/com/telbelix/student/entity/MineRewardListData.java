/*
 * Gson model of a reward page: a DataList list whose entries hold a mobile, an amount and two time
 * strings.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of invite rewards; an empty rabateTime means not paid yet.
 */
public class MineRewardListData implements Serializable {
    @SerializedName("DataList")
    public List<DataList> dataList;

    public static class DataList implements Serializable {
        @SerializedName("Mobile")
        public String mobile;
        /**
         * The SerializedName keys must match the server's spelling; the Java field names can
         * change without breaking the mapping.
         */
        @SerializedName("Rabate")
        public double rabate;
        @SerializedName("RabateTime")
        public String rabateTime;
        @SerializedName("ConfirmTime")
        public String confirmTime;
    }
}
