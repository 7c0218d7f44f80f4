/*
 * Public-field record for an order-end message: order, vehicle, coach, student and device
 * identifiers, along with training time and pricing. It has no behaviour.
 */
package com.zalvibex.studentapp.rabbitmq.entity;

public class MqCheckOrderEndData  {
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
    public double currPrice;

    /**
     * Uses the price detail type nested inside MqTerminalHeartbeatData.
     */
    public MqTerminalHeartbeatData.PriceInfo price;

    public String unit;

}
