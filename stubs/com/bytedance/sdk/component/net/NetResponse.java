package com.bytedance.sdk.component.net;

/*
 * Stand-in for an internal of the ads SDK (not served) that the first commit's com/bytedance files
 * use: a network response with its timing.
 */
public class NetResponse {
    private final ResponseTiming timing;

    public NetResponse(ResponseTiming timing) {
        this.timing = timing;
    }

    public ResponseTiming getTiming() {
        return timing;
    }
}
