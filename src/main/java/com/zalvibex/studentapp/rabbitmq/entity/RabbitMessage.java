package com.zalvibex.studentapp.rabbitmq.entity;

/**
 * Rabbit 接口接收消息数据格式基类声明
 */

public class RabbitMessage<T> {
    /**
     * 时间戳
     */
    public long ts;
    /**
     * 消息类型
     */
    public int type;
    /**
     * 消息具体内容
     */
    public T data;
}
