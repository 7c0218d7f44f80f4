package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A bank the user can pick.
 */
public class BankListData implements Serializable {
    @SerializedName("Code")
    public String code;
    @SerializedName("Name")
    public String name;
}
