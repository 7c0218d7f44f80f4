package com.zalvibex.studentapp.entity;

import com.lzy.okgo.request.base.Request;

import java.io.Serializable;

/**
 * An error log sent to the server: a request and the data it got back.
 */
public class UpRequestToService implements Serializable {
    private Request request;
    private Object data;

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
