/*
 * Common shape of server replies: a numeric code and message.
 */
package com.zalvibex.message.network;

public interface BaseResult {
    int getCode();

    String getMsg();
}
