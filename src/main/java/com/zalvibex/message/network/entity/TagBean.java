/*
 * Gson reply listing tags, each with an ID, a name and its users, plus a helper that flattens one
 * tag's users into a map.
 */
package com.zalvibex.message.network.entity;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagBean extends OpenIMBean {
    @SerializedName("data")
    public Tags data;

    public class Tags {
        @SerializedName("tags")
        public List<TagItem> data;
    }

    public class TagItem {
        @SerializedName("tagID")
        public String tagID;
        @SerializedName("tagName")
        public String tagName;
        @SerializedName("userList")
        public List<UserItem> userList;
    }

    public class UserItem {
        @SerializedName("userID")
        public String userID;
        @SerializedName("userName")
        public String userName;
    }

    /**
     * Maps each userID to its userName. A tag with no user list yields an empty map, and a
     * repeated userID keeps the name of its last entry.
     */
    public static Map<String, String> getUserList(TagBean.TagItem tagItem) {
        if (tagItem.userList == null) {
            return new HashMap<>();
        } else {
            Map<String, String> userList = new HashMap<>();
            for (int i = 0; i < tagItem.userList.size(); i++) {
                TagBean.UserItem userItem = tagItem.userList.get(i);
                userList.put(userItem.userID, userItem.userName);
            }
            return userList;
        }
    }
}
