/*
 * Gson model of an earnings page. The totals AllMoney and AllCount sit beside a list of
 * EarningDetails, each an order with its amount, time, state and the two users linked to it.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 收益记录: one page of earnings with the totals.
 */
public class EarningCountInfo implements Serializable {
    /**
     * allMoney is a string, so the total reaches the screen as the server formats it, unlike the
     * float getAmount of each entry.
     */
    @SerializedName("AllMoney")
    public String allMoney;
    @SerializedName("AllCount")
    public int allCount;
    /**
     * Null when the JSON lacks List.
     */
    @SerializedName("List")
    public List<EarningDetails> list;
    public static class EarningDetails implements Serializable {
        @SerializedName("SerialNumber")
        public String serialNumber;
        @SerializedName("OrderID")
        public String orderID;
        @SerializedName("OrderName")
        public String orderName;
        @SerializedName("GetAmount")
        public float getAmount;
        @SerializedName("OkTime")
        public String okTime;
        @SerializedName("Remark")
        public String remark;
        @SerializedName("PayType")
        public String payType;
        /**
         * state is kept as the raw int the server sends.
         */
        @SerializedName("State")
        public int state;
        /**
         * The FromUser and ParentUser keys each supply a name and a photo string.
         */
        @SerializedName("FromUserName")
        public String fromUserName;
        @SerializedName("FromUserPhoto")
        public String fromUserPhoto;
        @SerializedName("ParentUserName")
        public String parentUserName;
        @SerializedName("ParentUserPhoto")
        public String parentUserPhoto;
    }
}
