package com.rennoto.rtcm.ntrip;

/**
 * CRC-24Q of RTCM3 frames: polynomial 0x1864CFB, initial value 0, sent as the frame's last three
 * bytes, high byte first.
 */
public class CRC24Q {
    private static final int POLY = 0x1864CFB;

    private static int crc24q(byte[] buf, int start, int length) {
        int crc = 0;
        for (int i = start; i < start + length; i++) {
            crc ^= (buf[i] & 0xff) << 16;
            for (int j = 0; j < 8; j++) {
                crc <<= 1;
                if ((crc & 0x1000000) != 0) crc ^= POLY;
            }
        }
        return crc & 0xffffff;
    }

    /**
     * @param frameLength the whole frame from start: 3 header bytes, the body and the 3 CRC bytes
     */
    public static boolean checkCrc24Q(byte[] buf, int start, int frameLength) {
        int end = start + frameLength - 3;
        int sent = (buf[end] & 0xff) << 16 | (buf[end + 1] & 0xff) << 8 | (buf[end + 2] & 0xff);
        return crc24q(buf, start, frameLength - 3) == sent;
    }
}
