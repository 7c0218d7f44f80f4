/*
 * Configures MPAndroidChart charts for the wallet income screens: shared vertical bar styling, a
 * horizontal bar chart of income groups, a grouped daily bar chart of order counts and amounts,
 * two percentage pie charts, and a scrollable line chart with styling for its count and amount
 * data sets. Each public method takes the chart or data set from the caller and changes it in
 * place. The init methods only set appearance, and the set methods build entries, colors and
 * formatters and then redraw. setPieData and setPieIncomeStatisticsData show percentages only
 * because initPiePolylineChart has already switched the chart to percent values. The private axis
 * formatters keep a reference to a list and turn an axis position back into a list index whenever
 * a label is drawn.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.telbelix.student.entity.Distributed;
import com.telbelix.student.entity.IncomeStatisticsData;
import com.telbelix.student.entity.StatisticsDate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Holds static helpers only and has no fields, so no chart state is kept between calls; everything
 * lives on the chart objects passed in.
 */
public class WalletChartUtils {

    //----------------------------收入统计-----图表配置信息=========================================================================

    /**
     * 配置 BarChart 通用配置
     */
    public static void initBarChart(BarChart chart){


        //不绘制柱状图阴影
        chart.setDrawBarShadow(false);
        //是否绘制每个条形上方的值。
        chart.setDrawValueAboveBar(true);
        //是否设置描述
        chart.getDescription().setEnabled(false);
        //图标设置是否可以缩放
        chart.setPinchZoom(false);
        //是否可以绘制网格背景
        chart.setDrawGridBackground(false);
        //绘制图表周围背景的颜色。
        chart.setBackgroundColor(Color.WHITE);
        //Y 轴动画，单位为毫秒。
        chart.animateY(300);
        //禁用图表的所有Y轴，x轴缩放。
        chart.setScaleEnabled(false);
        //如果设置为 false，则禁用图表上的 “触摸”。
        //setTouchEnabled（false）图表自有放大缩小功能失效；
        chart.setTouchEnabled(false);
        //如果设置为 false，则禁用“拖动”图表。
        chart.setDragEnabled(true);
        // initBarChart sets appearance only and attaches no data. With touch disabled the chart
        // ignores gestures, so the drag flag above has an effect only if touch is turned back on.
        chart.setNoDataText("暂无数据");
        // The legend sits below the plot, centered, in one horizontal row, and outside the drawing
        // area so it takes its own space.
        Legend l = chart.getLegend();
        //图例的外观图
        l.setForm(Legend.LegendForm.SQUARE);
        //设置图例外观文字
        l.setTextSize(11f);
        //图例
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(
                Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        //***
        // Controlling X-axis
        //***
        //获取此图表的x轴。
        XAxis xAxis = chart.getXAxis();

        //x轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否XAxis的车轴线应该得到它绘制
        xAxis.setDrawAxisLine(false);
        //如果禁用，网格没有绘制。
        xAxis.setDrawGridLines(false);
        //启用代表网格线的虚线
        xAxis.enableGridDashedLine(6f, 3f, 0f);
        //设置表格的颜色
        xAxis.setGridColor(Color.GRAY);
        //网格线的宽度（以像素为单位）（默认 1dp）。
        xAxis.setGridLineWidth(1f);
        //控制应如何显示间隔标签
        xAxis.setGranularityEnabled(true);
        // A granularity of 1 keeps labels at whole-number steps, matching bars placed at integer x
        // values; with centered labels each label is drawn between two of those steps.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.GRAY);
        //标签居中显示
        xAxis.setCenterAxisLabels(true);

        //***
        // Controlling left Y-axis
        //***
        //获取此图表的左侧 y 轴。
        YAxis leftYAxis = chart.getAxisLeft();
        //是否Y轴启用网格线。
        leftYAxis.setDrawGridLines(true);
        //设置网格线颜色
        leftYAxis.setGridColor(Color.GRAY);
        //网格线的宽度（以像素为单位）（默认 1dp）。
        leftYAxis.setGridLineWidth(1f);
        //设置Y轴最小值 以图标Y轴最小值为标准
        leftYAxis.setAxisMinimum(0f);
        //启用代表网格线的虚线
        leftYAxis.enableGridDashedLine(6f, 3f, 0f);
        //启用此轴。禁用轴将使轴标签、轴线和网格线不可见。
        leftYAxis.setEnabled(true);
        //设置字体大小
        leftYAxis.setTextSize(8f);
        leftYAxis.setTextColor(Color.GRAY);
        //设置轴线颜色
        leftYAxis.setAxisLineColor(Color.GRAY);
        leftYAxis.setAxisLineWidth(1f);
        leftYAxis.setDrawAxisLine(true);

        // 禁用右侧 Y 轴
        chart.getAxisRight().setEnabled(false);


    }

    /** 收入统计 字段 groups 数据设置 */
    public static void setBarChartIncomeStatisticsData(HorizontalBarChart Barchart,
                                                       List<IncomeStatisticsData.Groupsbean> groups){
        // Groups are copied into a new list so the reverse below leaves the caller's list
        // untouched; the same copy is handed to the axis formatter, so labels and bars share one
        // order. A null list leaves the copy empty and produces a data set with no entries.
        List<IncomeStatisticsData.Groupsbean> groupsbeans = new ArrayList<>();
        // Every group is kept in input order, including groups that share the same total, so the
        // bar order below follows the order of groups.
        if (groups!=null&&groups.size()>=0){
            groupsbeans.addAll(groups);
        }

        //反转顺序
        Collections.reverse(groupsbeans);

        // 分类名称对应的颜色
        HashMap<String, String> groupNames = new HashMap<String, String>(){{
            // Fixed category names get fixed colors; a name missing from this map, including a
            // null name, falls through to the palette below.
            put("理论", "#7184FF");
            put("视频", "#FFB83B");
            put("设备教学", "#56A5FF");
            put("3D资源", "#21D599");
            put("其他", "#FD6D89");
        }};
        // Fallback palette, used in order only for groups whose name has no fixed color.
        List<String> colorstatus = Arrays.asList(
        "#215E21", "#4E2F2F", "#9F9F5F", "#C0D9D9", "#A8A8A8",
        "#8F8FBD", "#E9C2A6", "#32CD32", "#E47833", "#8E236B",
        "#32CD99", "#3232CD", "#6B8E23", "#EAEAAE", "#9370DB",
        "#426F42", "#7F00FF", "#7FFF00", "#70DBDB", "#DB7093",
        "#A68064", "#2F2F4F", "#23238E", "#4D4DFF", "#FF6EC7",
        "#00009C", "#EBC79E", "#CFB53B", "#FF7F00", "#FF2400",
        "#DB70DB", "#8FBC8F", "#BC8F8F", "#EAADEA", "#D9D9F3",
        "#5959AB", "#6F4242", "#BC1717", "#238E68", "#6B4226",
        "#8E6B23", "#E6E8FA", "#3299CC", "#007FFF", "#FF1CAE",
        "#00FF7F", "#236B8E", "#38B0DE", "#DB9370", "#D8BFD8",
        "#ADEAEA", "#5C4033", "#CDCDCD", "#4F2F4F", "#CC3299",
        "#D8D8BF", "#99CC32");

        //数据集合
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        //填充颜色集合
        List<Fill> barChartReportColor = new ArrayList<>();
        // After the reverse, entry x values are positions in the reversed list, so the first input
        // group ends up with the largest x.
        List<BarEntry> yVals1 = new ArrayList<>();
        // j counts only groups that needed a palette color, so the palette index is independent of
        // i.
        int j = 0;
        for (int i = 0; i < groupsbeans.size(); i++) {//柱状图
            IncomeStatisticsData.Groupsbean eachdate = groupsbeans.get(i);
            // The group is attached to its entry so code that reads an entry can get back to the
            // whole group.
            BarEntry entry = new BarEntry(i, eachdate.total);
            entry.setData(eachdate);
            yVals1.add(entry);
            String color = groupNames.get(eachdate.name);
            if (TextUtils.isEmpty(color)){
               // For names A, 视频, B in that order, A gets palette entry 0, 视频 keeps its fixed
               // color and B gets palette entry 1. Once j passes the end of the palette, every
               // further unmapped group reuses entry 0.
               color = j < colorstatus.size() ? colorstatus.get(j) : colorstatus.get(0);
                j++;
            }
            //添加颜色集合
            barChartReportColor.add(new Fill(Color.parseColor(color), Color.parseColor(color)));
        }

        //标题
        String title = "";
        BarDataSet barDataSet = new BarDataSet(yVals1, title);
        // Uses Java's float-to-string conversion, so 12.5 shows as ￥12.5 and 100 shows as ￥100.0.
        barDataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            return "￥"+value;
        });
        barDataSet.setFills(barChartReportColor);
        //把BarDataSet对象放入到数据集合中
        dataSets.add(barDataSet);


