/*
 * Holds one contract record read from JSON: its codes, title, name and URL, an integer status, and
 * send and sign times kept as strings. It implements Serializable and has only string and int
 * fields.
 */
package com.zalvibex.studentapp.entity.erp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StudentBmContractData implements Serializable {

    @SerializedName("ContractCode")
    public String contractCode;
    @SerializedName("Title")
    public String title;
    @SerializedName("TCode")
    public String tCode;
    @SerializedName("Name")
    public String name;
    @SerializedName("Code")
    public String code;
    @SerializedName("ContractUrl")
    public String contractUrl;
    @SerializedName("ContractStatus")
    public int contractStatus;
    @SerializedName("ContractSendTime")
    public String contractSendTime;
    @SerializedName("ContractSignTime")
    public String contractSignTime;


}
