/*
 * Holds one province and its cities for an area picker, as Gson fills them from the Code, Title
 * and Child keys. The province also has a checked flag and setters, so a picker can change the
 * selection and its fields after parsing. Cities are read-only leaves with a Num count.
 */
package com.zalvibex.studentapp.entity.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the game's area picker with its cities.
 */
public class GameAreaData implements Serializable {
    @SerializedName("Code")
    private String code;
    @SerializedName("Title")
    private String title;
    private boolean checked;
    @SerializedName("Child")
    private List<CityBean> child;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<CityBean> getChild() {
        return child;
    }

    /**
     * This replaces the reference to the list, so any other holder of the old list keeps seeing
     * the old cities.
     */
    public void setChild(List<CityBean> child) {
        this.child = child;
    }

    /**
     * Read-only city under a province. Num is an int, so an absent key reads as 0.
     */
    public static class CityBean implements Serializable {
        @SerializedName("Code")
        private String code;
        @SerializedName("Title")
        private String title;
        @SerializedName("Num")
        private int num;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public int getNum() {
            return num;
        }
    }
}
