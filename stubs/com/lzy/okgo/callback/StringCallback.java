package com.lzy.okgo.callback;

import com.lzy.okgo.request.base.Request;

/*
 * Stand-in for com.lzy.okgo.callback.StringCallback (OkGo, not served here). OkGo calls these on
 * the main thread: onStart before the request leaves, then onResponse with the body of a 2xx
 * answer or onError with the reason, upProgress while a multipart body is written.
 */
public abstract class StringCallback {

    public void onStart(Request request) {
    }

    public abstract void onResponse(String body);

    public abstract void onError(String reason);

    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
