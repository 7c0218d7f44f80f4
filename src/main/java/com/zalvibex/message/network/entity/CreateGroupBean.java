/*
 * Gson reply for creating a group: the common error fields plus the new group's info.
 */
package com.zalvibex.message.network.entity;

import com.google.gson.annotations.SerializedName;

import io.openim.android.sdk.models.GroupInfo;

public class CreateGroupBean extends OpenIMBean {
    @SerializedName("data")
    public GroupInfo data;
}
