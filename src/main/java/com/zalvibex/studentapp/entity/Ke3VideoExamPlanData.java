/*
 * Holds one exam site as Gson builds it from a response, where each @SerializedName maps a
 * capitalised JSON key to a field. Only getters exist, so values come solely from deserialisation
 * and are read afterwards.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A Ke3 exam site whose route videos can be watched.
 */
public class Ke3VideoExamPlanData implements Serializable {
    @SerializedName("SiteCode")
    private String siteCode;
    @SerializedName("SiteName")
    private String siteName;
    @SerializedName("Cover")
    private String cover;
    /**
     * When the VideoNum key is absent, this primitive keeps its default of 0 rather than becoming
     * null.
     */
    @SerializedName("VideoNum")
    private int videoNum;

    public String getSiteCode() {
        return siteCode;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getCover() {
        return cover;
    }

    public int getVideoNum() {
        return videoNum;
    }
}
