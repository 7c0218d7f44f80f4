/*
 * Shows a web page in a WebView below a toolbar, optionally with a join button for a campus
 * activity or a two-plan VIP purchase bar, and sends purchases to a pay dialog. onCreate reads the
 * intent extras to pick a mode (plain, activity or openVip) and set url and title, then
 * initWebViewSettings configures the WebView and loads the page. Link clicks, the back key and
 * retries reset the user agent through userAgentFor, so the user-bearing string is used on url's
 * host and the default elsewhere. File inputs in the page go through XHSWebChromeClient, which
 * holds the page's callback in mUploadMessage until onActivityResult answers it. Purchases build a
 * RequestPayOrderBean in onClick or onPlay, and a successful payment ends in handPayResult, which
 * acts by mode and finishes the activity.
 */
package com.zalvibex.studentapp.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.message.AndroidBug5497Workaroundss;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.vip.VipInfoBean;
import com.zalvibex.studentapp.entity.welfare.WelfareListData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.dialog.PlayActivityDialog;
import com.zalvibex.studentapp.ui.erp.PlayActivityDetailsActivity;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * WebView 加载网页
 */
public class BrowserActivity extends BaseActivity implements PlayActivityDialog.OnPlayActivityListener, PayDialog.OnPayCallback {
    @BindView(R.id.wv_task)
    WebView mWebView;
    @BindView(R.id.frame_toolbar_left)
    FrameLayout frameToolbarLeft;
    @BindView(R.id.toolbar_left)
    TextView toolbarLeft;
    @BindView(R.id.frame_toolbar_right)
    FrameLayout frameToolbarRight;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.all_toolbar)
    LinearLayout allToolbar;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.button)
    Button button;

    @BindView(R.id.tvOpenVip)
    TextView tvOpenVip;
    @BindView(R.id.tvVipOneMoney)
    TextView tvVipOneMoney;
    @BindView(R.id.llOpenVip)
    LinearLayout llOpenVip;
    @BindView(R.id.tvOneValidity)
    TextView tvOneValidity;
    @BindView(R.id.tvVipTwoMoney)
    TextView tvVipTwoMoney;
    @BindView(R.id.tvTwoValidity)
    TextView tvTwoValidity;
    @BindView(R.id.tvMemberPolicy)
    TextView tvMemberPolicy;
    @BindView(R.id.flTwoVip)
    FrameLayout flTwoVip;
    @BindView(R.id.llOneVip)
    LinearLayout llOneVip;


    private WelfareListData mWelfareListData; // 校园福利中的原始数据
    private PlayActivityDialog mPlayActivityDialog; // 点击参加类型框
    /**
     * Payment dialog shared by the VIP and activity flows; it is created on the first purchase and
     * reused, with this activity as its result callback.
     */
    private PayDialog buyDialog;
    /**
     * A fresh order is built on each purchase attempt, before buyDialog.show.
     */
    private RequestPayOrderBean orderBean;

    /**
     * Intent extra keys and mode values read in onCreate; TYPE_INTENT selects the mode, and when
     * it is missing or empty the page opens in plain mode using only URL and TITLE.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String TYPE_INTENT = "intentType";
    public final static String TYPE_ACTIVITY = "activity";
    public static final String TYPE_OPEN_VIP = "openVip";


    /**
     * Pending file-chooser callback from the page, held while the chooser activity runs;
     * onActivityResult answers and clears it, and a new chooser request first answers any older
     * one with null so that page input is released.
     */
    private ValueCallback mUploadMessage;
    /**
     * Request code that ties the chooser's result back to mUploadMessage in onActivityResult.
     */
    private static final int FILECHOOSER_RESULTCODE = 888;

    /**
     * Set from the intent in onCreate; url is also the reference host in userAgentFor and the
     * address reloaded on retry.
     */
    private String title = "", url = "";
    /**
     * Cleared by onReceivedError for main-frame errors and read in onPageFinished to show or hide
     * the error view; set back to true before each retry load.
     */
    private boolean isLoadSuccess = true;
    private String intentType = "";
    /**
     * Stays null in plain mode, so userAgentFor then always returns null and the WebView default
     * UA is used.
     */
    private String userAgent; // 带用户信息的 UA，只发给本页面所在站点
    /**
     * Filled by requestVipInfo; the plan cards and the purchase code read indexes 0 and 1.
     */
    private List<VipInfoBean> vipInfoList;
    /**
     * Flipped by the llOneVip and flTwoVip clicks; on purchase, true picks plan index 1 and false
     * picks index 0.
     */
    private boolean isVipOpenTwo = true;  // 默认选中第二个会员套餐

    /**
     * Activity mode reads a serialized WelfareListData from the "data" extra and shows the join
     * button; openVip mode shows the plan bar and starts requestVipInfo. The error view is
     * prepared hidden before initWebViewSettings starts the load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borwser);
        AndroidBug5497Workaroundss.assistActivity(this);
        // Must run after setContentView and before any view field is used, since every @BindView
        // field is null until bound.
        ButterKnife.bind(this);
        intentType = getIntent().getStringExtra(TYPE_INTENT);
        if (TextUtils.isEmpty(intentType)) {

            this.url = getIntent().getStringExtra(URL);
            this.title = getIntent().getStringExtra(TITLE);

        } else {
            // A non-empty mode that matches no case leaves url and title at their empty defaults.
            switch (intentType) {
                case TYPE_ACTIVITY:
                    // 教务活动
                    button.setVisibility(View.VISIBLE);
                    mWelfareListData = (WelfareListData) getIntent().getSerializableExtra("data");
                    this.url = mWelfareListData.getActivitiyUrl();
                    this.title = mWelfareListData.getActivityName();
                    break;
                case TYPE_OPEN_VIP:
                    // 开通会员
                    this.url = getIntent().getStringExtra(URL);
                    this.title = getIntent().getStringExtra(TITLE);
                    llOpenVip.setVisibility(View.VISIBLE);
                    // When getVipOpenInfo reports an open VIP, the button reads as a renewal
                    // instead of the layout's default text.
                    if (getVipOpenInfo().isOpenVip())
                        tvOpenVip.setText("立即续费");
                    requestVipInfo();
                    break;
            }

        }
        toolbarTitle.setText(title);
        MyLog.d("BrowserActivity---url: " + url);
        // The error view starts hidden; onPageFinished shows it after a main-frame failure, and
        // tapping its tip text retries.
        llNotData.setVisibility(View.GONE);
        imgNotData.setBackgroundResource(R.mipmap.icon_net_err);
        tvNotDatTips.setText("网络错误,点我重试");

        initWebViewSettings();
    }

    /**
     * 设置webView各项参数
     */
    private void initWebViewSettings() {
        try {
            getWindow().setFormat(PixelFormat.TRANSLUCENT);
            mWebView.getSettings().setSavePassword(false);
            mWebView.setWebViewClient(webViewClient);
            mWebView.setWebChromeClient(new XHSWebChromeClient());
            // The user-bearing UA is built only in activity and openVip modes: "skws/", then user
            // id, nickname and mobile number from AppConfig (each empty if unset), slash-separated
            // with a trailing "//"; for id 42, nickname Ann and no mobile it becomes
            // skws/42/Ann///.
            if (!TextUtils.isEmpty(intentType)) {
                userAgent = "skws/" + AppConfig.getInstance().getData("user.id", "") + "/" +
                        AppConfig.getInstance().getData("user.nick.name", "") + "/" +
                        AppConfig.getInstance().getData("mobile_number", "") + "//";
                mWebView.getSettings().setUserAgentString(userAgent);
            }

            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            mWebView.getSettings().setDomStorageEnabled(true); // 适应H5
            mWebView.getSettings().setBlockNetworkImage(true); // 设置默认不加载图片，等页面加载完毕再加载图片
            mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false); // 优化webView start
            mWebView.getSettings().setSupportZoom(true);
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setDisplayZoomControls(false);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            WebView.enableSlowWholeDocumentDraw();
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // Back walks the page history before the activity sees it: on ACTION_DOWN with
            // history, the UA is set for the previous entry's URL before goBack so that page loads
            // with the right string, and true consumes the key; otherwise false leaves back to the
            // default handling.
            mWebView.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mWebView.canGoBack()) {
                        WebBackForwardList history = mWebView.copyBackForwardList();
                        // canGoBack being true guarantees an entry at the current index minus one.
                        mWebView.getSettings().setUserAgentString(userAgentFor(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl()));
                        mWebView.goBack(); // goBack()表示返回WebView的上一页面
                        return true;
                    }
                }
                return false;
            });
            // Dismissed in onPageFinished.
            showWaitingDialog(mContext, "加载中");
            mWebView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 本页面所在站点用带用户信息的 UA，其他站点用默认 UA（null）
     */
    private String userAgentFor(String pageUrl) {
        return userAgent != null && TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost()) ? userAgent : null;
    }

    //HTML的文件域想要得到手机中的图片，要用到 WebChromeClient 中的回调方法
    public class XHSWebChromeClient extends WebChromeClient {
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            MyLog.i("UPFILE", "in openFile Uri Callback");
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadMessage = valueCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            MyLog.i("UPFILE", "in openFile Uri Callback has accept Type" + acceptType);
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadMessage = valueCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
            startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
        }

        /**
         * The capture hint is only logged; it does not change the chooser intent.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            MyLog.i("UPFILE", "in openFile Uri Callback has accept Type" + acceptType + "has capture" + capture);
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadMessage = valueCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
            startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
        }

        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams
                fileChooserParams) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            MyLog.i("UPFILE", "file chooser params：" + fileChooserParams.toString());
            mUploadMessage = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                intent.setType(fileChooserParams.getAcceptTypes()[0]);
            } else {
                intent.setType("*/*");
            }
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
            return true;
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            try {
                if (url.startsWith("weixin://")) {
                    // 加载的url是微信的
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    webView.getContext().startActivity(intent);// 打开微信
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            // Every other link is loaded here with the UA chosen for its host, so leaving the
            // starting site drops the user-bearing string and returning to it restores the string.
            mWebView.getSettings().setUserAgentString(userAgentFor(url));
            mWebView.loadUrl(url); // 调用loadUrl方法为WebView加入链接
            return true; // true:点击任何链接,仍然在当前WebView中跳转,webView.goBack()可可以退回上一步
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failures of subresources such as images or scripts are ignored; only a main-frame
            // error marks the page failed.
            if (request.isForMainFrame()) {
                isLoadSuccess = false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Lets images load again now that the document is done; setup blocked them to speed up
            // the first render.
            mWebView.getSettings().setBlockNetworkImage(false);
            dismissWaitingDialog();
            if (isLoadSuccess) {
                llNotData.setVisibility(View.GONE);
            } else {
                llNotData.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 从Activity的结果中处理web的结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only chooser results are handled: a cancelled pick, missing data or an unresolved path
        // each answer the page with null, and the callback is cleared in every branch so the next
        // chooser starts fresh.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;

            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (result == null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
                return;
            }
            MyLog.i("UPFILE", "onActivityResult" + result.toString());
            String path = FileUtils.getPath(this, result);
            if (TextUtils.isEmpty(path)) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
                return;
            }
            Uri uri = Uri.fromFile(new File(path));
            MyLog.i("UPFILE", "onActivityResult after parser uri:" + uri.toString());
            // Delivered as a one-element Uri array, the shape onShowFileChooser's callback takes.
            mUploadMessage.onReceiveValue(new Uri[]{uri});
            mUploadMessage = null;
        }
    }

    /**
     * One handler for all bound clicks, dispatched by view id.
     */
    @OnClick({R.id.frame_toolbar_left, R.id.frame_toolbar_right, R.id.tvNotDataTips, R.id.button, R.id.tvOpenVip, R.id.flTwoVip, R.id.llOneVip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frame_toolbar_left: // 左上角返回按钮
                finish();
                break;
            // Retry resets isLoadSuccess first so a successful reload hides the error view, and
            // reapplies userAgent, which is null and therefore the default in plain mode.
            case R.id.tvNotDataTips:
                showWaitingDialog(mContext, "加载中");
                isLoadSuccess = true;
                mWebView.getSettings().setUserAgentString(userAgent);
                mWebView.loadUrl(url);
                break;
            case R.id.button:
                // 对话活动类型
                if (mPlayActivityDialog == null)
                    mPlayActivityDialog = new PlayActivityDialog(mContext, this);
                mPlayActivityDialog.showDialog(mWelfareListData);
                break;
            case R.id.tvOpenVip:
                // 开通VIP
                if (LoginUtils.isNoLogin(mContext))
                    return;
                if (buyDialog == null)
                    buyDialog = new PayDialog(mContext, this);
                orderBean = new RequestPayOrderBean();
                // Plans may still be loading or may have failed to load; the tap then refetches
                // them instead of opening payment.
                if (vipInfoList == null || vipInfoList.size() <= 0) {
                    ToastUtils.show(mContext, "请稍候重试");
                    requestVipInfo();
                    return;
                }
                // The selected card maps to a list index, second card (the default) to index 1 and
                // first card to index 0, and that plan's current price and month count go into the
                // order.
                if (isVipOpenTwo) {
                    orderBean.setMoney(String.valueOf(vipInfoList.get(1).getCurrentPrice()));
                    orderBean.setMonth(vipInfoList.get(1).getTimeNum());
                } else {
                    orderBean.setMoney(String.valueOf(vipInfoList.get(0).getCurrentPrice()));
                    orderBean.setMonth(vipInfoList.get(0).getTimeNum());
                }
                buyDialog.show("vip", orderBean);
                break;
            // Card taps do nothing when that card is already selected; otherwise they flip
            // isVipOpenTwo and swap the two cards' backgrounds to move the highlight.
            case R.id.llOneVip:
                if (!isVipOpenTwo)
                    return;
                isVipOpenTwo = false;
                llOneVip.setBackgroundResource(R.drawable.bg_rectangle_white_border_ff5d5d_wd_2_ra_10);
                flTwoVip.setBackgroundResource(R.drawable.bg_rectangle_white_border_fffff1e9_wd_2_ra_10);
                break;
            case R.id.flTwoVip:
                if (isVipOpenTwo)
                    return;
                isVipOpenTwo = true;
                llOneVip.setBackgroundResource(R.drawable.bg_rectangle_white_border_fffff1e9_wd_2_ra_10);
                flTwoVip.setBackgroundResource(R.drawable.bg_rectangle_white_border_ff5d5d_wd_2_ra_10);
                break;
        }
    }

    /**
     * Callback from PlayActivityDialog: builds an activity order from mWelfareListData with the
     * deposit as the money string and the entered name; type -1 sends class id "0", otherwise type
     * indexes getClasses(), so type 2 uses the third class's id.
     */
    @Override
    public void onPlay(int type, String name) {
        if (LoginUtils.isNoLogin(mContext))
            return;
        if (buyDialog == null)
            buyDialog = new PayDialog(mContext, this);
        orderBean = new RequestPayOrderBean();
        orderBean.setMoney(mWelfareListData.getDeposit() + "");
        orderBean.setActivityID(mWelfareListData.getActivitiyID());
        orderBean.setActivityUrl(mWelfareListData.getActivitiyUrl());
        orderBean.setActivityUserName(name);
        orderBean.setActivityClassId(type == -1 ? "0" : mWelfareListData.getClasses().get(type).getClassID());
        buyDialog.show("activity", orderBean);
    }

    /**
     * Fetches the VIP plans and fills both plan cards; a null or empty list goes through onFailed,
     * so it gets the same dialog dismissal and toast as a request failure.
     */
    private void requestVipInfo() {
        Api.getInstance().getVipInfoData(new RequestCallback<List<VipInfoBean>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取VIP数据");
            }

            @Override
            public void onSuccess(String message, List<VipInfoBean> data) {
                dismissWaitingDialog();
                if (data == null || data.size() <= 0) {
                    onFailed("数据为空");
                    return;
                }
                vipInfoList = data;
                // Each card shows its price and a "/N个月" validity, so a timeNum of 12 displays
                // /12个月.
                tvOneValidity.setText("/" + data.get(0).getTimeNum() + "个月");
                tvVipOneMoney.setText(data.get(0).getCurrentPrice() + "");
                tvVipTwoMoney.setText(data.get(1).getCurrentPrice() + "");
                tvTwoValidity.setText("/" + data.get(1).getTimeNum() + "个月");
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
            }

            @Override
            public Type getType() {
                // Gson needs the full wrapped type, a BaseApiEntity holding a list, because
                // generic type arguments are erased at runtime; the anonymous TypeToken subclass
                // keeps them.
                return new TypeToken<BaseApiEntity<List<VipInfoBean>>>() {
                }.getType();
            }
        });
    }

    /**
     * 支付结果状态
     * @param payResult
     */
    @Override
    public void onPayResultRestUi(boolean payResult) {
        // A false result does nothing here; only a success dismisses the waiting dialog and
        // continues to handPayResult.
        if (payResult) {
            dismissWaitingDialog();
            handPayResult();
        }
    }

    /**
     * Activity mode opens PlayActivityDetailsActivity with the activity's id and URL; openVip mode
     * sets AppCache's isMqService flag to false, posts RestGetUserBasicInfoEvent(true) on the
     * default EventBus and relabels the button. Every path ends with finish().
     */
    private void handPayResult() {
        Intent intent = new Intent();
        switch (intentType) {
            case TYPE_ACTIVITY:
                intent.setClass(mContext, PlayActivityDetailsActivity.class);
                intent.putExtra("ActivitiyID", mWelfareListData.getActivitiyID());
                intent.putExtra("ActivitiyUrl", mWelfareListData.getActivitiyUrl());
                startActivity(intent);
                break;
            case TYPE_OPEN_VIP:
                dismissWaitingDialog();
                AppCache.getInstance().isMqService.set(false);
                EventBus.getDefault().post(new EventBusMessage.RestGetUserBasicInfoEvent(true));
                tvOpenVip.setText("立即续费");
                break;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class.
        super.onDestroy();
    }

    /**
     * Entry point for VIP mode: sets TYPE_INTENT to openVip with a fixed title and page address,
     * so onCreate shows the plan bar and fetches the plans.
     */
    public static void startIntentOpenVip(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BrowserActivity.class);
        intent.putExtra(TYPE_INTENT, TYPE_OPEN_VIP);
        intent.putExtra(TITLE, "科一科四理论VIP");
        intent.putExtra(URL, "https://file.app.example/h5/VIP.html");
        context.startActivity(intent);
    }
}
