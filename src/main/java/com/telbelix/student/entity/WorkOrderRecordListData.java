/*
 * Gson model for one row in a list of work orders, a subset of the detail model's fields without
 * images, remark or log.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

public class WorkOrderRecordListData {

    @SerializedName("TaskID")
    public String taskID;
    @SerializedName("TaskType")
    public String taskType;
    @SerializedName("TaskDesc")
    public String taskDesc;
    @SerializedName("State")
    public int state;
    @SerializedName("CreateTime")
    public String createTime;
}
