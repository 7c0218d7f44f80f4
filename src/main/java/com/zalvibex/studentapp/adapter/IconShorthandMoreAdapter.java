/*
 * Shows each icon as a list cell with its title and its image, loaded through GlideImageLoader.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.category.IconInfo;
import com.zalvibex.widget.tools.GlideImageLoader;

public class IconShorthandMoreAdapter extends BaseQuickAdapter<IconInfo, BaseViewHolder> {
    public IconShorthandMoreAdapter() {
        super(R.layout.item_icon_more_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconInfo data) {
        // A new loader is built on every bind, and it uses the adapter's own context.
        GlideImageLoader imageLoader=new GlideImageLoader();
        imageLoader.displayImage(getContext(), data.Url, (ImageView) helper.getView(R.id.imgIcon));
        helper.setText(R.id.tvName, data.Title);
    }
}
