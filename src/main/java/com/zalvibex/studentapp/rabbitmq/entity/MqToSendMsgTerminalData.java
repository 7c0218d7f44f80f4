/*
 * Payload for one tablet: the serial decides the routing, and only the wrapped response is sent as
 * JSON.
 */
package com.zalvibex.studentapp.rabbitmq.entity;

import com.google.gson.Gson;
import com.zalvibex.studentapp.rabbitmq.CustomFormatSendData;
import com.zalvibex.studentapp.rabbitmq.DynamicQueueDeclare;

/**
 * 往车载平板发送数据
 */

public class MqToSendMsgTerminalData<T extends RabbitMessageResponse> implements DynamicQueueDeclare, CustomFormatSendData<T> {

    /**
     * Transient, so Gson leaves it out; it serves only to build the queue name.
     */
    public transient String serial;

    public T data;

    public MqToSendMsgTerminalData(String serial, T data) {
        this.serial = serial;
        this.data = data;
    }

    /**
     * A null serial yields "terminal.null".
     */
    @Override
    public String getQueueName() {
        return "terminal." + serial;
    }

    @Override
    public String getRoutingKey() {
        return getQueueName();
    }

    /**
     * Serializes data alone, not this wrapper, so the response fields sit at the top level of the
     * JSON.
     */
    @Override
    public String getSendDataJson() {
        return new Gson().toJson(data);
    }
}
