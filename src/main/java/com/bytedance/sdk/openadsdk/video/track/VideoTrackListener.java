/*
 * Fills a video play-stats object with network timing as a tracked request completes. When a
 * response arrives, it stores the response time and the response and transfer durations, then
 * hands the response to the base listener. When the base listener reports the callback, it stores
 * the callback delay. Nothing is recorded unless stats have been set and report tracking enabled.
 */
package com.bytedance.sdk.openadsdk.video.track;

import com.bytedance.sdk.component.net.NetResponse;
import com.bytedance.sdk.component.net.ResponseTiming;
import com.bytedance.sdk.openadsdk.core.model.VideoPlayStats;
import com.bytedance.sdk.openadsdk.core.network.track.BaseTrackListener;

public class VideoTrackListener extends BaseTrackListener {

    private VideoPlayStats playStats;

    private void recordResponseTiming(NetResponse response) {
        ResponseTiming timing = response.getTiming();
        if (timing != null && isTracking()) {
            updateTiming(timing.getStartTime(), timing.getEndTime());
        }
    }

    private boolean isTracking() {
        // True only for non-null stats with tracking enabled.
        return (this.playStats == null || !this.playStats.isTrackingEnabled() || this.playStats == null) ? false : true;
    }

    private void updateTiming(long startTime, long endTime) {
        this.playStats.setResponseTime(endTime);
        // Example: request time 1000, timing start 1200 and end 1500 give a response duration of
        // 500 and a transfer duration of 300.
        this.playStats.setResponseDuration(endTime - this.playStats.getRequestTime());
        this.playStats.setTransferDuration(endTime - startTime);
    }

    private void recordCallbackTime() {
        if (isTracking()) {
            long currentTimeMillis = System.currentTimeMillis();
            // The delay runs from the stats' own callback start time to now.
            this.playStats.setCallbackDelay(currentTimeMillis - this.playStats.getCallbackStartTime());
            this.playStats.setCallbackTime(currentTimeMillis);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.core.network.track.BaseTrackListener
    protected void handleResponse(NetResponse response, BaseTrackListener.Callback callback) {
        recordResponseTiming(response);
        super.handleResponse(response, callback);
    }

    @Override // com.bytedance.sdk.openadsdk.core.network.track.BaseTrackListener
    protected void onCallbackInvoked() {
        recordCallbackTime();
    }

    public VideoPlayStats getPlayStats() {
        return this.playStats;
    }

    public void setPlayStats(VideoPlayStats videoPlayStats) {
        this.playStats = videoPlayStats;
    }
}
