package com.zalvibex.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView for option and answer-card grids; the caller sets its layout manager.
 */
public class VideoGallery extends RecyclerView {
    public VideoGallery(Context context) {
        super(context);
    }

    public VideoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
