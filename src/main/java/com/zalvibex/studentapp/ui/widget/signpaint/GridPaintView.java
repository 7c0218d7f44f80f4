package com.zalvibex.studentapp.ui.widget.signpaint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The pad one character of the signature is written on with the finger. The strokes are kept as
 * one path; buildBitmap renders them on a transparent image (cut to the written part, scaled to
 * the height the text row wants) and reset clears the pad for the next character. The listener
 * hears when a stroke starts and when one is completed.
 */
public class GridPaintView extends View {

    public interface WriteListener {
        void onWriteStart();

        void onWriteCompleted(long time);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /** the bounds of every point written so far; empty while nothing is */
    private final RectF written = new RectF();
    private boolean hasStroke;
    private float lastX;
    private float lastY;
    private WriteListener writeListener;

    public GridPaintView(Context context) {
        this(context, null);
    }

    public GridPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(DisplayUtil.dip2px(context, 6));
    }

    public void setGetTimeListener(WriteListener listener) {
        this.writeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (writeListener != null) {
                    writeListener.onWriteStart();
                }
                path.moveTo(x, y);
                include(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                include(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                include(x, y);
                if (writeListener != null) {
                    writeListener.onWriteCompleted(System.currentTimeMillis());
                }
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void include(float x, float y) {
        if (!hasStroke) {
            written.set(x, y, x, y);
            hasStroke = true;
        } else {
            written.union(x, y);
        }
    }

    /**
     * The strokes on a transparent image: the written part only (with half a stroke of margin)
     * when clearBlank is set, else the whole pad; scaled to the given height when it is above 0.
     */
    public Bitmap buildBitmap(boolean clearBlank, int height) {
        int w = Math.max(1, getWidth());
        int h = Math.max(1, getHeight());
        Bitmap full = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(full).drawPath(path, paint);
        Bitmap result = full;
        if (clearBlank && hasStroke) {
            float margin = paint.getStrokeWidth() / 2;
            int left = clamp((int) (written.left - margin), w - 1);
            int top = clamp((int) (written.top - margin), h - 1);
            int right = clamp((int) Math.ceil(written.right + margin), w - 1);
            int bottom = clamp((int) Math.ceil(written.bottom + margin), h - 1);
            result = Bitmap.createBitmap(full, left, top, right - left + 1, bottom - top + 1);
        }
        if (height > 0 && result.getHeight() != height) {
            int width = Math.max(1, Math.round(result.getWidth() * (float) height / result.getHeight()));
            result = Bitmap.createScaledBitmap(result, width, height, true);
        }
        return result;
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(max, value));
    }

    /** Clears the pad. */
    public void reset() {
        path.reset();
        written.setEmpty();
        hasStroke = false;
        invalidate();
    }
}
