/*
 * Singleton that sits between the collection box link (a SignalCollector) and the app. It takes
 * binary frames through onReceive(cmd, data) and text sentences through the analyze methods and
 * onReceiveString. It caches the parsed box and high-precision board configuration in mConfig and
 * highConfig, and sends commands through mSignalCollector.sendMessage. Results reach
 * StatusListener and OnCboxCommandListener objects by way of a main-looper Handler.
 * setSignalCollector must be called before any command can succeed. Firmware updates are handed to
 * FirmwareUpdate and HightFirmwareUpdateForArray, and the isUpdating and isUpdatingHighPrecision
 * flags decide whether device answers are routed to them.
 */
package com.rennoto.signal.collectionbox;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalvibex.tools.utils.FileUtil;
import com.zalvibex.tools.utils.RtcmFileUtil;
import com.rennoto.rtcm.RtcmAnalysis;
import com.rennoto.signal.SignalCollector;
import com.rennoto.signal.enums.SIGNAL_TYPE;
import com.rennoto.signal.rtk.nmea.NmeaChecksum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 采集盒管理类，处理与采集盒通信回传的信息
 */
public class CollectionBoxManager implements CollectionBoxProtocol.OnReceiveDataListener{
    private static final String TAG = "CBoxManager";

    /** 命令应答 */
    public static final String COMMAND_RESPONSE = "$command,";
    /** $GC 语句前缀 */
    public static final String GEAR_CONFIG_IDENTIFIER = "$GC,";
    /** $GEAR 语句前缀 */
    public static final String GEAR_IDENTIFIER = "$GEAR,";
    /** 高精度板卡版本信息前缀 */
    public static final String HIGH_VERSIONA_INFO = "#VERSIONA";
    public static final String HIGH_VERSIONA_INFO2 = "$BDVER";
    /**
     * These are Handler "what" codes. They only need to be distinct from one another, because
     * handleMessage switches on them and removeMessages(ON_CLEAR_RECHARGE) cancels by code.
     */
    private static final int ON_RECHARGE = 2;//充值
    private static final int ON_UNLOCK = 3;//解锁时回传的信息
    private static final int ON_UPDATE = 4;//升级进度
    private static final int ON_UPDATE_FINISH = 5;//升級结果
    private static final int ON_COMMAND_RESPONSE = 11;//命令应答


    /** 清空注册信息 */
    private static final int ON_CLEAR_RECHARGE = 6;
    /** 车型设置应答 */
    private static final int ON_SET_CAR_MODEL = 1;
    /** 设置安全带信号开关应答*/
    private static final int ON_SET_SEATBELTIS_SIGNAL = 7;
    /** 高精度板卡升级回传进度*/
    private static final int ON_UPDATE_HIGH_PR = 8;
    /** 高精度板卡升级回传结果*/
    private static final int ON_UPDATE_HIGH_PR_FINISH = 9;

    /** 采集盒日志抓取应答 */
    private static final int ON_CATCH_LOG = 10;


    /** 显示操作加载 */
    private ProgressDialog mProgressDialog;
    /** 是否正在升级 */
    private volatile boolean isUpdating;
    /** 是否正在升级高精度板卡 */
    private volatile boolean isUpdatingHighPrecision;
    /**
     * Created lazily by the first box update call. Its size limit is fixed by that first call's
     * maxSize, and later calls reuse the same instance.
     */
    private FirmwareUpdate mFirmwareUpdate;
    private HightFirmwareUpdateForArray mHightFirmwareUpdate;
    private Context mContext;
    /**
     * Replaced with a fresh copy on every add and remove rather than changed in place. The Handler
     * reads this list inside mLock.
     */
    private List<StatusListener> mListeners = new ArrayList<>();
    /**
     * Keyed map whose StatusSignal values sendStatusConfig packs into a 56-byte frame. It is kept
     * so the box can ask for it again through REQUEST_STATUS_CONFIG.
     */
    private Map<Integer, StatusSignal> mStatusSignalConfig;
    private SignalCollector mSignalCollector;
    /**
     * When non-null, received frames are appended to this file as text. onReceive writes them in
     * normal mode and onReceiveString writes them in high mode.
     */
    private String mSavePath;
    /**
     * Null until a CONFIG_CALLBACK frame parses. Successful recharge, unlock, car-model, seatbelt,
     * clear and update results reset it to null, and the next cmd 1 frame then asks the box for it
     * again.
     */
    private CollectionBoxProtocol.CollectionBoxConfig mConfig;

    private static CollectionBoxManager sInstance;
    private static final Object mLock = new Object();

    private boolean isShowCommandResponseDialog;

    private static final Object mCommandListenersLock = new Object();
    /**
     * Copy-on-write list guarded by mCommandListenersLock. It receives log-catch bytes and
     * "$command," text responses on the main thread.
     */
    private List<OnCboxCommandListener> commandListeners = new ArrayList<>();
    /** 高精度信息*/
    private CollectionBoxProtocol.HighPrecisionConfig highConfig;
    /**
     * Starts false and only setHightDevice sets it. While it is true, cmd 1 frames request
     * high-precision board info whenever highConfig is missing or invalid.
     */
    private boolean isHightDevice;//是否为高精度

