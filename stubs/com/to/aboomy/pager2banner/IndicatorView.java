package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/*
 * Stand-in for com.to.aboomy.pager2banner.IndicatorView (the pager2banner library, not served here).
 * Draws one dot per banner page and a wider pill for the current page. Radius and spacing are in dp,
 * the selected ratio widens the current page's dot. Only the members the app calls.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private float radius;
    private float spacing;
    private float selectedRatio = 1f;
    private int color = 0x88FFFFFF;
    private int selectedColor = 0xFFFFFFFF;
    private int count;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
    }

    public IndicatorView setIndicatorRadius(float radiusDp) {
        radius = radiusDp * density;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectedColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        selectedRatio = Math.max(1f, ratio);
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSpacing(float spacingDp) {
        spacing = spacingDp * density;
        requestLayout();
        return this;
    }

    /** Called by Banner when its page count or position changes. */
    void setPages(int count, int current) {
        this.count = count;
        this.current = current;
        requestLayout();
        invalidate();
    }

    /**
     * Only a settled page moves the wide pill, so during a drag it jumps from dot to dot instead
     * of sliding with the scroll offset as the library's indicator does.
     */
    void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count <= 0 ? 0 : count * 2 * radius + (count - 1) * spacing + 2 * radius * (selectedRatio - 1);
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < count; i++) {
            float w = 2 * radius * (i == current ? selectedRatio : 1f);
            rect.set(left, top, left + w, top + 2 * radius);
            paint.setColor(i == current ? selectedColor : color);
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += w + spacing;
        }
    }
}
