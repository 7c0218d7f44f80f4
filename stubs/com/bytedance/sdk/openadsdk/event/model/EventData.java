package com.bytedance.sdk.openadsdk.event.model;

/*
 * Stand-in for an internal of the ads SDK (not served) that the first commit's com/bytedance files
 * use: the payload of an ad event record.
 */
public class EventData {
}
