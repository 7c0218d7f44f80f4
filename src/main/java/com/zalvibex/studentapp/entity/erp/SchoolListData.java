/*
 * Holds a page of schools: DataCount plus DataList entries, each keeping its classes as a JSON
 * string that getClassDataList parses on demand.
 */
package com.zalvibex.studentapp.entity.erp;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SchoolListData {

    @SerializedName("DataCount")
    public int dataCount;
    @SerializedName("DataList")
    public List<DataListbean> dataList;

    public static class DataListbean {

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
        public String classJson;

        /**
         * A new Gson parses the string on every call, and a null or empty classJson yields null;
         * each ClassJsonbean gets its cost list in the same pass.
         */
        public List<ClassJsonbean> getClassDataList() {
            return new Gson().fromJson(classJson, new TypeToken<List<ClassJsonbean>>() {
            }.getType());
        }
    }
}
