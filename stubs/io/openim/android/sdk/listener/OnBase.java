package io.openim.android.sdk.listener;

// Stand-in for the OpenIM client SDK listener of the same name (io.openim.android.sdk, not served
// here), written from the IM module's callers. The replacement calls it on the main thread.
public interface OnBase<T> {
    void onError(int code, String error);

    void onSuccess(T data);
}
