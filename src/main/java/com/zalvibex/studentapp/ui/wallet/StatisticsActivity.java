/*
 * Loads and shows earning statistics for one month or one year: a total amount and count, a line
 * chart of amounts over time, and a ranking list, with a radio group that switches between the
 * chart and list panels. Startup, tab switches and picker selections all go through
 * refreshViewLoadData. It records the period, mode and panel, caches the period per mode, syncs
 * the tab, labels and radio button, then clears the views and asks the presenter for data. The
 * presenter answers through onResponseEarningStatistic, which fills the total, the chart and the
 * list. The chart's previous and next buttons slide the visible window by 7 days or 6 months.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.android.material.tabs.TabLayout;
import com.telbelix.student.entity.EarningStatistic;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.SeniorityAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityStatisticsctivityBinding;
import com.zalvibex.studentapp.mvp.presenter.StatisticsPresenter;
import com.zalvibex.studentapp.mvp.view.StatisticsView;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.EraningLineChartMarkView;
import com.zalvibex.studentapp.utils.TimePickerUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 收益统计
 */
public class StatisticsActivity extends BaseMvpActivity<StatisticsPresenter, ActivityStatisticsctivityBinding>
        implements StatisticsView {
    private static final String TAG = "StatisticsActivity";


    //显示类型（0：月度，1：年度）
    public static final int STATISTICS_TYPE_MONTH = 0;
    public static final int STATISTICS_TYPE_YEAR = 1;
    /**
     * Intent extra key holding the mode; initData falls back to month (0) when it is absent.
     */
    public static final String BUNDLE_STATISTICS_TYPE = "BundleStatisticsType";

    //排行表格
    private SeniorityAdapter adapter;

    //查询参数
    private
    int nowStatisticsType = STATISTICS_TYPE_MONTH;
    /**
     * True shows the trend chart panel and false shows the ranking list; it is carried through
     * every reload, so changing the period keeps the chosen panel.
     */
    private boolean
            isShowTendency = true;


    /**
     * Period of the latest request; getMoveViewToX compares it with the current month or year, and
     * it is handed to the chart marker.
     */
    private String selectTime = "";
    //保存最后一次查询的年月份或者年份
    private String cacheYearTime = "";
    /**
     * Last period queried in each mode, so switching tabs returns to it; while one is still empty,
     * the tab handler and the picker use the current period instead.
     */
    private String cacheMonthTime = "";

    //用于时间切换显示
    private SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * These produce the period strings that are shown, cached and sent as the query, in
     * year-dash-month form for month mode and a bare year for year mode.
     */
    private SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

    @Override
    protected void initData() {
        nowStatisticsType = getIntent().getIntExtra(BUNDLE_STATISTICS_TYPE, 0);

        String nowTime = "";
        // The first load is the current month or year, with the trend panel shown because
        // isShowTendency starts true.
        if (nowStatisticsType == STATISTICS_TYPE_MONTH) {
            nowTime = yearMonthFormat.format(new Date());
        } else {
            nowTime = yearFormat.format(new Date());
        }
        refreshViewLoadData(nowTime, nowStatisticsType, true);
    }

    @Override
    protected void initUi() {

        // Tapping this toolbar action arrives in onClick as frame_toolbar_right and opens the
        // earning records screen.
        mBinding.includeToolbar.toolbarRight.setText("记录");

        adapter = new SeniorityAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //"月度","年度"
                if (tab.getText().equals("月度")) {
                    Log.d(TAG, "onTabUnselected: 月份被选中");
                    String nowTime = "";
                    try {
                        // Parsing and re-formatting checks the cached value; an empty or malformed
                        // cache throws, the catch leaves nowTime empty, and the current month is
                        // used.
                        Date date = yearMonthFormat.parse(cacheMonthTime);
                        nowTime = yearMonthFormat.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(nowTime)) {
                        nowTime = yearMonthFormat.format(new Date());
                    }
                    refreshViewLoadData(nowTime, STATISTICS_TYPE_MONTH, isShowTendency);
                } else {
                    Log.d(TAG, "onTabUnselected: 年份被选中");
                    String nowTime = "";
                    try {
                        // Same check for the cached year; a failed parse falls back to the current
                        // year below.
                        Date date = yearFormat.parse(cacheYearTime);
                        nowTime = yearFormat.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (TextUtils.isEmpty(nowTime)) {
                        nowTime = yearFormat.format(new Date());
                    }
                    refreshViewLoadData(nowTime, STATISTICS_TYPE_YEAR, isShowTendency);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getText().equals("月度")) {
                    Log.w(TAG, "onTabUnselected: 月份被取消");
                } else {
                    Log.w(TAG, "onTabUnselected: 年份被取消");
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabReselected: ");
            }
        });

        // Only visibility and the flag change here, with no reload, because both panels are filled
        // from the same response.
        mBinding.statisticsTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.tabulateTab) {
                    Log.w(TAG, "onCheckedChanged: 排行");
                    mBinding.seniorityLayout.setVisibility(View.VISIBLE);
                    mBinding.tendencyLayout.setVisibility(View.GONE);
                    isShowTendency = false;
                } else if (checkedId == R.id.tendencyTab) {
                    Log.w(TAG, "onCheckedChanged: 趋势");
                    mBinding.seniorityLayout.setVisibility(View.GONE);
                    mBinding.tendencyLayout.setVisibility(View.VISIBLE);
                    isShowTendency = true;
                }
            }
        });

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_statisticsctivity;
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        return new StatisticsPresenter(this);
    }

    @Override
    protected String getToolbarTitle() {
        return "收益统计";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frame_toolbar_right: {
                //收益记录
                goToActivity(EarningRecordsActivity.class, null);
                break;
            }
            // The picker runs from "2020-01-01" up to the current period and opens on the cached
            // period, or on now if none; the choice returns through timePickerListener.
            case R.id.reportTimeLayout: {
                String nowTime = "";
                if (nowStatisticsType == STATISTICS_TYPE_MONTH) {
                    nowTime = yearMonthFormat.format(new Date());
                    String selectedTime = TextUtils.isEmpty(cacheMonthTime) ? nowTime : cacheMonthTime;
                    TimePickerUtils.showYearMonthTimePicker("请选择开始时间", mContext, yearMonthFormat,
                            "2020-01-01", nowTime, selectedTime, timePickerListener);
                } else {
                    nowTime = yearFormat.format(new Date());
                    String selectedTime = TextUtils.isEmpty(cacheYearTime) ? nowTime : cacheYearTime;
                    TimePickerUtils.showYearTimePicker("请选择开始时间", mContext, yearFormat,
                            "2020-01-01", nowTime, selectedTime, timePickerListener);
                }
                break;
            }
            case R.id.navSeniorityIncomeDistribution:
            case R.id.navIncomeDistribution: {
                //收益分布
                goToActivity(IncomeStatisticsActivity.class, null);
                break;
            }
            // Floors the lowest visible x and steps back 7 in month mode or 6 in year mode; for
            // example, a lowest x of 10.4 floors to 10 and targets 3 for a month.
            case R.id.lastPageLayout: {
                float x1 = mBinding.lineChart.getLowestVisibleX();
                float x2 = mBinding.lineChart.getHighestVisibleX();
                // Positions are logged with +1 so they read as 1-based.
                Log.d(TAG, "onClick: x1:" + (x1 + 1) + "  x2:" + (x2 + 1));
                x1 = (float) Math.floor(x1);
                x2 = (float) Math.ceil(x2);
                Log.w(TAG, "onClick: x1:" + (x1 + 1) + "  x2:" + (x2 + 1));
                float moveViewToX = 0;
                if (nowStatisticsType == STATISTICS_TYPE_MONTH) {
                    moveViewToX = x1 - 7;
                } else {
                    moveViewToX = x1 - 6;
                }
                // Targets at or below 2 snap to -1 so the view pins to the left edge; from a
                // lowest x of 8, month mode gives 1, which becomes -1.
                if (moveViewToX <= 2) {
                    moveViewToX = -1;
                }
                mBinding.lineChart.moveViewToAnimated(moveViewToX, 0f, YAxis.AxisDependency.RIGHT, 1000);
                Log.i(TAG, "onClick: 移动位置" + (moveViewToX + 1));

                // The check uses the position before the move, so the toast appears when the view
                // was already at the left edge.
                if (x1 <= 0) {
                    ToastUtils.show(mContext, "已经到边界啦~");
                }
                break;
            }
            // Steps the floored lowest x forward by 7 or 6, then caps it: month targets of 25 or
            // more become 26 and year targets of 6 or more become 8. For example, a lowest x of
            // 20.3 floors to 20, and 27 is capped to 26.
            case R.id.nextPageLayout: {
                float x1 = mBinding.lineChart.getLowestVisibleX();
                float x2 = mBinding.lineChart.getHighestVisibleX();
                Log.d(TAG, "onClick: x1:" + (x1 + 1) + "  x2:" + (x2 + 1));
                x1 = (float) Math.floor(x1);
                x2 = (float) Math.ceil(x2);
                Log.w(TAG, "onClick: x1:" + (x1 + 1) + "  x2:" + (x2 + 1));
                float moveViewToX = 0;
                if (nowStatisticsType == STATISTICS_TYPE_MONTH) {
                    moveViewToX = x1 + 7;
                    if (moveViewToX >= 25) {
                        moveViewToX = 26;
                    }
                } else {
                    moveViewToX = x1 + 6;
                    if (moveViewToX >= 6) {
                        moveViewToX = 8;
                    }
                }
                mBinding.lineChart.moveViewToAnimated(moveViewToX, 0f, YAxis.AxisDependency.LEFT, 1000);
                // Logs the uncapped target, 1-based.
                Log.i(TAG, "onClick: 移动位置" + (x1 + (nowStatisticsType == STATISTICS_TYPE_MONTH ? 7 : 6) + 1));

                int tempMax = 0;
                if (nowStatisticsType == STATISTICS_TYPE_MONTH) {
                    tempMax = 28;
                } else {
                    tempMax = 10;
                }
                // The edge toast depends on the ceiled highest visible x before the move reaching
                // 28 for months or 10 for years.
                if (x2 >= tempMax) {
                    ToastUtils.show(mContext, "已经到边界啦~");
                }
                break;
            }
        }
    }

    @Override
    public void showError(String errorMessage) {
        // The waiting dialog opened in loadData is closed on errors as well as on responses.
        dismissWaitingDialog();
        ToastUtils.show(mContext, errorMessage);
    }

    //公共复用方法
    //1.1 重置加载数据及View刷新
    private void refreshViewLoadData(final String nowTime, int statisticsType,
                                     boolean isShowTendency) {
        // State is stored before the views are touched because loadData, and later getMoveViewToX
        // and the marker, read selectTime and nowStatisticsType.
        selectTime = nowTime;
        nowStatisticsType = statisticsType;
        if (statisticsType == STATISTICS_TYPE_MONTH) {
            cacheMonthTime = nowTime;
        } else {
            cacheYearTime = nowTime;
        }

        this.isShowTendency = isShowTendency;

        //设置时间
        mBinding.reportTimeTextView.setText("" + nowTime);
        //设置Tab
        if (statisticsType == STATISTICS_TYPE_MONTH) {
            // Tab index 0 is the month tab and index 1 the year tab; the labels match the paging
            // step of 7 days or half a year.
            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(0));
            mBinding.tendencyMeassageTextView.setText("七天收益趋势图(元)");
            mBinding.lastPageText.setText("前7天");
            mBinding.nextPageText.setText("后7天");
        } else {
            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(1));
            mBinding.tendencyMeassageTextView.setText("半年收益趋势图(元)");
            mBinding.lastPageText.setText("前半年");
            mBinding.nextPageText.setText("后半年");
        }
        //设置选项
        if (isShowTendency) {
            // Checking a radio button fires the radio group listener, which sets panel visibility
            // and the flag.
            mBinding.tendencyTab.setChecked(true);
        } else {
            mBinding.tabulateTab.setChecked(true);
        }
        //重置并请求数据
        loadData(nowTime);
    }

    //1.2 数据加载封装
    private void loadData(String selectTime) {
        // The list and the chart are cleared before the request, so a failed or empty response
        // leaves the grey "暂无数据" placeholder instead of stale data.
        showWaitingDialog(mContext, "正在获取收益数据...");
        adapter.setNewInstance(null);
        mBinding.lineChart.setNoDataTextColor(Color.parseColor("#999999"));
        mBinding.lineChart.setNoDataText("暂无数据");
        mBinding.lineChart.setData(null);
        mBinding.lineChart.invalidate();

        // The result comes back through onResponseEarningStatistic.
        mPresenter.requestEarningStatistic(selectTime);
    }

    //2.0 响应处理
    @Override
    public void onResponseEarningStatistic(boolean isSuccess, String message, EarningStatistic earningStatistic) {
        // The dialog closes on every response; on failure or a null body only the message is
        // toasted, and the views stay cleared.
        dismissWaitingDialog();
        if (isSuccess && earningStatistic != null) {
            //处理数据显示
            renderingStatisticView(earningStatistic);

        } else {
            ToastUtils.show(mContext, message);
        }
    }

    //2.1 渲染视图
    private void renderingStatisticView(EarningStatistic earningStatistic) {
        if (earningStatistic == null) {
            return;
        }
        EarningStatistic.EarningStatisticTotal earningStatisticTotal = earningStatistic.total;
        // A missing total shows as 0.00; the amount is formatted to two decimals.
        mBinding.allAmountTextView.setText("￥" + String.format("%.2f", (float) (earningStatisticTotal == null ? 0 : earningStatisticTotal.amount)));
        // The "%s" prefix is filled with an empty string, so the text is just the count phrase.
        mBinding.allNumberTextView.setText(String.format("%s共%s笔", "", earningStatisticTotal == null ? 0 : earningStatisticTotal.number));

        //渲染趋势图
        renderingTendencyView(earningStatistic.tendencies);


        //渲染排行图表
        renderingSeniorityView(earningStatistic.seniorities);
    }


    //2.1.1 渲染排行视图
    private void renderingSeniorityView(List<EarningStatistic.Seniority> seniorities) {
        // An empty or null list shows the no-data text; the adapter still receives the list as
        // given.
        if (seniorities == null
                || seniorities.size() == 0) {
            mBinding.noDataTextView.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mBinding.noDataTextView.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        adapter.setNewInstance(seniorities);
    }

    //2.1.2 渲染趋势图
    private void renderingTendencyView(List<EarningStatistic.Tendency> tendencies) {
        // With no points the chart keeps the null data set in loadData, so its placeholder stays.
        if (tendencies == null || tendencies.size() == 0) {
            return;
        }
        List<Entry> numberEntries = new ArrayList<>();
        List<Entry> amountEntries = new ArrayList<>();
        // The running maxima start at Integer.MIN_VALUE so that the first non-null point always
        // replaces them.
        float maxAmount = Integer.MIN_VALUE;//保存Y轴最大值，目的是为了设置拉伸高度范围
        int maxNumber = Integer.MIN_VALUE;//保存Y轴最大值，目的是为了设置拉伸高度范围

        Entry entry = null;

        final List<EarningStatistic.Tendency> finaltendencies = tendencies;//保存一份引用，用于X轴格式化

        for (int i = 0; i < tendencies.size(); i++) {
            EarningStatistic.Tendency tendency = tendencies.get(i);
            if (tendency != null) {
                // x is the list index, so a null element leaves a gap at its position instead of
                // shifting later points left.
                float x = i;
                numberEntries.add(new Entry(x, tendency.number, tendency.timeName));
                Entry amountEntry = new Entry(x, tendency.amount, tendency.timeName);
                amountEntries.add(amountEntry);
                if (tendency.amount > maxAmount) {
                    maxAmount = tendency.amount;
                }
                if (tendency.number > maxNumber) {
                    maxNumber = tendency.number;
                }

                //  容易混淆， 是按照左下角 数字 一二三四的 ，不是实际位置
                int moveX = 7;
                if (nowStatisticsType == STATISTICS_TYPE_MONTH) {
                    moveX = 7;
                } else {
                    moveX = 6;
                }
                // The window runs from getMoveViewToX to that value plus 7 (months) or 6 (years),
                // inclusive. The entry with the highest amount in it is kept, and ties keep the
                // earlier one. For example, on day 12 of the current month the left edge is 5,
                // giving the window 5 to 12.
                float leftIndex = getMoveViewToX();
                if ((x >= leftIndex) && (x <= (leftIndex + moveX))) {
                    //计算可见范围内收入最大的节点
                    if (entry == null) {
                        entry = amountEntry;
                    } else if (amountEntry.getY() > entry.getY()) {
                        entry = amountEntry;
                    }
                }

            }
        }

        //根据最大值设置Y轴范围
        mBinding.lineChart.getAxisLeft().setAxisMaximum(maxAmount + (maxAmount / 2));
        // Each axis top is 1.5 times its maximum, for example an amount of 200 gives 300; the
        // count uses integer division, so a maximum of 5 gives 7.
        mBinding.lineChart.getAxisRight().setAxisMaximum(maxNumber + (maxNumber / 2));

        LineDataSet set2 = new LineDataSet(numberEntries, "订单(笔)");
        set2.setAxisDependency(YAxis.AxisDependency.RIGHT);

        LineDataSet set1 = new LineDataSet(amountEntries, "收入(元)");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        // The chart setup receives the point count and whether month mode is active.
        WalletChartUtils.initChart(mBinding.lineChart, amountEntries.size(), nowStatisticsType == STATISTICS_TYPE_MONTH);
        WalletChartUtils.initNumberLineDataSet(set2, Color.parseColor("#00B277"), LineDataSet.Mode.CUBIC_BEZIER,
                mContext.getResources().getDrawable(R.drawable.gradual_number_linedata_shape, null));

        WalletChartUtils.initAmountLineDataSet(set1, Color.parseColor("#FFBA3D"), LineDataSet.Mode.CUBIC_BEZIER,
                mContext.getResources().getDrawable(R.drawable.gradual_amount_linedata_shape, null));

        // The chart's data holds only set1, the amount series, which makes dataset index 0 in the
        // highlight below the amount line.
        LineData data = new LineData(set1);
        mBinding.lineChart.setData(data);
        mBinding.lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Axis values map to the timeName at that index, or a blank outside the list or
                // for null or empty names. One leading zero is stripped, so "05" shows as "5".
                if (value < 0 || value > (finaltendencies.size() - 1)) {
                    return "";
                }
                if (finaltendencies.get((int) value) == null) {
                    return "";
                }
                String time = finaltendencies.get((int) value).timeName;
                if (TextUtils.isEmpty(finaltendencies.get((int) value).timeName)) {
                    return "";
                }
                if (time.startsWith("0")) {
                    time = time.substring(1);
                }
                return time;
            }
        });

        //标记视图实例并绑定给图表
        EraningLineChartMarkView mv = new EraningLineChartMarkView(mContext, R.layout.markview_eraninglinechart_layout, selectTime, finaltendencies);
        // The marker receives the chart, the queried period and the same tendency list used for
        // the axis labels.
        mv.setChartView(mBinding.lineChart);
        mBinding.lineChart.setMarker(mv);
        //移动到当前时间
        mBinding.lineChart.moveViewToX(getMoveViewToX());

        // Redraws after the data, formatter, marker and viewport have all been set.
        mBinding.lineChart.invalidate();

        // Only a positive peak in the visible window is highlighted, on dataset 0.
        if (entry != null && entry.getY() > 0) {
            mBinding.lineChart.highlightValue(entry.getX(), entry.getY(), 0);
        }
    }

    //2.1.2.1计算MoveViewToX当前位置
    private float getMoveViewToX() {
        //当前位置比较特殊 当查询条件为本月/本年时要移动到合适位置
        try {
            // Only the current month or year gets an offset; any other period starts at 0. For
            // month mode, day 20 gives 13 and days 1 to 7 give 0.
            if (nowStatisticsType == STATISTICS_TYPE_MONTH) {
                //月份
                if (yearMonthFormat.format(new Date()).equals(selectTime)) {
                    //获取本月当前日期
                    Calendar calendar = Calendar.getInstance();
                    Integer today = calendar.get(Calendar.DAY_OF_MONTH);
                    Log.d(TAG, "getMoveViewToX: 今天是" + today + "日");
                    //返回前7天的起始位置
                    today = today - 7;
                    if (today > 0) {
                        return today;
                    }
                }
            } else {
                //年份
                if (yearFormat.format(new Date()).equals(selectTime)) {
                    //获取当前月份
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, hence the +1; September (9) gives 3, and
                    // months up to June give 0.
                    Integer month = calendar.get(Calendar.MONTH) + 1;
                    Log.d(TAG, "getMoveViewToX: 今天是" + month + "月");
                    //返回前6个月的起始位置
                    month = month - 6;
                    if (month > 0) {
                        return month;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    //时间选择事件回调监听
    private TimePickerUtils.TimePickerListener timePickerListener = new TimePickerUtils.TimePickerListener() {
        @Override
        public void onSelect(String time) {
            // An empty pick only shows a toast; otherwise the data reloads, keeping the current
            // mode and panel.
            if (TextUtils.isEmpty(time)) {
                ToastUtils.show(mContext, "日期数据错误");
                return;
            }
            //重置加载数据
            refreshViewLoadData(time, nowStatisticsType, isShowTendency);
        }
    };
}
