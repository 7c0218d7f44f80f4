/*
 * A custom view that lays nine points out in a centered square grid, sized in onSizeChanged.
 * onTouchEvent records which points a drag passes through, and onDraw draws them with their
 * connecting lines. The selected list of 0-based indices is the shared state: touches add to it,
 * drawing reads it, and getPassword turns it into 1-based digits. Each touch-down starts a fresh
 * gesture and lifting ends it. After the lift, moves are ignored until the next down or
 * clearPassword.
 */
package com.zalvibex.studentapp.ui.login.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 gesture pad. The points a finger passes through, numbered 1 to 9 row by row, make the
 * password ("1235789" for a Z); lifting the finger hands it to the OnCompleteListener. The drawn
 * pattern stays until clearPassword().
 */
public class GesturePassWordView extends View {
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds the 0-based indices of the touched points in touch order, each at most once.
     */
    private final List<Integer> selected = new ArrayList<>();
    private final float[] centerX = new float[9];
    private final float[] centerY = new float[9];
    private float radius;
    /**
     * Holds the current finger position for the trailing line; -1 means no finger is tracked and
     * no trailing line is drawn.
     */
    private float touchX = -1;
    private float touchY = -1;
    /**
     * Set on lift. While it is true, further moves and repeated lifts are ignored.
     */
    private boolean finished;
    private OnCompleteListener listener;

    public interface OnCompleteListener {
        void onComplete(String password);
    }

    public GesturePassWordView(Context context) {
        this(context, null);
    }

    public GesturePassWordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GesturePassWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0xff00b277);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    public void clearPassword() {
        selected.clear();
        finished = false;
        touchX = touchY = -1;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The grid is a square with side min(w, h), centered in the view. For a 900×1200 view,
        // cell is 300, left is 0 and top is 150, which puts point 0 at (150, 300) and point 8 at
        // (750, 900).
        float cell = Math.min(w, h) / 3f;
        float left = (w - cell * 3) / 2f;
        float top = (h - cell * 3) / 2f;
        for (int i = 0; i < 9; i++) {
            centerX[i] = left + cell * (i % 3) + cell / 2f;
            centerY[i] = top + cell * (i / 3) + cell / 2f;
        }
        // The dot radius is a fifth of a cell (60 for a 300 cell), and the line stroke is a
        // quarter of that (15).
        radius = cell / 5f;
        linePaint.setStrokeWidth(radius / 4f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Resetting here also clears finished, so a new gesture can begin after a
                // completed one.
                clearPassword();
                // fall through: the first point can be the one touched
            case MotionEvent.ACTION_MOVE:
                if (finished) {
                    return true;
                }
                touchX = event.getX();
                touchY = event.getY();
                int hit = pointAt(touchX, touchY);
                // A point already in the gesture is not added again, so crossing it a second time
                // changes nothing.
                if (hit >= 0 && !selected.contains(hit)) {
                    selected.add(hit);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (finished) {
                    return true;
                }
                finished = true;
                touchX = touchY = -1;
                invalidate();
                // A tap or drag that hits no point reports nothing, but still sets finished.
                if (!selected.isEmpty() && listener != null) {
                    listener.onComplete(getPassword());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int pointAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX[i];
            float dy = y - centerY[i];
            // Hits are tested by squared distance, so a touch within 1.5 × radius of a center
            // counts (90 px for radius 60). The lowest matching index wins.
            if (dx * dx + dy * dy <= radius * radius * 2.25f) {
                return i;
            }
        }
        return -1;
    }

    private String getPassword() {
        StringBuilder sb = new StringBuilder();
        for (int index : selected) {
            // Adding 1 maps indices 0..8 to digits 1..9, so each point contributes exactly one
            // character.
            sb.append(index + 1);
        }
        return sb.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < 9; i++) {
            pointPaint.setColor(selected.contains(i) ? 0xff00b277 : 0xffcccccc);
            canvas.drawCircle(centerX[i], centerY[i], radius, pointPaint);
        }
        // Lines join consecutive selections in the order they were touched.
        for (int i = 1; i < selected.size(); i++) {
            int a = selected.get(i - 1);
            int b = selected.get(i);
            canvas.drawLine(centerX[a], centerY[a], centerX[b], centerY[b], linePaint);
        }
        // The trailing line from the last point to the finger is drawn only while touchX holds a
        // position.
        if (!selected.isEmpty() && touchX >= 0) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX[last], centerY[last], touchX, touchY, linePaint);
        }
    }
}
