/*
 * Gson model for one wallet entry. Amount is kept as a String, exactly as sent, while Balance is
 * parsed as a double.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

public class WalletDetailsListData {

    /**
     * Amount : 金额
     * Remark : 备注
     * AddTime : 时间
     * Balance : 余额
     */

    @SerializedName("Amount")
    public String amount;
    @SerializedName("Remark")
    public String remark;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("Balance")
    public double balance;
}
