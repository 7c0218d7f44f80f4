/*
 * Adds a terminal code, a light type and a duration to the inherited command fields, and Gson
 * writes them alongside those fields.
 */
package com.rennoto.judge.entity.cmd;

import com.google.gson.annotations.SerializedName;

/**
 * 电脑 通过串口 红绿灯控制
 */
public class SerialPortRedGreenLightCmd extends RedGreedLightCmd {
    @SerializedName("TerCode")
    public String terCode;
    //灯类型 R红灯  G绿灯
    @SerializedName("Light")
    public String light;
    //红绿灯秒数, 绿灯时该字段无意义
    @SerializedName("Seconds")
    public int seconds;

    /**
     * terCode is not set here and stays null until assigned.
     */
    public SerialPortRedGreenLightCmd(int type, String alias, long timesTamp, String light, int seconds) {
        super(type, alias, timesTamp);
        this.light = light;
        this.seconds = seconds;
    }
}
