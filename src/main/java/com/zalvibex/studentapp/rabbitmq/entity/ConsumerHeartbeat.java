/*
 * Wraps one server/exchange/queue declaration, serving its queue name and routing key through
 * DynamicQueueDeclare and building a heartbeat label "exchange-queue-routingKey" once, at
 * construction. A missing exchange or queue turns that part into "", so exchange "ex" with no
 * queue gives "ex--".
 */
package com.zalvibex.studentapp.rabbitmq.entity;

import com.zalvibex.studentapp.rabbitmq.DynamicQueueDeclare;

public class ConsumerHeartbeat implements DynamicQueueDeclare {

    public String heartbeat;

    /**
     * Transient, so Gson leaves it out and a serialized heartbeat carries only the label string.
     */
    private transient MQServerExchangeQueueDeclare serverExchangeQueueDeclare;

    /**
     * The declaration must not be null, since the getters read it while the label is built.
     */
    public ConsumerHeartbeat(MQServerExchangeQueueDeclare serverExchangeQueueDeclare) {
        this.serverExchangeQueueDeclare = serverExchangeQueueDeclare;
        heartbeat = getExchange() + "-" + getQueueName() + "-" + getRoutingKey();
    }

    @Override
    public String getQueueName() {
        return serverExchangeQueueDeclare.queue == null ? "" : serverExchangeQueueDeclare.queue.queueName;
    }

    @Override
    public String getRoutingKey() {
        return serverExchangeQueueDeclare.queue == null ? "" :serverExchangeQueueDeclare.queue.routingKey;
    }

    public String getExchange(){
        return serverExchangeQueueDeclare.exchange == null ? "" : serverExchangeQueueDeclare.exchange.exchangeName;
    }

    public MQServerExchangeQueueDeclare getMQServerExchangeQueueDeclare(){
        return serverExchangeQueueDeclare;
    }

}
