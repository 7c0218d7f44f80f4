/*
 * Drives an ELM327 OBD adapter over the input and output streams that an ELM327Collector supplies,
 * then polls engine RPM and vehicle speed and reports them back through that collector. The
 * constructor takes the streams, throws away any bytes already waiting and builds the list of AT
 * setup commands. startCollect starts a background thread that runs that setup list until it
 * succeeds, then queries RPM and speed about every 200 ms. Each request is written with a carriage
 * return, and its reply is read up to the '>' prompt or until a timeout. The volatile
 * mIsCollecting flag, set by the caller, stops every wait loop in the reader thread.
 */
package com.rennoto.signal.elm327;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.zalvibex.tools.utils.MyLogcat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * OBD解析器
 */
public class ELM327Analysis {
    private static final String TAG = "ELM327Analysis";

    /**
     * 初始化命令读取超时
     */
    private static final long TIMEOUT = 10000L;

    // OBD协议
    public static final String[] ELM327_PROTOCOL = {"0 - 自动",
            "1 - SAE J1850 PWM (41.6 Kbaud)",
            "2 - SAE J1850 VPW (10.4 Kbaud)", "3 - ISO 9141-2 (5 baud init, 10.4 Kbaud)",
            "4 - ISO 14230-4 KWP (5 baud init, 10.4 Kbaud)",
            "5 - ISO 14230-4 KWP (fast init, 10.4 Kbaud)",
            "6 - ISO 15765-4 CAN (11 bit ID, 500 Kbaud)",
            "7 - ISO 15765-4 CAN (29 bit ID, 500 Kbaud)",
            "8 - ISO 15765-4 CAN (11 bit ID, 250 Kbaud)",
            "9 - ISO 15765-4 CAN (29 bit ID, 250 Kbaud)",
            "A - SAE J1939 CAN (29 bit ID, 250* Kbaud)",
            "B - USER1 CAN (11* bit ID, 125* Kbaud)",
            "C - USER2 CAN (11* bit ID, 50* Kbaud)"};


    /**
     * 所支持的OBD协议的编号
     */
    private static String mConnectedProtocolId;

    /**
     * Last good RPM value, reported on every cycle and kept through short read failures;
     * analysisEngineSpeed also returns it when the reply turns out to be a speed reply.
     */
    private int mEngineSpeed; // RPM  引擎转速
    private int mSpeed; // KM/H  车速
    /**
     * Uptime deadline for zeroing both values; 0 means no failure streak is being timed.
     */
    private long mSetToZeroAtTime; // 如果一直读取不到就该准备将转速/车速置为零的时间

    private ELM327Collector mELM327Collector;  // OBD回调接口
    private InputStream mInputStream;
    private OutputStream mOutputStream;

    private ReadELM327Thread mReadELM327Thread;
    /**
     * Written by startCollect and stopCollect on the caller's thread and polled by the reader
     * thread in run, initELM327 and read, hence volatile.
     */
    private volatile boolean mIsCollecting = false; //是否正在读数据
    /**
     * Only the reader thread reads or changes this; it goes back to false after the 10 second
     * failure timeout, so the whole setup list runs again. stopCollect does not clear it, so a
     * later restart can skip setup.
     */
    private boolean mIsInited; // 是否初始化成功
    /**
     * Filled once in the constructor and replayed in full on every setup attempt; it stays empty
     * if getting the streams throws.
     */
    private List<String> mListInitCmds = new ArrayList<>();//初始化命令
    /**
     * Uptime deadline for closing the protocol and redoing setup; 0 means not armed.
     */
    private long mResetAtTime; //重新连接时间

