/*
 * Logout notice for the current student, delivered to one device. @SerializedName fixes its JSON
 * keys.
 */
package com.zalvibex.studentapp.rabbitmq.entity;

import com.google.gson.annotations.SerializedName;
import com.zalvibex.studentapp.rabbitmq.DynamicQueueDeclare;

/**
 * 当前学员登出
 */

public class RemoteLogoutStudent implements DynamicQueueDeclare {

    /**
     * 时间戳
     */
    @SerializedName("ts")
    public long ts;

    /**
     * 模式
     */
    @SerializedName("model")
    public int model;

    /**
     *  用户账号
     */
    @SerializedName("userid")
    public String userid;

    /**
     * 设备名称
     */
    @SerializedName("name")
    public String name;

    /**
     * 登录流水号
     */
    @SerializedName("ordercode")
    public String ordercode;

    /**
     * 设备编号
     */
    @SerializedName("serial")
    public String serial;

    /**
     * Queue and routing key share the form "terminal." + serial, like the other per-device
     * messages. Serial must therefore be set before routing, or the name becomes "terminal.null".
     */
    @Override
    public String getQueueName() {
        return "terminal." + serial;
    }

    @Override
    public String getRoutingKey() {
        return getQueueName();
    }
}
