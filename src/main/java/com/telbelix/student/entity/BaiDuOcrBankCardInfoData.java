package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A bank card read by OCR (bank_card_type 1 is a debit card).
 */
public class BaiDuOcrBankCardInfoData implements Serializable {
    @SerializedName("bank_card_number")
    public String bank_card_number;
    @SerializedName("bank_card_type")
    public int bank_card_type;
}
