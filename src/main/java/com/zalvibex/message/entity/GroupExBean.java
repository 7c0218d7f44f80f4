/*
 * Reads and writes a group's extra JSON, which holds a find value and a moment id.
 */
package com.zalvibex.message.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GroupExBean {

    @SerializedName("find")
    public int find;
    @SerializedName("momentId")
    public String momentId;

    public static GroupExBean Ins(String e){
        // Null becomes empty text, and Gson returns null for empty input, which the check below
        // replaces with a default instance, so Ins never returns null.
        if(e == null){
            e = "";
        }
        GroupExBean groupExBean = new Gson().fromJson(e, GroupExBean.class);
        if(groupExBean == null)
            groupExBean = new GroupExBean();
        return groupExBean;
    }

    public String toJson(){
        return new Gson().toJson(this);
    }

}
