/*
 * Turns a group member's ex JSON into a bean that holds one notification time.
 */
package com.zalvibex.message.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.openim.android.sdk.models.GroupMembersInfo;

//群成员的ex数据
public class GroupMembersExBean {
    @SerializedName("notificationTime")
    public long notificationTime;

    /*
    自动把ex数据转为GroupMembersExBean实体,生成的json数据里没有用到的字段则数值全部为0
     */
    public static GroupMembersExBean getBean(GroupMembersInfo info){
        Gson gson = new Gson();
        // Null or empty ex yields a fresh bean with time 0, and anything else goes to Gson; info
        // itself must not be null.
        return TextUtils.isEmpty(info.getEx())?new GroupMembersExBean():gson.fromJson(info.getEx(), GroupMembersExBean.class);
    }
}
