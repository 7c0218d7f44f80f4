/*
 * Lets content larger than the view be dragged or animated along both axes. Children are measured
 * with no size limit, the scroll range comes from the farthest child edges, and every scroll
 * passes through the clamped scrollTo. A drag is taken from the children once the finger passes
 * the touch slop; smoothScrollTo starts the OverScroller, which computeScroll steps frame by
 * frame.
 */
package com.zalvibex.studentapp.ui.widget.signpaint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * A container that scrolls its content both horizontally and vertically: the content is measured
 * at its own size, however large, and dragged or scrolled (smoothScrollTo) within it.
 */
public class HVScrollView extends FrameLayout {
    private final OverScroller scroller;
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public HVScrollView(Context context) {
        this(context, null);
    }

    public HVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // UNSPECIFIED on both axes lets the child take its full natural size, which is what
        // creates a range to scroll.
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Margins and the space already used are ignored; the child is measured exactly as in
        // measureChild.
        measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    private int maxScrollX() {
        int content = 0;
        for (int i = 0; i < getChildCount(); i++) {
            content = Math.max(content, getChildAt(i).getRight());
        }
        // A child whose right edge is 1500, with no padding, in a view 1080 wide gives 420;
        // content narrower than the view gives 0.
        return Math.max(0, content + getPaddingRight() - getWidth());
    }

    private int maxScrollY() {
        int content = 0;
        for (int i = 0; i < getChildCount(); i++) {
            content = Math.max(content, getChildAt(i).getBottom());
        }
        return Math.max(0, content + getPaddingBottom() - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy and computeScroll both end up here, so drags and animations stay within 0..max
        // on each axis.
        super.scrollTo(Math.max(0, Math.min(maxScrollX(), x)), Math.max(0, Math.min(maxScrollY(), y)));
    }

    /** Scrolls, animated, to (x, y), held within the content. */
    public void smoothScrollTo(int x, int y) {
        int toX = Math.max(0, Math.min(maxScrollX(), x));
        int toY = Math.max(0, Math.min(maxScrollY(), y));
        // Stopping any running animation first makes the new one start from the current position.
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), getScrollY(), toX - getScrollX(), toY - getScrollY());
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY keep the down position here, so the first move handled by
                // onTouchEvent scrolls by the whole distance since the down, slop included.
                if (Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Content follows the finger: moving it 30 px left raises the scroll x by 30;
                // fractions are cut off by the int cast.
                scrollBy((int) (lastX - ev.getX()), (int) (lastY - ev.getY()));
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            default:
                // Up, cancel and any other action end the drag; there is no fling.
                dragging = false;
                return true;
        }
    }
}
