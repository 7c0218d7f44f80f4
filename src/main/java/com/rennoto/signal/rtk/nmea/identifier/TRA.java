/*
 * Parses a TRA heading sentence into UTC time, heading, pitch, roll, quality flag, satellite
 * count, the value stored as age, and station ID. create runs a checksum check, then an identifier
 * check, then splits on commas with '*' treated as one. It maps the fields by an index that shifts
 * for the two-field '$PTNL,TRA' prefix, and any exception is logged and turned into null. isLocked
 * and getQualityDescription interpret the parsed QF.
 */
package com.rennoto.signal.rtk.nmea.identifier;

import android.util.Log;

import com.rennoto.signal.rtk.nmea.NmeaChecksum;

/**
 * <pre>
 *    desc   : 合同航向语句类，语句样例：
 *              $PTNL,TRA,202453.20,203.209,+000.312,+000.023,4,12,00.304,0306*23
 * </pre>
 */
public class TRA {

    public static final String IDENTIFIER = "TRA,";

    /**
     * 原始nmea语句
     */
    private String mSentence;

    public String getFullIdentifier() {
        return mFullIdentifier;
    }

    /**
     * 完整的语句标识
     */
    private String mFullIdentifier; //$PTNL,

    /**
     * UTC时间
     */
    public String utc;

    /**
     * 航向角
     */
    public double heading;

    /**
     * 俯仰角
     */
    public double pitch;

    /**
     * 横滚角
     */
    public double roll;

    /**
     * 合同航向质量标志;
     * 4： 合同是固定
     * 5： 合同是浮点解或控制解
     * 2： 伪距差分
     * 1： 单点定位
     */
    public int QF;

    /**
     * 如果 QF 字段为 5 则 无效（不需填写), 其它情况两颗天线使用的卫星数的平均
     * 值
     */
    public int satNum;

    /**
     * 天线间基线的 RMS 标准差的平均值
     */
    public double age;

    /**
     * 基准站 ID
     */
    public String stnID;

    /**
     * 创建实例
     */
    public static TRA create(String nmeaSentence) {

        if (!NmeaChecksum.check(nmeaSentence)) {
            Log.e("NMEA", "高精数据校验失败:" + nmeaSentence);
            return null;
        }
        if (!nmeaSentence.contains(IDENTIFIER)) {
            Log.e("NMEA", "高精数据解析失败:" + nmeaSentence);
            return null;
        }

        String segments[] = nmeaSentence.replace('*', ',').split(",");
        TRA tra = new TRA();
        try {
            // "$PTNL,TRA,..." spans two identifier fields, "$GPTRA,..." one.
            int o = "TRA".equals(segments[1]) ? 1 : 0;
            // For the '$PTNL,TRA' form this holds only '$PTNL'. In the sample the offset is 1, so
            // utc is field 2, heading 203.209 is field 3, QF 4 is field 6, satNum 12 is field 7,
            // age 0.304 is field 8 and stnID '0306' is field 9. The checksum '23' lands in field
            // 10.
            tra.mFullIdentifier = segments[0];
            tra.utc = segments[1 + o];
            if (segments[2 + o].length() > 0) {
                tra.heading = Double.parseDouble(segments[2 + o]);
            }

            if (segments[3 + o].length() > 0) {
                // Double.parseDouble accepts the leading '+' in values such as '+000.312', which
                // parses to 0.312.
                tra.pitch = Double.parseDouble(segments[3 + o]);
            }

            if (segments[4 + o].length() > 0) {
                tra.roll = Double.parseDouble(segments[4 + o]);
            }

            if (segments[5 + o].length() > 0) {
                // Integer.parseInt also accepts a leading sign. A non-integer QF throws, so create
                // returns null.
                tra.QF = Integer.parseInt(segments[5 + o]);
            }

            if (segments[6 + o].length() > 0) {
                tra.satNum = Integer.parseInt(segments[6 + o]);
            }

            if (segments[7 + o].length() > 0) {
                tra.age = Double.parseDouble(segments[7 + o]);
            }

            tra.stnID = segments[8 + o];
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("NMEA", "高精数据解析失败::" + nmeaSentence);
            return null;
        }
        tra.mSentence = nmeaSentence;
        return tra;
    }


    public String getSentence() {
        return mSentence;
    }

    /**
     * 是否为有效定位
     */
    public boolean isLocked() {
        // Only QF 4 counts as locked; 5, 2, 1 or an unset 0 give false.
        return QF == 4;
    }

    public String getQualityDescription() {
        switch (QF) {
            case 1:
                return "单点定位";
            case 2:
                return "伪距差分";
            case 4:
                return "固定解";
            case 5:
                return "浮点解";
            default:
                return "定位不可用或无效";
        }
    }
}
