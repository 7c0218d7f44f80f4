package com.zalvibex.studentapp.rabbitmq.listener;

/**
 * 发送消息回调
 */

public interface RabbitMessageSendListener {
    /**
     * 当发送消息
     * @param result 是否发送成功
     * @param exceptionMsg 发送失败信息
     */
    void onSendMessage(boolean result, String exceptionMsg);
}
