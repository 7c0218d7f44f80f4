/*
 * Holds one exam place that Gson reads from the Code, Name and Prices keys, and exposes it through
 * getters only.
 */
package com.zalvibex.studentapp.entity.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An exam place of the Ke3 game with its prices.
 */
public class ExamPlace implements Serializable {
    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;
    /**
     * This List is raw, so Gson has no element type and fills it with generic maps, numbers and
     * strings rather than price objects; callers must convert or cast each element themselves.
     */
    @SerializedName("Prices")
    private List prices;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List getPrices() {
        return prices;
    }
}
