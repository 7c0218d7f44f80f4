/*
 * Parses a checksummed HDT sentence for its heading, returning null on checksum, identifier or
 * number errors.
 */
package com.rennoto.signal.rtk.nmea.identifier;

import android.util.Log;

import com.rennoto.signal.rtk.nmea.NmeaChecksum;

public class HDT {

    public static final String IDENTIFIER = "HDT,";

    public double heading; // 航向真北(deg)

    private String mFullIdentifier;
    private String mSentence;

    /**
     * True only when a heading value was present and parsed.
     */
    private boolean mIsLocked;

    public static HDT create(String string) {
        if (!NmeaChecksum.check(string)) {
            Log.e("NMEA", "高精数据校验失败:" + string);
            return null;
        }

        if (!string.contains(IDENTIFIER)) {
            Log.e("NMEA", "高精数据解析失败:" + string);
            return null;
        }

        String[] array = string.replace('*', ',').split(",");

        HDT hdt = new HDT();

        try {
            hdt.mFullIdentifier = array[0];
            // An empty heading field still yields an object, with heading 0 and mIsLocked false,
            // so isLocked and the quality label report no fix.
            if (array[1].length() > 0) {
                hdt.heading = Double.parseDouble(array[1]);
                hdt.mIsLocked = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("NMEA", "高精数据解析失败::" + string);
            return null;
        }

        hdt.mSentence = string;

        return hdt;
    }

    public String getFullIdentifier() {
        return mFullIdentifier;
    }

    public String getSentence() {
        return mSentence;
    }

    public boolean isLocked() {
        return mIsLocked;
    }

    public String getQualityDescription() {
        return mIsLocked ? "固定解" : "定位不可用或无效";
    }
}
