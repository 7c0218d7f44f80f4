/*
 * Splits evaluation tags into three lists read from the good, centre and bad keys; each tag
 * carries a name and an isChoose flag, both mapped from JSON.
 */
package com.zalvibex.studentapp.entity.erp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReservationEvaluateTagsData {

    @SerializedName("good")
    public List<EvaluateBean> good;
    @SerializedName("centre")
    public List<EvaluateBean> centre;
    @SerializedName("bad")
    public List<EvaluateBean> bad;

    public static class EvaluateBean {

        @SerializedName("isChoose")
        public boolean isChoose;
        @SerializedName("name")
        public String name;

    }


}
