/*
 * A multi-type feed adapter that mixes circle posts with ad rows. It registers two item providers
 * and routes each position to one of them by the item's type field. Paging at the end of the list
 * comes from LoadMoreModule.
 */
package com.zalvibex.studentapp.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalvibex.studentapp.common.AdapterProviderType;
import com.zalvibex.studentapp.common.AppIntentType;
import com.zalvibex.studentapp.entity.circle.CircleTrendsDetailsData;

import java.util.List;

public class CircleTrendsListAdapter extends BaseProviderMultiAdapter<CircleTrendsDetailsData> implements LoadMoreModule{

    private CircleTrendsListProvider provider;

    private CsjAdsListProvider csjProvider;

    /**
     * Both providers receive the same Activity. isShowCircle goes to the post provider and
     * intentType goes to the ad provider.
     */
    public CircleTrendsListAdapter(Activity context, boolean isShowCircle, AppIntentType intentType){
        provider = new CircleTrendsListProvider(context, isShowCircle);
        addItemProvider(provider);
        csjProvider = new CsjAdsListProvider(context, intentType);
        addItemProvider(csjProvider);
    }

    @Override
    protected int getItemType(List<? extends CircleTrendsDetailsData> list, int i) {
        // Type 1 routes to the ADS view type and every other value routes to CIRCLE_TRENDS_LIST.
        // These values must match each provider's getItemViewType, or rows reach no provider.
        if (list.get(i).type == 1) {
            return AdapterProviderType.ADS.getValue();
        } else {
            return AdapterProviderType.CIRCLE_TRENDS_LIST.getValue();
        }
    }
}
