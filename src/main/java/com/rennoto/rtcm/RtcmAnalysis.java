/*
 * Reassembles RTCM 3 frames from arbitrary byte chunks and turns each complete, CRC-checked frame
 * into an RtcmMessage. put appends a chunk to a fixed 5 KB buffer, keeping only the newest bytes
 * on overflow, then calls analysis repeatedly; each call discards bytes before the next preamble,
 * consumes at most one frame and shifts the remainder to the front. Messages 1005/1006 are decoded
 * to latitude, longitude and height through ecefToWgs84, 1033 to its station ID, and four MSM
 * types to epoch time plus satellite and signal counts; any other valid frame yields only its
 * type.
 */
package com.rennoto.rtcm;

import android.util.Log;

import com.zalvibex.tools.utils.CommonConvert;
import com.zalvibex.tools.utils.RtcmFileUtil;
import com.rennoto.rtcm.ntrip.CRC24Q;
import com.rennoto.signal.collectionbox.CollectionBoxManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 将由RtcmDownloader下载的rtcm流数据进行分析
 */
public class RtcmAnalysis {
    private static final String TAG = "RtcmAnalysis";
    /**
     * WGS84 ellipsoid semi-minor and semi-major axes in metres, used only by ecefToWgs84.
     */
    private static final double SEMI_MINOR_AXIS = 6356752.3142;
    private static final double MAJOR_AXIS = 6378137.0;
    private static final double PI_180 = Math.PI / 180;


    private byte[] mBuffer;
    /**
     * Count of valid bytes at the start of mBuffer; bytes from this index on are stale.
     */
    private int mCurrentSize;
    //缓冲数据最大长度
    private static final int MAX_SIZE = 5 * 1024;
    /**
     * Chooses the log prefix and which capture file receives CRC failures; true unless
     * setDataSource(false) is called.
     */
    private boolean isTcpSource = true;

    public RtcmAnalysis() {
        mBuffer = new byte[MAX_SIZE];
    }

    /**
     * 接受数据,并根据数据返回分析的结果
     *
     * @param data
     * @return
     */
    public List<RtcmMessage> put(byte[] data) {
        synchronized (this) {
            //将数据统一添加到缓存数据区中
            if (data != null) {
                // On overflow the newest MAX_SIZE bytes overall are kept; a chunk of MAX_SIZE or
                // more replaces the buffer with its own tail.
                if (data.length + mCurrentSize > MAX_SIZE) {
                    if (data.length >= MAX_SIZE) {
                        System.arraycopy(data, data.length - MAX_SIZE, mBuffer, 0, MAX_SIZE);
                    } else {
                        // Example: 5000 bytes held and 200 arriving: the last 4920 held bytes,
                        // from offset 80, move to the front and the chunk fills 4920 to 5119.
                        System.arraycopy(mBuffer, mCurrentSize - (MAX_SIZE - data.length), mBuffer, 0, MAX_SIZE - data.length);
                        System.arraycopy(data, 0, mBuffer, MAX_SIZE - data.length, data.length);
                    }
                    mCurrentSize = MAX_SIZE;
                } else {
                    System.arraycopy(data, 0, mBuffer, mCurrentSize, data.length);
                    mCurrentSize += data.length;
                }
            }
            //解析缓存数据
            List<RtcmMessage> list = new ArrayList<>();
            RtcmMessage msg = null;
            // Stops at the first null, which also comes from a frame that fails its CRC or its
            // decoder's length check, so frames after it are parsed on the next put.
            while ((msg = analysis()) != null) {
                list.add(msg);
            }
            return list;
        }
    }

