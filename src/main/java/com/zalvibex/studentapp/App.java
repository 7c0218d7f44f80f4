/*
 * Application subclass that prepares the process. onCreate stores the singleton, reads the saved
 * consent flag and starts one background thread. That thread waits until setPause(false), then
 * sets up the messaging, network, crash, push, analytics, web-view and MQ services and the
 * encrypted database in a fixed order. The thread posts progress strings and stage codes to a
 * main-looper Handler, which passes them to each registered OnInitListener while holding the App
 * lock. Callers also use the instance to start and stop a per-user RabbitMQ consumer tracked in
 * userMap, to log out, to set up the audio player from saved settings, and to finish tracked
 * activities.
 */
package com.zalvibex.studentapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.zenvitor.logkits.Logcat;
import com.mob.MobSDK;
import com.zalvibex.message.IM;
import com.zalvibex.network.http.request.RequestApi;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.csj.CsjAdManagerHolder;
import com.zalvibex.studentapp.db.DbHelper;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.ActivityLifecycleListener;
import com.zalvibex.studentapp.listener.OnInitListener;
import com.zalvibex.studentapp.rabbitmq.RabbitMessageManager;
import com.zalvibex.studentapp.utils.CrashHandler;
import com.zalvibex.studentapp.utils.CrashReportUtils;
import com.zalvibex.studentapp.utils.SystemUtils;
import com.zalvibex.studentapp.utils.UmInitConfig;
import com.zalvibex.studentapp.vm.OpenIMVM;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.ApplicationUtils;
import com.zalvibex.tools.utils.Constant;
import com.zalvibex.tools.utils.FileUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.umeng.commonsdk.UMConfigure;
import com.rennoto.player.PlayerManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

import net.sqlcipher.database.SQLiteDatabase;

import org.greenrobot.eventbus.EventBus;

public class App extends Application {
    /**
     * Assigned in onCreate, so it is null until the Application has been created.
     */
    private static App instance;//获取应用程序上下文环境
    private static final String TAG = "MainApplication";

