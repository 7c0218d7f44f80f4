/*
 * Collects vehicle and positioning signals from the configured hardware collectors and the
 * platform location service, merges them into one MixSignal per frame and posts it on EventBus.
 * init must run before getInstance, and refreshConfig turns Parameter values into the flags that
 * decide which collectors _startCollect creates. startCollect runs that setup on a CollectThread,
 * while location and ACC registrations are queued on the main looper. Collectors report through
 * mSignalListener, whose callbacks store the latest speed, collection box and RTK values in fields
 * and call assembleSignal, with 800 ms windows deciding which source drives a frame.
 * assembleSignal merges those fields, accumulates mileage, converts RTK positions to east-north-up
 * coordinates around a base point and can correct them through GnssAmendUtil.
 */
package com.rennoto.signal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.zalvibex.tools.parameter.Parameter;
import com.rennoto.signal.collectionbox.AnalyzeStatusOrGear;
import com.rennoto.signal.collectionbox.BluetoothCBoxCollector;
import com.rennoto.signal.collectionbox.CollectionBoxManager;
import com.rennoto.signal.collectionbox.CollectionBoxSignal;
import com.rennoto.signal.collectionbox.SerialPortCBoxCollector;
import com.rennoto.signal.collectionbox.StatusSignal;
import com.rennoto.signal.collectionbox.WlanCBoxCollector;
import com.rennoto.signal.elm327.BluetoothELM327Collector;
import com.rennoto.signal.elm327.SerialPortELM327Collector;
import com.rennoto.signal.entity.CarSignal;
import com.rennoto.signal.entity.GnssSatellite;
import com.rennoto.signal.entity.GpsSignal;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.entity.RtkCarSignal;
import com.rennoto.signal.entity.map.RealMapPoint;
import com.rennoto.signal.gps.MobileGpsSpeedCollector;
import com.rennoto.signal.lyt.LytCanObdCollector;
import com.rennoto.signal.lyt.LytPWMCollector;
import com.rennoto.signal.rtk.GnssAmendUtil;
import com.rennoto.signal.rtk.GnssUtils;
import com.rennoto.signal.rtk.RtkAnalysis;
import com.rennoto.signal.rtk.RtkCollector;
import com.rennoto.signal.rtk.nmea.Nmea;
import com.rennoto.signal.ultrasonic.UltrasonicCollector;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 信号管理类
 */
public class SignalManager {
    private static final String TAG = "SignalManager";

    /**
     * Matches only the ACC status action, which mBroadcastReceiver also checks again before
     * reading the state extra.
     */
    private final static IntentFilter ACC_INTENT_FILTER = new IntentFilter("android.intent.ACTION_Acc_Status");

    /**
     * Created lazily by getInstance and never cleared, so every caller shares the same collectors
     * and signal state.
     */
    private static SignalManager sInstance;

    /**
     * Static so that the constructor can refuse to build the singleton before init has stored an
     * application context.
     */
    private static Context mContext;

    /**
     * Static and shared; setParameter replaces it and refreshConfig reads every setting from it.
     */
    private static Parameter mParameter;

    /**
     * Written only by mBroadcastReceiver; true only when the broadcast carried state 1.
     */
    private boolean mIsAccOn;

    /**
     * 车身夹角  单位：返回当前车头相对正北的角度，转动角度绝对值，不取模，取值范围(-∞，+∞)
     */
    private double mAngle = 0;
    /**
     * 车辆速度  单位：KM/H
     */
    private int mSpeed;
    /**
     * 车辆发动机转速  单位：转/分钟 不存在,置为0
     */
    private int mEngineSpeed;
    /**
     * 当前已经采集未曾发布的信号
     */
    private CarSignal mCarSignal;
    /**
     * 档位
     */
    private int mGear;
    /**
     * 高精度定位接收机数据
     */
    private RtkCarSignal mRtkCarSignal;
    /**
     * 系统GPS信息
     */
    private Location mLocation;
    /**
     * GPS状态
     */
    private int mLastGpsStatus;
    /**
     * 收到的卫星总数
     */
    private int mSatelliteTotal;
    /**
     * 用于定位的卫星数量
     */
    private int mSatelliteUsedInFix;
    /**
     * 收到的GPS卫星列表
     */
    private List<GnssSatellite> mGnssSatellites = new ArrayList<>();

    /**
     * 上一个车身信号
     * */
    private CarSignal mPreviousCarSignal = null;

    /**
     * 速度信号来源
     */
    private int mSpeedSignalSource;
    /**
     * GPS信号来源
     */
    private int mGpsSource;
    /**
     * OBD协议
     */
    private int mElm327Protocol;
    /**
     * 蓝牙ELM327蓝牙地址
     */
    private String mObdBluetoothAddress;
    /**
     * 蓝牙采集盒模块地址
     */
    private String mCboxBluetoothAddress;
    /**
     * 采集盒蓝牙4.0模块地址
     */
    private String mCboxBluetoothBleAddress;
    /**
     * 采集盒设备地址
     */
    private String mCBoxDevPath;
    /**
     * 车速修正系数（车速 * 系数）
     */
    private double mSpeedFactor;
    /**
     * 发送机转速修正系数（发送机转速 * 系数）
     */
    private double mEngineSpeedFactor;
    /**
     * 是否启用低精度定位信号
     */
    private boolean mIsEnableLowPrecisionSignal;
    /**
     * 是否启用高精度定位信息
     */
    private boolean mIsEnableHighPrecisionSignal;
    /**
     * 是否使用高精度定位解算航向角代替陀螺仪转向角
     */
    private boolean mIsEnableHighPrecisionAngleReplaceGyro;
    /**
     * 是否启用超声波雷达信号
     */
    private boolean mIsEnableUltrasonicSignal;
    /**
     * 车辆距离路沿距离  单位：厘米
     */
    public int mRoadEdgeDistance;
    /**
     * 串口ELM327设备路径
     */
    private String mSpElm327DevPath;
    /**
     * 高精度定位信号串口
     */
    private String mHpDevPath;
    /**
     * 超声波雷达信号串口
     */
    private String mUltrasonicDevPath;
    /**
     * 定位设备集合
     */
    private List<SignalCollector> mListSignalCollector = new CopyOnWriteArrayList<>();
    /**
     * 采集线程
     */
    private CollectThread collectThread;

