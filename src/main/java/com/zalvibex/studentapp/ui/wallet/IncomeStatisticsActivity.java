/*
 * Hosts one MainStatisticsFragment per period tab in a view pager joined to a tab strip, built
 * once in initUi. Each fragment receives its tab's tabTag under "main_tab_type" and does its own
 * loading, so the activity uses no presenter and has no data to load.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseViewPagerFragmentAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityIncomeStatisticsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description:收益统计
 */
public class IncomeStatisticsActivity extends BaseMvpActivity<BasePresenter, ActivityIncomeStatisticsBinding> {

    private static final String TAG = "StatisticsActivity";
    /**
     * The tags 1, 3 and 6 match the month counts in their titles; the last tab passes 12 under a
     * "more" title.
     */
    private List<IncomeTabEntity> mainTabsTitles = Arrays.asList(new IncomeTabEntity(1, "1个月"),
            new IncomeTabEntity(3, "3个月"),
            new IncomeTabEntity(6, "6个月"),
            new IncomeTabEntity(12, "更多>")
    );

    @Override
    protected int initContentView() {
        return R.layout.activity_income_statistics;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because the screen makes no requests of its own.
        return null;
    }

    @Override
    protected void initUi() {
        initViewPager();
    }

    public void initViewPager() {
        List<Fragment> mFragments = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();
        for (int i = 0; i < mainTabsTitles.size(); i++) {
            IncomeTabEntity tabEntity = mainTabsTitles.get(i);
            mTitles.add(tabEntity.getTabTitle());
            MainStatisticsFragment mainStatisticsFragment = new MainStatisticsFragment();
            Bundle b = new Bundle();
            b.putInt("main_tab_type", tabEntity.tabTag);
            mainStatisticsFragment.setArguments(b);
            mFragments.add(mainStatisticsFragment);
        }
        mBinding.viewPager.setNoScroll(true);
        BaseViewPagerFragmentAdapter mAdapter = new BaseViewPagerFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mBinding.viewPager.setAdapter(mAdapter);
        // The limit equals the page count (4 here), so every fragment is kept alive once it is
        // created instead of being rebuilt on return.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mBinding.tabLayout.setFocusable(true);
        mBinding.tabLayout.setFocusableInTouchMode(true);
        mBinding.tabLayout.requestFocus();
        // The strip is bound only after the adapter is set, so it can read the page titles from
        // it.
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getToolbarTitle() {
        return "收益统计";
    }

    @Override
    public void onClick(View v) {

    }
}
