package com.rennoto.signal.collectionbox;

import android.content.Context;

public class CollectionBoxSignal {
    static {
        System.loadLibrary("xmcs");
        System.loadLibrary("analyze_signal");
    }

    public int engineSpeedPulse;
    public int speedPulse;

    public int speed; // calculated from speed pulse

    public int engineSpeed; //calculated from engine rpm pulse

    public long mileage; // unit km
    public String cBoxId;
    public int surplusTime; // unit, day
    public boolean isUnlock;
    public double longitude;
    public double latitude;
    public double carBodyAngle;
    public double gpsAngle;
    public int satelliteNum;
    public int gears; // -1-N, -2-R, -3 gear shift, 0- invalid, other values is gear
    public int[] status; // 0->9
    public boolean gpsStatus;
    public long timeUTC; // mSec

    /**
     * Implemented in the native libraries loaded above.
     */
    public native static CollectionBoxSignal analyzeData(byte[] data);

    public native static int init(Context context);
}