    /**
     * Flipped once by asyncInit's getAndSet, so only the first call starts the init thread.
     */
    private AtomicBoolean mInitStarted = new AtomicBoolean(false);      //异步初始化标志
    /**
     * While true, the init thread keeps spinning; onCreate sets it from the saved consent flag and
     * setPause changes it.
     */
    private AtomicBoolean mPauseFlag = new AtomicBoolean(true);         //初始化任务暂停标志
    /**
     * Changed only under the App monitor; the handler iterates over a copy on the main thread.
     */
    private List<OnInitListener> mListeners = new ArrayList<>();        //异步初始化的状态变化监听者
    /**
     * Set after the database step whether that step succeeded or failed, just before the FINISH
     * notice.
     */
    private AtomicBoolean isFinish = new AtomicBoolean(false);    //异步初始化是否完成
    /**
     * Guards initPlayer so PlayerManager setup runs once per process after a full run.
     */
    public AtomicBoolean isPlayer = new AtomicBoolean(false);
    public AtomicBoolean isStartMain = new AtomicBoolean(false);
    private ActivityLifecycleListener activityLifecycleListener;
    private Set<Activity> allActivities; //activity的生命周期管理
    public boolean isAppBack;
    private static final String KEY_USERID = "userId";
    private static final String KEY_NODEID = "nodeId";
    /**
     * Holds the user id whose MQ consumer is active, plus a node id; both start empty, and an
     * empty user id means no consumer is recorded. The double-brace form builds an anonymous
     * ConcurrentHashMap subclass.
     */
    private ConcurrentMap<String, String> userMap = new ConcurrentHashMap<String, String>() {
        {
            put(KEY_USERID, "");
            put(KEY_NODEID, "");
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        isStartMain.set(false);
        // Assigned first, so getInstance returns this object for everything started later in
        // onCreate.
        instance = this;
        AppConfig.init(this);
        // A missing IsFirstUse key reads as false, which keeps the pause flag true until
        // setPause(false) is called after consent.
        boolean isUse = (boolean) AppConfig.getInstance().getData("IsFirstUse", false);
        mPauseFlag.set(!isUse);//第一次启动  需同意应用隐私

        // Starts the init thread before lifecycle callbacks are registered; until consent, that
        // thread does nothing beyond setting the debug flags.
        asyncInit();
        activityLifecycleListener = new ActivityLifecycleListener();
        registerActivityLifecycleCallbacks(activityLifecycleListener);
    }

    private void getSignature() {
        try {
            // GET_SIGNATURES returns the signing certificates; each one is logged in its
            // char-string form.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            for (Signature signature : signatures) {
                Log.d("checkSignature_JNI", "1signature: " + signature.toCharsString());
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        //注销activity生命周期的注册
        unregisterActivityLifecycleCallbacks(activityLifecycleListener);
    }

    /**
     * 获取应用程序上下文环境
     */
    public static synchronized App getInstance() {
        // Returns null if called before onCreate has run.
        return instance;
    }

    public void setPause(boolean pause) {
        // Passing false ends the init thread's wait loop within about 20 ms; once that loop has
        // exited, setting true again has no effect.
        this.mPauseFlag.getAndSet(pause);
    }

    public boolean isFinish() {
        // True once the init thread has passed the database step, so it signals completion, not
        // success.
        return this.isFinish.get();
    }

    //异步初始化任务
    private void asyncInit() {
        // getAndSet makes every later call a no-op, so only one init thread runs.
        if (!mInitStarted.getAndSet(true)) {
            //触发异步初始化
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The debug flags are set before the consent wait; every step after the loop
                    // waits for consent.
                    Constant.isDebug = ApplicationUtils.isDebug(App.this);
                    AppCache.setDebug(getApplicationContext());   //设置是否为debug模式
                     App mainApplication = App.this;
                    refreshListenerOnMainThread("等待同意隐私服务", OnInitListener.NORMAL);
                    // Polls every 20 ms and ends only when setPause(false) clears the flag; until
                    // then, no SDK is set up and listeners never receive FINISH.
                    while (mPauseFlag.get()) {//等待同意隐私服务
                        SystemClock.sleep(20);
                    }
                    refreshListenerOnMainThread("开始初始化", OnInitListener.NORMAL);
                    //App获取版本的数字版本号
                    AppConfig.getInstance().saveData("app_version", SystemUtils.getAppVersionCode(mainApplication));
                    //初始化IM聊天sdk
                    IM.init(mainApplication, new OpenIMVM.CallBack());
                    //保存登录访问接口的默认配置公共数据
                    saveAppNetWorkBasicInfo(mainApplication);
                    //初始化穿山甲
                    initCsjPlatform();
                    //初始化网络请求
                    RequestApi.getInstance().initOkGo(mainApplication, Constant.isDebug);
                    //初始化崩溃上报
                    CrashReportUtils.init(getApplicationContext(), true);
                    //初始化崩溃处理
                    CrashHandler.getInstance().init(mainApplication);
                    //初始化mob
                    MobSDK.init(mainApplication,"YOUR_MOB_APP_KEY",
                            "YOUR_MOB_APP_SECRET");

                    //高德定位隐私合规
                    AMapLocationClient.updatePrivacyShow(App.this,true,true);
                    // Together with the call above, this marks the privacy notice as shown and
                    // agreed for the AMap location SDK; the next two lines do the same for the
                    // AMap search services.
                    AMapLocationClient.updatePrivacyAgree(App.this,true);
                    ServiceSettings.updatePrivacyShow(App.this, true, true);
                    ServiceSettings.updatePrivacyAgree(App.this, true);
                    //初始化友盟
                    initUMeng();
                    //腾讯x5内核初始化
                    initXtWeb();
                    //JPush 推送
                    initJPush();
                    //初始log日志
                    Logcat.getInstance().start(Constant.FILE_DIR_EXAM + File.separator + System.currentTimeMillis() + ".txt");
                    // Only the MQ service starts here; a consumer for a user is added later
                    // through startMqMonitors.
                    RabbitMessageManager.getInstall().startService(mainApplication);//启动rabbitMq服务
                    // Sent after network and MQ setup but before the database step, so listeners
                    // learn the basic network data is saved before local storage is ready.
                    refreshListenerOnMainThread("保存app访问接口需要的公共数据完成", OnInitListener.APP_NETWORK_BASIC_FINISH);
                    //初始化本地数据库
                    try {
                        // SQLCipher's native libraries must be loaded before DbHelper can open an
                        // encrypted database.
                        SQLiteDatabase.loadLibs(mainApplication);
                        DbHelper.init(App.this);

                        // This runs inside the same try, so a failure while unpacking the sound
                        // assets is also logged as a database init failure.
                        FileUtils.unzipAssetsDir(App.this, "sound", Constant.SDCARD_SOUND_DIR, true);
                        Log.e(TAG, "本地数据库初始化成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "本地数据库初始化失败");
                    }

                    // Set even when the try block failed, so the FINISH notice and isFinish still
                    // follow.
                    isFinish.getAndSet(true);
                    //完成异步初始化
                    refreshListenerOnMainThread("初始化完成", OnInitListener.FINISH);
                }
            }).start();
        }
    }

