/*
 * Response envelope whose code decides success and whose data holds the payload.
 */
package com.zenvitor.network.http.entity;

public class BaseApiEntity<T> {

    public int code;
    public String message;
    public T data;
}
