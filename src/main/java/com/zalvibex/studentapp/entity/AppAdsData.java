/*
 * Wraps the ad response: Gson fills two lists of AdsEntity from the DefList and AreaList keys, and
 * the getters return those lists as stored.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppAdsData implements Serializable {

    /**
     * DefList : [{"ADID":12,"AppPosition":"TrainLeft","GoType":"StudentView","GoContent":"/page/Train/Area.aspx","Imgs":"http://www.ads.example/ad/12-20210923140739.png/w400.png","Sort":1,"Title":"","Remarks":""}]
     * AreaList : []
     */

    @SerializedName("DefList")
    private List<AdsEntity> defList;
    /**
     * Left null rather than empty when the AreaList key is missing, so callers need a null check
     * as well as an empty check.
     */
    @SerializedName("AreaList")
    private List<AdsEntity> areaList;

    public List<AdsEntity> getDefList() {
        return defList;
    }

    public void setDefList(List<AdsEntity> defList) {
        this.defList = defList;
    }

    public List<AdsEntity> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AdsEntity> areaList) {
        this.areaList = areaList;
    }

}
