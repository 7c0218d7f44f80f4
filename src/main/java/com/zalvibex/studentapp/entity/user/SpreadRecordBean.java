/*
 * Wraps the list of invited users that Gson reads from the List key. Each entry carries nickname,
 * mobile, photo and join time as strings.
 */
package com.zalvibex.studentapp.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 推广记录: the users this one invited.
 */
public class SpreadRecordBean implements Serializable {
    /**
     * Null when the List key is absent, so callers should check it before iterating.
     */
    @SerializedName("List")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Read-only entry. Photo is the image reference string, and AddTime is the raw join time.
     */
    public static class ListBean implements Serializable {
        @SerializedName("NickName")
        private String nickName;
        @SerializedName("Mobile")
        private String mobile;
        @SerializedName("Photo")
        private String photo;
        @SerializedName("AddTime")
        private String addTime;

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhoto() {
            return photo;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
