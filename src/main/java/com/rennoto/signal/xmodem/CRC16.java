package com.rennoto.signal.xmodem;

/**
 * CRC-16/XMODEM: polynomial 0x1021, initial value 0, no reflection, no final xor.
 */
public class CRC16 {
    public static int calc(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 0xff) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xffff;
    }
}
