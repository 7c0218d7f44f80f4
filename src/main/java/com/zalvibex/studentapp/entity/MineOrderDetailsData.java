/*
 * Models one order's details as returned by the server: identity, name, times, amount, pay type,
 * state and refund permission, plus three nested structures. Gson fills DetailsInfo and RefundInfo
 * directly as objects. BizJson arrives as a JSON string that getBizJson() parses on demand into
 * the nested BizJson class. DetailsInfo carries a plate number, a coach name and an Extend list of
 * typed amounts with units.
 */
package com.zalvibex.studentapp.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MineOrderDetailsData {


    /**
     * OrderID : 525788542
     * OrderName : 考试服务费
     * DetailsInfo : {"PlateNo":"京A00000","CoachName":"示例教练","Extend":[{"Type":"Price","Unit":"￥/时","Amount":30},{"Type":"Mileage","Unit":"公里","Amount":22},{"Type":"Time","Unit":"小时","Amount":3},{"Type":"Expressway","Unit":"高速","Amount":20}]}
     * AddTime : 2022-05-23 19:35:58
     * OkTime :
     * Amount : 850
     * PayTypeName : 积分抵扣
     * BizJson :
     * RefundInfo : {"ApplyOrderID":"525788542","ApplyOrderName":"考试服务费","ApplyOrderAmount":850,"ApplyOrderPayType":"积分抵扣","ApplyOrderPayTime":"2022-05-23 19:35:58","ApplyReason":"申请原因","ApplyRemark":"申请备注","ApplyTime":"2022-05-23 19:35:58","AuditState":0,"AuditAmount":850,"AuditUserID":"","AuditUserName":"","AuditTime":"","AuditRemark":""}
     * State : 2
     * ProductID : 0
     * AllowRefund : 1
     */
    @SerializedName("OrderID")
    public String orderID;
    @SerializedName("OrderName")
    public String orderName;
    /**
     * Parsed as a nested object, unlike bizJson; a missing key leaves it null.
     */
    @SerializedName("DetailsInfo")
    public DetailsInfo detailsInfo;
    /**
     * AddTime and OkTime stay strings in the server's text format; in the sample OkTime is empty.
     */
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("OkTime")
    public String okTime;
    /**
     * A double, so the sample's 850 is read as 850.0.
     */
    @SerializedName("Amount")
    public double amount;
    @SerializedName("PayTypeName")
    public String payTypeName;
    /**
     * Raw JSON text. Gson ignores methods, so the getter sharing this name returns a parsed
     * BizJson object rather than this string.
     */
    @SerializedName("BizJson")
    public String bizJson;
    @SerializedName("RefundInfo")
    public RefundInfo refundInfo;
    @SerializedName("State")
    public int state;
    @SerializedName("ProductID")
    public int productID;
    /**
     * An int flag, 1 in the sample, rather than a boolean.
     */
    @SerializedName("AllowRefund")
    public int allowRefund;

    /**
     * Returns null for null or empty text. Otherwise it builds a new Gson on each call, so every
     * call returns a fresh object, and malformed text throws.
     */
    public BizJson getBizJson() {
        if (TextUtils.isEmpty(bizJson)) {
            return null;
        } else {
            Gson gson = new Gson();
            return gson.fromJson(bizJson, BizJson.class);
        }
    }

    public static class BizJson {

        @SerializedName("BizProductName")
        public String bizProductName;
        @SerializedName("BizProductID")
        public String bizProductID;
        @SerializedName("BizNowPrice")
        public double bizNowPrice;
        @SerializedName("BizOriginalPrice")
        public double bizOriginalPrice;
        @SerializedName("BizTime")
        public String bizTime;
        /**
         * An int here, while bizProductID is read as a String.
         */
        @SerializedName("PlatformProductID")
        public int platformProductID;
        @SerializedName("BizDiscountAmount")
        public double bizDiscountAmount;
        @SerializedName("BizDiscountDesc")
        public String bizDiscountDesc;
        @SerializedName("BizState")
        public String bizState;
    }

    /**
     * A refund application together with its audit result; in the sample the audit user, time and
     * remark are empty strings.
     */
    public static class RefundInfo {
        /**
         * ApplyOrderID : 525788542
         * ApplyOrderName : 考试服务费
         * ApplyOrderAmount : 850
         * ApplyOrderPayType : 积分抵扣
         * ApplyOrderPayTime : 2022-05-23 19:35:58
         * ApplyReason : 申请原因
         * ApplyRemark : 申请备注
         * ApplyTime : 2022-05-23 19:35:58
         * AuditState : 0
         * AuditAmount : 850
         * AuditUserID :
         * AuditUserName :
         * AuditTime :
         * AuditRemark :
         */
        @SerializedName("ApplyOrderID")
        public String applyOrderID;
        @SerializedName("ApplyOrderName")
        public String applyOrderName;
        @SerializedName("ApplyOrderAmount")
        public double applyOrderAmount;
        @SerializedName("ApplyOrderPayType")
        public String applyOrderPayType;
        @SerializedName("ApplyOrderPayTime")
        public String applyOrderPayTime;
        @SerializedName("ApplyReason")
        public String applyReason;
        @SerializedName("ApplyRemark")
        public String applyRemark;
        @SerializedName("ApplyTime")
        public String applyTime;
        @SerializedName("AuditState")
        public int auditState;
        @SerializedName("AuditAmount")
        public double auditAmount;
        @SerializedName("AuditUserID")
        public String auditUserID;
        @SerializedName("AuditUserName")
        public String auditUserName;
        @SerializedName("AuditTime")
        public String auditTime;
        @SerializedName("AuditRemark")
        public String auditRemark;
    }

    /**
     * Service details for the order; the Extend list holds one entry per charge item.
     */
    public static class DetailsInfo {
        /**
         * PlateNo : 京A00000
         * CoachName : 示例教练
         * Extend : [{"Type":"Price","Unit":"￥/时","Amount":30},{"Type":"Mileage","Unit":"公里","Amount":22},{"Type":"Time","Unit":"小时","Amount":3},{"Type":"Expressway","Unit":"高速","Amount":20}]
         */
        @SerializedName("PlateNo")
        public String plateNo;
        @SerializedName("CoachName")
        public String coachName;
        @SerializedName("Extend")
        public List<Extend> extend;

        /**
         * One line item: type tags the item, unit is display text and amount is a double. For
         * example, Type Price with Unit ￥/时 and Amount 30 is read as 30.0.
         */
        public static class Extend {
            /**
             * Type : Price
             * Unit : ￥/时
             * Amount : 30
             */
            @SerializedName("Type")
            public String type;
            @SerializedName("Unit")
            public String unit;
            @SerializedName("Amount")
            public double amount;
        }
    }
}