    public ELM327Analysis(int protocolId, ELM327Collector collector) {

        // Values 0 to 12 match the entries of ELM327_PROTOCOL; anything else, such as 13 or -1,
        // falls back to 0, automatic search.
        if (protocolId < 0 || protocolId > 12) protocolId = 0;// 不在协议范围，设置为自动

        mELM327Collector = collector;
        if (mELM327Collector != null) {
            try {
                mInputStream = collector.getInputStream();
                mOutputStream = mELM327Collector.getOutputStream();
                //先把buffer清空
                if (mInputStream.available() > 0) {
                    // Drains stale adapter output so the first setup reply is not mixed with old
                    // bytes; a single read may return fewer bytes than available reported.
                    byte[] buffer = new byte[mInputStream.available()];
                    mInputStream.read(buffer);
                }
                createInitCmd(protocolId);
            } catch (IOException e) {
                // On failure both streams are closed with every close error ignored, including a
                // null stream, and the collector is asked to reconnect.
                e.printStackTrace();
                Log.e(TAG, "获取  输入/输出流 出错");
                if (isWriteLogCat)
                    EventBus.getDefault().post(new MyLogcat("ELM327", Log.WARN, "获取  输入/输出流 出错"));
                try {
                    mInputStream.close();
                } catch (Exception e1) {
                }
                try {
                    mOutputStream.close();
                } catch (Exception e1) {
                }
                mInputStream = null;
                mOutputStream = null;
                //重连ELM327
                if (mELM327Collector != null) mELM327Collector.reconnectDevice();
            }
        }
    }

    /**
     * Static, so one switch covers all instances; when true, each log message is also posted as a
     * MyLogcat event on the default EventBus.
     */
    private static boolean isWriteLogCat = false;

    /**
     * Sets the shared logging switch for all instances.
     */
    public static void setIsWriteLogCat(boolean isWriteLogCat) {
        ELM327Analysis.isWriteLogCat = isWriteLogCat;
    }

    /**
     * 创建初始化命令列表
     */
    private void createInitCmd(int protocol) {
        // Order matters: the reset goes first and initELM327 waits 2 s after it. Echo off is sent
        // twice in a row.
        mListInitCmds.add(ELM327CMD.S_RESET_ALL); // 重启ELM
        mListInitCmds.add(ELM327CMD.S_ECHO_OFF); // 设置回声关闭
        mListInitCmds.add(ELM327CMD.S_ECHO_OFF); // 设置回声关闭
        mListInitCmds.add(ELM327CMD.S_MEMORY_OFF); // 设置存储记忆关闭
        mListInitCmds.add(ELM327CMD.S_LINEFEEDS_OFF);//回车/换行符关闭
        mListInitCmds.add(ELM327CMD.S_PRINT_SPACES_OFF);//关闭32位的头里面的多余的空间
        mListInitCmds.add(ELM327CMD.S_DISPLAY_DEVICE_DESCRIPTION);//显示设备描述
        mListInitCmds.add(ELM327CMD.S_PRINT_VERSION_ID);//打印版本ID
        mListInitCmds.add(ELM327CMD.S_HEADERS_OFF);//响应包中不包含头信息
        mListInitCmds.add(ELM327CMD.S_ADAPTIVE_TIMING_AUTO_1);
        // %X prints the id as uppercase hex, so protocol 10 gives "ATSPA", matching the letter
        // labels in ELM327_PROTOCOL.
        mListInitCmds.add(String.format(ELM327CMD.S_SET_PROTOCOL_X, protocol)); // 设置OBD协议
        mListInitCmds.add(ELM327CMD.S_MEMORY_OFF); //关闭存储记忆
        // initELM327 checks this reply for "UNABLE TO CONNECT" and fails the setup if it is found.
        mListInitCmds.add(ELM327CMD.S_START_SEARCH); // 尝试向汽车询问所支持的OBD协议 OBD - 找出协议
        // The reply to this last command is stored in the static mConnectedProtocolId.
        mListInitCmds.add(ELM327CMD.S_DESCRIBE_PROTOCOL_NUMBER); // 获取所支持的OBD协议的编号
    }

    /**
     * ELM327开始采集
     */
    public void startCollect() {
        Log.d(TAG, "ELM327开始采集");
        if (isWriteLogCat)
            EventBus.getDefault().post(new MyLogcat("ELM327", Log.VERBOSE, "ELM327开始采集"));
        // The flag must be set before the thread starts, or run would leave its loop at once.
        mIsCollecting = true;
        mReadELM327Thread = new ReadELM327Thread();
        mReadELM327Thread.start();
    }

