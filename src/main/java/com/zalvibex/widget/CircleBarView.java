/*
 * Draws a ring meter: a light grey full circle as the track and, on top, a green arc that starts
 * at 12 o'clock and runs clockwise over the share progress / max; setProgress stores both values
 * and triggers a redraw.
 */
package com.zalvibex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring: a grey track with the done share drawn over it in green.
 */
public class CircleBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private float max = 100;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(float progress, float max) {
        this.progress = progress;
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 8 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(stroke);
        float size = Math.min(getWidth(), getHeight());
        // The ring sits in the top-left square of side min(width, height), inset by one stroke
        // width on each side; at density 2 in a 200 x 300 view the stroke is 16 px and the oval
        // spans 16 to 184.
        oval.set(stroke, stroke, size - stroke, size - stroke);
        paint.setColor(0xffe5e5e5);
        canvas.drawArc(oval, 0, 360, false, paint);
        // Skipping max <= 0 avoids dividing by zero, and the sweep is capped at a full turn:
        // progress 30 of 120 sweeps 90 degrees, while 150 of 120 sweeps 360.
        if (max > 0 && progress > 0) {
            paint.setColor(0xff00b277);
            canvas.drawArc(oval, -90, 360 * Math.min(progress / max, 1f), false, paint);
        }
    }
}
