/*
 * Adapts an RxJava observer to an ApiCallback by turning each response's status code, or any
 * stream error, into a success or failure call. Codes 996 and 997 are not passed to the callback
 * but are posted on the default EventBus as a 997 event, and 996 also disposes this observer.
 * After an error, onCompleted is always called, while a normal completion reaches the callback
 * only when a Context was given.
 */
package com.telbelix.student.base;

import android.content.Context;
import android.util.Log;

import com.zalvibex.network.http.entity.EventBusHttpMessage;

import io.reactivex.observers.DisposableObserver;

import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class DisposableCallback<T extends BaseApiEntity> extends DisposableObserver<T> {
    private ApiCallback<T> apiCallback;
    private Context context;


    public DisposableCallback() {
    }

    public DisposableCallback(ApiCallback<T> apiCallback) {
        this.apiCallback=apiCallback;
    }
    public DisposableCallback(Context context, ApiCallback<T> listener) {
        this.context = context;
        this.apiCallback=listener;
    }



    public void tokenFailed(){
        if (!isDisposed()) {
            this.dispose();
        }
    }

    @Override
    public void onComplete() {
        // With the one-argument constructor, context stays null, so a normally completing stream
        // never calls onCompleted.
        if (context!=null) {
            apiCallback.onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A server error status or a failed hostname lookup both count as a network failure, code
        // 0, with a fixed message; anything else is code 1 and carries the exception's own
        // message.
        if (e instanceof HttpException || e instanceof UnknownHostException) {
            apiCallback.onFailure(0,"网络连接失败，请检查网络后重试");
        }else {
            apiCallback.onFailure(1,e.getMessage());
        }
        apiCallback.onCompleted();
    }

    @Override
    public void onNext(T t) {
        // For example, a body with code 404 gives onFailure(404, fixed no-data text) plus a log
        // line, while 997 only posts the event and the callback hears nothing.
        switch (t.getCode()){
            case 200:
                apiCallback.onSuccess(t);
                break;
            case 996:
                // Disposing first cancels the upstream subscription, so this observer gets no more
                // items after the event is posted.
                tokenFailed();
                EventBus.getDefault().post(new EventBusHttpMessage.HttpEventMessage(997,t.getMessage()));
                break;
            case 404:
                apiCallback.onFailure(Integer.parseInt(String.valueOf(t.getCode())),"暂无数据");
                Log.e("Http--","code---->"+ t.getCode()+"      messg---->"+t.getMessage());
                break;
            case 502:
                apiCallback.onFailure(Integer.parseInt(String.valueOf(t.getCode())),"连接服务器失败，请重试");
                break;
            case 997:
                EventBus.getDefault().post(new EventBusHttpMessage.HttpEventMessage(997,t.getMessage()));
                break;
            default:
                apiCallback.onFailure(Integer.parseInt(String.valueOf(t.getCode())),t.getMessage());
                break;
        }
    }

    @Override
    public void onStart() {
    }

}
