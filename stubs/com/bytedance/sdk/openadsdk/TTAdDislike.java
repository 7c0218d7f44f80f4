package com.bytedance.sdk.openadsdk;

/*
 * Stand-in for the ads SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt):
 * the "not interested" choice on an ad.
 */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