        //BarData对象管理者
        BarData data = new BarData(dataSets);

        //柱状图宽度
        data.setBarWidth(0.65f);
        //每一个柱状图条目字体大小 默认是10
        data.setValueTextSize(14);
        // With bars one x unit apart, a width of 0.65 leaves a gap of 0.35 between neighbouring
        // bars.
        data.setValueTextColor(Color.parseColor("#707070"));
        //是否显示标签
        data.setDrawValues(true);
        //把数据添加到图表中
        Barchart.setData(data);

        //图表最小偏移量
        Barchart.setMinOffset(0);
        // The extra offsets are left, top, right and bottom, in that order; the right margin is
        // much the widest of the four.
        Barchart.setExtraOffsets(10, 10, 80, 15);

        //不显示阴影
        Barchart.setDrawBarShadow(false);
        //禁用缩放
        Barchart.setScaleEnabled(false);
        // With scaling, touch and drag all off, this chart is a fixed display with no gestures.
        Barchart.setTouchEnabled(false);
        Barchart.setDragEnabled(false);
        //绘制值在柱上
        Barchart.setDrawValueAboveBar(true);

        //设置描述
        Barchart.getDescription().setEnabled(false);
        //设置是否可以 缩放 X，Y轴
        Barchart.setPinchZoom(false);
        //Y 轴动画，单位为毫秒。
        Barchart.animateY(300);
        Barchart.setNoDataText("暂无数据");
        //隐藏图例
        Legend l = Barchart.getLegend();
        // The legend is hidden because there is a single data set with an empty title, so it would
        // only show a colorless entry.
        l.setEnabled(false);
        //***
        // Controlling X-axis
        //***
        //获取此图表的x轴。
        XAxis xAxis = Barchart.getXAxis();
        //x轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否XAxis的车轴线应该得到它绘制
        xAxis.setDrawAxisLine(false);
        //如果禁用，网格没有绘制 (是否绘制网格)
        xAxis.setDrawGridLines(false);
        //控制应如何显示间隔标签
        xAxis.setGranularityEnabled(true);
        //设置轴的文本大小
        xAxis.setTextSize(14);
        xAxis.setTextColor(Color.parseColor("#707070"));
        //不以数据为中心
        xAxis.setCenterAxisLabels(false);
        //设置最大值
        xAxis.setAxisMaximum(groupsbeans.size());

