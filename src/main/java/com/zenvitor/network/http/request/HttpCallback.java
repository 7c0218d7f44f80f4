package com.zenvitor.network.http.request;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Turns OkGo's string callback into onStart / onFromJson / onFailed. getGenericityType is the
 * first type argument the subclass gives, the type the body is parsed into.
 */
public abstract class HttpCallback extends StringCallback {

    public abstract void onStart();

    public abstract void onFailed(String msg);

    public abstract void onFromJson(String body);

    public Type getGenericityType() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return String.class;
    }

    @Override
    public void onStart(Request request) {
        onStart();
    }

    @Override
    public void onResponse(String body) {
        onFromJson(body);
    }

    @Override
    public void onError(String reason) {
        onFailed(reason);
    }
}
