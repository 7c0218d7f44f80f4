/*
 * Holds one page of reservation records: a Count from JSON plus a List of flat entries. Each entry
 * repeats the reservation, its evaluation and cancellation data, and the car, coach and student
 * details side by side. Both classes implement Serializable, which the nested one needs for the
 * list to serialise with its owner. Dates and times stay as the strings the server sends, and
 * nothing here parses them.
 */
package com.zalvibex.studentapp.entity.erp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReservationRecordsData implements Serializable {

    @SerializedName("Count")
    public int count;
    @SerializedName("List")
    public List<ReservationRecordsListData> dataList;

    /**
     * 预约记录列表
     */
    public static class ReservationRecordsListData implements Serializable {
        @SerializedName("ResCode")
        public String resCode;
        @SerializedName("CarCode")
        public String carCode;
        @SerializedName("CoachCode")
        public String coachCode;
        @SerializedName("Date")
        public String date;
        @SerializedName("StartTime")
        public String startTime;
        @SerializedName("EndTime")
        public String endTime;
        /**
         * EvalLabels arrives as one string, not a list, and this class does not split it into
         * separate tags.
         */
        @SerializedName("EvalLabels")
        public String evalLabels;
        @SerializedName("EvalContent")
        public String evalContent;
        /**
         * A missing EvalAnonymous key leaves this false, the same value as a JSON false.
         */
        @SerializedName("EvalAnonymous")
        public boolean evalAnonymous;
        @SerializedName("EvalCode")
        public String evalCode;
        @SerializedName("EvalTime")
        public String evalTime;
        @SerializedName("CancelReason")
        public String cancelReason;
        @SerializedName("CancelTime")
        public String cancelTime;
        @SerializedName("SignTime")
        public String signTime;
        @SerializedName("ReservationTime")
        public String reservationTime;
        /**
         * Subject and Status are plain ints; a missing key gives 0, which this class cannot tell
         * apart from a sent 0.
         */
        @SerializedName("Subject")
        public int subject;
        @SerializedName("Status")
        public int status;
        @SerializedName("CarModel")
        public String carModel;
        @SerializedName("CarDrivingPermit")
        public String carDrivingPermit;
        @SerializedName("CarTrainType")
        public String carTrainType;
        @SerializedName("CarPlateNo")
        public String carPlateNo;
        @SerializedName("CarStarLevel")
        public int carStarLevel;
        @SerializedName("CarImageURL")
        public String carImageURL;
        @SerializedName("CoachMobile")
        public String coachMobile;
        @SerializedName("CoachTrainType")
        public String coachTrainType;
        @SerializedName("CoachName")
        public String coachName;
        @SerializedName("CoachIDCard")
        public String coachIDCard;
        @SerializedName("CoachPhoto")
        public String coachPhoto;
        @SerializedName("CoachStarLevel")
        public int coachStarLevel;
        @SerializedName("StuName")
        public String stuName;
        @SerializedName("StuCode")
        public String stuCode;
        @SerializedName("StuMobile")
        public String stuMobile;
        @SerializedName("StuTrainType")
        public String stuTrainType;
        @SerializedName("StuPhoto")
        public String stuPhoto;
        @SerializedName("StuIDCard")
        public String stuIDCard;
        /**
         * StarLevel is mapped on its own and is not computed from CarStarLevel or CoachStarLevel
         * here.
         */
        @SerializedName("StarLevel")
        public int starLevel;
    }
}
