/*
 * Groups schedule entries into four lists read from the AM, PM, Night and WeeHours keys, plus a
 * Limit count and a code.
 */
package com.zalvibex.studentapp.entity.erp;

import com.google.gson.annotations.SerializedName;
import com.zalvibex.studentapp.entity.SchedulingTimerDetailsData;

import java.util.List;

public class CoachSchedulingData {


    @SerializedName("AM")
    public List<SchedulingTimerDetailsData> am;
    @SerializedName("PM")
    public List<SchedulingTimerDetailsData> pm;
    @SerializedName("Night")
    public List<SchedulingTimerDetailsData> yj;
    @SerializedName("WeeHours")
    public List<SchedulingTimerDetailsData> lc;
    @SerializedName("Limit")
    public int limit;
    /**
     * The key is lowercase, so a JSON field spelled Code is not mapped and leaves this null.
     */
    @SerializedName("code")
    public String code;
}