    /**
     * 解析缓存中的数据
     */
    private RtcmMessage analysis() {
        RtcmMessage rtcmMessage = null;
        int rtcmHead = -1;
        // Looks for preamble 0xD3 followed by a byte whose top six bits are zero, the reserved
        // bits before the 10-bit length; an empty buffer skips the loop and returns null.
        for (int curIndex = 0; curIndex < mCurrentSize; curIndex++) {
            // Reaching the last byte without a header discards everything except a trailing 0xD3,
            // which may start the next frame.
            if (curIndex + 1 == mCurrentSize) {
                //当前只剩下一个字节了
                //RTCM帧头为0xD3
                if (mBuffer[curIndex] == (byte) 0xD3) {
                    mBuffer[0] = (byte) 0xD3;
                    mCurrentSize = 1;
                } else {
                    mCurrentSize = 0;
                }
                return null;
            }
            //寻找RTCM帧头
            if (mBuffer[curIndex] == (byte) 0xD3 && (mBuffer[curIndex + 1] >> 2) == 0) {
                //找到帧头
                if (curIndex + 2 == mCurrentSize) {
                    //不满足RTCM帧要求的最小长度
                    mBuffer[0] = (byte) 0xD3;
                    // A header in the last two bytes is kept at the front, since its second length
                    // byte has not arrived.
                    mBuffer[1] = mBuffer[curIndex + 1];
                    mCurrentSize = 2;
                    return null;
                }
                //找到rtcm帧头
                rtcmHead = curIndex;
                break;
            }
        }
        if (rtcmHead != -1) {
            //尝试分析是否已经存在一个完整的RTCM帧数据
            //计算包体长度
            int bodyLen = (mBuffer[rtcmHead + 1] & 0xff) << 8 | (mBuffer[rtcmHead + 2] & 0xff);
            //计算帧总长度: 帧头3字节 + 包体 + CRC 3字节
            int rtcmFrameLen = 3 + bodyLen + 3;
            // With the six bits above the length zero, the 16-bit value from bytes 1 and 2 equals
            // the 10-bit length. Example: D3 00 13 gives body 19 and frame 25; at rtcmHead 4 with
            // 20 bytes held, 29 > 20, so the frame is incomplete.
            if (rtcmHead + rtcmFrameLen > mCurrentSize) {
                //RTCM帧长度不足
                //清除已经确认无用的数据
                if (rtcmHead > 0) {
                    // Bytes before the preamble cannot start a frame, so they are dropped and the
                    // partial frame waits at index 0.
                    System.arraycopy(mBuffer, rtcmHead, mBuffer, 0, mCurrentSize - rtcmHead);
                    mCurrentSize -= rtcmHead;
                }
                return null;
            }

            int dataStartIndex;
            // The type is the first 12 body bits: the whole first byte and the high nibble of the
            // second, e.g. 0x3E 0xD0 gives 0x3ED = 1005.
            int messageType = (mBuffer[dataStartIndex = rtcmHead + 3] & 0xff) << 4 | (mBuffer[dataStartIndex + 1] & 0xf0) >> 4;
            switch (messageType) {
                case 1005:
                case 1006:
                    // The CRC24Q check over the frame span from the preamble runs before any field
                    // is decoded; the failure branches below differ only in their log tag.
                    if (CRC24Q.checkCrc24Q(mBuffer, rtcmHead, rtcmFrameLen)) {//校验成功
                        //获取到完整的RTCM帧数据,开始解析RTCM帧
                        rtcmMessage = analyse1005Or1006(mBuffer, rtcmHead + 3, rtcmHead + 3 + bodyLen);
                    } else {
                        Log.w(TAG, (isTcpSource ? "tcp->" : "采集盒子回传->") + "RTCM CRC校验失败 " + messageType);
                        if (isCatchRtcmData()) {
                            // The capture text dumps the whole backing array as hex, including
                            // bytes past mCurrentSize.
                            String analysisInfo = "1RTCM CRC校验失败" + messageType + " \r\n原始数据:" + CommonConvert.bytesToHexString(mBuffer);
                            if (isTcpSource) {
                                RtcmFileUtil.getInstall().writeTcpRtcmAnalysisFile(analysisInfo);
                            } else {
                                RtcmFileUtil.getInstall().writeCboxBackRtcmAnalysisFile(analysisInfo);
                            }
                        }
                    }
                    break;
                case 1033:
                    if (CRC24Q.checkCrc24Q(mBuffer, rtcmHead, rtcmFrameLen)) {//校验成功
                        //获取到完整的RTCM帧数据,开始解析RTCM帧
                        rtcmMessage = analyse1033(mBuffer, rtcmHead + 3, rtcmHead + 3 + bodyLen);
                    } else {
                        Log.w(TAG, (isTcpSource ? "tcp->" : "采集盒子回传->") + "RTCM CRC校验失败 " + messageType);
                        if (isCatchRtcmData()) {
                            String analysisInfo = "2RTCM CRC校验失败" + messageType + " \r\n原始数据:" + CommonConvert.bytesToHexString(mBuffer);
                            if (isTcpSource) {
                                RtcmFileUtil.getInstall().writeTcpRtcmAnalysisFile(analysisInfo);
                            } else {
                                RtcmFileUtil.getInstall().writeCboxBackRtcmAnalysisFile(analysisInfo);
                            }
                        }
                    }
                    break;
                default: {
                    // Only these four MSM4 types are decoded in detail; other MSM numbers fall to
                    // the type-only branch.
                    if (messageType == 1074 || messageType == 1084
                            || messageType == 1124 || messageType == 1094) {
                        //仅这几种MSM消息做详细解析
                        if (CRC24Q.checkCrc24Q(mBuffer, rtcmHead, rtcmFrameLen)) {
                            rtcmMessage = analyseMsm1ToMsm7(mBuffer, rtcmHead + 3, rtcmHead + 3 + bodyLen);
                        } else {
                            Log.w(TAG, (isTcpSource ? "tcp->" : "采集盒子回传->") + "RTCM CRC校验失败 " + messageType);
                            if (isCatchRtcmData()) {
                                String analysisInfo = "3RTCM CRC校验失败" + messageType + " \r\n原始数据:" + CommonConvert.bytesToHexString(mBuffer);
                                if (isTcpSource) {
                                    RtcmFileUtil.getInstall().writeTcpRtcmAnalysisFile(analysisInfo);
                                } else {
                                    RtcmFileUtil.getInstall().writeCboxBackRtcmAnalysisFile(analysisInfo);
                                }
                            }
                        }
                    } else {
                        //其它类型RTCM消息,这里仅提取消息类型
                        if (CRC24Q.checkCrc24Q(mBuffer, rtcmHead, rtcmFrameLen)) {
                            // Station and satellite count are -1 and description is null, so
                            // toString prints the type followed by "-/-".
                            rtcmMessage = new RtcmMessage(messageType, -1, -1, null);
                        } else {
                            Log.w(TAG, (isTcpSource ? "tcp->" : "采集盒子回传->") + "RTCM CRC校验失败 " + messageType);
                            if (isCatchRtcmData()) {
                                String analysisInfo = "4RTCM CRC校验失败" + messageType + " \r\n原始数据:" + CommonConvert.bytesToHexString(mBuffer);
                                if (isTcpSource) {
                                    RtcmFileUtil.getInstall().writeTcpRtcmAnalysisFile(analysisInfo);
                                } else {
                                    RtcmFileUtil.getInstall().writeCboxBackRtcmAnalysisFile(analysisInfo);
                                }

                            }
                        }
                    }
                }
                break;
            }

            //保存原始RTCM帧
            if (rtcmMessage != null) {
                // The stored raw frame runs from the preamble through the three CRC bytes.
                byte[] rawData = new byte[rtcmFrameLen];
                System.arraycopy(mBuffer, rtcmHead, rawData, 0, rawData.length);
                rtcmMessage.setData(rawData);
            }


            //清除缓存数据区的数据
            if (rtcmHead + rtcmFrameLen == mCurrentSize) {
                //缓存区的数据都已被解析,直接标记区已没数据即可
                mCurrentSize = 0;
            } else {
                // Decoded or dropped, the frame and everything before it are removed, and the
                // remaining bytes shift to index 0 for the next call.
                System.arraycopy(mBuffer, rtcmHead + rtcmFrameLen, mBuffer, 0, mCurrentSize - (rtcmHead + rtcmFrameLen));
                mCurrentSize -= (rtcmHead + rtcmFrameLen);
            }
        }
        return rtcmMessage;
    }

