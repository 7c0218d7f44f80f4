/*
 * Carries one notice as Gson fills it from the ArticleID, Title and Content keys. It has getters
 * only, so nothing changes after parsing.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 公告 shown once a day after start.
 */
public class NoticeData implements Serializable {
    @SerializedName("ArticleID")
    private int articleID;
    @SerializedName("Title")
    private String title;
    @SerializedName("Content")
    private String content;

    public int getArticleID() {
        return articleID;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