    //jpush
    private void initJPush() {
        // Debug logging is turned on whatever the build type; collection authorization is granted
        // before init.
        JPushInterface.setDebugMode(true); // 设置开启日志
        JCollectionAuth.setAuth(this,true);//授权采集
        JPushInterface.init(this);     // 初始化 JPush
        // Resets the launcher badge count to zero on every start.
        JPushInterface.setBadgeNumber(this, 0);
    }

    /**
     * 腾讯x5内核
     */
    private void initXtWeb() {
        // Both callbacks are empty, so the outcome of X5 initialization is not acted on.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(this, cb);
        //x5内核下载监听
        QbSdk.setTbsListener(new TbsListener() {
            // X5 core download, install and progress events are received but ignored.
            @Override
            public void onDownloadFinish(int i) {

            }

            @Override
            public void onInstallFinish(int i) {

            }

            @Override
            public void onDownloadProgress(int i) {

            }
        });
    }

    /**
     * 穿山甲
     */
    private void initCsjPlatform() {
        // Runs on the init thread after IM setup and before the HTTP client is configured.
        CsjAdManagerHolder.Inst().init(this);
    }

    //初始化播放器
    public void initPlayer() {
        // isPlayer is set only after every PlayerManager call returns, so a run that throws leaves
        // it false and a later call tries again.
        if (isPlayer.get()) return;
        //获取语音播报配置，没有的话使用默认数据
        int TtsSpeed = (int) AppConfig.getInstance().getData("TtsSpeed", 50);
        int TtsPitch = (int) AppConfig.getInstance().getData("TtsPitch", 50);
        int PlayerVolume = (int) AppConfig.getInstance().getData("PlayerVolume", 50);
        //普通音量配置
        int[] ttsHigh = new int[]{TtsSpeed, TtsPitch, PlayerVolume};
        // The low-mode values fall back to the normal values just read. For example, with TtsSpeed
        // saved as 70 and no LowTtsSpeed, both arrays start with 70.
        int LowTtsSpeed = (int) AppConfig.getInstance().getData("LowTtsSpeed", TtsSpeed);
        int LowTtsPitch = (int) AppConfig.getInstance().getData("LowTtsPitch", TtsPitch);
        int LowPlayerVolume = (int) AppConfig.getInstance().getData("LowPlayerVolume", PlayerVolume);
        int[] ttsLow = new int[]{LowTtsSpeed, LowTtsPitch, LowPlayerVolume};
        //高音频配置
        int[] HighAudio = new int[]{50, 50, (int) AppConfig.getInstance().getData("HighAudioPlayerVolume", 100)};
        //低音频配置
        int[] LowAudio = new int[]{50, 50, (int) AppConfig.getInstance().getData("LowAudioPlayerVolume", 100)};

        //初始化播放器
        PlayerManager.init(App.this, ttsHigh, ttsLow, HighAudio, LowAudio);
        //限制合成音色
        PlayerManager.setTtsLimitVoicer((int) AppConfig.getInstance().getData("TtsLimitVoicer", -1));
        //混音模式配置
        PlayerManager.setMixingModel((int) AppConfig.getInstance().getData("SoundMixingMode", 0));
        //设置低音模式音量配置
        PlayerManager.setLowerVolume((int) AppConfig.getInstance().getData("LowerVolume", 20));
        isPlayer.set(true);
    }

