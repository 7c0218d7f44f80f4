/*
 * Represents one recorded history point: position, speed and angle, the raw deduction code, and
 * times kept as strings, plus the attached mixed signal. The time helpers add startTime to Time,
 * treat the sum as milliseconds and format it. The deduction helpers split DeCode around its
 * parentheses and cache the results in source and mDeductionDesc.
 */
package com.zalvibex.studentapp.mapback.entity;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HisPoint {
    /**
     * 采集时间
     */
    public String Time;
    /**
     * 扣分代码
     */
    public String DeCode;
    public double X_pos;
    public double Y_pos;
    /**
     * 车载数据采集时间
     */
    public String startTime = "0";
    public double Speeh;
    public double Angle;

    //以下为自定义参数
    public MixSignal mixSignal;//附加的ke2信号

    public int source;

    public String mDeductionDesc;

    public String getReadableTime() {
        // Any parse failure, such as a null or non-numeric Time, falls through to "Error Time".
        // For example, startTime "1000" and Time "500" format the instant 1500 ms after the epoch.
        try {
            long st = Long.valueOf(startTime);
            long time = Long.valueOf(Time);
            long currentTime = st + time;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            return format.format(new Date(currentTime));
        } catch (Exception e) {
        }
        return "Error Time";
    }

    public String getReadableTime2() {
        try {
            long st = Long.valueOf(startTime);
            long time = Long.valueOf(Time);
            long currentTime = st + time;
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
            return format.format(new Date(currentTime));
        } catch (Exception e) {
        }
        return "Error Time";
    }

    public int getDeduction() {
        try {
            if (TextUtils.isEmpty(DeCode)) {
                return 0;
            }
            // Takes the text between the first "(" and the first ")"; "ABC(100)" gives 100 and
            // also stores it in source. Missing brackets or non-numeric text end in the catch,
            // which returns 0.
            int i = DeCode.indexOf("(");
            int j = DeCode.indexOf(")");
            return source = Integer.parseInt(DeCode.substring(i + 1, j));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    public String getDeductionDesc() {
        try {
            if (TextUtils.isEmpty(DeCode)) {
                return "";
            }
            int i = DeCode.indexOf("(");
            // Returns the text before the first "(", so "ABC(100)" gives "ABC". Without a "(", the
            // index is -1, substring throws, and "" is returned.
            return mDeductionDesc = DeCode.substring(0, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }
}
