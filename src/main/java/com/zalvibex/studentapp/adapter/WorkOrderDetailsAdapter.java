/*
 * Shows work order photos, given as image path or URL strings, as round-clipped images in a
 * read-only use of the photo submission row layout.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.utils.GlideImageUtils;

/**
 * 图片适配器
 */
public class WorkOrderDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkOrderDetailsAdapter() {
        super(R.layout.item_submit_workorder_photo);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView mPhotoImg = holder.getView(R.id.img);
        ImageView imgBtnDeletePhoto = holder.getView(R.id.imgBtnDeletePhoto);
        GlideImageUtils.circleImage(getContext(), item, mPhotoImg);
        // The shared row layout has a delete button; it is hidden on every bind, so this list
        // offers no delete action.
        imgBtnDeletePhoto.setVisibility(View.GONE);
    }

}
