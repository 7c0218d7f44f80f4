/*
 * Holds the fields of one order request for the pay screens. Each order kind fills only the fields
 * it uses, and the rest keep their defaults, null for strings and 0 for ints, so readers of a
 * field must allow for both. Most fields have a getter and a setter. examPlaceCode is written only
 * through setExamRoomCode. The bean itself does no checking or conversion; values are returned
 * exactly as they were set.
 */
package com.zalvibex.network.http.entity;

/**
 * What PayDialog and the order screens fill in to create an order of one kind (VIP, video, exam room,
 * recharge, activity, teach time, gold...): each Api order method sends the fields its kind uses.
 */
public class RequestPayOrderBean {
    /** the goods named on the pay screen */
    public String mGoodsName;
    /** the student's ERP record (JSON) of a school fee order */
    public String studentErpInfo;
    private String orderID;
    private String payType;
    /**
     * The amount is kept as text and returned unchanged, with no number parsing or rounding here.
     */
    private String money;
    /**
     * subject, month and num read as 0 when an order kind never sets them, which cannot be told
     * apart from a real 0.
     */
    private int subject;
    private int month;
    private int num;
    private String priceID;
    /**
     * phone and phoneArea are separate fields, and nothing here joins or checks them together.
     */
    private String phone;
    private String phoneArea;
    /**
     * buyID and buyType share the int default of 0 when unset.
     */
    private int buyID;
    private int buyType;
    private String ke2ke3VideoCode;
    /**
     * This field has no setter of its own; setExamRoomCode is the only way it gets a value.
     */
    private String examPlaceCode;
    private String resourceCode;
    private String businessLicenseNo;
    private String recordID;
    private String coachUserID;
    private String carNum;
    /**
     * minutes is text like money and is returned exactly as set.
     */
    private String minutes;
    private String productID;
    private String qrSign;
    /**
     * activityID is an int, so an unset one reads as 0, while the other activity fields read as
     * null.
     */
    private int activityID;
    private String activityUrl;
    private String activityUserName;
    private String activityClassId;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPriceID() {
        return priceID;
    }

    public void setPriceID(String priceID) {
        this.priceID = priceID;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneArea() {
        return phoneArea;
    }

    public void setPhoneArea(String phoneArea) {
        this.phoneArea = phoneArea;
    }

    public int getBuyID() {
        return buyID;
    }

    public void setBuyID(int buyID) {
        this.buyID = buyID;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public String getKe2ke3VideoCode() {
        return ke2ke3VideoCode;
    }

    public void setKe2ke3VideoCode(String ke2ke3VideoCode) {
        this.ke2ke3VideoCode = ke2ke3VideoCode;
    }

    public String getExamPlaceCode() {
        return examPlaceCode;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public String getBusinessLicenseNo() {
        return businessLicenseNo;
    }

    public void setBusinessLicenseNo(String businessLicenseNo) {
        this.businessLicenseNo = businessLicenseNo;
    }

    public String getRecordID() {
        return recordID;
    }

    public void setRecordID(String recordID) {
        this.recordID = recordID;
    }

    public String getCoachUserID() {
        return coachUserID;
    }

    public void setCoachUserID(String coachUserID) {
        this.coachUserID = coachUserID;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getQrSign() {
        return qrSign;
    }

    public void setQrSign(String qrSign) {
        this.qrSign = qrSign;
    }

    public int getActivityID() {
        return activityID;
    }

    public void setActivityID(int activityID) {
        this.activityID = activityID;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getActivityUserName() {
        return activityUserName;
    }

    public void setActivityUserName(String activityUserName) {
        this.activityUserName = activityUserName;
    }

    public String getActivityClassId() {
        return activityClassId;
    }

    public void setActivityClassId(String activityClassId) {
        this.activityClassId = activityClassId;
    }

    /**
     * The exam room bought with a game resource, sent as its exam place code.
     */
    public void setExamRoomCode(String examRoomCode) {
        // An exam room code is stored as the exam place code, so getExamPlaceCode returns it
        // afterwards; a later call overwrites the earlier value.
        this.examPlaceCode = examRoomCode;
    }
}