    //友盟相关设置
    public void initUMeng() {
        // Logging is enabled; preInit with the channel name runs before UmInitConfig performs the
        // full initialization.
        UMConfigure.setLogEnabled(true);//设置日志开关
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APP_KEY", "Umeng");
        new UmInitConfig().UMinit(getApplicationContext());
    }

    public void exitApp() {
        // Terminates the process with exit status 0.
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void exitLogin() {
        //退出登录后 实现极光不能发送消息
        JPushInterface.deleteAlias(this, 2);//删除别名
        //注销rabbitMQ,注销后不会再收到消息
        Log.i("RabbitService", "remove 0-0 App  in exitLoginApp:==========> ");
        // Uses the stored user id, so the consumer added by startMqMonitors is removed before the
        // caches are cleared; an empty stored id makes this step do nothing.
        stopMqMonitors(userMap.get(KEY_USERID),userMap.get(KEY_NODEID));

        //清空缓存数据
        AppCache.getInstance().clearAll();
        AppCaches.getInstance().clearAllCache();
        // Posted as a plain string event after the caches are cleared; the saved token is then
        // blanked.
        EventBus.getDefault().post("signOutSuccess");
        AppConfig.getInstance().saveData("token", "");
        //关闭计时
        EventBus.getDefault().post(new EventBusMessage.TeachStartTimer(false));
        //更新页面状态
        EventBus.getDefault().post(new EventBusMessage.UpdateAllPageUIEvent(false));
        //恢复进度
        EventBus.getDefault().post(new EventBusMessage.RestProgress(false));
    }

    /**
     * 开启mq监听器,同步执行，避免同一用户重复添加消费者
     *@param strUserid
     * @param stuNodeId*/
    public synchronized void  startMqMonitors(String strUserid, String stuNodeId) {

        Log.d("RabbitService", "add 1-0 App startMqMonitors: userid:" + strUserid+"  nodeId："+stuNodeId);

        String lastUserid = userMap.get(KEY_USERID);
        // strUserid must not be null because equals is called on it; stuNodeId is only logged. For
        // example, with "" stored, "42" adds 42 with no removal; then "43" removes 42 and adds 43;
        // then "43" again does nothing.
        if (!strUserid.equals(lastUserid)) {
            if (!TextUtils.isEmpty(lastUserid)) {
                Log.w("RabbitService", "add 1-1-0 App startMqMonitors:rbmq 移除" + lastUserid);
                RabbitMessageManager.getInstall().removeSkwsAppUserConsumer(lastUserid);
            }
            Log.d("RabbitService", "add 1-1-2 App startMqMonitors: rbmq 添加消费者");
            RabbitMessageManager.getInstall().addSkwsAppUserConsumer(strUserid);
            // Recorded only after the add call, so if that call throws, the old id stays stored.
            userMap.put(KEY_USERID, strUserid);
        } else {
            Log.d("RabbitService", "add 1-1-3 App =====> rbmq 用户id 一样不作操作userid:" + strUserid + "  latsUserid:" + lastUserid);

        }

    }

    /**
     * 停止mq监听器,移除用户的消费者
     *@param strUserid
     * @param stuNodeId*/
    public synchronized void  stopMqMonitors(String strUserid, String stuNodeId) {

        Log.i("RabbitService", "remove 1-0 App  in stopMqMonitors:==========> userid:" + strUserid+" nodeId:"+stuNodeId);
        // A null or empty id skips everything; otherwise the consumer is removed and the stored id
        // cleared, so the next startMqMonitors call for the same user adds a consumer again.
        if (!TextUtils.isEmpty(strUserid)) {
            Log.i("RabbitService", "remove 1-1-0 App  in stopMqMonitors:移除 rb消费者:" + strUserid);
            RabbitMessageManager.getInstall().removeSkwsAppUserConsumer(strUserid);
            userMap.put(KEY_USERID, "");
        }
    }


    private void saveAppNetWorkBasicInfo(Context context) {
        // The same device id is saved under both device_id and device_imei; app_id is a fixed
        // value.
        String imei = GetSystemInfoUtils.getDeviceId(context);
        AppConfig.getInstance().saveData("app_id", "10000");  //系统id
        AppConfig.getInstance().saveData("device_id", imei);    //设备id
        AppConfig.getInstance().saveData("device_imei", imei);
        AppConfig.getInstance().saveData("mobile_brand", Build.MANUFACTURER);   //手机品牌
        AppConfig.getInstance().saveData("mobile_model", Build.MODEL);
        AppConfig.getInstance().saveData("system_version", Build.VERSION.RELEASE);     //系统版本
        MyLog.e("读取号码deviceid：" + imei);
    }

    public void addStatusListener(OnInitListener listener) {
        // Null is ignored, and a listener already present is not added twice.
        if (listener == null) {
            return;
        }

        // Locks the App monitor, the same lock used by refreshListenerOnMainThread and the
        // handler's loop.
        synchronized (this) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }
    }

