/*
 * Holds a queue name, a routing key and rxchangeType as the constructor sets them; it has no
 * logic.
 */
package com.zalvibex.studentapp.rabbitmq.entity;

/**
 * 队列持久化实体
 */

public class RbQueueRouting {
    public String queueName;
    public String routingKey;
    public String rxchangeType;

    public RbQueueRouting(String queueName, String routingKey, String rxchangeType) {
        this.queueName = queueName;
        this.routingKey = routingKey;
        this.rxchangeType = rxchangeType;
    }
}
