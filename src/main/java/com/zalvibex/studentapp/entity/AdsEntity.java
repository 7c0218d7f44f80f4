/*
 * Holds one advertisement entry as Gson maps it from server JSON, and offers a plain getter and
 * setter for each field. Each private field is bound by @SerializedName to the capitalised key
 * shown in the sample block. The class implements Serializable, so an entry can be written whole
 * by Java serialization.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdsEntity implements Serializable {

    /**
     * ADID : 12
     * AppPosition : TrainLeft
     * GoType : StudentView
     * GoContent : /page/Train/Area.aspx
     * Imgs : http://www.ads.example/ad/12-20210923140739.png/w400.png
     * Sort : 1
     * Title :
     * Remarks :
     */

    @SerializedName("ADID")
    private int adid;
    @SerializedName("AppPosition")
    private String appPosition;
    /**
     * GoType and GoContent travel together: in the sample a view type is paired with a path
     * string.
     */
    @SerializedName("GoType")
    private String goType;
    @SerializedName("GoContent")
    private String goContent;
    /**
     * A single string under the Imgs key, even though the name is plural.
     */
    @SerializedName("Imgs")
    private String imgs;
    /**
     * An ordering value delivered by the server; this class does not sort by it.
     */
    @SerializedName("Sort")
    private int sort;
    @SerializedName("Title")
    private String title;
    @SerializedName("Remarks")
    private String remarks;

    public int getAdid() {
        return adid;
    }

    public void setAdid(int adid) {
        this.adid = adid;
    }

    public String getAppPosition() {
        return appPosition;
    }

    public void setAppPosition(String appPosition) {
        this.appPosition = appPosition;
    }

    public String getGoType() {
        return goType;
    }

    public void setGoType(String goType) {
        this.goType = goType;
    }

    public String getGoContent() {
        return goContent;
    }

    public void setGoContent(String goContent) {
        this.goContent = goContent;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
