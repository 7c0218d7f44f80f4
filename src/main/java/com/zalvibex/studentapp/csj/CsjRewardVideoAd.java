package com.zalvibex.studentapp.csj;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * The reward video a non-VIP user watches to go on practising or to hand in an exam. The reward
 * counts only when the SDK verifies a full view; an ad that can't be loaded counts as not watched.
 */
public class CsjRewardVideoAd {
    private final Activity activity;
    private final LoadRewardVideoAdsSuccessCallback callback;
    private TTRewardVideoAd ad;

    public interface LoadRewardVideoAdsSuccessCallback {
        void onLoadRewardVideoAdsSuccess(TTRewardVideoAd ad);

        /**
         * @param isVerify           whether the reward was earned
         * @param isGoSecret         passed through from the request
         * @param isUserHandExamMode passed through from the request
         */
        void onCloseRewardVideoAd(boolean isVerify, boolean isGoSecret, boolean isUserHandExamMode);
    }

    public CsjRewardVideoAd(Activity activity, LoadRewardVideoAdsSuccessCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void loadRewardQuestionVideoAd(boolean isExamMode, final boolean isGoSecret, final boolean isUserHandExamMode) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdsCodeType.CSJ_REWARD_VIDEO_ADS_ID.getValue())
                .setAdCount(1)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onCloseRewardVideoAd(false, isGoSecret, isUserHandExamMode);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                ad = rewardVideoAd;
                callback.onLoadRewardVideoAdsSuccess(rewardVideoAd);
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                if (activity.isFinishing()) {
                    return;
                }
                final boolean[] verified = {false};
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify) {
                        verified[0] = rewardVerify;
                    }

                    @Override
                    public void onAdClose() {
                        callback.onCloseRewardVideoAd(verified[0], isGoSecret, isUserHandExamMode);
                    }
                });
                rewardVideoAd.showRewardVideoAd(activity);
            }
        });
    }

    public void destroy() {
        ad = null;
    }
}
