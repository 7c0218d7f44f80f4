/*
 * Gson record for one post in a circle feed, with author, counts, review status and an optional
 * embedded coupon parsed into the nested CouponJsonbean. CircleTrendsListData holds these posts in
 * its PageList. Two unannotated fields, ad and type, sit beside the server fields on the same
 * item. Unlike CircleDetailsData, the class is not Serializable.
 */
package com.zalvibex.studentapp.entity.circle;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.annotations.SerializedName;

public class CircleTrendsDetailsData {

    /**
     * Holds a feed ad object from the ad SDK; it has no SerializedName, and nothing in this class
     * fills it.
     */
    public TTFeedAd ad;

    /**
     * Stays 0 unless something assigns it; as an unannotated field, Gson would match it only to a
     * key named type.
     */
    public int type = 0;

    @SerializedName("CircleID")
    public long circleID;
    @SerializedName("CircleName")
    public String circleName;
    /**
     * Kept as one raw string; unlike CouponDetailsData, this class offers no helper to split it.
     */
    @SerializedName("CoverImgs")
    public String coverImgs;
    @SerializedName("ID")
    public long id;
    @SerializedName("Title")
    public String title;
    @SerializedName("Describe")
    public String describe;
    @SerializedName("CouponID")
    public long couponID;
    /**
     * Read as a nested JSON object, while CouponID above carries only the id at the top level.
     */
    @SerializedName("CouponJson")
    public CouponJsonbean couponJson;
    @SerializedName("AuditRemark")
    public String auditRemark;
    @SerializedName("ReviewStatus")
    public String reviewStatus;
    @SerializedName("AddUserID")
    public String addUserID;
    @SerializedName("AddUserName")
    public String addUserName;
    @SerializedName("AddTime")
    public String addTime;
    @SerializedName("ViewNum")
    public int viewNum;
    @SerializedName("LikeNum")
    public int likeNum;
    @SerializedName("DiscussNum")
    public int discussNum;
    @SerializedName("IsTop")
    public boolean isTop;
    @SerializedName("UserAppName")
    public String userAppName;
    @SerializedName("UserNickName")
    public String userNickName;
    @SerializedName("UserPhoto")
    public String userPhoto;
    @SerializedName("UserAppID")
    public int userAppID;
    @SerializedName("UserMobile")
    public String userMobile;


    /**
     * Coupon summary embedded in a post; here IsRefund is a boolean, whereas CouponDetailsData
     * reads it as an int.
     */
    public static class CouponJsonbean {
        @SerializedName("CouponID")
        public long couponID;
        @SerializedName("Title")
        public String title;
        @SerializedName("OriginalPrice")
        public double originalPrice;
        @SerializedName("CurrentPrice")
        public double currentPrice;
        @SerializedName("CouponType")
        public String couponType;
        @SerializedName("DeductionType")
        public String deductionType;
        @SerializedName("ComputedValue")
        public double computedValue;
        @SerializedName("CouponImgs")
        public String couponImgs;
        @SerializedName("IsRefund")
        public boolean isRefund;
        @SerializedName("Enabled")
        public boolean enabled;
        @SerializedName("ClaimLimit")
        public int claimLimit;
        @SerializedName("TotalNum")
        public int totalNum;
        @SerializedName("ReceiveNum")
        public int receiveNum;
        @SerializedName("StarTime")
        public String starTime;
        @SerializedName("ExpireTime")
        public String expireTime;
        @SerializedName("Describe")
        public String describe;
        @SerializedName("UseRules")
        public String useRules;
        @SerializedName("StoreIDs")
        public String storeIDs;
        @SerializedName("StoreNames")
        public String storeNames;
    }
}
