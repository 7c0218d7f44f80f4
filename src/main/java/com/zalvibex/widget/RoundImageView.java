/*
 * Clips the image view's normal drawing to its whole bounds with rounded corners of a single
 * radius, which defaults to 6dp converted to px.
 */
package com.zalvibex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose corners are rounded by clipping (radius 6dp unless set).
 */
public class RoundImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 6 * getResources().getDisplayMetrics().density;
    }

    /**
     * @param radius corner radius in px
     */
    public void setRadius(int radius) {
        // The value is stored as px with no dp conversion, unlike the default, and the view is
        // redrawn at once; 0 gives square corners.
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        // Drawing between save and restore ends the clip together with the image.
        super.onDraw(canvas);
        canvas.restore();
    }
}
