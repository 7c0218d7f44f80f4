package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A bank card bound for cash-out; cardType is "Company" or "Personal". eyes is only the screen's show-the-number switch.
 */
public class AllinPayBankCardInfo implements Serializable {
    @SerializedName("CardID")
    public String cardID;
    @SerializedName("AccountName")
    public String accountName;
    @SerializedName("AccountNumber")
    public String accountNumber;
    @SerializedName("MainBankName")
    public String mainBankName;
    @SerializedName("CardType")
    public String cardType;
    @SerializedName("CardUsableNum")
    public double cardUsableNum;
    @SerializedName("IsDef")
    public boolean isDef;
    public boolean eyes;
}
