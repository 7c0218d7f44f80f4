/*
 * Serializable Gson record for a circle: id, name, member total, description, background image,
 * owner and creation time.
 */
package com.zalvibex.studentapp.entity.circle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CircleDetailsData implements Serializable {

    /**
     * With neither SerializedName nor transient, isChoose is read and written by Gson under its
     * own name and is kept in Java serialization.
     */
    public boolean isChoose;

    @SerializedName("CircleID")
    public long circleID;
    @SerializedName("CircleName")
    public String circleName;
    @SerializedName("TotalUserNum")
    public int totalUserNum;
    @SerializedName("Describe")
    public String describe;
    @SerializedName("BackgroundImage")
    public String backgroundImage;
    @SerializedName("UserID")
    public String userID;
    @SerializedName("UserName")
    public String userName;
    @SerializedName("AddTime")
    public String addTime;


}
