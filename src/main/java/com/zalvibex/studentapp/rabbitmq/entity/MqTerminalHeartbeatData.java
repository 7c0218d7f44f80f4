/*
 * Public-field record for a terminal heartbeat or training-end notice. It holds order, coach,
 * student and device details, a unit price as a double and a source price detail.
 */
package com.zalvibex.studentapp.rabbitmq.entity;

/**
 * 终端发送心跳，主动关闭训练，用户自助退出后推送的信息
 */
public class MqTerminalHeartbeatData {

    public String ordercode;
    public String plateno;
    public String coach;
    public String coachname;
    public String coachphone;
    public long ts;
    public int model;
    public String stucode;
    public String imei;
    public String serial;
    // 开始训练时间
    public String startTime;
    // 训练分钟时间
    public int minutes;
    // 计费单价
    public double price;
    public PriceInfo sourcePrice;

    public String unit;

    /**
     * Non-static inner class, so each instance needs an enclosing MqTerminalHeartbeatData.
     */
    public class PriceInfo {
        public String productid;
        public int number;
        public float price;
        public String unit;
    }

}
