/*
 * Stamps a JSON event with the current time in milliseconds under "event_ts", after letting an
 * optional chained decorator add its fields.
 */
package com.bytedance.sdk.openadsdk.event.timing;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTimestamp implements EventDecorator {
    EventDecorator delegate;

    @Override
    public void addTimestamp(JSONObject jSONObject) throws JSONException {
        EventDecorator eventDecorator = this.delegate;
        if (eventDecorator != null) {
            eventDecorator.addTimestamp(jSONObject);
        }
        // Written after the delegate runs, so this replaces any "event_ts" the delegate put.
        jSONObject.put("event_ts", System.currentTimeMillis());
    }
}
