/*
 * A LinearLayout that lives inside a FrameLayout and that the user can drag and tap. Touch
 * handling treats movement over 10 pixels as a drag. A drag moves the view by rewriting its
 * FrameLayout margins through doLayout, kept inside the screen minus the box padding. On release
 * the view can snap to the nearer screen side. Each doLayout call is reported to the
 * OnLayoutChangeListener, and taps go to the OnClickCallback. The layout params must be
 * FrameLayout.LayoutParams, because setMargins and doLayout cast to them.
 */
package com.zalvibex.studentapp.ui.widget.floatview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class FloatLinearLayoutView extends LinearLayout {

    /**
     * The screen size is read once at construction and serves as the drag bounds afterwards.
     */
    private final int screenWidth;
    private final int screenHeight;
    /**
     * Once any doLayout has run, onDraw reapplies the last stored position on each draw, so the
     * view keeps that position.
     */
    boolean isDoLayout = false;
    private int width;
    private int height;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private float downX;
    private float downY;

    private OnClickCallback onClickCallback;
    private OnLayoutChangeListener onLayoutChangeListener;

    private boolean keepSide;
    private boolean isDrag = false;
    private int paddingL = 0;
    private int paddingT = 0;
    private int paddingR = 0;
    private int paddingB = 0;


    public FloatLinearLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        Log.d("JudgeCountDownDialog", "JudgeCountDownDialog: " + width + "  " + height);
    }


    /**
     * The values serve both as drag limits in onTouchEvent and as the view's margins.
     */
    public void setBoxPadding(int left, int top, int right, int bottom) {
        this.paddingL = left;
        this.paddingT = top;
        this.paddingR = right;
        this.paddingB = bottom;
        setMargins(left, top, right, bottom);
    }

    private void setMargins(int l, int t, int r, int b) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.setMargins(l, t, r, b);
        setLayoutParams(params);
    }

    public void setActionUpKeepSide(boolean keepSide) {
        this.keepSide = keepSide;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDoLayout)
            doLayout(left, top, right, bottom);
    }

    /**
     * Clearing gravity makes leftMargin and topMargin count from the parent's top-left corner; r
     * and b are only stored and reported, not applied.
     */
    public void doLayout(int l, int t, int r, int b) {
        isDoLayout = true;
        this.left = l;
        this.top = t;
        this.right = r;
        this.bottom = b;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.gravity = Gravity.NO_GRAVITY;
        params.leftMargin = l;
        params.topMargin = t;
        setLayoutParams(params);
        if (onLayoutChangeListener != null)
            onLayoutChangeListener.onChange(l, t, r, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass result is ignored; while enabled, the method returns true for every
        // event, so the view receives the whole gesture.
        super.onTouchEvent(event);
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrag = false;
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    break;
                case MotionEvent.ACTION_UP: {
                    if (keepSide) {
                        // Example: screenWidth 1080, view left 700 and width 200 give centerX 800,
                        // which is more than 540, so the view snaps to left 880.
                        int centerX = getLeft() + getWidth() / 2;
                        if (centerX <= screenWidth / 2) {
                            doLayout(0, getTop(), getWidth(), getBottom());
                        } else {
                            doLayout(screenWidth - getWidth(), getTop(), screenWidth, getBottom());
                        }
                    }
                    setPressed(false);
                    // 手指未拖动（移动距离不超过10）时视为点击
                    if (!isDrag && onClickCallback != null) {
                        onClickCallback.onClick(this);
                    }
                    setPressed(false);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Offsets are measured from the down point in the view's own coordinates;
                    // because the view follows the finger, each move is relative to its current
                    // position.
                    float offsetX = (event.getX() - downX);
                    float offsetY = (event.getY() - downY);
                    if (Math.abs(offsetX) > 10 || Math.abs(offsetY) > 10) {
                        isDrag = true;
                    } else {
                        // Moves of 10 pixels or less on both axes change nothing, even partway
                        // through a drag.
                        return true;
                    }
                    left = (int) (getLeft() + offsetX);
                    right = left + width;
                    top = (int) (getTop() + offsetY);
                    bottom = top + height;

                    // Example: paddingL 20 and a computed left of 5 give left 20 and right 20 plus
                    // the width; on each axis only one edge is clamped per move.
                    if (left < paddingL) {
                        left = paddingL;
                        right = left + width;
                    } else if (right > screenWidth - paddingR) {
                        right = screenWidth - paddingR;
                        left = right - width;
                    }

                    if (top < paddingT) {
                        top = paddingT;
                        bottom = top + height;
                    } else if (bottom > screenHeight - paddingB) {
                        bottom = screenHeight - paddingB;
                        top = bottom - height;
                    }
                    doLayout(left, top, right, bottom);
                    break;
                }
            }
            return true;
        }
        // A disabled view returns false, so the touch passes to views beneath it.
        return false;
    }

    public OnClickCallback getOnClickCallback() {
        return onClickCallback;
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public interface OnClickCallback {
        void onClick(View view);
    }

    public void setOnLayoutChangeListener(OnLayoutChangeListener onLayoutChangeListener) {
        this.onLayoutChangeListener = onLayoutChangeListener;
    }

    public interface OnLayoutChangeListener {
        void onChange(int l, int t, int r, int b);

    }

}
