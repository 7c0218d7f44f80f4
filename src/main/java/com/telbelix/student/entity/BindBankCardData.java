package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The card binding record and the fee to pay for it.
 */
public class BindBankCardData implements Serializable {
    @SerializedName("RecordID")
    public String recordID;
    @SerializedName("Fee")
    public float fee;
}
