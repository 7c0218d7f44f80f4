/*
 * Reads text lines from a serial port on a background thread, splits them on CR or LF inside a
 * fixed buffer, and passes them on. start opens the port and launches ConnectThread. stop clears
 * the running flag, interrupts the thread, and closes the port and streams. Each line read may be
 * appended to the record file, handed to the RTCM capture, cached as the latest GGA sentence,
 * passed to CollectionBoxManager when it is a version reply, and fed to NmeaFactory, whose
 * finished Nmea goes to the listener's onRtkEvent. The record path and the GGA sentence are
 * static, so every instance and thread share them.
 */
package com.rennoto.signal.rtk;

import android.util.Log;

import android_serialport_api.SerialPort;

import com.zalvibex.tools.utils.FileUtil;
import com.zalvibex.tools.utils.RtcmFileUtil;
import com.rennoto.signal.OnSignalEventListener;
import com.rennoto.signal.SignalCollector;
import com.rennoto.signal.collectionbox.CollectionBoxManager;
import com.rennoto.signal.rtk.nmea.Nmea;
import com.rennoto.signal.rtk.nmea.NmeaFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 高精度解析采集类
 *
 */

public class RtkCollector implements SignalCollector {

    // 信号事件回调
    private OnSignalEventListener mListener;
    // 串口
    private SerialPort mSerialPort;
    /**
     * The device node that openSerialPoint opens; the single-argument constructor sets it to
     * /dev/ttyS1.
     */
    private String mDevPath;
    private int mBaudRate = 115200;
    //数据读写流
    private InputStream mInputStream;
    /**
     * sendMessage writes to this from the caller's thread, while the reader thread uses only the
     * input stream.
     */
    private OutputStream mOutputStream;
    // 异步解析线程
    private ConnectThread mConnectThread;
    // 高精度字符解析
    private NmeaFactory mNmeaFactory;
    // 高精度字符记录地址
    private static String sSavePath;
    // 最近一条GGA语句
    private static String sGGASentence;
    // 高精度服务开启状态
    private AtomicBoolean isRunning = new AtomicBoolean(false);
    private final static String TAG = "RtkCollector";

    /**
     * Uses /dev/ttyS1 at 115200 baud; nothing is opened until start.
     */
    public RtkCollector(OnSignalEventListener listener) {
        mListener = listener;
        mDevPath = "/dev/ttyS1";
        mBaudRate = 115200;
    }

    public RtkCollector(OnSignalEventListener listener, String DevPath) {
        mListener = listener;
        mDevPath = DevPath;
        mBaudRate = 115200;
    }

    public RtkCollector(OnSignalEventListener listener, String DevPath, int BaudRate) {
        mListener = listener;
        mDevPath = DevPath;
        mBaudRate = BaudRate;
    }


    @Override
    public boolean start() {
        // 开启串口
        Log.d(TAG, "启动高精度解析");
        // Returns false when opening throws; the stack trace is printed.
        return openSerialPoint();
    }

    @Override
    public void stop() {
        // 停止串口
        Log.d(TAG, "停止高精度解析");
        // Cleared first, so the reader loop ends at its next check even if the interrupt does not
        // unblock a pending read.
        isRunning.getAndSet(false);
        // Each release has its own try, so a null field (start never called, or failed) or a close
        // error does not skip the remaining steps.
        try {
            mConnectThread.interrupt();
        } catch (Exception exception) {
        }
        try {
            mSerialPort.close();
        } catch (Exception exception) {

        }
        try {
            mOutputStream.close();
        } catch (Exception exception) {

        }
        try {
            mInputStream.close();
        } catch (Exception exception) {
        }
        mConnectThread = null;
        mSerialPort = null;

        mInputStream = null;

    }

    @Override
    public boolean sendMessage(byte cmd, byte[] data) {
        // 数据发送
        if (!isRunning.get()) {
            // Refuses to write while the flag is clear, so calls before start or after stop return
            // false.
            return false;
        }
        try {
            mOutputStream.write(data);
        } catch (Exception e) {
            // Any write failure is reported as false and the exception is dropped.
            return false;
        }
        return true;
    }

    public boolean isCatchRtcmData() {
        return CollectionBoxManager.isCatchRtcmData();
    }

    public static void startRecord(String filePath) {
        // Takes effect on the reader thread's next line: while the path is non-null, each line is
        // appended with CRLF.
        sSavePath = filePath;
    }

    public static void stopRecord() {
        // A null path stops appending; lines already written stay in the file.
        sSavePath = null;
    }

    public static String getRecordPath() {
        return sSavePath;
    }


    public static String getGGASentence() {
        return sGGASentence;
    }

    /**
     * The reader thread overwrites this with every line containing "GGA,", so a value set here
     * lasts only until the next such line.
     */
    public static void setGGASentence(String sentence) {
        sGGASentence = sentence;
    }


