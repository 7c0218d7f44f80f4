package com.zalvibex.studentapp.rabbitmq.entity;

/**
 * Rabbit 接口接收消息数据格式基类声明
 */

public class RabbitMessageResponse<T> extends RabbitMessage<T>{

    /**
     * 请求结果
     */
    public boolean result;

    /**
     * 提示内容
     */
    public String message;

}
