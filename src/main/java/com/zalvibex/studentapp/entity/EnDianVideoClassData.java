/*
 * Gson fills the private fields from the JSON keys ClassID and ClassName, and the getters only
 * read them; a missing key leaves 0 or null.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A class of online course videos.
 */
public class EnDianVideoClassData implements Serializable {
    @SerializedName("ClassID")
    private int classID;
    @SerializedName("ClassName")
    private String className;

    public int getClassID() {
        return classID;
    }

    public String getClassName() {
        return className;
    }
}
