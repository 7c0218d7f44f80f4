/*
 * Hosts a Tencent X5 web page and runs a two-way message bridge with it. Page scripts call the
 * "skws" object's postMessage with JSON holding a method and params; the JSON is parsed on the
 * main thread and handed to webCallAppMessage, which subclasses can override to add methods.
 * Replies go out through appCallWebMessage, which queues an AppCallWebData on a main-looper
 * handler that turns it into a PostMessage and calls the page's appCallWeb function. The Chrome
 * client also shows a page's full-screen view as its own window layer and reapplies immersive
 * flags to it on resume.
 */
package com.zalvibex.studentapp.ui.training;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityWebBinding;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.training.entity.AppCallWebData;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.ui.work.WorkOrderRecordActivity;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.studentapp.utils.ShareUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.Constant;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.rennoto.player.PlayerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 基类单web（tbs）
 */

public abstract class BaseX5WebActivity<P extends BasePresenter> extends BaseMvpActivity<P, ActivityWebBinding> {
    public static final String TAG = "BaseSingleWebActivity";

    /**
     * The view a page asked to show full-screen, added straight to the window manager rather than
     * to the layout; null while none is shown, which is what onResume checks.
     */
    private View fullScreenLayer;
    /**
     * Assigned in initUi before initWebView attaches the Chrome client, so it is set by the time
     * the full-screen callbacks use it.
     */
    private WindowManager windowManager;

