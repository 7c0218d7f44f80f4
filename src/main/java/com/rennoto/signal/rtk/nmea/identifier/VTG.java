/*
 * Parses a VTG sentence into true and magnetic track, speed in knots and km/h, their unit letters,
 * and the mode indicator. create checks the checksum and identifier and splits on commas, treating
 * '*' as one. It maps fields by fixed index and returns null on any failure. isLocked and
 * getQualityDescription both take their answer from modeInd alone.
 */
package com.rennoto.signal.rtk.nmea.identifier;

import android.util.Log;

import com.rennoto.signal.rtk.nmea.NmeaChecksum;

/**
 * <pre>
 *    desc   : 推荐最小地面速度数据信息类，语句样例：
 *      $GPVTG,167.94,T,,M,0.614,N,1.137,K,A*00
 * </pre>
 */
public class VTG {

    public static final String IDENTIFIER = "VTG,";

    /**
     * 原始nmea语句
     */
    private String mSentence;

    /**
     * 完整的语句标识
     */
    public String getFullIdentifier() {
        return mFullIdentifier;
    }

    /**
     * 完整的语句标识
     */
    private String mFullIdentifier; //$GNVTG

    /**
     * 地面航向 度
     */
    public double trackTrue;
    /**
     * 地面航向 参考基准
     */
    public String T;

    /**
     * 地面航向 度
     */
    public double trackMag;

    /**
     * 地面航向 参考基准
     */
    public String M;

    /**
     * 地面速率，节
     */
    public double speedKn;

    /**
     * 地面速率，节，单位符
     */
    public String N;

    /**
     * 地面速率，公里
     */
    public double speedKm;

    /**
     * 地面速率，公里，单位符
     */
    public String K;

    /**
     * 模式指示
     */
    public String modeInd;


    /**
     * 创建实例
     */
    public static VTG create(String nmeaSentence) {

        if (!NmeaChecksum.check(nmeaSentence)) {
            Log.e("NMEA", "高精数据校验失败:" + nmeaSentence);
            return null;
        }
        if (!nmeaSentence.contains(IDENTIFIER)) {
            Log.e("NMEA", "高精数据解析失败:" + nmeaSentence);
            return null;
        }

        // The sample splits into 11 fields: '$GPVTG', '167.94', 'T', '', 'M', '0.614', 'N',
        // '1.137', 'K', 'A', '00'. The empty magnetic track is skipped below, so trackMag stays
        // 0.0. The unit letters are copied as text and not checked.
        String segments[] = nmeaSentence.replace('*', ',').split(",");
        VTG vtg = new VTG();
        try {
            vtg.mFullIdentifier = segments[0];
            if (segments[1].length() > 0) {
                vtg.trackTrue = Double.parseDouble(segments[1]);
            }
            vtg.T = segments[2];
            if (segments[3].length() > 0) {
                vtg.trackMag = Double.parseDouble(segments[3]);
            }
            vtg.M = segments[4];
            if (segments[5].length() > 0) {
                vtg.speedKn = Double.parseDouble(segments[5]);
            }
            vtg.N = segments[6];
            if (segments[7].length() > 0) {
                // Speed in km/h is taken as sent, not derived from knots. In the sample, 0.614 kn
                // × 1.852 ≈ 1.137 km/h, which agrees.
                vtg.speedKm = Double.parseDouble(segments[7]);
            }
            vtg.K = segments[8];
            vtg.modeInd = segments[9];
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("NMEA", "高精数据解析失败::" + nmeaSentence);
            return null;
        }
        vtg.mSentence = nmeaSentence;
        return vtg;
    }


    public String getSentence() {
        return mSentence;
    }


    /**
     * 是否有效定位
     */
    public boolean isLocked() {
        // Only modes 'D' and 'R' count as locked. 'A', 'F' and every other mode return false, even
        // where getQualityDescription names a fix type.
        return "D".equals(modeInd) || "R".equals(modeInd);
    }

    public String getQualityDescription() {
        if (modeInd == null) {
            return "数据无效";
        }
        switch (modeInd) {
            case "A":
                return "单点定位";
            case "D":
                return "固定解/差分定位";
            case "E":
                return "航位推算";
            case "F":
                return "浮点解";
            case "M":
                return "手动输入";
            case "N":
                return "数据无效";
            case "P":
                return "PPP 模式";
            case "R":
                return "固定解";
            case "S":
                return "模拟器模式";
            default:
                return "定位不可用或无效";
        }
    }
}
