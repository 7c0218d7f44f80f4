/*
 * Carries numeric app rules read from JSON by Gson, one int field per key, with matching getters
 * and setters. A missing key leaves its field at Java's default of 0.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

public class AppRulesInfoBean {

    /**
     * Stored as an int rather than a boolean, so callers compare it to a number.
     */
    @SerializedName("NotVipDoQuestion")//非vip是否能做题
    private int notVipDoQuestion;

    @SerializedName("NotVipPracticeDriving")//非vip实操练习次数
    private int notVipPracticeDriving;

    @SerializedName("MaxUploadSize")//上传照片最大大小
    private int maxUploadSize;

    /**
     * An int limit, so a value the server sends with a fraction would not fit this field.
     */
    @SerializedName("AllowQuestionIDsNum")//云题生成规则限制 可传入的题目编号的数量
    private int allowQuestionIDsNum;

    public int getNotVipDoQuestion() {
        return notVipDoQuestion;
    }

    public void setNotVipDoQuestion(int notVipDoQuestion) {
        this.notVipDoQuestion = notVipDoQuestion;
    }

    public int getNotVipPracticeDriving() {
        return notVipPracticeDriving;
    }

    public void setNotVipPracticeDriving(int notVipPracticeDriving) {
        this.notVipPracticeDriving = notVipPracticeDriving;
    }

    public int getMaxUploadSize() {
        return maxUploadSize;
    }

    public void setMaxUploadSize(int maxUploadSize) {
        this.maxUploadSize = maxUploadSize;
    }

    public int getAllowQuestionIDsNum() {
        return allowQuestionIDsNum;
    }

    public void setAllowQuestionIDsNum(int allowQuestionIDsNum) {
        this.allowQuestionIDsNum = allowQuestionIDsNum;
    }
}
