/*
 * One phone recharge record read by Gson: order id and name, phone, face value, discount and paid
 * amounts, pay type and platform, times, state and remark.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneRechargeRecordsData implements Serializable {
    @SerializedName(value = "OrderID")
    public String orderID;
    @SerializedName(value = "OrderName")
    public String orderName;
    @SerializedName(value = "Phone")
    public String phone;
    /**
     * The face value is an int here while discountAmount and payAmount are doubles, unlike
     * PhoneRechargeHomeData, where prices are strings.
     */
    @SerializedName(value = "DenominationPrice")
    public int denominationPrice;
    @SerializedName(value = "DiscountAmount")
    public double discountAmount;
    @SerializedName(value = "PayAmount")
    public double payAmount;
    @SerializedName(value = "PayTypeName")
    public String payTypeName;
    @SerializedName(value = "AddTime")
    public String addTime;
    @SerializedName(value = "OkTime")
    public String okTime;
    @SerializedName(value = "PayPlatform")
    public String payPlatform;
    @SerializedName(value = "State")
    public int state;
    @SerializedName(value = "Remark")
    public String remark;
}
