/*
 * Holds one subject tab (code and name) that Gson reads from SubjectCode and SubjectName. Setters
 * let a caller build or change a tab without a response.
 */
package com.zalvibex.studentapp.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subject tab of the Sichuan teaching sign-in.
 */
public class TeachSubjectData implements Serializable {
    @SerializedName("SubjectCode")
    private String subjectCode;
    @SerializedName("SubjectName")
    private String subjectName;

    public String getSubjectCode() {
        return subjectCode;
    }

    /**
     * The setters make the tab mutable, so a shared instance changed here changes everywhere it is
     * held.
     */
    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
