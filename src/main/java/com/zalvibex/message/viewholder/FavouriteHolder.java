/*
 * Base holder for favourite list rows: caches the context and screen density, holds the
 * FavouriteVM that subclasses assign, and offers setImageSize to shrink media previews.
 */
package com.zalvibex.message.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.vm.FavouriteVM;

public class FavouriteHolder
        //job 1主点击,2长按
        extends RecyclerView.ViewHolder {
    protected float density;
    private final static int maxSize = 73;
    protected Context mContext;
    protected FavouriteVM model;

    public FavouriteHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        density = mContext.getResources().getDisplayMetrics().density;

    }

    /**
     * Scales the view so its longer side fits maxSize times density, keeping aspect ratio; smaller
     * sizes leave the layout params unchanged, and params that are not ConstraintLayout ones are
     * ignored. Example: density 2 and 400x200 gives factor 146/400, so 146x73.
     */
    void setImageSize(View view, int width, int height) {
        ConstraintLayout.LayoutParams layoutParams;
        try {
            layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        } catch (Exception e) {
            return;
        }
        float maxDp = Math.max(width, height);
        if (maxDp < maxSize * density) return;
        double size = density * maxSize / maxDp;
        layoutParams.width = (int) (width * size);
        layoutParams.height = (int) (height * size);
        view.setLayoutParams(layoutParams);

    }

}
