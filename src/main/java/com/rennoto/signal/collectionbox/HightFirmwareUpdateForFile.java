/*
 * Updates board firmware from a local file by XMODEM transfer through CollectionBoxManager, and
 * shows progress and result dialogs. updateFromFile claims a static busy flag and starts an
 * XmodemSend. The XmodemSend's listener sends the upgrade request, pushes packets to the box and
 * reports progress and completion. Box answers arrive through onReceive: status answers end the
 * session, and packet answers go back to the XmodemSend. All UI steps, the inactivity watchdog and
 * the final cleanup run in updateHandler on the main looper. A SUCCESS or FAIL message is the only
 * place the busy flags are cleared and the sender is destroyed.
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

import com.zalvibex.tools.utils.CommonConvert;
import com.rennoto.signal.xmodem.XmodemSend;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 高精测试板固件更新，本地文件
 */
public class HightFirmwareUpdateForFile implements CollectionBoxProtocol.OnReceiveDataListener {

    private static final String TAG = "HightFirmwareUpdate";

    /**
     * Status values carried in the first data byte of an UPDATE_HIGH_PRE_ANSWER, matched in
     * onReceive.
     */
    public static final byte CBOX_NOT_UPDATE_HIGH = 0;
    public static final byte CBOX_START_UPDATE_HIGH = 1;
    public static final byte CBOX_UPDATE_HIGH_SUCCESS = 2;
    public static final byte CBOX_UPDATE_HIGH_TIME_OUT = 3;

    /**
     * After one minute with no sent packet, the update ends as failed. The CHECK_TIMEOUT poll only
     * tests this every 10 seconds, so the failure lands between about 60 and 70 seconds after the
     * last activity.
     */
    private static final long TIMEOUT_MILLIS = 1 * 60 * 1000;

    /**
     * Message codes for updateHandler; SUCCESS and FAIL are terminal and trigger the full cleanup.
     */
    private static final int SUCCESS = 0x00000101;
    private static final int FAIL = 0x00000102;
    private static final int SHOW_DOWNLOAD_TO_MCU = 0x00000103;
    private static final int CHECK_TIMEOUT = 0x00000104;
    private static final int SHOW_PROGRESS_MSG = 0x00000106;
    private static final int REFRESH_PROGRESS = 0x00000107;
    private static final int SET_PROGRESS_DIALOG_MAX = 0x00000108;

    /**
     * Static, so it is shared by every instance, and while it is true any updateFromFile call is
     * refused. Only the SUCCESS or FAIL branch of updateHandler clears it.
     */
    private static AtomicBoolean isUpdating = new AtomicBoolean(false);

    private XmodemSend xmodemSend;
    /**
     * Set once the upgrade request has been sent. While it is true, packet answers are forwarded
     * to the sender. Each status answer clears it with getAndSet, so only the first one posts a
     * result.
     */
    private AtomicBoolean isStartUpdate = new AtomicBoolean(false);
    private AtomicBoolean isUpdateFinish = new AtomicBoolean(false);
    /**
     * Uptime of the last activity, either a sent packet or the start of the progress display,
     * compared by the CHECK_TIMEOUT poll.
     */
    private long mLatestTime;
    private ProgressDialog mProgressDialog;
    private Context mContext;

    public HightFirmwareUpdateForFile(Context context) {
        // The application context is not an Activity, so both dialog helpers give their windows an
        // overlay type.
        mContext = context.getApplicationContext();
    }

    public boolean updateFromArrayBytes(byte[] packet) {
        return false;
    }

    /**
     * 从文件获取固件
     *
     * @param fileName 文件名
     */
    public boolean updateFromFile(String fileName) {
        // getAndSet claims the update slot atomically. A second caller gets a log entry and
        // false, and the running update is left alone.
        if (isUpdating.getAndSet(true)) {
            Log.w(TAG, "有升级任务尚未完成！");
            return false;
        }

        return startUpdate(fileName);
    }

    /**
     * 开始升级
     */
    private boolean startUpdate(String fileName) {
        // A leftover sender is destroyed before a new one is built, so only one transfer talks to
        // the box. The start result becomes the return value of updateFromFile.
        if (xmodemSend != null) {
            xmodemSend.destroy();
            xmodemSend = null;
        }
        xmodemSend = new XmodemSend(fileName, true, sendListener);
        return xmodemSend.start();
    }

