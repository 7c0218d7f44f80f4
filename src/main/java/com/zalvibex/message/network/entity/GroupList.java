/*
 * Gson reply carrying the common error fields plus a list of groups under data.
 */
package com.zalvibex.message.network.entity;

import com.google.gson.annotations.SerializedName;

import io.openim.android.sdk.models.GroupInfo;

import java.util.List;

public class GroupList extends OpenIMBean {
    @SerializedName("data")
    public List<GroupInfo> data;
}