    /**
     * Converts ECEF metres to geodetic latitude and longitude in degrees and ellipsoidal height in
     * metres with Bowring's closed form, using the auxiliary angle theta and the first and second
     * eccentricities instead of iteration. Output index 0 receives latitude, index 1 longitude.
     */
    private void ecefToWgs84(double x, double y, double z, double[] lonLatHigh) {
        double e = Math.sqrt(1.0 - (SEMI_MINOR_AXIS * SEMI_MINOR_AXIS) / (MAJOR_AXIS * MAJOR_AXIS));
        double ep = Math.sqrt((MAJOR_AXIS * MAJOR_AXIS) / (SEMI_MINOR_AXIS * SEMI_MINOR_AXIS) - 1.0);
        double p = Math.sqrt(x * x + y * y);
        double theta = Math.atan2(MAJOR_AXIS * z, SEMI_MINOR_AXIS * p);
        double longitude = Math.atan2(y, x);

        double latitude = Math.atan2((z + ep * ep * SEMI_MINOR_AXIS * Math.pow(Math.sin(theta), 3.0)),
                (p - e * e * MAJOR_AXIS * Math.pow(Math.cos(theta), 3.0)));

        double N = MAJOR_AXIS / Math.sqrt(1 - e * e * (Math.pow(Math.sin(latitude), 2.0)));

        double height = (p / Math.cos(latitude)) - N;

        lonLatHigh[0] = latitude / PI_180;
        lonLatHigh[1] = longitude / PI_180;
        lonLatHigh[2] = height;
    }

