/*
 * Loads a muted feed video ad and puts its rendered view into a container that the screen
 * supplies, hiding the container when loading or rendering fails. loadNativeAd asks for count ads,
 * but show uses only the first; show passes that ad to the screen through onSuccess before
 * rendering it and calls onCloseAds when the user dismisses it. The container's visibility and
 * content are the only views this class changes, and destroy releases the kept ad.
 */
package com.zalvibex.studentapp.csj;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.List;

/**
 * A feed video ad shown in a container of a video screen. The container stays hidden unless an ad
 * renders; closing the ad ("not interested") tells the screen.
 */
public class CsjFeeVideoAd {
    private final Activity activity;
    private final int width;
    private final int height;
    /**
     * Sent to the slot as the number of ads to request; only the first one returned is displayed.
     */
    private final int count;
    private final String adsId;
    private final FrameLayout container;
    private final LoadFeedAdsSuccessCallback callback;
    private TTFeedAd ad;

    public interface LoadFeedAdsSuccessCallback {
        void onSuccess(TTFeedAd ad);

        void onCloseAds();
    }

    public CsjFeeVideoAd(Activity activity, int width, int height, int count, String adsId, FrameLayout container,
                         LoadFeedAdsSuccessCallback callback) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.count = count;
        this.adsId = adsId;
        this.container = container;
        this.callback = callback;
    }

    public void loadNativeAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adsId)
                .setImageAcceptedSize(width, height)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(count)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).build())
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error only hides the container; the screen gets no callback in this case.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // No ads, or a finishing activity, hides the container just as a load error does.
                if (ads == null || ads.isEmpty() || activity.isFinishing()) {
                    container.setVisibility(View.GONE);
                    return;
                }
                show(ads.get(0));
            }
        });
    }

    private void show(TTFeedAd feedAd) {
        ad = feedAd;
        // onSuccess fires before rendering, so the screen receives the ad even if rendering later
        // fails and hides the container.
        callback.onSuccess(ad);
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Dismissal only tells the screen; the container is left as it is here.
                callback.onCloseAds();
            }

            @Override
            public void onCancel() {
            }
        });
        ad.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onRenderSuccess(View view, float w, float h, boolean isExpress) {
                View adView = ad.getAdView();
                // A view can have only one parent and addView throws if it already has one, so the
                // ad view is first removed from any earlier parent.
                if (adView.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) adView.getParent()).removeView(adView);
                }
                // Clearing old children leaves this one ad view as the container's only child.
                container.removeAllViews();
                container.addView(adView);
                // The container becomes visible only once the ad view is in it.
                container.setVisibility(View.VISIBLE);
            }
        });
        ad.render();
    }

    public void destroy() {
        // Nulling the field after destroying it means a repeated destroy call does nothing.
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
