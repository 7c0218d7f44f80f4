/*
 * Gson fills each public string field from the JSON key of the same name, and any key that is
 * absent leaves its field null.
 */
package com.zalvibex.message.entity;

import com.google.gson.annotations.SerializedName;

/** A system notice (custom message data from openIMAdmin). */
public class SystemMsgBean {
    @SerializedName("title")
    public String title;
    @SerializedName("head")
    public String head;
    @SerializedName("text")
    public String text;
    @SerializedName("image")
    public String image;
    @SerializedName("url")
    public String url;
    @SerializedName("action")
    public String action;
}