    /**
     * 解析1005或者1006消息
     *
     * @param buf         包含该消息的所有数据
     * @param infoStart   该消息的实际数据开始位置
     * @param infoBodyEnd 该消息的实际数据结束位置
     * @return
     */
    private RtcmMessage analyse1005Or1006(byte[] buf, int infoStart, int infoBodyEnd) {
        // The body must hold the 19 bytes read below: 12-bit type, 12-bit station ID, then three
        // 38-bit signed coordinates in units of 0.0001 m.
        if (infoBodyEnd - infoStart < 19) {
            //数据长度小于19
            return null;
        }
        int messageType = 0;
        if ((messageType = (buf[infoStart] & 0xff) << 4 | (buf[infoStart + 1] & 0xf0) >> 4) == 1005
                || messageType == 1006) {
            //这是1005或者1006消息
            //获取基准站ID
            int stationID = (buf[infoStart + 1] & 0x0f) << 8 | (buf[infoStart + 2] & 0xff);
            //获取ECEF-X
            long ecefX;
            // X starts at body bit 34, bit 5 (mask 0x20) of byte 4, which is its sign bit; the
            // other 37 bits are the low five bits of byte 4 and bytes 5 to 8.
            boolean isXNegative = (buf[infoStart + 4] & (0x1 << 5)) > 0;
            //根据符号位扩展
            if (isXNegative) {
                //负数
                ecefX = -1;
            } else {
                ecefX = 0;
            }
            // Starting from -1 for negatives leaves ones above the 38 field bits after the shifts,
            // sign-extending into the long; an all-ones field gives -1, i.e. -0.0001 m.
            ecefX = (ecefX << 5) | (buf[infoStart + 4] & 0x1f);
            ecefX = (ecefX << 8) | (buf[infoStart + 5] & 0xff);
            ecefX = (ecefX << 8) | (buf[infoStart + 6] & 0xff);
            ecefX = (ecefX << 8) | (buf[infoStart + 7] & 0xff);
            ecefX = (ecefX << 8) | (buf[infoStart + 8] & 0xff);
            double valEcef_x = ecefX / 10000.0;
            //取得ECEF-Y
            long ecefY;
            // Y starts two bits after X ends, at body bit 74, again bit 5 of its first byte.
            boolean isYNegative = (buf[infoStart + 9] & (0x1 << 5)) > 0;
            //根据符号位扩展
            if (isYNegative) {
                //负数
                ecefY = -1;
            } else {
                ecefY = 0;
            }
            ecefY = (ecefY << 5) | (buf[infoStart + 9] & 0x1f);
            ecefY = (ecefY << 8) | (buf[infoStart + 10] & 0xff);
            ecefY = (ecefY << 8) | (buf[infoStart + 11] & 0xff);
            ecefY = (ecefY << 8) | (buf[infoStart + 12] & 0xff);
            ecefY = (ecefY << 8) | (buf[infoStart + 13] & 0xff);
            double valEcef_y = ecefY / 10000.0;

            //取得ECEF-Z
            long ecefZ;
            // Z starts at body bit 114, with the same layout.
            boolean isZNegative = (buf[infoStart + 14] & (0x1 << 5)) > 0;
            //根据符号位扩展
            if (isZNegative) {
                //负数
                ecefZ = -1;
            } else {
                ecefZ = 0;
            }
            ecefZ = (ecefZ << 5) | (buf[infoStart + 14] & 0x1f);
            ecefZ = (ecefZ << 8) | (buf[infoStart + 15] & 0xff);
            ecefZ = (ecefZ << 8) | (buf[infoStart + 16] & 0xff);
            ecefZ = (ecefZ << 8) | (buf[infoStart + 17] & 0xff);
            ecefZ = (ecefZ << 8) | (buf[infoStart + 18] & 0xff);
            double valEcef_z = ecefZ / 10000.0;

            //地球坐标系ecef转wgs84  经纬度高
            double[] lonLatHigh = new double[3];
            ecefToWgs84(valEcef_x, valEcef_y, valEcef_z, lonLatHigh);
            // "latitude,longitude,height" with 8, 8 and 3 decimals; Locale.US keeps the decimal
            // separator a dot.
            String description = String.format(Locale.US, "%.8f,%.8f,%.3f", lonLatHigh[0], lonLatHigh[1], lonLatHigh[2]);

            RtcmMessage msg = new RtcmMessage(messageType, stationID, -1, description);
            msg.setLocation(lonLatHigh[0], lonLatHigh[1], lonLatHigh[2]);

            return msg;
        }
        return null;
    }


