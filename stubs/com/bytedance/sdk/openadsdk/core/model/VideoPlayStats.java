package com.bytedance.sdk.openadsdk.core.model;

/*
 * Stand-in for an internal of the ads SDK (not served) that the first commit's com/bytedance files
 * use: the timings of a video ad's network request.
 */
public class VideoPlayStats {
    private boolean trackingEnabled;
    private long requestTime;
    private long responseTime;
    private long responseDuration;
    private long transferDuration;
    private long callbackStartTime;
    private long callbackTime;
    private long callbackDelay;

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public void setResponseDuration(long responseDuration) {
        this.responseDuration = responseDuration;
    }

    public void setTransferDuration(long transferDuration) {
        this.transferDuration = transferDuration;
    }

    public long getCallbackStartTime() {
        return callbackStartTime;
    }

    public void setCallbackTime(long callbackTime) {
        this.callbackTime = callbackTime;
    }

    public void setCallbackDelay(long callbackDelay) {
        this.callbackDelay = callbackDelay;
    }
}
