/*
 * Loads one template feed ad from the ads SDK for use as a banner and reports back through a
 * two-method callback: the rendered view on success, or one error signal when loading or rendering
 * fails or the user dismisses the ad. loadNativeAd sends the request, show attaches the dismiss
 * and render listeners to the first ad and renders it, and destroy releases that ad. The ad is
 * kept in a field from show until destroy.
 */
package com.zalvibex.studentapp.csj;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.List;

/**
 * A template banner under a screen's content: loads one ad and hands its view to the screen, or
 * tells the screen that there is none.
 */
public class CsjBannerAd {
    private final Activity activity;
    private final int width;
    private final int height;
    private final String adsId;
    private final LoadAdsSuccessCallback callback;
    /**
     * Set only in show; it is null before a successful load and after destroy, and then destroy
     * does nothing.
     */
    private TTFeedAd ad;

    public interface LoadAdsSuccessCallback {
        void onLoadAdsBannerSuccess(View bannerView);

        void onLoadAdsErr();
    }

    /**
     * @param height 0 lets the ad choose its height
     * @param codeId the mediation code of the slot (the SDK's own settings pick the network)
     */
    public CsjBannerAd(Activity activity, int width, int height, String adsId, String codeId, LoadAdsSuccessCallback callback) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.adsId = adsId;
        this.callback = callback;
    }

    /**
     * Asks for one muted ad sized width by height for both the image and template views; the
     * answer arrives later in the listener below.
     */
    public void loadNativeAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adsId)
                .setImageAcceptedSize(width, height)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).build())
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error reaches the screen only while the activity is not finishing.
                if (!activity.isFinishing()) {
                    callback.onLoadAdsErr();
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list, or a finishing activity, reports an error here even while
                // finishing; only the first ad is shown.
                if (ads == null || ads.isEmpty() || activity.isFinishing()) {
                    callback.onLoadAdsErr();
                    return;
                }
                show(ads.get(0));
            }
        });
    }

    private void show(TTFeedAd feedAd) {
        ad = feedAd;
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking a dismiss reason sends the same error signal, so the screen handles a
                // dismissed banner like one that never loaded.
                callback.onLoadAdsErr();
            }

            @Override
            public void onCancel() {
            }
        });
        ad.setExpressRenderListener(new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                callback.onLoadAdsErr();
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onRenderSuccess(View view, float w, float h, boolean isExpress) {
                // The view handed to the screen is ad.getAdView(), not the view argument of this
                // callback.
                callback.onLoadAdsBannerSuccess(ad.getAdView());
            }
        });
        // Render is called only after both listeners are set, so its result goes to them.
        ad.render();
    }

    public void destroy() {
        if (ad != null) {
            // Clearing the field makes a second destroy call do nothing.
            ad.destroy();
            ad = null;
        }
    }
}
