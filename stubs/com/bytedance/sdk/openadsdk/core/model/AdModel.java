package com.bytedance.sdk.openadsdk.core.model;

/*
 * Stand-in for an internal of the ads SDK (not served) that the first commit's com/bytedance files
 * use: the ad an event belongs to.
 */
public class AdModel {
}
