/*
 * Models a message action: an Open value plus a Data string that holds nested JSON. The three
 * constants name action values. getWorkFlowMessageData parses Data into WorkFlowMessageData on
 * each call.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageActionJsonData implements Serializable {

    public static final String APP_CHECK_UPDATE = "CheckVersion";
    public static final String J_PUSH_DATA = "j_push_data";
    public static final String PARKING_WORK_FLOW_DETAILS = "WorkFlow";

    @SerializedName("Open")
    public String open;
    @SerializedName("Data")
    public String data;

    /**
     * Builds a new Gson and parses on every call. Null data gives null, and malformed JSON throws.
     */
    public WorkFlowMessageData getWorkFlowMessageData() {
        Gson gson = new Gson();
        return gson.fromJson(data, WorkFlowMessageData.class);
    }


    public static class WorkFlowMessageData implements Serializable {
        @SerializedName("FlowID")
        public long flowID;//流程ID
        @SerializedName("Status")
        public int status;//审核状态
        @SerializedName("ApplyJson")
        public String applyJson;//申请内容

        public WorkFlowMessageData() {
        }
    }
}
