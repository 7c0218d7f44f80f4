/*
 * Exposes a queue name and a routing key as two string getters.
 */
package com.zalvibex.studentapp.rabbitmq;

public interface DynamicQueueDeclare {
    String getQueueName();

    String getRoutingKey();
}
