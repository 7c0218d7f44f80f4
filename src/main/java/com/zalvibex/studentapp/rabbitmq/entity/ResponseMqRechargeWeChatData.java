package com.zalvibex.studentapp.rabbitmq.entity;

import java.io.Serializable;

/**
 * The terminal server's answer to a recharge order paid through WeChat.
 */
public class ResponseMqRechargeWeChatData implements Serializable {
}
