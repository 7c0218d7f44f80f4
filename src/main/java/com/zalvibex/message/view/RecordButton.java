package com.zalvibex.message.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import com.zalvibex.message.tools.Result;

/**
 * Recording indicator pill with a 60-second countdown on the right and six animated bars on the
 * left. start stores the completion callback and start time and runs the bar animation endlessly.
 * Every redraw recomputes the remaining seconds, and reaching zero calls stop(true) from inside
 * drawing. stop cancels the animation, stores the elapsed time in soundLong and delivers its flag
 * to the callback at most once.
 */
public class RecordButton extends View {
    private Rect mBounds = new Rect();
    private int[] lengthArr = new int[]{4, 0, 4, 6, 6, 6};
    private Paint textPaint;
    private Paint linePaint;
    private Paint bgPaint;
    private int progress;
    private ObjectAnimator objectAnimator;
    private RectF rectF = new RectF();
    private float density;
    private long startTime = 0L;
    private int mBackground;
    /**
     * Elapsed recording time in ms, written by stop when a callback is pending.
     */
    public long soundLong = 0L;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        density = getResources().getDisplayMetrics().density;

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLUE);
        textPaint.setTextSize(16 * density);

        // Right alignment makes the countdown end at width minus paddingEnd, whatever its digit
        // count.
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(Color.WHITE);
        // Bounds of a sample two-digit label, measured once and used only to center the countdown
        // vertically.
        textPaint.getTextBounds("10s", 0, 3, mBounds);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.BLUE);
        linePaint.setColor(Color.WHITE);

        bgPaint = new Paint();

        // An explicit Property gives the animator direct get and set access to progress through
        // setProgress.
        objectAnimator = ObjectAnimator.ofInt(this,
                new Property<RecordButton, Integer>(Integer.class, "progress") {
                    @Override
                    public Integer get(RecordButton object) {
                        return object.progress;
                    }

                    @Override
                    public void set(RecordButton object, Integer value) {
                        object.setProgress(value);
                    }
                }, 5, 0);
        objectAnimator.setDuration(1000);
        objectAnimator.addUpdateListener(animation -> invalidate());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Always takes the sizes the parent offers, whatever the measure mode.
        setMeasuredDimension(widthSize, heightSize);
    }

    private Result<Boolean> result;

    @Override
    protected void onDraw(Canvas canvas) {
        // Background is a color int from setBackground, transparent until one is set.
        bgPaint.setColor(mBackground);
        float w = getWidth();
        float h = getHeight();
        canvas.drawRoundRect(0, 0, w, h, 22 * density, 22 * density, bgPaint);
        canvas.drawText(getTime() + "s",
                getWidth() - getPaddingEnd(), (getHeight() + mBounds.height()) / 2f, textPaint);
        float startX = getPaddingStart();
        float topCenter = getHeight() / 2f - 10 * density;
        // Same six-bar pattern as the playback bubble: 2dp bars 6dp apart inside a 20dp band, with
        // the phase advancing and wrapping per bar.
        for (int i = 0; i < 6; i++) {
            int len = lengthArr[progress];
            rectF.left = startX + i * 6 * density;
            rectF.right = rectF.left + 2 * density;
            rectF.top = topCenter + len * density;
            rectF.bottom = topCenter + (20 - len) * density;
            canvas.drawRoundRect(rectF, 4, 4, linePaint);
            if (progress == 5) {
                progress = 0;
            } else {
                progress += 1;
            }
        }
    }

    String getTime() {
        // Remaining seconds out of 60, rounded, e.g. 12.4s elapsed gives 60 - 12 = 48. Before
        // start, startTime is 0, so the value is far below zero.
        int time = 60 - Math.round((System.currentTimeMillis() - startTime) / 1000f);
        if (time <= 0) {
            // Ends the recording with true once time runs out; this runs during a draw.
            stop(true);
            return "0";
        }
        return String.valueOf(time);
    }

    public void start(Result<Boolean> result) {
        this.result = result;
        startTime = System.currentTimeMillis();
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
    }

    /**
     * Takes a color int for the rounded background rather than a Drawable.
     */
    public void setBackground(int mBackground) {
        this.mBackground = mBackground;
        invalidate();
    }

    public void stop(boolean b) {
        objectAnimator.cancel();
        invalidate();
        // Clearing result after delivery means later stop calls, including repeated ones from
        // redraws at zero, cancel the animation again but never notify twice.
        if (result != null) {
            soundLong = System.currentTimeMillis() - startTime;
            result.observe(b);
            result = null;
        }
    }

    private void setProgress(int progress) {
        this.progress = progress;
    }
}
