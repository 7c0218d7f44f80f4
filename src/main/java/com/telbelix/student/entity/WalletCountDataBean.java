/*
 * Gson model for wallet totals: the overall amount, the amount that can be withdrawn, the frozen
 * amount and the current balance, each a double.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletCountDataBean implements Serializable {


    /**
     * TotalAmount : 总金额
     * OutAmount : 可提现金额
     * LockAmount : 冻结金额
     * NowAmount : 账户余额
     */

    @SerializedName("TotalAmount")
    public double totalAmount;
    /**
     * Each of these four amounts comes from its own key; the class does not compute any one from
     * the others.
     */
    @SerializedName("OutAmount")
    public double outAmount;
    @SerializedName("LockAmount")
    public double lockAmount;
    @SerializedName("NowAmount")
    public double nowAmount;
}
