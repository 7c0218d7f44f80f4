/*
 * Describes one downloadable resource by code, title, URL, size and MD5, all kept as strings just
 * as the JSON delivers them.
 */
package com.zalvibex.studentapp.entity.game;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameInitResourceData {
    @Expose
    @SerializedName("Code")
    public String Code;
    @Expose
    @SerializedName("MD5")
    public String MD5;
    @Expose
    @SerializedName("Size")
    public String Size;
    @Expose
    @SerializedName("URL")
    public String URL;
    /**
     * The Java field is lowercase, but the JSON key stays Title.
     */
    @Expose
    @SerializedName("Title")
    public String title;
}
