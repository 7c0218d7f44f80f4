/*
 * Binds each recommended practice video row with its title, its duration as minutes and seconds,
 * its view count, its subtitle and a cover image loaded through Glide. The cover gets 3 dp rounded
 * corners, set both on the RoundImageView and as a Glide transform.
 */
package com.zalvibex.studentapp.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.theory.Ke2Ke3VideoData;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;

/**
 * @desc 科目2和科目3-推荐视频
 */
public class MyKe2ke3VideoAdapter extends BaseQuickAdapter<Ke2Ke3VideoData, BaseViewHolder> implements LoadMoreModule {

    public MyKe2ke3VideoAdapter() {
        super(R.layout.item_ke2ke3_recommendvideo_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Ke2Ke3VideoData item) {
        // Duration is in seconds, so 125 gives 2 minutes and 5 seconds. Minutes never roll into
        // hours, so 3725 gives 62:05.
        int duration_m = item.getDuration()/60;
        int duration_s = item.getDuration()%60;

        helper.setText(R.id.tvName, item.getTitle());
        // Seconds below 10 get a leading zero, so 2 minutes 5 seconds reads 2:05.
        helper.setText(R.id.tvTimes, "时长  " + duration_m + ":" + (duration_s < 10 ? "0" : "") + duration_s);
        helper.setText(R.id.tvLookNum, item.getViewNum() + "人观看过");

        helper.setText(R.id.tvDesc, item.getSubTitle());//视频简介

        RoundImageView imgCover = helper.getView(R.id.imgCover);
        // dip2Px converts 3 dp into pixels for the current screen density.
        imgCover.setRadius(UIUtils.dip2Px(getContext(),3));

        // These options supply the placeholder while loading and the error image on failure.
        // The request then applies the rounded-corner transform again.
        Glide.with(getContext())
                .load(item.getCover()).apply(
                        new RequestOptions()
                                .centerCrop()
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2Px(getContext(),3))))
                                .placeholder(R.mipmap.placeholder_iamge)
                                .error(R.mipmap.error_image)
                                .fitCenter()
                )
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2Px(getContext(),3))))
                .into(imgCover);
    }
}
