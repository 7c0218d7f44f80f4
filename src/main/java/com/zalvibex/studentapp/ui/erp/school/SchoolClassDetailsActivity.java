/*
 * Shows one class package whose data arrives whole in the launching intent, with no request of its
 * own. initData reads the object stored under "Data" and fills the cover image, name, description,
 * price, vehicle type, brands, pick-up method and a vertical list of price rows. getDesc and
 * getWeekDesc turn the per-vehicle student counts and the training hours into display text.
 */
package com.zalvibex.studentapp.ui.erp.school;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.SchoolClassPricesListAdapter;
import com.zalvibex.studentapp.base.binding.BaseBindingActivity;
import com.zalvibex.studentapp.databinding.ActivitySchoolClassDetailsBinding;
import com.zalvibex.studentapp.entity.erp.SchoolProjectData;
import com.zalvibex.studentapp.utils.GlideImageUtils;
import com.zalvibex.studentapp.utils.OtherUtils;

public class SchoolClassDetailsActivity extends BaseBindingActivity<ActivitySchoolClassDetailsBinding> {

    private SchoolProjectData mData;

    @Override
    protected int initContentView() {
        return R.layout.activity_school_class_details;
    }

    @Override
    protected void initUi() {
        initAppTitleBar();

    }

    @Override
    protected void initData() {
        // Precondition: the launching intent must carry a SchoolProjectData under "Data", because
        // every line below reads mData without a null check.
        mData = (SchoolProjectData) getIntent().getSerializableExtra("Data");
        GlideImageUtils.displayImage(mContext, mData.coverPhoto, mBinding.img);
        mBinding.tvName.setText(mData.name);
        mBinding.tvDesc.setText(mData.describe);
        // The price is shown with a "￥" prefix, so a currentPrice of 3500 displays as "￥3500".
        mBinding.tvPrice.setText("￥" + mData.currentPrice);
        mBinding.tvCarType.setText(mData.trainingType);
        mBinding.tvCarBrands.setText(mData.carBrands);
        mBinding.tvPickUpMethod.setText(mData.pickUpMethod);
        mBinding.tvVehicleAllocation.setText(getDesc());

        mBinding.tvTime.setText(getWeekDesc());

        SchoolClassPricesListAdapter mAdapter = new SchoolClassPricesListAdapter();
        mBinding.mPriceRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mPriceRecycler.setAdapter(mAdapter);
        mAdapter.setNewInstance(mData.getPricesDetailList());
    }

    /**
     * Adds one segment for each subject count above zero, each ending in " | ". With subjects2Num
     * 2 and subjects3Num 0, the result is "科目二" + numberToChinese(2) + "人一车". When both counts are
     * zero or below, the buffer stays empty and the length check returns "".
     */
    private String getDesc() {
        StringBuffer str = new StringBuffer();
        if (mData.subjects2Num > 0) {
            str.append("科目二")
                    .append(OtherUtils.numberToChinese(mData.subjects2Num))
                    .append("人一车 | ");
        }
        if (mData.subjects3Num > 0) {
            str.append("科目三")
                    .append(OtherUtils.numberToChinese(mData.subjects3Num))
                    .append("人一车 | ");
        }
        // drop the trailing " | " separator
        return str.length() < 3 ? "" : str.substring(0, str.length() - 3);
    }

    private String getWeekDesc() {
        StringBuffer str = new StringBuffer();
        if (!TextUtils.isEmpty(mData.trainTime)) {
            // trainTime is expected as "start,end", so "08:00,17:00" becomes " | 08:00至17:00".
            // Without a second field nothing is added. Null or empty gives "".
            String[] arr = mData.trainTime.split(",");
            if (arr.length > 1) {
                str.append(" | ").append(arr[0]).append("至").append(arr[1]);
            }
        }
        return str.toString();
    }

    @Override
    public void onClick(View v) {

    }
}