    /**
     * ELM327停止采集
     */
    public void stopCollect() {
        Log.d(TAG, "ELM327停止采集");
        if (isWriteLogCat)
            EventBus.getDefault().post(new MyLogcat("ELM327", Log.VERBOSE, "ELM327停止采集"));
        // Clearing the flag ends the read and setup loops; interrupt wakes any sleep so the thread
        // exits through its InterruptedException handler.
        mIsCollecting = false;
        if (mReadELM327Thread != null) {
            mReadELM327Thread.interrupt();
            mReadELM327Thread = null;
        }
    }

    /**
     * 获取连接的OBD协议
     */
    public static String getConnectedProtocolId() {
        // Static and shared by all instances; it stays null until a setup attempt reaches the
        // ATDPN reply.
        return mConnectedProtocolId;
    }

    /**
     * 初始化ELM327
     */
    private int initELM327() throws IOException, InterruptedException {
        Log.d(TAG, "初始化ELM327");
        if (isWriteLogCat)
            EventBus.getDefault().post(new MyLogcat("ELM327", Log.VERBOSE, "初始化ELM327"));
        // Returns 1 only after every command gets a reply; returns -1 if collecting stops, any
        // reply times out, or the 0100 reply reports no connection. Waits are 2 s after reset,
        // none after 0100 and ATDPN, and 100 ms after the rest.
        for (String initStr : mListInitCmds) {
            if (!mIsCollecting) return -1;
            write(initStr);
            String result = read(TIMEOUT);
            Log.d(TAG, "初始化命令 = " + initStr + " --> " + result);
            if (isWriteLogCat)
                EventBus.getDefault().post(new MyLogcat("ELM327", Log.VERBOSE, "初始化命令 = " + initStr + " --> " + result));
            // read also returns null when mIsCollecting turns false, so stopping looks like a
            // failed setup here.
            if (result == null) { //超时 判断为-1初始化失败
                return -1;
            } else if (ELM327CMD.S_RESET_ALL.equals(initStr)) {
                Thread.sleep(2000); // 设置延迟时间2秒
            } else if (ELM327CMD.S_START_SEARCH.equals(initStr)) {
                if (result.contains(ELM327CMD.R_UNABLE_TO_CONNECT)) {
                    Log.w(TAG, "无法连接到车辆OBD");
                    if (isWriteLogCat)
                        EventBus.getDefault().post(new MyLogcat("ELM327", Log.INFO, "无法连接到车辆OBD"));
                    return -1;
                }
            } else if (ELM327CMD.S_DESCRIBE_PROTOCOL_NUMBER.equals(initStr)) {
                mConnectedProtocolId = result;
            } else {
                Thread.sleep(100);
            }
        }
        return 1;
    }

    /**
     * 读取一条以'>'结尾的响应，超时返回null
     */
    private String read(long timeout) throws IOException, InterruptedException {
        if (mInputStream != null) {
            // Uses uptimeMillis, so the deadline is not affected by wall-clock changes.
            long exTime = SystemClock.uptimeMillis() + timeout; // 设置读取超时时间
            int count = 0;
            // Bytes pile up from index count onward across polls; once the 512 bytes are full
            // without a '>', reads ask for 0 bytes and the loop runs on until the timeout.
            byte[] buffer = new byte[512];
            while (mIsCollecting) {
                if (mInputStream.available() > 0) {
                    count += mInputStream.read(buffer, count, buffer.length - count);
                }
                // The scan restarts at index 2 on each poll, so a '>' in the first two bytes does
                // not end the reply.
                for (int i = 2; i < count; i++) {
                    if (buffer[i] == ELM327CMD.R_END) {
                        // The reply stops just before the '>' and is then trimmed; any bytes after
                        // the '>' are dropped. For example, "410C1AF8\r>" yields "410C1AF8".
                        // Decoding uses the platform default charset.
                        String result = new String(Arrays.copyOf(buffer, i));
                        if (isWriteLogCat)
                            EventBus.getDefault().post(new MyLogcat("ELM327", Log.INFO, "receive->" + result));
                        return result.trim();
                    }
                }
                if (SystemClock.uptimeMillis() > exTime) {
                    Log.w(TAG, "读取超时");
                    if (isWriteLogCat)
                        EventBus.getDefault().post(new MyLogcat("ELM327", Log.INFO, "读取超时"));
                    return null;
                }
                // Polls every 10 ms; an interrupt here ends the reader thread.
                Thread.sleep(10);
            }
        }
        // Null also when there is no input stream.
        return null;
    }

