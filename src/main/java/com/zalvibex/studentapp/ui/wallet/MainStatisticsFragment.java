/*
 * Shows income statistics for one period tab, chosen by an argument read in onCreate: the last
 * one, three or six months up to today, or a custom range the user enters. loadData turns the tab
 * type into a start and end date through getTime. It serves a cached result from requestMap when
 * that range was already loaded, and otherwise asks the presenter, whose answer comes back through
 * onResponseIncomeClassData. That callback toggles the empty placeholder, caches non-empty results
 * and passes them to bindData, which fills the list and builds one ViewPager page per class group.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.telbelix.student.entity.IncomeClassStatistics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.ClassGroupsAdapter;
import com.zalvibex.studentapp.base.BaseViewPagerFragmentAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpFragment;
import com.zalvibex.studentapp.databinding.FragmentIncomeStatisticsLayoutBinding;
import com.zalvibex.studentapp.mvp.presenter.IncomeStatisticsPresenter;
import com.zalvibex.studentapp.mvp.view.IncomeStatisticsView;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.TimePickerUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 收益统计
 */
public class MainStatisticsFragment extends BaseMvpFragment<IncomeStatisticsPresenter, FragmentIncomeStatisticsLayoutBinding>
        implements IncomeStatisticsView, OnRefreshListener {
    /**
     * Argument key for the tab type, whose value is one of the constants below; 1, 3 and 6 are
     * month spans, while 12 selects the custom date range rather than a twelve-month span.
     */
    public static final String MAIN_TAB_TYPE = "main_tab_type";
    public static final int MAIN_TAB_NOE_MONTH = 1;
    public static final int MAIN_TAB_NOE_THREE = 3;
    public static final int MAIN_TAB_NOE_SIX = 6;
    public static final int MAIN_TAB_NOE_MORE = 12;
    private static final String TAG = "IncomeStatistics";
    /**
     * Used for every date formatting and parsing here, so picker results, field text and request
     * dates all share the year-month-day form.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Cache of loaded results keyed by the start and end dates joined with no separator, so two
     * ten-character dates form one twenty-character key; a pull-to-refresh empties it.
     */
    private ConcurrentHashMap<String, IncomeClassStatistics> requestMap = new ConcurrentHashMap<>();
    private ClassGroupsAdapter classGroupsAdapter;
    //当前内容加载的类型
    private int nowLoadType = MAIN_TAB_NOE_MONTH;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before calling super.onCreate, so the type is already set while the base class's
        // onCreate runs; a missing key falls back to the one-month tab.
        nowLoadType = getArguments().getInt(MAIN_TAB_TYPE, MAIN_TAB_NOE_MONTH);
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: :" + nowLoadType + "  " + this.toString());
    }


    @Override
    protected void initData() {
        Log.d(TAG, "initData: ==============>" + nowLoadType);
        // The custom tab has no dates until the user picks them, so it loads only through the
        // query button or a refresh.
        if (nowLoadType == MAIN_TAB_NOE_MORE) {
            return;
        }
        loadData();
    }

    @Override
    protected void initViews(View view) {
        Log.d(TAG, "initViews: ==============>" + nowLoadType);
        // Starts with the placeholder shown and the data area hidden; onResponseIncomeClassData
        // swaps them once a non-empty result arrives.
        mBinding.includeNotData.includeNotData.setVisibility(View.VISIBLE);
        mBinding.dataLayout.setVisibility(View.GONE);
        classGroupsAdapter = new ClassGroupsAdapter();
        mBinding.statisticsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.statisticsRecycler.setAdapter(classGroupsAdapter);
        mBinding.refresh.setOnRefreshListener(this);
        mBinding.llDateSelect.setVisibility(nowLoadType == MAIN_TAB_NOE_MORE ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initOnclickListeners() {
        mBinding.tvStartTime.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);
        mBinding.btnQuery.setOnClickListener(this);
    }

    @Override
    protected IncomeStatisticsPresenter createPresenter() {
        return new IncomeStatisticsPresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_income_statistics_layout;
    }

    @Override
    protected void onBindView(@NonNull View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvEndTime:
            case R.id.tvStartTime:
                // Both date fields share this branch: the picker opens on the tapped field's
                // current text, or on today when it is empty, and offers dates from the fixed
                // earliest date in the call up to today.
                String startDate = mBinding.tvStartTime.getText().toString().trim();
                String endDate = mBinding.tvEndTime.getText().toString().trim();
                String nowDate = sdf.format(new Date());
                String defaultDate;
                if (view.getId() == R.id.tvStartTime) {
                    defaultDate = TextUtils.isEmpty(startDate) ? nowDate : startDate;
                } else {
                    defaultDate = TextUtils.isEmpty(endDate) ? nowDate : endDate;
                }
                TimePickerUtils.showYearMonthDayTimePicker(view.getId() ==
                                R.id.tvStartTime ? "请选择开始时间" : "请选择结束时间", mContext,
                        new SimpleDateFormat("yyyy-MM-dd"), "2020-01-01",
                        nowDate, defaultDate, new TimePickerUtils.TimePickerListener() {
                            @Override
                            public void onSelect(String time) {
                                // The chosen date becomes the tapped field's text, which getTime
                                // and the query button later read back.
                                TextView textView = (TextView) view;
                                textView.setText(time);
                                textView.setBackgroundResource(R.drawable.shape_edittext_bg_on);

                            }
                        });
                break;
            case R.id.btnQuery:
                startDate = mBinding.tvStartTime.getText().toString().trim();
                endDate = mBinding.tvEndTime.getText().toString().trim();
                // The query runs only with both dates set and a start not later than the end;
                // equal dates pass because only a strictly greater start time is rejected.
                if (TextUtils.isEmpty(startDate)) {
                    ToastUtils.show(mContext, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endDate)) {
                    ToastUtils.show(mContext, "请选择结束时间");
                    return;
                }
                try {
                    Date startTime = sdf.parse(startDate);
                    Date endTime = sdf.parse(endDate);
                    if (startTime.getTime() > endTime.getTime()) {
                        ToastUtils.show(mContext, "时间选择错误，开始时间大于结束时间,请重新选择~");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadData();
                break;
        }
    }

    @Override
    public void showError(String errorMsg) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, errorMsg);
    }

    @Override
    public void onResponseIncomeClassData(String startDate, String endDate, IncomeClassStatistics infos) {
        dismissWaitingDialog();
        // A result counts as data only when it is non-null with at least one class group; anything
        // else shows the placeholder and is not cached, so the same range is requested again next
        // time.
        boolean isHaveData = infos != null && (infos.classGroups != null && infos.classGroups.size() > 0);
        mBinding.includeNotData.includeNotData.setVisibility(isHaveData ? View.GONE : View.VISIBLE);
        mBinding.dataLayout.setVisibility(isHaveData ? View.VISIBLE : View.GONE);
        if (!isHaveData) {
            ToastUtils.show(mContext, "no data ~");
            return;
        }
        // Stored under the same joined-date key that loadData looks up.
        requestMap.put(String.format("%s%s", startDate, endDate), infos);
        bindData(infos);
    }

    /**
     * 绑定数据
     *
     * @param data
     */
    private void bindData(IncomeClassStatistics data) {
        mBinding.refresh.finishRefresh();
        if (data.classGroups == null || data.classGroups.size() == 0) {
            Log.e(TAG, "bindData: 数据为空");
            return;
        }
        //总收益
        mBinding.tvPrice.setText("总收益：￥" + data.totalAmount);
        mBinding.detailsTabLayout.getTabCount();
        // The list shows groups in the order received, while the tabs below use a reordered copy.
        classGroupsAdapter.setNewInstance(data.classGroups);
        List<IncomeClassStatistics.ClassGroup> groups = new ArrayList<>();
        IncomeClassStatistics.ClassGroup otherClassGroup = null;
        // Moves the group named 其他 behind the others, keeping their order, so groups A, 其他, B
        // become tabs A, B, 其他.
        for (IncomeClassStatistics.ClassGroup classGroup : data.classGroups) {
            if ("其他".equals(classGroup.name)) {
                otherClassGroup = classGroup;
            } else {
                groups.add(classGroup);
            }
        }
        if (otherClassGroup != null) {
            groups.add(otherClassGroup);
        }

        List<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            IncomeClassStatistics.ClassGroup classGroup = groups.get(i);
            ClassGroupsFragment classGroupsFragment = new ClassGroupsFragment();
            Bundle bundle = new Bundle();
            // Each page gets its own group under the "ClassGroups" argument, and its tab title is
            // that group's name at the same index.
            bundle.putSerializable("ClassGroups", classGroup);
            classGroupsFragment.setArguments(bundle);
            fragments.add(classGroupsFragment);
            titles.add(classGroup.name);
        }

        // Removing before adding keeps a single copy of the listener, since bindData runs on every
        // load.
        mBinding.detailsViewPager.removeOnPageChangeListener(mPageChangeListener);
        mBinding.detailsViewPager.addOnPageChangeListener(mPageChangeListener);
        mBinding.detailsViewPager.setAdapter(new BaseViewPagerFragmentAdapter(getChildFragmentManager(), fragments, titles));
        mBinding.detailsTabLayout.setFocusable(true);
        mBinding.detailsTabLayout.setFocusableInTouchMode(true);
        mBinding.detailsTabLayout.requestFocus();
        mBinding.detailsTabLayout.setViewPager(mBinding.detailsViewPager);
        // An offscreen limit equal to the tab count keeps every page alive, so switching tabs does
        // not recreate them.
        mBinding.detailsViewPager.setOffscreenPageLimit(titles.size());
    }


    /**
     * 加载数据
     */
    private void loadData() {
        Log.d(TAG, "loadData: =====》加载数据");
        // getTime returns null only for a custom range with an empty field; otherwise it gives two
        // strings, with an empty start for an unknown type.
        String[] times = getTime(nowLoadType);
        if (times != null && times.length == 2) {
            classGroupsAdapter.setNewInstance(null);
            showWaitingDialog(mContext, "正在获取收益数据，请稍后...");
            String startDate = times[0];
            String endDate = times[1];
            String keys = String.format("%s%s", startDate, endDate);
            IncomeClassStatistics detail = requestMap.get(keys);
            // A cached result goes through the same callback, so the waiting dialog shown above is
            // dismissed there just as for a presenter reply.
            if (detail != null) {
                onResponseIncomeClassData(startDate, endDate, detail);
                return;
            }

            mPresenter.requestIncomeClassData(times[0], times[1]);

        } else {
            ToastUtils.show(mContext, "开始结束时间错误~");
        }
    }


    /**
     * 获取时间
     *
     * @param flag 1 近一个月 3 近三个月 6 最近半年 12 自定义
     * @return
     */
    private String[] getTime(int flag) {
        // Preset ranges end today and start that many months earlier; the custom tab replaces both
        // with the field text.
        String endTime = sdf.format(new Date());//结束时间为今天
        String startTime = "";
        switch (flag) {
            case MAIN_TAB_NOE_MONTH:  //近一个月
                startTime = getBeforeXMonthDate(endTime, -1);
                break;
            case MAIN_TAB_NOE_THREE:  //近三个月
                startTime = getBeforeXMonthDate(endTime, -3);
                break;
            case MAIN_TAB_NOE_SIX:   //近半年
                startTime = getBeforeXMonthDate(endTime, -6);
                break;
            case MAIN_TAB_NOE_MORE:  //更多
                startTime = mBinding.tvStartTime.getText().toString().trim();
                endTime = mBinding.tvEndTime.getText().toString().trim();
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    return null;
                }
                break;
            default:
                startTime = "";
        }
        String[] strings = new String[]{startTime, endTime};
        Log.d(TAG, "getTime: 请求时间为" + Arrays.asList(strings).toString());
        return strings;
    }

    /**
     * 获取前X月
     *
     * @param dateTime 时间
     * @param before   X月
     * @return
     */
    public String getBeforeXMonthDate(String dateTime, int before) {
        // Calendar.add keeps the day where possible and clamps it otherwise, so the 31st moved
        // back one month into a 30-day month gives the 30th; if parsing fails, the current date is
        // formatted instead.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(dateTime));
            calendar.add(Calendar.MONTH, before);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdf.format(calendar.getTime());
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The custom tab refuses to refresh without both dates and closes the refresh header at
        // once; the preset tabs always recompute their range from today.
        if (nowLoadType == MAIN_TAB_NOE_MORE) {
            String startDate = mBinding.tvStartTime.getText().toString().trim();
            String endDate = mBinding.tvEndTime.getText().toString().trim();
            if (TextUtils.isEmpty(startDate)) {
                mBinding.refresh.finishRefresh();
                ToastUtils.show(mContext, "请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(endDate)) {
                mBinding.refresh.finishRefresh();
                ToastUtils.show(mContext, "请选择结束时间");
                return;
            }
        }
        // Emptying the cache makes loadData ask the presenter again; the header closes after a
        // 3000 millisecond delay unless bindData finishes it sooner.
        requestMap.clear();
        mBinding.refresh.finishRefresh(3000);
        loadData();
    }

    /**
     * 更新ViewPager动态改变高度监听
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Requests a new layout pass after each page change, so a pager that measures itself
            // from its current page can take that page's height.
            mBinding.detailsViewPager.requestLayout();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
