/*
 * Plain Serializable holder of a student's registration details: identifiers, school name, apply
 * date, fee flags, a price and contact data, each reached through a getter and setter pair. No
 * field carries a serialization-name annotation, so any JSON mapping relies on the field names
 * exactly as spelled. No serialVersionUID is declared, so Java derives one from the class shape,
 * and adding or renaming a field makes previously serialized copies unreadable.
 */
package com.zalvibex.studentapp.entity.user;

import java.io.Serializable;

public class TeachSiChuanInfo implements Serializable{

    private String inscode;
    private String stunum;
    private String idcard;
    private String name;
    private String traintype;
    private String busitype;
    private String applydate;
    private String schname;
    private String cardno;
    /**
     * Unset booleans default to false and trainprice to 0.0, so a missing value looks the same as
     * an explicit false or zero.
     */
    private boolean isrecord;
    private boolean istrainfee;
    private String insuserid;
    private boolean ispaytrainfee;
    /**
     * Price is held as a double, so binary rounding can show up when amounts are summed or
     * compared.
     */
    private double trainprice;

    private String phone;
    private String scode;
    private String planUrl;
    /**
     * Unlike the other flags, this one's accessors are isProcessPhoto and setProcessPhoto, so
     * bean-style tools see a property named processPhoto rather than isProcessPhoto.
     */
    private boolean isProcessPhoto;

    public String getInscode() {
        return inscode;
    }

    public void setInscode(String inscode) {
        this.inscode = inscode;
    }

    public String getStunum() {
        return stunum;
    }

    public void setStunum(String stunum) {
        this.stunum = stunum;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTraintype() {
        return traintype;
    }

    public void setTraintype(String traintype) {
        this.traintype = traintype;
    }

    public String getBusitype() {
        return busitype;
    }

    public void setBusitype(String busitype) {
        this.busitype = busitype;
    }

    public String getApplydate() {
        return applydate;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public String getSchname() {
        return schname;
    }

    public void setSchname(String schname) {
        this.schname = schname;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    /**
     * Accessors for the lowercase flags keep the whole field name after is or set, which gives
     * names such as isIsrecord and setIsrecord.
     */
    public boolean isIsrecord() {
        return isrecord;
    }

    public void setIsrecord(boolean isrecord) {
        this.isrecord = isrecord;
    }

    public boolean isIstrainfee() {
        return istrainfee;
    }

    public void setIstrainfee(boolean istrainfee) {
        this.istrainfee = istrainfee;
    }

    public String getInsuserid() {
        return insuserid;
    }

    public void setInsuserid(String insuserid) {
        this.insuserid = insuserid;
    }

    public boolean isIspaytrainfee() {
        return ispaytrainfee;
    }

    public void setIspaytrainfee(boolean ispaytrainfee) {
        this.ispaytrainfee = ispaytrainfee;
    }

    public double getTrainprice() {
        return trainprice;
    }

    public void setTrainprice(double trainprice) {
        this.trainprice = trainprice;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlanUrl() {
        return planUrl;
    }

    public void setPlanUrl(String planUrl) {
        this.planUrl = planUrl;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public boolean isProcessPhoto() {
        return isProcessPhoto;
    }

    public void setProcessPhoto(boolean processPhoto) {
        isProcessPhoto = processPhoto;
    }
}
