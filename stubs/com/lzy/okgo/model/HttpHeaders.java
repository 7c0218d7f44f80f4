package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/*
 * Stand-in for com.lzy.okgo.model.HttpHeaders (OkGo, not served here): the header names and values
 * that a request sends, in the order they were put.
 */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }
}
