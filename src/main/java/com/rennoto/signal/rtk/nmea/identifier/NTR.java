/*
 * Parses one checksummed NTR sentence into time, quality, baseline distance, north/east/up offsets
 * and a station number, with lock state and label derived from the quality code. create returns
 * null on a bad checksum, a missing identifier or a field that fails to parse.
 */
package com.rennoto.signal.rtk.nmea.identifier;

import android.util.Log;

import com.rennoto.signal.rtk.nmea.NmeaChecksum;

/**
 *    名称                  单位或值                 描述
 * 1  字段标识符                $GPNTR
 * 2  UTC时间               hhmmss.sss               世界标准时(UTC)
 * 3  质量标志                   1                    参数同RQF
 * 4  基线距离               m                        参数同HRMS
 *    北向相对位移            m                        北为正
 *    东向相对位移            m                        东为正
 *    高程相对位移            m                        上为正
 * 9  基站编号               0000-1023
 *    电台基站服务延迟         ms                      参数同AGE
 */
public class NTR {

    public static final String IDENTIFIER = "NTR,";

    public String utc;
    public int qual;
    public double distance;
    public double N;
    public double E;
    public double U;
    public int stnID;

    private String mFullIdentifier;
    private String mSentence;

    public static NTR create(String line) {

        if (!NmeaChecksum.check(line)) {
            Log.e("NMEA", "高精数据校验失败:" + line);
            return null;
        }

        if (!line.contains(IDENTIFIER)) {
            Log.e("NMEA", "高精数据解析失败:" + line);
            return null;
        }

        // The code reads quality at index 2, distance at 3, N, E and U at 4 to 6 and the station
        // at 7; the '*' replacement puts the checksum after them.
        String[] array = line.replace('*', ',').split(",");

        NTR ntr = new NTR();

        try {
            ntr.mFullIdentifier = array[0];
            ntr.utc = array[1];
            // Empty fields leave their values at 0 and are not errors; a non-numeric value rejects
            // the whole sentence.
            if (array[2].length() > 0) ntr.qual = Integer.parseInt(array[2]);
            if (array[3].length() > 0) ntr.distance = Double.parseDouble(array[3]);
            if (array[4].length() > 0) ntr.N = Double.parseDouble(array[4]);
            if (array[5].length() > 0) ntr.E = Double.parseDouble(array[5]);
            if (array[6].length() > 0) ntr.U = Double.parseDouble(array[6]);
            if (array[7].length() > 0) ntr.stnID = Integer.parseInt(array[7]);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("NMEA", "高精数据解析失败::" + line);
            return null;
        }

        ntr.mSentence = line;

        return ntr;
    }

    public String getFullIdentifier() {
        return mFullIdentifier;
    }

    public String getSentence() {
        return mSentence;
    }

    /**
     * Only quality 4 counts as locked; float (5) and the other codes do not.
     */
    public boolean isLocked() {
        return qual == 4;
    }

    public String getQualityDescription() {
        // Code 3 has no label of its own and falls to the default together with 0 and unknown
        // codes.
        switch (qual) {
            case 1:
                return "单点定位";
            case 2:
                return "伪距差分";
            case 4:
                return "固定解";
            case 5:
                return "浮点解";
            case 6:
                return "惯导定位";
            case 7:
                return "用户设定位置";
            default:
                return "定位不可用或无效";
        }
    }
}
