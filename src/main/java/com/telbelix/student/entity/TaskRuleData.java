/*
 * Gson model for task rules, mapping the capitalised JSON keys onto public fields. Besides the
 * explanation texts, it holds a time limit given as a count and a unit, an allowed amount range,
 * and two nested beans: one with the postal details for sending an invoice and one with the
 * invoice's billing details. The outer class and both nested classes implement Serializable, since
 * serializing the outer object also serializes these nested fields.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskRuleData implements Serializable {

    /**
     * Explain : 说明
     * PersonalTaxExplain : 增值服务费扣税的说明
     */

    @SerializedName("Explain")
    public String explain;
    /**
     * Keys missing from the JSON leave these object fields null and the numeric fields at zero.
     */
    @SerializedName("InvoicePost")
    public InvoicePostBean invoicePost;
    @SerializedName("InvoiceInfo")
    public InvoiceInfoBean invoiceInfo;
    /**
     * TimeNum is read together with TimeUnit, which names the unit as a string, so a value of 3
     * has no meaning without it.
     */
    @SerializedName("TimeNum")
    public int timeNum;
    @SerializedName("TimeUnit")
    public String timeUnit;
    /**
     * MinAmount and MaxAmount together bound an amount range. Neither Gson nor this class checks
     * that the minimum is not above the maximum.
     */
    @SerializedName("MinAmount")
    public double minAmount;
    @SerializedName("MaxAmount")
    public double maxAmount;
    @SerializedName("PersonalTaxExplain")
    public String personalTaxExplain;



    public static class InvoicePostBean implements Serializable{
        /**
         * InvoiceReceiver : 收件人
         * InvoiceReceiverPhone : 收件人电话
         * InvoiceToAddress : 收件地址
         */

        @SerializedName("InvoiceReceiver")
        public String invoiceReceiver;
        @SerializedName("InvoiceReceiverPhone")
        public String invoiceReceiverPhone;
        @SerializedName("InvoiceToAddress")
        public String invoiceToAddress;
    }

    /**
     * Billing details for the invoice, all plain strings, including the phone number and the bank
     * account number.
     */
    public static class InvoiceInfoBean implements Serializable{
        /**
         * Company : 申请抬头
         * Phone : 电话
         * LicenceNO : 税号
         * Address : 注册地址
         * Content : 开款内容
         * Bank : 开户银行
         * BankAccount : 银行账号
         */

        @SerializedName("Company")
        public String company;
        @SerializedName("Phone")
        public String phone;
        @SerializedName("LicenceNO")
        public String licenceNO;
        @SerializedName("Address")
        public String address;
        @SerializedName("Content")
        public String content;
        @SerializedName("Bank")
        public String bank;
        @SerializedName("BankAccount")
        public String bankAccount;
    }
}
