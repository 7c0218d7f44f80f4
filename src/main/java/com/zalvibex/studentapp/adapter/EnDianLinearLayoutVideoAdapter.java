/*
 * Binds video rows in a vertical list with the grid adapter's fields but no prices: title, like
 * count, a learner count with 人在学, and a Glide-loaded cover with placeholder, error image and
 * rounded corners.
 */
package com.zalvibex.studentapp.adapter;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.EnDianVideoListData;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;

public class EnDianLinearLayoutVideoAdapter extends BaseQuickAdapter<EnDianVideoListData, BaseViewHolder> implements LoadMoreModule {

    public EnDianLinearLayoutVideoAdapter() {
        super(R.layout.item_endian_lineralayout_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnDianVideoListData item) {
        RoundImageView imgCover = helper.getView(R.id.imgCover);
        helper.setText(R.id.tvTitle,item.title)
                .setText(R.id.tvLikeNum,item.likeNum+"")
                .setText(R.id.tvLookNum,item.viewNum+"人在学");
        // The view clips its corners with a radius from UIUtils.dip2Px for 5, in addition to the
        // RoundedCorners transform Glide applies below.
        imgCover.setRadius(UIUtils.dip2Px(getContext(),5));
        RequestOptions requestOptions = new RequestOptions().fitCenter()
                .apply(bitmapTransform(new RoundedCorners(UIUtils.dip2px(getContext(), 5))))
                .placeholder(R.mipmap.placeholder_iamge)
                .error(R.mipmap.error_image);
        // The same 5 dp RoundedCorners transform is applied twice, once inside requestOptions and
        // again on the request; loading into imgCover also replaces any earlier request on that
        // recycled view.
        Glide.with(getContext()).load(item.cover).apply(requestOptions).apply(bitmapTransform(new RoundedCorners(UIUtils.dip2px(getContext(), 5)))).into(imgCover);
    }
}
