package com.bytedance.sdk.openadsdk.mediation.manager;

/*
 * Stand-in for the ads SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt):
 * the mediation resources of a loaded ad.
 */
public interface MediationAdManager {
    void destroy();
}