    /**
     * Delivers queued calls on the main looper so loadUrl on the web view runs on the UI thread;
     * msg.what is not checked.
     */
    private Handler mAppCallWebHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The cast holds because appCallWebMessage is the only code that sends to this private
            // handler.
            AppCallWebData appCallWebData = (AppCallWebData) msg.obj;
            appCallWeb(appCallWebData.mode, appCallWebData.params);
        }
    };

    /**
     * Both page callbacks only log the URL and change no state.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            Log.d(TAG, "onPageFinished: " + s);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            Log.d(TAG, "onPageStarted: " + s);
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            Log.d(TAG, "onProgressChanged: " + i);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            // A TYPE_APPLICATION window is stacked over the activity, so the view covers the web
            // page without being placed inside the layout.
            windowManager.addView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION));
            fullScreen(view);
            fullScreenLayer = view;
        }

        @Override
        public void onHideCustomView() {
            // Undoes onShowCustomView: the layer is removed synchronously and the field cleared so
            // onResume stops reapplying flags.
            windowManager.removeViewImmediate(fullScreenLayer);
            fullScreenLayer = null;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the flags when the activity comes back while a full-screen layer is still
        // shown.
        if (fullScreenLayer != null) fullScreen(fullScreenLayer);
    }

    private void fullScreen(View v) {
        // Hides the status and navigation bars and lays content out as if they were absent;
        // LAYOUT_STABLE keeps insets from changing as the bars show and hide.
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        v.setSystemUiVisibility(flags);
    }

    /**
     * appCallWeb，内部使用handler发送消息在主线程执行。
     *
     * @param data
     */
    public void appCallWebMessage(AppCallWebData data) {
        // Callable from any thread; messages on one handler run in send order, so replies reach
        // the page in the order they were queued.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = data;
        mAppCallWebHandler.sendMessage(msg);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_web;
    }

    //隐藏标题
    @Override
    protected String getToolbarTitle() {
        return "";
    }

    @Override
    public void initUi() {
        windowManager = getWindowManager();
        // Prepares the player before the page loads; onDestroy and the close and logout commands
        // stop it.
        App.getInstance().initPlayer();
        initWebView();

        mBinding.deleteLog.setOnClickListener(view -> {
            FileUtils.delete(Constant.APP_SDCARD_MAIN_DIR + "/file/location.js");
        });

        mBinding.shareLog.setOnClickListener(view -> {
            // Sharing needs both the log file and an installed WEIXIN client; a missing file does
            // nothing and shows no message.
            if (FileUtils.isFile(Constant.APP_SDCARD_MAIN_DIR + "/file/location.js")) {
                if (UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.WEIXIN)) {
                    ShareUtils.shareFile(mContext, "location.js", Constant.APP_SDCARD_MAIN_DIR + "/file/location.js");
                } else {
                    Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public void initWebView() {
        // JavaScript must be on for the skws bridge and for the javascript: URLs that appCallWeb
        // loads.
        mBinding.mWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.mWebView.getSettings().setDomStorageEnabled(true);
        mBinding.mWebView.getSettings().setAllowContentAccess(true);
        mBinding.mWebView.getSettings().setAllowFileAccess(true);

        // Clears the cache, disk files included, each time the web view is set up, so every
        // session loads the page fresh.
        mBinding.mWebView.clearCache(true);

        mBinding.mWebView.setWebViewClient(mWebViewClient);
        mBinding.mWebView.setWebChromeClient(mWebChromeClient);

        // Page scripts see JsInterface as window.skws; only its @JavascriptInterface method is
        // reachable. Subclasses load their URL after super.initUi() so this is attached first.
        mBinding.mWebView.addJavascriptInterface(new JsInterface(), "skws");
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void initData() {
    }

    /**
     * 显示加载对话框（信息）
     *
     * @param message
     */
    public void showLoadDialogMessage(String message) {
        // The message is JSON-encoded, so the page gets a quoted, escaped string; for example
        // loading becomes "loading" with the quotes.
        appCallWebMessage(new AppCallWebData("showLoading", new String[]{new Gson().toJson(message)}));
    }

    /**
     * 隐藏加载对话框
     */
    public void hideLoadDialogMessage() {
        appCallWebMessage(new AppCallWebData("hideLoading", new String[]{}));
    }


    /**
     * 参数为提示消息
     */
    public void showToastMessage(String message) {
        // Unlike showLoading, the text is passed as given, without JSON encoding.
        appCallWebMessage(new AppCallWebData("showToast", new String[]{message}));
    }

    /**
     * 发送本地数据
     */
    public void sendData(String name) {
        // Reads the saved value, or "" when absent, and replies with [name, value] so the page can
        // match the reply to its request.
        String value = AppConfig.getInstance().getData(name, "");
        appCallWebMessage(new AppCallWebData("getDataCallback", new String[]{name, value}));
    }

    //横屏
    public void landscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    //沿竖屏幕
    public void portrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar; portrait shows it again and switches to a Holo Light
        // theme.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setTheme(android.R.style.Theme_Holo_Light);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding.mWebView != null) {
            mBinding.mWebView.destroy();
        }
        PlayerManager.stop();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's own history first and only leaves the activity when there
        // is none.
        if (mBinding.mWebView.canGoBack()) {
            mBinding.mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 发送公共参数
     */
    public void sendPublicParams() {
        // Gathers stored device, user and area values into one JSON object of strings. appVersion
        // is read as an int with default -1 and turned to text, so an unset version is sent as
        // "-1".
        Map<String, String> map = new HashMap<>();
        map.put("appid", AppConfig.getInstance().getData("app_id", "10000"));
        map.put("appVersion", String.valueOf(AppConfig.getInstance().getData("app_version", -1)));
        map.put("deviceBrand", AppConfig.getInstance().getData("mobile_brand", "unkown"));
        map.put("deviceIMEI", AppConfig.getInstance().getData("device_imei", ""));
        map.put("deviceModel", AppConfig.getInstance().getData("mobile_model", "unkown"));
        map.put("deviceSN", AppConfig.getInstance().getData("device_id", "0"));

        map.put("token", AppConfig.getInstance().getData("token", ""));
        map.put("platform", "android");
        map.put("userId", AppConfig.getInstance().getData("user.id", ""));

        map.put("areaCode", AppConfig.getInstance().getData("area.code", ""));
        map.put("carType", AppConfig.getInstance().getData("mine.traintype", ""));

        // These two URLs are fixed and sent whatever is stored in AppConfig.
        map.put("apiUrl", "https://api-server.example/");
        map.put("teachUrl", "https://teach-site.example/");

        String params = new Gson().toJson(map);
        appCallWebMessage(new AppCallWebData("getPublicParamsCallback", new String[]{params}));
    }

    /**
     * 退出登录
     */
    public void toExitLogin() {
        mApp.exitLogin();
        // Logs out first, then closes this screen.
        finish();
    }

    /**
     * postMessage runs on a WebView thread, not the UI thread, so each call posts to a new
     * main-looper handler. Any exception while parsing or dispatching, such as bad JSON, a null
     * method or a too-short params array, is caught and logged, and the message is dropped.
     */
    class JsInterface {
        @JavascriptInterface
        public void postMessage(final String message) {
            //这里的内容执行在子线程中，若要操作UI需要使用handler
            new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        // For example {"method":"getData","params":["token"]} yields method
                        // getData and params [token], which leads to a getDataCallback reply.
                        PostMessage postMessage = new Gson().fromJson(message, PostMessage.class);
                        webCallAppMessage(postMessage.method, postMessage.params);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "postMessageErr: " + e.getMessage());
                    }
                }
            }.sendEmptyMessage(1);
        }
    }

    /**
     * web调用app
     *
     * @param method
     * @param params
     */
    public void webCallAppMessage(String method, String[] params) {
        // A method not listed here is ignored. Each case reads params at fixed indexes, so too few
        // entries throw, and JsInterface's catch drops the message.
        switch (method) {
            case "getData":
                sendData(params[0]);
                break;
            case "saveData":
                // Needs two entries: params[0] is the key and params[1] the value.
                AppConfig.getInstance().saveData(params[0], params[1]);
                break;
            case "onCloseAction":
                PlayerManager.stop();
                finish();
                break;
            case "getPublicParams":
                sendPublicParams();
                break;
            case "exitLogin":
                PlayerManager.stop();
                toExitLogin();
                break;
            case "isVip":
                isVip();
                break;
            case "openVip":
                BrowserActivity.startIntentOpenVip(mContext);
                break;
            case "callPhone":
                callPhone(params);
                break;
            case "submitWorkOrder":
                goToActivity(WorkOrderRecordActivity.class, null);
                break;
        }
    }

    @Override
    public void isVip() {
        // Sends the VIP flag to the page as the text "true" or "false".
        appCallWebMessage(new AppCallWebData("isVipCallback", new String[]{String.valueOf(isOpenVip())}));
    }

    public void callPhone(String[] params) {
        // A null or empty number shows a toast and dials nothing.
        if (TextUtils.isEmpty(params[0])) {
            ToastUtils.show(mContext, "电话号码为空");
            return;
        }
        OtherUtils.callDialPhone(params[0], mContext);
    }

    private void appCallWeb(String mode, String[] params) {
        PostMessage message = new PostMessage(mode, params);
        String messageJson = new Gson().toJson(message);
        // The JSON object is placed as a literal argument, so for mode showToast and params [Hi]
        // the page's appCallWeb gets an object whose method is showToast and params is ["Hi"].
        mBinding.mWebView.loadUrl("javascript:appCallWeb(" + messageJson + ")");
    }
}
