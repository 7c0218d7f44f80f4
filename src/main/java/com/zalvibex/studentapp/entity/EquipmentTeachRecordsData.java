/*
 * Gson fills this object from JSON: five top-level values under keys such as PayTime2 and
 * MyPayTimeNum, plus the List array, whose items become Listbean objects. No setters exist, so
 * values come only from deserialization. A missing key leaves 0 for an int and null for a String
 * or for the list.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 设备教学记录: the remaining minutes and one page of the changes.
 */
public class EquipmentTeachRecordsData implements Serializable {
    @SerializedName("PayTime2")
    private int payTime2;
    @SerializedName("MyPayTimeNum")
    private int myPayTimeNum;
    @SerializedName("MyPayTimePlateNos")
    private String myPayTimePlateNos;
    @SerializedName("MyVoiceNum")
    private int myVoiceNum;
    @SerializedName("MyFreeTimeNum")
    private int myFreeTimeNum;
    /**
     * getList returns null, not an empty list, when the JSON has no List key.
     */
    @SerializedName("List")
    private List<Listbean> list;

    public int getPayTime2() {
        return payTime2;
    }

    public int getMyPayTimeNum() {
        return myPayTimeNum;
    }

    public String getMyPayTimePlateNos() {
        return myPayTimePlateNos;
    }

    public int getMyVoiceNum() {
        return myVoiceNum;
    }

    public int getMyFreeTimeNum() {
        return myFreeTimeNum;
    }

    public List<Listbean> getList() {
        return list;
    }

    /**
     * One entry of List; Num and AfterNum are kept as strings, so any arithmetic on them needs
     * parsing first.
     */
    public static class Listbean implements Serializable {
        @SerializedName("Remark")
        private String remark;
        @SerializedName("Mobile")
        private String mobile;
        @SerializedName("RealName")
        private String realName;
        @SerializedName("Num")
        private String num;
        @SerializedName("AfterNum")
        private String afterNum;
        @SerializedName("AddTime")
        private String addTime;

        public String getRemark() {
            return remark;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealName() {
            return realName;
        }

        public String getNum() {
            return num;
        }

        public String getAfterNum() {
            return afterNum;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
