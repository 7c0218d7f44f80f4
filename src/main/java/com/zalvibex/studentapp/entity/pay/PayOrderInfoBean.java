/*
 * Gson holder for an order-and-pay reply with the keys PayType, OrderID and PayData. orderID and
 * payData have getters and setters while payType has none, although all three fields are public.
 */
package com.zalvibex.studentapp.entity.pay;

import com.google.gson.annotations.SerializedName;

/**
 * @description : 下单支付信息
 */
public class PayOrderInfoBean {

    @SerializedName("PayType")
    public String payType;
    @SerializedName("OrderID")
    public String orderID;
    @SerializedName("PayData")
    public String payData;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }
}
