/*
 * Shows ads as rounded images and, when a row is tapped, opens that ad's destination through
 * AppUtils.startIntentAds. The context passed to the constructor is kept and used for sizing,
 * image loading and the click.
 */
package com.zalvibex.studentapp.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.AdsEntity;
import com.zalvibex.studentapp.utils.AppUtils;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;

public class AdsAdapter extends BaseQuickAdapter<AdsEntity, BaseViewHolder> {

    private Context mContext;

    public AdsAdapter(Context context) {
        super(R.layout.item_ads_list);

        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AdsEntity item) {
        RoundImageView imageView = holder.getView(R.id.img);
        imageView.setRadius(UIUtils.dip2Px(mContext, 10));
        Glide.with(mContext).load(item.getImgs()).into(imageView);

        // The status label is hidden only for go types "ShowOnly" and "AppIn", and shown for every
        // other value. getGoType() must not be null here, or equals throws.
        holder.getView(R.id.tvAdsStatus).setVisibility(item.getGoType().equals("ShowOnly") || item.getGoType().equals("AppIn") ? View.GONE : View.VISIBLE);

        // The listener is replaced on each bind, so a recycled row always opens the ad it
        // currently shows.
        holder.getView(R.id.llAds).setOnClickListener(view -> {
            AppUtils.startIntentAds(mContext, item);
        });
    }
}
