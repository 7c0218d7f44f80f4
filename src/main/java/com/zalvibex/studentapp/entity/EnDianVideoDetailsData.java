/*
 * Describes one video's detail page as Gson reads it. It holds display text, free-window and price
 * fields, view and like counters, the viewer's collect and like state, and the playable path.
 * Three nested lists hold related packages, hot videos and related videos. Hot and related videos
 * reuse EnDianVideoListData, and packages use the nested Packagesbean.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnDianVideoDetailsData {
    @SerializedName(value = "Cover")
    public String cover;
    @SerializedName(value = "Title")
    public String title;
    @SerializedName(value = "ExpireDate")
    public String expireDate;//到期日期，为空则不需要显示
    @SerializedName(value = "NowFreeStartTime")
    public String nowFreeStartTime;//免费开放开始时间，为空则不需要显示
    @SerializedName(value = "NowFreeEndTime")
    public String nowFreeEndTime;//免费开放结束时间，为空则不需要显示
    @SerializedName(value = "NowOriginalPrice")
    public double nowOriginalPrice;//零售的时候必传
    @SerializedName(value = "NowCurrentPrice")
    public double nowCurrentPrice;//零售的时候必传
    @SerializedName(value = "NowBuyMonth")
    public int nowBuyMonth;//零售的时候必传
    @SerializedName(value = "NowTryTime")
    public int nowTryTime;//试用秒，零售的时候必传
    @SerializedName(value = "ViewDuration")
    public int viewDuration;
    @SerializedName(value = "ViewNum")
    public int viewNum;
    /**
     * An int here, while EnDianVideoListData reads the same Duration key as a String, so the
     * server value must be numeric for this type.
     */
    @SerializedName(value = "Duration")
    public int duration;
    @SerializedName(value = "LikeNum")
    public int likeNum;
    @SerializedName(value = "CollectNum")
    public int collectNum;
    @SerializedName(value = "CollectState")
    public boolean collectState;//收藏状态，true是已收藏，false为未收藏,默认false
    @SerializedName(value = "LikeState")
    public boolean likeState;//点赞状态，true是已点赞，false未点赞,默认false
    @SerializedName(value = "Describe")
    public String describe;
    @SerializedName(value = "VideoPath")
    public String videoPath;
    @SerializedName(value = "Code")
    public int code;
    @SerializedName(value = "AboutPackages")
    public List<Packagesbean> aboutPackages;
    @SerializedName(value = "HotVideos")
    public List<EnDianVideoListData> hotVideos;
    @SerializedName(value = "AboutVideos")
    public List<EnDianVideoListData> aboutVideos;

    /**
     * A package offer. The full constructor builds one without JSON and leaves totalNum and
     * packageDesc at their defaults.
     */
    public static class Packagesbean {
        @SerializedName(value = "PackageID")
        public int packageID;
        @SerializedName(value = "PackageName")
        public String packageName;
        @SerializedName(value = "OriginalPrice")
        public double originalPrice;
        @SerializedName(value = "CurrentPrice")
        public double currentPrice;
        @SerializedName(value = "BuyMonth")
        public int buyMonth;
        @SerializedName(value = "TotalNum")
        public int totalNum;
        @SerializedName(value = "PackageDesc")
        public String packageDesc;
        public boolean isCheck;
        public int buyType = 0;//0单个购买天减0，1套餐购买直接删除

        /**
         * The no-arg constructor Gson can use to create instances; buyType keeps its initial 0
         * here.
         */
        public Packagesbean() {
        }

        public Packagesbean(int packageID, String packageName, double originalPrice, double currentPrice, int buyMonth, boolean isCheck, int buyType) {
            this.packageID = packageID;
            this.packageName = packageName;
            this.originalPrice = originalPrice;
            this.currentPrice = currentPrice;
            this.buyMonth = buyMonth;
            this.isCheck = isCheck;
            this.buyType = buyType;
        }
    }
}
