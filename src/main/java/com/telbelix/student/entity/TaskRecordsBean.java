/*
 * Gson-mapped data of the task records answer: the overall totals, then a list of transfer
 * records, each carrying its bank card and two payment records that share the PayRecordbean shape.
 * Every class here implements Serializable, so the whole tree can be serialized as one object. The
 * JSON keys come from the @SerializedName values, so Java fields can be renamed without changing
 * what the server must send.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 任务提现 records with their totals.
 */
public class TaskRecordsBean implements Serializable {
    /**
     * Kept as the text the server sends, unlike the double amounts inside the records.
     */
    @SerializedName("AllMoney")
    public String allMoney;
    @SerializedName("TransferRecordsNum")
    public int transferRecordsNum;
    /**
     * Null when the answer has no TransferRecords key, since Gson leaves absent fields at their
     * defaults; transferRecordsNum is read on its own and is not derived from this list's size.
     */
    @SerializedName("TransferRecords")
    public List<TransferRecordsbean> transferRecords;

    public static class TransferRecordsbean implements Serializable {
        @SerializedName("ApplyID")
        public String applyID;
        @SerializedName("Name")
        public String name;
        @SerializedName("Amount")
        public double amount;
        @SerializedName("AddTime")
        public String addTime;
        @SerializedName("OkTime")
        public String okTime;
        @SerializedName("Status")
        public int status;
        @SerializedName("CardType")
        public String cardType;
        @SerializedName("TaxInvoice")
        public float taxInvoice;
        @SerializedName("EInvoiceURL")
        public String eInvoiceURL;
        @SerializedName("BankCard")
        public BankCardbean bankCard;
        @SerializedName("SKRecords")
        public PayRecordbean sKRecords;
        @SerializedName("AllinpayRecords")
        public PayRecordbean allinpayRecords;

        public static class BankCardbean implements Serializable {
            @SerializedName("Name")
            public String name;
            @SerializedName("Bank")
            public String bank;
            @SerializedName("Number")
            public String number;
        }

        public static class PayRecordbean implements Serializable {
            @SerializedName("PayAccount")
            public String payAccount;
            @SerializedName("Amount")
            public double amount;
            @SerializedName("Tax")
            public double tax;
            @SerializedName("Fee")
            public double fee;
            @SerializedName("Remark")
            public String remark;
            @SerializedName("OkTime")
            public String okTime;
            @SerializedName("Status")
            public int status;
            /**
             * The m prefix belongs only to the Java name; the key read is InstPostscript, and the
             * same holds for mTradeAbstract below.
             */
            @SerializedName("InstPostscript")
            public String mInstPostscript;
            @SerializedName("TradeAbstract")
            public String mTradeAbstract;
        }
    }
}
