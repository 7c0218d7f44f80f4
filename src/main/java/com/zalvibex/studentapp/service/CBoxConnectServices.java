/*
 * Runs as a foreground service that sets up the signal-collection components and then starts or
 * stops collection in response to bus events. onCreate stores the context, registers with
 * EventBus, loads the configs and initialises Bluetooth search, the collection-box signal, the
 * signal manager and the collection-box manager. Each onStartCommand posts the ongoing
 * notification. After that, CBoxServicesEvent messages either restart collection through
 * reconnectSignal or stop it. onDestroy unregisters from the bus.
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
import com.rennoto.signal.bel.BluetoothSearchUtils;
import com.rennoto.signal.collectionbox.CollectionBoxManager;
import com.rennoto.signal.collectionbox.CollectionBoxSignal;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CBoxConnectServices extends Service {

    /**
     * Assigned in onCreate before init runs, because initCollectionBox passes it to the Bluetooth
     * search setup.
     */
    private Context mContext;

    private static final String TAG = "MyServices";

    /**
     * Shared training-parameter singleton that is handed to the signal manager when the manager is
     * initialised.
     */
    public TrainingParameter mParam = TrainingParameter.getInstance();

    /**
     * Filled from the config table during initCollectionBox; nothing else in this class reads it.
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
        // Runs on every start request, so each start promotes the service to the foreground again.
        showForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    private void showForegroundNotification() {
        // 创建通知
        // 获取 NotificationManager 实例
        NotificationManager notificationManager = null;
        // Channels exist only from API 26. The app name string is both the channel id and its
        // name, and the builder below uses the same id, so the notification is posted to this
        // channel.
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

        // Uses notification id 2 for the ongoing notification; posting again with the same id
        // replaces it instead of adding a second one.
        startForeground(2, notification);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is driven only by start requests
        // and the event bus.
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
        // Loads the configs first, then initialises search, signal and manager components with
        // either this service or the application context.
        mBasicConfig = getBasicConfig();
        BluetoothSearchUtils.init(mContext);
        CollectionBoxSignal.init(this);
        SignalManager.init(this, mParam);
        CollectionBoxManager.getInstance().setContext(getApplicationContext());
    }

    /**
     * 重新连接信号
     */
    public void reconnectSignal() {
        // Posts a "connecting" status first so subscribers can show progress, then stops
        // collection and restarts it 3000 ms later.
        EventBus.getDefault().post(new ConnectStatusEvent("正在连接信号，请稍等...", "",
                "正在连接信号，请稍等...", "", false, true, false, 0));
        SignalManager.getInstance().stopCollect();
        // The no-argument Handler binds to the calling thread's looper; when called from
        // onBluetoothEvent, that is the main thread.
        new Handler().postDelayed(() -> SignalManager.getInstance().startCollect(), 3000);
    }

    public List<Config> getBasicConfig() {
        return ConfigDAL.getInstance().queryAllConfigs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothEvent(CBoxServicesEvent event) {
        if (event == null) return;
        // Event types other than the two cases below match no case and are ignored.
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
        // Unregisters before calling super so that no further bus event is delivered to a
        // destroyed service.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
