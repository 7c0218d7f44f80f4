package com.zalvibex.studentapp.rabbitmq.listener;

/**
 * 接收消息回调
 */

public interface RabbitMessageReceiveListener {
    /**
     * 收到消息
     * @param message 消息
     */
    void onReceiveMessage(String message);
}
