/*
 * Holds a school as sent for selection. Its campuses, entry sites and classes arrive as embedded
 * JSON strings, and its business scope arrives as a comma-separated string. The getters build a
 * fresh list from these strings with a new Gson on each call, so nothing is cached and editing a
 * returned list leaves the stored string unchanged. Every getter returns an empty list, not null,
 * when its source string is null or empty.
 */
package com.zalvibex.studentapp.entity.erp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.studentapp.entity.CustomCreenTypeData;

import java.util.ArrayList;
import java.util.List;

public class SchoolChooseData {

    @SerializedName("Code")
    public String code;
    @SerializedName("FullName")
    public String fullName;
    @SerializedName("ShortName")
    public String shortName;
    @SerializedName("BusinessScope")
    public String businessScope;
    @SerializedName("CampusJson")
    public String campusJson;
    @SerializedName("EntrySiteJson")
    public String entrySiteJson;
    @SerializedName("ClassJson")
    public String classJson;
    @SerializedName("RefundDesc")
    public String refundDesc;
    @SerializedName("ErpGuide")
    public String erpGuide;

    public List<Item> getCampusDataList() {
        if (TextUtils.isEmpty(campusJson)) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass keeps the List<Item> element type that erasure
            // would drop; malformed JSON makes Gson throw rather than return an empty list.
            return new Gson().fromJson(campusJson, new TypeToken<List<Item>>() {
            }.getType());
        }
    }

    public List<Item> getEntrySiteDataList() {
        if (TextUtils.isEmpty(entrySiteJson)) {
            return new ArrayList<>();
        } else {
            return new Gson().fromJson(entrySiteJson, new TypeToken<List<Item>>() {
            }.getType());
        }
    }

    public List<Item> getClassDataList() {
        if (TextUtils.isEmpty(classJson)) {
            return new ArrayList<>();
        } else {
            return new Gson().fromJson(classJson, new TypeToken<List<Item>>() {
            }.getType());
        }
    }

    public List<CustomCreenTypeData> getCarTypeData() {
        if (TextUtils.isEmpty(businessScope)) {
            return new ArrayList<>();
        } else {
            List<CustomCreenTypeData> list = new ArrayList<>();
            // Splitting "A,B" gives two entries with ids 0 and 1 in input order; spaces are not
            // trimmed, so "A, B" yields " B", and split drops trailing empty parts.
            String[] carTypes = businessScope.split(",");
            for (int i = 0; i < carTypes.length; i++) {
                list.add(new CustomCreenTypeData(i, carTypes[i]));
            }
            return list;
        }
    }

    /**
     * One shared shape for campus, entry site and class entries; fields a given JSON omits stay
     * null or 0.
     */
    public static class Item {

        @SerializedName("Code")
        public String code;
        @SerializedName("Name")
        public String name;
        @SerializedName("CurrentPrice")
        public double currentPrice;
        @SerializedName("Mobile")
        public String mobile;
        @SerializedName("UserID")
        public String userID;
    }

}
