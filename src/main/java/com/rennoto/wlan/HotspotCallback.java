/*
 * Receives setHotspot outcomes: a started configuration, a stop, or a failure reason.
 */
package com.rennoto.wlan;

public interface HotspotCallback {

    void onStarted(HotSpotService.WlanConfiguration wlanConfiguration);
    void onStopped();

    void onFailed(int reason);
}
