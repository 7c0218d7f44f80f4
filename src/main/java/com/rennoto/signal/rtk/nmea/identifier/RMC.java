/*
 * Parses one RMC sentence into public fields for time, fix status, position in decimal degrees,
 * speed, track, date, magnetic variation and mode. The static create method first passes the
 * sentence through NmeaChecksum and an identifier test. It then splits the sentence into comma
 * fields and maps them by fixed index. Any failure is logged and returns null instead of throwing.
 * isLocked and getQualityDescription only read fields that create has filled.
 */
package com.rennoto.signal.rtk.nmea.identifier;

import android.util.Log;

import com.rennoto.signal.rtk.nmea.NmeaChecksum;

/**
 * <pre>
 *    desc   : 推荐最小定位信息类，语句样例：
 *              $GPRMC,203926.30,A,2202.554,N,11356.376,E,0.036,145.37,181220,,,A*68
 * </pre>
 */
public class RMC {

    public static final String IDENTIFIER = "RMC,";

    /**
     * 原始nmea语句
     */
    public String mSentence;

    /**
     * 完整的语句标识
     */
    public String getFullIdentifier() {
        return mFullIdentifier;
    }

    /**
     * 完整的语句标识
     */
    private String mFullIdentifier; //$GNRMC

    /**
     * UTC时间
     */
    public String utc;

    /**
     * 定位状态，A=有效，V=无效
     */
    public String posStatus;

    /**
     * 纬度
     */
    public double lat;

    /**
     * 纬度方向
     */
    public String latDir;

    /**
     * 经度
     */
    public double lon;
    /**
     * 经度方向
     */
    public String lonDir;

    /**
     * 地面速度 节
     */
    public double speedKn;

    /**
     * 航向角 度
     */
    public double trackTrue;

    /**
     * 定位时间
     */
    public String date;

    /**
     * 磁偏角 度
     */
    public double magVar;
    /**
     * 磁偏角方向
     */
    public String varDir;
    /**
     * 模式指示
     */
    public String modeInd;

    /**
     * 创建实例
     */
    public static RMC create(String nmeaSentence) {

        if (!NmeaChecksum.check(nmeaSentence)) {
            Log.e("NMEA", "高精数据校验失败:" + nmeaSentence);
            return null;
        }
        if (!nmeaSentence.contains(IDENTIFIER)) {
            Log.e("NMEA", "高精数据解析失败:" + nmeaSentence);
            return null;
        }
        // Turning '*' into a comma puts the checksum in its own last field, so in the sample the
        // mode 'A' is field 12 and '68' is field 13. String.split drops trailing empty strings, so
        // a sentence that stops early makes a later index throw, and create returns null.
        String segments[] = nmeaSentence.replace('*', ',').split(",");
        RMC rmc = new RMC();
        try {
            rmc.mFullIdentifier = segments[0];
            rmc.utc = segments[1];
            rmc.posStatus = segments[2];

            // An empty field is skipped and lat stays 0.0. The ddmm.mmm value becomes degrees:
            // 2202.554 / 100 = 22.02554, so deg is 22 and 0.02554 × 10 / 6 ≈ 0.04257, giving
            // 22.04257. The hemisphere is not applied to the sign; it stays in latDir.
            if (segments[3].length() > 0) {
                double mOri = Double.parseDouble(segments[3]) / 100;
                int deg = (int) mOri;
                rmc.lat = deg + (mOri - deg) * 10.0 / 6.0;
            }
            rmc.latDir = segments[4];

            if (segments[5].length() > 0) {
                double mOri = Double.parseDouble(segments[5]) / 100;
                int deg = (int) mOri;
                rmc.lon = deg + (mOri - deg) * 10.0 / 6.0;
            }
            rmc.lonDir = segments[6];
            if (segments[7].length() > 0) {
                rmc.speedKn = Double.parseDouble(segments[7]);
            }

            if (segments[8].length() > 0) {
                rmc.trackTrue = Double.parseDouble(segments[8]);
            }
            rmc.date = segments[9];
            if (segments[10].length() > 0) {
                rmc.magVar = Double.parseDouble(segments[10]);
            }
            rmc.varDir = segments[11];
            rmc.modeInd = segments[12];
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("NMEA", "高精数据解析失败::" + nmeaSentence);
            return null;
        }
        rmc.mSentence = nmeaSentence;
        return rmc;
    }


    public String getSentence() {
        return mSentence;
    }


    /**
     * 是否为有效定位
     */
    public boolean isLocked() {
        return "A".equals(posStatus);
    }

    public String getQualityDescription() {
        // modeInd is null only on an instance not built by create, since create sets it on every
        // object it returns.
        if (modeInd == null) {
            return "数据无效";
        }
        switch (modeInd) {
            case "A":
                return "自主定位";
            case "D":
                return "差分";
            case "E":
                return "估算";
            default:
                return "定位不可用或无效";
        }
    }

}
