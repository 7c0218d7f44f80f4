/*
 * Runs the launch screen. On first use it asks for privacy consent, then waits for both consent
 * and the app's startup status before starting the ad SDK. It shows an SDK splash ad, or falls
 * back to a remote image, and then moves on to MainActivity. Every step goes through one
 * main-looper Handler by message code, so SDK callbacks and the countdown run on the UI thread.
 * Two AtomicBoolean flags gate the SDK start, and both the countdown and the splash close callback
 * end in startMainActivity.
 */
package com.zalvibex.studentapp.ui.guide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.csj.AdsCodeType;
import com.zalvibex.studentapp.listener.OnInitListener;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.tools.GlideImageLoader;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class LauncherActivity extends BaseActivity {
    private static final String TAG = "LauncherActivity";

    /**
     * Image loaded into launcherImage by showServicesAds when the SDK splash ad is not used.
     */
    private String url = "http://file.appvendor.example/launcher/studentapp.png";

    /**
     * Remaining countdown steps. Each JUMP_BUTTON message removes one per second, and the skip
     * button sets it to 0 to leave at once.
     */
    private AtomicInteger timer = new AtomicInteger(5);
    /**
     * Set from the app's startup status, either by alreadyConsentPrivacy copying
     * application.isFinish() or by mOnInitListener. START_CSJ starts the SDK only when this flag
     * and isConsentPrivacy are both true.
     */
    private AtomicBoolean isNetworkBasicFinish = new AtomicBoolean(false);
    /**
     * Set once the user agrees, or straight away when IsFirstUse is already stored as true.
     */
    private AtomicBoolean isConsentPrivacy = new AtomicBoolean(false);

    /**
     * Message codes for handler. START_CSJ may arrive several times and is ignored until both gate
     * flags are set.
     */
    private static final int START_CSJ = 10001;
    private static final int SHOW_ADS = 10002;
    private static final int SHOW_CSJ_ADS = 10003;
    private static final int JUMP_BUTTON = 10004;

    /**
     * Kept from the render callback so onDestroy can release its mediation manager.
     */
    private CSJSplashAd mCsjSplashAd;
    private MyCustomDialog confirmDialog;
    @BindView(R.id.advertisingImageView)
    ImageView launcherImage;
    @BindView(R.id.llStart)
    LinearLayout llStart;
    @BindView(R.id.jump_btn)
    TextView jumpBtn;
    @BindView(R.id.flCsjAds)
    FrameLayout flCsjAds;
    @BindView(R.id.flServiceAds)
    FrameLayout flServiceAds;
    @BindView(R.id.llCsjAds)
    LinearLayout llCsjAds;

    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    //开屏广告交互回调接口，用来监听用户交互行为
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;

    /**
     * Bound to the main looper, so messages sent from SDK or init callbacks are handled on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_CSJ:
                    if (isNetworkBasicFinish.get() && isConsentPrivacy.get()) {
                        startCsj();
                    }
                    break;
                case SHOW_ADS:
                    showServicesAds();
                    break;
                case SHOW_CSJ_ADS:
                    showCsjAds();
                    break;
                case JUMP_BUTTON:
                    // Trace from timer 5: the first message, sent with no delay, leaves 4. One
                    // message per second then leaves 3, 2, 1 and 0, and the message about five
                    // seconds after consent finds 0 and opens MainActivity.
                    if (timer.get() > 0) {
                        timer.getAndSet(timer.get() - 1);
                        handler.sendEmptyMessageDelayed(JUMP_BUTTON, 1000);
                    } else {
                        // Also reached right after a skip click, because onViewClicked sets timer
                        // to 0 before sending this message.
                        mApp.isStartMain.set(true);
                        startMainActivity();
                    }
                    break;
            }
        }
    };
    private PrivacyPolicyPopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher_layout);
        ButterKnife.bind(this);
        mApp.addStatusListener(mOnInitListener);

        // The 500 ms delay gives the activity's window time to be attached before the popup is
        // anchored on launcherImage.
        new Handler(Looper.getMainLooper())
                .postDelayed(
                        () -> {
                            //运行在UI线程的handler
                            if (!(boolean) AppConfig.getInstance().getData("IsFirstUse", false)) {
                                // Built once and reused when the confirm dialog asks for the popup
                                // again.
                                if (popupWindow == null) {
                                    popupWindow = new PrivacyPolicyPopupWindow(mContext, popupListener);
                                }
                                popupWindow.show(launcherImage);
                            } else {
                                alreadyConsentPrivacy();
                            }
                        },
                        500);
    }

    /**
     * Records consent, reads whether app startup has finished, stores consent for later launches,
     * and starts both the SDK start attempt and the countdown.
     */
    private void alreadyConsentPrivacy() {
        isConsentPrivacy.getAndSet(true);

        App application = ((App) mContext.getApplicationContext());
        application.setPause(false);

        Log.d(TAG, "application.isFinish(): " + application.isFinish() + "   isNetworkBasicFinish:" + isNetworkBasicFinish.get());
        // Replaces the flag with the app's current status. If startup has not finished, the
        // START_CSJ below is ignored, and mOnInitListener sends another one when FINISH arrives.
        isNetworkBasicFinish.getAndSet(application.isFinish());
        AppConfig.getInstance().saveData("IsFirstUse", true);

        handler.sendEmptyMessage(START_CSJ);
        // The countdown starts here whatever happens on the ad path, so MainActivity opens after
        // about five seconds even if no ad is shown.
        handler.sendEmptyMessageDelayed(JUMP_BUTTON, 0);
    }

    /**
     * Callbacks from the popup's buttons: declining leads to the confirm dialog, and agreeing
     * leads to alreadyConsentPrivacy.
     */
    private PrivacyPolicyPopupWindow.PrivacyPolicyPopupListener popupListener = new PrivacyPolicyPopupWindow.PrivacyPolicyPopupListener() {

        @Override
        public void onClear() {
            popupWindow.dismiss();
            showConfirmDialog();
        }

        @Override
        public void onAgree() {
            popupWindow.dismiss();
            alreadyConsentPrivacy();
        }
    };

    /**
     * Clearing every pending message stops the countdown and any queued ad message from running
     * once MainActivity has been started.
     */
    public void startMainActivity() {
        jumpBtn.setText(mContext.getResources().getString(R.string.jump_tv_string) + 0);
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    /**
     * Used when the SDK fails to start or the splash ad fails to load. It loads url into
     * launcherImage, hides llStart and shows the image, and only prints any exception.
     */
    public void showServicesAds() {
        try {
            new GlideImageLoader().displayImageToStart(mContext, url, launcherImage);
            llStart.setVisibility(View.GONE);
            launcherImage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The label is the jump text followed by timer's value at this moment, for example the
        // text plus 3.
        jumpBtn.setText(getResources().getString(R.string.jump_tv_string) + timer.get());
    }

    /**
     * 启动CSJ
     */
    public void startCsj() {
        // Both results are posted back through handler, so the follow-up view work runs on the
        // main thread.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i("TTAdUtils", "success: " + TTAdSdk.isSdkReady());
                handler.sendEmptyMessage(SHOW_CSJ_ADS);
            }

            @Override
            public void fail(int i, String s) {
                Log.i("TTAdUtils", "fail:  code = " + i + " msg = " + s);
                handler.sendEmptyMessage(SHOW_ADS);
            }
        });
    }

    /**
     * Requests a splash ad sized to the full screen width and to the screen height less
     * UIUtils.dip2Px(mContext, 100). It adds a mediation request for the pangle network built from
     * the AdsCodeType values.
     */
    public void showCsjAds() {

        AdSlot adSlot =
                new AdSlot.Builder()
                        .setCodeId(AdsCodeType.CSJ_OPEN_SCREEN_ADS_ID.getValue())
                        .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this),
                                UIUtils.getScreenHeightInPx(this) - UIUtils.dip2Px(mContext, 100))
                        .setMediationAdSlot(
                                new MediationAdSlot.Builder()
                                        .setMediationSplashRequestInfo(
                                                new MediationSplashRequestInfo(
                                                        "pangle",
                                                        AdsCodeType.CSJ_OPEN_SCREEN_CODE_ID.getValue(),
                                                        AdsCodeType.APP_ID.getValue(),
                                                        "") {
                                                    {
                                                    }
                                                })
                                        .build())
                        .build();

        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        // Must run before loadSplashAd, since mCSJSplashAdListener is null until it does.
        initListeners();
        // The third argument, 3500, is the load time limit in milliseconds passed to the SDK.
        adNativeLoader.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }

    /**
     * Builds the load listener and the interaction listener. The interaction listener is attached
     * to an ad only in onSplashRenderSuccess.
     */
    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d(TAG, "splash render success");
                mCsjSplashAd = ad;
                ad.setSplashAdListener(mCSJSplashInteractionListener);
                View splashView = ad.getSplashView();
                // A View can have only one parent, so the splash view is detached before it is
                // added to flCsjAds.
                UIUtils.removeFromParent(splashView);
                // Shows the SDK ad container and hides the server image container.
                llCsjAds.setVisibility(View.VISIBLE);
                flServiceAds.setVisibility(View.GONE);
                flCsjAds.removeAllViews();
                flCsjAds.addView(splashView);
            }

            public void onSplashLoadSuccess() {
                Log.d("TTAdUtils", "splash load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d("TTAdUtils", "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                // Falls back to the remote launch image, while the countdown keeps running.
                handler.sendEmptyMessage(SHOW_ADS);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d("TTAdUtils", "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.d("TTAdUtils", "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.d("TTAdUtils", "splash click");
            }

            // closeType values 1, 2 and 3 are only logged. Every close, of any type, leaves for
            // MainActivity.
            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                if (closeType == 1) {
                    Log.d("TTAdUtils", "开屏广告点击跳过");
                } else if (closeType == 2) {
                    Log.d("TTAdUtils", "开屏广告点击倒计时结束");
                } else if (closeType == 3) {
                    Log.d("TTAdUtils", "点击跳转");
                }

                startMainActivity();
            }
        };
    }

    /**
     * Shown after the user declines. A call while the dialog is already showing does nothing, and
     * the dialog instance is reused.
     */
    private void showConfirmDialog() {
        if (null != confirmDialog && confirmDialog.isShowing()) {
            return;
        }

        if (confirmDialog == null) {
            confirmDialog = new MyCustomDialog(mContext);
        }
        confirmDialog.showDialog("温馨提示",
                "我们非常重视对您的个人信息保护，承诺严格按照示例助手隐私条款和用户服务协议保护及处理您的信息，如不同意该政策，很遗憾我们无法提供服务",
                "退出应用",
                "再次查看", false, false, new MyCustomDialog.CustomDialogListener() {
            @Override
            public void onBtnLeft() {
                confirmDialog.dismiss();
                mApp.exitApp();
            }

            @Override
            public void onBtnRight() {
                confirmDialog.dismiss();
                popupWindow.show(launcherImage);
            }
        });
    }

    /**
     * Unregisters the init listener, drops pending messages, and releases the splash ad's
     * mediation manager if an ad was rendered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mApp.removeStatusListener(mOnInitListener);
        handler.removeCallbacksAndMessages(null);
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }

    /**
     * Setting timer to 0 makes the next JUMP_BUTTON message take the exit branch at once instead
     * of counting down.
     */
    @OnClick(R.id.jump_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.jump_btn) {
            timer.set(0);
            handler.sendEmptyMessage(JUMP_BUTTON);
        }
    }


    /**
     * On FINISH it sets the network flag, unregisters itself and sends START_CSJ again. On
     * APP_NETWORK_BASIC_FINISH it only sets the flag and sends no message.
     */
    private OnInitListener mOnInitListener = new OnInitListener() {
        @Override
        public void onInit(String msg, int status) {
            Log.d(TAG, "onInit: msg" + msg + "  status" + status);
            if (status == OnInitListener.FINISH) {
                mApp.removeStatusListener(mOnInitListener);
                isNetworkBasicFinish.getAndSet(true);
                handler.sendEmptyMessage(START_CSJ);
            } else if (status == OnInitListener.APP_NETWORK_BASIC_FINISH) {
                isNetworkBasicFinish.getAndSet(true);
            }
        }
    };
}
