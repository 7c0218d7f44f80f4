package com.github.mikephil.charting.components;

/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer, not rebuilt): the chart's description label, kept. */
public class Description extends ComponentBase {
}