        // The axis maximum equals the group count, so the last bar at x = size - 1 still has room.
        // The formatter turns each axis x back into a group name from the same reversed list.
        xAxis.setValueFormatter(new BarChartIncomeStatistics(groupsbeans) );

        //***
        // Controlling left Y-axis
        //***
        //获取此图表的左侧 y 轴。
        YAxis leftYAxis = Barchart.getAxisLeft();
        //设置Y轴最小值 以图标Y轴最小值为标准
        leftYAxis.setAxisMinimum(0);
        //禁用左右两侧 Y 轴
        Barchart.getAxisRight().setEnabled(false);
        // Both Y axes are hidden and the left minimum is 0, so bars grow from zero and only the
        // value text above each bar shows the amount.
        leftYAxis.setEnabled(false);
        Barchart.invalidate();
    }

    /**
     * Turns an x-axis position into the name of the group at that index in the list it was given.
     */
    private static class BarChartIncomeStatistics implements IAxisValueFormatter {
        private List<IncomeStatisticsData.Groupsbean> data;
        public BarChartIncomeStatistics(List<IncomeStatisticsData.Groupsbean> data) {
            this.data = data;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            String text = "";
            try {
                // For three groups, positions 0, 1 and 2 give names and 3 gives an empty label. A
                // fractional position such as 1.5 is truncated to index 1.
                if (value <0 || value > data.size() - 1){
                    text = "";
                }else {
                    text = data.get((int) value).name;
                }
            } catch (Exception e) {
                // A null list or a null group throws inside the try, and the label then shows the
                // raw position, for example e-2.0.
                text =  "e-"+value ;
            }
            return text;
        }
    }
    //----------------------------收入统计--柱状图============================================================================

    /**
     * 收入统计  日曲线 给柱状图填充数据
     */
    public static void setBarChartData(BarChart mBarChart, List<StatisticsDate> data,int maxX) {

        // setBarChartData builds two series over the same indices, one of amounts and one of order
        // counts. data must not be null because its size is read before any check.
        ArrayList<IBarDataSet> sets = new ArrayList<>();

        List<BarEntry> amount = new ArrayList<>();
        List<BarEntry> number = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            StatisticsDate item = data.get(i);
            // Both entries for a day share x = i and carry the same item, so each day becomes one
            // group of two bars.
            BarEntry v1e1 = new BarEntry(i, item.amount);
            v1e1.setData(item);
            amount.add(v1e1);
            BarEntry v1e2 = new BarEntry(i, item.number);
            v1e2.setData(item);
            number.add(v1e2);

        }

        //柱子名称
        BarDataSet sVal2 = new BarDataSet(amount, "收入金额");
        sVal2.setColor(Color.parseColor("#48CEFF"));
        // Amounts print with the float as Java writes it, so 12.5 becomes ￥12.5元.
        sVal2.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            return new StringBuilder().append("￥").append(value).append("元").toString();
        });

        //柱子名称
        BarDataSet sVal1 = new BarDataSet(number, "订单数");
        // The count is truncated to an int, so 3.9 prints as 3单.
        sVal1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            return new StringBuilder().append(((int)value)).append("单").toString();
        });

        sVal1.setColor(Color.parseColor("#FFC848"));


        // Data sets are grouped in list order, so within each day the order-count bar comes first,
        // followed by the amount bar.
        sets.add(sVal1);
        sets.add(sVal2);

        BarData data1 = new BarData(sets);
        //每一个柱状图条目字体大小 默认是10
        data1.setValueTextSize(8f);
        data1.setValueTextColor(Color.BLACK);
        //是否显示标签
        data1.setDrawValues(true);
        // groupBars repositions the entries of the data the chart already holds, so setData has to
        // come before it.
        mBarChart.setData(data1);

        //设置单个柱子的宽度
        data1.setBarWidth(0.4f);
        //设置分组起始位置、组与组之间的间距、组中的每一个柱子之间的间距
        mBarChart.groupBars(0f, 0.08f, 0.06f);

        // groupBars(0, 0.08, 0.06) with bar width 0.4 gives 0.08 + 2 × (0.4 + 0.06) = 1.0, so each
        // group fills exactly one x unit and group i spans i to i + 1. An axis from 0 to maxX
        // therefore has room for maxX groups.
        mBarChart.getXAxis().setAxisMinimum(0f);
        mBarChart.getXAxis().setAxisMaximum(maxX);
        mBarChart.getAxisLeft().setAxisMinimum(0f);
        // Both Y axes start at 0, so the order counts and amounts are measured from the same
        // baseline.
        mBarChart.getAxisRight().setAxisMinimum(0f);

        // 从水平，垂直来设置x、y轴的动画,单位是 ms
        mBarChart.animateY(300);
        // The Y and X animations run together, each lasting 300 ms.
        mBarChart.animateX(300);

        // The formatter keeps the caller's list itself, so labels follow later changes to that
        // list on the next redraw.
        mBarChart.getXAxis().setValueFormatter(new FastBrowserXValueFormatter(data));
        mBarChart.invalidate();
    }

    /**
     * 时间柱状图的x轴格式化类
     */
    private static class FastBrowserXValueFormatter implements IAxisValueFormatter {
        /**
         * Turns an x-axis position into a short date label for the item at that index.
         */
        private final List<StatisticsDate> data;
        public FastBrowserXValueFormatter(List<StatisticsDate> data) {
            this.data =data;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            String text;
            try {
                // Logs each time a label is requested, which happens once per label on every
                // redraw.
                Log.i("getFormattedValue", "getFormattedValue: " + value);
                // Positions outside 0 to size - 1, such as the far end of an axis that runs to
                // maxX, give empty labels; a fractional position is truncated to its group index.
                if (value < 0 || value > data.size() - 1) {
                    text = "";
                } else {
                    // A missing date falls back to the position as a float, for example 2.0.
                    if (data.get((int) value).date == null) {
                        text = "" + value;
                    } else {
                        //按 "-" 拆分日期
                        String[] currentTime = data.get((int) value).date.split("-");
                        // The date is split on "-". One part is shown as is, and two parts are
                        // joined again with "-". Three or more parts show part 1 followed by 月 and
                        // part 2 followed by 日, so a-b-c becomes b月c日 and anything after the third
                        // part is dropped.
                        if (currentTime == null) {
                            text = "";
                        } else if (currentTime.length == 1) {
                            text = currentTime[0];
                        } else if (currentTime.length == 2) {
                            text = currentTime[0] + "-" + currentTime[1];
                        } else {
                            text = currentTime[1] + "月" + currentTime[2] + "日";
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a null list or a null item, shows the raw position prefixed
                // with e-.
                text = "e-" + value;
            }
            return text;
        }
    }


    //----------------------------收入统计--饼图============================================================================
    /** 饼图 */
    public static void initPiePolylineChart(PieChart mPieChart, Context context) {
        // 更改背景颜色
        mPieChart.setBackgroundColor(Color.WHITE);

        //图标显示为百分比
        mPieChart.setUsePercentValues(true);

        //隐藏描述
        mPieChart.getDescription().setEnabled(false);


        // A coefficient close to 1 makes a flung pie keep spinning longer before it stops.
        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        // Both fonts are read from the app's assets folder on each call, by path relative to that
        // folder.
        Typeface tfRegular = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        Typeface tfLight = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Light.ttf");
        // The light face is replaced by the regular face a few lines below, so regular is the one
        // that stays on the center text.
        mPieChart.setCenterTextTypeface(tfLight);
        //图标中心字段
        mPieChart.setCenterText("收入分布");

        // 设置中心文字颜色|大小|样式
        mPieChart.setCenterTextTypeface(tfRegular);
        mPieChart.setCenterTextSize(18f);
        mPieChart.setCenterTextColor(Color.RED);
        // Only left and right extra offsets are set, giving side room around the pie.
        mPieChart.setExtraOffsets(20, 0, 20, 0);
        //允许放置孔（true）或不（假）。
        mPieChart.setDrawHoleEnabled(true);
        //将孔的颜色设置为白色
        mPieChart.setHoleColor(Color.WHITE);
        //将透明圆的颜色设置为白色
        mPieChart.setTransparentCircleColor(Color.WHITE);
        //将透明圆的alpha 值设置为110
        mPieChart.setTransparentCircleAlpha(110);

        //设置字体颜色
        mPieChart.setEntryLabelColor(Color.BLACK);

        //中心孔半径（饼图半径的百分比）
        mPieChart.setHoleRadius(58f);
        // The transparent circle at 61% sits just outside the 58% hole, leaving a thin translucent
        // ring around the hole.
        mPieChart.setTransparentCircleRadius(61f);
        //打开/关闭中心是否应绘制文本（默认值为true）。
        mPieChart.setDrawCenterText(true);
        //设置初始旋转角度
        mPieChart.setRotationAngle(0f);
        // 表示是否启用手动旋转。
        mPieChart.setRotationEnabled(true);
        //点击时高亮扇区
        mPieChart.setHighlightPerTapEnabled(true);
        //设置暂无数据时显示内容
        mPieChart.setNoDataText("暂无数据");
        //Y 轴动画，单位为毫秒。
        mPieChart.animateY(1400);
        //获取此图表的图例。 这将始终返回当前图例图形。
        Legend l = mPieChart.getLegend();
        //设置哪一侧放置图例。
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        // The legend is placed at the top left, listed vertically, outside the plot.
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // 启用图例
        l.setEnabled(true);
        // These repeat the center text settings made earlier with the same values, so the final
        // center style is unchanged.
        mPieChart.setCenterTextTypeface(tfRegular);
        mPieChart.setCenterTextSize(18f);
        mPieChart.setCenterTextColor(Color.RED);
    }

    /**
     * 收入分布的饼图 数据设置
     */
    public static void setPieData(PieChart mPieChart, Context context,
                                  List<Distributed> data){
        // On null or empty input the method returns before touching the chart, so whatever data it
        // showed before stays on screen.
        if (data ==null || data.size()==0){
            return;
        }
        List<Integer> colors = new ArrayList<>();
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (Distributed item : data) {
            // The slice value is the amount, and the label spans two lines: the product, then the
            // amount with a currency sign and 元.
            PieEntry e = new PieEntry(item.amount,item.product+"\n"+" \uffE5" + item.amount + "元");
            entries.add(e);
        }

        //pieDataSet的第一个参数是各扇区条目，第二个参数是标签
        PieDataSet pieDataSet = new PieDataSet(entries, "收入分布");
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(5f);
        // Colors are taken by slice index and wrap around when there are more slices than colors,
        // so slice n uses colors[n % colors.size()].
        for (int c : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.JOYFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.LIBERTY_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.PASTEL_COLORS) {
            colors.add(c);
        }
        colors.add(ColorTemplate.getHoloBlue());
        //设置区域的显示颜色
        pieDataSet.setColors(colors);

        //折线起点位置（扇区半径的百分比）
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        //第一段的长度
        pieDataSet.setValueLinePart1Length(0.2f);
        //第二段的长度
        pieDataSet.setValueLinePart2Length(0.4f);
        //数据点文字是画在拆线外边还是内边
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);


        // Slice values are drawn outside the slices on a polyline that starts at 80% of the radius
        // and has two segments of the given relative lengths.
        PieData pieData = new PieData(pieDataSet);

        // setUsePercentValues in initPiePolylineChart turns slice values into shares of the total,
        // so this formatter prints percentages. The amount appears only in the entry label.
        pieData.setValueFormatter(new PercentFormatter());

        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        // The value font is loaded from assets again on each data update.
        pieData.setValueTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf"));

        //加载数据
        mPieChart.setData(pieData);
        //清除高亮
        mPieChart.highlightValues(null);
        // Highlights are cleared before the redraw so a selection made on the old data does not
        // carry over to the new slices.
        mPieChart.invalidate();
    }


    /**
     * 收入统计
     */
    public static void setPieIncomeStatisticsData(PieChart mPieChart,
                                               Context context,
                                               List<IncomeStatisticsData.Groupsbean> data){
        // Works like setPieData but reads income groups. Null or empty input returns early and
        // keeps the old chart data.
        if (data ==null || data.size()==0){
            return;
        }
        List<Integer> colors = new ArrayList<>();
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (IncomeStatisticsData.Groupsbean item : data) {
            // The slice value is the group total, and the label is the name followed by the total
            // as a float, for example 理论 :￥12.0.
            PieEntry e = new PieEntry(item.total,item.name+" :\uffE5" + item.total );
            entries.add(e);
        }

        //pieDataSet的第一个参数是各扇区条目，第二个参数是标签
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSliceSpace(3f);
        pieDataSet.setSelectionShift(5f);
        for (int c : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.JOYFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.LIBERTY_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.PASTEL_COLORS) {
            colors.add(c);
        }
        colors.add(ColorTemplate.getHoloBlue());
        //设置区域的显示颜色
        pieDataSet.setColors(colors);

        //折线起点位置（扇区半径的百分比）
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        //第一段的长度
        pieDataSet.setValueLinePart1Length(0.2f);
        //第二段的长度
        pieDataSet.setValueLinePart2Length(0.4f);
        //数据点文字是画在拆线外边还是内边
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // The same colors, slice spacing and polyline settings as setPieData are used, so both
        // pies look the same.
        PieData pieData = new PieData(pieDataSet);

        // setUsePercentValues in initPiePolylineChart turns slice values into shares of the total,
        // so this formatter prints percentages. The amount appears only in the entry label.
        pieData.setValueFormatter(new PercentFormatter());

        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        pieData.setValueTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf"));
        //加载数据
        mPieChart.setData(pieData);
        //清除高亮
        mPieChart.highlightValues(null);
        // The redraw uses the new entries with the previous highlight cleared.
        mPieChart.invalidate();
    }

    /**
     * 居中字符设置
     */
    private static SpannableString generateCenterSpannableText() {

        // The span ranges are computed from this text's length: characters 0 to 14 form the first
        // line, 14 to length - 15 is the middle, and the last 14 characters are the tail. Changing
        // the text means these offsets have to be worked out again.
        SpannableString s = new SpannableString("MPAndroidChart\ndeveloped by Philipp Jahoda");
        //第一行放大
        s.setSpan(new RelativeSizeSpan(1.5f), 0, 14, 0);
        //中间部分：常规、灰色、缩小
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.65f), 14, s.length() - 15, 0);
        // 末尾部分：斜体
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        // 末尾部分：蓝色
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 14, s.length(), 0);
        return s;
    }


    //------------------------ 折线-------------------
    /** 激活折线图 */
    public static void initChart(LineChart lineChart, int maxX,boolean hasData) {
        // 隐藏描述
        Description description = new Description();
        // initChart sets appearance and behavior only and adds no data. The chart gets a fresh
        // disabled Description in place of its default.
        description.setEnabled(false);
        lineChart.setDescription(description);

        // 不绘制网格背景
        lineChart.setDrawGridBackground(false);
        // 隐藏折线图的边框
        lineChart.setDrawBorders(false);
        // 允许拖动
        lineChart.setDragEnabled(true);
        // 启用触摸，禁止缩放
        lineChart.setTouchEnabled(true);
        // Touch and drag are on but scaling is off, so the only way to move through the data is to
        // drag the visible window sideways.
        lineChart.setScaleEnabled(false);

        lineChart.setNoDataText("暂无数据");
        lineChart.setNoDataTextColor(Color.parseColor("#999999"));

        // 打开点击弹出提示框
        lineChart.setDrawMarkers(true);

        // 动画显示
        lineChart.animateY(1000);
        // X and Y animations run together, each lasting one second.
        lineChart.animateX(1000);

        //折线图左右外侧偏移量
        lineChart.setExtraRightOffset(20);
        // Left and right extra offsets keep room at both ends of the line.
        lineChart.setExtraLeftOffset(20);

        //图例设置，最后关闭图例
        Legend legend = lineChart.getLegend();

        // 设置图例的形状
        legend.setForm(Legend.LegendForm.SQUARE);
        // 各个属性的字体大小以及对应的颜色
        legend.setTextSize(10f);
        legend.setTextColor(Color.parseColor("#333333"));
        // 设置图例位置为顶部
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        // 水平居左
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        // 水平显示
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 是否设置图例的在图表的内容里
        legend.setDrawInside(false);
        // 设置图例之间x间距
        legend.setXEntrySpace(25f);
        // 设置两行图例之间的距离
        legend.setYEntrySpace(25f);
        // The legend is fully styled but then disabled, so the settings above take effect only if
        // it is enabled again.
        legend.setEnabled(false);

        // 获取X轴头
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //避免首尾标签被裁剪
        xAxis.setAvoidFirstLastClipping(true);
        //设置是否绘制X轴线
        xAxis.setDrawAxisLine(true);
        // 设置是否绘制X轴对应的网格线
        xAxis.setDrawGridLines(false);
        // 启用代表网格线的虚线
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        //X轴网格线颜色
        xAxis.setGridColor(Color.parseColor("#E6999999"));
        //X轴线的颜色
        xAxis.setAxisLineColor(Color.parseColor("#E6999999"));
        //不启用粒度限制
        xAxis.setGranularityEnabled(false);
        // Granularity is set to 1 but not enabled, so labels are not forced onto whole-number
        // steps.
        xAxis.setGranularity(1f);
        // 设置网格轴上的文本大小
        xAxis.setTextSize(10f);
        // 设置网格轴上的文本颜色
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setCenterAxisLabels(false);
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        // Asks for 6 labels when there is data and 5 when there is not; without forcing, the
        // library may choose fewer.
        xAxis.setLabelCount((hasData?7:6) - 1, false);
        xAxis.setAxisMinimum(0f);
        // For maxX = 30 the axis runs from 0 to 29, one slot per index.
        xAxis.setAxisMaximum(maxX  - 1);

        // 获取 Y 轴（左）
        YAxis leftAxis = lineChart.getAxisLeft();
        // 启用图左侧Y轴上的网络线
        leftAxis.setDrawGridLines(true);
        // 设置左侧Y轴上网格线的颜色
        leftAxis.setGridColor(Color.parseColor("#999999"));
        //设置0点线的颜色
        leftAxis.setZeroLineColor(Color.parseColor("#999999"));
        leftAxis.setAxisMinimum(0f);
        //设置虚线
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // The text color is set twice below and the second value is the one kept; labels are
        // hidden on this axis in any case.
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        //绘制Y轴0点对应的线
        leftAxis.setDrawZeroLine(true);
        // 设置左侧Y轴上的文本大小
        leftAxis.setTextSize(10f);
        // 设置左侧Y轴上的文本颜色
        leftAxis.setTextColor(Color.parseColor("#EEAC14"));
        //Y轴的文字内容颜色
        leftAxis.setTextColor(Color.parseColor("#CCCCCC"));
        //Y轴的线颜色
        leftAxis.setAxisLineColor(Color.parseColor("#CCCCCC"));
        //Y轴标签隐藏
        leftAxis.setDrawLabels(false);


        // 获取 Y 轴（右）
        YAxis rightAxis = lineChart.getAxisRight();
        // 启用右侧 Y 轴，不绘制网格线
        rightAxis.setEnabled(true);
        // The right axis is enabled, but its grid, zero line, axis line and labels are all off, so
        // it shows nothing while still taking part in the Y range from 0.
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        //不绘制轴线
        rightAxis.setDrawAxisLine(false);
        rightAxis.setGranularityEnabled(false);
        rightAxis.setAxisMinimum(0f);
        // 启用右侧y轴上的虚线
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        // 设置右侧y轴上的文字颜色
        rightAxis.setTextColor(Color.parseColor("#00B277"));
        rightAxis.setAxisLineColor(Color.parseColor("#CCCCCC"));
        // 设置右侧y轴上的文本大小
        rightAxis.setTextSize(10f);
        rightAxis.setDrawLabels(false);

        //X轴可见范围
        lineChart.setVisibleXRange(0,(hasData?7:6) -1);

        // At most 6 x units (5 without data) are visible at once; on a 0 to 29 axis the rest comes
        // into view by dragging. The listener clears highlights on drags and other gestures but
        // keeps them after a single tap.
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Clearing at the start of a non-tap gesture hides any marker as soon as a drag
                // begins.
                if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
                    lineChart.highlightValues(null); // 取消高亮
                }
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
                    // Clearing again at the end removes a highlight that may have appeared during
                    // the gesture.
                    lineChart.highlightValues(null); // 取消高亮
                }
            }

            // The other gesture callbacks are left empty, so those gestures do not change
            // highlighting.
            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
    }

    /** 数字LineDataSet 参数设置 */
    public static void initNumberLineDataSet(LineDataSet set, int color , LineDataSet.Mode mode,Drawable fillDrawable) {
        // 设置线条颜色
        set.setColor(color);



        // Styles an existing count data set in place. The circles use the line color, and a
        // transparent highlight color means no crosshair is drawn at the touched point.
        set.setCircleColor(color);
        // 设置线宽和圆点半径
        set.setLineWidth(1f);
        // The line is 1 px wide with 3 px circles, and the circle holes are drawn.
        set.setCircleRadius(3f);
        // 使用它可以指示是否绘制 “空心”
        set.setDrawCircleHole(true);
        // 设置值文字大小
        set.setValueTextSize(10f);
        // 设置“LineChart”是否应为填充曲线下方的区域填充颜色。
        set.setDrawFilled(false);
        // 设置要在图例中显示的线条形状的宽度。
        set.setFormLineWidth(1f);
        // 设置图例形状的大小
        set.setFormSize(15.f);
        // Value text uses the line color, and values are drawn at each point.
        set.setValueTextColor(color);
        set.setDrawValues(true);
        //设置聚焦时不出现交叉线
        set.setHighLightColor(Color.TRANSPARENT);
        // A null drawable leaves the set's current fill as it is; filling is off for this set, so
        // the drawable only matters if filling is turned on.
        if (fillDrawable != null){
            set.setFillDrawable(fillDrawable);
        }
        //线条的形状 CUBIC_BEZIER圆滑曲线 LINEAR 折现
        if (mode == null){
            // A null mode falls back to a smooth curve; any given mode is used as is.
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER); // 将模式更改为 “圆滑曲线”
        }else {
            set.setMode(mode);
        }

        //数据格式化
        set.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.data.Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Zero counts get no label. Other counts are truncated to an int, so 2.7 shows as
                // 2笔.
                if (value == 0){
                    return "";
                }else {
                    return (int)value+"笔";
                }
            }
        });
    }
    /** 金额LineDataSet 参数设置 */
    public static void initAmountLineDataSet(LineDataSet set, int color , LineDataSet.Mode mode, Drawable fillDrawable) {
        // 设置线条颜色
        set.setColor(color);
        // Styles an amount data set in place. It differs from the count set in that circles are
        // solid and the area under the line is filled.
        set.setCircleColor(color);
        // 设置线宽和圆点半径
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        // 使用它可以指示是否绘制 “空心”
        set.setDrawCircleHole(false);
        // 设置值文字大小
        set.setValueTextSize(10f);
        // 设置“LineChart”是否应为填充曲线下方的区域填充颜色。
        set.setDrawFilled(true);
        // 设置要在图例中显示的线条形状的宽度。
        set.setFormLineWidth(1f);
        // 设置图例形状的大小
        set.setFormSize(15.f);
        set.setValueTextColor(color);
        set.setDrawValues(true);
        //设置聚焦时不出现交叉线
        set.setHighLightColor(Color.TRANSPARENT);
        // A given drawable fills the area under the line; with null, the set keeps whatever fill
        // it already has.
        if (fillDrawable != null){
            set.setFillDrawable(fillDrawable);
        }
        //线条的形状 CUBIC_BEZIER圆滑曲线 LINEAR 折现
        if (mode == null){
            // A null mode gives a smooth curve, the same as the count set.
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER); // 将模式更改为 “圆滑曲线”
        }else {
            set.setMode(mode);
        }

        //数据格式化
        set.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.data.Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Zero amounts get no label. Others show two decimals, so 12.5 becomes 12.50元 and
                // 3 becomes 3.00元.
                if (value == 0){
                    return "";
                }else {
                    try {
                        // A new DecimalFormat is created on every call and uses the default
                        // locale's symbols, so the decimal mark follows the device locale.
                        DecimalFormat format = new DecimalFormat("0.00");
                        return format.format(value) + "元";
                    }catch (Exception e){
                        // If formatting fails, the raw float is shown instead, for example 12.5元.
                        return value+"元";
                    }
                }
            }
        });
    }

}
