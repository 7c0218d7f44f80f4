package com.bytedance.sdk.openadsdk.event.timing;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Stand-in for an internal of the ads SDK (not served) that the first commit's com/bytedance files
 * use: adds fields to an event's JSON before it is sent.
 */
public interface EventDecorator {
    void addTimestamp(JSONObject jSONObject) throws JSONException;
}
