/*
 * Binds feed-ad rows in a multi-type list: each item whose type matches the ADS value gets the
 * item_csj_ads_list layout, and convert hands the item's TTFeedAd to showFeedAd. showFeedAd
 * registers a dislike callback and, for express-template ads only, a render listener, then calls
 * render; the ad view is moved into the row's flCsjAds container only after rendering succeeds.
 * Choosing a dislike reason posts a RemoveCsjAdsEvent on the default EventBus carrying a position
 * and the list type given at construction, so removing the row is left to whatever handles that
 * event.
 */
package com.zalvibex.studentapp.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.common.AdapterProviderType;
import com.zalvibex.studentapp.common.AppIntentType;
import com.zalvibex.studentapp.entity.circle.CircleTrendsDetailsData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.tools.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 穿山甲广告
 */
public class CsjAdsListProvider  extends BaseItemProvider<CircleTrendsDetailsData> implements LoadMoreModule {

    private static final String TAG = "CsjAdsListProvider";

    /**
     * Activity passed to setDislikeCallback for each ad bound; held for the provider's lifetime.
     */
    private Activity mContext;
    /**
     * Sent unchanged in every RemoveCsjAdsEvent this provider posts.
     */
    private AppIntentType type;

    public CsjAdsListProvider(Activity context, AppIntentType type) {
        super();
        this.mContext = context;
        this.type = type;
    }

    /**
     * The multi-type adapter routes items reporting this view type to this provider.
     */
    @Override
    public int getItemViewType() {
        return AdapterProviderType.ADS.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_csj_ads_list;
    }

    @Override
    public void convert(BaseViewHolder helper, CircleTrendsDetailsData data) {
        // Runs on every bind, including rebinding a recycled holder, so the ad is set up and
        // rendered again each time.
        Log.i(TAG, "convert走了 -------------"+helper.getAbsoluteAdapterPosition());
        FrameLayout adsCsjAds = helper.getView(R.id.flCsjAds);
        showFeedAd(data.ad, adsCsjAds,helper);
    }

    /**
     * Returns early on a null ad, so no callback is registered and nothing is rendered.
     */
    private void showFeedAd(TTFeedAd ad, FrameLayout adsCsjAds,BaseViewHolder helper) {
        if (ad == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //设置广告的不喜欢回调
        ad.setDislikeCallback(mContext, getDislikeCallback(helper));
        //判断广告类型
        MediationNativeManager mediationManager = ad.getMediationManager();
        // Without a mediation manager, or when isExpress is false, no render listener is set and
        // nothing is added to the container.
        if (mediationManager != null) {
            boolean express = mediationManager.isExpress();
            if (express) {//模板渲染
                ad.setExpressRenderListener(getExpressAdInteractionListener(ad, adsCsjAds));
                ad.render();
            }
        }
    }

    /**
     * The callback keeps the view holder and reads getLayoutPosition only when a reason is
     * selected, so the index reflects where the row sits at that moment, minus one: a row at
     * layout position 3 posts 2.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback(BaseViewHolder helper) {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                EventBus.getDefault().post(new EventBusMessage.RemoveCsjAdsEvent(helper.getLayoutPosition()-1,type));
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        };
    }

    /**
     * Every callback here only logs except onRenderSuccess, which places the rendered view into
     * the row.
     */
    private MediationExpressRenderListener getExpressAdInteractionListener(TTFeedAd ad, FrameLayout flCsjAds) {
        return new MediationExpressRenderListener() {

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onAdClick() {

                Log.d(TAG, "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "feed express show");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d(TAG, "feed express render success");
                if (ad != null) {
                    View adView = ad.getAdView();
                    // A View can have only one parent, so the ad view is detached from any earlier
                    // container first; removeAllViews then drops whatever this container held,
                    // such as an ad from a previous bind, and the ad view takes the container's
                    // layout params.
                    UIUtils.removeFromParent(adView);
                    flCsjAds.removeAllViews();
                    adView.setLayoutParams(flCsjAds.getLayoutParams());
                    adView.requestLayout();
                    flCsjAds.addView(adView);
                }
            }
        };
    }


}
