/*
 * Describes an unpaid order read from lower-case JSON keys: plate, order code, minutes, amount,
 * arrearage, ts and begin time, plus a details list. That list uses
 * MqTerminalOrderEndData.ExpenseInfo, not the nested ExpenseInfo declared here. It has no
 * @SerializedName, so Gson matches it by the field name details.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;
import com.zalvibex.studentapp.rabbitmq.entity.MqTerminalOrderEndData;

import java.util.List;

public class NoPayOrderData {

    /**
     * plateno : 京A00000
     * ordercode : 202107231626280946
     * minutes : 8
     * amount : 88.33
     * arrearage : 88.33
     * ts : 1627028559
     * beginTime : 2021-07-23 14:59:08
     */

    @SerializedName("plateno")
    public String plateno;
    @SerializedName("ordercode")
    public String ordercode;
    @SerializedName("minutes")
    public int minutes;
    @SerializedName("amount")
    public double amount;
    @SerializedName("arrearage")
    public double arrearage;
    @SerializedName("ts")
    public long ts;
    @SerializedName("beginTime")
    public String beginTime;

    public List<MqTerminalOrderEndData.ExpenseInfo> details;


    /**
     * Its fields are capitalised, so Gson maps the Unit, Type and Amount keys by field name.
     */
    public static class ExpenseInfo {
        public String Unit;
        public String Type;
        public double Amount;
    }
}
