/*
 * Shows a grid of image URLs. Once setSize has been called, the cell at position rowsSize - 1
 * shows a +N overlay counting the images that did not fit.
 */
package com.zalvibex.studentapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.utils.GlideImageUtils;

public class ImageGridPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    /**
     * -1 means setSize has not been called yet, which keeps the overlay hidden.
     */
    private int mTotalSize = -1;
    private int mRowsSize = -1;

    public ImageGridPhotoAdapter(Context context) {
        super(R.layout.item_imt_grid_photo_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideImageUtils.displayImage(mContext, item, (ImageView) helper.getView(R.id.img));

        // Example: with totalSize 9 and rowsSize 6, the cell at position 5 shows +3.
        if (mTotalSize != -1 && mRowsSize != -1 && helper.getLayoutPosition() == mRowsSize - 1 && mTotalSize > mRowsSize) {
            helper.getView(R.id.tvRemain).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvRemain, "+" + (mTotalSize - mRowsSize));
        } else {
            helper.getView(R.id.tvRemain).setVisibility(View.GONE);
        }
    }


    /**
     * No refresh is triggered, so call this before the data is set or notify the adapter
     * afterwards.
     */
    public void setSize(int totalSize, int rowsSize) {
        mTotalSize = totalSize;
        mRowsSize = rowsSize;
    }
}
