/*
 * Copies one satellite's data into plain fields from either the older GpsSatellite or the
 * GnssStatus API. Callers then read the same five fields whichever source the location service
 * gave.
 */
package com.rennoto.signal.entity;

import android.location.GnssStatus;
import android.location.GpsSatellite;

/**
 * One satellite seen by the phone's GPS.
 */
public class GnssSatellite {
    public int prn;
    public float snr;
    public float azimuth;
    public float elevation;
    public boolean usedInFix;

    public GnssSatellite(GpsSatellite satellite) {
        prn = satellite.getPrn();
        snr = satellite.getSnr();
        azimuth = satellite.getAzimuth();
        elevation = satellite.getElevation();
        usedInFix = satellite.usedInFix();
    }

    /**
     * i indexes a satellite inside status, from 0 to getSatelliteCount() - 1.
     */
    public GnssSatellite(GnssStatus status, int i) {
        prn = status.getSvid(i);
        // From GnssStatus, snr holds the carrier-to-noise density in dB-Hz.
        snr = status.getCn0DbHz(i);
        azimuth = status.getAzimuthDegrees(i);
        elevation = status.getElevationDegrees(i);
        usedInFix = status.usedInFix(i);
    }
}
