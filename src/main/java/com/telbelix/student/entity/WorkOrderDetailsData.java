/*
 * Gson model for the full detail of one work order, with its type, description, images, numeric
 * state, creation time and remark. It also holds a list of log entries, where each entry records
 * who handled the order, when their handling started and ended, their remark and its own state.
 */
package com.telbelix.student.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkOrderDetailsData {

    @SerializedName("TaskID")
    public String taskID;
    @SerializedName("TaskType")
    public String taskType;
    @SerializedName("TaskDesc")
    public String taskDesc;
    /**
     * All images arrive together in one string; this class does not split them into separate
     * entries.
     */
    @SerializedName("TaskImgs")
    public String taskImgs;
    @SerializedName("State")
    public int state;
    @SerializedName("CreateTime")
    public String createTime;
    @SerializedName("Remark")
    public String remark;
    /**
     * Left null by Gson if the key is absent, so callers iterating it must check first.
     */
    @SerializedName("TaskOrderLog")
    public List<TaskOrderLogBean> taskOrderLog;

    /**
     * One handling step in the order's log; its state is separate from the order-level state
     * above.
     */
    public static class TaskOrderLogBean {

        @SerializedName("LogID")
        public int logID;
        @SerializedName("DoUserName")
        public String doUserName;
        @SerializedName("DoStartTime")
        public String doStartTime;
        @SerializedName("DoEndTime")
        public String doEndTime;
        @SerializedName("DoRemark")
        public String doRemark;
        @SerializedName("State")
        public int state;
        @SerializedName("CreateTime")
        public String createTime;
    }
}