    /**
     * 解析1033消息
     *
     * @param buf         包含该消息的所有数据
     * @param infoStart   该消息的实际数据开始位置
     * @param infoBodyEnd 该消息的实际数据结束位置
     * @return
     */
    private RtcmMessage analyse1033(byte[] buf, int infoStart, int infoBodyEnd) {
        // Needs 9 body bytes before reading the type and 12-bit station ID; no other 1033 field is
        // decoded and the description is the fixed "-/-".
        if (infoBodyEnd - infoStart < 9) {
            //数据长度不足
            return null;
        }
        int messageType = (buf[infoStart] & 0xff) << 4 | (buf[infoStart + 1] & 0xf0) >> 4;
        if (messageType != 1033) {
            //不是这个消息
            return null;
        }
        //基准站ID
        int stationID = (buf[infoStart + 1] & 0x0f) << 8 | (buf[infoStart + 2] & 0xff);
        return new RtcmMessage(messageType, stationID, -1, "-/-");
    }

    /**
     * 解析MSM消息
     *
     * @param buf         包含该消息的所有数据
     * @param infoStart   该消息的实际数据开始位置
     * @param infoBodyEnd 该消息的实际数据结束位置
     * @return
     */
    private RtcmMessage analyseMsm1ToMsm7(byte[] buf, int infoStart, int infoBodyEnd) {
        // The fields read here reach body byte 21, the end of the signal mask at bit 169, so 22
        // bytes are required.
        if (infoBodyEnd - infoStart < 22) {
            //MSM消息的最小长度为22字节
            return null;
        }
        int msmInfoStart = infoStart;
        int messageType = (buf[msmInfoStart] & 0xff) << 4 | (buf[msmInfoStart + 1] & 0xf0) >> 4;
        //MSM1-MSM7  1071-1127
        if (!(messageType >= 1071 && messageType <= 1077 || messageType >= 1081 && messageType <= 1087
                || messageType >= 1091 && messageType <= 1097 || messageType >= 1121 && messageType <= 1127)) {
            //不是这个消息
            return null;
        }
        //基准站
        int stationID = (buf[msmInfoStart + 1] & 0x0f) << 8 | (buf[msmInfoStart + 2] & 0xff);
        // The epoch time is the 30 bits from body bit 24: bytes 3 to 5 plus the top six bits of
        // byte 6.
        int tow = (buf[msmInfoStart + 3] & 0xff) << 8 | (buf[msmInfoStart + 4] & 0xff);
        tow = (tow << 8) | (buf[msmInfoStart + 5] & 0xff);
        tow = (tow << 6) | ((buf[msmInfoStart + 6] & 0xff) >> 2);
        // GLONASS types keep day of week in the top 3 bits and Moscow-time milliseconds below;
        // others are taken as milliseconds. Both become seconds of the day shifted to UTC+8:
        // 3,600,000 ms GLONASS gives 3600 + 18000 = 21600 (06:00:00); 90,000,000 ms otherwise
        // gives (90000 + 28800) % 86400 = 32400 (09:00:00).
        if (messageType >= 1081 && messageType <= 1087) {
            //GLONASS: 高3位为星期, 低27位为莫斯科时间(UTC+3)毫秒
            tow = (tow & 0x7FFFFFF) / 1000;
            //转为UTC+8后取一天内的秒数
            tow = (tow + 3600 * (8 - 3)) % 86400;
        } else {
            //毫秒转成秒
            tow = tow / 1000;
            //加8小时后取一天内的秒数
            tow = (tow + 3600 * 8) % 86400;
        }
        //获取卫星数量
        int satelliteCount = 0;
        {
            //DF394 74~137 共64位
            for (int i = 74; i < 138; i++) {
                // Bits are numbered from 1 at the top of the body: bit i is in byte (i-1)/8 at
                // shift (8 - i%8)%8, so bit 1 is the MSB of byte 0 and bit 8 its LSB; summing the
                // 64 mask bits counts satellites.
                satelliteCount += (buf[msmInfoStart + (i - 1) / 8] >> (8 - i % 8) % 8) & 0x01;
            }
        }
        //获取信号数量
        int iSignals = 0;
        {
            //DF395 138~169 共32位
            for (int i = 138; i < 170; i++) {
                // The same bit count over the 32-bit signal mask, body bits 138 to 169.
                iSignals += (buf[msmInfoStart + (i - 1) / 8] >> (8 - i % 8) % 8) & 0x01;
            }
        }
        //时间
        int h = tow / 3600;
        int m = (tow % 3600) / 60;
        int s = tow % 60;
        // Builds "HH:MM:SS nsat=N, nsig=N", padding one-digit counts with a space; tow 3723 with 9
        // satellites and 12 signals gives "01:02:03 nsat= 9, nsig=12".
        String sTime = (h < 10 ? "0" : "") + h + ":";
        sTime += (m < 10 ? "0" : "") + m + ":";
        sTime += (s < 10 ? "0" + s : s + "") + " ";
        sTime += (satelliteCount < 10 ? "nsat= " : "nsat=") + satelliteCount;
        sTime += (iSignals < 10 ? ", nsig= " : ", nsig=") + iSignals;
        return new RtcmMessage(messageType, stationID, satelliteCount, sTime);
    }

    public boolean isCatchRtcmData() {
        // Read on every CRC failure, so a change of the shared capture flag takes effect at the
        // next failed frame.
        return CollectionBoxManager.isCatchRtcmData();
    }

    public void setDataSource(boolean isTcp) {
        isTcpSource = isTcp;
    }
}