    /**
     * 写
     */
    private int write(String data) throws IOException {
        if (mOutputStream != null) {
            // The ELM327 runs a command when it gets the carriage return written next; callers
            // ignore the -1 that comes back when there is no stream.
            mOutputStream.write(data.getBytes());
            mOutputStream.write('\r');
            mOutputStream.flush();
            return 1;
        }
        return -1;
    }

    /**
     * 读取车速
     */
    private int readSpeed() throws IOException, InterruptedException {
        write(ELM327CMD.S_GET_SPEED);
        // Each query can block up to 5 s waiting for the prompt.
        return analysisSpeed(read(5000));
    }

    /**
     * 读取引擎转速
     */
    private int readEngineSpeed() throws IOException, InterruptedException {
        write(ELM327CMD.S_GET_ENGINE_SPEED);
        return analysisEngineSpeed(read(5000));
    }

    /**
     * ----  速度 ----
     */
    private int analysisSpeed(String str) {
        // Returns km/h from the one hex byte after "410D": "410D3C" gives 0x3C = 60. Returns -1
        // for an empty reply, unparsable hex or any unknown reply, and -2 for NO DATA or STOPPED.
        // An RPM reply keeps the previous mSpeed.
        if (TextUtils.isEmpty(str)) {
            return -1;
        } else if (str.startsWith(ELM327CMD.R_SPEED)) {
            try {
                int index = ELM327CMD.R_SPEED.length();
                String datas = str.substring(index, index + 2);
                return Integer.parseInt(datas, 16);
            } catch (NumberFormatException pE) {
                return -1;
            }
        } else if (str.startsWith(ELM327CMD.R_ENGINE_SPEED)) { // 其他
            return mSpeed;
        } else if (str.equals(ELM327CMD.R_NO_DATA)) {
            Log.w(TAG, "收到 NO DATA");
            if (isWriteLogCat)
                EventBus.getDefault().post(new MyLogcat("ELM327", Log.INFO, "analysisSpeed 收到 NO DATA"));
            return -2;
        } else if (str.equals(ELM327CMD.R_STOPPED)) {
            Log.w(TAG, "收到 STOPPED");
            if (isWriteLogCat)
                EventBus.getDefault().post(new MyLogcat("ELM327", Log.INFO, "analysisSpeed  STOPPED"));
            return -2;
        } else {
            Log.w(TAG, "收到错误信息 = " + str);
            if (isWriteLogCat)
                EventBus.getDefault().post(new MyLogcat("ELM327", Log.INFO, "analysisSpeed 收到错误信息 = " + str));
            return -1;
        }
    }

    /**
     * ---- 转速 ----
     */
    private int analysisEngineSpeed(String str) {
        // Returns RPM as two hex bytes after "410C" divided by 4: "410C1AF8" gives 0x1AF8 = 6904,
        // and 6904 / 4 = 1726. Short or bad data gives -1, NO DATA or STOPPED gives -2, and a
        // speed reply keeps the previous mEngineSpeed.
        if (TextUtils.isEmpty(str)) {
            return -1;
        } else if (str.startsWith(ELM327CMD.R_ENGINE_SPEED)) {
            try {
                int index = ELM327CMD.R_ENGINE_SPEED.length();
                String datas = str.substring(index, index + 4);
                return Integer.parseInt(datas, 16) / 4;
            } catch (NumberFormatException | IndexOutOfBoundsException pE) {
                return -1;
            }
        } else if (str.startsWith(ELM327CMD.R_SPEED)) { // 其他
            return mEngineSpeed;
        } else if (str.equals(ELM327CMD.R_NO_DATA)) {
            Log.w(TAG, "收到 NO DATA");
            if (isWriteLogCat)
                EventBus.getDefault().post(new MyLogcat("ELM327", Log.INFO, "收到 NO DATA"));
            return -2;
        } else if (str.equals(ELM327CMD.R_STOPPED)) {
            Log.w(TAG, "收到 STOPPED");
            if (isWriteLogCat)
                EventBus.getDefault().post(new MyLogcat("ELM327", Log.INFO, "收到 STOPPED"));
            return -2;
        } else {
            Log.w(TAG, "收到错误信息 = " + str);
            if (isWriteLogCat)
                EventBus.getDefault().post(new MyLogcat("ELM327", Log.INFO, "收到错误信息 = " + str));
            return -1;
        }
    }

