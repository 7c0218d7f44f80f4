package io.openim.android.sdk.listener;

import io.openim.android.sdk.utils.JsonUtil;

import open_im_sdk_callback.Base;

// Stand-in for the OpenIM client SDK class of the same name (io.openim.android.sdk, not served
// here): adapts a raw JSON callback of the core to a typed OnBase.
public class BaseImpl {
    public static <T> Base objectBase(OnBase<T> base, Class<T> clazz) {
        return new Base() {
            @Override
            public void onError(int code, String error) {
                if (base != null) base.onError(code, error);
            }

            @Override
            public void onSuccess(String data) {
                if (base != null) base.onSuccess(JsonUtil.toObject(data, clazz));
            }
        };
    }
}
