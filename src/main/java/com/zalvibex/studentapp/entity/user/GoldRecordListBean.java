/*
 * Gson-mapped entry of a record list that extends BaseBean and reads the FromTime, Num, BeforeNum
 * and Remark keys into fields. The time stays a raw, unparsed string, and both amounts are floats,
 * so fractional values survive but large ones lose precision; missing amounts read as 0.
 */
package com.zalvibex.studentapp.entity.user;

import com.google.gson.annotations.SerializedName;
import com.zalvibex.studentapp.entity.BaseBean;

public class GoldRecordListBean extends BaseBean {

    @SerializedName("FromTime")
    private String fromTime;
    @SerializedName("Num")
    private float num;
    @SerializedName("BeforeNum")
    private float beforeNum;
    @SerializedName("Remark")
    private String remark;

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public float getBeforeNum() {
        return beforeNum;
    }

    public void setBeforeNum(float beforeNum) {
        this.beforeNum = beforeNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