    /**
     * 关闭  OBD协议
     */
    private int closeProtocol() throws IOException, InterruptedException {
        // ATPC is sent twice, each with a 1 s read. Only the second reply decides the result,
        // which the reader thread ignores.
        write(ELM327CMD.S_PROTOCOL_CLOSE);
        read(1000);
        write(ELM327CMD.S_PROTOCOL_CLOSE);
        String result = read(1000);
        Log.d(TAG, "关闭协议");
        if (isWriteLogCat)
            EventBus.getDefault().post(new MyLogcat("ELM327", Log.INFO, "关闭协议 "));
        return TextUtils.isEmpty(result) ? -1 : 1;
    }

    /**
     * 发送OBD指令读OBD
     */
    private class ReadELM327Thread extends Thread {
        @Override
        public void run() {
            try {
                // One pass either retries setup after 200 ms, reporting 0 and 0, or does one RPM
                // read and one speed read and then reports.
                while (mIsCollecting) {
                    if (!mIsInited) {
                        if (initELM327() <= 0) {
                            Log.d(TAG, "ELM327初始化失败");
                            if (isWriteLogCat)
                                EventBus.getDefault().post(new MyLogcat("ELM327", Log.VERBOSE, "ELM327初始化失败 "));
                            mELM327Collector.refreshSpeedAndEngineSpeed(0, 0);
                            sleep(200);
                            continue;
                        }
                        Log.d(TAG, "ELM327初始化成功");
                        if (isWriteLogCat)
                            EventBus.getDefault().post(new MyLogcat("ELM327", Log.VERBOSE, "ELM327初始化成功 "));
                        mIsInited = true;
                    }
                    // RPM is read before speed, so one pass can take up to 10 s if both reads time
                    // out.
                    int engineSpeed = readEngineSpeed();
                    int speed = readSpeed();
                    // Any negative result, including -2, counts as a failure. The first failure
                    // arms both deadlines. While they are pending, the last good values are still
                    // reported. A failure more than 2 s later zeroes the values and disarms that
                    // deadline, so the next failure arms a new one. A failure more than 10 s after
                    // the first also closes the protocol and forces setup again.
                    if (speed < 0 || engineSpeed < 0) { // 判断最后读取的速度是否一直无法获取
                        if (mSetToZeroAtTime == 0) { // 更新读取不到转速时间
                            mSetToZeroAtTime = SystemClock.uptimeMillis() + 2000; //2秒
                        } else if (SystemClock.uptimeMillis() > mSetToZeroAtTime) { // 判断是否已超过无法获取转速的超时时间
                            Log.d(TAG, "车速或者转速暂时无法获取到已超时，车速/转速置零");
                            if (isWriteLogCat)
                                EventBus.getDefault().post(new MyLogcat("ELM327", Log.VERBOSE, "车速或者转速暂时无法获取到已超时，车速/转速置零 "));
                            mSpeed = 0;
                            mEngineSpeed = 0;
                            mSetToZeroAtTime = 0;
                        }

                        if (mResetAtTime == 0) { // 更新重连时间
                            mResetAtTime = SystemClock.uptimeMillis() + 10000; // 10秒
                        } else if (SystemClock.uptimeMillis() > mResetAtTime) { // 判断是否已超过重连时间
                            Log.e(TAG, "车速或者转速读取错误已超时，车速/转速置零，重新连接ELM327");
                            if (isWriteLogCat)
                                EventBus.getDefault().post(new MyLogcat("ELM327", Log.VERBOSE, "车速或者转速读取错误已超时，车速/转速置零，重新连接ELM327"));
                            closeProtocol();
                            mSpeed = 0;
                            mEngineSpeed = 0;
                            mIsInited = false;
                            mResetAtTime = 0;
                        }
                    } else {// 找到就重置变量
                        // One good pair of readings clears both deadlines and becomes the values
                        // reported.
                        mSetToZeroAtTime = 0;
                        mResetAtTime = 0;
                        mSpeed = speed;
                        mEngineSpeed = engineSpeed;
                    }

                    // 给予最后的读取速度
                    mELM327Collector.refreshSpeedAndEngineSpeed(mSpeed, mEngineSpeed);
                    sleep(200);
                }
                Log.d(TAG, "线程退出");
                if (isWriteLogCat)
                    EventBus.getDefault().post(new MyLogcat("ELM327", Log.VERBOSE, "线程退出"));
            } catch (InterruptedException ex) {
                // Reached through the interrupt from stopCollect; the thread ends without asking
                // for a reconnect.
                Log.d(TAG, "线程退出");
                if (isWriteLogCat)
                    EventBus.getDefault().post(new MyLogcat("ELM327", Log.VERBOSE, "线程退出"));
            } catch (Exception ex) {
                // Any other exception, such as an IOException from a stream, ends the thread. A
                // reconnect is requested only if collecting has not been stopped. The thread does
                // not restart itself.
                ex.printStackTrace();
                Log.e(TAG, "通信出错");
                if (isWriteLogCat)
                    EventBus.getDefault().post(new MyLogcat("ELM327", Log.VERBOSE, "通信出错" + ex.getMessage()));
                if (mELM327Collector != null && mIsCollecting) mELM327Collector.reconnectDevice(); // 重连ELM327
            }
        }
    }

