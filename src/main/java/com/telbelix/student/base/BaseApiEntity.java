package com.telbelix.student.base;

/**
 * The envelope of every HttpApi answer: {code, message, data}.
 */
public class BaseApiEntity<T> {
    public int code;
    public String message;
    public T data;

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
