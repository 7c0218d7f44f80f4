/*
 * Runs one AMap location request per instance, and each of the two constructors starts it with its
 * own callback. The first constructor reports the area code and district to an AreaCodeListener,
 * writes a shortened district name into a TextView and dismisses a waiting dialog. The second
 * reports address fields and coordinates to an OnCurrentLocationListener. Both callbacks destroy
 * the location client once a result arrives.
 */
package com.zalvibex.studentapp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zalvibex.studentapp.ui.dialog.WaitingDialog;
import com.zalvibex.tools.log.MyLog;

import io.openim.android.sdk.models.UserInfo;

/**
 * 高德定位工具类
 */
public class AMapLocationUtils {
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    /**
     * Set only by the second constructor; with the first one it stays null, and locationListener
     * checks for that.
     */
    private OnCurrentLocationListener mCurrentLocationListener;
    private Context mContext;
    private WaitingDialog dialog;
    private String userID;
    private TextView tv;
    private UserInfo userInfo;
    private AreaCodeListener areaCodeListener;
    //声明定位回调监听器
    AMapLocationListener locationListener = loc -> {
        if (loc != null && loc.getErrorCode() == 0) {
            MyLog.e(loc.getCountry() + "-" + loc.getProvince() + "-" + loc.getCity() + "-" + loc.getAddress() + "-" + loc.getAdCode());
            String adCode = loc.getAdCode();
            String town = loc.getDistrict();
            //获取成功，关闭定位
            locationClient.stopLocation();
            locationClient.onDestroy();
            if (areaCodeListener != null) {
                areaCodeListener.onAreaCode(adCode, town);
            }

            // For example, a 5-character district shows as its first 4 characters followed by
            // "...".
            if (town.length() > 4) {
                town = town.substring(0, 4) + "...";
            }
            if (tv != null && !TextUtils.isEmpty(town)) {
                tv.setText(town);
            }
            // The dialog is used without a null check, so the first constructor needs a non-null
            // WaitingDialog.
            dialog.dismiss();
        } else {
            MyLog.e("定位失败，loc is null");
            locationClient.onDestroy();
            if (mCurrentLocationListener != null) {
                mCurrentLocationListener.onLocateErr();
            }
        }
    };

    /**
     * Callback for the second constructor; it destroys the client before checking the result. On
     * success it calls the listener twice, first with the address fields and then with adCode,
     * longitude and latitude. mCurrentLocationListener is used unchecked and must not be null.
     */
    AMapLocationListener onCurrListener = loc -> {
        locationClient.onDestroy();
        if (loc != null && loc.getErrorCode() == 0) {
            MyLog.e(loc.getCountry() + "-" + loc.getProvince() + "-" + loc.getCity() + "-" + loc.getAddress());
            mCurrentLocationListener.onLocateLatitudeAndLongitude(loc.getProvince(), loc.getCity(), loc.getDistrict(), loc.getAdCode(), loc.getAddress());
            mCurrentLocationListener.onLocateLatitudeAndLongitude(loc.getAdCode(), loc.getLongitude(), loc.getLatitude());
        } else {
            MyLog.e("定位失败，loc is null");
            mCurrentLocationListener.onLocateErr();
        }
    };


    /**
     * Stores the display and callback targets, then starts a single location request handled by
     * locationListener. If creating or starting the client throws, the exception is only printed
     * and no callback runs.
     */
    public AMapLocationUtils(UserInfo userInfo, Context mContext, WaitingDialog dialog, final String userID, TextView tv,AreaCodeListener listener) {
        //初始化定位
        this.mContext = mContext;
        this.userID = userID;
        this.tv = tv;
        this.dialog = dialog;
        this.userInfo = userInfo;
        this.areaCodeListener = listener;
        locationOption = new AMapLocationClientOption();
        try {
            locationClient = new AMapLocationClient(mContext);
            //设置定位参数
            locationClient.setLocationOption(getDefaultOption());
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            //启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives the area code and the district name from the first constructor's callback, before
     * the name is shortened.
     */
    public interface AreaCodeListener{
        void onAreaCode(String areaCode,String areaName);
    }

    /**
     * Receives results from the second constructor's request: one error callback, or two success
     * callbacks in declaration order.
     */
    public interface OnCurrentLocationListener {
        void onLocateErr();

        void onLocateLatitudeAndLongitude(String province, String city, String suburb, String areaCode, String address);

        void onLocateLatitudeAndLongitude(String areaCode, double longitude, double latitude);

    }

    /**
     * Starts a single location request whose result goes to onCurrListener. An exception while
     * creating or starting the client is only printed, and the listener is then never called.
     */
    public AMapLocationUtils(Context mContext, OnCurrentLocationListener listener) {
        //初始化定位
        this.mCurrentLocationListener = listener;
        this.mContext = mContext;
        locationOption = new AMapLocationClientOption();
        try {
            locationClient = new AMapLocationClient(mContext);

            //设置定位参数
            locationClient.setLocationOption(getDefaultOption());
            // 设置定位监听
            locationClient.setLocationListener(onCurrListener);
            //启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //设置默认参数
    private AMapLocationClientOption getDefaultOption() {
        // Both constructors apply these options. setOnceLocation(true) makes each request a single
        // fix, and setLocationProtocol is a static call, so it affects every client in the
        // process.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setGpsFirst(false);
        //可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setHttpTimeOut(30000);
        //可选，设置定位间隔。默认为2秒
        mOption.setInterval(1000);
        //可选，设置是否返回逆地理地址信息。默认是true
        mOption.setNeedAddress(true);
        //可选，设置是否单次定位。默认是false
        mOption.setOnceLocation(true);
        //可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        mOption.setOnceLocationLatest(false);
        //可选，设置是否使用选用的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //可选，设置是否使用传感器。默认是false
        mOption.setSensorEnable(false);
        //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setWifiScan(true);
        //可选，设置是否使用缓存定位，默认为true
        mOption.setLocationCacheEnable(true);
        return mOption;
    }

}
