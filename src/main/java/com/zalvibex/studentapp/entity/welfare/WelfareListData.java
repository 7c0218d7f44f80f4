/*
 * Describes one welfare activity as delivered in a list, including its cover, link, deposit and
 * the classes offered with their prices. Gson fills the fields from the keys named by
 * SerializedName, and the nested Classesbean type holds each class entry. Both classes implement
 * Serializable, so a whole activity, class list included, can be written out with Java
 * serialization.
 */
package com.zalvibex.studentapp.entity.welfare;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WelfareListData implements Serializable {

    /**
     * ActivitiyID : 2
     * FromUserID : test
     * EndTime : xxx
     * ActivityName : 北京练车一天免费
     * Introduce : xxx
     * CoverUrl : xxx
     * ActivitiyUrl : xxx
     * DepositDesc : xxx
     * Classes : [{"ClassID":"227","ClassName":"50月小车基础班","NowPrice":40}]
     * Deposit : 0
     */
    @SerializedName("ActivitiyID")
    private int activitiyID;

    @SerializedName("FromUserID")
    private String fromUserID;

    @SerializedName("EndTime")
    private String endTime;

    @SerializedName("ActivityName")
    private String activityName;

    @SerializedName("Introduce")
    private String introduce;

    @SerializedName("CoverUrl")
    private String coverUrl;

    @SerializedName("ActivitiyUrl")
    private String activitiyUrl;

    @SerializedName("DepositDesc")
    private String depositDesc;

    /**
     * Read as a float, so the sample value 0 becomes 0.0f. A missing key also leaves 0.0f, because
     * Gson skips absent fields.
     */
    @SerializedName("Deposit")
    private float deposit;

    /**
     * Stays null when the payload has no Classes key, so callers need to check for null as well as
     * for an empty list.
     */
    @SerializedName("Classes")
    private List<Classesbean> classes;

    public int getActivitiyID() {
        return activitiyID;
    }

    public void setActivitiyID(int activitiyID) {
        this.activitiyID = activitiyID;
    }

    public String getFromUserID() {
        return fromUserID;
    }

    public void setFromUserID(String fromUserID) {
        this.fromUserID = fromUserID;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getActivitiyUrl() {
        return activitiyUrl;
    }

    public void setActivitiyUrl(String activitiyUrl) {
        this.activitiyUrl = activitiyUrl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<Classesbean> getClasses() {
        return classes;
    }

    public void setClasses(List<Classesbean> classes) {
        this.classes = classes;
    }

    public float getDeposit() {
        return deposit;
    }

    public void setDeposit(float deposit) {
        this.deposit = deposit;
    }

    public String getDepositDesc() {
        return depositDesc;
    }

    public void setDepositDesc(String depositDesc) {
        this.depositDesc = depositDesc;
    }

    /**
     * Must stay Serializable: the outer class serializes its classes list, and a non-serializable
     * element would make writing the activity throw NotSerializableException.
     */
    public static class Classesbean implements Serializable {
        /**
         * ClassID : 227
         * ClassName : 50月小车基础班
         * NowPrice : 40
         */
        @SerializedName("ClassID")
        private String classID;

        @SerializedName("ClassName")
        private String className;

        /**
         * The current price per class as a float, for example 40 read as 40.0f; classID stays a
         * string even when it looks numeric, such as "227".
         */
        @SerializedName("NowPrice")
        private float nowPrice;

        public String getClassID() {
            return classID;
        }

        public void setClassID(String classID) {
            this.classID = classID;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public float getNowPrice() {
            return nowPrice;
        }

        public void setNowPrice(float nowPrice) {
            this.nowPrice = nowPrice;
        }
    }
}
