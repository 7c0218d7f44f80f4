/*
 * Lists the product groups of one area group, read from the starting Intent as a serialized
 * AreaGroup plus a class-name string. initData and getToolbarTitle both load the AreaGroup lazily
 * into the same field, so whichever runs first does the lookup and the other reuses the result. No
 * presenter is used: createPresenter returns null.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.student.entity.IncomeClassStatistics;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.IncomeStatisticsProductGroupAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityAreagroupStatisticsLayoutBinding;

public class AreaGroupStatisticsActivity extends BaseMvpActivity<BasePresenter, ActivityAreagroupStatisticsLayoutBinding> {

    /**
     * Extra keys the caller must use when starting this activity: AREA_GROUP holds the
     * serializable AreaGroup, and CLASS_NAME holds the class-name string.
     */
    public static final String AREA_GROUP = "AreaGroup";
    public static final String CLASS_NAME = "ClassName";
    private IncomeStatisticsProductGroupAdapter adapter;
    private IncomeClassStatistics.AreaGroup areaGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initUi() {

    }

    @Override
    protected void initData() {
        if (areaGroup == null) {
            areaGroup = (IncomeClassStatistics.AreaGroup) getIntent().getSerializableExtra(AREA_GROUP);
        }
        // A missing extra, a null list and an empty list all end here. The no-data text is shown,
        // and no adapter is created.
        if (areaGroup == null || areaGroup.productGroups == null || areaGroup.productGroups.size() == 0) {
            mBinding.noDataTextView.setVisibility(View.VISIBLE);
            mBinding.recycler.setVisibility(View.GONE);
            return;
        }
        mBinding.noDataTextView.setVisibility(View.GONE);
        mBinding.recycler.setVisibility(View.VISIBLE);


        String name = getIntent().getStringExtra(CLASS_NAME);
        // The adapter receives the class name as well as the groups. The groups are passed in only
        // after the layout manager and adapter are attached.
        adapter = new IncomeStatisticsProductGroupAdapter(name);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recycler.setAdapter(adapter);
        adapter.setNewInstance(areaGroup.productGroups);
    }

    @Override
    protected String getToolbarTitle() {
        if (areaGroup == null) {
            areaGroup = (IncomeClassStatistics.AreaGroup) getIntent().getSerializableExtra(AREA_GROUP);
        }
        String className = getIntent().getStringExtra(CLASS_NAME);
        // Example: a class name of "Math" and an area group named "North" give the title
        // "Math(North)". If the CLASS_NAME extra is missing, string concatenation produces
        // "null(North)".
        return className + "(" + areaGroup.name + ")";
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_areagroup_statistics_layout;
    }
}
