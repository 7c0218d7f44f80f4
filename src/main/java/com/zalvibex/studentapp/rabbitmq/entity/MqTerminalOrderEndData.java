/*
 * Serializable order-end summary whose JSON keys are fixed by @SerializedName. It carries order
 * and plate, start time, minutes, amount, arrearage and timestamp, plus a list of charge lines.
 */
package com.zalvibex.studentapp.rabbitmq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 终端发送心跳，主动关闭训练，用户自助退出后推送的信息
 */
public class MqTerminalOrderEndData implements Serializable {

    @SerializedName("ordercode")
    public String ordercode;

    @SerializedName("plateno")
    public String plateno;

    @SerializedName("beginTime")
    public String beginTime;

    @SerializedName("minutes")
    public int minutes;

    @SerializedName("amount")
    public double amount;

    @SerializedName("arrearage")
    public String arrearage;

    @SerializedName("ts")
    public long ts;

    public List<ExpenseInfo> details;

    public static class ExpenseInfo{
        public String Type;
        public double Amount;
        public String Unit;
    }

}
