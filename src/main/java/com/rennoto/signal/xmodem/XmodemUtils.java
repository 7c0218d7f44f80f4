/*
 * Splits a byte array into XMODEM-1K packets in memory. Each packet is STX, the block number, its
 * ones' complement, 1024 data bytes padded with CTRLZ, and a big-endian CRC16, 1029 bytes in all.
 * The block framing matches XmodemSend's worker, but the whole list is returned instead of being
 * sent packet by packet with waits for answers.
 */
package com.rennoto.signal.xmodem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class XmodemUtils {

    private static final String TAG = "HightFirmwareUpdate";

    // 可改变值
    public static final boolean enableXmodem1024 = true;  // 是否启用XModem 1024模式

    // 1024模式 还是128模式
    public final static int SECTOR_SIZE_128 = 128;
    public final static int SECTOR_SIZE_1024 = 1024;

    // ========= XModem 标识头 ===========
    public final static byte SOH = 0x01;   // SOH 128字节数据块
    public final static byte STX = 0x02;   // STX 1024字节数据块
    public final static byte EOT = 0x04;   // （完成操作）
    public final static byte ACK = 0x06;   // （响应）
    public final static byte NAK = 0x15;   //  (响应)
    public final static byte CAN = 0x18;   // （终止操作）
    public final static byte C = 0x43;     // 大写C    (建立连接时使用)
    public final static byte CTRLZ = 0x1a; // '\x1a' (控制z) (补充数据到128或1024字节)

    /**
     * xmodem 分包
     * 每包1029字节
     */
    public static List<byte[]> subpackage(byte[] data) {
        // Null input gives null, and so does any exception below; empty input gives an empty list,
        // because the first read returns -1.
        if (data == null) return null;

        try {
            // 分包发送
            byte[] sectorData = new byte[SECTOR_SIZE_1024];

            ByteArrayInputStream bais = new ByteArrayInputStream(data);

            // 包控制器
            byte position = 0;
            int num = 0;
            List<byte[]> packageListBuffer = new ArrayList<byte[]>();
            while ((num = bais.read(sectorData)) > 0) {
                // 填充包，不够则自动补齐 1024
                if (num < SECTOR_SIZE_1024) {
                    for (;num < SECTOR_SIZE_1024; num++) {
                        sectorData[num] = CTRLZ;
                    }
                }

                // 生成每个分包
                position++;
                position = (byte)(position % 256);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                baos.write(STX);
                baos.write(position & 0xFF);  // 最大不超过256 自增
                baos.write((byte) ~position);
                //===========CRC校验 开始============
                int xmodemCRC = CRC16.calc(sectorData);
                xmodemCRC = xmodemCRC & 0xffff;
                ByteBuffer buffer = ByteBuffer.allocate(SECTOR_SIZE_1024 + 2).order(ByteOrder.BIG_ENDIAN);
                buffer.put(sectorData);
                buffer.putShort((short) xmodemCRC);
                baos.write(buffer.array());
                //===========CRC校验 结束============
                baos.flush();

                packageListBuffer.add(baos.toByteArray());
            }

            return packageListBuffer;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


}
