/*
 * Sends a file to a board as XMODEM-CRC blocks: each outgoing packet is handed to the listener's
 * onSendData, and each reply arrives through onReceive. start checks the file, counts 1024-byte
 * packages, ends any earlier transfer and launches a SendThread that waits until the receiver's C
 * byte arrives. Both directions pass through a main-looper Handler. Replies are routed by their
 * first byte: C starts the thread, ACK and NAK are queued for it, and CAN stops everything.
 * Packets the thread builds are posted back to the main thread for sending. The thread then sends
 * each block and an end-of-transmission byte, resending on timeout or NAK, and reports the result
 * through onComplete.
 */
package com.rennoto.signal.xmodem;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.zalvibex.tools.utils.CommonConvert;
import com.rennoto.signal.collectionbox.CollectionBoxProtocol;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class XmodemSend implements CollectionBoxProtocol.OnReceiveDataListener {

    private static final String TAG = "HightFirmwareUpdate";

    /**
     * Upper bound on the sends counted for one block in the worker's retry loop.
     */
    private final int MAX_ERRORS = 10;

    /**
     * Multiplied by 1000 and compared with uptimeMillis differences, so each wait for an answer
     * lasts 5000 ms from the moment the packet was posted.
     */
    private final int ANSWER_TIME_OUT = 5; // 5秒等待应答超时

    private String filePath;

    private XmodemSend.XmodemSendListener listener;

    // 1024模式
    private boolean enable1024;
    private final static int SECTOR_SIZE_128 = 128;
    private final static int SECTOR_SIZE_1024 = 1024;



    private final static byte SOH = 0x01;   // SOH 128字节数据块
    private final static byte STX = 0x02;   // STX 1024字节数据块
    private final static byte EOT = 0x04;   // （完成操作）
    private final static byte ACK = 0x06;   // （响应）
    private final static byte NAK = 0x15;   //  (响应)
    private final static byte CAN = 0x18;   // （终止操作）
    private final static byte C = 0x43;     // 大写C    (建立连接时使用)
    private final static byte CTRLZ = 0x1a; // '\x1a' (控制z) (补充数据到128或1024字节)
    /**
     * Current transfer thread: replaced by start, set to null by destroy, and checked for null by
     * the handler before replies are forwarded.
     */
    private SendThread sendThread;

    public XmodemSend(String filePath, boolean enable1024, XmodemSendListener listener) {
        this.filePath = filePath;
        this.listener = listener;
        this.enable1024 = enable1024;
    }

    /**
     * 开始发送
     */
    public boolean start() {
        // A missing file returns false before any thread is created or any listener method is
        // called.
        File file = new File(filePath);
        if (!file.exists()) {
            Log.e(TAG, filePath+"文件不存在!");
            return false;
        }

        FileInputStream fileInputStream = null;

        // Stays false if opening the file or reading its size throws; the thread is still started
        // below, but start then returns false without asking the listener.
        boolean update = false;
        int packageCount = 0;
        try {
            //-------------计算可分包数量 开始-------------
            fileInputStream = new FileInputStream(file);
            int availableSize = fileInputStream.available();

            // available() of a freshly opened FileInputStream is used as the file length. For
            // example, 2500 bytes gives 2500 / 1024 = 2, plus 1 for the 452-byte remainder, so 3
            // packages.
            packageCount = (availableSize / SECTOR_SIZE_1024) + ((availableSize % SECTOR_SIZE_1024 > 0)?1:0);
            Log.d(TAG, "updateFromFile: 文件长度"+availableSize + "  可分包数" + packageCount + "最后包填充字节 " + availableSize % SECTOR_SIZE_1024);
            //-------------计算可分包数量 结束-------------
            update = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) fileInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 销毁
        destroy();

        Log.d(TAG, "startSend: 启动发送线程");
        sendThread = new SendThread();
        // The thread starts at once but only polls until the receiver's C arrives through
        // onReceive, or until destroy interrupts it.
        sendThread.start();


        // 启动显示等待UI
        boolean isAccept =  (listener != null && update && listener.showUpdateDialog(0, packageCount));

        return isAccept;
    }

    /**
     * 强行终止（退出界面）
     */
    public void stop() {
        // Ends the transfer through destroy and then reports failure itself, because an
        // interrupted thread returns without calling onComplete.
        destroy();
        if (listener != null) listener.onComplete(false, "强行终止");

    }

    /**
     * 收到板卡其他回复数据，提取C字符开始传送消息
     */
    @Override
    public void onReceive(byte cmd, byte[] data) {
        // Only answers to this command are used; the payload goes to the main-thread handler,
        // where its first byte is interpreted.
        if (cmd == CollectionBoxProtocol.SEND_HIGH_PRE_PACK_DATA_ANSWER) {
            Log.d(TAG, "onReceive: 收到采集盒透传板卡应答 cmd:" + CommonConvert.bytesToHexString(new byte[]{cmd}) + " data:" + CommonConvert.bytesToHexString(data));
            handler.obtainMessage(ON_RECEIVE, data).sendToTarget();
        }
    }

    /**
     * 发送发送数据回调接口（上层实现）
     */
    private boolean sendData(byte[] data) {
        // Posts the packet for main-thread delivery and returns true at once, without waiting for
        // onSendData's result; whether the board got it is known only from the later ACK or NAK.
        handler.obtainMessage(ON_SEND, data).sendToTarget();
        return true;
    }

    // 使用handler把发送和接收放入主线程
    private static final int ON_RECEIVE = 0;
    private static final int ON_SEND = 1;
    /**
     * Bound to the main looper, so onSendData and the CAN-triggered stop run on the main thread,
     * while the progress and completion callbacks from SendThread run on the worker.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.obj == null) return;
            byte[] data = (byte[]) msg.obj;
            switch (msg.what) {
                case ON_RECEIVE:
                    // Only the first byte of a reply decides the action; the remaining bytes are
                    // ignored, and first bytes not listed below are dropped.
                    byte firstByte = data[0];
                    switch (firstByte) {
                        case C:
                            // 启动发送线程
                            if (sendThread != null) sendThread.startSend();
                            break;
                        // NAK and ACK both go into the queue; the thread resends on anything other
                        // than ACK, so a NAK just ends the current wait early.
                        case NAK:
                        case ACK:
                            if (sendThread != null) sendThread.addAnswer(firstByte);
                            break;
                        case CAN:
                            stop();
                            break;
                    }

                    break;

                case ON_SEND:
                    if (listener != null) {
                        listener.onSendData(data);
                    }
                    break;
            }

        }
    };


    public void destroy() {
        try {
            // A null token removes every pending message, including ON_SEND packets not yet
            // delivered and replies not yet queued.
            handler.removeCallbacksAndMessages(null);
            if (sendThread != null) {
                Log.w(TAG, "destroy: 中断发送线程");
                // SystemClock.sleep does not throw on interrupt and leaves the flag set, so the
                // thread stops at its next isInterrupted check, at most one sleep later.
                sendThread.interrupt();
            }
            sendThread = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Worker that runs one transfer. It waits for the start flag, reads the file block by block,
     * and after each send polls answerQueue. The flag and queue are written from the main thread
     * and read here, hence the atomic and concurrent types.
     */
    public class SendThread extends Thread {

        public AtomicBoolean isStartSend = new AtomicBoolean(false);
        /**
         * Holds ACK and NAK bytes until the waiting loop polls them; poll returns null when the
         * queue is empty, which the loop treats as no answer yet.
         */
        private ConcurrentLinkedQueue<Byte> answerQueue = new ConcurrentLinkedQueue<Byte>();


        public void addAnswer(byte b) {
            answerQueue.add(b);
        }

        private Byte getAnswer() {
            return answerQueue.poll();
        }

        /**
         * 开始发送
         */
        public void startSend() {
            isStartSend.getAndSet(true);
        }

        @Override
        public void run() {
            super.run();

            try {
                // 延迟时间
                int SLEEP_TIME = 200;

                // XMODEM block numbers start at 1.
                int position = 1;
                boolean status = false;
                // Checks every 200 ms, with no time limit, until startSend has been called. An
                // interrupt (destroy, after which stop has reported) here and in the loops below
                // ends the thread without sending or reporting anything more.
                while (true) {
                    if (isInterrupted()) return;
                    // 等待C回复 进入发送
                    if (isStartSend.get()) {
                        break;
                    } else {
                        SystemClock.sleep(SLEEP_TIME);
                        Log.d(TAG, "等待C。。。。");
                    }
                }

                // 分包发送
                int SECTOR_SIZE = enable1024 ? SECTOR_SIZE_1024 : SECTOR_SIZE_128;
                // Reused for every block, so the padding below also overwrites bytes left over
                // from the previous block.
                byte[] sectorData = new byte[SECTOR_SIZE];

                DataInputStream dataInputStream = new DataInputStream(new FileInputStream(filePath));

                //-------------计算可分包数量 开始-------------
                int availableSize = dataInputStream.available();

                // The total passed to onSetProgressMax and onRefreshProgress is counted in
                // 1024-byte units, as in start.
                int packageCount = (availableSize / SECTOR_SIZE_1024) + ((availableSize % SECTOR_SIZE_1024 > 0)?1:0);
                Log.d(TAG, "updateFromFile: 文件长度"+availableSize + "  分包数" + packageCount + "余数 " + availableSize % SECTOR_SIZE_1024);
                //-------------计算可分包数量 结束-------------

                if (listener != null) listener.onSetProgressMax(packageCount);

                // 【2】开始发送数据包
                int num = 0;
                // read returns -1 at end of file, which ends the loop; a short final read is
                // padded below.
                while ((num = dataInputStream.read(sectorData)) > 0) {
                    // 填充包，不够则自动补齐 128或1024
                    if (num < SECTOR_SIZE) {
                        // For example, a final read of 300 bytes in 1024 mode fills indexes 300 to
                        // 1023 with CTRLZ.
                        for (;num < SECTOR_SIZE; num++) {
                            sectorData[num] = CTRLZ;
                            Log.d(TAG, "补齐，字节" + num);
                        }
                    }

                    Log.d(TAG, "开始打包,当前包" + position);

                    // Packet layout is header byte, block number, its ones' complement, the
                    // sector, then a 2-byte CRC, so 1 + 1 + 1 + 1024 + 2 = 1029 bytes in 1024 mode
                    // and 133 in 128 mode.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(enable1024 ? STX : SOH);
                    baos.write((byte)position & 0xFF);  // 最大不超过256 自增
                    // Ones' complement of the number, so block 1 is followed by 0xFE and the
                    // receiver can check the number byte.
                    baos.write((byte) ~position);
                    //===========CRC校验 开始============
                    int xmodemCRC = CRC16.calc(sectorData);
                    xmodemCRC = xmodemCRC & 0xffff;
                    // BIG_ENDIAN puts the CRC's high byte first, right after the data.
                    ByteBuffer buffer = ByteBuffer.allocate(SECTOR_SIZE + 2).order(ByteOrder.BIG_ENDIAN);
                    buffer.put(sectorData);
                    buffer.putShort((short) xmodemCRC);
                    baos.write(buffer.array());
                    //===========CRC校验 结束============
                    baos.flush();
                    byte[] data = baos.toByteArray();
                    Log.d(TAG, "打包完成");
                    if (listener != null) listener.onRefreshProgress(position + 1, packageCount);

                    byte answerByte = 0;
                    // Counts the sends of this block; it is incremented only inside the log call
                    // on the success branch.
                    int sendTime = 1; // 发送次数
                    while (sendTime <= MAX_ERRORS) {
                        if (isInterrupted()) return;
                        // The timeout starts just before posting, so the 5000 ms also covers
                        // delivery through the main thread.
                        long startTime = SystemClock.uptimeMillis();
                        status = sendData(data);
                        if (status) {
                            Log.d(TAG, "发送数据包第" + position + "包，第" + (sendTime++) + "次 状态:" + status);
                        } else {
                            Log.e(TAG, "发送数据包失败发送数据包第" + position + "包，第" + sendTime + "次");
                            SystemClock.sleep(1000);
                            continue;
                        }

                        // 等待回复，如果没有回复，重新发该包
                        final byte a = ACK;
                        while (true) {
                            if (isInterrupted()) return;
                            Byte answer = getAnswer();
                            if (answer != null) {
                                answerByte = answer;
                                break;
                            } else {
                                if (SystemClock.uptimeMillis() - startTime > ANSWER_TIME_OUT * 1000) {
                                    Log.w(TAG, "等待应答超时，继续发下一次");
                                    answerByte = 0;
                                    break;
                                }
                                Log.i(TAG, "等待应答"+(SystemClock.uptimeMillis() - startTime)+"毫秒...");
                                // Polls the queue every 100 ms until an answer or the timeout.
                                SystemClock.sleep(100);
                            }
                        }
                        // Only ACK moves on to the next block; NAK, any other queued byte, or a
                        // timeout (answerByte 0) repeats the send while attempts remain.
                        if (answerByte != 0 && a == answerByte) {
                            // 判断OK，下一包
                            Log.i(TAG, "应答成功发送下一包" + (position + 1));
                            break;
                        } else {
                            Log.w(TAG,"未收到应答，重新发送");
                        }
                    }
                    // A block still unacknowledged after MAX_ERRORS sends ends the transfer as failed.
                    if (answerByte != ACK) {
                        Log.e(TAG, "发送数据包第" + position + "包超次数，本地升级结束");
                        if (listener != null) listener.onComplete(false, "升级失败");
                        return;
                    }


                    // 生成每个分包
                    position++;
                    position = (byte)((byte)position % 256);
                }


                // 【3】发送完成，循环发送结束符
                Log.d(TAG, "数据包发送完成" + (position));

                // EOT is resent until ACK arrives; countEOT rises with every send and the loop
                // stops once it exceeds EOT_MAX, that is, after the eleventh EOT without ACK.
                int countEOT = 0;
                int EOT_MAX = 10;
                boolean success = false;
                while (!success) {
                    if (isInterrupted()) return;
                    long startTime = SystemClock.uptimeMillis();
                    status = sendData(new byte[]{EOT});
                    Log.d(TAG, "发送结束符,状态:" + status);
                    countEOT++;
                    byte answerByte;
                    if (status) {
                    } else {
                        Log.e(TAG, "发送结束符错误，");
                        SystemClock.sleep(500);
                        continue;
                    }
                    while (true) {
                        if (isInterrupted()) return;
                        Byte answer = getAnswer();
                        if (answer != null) {
                            answerByte = answer;
                            break;
                        } else {
                            if (SystemClock.uptimeMillis() - startTime > ANSWER_TIME_OUT * 1000) {
                                answerByte = 0;
                                Log.w(TAG, "等待应答超时，继续发下一次");
                                break;
                            }
                            Log.i(TAG, "等待应答"+(SystemClock.uptimeMillis() - startTime)+"毫秒...");
                            SystemClock.sleep(200);
                        }
                    }

                    // A timeout leaves success false, and a reply other than ACK sets it false;
                    // both lead to another EOT.
                    if (answerByte != 0) {
                        if (ACK == answerByte) success = true;
                        else success = false;
                    }
                    if (success) {
                        break;
                    }
                    if (countEOT > EOT_MAX) {
                        Log.e(TAG, "发送EOT超次数，本地升级结束");
                        break;
                    }
                }

                //  更新界面，显示结果
                if (listener != null) {
                    // Reached after an ACK or after the EOT limit; success tells which one.
                    listener.onComplete(success, success ? "升级成功" : "升级失败");
                }

            } catch (Exception e) {
                e.printStackTrace();
                // File or stream errors after the start flag end the transfer with failure, using
                // the stack trace as the message.
                if (listener != null) listener.onComplete(false, "异常" + Log.getStackTraceString(e));

            }

        }
    }


    /**
     * Implemented by the caller. onSendData runs on the main thread through the handler, the
     * progress and completion calls from SendThread run on that thread, and onComplete can also
     * come from stop on the caller's thread.
     */
    public interface XmodemSendListener {
        /**
         * 设置进度最大值
         */
        void onSetProgressMax(int max);

        /**
         * 是否显示等待升级框
         */
        boolean showUpdateDialog(int position, int allPosition);

        /**
         * 回调进度
         */
        void onRefreshProgress(int index, int allIndex);

        /**
         * 回调进度完成通知
         */
        void onComplete(boolean success, String msg);

        /**
         * 发送处理过的xmodem包
         */
        boolean onSendData(byte[] data);

    }



}
