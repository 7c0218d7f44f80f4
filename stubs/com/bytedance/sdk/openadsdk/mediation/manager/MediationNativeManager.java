package com.bytedance.sdk.openadsdk.mediation.manager;

/*
 * Stand-in for the ads SDK (com.bytedance.sdk.openadsdk, not served; an ad service is not rebuilt):
 * the mediation side of a feed ad.
 */
public interface MediationNativeManager extends MediationAdManager {
    boolean isExpress();
}
