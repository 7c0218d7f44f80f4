package com.zalvibex.network.http.entity;

/**
 * The envelope of every answer of the app's api: {code, message, data}. RequestCallback treats
 * code 200 as success and hands data on.
 */
public class BaseApiEntity<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
