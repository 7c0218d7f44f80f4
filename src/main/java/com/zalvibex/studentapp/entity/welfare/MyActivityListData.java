/*
 * Carries one entry of the list of activities the user has joined. Gson's SerializedName maps each
 * JSON key onto a field, so the Java names can differ from the payload keys. Values are only
 * stored and returned, with no checks.
 */
package com.zalvibex.studentapp.entity.welfare;

import com.google.gson.annotations.SerializedName;

public class MyActivityListData {

    /**
     * ActivitiyID : 2
     * ActivityName : 北京练车一天免费
     * ActivitiyUrl : xxx
     * JoinTime : xxx
     * Status : 正常
     */

    @SerializedName("ActivitiyID")
    private int activitiyID;

    @SerializedName("ActivityName")
    private String activityName;

    /**
     * The key keeps the payload's spelling "ActivitiyUrl". Changing the annotation string, not the
     * field name, is what would stop this field from being filled.
     */
    @SerializedName("ActivitiyUrl")
    private String activitiyUrl;

    @SerializedName("JoinTime")
    private String joinTime;

    @SerializedName("Status")
    private String status;

    public int getActivitiyID() {
        return activitiyID;
    }

    public void setActivitiyID(int activitiyID) {
        this.activitiyID = activitiyID;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivitiyUrl() {
        return activitiyUrl;
    }

    public void setActivitiyUrl(String activitiyUrl) {
        this.activitiyUrl = activitiyUrl;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
