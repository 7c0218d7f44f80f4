package com.zalvibex.tools.utils;

/**
 * 数据转换
 */
public class CommonConvert {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Upper-case hex, two digits a byte and no separator: {0x0A, (byte) 0xFF} gives "0AFF". Null
     * gives "".
     */
    public static String bytesToHexString(byte[] src) {
        if (src == null) {
            return "";
        }
        char[] out = new char[src.length * 2];
        for (int i = 0; i < src.length; i++) {
            out[i * 2] = HEX[(src[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[src[i] & 0x0F];
        }
        return new String(out);
    }
}
