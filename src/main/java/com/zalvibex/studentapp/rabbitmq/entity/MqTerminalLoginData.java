/*
 * Mutable Gson mapping of the login payload for the exam terminal, filled through setters and
 * written under the lowercase annotation keys. It shares the identity fields of the simulator
 * payload and adds model, coach and imei in place of traintype and gender.
 */
package com.zalvibex.studentapp.rabbitmq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 扫码登录终端: the user data sent to the exam terminal.
 */
public class MqTerminalLoginData implements Serializable {
    /**
     * userid, idcard, mobile, name, header and serial use the same JSON keys as
     * MqSimulatorLoginData.
     */
    @SerializedName("userid")
    private String userid;
    @SerializedName("idcard")
    private String idcard;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("name")
    private String name;
    @SerializedName("header")
    private String header;
    @SerializedName("serial")
    private String serial;
    /**
     * Boxed Integer rather than int: when unset it is null and Gson's default output omits the
     * key, whereas an int would always send 0.
     */
    @SerializedName("model")
    private Integer model;
    @SerializedName("coach")
    private String coach;
    @SerializedName("imei")
    private String imei;
    /**
     * Always serialized, as 0 when setTs was not called.
     */
    @SerializedName("ts")
    private long ts;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public Integer getModel() {
        return model;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
