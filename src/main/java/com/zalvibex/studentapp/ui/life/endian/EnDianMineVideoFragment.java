/*
 * Shows the user's own videos as tabs, one per video class plus a leading "全部" tab. The class list
 * is loaded asynchronously through AppCache. On success, initViewPager builds parallel title and
 * fragment lists, with each page being an EnDianVideoViewRecordsFragment created with the
 * "MineVideo" tag and a class ID. It then wires the pager to the sliding tab layout in both
 * directions. On failure, the message is shown as a toast and the placeholder layout becomes
 * visible.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.base.BaseSlidingTabLayoutFragmentAdapter;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.EnDianVideoClassData;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的视频
 */
public class EnDianMineVideoFragment extends BaseFragment {
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.detailsTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.detailsViewPager)
    NoScrollViewPager mViewPager;

    /**
     * titleList and fragments are parallel: index i of each describes the same tab.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_endian_mine_video, container, false);
        ButterKnife.bind(this, view);
        // Removes any existing parent so the returned view can be attached by the fragment
        // manager.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The class request is started once the view exists, because its callback updates bound
        // views.
        super.onViewCreated(view, savedInstanceState);
        //请求网络数据，初始化数据
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        AppCache.getInstance().getEduVideoClass(new AsynOperationListener<List<EnDianVideoClassData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onFinish(boolean isSuccess, String message, List<EnDianVideoClassData> data) {
                dismissWaitingDialog();
                // On success the placeholder is hidden and the tabs are built from the returned
                // classes. On failure only the placeholder is shown.
                if (isSuccess) {
                    llNotData.setVisibility(View.GONE);
                    initViewPager(data);
                } else {
                    ToastUtils.show(mContext, message);
                    llNotData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化分类页面
     */
    private void initViewPager(List<EnDianVideoClassData> classData) {
        // Clearing first stops a repeated call from duplicating tabs.
        titleList.clear();
        fragments.clear();
        for (int i = 0; i < classData.size(); i++) {
            titleList.add(classData.get(i).getClassName());
            fragments.add(EnDianVideoViewRecordsFragment.newInstance("MineVideo", classData.get(i).getClassID()));
        }
        //添加全部
        titleList.add(0, "全部");
        // The "全部" tab is inserted at index 0 after the loop and uses class ID 0. For example,
        // classes A and B give the tabs 全部, A, B.
        fragments.add(0, EnDianVideoViewRecordsFragment.newInstance("MineVideo", 0));
        mViewPager.setNoScroll(false);
        mViewPager.setAdapter(new BaseSlidingTabLayoutFragmentAdapter(getChildFragmentManager(), fragments, titleList));
        // Sets the offscreen limit to the tab count, so every page is kept alive. For example,
        // three tabs give a limit of 3.
        mViewPager.setOffscreenPageLimit(titleList.size());

        //让TabLayout获取焦点
        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        // Requests focus for the tab layout once it is set focusable, so it takes focus ahead of
        // the pages below.
        mTabLayout.requestFocus();
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting a tab moves the pager to the matching page, since titles and fragments
                // share their indexes.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Asks the pager to lay out again after a page change, so it can re-measure for
                // the newly selected page.
                mViewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
