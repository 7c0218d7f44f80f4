/*
 * Mutable Gson mapping of the login payload for the simulator. The caller fills it through the
 * setters, and Gson writes each field under the lowercase key in its annotation. Every field is a
 * String except the long ts, and the class is Serializable so it can be Java-serialized whole.
 */
package com.zalvibex.studentapp.rabbitmq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 扫码登录模拟器: the user data sent to the simulator.
 */
public class MqSimulatorLoginData implements Serializable {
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
    /**
     * String fields left unset stay null and are left out of the JSON, since Gson skips null
     * fields by default.
     */
    @SerializedName("serial")
    private String serial;
    @SerializedName("traintype")
    private String traintype;
    @SerializedName("gender")
    private String gender;
    /**
     * Primitive long, so it is always written; it reads 0 if setTs was never called.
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

    public String getTraintype() {
        return traintype;
    }

    public void setTraintype(String traintype) {
        this.traintype = traintype;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
