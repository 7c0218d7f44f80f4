/*
 * Wraps a RabbitService in an Android Binder so a bound client can add or remove consumers, send
 * messages and set the receive listener, each call forwarded unchanged to the service given at
 * construction. The remaining methods build per-terminal and per-user queue declarations by
 * calling CommonKit's static factories, which return null for a null or empty id. Those
 * declarations are the kind of argument addConsumer and removeConsumer accept.
 */
package com.zalvibex.studentapp.rabbitmq;

import android.os.Binder;

import com.zalvibex.studentapp.rabbitmq.entity.MQServerExchangeQueueDeclare;
import com.zalvibex.studentapp.rabbitmq.entity.RabbitMessage;
import com.zalvibex.studentapp.rabbitmq.listener.RabbitMessageReceiveListener;
import com.zalvibex.studentapp.rabbitmq.listener.RabbitMessageSendListener;

public class RabbitMessageControler extends Binder {
    /**
     * The only state; set once in the constructor and never checked, so a null service makes every
     * forwarding call throw NullPointerException.
     */
    private RabbitService service;

    public RabbitMessageControler(RabbitService rabbitService){
        this.service = rabbitService;
    }

    /**
     * 添加消费者
     * @param mqServerExchangeQueueDeclare
     * @return
     */
    public int addConsumer(MQServerExchangeQueueDeclare... mqServerExchangeQueueDeclare){
        // The varargs array is passed straight to the service, and the returned int is whatever
        // the service reports.
        return service.addConsumer(mqServerExchangeQueueDeclare);
    }

    /**
     * 移除消费者
     * @param mqServerExchangeQueueDeclare
     * @return
     */
    public int removeConsumer(MQServerExchangeQueueDeclare... mqServerExchangeQueueDeclare){
        // Mirrors addConsumer: same array pass-through, result taken from the service as is.
        return service.removeConsumer(mqServerExchangeQueueDeclare);
    }

    /**
     * 发送数据
     * @param rabbitMessage
     * @param <T>
     */
    public <T> void sendMessage( RabbitMessage<T> rabbitMessage){
        service.sendMessage(rabbitMessage);
    }

    /**
     * 发送数据
     * @param rabbitMessage
     * @param messageSendListener
     * @param <T>
     */
    public <T> void sendMessage(RabbitMessage<T> rabbitMessage, RabbitMessageSendListener messageSendListener){
        // Same as the one-argument overload but also passes the send listener for the service to
        // report through.
        service.sendMessage(rabbitMessage, messageSendListener);
    }

    public void setMessageListener(RabbitMessageReceiveListener messageListener){
        service.setMessageListener(messageListener);
    }

    /**
     * 获取平台共享skwsApp软件的默认交换机，队列，路由参数，普通用户，使用用户ID自定义的
     * @param skwsAppUserId 普通用户ID
     * @return
     */
    public MQServerExchangeQueueDeclare getSharePlatformSkwsAppUserExchangeQueueDeclare(String skwsAppUserId){
        // The six declaration helpers use no service state, so they return the same results as
        // calling CommonKit directly, including null for an empty id.
        return CommonKit.getSharePlatformSkwsAppUserExchangeQueueDeclare(skwsAppUserId);
    }

    /**
     * 获取平台共享skwsApp软件的默认交换机，队列，路由参数，护宝用户，使用用户ID自定义的
     * @param skwsAppUserId 护宝用户ID
     * @return
     */
    public MQServerExchangeQueueDeclare getSharePlatformSkwsHbAppUserExchangeQueueDeclare(String skwsAppUserId){
        // Despite the parameter name, the id goes to the skhb factory, so id 42 yields queue and
        // routing key skhb.42.
        return CommonKit.getSharePlatformSkwsHbAppUserExchangeQueueDeclare(skwsAppUserId);
    }

    /**
     * 获取平台共享的默认交换机，队列，路由参数，终端，使用终端ID自定义的
     * @param terminalId 终端ID
     * @return
     */
    public MQServerExchangeQueueDeclare getSharePlatformTerminalExchangeQueueDeclare(String terminalId){
        return CommonKit.getSharePlatformTerminalExchangeQueueDeclare(terminalId);
    }

    /**
     * 通联支付服务器，终端的交换机，队列，路由参数，使用终端ID自定义的
     * @param terminalId 终端 ID
     * @return
     */
    public MQServerExchangeQueueDeclare getTerminalTongLianAllinpayExchangeQueueDeclare(String terminalId){
        // Returns terminal.<id> on the payment server, a different declaration from
        // getSharePlatformTerminalExchangeQueueDeclare for the same id.
        return CommonKit.getTerminalTongLianAllinpayExchangeQueueDeclare(terminalId);
    }
    /**
     * 通联支付服务器，普通APP用户的交换机，队列，路由参数，使用用户ID自定义的
     * @param skwsAppUserId 用户 ID
     * @return
     */
    public MQServerExchangeQueueDeclare getSkwsAppUserTongLianAllinpayExchangeQueueDeclare(String skwsAppUserId){
        return CommonKit.getSkwsAppUserTongLianAllinpayExchangeQueueDeclare(skwsAppUserId);
    }

    /**
     * 通联支付服务器，护宝APP用户的交换机，队列，路由参数，使用用户ID自定义的
     * @param skwsHbAppUserId 用户 ID
     * @return
     */
    public MQServerExchangeQueueDeclare getSkwsHbAppTongLianAllinpayUserExchangeQueueDeclare(String skwsHbAppUserId){
        return CommonKit.getSkwsHbAppTongLianAllinpayUserExchangeQueueDeclare(skwsHbAppUserId);
    }
}
