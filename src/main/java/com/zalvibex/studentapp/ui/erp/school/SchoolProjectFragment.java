/*
 * Shows a short preview, at most three entries, of one kind of school item list, chosen by an
 * integer type passed in the arguments. Type 0 rows open class details, type 1 rows offer
 * navigation from the address, and type 2 rows offer navigation and a phone call. A "look more"
 * link hands the full list and type to SchoolProjectListActivity.
 */
package com.zalvibex.studentapp.ui.erp.school;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.SchoolProjectAdapter;
import com.zalvibex.studentapp.base.binding.BaseViewBindFragment;
import com.zalvibex.studentapp.databinding.FragmentSchoolProjectBinding;
import com.zalvibex.studentapp.entity.erp.SchoolProjectData;
import com.zalvibex.studentapp.utils.AppUtils;
import com.zalvibex.studentapp.utils.OtherUtils;

import java.io.Serializable;
import java.util.List;

public class SchoolProjectFragment extends BaseViewBindFragment<FragmentSchoolProjectBinding> {

    /**
     * Stays -1 until initData reads the arguments.
     */
    private int mType = -1;
    private List<SchoolProjectData> mData;
    private SchoolProjectAdapter mAdapter;

    /**
     * Use this factory so the type and list travel in the arguments that initData later reads.
     */
    public static Fragment newInstance(int type, List<SchoolProjectData> data) {
        SchoolProjectFragment fragment = new SchoolProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        // The list is stored with a cast, so the runtime list object must itself be Serializable.
        bundle.putSerializable("Data", (Serializable) data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initOnclickListeners() {
        mBinding.tvLookMore.setOnClickListener(this);
    }

    @Override
    protected void initViews(View mContentView) {
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_school_project;
    }

    @Override
    protected void initData() {
        mType = getArguments().getInt("Type", -1);
        mData = (List<SchoolProjectData>) getArguments().getSerializable("Data");
        // The type picks the row layout and which child views react to clicks. For example, type 2
        // registers both the address and the phone icon.
        switch (mType) {
            case 0:
                mAdapter = new SchoolProjectAdapter(R.layout.item_school_project_bx, mType);
                break;
            case 1:
                mAdapter = new SchoolProjectAdapter(R.layout.item_school_project_xlc, mType);
                mAdapter.addChildClickViewIds(R.id.tvAddress);
                break;
            case 2:
                mAdapter = new SchoolProjectAdapter(R.layout.item_school_project_bmd, mType);
                mAdapter.addChildClickViewIds(R.id.tvAddress, R.id.imgPhone);
                break;
        }
        mBinding.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mRecycler.setAdapter(mAdapter);

        // Only the first three items are shown. With 5 items, rows 0–2 appear and the label reads
        // "查看更多（2）".
        mAdapter.setNewInstance(mData.size() > 3 ? mData.subList(0, 3) : mData);
        if (mData.size() > 3) {
            mBinding.tvLookMore.setVisibility(View.VISIBLE);
            mBinding.tvLookMore.setText("查看更多（" + (mData.size() - 3) + "）");
        } else {
            mBinding.tvLookMore.setVisibility(View.GONE);
        }
        // Positions index mData directly, which is correct because the preview is the first
        // entries of mData.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            if (mType == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Data", mData.get(position));
                goToActivity(SchoolClassDetailsActivity.class, bundle);
            }
        }));
        // Child clicks come only from the ids registered in the type switch above, so type 0 rows
        // never reach here.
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
    protected void onBindView(View contentView, ViewGroup parent, Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLookMore:
                Bundle bundle = new Bundle();
                bundle.putInt("Type", mType);
                // The full list goes out under the same "Type" and "Data" keys that
                // SchoolProjectListActivity reads from its intent.
                bundle.putSerializable("Data", (Serializable) mData);
                goToActivity(SchoolProjectListActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
