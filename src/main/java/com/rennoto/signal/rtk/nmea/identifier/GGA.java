/*
 * Parses one checksummed GGA sentence into public fields, converting latitude and longitude from
 * degree-minute form to decimal degrees. It also offers lock and quality-label lookups on the fix
 * quality value. create returns null when the checksum fails, the identifier is absent or any
 * field fails to parse.
 */
package com.rennoto.signal.rtk.nmea.identifier;

import android.util.Log;

import com.rennoto.signal.rtk.nmea.NmeaChecksum;

/**
 * GGA,全球定位系统（GPS）定位数据
 *
 *    名称                  单位或值                 描述
 * 1  字段标识符                $GPGGA
 * 2  UTC时间               hhmmss.sss              世界标准时(UTC)
 * 3  纬度                  ddmm.mmmmm               度分
 * 4  纬度半球               N（北半球）或S（南半球）  North/South hemisphere
 * 5  经度                  ddmm.mmmmm               度分
 * 6  经度半球               E（东经）或W（西经）      Eastern or western hemisphere
 * 7  定位质量                  见下
 * 8  使用卫星数量             00——12
 * 9  HDOP                  0.5——99.9               水平精度因数
 * 10 正高                  -9999.9——9999.9          以米为单位的正常高
 * 11 单位                     M                     米
 * 12 大地分离               m                        Geoid separation
 * 13 差分数据的时间间隔          sss                   自上一次差分修正的时间
 * 14 差分参考站号            0000——1023
 */
public class GGA {

    public static final String IDENTIFIER = "GGA,";

    public String utc;
    public double lat;
    public String latDir;
    public double lon;
    public String lonDir;
    public int QF;
    public int satNum;
    public double hdop;
    public double alt;
    public String aUnits;
    public double undulation;
    public String uUnits;
    public double age;
    public int stnNum;

    private String mFullIdentifier;
    public String mSentence;

    public static GGA create(String string) {
        if (!NmeaChecksum.check(string)) {
            Log.e("NMEA", "高精数据校验失败:" + string);
            return null;
        }

        if (!string.contains(IDENTIFIER)) {
            Log.e("NMEA", "高精数据解析失败:" + string);
            return null;
        }

        // Turning '*' into a comma puts the checksum in its own trailing element, so each array
        // index is the table number above minus one; a too-short array throws inside the try and
        // yields null.
        String[] array = string.replace('*', ',').split(",");

        GGA gga = new GGA();

        try {
            gga.mFullIdentifier = array[0];
            gga.utc = array[1];
            // Example: 3958.12345 gives d = 39.5812345, i = 39 and 39 + 0.5812345 × 10 / 6 ≈
            // 39.96872; the hemisphere letter is kept apart in latDir and does not change the
            // sign.
            if (array[2].length() > 0) {
                double d = Double.parseDouble(array[2]) / 100;
                int i = (int)d;
                gga.lat = i + (d - i) * 10 / 6;
            }
            gga.latDir = array[3];
            if (array[4].length() > 0) {
                double d = Double.parseDouble(array[4]) / 100;
                int i = (int)d;
                gga.lon = i + (d - i) * 10 / 6;
            }
            gga.lonDir = array[5];
            // Empty numeric fields are not errors and leave their values at 0, so an empty quality
            // maps to the default label.
            if (array[6].length() > 0) gga.QF = Integer.parseInt(array[6]);
            if (array[7].length() > 0) gga.satNum = Integer.parseInt(array[7]);
            if (array[8].length() > 0) gga.hdop = Double.parseDouble(array[8]);
            if (array[9].length() > 0) gga.alt = Double.parseDouble(array[9]);
            gga.aUnits = array[10];
            if (array[11].length() > 0) gga.undulation = Double.parseDouble(array[11]);
            gga.uUnits = array[12];
            if (array[13].length() > 0) gga.age = Double.parseDouble(array[13]);
            if (array[14].length() > 0) gga.stnNum = Integer.parseInt(array[14]);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("NMEA", "高精数据解析失败::" + string);
            return null;
        }

        // The raw line is stored only after every field parsed.
        gga.mSentence = string;

        return gga;
    }

    public String getFullIdentifier() {
        return mFullIdentifier;
    }

    public String getSentence() {
        return mSentence;
    }

    /**
     * Only quality 4 counts as locked; 5 and the other codes do not.
     */
    public boolean isLocked() {
        return QF == 4;
    }

    public String getQualityDescription() {
        // Codes outside 1 to 9, including 0, fall to the default label.
        switch (QF) {
            case 1:
                return "单点定位";
            case 2:
                return "伪距差分";
            case 3:
                return "无效PPS";
            case 4:
                return "固定解";
            case 5:
                return "浮点解";
            case 6:
                return "正在估算";
            case 7:
                return "人工输入固定值";
            case 8:
                return "模拟模式";
            case 9:
                return "WAAS差分";
            default:
                return "定位不可用或无效";
        }
    }
}
