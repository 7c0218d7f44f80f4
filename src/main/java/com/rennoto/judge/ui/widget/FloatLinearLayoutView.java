/*
 * A LinearLayout that the user can drag around the screen while it sits in a FrameLayout,
 * positioned by its left and top margins. Touch handling measures the finger's offset from the
 * press point and clamps the new box to the screen minus the stored paddings. It then passes the
 * box to doLayout, which writes the margins and notifies the layout listener. The last box is
 * kept, so each later draw re-applies it; on release the view may snap to the nearer side, and if
 * no drag happened it reports a click.
 */
package com.rennoto.judge.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * @ClassName : FloatLinearLayoutView
 * @Description : 添加倒计时悬浮窗
 */
public class FloatLinearLayoutView extends LinearLayout {
    /**
     * 内边框间距
     */
    private int paddingL = 0, paddingT = 0, paddingR = 0, paddingB = 0;
    /**
     * Press position in the view's own coordinates, the reference for every later move in the same
     * gesture.
     */
    private float downX; // 按下时的X
    private float downY; // 按下时的Y
    /**
     * Measured size cached by onMeasure; the clamping keeps the dragged box at this width and
     * height.
     */
    private int width;
    private int height;
    /**
     * Last box passed to doLayout; onDraw replays it.
     */
    private int layoutLeft;
    private int layoutTop;
    private int layoutRight;
    private int layoutBottom;
    /**
     * Set by the first doLayout call; from then on every draw re-applies the saved box.
     */
    boolean isDoLayout = false;
    private boolean isDrag = false;
    private boolean keepSide;
    /**
     * Screen size read once from the display metrics at construction; these are the outer drag
     * bounds.
     */
    private final int screenWidth;
    private final int screenHeight;

    public FloatLinearLayoutView(Context context, AttributeSet attr) {
        super(context, attr);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();
        Log.d("JudgeCountDownDialog", "JudgeCountDownDialog: "+width+"  "+height);
    }

    /**
     * 设置边框间距
     *
     * @param paddingL 左间距
     * @param paddingT 上间距
     * @param paddingR 右间距
     * @param paddingB 下间距
     */
    public void setBoxPadding(int paddingL, int paddingT, int paddingR, int paddingB) {
        this.paddingL = paddingL;
        this.paddingT = paddingT;
        this.paddingR = paddingR;
        this.paddingB = paddingB;

        // The paddings also become the drag bounds in onTouchEvent, and here they are applied as
        // the view's outer margins.
        setMargins(this.paddingL, this.paddingT, this.paddingR, this.paddingB);
    }

    private void setMargins(int left, int top, int right, int bottom) {
        // The view must already carry FrameLayout.LayoutParams, meaning it has been added to a
        // FrameLayout; otherwise the cast fails.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        setLayoutParams(layoutParams);
    }

    public void setActionUpKeepSide(boolean keepSide) {
        this.keepSide = keepSide;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDoLayout) {
            doLayout(this.layoutLeft, this.layoutTop, this.layoutRight, this.layoutBottom);
        }
    }

    public void doLayout(int left, int top, int right, int bottom) {
        isDoLayout = true;
        this.layoutLeft = left;
        this.layoutTop = top;
        this.layoutRight = right;
        this.layoutBottom = bottom;
        // Only the left and top margins position the view, and gravity is cleared so they measure
        // from the parent's top-left corner; right and bottom are only stored and passed on to the
        // listener.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.gravity = Gravity.NO_GRAVITY;
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        setLayoutParams(layoutParams);
        if (onLayoutChangeListener != null) {
            onLayoutChangeListener.onChange(left, top, right, bottom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass result is ignored; a disabled view consumes nothing.
        super.onTouchEvent(event);
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Offset from the press point; because the view moves with the finger, this stays
                // relative to the last applied position.
                float x1 = event.getX() - downX;
                float y1 = event.getY() - downY;
                // A move counts only when the finger is more than 10 px from the press point on
                // either axis; smaller moves leave the view where it is, and once isDrag is set it
                // stays true for the gesture.
                if (Math.abs(x1) > 10 || Math.abs(y1) > 10) {
                    isDrag = true;
                } else {
                    return true;
                }
                int left = (int) (getLeft() + x1);
                int right = width + left;
                int top = (int) (getTop() + y1);
                int bottom = height + top;

                // Clamps horizontally into paddingL to screenWidth - paddingR and keeps the width.
                // Example: width 200, paddingL 20, getLeft 10 and offset -15 give left -5, which
                // becomes 20 with right 220.
                if (left < paddingL) {
                    left = paddingL;
                    right = left + width;
                } else if (right > screenWidth - paddingR) {
                    right = screenWidth - paddingR;
                    left = right - width;
                }

                // Same clamp vertically, between paddingT and screenHeight - paddingB.
                if (top < paddingT){
                    top = paddingT;
                    bottom = top + height;
                }else if (bottom > screenHeight - paddingB){
                    bottom = screenHeight - paddingB;
                    top = bottom - height;
                }

                layoutLeft = left;
                layoutTop = top;
                layoutRight = right;
                layoutBottom = bottom;
                doLayout(left, top, right, bottom);
                return true;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                // Snaps by the view's centre. With screenWidth 1080, left 300 and width 200 the
                // centre is 400, not past 540, so the view moves to x 0; otherwise its right edge
                // goes to the screen edge. Top is kept.
                if(keepSide){
                    int measuredWidth = getLeft() + (getWidth() / 2);
                    if (measuredWidth <= (screenWidth / 2))// 左边
                        doLayout(0, getTop(), getWidth(), getBottom());
                    else
                        doLayout(screenWidth - getWidth(), getTop(), screenWidth, getBottom());
                }
                setPressed(false);
                // A gesture that never passed the 10 px threshold is treated as a click.
                if (!isDrag){
                    if (onClickCallback != null)
                        onClickCallback.onClick(this);
                }
                break;
            default:
                return true;
        }
        // Reached after an up or a cancel, clearing the pressed state.
        setPressed(false);
        return true;
    }

    private OnClickCallback onClickCallback;

    public OnClickCallback getOnClickCallback() {
        return onClickCallback;
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    private OnLayoutChangeListener onLayoutChangeListener;

    public void setOnLayoutChangeListener(OnLayoutChangeListener onLayoutChangeListener) {
        this.onLayoutChangeListener = onLayoutChangeListener;
    }

    public interface OnLayoutChangeListener {
        void onChange(int left, int top, int right, int bottom);
    }

    public interface OnClickCallback {
        void onClick(View view);
    }
}
