/*
 * Carries one event for reporting: the ad it concerns, an event name, a JSON object of extra
 * fields, a typed payload, and a flag callers set once the record has been handled.
 */
package com.bytedance.sdk.openadsdk.event.model;

import com.bytedance.sdk.openadsdk.core.model.AdModel;

import org.json.JSONObject;

public class EventRecord<T extends com.bytedance.sdk.openadsdk.event.model.EventData> {
    private AdModel adModel;
    private String name;
    private JSONObject extra;
    private T data;

    private boolean consumed = false;

    public EventRecord(AdModel adModel, String name, JSONObject extra, T data) {
        this.adModel = adModel;
        this.name = name;
        this.extra = extra;
        this.data = data;
    }

    public AdModel getAdModel() {
        return adModel;
    }

    public String getName() {
        return name;
    }

    public JSONObject getExtra() {
        // Created lazily and stored, so callers can always add fields and later calls return that
        // same object.
        if (extra == null) {
            extra = new JSONObject();
        }
        return extra;
    }

    public T getData() {
        return data;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }
}
