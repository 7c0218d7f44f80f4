/*
 * Loads one driving school's details from the server, using the school code and GPS text passed as
 * intent extras, and fills the screen when the response arrives. The screen shows the short name,
 * tag chips, a photo banner that switches between teaching and campus photos, the nearest training
 * ground, related schools, and a tabbed pager of classes, training grounds and sign-up sites. The
 * request callback and onClick share mData and photoType. Taps are ignored until a response has
 * set mData. Tapping a related school opens a new instance of this screen and closes the current
 * one.
 */
package com.zalvibex.studentapp.ui.erp.school;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.ImageBannerAdapter;
import com.zalvibex.studentapp.adapter.RelateSchoolListAdapter;
import com.zalvibex.studentapp.adapter.SchoolTagListAdapter;
import com.zalvibex.studentapp.base.BaseSlidingTabLayoutFragmentAdapter;
import com.zalvibex.studentapp.base.binding.BaseBindingActivity;
import com.zalvibex.studentapp.databinding.ActivitySchoolDetailsBinding;
import com.zalvibex.studentapp.entity.erp.SchoolDetailsData;
import com.zalvibex.studentapp.ui.dialog.SchoolInfoDialog;
import com.zalvibex.studentapp.utils.AppUtils;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.to.aboomy.pager2banner.IndicatorView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SchoolDetailsActivity extends BaseBindingActivity<ActivitySchoolDetailsBinding> {

    /**
     * Set only in onSuccess when the response body is non-null, and null before that.
     */
    private SchoolDetailsData mData;
    private SchoolTagListAdapter mTagAdapter;
    private String mGps;
    private String mSchoolCode;
    private ImageBannerAdapter mImageBannerAdapter;
    /**
     * onClick compares against this value to ignore taps on the photo tab that is already showing.
     */
    private int photoType = 0;//0 教学照片 1 环境照片
    /**
     * Created on the first tap of the school name and reused for later taps.
     */
    private SchoolInfoDialog mSchoolInfoDialog;

    @Override
    protected int initContentView() {
        return R.layout.activity_school_details;
    }

    @Override
    protected void initUi() {
        initAppTitleBar();

        // Only these two photo tabs get a listener in this method; the other ids that onClick
        // handles are not wired here.
        mBinding.tvSchoolPhoto.setOnClickListener(this);
        mBinding.tvCampusPhoto.setOnClickListener(this);
        mImageBannerAdapter = new ImageBannerAdapter(mContext, R.layout.item_school_banner_list);
        mBinding.mBanner.setAdapter(mImageBannerAdapter);
        IndicatorView indicatorView = new IndicatorView(mContext);
        indicatorView.setIndicatorRadius(2);
        indicatorView.setIndicatorColor(Color.parseColor("#FF93C8B0"));
        indicatorView.setIndicatorSelectorColor(Color.parseColor("#FFFFFF"));
        indicatorView.setIndicatorSelectedRatio(2);
        indicatorView.setIndicatorSpacing(10);
        mBinding.mBanner.setIndicator(indicatorView);

        mTagAdapter = new SchoolTagListAdapter();
        // The horizontal layout puts all tags on a single scrolling row.
        mBinding.mTagRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.mTagRecycler.setAdapter(mTagAdapter);
    }

    @Override
    protected void initData() {
        // Both extras are sent unchanged as request parameters, and mGps is also handed on when a
        // related school is opened.
        mGps = getIntent().getStringExtra("GPS");
        mSchoolCode = getIntent().getStringExtra("SchoolCode");
        onRequestData();
    }

    private void onRequestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("SchoolCode", mSchoolCode);
        params.put("GPS", mGps);
        // The waiting dialog opened in onStart is dismissed on both the success and failure paths.
        // getType gives the parser the BaseApiEntity wrapper around SchoolDetailsData.
        Api.getInstance().onRequestSchoolDetailsData(params, new RequestCallback<SchoolDetailsData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据", false);
            }

            @Override
            public void onSuccess(String msg, SchoolDetailsData data) {
                dismissWaitingDialog();
                if (data != null) {
                    mData = data;
                    mBinding.tvSchoolName.setText(data.shortName);
                    // labels is comma-separated, so "a,b" becomes two chips. When labels is empty,
                    // the adapter is not given a new list.
                    if (!TextUtils.isEmpty(data.labels)) {
                        mTagAdapter.setNewInstance(new ArrayList<>(Arrays.asList(data.labels.split(","))));
                    }
                    // Teaching photos take priority. With only campus photos, the switcher is
                    // hidden and photoType is set to 1 so it matches the banner. With neither,
                    // the switcher is hidden and the banner stays empty.
                    if (!TextUtils.isEmpty(data.schoolPhotoUrls)) {
                        // The split URL list feeds the banner. The tab highlight set in the layout
                        // is not changed here, so it still has to match photoType 0.
                        mImageBannerAdapter.setNewInstance(new ArrayList<>(Arrays.asList(mData.schoolPhotoUrls.split(","))));
                    } else if (!TextUtils.isEmpty(data.campusPhotoUrls)) {
                        mBinding.navPhotoType.setVisibility(View.GONE);
                        photoType = 1;
                        mImageBannerAdapter.setNewInstance(new ArrayList<>(Arrays.asList(mData.campusPhotoUrls.split(","))));
                    } else {
                        mBinding.navPhotoType.setVisibility(View.GONE);
                    }
                    // The address row is visible only when nearest-ground JSON is present. The
                    // navigation tap in onClick reads the same object.
                    if (!TextUtils.isEmpty(data.minTrainingGroundJson)) {
                        mBinding.navSchoolAddress.setVisibility(View.VISIBLE);
                        mBinding.tvTrainingAreaAddress.setText(data.getMinTrainingGroundData().locationAdds);
                        // A distance of zero or below shows an empty string, and a positive value
                        // gets a "km" suffix, so 3 becomes "3km".
                        mBinding.tvDistance.setText(data.getMinTrainingGroundData().gpsDistance <= 0 ? "" : (data.getMinTrainingGroundData().gpsDistance + "km"));
                    } else {
                        mBinding.navSchoolAddress.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(data.hotSchoolJson)) {
                        mBinding.navRelatedSchool.setVisibility(View.VISIBLE);
                        mBinding.mRelatedRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                        RelateSchoolListAdapter mRelatedSchoolAdapter = new RelateSchoolListAdapter();
                        mBinding.mRelatedRecycler.setAdapter(mRelatedSchoolAdapter);
                        mRelatedSchoolAdapter.setNewInstance(data.getHotSchoolList());
                        // position indexes a fresh call to getHotSchoolList(), so that list must
                        // match what the adapter was given. Calling finish() after starting the
                        // new screen replaces this one instead of stacking it.
                        mRelatedSchoolAdapter.setOnItemClickListener((adapter, view, position) -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("SchoolCode", data.getHotSchoolList().get(position).code);
                            bundle.putString("GPS", mGps);
                            goToActivity(SchoolDetailsActivity.class, bundle);

                            finish();
                        });
                    } else {
                        mBinding.navRelatedSchool.setVisibility(View.GONE);
                    }
                    // Called only after mData is assigned, because initViewPager reads its JSON
                    // fields.
                    initViewPager();
                } else {
                    // A null body is sent to onFailed, which only dismisses the dialog, so the
                    // message is never shown.
                    onFailed("暂无数据");
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<SchoolDetailsData>>() {
                }.getType();
            }
        });
    }

    /**
     * Adds a tab only for each non-empty JSON field, always in the order classes, training
     * grounds, sign-up sites. The int given to newInstance (0, 1 or 2) names the section, not the
     * tab position. Without class data, the training-ground tab sits at position 0 but still gets
     * 1.
     */
    private void initViewPager() {
        List<String> tabTitleList = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        if (!TextUtils.isEmpty(mData.classJson)) {
            tabTitleList.add("班型");
            mFragments.add(SchoolProjectFragment.newInstance(0, mData.getClassDataList()));
        }
        if (!TextUtils.isEmpty(mData.trainingGroundJson)) {
            tabTitleList.add("训练场");
            mFragments.add(SchoolProjectFragment.newInstance(1, mData.getTrainingGroundList()));
        }
        if (!TextUtils.isEmpty(mData.entrySiteJson)) {
            tabTitleList.add("报名点");
            mFragments.add(SchoolProjectFragment.newInstance(2, mData.getEntrySiteJsonList()));
        }
        mBinding.mViewPager.setNoScroll(false);
        mBinding.mViewPager.setAdapter(new BaseSlidingTabLayoutFragmentAdapter(getSupportFragmentManager(), mFragments, tabTitleList));
        // Keeps every tab's page in memory; with three tabs the limit is 3. ViewPager raises
        // values below 1 to 1, so a school with no tabs still works.
        mBinding.mViewPager.setOffscreenPageLimit(tabTitleList.size());
        mBinding.mTabLayout.setFocusable(true);
        mBinding.mTabLayout.setFocusableInTouchMode(true);
        mBinding.mTabLayout.requestFocus();
        mBinding.mTabLayout.setViewPager(mBinding.mViewPager);
        mBinding.mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps drive the pager directly, which keeps the selected tab and the shown
                // page together.
                mBinding.mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Triggers a new layout of the pager whenever a different page becomes current.
                mBinding.mViewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every tap below reads mData, which stays null until the details arrive.
        if (mData == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.mImgTelPhone://拨打电话
                OtherUtils.callDialPhone(mData.telephone, mContext);
                break;
            case R.id.navSchoolName:
                showSchoolInfoDialog();
                break;
            case R.id.navSchoolAddress://点击导航
                AppUtils.showNavigationDialog(mContext, mData.getMinTrainingGroundData().locationGPS, mData.getMinTrainingGroundData().locationAdds);
                break;
            case R.id.tvCampusPhoto://校区照片
                // A tap on the already-active tab returns at once. If campus URLs are empty, the
                // banner, highlight and photoType all stay unchanged.
                if (photoType == 1) {
                    return;
                }
                if (!TextUtils.isEmpty(mData.campusPhotoUrls)) {
                    mImageBannerAdapter.setNewInstance(new ArrayList<>(Arrays.asList(mData.campusPhotoUrls.split(","))));
                    mBinding.tvCampusPhoto.setBackgroundResource(R.drawable.bg_rectangle_00b277_ra20);
                    mBinding.tvSchoolPhoto.setBackgroundColor(Color.TRANSPARENT);
                    photoType = 1;
                }
                break;
            case R.id.tvSchoolPhoto://教学照片
                // Mirrors the campus branch. When only campus photos exist, onSuccess hides the
                // switcher, so this branch is not reached in that state.
                if (photoType == 0) {
                    return;
                }
                if (!TextUtils.isEmpty(mData.schoolPhotoUrls)) {
                    mImageBannerAdapter.setNewInstance(new ArrayList<>(Arrays.asList(mData.schoolPhotoUrls.split(","))));
                    photoType = 0;
                    mBinding.tvSchoolPhoto.setBackgroundResource(R.drawable.bg_rectangle_00b277_ra20);
                    mBinding.tvCampusPhoto.setBackgroundColor(Color.TRANSPARENT);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The current mData is passed on every show, so a reused dialog always gets the latest
     * details.
     */
    private void showSchoolInfoDialog() {
        if (mSchoolInfoDialog == null) {
            mSchoolInfoDialog = new SchoolInfoDialog(mContext);
        }
        mSchoolInfoDialog.show(mData);
    }
}
