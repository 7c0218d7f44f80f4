/*
 * Terminal login data routed to one tablet. The queue name and routing key are the same:
 * "terminal." followed by the serial inherited from MqTerminalLoginData.
 */
package com.zalvibex.studentapp.rabbitmq.entity;

import com.zalvibex.studentapp.rabbitmq.DynamicQueueDeclare;

/**
 * 终端登陆车载平板，往车载平板发送终端登陆信息（数据固定格式）（定向投放）
 */

public class MqTerminalLoginToSendMsgTerminalData extends MqTerminalLoginData implements DynamicQueueDeclare{

    @Override
    public String getQueueName() {
        return "terminal." + getSerial();
    }

    @Override
    public String getRoutingKey() {
        return getQueueName();
    }

}
