/*
 * Runs an Android service that brings up a Wi-Fi hotspot and reports its SSID, key, server IP and
 * fixed control port to bound clients. Clients bind, get the service through HotSpotBinder, and
 * call setHotspot with a HotspotCallback; the result is cached in wlanConfiguration so later
 * enable calls can reuse it. On Android 8 and later the hotspot is a local-only one held through
 * onlyHotspotReservation, while older releases switch the access point through reflective
 * WifiManager calls with a newly generated SSID and key. onCreate registers a broadcast receiver
 * that only logs access point states, and onDestroy removes it and closes whatever hotspot is up.
 */
package com.rennoto.wlan;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.DhcpInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.rennoto.signal.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

public class HotSpotService extends Service {
    //热点名称前缀
    private static final String SSID_PREFIX="YKY_CBOX_AP";
    //默认控制IP
    private static final String IP="192.168.43.1";
    //控制端口号
    private static final int PORT=22200;
    private final static String TAG = "HotSpotService";
    /**
     * Set to the service itself in onCreate; getWifiApWifiConfiguration and the reuse check in
     * setHotspot read the system service through it.
     */
    private Context mContext;
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: ");
        // mContext has to be set before init runs and before any setHotspot call, since the reuse
        // path reads it.
        mContext=this;
        init();
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        Log.i(TAG, "onRebind: ");
    }

    private WifiManager wifiManager;
    private WifiHotBroadcastReceiver wifiHotBroadcastReceiver;
    private void init(){
        // setHotspot, getServerIp, getHotspotLocalIpAddress and both close helpers read this
        // field, so all of them rely on onCreate having run first.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        //注册Wifi热点状态改变广播接收者
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
        wifiHotBroadcastReceiver=new WifiHotBroadcastReceiver();
        // Registered once per service instance here and unregistered in onDestroy, so the two
        // calls stay paired.
        registerReceiver(wifiHotBroadcastReceiver, intentFilter);
    }

    /**
     * 开启前台服务
     */
    private void startForeground() {
        // Builds a notification from literal title and text and shows it under id 110; the same
        // drawable serves as both the large bitmap and the small status icon.
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext()); //获取一个Notification构造器
        Intent nfIntent = new Intent(this, HotSpotService.class); //点击后跳转的界面
        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent,
                        0)) // 设置PendingIntent
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.signal_adjust_seat_enable)) // 设置下拉列表中的图标(大图标)
                .setContentTitle("局域网") // 设置下拉列表里的标题
                .setSmallIcon(R.drawable.signal_adjust_seat_enable) // 设置状态栏内的小图标
                .setContentText("局域网使用中...") // 设置上下文内容
                .setWhen(System.currentTimeMillis()); // 设置该通知发生的时间
        Notification notification = builder.build(); // 获取构建好的Notification
        startForeground(110, notification);
        Log.i(TAG, "startForeground: 开启前台服务");
    }

    /**
     * One binder per service instance; it hands back the service object itself, so a client in the
     * same process calls setHotspot on it directly.
     */
    private final IBinder mBinder = new HotSpotBinder();
    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind: ");
        return mBinder;
    }
    @Override
    public boolean onUnbind(Intent intent) {
        Log.i(TAG, "onUnbind: ");
        return super.onUnbind(intent);
    }
    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        super.onDestroy();
        // The receiver is removed first, then a held local-only reservation is closed and cleared,
        // and closeHotspot still runs afterwards with its own route for the running release.
        unregisterReceiver(wifiHotBroadcastReceiver);
        if(onlyHotspotReservation!=null){
            onlyHotspotReservation.close();
            onlyHotspotReservation=null;
        }
        closeHotspot();
    }
    //app自定义热点
    private WifiManager.LocalOnlyHotspotReservation onlyHotspotReservation ;
    public class HotSpotBinder extends Binder{
        public HotSpotService getService(){
            return HotSpotService.this;
        }
    }
    /**
     * Cached result of the last successful start; when it is non-null an enable call answers
     * straight from it, while a stop, a failure or a successful legacy disable resets it to null.
     */
    private WlanConfiguration wlanConfiguration;

    /**
     * 设置热点
     * @param enable true开启，false关闭
     * @param hotspotCallback 热点状态回调
     */
    public void setHotspot(boolean enable, HotspotCallback hotspotCallback) {
        Log.d(TAG, "setHotspot: 启动热点"+wlanConfiguration);
        try {
            // Before enabling, station Wi-Fi is switched off; an exception here is only printed,
            // so the hotspot steps below still run.
            if(enable&&wifiManager.isWifiEnabled()){
                wifiManager.setWifiEnabled(false);
                Log.i(TAG, "setWifiHotSpot: 关闭wifi");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        //如果热点已开启，尽量复用已有配置
        if(enable && (isWifiApOpen(mContext)|| wlanConfiguration !=null)){
            //android8以上
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                // On Android 8+ the cached configuration wins and the callback gets that same
                // object at once, with no system call made.
                if(wlanConfiguration !=null){
                    if(hotspotCallback!=null){
                        hotspotCallback.onStarted(wlanConfiguration);
                    }
                    return;
                }else{
                    //获取wifi热点的配置
                    WifiConfiguration configuration = getWifiApWifiConfiguration();
                    // The system access point configuration is adopted only if both SSID and key
                    // are non-empty; a null result or, for example, an empty key falls through to
                    // closing the reservation and starting a new local-only hotspot.
                    if(configuration!=null){
                        String ssid = configuration.SSID;
                        String presharedKey = configuration.preSharedKey;
                        if(!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(presharedKey)){
                            wlanConfiguration =new WlanConfiguration(ssid,presharedKey, getServerIp(),PORT);

                            if(hotspotCallback!=null){
                                hotspotCallback.onStarted( wlanConfiguration );
                            }
                            return;
                        }
                    }
                    //关闭热点
                    if(onlyHotspotReservation!=null)
                        onlyHotspotReservation.close();
                }
            }else{
                // Below Android 8 this mirrors the branch above, but a rejected configuration
                // leads to closeWifiAp before the reflective start further down; exceptions here
                // are printed and the start still proceeds.
                if(wlanConfiguration !=null){
                    if(hotspotCallback!=null){
                        hotspotCallback.onStarted(wlanConfiguration);
                    }
                    return;
                }else{
                    try {
                        //获取wifi热点的配置
                        WifiConfiguration configuration = getWifiApWifiConfiguration();
                        if(configuration!=null){
                            String ssid = configuration.SSID;
                            String presharedKey = configuration.preSharedKey;
                            if(!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(presharedKey)){
                                wlanConfiguration =new WlanConfiguration(ssid,presharedKey, getServerIp(),PORT);
                                if(hotspotCallback!=null){
                                    hotspotCallback.onStarted( wlanConfiguration );
                                }
                                return;
                            }
                        }
                        //关闭wifi热点
                        closeWifiAp();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        // Reached on every disable, on an enable with nothing to reuse, and after a rejected
        // configuration.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            if(enable ){
                // The outcome reaches hotspotCallback through the three methods below rather than
                // through a return value.
                wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                    @Override
                    public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                        super.onStarted(reservation);
                        // The reservation is kept so that setHotspot(false) and onDestroy can
                        // close it; SSID and key come from the configuration the system chose, and
                        // the server IP is read at this moment.
                        onlyHotspotReservation = reservation;
                        wlanConfiguration =new WlanConfiguration(reservation.getWifiConfiguration().SSID,
                                reservation.getWifiConfiguration().preSharedKey
                                ,getServerIp()
                                ,PORT);
                        reservation.getWifiConfiguration().getHttpProxy();
                        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                        Log.i(TAG, "onStarted: app开启热点："+"ssid:"+wlanConfiguration.ssid
                        +" "+dhcpInfo.serverAddress);
                        if(hotspotCallback!=null){
                            hotspotCallback.onStarted(wlanConfiguration);
                        }
                    }

                    @Override
                    public void onStopped() {
                        super.onStopped();
                        Log.i(TAG, "onStopped:热点已关闭" );
                        // Clearing the cache makes the next enable start a fresh hotspot instead
                        // of reporting the old one.
                        wlanConfiguration =null;
                        if(hotspotCallback!=null){
                            hotspotCallback.onStopped();
                        }
                    }

                    @Override
                    public void onFailed(int reason) {
                        super.onFailed(reason);
                        Log.i(TAG, "onFailed: app开启热点：热点开启失败"+reason );
                        // A failure clears the cache as well and passes the system's reason code
                        // on unchanged.
                        wlanConfiguration =null;
                        if(hotspotCallback!=null){
                            hotspotCallback.onFailed(reason);
                        }
                    }
                }, new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        Log.i(TAG, "handleMessage: "+msg.obj);
                    }
                });
            }else{
                // Disable on Android 8+ closes the held reservation if there is one and reports
                // onStopped whether or not one existed.
                if(onlyHotspotReservation!=null){
                    onlyHotspotReservation.close();
                }

                if(hotspotCallback!=null){
                    hotspotCallback.onStopped();
                }
                wlanConfiguration =null;
            }

        }else{
            try {
                // setWifiApEnabled is a hidden WifiManager method, so it is looked up by
                // reflection; a missing method or a failed invoke lands in the catch below and
                // reports onFailed(-1).
                Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
                WifiConfiguration wifiConfiguration=null;
                wifiConfiguration = new WifiConfiguration();
                // The SSID gets a suffix from 1 to 100, for example YKY_CBOX_AP57, and the key is
                // 16 random hex digits drawn for each start; the box learns both over BLE.
                wifiConfiguration.SSID = SSID_PREFIX+getRandomNumber(1,100);
                wifiConfiguration.preSharedKey=String.format("%016x", new SecureRandom().nextLong());
                //- WifiConfiguration.AuthAlgorithm.OPEN : 开放系统认证
                wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                //- WifiConfiguration.Protocol.RSN : WPA2
                wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                //- WifiConfiguration.Protocol.WPA : WPA
                wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
                //- WifiConfiguration.KeyMgmt.WPA_PSK : WPA预共享密钥
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                //- WifiConfiguration.PairwiseCipher.CCMP
                wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                //- WifiConfiguration.PairwiseCipher.TKIP : 临时密钥完整性协议
                wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                //- WifiConfiguration.GroupCipher.CCMP
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                //- WifiConfiguration.GroupCipher.TKIP
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                // The same newly built configuration is passed for both enable and disable; the
                // boolean returned by the hidden method decides which callback fires.
                boolean result = (boolean) method.invoke(wifiManager, wifiConfiguration, enable);

                // Blocks the calling thread for 200 ms; the server IP is read after this, inside
                // getServerIp.
                SystemClock.sleep(200);
                wifiManager.getDhcpInfo();
                getWifiApWifiConfiguration();
                // On a successful disable the cache is dropped even when no callback was given.
                if(result && !enable){
                    wlanConfiguration =null;
                }
                // result true with enable reports the new SSID, key, server IP and PORT; result
                // true with disable reports onStopped; false reports onFailed(-1), the same code
                // an exception gives.
                if(hotspotCallback!=null){
                    if(result){
                        if(enable){
                            wlanConfiguration =new WlanConfiguration(wifiConfiguration.SSID,wifiConfiguration.preSharedKey, getServerIp(),PORT);
                            hotspotCallback.onStarted(wlanConfiguration);
                        }else{
                            hotspotCallback.onStopped();
                        }
                    }else{
                        hotspotCallback.onFailed(-1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if(hotspotCallback!=null){
                    hotspotCallback.onFailed(-1);
                }
            }
        }
    }


    /**
     * Chooses the stop route by release; neither route notifies any callback or clears
     * wlanConfiguration.
     */
    private void closeHotspot(){
        //android8以上
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            cancelLocalOnlyHotspot();
        }else{
            closeWifiAp();
        }
    }
    /**
     * 关闭wifi热点
     */
    private void closeWifiAp() {
        try {
            Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class,
                    boolean.class);
            WifiConfiguration configuration = new WifiConfiguration();
            // An empty WifiConfiguration is passed with false; failures are only printed, so
            // callers cannot tell whether the access point went off.
            method.invoke(wifiManager, configuration, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 关闭热点
     */
    private void cancelLocalOnlyHotspot(){
        try {
            // getDeclaredMethod searches only the runtime class itself and no accessibility is
            // set, so any lookup or access failure is caught and only printed.
            Method method = wifiManager.getClass().getDeclaredMethod("cancelLocalOnlyHotspotRequest");
            method.invoke(wifiManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 判断wifi热点是否开启
     */
    public boolean isWifiApOpen(Context context){
        try {

            WifiManager manager=(WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            //getWifiApState()的返回值
            int state = 10;
            int WIFI_AP_STATE_ENABLED;
            Method method = manager.getClass().getDeclaredMethod("getWifiApState");
            state = (int) method.invoke(manager);

            Field field = manager.getClass().getDeclaredField("WIFI_AP_STATE_ENABLED");
            // Both the current state and the enabled constant are read from the framework, so no
            // literal state value is assumed; if the field is static, the manager argument to get
            // is ignored.
            WIFI_AP_STATE_ENABLED = (int) field.get(manager);
            if (state == WIFI_AP_STATE_ENABLED) {
                return true;
            } else {
                return false;
            }

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }catch (InvocationTargetException e){
            e.printStackTrace();
        }catch (NoSuchFieldException e){
            e.printStackTrace();
        }
        // Reached only after one of the four caught reflection failures; other runtime exceptions
        // propagate to the caller.
        return isApOn(context);
    }

    /**
     * 判断wifi热点是否开启
     */
    public static boolean isApOn(Context context) {
        // Uses the context passed in rather than its application context, and catches every
        // Throwable, so any failure reads as false.
        WifiManager wifimanager = (WifiManager) context.getSystemService(WIFI_SERVICE);
        try {
            Method method = wifimanager.getClass().getDeclaredMethod("isWifiApEnabled");
            method.setAccessible(true);
            return (Boolean) method.invoke(wifimanager);
        }catch (Throwable ignored) {}
        return false;
    }
    /**
     * 获取WifiConfiguration
     * Wifi热点的配置类
     */
    private WifiConfiguration getWifiApWifiConfiguration() {

        //获取wifimanager
        WifiManager wifimanager = (WifiManager) mContext.getSystemService(WIFI_SERVICE);
        // Returns null when the hidden getter is missing, throws, or is inaccessible; setHotspot
        // treats null like a configuration it cannot reuse.
        try {
            //获取getWifiApConfiguration的方法
            Method method = wifimanager.getClass().getDeclaredMethod("getWifiApConfiguration");
            //执行该方法
            //因为类型是Object型，所以转型成方法返回类型
            return (WifiConfiguration) method.invoke(wifimanager);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * An inner class, so each instance keeps a reference to the service that created it; its
     * fields are public and mutable, and callbacks receive the cached object itself, so changes
     * made by a callback alter the cache.
     */
    public class WlanConfiguration {
        public String ssid;
        public String preSharedKey;
        public String ip;
        public int port;
        public WlanConfiguration(String ssid,String preSharedKey,String ip,int port){
            this.ssid=ssid;
            this.preSharedKey=preSharedKey;
            this.ip=ip;
            this.port=port;
        }
    }
    /**
     * Only logs; it changes no field of the service. A missing wifi_state extra reads as 0 and
     * matches none of the four branches.
     */
    private class WifiHotBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            //获取AP状态并做出相应的处理
            String action = intent.getAction();
            if (action.equals("android.net.wifi.WIFI_AP_STATE_CHANGED")) {
                int state = intent.getIntExtra("wifi_state", 0);
                if (state == 10) {
                    Log.i(TAG, "onReceive: 热点正在关闭");
                } else if (state == 11) {
                    Log.i(TAG, "onReceive: 热点已关闭");
                } else if (state == 12) {
                    Log.i(TAG, "onReceive: 热点正在开启");
                } else if (state == 13) {
                    Log.i(TAG, "onReceive: 热点已开启");
                }
            }
        }

    }
    /**
     * 生成指定范围随机数
     */
    public int getRandomNumber(int min, int max) {
        Random random = new Random();

        // nextInt(max) gives 0 to max-1, and the modulo by max-min+1 leaves that unchanged when
        // min is 1, so for (1,100) a draw of 0 gives 1 and a draw of 99 gives 100; a new Random is
        // created on each call.
        return random.nextInt(max) % (max - min + 1) + min;
    }

    private String getServerIp() {
        DhcpInfo info = wifiManager.getDhcpInfo();
        WifiInfo wifiinfo = wifiManager.getConnectionInfo();

        Log.i(TAG, "Wifi info----->" + wifiinfo.getIpAddress());
        Log.i(TAG, "DHCP info gateway----->" + Formatter.formatIpAddress(info.gateway));
        Log.i(TAG, "DHCP info netmask----->" + Formatter.formatIpAddress(info.netmask));
        Log.i(TAG, "DHCP info dns1)----->" + Formatter.formatIpAddress(info.dns1));
        Log.i(TAG, "DHCP info dns2----->" + Formatter.formatIpAddress(info.dns2));
        Log.i(TAG, "DHCP info dns2----->" + Formatter.formatIpAddress(info.dns2));
        Log.i(TAG, "getServerIp: "+Formatter.formatIpAddress(wifiinfo.getIpAddress())+"  "+Formatter.formatIpAddress(info.serverAddress)
        +" "+Formatter.formatIpAddress(info.ipAddress));
        // The values above are only logged; the result is the DHCP server address, or IP when
        // that address is 0.0.0.0.
        String serverIp = getHotspotLocalIpAddress();
        if("0.0.0.0".equals(serverIp)){
            serverIp = IP;
        }
        return serverIp;
    }
    public String getHotspotLocalIpAddress() {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo != null) {
            int address = dhcpInfo.serverAddress;
            //小端序整数转点分十进制
            return ((address & 0xFF)
                    + "." + ((address >> 8) & 0xFF)
                    + "." + ((address >> 16) & 0xFF)
                    + "." + ((address >> 24) & 0xFF));
        }
        return null;
    }
}