    public void removeStatusListener(OnInitListener listener) {
        if (listener == null) {
            return;
        }

        synchronized (this) {
            if (mListeners.contains(listener)) {
                mListeners.remove(listener);
            }
        }
    }

    //在主线程中刷新所有初始化监听器的状态
    private synchronized void refreshListenerOnMainThread(String msg, int appInitSchedule) {
        // A null message is dropped without notifying anyone.
        if (msg == null || mMainLooperHandler == null) {
            return;
        }
        // what 0 selects the init branch in handleMessage; the stage code goes into both arg1 and
        // arg2, but only arg1 is read.
        Message message = mMainLooperHandler.obtainMessage(0, appInitSchedule, appInitSchedule, msg);
        message.sendToTarget();
    }

    /**
     * Bound to the main looper, so listeners run on the UI thread whichever thread posted the
     * message.
     */
    private Handler mMainLooperHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // The stage code, such as OnInitListener.FINISH, is passed to listeners as the
                // second onInit argument.
                int percent = msg.arg1;
                String hint = "";
                // A non-string payload yields an empty hint.
                if (msg.obj instanceof String) {
                    hint = (String) msg.obj;
                }
                // A copy is iterated, so a listener may remove itself from inside onInit (the
                // launcher does on 100).
                synchronized (App.this) {
                    for (OnInitListener listener : new ArrayList<>(mListeners)) {
                        listener.onInit(hint, percent);
                    }
                }
            }
        }
    };

    /**
     * activity的生命周期管理
     *
     * @param activity
     */

    public void registerActivity(Activity activity) {
        // Created on the first registration; as a HashSet, it holds each activity only once.
        if (allActivities == null) {
            allActivities = new HashSet<>();
        }
        allActivities.add(activity);
    }

    public void unregisterActivity(Activity activity) {
        if (allActivities != null) {
            allActivities.remove(activity);
        }
    }

    public void finishActivity(Class<?> cls) {
        if (allActivities != null) {
            synchronized (allActivities) {
                for (Activity activity : allActivities) {
                    // Matches exact classes only, so instances of subclasses of cls are not
                    // finished.
                    if (activity.getClass().equals(cls)) {
                        finishActivity(activity);
                    }
                }
            }
        }
    }

    public void finishActivity(Activity activity) {
        // A null activity is ignored.
        if (activity != null) {
            activity.finish();
        }
    }

    public Context getContext() {
        // Returns the Application itself, not an Activity context.
        return this;
    }

}