    /**
     * Lazily creates the single instance. The second null check inside the class monitor keeps two
     * threads racing past the first check from each creating one.
     */
    public static CollectionBoxManager getInstance() {
        if (sInstance == null) {
            synchronized (CollectionBoxManager.class) {
                if (sInstance == null) {
                    sInstance = new CollectionBoxManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * A one-way switch: nothing shown in this class clears it once set.
     */
    public void setHightDevice() {
        this.isHightDevice = true;
    }

    public boolean isHightDevice() {
        return isHightDevice;
    }

    /**
     * 采集盒串口可用的波特率
     */
    public int[] getCBoxSerialPortBaudRate() {
        // Returns a new array on every call, so a caller may change its copy without affecting
        // other callers.
        return new int[]{115200, 460800};
    }

    /** 返回是否正在升级 */
    public boolean isUpdating() {
        // True while either the box firmware or the high-precision board update is running. Each
        // flag is set when its update starts and cleared only by its finish callback.
        return isUpdating || isUpdatingHighPrecision;
    }

    public void setContext(Context context) {
        // Keeps the application context so the manager and its ProgressDialog do not hold an
        // Activity. This is also why showProgressDialog needs an overlay window type.
        mContext = context.getApplicationContext();
    }

    void setSignalCollector(SignalCollector signalCollector) {
        // Both cached configs are dropped when the link changes, so getters return defaults until
        // the new box reports again.
        mSignalCollector = signalCollector;
        mConfig = null;
        highConfig = null;
    }

    /**
     * Bound to the main looper, so every listener callback and the dialog handling run on the UI
     * thread, whichever thread received the frame. arg1 carries a result code, and the cases treat
     * only 1 as success.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ON_RECHARGE:
                    // Clearing the config on success makes the next cmd 1 frame send LOAD_CONFIG,
                    // so the cache picks up the changed registration.
                    if (msg.arg1 == 1) mConfig = null;
                    synchronized (mLock) {
                        for (StatusListener listener : mListeners) {
                            listener.onRecharge(msg.arg1 == 1);
                        }
                    }
                    break;
                case ON_UNLOCK:
                    if (msg.arg1 == 1) mConfig = null;
                    synchronized (mLock) {
                        for (StatusListener listener : mListeners) {
                            listener.onUnlock(msg.arg1 == 1);
                        }
                    }
                    break;
                case ON_UPDATE:
                case ON_UPDATE_HIGH_PR:
                    synchronized (mLock) {
                        for (StatusListener listener : mListeners) {
                            listener.onUpdate(msg.arg1);
                        }
                    }
                    break;
                case ON_UPDATE_FINISH:
                case ON_UPDATE_HIGH_PR_FINISH:
                    // The two finish codes share one path but reset different caches: the box
                    // update clears mConfig, and the board update clears highConfig.
                    if (msg.what == ON_UPDATE_FINISH){
                        mConfig = null;
                    } else {
                        highConfig = null;
                    }
                    synchronized (mLock) {
                        for (StatusListener listener : mListeners) {
                            listener.onUpdateFinish(msg.arg1 == 1, (String) msg.obj);
                        }
                    }
                    break;
                //清除回传
                case ON_CLEAR_RECHARGE:
                    // Cancels the delayed timeout message that clearRecharge queued, so a device
                    // answer and a timeout do not both reach listeners.
                    removeMessages(msg.what);
                    hideProgressDialog();
                    mConfig = null;
                    // Messages posted with only an obj, which are the local failures and the
                    // timeout, have arg1 0 and report their own text. A device answer carries its
                    // first byte in arg1 and no obj, so any code other than 1 becomes "清空失败,未知原因".
                    String message = msg.arg1 == 1 ? "清空成功" : msg.obj == null ? "清空失败,未知原因" : (String) msg.obj;
                    synchronized (mLock) {
                        for (StatusListener listener : mListeners) {
                            listener.onClearConfig(msg.arg1 == 1, message);
                        }
                    }
                    break;
                case ON_SET_CAR_MODEL:
                    if (msg.arg1 == 1) mConfig = null;
                    synchronized (mLock) {
                        for (StatusListener listener : mListeners) {
                            listener.onSetCarModel(msg.arg1 == 1);
                        }
                    }
                    break;
                case ON_SET_SEATBELTIS_SIGNAL:
                    if (msg.arg1 == 1) mConfig = null;
                    synchronized (mLock) {
                        for (StatusListener listener : mListeners) {
                            listener.onSetSeatbeltisSignal(msg.arg1 == 1);
                        }
                    }
                    break;
                case ON_CATCH_LOG://日志抓取应答
                    // The try block wraps the whole loop, so an exception in one listener skips
                    // the listeners after it for this message but does not reach the Handler.
                    synchronized (mCommandListenersLock) {
                        try {
                            for (OnCboxCommandListener listener : commandListeners) {
                                // Listeners get the raw log bytes tagged with the same 0xE7
                                // command byte that onReceive matched.
                                listener.onCommandResponse((byte) 0xE7, (byte[]) msg.obj);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case ON_COMMAND_RESPONSE://命令应答
                    synchronized (mCommandListenersLock) {
                        try {
                            for (OnCboxCommandListener listener : commandListeners) {
                                listener.onResponse((String) msg.obj);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };

    public void addStatusListener(StatusListener listener) {
        if (listener == null) return;
        synchronized (mLock) {
            if (!mListeners.contains(listener)) {
                // Duplicates and null are ignored. The new list is built and swapped in, so any
                // code still holding the old reference keeps a stable snapshot.
                List<StatusListener> temp = new ArrayList<>();
                temp.addAll(mListeners);
                temp.add(listener);
                mListeners = temp;
            }
        }
    }

    public void removeStatusListener(StatusListener listener) {
        if (listener == null) return;
        synchronized (mLock) {
            if (mListeners.contains(listener)) {
                // Only copies and swaps when the listener is actually present, and leaves the list
                // untouched otherwise.
                List<StatusListener> temp = new ArrayList<>();
                temp.addAll(mListeners);
                temp.remove(listener);
                mListeners = temp;
            }
        }
    }

    public void addCboxCommandListener(OnCboxCommandListener listener) {
        if (listener == null) return;
        synchronized (mCommandListenersLock) {
            if (!commandListeners.contains(listener)) {
                List<OnCboxCommandListener> temp = new ArrayList<>();
                temp.addAll(commandListeners);
                temp.add(listener);
                commandListeners = temp;
            }
        }
    }

    public void removeCboxCommandListener(OnCboxCommandListener listener) {
        if (listener == null) return;
        synchronized (mCommandListenersLock) {
            if (commandListeners.contains(listener)) {
                List<OnCboxCommandListener> temp = new ArrayList<>();
                temp.addAll(commandListeners);
                temp.remove(listener);
                commandListeners = temp;
            }
        }
    }

    public boolean sendMessage(byte cmd, byte[] params) {
        // Returns false when no link is attached. Otherwise it returns whatever the collector
        // reports for the send.
        if (mSignalCollector == null) return false;
        return mSignalCollector.sendMessage(cmd, params);
    }

    /** 充值 */
    public boolean recharge(String collectionBoxId, String ICCardId) {
        if (mSignalCollector == null) return false;
        // Refuses unless a config has been read and its box id equals the given one. A stale or
        // missing config makes the call fail without sending anything.
        if (mConfig == null || !mConfig.collectionBoxId.equals(collectionBoxId))
            return false;
        // The IC card id is sent as its bytes in the platform default charset.
        return mSignalCollector.sendMessage(CollectionBoxProtocol.RECHARGE, ICCardId.getBytes());
    }

    /**
     * 显示进度组件,清空上一次信息
     */
    public boolean clearRecharge() {
        if (mSignalCollector == null) {
            // Failures are reported through the same ON_CLEAR_RECHARGE path as device answers, so
            // listeners always get onClearConfig, here with this text and success false.
            mHandler.obtainMessage(ON_CLEAR_RECHARGE, "清空失败，尚未连上采集盒").sendToTarget();
            return false;
        } else if (!mSignalCollector.sendMessage(CollectionBoxProtocol.CLEAR_RECHARGE, new byte[]{})) {
            mHandler.obtainMessage(ON_CLEAR_RECHARGE, "清空失败，向发送命令采集盒失败").sendToTarget();
            return false;
        }
        // The dialog stays up until the Handler handles ON_CLEAR_RECHARGE, from either the device
        // answer or the timeout.
        showProgressDialog("正在清空信息");
        // Timeout message queued TIMEOUT_MILLIS (5000 ms) ahead. The Handler removes it when an
        // earlier ON_CLEAR_RECHARGE arrives.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(ON_CLEAR_RECHARGE,
                "采集盒清空超时，请检查信号源配置。"), TIMEOUT_MILLIS);
        return true;
    }

    public boolean isCollecting() {
        if (mSignalCollector != null) {
            // Assumes the collector set by setSignalCollector is a CollectionBoxCollector. Any
            // other type would throw ClassCastException here, and the same holds for toUpdateMode,
            // isHighMode and the mode checks in the receive methods.
            return ((CollectionBoxCollector)mSignalCollector).isCollecting();
        }
        return false;
    }

    public CollectionBoxProtocol.CollectionBoxConfig getCollectionBoxConfig() {
        return mConfig;
    }

    public CollectionBoxProtocol.HighPrecisionConfig getHighPrecisionConfig() {
        return highConfig;
    }

    public String getHardwareVersion() {
        if (mConfig == null) return null;
        // This one reported hardware string is returned as a different fixed string. Every other
        // value passes through unchanged.
        if ("BOX-V2.3.20220307".equals(mConfig.hardwareVersion))
            return "BOX-2.3_2.30.20220307";
        return mConfig.hardwareVersion;
    }

    public String getFirmwareVersion() {
        if (mConfig == null) return null;
        return mConfig.firmwareVersion;
    }

    public String getCollectionBoxId() {
        if (mConfig == null) return null;
        return mConfig.collectionBoxId;
    }

    public long getExpirationDate() {
        // -1 means no config is cached. Otherwise the value is the parsed expiry date in epoch
        // milliseconds.
        return mConfig == null ? -1 : mConfig.expirationDate;
    }

    public int getSurplusTime() {
        return mConfig == null ? -1 : mConfig.surplusTime;
    }

    public boolean isUnlock() {
        return mConfig == null ? false : mConfig.isUnlock;
    }

    public int getCarModel() {
        return mConfig == null ? -1 : mConfig.carModelSetting;
    }

    public int getSeatBeltisSignalFrom() {
        // Defaults to 0 without a config, which matches the value AnalyticalVersion uses when the
        // box omits the field.
        return mConfig == null ? 0 : mConfig.seatBeltisSignalFrom;
    }

    /** 开始记录 */
    public void startRecord(String savePath) {
        // Recording is on while this path is non-null. There is no file handling here; each frame
        // is appended through FileUtil.
        mSavePath = savePath;
    }

    /** 停止接收存储 */
    public void stopRecord() {
        mSavePath = null;
    }

    /** 返回日志保存地址 */
    public String getRecordPath() {
        return mSavePath;
    }

    /**
     * 设置采集盒模式
     */
    public void toUpdateMode(long validTime, boolean isReset) {
        // Does nothing when no link is attached.
        if (mSignalCollector != null)
            ((CollectionBoxCollector) mSignalCollector).toUpdateMode(validTime, isReset);
    }

    public boolean isHighMode() {
        if (mSignalCollector != null) {
            return ((CollectionBoxCollector) mSignalCollector).isHighMode();
        }
        return false;
    }

    /**
     * 从数组升级采集盒固件，升级完成或升级失败回调 StatusListener.onUpdateFinish
     *
     * @param arrayBytes 固件数组
     * @return true : 开始升级
     */
    public boolean updateFirmwareFromBytes(byte[] arrayBytes) {
        return updateFirmwareFromBytes(arrayBytes, false);
    }

    /**
     * 从文件升级采集盒固件，升级完成或升级失败回调 StatusListener.onUpdateFinish
     *
     * @param filePath 固件文件路径
     * @return true : 开始升级
     */
    public boolean updateFirmwareFromFile(String filePath) {
        return updateFirmwareFromFile(filePath, false);
    }

    /**
     *  从数组升级采集盒固件，强制升级时不依赖采集盒配置
     */
    public boolean updateFirmwareFromBytes(byte[] arrayBytes, boolean isForceUpdate) {
        if (mSignalCollector == null || mContext == null) return false;
        int maxSize;
        // A forced update uses a fixed byte limit because no config may have been read yet.
        // Otherwise the limit comes from the box's reported size, already converted to bytes, and
        // with neither the call fails.
        if (isForceUpdate) maxSize = 241664;
        else if (mConfig != null) maxSize = mConfig.maxByteSize;
        else return false;
        // Created once. If a later call computes a different maxSize, it is not passed to the
        // existing instance.
        if (mFirmwareUpdate == null) mFirmwareUpdate = new FirmwareUpdate(mContext, maxSize);
        // A call refused while an update runs leaves that update's flag set.
        boolean started = mFirmwareUpdate.updateFromArrayBytes(arrayBytes);
        isUpdating |= started;
        return started;
    }

    /**
     *  从文件升级采集盒固件，强制升级时不依赖采集盒配置
     */
    public boolean updateFirmwareFromFile(String filePath, boolean isForceUpdate) {
        if (mSignalCollector == null || mContext == null) return false;
        int maxSize;
        // Same size rule as updateFirmwareFromBytes: a fixed limit when forced, otherwise the
        // reported config size, and false when neither applies.
        if (isForceUpdate) maxSize = 241664;
        else if (mConfig != null) maxSize = mConfig.maxByteSize;
        else return false;
        if (mFirmwareUpdate == null) mFirmwareUpdate = new FirmwareUpdate(mContext, maxSize);
        // A call refused while an update runs leaves that update's flag set.
        boolean started = mFirmwareUpdate.updateFromFile(filePath);
        isUpdating |= started;
        return started;
    }

    public boolean updateHightFirmwareFromBytes(byte[] arrayBytes) {
        return updateHightFirmwareFromBytes(arrayBytes, false);
    }

    public boolean updateHightFirmwareFromFile(String filePath) {
        return updateHightFirmwareFromFile(filePath, false);
    }

    public boolean updateHightFirmwareFromBytes(byte[] arrayBytes, boolean isForceUpdate) {
        if (mSignalCollector == null || mContext == null) return false;
        // Without force, a high-precision update needs a parsed board config first, unlike the box
        // update, which needs mConfig.
        if (!isForceUpdate && highConfig == null) return false;
        // This instance is created once and reused for both array and file updates.
        if (mHightFirmwareUpdate == null) mHightFirmwareUpdate = new HightFirmwareUpdateForArray(mContext);
        // A call refused while an update runs leaves that update's flag set.
        boolean started = mHightFirmwareUpdate.updateFromArrayBytes(arrayBytes);
        isUpdatingHighPrecision |= started;
        return started;
    }

    public boolean updateHightFirmwareFromFile(String filePath, boolean isForceUpdate) {
        if (mSignalCollector == null || mContext == null) return false;
        if (!isForceUpdate && highConfig == null) return false;
        if (mHightFirmwareUpdate == null) mHightFirmwareUpdate = new HightFirmwareUpdateForArray(mContext);
        // A call refused while an update runs leaves that update's flag set.
        boolean started = mHightFirmwareUpdate.updateFromFile(filePath);
        isUpdatingHighPrecision |= started;
        return started;
    }

    void setOnUpdate(int progress) {
        mHandler.obtainMessage(ON_UPDATE, progress, 0).sendToTarget();
    }

    void setOnUpdateFinish(boolean isSuccess, String message) {
        // The flag is cleared on the calling thread before the message is posted, so isUpdating()
        // can read false before listeners receive onUpdateFinish.
        isUpdating = false;
        mHandler.obtainMessage(ON_UPDATE_FINISH, isSuccess?1:0, 0, message).sendToTarget();
    }

    void setOnUpdateHightPre(int progress) {
        mHandler.obtainMessage(ON_UPDATE_HIGH_PR, progress, 0).sendToTarget();
    }

    void setOnUpdateHightPreFinish(boolean isSuccess, String message) {
        // Clears only the board flag, so a box update running at the same time keeps its flag and
        // its answer routing.
        isUpdatingHighPrecision = false;
        mHandler.obtainMessage(ON_UPDATE_HIGH_PR_FINISH, isSuccess ? 1 : 0, 0, message).sendToTarget();
    }

    public void onReceiveString(String arrData) {
        // In high mode the raw text line is saved with CRLF. onReceive skips its hex logging in
        // that mode, so each mode writes one kind of record.
        if (mSavePath != null && mSignalCollector != null && ((CollectionBoxCollector)mSignalCollector).isHighMode()) {
            String log = arrData + "\r\n";
            FileUtil.saveTextToFile(mSavePath, log, true);
        }
    }

    /**
     * 根据配置信息，向采集盒发送分道信号配置
     */
    public void setStatusSignalConfig(Map<Integer, StatusSignal> statusSignalMap) {
        mStatusSignalConfig = statusSignalMap;
        sendStatusConfig();
    }

    /**
     * 发送采集盒信号配置
     */
    public void sendStatusConfig() {
        if (mSignalCollector == null) return;
        if (mStatusSignalConfig == null) {
            Log.i(TAG, "采集盒配置为空");
            return;
        }
        Log.i(TAG, "发送采集盒配置");
        // Frame layout: bytes 0-31 hold two bytes for each of signals 0-15, bytes 32-39 hold one
        // byte for each of signals 16-23, and bytes 40-55 one byte for each of signals 24-39.
        // Unconfigured slots stay 0.
        byte[] configArray = new byte[56];
        for (StatusSignal statusSignal : mStatusSignalConfig.values()) {
            // Null entries and NONE-type signals keep their slots at zero.
            if (statusSignal == null || statusSignal.signalTypeIndex == SIGNAL_TYPE.NONE.getIndex())
                continue;
            // Example: index 3 with threshold 0x1234 is masked to 0x234 and becomes value 0x2234,
            // so byte 6 is 0x22 and byte 7 is 0x34.
            if (statusSignal.index < 16) {
                // 低12位为阈值，加 0x2000 标记为static类型
                int value = (statusSignal.threshold&0xfff) | 0x2000;
                // 两个字节，高字节在前
                configArray[statusSignal.index * 2] = (byte) (value>>8 & 0xff);//高
                // Indices 40 and above fall through every branch and are not written.
                configArray[statusSignal.index * 2 + 1] = (byte) (value & 0xff);//低
            } else if (statusSignal.index < 24) {
                // Example: index 20 writes byte 36, which is 20 + 16.
                configArray[statusSignal.index + 16] = 0x02;//静态信号
            } else if (statusSignal.index < 40) {
                configArray[statusSignal.index + 16] = 0x01;//通常信号
            }
            //其余的不要处理，默认为无
        }
        mSignalCollector.sendMessage(CollectionBoxProtocol.SEND_STATUS_CONFIG, configArray);
    }


    @Override
    public void onReceive(byte cmd, byte[] arrData) {
        // A null payload is dropped before logging or dispatch. An empty payload still passes, and
        // the result branches then read it as code 0.
        if (arrData == null) return;
        // Frames are logged while recording unless the link is in high mode. 0xE6 frames are never
        // logged.
        if (mSavePath != null && (mSignalCollector == null || !((CollectionBoxCollector)mSignalCollector).isHighMode()) && cmd != (byte)0xE6){
            StringBuilder result = new StringBuilder();
            // Example: cmd 0x0A with data {1, 2} is written as "0A[01,02,]" followed by CRLF.
            // Every byte gets a trailing comma.
            result.append(String.format("%02X", cmd)).append('[');
            for (byte value : arrData) result.append(String.format("%02X", value)).append(',');
            result.append("]\r\n");
            FileUtil.saveTextToFile(mSavePath, result.toString(), true);
        }
        switch (cmd) {
            case CollectionBoxProtocol.RECHARGE_CALLBACK:
                Log.i(TAG, "充值应答回传 = " + Arrays.toString(arrData));
                // The first payload byte becomes arg1. An empty payload gives 0, so the Handler
                // reports it as failure.
                mHandler.obtainMessage(ON_RECHARGE, arrData.length == 0 ? 0 : arrData[0], 0).sendToTarget();
                break;

            case CollectionBoxProtocol.UNLOCK_CALLBACK:
                Log.i(TAG, "解锁应答回传 = " + Arrays.toString(arrData));
                mHandler.obtainMessage(ON_UNLOCK, arrData.length == 0 ? 0 : arrData[0], 0).sendToTarget();
                break;
            case CollectionBoxProtocol.CLEAR_RECHARGE_CALLBACK:
                Log.i(TAG, "清除注册信息响应回传 = " + Arrays.toString(arrData));
                // Sent with no obj, so a failure code produces the Handler's generic
                // unknown-reason message, and the pending timeout is cancelled there.
                mHandler.obtainMessage(ON_CLEAR_RECHARGE, arrData.length == 0 ? 0 : arrData[0], 0).sendToTarget();
                break;
            case CollectionBoxProtocol.CONFIG_CALLBACK:
                // 采集盒固件及注册信息
                CollectionBoxProtocol.CollectionBoxConfig config = AnalyticalVersion(arrData);
                // Replaced even when parsing gives null, which happens for payloads under 8 bytes.
                // In that case the next cmd 1 frame asks for the config again.
                mConfig = config;
                // Only a parsed config is posted on the EventBus. Subscribers never receive null.
                if (config != null) EventBus.getDefault().post(config);

                Log.i(TAG, "采集盒固件信息：" + mConfig);
                break;
            case CollectionBoxProtocol.REQUEST_STATUS_CONFIG:
                // 请求状态位信号配置
                Log.i(TAG, "采集盒请求状态位信号配置");
                sendStatusConfig();
                break;
            case (byte) 0xE7:
                //  采集盒日志抓取回传
                Log.i(TAG, "采集盒子日志抓取响应 = " + Arrays.toString(arrData));
                // The payload array is passed to listeners as-is, with no copy.
                mHandler.obtainMessage(ON_CATCH_LOG, arrData).sendToTarget();
                break;
            case CollectionBoxProtocol.SET_CAR_MODEL_SUCCESS_CALLBACK:
                // 车型设置应答回传
                Log.i(TAG, "车型设置应答回传 = " + Arrays.toString(arrData));
                mHandler.obtainMessage(ON_SET_CAR_MODEL, arrData.length == 0 ? 0 : arrData[0], 0).sendToTarget();
                break;
            case CollectionBoxProtocol.SET_SEATBELTIS_SIGNAL_FROM_BACK:
                // 安全带设置应答回传
                Log.i(TAG, "安全带设置应答回传 = " + Arrays.toString(arrData));
                mHandler.obtainMessage(ON_SET_SEATBELTIS_SIGNAL, arrData.length == 0 ? 0 : arrData[0], 0).sendToTarget();
                break;
            case (byte) 0xE6:
                // 心跳，原样回传给采集盒
                if (arrData != null) {
                    Log.i("HEART_BEAT", "onReceive: 心跳" + new String(arrData));
                    // The payload is echoed back under command byte 3 with no change.
                    mSignalCollector.sendMessage((byte) 3, arrData);
                }
                break;
            // Update answers go to the box updater only while its flag is set. Answers that arrive
            // outside an update are dropped.
            case CollectionBoxProtocol.BEGIN_REQUEST:
            case CollectionBoxProtocol.REQUEST_PART:
            case CollectionBoxProtocol.RE_REQUEST_PART:
                //采集盒升级命令应答
                if (isUpdating && mFirmwareUpdate != null) mFirmwareUpdate.onReceive(cmd, arrData);
                break;
            case (byte) 0xEE:
                // RTCM frames are handled only while catching is on. Each frame feeds the lazily
                // created RtcmAnalysis and is also written to file with the current wall-clock
                // time.
                if (isCatchRtcmData) {
                    if (mRtcmAnalysis == null) mRtcmAnalysis = new RtcmAnalysis();
                    mRtcmAnalysis.put(arrData);
                    mRtcmAnalysis.setDataSource(false);

                    RtcmFileUtil.getInstall().writeBoxReceiveFile(System.currentTimeMillis(), arrData);
                }
                break;
            case CollectionBoxProtocol.IC_CARD_INFORMATION:
                Log.i(TAG, "IC卡信息响应 arrData = " + Arrays.toString(arrData));
                break;
            case CollectionBoxProtocol.IC_CARD_ERROR:
                Log.i(TAG, "IC卡返回读卡错误 arrData = " + Arrays.toString(arrData));
                break;
            // Board update answers are routed the same way as box update answers, but gated by
            // isUpdatingHighPrecision.
            case CollectionBoxProtocol.UPDATE_HIGH_PRE_ANSWER:
            case CollectionBoxProtocol.SEND_HIGH_PRE_PACK_DATA_ANSWER:
                //高精度板卡升级命令应答
                if (isUpdatingHighPrecision && mHightFirmwareUpdate != null) mHightFirmwareUpdate.onReceive(cmd, arrData);
                break;
            case 1:
                // A cmd 1 frame can go to both updaters when both flags are set. After that it
                // drives the config refresh below.
                if (isUpdating && mFirmwareUpdate != null) 
                    mFirmwareUpdate.onReceive(cmd, arrData);
                if (isUpdatingHighPrecision && mHightFirmwareUpdate != null)
                    mHightFirmwareUpdate.onReceive(cmd, arrData);
                //获取采集盒配置
                if (mConfig == null) {
                    // Keeps asking for the config on each cmd 1 frame until a CONFIG_CALLBACK
                    // fills mConfig.
                    mSignalCollector.sendMessage(CollectionBoxProtocol.LOAD_CONFIG, new byte[0]);
                }

                //请求高精度板卡信息，2 秒内不重复请求
                if ((highConfig == null || !highConfig.isValid()) && isHightDevice()) {
                    // Throttled by uptime. getHighConfigTime starts at 0, so the first request can
                    // go once uptime passes 2000 ms, and later ones go at most once per 2 s while
                    // highConfig stays missing or invalid.
                    if (SystemClock.uptimeMillis() - getHighConfigTime > 2000) {
                        Log.d(TAG, "onReceive: 请求获取高精度板卡信息");
                        getHighConfigTime = SystemClock.uptimeMillis();
                        mSignalCollector.sendMessage((byte) 0xE2, new byte[0]);
                    }
                }
                break;
        }
    }

    /**
     * The flag is static, so it is shared by every instance and reported by the static
     * isCatchRtcmData().
     */
    public synchronized void startCatchData() {
        isCatchRtcmData = true;
        Log.i(TAG, "startCatchData: 已发送采集命名");
    }

    public synchronized void stopCatchData() {
        isCatchRtcmData = false;
        Log.i(TAG, "startCatchData: 关闭采集命名");
    }

    public static boolean isCatchRtcmData() {
        return isCatchRtcmData;
    }

    private static boolean isCatchRtcmData;
    private OnGearListener mOnGearListener;
    private RtcmAnalysis mRtcmAnalysis;

    /**
     * SystemClock.uptimeMillis of the last board info request. It is read and written only in the
     * cmd 1 branch.
     */
    private long getHighConfigTime;

    public void setOnGearListener(OnGearListener listener) {
        mOnGearListener = listener;
    }

    public void removeOnGearListener(OnGearListener listener) {
        if (mOnGearListener == listener) mOnGearListener = null;
    }

    /**
     * Returns false on a bad checksum or a failed parse. It returns true when parsing succeeds, or
     * when the checksum passes and no listener is set, in which case nothing is parsed.
     */
    public boolean analyzeGearSentence(String s) {
        if (!NmeaChecksum.check(s)) return false;
        if (mOnGearListener == null) return true;
        // Drops the last three characters, which in NMEA form are the '*' and two checksum hex
        // digits, before splitting. values[0] is the sentence tag.
        String[] values = s.substring(0, s.length() - 3).split(",");
        // Needs at least 8 fields, the tag plus seven values. Example:
        // "$GEAR,1,0.1,0.2,0.3,1.5,1.2,0.9*hh" gives status 1 and then the six doubles in order.
        if (values.length > 7) {
            try {
                mOnGearListener.onGear(s, Integer.parseInt(values[1]), Double.parseDouble(values[2]), Double.parseDouble(values[3]),
                        Double.parseDouble(values[4]), Double.parseDouble(values[5]), Double.parseDouble(values[6]), Double.parseDouble(values[7]));
                return true;
            } catch (Exception e) {
                Log.e(TAG, "$GEAR, 解析失败 " + s);
            }
        }
        return false;
    }

    public boolean analyzeHighVersionaInfo(String highVersionaInfo) {
        // An empty string fails before highConfig is created. After that the object stays in place
        // even when its parser returns false.
        if (TextUtils.isEmpty(highVersionaInfo)) return false;
        if (this.highConfig == null) this.highConfig = new CollectionBoxProtocol.HighPrecisionConfig();
        Log.d(TAG, "高精板卡信息: " + highVersionaInfo);
        return highConfig.analyzeHighVersionaInfo(highVersionaInfo);
    }

    public boolean analyzeGearConfigSentence(String s) {
        if (!NmeaChecksum.check(s)) return false;
        if (mOnGearListener == null) return true;
        // Same checksum-stripping split as analyzeGearSentence. Fields 1-16 are all parsed as
        // doubles in order.
        String[] values = s.substring(0, s.length() - 3).split(",");
        // Needs at least 17 fields. Any non-numeric field makes parseDouble throw, and the method
        // returns false after logging.
        if (values.length > 16) {
            try {
                mOnGearListener.onGearConfig(s, Double.parseDouble(values[1]), Double.parseDouble(values[2]), Double.parseDouble(values[3]),
                        Double.parseDouble(values[4]), Double.parseDouble(values[5]), Double.parseDouble(values[6]), Double.parseDouble(values[7]),
                        Double.parseDouble(values[8]), Double.parseDouble(values[9]), Double.parseDouble(values[10]), Double.parseDouble(values[11]),
                        Double.parseDouble(values[12]), Double.parseDouble(values[13]), Double.parseDouble(values[14]), Double.parseDouble(values[15]),
                        Double.parseDouble(values[16]));
                return true;
            } catch (Exception e) {
                Log.e(TAG, "$GC, 解析失败 " + s);
            }
        }
        return false;
    }

    /**
     * Callbacks run on the thread that called the analyze method, not on the Handler.
     */
    public interface OnGearListener {
        void onGear(String gearValue, int Status, double LonErr, double LatErr, double AltErr, double PDOP, double VDOP, double HDOP);
        void onGearConfig(String gearConfigValue, double TimeNew, double LonOld, double LatOld, double AltOld, double PDOPNew, double VDOPNew, double HDOPNew,
                          double TimeOld, double PDOPOld, double HDOPRX, double PDOPRX, double VDOPOld, double HDOPF, double VDOPF, double ODOF, double CORVF);
    }


    /**
     * Text responses are posted to the main thread so that command listeners run there, like the
     * other callbacks.
     */
    public boolean analyzeCommandSentence(String command) {
        if (TextUtils.isEmpty(command)) return false;
        mHandler.obtainMessage(ON_COMMAND_RESPONSE, command).sendToTarget();
        return true;
    }

    /**
     * Delay before clearRecharge's timeout message reaches the Handler.
     */
    private static final long TIMEOUT_MILLIS = 5000;

    /**
     * Returns null for payloads under 8 bytes. Otherwise it returns a config filled as far as
     * parsing got, even when a later field fails.
     */
    private CollectionBoxProtocol.CollectionBoxConfig AnalyticalVersion(byte[] arrayByte) {
        CollectionBoxProtocol.CollectionBoxConfig result = null;
        if (arrayByte != null && arrayByte.length >= 8) {
            result = new CollectionBoxProtocol.CollectionBoxConfig();
            // 前4字节为小端序的最大字节数，单位KB
            result.maxByteSize = (arrayByte[0] & 0xff) | ((arrayByte[1] & 0xff) << 8) | ((arrayByte[2] & 0xff) << 16) | ((arrayByte[3] & 0xff) << 24);
            result.maxByteSize = result.maxByteSize * 1024;
            // Copies from index 4 up to the second-to-last byte, leaving out the final byte.
            // Example: a 12-byte payload yields bytes 4-10, 7 bytes in all.
            byte[] arrayBytes = new byte[arrayByte.length - 5];
            System.arraycopy(arrayByte, 4, arrayBytes, 0, arrayByte.length - 5);
            // Decoded with the platform default charset. With only two fields, just the hardware
            // and firmware versions are set.
            String[] values = new String(arrayBytes).split(",");
            try{
                result.hardwareVersion = values[0];
                result.firmwareVersion = values[1];
                // The registration fields are read only when at least seven comma fields are
                // present.
                if (values.length > 6) {
                    result.collectionBoxId = values[2];
                    // The date is parsed as midnight in the device's default time zone, and the
                    // epoch milliseconds are stored.
                    result.expirationDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(values[3]).getTime();
                    result.surplusTime = Integer.parseInt(values[4]);
                    result.isUnlock = "1".equals(values[5]);
                    int index = Integer.parseInt(values[6]);
                    // A car-model index outside the CAR_MODEL table is stored as -1, the same
                    // value getCarModel returns without a config.
                    if (index < 0 || index >= CollectionBoxProtocol.CAR_MODEL.length)
                        index = -1;
                    result.carModelSetting = index;

                    //未回传时默认为0
                    result.seatBeltisSignalFrom =  values.length > 7 ? Integer.parseInt(values[7]) : 0;
                }
            } catch (Exception e){
                // Fields assigned before the failing one keep their values, and the partly filled
                // result is still returned and cached.
                e.printStackTrace();
                Log.e(TAG, "采集盒配置解析失败");
            }
        }
        return result;
    }

    /**
     * Lowercase hex with two digits per byte. Example: {0x0A, (byte) 0xFF} gives "0aff". It
     * returns null for a null or empty buffer, not "".
     */
    private String getHexString(byte[] buffer){
        StringBuilder content = new StringBuilder("");
        if(buffer != null && buffer.length > 0){
            for (int i = 0; i < buffer.length; i++) {
                String hex = Integer.toHexString(buffer[i] & 0xFF);
                // The & 0xFF above keeps negative bytes from turning into eight-digit hex. This
                // check pads values below 0x10 with a leading '0'.
                if (hex.length() < 2) //每种表达只占2个位置，不够2位在前面补0
                {
                    content.append(0);
                }
                content.append(hex);
            }
        }else{
            return null;
        }
        return  content.toString();
    }

    /**
     * 显示 ProgressDialog
     */
    private void showProgressDialog(String message) {
        // Silently does nothing without a context, so clearRecharge can still return true with no
        // dialog shown.
        if (mContext == null || message == null) return;
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
            if (mProgressDialog.getWindow() != null) {
                // The stored context is the application context, so this branch normally applies.
                // The window type changes at Android O, where TYPE_APPLICATION_OVERLAY takes over
                // from TYPE_SYSTEM_ALERT.
                if (!(mContext instanceof Activity))
                    mProgressDialog.getWindow().setType(Build.VERSION.SDK_INT < Build.VERSION_CODES.O ?
                            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }
        // A dialog already showing only has its message text swapped, so repeated calls do not
        // stack dialogs.
        if (mProgressDialog.isShowing()) {
            TextView textView = (TextView) mProgressDialog.findViewById(android.R.id.message);
            textView.setText(message);
        } else {
            mProgressDialog.setMessage(message);
            mProgressDialog.show();
        }
    }

    /**
     * Dropping the reference makes the next showProgressDialog build and configure a new dialog.
     */
    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Only stores the flag; nothing in this class reads it back.
     */
    public void setShowCommandResponseDialog(boolean showCommandResponseDialog) {
        isShowCommandResponseDialog = showCommandResponseDialog;
    }


}
