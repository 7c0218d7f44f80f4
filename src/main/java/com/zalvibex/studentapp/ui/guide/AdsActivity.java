/*
 * Shows a full-screen splash ad before moving on. It starts the ad SDK, builds an ad slot sized to
 * the screen, loads the ad and places its view in flCsjAds once it renders. A main-thread Handler
 * counts timer down from 5 once per second and finishes the activity at 0, so the screen closes
 * about five seconds after loading begins even if no ad appears. An SDK start failure, a load
 * failure, an ad close and the jump button also finish it.
 */
package com.zalvibex.studentapp.ui.guide;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.binding.BaseBindingActivity;
import com.zalvibex.studentapp.csj.AdsCodeType;
import com.zalvibex.studentapp.databinding.ActivityAdsBinding;
import com.zalvibex.tools.utils.UIUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class AdsActivity extends BaseBindingActivity<ActivityAdsBinding> {

    private static final String TAG = "AdsActivity";

    /**
     * Seconds left before the countdown finishes the activity; the jump button sets it to 0.
     */
    private AtomicInteger timer = new AtomicInteger(5);
    private static final int JUMP_BUTTON = 10002;

    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private CSJSplashAd mCsjSplashAd;


    @Override
    protected int initContentView() {
        return R.layout.activity_ads;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUi() {
        startCsj();
    }

    public void startCsj() {
        // The ad is loaded only after the SDK reports it has started; a start failure closes the
        // screen at once.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i("TTAdUtils", "success: " + TTAdSdk.isSdkReady());
                showCsjAds();
            }

            @Override
            public void fail(int code, String msg) {
                Log.i("TTAdUtils", "fail:  code = " + code + " msg = " + msg);
                finish();
            }
        });
    }


    public void showCsjAds() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdsCodeType.CSJ_OPEN_SCREEN_ADS_ID.getValue()) //广告位id
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils
                        .getScreenHeightInPx(this) - UIUtils.dip2Px(mContext, 100))
                .setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(
                        new MediationSplashRequestInfo("pangle",
                                AdsCodeType.CSJ_OPEN_SCREEN_CODE_ID.getValue(), AdsCodeType.APP_ID.getValue(), "") {
                        })
                        .build())
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        //注册事件
        initListeners();
        //加载开屏广告
        ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
        // Starts the countdown at once. The first message finds timer at 5 and lowers it to 4,
        // with a repost each second, so the message at about five seconds sees 0 and finishes.
        handler.sendEmptyMessageDelayed(JUMP_BUTTON, 0);
    }


    /**
     * 新增和加载上代码位的监听器
     */
    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "splash render success");
                mCsjSplashAd = csjSplashAd;
                mCsjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                View splashView = mCsjSplashAd.getSplashView();
                // The splash view is detached from any previous parent before it is added, because
                // a view can have only one parent.
                UIUtils.removeFromParent(splashView);
                mBinding.flCsjAds.setVisibility(View.VISIBLE);
                // Once rendering succeeds, the SDK ad container replaces flServiceAds on screen.
                mBinding.flServiceAds.setVisibility(View.GONE);
                //设置开屏广告view
                mBinding.flCsjAds.removeAllViews();
                mBinding.flCsjAds.addView(splashView);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            public void onSplashLoadSuccess() {
                Log.d("TTAdUtils", "splash load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("TTAdUtils", "splash load fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                finish();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.d("TTAdUtils", "splash render fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());

            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d("TTAdUtils", "splash show");

            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d("TTAdUtils", "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                // The close type only changes the log line; every close path finishes the
                // activity.
                if (closeType == 1) {
                    Log.d("TTAdUtils", "开屏广告点击跳过");
                } else if (closeType == 2) {
                    Log.d("TTAdUtils", "开屏广告点击倒计时结束");
                } else if (closeType == 3) {
                    Log.d("TTAdUtils", "点击跳转");
                }

                finish();

            }
        };
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.jump_btn) {
            // Zeroing the timer and posting a message at once makes the handler finish on its next
            // run, without waiting for the pending countdown tick.
            timer.set(0);
            handler.sendEmptyMessage(JUMP_BUTTON);
        }
    }

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == JUMP_BUTTON) {
                if (timer.get() <= 0) {
                    finish();
                } else {
                    // The read and the set are separate steps, but every update runs on the main
                    // looper, so they do not interleave.
                    timer.getAndSet(timer.get() - 1);
                    handler.sendEmptyMessageDelayed(JUMP_BUTTON, 1000);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pending countdown messages are removed first so none can call finish after destruction;
        // the loaded ad's mediation resources are released afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }

}
