/*
 * Gson model of a favourites reply: a count plus a list of entries, each read from capitalised
 * JSON keys.
 */
package com.zalvibex.message.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavouriteBean {

    /**
     * count is taken as sent and is not checked against the size of data.
     */
    @SerializedName("count")
    public int count;
    @SerializedName("data")
    public List<DataDTO> data;

    public static class DataDTO {

        @SerializedName("ID")
        public String id;
        @SerializedName("UserID")
        public String userID;
        @SerializedName("ChatID")
        public String chatID;
        @SerializedName("ChatType")
        public String chatType;
        /**
         * Content, like the ids, chat type and time, is kept as raw text.
         */
        @SerializedName("Content")
        public String content;
        @SerializedName("AddTime")
        public String addTime;
    }
}
