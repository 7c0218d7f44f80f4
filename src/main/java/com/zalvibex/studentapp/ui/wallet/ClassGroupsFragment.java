/*
 * Lists the area groups of one class group, which is passed in the fragment arguments under
 * CLASS_GROUPS. A null or empty group shows the no-data view instead of the list. Tapping a row
 * opens AreaGroupStatisticsActivity with that area group and the class name. The fragment has no
 * presenter and no click handling of its own.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telbelix.student.entity.IncomeClassStatistics;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.AreaGroupAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpFragment;
import com.zalvibex.studentapp.databinding.FragmentIncomestatisticsDetailsLayoutBinding;

public class ClassGroupsFragment extends BaseMvpFragment<BasePresenter, FragmentIncomestatisticsDetailsLayoutBinding> {

    public static final String CLASS_GROUPS = "ClassGroups";
    private AreaGroupAdapter adapter;

    @Override
    protected void onBindView(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // Assumes arguments were set when the fragment was created; a null Bundle would throw
        // here.
        IncomeClassStatistics.ClassGroup classGroup = (IncomeClassStatistics.ClassGroup) arguments.getSerializable(CLASS_GROUPS);
        // A null group, a null list and an empty list all lead to the same no-data view.
        if (classGroup == null || classGroup.areaGroups == null || classGroup.areaGroups.size() == 0) {
            mBinding.noDataTextView.setVisibility(View.VISIBLE);
            mBinding.recycler.setVisibility(View.GONE);
        } else {
            mBinding.noDataTextView.setVisibility(View.GONE);
            mBinding.recycler.setVisibility(View.VISIBLE);
            adapter = new AreaGroupAdapter(classGroup.name);
            mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recycler.setAdapter(adapter);
            adapter.setNewInstance(classGroup.areaGroups);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The position indexes the same list given to the adapter through
                    // setNewInstance, so the row and the area group match.
                    IncomeClassStatistics.AreaGroup areaGroup = classGroup.areaGroups.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AreaGroup", areaGroup);
                    bundle.putString("ClassName", classGroup.name);
                    goToActivity(AreaGroupStatisticsActivity.class, bundle);

                }
            });
        }
    }

    @Override
    protected void initOnclickListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_incomestatistics_details_layout;
    }
}
