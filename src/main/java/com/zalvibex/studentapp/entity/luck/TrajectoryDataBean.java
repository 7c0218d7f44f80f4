/*
 * Wraps two strings that Gson reads from the JSON keys Content and Tracks, kept private behind
 * getters and setters. Being Serializable lets it pass through Java serialization.
 */
package com.zalvibex.studentapp.entity.luck;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 轨迹点内容
 */
public class TrajectoryDataBean implements Serializable {
    @SerializedName("Content")
    private String content;
    @SerializedName("Tracks")
    private String tracks;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTracks() {
        return tracks;
    }

    public void setTracks(String tracks) {
        this.tracks = tracks;
    }
}
