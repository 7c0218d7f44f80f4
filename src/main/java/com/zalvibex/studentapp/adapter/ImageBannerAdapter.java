/*
 * Shows each image URL string as an item, using a layout chosen by the caller.
 */
package com.zalvibex.studentapp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.utils.GlideImageUtils;

public class ImageBannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public ImageBannerAdapter(Context context, int layoutResId) {
        // The given layout must contain a view with id img, because convert loads each image into
        // it.
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideImageUtils.displayImage(mContext, item, (ImageView) helper.getView(R.id.img));
    }
}
