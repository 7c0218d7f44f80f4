/*
 * Binds video-collection cards: site name, a "共N条线路视频" count line and a cover image. The cover is
 * loaded by Glide with center-crop and 3dp rounded corners into a RoundImageView whose radius is
 * set to the same 3dp. LoadMoreModule supports paged loading.
 */
package com.zalvibex.studentapp.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.Ke3VideoExamPlanData;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;

/**
 * for:           《科目三视频集合列表适配器》
 */
public class SelectKe3VideoExamPlanAdapter extends BaseQuickAdapter<Ke3VideoExamPlanData, BaseViewHolder> implements LoadMoreModule {
    public SelectKe3VideoExamPlanAdapter() {
        super(R.layout.item_select_ke3_video_examplan_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Ke3VideoExamPlanData item) {
        // A video count of 5 reads "共5条线路视频".
        helper.setText(R.id.tvExamName, item.getSiteName())
                .setText(R.id.tvLineNum, "共" + item.getVideoNum() + "条线路视频");
        RoundImageView imgCover = helper.getView(R.id.imgCover);
        // The radius is set before loading so the view clips with the same 3dp as the bitmap
        // transform below.
        imgCover.setRadius(UIUtils.dip2Px(getContext(), 3));
        // Loading and failure use different images: placeholder_iamge while the cover loads,
        // error_image if it fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2Px(getContext(), 3))))
                .placeholder(R.mipmap.placeholder_iamge)
                .error(R.mipmap.error_image)
                .fitCenter();

        Glide.with(getContext())
                .load(item.getCover())
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2Px(getContext(), 3))))
                .into(imgCover);

    }
}
