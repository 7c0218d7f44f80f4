package com.zalvibex.studentapp.entity.city;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An area (city or district) of the area picker.
 */
public class AreaDataBean implements Serializable {
    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
