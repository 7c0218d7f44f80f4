/*
 * Keeps axis settings for a chart that never draws them. Of these values, only the custom minimum
 * and maximum are read back, by the bar-line chart's visible-window sums.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer, not rebuilt):
 * an axis' settings, kept: lines, grid, labels, granularity, its range where the caller fixes it
 * (otherwise the data's), its label formatter and limit lines.
 */
public abstract class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private float[] gridDash;
    private int gridColor = 0xFF808080;
    private float gridLineWidth = 1f;
    private int axisLineColor = 0xFF808080;
    private float axisLineWidth = 1f;
    private boolean granularityEnabled;
    private float granularity = 1f;
    private boolean centerAxisLabels;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean customMin;
    private boolean customMax;
    private float axisMinimum;
    private float axisMaximum;
    private IAxisValueFormatter valueFormatter;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        // The count is kept as given, whereas the library clamps it to the range 2 through 25.
        labelCount = count;
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    public boolean isAxisMinCustom() {
        return customMin;
    }

    public boolean isAxisMaxCustom() {
        return customMax;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The caller's formatter, or one that prints the value as it is. */
    public IAxisValueFormatter getValueFormatter() {
        // The library's default formatter rounds to a computed number of decimals. This one uses
        // String.valueOf, so a value of 2 prints as "2.0".
        return valueFormatter != null ? valueFormatter : (value, axis) -> String.valueOf(value);
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }
}
