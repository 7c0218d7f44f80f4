/*
 * Holds one training class as Gson maps it from JSON keys such as Code, Name and CurrentPrice. Its
 * CostDetail array is bound straight into the nested cost list during the same parse, with no
 * extra step.
 */
package com.zalvibex.studentapp.entity.erp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassJsonbean{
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
    @SerializedName("CurrentPrice")
    public double currentPrice;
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
    @SerializedName("CostDetail")
    public List<CostDetailbean> costDetail;

    /**
     * One cost line of a class, read from the lowercase keys key, name and price, unlike the
     * capitalised keys of the outer class.
     */
    public static class CostDetailbean {
        @SerializedName("key")
        public String key;
        @SerializedName("name")
        public String name;
        @SerializedName("price")
        public double price;
    }
}
