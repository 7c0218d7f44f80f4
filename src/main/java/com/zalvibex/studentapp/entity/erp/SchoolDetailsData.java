/*
 * Holds a school's detail record, in which classes, training grounds, the nearest training ground,
 * entry sites and hot schools each arrive as JSON strings. Each getter parses its string with a
 * new Gson on every call, so nothing is cached. Unlike SchoolChooseData, no getter here checks for
 * an empty string first. A null or empty source yields null instead of an empty list, malformed
 * JSON throws, and callers must handle both.
 */
package com.zalvibex.studentapp.entity.erp;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SchoolDetailsData {

    @SerializedName("Code")
    public String code;
    @SerializedName("ShortName")
    public String shortName;
    @SerializedName("FullName")
    public String fullName;
    @SerializedName("HeadPhoto")
    public String headPhoto;
    /**
     * Labels and the photo URL fields are single strings, and this class does not split them.
     */
    @SerializedName("Labels")
    public String labels;
    @SerializedName("AreaCode")
    public String areaCode;
    @SerializedName("AreaName")
    public String areaName;
    @SerializedName("LocationGPS")
    public String locationGPS;
    @SerializedName("LocationAdds")
    public String locationAdds;
    @SerializedName("SchoolPhotoUrls")
    public String schoolPhotoUrls;
    @SerializedName("CampusPhotoUrls")
    public String campusPhotoUrls;
    @SerializedName("Telephone")
    public String telephone;
    @SerializedName("RecruitPhone")
    public String recruitPhone;
    @SerializedName("Area")
    public int area;
    @SerializedName("CarNum")
    public int carNum;
    @SerializedName("BusinessScope")
    public String businessScope;
    @SerializedName("BasicFacilities")
    public String basicFacilities;
    @SerializedName("ClickNum")
    public int clickNum;
    @SerializedName("Describe")
    public String describe;
    @SerializedName("CoachNum")
    public int coachNum;
    @SerializedName("ClassJson")
    public String classJson;
    @SerializedName("MinTrainingGroundJson")
    public String minTrainingGroundJson;
    @SerializedName("TrainingGroundJson")
    public String trainingGroundJson;
    @SerializedName("EntrySiteJson")
    public String entrySiteJson;
    @SerializedName("HotSchoolJson")
    public String hotSchoolJson;

    public SchoolProjectData getMinTrainingGroundData() {
        // Parses a single object, not a list; the resulting SchoolProjectData still keeps its cost
        // detail as a JSON string for getPricesDetailList to parse later.
        return new Gson().fromJson(minTrainingGroundJson, SchoolProjectData.class);
    }

    /**
     * Class, training ground and entry site entries all share the SchoolProjectData shape, so
     * fields a given list does not send stay null or 0.
     */
    public List<SchoolProjectData> getClassDataList() {
        return new Gson().fromJson(classJson, new TypeToken<List<SchoolProjectData>>() {
                }.getType());
    }

    public List<SchoolProjectData> getTrainingGroundList() {
        return new Gson().fromJson(trainingGroundJson, new TypeToken<List<SchoolProjectData>>() {
        }.getType());
    }

    public List<SchoolProjectData> getEntrySiteJsonList() {
        return new Gson().fromJson(entrySiteJson, new TypeToken<List<SchoolProjectData>>() {
        }.getType());
    }

    public List<HotSchoolListbean> getHotSchoolList() {
        return new Gson().fromJson(hotSchoolJson, new TypeToken<List<HotSchoolListbean>>() {
        }.getType());
    }

    /**
     * Unlike SchoolListData.DataListbean, ClassJson here is bound directly as a list of
     * ClassJsonbean during parsing, so no second parse step is needed.
     */
    public static class HotSchoolListbean {
        @SerializedName("Code")
        public String code;
        @SerializedName("ShortName")
        public String shortName;
        @SerializedName("HeadPhoto")
        public String headPhoto;
        @SerializedName("Labels")
        public String labels;
        @SerializedName("AreaName")
        public String areaName;
        @SerializedName("GpsDistance")
        public double gpsDistance;
        @SerializedName("ClassJson")
        public List<ClassJsonbean> classJson;
    }
}
