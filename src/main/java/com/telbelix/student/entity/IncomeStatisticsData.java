/*
 * Gson model holding a list of named groups, each with a single float total.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Income groups drawn as bars and pies.
 */
public class IncomeStatisticsData implements Serializable {
    @SerializedName("Groups")
    public List<Groupsbean> groups;

    /**
     * A missing Name stays null and a missing Total stays 0f.
     */
    public static class Groupsbean implements Serializable {
        @SerializedName("Name")
        public String name;
        @SerializedName("Total")
        public float total;
    }
}
