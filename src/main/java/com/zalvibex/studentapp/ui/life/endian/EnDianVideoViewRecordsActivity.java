/*
 * Shows three tabs, each an EnDianVideoViewRecordsFragment built with its own key ("CollectVideo",
 * "LikeVideo", "ViewVideo") and -1. The tabs sit in a ViewPager linked to a SlidingTabLayout. The
 * toolbar buttons close the screen, open MineVideoActivity with pos 1, or open
 * EnDianVideoSearchActivity in view-records mode.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.base.BaseSlidingTabLayoutFragmentAdapter;
import com.zalvibex.studentapp.ui.mine.MineVideoActivity;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 恩典视频观看记录
 */
public class EnDianVideoViewRecordsActivity extends BaseActivity {
    @BindView(R.id.tabLayout)SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)NoScrollViewPager mViewPager;
    @BindView(R.id.includeNotData)LinearLayout llNotData;
    @BindView(R.id.tvNotDataTips)TextView tvNotDataTips;

    /**
     * The titles must stay in the same order as the fragments list, because the pager adapter
     * pairs them by position; the count also sets the offscreen limit.
     */
    private List<String> titleList = Arrays.asList("我的收藏", "我的点赞", "观看记录");
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endian_video_view_records);
        ButterKnife.bind(this);

        // 初始化控件
        initView();
    }

    private void initViewPager() {
        EnDianVideoViewRecordsFragment collectFragment = EnDianVideoViewRecordsFragment.newInstance("CollectVideo", -1);
        EnDianVideoViewRecordsFragment likeFragment = EnDianVideoViewRecordsFragment.newInstance("LikeVideo", -1);
        EnDianVideoViewRecordsFragment historyFragment = EnDianVideoViewRecordsFragment.newInstance("ViewVideo", -1);
        fragments.add(collectFragment);
        fragments.add(likeFragment);
        fragments.add(historyFragment);

        mViewPager.setNoScroll(false);
        // The adapter receives the fragments and titles lists as they are, so both must be filled
        // before this point.
        BaseSlidingTabLayoutFragmentAdapter pagerAdapter = new BaseSlidingTabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, titleList);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 with three pages keeps every fragment alive, so switching tabs does not
        // rebuild a page.
        mViewPager.setOffscreenPageLimit(titleList.size());

        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        mTabLayout.requestFocus();
        // 关联ViewPager，用于联动显示
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // A tab tap moves the pager to the matching page.
                mViewPager.setCurrentItem(i);
            }
            @Override
            public void onTabReselect(int i) {
            }

        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void initView() {
        initViewPager();
    }
    /**
     * Only the three ids in the annotation reach this method.
     */
    @OnClick({R.id.frame_toolbar_left, R.id.imgEnDianBuyVideo, R.id.imgSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frame_toolbar_left: finish(); break;
            // 已购视频
            case R.id.imgEnDianBuyVideo: startActivity(new Intent(mContext, MineVideoActivity.class).putExtra("pos",1)); break;
            // 搜索
            case R.id.imgSearch: EnDianVideoSearchActivity.start(mContext, EnDianVideoSearchActivity.SEARCH_TYPE_ENDIAN_VIDEO_VIEW_RECORDS); break;
        }
    }

}
