/*
 * Draws a vertical strip of index letters, giving each an equal slice of the view height, and
 * turns touches on the strip into letter picks. dispatchTouchEvent starts tracking on down, onHit
 * maps the finger's y to a slice, records the letter for highlighting and reports it to the
 * listener, and up or cancel stops tracking and calls onCancel. The letter list can be swapped at
 * runtime through setLetters. Nothing clears the recorded letter, so the last pick stays
 * highlighted after release.
 */
package com.zalvibex.message.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * 右侧字母工具栏  热区
 */
public class LetterIndexView extends View {

    /**
     * Kept so onDraw and dpToPx can read display density after construction.
     */
    private final Context mContext;
    private Paint paint;
    private Paint mSelectedPaint;
    /**
     * Compared by value in onDraw; only matching entries use the selected paint.
     */
    private String mSelectedLetter;

    //字母表
    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    //默认宽度
    private final int DEFAULT_WIDTH;

    /**
     * True between down and up/cancel; onHit ignores moves while false.
     */
    private boolean hit;

    private OnTouchingLetterChangedListener touchingLetterChangedListener;

    /**
     * Copies the list into a new array so later changes to the caller's list do not affect
     * drawing, then re-lays out and redraws. An empty list leaves nothing to draw and makes onHit
     * ignore touches.
     */
    public void setLetters(List<String> letters) {
        String[] left = new String[letters.size()];
        for (int i = 0; i < letters.size(); i++) {
            left[i] = letters.get(i);
        }
        this.letters = left;
        requestLayout();
        invalidate();
    }

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint = new Paint();
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setTextAlign(Paint.Align.CENTER);
        // 20dp rounded to pixels, e.g. 60 at density 3.
        DEFAULT_WIDTH = dpToPx(context, 20f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is always the fixed 20dp whatever the parent allows; height follows the standard
        // default size rules.
        setMeasuredDimension(getWidthSize(widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    private int getWidthSize(int widthMeasureSpec) {
        return DEFAULT_WIDTH;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Events are handled here rather than in onTouchEvent, and true is returned for every
        // action, so this view consumes the whole gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                hit = true;
                onHit(event.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                hit = false;
                if (touchingLetterChangedListener != null) {
                    touchingLetterChangedListener.onCancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onHit(event.getY());
                break;
        }
        // Redraws after every event so the highlight follows the finger.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets getHeight()/count pixels, e.g. 540px over 27 letters gives 20px per
        // slot.
        float singleHeight = (float) getHeight() / letters.length;
        float width = getWidth();
        float textSize = dpToPx(mContext, 14f);
        paint.setTextSize(textSize);
        paint.setColor(Color.parseColor("#999999"));
        mSelectedPaint.setTextSize(dpToPx(mContext, 14f));
        mSelectedPaint.setColor(Color.parseColor("#00B277"));

        for (int i = 0; i < letters.length; i++) {
            if (!TextUtils.isEmpty(mSelectedLetter) && mSelectedLetter.equals(letters[i])) {
                // The baseline sits at the slot top plus the text size, and x is the horizontal
                // center because both paints use centered alignment.
                canvas.drawText(letters[i], width / 2, i * singleHeight + textSize, mSelectedPaint);
            } else {
                canvas.drawText(letters[i], width / 2, i * singleHeight + textSize, paint);
            }
        }

    }

    private void onHit(float y) {
        if (hit && letters.length > 0) {
            // Slot index from the finger position, e.g. y=100 on a 540px view with 27 letters
            // gives 100/540*27 = 5, so "F". The cast truncates toward zero.
            int index = (int) ((y / getHeight()) * letters.length);
            // Clamps drags above or below the view to the first or last letter, e.g. y=600 on
            // 540px gives 30, which becomes 26 ("#").
            int boundedIndex = Math.min(Math.max(index, 0), letters.length - 1);
            if (touchingLetterChangedListener != null) {
                touchingLetterChangedListener.onHit(boundedIndex, letters[boundedIndex]);
            }
            mSelectedLetter = letters[boundedIndex];
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        touchingLetterChangedListener = listener;
    }

    public interface OnTouchingLetterChangedListener {

        void onHit(int index, String letter);

        void onCancel();
    }

    private int dpToPx(Context context, float value) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 14dp at density 1.5 is
        // 21.5 and becomes 21.
        return (int) (value * scale + 0.5f);
    }
}
