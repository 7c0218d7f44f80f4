/*
 * Declares one method that returns the JSON text to send for an object.
 */
package com.zalvibex.studentapp.rabbitmq;

public interface CustomFormatSendData<T> {
    String getSendDataJson();
}
