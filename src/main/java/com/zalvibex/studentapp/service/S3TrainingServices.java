/*
 * Keeps a foreground service alive that initialises the collection-box signal chain and reacts to
 * connect and disconnect bus events. It follows the same lifecycle as the connect service:
 * onCreate registers with EventBus and initialises the components, each start request posts the
 * ongoing notification, and onDestroy unregisters. Unlike that service, it does not initialise
 * Bluetooth search.
 */
package com.zalvibex.studentapp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.db.dao.ConfigDAL;
import com.zalvibex.studentapp.event.CBoxServicesEvent;
import com.zalvibex.studentapp.ui.training.TrainingParameter;
import com.zalvibex.tools.parameter.Config;
import com.rennoto.event.ConnectStatusEvent;
import com.rennoto.signal.SignalManager;
import com.rennoto.signal.collectionbox.CollectionBoxManager;
import com.rennoto.signal.collectionbox.CollectionBoxSignal;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class S3TrainingServices extends Service {

    /**
     * Set in onCreate and again in onStartCommand; no method of this class reads it afterwards.
     */
    private Context mContext;

    private static final String TAG = "MyServices";

    /**
     * Training-parameter singleton passed to SignalManager.init so the signal manager shares the
     * same parameters.
     */
    public TrainingParameter mParam = TrainingParameter.getInstance();

    /**
     * Holds every config row read from the database when the service is created.
     */
    public List<Config> mBasicConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        init();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mContext = this;
        // Called on each start, so repeated start requests re-post the same foreground
        // notification.
        showForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    private void showForegroundNotification() {
        // 创建通知
        // 获取 NotificationManager 实例
        NotificationManager notificationManager = null;
        // Only API 26 and later need a channel. Its id comes from the app name string, which the
        // builder below also uses, so the two must stay the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.app_name);
            CharSequence channelName = getString(R.string.app_name);
            String description = getString(R.string.app_name) + "SDK";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            // 设置通知渠道的描述
            mChannel.setDescription(description);
            notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        // 创建并构建通知对象
        Notification notification = new NotificationCompat.Builder(this, getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("为了确保在您使用的过程中链接不会断开，请保持应用通知开启。")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build();

        // Id 2 is also the foreground id used by the connect service, so if both run they post
        // under the same notification id.
        startForeground(2, notification);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is unsupported; other code reaches this service through start requests and
        // EventBus.
        return null;
    }

    /**
     * 注册EventBus、初始化数据
     */
    private void init() {
        EventBus.getDefault().register(this);
        initCollectionBox();
    }

    /**
     * 集合箱初始化
     */
    public void initCollectionBox() {
        // Reads the configs before initialising the signal and manager components; the manager
        // receives the application context, not the service.
        mBasicConfig = getBasicConfig();
        CollectionBoxSignal.init(this);
        SignalManager.init(this, mParam);
        CollectionBoxManager.getInstance().setContext(getApplicationContext());
    }

    /**
     * 重新连接信号
     */
    public void reconnectSignal() {
        // Announces the reconnect to subscribers, stops any running collection, then starts it
        // again after a fixed 3000 ms delay.
        EventBus.getDefault().post(new ConnectStatusEvent("正在连接信号，请稍等...", "",
                "正在连接信号，请稍等...", "", false, true, false, 0));
        SignalManager.getInstance().stopCollect();
        // Uses the current thread's looper, which is the main thread when this is reached from the
        // MAIN-mode subscriber.
        new Handler().postDelayed(() -> SignalManager.getInstance().startCollect(), 3000);
    }

    public List<Config> getBasicConfig() {
        return ConfigDAL.getInstance().queryAllConfigs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothEvent(CBoxServicesEvent event) {
        if (event == null) return;
        // Only CONNECT_BOX and DISCONNECT_BOX are handled; any other type is ignored.
        switch (event.type) {
            case CBoxServicesEvent.CONNECT_BOX:
                reconnectSignal();
                break;
            case CBoxServicesEvent.DISCONNECT_BOX:
                SignalManager.getInstance().stopCollect();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Removes the bus subscription so that no events arrive after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