    /**
     * 用来处理更新后的信息
     */
    private Handler updateHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                case FAIL:
                    // Removes the pending CHECK_TIMEOUT poll and any progress messages still
                    // queued, so the watchdog stops with the result.
                    updateHandler.removeCallbacksAndMessages(null);
                    hideProgressDialog();
                    // Resetting the flags lets the next updateFromFile start and makes onReceive
                    // drop late packet answers.
                    isUpdating.getAndSet(false);
                    isUpdateFinish.getAndSet(false);
                    isStartUpdate.getAndSet(false);
                    if (xmodemSend != null) {
                        xmodemSend.destroy();
                    }
                    xmodemSend = null;
                    String str = null;
                    if (msg.obj instanceof String) {
                        str = (String) msg.obj;
                    }
                    if (msg.what == SUCCESS) {
                        Log.d(TAG, "板卡固件更新成功！" + str);
                        showDialog("成功", str);
                        CollectionBoxManager.getInstance().setOnUpdateHightPreFinish(true, str);
                    } else {
                        Log.d(TAG, "板卡固件更新失败！" + str);
                        showDialog("失败", str);
                        CollectionBoxManager.getInstance().setOnUpdateHightPreFinish(false, str);
                    }
                    break;
                case SHOW_DOWNLOAD_TO_MCU:
                    Log.i(TAG, "显示开始更新固件对话框");

                    // The dialog must be showing before the max and progress are set, because both
                    // setters ignore a hidden dialog.
                    showProgressDialog("正在更新高精板卡固件耗时较长,'切勿断电',请耐心等待");

                    int progress = msg.arg1;
                    int max = msg.arg2;

                    setProgressDialogMax(max);
                    setProgressDialogProgress(progress);
                    // Here arg1 is passed on unchanged, while REFRESH_PROGRESS passes a
                    // percentage.
                    CollectionBoxManager.getInstance().setOnUpdateHightPre(progress);

