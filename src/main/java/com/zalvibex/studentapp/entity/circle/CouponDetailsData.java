/*
 * Serializable Gson record of one coupon, with prices, counts, validity times, verification data,
 * rule pairs and the stores that accept it. StoreCouponData carries these coupons in its PageList.
 * The nested beans are Serializable too, so the whole object graph can pass through Java
 * serialization.
 */
package com.zalvibex.studentapp.entity.circle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CouponDetailsData implements Serializable {

    @SerializedName("CouponID")
    public long couponID;
    @SerializedName("CouponCode")
    public long couponCode;
    @SerializedName("Title")
    public String title;
    @SerializedName("CouponImgs")
    public String couponImgs;
    @SerializedName("OriginalPrice")
    public double originalPrice;
    @SerializedName("CurrentPrice")
    public double currentPrice;
    @SerializedName("CouponType")
    public String couponType;
    @SerializedName("StoreName")
    public String storeName;
    @SerializedName("ComputedValue")
    public double computedValue;
    @SerializedName("Status")
    public int status;
    @SerializedName("LogState")
    public int logState;
    @SerializedName("FromRoad")
    public String fromRoad;
    @SerializedName("OrderNum")
    public String orderNum;
    @SerializedName("TotalNum")
    public int totalNum;
    @SerializedName("ReceiveNum")
    public int receiveNum;
    @SerializedName("InventoryNum")
    public int inventoryNum;
    @SerializedName("VerifyNum")
    public int verifyNum;
    @SerializedName("VerifyStoreName")
    public String verifyStoreName;
    @SerializedName("VerifyTime")
    public String verifyTime;
    @SerializedName("UserName")
    public String userName;
    @SerializedName("UserMobile")
    public String userMobile;
    @SerializedName("PayTime")
    public String payTime;
    @SerializedName("ClaimLimit")
    public int claimLimit;
    @SerializedName("StarTime")
    public String starTime;
    @SerializedName("ExpireTime")
    public String expireTime;
    @SerializedName("Describe")
    public String describe;
    @SerializedName("UseRules")
    public String useRules;
    /**
     * An int here, while the coupon embedded in a circle post reads IsRefund as a boolean.
     */
    @SerializedName("IsRefund")
    public int isRefund;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("RulesDetail")
    public List<RulesDetailbean> rulesDetail;
    @SerializedName("StoreInfos")
    public List<StoreInfosbean> storeInfos;

    /**
     * Returns the first entry of the comma-separated couponImgs, or null when couponImgs is null;
     * for example, a.jpg,b.jpg gives a.jpg, and a value with no comma is returned whole.
     */
    public String getImage() {
        if (couponImgs == null) {
            return null;
        }
        // split drops trailing empty parts but keeps leading ones, so a value such as ,a.jpg
        // yields an empty first entry.
        return couponImgs.split(",")[0];
    }

    /**
     * Key and value pair of one usage rule, kept as plain strings.
     */
    public static class RulesDetailbean implements Serializable {
        @SerializedName("Key")
        public String key;
        @SerializedName("Value")
        public String value;
    }

    /**
     * One store that accepts the coupon; LocationGPS is kept as an unparsed string.
     */
    public static class StoreInfosbean implements Serializable {
        @SerializedName("StoreID")
        public long storeID;
        @SerializedName("StoreName")
        public String storeName;
        @SerializedName("Address")
        public String address;
        @SerializedName("LocationGPS")
        public String locationGPS;
        @SerializedName("StoreStatus")
        public String storeStatus;
        @SerializedName("OpenTime")
        public String openTime;
        @SerializedName("StorePhone")
        public String storePhone;
    }
}
