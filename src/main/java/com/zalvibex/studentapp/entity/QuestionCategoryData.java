/*
 * Holds one chapter entry as Gson reads it from the TypeCode, TypeName, TotalNum and QuestionIDs
 * keys. Only getters exist, so it stays as parsed.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A chapter of the question bank with its question ids.
 */
public class QuestionCategoryData implements Serializable {
    @SerializedName("TypeCode")
    private String typeCode;
    @SerializedName("TypeName")
    private String typeName;
    /**
     * The count arrives as text, so a caller must parse it before doing any arithmetic; an absent
     * key leaves null, not 0.
     */
    @SerializedName("TotalNum")
    private String totalNum;
    /**
     * All ids come in one string, not a list, so splitting them is left to whoever reads this
     * field.
     */
    @SerializedName("QuestionIDs")
    private String questionIDs;

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getQuestionIDs() {
        return questionIDs;
    }
}
