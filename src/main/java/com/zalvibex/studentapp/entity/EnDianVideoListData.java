/*
 * A summary row for one video in a list, filled by Gson from JSON and Serializable so it can be
 * passed whole. Here Duration is read as a String, and price, free-window and viewing-time fields
 * sit alongside the counters.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnDianVideoListData implements Serializable {

    @SerializedName(value = "Cover")
    public String cover;
    @SerializedName(value = "Title")
    public String title;
    @SerializedName(value = "Duration")
    public String duration;
    @SerializedName(value = "ViewNum")
    public int viewNum;
    @SerializedName(value = "LikeNum")
    public int likeNum;
    @SerializedName(value = "Code")
    public int code;
    /**
     * Both prices are doubles, so a whole number such as 30 arrives as 30.0.
     */
    @SerializedName(value = "OriginalPrice")
    public double originalPrice;
    @SerializedName(value = "CurrentPrice")
    public double currentPrice;
    @SerializedName(value = "IsFree")
    public boolean isFree;//true是免费，false是收费
    @SerializedName(value = "ExpireDate")
    public String expireDate;
    @SerializedName(value = "NowFreeStartTime")
    public String nowFreeStartTime;
    @SerializedName(value = "NowFreeEndTime")
    public String nowFreeEndTime;
    @SerializedName(value = "ViewTime")
    public String viewTime;//观看时间，可能为空也可能无此字段

}
