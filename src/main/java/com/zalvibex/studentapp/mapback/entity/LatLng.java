/*
 * An immutable latitude/longitude pair that also keeps each value multiplied by one million.
 */
package com.zalvibex.studentapp.mapback.entity;

/**
 * 经纬度
 */
public class LatLng {
    private static final String TAG = "LatLng";

    public final double latitude;

    public final double longitude;

    public final double latitudeE6;

    public final double longitudeE6;

    public LatLng(double latitude, double longitude) {
        // 任一值无效时全部置0
        if (Double.isNaN(latitude) || Double.isNaN(longitude)
                || Double.isInfinite(latitude) || Double.isInfinite(longitude)) {
            this.latitudeE6 = this.latitude = 0;
            this.longitude = this.longitudeE6 = 0;
        } else {
            // The degree fields are recomputed from the scaled ones; for example, 30.5 becomes
            // 30500000.0 and is divided back to 30.5.
            this.latitudeE6 = latitude * 1000000d;
            this.longitudeE6 = longitude * 1000000d;
            this.latitude = latitudeE6 / 1000000d;
            this.longitude = longitudeE6 / 1000000d;
        }


    }
}
