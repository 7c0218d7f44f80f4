/*
 * Converts an NMEA ddmm.mmmm coordinate string to decimal degrees, returning -1 for empty or
 * unparsable input.
 */
package com.cyrenex.android.common.util;

import android.text.TextUtils;

public class NmeaLocationConversion {
    /**
     * nmea转度
     */
    public static double nmeaToDot(String nmea) {
        if (TextUtils.isEmpty(nmea)) {
            return -1;
        }
        double locationData = 0;
        boolean error = false;
        try {
            locationData = Double.parseDouble(nmea);
        } catch (Exception ex) {
            error = true;
        }
        if (error) {
            return -1;
        }
        // Whole degrees are the digits above the hundreds, and the rest is minutes, so "3150.7820"
        // gives 31 plus 50.782/60, about 31.8464.
        int front = (int) (locationData / 100);
        double off = locationData - front * 100;
        off = off / 60;
        return front + off;
    }
}
