package com.rennoto.signal.rtk.nmea.identifier;

import android.util.Log;

import com.rennoto.signal.rtk.nmea.NmeaChecksum;

/**
 * Projection System使用的投影系统
 * Per unit used for height单位，公制
 *    名称                  单位或值                 描述
 * 1  字段标识符               $PTNL
 * 2  字段标识符               PJK
 * 3  UTC时间              hhmmss.sss               世界标准时（UTC）
 * 4  UTC日期              yyyymmdd                 年月日
 * 5  纬度                 ddmm.mmmmm               度分
 * 6  纬度半球                 N（北半球）或S（南半球）  North/South hemisphere of latitude
 * 7  经度                 ddmm.mmmmm               度分
 * 8  经度半球                 E（东经）或W（西经）      Eastern or western hemisphere
 * 9 定位质量                 见下
 * 10 卫星数                 00——12     在解算中所用卫星数
 * 11 地形因子               0.5——99.9               水平精度因数
 * 12 大地高                 -9999.9——99999.9         以米为单位的大地高（椭球高，非正高）
 * 13 大地高单位               M(单位：M)            米
 */
public class PJK {

    /**
     * The identifier spans two fields. array[0] is "$PTNL", array[1] is "PJK", and the data starts
     * at index 2.
     */
    public static final String IDENTIFIER = "PTNL,PJK,";

    public String utc;
    public String date;
    public double lat;
    public String latDir;
    public double lon;
    public String lonDir;
    public int QF;
    public int satNum;
    public double HDOP;
    public double H;
    public String aUnits;

    private String mFullIdentifier;
    private String mSentence;

    public static PJK create(String string) {
        if (!NmeaChecksum.check(string)) {
            Log.e("NMEA", "高精数据校验失败:" + string);
            return null;
        }

        if (!string.contains(IDENTIFIER)) {
            Log.e("NMEA", "高精数据解析失败:" + string);
            return null;
        }

        String[] array = string.replace('*', ',').split(",");

        PJK pjk = new PJK();

        try {
            // Always stores the constant rather than array[0], so the talker part is not kept.
            pjk.mFullIdentifier = IDENTIFIER;
            pjk.utc = array[2];
            pjk.date = array[3];
            // Lat and lon are stored as parsed, without the degree-minute conversion GGA applies.
            if (array[4].length() > 0) pjk.lat = Double.parseDouble(array[4]);
            pjk.latDir = array[5];
            if (array[6].length() > 0) pjk.lon = Double.parseDouble(array[6]);
            pjk.lonDir = array[7];
            if (array[8].length() > 0) pjk.QF = Integer.parseInt(array[8]);
            if (array[9].length() > 0) pjk.satNum = Integer.parseInt(array[9]);
            if (array[10].length() > 0) pjk.HDOP = Double.parseDouble(array[10]);
            // A leading letter prefix is skipped before parsing, e.g. "EHT-12.5" gives -12.5 and a
            // plain "12.5" gives 12.5.
            if (array[11].length() > 0) pjk.H = Double.parseDouble(array[11].replaceFirst("^[A-Za-z]+", ""));
            pjk.aUnits = array[12];
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("NMEA", "高精数据解析失败::" + string);
            return null;
        }

        pjk.mSentence = string;

        return pjk;
    }

    public String getFullIdentifier() {
        return mFullIdentifier;
    }

    public String getSentence() {
        return mSentence;
    }

    /**
     * Fixed is 3 here, while GGA and NTR use 4.
     */
    public boolean isLocked() {
        return QF == 3;
    }

    public String getQualityDescription() {
        switch (QF) {
            case 1:
                return "单点定位";
            case 2:
                return "伪距差分";
            case 3:
                return "固定解";
            case 4:
                return "浮点解";
            default:
                return "定位不可用或无效";
        }
    }
}
