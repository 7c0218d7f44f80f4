/*
 * Describes a video package with its prices, month count and totals, and groups the package's
 * videos by class. Each ClassVideosbean holds a class id, a name, totals and a list of
 * EnDianVideoListData. Gson fills every field from the key named in its annotation.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnDianVideoPackageData {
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
    /**
     * Read from JSON as given; nothing here sums the class totals into it.
     */
    @SerializedName(value = "TotalPrice")
    public double totalPrice;
    @SerializedName(value = "PackageDesc")
    public String packageDesc;
    @SerializedName(value = "ClassVideos")
    public List<ClassVideosbean> classVideos;

    public static class ClassVideosbean {
        @SerializedName(value = "ClassID")
        public int classID;
        @SerializedName(value = "ClassName")
        public String className;
        @SerializedName(value = "TotalPrice")
        public double totalPrice;
        @SerializedName(value = "TotalNum")
        public int totalNum;
        @SerializedName(value = "VideoList")
        public List<EnDianVideoListData> videoList;
    }
}
