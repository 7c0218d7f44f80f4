package com.zalvibex.studentapp.entity.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A Ke3 exam room of the game; expireTime is set while it is bought.
 */
public class ExamRoomData implements Serializable {
    @SerializedName("Code")
    private String code;
    @SerializedName("Name")
    private String name;
    @SerializedName("Cover")
    private String cover;
    @SerializedName("ExpireTime")
    private String expireTime;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
