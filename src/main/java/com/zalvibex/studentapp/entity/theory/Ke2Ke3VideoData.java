/*
 * Holds one video item as Gson reads it: identity, display text, media URL, counters, trial
 * length, its own price, discount and validity, and a second set of site fields. The Site* keys
 * carry a site's code, name, price, discount and valid months, so one object can hold both a
 * single video's price and its site's price. Only getters exist, so every value comes from the
 * response. Absent numeric keys read as 0 and absent strings as null.
 */
package com.zalvibex.studentapp.entity.theory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A Ke2/Ke3 teaching video, or an exam site's route video, with its prices and trial length.
 */
public class Ke2Ke3VideoData implements Serializable {
    @SerializedName("Code")
    private String code;
    @SerializedName("Subject")
    private int subject;
    @SerializedName("Title")
    private String title;
    @SerializedName("SubTitle")
    private String subTitle;
    @SerializedName("Cover")
    private String cover;
    @SerializedName("Url")
    private String url;
    @SerializedName("Tags")
    private String tags;
    /**
     * Duration and Trial are plain ints, and their unit is not fixed by this class.
     */
    @SerializedName("Duration")
    private int duration;
    @SerializedName("ViewNum")
    private int viewNum;
    @SerializedName("Trial")
    private int trial;
    /**
     * Price and Discount are separate doubles, and this class does not combine them.
     */
    @SerializedName("Price")
    private double price;
    @SerializedName("Discount")
    private double discount;
    /**
     * Validity is an int period, while ExpiryDate below is a raw date string, and neither is
     * checked against the other here.
     */
    @SerializedName("Validity")
    private int validity;
    @SerializedName("ExpiryDate")
    private String expiryDate;
    /**
     * These site fields are parsed alongside the video fields above and do not replace them.
     */
    @SerializedName("SiteCode")
    private String siteCode;
    @SerializedName("SiteName")
    private String siteName;
    @SerializedName("SitePrice")
    private double sitePrice;
    @SerializedName("SiteDiscount")
    private double siteDiscount;
    @SerializedName("SiteValidMonth")
    private int siteValidMonth;

    public String getCode() {
        return code;
    }

    public int getSubject() {
        return subject;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public String getTags() {
        return tags;
    }

    public int getDuration() {
        return duration;
    }

    public int getViewNum() {
        return viewNum;
    }

    public int getTrial() {
        return trial;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscount() {
        return discount;
    }

    public int getValidity() {
        return validity;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getSiteName() {
        return siteName;
    }

    public double getSitePrice() {
        return sitePrice;
    }

    public double getSiteDiscount() {
        return siteDiscount;
    }

    public int getSiteValidMonth() {
        return siteValidMonth;
    }
}
