/*
 * Describes one terminal resource entry as parsed by Gson, mapping the JSON keys Code, Type,
 * ResTypeName, Title, Content and resourcedt onto private fields exposed through plain getters and
 * setters. The int constants run from 1 to 17 with no gaps.
 */
package com.zalvibex.studentapp.mapback.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 终端资源信息
 */
public class TerminalResourcesData {
    /**
     * These are int codes while type is stored as a String, so comparing the two needs a
     * conversion such as Integer.parseInt.
     */
    public static final int CAR_MODE = 1;
    public static final int KE2_SCRIPT = 2;
    public static final int KE2_PARAMETER = 3;
    public static final int KE2_DEDUCT = 4;
    public static final int KE2_MAP = 5;
    public static final int KE3_SCRIPT = 6;
    public static final int KE3_PARAMETER = 7;
    public static final int KE3_DEDUCT = 8;
    public static final int KE3_MAP = 9;
    public static final int KE3_LIGHT = 10;
    public static final int KE3_LINE = 11;
    public static final int KE2_REAL_SCENE = 12;
    public static final int KE3_REAL_SCENE = 13;
    public static final int KE2_APP_TEACH_PLAN = 14;
    public static final int KE3_APP_TEACH_PLAN = 15;
    public static final int KE2_JUDGE_TEACH_PLAN = 16;
    public static final int KE3_JUDGE_TEACH_PLAN = 17;

    /**
     * The annotation names the JSON key, so renaming the Java field does not change the JSON
     * format; a key missing from the JSON leaves the field at its default, such as null or 0.
     */
    @SerializedName("Code")
    private String code;
    @SerializedName("Type")
    private String type;
    @SerializedName("ResTypeName")
    private String resTypeName;
    @SerializedName("Title")
    private String title;
    @SerializedName("Content")
    private String content;
    /**
     * This key is lower-case, unlike the others, so the JSON must spell it exactly this way.
     */
    @SerializedName("resourcedt")
    private long resourcedt;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResTypeName() {
        return resTypeName;
    }

    public void setResTypeName(String resTypeName) {
        this.resTypeName = resTypeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getResourcedt() {
        return resourcedt;
    }

    public void setResourcedt(long resourcedt) {
        this.resourcedt = resourcedt;
    }
}
