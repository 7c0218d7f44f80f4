/*
 * Drives a firmware upgrade of a collection box's high-precision board using an XMODEM-style
 * exchange relayed through CollectionBoxManager. An entry point loads the image from a byte array
 * or a file and splits it into packets held in memory. It then switches the manager to update mode
 * and sends a start request. Replies arrive in onReceive, which sends packets in order on C and
 * ACK, resends on NAK, and after the last packet sends EOT to the board and then EOT to the box. A
 * main-looper Handler owns the overall timeout check and the per-send retry timer, and shows the
 * progress and result dialogs. The static isUpdating flag lets only one run start until a result
 * is settled.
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
import android.widget.Toast;

import com.zalvibex.tools.utils.CommonConvert;
import com.rennoto.signal.xmodem.XmodemUtils;

import java.io.FileInputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @describe 采集盒从机高精板卡固件升级: 
 * 使用文件形式更新 (先分包到内存，消耗内存大)
 * <br/> 先收集盒返回状态 0 1 2 3 
 * <br/> 然后循环 <br/>
 * 收到C 发送一包，<br/>
 *       收到NAK 重传 <br/>
 *       收到ACK 发送下一包 <br/>
 *       全部发送完 ->发送EOT <br/>
 *       收到EOT  -> 通知采集盒进行升级(EOT 04)
 */
public class HightFirmwareUpdateForArray implements CollectionBoxProtocol.OnReceiveDataListener { 
    private static final String TAG = "HightFirmwareUpdate";
    /** 板卡固件更新完成 */
    private static final int SUCCESS = 257;
    /** 板卡固件更新失败 */
    private static final int FAIL = 258;
    /**
     * Handler message codes: SHOW_DOWNLOAD_TO_MCU opens the progress dialog and starts the overall
     * check, CHECK_TIMEOUT polls every 10 s for a silent link, and CHECK_TIMEOUT_NAC fires
     * NAC_TIMEOUT after each send to drive a resend.
     */
    private static final int SHOW_DOWNLOAD_TO_MCU = 259;
    private static final int CHECK_TIMEOUT = 260;
    private static final int CHECK_TIMEOUT_NAC = 261;
    private static final int SHOW_PROGRESS_MSG = 262;

    /**
     * Status values read from data[0] of an UPDATE_HIGH_PRE_ANSWER reply: refusal, accepted,
     * finished and box-side timeout.
     */
    public static final byte CBOX_NOT_UPDATE_HIGH = 0x00;
    public static final byte CBOX_START_UPDATE_HIGH = 0x01;
    public static final byte CBOX_UPDATE_HIGH_SUCCESS = 0x02;
    public static final byte CBOX_UPDATE_HIGH_TIME_OUT = 0x03;

    /** 总时长 */
    private static final long TIMEOUT_MILLIS = 1000 * 60 * 1;
    /** 空闲判断重传时长 */
    private static final long NAC_TIMEOUT = 1000 * 2;
    /**
     * Static, so it guards across all instances. An entry point sets it, and it is cleared only
     * after SUCCESS or when the user picks the later option on a failure dialog.
     */
    private static AtomicBoolean isUpdating = new AtomicBoolean(false);
    /**
     * True while a run is active. Failure paths clear it with getAndSet, so only the first of
     * several failure signals posts FAIL.
     */
    private AtomicBoolean isStartUpdate = new AtomicBoolean(false);
    /**
     * Set once the final EOT has been sent to the box. A CBOX_UPDATE_HIGH_SUCCESS status posts
     * SUCCESS only while this is true.
     */
    private AtomicBoolean isUpdateFinish = new AtomicBoolean(false);
    /**
     * Zero-based index of the packet being sent or awaiting its ACK.
     */
    private AtomicInteger packIndex = new AtomicInteger(0);
    /**
     * True while the packet at packIndex is the final one; only sendPackDatas sets it.
     */
    private AtomicBoolean isLastPack = new AtomicBoolean(false);
    /**
     * True once EOT has been sent to the board. It switches the NAK path and the retry timer from
     * resending a packet to resending EOT.
     */
    private AtomicBoolean isSendEot = new AtomicBoolean(false);
    /** 重传次数 */
    private AtomicInteger againSendNum = new AtomicInteger(0);
    /**
     * Packets from XmodemUtils.subpackage. They are kept after a failure so the retry button can
     * restart without splitting again, and released on success or on the later option.
     */
    private List<byte[]> mBinDataPacketList;
    /**
     * Uptime of the latest send. CHECK_TIMEOUT fails the run once more than TIMEOUT_MILLIS pass
     * without another send.
     */
    private long mLatestTime;
    private Context mContext;
    private ProgressDialog mProgressDialog;


