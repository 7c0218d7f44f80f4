/*
 * Subclass of VideoGallery with no behavior of its own; each of its three constructors passes its
 * arguments straight to the matching VideoGallery constructor.
 */
package com.zalvibex.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontalGridView extends VideoGallery {
    public HorizontalGridView(Context context) {
        super(context);
    }

    public HorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
