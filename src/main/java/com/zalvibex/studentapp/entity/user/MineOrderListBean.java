/*
 * Holds one order as Gson reads it: id, name, an int state, a double amount and two time strings.
 * Only getters exist, so the state and times are exactly as the server sent them.
 */
package com.zalvibex.studentapp.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An order of the user; state 1 is paid (okTime), otherwise addTime.
 */
public class MineOrderListBean implements Serializable {
    @SerializedName("OrderID")
    private String orderID;
    @SerializedName("OrderName")
    private String orderName;
    @SerializedName("State")
    private int state;
    @SerializedName("Amount")
    private double amount;
    /**
     * Both times are raw strings, and which one applies is decided by the caller from State.
     */
    @SerializedName("AddTime")
    private String addTime;
    @SerializedName("OkTime")
    private String okTime;

    public String getOrderID() {
        return orderID;
    }

    public String getOrderName() {
        return orderName;
    }

    public int getState() {
        return state;
    }

    public double getAmount() {
        return amount;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getOkTime() {
        return okTime;
    }
}
