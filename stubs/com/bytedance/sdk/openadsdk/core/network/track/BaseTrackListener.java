package com.bytedance.sdk.openadsdk.core.network.track;

import com.bytedance.sdk.component.net.NetResponse;

/*
 * Stand-in for an internal of the ads SDK (not served) that the first commit's com/bytedance files
 * use: handles a tracking request's response: runs the callback, then onCallbackInvoked.
 */
public class BaseTrackListener {

    public interface Callback {
        void onResponse(NetResponse response);
    }

    protected void handleResponse(NetResponse response, Callback callback) {
        if (callback != null) {
            callback.onResponse(response);
        }
        onCallbackInvoked();
    }

    protected void onCallbackInvoked() {
    }
}
