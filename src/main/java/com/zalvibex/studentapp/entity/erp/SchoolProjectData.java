/*
 * Describes one project entry, such as a class or training ground, with pricing, subject counts,
 * location and distance fields from JSON. CostDetail stays a JSON string until getPricesDetailList
 * parses it into typed cost items. The outer class holds only strings and numbers, so it
 * serialises whole as a Serializable object.
 */
package com.zalvibex.studentapp.entity.erp;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

public class SchoolProjectData implements Serializable {

    @SerializedName("Code")
    public String code;
    @SerializedName("Name")
    public String name;
    @SerializedName("TrainingType")
    public String trainingType;
    @SerializedName("Describe")
    public String describe;
    @SerializedName("CoverPhoto")
    public String coverPhoto;
    @SerializedName("CoverPhotos")
    public String coverPhotos;
    @SerializedName("CurrentPrice")
    public double currentPrice;
    @SerializedName("CostDetail")
    public String costDetail;
    @SerializedName("Subjects2Num")
    public int subjects2Num;
    @SerializedName("Subjects3Num")
    public int subjects3Num;
    @SerializedName("PickUpMethod")
    public String pickUpMethod;
    @SerializedName("TrainTime")
    public String trainTime;
    @SerializedName("CarBrands")
    public String carBrands;
    @SerializedName("Subjects")
    public String subjects;
    @SerializedName("LeaderPhone")
    public String leaderPhone;
    @SerializedName("LocationGPS")
    public String locationGPS;
    @SerializedName("LocationAdds")
    public String locationAdds;
    @SerializedName("GpsDistance")
    public double gpsDistance;

    /**
     * Each call parses costDetail anew and stores nothing on the instance; null or empty input
     * gives null, and malformed JSON throws.
     */
    public List<CostDetailbean> getPricesDetailList() {
        return new Gson().fromJson(costDetail, new TypeToken<List<CostDetailbean>>() {
        }.getType());
    }

    /**
     * Keys here are Type, TrainType, Code, Title and Amount, a different shape from the key, name
     * and price items of ClassJsonbean.
     */
    public static class CostDetailbean implements Serializable {

        @SerializedName("Type")
        public int type;
        @SerializedName("TrainType")
        public String trainType;
        @SerializedName("Code")
        public String code;
        @SerializedName("Title")
        public String title;
        @SerializedName("Amount")
        public double amount;
    }
}
