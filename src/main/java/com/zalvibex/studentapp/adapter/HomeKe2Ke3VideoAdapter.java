/*
 * Lists Ke2Ke3VideoData items, each with its title and a rounded cover image loaded by Glide, and
 * supports paged loading through LoadMoreModule.
 */
package com.zalvibex.studentapp.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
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

public class HomeKe2Ke3VideoAdapter extends BaseQuickAdapter<Ke2Ke3VideoData, BaseViewHolder> implements LoadMoreModule {
    public HomeKe2Ke3VideoAdapter() {
        super(R.layout.item_ke2ke3_video_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, Ke2Ke3VideoData item) {
        helper.setText(R.id.tvName, item.getTitle());
        RoundImageView imgCover = helper.getView(R.id.imgCover);
        // The view's own radius and the Glide RoundedCorners transform both use 3dp converted to
        // pixels, so the clipped view and the bitmap corners match. Center crop runs before
        // rounding, so the corners are cut from the cropped bitmap rather than from the source
        // image.
        imgCover.setRadius(UIUtils.dip2Px(getContext(), 3));

        // The request sets center crop with the 3dp rounded corners, a placeholder and an error
        // image.
        Glide.with(getContext())
                .load(item.getCover())
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(UIUtils.dip2Px(getContext(), 3))))
                        .placeholder(R.mipmap.placeholder_iamge)
                        .error(R.mipmap.error_image))
                .into(imgCover);

    }
}
