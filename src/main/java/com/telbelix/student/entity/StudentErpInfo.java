package com.telbelix.student.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The student's record at the school (ERP): the progress flags, and the school, coaches, chosen
 * class and activity, which the server sends as JSON texts that the getters read.
 */
public class StudentErpInfo implements Serializable {
    /** 0: not bound to a school */
    @SerializedName("BindStatus")
    public int bindStatus;
    /** 0: not signed up */
    @SerializedName("SignUpStatus")
    public int signUpStatus;
    /** 0: fee not paid */
    @SerializedName("SchoolFeeStatus")
    public int schoolFeeStatus;
    /** 0: contract not signed */
    @SerializedName("ContractStatus")
    public int contractStatus;
    /** the subject being trained: 2 or 3 shows that subject's coach */
    @SerializedName("StuProgress")
    public int stuProgress;
    @SerializedName("School")
    public String school;
    @SerializedName("CoachS2")
    public String coachS2;
    @SerializedName("CoachS3")
    public String coachS3;
    @SerializedName("SelectClassInfo")
    public String selectClassInfo;
    @SerializedName("StuActivity")
    public String stuActivity;

    public UserInfo getSchool() {
        return read(school, UserInfo.class);
    }

    public UserInfo getCoachS2() {
        return read(coachS2, UserInfo.class);
    }

    public UserInfo getCoachS3() {
        return read(coachS3, UserInfo.class);
    }

    public ClassInfo getSelectClassInfo() {
        return read(selectClassInfo, ClassInfo.class);
    }

    public ActivityInfo getStuActivity() {
        return read(stuActivity, ActivityInfo.class);
    }

    private static <T> T read(String json, Class<T> type) {
        return json == null || json.isEmpty() ? null : new Gson().fromJson(json, type);
    }

    /** a school or a coach */
    public static class UserInfo implements Serializable {
        @SerializedName("ErpId")
        public String erpId;
        @SerializedName("UserName")
        public String userName;
        @SerializedName("Mobile")
        public String mobile;
        @SerializedName("Photo")
        public String photo;
        @SerializedName("Star")
        public float star;
    }

    public static class ClassInfo implements Serializable {
        @SerializedName("ClassPriceCode")
        public String classPriceCode;
        @SerializedName("ClassPriceName")
        public String classPriceName;
        @SerializedName("OriginalPrice")
        public double originalPrice;
        @SerializedName("NowPrice")
        public double nowPrice;
    }

    public static class ActivityInfo implements Serializable {
        @SerializedName("ActivityLogCode")
        public String activityLogCode;
        @SerializedName("ActivityDesc")
        public String activityDesc;
        @SerializedName("DiscountAmount")
        public double discountAmount;
        @SerializedName("DiscountDesc")
        public String discountDesc;
    }
}