    /**
     * Set through playGear; while true, assembleSignal tracks gear changes in mPreGear.
     */
    private boolean mPlayGear;

    /**
     * Last nonzero gear recorded while mPlayGear was set; it starts at 0, so the first nonzero
     * gear always counts as a change.
     */
    private int mPreGear;

    /**
     * Passed with mStopDistanceThreshold to RtkAnalysis.analyzeData on every RTK frame; defaults
     * are 0.1 and 0.2.
     */
    private double mStopSpeedThreshold;

    private double mStopDistanceThreshold;

    /**
     * Keyed by StatusSignal.signalTypeIndex and shared with CollectionBoxManager and
     * AnalyzeStatusOrGear; it stays null until a status JSON parses to a non-null list.
     */
    private Map<Integer, StatusSignal> mStatusSignalConfig;


    /**
     * Last assembled frame whose speed was above 3, used to hold the GPS heading steady while the
     * car is slow or stopped.
     */
    private CarSignal lastInMotionCarSignal;

    /**
     * Uptime timestamps, in milliseconds, of the last assembly driven by a speed event, the last
     * RTK frame and the last accepted collection box frame; the listener compares them against an
     * 800 ms window.
     */
    private long mSpeedEventFlag = 0;
    private long mHpSignalTimeFlag = 0;
    private long mLpSignalTimeFlag = 0;

    /**
     * Uptime of the previous assembleSignal call; 0 means no frame yet, so the first frame adds no
     * distance.
     */
    private long mPreTime;

    /**
     * Accumulated distance in centimetres, since speed in km/h times milliseconds divided by 36
     * gives centimetres; it is not reset by stopCollect.
     */
    private long mMileage;

    /**
     * Net number of full turns detected by calculateAngle; each turn adds or subtracts 360 degrees
     * from later angles.
     */
    private int countAngle = 0;

    /**
     * Raw, unwrapped angle from the previous calculateAngle call, used to detect a jump across the
     * 0/360 boundary.
     */
    private double previousAngle = 0;

    /**
     * Both flags are only written by setCorrectRtk; turning correction off also clears
     * isHaveInitRtk.
     */
    private boolean isStartCorrect;
    private boolean isHaveInitRtk;

    /**
     * Volatile because startCollect and stopCollect can run on different threads from the
     * listeners that read it.
     */
    private volatile boolean mIsCollecting;

    /**
     * Reused three-element output for geodetic2Enu: east, north and up relative to mBaseLocation.
     */
    private double[] mTempResults;

    /**
     * Reused nine-element input for GnssAmendUtil: RTK east, north, up, heading and speed, then
     * system latitude, longitude, GPS heading and the aerial body angle.
     */
    private double[] mTempPositions;

    /**
     * Reused five-element output of GnssAmendUtil: corrected east, north, up, heading, and a fifth
     * value copied into srcRtkPosition[4].
     */
    private double[] mTempRtkResults;

    /**
     * One array shared by every frame's srcRtkPosition, so each new RTK frame overwrites the
     * values seen by earlier MixSignal objects.
     */
    private double[] mTempRtkSrcPosition;

    /**
     * From IsCorrectRtkPosition (default 1); when false, RTK positions are published without
     * GnssAmendUtil correction.
     */
    private boolean mIsCorrectRtkLocation;

    /**
     * Origin for the east-north-up conversion; it is used only when its latitude is above 3.
     */
    private RealMapPoint mBaseLocation;

    /**
     * Base point seen on the previous corrected frame, compared with mBaseLocation to tell
     * GnssAmendUtil that the origin moved.
     */
    private RealMapPoint mLastBaseLocation;

    /**
     * 车身夹角
     */
    private int aerialCarBodyAngle = 0;

    /**
     *  是否获取到了nan
     * **/
    private int isAmendValueNaN = 0;

