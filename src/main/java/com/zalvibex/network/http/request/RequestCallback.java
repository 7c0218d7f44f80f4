package com.zalvibex.network.http.request;

import com.google.gson.GsonBuilder;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.EventBusHttpMessage;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;

/**
 * One api call's answer, on the main thread. The body is parsed into getType() (a
 * BaseApiEntity&lt;T&gt;): code 200 gives onSuccess(message, data); 996, 997 and 999 are also
 * posted on the EventBus for MainActivity (log in again / check for an update); every other code,
 * a body that doesn't parse and a network failure give onFailed.
 */
public abstract class RequestCallback<T> extends StringCallback {
    private Request request;

    public abstract void onStart();

    public abstract void onSuccess(String msg, T data);

    public abstract void onFailed(String reason);

    public abstract Type getType();

    /**
     * The request this callback answers, once it has started.
     */
    public Request getRequest() {
        return request;
    }

    @Override
    public void onStart(Request request) {
        this.request = request;
        onStart();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(String body) {
        Object parsed;
        try {
            parsed = new GsonBuilder().disableHtmlEscaping().create().fromJson(body, getType());
        } catch (Exception e) {
            onFailed("数据解析异常!");
            return;
        }
        if (!(parsed instanceof BaseApiEntity)) {
            onFailed("数据解析异常!");
            return;
        }
        BaseApiEntity<T> entity = (BaseApiEntity<T>) parsed;
        switch (entity.getCode()) {
            case 200:
                onSuccess(entity.getMessage(), entity.getData());
                break;
            case 996:
            case 997:
            case 999:
                EventBus.getDefault().post(new EventBusHttpMessage.HttpEventMessage(entity.getCode(), entity.getMessage()));
                onFailed(entity.getMessage());
                break;
            default:
                onFailed(entity.getMessage());
                break;
        }
    }

    @Override
    public void onError(String reason) {
        onFailed("网络连接失败，请检查网络后重试(" + reason + ")");
    }
}