                    mLatestTime = SystemClock.uptimeMillis();
                    // Starts the watchdog poll; each CHECK_TIMEOUT run re-posts itself until the
                    // limit is passed.
                    this.sendEmptyMessageDelayed(CHECK_TIMEOUT, 10 * 1000);
                    break;
                case SHOW_PROGRESS_MSG:
                    if (msg.obj instanceof String) {
                        String message = (String) msg.obj;
                        showProgressDialog(message);
                    }
                    break;
                case REFRESH_PROGRESS:
                    int cur = msg.arg1;
                    int total = msg.arg2;
                    // cur is zero-based, hence the +1, and total must be non-zero. Example: cur 49
                    // and total 200 set the dialog to 50 and report 100 * 50 / 200 = 25 percent.
                    setProgressDialogProgress(cur + 1);
                    CollectionBoxManager.getInstance().setOnUpdateHightPre(100 * (cur + 1) / total);
                    break;
                case SET_PROGRESS_DIALOG_MAX:
                    setProgressDialogMax((int) msg.obj);
                    break;
                case CHECK_TIMEOUT:
                    // Example: if no packet follows the opening of the progress display, the
                    // checks near 10 to 50 seconds pass. The sixth or seventh check, about 60 to
                    // 70 seconds in, posts FAIL with that number of seconds in its text.
                    if (SystemClock.uptimeMillis() - mLatestTime > TIMEOUT_MILLIS) {
                        updateHandler.obtainMessage(FAIL, "板卡固件升级APP等待响应超时" + (SystemClock.uptimeMillis() - mLatestTime) / 1000 + "秒").sendToTarget();
                        // Returning without re-posting ends the poll, and the FAIL branch then
                        // clears the rest.
                        return;
                    }
                    this.sendEmptyMessageDelayed(CHECK_TIMEOUT, 10 * 1000);
                    break;
            }
        }
    };

    private XmodemSend.XmodemSendListener sendListener = new XmodemSend.XmodemSendListener() {

        @Override
        public boolean onSendData(byte[] data) {
            // Each packet refreshes the watchdog time and repeats the toUpdateMode call. The
            // sendMessage result goes back to XmodemSend as the send result.
            mLatestTime = SystemClock.uptimeMillis();
            CollectionBoxManager.getInstance().toUpdateMode(60 * 1000, true);
            // 高精板卡固件更新
            return CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.SEND_HIGH_PRE_PACK_DATA, data);
        }

        @Override
        public void onComplete(boolean isSuccess, String msg) {
            // Listener results are posted to updateHandler so that dialogs and cleanup run on the
            // main looper.
            updateHandler.obtainMessage(isSuccess ? SUCCESS : FAIL, msg).sendToTarget();
        }

        @Override
        public void onRefreshProgress(int cur, int total) {
            updateHandler.obtainMessage(REFRESH_PROGRESS, cur, total).sendToTarget();
        }

        @Override
        public void onSetProgressMax(int max) {
            updateHandler.obtainMessage(SET_PROGRESS_DIALOG_MAX, max).sendToTarget();
        }

        @Override
        public boolean showUpdateDialog(int cur, int total) {
            // 高精板卡固件更新
            CollectionBoxManager.getInstance().toUpdateMode(60 * 1000, true);
            // 高精板卡固件更新
            boolean result = CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.UPDATE_HIGH_PRE, new byte[]{0x01});
            // If the request cannot be sent, the update fails at once and false goes back to the
            // sender.
            if (!result) {
                updateHandler.obtainMessage(FAIL, "SOH升级命令发送失败！").sendToTarget();
                return false;
            }
            Log.d(TAG, "发送SOH请求升级成功，等待响应...");
            // The flag is set before the progress message is posted, so answers arriving from now
            // on are accepted.
            isStartUpdate.getAndSet(true);
            updateHandler.obtainMessage(SHOW_DOWNLOAD_TO_MCU, cur, total).sendToTarget();
            return true;
        }

    };

    /**
     * 监听更新回复
     *
     * @param cmd  命令
     * @param data 数据
     */
    @Override
    public void onReceive(byte cmd, byte[] data) {
        // An empty or null data array throws on data[0]; the catch prints the stack trace and the
        // answer is dropped.
        try {
            switch (cmd) {
                case CollectionBoxProtocol.UPDATE_HIGH_PRE_ANSWER:
                    Log.d(
                            TAG,
                            "onReceive: 收到采集盒应答"
                                    + " cmd:"
                                    + CommonConvert.bytesToHexString(new byte[]{cmd})
                                    + " data:"
                                    + CommonConvert.bytesToHexString(data));
                    // Status values other than the four constants are ignored.
                    switch (data[0]) {
                        case CBOX_START_UPDATE_HIGH:
                            Log.i(TAG, "onReceive: 请求成功，开始升级,等待响应C");
                            break;
                        case CBOX_UPDATE_HIGH_SUCCESS:
                            Log.d(TAG, "onReceive: 采集盒应答板卡升级成功");
                            // getAndSet(false) lets only the first terminal answer of a session
                            // post a result. Repeats, and answers with no started session, are
                            // only logged.
                            if (isStartUpdate.getAndSet(false)) {
                                updateHandler.obtainMessage(SUCCESS, "升级成功！").sendToTarget();
                            }
                            break;
                        case CBOX_UPDATE_HIGH_TIME_OUT:
                            Log.w(TAG, "onReceive: 收到升级板卡固件超时");
                            if (isStartUpdate.getAndSet(false)) {
                                Log.w(TAG, "onReceive: 超时结束");
                                updateHandler.obtainMessage(FAIL, "BOX升级板卡固件超时！").sendToTarget();
                            }
                            break;
                        case CBOX_NOT_UPDATE_HIGH:
                            Log.w(TAG, "onReceive: 采集盒拒绝升级");
                            if (isStartUpdate.getAndSet(false)) {
                                updateHandler.obtainMessage(FAIL, "请求升级板卡固件失败！").sendToTarget();
                            }
                            break;
                    }
                    break;
                case CollectionBoxProtocol.SEND_HIGH_PRE_PACK_DATA_ANSWER:
                    // Packet answers are handed to the sender only during a started session that
                    // has a live sender.
                    if (!isStartUpdate.get()) {
                        return;
                    }
                    if (null == xmodemSend) {
                        return;
                    }
                    xmodemSend.onReceive(cmd, data);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示进度条
     **/
    private void showProgressDialog(String message) {
        if (mContext == null) {
            return;
        }
        // Built once, made non-cancelable, and reused until hideProgressDialog drops it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            if (mProgressDialog.getWindow() != null) {
                // A window without an Activity token needs an overlay type: TYPE_SYSTEM_ALERT
                // below API 26 and TYPE_APPLICATION_OVERLAY from 26 on.
                if (!(mContext instanceof Activity)) {
                    mProgressDialog.getWindow()
                            .setType(
                                    android.os.Build.VERSION.SDK_INT < 26
                                            ? WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                                            : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                }
                mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }
        // When the dialog is already showing, only the message text is replaced. When it is
        // hidden, a null message keeps it hidden, which leaves the progress setters doing nothing.
        if (mProgressDialog.isShowing()) {
            TextView textView = (TextView) mProgressDialog.findViewById(android.R.id.message);
            if (message != null) {
                textView.setText(message);
            }
        } else {
            if (message != null) {
                mProgressDialog.setTitle("更新高精板卡固件");
                mProgressDialog.setMessage(message);
                mProgressDialog.show();
            }
        }
    }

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

    /**
     * 隐藏进度条
     **/
    private void hideProgressDialog() {
        // Nulling the field makes the next update build a fresh dialog that starts at zero
        // progress.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    private void showDialog(String title, String message) {
        // One close button with no listener, and no negative button.
        showDialog(title, message, null, "关闭", null, null);
    }

    private void showDialog(
            String title,
            String message,
            String negativeText,
            String positiveText,
            DialogInterface.OnClickListener listenerNegative,
            DialogInterface.OnClickListener listenerPositive) {
        if (mContext == null) {
            return;
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, listenerNegative);
        }
        builder.setPositiveButton(positiveText, listenerPositive);
        android.app.AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            // Same overlay rule as the progress dialog. A new dialog is built for each call, and
            // outside touches don't close it.
            if (!(mContext instanceof Activity)) {
                dialog.getWindow()
                        .setType(
                                Build.VERSION.SDK_INT < 26
                                        ? WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                                        : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
