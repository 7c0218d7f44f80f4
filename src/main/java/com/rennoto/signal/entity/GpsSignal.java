package com.rennoto.signal.entity;

import android.location.Location;

import java.util.List;

/**
 * The phone's own GPS at the time a MixSignal was assembled: its last fix and the satellite
 * status reported by the location service.
 */
public class GpsSignal {
    /**
     * A copy of the last fix, null when there is none; SignalManager clears its own fix in place
     * on stop, which leaves this copy as it was.
     */
    public Location location;
    public List<GnssSatellite> gnssSatellites;
    public int satelliteTotal;
    public int satelliteUsedInFix;
    public int gpsStatus;

    public GpsSignal(Location location) {
        this.location = location == null ? null : new Location(location);
    }
}
