/*
 * Holds the receipt details returned for an activity payment. Gson fills each field from the
 * capitalised key named in its SerializedName. Every value is stored and returned unchanged, so
 * formatting and validation are left to callers.
 */
package com.zalvibex.studentapp.entity.welfare;

import com.google.gson.annotations.SerializedName;

public class PlayActivityReceiptData {

    /**
     * UserName : xxx
     * UserMobile : xxx
     * WantClass : 227
     * PayAmount : 40
     * PayOrderID : 2
     * PayGoods : 个人报名
     * CheckCode : 1
     * LastCheckTime : xxx
     * Adds : xxx
     */
    @SerializedName("UserName")
    private String userName;

    @SerializedName("UserMobile")
    private String userMobile;

    /**
     * Kept as a string; the sample ID "227" has the same form as the class IDs in
     * WelfareListData's class entries.
     */
    @SerializedName("WantClass")
    private String wantClass;

    /**
     * A float, so a numeric payload value such as 40 is read as 40.0f.
     */
    @SerializedName("PayAmount")
    private float payAmount;

    /**
     * Gson's string handling also accepts a bare JSON number here, so the sample value 2 arrives
     * as the text "2".
     */
    @SerializedName("PayOrderID")
    private String payOrderID;

    @SerializedName("PayGoods")
    private String payGoods;

    @SerializedName("CheckCode")
    private String checkCode;

    /**
     * Kept as raw text with no date format imposed, so any parsing happens wherever the value is
     * used.
     */
    @SerializedName("LastCheckTime")
    private String lastCheckTime;

    @SerializedName("Adds")
    private String adds;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getWantClass() {
        return wantClass;
    }

    public void setWantClass(String wantClass) {
        this.wantClass = wantClass;
    }

    public float getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(float payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayOrderID() {
        return payOrderID;
    }

    public void setPayOrderID(String payOrderID) {
        this.payOrderID = payOrderID;
    }

    public String getPayGoods() {
        return payGoods;
    }

    public void setPayGoods(String payGoods) {
        this.payGoods = payGoods;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(String lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public String getAdds() {
        return adds;
    }

    public void setAdds(String adds) {
        this.adds = adds;
    }
}
