/*
 * Gson fills the three private strings from JSON, and callers read them only through the getters.
 * With no setters, the bean cannot be changed after parsing.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user who invited this one.
 */
public class InviterDataBean implements Serializable {
    @SerializedName("UserName")
    private String userName;
    @SerializedName("Mobile")
    private String mobile;
    /**
     * Photo holds the string the server sends.
     */
    @SerializedName("Photo")
    private String photo;

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoto() {
        return photo;
    }
}
