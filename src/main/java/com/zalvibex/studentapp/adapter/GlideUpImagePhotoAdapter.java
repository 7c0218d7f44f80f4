/*
 * Shows a photo grid for an upload form: every entry but the last is loaded through
 * GlideImageUtils with a delete button, and the last entry is an add slot whatever its string
 * holds. Clicks report the current binding position back through OnClickPhotoListener, so the
 * owner changes the list. The entry at index imgSize is collapsed, which hides the add slot once
 * that many photos are listed.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.utils.GlideImageUtils;

public class GlideUpImagePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnClickPhotoListener mListener;
    /**
     * Photo limit; the row whose binding position equals it is collapsed.
     */
    public int imgSize;

    public GlideUpImagePhotoAdapter(OnClickPhotoListener mListener,int imgSize) {
        super(R.layout.item_submit_workorder_photo);
        this.mListener = mListener;
        this.imgSize = imgSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, String data) {
        ImageView img = helper.getView(R.id.img);
        ImageView imgAdd = helper.getView(R.id.im_add);
        ImageView imgBtnDeletePhoto = helper.getView(R.id.imgBtnDeletePhoto);
        LinearLayout llPhoto = helper.getView(R.id.llPhoto);

        img.setScaleType(ImageView.ScaleType.FIT_XY);
        // Clearing the image first stops a recycled holder from showing its previous photo in the
        // add slot or before the new load finishes.
        img.setImageDrawable(null);

        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Example: with imgSize 3 and four entries, the fourth entry (index 3) is the add slot and
        // is collapsed, so no further photo can be added.
        if (helper.getBindingAdapterPosition() == this.imgSize){
            helper.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
            return;
        }
        // Visibility and size are restored here because a recycled holder may have been collapsed
        // for an earlier position.
        helper.itemView.setVisibility(View.VISIBLE);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        if (helper.getBindingAdapterPosition() == getData().size() - 1) {
            imgBtnDeletePhoto.setVisibility(View.GONE);
            imgAdd.setVisibility(View.VISIBLE);
            imgAdd.setOnClickListener(v -> {
                // The position is read when the click happens rather than captured at bind time,
                // so it stays correct after rows above are removed.
                mListener.upPhoto(helper.getBindingAdapterPosition());
            });
        } else {
            imgAdd.setVisibility(View.GONE);
            imgBtnDeletePhoto.setVisibility(View.VISIBLE);
            GlideImageUtils.displayImage(getContext(), data, img);
            imgBtnDeletePhoto.setOnClickListener(v -> {
                mListener.onDelete(helper.getBindingAdapterPosition());
            });
        }
    }


    public interface OnClickPhotoListener {

        void upPhoto(int position);

        void onDelete(int position);
    }
}
