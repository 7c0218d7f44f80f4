/*
 * Reads a collection-box data stream on a background thread and decodes it in one of two formats.
 * The first is binary frames of '*', a command byte, a little-endian 16-bit length, the payload, a
 * 16-bit additive checksum and '#'. The second is text lines carrying gear, version, command or
 * NMEA sentences, or such a frame as hex after "$BOX,". CollectThread.run picks the format from
 * mIsHighMode and flips it after a second with no successful parse, timed by mConnectSuccessTime.
 * sendMessage builds frames in the same binary layout and writes them through the collect thread,
 * handing main-thread writes to a Looper-based SendThread.
 */
package com.rennoto.signal.collectionbox;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.zalvibex.tools.utils.CommonConvert;
import com.zalvibex.tools.utils.RtcmFileUtil;
import com.rennoto.signal.OnSignalEventListener;
import com.rennoto.signal.SignalCollector;
import com.rennoto.signal.SignalManager;
import com.rennoto.signal.rtk.RtkCollector;
import com.rennoto.signal.rtk.nmea.Nmea;
import com.rennoto.signal.rtk.nmea.NmeaFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class CollectionBoxCollector implements SignalCollector {
    static final String TAG = "CBoxCollector";
    private static final byte START = '*';
    private static final byte END = '#';

    private OnSignalEventListener mListener;
    private NmeaFactory mNmeaFactory;

    @Override
    public abstract boolean start();

    @Override
    public abstract void stop();

    CollectThread mCollectThread;
    int mBaudRate = 115200;
    /**
     * True selects the line parser, false the binary frame parser; volatile because the collect
     * thread flips it while toUpdateMode and isHighMode use it from other threads.
     */
    private volatile boolean mIsHighMode = false;

    public abstract boolean isCollecting();
    public abstract void reconnect();

    /**
     * Uptime in ms of the last successful parse, or of thread start; run measures the gap from it
     * to decide when to switch parser mode.
     */
    private volatile long mConnectSuccessTime;

    class CollectThread extends Thread {
        private InputStream mInputStream;
        private OutputStream mOutputStream;
        private SendThread sendThread;
        private static final long TIME_OUT = 50;
        public boolean isReadData = false;

        /**
         * Starts the SendThread at once so main-thread writes have a queue; its handler exists
         * only after that thread's run has prepared a Looper.
         */
        CollectThread(InputStream stream, OutputStream outputStream) {
            mInputStream = stream;
            mOutputStream = outputStream;
            if (sendThread != null) {
                sendThread.shutdown();
                sendThread = null;
            }
            sendThread = new SendThread(outputStream);
            sendThread.start();
        }

        /**
         * Interrupts the thread and closes both streams so a read blocked in run returns, then
         * quits the send thread's Looper.
         */
        synchronized void shutdown() {
            interrupt();
            try {
                mOutputStream.close();
            } catch (Exception ignored) {
            }
            try {
                mInputStream.close();
            } catch (Exception ignored) {
            }
            if (sendThread != null) {
                sendThread.shutdown();
                sendThread = null;
            }
        }

        /**
         * On the main thread the frame is only queued on SendThread and the result says whether it
         * was queued; on any other thread it is written and flushed here, with false on
         * IOException. interrupted() is the static check of the calling thread and clears that
         * thread's flag.
         */
        synchronized boolean sendData(byte[] data) {
            if (null == data || data.length == 0 || interrupted())
                return false;

            Log.i(TAG, "sendData: " + CommonConvert.bytesToHexString(data));

            try {
                OutputStream mOutputStream = this.mOutputStream;
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    return sendThread.sendData(data);
                }
                mOutputStream.write(data);
                mOutputStream.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "数据发送出错" + Log.getStackTraceString(e));
            }
            return false;
        }

        // 超时重试
        private int read(byte[] data) throws IOException, InterruptedException {
            // Repeats stream reads until the buffer is full or TIME_OUT ms have passed since
            // entry; each read may block, so the window is only checked between reads. Callers
            // drop the frame when the returned count differs from the length they asked for.
            long startTime = SystemClock.uptimeMillis();
            int hasReadSize = 0, waitReadSize = data.length;
            while (SystemClock.uptimeMillis() < (startTime + TIME_OUT)) {
                hasReadSize += mInputStream.read(data, hasReadSize, waitReadSize - hasReadSize);
                if (interrupted()) {
                    throw new InterruptedException();
                }
                if (hasReadSize == waitReadSize) {
                    break;
                }
            }
            return hasReadSize;
        }

        /**
         * Turns end of stream into an IOException, so run reconnects, and an interrupt into
         * InterruptedException, so run exits.
         */
        private byte read() throws IOException, InterruptedException {
            int value = mInputStream.read();
            if (interrupted()) {
                throw new InterruptedException();
            }
            if (value == -1) {
                throw new IOException("end of stream");
            }
            return (byte) value;
        }

        @Override
        public void run() {
            mConnectSuccessTime = SystemClock.uptimeMillis();
            while (!interrupted()) {
                try {
                    // One parse attempt per pass. A success refreshes the timer; only failures
                    // lasting over 1000 ms switch mode. For example, a box sending text lines
                    // makes the binary parser fail on every byte that is not '*', so after a
                    // second mIsHighMode becomes true.
                    if (mIsHighMode) {
                        if (newProtocolAnalyze()) {
                            mCollectThread.isReadData = true;
                            mConnectSuccessTime = SystemClock.uptimeMillis();
                        } else {
                            // 超过1秒没有解析到数据，则修改状态为低精
                            if (SystemClock.uptimeMillis() - mConnectSuccessTime > 1000) {
                                mConnectSuccessTime = SystemClock.uptimeMillis();
                                mIsHighMode = false;
                                Log.d(TAG, "采集盒解析模式修改为：低精");
                            }
                        }
                    } else {
                        if (oldProtocolAnalyze()) {
                            mCollectThread.isReadData = true;
                            mConnectSuccessTime = SystemClock.uptimeMillis();
                        } else {
                            if (SystemClock.uptimeMillis() - mConnectSuccessTime > 1000) {
                                mConnectSuccessTime = SystemClock.uptimeMillis();
                                mIsHighMode = true;
                                Log.d(TAG, "采集盒解析模式修改为：高精");
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    Log.d(TAG, "采集盒解析线程退出");
                    break;
                } catch (Exception | Error e) {
                    // Any other failure, including end of stream and runtime errors from parsing,
                    // asks the subclass to reconnect, then the loop goes on unless the thread is
                    // interrupted.
                    Log.w(TAG, Log.getStackTraceString(e) + "\r\n<--采集出错,开始重连");
                    e.printStackTrace();
                    reconnect();
                }
            }
        }

        /**
         * Reports a command-1 payload to the listener as a CollectionBoxSignal; nothing is sent
         * without a listener or when the payload does not decode.
         */
        private void nativeAnalyzeData(byte cmd, byte[] data) {
            if (mListener == null) {
                return;
            }
            CollectionBoxSignal signal = CollectionBoxSignal.analyzeData(data);
            if (signal != null)
                mListener.onCollectionBoxEvent(signal);
        }

        /**
         * Any first byte other than '*' returns false at once, so the parser resynchronises one
         * byte per call.
         */
        private boolean oldProtocolAnalyze() throws IOException, InterruptedException {
            if (read() != START)
                return false;
            byte cmd = read();
            byte[] length = new byte[2];
            int readCount = read(length);
            // Bytes 0x2C 0x01 give 0x012C = 300; a short read of the two bytes or a value over 500
            // is rejected before the payload is allocated.
            int dataLen = (0xFF & ((int) length[0])) | ((0xFF & ((int) length[1])) << 8);
            if (readCount != 2 || dataLen > 500) {
                Log.w(TAG, "数据长度读取错误，忽略当前数据");
                return false;
            }

            byte[] data = new byte[dataLen];
            if (read(data) != dataLen) {
                Log.w(TAG, "数据内容读取错误，忽略当前数据");
                return false;
            }

            byte[] checkAndEnd = new byte[3];
            if (read(checkAndEnd) != 3 || checkAndEnd[2] != END) {
                Log.w(TAG, "数据结尾读取错误，忽略当前数据");
                return false;
            }

            // The checksum is cmd plus both length bytes plus every payload byte, kept to 16 bits,
            // low byte first. Example: cmd 0x01 with payload 0x10 0x20 has length bytes 0x02 0x00
            // and sum 0x01+0x02+0x10+0x20 = 0x33, so the trailer is 0x33 0x00 0x23.
            int check = (0xFF & ((int) checkAndEnd[0])) | ((0xFF & ((int) checkAndEnd[1])) << 8);
            int sum = ((int) cmd & 0xff) + ((int) length[0] & 0xff) + ((int) length[1] & 0xff);
            for (int i = 0; i < dataLen; i++) {
                sum += (int) data[i] & 0xff;
            }
            if ((sum & 0xFFFF) != check) {
                Log.d(TAG, "采集盒解析校验失败");
                return false;
            }
            // Only command 1 also reaches the listener; every frame passing the checksum goes to
            // the manager.
            if (cmd == 1) {
                nativeAnalyzeData(cmd, data);
            }
            Log.i(TAG, "oldProtocolAnalyze: ==>"
                    + CommonConvert.bytesToHexString(data) + "cmd"
                    + CommonConvert.bytesToHexString(new byte[]{cmd}));

            CollectionBoxManager.getInstance().onReceive(cmd, data);
            return true;
        }


        /**
         * The return value only feeds the mode timer in run. A null line means end of stream and
         * becomes an IOException so run reconnects; an empty line, such as the gap between two
         * breaks, counts as a miss.
         */
        private boolean newProtocolAnalyze() throws IOException, InterruptedException {
            String line = readLine(mInputStream);
            if (null == line) {
                throw new IOException("end of stream");
            }
            if (line.length() == 0) {
                return false;
            }
            // BTEST lines return before the logging and before onReceiveString, so the manager
            // never receives them as text.
            if (line.length() > 5 && line.startsWith("$BTEST,")) {
                WlanCBoxCollector.analyzeBTest(line);
                return true;
            }
            Log.i(TAG, "newProtocolAnalyze: " + line);

            CollectionBoxManager.getInstance().onReceiveString(line);

            if (line.length() > 5 && line.startsWith("$BOX,")) {
                return analyzeBOX(line.substring(5));
            } else {
                // GGA sentences are stored for the RTK side and still go on through the checks
                // below to the NMEA factory.
                if (line.contains("GGA,")) {
                    RtkCollector.setGGASentence(line);
                }

                if (line.startsWith("$GEAR,")) {
                    return CollectionBoxManager.getInstance().analyzeGearSentence(line);
                }

                if (line.startsWith("$GC,")) {
                    return CollectionBoxManager.getInstance().analyzeGearConfigSentence(line);
                }

                if (line.startsWith("#VERSIONA") || line.startsWith("$BDVER")) {
                    return CollectionBoxManager.getInstance().analyzeHighVersionaInfo(line);
                }

                if (line.startsWith("$command,")) {
                    return CollectionBoxManager.getInstance().analyzeCommandSentence(line);
                }

                // A non-null result marks the box as a high-precision device even when the
                // listener is not told about the fix.
                Nmea nmea = mNmeaFactory.putAndCheck(line);
                if (nmea != null) {
                    CollectionBoxManager.getInstance().setHightDevice();
                    // 仅在启用高精信号时回调rtk定位结果点
                    if (mListener != null && SignalManager.getInstance().isEnableHighPrecisionSignal()) {
                        mListener.onRtkEvent(nmea);
                    }
                    return true;
                }
            }
            return false;
        }

        /**
         * Decodes the hex after "$BOX," and checks it as a binary frame: '*' first, '#' last, and
         * a checksum over bytes 1 up to the fourth from the end, compared with the two bytes
         * before '#'. The payload lies between the 4-byte header and the 3-byte trailer, so its
         * length comes from the string length, not the length bytes. Bad hex or a string too short
         * for a frame throws inside the try and yields false.
         */
        private boolean analyzeBOX(String s) {
            try {
                if (s.length() / 2 < 1) {
                    return false;
                }
                byte[] b = new byte[s.length() / 2];
                // Two hex digits per byte, with a trailing odd digit ignored; "2A0102001020330023"
                // gives the 9 bytes of a frame with payload 0x10 0x20.
                for (int i = 0; i < b.length * 2; i += 2) {
                    b[i / 2] = (byte) Integer.parseInt(s.substring(i, i + 2), 16);
                }

                if (b[0] != START || b[b.length - 1] != END) {
                    Log.w(TAG, "数据读取存在错误，忽略当前数据");
                    return false;
                }

                int sum = 0;
                for (int i = 1; i < b.length - 3; i++) {
                    sum += b[i] & 0xff;
                }

                int check = (0xFF & ((int) (b[b.length - 3]))) | ((0xFF & ((int) (b[b.length - 2]))) << 8);

                // 取 data，不含4字节header和3字节check&end
                byte[] data = new byte[b.length - 7];
                System.arraycopy(b, 4, data, 0, data.length);

                if ((sum & 0xFFFF) != check) {
                    Log.d(TAG, "采集盒解析校验失败");
                    return false;
                }

                if (b[1] == 1) {
                    nativeAnalyzeData(b[1], data);
                }
                CollectionBoxManager.getInstance().onReceive(b[1], data);
                return true;
            } catch (Exception e) {
                Log.e(TAG, "analyzeBOX: " + Log.getStackTraceString(e));
                return false;
            }
        }

    }

    /**
     * Line-reading state for readLine, used only by the collect thread. It holds the bytes
     * received, the count of valid bytes and the scan position. checkFinish is true when nothing
     * is left to scan and the next call must read from the stream first.
     */
    private byte arrayBuffer[];
    private int BUFFER_SIZE = 1024;
    private int readLengthInBuffer = 0;
    private int index = 0;
    private boolean checkFinish = true;

    /**
     * Sized once from the constructors: 1024 bytes, or 20480 when RTCM capture is on at that
     * moment.
     */
    private void initReadBuffer() {
        int multiple = 1;
        if (CollectionBoxManager.isCatchRtcmData()) {
            multiple = 20;// 抓取RTCM数据时使用更大的缓冲区
        }
        BUFFER_SIZE = 1024 * multiple;
        arrayBuffer = new byte[BUFFER_SIZE];
        Log.d(TAG, "初始化缓冲区: mulriple:" + multiple + " buffer:" + arrayBuffer.length);
    }

    /**
     * Returns the next line without its CR, LF or CRLF ending, or null at end of stream. Leftover
     * bytes after a line are shifted to the front, so the next call can return them without
     * reading. Example: buffer "AB\r\nCD" returns "AB" and keeps "CD". The next call finds no
     * break, leaves index at 2 and appends newly read bytes after "CD".
     */
    private String readLine(InputStream stream) throws InterruptedException, IOException {
        while (true) {
            while (checkFinish) {
                int readCount = stream.read(arrayBuffer, readLengthInBuffer, BUFFER_SIZE - readLengthInBuffer);
                if (Thread.currentThread().isInterrupted())
                    throw new InterruptedException();
                else if (readCount == -1) {
                    Log.w(TAG, "读取到数据流结束符");
                    return null;
                }
                if (readCount != 0)
                    readLengthInBuffer += readCount;
                else
                    continue;
                break;
            }
            for (; index < readLengthInBuffer; index++) {
                if (arrayBuffer[index] == '\r' || arrayBuffer[index] == '\n') {
                    // A CR directly followed by LF is one break, and a lone CR or LF also ends a
                    // line; a CRLF split across two reads yields an extra empty line.
                    boolean hasNext = arrayBuffer[index] == '\r' && index + 1 < readLengthInBuffer && arrayBuffer[index + 1] == '\n';
                    if (hasNext) {
                        index = index + 1;
                    }
                    checkFinish = index + 1 == readLengthInBuffer;
                    // At a CRLF, index now points to the LF, one past the CR, so one is subtracted
                    // to leave the break out.
                    byte[] tempByte = new byte[index - (hasNext ? 1 : 0)];
                    System.arraycopy(arrayBuffer, 0, tempByte, 0, tempByte.length);

                    if (checkFinish || index + 1 == BUFFER_SIZE) {
                        readLengthInBuffer = 0;
                        index = 0;
                    } else {
                        System.arraycopy(arrayBuffer, index + 1, arrayBuffer, 0, readLengthInBuffer - (index + 1));
                        readLengthInBuffer = readLengthInBuffer - (index + 1);
                        index = 0;
                    }
                    return new String(tempByte);
                }
            }
            checkFinish = true;
            // A full buffer with no break is returned whole and emptied, so lines longer than
            // BUFFER_SIZE arrive in pieces.
            if (readLengthInBuffer == BUFFER_SIZE) {
                readLengthInBuffer = 0;
                index = 0;
                Log.w(TAG, "缓冲区已满，返回缓冲区的数据");
                return new String(arrayBuffer);
            }
        }
    }

    /**
     * Sets the timer connectSuccessTime ms into the future, so run switches mode only after that
     * delay plus one more second without data; for example, 5000 gives at least about 6 s. A false
     * flag forces the binary parser, and true keeps the current mode.
     */
    public void toUpdateMode(long connectSuccessTime, boolean isHightMode) {
        if (!isHightMode) {
            mIsHighMode = false;
        }
        mConnectSuccessTime = SystemClock.uptimeMillis() + connectSuccessTime;
        Log.d(TAG, "采集盒解析进入升级模式");
    }

    public boolean isHighMode() {
        return mIsHighMode;
    }

    public int[] getCBoxSerialPortLogBaudRate() {
        return CollectionBoxManager.getInstance().getCBoxSerialPortBaudRate();
    }

    /**
     * 命令由待发送对象携带下发到线程
     */
    @Override
    public synchronized boolean sendMessage(byte cmd, byte[] data) {
        // Synchronized on the collector, so frames from different callers are built and handed to
        // the collect thread one at a time.
        if (mCollectThread == null) {
            Log.w(TAG, "发送失败，尚未启动采集 cmd:" + CommonConvert.bytesToHexString(new byte[]{cmd}) + "  data:" + CommonConvert.bytesToHexString(data));
            return false;
        }
        // While firmware is updating, only commands listed in CollectionBoxProtocol.updatingCmds
        // may be sent.
        if (CollectionBoxManager.getInstance().isUpdating()
                && !CollectionBoxProtocol.updatingCmds.contains(cmd)) {
            Log.w("HightFirmwareUpdate", "固件升级中不发送 cmd:" + CommonConvert.bytesToHexString(new byte[]{cmd}));
            return false;
        }
        if (data == null) {
            data = new byte[0];
        }
        byte[] result = new byte[data.length + 7];
        // *
        // cmd
        // len(2)
        // data
        // check(2)
        // #
        result[0] = START;
        result[1] = cmd;
        // Length is stored low byte first, as the parsers read it. Only the low 16 bits of the sum
        // below are stored, matching the parsers' check.
        result[2] = (byte) (data.length & 0xff);
        result[3] = (byte) ((data.length >> 8) & 0xff);
        System.arraycopy(data, 0, result, 4, data.length);
        int check = ((int) result[1] & 0xff) + ((int) result[2] & 0xff) + ((int) result[3] & 0xff);
        for (byte b : data) {
            check += ((int) b & 0xff);
        }

        result[result.length - 3] = (byte) (check & 0xff);
        result[result.length - 2] = (byte) ((check >> 8) & 0xff);
        result[result.length - 1] = END;

        // With RTCM capture on, outgoing RTCM frames are also saved with a wall-clock timestamp.
        if (isCatchRtcmData() && cmd == CollectionBoxProtocol.SEND_RTCM_DATA) {
            RtcmFileUtil.getInstall().writeSendFile(System.currentTimeMillis(), result);
        }

        return mCollectThread.sendData(result);
    }

    public boolean isCatchRtcmData() {
        return CollectionBoxManager.isCatchRtcmData();
    }

    /**
     * 非阻塞式写入数据
     */
    class SendThread extends Thread {
        private OutputStream mOutputStream;
        /**
         * Created on this thread in run. It is null before that and after shutdown, and sendData
         * returns false while it is null, so frames sent before the Looper is ready are dropped.
         */
        private Handler handler;

        public SendThread(OutputStream outputStream) {
            mOutputStream = outputStream;
        }

        /**
         * Drops queued frames, quits the Looper so run leaves loop, and interrupts in case run has
         * not reached the loop yet.
         */
        public synchronized void shutdown() {
            if (handler != null && handler.getLooper() != null) {
                handler.removeCallbacksAndMessages(null);
                handler.getLooper().quit();
            }
            handler = null;
            interrupt();
            Log.i(TAG, "shutdown: 销毁发送线程");
        }

        public synchronized boolean sendData(byte[] data) {
            if (null == data || handler == null || interrupted())
                return false;
            Message message = handler.obtainMessage();
            message.obj = data;
            handler.sendMessage(message);
            return true;
        }

        @Override
        public void run() {
            super.run();
            // Each queued frame is written and flushed in order by handleMessage; IOExceptions are
            // only printed.
            Looper.prepare();
            handler = new Handler(Looper.myLooper()) {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        mOutputStream.write((byte[]) msg.obj);
                        mOutputStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            };
            Log.i(TAG, "run: 创建发送handler");
            // A shutdown that ran before the handler existed left only the interrupt flag;
            // checking it under the same lock ends the thread instead of entering a loop no one
            // would quit.
            synchronized (this) {
                if (isInterrupted()) {
                    handler = null;
                    return;
                }
            }
            Looper.loop();
            Log.w(TAG, "Looper 已销毁");
        }
    }

    /**
     * Both constructors size the line buffer and register this collector with the manager; only
     * this one sets mDevPath.
     */
    CollectionBoxCollector(OnSignalEventListener mListener, String devPath) {
        initReadBuffer();
        this.mListener = mListener;
        this.mDevPath = devPath;
        mNmeaFactory = new NmeaFactory();
        CollectionBoxManager.getInstance().setSignalCollector(this);
    }

    CollectionBoxCollector(OnSignalEventListener mListener, Context context) {
        initReadBuffer();
        this.mListener = mListener;
        this.mNmeaFactory = new NmeaFactory();
        CollectionBoxManager.getInstance().setSignalCollector(this);
    }

    String mDevPath;
}
