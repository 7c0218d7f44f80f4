/*
 * Makes the layout square by passing the width spec as the height spec, so the height follows
 * whatever the width resolves to.
 */
package com.zalvibex.studentapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout as tall as it is wide (grid photo cells).
 */
public class SquareLinearLayout extends LinearLayout {

    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored entirely, including an exact height set in the
        // layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
