package com.telbelix.student.base;

/**
 * The answer of one HttpApi call as DisposableCallback hands it on: onSuccess with the envelope of
 * code 200, onFailure with a code and message otherwise, onCompleted at the end.
 */
public interface ApiCallback<T> {
    void onSuccess(T data);

    void onFailure(int code, String msg);

    void onCompleted();
}
