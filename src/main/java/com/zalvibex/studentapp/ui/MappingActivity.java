/*
 * Shows a location picker web page in a WebView and returns the picked place to the caller as
 * JSON. After the location permission prompt, the denial path or a location callback loads the
 * picker URL, centred on the device when a usable fix arrives. When the page finishes loading,
 * injected script forwards each pick to JsInterface, which reverse-geocodes the coordinates
 * asynchronously. The geocode listener then sets the activity result and finishes. The lat and lng
 * fields are shared between the JavaScript bridge and that listener.
 */
package com.zalvibex.studentapp.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.king.zxing.util.LogUtils;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.binding.BaseBindingActivity;
import com.zalvibex.studentapp.databinding.ActivityMappingBinding;
import com.zalvibex.studentapp.entity.StoreAddressData;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.AMapLocationUtils;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.log.MyLog;

/**
 * 内　容：地图
 */
public class MappingActivity extends BaseBindingActivity<ActivityMappingBinding> implements AMapLocationUtils.OnCurrentLocationListener {
    private static final String TAG = "MappingActivity";
    private String positionname;
    private String rcity = "";
    private String address = "未获取到位置";
    /**
     * Filled by postMessage with the raw strings from the page, then copied into the result data
     * once geocoding succeeds.
     */
    private String lat = "";
    private String lng = "";
    /**
     * Default picker URL with no centre and a radius of 1000. It is replaced in
     * onLocateLatitudeAndLongitude when a non-zero fix arrives.
     */
    private String mUrl = "https://m.amap.com/picker/?keywords=机场,酒店,医院&zoom=13&radius=1000&total=20&key=YOUR_AMAP_KEY&jscode=YOUR_AMAP_JSCODE";
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(TAG, "onPageFinished: " + url);
            // Closes the dialog opened in initUi or in the permission step. The injected script
            // calls window.sksj, the name registered in initWebView, so the two must change
            // together.
            dismissWaitingDialog();
            //地图加载完成之后绑定窗口监听，拦截地图的返回和定位信息上传。
            mBinding.webMap.evaluateJavascript("(function(){document.querySelector('.back').addEventListener('click',function(){window.sksj.goBack()});window.addEventListener('message', function(e){ window.sksj.postMessage(2,e.data.name,e.data.location,e.data.address)}, false)})();", null);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d(TAG, "onPageStarted: " + url );
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            //网页加载进度由这里返回
            Log.d(TAG, "onProgressChanged: " + newProgress);
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_mapping;
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initUi() {
        // Stays visible until onPageFinished dismisses it.
        showWaitingDialog(mContext, "加载中");
        initWebView();
        // The picker page is loaded from the location callbacks below, or directly when the
        // permission is denied.
        PerMissionUtils.openLocationPermission(mContext, "示例应用正在向你申请“定位”权限，用于推荐附近驾校资源。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                showWaitingDialog(mContext, "获取定位");
                // Built with this activity as listener. The fix comes back through
                // onLocateLatitudeAndLongitude or onLocateErr, and each of them loads the picker.
                AMapLocationUtils aMapLocationUtils = new AMapLocationUtils(mContext, MappingActivity.this);
            }

            @Override
            public void unOpen(String message) {
                ToastUtils.show(mContext, message);
                // Without permission the page loads from the default uncentred URL.
                mBinding.webMap.loadUrl(mUrl);
            }
        });
    }

    private void initWebView() {
        WebSettings webSettings = mBinding.webMap.getSettings();
        // JavaScript must be enabled for both the picker page and the script injected in
        // onPageFinished.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        mBinding.webMap.setWebViewClient(mWebViewClient);
        // 拦截进度条
        mBinding.webMap.setWebChromeClient(mWebChromeClient);
        // 供网页js回调
        mBinding.webMap.addJavascriptInterface(new JsInterface(), "sksj");
    }

    @Override
    public void onLocateLatitudeAndLongitude(String province, String city, String district, String longitude, String latitude) {

    }

    @Override
    public void onLocateLatitudeAndLongitude(String address, double latitude, double longitude) {
        // A fix with either coordinate exactly 0 keeps the current URL. For example, latitude 39.9
        // and longitude 116.4 give center=39.9,116.4 with radius 15000 instead of 1000.
        if (longitude != 0 && latitude != 0) {
            mUrl = "https://m.amap.com/picker/?center=" + latitude + "," + longitude+"&keywords=机场,酒店,医院&zoom=13&radius=15000&total=20&key=YOUR_AMAP_KEY&jscode=YOUR_AMAP_JSCODE";
        }
        mBinding.webMap.loadUrl(mUrl);
        LogUtils.d(mUrl);
    }

    @Override
    public void onLocateErr() {
        ToastUtils.show(mContext, "获取定位失败，请检测定位权限是否打开");
        // The page still loads on error, using whatever mUrl currently holds.
        mBinding.webMap.loadUrl(mUrl);
        LogUtils.d(mUrl);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Exposed to page JavaScript as sksj. Its annotated methods run when the page script calls
     * them.
     */
    class JsInterface {
        private GeocodeSearch mGeocodeSearch;

        @JavascriptInterface
        public void postMessage(int action, String name, String location, String address) {
            // location 格式为 "经度,纬度"
            if (action == 2) {
                // A location without a comma-separated pair is ignored: no dialog is shown and the
                // fields keep their earlier values.
                if (location == null || location.split(",").length < 2) {
                    return;
                }
                showWaitingDialog(mContext, "正在解析地址");
                MyLog.e("postMessage", name + " " + location + " " + address);
                String[] split = location.split(",");
                // For example, "116.4,39.9" gives lng "116.4" and lat "39.9". The strings are
                // stored as received and converted to numbers only for the query.
                lat = split[1];
                lng = split[0];
                getCityFromLatLng(OtherUtils.stringToDouble(lng), OtherUtils.stringToDouble(lat));
            }
        }

        private void getCityFromLatLng(double longitude, double latitude) {
            try {
                // Created on the first pick and reused for later picks.
                if (mGeocodeSearch == null) {
                    mGeocodeSearch = new GeocodeSearch(mContext);
                    mGeocodeSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
                }
                LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                // Searches within 200 of the point, read as AMap coordinates. The answer arrives
                // asynchronously in mOnGeocodeSearchListener.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                mGeocodeSearch.getFromLocationAsyn(query);
            } catch (AMapException e) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, "获取地址失败，请重试");
                Log.e(TAG, "getCityFromLatLng: ", e);
            }
        }

        private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
                dismissWaitingDialog();
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                    StoreAddressData data = new StoreAddressData(
                            regeocodeResult.getRegeocodeAddress().getProvince(),
                            regeocodeResult.getRegeocodeAddress().getCity(),
                            regeocodeResult.getRegeocodeAddress().getFormatAddress(),
                            lat, lng);
                    // Uses result code 0 and puts the StoreAddressData JSON under
                    // "activity.result.content". It also passes back the starting intent's
                    // "intent.type" extra unchanged.
                    setResult(0, new Intent()
                            .putExtra("activity.result.content", new Gson().toJson(data)).putExtra("intent.type", getIntent().getSerializableExtra("intent.type")));
                    finish();
                } else {
                    // The activity stays open, so another place can be picked.
                    ToastUtils.show(mContext, "获取地址失败，请重试");
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {

            }
        };

        @JavascriptInterface
        public void goBack() {
            finish();
        }
    }

}
