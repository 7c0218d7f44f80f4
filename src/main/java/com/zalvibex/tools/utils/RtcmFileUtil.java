package com.zalvibex.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * RTCM capture files: one text file a kind under APP_SDCARD_MAIN_DIR/rtcm, named by the time the
 * capture began; each write appends one line "time text" (bytes as hex).
 */
public class RtcmFileUtil {

    private static volatile RtcmFileUtil sInstance;

    private final String mDir;
    private final String mStart;
    private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);

    private RtcmFileUtil() {
        mDir = Constant.APP_SDCARD_MAIN_DIR + "/rtcm/";
        mStart = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    public static RtcmFileUtil getInstall() {
        if (sInstance == null) {
            synchronized (RtcmFileUtil.class) {
                if (sInstance == null) {
                    sInstance = new RtcmFileUtil();
                }
            }
        }
        return sInstance;
    }

    private synchronized void write(String kind, long time, String text) {
        FileUtil.saveTextToFile(mDir + mStart + "_" + kind + ".txt",
                mTimeFormat.format(new Date(time)) + " " + text + "\r\n", true);
    }

    /** Lines read from the RTK receiver. */
    public void writeSignalFile(String line) {
        write("signal", System.currentTimeMillis(), line);
    }

    /** RTCM bytes the collection box sent back. */
    public void writeBoxReceiveFile(long time, byte[] data) {
        write("box_receive", time, CommonConvert.bytesToHexString(data));
    }

    /** Frames sent to the collection box. */
    public void writeSendFile(long time, byte[] data) {
        write("send", time, CommonConvert.bytesToHexString(data));
    }

    /** RTCM bytes received from the Ntrip server. */
    public void writeTcpFile(long time, byte[] data) {
        write("tcp", time, CommonConvert.bytesToHexString(data));
    }

    public void writeTcpStateFile(String state) {
        write("tcp_state", System.currentTimeMillis(), state);
    }

    public void writeTcpRtcmAnalysisFile(String info) {
        write("tcp_analysis", System.currentTimeMillis(), info);
    }

    public void writeCboxBackRtcmAnalysisFile(String info) {
        write("cbox_analysis", System.currentTimeMillis(), info);
    }

    public void writeRtkStatusFile(String status) {
        write("rtk_status", System.currentTimeMillis(), status);
    }
}
