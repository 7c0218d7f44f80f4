/*
 * Parses one KSXT sentence, checked with NmeaChecksum.checkKSXT, into position, attitude,
 * velocity, quality and displacement fields. Lock state and labels are derived from the two
 * quality codes. create returns null on a bad checksum, a missing identifier or a field that fails
 * to parse.
 */
package com.rennoto.signal.rtk.nmea.identifier;

import android.util.Log;

import com.rennoto.signal.rtk.nmea.NmeaChecksum;

/**
 * 横滚补偿航向姿态数据
 * 该语句包含了运动物体的位置速度和艏向等信息
 */
public class KSXT {

    public static final String IDENTIFIER = "KSXT,";

    public String utc;
    public double lon;
    public double lat;
    public double height;
    public double heading; // 航向真北(deg)
    public double pitch;
    public double trackTrue; // 航迹向真北(deg)
    public double vel;
    public double roll;
    public int posQual; // 位置解状态
    public int headingQual; // 航向解状态
    public int frontSatNum; // 主天线解算卫星数
    public int backSatNum; // 副天线解算卫星数
    public double east; // 东位移(m)
    public double north; // 北位移(m)
    public double up; // 高程位移(m)
    public double eastVel; // 东向速度(m/s)
    public double northVel; // 北向速度(m/s)
    public double upVel; // 垂向速度(m/s)

    private String mFullIdentifier;
    private String mSentence;

    public static KSXT create(String string) {
        if (!NmeaChecksum.checkKSXT(string)) {
            Log.e("NMEA", "高精数据校验失败:" + string);
            return null;
        }

        if (!string.contains(IDENTIFIER)) {
            Log.e("NMEA", "高精数据解析失败:" + string);
            return null;
        }

        // With '*' turned into a comma the checksum becomes the last element, so empty fields
        // before it are kept by split and the indexes stay fixed.
        String[] array = string.replace('*', ',').split(",");

        KSXT ksxt = new KSXT();

        try {
            ksxt.mFullIdentifier = array[0];
            ksxt.utc = array[1];
            // Fields 2 to 8 and 10 to 13 are required: an empty value throws NumberFormatException
            // and the sentence is rejected; lon and lat are taken as written, with no
            // degree-minute conversion.
            ksxt.lon = Double.parseDouble(array[2]);
            ksxt.lat = Double.parseDouble(array[3]);
            ksxt.height = Double.parseDouble(array[4]);
            ksxt.heading = Double.parseDouble(array[5]);
            ksxt.pitch = Double.parseDouble(array[6]);
            ksxt.trackTrue = Double.parseDouble(array[7]);
            ksxt.vel = Double.parseDouble(array[8]);
            // Roll and the displacement and velocity fields from index 14 on may be empty and then
            // stay 0.
            if (array[9].length() > 0) ksxt.roll = Double.parseDouble(array[9]);
            ksxt.posQual = Integer.parseInt(array[10]);
            ksxt.headingQual = Integer.parseInt(array[11]);
            ksxt.frontSatNum = Integer.parseInt(array[12]);
            ksxt.backSatNum = Integer.parseInt(array[13]);
            if (array[14].length() > 0) ksxt.east = Double.parseDouble(array[14]);
            if (array[15].length() > 0) ksxt.north = Double.parseDouble(array[15]);
            if (array[16].length() > 0) ksxt.up = Double.parseDouble(array[16]);
            if (array[17].length() > 0) ksxt.eastVel = Double.parseDouble(array[17]);
            if (array[18].length() > 0) ksxt.northVel = Double.parseDouble(array[18]);
            if (array[19].length() > 0) ksxt.upVel = Double.parseDouble(array[19]);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("NMEA", "高精数据解析失败::" + string);
            return null;
        }

        ksxt.mSentence = string;

        return ksxt;
    }

    public String getFullIdentifier() {
        return mFullIdentifier;
    }

    public String getSentence() {
        return mSentence;
    }

    /**
     * Locked needs both position and heading quality 3; either one at 2 counts as not locked.
     */
    public boolean isLocked() {
        return posQual == 3 && headingQual == 3;
    }

    public String getQualityDescription() {
        // Codes other than 1, 2 and 3, including 0, fall to the default label.
        switch (posQual) {
            case 1:
                return "单点定位";
            case 2:
                return "浮点解";
            case 3:
                return "固定解";
            default:
                return "定位不可用或无效";
        }
    }

    public String getHeadingQualityDescription() {
        // Uses the same code table as the position quality, applied to the heading solution.
        switch (headingQual) {
            case 1:
                return "单点定位";
            case 2:
                return "浮点解";
            case 3:
                return "固定解";
            default:
                return "定位不可用或无效";
        }
    }
}
