/*
 * Offsets, friction, touch, marker and animation settings are only stored. Nothing animates, the
 * view does not react to touch, and the description and legend are never drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer, not rebuilt):
 * a chart view that keeps the data, description, legend, marker, highlights and settings the
 * caller gives. It draws only its no-data text (while it has no data); the data is not rendered.
 * Highlighting a value refreshes the marker with that entry.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean drawMarkers = true;
    private IMarker marker;
    private Highlight[] highlighted;
    private float dragDecelerationFrictionCoef = 0.9f;
    private final float[] extraOffsets = new float[4];
    private int animationMillisX;
    private int animationMillisY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        infoPaint.setColor(0xFFF7BD33);
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        highlighted = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        infoPaint.setColor(color);
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setExtraLeftOffset(float offset) {
        extraOffsets[0] = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraOffsets[2] = offset;
    }

    /**
     * Only the duration is recorded; the library animates the chart over that time, and nothing
     * here moves.
     */
    public void animateX(int durationMillis) {
        animationMillisX = durationMillis;
    }

    public void animateY(int durationMillis) {
        animationMillisY = durationMillis;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    /** Highlights the entry at x (and y) of the given data set; an index outside the data clears the highlight. */
    public void highlightValue(float x, float y, int dataSetIndex) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValues(null);
        } else {
            highlightValues(new Highlight[]{new Highlight(x, y, dataSetIndex)});
        }
    }

    /** null or empty clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 || mData == null ? null : highs;
        if (highlighted != null && marker != null && drawMarkers) {
            Entry e = mData.getEntryForHighlight(highlighted[0]);
            if (e != null) marker.refreshContent(e, highlighted[0]);
        }
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData != null || noDataText == null) return;
        String[] lines = noDataText.split("\n");
        float lineHeight = infoPaint.getFontSpacing();
        float y = getHeight() / 2f - lineHeight * (lines.length - 1) / 2f;
        for (String line : lines) {
            canvas.drawText(line, getWidth() / 2f, y, infoPaint);
            y += lineHeight;
        }
    }
}
