/*
 * Shows the complete list of one kind of school item, with the type and data taken from the
 * launching intent. The type sets the title, the row layout and the clickable child views, and
 * mirrors the preview fragment's behaviour without its three-item limit.
 */
package com.zalvibex.studentapp.ui.erp.school;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.SchoolProjectAdapter;
import com.zalvibex.studentapp.base.binding.BaseBindingActivity;
import com.zalvibex.studentapp.databinding.ActivitySchoolProjectListBinding;
import com.zalvibex.studentapp.entity.erp.SchoolProjectData;
import com.zalvibex.studentapp.utils.AppUtils;
import com.zalvibex.studentapp.utils.OtherUtils;

import java.util.List;

/**
 * 全部班制、报名点、训练场
 */
public class SchoolProjectListActivity extends BaseBindingActivity<ActivitySchoolProjectListBinding> {

    private int mType = -1;
    private List<SchoolProjectData> mData;
    private SchoolProjectAdapter mAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_school_project_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initUi() {
        initAppTitleBar();
        // The keys "Data" and "Type" match those written by SchoolProjectFragment's "look more"
        // click.
        mData = (List<SchoolProjectData>) getIntent().getSerializableExtra("Data");
        mType = getIntent().getIntExtra("Type", -1);

        // Type 0 is classes, 1 training grounds and 2 registration points, judged by the titles
        // set below.
        switch (mType) {
            case 0:
                mBinding.appTitleBar.getTitleTv().setText("全部班制");
                mAdapter = new SchoolProjectAdapter(R.layout.item_school_project_bx, mType);
                break;
            case 1:
                mBinding.appTitleBar.getTitleTv().setText("全部训练场");
                mAdapter = new SchoolProjectAdapter(R.layout.item_school_project_xlc, mType);
                mAdapter.addChildClickViewIds(R.id.tvAddress);
                break;
            case 2:
                mBinding.appTitleBar.getTitleTv().setText("全部报名点");
                mAdapter = new SchoolProjectAdapter(R.layout.item_school_project_bmd, mType);
                mAdapter.addChildClickViewIds(R.id.tvAddress, R.id.imgPhone);
                break;
        }
        mBinding.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mRecycler.setAdapter(mAdapter);
        // The whole list is shown, unlike the fragment's three-item preview.
        mAdapter.setNewInstance(mData);
        // Only type 0 rows respond to a row tap. They pass the selected item on to
        // SchoolClassDetailsActivity.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            if (mType == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Data", mData.get(position));
                goToActivity(SchoolClassDetailsActivity.class, bundle);
            }
        }));
        // The phone icon dials that row's leader phone, and the address opens a navigation dialog
        // with its stored GPS and address text.
        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.imgPhone:
                    OtherUtils.callDialPhone(mData.get(position).leaderPhone, mContext);
                    break;
                case R.id.tvAddress:
                    AppUtils.showNavigationDialog(mContext, mData.get(position).locationGPS, mData.get(position).locationAdds);
                    break;
            }
        }));
    }

    @Override
    public void onClick(View v) {
    }

}
