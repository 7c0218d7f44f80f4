package com.github.mikephil.charting.utils;

/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer, not rebuilt):
 * the chart's drawing area, handed to value formatters. The stand-in charts draw no data, so it
 * holds nothing.
 */
public class ViewPortHandler {
}