    private boolean openSerialPoint() {
        try {
            mSerialPort = new SerialPort(new File(mDevPath), mBaudRate, 0);
            // Set before the thread starts, so its loop does not exit on the first check.
            isRunning.getAndSet(true);
            mInputStream = mSerialPort.getInputStream();
            mOutputStream = mSerialPort.getOutputStream();
            mNmeaFactory = new NmeaFactory();
            mConnectThread = new ConnectThread();
            mConnectThread.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Loops while isRunning, reading one line per pass. InterruptedException (raised by readLine
     * after stop interrupts the thread) or IOException ends the thread. Any other Exception or
     * Error is printed, and the loop continues with the next line.
     */
    private class ConnectThread extends Thread {
        @Override
        public void run() {
            while (isRunning.get()) {
                try {
                    String line = RtkCollector.this.readLine(mInputStream);
                    // Recording runs before the empty-line skip, so blank lines are written too.
                    if (sSavePath != null && line != null) {
                        FileUtil.saveTextToFile(sSavePath, line + "\r\n", true);
                    }
                    if (isCatchRtcmData()) {
                        RtcmFileUtil.getInstall().writeSignalFile(line);
                    }
                    // Null means readLine reached end of stream; the thread exits even though
                    // isRunning may still be true.
                    if (line == null) {
                        break;
                    }
                    // Empty strings come from back-to-back terminators, for example a CR at the
                    // end of one read and its LF at the start of the next.
                    if (line.length() == 0) {
                        continue;
                    }
                    // Any line containing "GGA," is cached, wherever it appears in the line, so
                    // getGGASentence returns the newest such raw line.
                    if (line.contains("GGA,")) {
                        sGGASentence = line;
                    }
                    if (line.startsWith("#VERSIONA") || line.startsWith("$BDVER")) {
                        CollectionBoxManager.getInstance().analyzeHighVersionaInfo(line);
                    }
                    // A non-null result marks the box as having a high-precision device and is
                    // passed to the listener; null emits nothing for this line.
                    Nmea nmea = mNmeaFactory.putAndCheck(line);
                    if (nmea != null) {
                        CollectionBoxManager.getInstance().setHightDevice();
                        mListener.onRtkEvent(nmea);
                    }
                } catch (InterruptedException e) {
                    Log.d(TAG, "高精度信号采集线程退出");
                    break;
                } catch (IOException e) {
                    Log.e(TAG, "IO读取出错");
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                } catch (Error error) {
                    error.printStackTrace();
                }
            }
        }
    }


    /**
     * 读取缓冲区
     */
    private final int BUFFER_SIZE = 512;
    /**
     * Bytes 0 to readLengthInBuffer-1 are received data not yet returned; leftovers after a
     * returned line are moved to the front.
     */
    private byte[] arrayBuffer = new byte[BUFFER_SIZE];
    private int readLengthInBuffer = 0;
    /**
     * index is where the terminator scan resumes, so bytes already scanned are not scanned again
     * after more data arrives. checkFinish true means no unscanned bytes are held, and the next
     * pass must read first.
     */
    private int index = 0;
    private boolean checkFinish = true;

    /**
     * Returns one line without its CR, LF or CRLF terminator, null at end of stream, or the whole
     * 512-byte buffer when it fills with no terminator. The buffer fields carry partial data
     * between calls.
     */
    private String readLine(InputStream inputStream) throws InterruptedException, IOException {
        while (true) {
            if (checkFinish) {
                // 从输入流读数据放入缓冲区，如果缓冲区有数据，则接着把数据放入缓冲区
                int len = inputStream.read(arrayBuffer, readLengthInBuffer, BUFFER_SIZE - readLengthInBuffer);
                // An interrupt is noticed only after read returns.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                if (len == -1) {
                    Log.w(TAG, "读取到数据流结束符");
                    return null;
                } else if (len == 0) {
                    // A zero-length read loops back to read again without scanning.
                    continue;
                } else {
                    readLengthInBuffer += len;
                }

            }
            /**
             * 断包处理
             */
            for (; index < readLengthInBuffer; ) {
                byte b = arrayBuffer[index];
                // 换行符
                if (b == '\n' || b == '\r') {
                    // NMEA数据结束
                    int endIndex;
                    boolean hasEnd = false;
                    if (b == '\r') {
                        // A CR followed by LF in the buffer is consumed as one terminator. A CR
                        // whose LF has not arrived yet ends the line alone, and that LF later
                        // yields an empty line.
                        if (index + 1 < readLengthInBuffer && arrayBuffer[index + 1] == '\n') {
                            index++;
                            hasEnd = true;
                        }
                    }
                    // The line always starts at 0, so the terminator position equals its length.
                    // Example: buffer "$AB*00\r\n$G" (10 bytes): the CR is at 6, index moves to 7,
                    // and endIndex 7 drops to 6, so 6 bytes are copied. Because 8 != 10,
                    // checkFinish is false, and "$G" shifts to the front with readLengthInBuffer
                    // 2.
                    endIndex = index;

                    /**
                     * index逻辑计算
                     */
                    checkFinish = (index + 1 == readLengthInBuffer);
                    // 换行符前的内容
                    if (hasEnd) {
                        endIndex--;
                    }
                    byte result[] = new byte[endIndex];
                    System.arraycopy(arrayBuffer, 0, result, 0, endIndex);

                    /**
                     * 拷贝后续数据
                     */
                    if (!checkFinish && index + 1 != BUFFER_SIZE) {
                        // Unscanned bytes after the terminator move to offset 0 and the scan
                        // restarts there; checkFinish stays false, so the next call scans them
                        // before reading.
                        System.arraycopy(arrayBuffer, index + 1, arrayBuffer, 0, readLengthInBuffer - (index + 1));
                        readLengthInBuffer -= (index + 1);
                        index = 0;
                    } else {
                        // The terminator was the last held byte, so the buffer is emptied.
                        readLengthInBuffer = 0;
                        index = 0;
                    }
                    // Bytes are decoded with the platform default charset.
                    return new String(result);
                }
                index++;
            }

            // No terminator is held: the next pass reads more and resumes scanning at index.
            checkFinish = true;
            // A full buffer with no terminator is returned whole and reset, so a line longer than
            // 512 bytes comes back in pieces.
            if (readLengthInBuffer == BUFFER_SIZE) {
                readLengthInBuffer = 0;
                index = 0;
                // 缓冲区已满
                Log.w(TAG, "缓冲区已满，返回缓冲区的数据");
                return new String(arrayBuffer);
            }
        }
    }
}
