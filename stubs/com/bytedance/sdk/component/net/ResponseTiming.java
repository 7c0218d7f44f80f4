package com.bytedance.sdk.component.net;

/*
 * Stand-in for an internal of the ads SDK (not served) that the first commit's com/bytedance files
 * use: when a network response started and ended.
 */
public class ResponseTiming {
    private final long startTime;
    private final long endTime;

    public ResponseTiming(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
