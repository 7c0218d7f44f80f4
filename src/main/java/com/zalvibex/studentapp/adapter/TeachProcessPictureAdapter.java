/*
 * Shows each string in the list as an image. Glide loads the string as a URL or path into the
 * row's image view.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;

public class TeachProcessPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TeachProcessPictureAdapter() {
        super(R.layout.item_teach_process_prcture_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView imgPicture = (ImageView) holder.getView(R.id.img);
        // Glide.with(getContext()) ties the load to that context, and Glide clears any earlier
        // request on the same view when a row is recycled.
        Glide.with(getContext()).load(item).into(imgPicture);
    }
}
