/*
 * Declares native enu2Geodetic and geodetic2Enu, each taking a point, a reference latitude,
 * longitude and height, and a double array, plus init on a Context. The GnssUtils library loads at
 * class initialization.
 */
package com.rennoto.signal.rtk;

import android.content.Context;

public class GnssUtils {

    public static native void enu2Geodetic(double e, double n, double u,
                                    double lat_ref, double lon_ref, double h_ref,
                                    double[] xyz);

    public static native void geodetic2Enu(double lat, double lon, double h,
                                    double lat_ref, double lon_ref, double h_ref,
                                    double[] xyz);
    public static native int init(Context context);
    static {
        System.loadLibrary("GnssUtils");
    }
}
