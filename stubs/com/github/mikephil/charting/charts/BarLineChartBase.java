/*
 * Keeps the axes and chart settings but handles no touch, so the pinch-zoom, scale, drag and
 * gesture-listener settings have no effect. The visible window moves only through moveViewToX, and
 * the lowest visible x is clamped into the axis range.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer, not rebuilt):
 * a chart with an x axis and two y axes. It keeps a visible window over the x range: at most the
 * visible range wide, moved by moveViewToX and kept inside the axis range (the caller's minimum and
 * maximum, or the data's).
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private float minOffset = 15f;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewLeft = -Float.MAX_VALUE;
    private OnChartGestureListener gestureListener;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setMinOffset(float offset) {
        minOffset = offset;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        // Only the maximum is kept and minXRange is ignored, whereas the library uses both values
        // to limit how far the chart zooms.
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void moveViewToX(float xValue) {
        viewLeft = xValue;
        invalidate();
    }

    /** Moves at once: the stand-in has no animation. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        moveViewToX(xValue);
    }

    public float getLowestVisibleX() {
        return Math.max(xMin(), Math.min(viewLeft, xMax() - visibleRange()));
    }

    public float getHighestVisibleX() {
        return getLowestVisibleX() + visibleRange();
    }

    private float visibleRange() {
        return Math.max(0f, Math.min(visibleXRangeMaximum, xMax() - xMin()));
    }

    private float xMin() {
        if (xAxis.isAxisMinCustom()) return xAxis.getAxisMinimum();
        return mData == null ? 0f : mData.getXMin();
    }

    private float xMax() {
        if (xAxis.isAxisMaxCustom()) return xAxis.getAxisMaximum();
        return mData == null ? 0f : mData.getXMax();
    }
}
