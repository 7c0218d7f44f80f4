/*
 * Gson fills the four private counts from JSON, and callers read them only through the getters,
 * since no setters exist.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 设备教学: the user's remaining Ke2 classroom, Ke3 classroom, line broadcast and car teaching
 * counts.
 */
public class EquipmentTeachData implements Serializable {
    /**
     * The JSON key PayTime2 fills mPayTime2, read through getmPayTime2.
     */
    @SerializedName("PayTime2")
    private int mPayTime2;
    @SerializedName("MyPayTimeNum")
    private int myPayTimeNum;
    @SerializedName("MyVoiceNum")
    private int myVoiceNum;
    /**
     * A missing key leaves its count at 0, the int default.
     */
    @SerializedName("MyFreeTimeNum")
    private int myFreeTimeNum;

    public int getmPayTime2() {
        return mPayTime2;
    }

    public int getMyPayTimeNum() {
        return myPayTimeNum;
    }

    public int getMyVoiceNum() {
        return myVoiceNum;
    }

    public int getMyFreeTimeNum() {
        return myFreeTimeNum;
    }
}
