/*
 * Binds each Ke2Ke3VideoData item in a load-more list into the item_ke2ke3_video_list row. The
 * title goes into tvName, and Glide loads the cover URL into a RoundImageView. BaseQuickAdapter
 * calls convert once per bound row, and the adapter keeps no state of its own.
 */
package com.zalvibex.studentapp.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.theory.Ke2Ke3VideoData;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;

public class Ke2Ke3VideoAdapter extends BaseQuickAdapter<Ke2Ke3VideoData, BaseViewHolder> implements LoadMoreModule {
    public Ke2Ke3VideoAdapter() {
        super(R.layout.item_ke2ke3_video_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Ke2Ke3VideoData ke2Ke3VideoData) {
        baseViewHolder.setText(R.id.tvName, ke2Ke3VideoData.getTitle());

        RoundImageView mCoverImage = baseViewHolder.getView(R.id.imgCover);

        mCoverImage.setRadius(UIUtils.dip2Px(getContext(), 3));
        // The same 3 dp radius, converted to pixels by dip2Px, is set on the view and used in the
        // RoundedCorners transform that runs after CenterCrop, so the view clip and the rounded
        // bitmap have the same corners. The placeholder shows while the image loads, and the error
        // image shows if the load fails.
        Glide.with(getContext()).load(ke2Ke3VideoData.getCover()).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(UIUtils.dip2Px(getContext(), 3))).placeholder(R.mipmap.placeholder_iamge)
                .error(R.mipmap.error_image)
        ).into(mCoverImage);
    }
}
