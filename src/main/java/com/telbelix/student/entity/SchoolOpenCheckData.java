package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Whether the school takes sign-ups in the app: status 3 and enabled within the trial or service period.
 */
public class SchoolOpenCheckData implements Serializable {
    @SerializedName("Code")
    public String code;
    @SerializedName("Status")
    public int status;
    @SerializedName("Enabled")
    public boolean enabled;
    @SerializedName("TrialPeriod")
    public String trialPeriod;
    @SerializedName("ServicePeriod")
    public String servicePeriod;
}
