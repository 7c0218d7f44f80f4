/*
 * Drives a firmware upgrade of a device reached through CollectionBoxManager. Firmware bytes from
 * a file or an array are checked against size limits and split into numbered 1024-byte packets,
 * then an update command and a reset sequence are sent. After that the device pulls data through
 * onReceive, which answers a begin request with the total size and packet count and answers each
 * part or re-part request with the matching packet. Every outcome is posted as SUCCESS or FAIL to
 * a main-looper Handler, which shows dialogs, informs CollectionBoxManager and resets the shared
 * state; a periodic check on that Handler fails the update after 30 seconds without device
 * activity. The static isUpdating flag allows one update at a time across every instance.
 */
package com.rennoto.signal.collectionbox;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalvibex.tools.utils.Shell;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class FirmwareUpdate implements CollectionBoxProtocol.OnReceiveDataListener {
    private static final String TAG = "FirmwareUpdate";
    /**
     * 单个bin文件数据包的最大字节数
     */
    private int mMaxByteSize;

    /**
     * Application context; null when the one-argument constructor is used, in which case every
     * dialog method returns early and the upgrade runs without UI.
     */
    private Context mContext;

    private static final int SUCCESS = 0x101;
    private static final int FAIL = 0x102;

    private static final int SHOW_DOWNLOAD_TO_MCU = 0x103;

    /**
     * 超时检查
     */
    private static final int CHECK_TIMEOUT = 0x104;
    /**
     * Compared with the time since mLatestTime on each CHECK_TIMEOUT, which fires every 10
     * seconds, so a stall is reported roughly 30 to 40 seconds after the last device activity.
     */
    private static final long TIMEOUT_MILLIS = 30 * 1000;

    /**
     * Payload bytes per packet; each packet also carries a 2-byte index header, and firmware
     * shorter than this is rejected.
     */
    private static final int PACKET_SIZE = 1024;

    /**
     * Packets built by subpackage, indexed by the number the device sends in part requests; set to
     * null when an update succeeds or fails.
     */
    private List<byte[]> mBinDataPacketList;

    /**
     * Firmware length before splitting, sent to the device in the begin-request reply.
     */
    private int mBinDataSize;

    private ProgressDialog mProgressDialog;

    /**
     * Set only after the update command is sent and the reset issued; it gates the begin-request
     * reply and whether a failure is reported to CollectionBoxManager.
     */
    private AtomicBoolean isNeedUpdate = new AtomicBoolean(false);

    //升级中
    private static AtomicBoolean isUpdating = new AtomicBoolean(false);
    //升级完成
    private AtomicBoolean isUpdateFinish = new AtomicBoolean(false);

    /**
     * Uptime of the last device activity (start, begin request or valid part request), read by the
     * timeout check.
     */
    private long mLatestTime;

    /**
     * Runs on the main looper, so the dialog calls inside handleMessage happen on the UI thread
     * whichever thread posts the message.
     */
    private Handler updateHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_DOWNLOAD_TO_MCU: {
                    Log.d(TAG, "开始更新固件");
                    showProgressDialog("正在更新固件");
                    // The maximum is the packet count, so progress set from part requests (index
                    // plus one) reaches it on the last packet.
                    setProgressDialogMax(mBinDataPacketList.size());
                    setProgressDialogProgress(0);

                    // Reports 0 percent; later part requests report (index + 1) * 100 / packet
                    // count.
                    CollectionBoxManager.getInstance().setOnUpdate(0);

                    //初始化时间
                    mLatestTime = SystemClock.uptimeMillis();
                    // First check after 10 seconds; each check re-posts itself until the 30-second
                    // gap is exceeded or SUCCESS/FAIL removes all pending messages.
                    sendEmptyMessageDelayed(CHECK_TIMEOUT, 10000);
                    break;
                }
                case SUCCESS:
                case FAIL: {
                    // Clears the pending CHECK_TIMEOUT and anything else queued, so no timeout
                    // fires after the result is handled.
                    updateHandler.removeCallbacksAndMessages(null);
                    hideProgressDialog();

                    String obj;
                    if (msg.obj instanceof String) {
                        obj = (String) msg.obj;
                    } else {
                        obj = null;
                    }

                    if (msg.what == SUCCESS) {
                        showDialog("成功", obj);
                        Log.d(TAG, "固件更新成功！" + obj);
                        CollectionBoxManager.getInstance().setOnUpdateFinish(true, obj);
                    } else {
                        showDialog("失败", obj);
                        Log.d(TAG, "固件更新失败！" + obj);
                        // Failures before the update command succeeds (file read, size, split,
                        // command send) leave isNeedUpdate false, so only failures after the
                        // device was switched and reset reach the manager.
                        if (isNeedUpdate.get()) {
                            CollectionBoxManager.getInstance().setOnUpdateFinish(false, obj);
                        }
                    }

                    mBinDataPacketList = null;
                    mBinDataSize = 0;

                    // Clearing the static flag here is what lets a new update start; early-return
                    // failures rely on this message, so the flag stays set until the Handler
                    // processes it.
                    isUpdating.getAndSet(false);
                    isUpdateFinish.getAndSet(false);
                    isNeedUpdate.getAndSet(false);
                    break;
                }

                case CHECK_TIMEOUT: {//超时检查
                    if ((SystemClock.uptimeMillis() - mLatestTime) > TIMEOUT_MILLIS) {//超时
                        String err = "固件升级超时";
                        // Posting FAIL instead of re-posting ends the check loop, since the FAIL
                        // branch removes pending messages.
                        updateHandler.obtainMessage(FAIL, err).sendToTarget();
                    } else {
                        //继续检查
                        sendEmptyMessageDelayed(CHECK_TIMEOUT, 10000);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Without a Context no dialogs are shown; fileByteSize is the upper bound on the whole
     * firmware length, checked before splitting.
     */
    public FirmwareUpdate(int fileByteSize) {
        this.mMaxByteSize = fileByteSize;
    }

    public FirmwareUpdate(Context context, int fileByteSize) {
        this.mContext = context.getApplicationContext();
        this.mMaxByteSize = fileByteSize;
    }

    /**
     * 传入路径，从文件读取bin数据
     */
    public boolean updateFromFile(String path) {
        // getAndSet claims the static flag atomically, so a second call from any instance returns
        // false while an update is running.
        if (isUpdating.getAndSet(true)) {
            Log.w(TAG, "有升级任务尚未完成！");
            return false;
        }

        byte[] binDataArray = null;

        File file = new File(path);

        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // available() is taken as the file length and a single read must return all of it; an
            // empty file or a short read leaves binDataArray null and ends in FAIL.
            int fileLength = inputStream.available();
            if (fileLength > 0) {
                byte[] buffer = new byte[fileLength];
                int byteCount = inputStream.read(buffer);
                if (byteCount == fileLength) {
                    binDataArray = buffer;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (binDataArray == null) {
            // Posting FAIL also clears isUpdating, so a failed read does not block later attempts.
            updateHandler.obtainMessage(FAIL, "文件读取错误！").sendToTarget();
            return false;
        }

        return subpackageAndSendUpdate(binDataArray);
    }

    /**
     * 使用已有的固件数据更新
     */
    public boolean updateFromArrayBytes(byte[] binDataArray) {
        if (isUpdating.getAndSet(true)) {
            Log.w(TAG, "有升级任务尚未完成！");
            return false;
        }
        return subpackageAndSendUpdate(binDataArray);
    }

    /**
     * 固件数据分包，检查bin数据，发送升级请求
     */
    private boolean subpackageAndSendUpdate(byte[] binDataArray) {
        // Firmware must hold at least one full packet and at most mMaxByteSize bytes; for example
        // 800 bytes fails here.
        if (binDataArray == null || binDataArray.length < PACKET_SIZE) {
            String err = "固件数据为空或过小！";
            updateHandler.obtainMessage(FAIL, err).sendToTarget();
            return false;
        }

        if (binDataArray.length > mMaxByteSize) {
            String err = "固件过大！";
            updateHandler.obtainMessage(FAIL, err).sendToTarget();
            return false;
        }

        //分包
        mBinDataPacketList = subpackage(binDataArray);
        if (mBinDataPacketList == null) {
            String err = "分包失败！";
            updateHandler.obtainMessage(FAIL, err).sendToTarget();
            return false;
        }
        // Recorded only after splitting succeeds; toUpdateMode then runs before the UPDATE command
        // is sent.
        mBinDataSize = binDataArray.length;

        //切换模式
        CollectionBoxManager.getInstance().toUpdateMode(30000L, false);

        //发送升级命令
        if (!CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.UPDATE, new byte[0])) {
            String err = "升级命令发送失败！";
            updateHandler.obtainMessage(FAIL, err).sendToTarget();
            return false;
        }

        //重启MCU
        Shell.execRoot("echo 0 > /sys/devices/platform/custom/mcu_rst ;" + ""
                + "echo 0 > /sys/devices/soc.0/custom_para.14/mcu_rst ; " + "" + "sleep 1 ; " + "" + "echo 1 > /sys/devices/platform/custom/mcu_rst" + " ; " + "" + "echo 1 > /sys/devices/soc.0/custom_para.14/mcu_rst");

        // Set only after the command and the reset, so begin requests arriving earlier get no
        // reply.
        isNeedUpdate.getAndSet(true);

        // Starts the progress dialog and the timeout loop on the main looper.
        updateHandler.sendEmptyMessage(SHOW_DOWNLOAD_TO_MCU);

        return true;
    }

    /**
     * 分包
     */
    private List<byte[]> subpackage(byte[] binDataArray) {
        if (binDataArray == null || binDataArray.length == 0) {
            return null;
        }

        // For 2500 bytes: 2500 / 1024 = 2 with 452 left, so packetCount becomes 3 and remainCount
        // becomes the unused room 1024 - 452 = 572. For 3072 bytes remainCount stays 0 and all
        // three packets are full.
        int packetCount = binDataArray.length / PACKET_SIZE;
        int remainCount = binDataArray.length % PACKET_SIZE;
        if (remainCount > 0) {
            packetCount++;
            remainCount = PACKET_SIZE - remainCount;
        }
        List<byte[]> list = new ArrayList<>();
        for (int i = 0; i < packetCount; i++) {
            byte[] data;
            // In the 2500-byte example the last packet is 1026 - 572 = 454 bytes: 2 header bytes
            // plus firmware bytes 2048 to 2499.
            if (i == packetCount - 1) {
                //最后一包
                data = new byte[PACKET_SIZE + 2 - remainCount];
            } else {
                //非最后一包
                data = new byte[PACKET_SIZE + 2];
            }
            //低字节在前
            data[0] = (byte) (i & 0xFF);
            // Index 300 gives header bytes 0x2C then 0x01.
            data[1] = (byte) ((i >> 8) & 0xFF);
            // Copies from offset i * 1024 exactly this packet's payload length, so the last copy
            // ends at the end of the firmware.
            System.arraycopy(binDataArray, i * PACKET_SIZE, data, 2, data.length - 2);

            list.add(data);
        }
        return list;
    }

    @Override
    public void onReceive(byte command, byte[] value) {
        //发送新固件信息
        if (command == CollectionBoxProtocol.BEGIN_REQUEST) {
            // Replies only while an update is armed and packets exist; otherwise the begin request
            // is ignored and mLatestTime is not refreshed.
            if (isNeedUpdate.get() && mBinDataPacketList != null && mBinDataPacketList.size() > 0) {
                // Example: 2500 bytes is 0x09C4, sent as C4 09 00 00, and 3 packets as 03 00.
                byte[] updateInfoData = new byte[10];
                //字节大小（低字节在前）
                updateInfoData[0] = (byte) (mBinDataSize & 0xFF);
                updateInfoData[1] = (byte) ((mBinDataSize >> 8) & 0xFF);
                updateInfoData[2] = (byte) ((mBinDataSize >> 16) & 0xFF);
                updateInfoData[3] = (byte) ((mBinDataSize >> 24) & 0xFF);

                //分包数（低字节在前）
                updateInfoData[4] = (byte) (mBinDataPacketList.size() & 0xFF);
                updateInfoData[5] = (byte) ((mBinDataPacketList.size() >> 8) & 0xFF);

                //固定
                updateInfoData[6] = 0x00;
                updateInfoData[7] = 0x04;
                updateInfoData[8] = 0x00;
                updateInfoData[9] = 0x00;

                boolean sent = CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.ALL_DATA, updateInfoData);
                if (!sent) {
                    String err = "发送新固件信息失败！";
                    updateHandler.obtainMessage(FAIL, err).sendToTarget();
                }

                // Refreshed even when the send fails; the queued FAIL then cancels the timeout
                // check anyway.
                mLatestTime = SystemClock.uptimeMillis();
            }
        } else if (command == CollectionBoxProtocol.REQUEST_PART
                || command == CollectionBoxProtocol.RE_REQUEST_PART) {
            //请求发送 / 补发指定序号的包
            if (value != null && value.length > 1) {
                // Read low byte first, so value {0x05, 0x00} asks for packet 5; values shorter
                // than two bytes or indexes past the last packet are ignored and do not refresh
                // the timeout.
                int packetIndex = (value[0] & 0xFF) | ((value[1] & 0xFF) << 8);

                if (mBinDataPacketList != null && mBinDataPacketList.size() > 0
                        && packetIndex < mBinDataPacketList.size()) {
                    if (command == CollectionBoxProtocol.REQUEST_PART) {
                        // Both request kinds send the same stored packet, differing only in the
                        // reply command.
                        CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.SEND_PART, mBinDataPacketList.get(packetIndex));
                        Log.d(TAG, "正在发送第 " + packetIndex + " 个包");
                    } else if (command == CollectionBoxProtocol.RE_REQUEST_PART) {
                        CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.RE_SEND_PART, mBinDataPacketList.get(packetIndex));
                        Log.w(TAG, "正在补发第 " + packetIndex + " 个包");
                    }

                    // Progress counts requested packets; for packet 1 of 3 the manager gets 2 *
                    // 100 / 3 = 66 percent.
                    setProgressDialogProgress(packetIndex + 1);
                    CollectionBoxManager.getInstance().setOnUpdate((packetIndex + 1) * 100 / mBinDataPacketList.size());

                    // Requesting the last index marks the transfer complete; re-requesting it
                    // later sets the flag again.
                    if (packetIndex + 1 == mBinDataPacketList.size()) {
                        isUpdateFinish.getAndSet(true);
                    }

                    mLatestTime = SystemClock.uptimeMillis();
                }
            }
        } else if (command == 1) {
            // getAndSet clears the flag, so command 1 reports success at most once per completed
            // transfer and is ignored before the last packet is requested.
            if (isUpdateFinish.getAndSet(false)) {
                String err = "升级成功！";
                updateHandler.obtainMessage(SUCCESS, err).sendToTarget();
            }
        }
    }

    private void showProgressDialog(String message) {
        if (mContext == null) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);

            if (mProgressDialog.getWindow() != null) {
                // A non-Activity context needs an overlay window type: TYPE_SYSTEM_ALERT before
                // Android O, TYPE_APPLICATION_OVERLAY from O on.
                if (!(mContext instanceof Activity)) {
                    mProgressDialog.getWindow().setType(Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_SYSTEM_ALERT : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                }
                mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }
        // A dialog already showing only gets its message text replaced; a null message neither
        // updates nor shows it.
        if (mProgressDialog.isShowing()) {
            TextView view = mProgressDialog.findViewById(android.R.id.message);
            if (message != null) {
                view.setText(message);
            }
        } else {
            if (message != null) {
                mProgressDialog.setMessage(message);
                mProgressDialog.show();
            }
        }
    }

    /**
     * A no-op unless the dialog is showing, so nothing happens without a Context.
     */
    private void setProgressDialogProgress(int progress) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.setProgress(progress);
        }
    }

    private void setProgressDialogMax(int max) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.setMax(max);
        }
    }

    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Dropping the reference makes the next update build a fresh dialog.
            mProgressDialog = null;
        }
    }

    private void showDialog(String title, String message) {
        // Result dialog with a single close button and no listener.
        showDialog(title, message, null, "关闭", null, null);
    }

    private void showDialog(String title, String message, String negativeBtnText, String positiveBtnText, DialogInterface.OnClickListener negativeClick, DialogInterface.OnClickListener positiveClick) {
        if (mContext == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        if (negativeBtnText != null) {
            builder.setNegativeButton(negativeBtnText, negativeClick);
        }
        builder.setPositiveButton(positiveBtnText, positiveClick);
        AlertDialog alertDialog = builder.create();
        if (alertDialog.getWindow() != null) {
            // Same window-type rule as the progress dialog.
            if (!(mContext instanceof Activity)) {
                alertDialog.getWindow().setType(Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_SYSTEM_ALERT : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }
            alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // Touches outside do not close it; the positive button dismisses it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}