    public HightFirmwareUpdateForArray(Context context) {
        // Only the application context is kept, so the dialogs are shown as overlay windows rather
        // than inside an Activity.
        this.mContext = context.getApplicationContext();
    }

    /**
     * 使用采集盒高精板卡升级程序字节数组 升级采集盒板卡
     */
    public boolean updateFromArrayBytes(byte[] datas) {
        // getAndSet claims the static flag atomically, so a second caller gets false without
        // touching the run in progress.
        if(isUpdating.getAndSet(true)){
            Log.w(TAG, "有升级任务尚未完成！");
            return false;
        }
        return subpackageAndSendUpdate(datas);
    }

    /**
     * 使用采集盒高精板卡升级程序文件 升级采集盒板卡
     */
    public boolean updateFromFile(String csrPath) {
        if(isUpdating.getAndSet(true)){
            Log.w(TAG, "有升级任务尚未完成！");
            return false;
        }
        byte[] binData = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(csrPath);
            // available() is taken as the file size. A short read leaves binData null, and the run
            // then fails below.
            int length = in.available();
            if (length > 0) {
                byte[] data = new byte[length];
                int readCount = in.read(data);
                if (readCount == length) {
                    binData = data;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every read problem ends here as FAIL. isUpdating stays set until the failure dialog is
        // answered.
        if (binData == null) {
            updateHandler.obtainMessage(FAIL, "文件读取错误！").sendToTarget();
            return false;
        }

        return subpackageAndSendUpdate(binData);
    }

    private boolean subpackageAndSendUpdate(byte[] binData) {
        // Images under 1024 bytes are rejected before any splitting.
        if (binData == null || binData.length < 1024) {
            updateHandler.obtainMessage(FAIL, "固件数据为空或过小！").sendToTarget();
            return false;
        }
        Log.d(TAG, "开始分包...");
        try {
            mBinDataPacketList = subpackage(binData);
            if (mBinDataPacketList == null) {
                updateHandler.obtainMessage(FAIL, "分包失败！").sendToTarget();
                return false;
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            updateHandler.obtainMessage(FAIL, "分包失败！"+e.getMessage()).sendToTarget();
            return false;
        }
        Log.d(TAG, "分包完成，总共"+mBinDataPacketList.size()+ "包,发送SOH请求采集盒高精板卡固件升级...");
        return startUpdate(mBinDataPacketList);
    }

    private boolean startUpdate(List<byte[]> packets) {
        if (packets == null || packets.size() == 0) {
            updateHandler.obtainMessage(FAIL, "数据包错误！").sendToTarget();
            return false;
        }
        Log.d(TAG, "startUpdate: 开始升级");
        // The manager enters update mode with the one-minute limit before the start request. Each
        // later packet and EOT send renews it.
        CollectionBoxManager.getInstance().toUpdateMode(TIMEOUT_MILLIS, true);
        /** 请采集盒升级板卡 */
        if (!CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.UPDATE_HIGH_PRE, new byte[] { 0x01 })) {
            updateHandler.obtainMessage(FAIL, "SOH升级命令发送失败！").sendToTarget();
            return false;
        }
        Log.d(TAG, "发送SOH请求升级成功，等待响应...");
        // Per-run state is reset here, not in the entry points, because the failure dialog's retry
        // button calls startUpdate directly with the kept packets.
        isStartUpdate.getAndSet(true);
        isSendEot.getAndSet(false);
        againSendNum = new AtomicInteger(0);
        packIndex = new AtomicInteger(0);
        isLastPack = new AtomicBoolean(false);
        // The dialog and overall timer start on the main thread. No packet is sent until the board
        // answers C.
        updateHandler.sendEmptyMessage(SHOW_DOWNLOAD_TO_MCU);
        return true;
    }

    /**
     * 按Xmodem方式将升级程序分包
     */
    private List<byte[]> subpackage(byte[] csrData) {
        // Null or empty input yields null, which subpackageAndSendUpdate reports as a split
        // failure.
        if (csrData == null || csrData.length == 0)
            return null;
        return XmodemUtils.subpackage(csrData);
    }

    @Override
    public void onReceive(byte mainCmd, byte[] data) {
        // Dispatches on the main command. UPDATE_HIGH_PRE_ANSWER carries the box's own status, and
        // SEND_HIGH_PRE_PACK_DATA_ANSWER carries the board's XMODEM control byte. Both branches
        // read data[0], so data must hold at least one byte.
        switch (mainCmd) {
            case CollectionBoxProtocol.UPDATE_HIGH_PRE_ANSWER:
                Log.d(TAG, "onReceive: 收到采集盒应答 cmd:" + CommonConvert.bytesToHexString(new byte[] { mainCmd }) + " data:" + CommonConvert.bytesToHexString(data));
                switch (data[0]) {
                    case CBOX_NOT_UPDATE_HIGH:
                        Log.w(TAG, "onReceive: 采集盒拒绝升级");
                        // getAndSet(false) makes FAIL post once, even if the box repeats the
                        // status.
                        if (isStartUpdate.getAndSet(false)){
                            updateHandler.obtainMessage(FAIL, "请求升级板卡固件失败！").sendToTarget();
                        }
                        break;
                    case CBOX_START_UPDATE_HIGH:
                        Log.i(TAG, "onReceive: 请求成功，开始升级,等待响应C");
                        break;
                    case CBOX_UPDATE_HIGH_SUCCESS:
                        Log.d(TAG, "onReceive: 应答升级成功");
                        // Counts only after the final EOT has gone to the box. Clearing the flag
                        // stops a second SUCCESS.
                        if (isUpdateFinish.getAndSet(false)) {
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

                    default:
                        break;
                }
                break;
            case CollectionBoxProtocol.SEND_HIGH_PRE_PACK_DATA_ANSWER:
                Log.d(TAG, "onReceive: 收到采集盒透传板卡应答 cmd:" + CommonConvert.bytesToHexString(new byte[] { mainCmd }) + " data:" + CommonConvert.bytesToHexString(data));
                // Replies after a run has ended are not answered, except CAN, which is still
                // forwarded.
                if (!isStartUpdate.get() && data[0] != 0x18) {
                    break;
                }
                switch (data[0]) {
                    // C is the receiver's start request. Unless the final packet is already out,
                    // it restarts from packet 0, so a C repeated mid-transfer restarts the whole
                    // transfer.
                    case 0x43:/** C -> 开始必须第一包C收到才可以*/
                        Log.i(TAG, "onReceive:C--->");
                        if (this.isLastPack.get()) {
                            Log.e(TAG, "onReceive:C--->" + "第" + (packIndex.get() + 1) + "包收到C，不作处理忽略...");
                        } else {
                            Log.d(TAG, "onReceive:C--->" + "开始传第1包");
                            packIndex.getAndSet(0);
                            // againSendNum is reset before every reply-driven send. The limit of
                            // 10 in CHECK_TIMEOUT_NAC therefore counts only consecutive timer
                            // resends with no C, ACK or NAK in between.
                            againSendNum = new AtomicInteger(0);
                            sendPackDatas();
                        }
                        break;
                    case 0x06:/** ACK */
                        // currentPackIndex is the one-based number of the packet just acknowledged
                        // and also the zero-based index of the next one. With 5 packets, an ACK at
                        // packIndex 3 gives 4, so packet index 4, the fifth, is sent. The next ACK
                        // gives 5, reaches the size and enters the end branch.
                        int currentPackIndex = packIndex.get() + 1;
                        Log.w(TAG, "onReceive: ACK 应答，当前包" + currentPackIndex);
                        if (currentPackIndex >= mBinDataPacketList.size()) {
                            /** 全部包已发 根据isSendEot状态判断给板卡发送EOT */
                            if (this.isLastPack.get() && !this.isSendEot.get()) {
                                Log.d(TAG, "onReceive: ACK 后给板卡发送结束EOT");
                                againSendNum = new AtomicInteger(0);
                                this.sendEotToHighPre();
                            } else if (this.isLastPack.get() && this.isSendEot.get()) {
                                Log.i(TAG, "onReceive: 全部发送完成  给采集盒发送EOT");
                                this.isUpdateFinish.getAndSet(true);
                                CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.UPDATE_HIGH_PRE, new byte[] { 0x04 });
                            } else {
                                Log.e(TAG, "onReceive: 逻辑异常未知错误" + this.isLastPack.get() + " " + this.isSendEot.get() + " 包" + currentPackIndex);
                            }
                        } else {
                            Log.d(TAG, "onReceive: 将要发送下一包" + (currentPackIndex + 1) + "...");
                            packIndex.getAndSet(currentPackIndex);
                            againSendNum = new AtomicInteger(0);
                            sendPackDatas();
                        }
                        break;
                    case 0x18:/** CAN */
                        Log.w(TAG, "onReceive: CAN 无条件结束");
                        // The cancel is forwarded to the box even when the run had already ended,
                        // which is why the guard above lets CAN through.
                        if (isStartUpdate.getAndSet(false)) {
                            updateHandler.obtainMessage(FAIL, "升级失败，板卡要求无条件结束！").sendToTarget();
                        }
                        /** 给采集盒取消当前升级 */
                        CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.UPDATE_HIGH_PRE, new byte[] { 0x18 });
                        break;
                    case 0x15:/** NAK*/
                        Log.e(TAG, "onReceive: NAK 包" + packIndex.get() + " 重传");
                        // After EOT a NAK resends EOT. Otherwise it resends the current packet,
                        // except at index 0, where the transfer waits for C instead.
                        if (this.isSendEot.get()) {
                            Log.w(TAG, "onReceive: 重传EOT");
                            againSendNum = new AtomicInteger(0);
                            sendEotToHighPre();
                        } else {
                            if (packIndex.get() == 0) {
                                Log.e(TAG, "onReceive: 第一包前收到的NAK 不传");
                            } else {
                                againSendNum = new AtomicInteger(0);
                                sendPackDatas();
                            }
                        }
                        break;
                    case 0x04:
                        Log.w(TAG, "onReceive: 收到板卡应答EOT");
                        // Accepted only with the final packet out and EOT sent. Cancelling the
                        // retry timer keeps it from resending EOT while the box finishes.
                        if (packIndex.get() + 1 >= this.mBinDataPacketList.size()) {
                            if (this.isLastPack.get() && this.isSendEot.get()) {
                                Log.w(TAG, "onReceive: 全部发送完成 收到板卡应答EOT->给采集盒发送EOT，升级完成");
                                updateHandler.removeMessages(CHECK_TIMEOUT_NAC);
                                this.isUpdateFinish.getAndSet(true);
                                CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.UPDATE_HIGH_PRE, new byte[] { 0x04 });
                            }
                        }
                        break;

                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    private boolean sendEotToHighPre() {
        // The flag is set before sending so that NAK and the retry timer resend EOT. Each call
        // counts one attempt and re-arms the 2-second timer, dropping any pending one.
        this.isSendEot.getAndSet(true);
        CollectionBoxManager.getInstance().toUpdateMode(TIMEOUT_MILLIS, true);
        boolean sendSuccess = CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.SEND_HIGH_PRE_PACK_DATA, new byte[] { 0x04 });
        Log.d(TAG, "sendEotToHighPre: 给板卡发送结束EOT  状态" + sendSuccess);
        mLatestTime = SystemClock.uptimeMillis();
        this.againSendNum.getAndSet(this.againSendNum.get() + 1);
        this.updateHandler.removeMessages(CHECK_TIMEOUT_NAC);
        this.updateHandler.sendEmptyMessageDelayed(CHECK_TIMEOUT_NAC, NAC_TIMEOUT);
        return sendSuccess;
    }

    private boolean sendPackDatas() {
        int curIndex = packIndex.get();
        // An index past the list ends the run as FAIL. The isStartUpdate guard posts it only once.
        if (mBinDataPacketList == null || curIndex >= mBinDataPacketList.size()) {
            if (isStartUpdate.getAndSet(false)) {
                updateHandler.obtainMessage(FAIL, "升级失败，数据包异常！" + curIndex + "/" + (mBinDataPacketList == null ? 0 : mBinDataPacketList.size())).sendToTarget();
            }
            return false;
        }
        // With 5 packets this becomes true when curIndex is 4, telling the ACK and C handlers that
        // the final packet is in flight.
        this.isLastPack.getAndSet(curIndex + 1 == mBinDataPacketList.size());
        Log.d(TAG, "发送第 " + (curIndex + 1) + "/" + mBinDataPacketList.size() + "包");
        // The send result is only logged. The method returns true either way, and the retry timer
        // resends after NAC_TIMEOUT.
        boolean sendSuccess = CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.SEND_HIGH_PRE_PACK_DATA, mBinDataPacketList.get(curIndex));
        Log.i(TAG, "第 " + (curIndex + 1) + "/" + mBinDataPacketList.size() + "包发送状态  " + sendSuccess);
        this.setProgressDialogProgress(curIndex + 1);
        // Percent uses integer division: packet 3 of 8 gives 300 / 8 = 37.
        CollectionBoxManager.getInstance().setOnUpdateHightPre((curIndex + 1) * 100 / mBinDataPacketList.size());
        mLatestTime = SystemClock.uptimeMillis();
        CollectionBoxManager.getInstance().toUpdateMode(TIMEOUT_MILLIS, true);
        this.againSendNum.getAndSet(this.againSendNum.get() + 1);
        // Removing before posting keeps at most one CHECK_TIMEOUT_NAC queued.
        this.updateHandler.removeMessages(CHECK_TIMEOUT_NAC);
        this.updateHandler.sendEmptyMessageDelayed(CHECK_TIMEOUT_NAC, NAC_TIMEOUT);
        return true;
    }

    /** 升级 */
    private Handler updateHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                case FAIL:// 升级失败
                    // Dropping all pending messages stops both the overall and the retry timers
                    // once a result is reached.
                    updateHandler.removeCallbacksAndMessages(null);
                    hideProgressDialog();
                    String strMsg = null;
                    if (msg.obj instanceof String) {
                        strMsg = (String) msg.obj;
                    }
                    // Success releases the packets and flags at once. Failure keeps them until the
                    // user answers the dialog, so retry can reuse the packets.
                    if (msg.what == SUCCESS) {
                        // 升级成功
                        Log.d(TAG, "板卡固件更新成功！" + strMsg);
                        showDialog(true, "成功", strMsg);
                        CollectionBoxManager.getInstance().setOnUpdateHightPreFinish(true, strMsg);
                        mBinDataPacketList = null;
                        isUpdating.getAndSet(false);
                        isUpdateFinish.getAndSet(false);
                        isStartUpdate.getAndSet(false);
                    } else {
                        // 升级失败
                        Log.d(TAG, "板卡固件更新失败！" + strMsg);
                        showDialog(false, "失败", strMsg);
                    }
                    break;
                case SHOW_DOWNLOAD_TO_MCU:
                    Log.i(TAG, "显示开始更新固件对话框");
                    showProgressDialog("正在更新高精板卡固件耗时较长,'切勿断电',请耐心等待");
                    // startUpdate has already stored the packet list, so its size becomes the
                    // progress maximum. setMax only applies because the dialog was just shown.
                    setProgressDialogMax(mBinDataPacketList.size());
                    setProgressDialogProgress(0);
                    CollectionBoxManager.getInstance().setOnUpdateHightPre(0);
                    mLatestTime = SystemClock.uptimeMillis();
                    // 定时检查响应是否超时
                    sendEmptyMessageDelayed(CHECK_TIMEOUT, 10000);
                    break;
                case CHECK_TIMEOUT:
                    // Example: with the last send at uptime 100000 ms, a check at 170000 sees
                    // 70000 > 60000 and fails. Because checks run every 10 s, the failure lands 60
                    // to 70 s after the last send.
                    if (SystemClock.uptimeMillis() - mLatestTime > TIMEOUT_MILLIS) {
                        isStartUpdate.getAndSet(false);
                        updateHandler.obtainMessage(FAIL, "板卡固件升级APP等待响应超时" + (SystemClock.uptimeMillis() - mLatestTime) / 1000 + "秒").sendToTarget();
                        break;
                    }
                    sendEmptyMessageDelayed(CHECK_TIMEOUT, 10000);
                    break;
                case CHECK_TIMEOUT_NAC:
                    // A reply-driven send makes the count 1, and each timer resend adds one. The
                    // tenth timer expiry therefore fails the run, about 20 s after the last reply.
                    if (againSendNum.get() >= 10) {
                        isStartUpdate.getAndSet(false);
                        updateHandler.obtainMessage(FAIL, "板卡固件升级失败,等待响应超" + againSendNum.get() + "次，时间" + (SystemClock.uptimeMillis() - mLatestTime)).sendToTarget();
                    } else {
                        if (isSendEot.get()) {
                            // After EOT has gone to the board twice with no reply, the box is told
                            // to finish anyway. isUpdateFinish is set so a later success status
                            // still completes the run.
                            if (againSendNum.get() >= 2) {
                                isUpdateFinish.getAndSet(true);
                                CollectionBoxManager.getInstance().sendMessage(CollectionBoxProtocol.UPDATE_HIGH_PRE, new byte[] { 0x04 });
                            } else {
                                Log.w(TAG, "handler: 主动重传EOT" + againSendNum.get() + "次");
                                sendEotToHighPre();
                            }
                        } else {
                            Log.w(TAG, "handler: 主动重传数据包" + againSendNum.get() + "次");
                            sendPackDatas();
                        }
                    }
                    break;
                case SHOW_PROGRESS_MSG:
                    showProgressDialog((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds the dialog once and reuses it. While it is showing only the message text changes, and
     * a null msg neither shows nor changes it.
     */
    private void showProgressDialog(String msg) {
        if (mContext == null){
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            // 设置对话框在activity 外的属性
            if (mProgressDialog.getWindow() != null) {
                // A non-Activity context needs a window type chosen by API level: system alert
                // before Android O, application overlay from O on. Both require the overlay
                // permission to display.
                if (!(mContext instanceof Activity)) {
                    mProgressDialog.getWindow().setType(Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_SYSTEM_ALERT : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                }
                mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }
        if (mProgressDialog.isShowing()) {
            TextView tv = mProgressDialog.findViewById(android.R.id.message);
            if (msg != null) {
                tv.setText(msg);
            }
        } else {
            if (msg != null) {
                mProgressDialog.setTitle("更新高精板卡固件");
                mProgressDialog.setMessage(msg);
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
     * Nulling the field makes the next showProgressDialog build a fresh dialog.
     */
    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Failure dialogs offer a retry that restarts from the kept packets, and a later option that
     * releases isUpdating and the packets and reports failure to the manager. Success dialogs only
     * close, since the handler has already cleaned up.
     */
    private void showDialog(final boolean success, String title, final String msg) {
        if (mContext == null){
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(msg);
        if (!success) {
            builder.setNegativeButton("重新升级", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The packets are gone if the later option already ran, so there is nothing to
                    // resend.
                    if (mBinDataPacketList == null || mBinDataPacketList.size() == 0) {
                        Toast.makeText(mContext, "数据包为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dialog.dismiss();
                    // Retry bypasses the entry points' isUpdating check, because the flag is still
                    // held from the failed run.
                    startUpdate(mBinDataPacketList);
                }
            });
        }
        builder.setPositiveButton(success ? "关闭" : "以后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!success) {
                    mBinDataPacketList = null;
                    isUpdating.getAndSet(false);
                    isUpdateFinish.getAndSet(false);
                    isStartUpdate.getAndSet(false);
                    CollectionBoxManager.getInstance().setOnUpdateHightPreFinish(false, msg);
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        // 设置对话框在activity 外的属性
        if (alertDialog.getWindow() != null) {
            if (!(mContext instanceof Activity)) {
                alertDialog.getWindow().setType(Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_SYSTEM_ALERT : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            }
            alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        alertDialog.setCanceledOnTouchOutside(false);
        // Not cancelable, so a failure is settled only through one of the buttons, and isUpdating
        // is released only by them.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}
