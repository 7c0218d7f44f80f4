/*
 * An Rx observer that passes a server reply to a Result callback and disposes itself after the
 * first reply, error or completion. Replies with code 400 or 500 are logged yet still passed on.
 * Errors are only logged, so the callback never hears of them.
 */
package com.zalvibex.message.network;

import android.util.Log;

import com.zalvibex.message.tools.IMLog;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public class CallBack<T extends BaseResult> extends DisposableObserver<T> {

    private Result result;

    public CallBack(Result<T> result) {
        this.result = result;
    }

    @Override
    public void onNext(T response) {
        // A null reply is dropped without calling result.
        if (response == null) {
            dispose();
            return;
        }
        switch (response.getCode()) {
            case 400:
            case 500:
                IMLog.e("Network" + response.getMsg());
                break;
        }
        result.onSuccess(response);
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if ((e instanceof HttpException) || (e instanceof UnknownHostException)) {
            Log.e("Network", "网络错误");
        } else {
            Log.e("OtherErr", "程序出错了，请重试");
        }
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    public interface Result<T> {
        void onSuccess(T data);
    }
}
