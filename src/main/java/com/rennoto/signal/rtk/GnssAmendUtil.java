/*
 * Declares native gnssAmend; the static block loads the GnssAmendUtil library when the class
 * initializes, before any call.
 */
package com.rennoto.signal.rtk;

public class GnssAmendUtil {
    public static native void gnssAmend(int type, int b_num, String ablh, int zonenum, double[] x, double[] res);
    static {
        System.loadLibrary("GnssAmendUtil");
    }
}
