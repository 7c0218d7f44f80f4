/*
 * Wraps one page of coach-and-car results: a Count from JSON plus a List of entries. Each entry
 * pairs a car's code, plate, image and star level with its coach's name, code, mobile and star
 * level, and two subject values. Both classes implement Serializable, which the nested one needs
 * so the outer object's list can serialise with it.
 */
package com.zalvibex.studentapp.entity.erp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReservationCoachCarData implements Serializable {

    @SerializedName("Count")
    public int count;
    @SerializedName("List")
    public List<ReservationCoachCarDataList> dataList;

    public static class ReservationCoachCarDataList implements Serializable{
        @SerializedName("CarCode")
        public String carCode;
        @SerializedName("CarTrainType")
        public String carTrainType;
        @SerializedName("CarStarLevel")
        public int carStarLevel;
        @SerializedName("CarPlateNo")
        public String carPlateNo;
        @SerializedName("CarImageURL")
        public String carImageURL;
        @SerializedName("CoachName")
        public String coachName;
        @SerializedName("CoachStarLevel")
        public int coachStarLevel;
        @SerializedName("CoachCode")
        public String coachCode;
        @SerializedName("CoachMobile")
        public String coachMobile;
        @SerializedName("Subject2")
        public int subject2;
        @SerializedName("Subject3")
        public int subject3;
        /**
         * StarLevel is mapped on its own; nothing here derives it from CarStarLevel or
         * CoachStarLevel.
         */
        @SerializedName("StarLevel")
        public int starLevel;//总星级

    }
}