    /**
     * Receives system GPS fixes and status changes; registered on the main looper by _startCollect
     * and removed by stopCollect.
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Branches only log; whatever the status value, it is stored for GpsSignal.gpsStatus.
            switch (status) {
                case LocationProvider.OUT_OF_SERVICE:
                    Log.d(TAG, "当前GPS状态为服务区外状态");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    Log.d(TAG, "当前GPS状态为暂停服务状态");
                    break;
                case LocationProvider.AVAILABLE:
                    Log.d(TAG, "当前GPS状态为可见状态");
                    break;
            }
            mLastGpsStatus = status;
        }

        @Override
        public void onProviderEnabled(String provider) {
            // Seeds mLocation with the provider's cached fix so a frame can carry a position
            // before the first update arrives.
            mLocation = mLocationManager.getLastKnownLocation(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            // A disabled provider is reported as temporarily unavailable, not out of service.
            mLastGpsStatus = LocationProvider.TEMPORARILY_UNAVAILABLE;
        }

        @Override
        public void onLocationChanged(Location location) {
            mLocation = location;
            // Forwards the fix to any mobile-GPS speed collector; this does nothing unless mobile
            // GPS is the speed source.
            refreshMobileGpsSpeed(location);
        }

    };
    /**
     * Legacy satellite listener used only below Android N; it rebuilds the satellite list on every
     * satellite status event.
     */
    GpsStatus.Listener mGpsStatusListener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            // mLocationManager is nulled on the main thread by stopCollect, so late events after
            // stopping are ignored.
            if (mLocationManager == null) {
                return;
            }
            GpsStatus gpsStatus = mLocationManager.getGpsStatus(null);
            switch (event) {
                case GpsStatus.GPS_EVENT_FIRST_FIX:
                    System.out.println("GPS_EVENT_FIRST_FIX");
                    break;
                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                    Iterable<GpsSatellite> gpsSatellites = gpsStatus.getSatellites();
                    List<GnssSatellite> gnssSatellites = new ArrayList<>();
                    int satelliteTotal = 0;
                    int satelliteUsedInFix = 0;
                    for (GpsSatellite satellite : gpsSatellites) {
                        // Satellites with zero SNR are dropped, so mSatelliteTotal counts only
                        // satellites with a signal, not every satellite reported.
                        if (satellite.getSnr() == 0) { // 卫星信号强度
                            continue;
                        }
                        gnssSatellites.add(new GnssSatellite(satellite));
                        satelliteTotal++;
                        if (satellite.usedInFix()) { // 当前卫星是否参与定位
                            satelliteUsedInFix++;
                        }
                    }
                    // New list objects are assigned rather than the old list being cleared, so a
                    // frame that already holds the previous list is not changed underneath it.
                    mGnssSatellites = gnssSatellites;
                    mSatelliteTotal = satelliteTotal;
                    mSatelliteUsedInFix = satelliteUsedInFix;
                    break;
                case GpsStatus.GPS_EVENT_STARTED:
                    System.out.println("GPS_EVENT_STARTED");
                    break;
                case GpsStatus.GPS_EVENT_STOPPED:
                    System.out.println("GPS_EVENT_STOPPED");
                    break;
                default:
                    System.out.println("GPS_EVENT:" + event);
                    break;
            }
        }
    };

    /**
     * Used from Android N on in place of the GpsStatus listener, whose APIs throw from Android 12
     * on for this target SDK. Fills the same fields the same way.
     */
    GnssStatus.Callback mGnssStatusCallback = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? null : new GnssStatus.Callback() {
        // Same filtering and counting as the legacy listener: zero C/N0 entries are skipped and
        // the total is the size of the kept list.
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            List<GnssSatellite> gnssSatellites = new ArrayList<>();
            int satelliteUsedInFix = 0;
            for (int i = 0; i < status.getSatelliteCount(); i++) {
                if (status.getCn0DbHz(i) == 0) {
                    continue;
                }
                gnssSatellites.add(new GnssSatellite(status, i));
                if (status.usedInFix(i)) {
                    satelliteUsedInFix++;
                }
            }
            mGnssSatellites = gnssSatellites;
            mSatelliteTotal = gnssSatellites.size();
            mSatelliteUsedInFix = satelliteUsedInFix;
        }
    };

    /**
     * Assigned and cleared only inside main-looper runnables; null means updates are not
     * registered.
     */
    private LocationManager mLocationManager;

    /**
     * Throws until init has stored a context, so init must be called before the first getInstance.
     */
    private SignalManager() {
        if (mContext == null) {
            throw new NullPointerException("SignalManager 未初始化");
        }
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static SignalManager getInstance() {
        if (sInstance == null) {
            sInstance = new SignalManager();
        }
        return sInstance;
    }

    public static void init(Context context, Parameter param) {
        // Keeps the application context so the long-lived singleton does not hold an activity or
        // service context.
        mContext = context.getApplicationContext();
        mParameter = param;
    }

    public boolean isEnableHighPrecisionAngleReplaceGyro() {
        return mIsEnableHighPrecisionAngleReplaceGyro;
    }

    public boolean isEnableHighPrecisionSignal() {
        return mIsEnableHighPrecisionSignal;
    }

    public boolean isEnableLowPrecisionSignal() {
        return mIsEnableLowPrecisionSignal;
    }

    public boolean isEnableUltrasonicSignal() {
        return mIsEnableUltrasonicSignal;
    }

    public int getSpeedSignalSource() {
        return mSpeedSignalSource;
    }

    public int getGpsSource() {
        return mGpsSource;
    }

    public int getElm327Protocol() {
        return mElm327Protocol;
    }

    public String getCollectionBoxDevPath() {
        return mCBoxDevPath;
    }

    public double getSpeedFactor() {
        return mSpeedFactor;
    }

    public double getEngineSpeedFactor() {
        return mEngineSpeedFactor;
    }

    public String getSerialPortElm327DevPath() {
        return mSpElm327DevPath;
    }

    public String getHighPrecisionDevPath() {
        return mHpDevPath;
    }

    public String getUltrasonicDevPath() {
        return mUltrasonicDevPath;
    }

    public LocationListener getLocationListener() {
        return mLocationListener;
    }

    /**
     * Replaces the shared Parameter and reloads every setting, but running collectors keep the
     * settings they were built with until collection restarts.
     */
    public synchronized void setParameter(Parameter parameter) {
        mParameter = parameter;
        refreshConfig();
    }

    /**
     * The new origin takes effect on the next RTK frame; a changed latitude or longitude is
     * reported to GnssAmendUtil as a base change.
     */
    public synchronized void setBaseLocation(RealMapPoint mBaseLocation) {
        this.mBaseLocation = mBaseLocation;
        Log.d("XMGA_JNI", "setBaseLocation: " + mBaseLocation.toString());
    }

    public void playGear(boolean playGear) {
        mPlayGear = playGear;
    }

    /**
     * Each setting falls back to the default shown when Parameter has no value; with no Parameter
     * at all, every field keeps its previous value.
     */
    public void refreshConfig() {
        Parameter p = mParameter;
        if (p == null) {
            return;
        }
        // Speed source defaults to 5 and selects both the speed collector and, in assembleSignal,
        // whether mSpeed overrides the collection box speed.
        mSpeedSignalSource = p.getValue("SpeedSignalSource", 5);
        Log.d(TAG, "信号源mSpeedSignalSource: " + mSpeedSignalSource);
        // Collection box speed sources need the collection box collector, so low-precision signals
        // are forced on for them regardless of EnableLowPrecisionSignal.
        if (mSpeedSignalSource == SignalConfigInfo.SPEED_SOURCE_COLLECTION_BOX_OBD
                || mSpeedSignalSource == SignalConfigInfo.SPEED_SOURCE_COLLECTION_BOX_PWM) {
            mIsEnableLowPrecisionSignal = true;
        } else {
            mIsEnableLowPrecisionSignal = mParameter.getValue("EnableLowPrecisionSignal", 0) == 1;
        }
        mIsEnableHighPrecisionSignal = mParameter.getValue("EnableHighPrecisionSignal", 0) == 1;
        // Mobile GPS speed turns off both the low- and high-precision collectors, overriding their
        // own settings.
        if (mSpeedSignalSource == SignalConfigInfo.SPEED_SOURCE_MOBILE_GPS) {
            mIsEnableLowPrecisionSignal = false;
            mIsEnableHighPrecisionSignal = false;
        }
        mGpsSource = mParameter.getValue("GpsSource", 0);
        mElm327Protocol = mParameter.getValue("Elm327Protocol", 0);
        mObdBluetoothAddress = mParameter.getValue("ObdBluetoothAddress", "");
        mCboxBluetoothAddress = mParameter.getValue("CboxBluetoothAddress", "");
        mCboxBluetoothBleAddress = mParameter.getValue("CboxBluetoothBleAddress", "");
        mSpeedFactor = mParameter.getValue("SpeedFactor", 1.0);
        mEngineSpeedFactor = mParameter.getValue("EngineSpeedFactor", 1.0);
        mCBoxDevPath = mParameter.getValue("CollectionBoxDevPath", "/dev/ttyS1");
        mSpElm327DevPath = mParameter.getValue("SerialPortElm327DevPath", "/dev/ttyS1");
        mHpDevPath = mParameter.getValue("HighPrecisionDevPath", "/dev/ttyS1");
        mIsCorrectRtkLocation = mParameter.getValue("IsCorrectRtkPosition", 1) == 1;
        // The previous map is kept when parsing returns null; when it succeeds, a duplicate
        // signalTypeIndex keeps the last entry, since HashMap.put overwrites.
        List<StatusSignal> statusSignals = StatusSignal.analyzeFromJson(mParameter.getValue("StatusSignalJson", ""));
        if (statusSignals != null) {
            mStatusSignalConfig = new HashMap<>();
            for (StatusSignal statusSignal : statusSignals) {
                mStatusSignalConfig.put(statusSignal.signalTypeIndex, statusSignal);
            }
            CollectionBoxManager.getInstance().setStatusSignalConfig(mStatusSignalConfig);
        }

        mStopSpeedThreshold = mParameter.getValue("StopSpeedThreshold", 0.1);
        mStopDistanceThreshold = mParameter.getValue("StopDistanceThreshold", 0.2);

        mIsEnableUltrasonicSignal = mParameter.getValue("EnableUltrasonicSignal", 0) == 1;
        mUltrasonicDevPath = mParameter.getValue("UltrasonicDevPath", "/dev/ttyS1");

        // Defaults to 1, so the RTK heading replaces the collection box body angle unless this
        // setting is 0.
        mIsEnableHighPrecisionAngleReplaceGyro = mParameter.getValue("EnableHighPrecisionAngleReplaceGyro", 1) == 1;
    }

    /**
     * 开始采集
     */
    public synchronized void startCollect() {
        // A repeated call while collecting does nothing; to apply new settings, stopCollect must
        // run first.
        if (this.mIsCollecting) {
            return;
        }
        refreshConfig();
        // Clears collectors left from an earlier run; its main-looper cleanup is posted before the
        // new thread posts registration, so the fresh listeners are not removed.
        stopCollect();
        // Set after stopCollect, because stopCollect resets the flag to false.
        this.mIsCollecting = true;
        collectThread = new CollectThread();
        collectThread.start();

    }

    /**
     * Runs on CollectThread; location and ACC registrations are posted to the main looper so the
     * listener callbacks have a looper thread to arrive on.
     */
    private void _startCollect() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                // Location registration failures are only printed; the ACC receiver and hardware
                // collectors are still set up.
                try {
                    mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 200, 0,
                            mLocationListener);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) mLocationManager.registerGnssStatusCallback(mGnssStatusCallback);
                    else mLocationManager.addGpsStatusListener(mGpsStatusListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // From Android 8.0 the receiver is registered with the exported flag so that the
                // ACC broadcast from outside the app can still reach it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android sdk 26 的限制
                    mContext.registerReceiver(mBroadcastReceiver, ACC_INTENT_FILTER, Context.RECEIVER_EXPORTED);
                } else {
                    mContext.registerReceiver(mBroadcastReceiver, ACC_INTENT_FILTER);
                }
            }
        });

        // At most one dedicated speed collector is added; collection box speed sources add none
        // here and rely on the low-precision branch below.
        switch (mSpeedSignalSource) {
            case SignalConfigInfo.SPEED_SOURCE_BLUETOOTH_OBD:
                mListSignalCollector.add(new BluetoothELM327Collector(mContext, mSignalListener,
                        mElm327Protocol, mObdBluetoothAddress));
                break;
            case SignalConfigInfo.SPEED_SOURCE_SERIAL_PORT_OBD:
                mListSignalCollector.add(new SerialPortELM327Collector(mSignalListener, mSpElm327DevPath,
                        mElm327Protocol));
                break;
            case SignalConfigInfo.SPEED_SOURCE_LYT_CAN_OBD:
                /** LYT CAN盒 **/
                mListSignalCollector.add(new LytCanObdCollector(mContext, mSignalListener));
                break;
            case SignalConfigInfo.SPEED_SOURCE_LYT_PWM:
                /** LYT PWM **/
                mListSignalCollector.add(new LytPWMCollector(mSignalListener));
                break;
            case SignalConfigInfo.SPEED_SOURCE_MOBILE_GPS:
                /** mobile gps speed **/
                mListSignalCollector.add(new MobileGpsSpeedCollector(mContext, mSignalListener));
            break;
            default:
                break;
        }
        if (isEnableLowPrecisionSignal()) {
            // Any speed source other than the Bluetooth and WLAN collection box values falls back
            // to the serial-port collection box on mCBoxDevPath.
            if (mSpeedSignalSource == SignalConfigInfo.SPEED_SOURCE_BLUETOOTH_CBOX) {
                // 经典蓝牙模块方式
                mListSignalCollector.add(new BluetoothCBoxCollector(mSignalListener, mContext, mCboxBluetoothAddress));
            } else if (mSpeedSignalSource == SignalConfigInfo.SPEED_SOURCE_WLAN_CBOX) {
                // 蓝牙4.0模块方式
                mListSignalCollector.add(new WlanCBoxCollector(mSignalListener, mContext,
                        mCboxBluetoothBleAddress));
            } else {
                // 串口通讯方式
                mListSignalCollector.add(new SerialPortCBoxCollector(mSignalListener, mCBoxDevPath));
            }
        }

        if (isEnableHighPrecisionSignal()) { // 高精度定位信号
            mListSignalCollector.add(new RtkCollector(mSignalListener, mHpDevPath));
        }

        if (isEnableUltrasonicSignal()) { // 超声波雷达信号
            mListSignalCollector.add(new UltrasonicCollector(mSignalListener, mUltrasonicDevPath));
        }
        // Collectors start in the order they were added; they report through mSignalListener,
        // possibly on their own threads.
        for (SignalCollector collector : mListSignalCollector) { // 数据采集启动
            collector.start();
        }
    }

    /**
     * 停止采集
     */
    public synchronized void stopCollect() {
        // Collector shutdown and the field resets happen at once, while location and receiver
        // cleanup run later on the main looper.
        Log.d(TAG, "停止采集信号");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mLocationManager != null) {
                    mLocationManager.removeUpdates(mLocationListener);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) mLocationManager.unregisterGnssStatusCallback(mGnssStatusCallback);
                    else mLocationManager.removeGpsStatusListener(mGpsStatusListener);
                    mLocationManager = null;
                    // Besides unregistering, the cached fix and satellite data are reset so a
                    // later session does not publish stale GPS data.
                    if (mLocation != null) {
                        mLocation.reset();
                    }
                    mLastGpsStatus = 0;
                    mSatelliteTotal = 0;
                    mSatelliteUsedInFix = 0;
                    mGnssSatellites = new ArrayList<>();
                }
                // Unregistering a receiver that was never registered throws; that exception is
                // ignored so stopCollect can run at any time.
                try {
                    mContext.unregisterReceiver(mBroadcastReceiver);
                } catch (Exception unused) {
                }
            }
        });
        // Each collector is stopped before the list is cleared, so none is left running without a
        // reference.
        synchronized (mListSignalCollector) {
            for (SignalCollector collector : mListSignalCollector) {
                collector.stop();
            }
            mListSignalCollector.clear();
        }
        mIsCollecting = false;
        // Only speed and engine speed are reset; mCarSignal, mRtkCarSignal and mMileage keep their
        // last values.
        mSpeed = 0;
        mEngineSpeed = 0;
        // The thread normally finishes once collectors start, so interrupting it mostly matters if
        // it is still setting up.
        if (collectThread != null) {
            collectThread.interrupt();
            collectThread = null;
        }
        Log.d(TAG, "stopCollect: 停止完成");
    }

    /**
     * 发送报文命令
     *
     * @param msgType 消息类型
     * @param msgBody 消息题
     * @return 是否发送成功
     */
    public synchronized boolean sendMessage(byte msgType, byte[] msgBody) {
        // Broadcasts the command to every collector; the result is true only if each one reports
        // success.
        Log.d(TAG, "发送命令 cmd = " + msgType);
        boolean isOk = true;
        for (SignalCollector collector : mListSignalCollector) {
            // The compound assignment evaluates every send even after a failure, so later
            // collectors still receive the command; with no collectors the result is true.
            isOk &= collector.sendMessage(msgType, msgBody);
        }

        return isOk;
    }

    /**
     * 角度转为累加
     * */
    private double calculateAngle(double angle) {
        // Unwraps a heading reported in one 0–360 turn into a continuous angle; the first call,
        // before any frame has been assembled, returns the input unchanged.
        boolean first = mPreviousCarSignal == null;
        if (first) {
            previousAngle = angle;
            return angle;
        }
        // A drop of more than 270 degrees is read as a forward wrap: previous 350 and new 10 give
        // a difference of 340, so countAngle becomes 1 and the result is 370.
        double difference = previousAngle - angle;
        if (difference > 270) {
            countAngle = countAngle + 1;
        } else if (difference < -270) {
            countAngle = countAngle - 1;
        }
        // The raw angle is stored, not the unwrapped one, so the next difference is again measured
        // within a single turn.
        previousAngle = angle;
        angle = angle + countAngle * 360;

        return angle;
    }

    /**
     * Builds one published frame from the latest stored signals; callers are the listener
     * callbacks, which decide by their 800 ms windows when a frame is due.
     */
    private MixSignal assembleSignal() {
        // Copied once so the whole frame uses the same RTK object even if onRtkEvent replaces the
        // field meanwhile.
        final RtkCarSignal rtkCarSignal = mRtkCarSignal;
        // 取最新的车身信号数据
        CarSignal current = mCarSignal;
        // mCarSignal is reused until the next collection box frame, so its fields are overwritten
        // in place on every assembly until then.
        if (current == null) {
            current = new CarSignal();
            if (mLocation != null) {
                current.gpsDate = new Date(mLocation.getTime());
            }
        }
        // Only these sources take speed from mSpeed; collection box sources keep the speed already
        // in the collection box frame.
        switch (mSpeedSignalSource) {
            case SignalConfigInfo.SPEED_SOURCE_BLUETOOTH_OBD:
            case SignalConfigInfo.SPEED_SOURCE_SERIAL_PORT_OBD:
            case SignalConfigInfo.SPEED_SOURCE_LYT_PWM:
            case SignalConfigInfo.SPEED_SOURCE_LYT_CAN_OBD:
            case SignalConfigInfo.SPEED_SOURCE_MOBILE_GPS: // 手机GPS转车速的话也走这里
                current.speed = mSpeed;
                current.engineSpeed = mEngineSpeed;
                break;
            default:
                break;
        }

        // System GPS fills position when there is no collection box, when the system is the chosen
        // source, or when the source is automatic and the collection box has no longitude.
        if (!isEnableLowPrecisionSignal() // 不启用低精度定位信号
                || (mGpsSource == SignalConfigInfo.GPS_SOURCE_SYSTEM) // 或者GPS来源为2
                || (mGpsSource == SignalConfigInfo.GPS_SOURCE_AUTO && current.longitude == 0)) { // 或者GPS来源为0且没有定位
            if (mLocation != null) {
                current.latitude = mLocation.getLatitude(); // 填充经纬度
                current.longitude = mLocation.getLongitude();
                current.gpsAngle = mLocation.getBearing();
                // Reported as fixed only with a nonzero longitude and at least four satellites
                // used in the fix.
                current.gpsStatus = (mLocation.getLongitude() != 0) && mSatelliteUsedInFix > 3;
            }
        }
        // Values of 255 or more are treated as invalid and replaced by 0.
        current.speed = current.speed >= 255 ? 0 : current.speed;
        // Above 3 the frame becomes the motion reference; at 3 or below the heading from the last
        // moving frame is reused.
        if (current.speed > 3) {
            lastInMotionCarSignal = current;
        } else if (lastInMotionCarSignal != null) {
            current.gpsAngle = lastInMotionCarSignal.gpsAngle;
        }
        if (mPreTime > 0) {
            // Adds centimetres: 500 ms at 36 km/h gives 500 * 36 / 36 = 500, which is 5 m,
            // matching 10 m/s over half a second; integer division truncates each step.
            mMileage += (SystemClock.uptimeMillis() - mPreTime) * current.speed / 36;
        }
        mPreTime = SystemClock.uptimeMillis();
        current.mileage = mMileage;

        // Status and gear decoding use the collection box status configuration, so they run only
        // when that collector is enabled.
        if (isEnableLowPrecisionSignal()) {
            current = AnalyzeStatusOrGear.getInstance()
                    .analyzeStatus(current, mParameter, mStatusSignalConfig);
            current = AnalyzeStatusOrGear.getInstance()
                    .analyzeGear(current, mParameter, mStatusSignalConfig);
        }
        current.roadEdgeDistance = mRoadEdgeDistance; // 采集到的超声波信号

        // Once this is set, calculateAngle stops treating incoming angles as the first one.
        mPreviousCarSignal = current; // 保存为上一帧的车身信号

        // 构造GPS信号
        GpsSignal gpsSignal = new GpsSignal(mLocation);
        // The list object is shared with the frame, but the satellite callbacks replace it rather
        // than change it.
        gpsSignal.gnssSatellites = mGnssSatellites;
        gpsSignal.satelliteTotal = mSatelliteTotal;
        gpsSignal.satelliteUsedInFix = mSatelliteUsedInFix;
        gpsSignal.gpsStatus = mLastGpsStatus;

        // 合成采集到的所有定位信号 （广播定位信号）
        final MixSignal signal = new MixSignal(); // 新建混合信号集合

        // 装配信号 三个信号分别赋值
        signal.carSignal = current; // 车身信号
        signal.rtkCarSignal = rtkCarSignal; // RTK信号
        signal.systemGpsSignal = gpsSignal; // GPS信号

        // With no RTK frame yet, a placeholder is published that carries the last source position
        // array, which is still null before the first RTK frame.
        if (signal.rtkCarSignal == null) { // 没有高精度定位信号
            signal.rtkCarSignal = new RtkCarSignal();
            if (mTempRtkResults == null) {
                mTempRtkResults = new double[5];
            }
            signal.rtkCarSignal.srcRtkPosition = mTempRtkSrcPosition; // 沿用上一次的原始坐标数组

        } else {
            // Latitudes above 3 serve as the validity test for both the base and the RTK fix;
            // otherwise positionX/Y/H keep whatever RtkAnalysis set.
            if (mBaseLocation != null && mBaseLocation.latitude > 3 && rtkCarSignal.latitude > 3) { // 有基准站坐标时换算东北天坐标
                //点坐标：纬度，经度，大地高，基准站坐标：纬度，经度，大地高
                if (mTempResults == null) {
                    mTempResults = new double[3];
                }
                // 相对于当前基准站坐标原点的东北天坐标系
                GnssUtils.geodetic2Enu(
                        rtkCarSignal.latitude, rtkCarSignal.longitude, rtkCarSignal.high,
                        mBaseLocation.latitude, mBaseLocation.longitude, mBaseLocation.high, mTempResults);
                rtkCarSignal.positionX = mTempResults[0];
                rtkCarSignal.positionY = mTempResults[1];
                rtkCarSignal.positionH = mTempResults[2];
            }

            if (mTempRtkSrcPosition == null) {
                mTempRtkSrcPosition = new double[5];
            }
            // Keeps the uncorrected position and heading before GnssAmendUtil can overwrite them;
            // index 4 is filled only after a successful correction.
            mTempRtkSrcPosition[0] = rtkCarSignal.positionX;
            mTempRtkSrcPosition[1] = rtkCarSignal.positionY;
            mTempRtkSrcPosition[2] = rtkCarSignal.positionH;
            mTempRtkSrcPosition[3] = rtkCarSignal.angleWithNorth; // 北东天原始坐标+航向角
            // 保存一组原始值
            rtkCarSignal.srcRtkPosition = mTempRtkSrcPosition; // 上面设置了值的数组

            if (mIsCorrectRtkLocation) { // 开关是否 开启RTK矫正
                if (mTempRtkResults == null) {
                    mTempRtkResults = new double[5];
                }
                // 基准站坐标是否发生了变化
                boolean isBaseChanged = mLastBaseLocation != null && mBaseLocation != null
                        && (mLastBaseLocation.latitude != mBaseLocation.latitude
                        || mLastBaseLocation.longitude != mBaseLocation.longitude)
                        ;
                // Updated on every corrected frame, so only the first frame after a base change
                // passes 1 to GnssAmendUtil.
                this.mLastBaseLocation = mBaseLocation;
                if (mTempPositions == null) {
                    mTempPositions = new double[9];
                }
                mTempPositions[0] = rtkCarSignal.positionX;
                mTempPositions[1] = rtkCarSignal.positionY;
                mTempPositions[2] = rtkCarSignal.positionH;
                mTempPositions[3] = rtkCarSignal.angleWithNorth;
                mTempPositions[4] = rtkCarSignal.speed;
                mTempPositions[5] = current.latitude;
                mTempPositions[6] = current.longitude;
                mTempPositions[7] = current.gpsAngle;
                mTempPositions[8] = aerialCarBodyAngle;
                // The previous frame's NaN flag is passed back in, so after a failed correction
                // the next call is told the last result was invalid.
                GnssAmendUtil.gnssAmend(isBaseChanged ? 1 : 0, isAmendValueNaN,rtkCarSignal.utc,
                        rtkCarSignal.rtkStatus, mTempPositions,mTempRtkResults);
                // Any NaN among the five results rejects the whole correction; the frame keeps the
                // uncorrected east-north-up values and is marked uncorrected.
                if (chekNaN(mTempRtkResults) == true) { // 当前状态返回的是个异常数值
                    rtkCarSignal.isCorrectRtk = false;
                    isAmendValueNaN = 1;
                    Log.w(TAG, "assembleSignal: 数值异常NAN");
                } else {
                    // Success overwrites position and heading with the corrected values and clears
                    // the NaN flag for the next call.
                    rtkCarSignal.srcRtkPosition[4] = mTempRtkResults[4];
                    rtkCarSignal.positionX = mTempRtkResults[0];
                    rtkCarSignal.positionY = mTempRtkResults[1];
                    rtkCarSignal.positionH = mTempRtkResults[2];
                    rtkCarSignal.angleWithNorth = mTempRtkResults[3];
                    rtkCarSignal.isCorrectRtk = true;
                    isAmendValueNaN = 0;
                }
            } else {
                // 没有校正过
                isAmendValueNaN = 0;
                // With correction off, the NaN flag is reset so that a later switch back on starts
                // from a clean state.
                rtkCarSignal.isCorrectRtk = false;
            }
        }
        // mPreGear changes only while gear playback is on and a nonzero gear differs from the last
        // one.
        if (mPlayGear && current.gears != 0 && current.gears != mPreGear) {
            mPreGear = current.gears;
            int gear = current.gears;
        }

        // 广播所有采集到的定位信号
        EventBus.getDefault().post(signal);

        return signal;
    }

    /**
     * A null array counts as no NaN.
     */
    private boolean chekNaN(double[] data) {
        if (data == null) {
            return false;
        }
        for (int i = 0; i < data.length; i++) {
            if (Double.isNaN(data[i])) {
                return true;
            }
        }
        return false;
    }

    public void setAerialCarBodyAngle(int angle) {
        Log.d(TAG, "更新车身夹角: " + angle);
        this.aerialCarBodyAngle = angle;
    }

    /**
     * Only records the flag; clearing it also resets isHaveInitRtk.
     */
    public void setCorrectRtk(boolean is) {
        isStartCorrect = is;
        Log.i(TAG, "setCorrectRtk: " + is);
        if (!isStartCorrect) {
            isHaveInitRtk = false;
        }
    }

    /**
     * 判断当前是否启动了发动机
     */
    public static boolean isStartEngine(Parameter param, MixSignal signal) {
        // With IsAutomaticCar set to 2 the ACC flag decides; otherwise the engine counts as
        // started at idle speed or above, e.g. 700 against the default 650 is true.
        if ((param == null) || (signal == null) || (signal.carSignal == null)) {
            return false;
        }
        int automaticCar = param.getValue("IsAutomaticCar", 0);
        if (automaticCar == 2){
            return signal.carSignal.accOn;
        }
        int engineIdlingSpeed = param.getValue("EngineIdlingSpeed", 650);
        return (signal.carSignal.engineSpeed >= engineIdlingSpeed);
    }

    /**
     * 判断当前是否熄火
     */
    public static boolean isCloseEngine(Parameter param, MixSignal signal) {
        if ((param == null) || (signal == null) || (signal.carSignal == null)) {
            return false;
        }
        int automaticCar = param.getValue("IsAutomaticCar", 0);
        if (automaticCar == 2){
            return !signal.carSignal.accOn;
        }
        // Only exactly 0 means stopped, so speeds between 1 and the idle threshold make both
        // isStartEngine and isCloseEngine false.
        return (signal.carSignal.engineSpeed == 0);
    }

    private void refreshMobileGpsSpeed(Location location) {
        if (mSpeedSignalSource != SignalConfigInfo.SPEED_SOURCE_MOBILE_GPS) {
            return;
        }
        // The list is copy-on-write, so this loop is not disturbed by stopCollect clearing it
        // concurrently.
        for (SignalCollector collector : mListSignalCollector) {
            if (!(collector instanceof MobileGpsSpeedCollector)) {
                continue;
            }
            ((MobileGpsSpeedCollector)collector).onLocationChanged(location);
        }
    }

    /**
     * ACC状态刷新广播接收
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.intent.ACTION_Acc_Status".equals(intent.getAction())) {
                // A missing state extra reads as -1 and is taken as ACC off.
                mIsAccOn = intent.getIntExtra("state", -1) == 1; //获取广播内传过来的ACC状态
                Log.i(TAG, "lytAcc广播" + "  Acc信号" + mIsAccOn);
            }
        }
    };

    /**
     * Its only job is to create and start the collectors off the caller's thread; it ends as soon
     * as _startCollect returns.
     */
    public class CollectThread extends Thread {
        @Override
        public void run() {
            super.run();
            Log.d(TAG, "开始采集信号");
            _startCollect();
        }
    }

    /**
     * Shared callback for every collector; each handler updates fields and may call
     * assembleSignal.
     */
    private OnSignalEventListener mSignalListener = new OnSignalEventListener() {

        @Override
        public void onRtkEvent(Nmea nmea) {
            if (nmea == null) {
                return;
            }

            // 调用解析Nmea协议的解析类
            SignalManager.this.mRtkCarSignal =
                    RtkAnalysis.getInstance().analyzeData(nmea, mStopSpeedThreshold, mStopDistanceThreshold);
            SignalManager.this.mHpSignalTimeFlag = SystemClock.uptimeMillis();
            // RTK frames assemble only when no collection box frame was accepted and no
            // speed-driven frame was assembled within the last 800 ms.
            if (SystemClock.uptimeMillis() - mLpSignalTimeFlag < 800) { // 800毫秒内已处理过低精度信号
                return;
            }

            if (SystemClock.uptimeMillis() - mSpeedEventFlag < 800) { // 800毫秒内已处理过速度信号
                return;
            }
            assembleSignal();
        }

        @Override
        public void onGyroEvent(double angle) { // 收到的陀螺仪信号(角度)
            // Only stores the angle; a gyro event does not assemble a frame.
            mAngle = angle;
        }

        @Override
        public void onUltrasonicEvent(int distance) { // 收采集到的超声波信号
            // Centimetres to the road edge, copied into each later frame's roadEdgeDistance.
            mRoadEdgeDistance = distance;
        }

        @Override
        public void onSerialGyroGearEvent(int gear, double dx, double dy, double x1,
                                          double y1, double z1, double x2, double y2, double z2) {
            // Only the gear is kept; the offset and axis values are dropped.
            mGear = gear;

        }

        @Override
        public void onSpeedEvent(int speed, int engineSpeed) {
            SignalManager.this.mSpeed = speed;
            SignalManager.this.mEngineSpeed = engineSpeed;
            // For LYT PWM the raw values are scaled; compound assignment truncates to int, so 800
            // rpm with a factor of 0.95 gives 760.
            if (mSpeedSignalSource == SignalConfigInfo.SPEED_SOURCE_LYT_PWM) { // 修复车速
                SignalManager.this.mEngineSpeed *= mEngineSpeedFactor;
                // A factor of 0.0001 or less switches to measured speed, and its negation becomes
                // a minimum: factor -2 turns an RTK speed of 1.5 into 0 and keeps 5.
                if (mSpeedFactor > 0.0001) {
                    SignalManager.this.mSpeed *= mSpeedFactor;
                } else {
                    final RtkCarSignal rtkCarSignal = mRtkCarSignal;
                    final Location location = mLocation;
                    if (rtkCarSignal != null) {
                        SignalManager.this.mSpeed = rtkCarSignal.speed > -mSpeedFactor ?
                                (int) rtkCarSignal.speed : 0;
                    } else if (location != null) {
                        // Used only without an RTK frame; the value from getSpeed is compared with
                        // the same threshold and truncated to int.
                        SignalManager.this.mSpeed = (int)
                                (location.getSpeed() > -mSpeedFactor ? location.getSpeed() : 0);
                    } else {
                        SignalManager.this.mSpeed = 0;
                    }
                }
            }

            // Speed events yield to a collection box or RTK source that reported within 800 ms;
            // those sources assemble frames and pick up the new mSpeed themselves.
            if (isEnableLowPrecisionSignal() // 低精度定位信号
                    && (SystemClock.uptimeMillis() - mLpSignalTimeFlag) <= 800) { // 两信号时间差不超过800毫秒
                return;
            }
            if (isEnableHighPrecisionSignal()  // 高精度定位信号
                    && (SystemClock.uptimeMillis() - mHpSignalTimeFlag) <= 800) { // 两信号时间差不超过800毫秒
                return;
            }
            mSpeedEventFlag = SystemClock.uptimeMillis();
            // A speed-driven frame marks the last RTK status as 0, because the RTK data it carries
            // is not fresh.
            if (mRtkCarSignal != null) {
                mRtkCarSignal.rtkStatus = 0;
            }
            assembleSignal();
        }

        @Override
        public void onCollectionBoxEvent(CollectionBoxSignal sig) {
            if (null == sig) {
                return;
            }
            // A new object per frame, so frames already published are not changed by later
            // collection box data.
            CarSignal carSignal = new CarSignal();

            carSignal.gpsDate = new Date(sig.timeUTC); // 时间
            carSignal.gpsStatus = sig.gpsStatus; // 是否定位成功
            carSignal.latitude = sig.latitude;
            carSignal.longitude = sig.longitude;
            carSignal.speed = sig.speed;
            carSignal.engineSpeed = sig.engineSpeed;
            carSignal.satelliteNum = sig.satelliteNum;
            carSignal.gears = sig.gears;
            carSignal.gpsAngle = sig.gpsAngle;
            // When enabled and an RTK frame exists, the negated RTK heading becomes the body
            // angle; either angle is unwrapped by calculateAngle.
            if (mRtkCarSignal != null && mIsEnableHighPrecisionAngleReplaceGyro) {
                double angle = -mRtkCarSignal.angleWithNorth;
                carSignal.carBodyAngle = calculateAngle(angle);
            } else {
                carSignal.carBodyAngle = calculateAngle(sig.carBodyAngle);
            }
            carSignal.mileage = sig.mileage;

            carSignal.surplusTime = sig.surplusTime;
            carSignal.isUnlock = sig.isUnlock;
            carSignal.cBoxId = sig.cBoxId;
            carSignal.primitiveStatus = sig.status;


            // For collection box PWM the pulse fields replace the speed values, then get the same
            // factor and fallback handling as LYT PWM.
            if (mSpeedSignalSource == SignalConfigInfo.SPEED_SOURCE_COLLECTION_BOX_PWM) { // 修复车速
                carSignal.speed = sig.speedPulse;
                carSignal.engineSpeed = sig.engineSpeedPulse;
                carSignal.engineSpeed *= mEngineSpeedFactor;
                if (mSpeedFactor > 0.0001) {
                    carSignal.speed *= mSpeedFactor;
                } else {
                    final RtkCarSignal rtkCarSignal = mRtkCarSignal;
                    final Location location = mLocation;
                    if (rtkCarSignal != null) {
                        carSignal.speed = rtkCarSignal.speed > -mSpeedFactor ?
                                (int) rtkCarSignal.speed : 0;
                    } else if (location != null) {
                        carSignal.speed = (int)
                                (location.getSpeed() > -mSpeedFactor ? location.getSpeed() : 0);
                    } else {
                        carSignal.speed = 0;
                    }
                }
            }
            // Stored before the RTK check, so a frame assembled by onRtkEvent still uses this
            // newest data.
            SignalManager.this.mCarSignal = carSignal;
            // While RTK is enabled and reported within 800 ms, RTK drives assembly and this frame
            // is not timestamped as accepted.
            if (isEnableHighPrecisionSignal() // 是否启用了高精度定位
                    && (SystemClock.uptimeMillis() - mHpSignalTimeFlag) <= 800) { // 信号没有过期
                return;
            }
            mLpSignalTimeFlag = SystemClock.uptimeMillis();
            // The low-precision timestamp is already set, so even when this frame is skipped here,
            // later speed events still yield to it.
            if (SystemClock.uptimeMillis() - mSpeedEventFlag < 800) { // 800毫秒内已处理过速度信号
                return;
            }
            // Zeroes the last RTK status because the frame is driven by collection box data, not a
            // fresh RTK fix.
            if (mRtkCarSignal != null) {
                mRtkCarSignal.rtkStatus = 0;
            }
            assembleSignal();
        }
    };

}
