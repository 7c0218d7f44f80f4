/*
 * Gson-mapped profile of a user that extends BaseBean, implements Serializable and binds each
 * field to a PascalCase JSON key. Most getters return the raw field, so absent keys come through
 * as null; getMobile is the exception and turns null into an empty string. Two derived checks read
 * the stored values: isAreaForm requires an area string of exactly three comma-separated parts,
 * and isCarForm requires a non-empty car type.
 */
package com.zalvibex.studentapp.entity.user;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zalvibex.studentapp.entity.BaseBean;

import java.io.Serializable;

/**
 * 用户基础信息
 *
 */

public class UserBasicInfoBean extends BaseBean implements Serializable {

    @SerializedName("UserID")
    private String userID;
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("Sex")
    private String sex;
    @SerializedName("Area")
    private String area;
    @SerializedName("AreaName")
    private String areaName;
    @SerializedName("Photo")
    private String photo;
    @SerializedName("Mobile")
    private String mobile;
    @SerializedName("SafetyCode")
    private String safetyCode;
    @SerializedName("RealName")
    private String realName;
    /**
     * The IDCard key maps to a field beginning with a lowercase i, while its accessors are
     * getIDCard and setIDCard.
     */
    @SerializedName("IDCard")
    private String iDCard;
    @SerializedName("IDCardExpireTime")
    private String iDCardExpireTime;
    @SerializedName("LoginIP")
    private String loginIP;
    @SerializedName("LoginTime")
    private String loginTime;
    @SerializedName("AddTime")
    private String addTime;
    @SerializedName("WeChatOpenID")
    private String weChatOpenID;
    @SerializedName("WeChatUnionID")
    private String weChatUnionID;
    @SerializedName("WeChatNickName")
    private String weChatNickName;
    @SerializedName("WeChatPhoto")
    private String weChatPhoto;
    /**
     * A missing GesturePwd key leaves this false, the primitive default.
     */
    @SerializedName("GesturePwd")
    private boolean gesturePwd;

    @SerializedName("CarType")
    private String carType;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Only this getter replaces null, returning an empty string, so callers can use string methods
     * on the result without a null check; the setter still stores null as given.
     */
    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSafetyCode() {
        return safetyCode;
    }

    public void setSafetyCode(String safetyCode) {
        this.safetyCode = safetyCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIDCard() {
        return iDCard;
    }

    public void setIDCard(String iDCard) {
        this.iDCard = iDCard;
    }

    public String getIDCardExpireTime() {
        return iDCardExpireTime;
    }

    public void setIDCardExpireTime(String iDCardExpireTime) {
        this.iDCardExpireTime = iDCardExpireTime;
    }

    public String getLoginIP() {
        return loginIP;
    }

    public void setLoginIP(String loginIP) {
        this.loginIP = loginIP;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getWeChatNickName() {
        return weChatNickName;
    }

    public void setWeChatNickName(String weChatNickName) {
        this.weChatNickName = weChatNickName;
    }

    public String getWeChatPhoto() {
        return weChatPhoto;
    }

    public void setWeChatPhoto(String weChatPhoto) {
        this.weChatPhoto = weChatPhoto;
    }

    public String getWeChatOpenID() {
        return weChatOpenID;
    }

    public void setWeChatOpenID(String weChatOpenID) {
        this.weChatOpenID = weChatOpenID;
    }

    public String getWeChatUnionID() {
        return weChatUnionID;
    }

    public void setWeChatUnionID(String weChatUnionID) {
        this.weChatUnionID = weChatUnionID;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public boolean isGesturePwd() {
        return gesturePwd;
    }

    public void setGesturePwd(boolean gesturePwd) {
        this.gesturePwd = gesturePwd;
    }

    public boolean isAreaForm() {
        // TextUtils.isEmpty covers both null and empty, so split never runs on null. String.split
        // drops trailing empty pieces, so "a,b,c" gives 3 parts and true, "a,b" gives 2 and false,
        // and "a,b," also gives 2 and false; a value with four parts is rejected as well.
        return TextUtils.isEmpty(getArea()) ? false : getArea().split(",").length ==3;
    }

    public boolean isCarForm() {
        // True for any non-null, non-empty car type, even one that is only spaces, because
        // TextUtils.isEmpty checks length alone.
        return !TextUtils.isEmpty(getCarType());
    }

}