    /**
     * ELM327 命令
     */
    public class ELM327CMD {
        // 发送指令
        private static final String S_RESET_ALL = "ATZ"; //重启设备，并显示提示字符
        private static final String S_ECHO_OFF = "ATE0"; //关闭回声
        private static final String S_MEMORY_OFF = "ATM0"; //关闭存储记忆
        private static final String S_DISPLAY_DEVICE_DESCRIPTION = "AT@1"; //显示设备描述
        private static final String S_PRINT_VERSION_ID = "ATI"; //打印版本ID
        // 打开或者关闭 32位的头信息
        // ATH0 关闭头信息
        // ATH1 显示头信息
        private static final String S_HEADERS_ON = "ATH1";
        /**
         * Header bytes are switched off during setup so replies start directly with the mode and
         * PID.
         */
        private static final String S_HEADERS_OFF = "ATH0";
        // 自适应时序
        private static final String S_ADAPTIVE_TIMING_AUTO_1 = "ATAT1";
        private static final String S_LINEFEEDS_OFF = "ATL0"; //回车/换行符关闭
        private static final String S_PRINT_SPACES_OFF = "ATS0";//关闭32位的头里面的多余的空间
        /**
         * Format pattern filled by createInitCmd with the protocol id in hex.
         */
        private static final String S_SET_PROTOCOL_X = "ATSP%X"; //  设置OBD协议为%X  示例:ATSP1
        private static final String S_GET_SPEED = "010D"; // 获取车速
        private static final String S_GET_ENGINE_SPEED = "010C";// 获取引擎转速
        private static final String S_SET_PROTOCOL_AUTO = "ATSP0"; // 设置OBD协议为自动
        /**
         * Mode 01 PID 00 asks for the supported PIDs. Setup sends it to reach the vehicle and
         * checks its reply.
         */
        private static final String S_START_SEARCH = "0100"; // 开始寻找
        // OBD 行为
        // 01 模式
        // 00 PID 支持
        private static final String S_DESCRIBE_PROTOCOL_NUMBER = "ATDPN"; //描述所支持OBD协议的编号
        private static final String S_PROTOCOL_CLOSE = "ATPC"; //关闭协议
        /**
         * The '>' prompt the adapter prints when ready; read uses it as the end of each reply.
         */
        private static final byte R_END = 0x3E;//接收后的截至符 '>'
        private static final String R_NO_DATA = "NO DATA";
        private static final String R_STOPPED = "STOPPED";
        private static final String R_CAN_ERROR = "CAN ERROR";
        private static final String R_UNABLE_TO_CONNECT = "UNABLE TO CONNECT";
        /**
         * With spaces and headers off, replies are plain hex: 41 is the mode 01 reply code,
         * followed by the PID and its data bytes.
         */
        private static final String R_ENGINE_SPEED = "410C";
        private static final String R_SPEED = "410D";
    }
}
