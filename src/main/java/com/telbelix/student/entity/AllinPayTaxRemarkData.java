package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The fee and tax of a cash-out before it is confirmed; nextJson goes back with the cash-out.
 */
public class AllinPayTaxRemarkData implements Serializable {
    @SerializedName("AllinpayAmount")
    public double allinpayAmount;
    @SerializedName("Fee")
    public double fee;
    @SerializedName("Tax")
    public double tax;
    @SerializedName("GetAmount")
    public double getAmount;
    @SerializedName("TaxDesc")
    public String taxDesc;
    @SerializedName("NextJson")
    public String mNextJson;
}
