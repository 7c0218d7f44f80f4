/*
 * Validates sentences of the form $body*HH, where HH is the two hex digits of the XOR of every
 * byte between $ and *. check requires the * to sit exactly three bytes from the end. checkKSXT
 * takes the last * anywhere past index 4 but still reads the checksum from the final two bytes.
 */
package com.rennoto.signal.rtk.nmea;

import android.util.Log;

public class NmeaChecksum {

    private static final String TAG = "NMEA";

    public static boolean check(String sentence) {
        //长度不足以计算校验值，不是GPS正确的语句
        if (sentence == null || sentence.length() < 10 || sentence.length() > 512) {
            return false;
        }
        byte[] bytes = sentence.getBytes();
        int len = bytes.length;
        // 不是GPS语句 以$开头 以*分隔校验值
        if (bytes[0] != '$' || bytes[len - 3] != '*') {
            return false;
        }
        try {
            byte[] checkPart = new byte[2];
            checkPart[0] = bytes[len - 2];
            checkPart[1] = bytes[len - 1];
            // Non-hex digits make Byte.valueOf throw NumberFormatException, which is caught below
            // as a failure.
            byte rightValue = Byte.valueOf(new String(checkPart), 16);
            byte result = 0x00;
            // Example: for "$ABCDEFGH*08", the XOR of A through H (0x41 to 0x48) is 0x08, matching
            // the 08 suffix, so check returns true.
            for (int i = 1; i < len - 3; i++) {
                result ^= bytes[i];
            }
            if (result != rightValue) {
                Log.e(TAG, "校验错误");
                return false;
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "校验出错");
            return false;
        }

        return true;
    }

    public static boolean checkKSXT(String sentence) {
        //长度不足以计算校验值，不是GPS正确的语句
        if (sentence == null || sentence.length() < 10 || sentence.length() > 512) {
            return false;
        }
        byte[] bytes = sentence.getBytes();
        int len = bytes.length;
        // 不是GPS语句 以$开头 含*分隔符
        int checkStartIndex = sentence.lastIndexOf('*');
        if (bytes[0] != '$' || checkStartIndex < 5) {
            return false;
        }
        try {
            byte[] checkPart = new byte[2];
            checkPart[0] = bytes[len - 2];
            checkPart[1] = bytes[len - 1];
            byte rightValue = Byte.valueOf(new String(checkPart), 16);
            byte result = 0x00;
            // The XOR range covers the bytes between the leading '$' and the last '*'.
            for (int i = 1; i < checkStartIndex; i++) {
                result ^= bytes[i];
            }
            if (result != rightValue) {
                Log.e(TAG, "校验错误");
                return false;
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "校验出错");
            return false;
        }

        return true;
    }

}
