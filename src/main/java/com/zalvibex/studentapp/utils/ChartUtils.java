/*
 * Sets up score-history line charts. initLineChart sets empty-state text and touch behaviour once;
 * each render method prepends a zero score to the caller's list, makes one entry per index, styles
 * one filled curve, caps the x axis at the last index, applies initLineXy for the fixed 0 to 100 y
 * axis and the 90 pass line, attaches a marker holding the same list, and redraws. Both render
 * methods label the x axis with LineHistoryExamKe1Ke4ValueFormatter.
 */
package com.zalvibex.studentapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.HistoryExamKe2Ke3RecordBean;
import com.zalvibex.studentapp.entity.user.HistoryExamRecordKe1Ke4ProgressBean;
import com.zalvibex.studentapp.ui.widget.MarkerKe1Ke4Views;
import com.zalvibex.studentapp.ui.widget.MarkerKe2Ke3Views;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartUtils {



    /**
     * 折线图初始化
     */
    public static void initLineChart(LineChart mChart) {
        // Shown while the chart has no data set.
        mChart.setNoDataText("成绩分析折线图\n暂无数据");
        mChart.setNoDataTextColor(Color.parseColor("#999999"));
        // 设置没有描述
        mChart.getDescription().setEnabled(false);
        // 禁止双指缩放
        mChart.setPinchZoom(false);
        // 不显示图例
        mChart.getLegend().setEnabled(false);
        //禁止缩放
        mChart.setScaleEnabled(false);
        //滑动
        mChart.setDragEnabled(true);
        mChart.getLegend().setEnabled(false);
        // Touch stays on so dragging and tapping a point, which highlights it and shows the
        // marker, still work though scaling is off.
        mChart.setTouchEnabled(true);
        //底部偏移
        mChart.setExtraOffsets(0, 0, 0, 5);
    }

    /**
     * 历史成绩渲染-科目1.科目四
     */
    public static void setLineHistoryExamKe1Ke4Data(Context mContext, LineChart mHistoryChart, List<HistoryExamRecordKe1Ke4ProgressBean.MoreListbean> mMoreList) {
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        // Both the reverse and the insert below change the caller's list: [80, 95] becomes [0, 95,
        // 80]. Passing the same list again reverses it once more and adds a second zero.
        Collections.reverse(mMoreList);
        //给集合第一个位置添加一个0分
        HistoryExamRecordKe1Ke4ProgressBean.MoreListbean zeroScore = new HistoryExamRecordKe1Ke4ProgressBean.MoreListbean();
        zeroScore.setScore(0);
        // The leading zero starts the curve at x 0, so real records sit at x 1 to n.
        mMoreList.add(0, zeroScore);

        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < mMoreList.size(); i++) {
            HistoryExamRecordKe1Ke4ProgressBean.MoreListbean moreListbean = mMoreList.get(i);
            // x is the list index and y the score; the bean stays attached to the entry so it can
            // be read back when that point is highlighted.
            Entry entry = new Entry(i, moreListbean.getScore());
            entry.setData(moreListbean);
            values.add(entry);
        }

        //设置第一组数据
        LineDataSet set1 = new LineDataSet(values, "");
        // The set is added before styling; it is the same object, so the settings below still
        // apply.
        iLineDataSets.add(set1);
        set1.setDrawCircles(true);//点的样式 是否绘制圆点
        set1.setCircleColor(Color.parseColor("#FF00B277"));//点的颜色
        set1.setCircleHoleColor(Color.parseColor("#FF00B277"));
        set1.setCircleRadius(4);//设置点的大小
        set1.setCircleHoleRadius(4);//设置中心点大小
        set1.setColor(Color.parseColor("#eeeeee"));//设置线条颜色
        set1.setHighLightColor(Color.parseColor("#FF00B277"));
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER); //画出曲线

        //设置折线下方填充区域
        set1.setDrawFilled(true);
        set1.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#FF3BC596"), Color.parseColor("#FFFFFF")}));
        //设置线条宽度
        set1.setLineWidth(1f);
        LineData lineData = new LineData(iLineDataSets);
        lineData.setDrawValues(false);
        // 设置数据
        mHistoryChart.setData(lineData);
        // The maximum is the last index: records [95, 80] become three entries, so the axis ends
        // at 2.
        mHistoryChart.getXAxis().setAxisMaximum(mMoreList.size() - 1);
        // The formatter gets the full size, zero included, so it blanks labels past the last
        // index.
        mHistoryChart.getXAxis().setValueFormatter(new LineHistoryExamKe1Ke4ValueFormatter(mMoreList.size()));
        //xy轴相关
        initLineXy(mHistoryChart);

        // The marker gets the changed list, so its indices line up with the entry x values.
        MarkerKe1Ke4Views mv = new MarkerKe1Ke4Views(mContext, R.layout.layout_maekertextview, mHistoryChart, mMoreList);
        mv.setChartView(mHistoryChart);
        mHistoryChart.setMarker(mv);
        mHistoryChart.invalidate();
    }

    /**
     * 历史成绩渲染-科目2.科目三
     */
    public static void setLineHistoryExamKe2Ke3Data(Context mContext, LineChart mHistoryRecordChart, List<HistoryExamKe2Ke3RecordBean.NearScorebean> mMoreList) {

        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        //给集合第一个位置添加一个0分
        HistoryExamKe2Ke3RecordBean.NearScorebean zeroScore = new HistoryExamKe2Ke3RecordBean.NearScorebean();
        zeroScore.setScore(0);
        // No reverse here, unlike the Ke1Ke4 version, so records are plotted in the order given
        // after the zero.
        mMoreList.add(0, zeroScore);

        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < mMoreList.size(); i++) {
            HistoryExamKe2Ke3RecordBean.NearScorebean moreListbean = mMoreList.get(i);
            Entry entry = new Entry(i, moreListbean.getScore());
            entry.setData(moreListbean);
            values.add(entry);
        }

        //设置第一组数据
        LineDataSet set1 = new LineDataSet(values, "");
        iLineDataSets.add(set1);
        set1.setDrawCircles(true);//点的样式 是否绘制圆点
        set1.setCircleColor(Color.parseColor("#FF00B277"));//点的颜色
        set1.setCircleHoleColor(Color.parseColor("#FF00B277"));
        set1.setCircleRadius(4);//设置点的大小
        set1.setCircleHoleRadius(4);//设置中心点大小
        set1.setColor(Color.parseColor("#eeeeee"));//设置线条颜色
        set1.setHighLightColor(Color.parseColor("#FF00B277"));
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER); //画出曲线

        //设置折线下方填充区域
        set1.setDrawFilled(true);
        set1.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#FF3BC596"), Color.parseColor("#FFFFFF")}));
        //设置线条宽度
        set1.setLineWidth(1f);
        LineData lineData = new LineData(iLineDataSets);
        lineData.setDrawValues(false);
        // 设置数据
        mHistoryRecordChart.setData(lineData);
        mHistoryRecordChart.getXAxis().setAxisMaximum(mMoreList.size() - 1);
        // Reuses the Ke1Ke4 formatter; it depends only on the entry count.
        mHistoryRecordChart.getXAxis().setValueFormatter(new LineHistoryExamKe1Ke4ValueFormatter(mMoreList.size()));

        //xy轴相关
        initLineXy(mHistoryRecordChart);

        // Again the marker gets the list with the zero in front, matching the entry indices.
        MarkerKe2Ke3Views mv = new MarkerKe2Ke3Views(mContext, R.layout.layout_maekertextview, mHistoryRecordChart, mMoreList);
        mv.setChartView(mHistoryRecordChart);

        mHistoryRecordChart.setMarker(mv);
        mHistoryRecordChart.invalidate();
    }

    /**
     * 初始化折线xy轴
     */
    private static void initLineXy(LineChart mChart) {
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mChart.getXAxis().setGranularityEnabled(true);
        //轴标签不居中
        mChart.getXAxis().setCenterAxisLabels(false);
        //x轴坐标字体大小
        mChart.getXAxis().setTextSize(11);
        mChart.getXAxis().setTextColor(Color.parseColor("#999999"));
        //标准线
        LimitLine limitLine = new LimitLine(90, "及格线90分");
        limitLine.setLineWidth(1f);
        limitLine.setLineColor(Color.parseColor("#eeeeee"));
        limitLine.enableDashedLine(10f, (10f), 0f);//设置虚线长度，间隔，相位
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        limitLine.setTextSize(8f);
        limitLine.setTextColor(Color.parseColor("#555555"));

        // Earlier limit lines are cleared first, so rendering the same chart again keeps one pass line.
        mChart.getAxisLeft().removeAllLimitLines();
        mChart.getAxisLeft().addLimitLine(limitLine);
        // 不显示网格线
        mChart.getXAxis().setDrawGridLines(false);
        // 不显示y轴右轴
        mChart.getAxisRight().setEnabled(false);
        //左轴范围0-100
        mChart.getAxisLeft().setAxisMinimum(0);
        // The y range is fixed at 0 to 100 whatever the scores, so the 90 line lands at the same
        // height on every chart.
        mChart.getAxisLeft().setAxisMaximum(100);
        mChart.getAxisLeft().setEnabled(true);
        mChart.getAxisLeft().setTextColor(Color.parseColor("#999999"));
        mChart.getAxisLeft().setTextSize(11);
        // 不显示网格线
        mChart.getAxisLeft().setDrawGridLines(false);
        // 显示零线
        mChart.getAxisLeft().setDrawZeroLine(true);
        // The zero line, drawn at y 0, coincides with the bottom of the fixed range.
        mChart.getAxisLeft().setZeroLineWidth(1f);
        mChart.getAxisLeft().setZeroLineColor(Color.parseColor("#eeeeee"));
        mChart.getAxisLeft().setDrawAxisLine(true);
        mChart.getAxisLeft().setAxisLineWidth(1f);
        mChart.getAxisLeft().setAxisLineColor(Color.parseColor("#eeeeee"));

    }

    private static class LineHistoryExamKe1Ke4ValueFormatter implements IAxisValueFormatter {

        /**
         * The entry count, the leading zero included.
         */
        int size;

        public LineHistoryExamKe1Ke4ValueFormatter(int size) {
            this.size = size;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axisBase) {
            //处理 0 1 2 等显示没有小数位
            try {
                // The cast truncates toward zero: 1.7 gives 1 and -0.5 gives 0, which passes the
                // range check.
                int pos = (int) value;
                // With size 3, positions 0 to 2 get labels, and 3 or more, or below 0, get an
                // empty string.
                if (pos < 0 || pos > size - 1) {
                    return "";
                } else {
                    return pos + "";
                }
            } catch (Exception e) {
                return "e-" + value;
            }
        }
    }

}
