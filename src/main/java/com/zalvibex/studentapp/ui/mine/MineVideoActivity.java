/*
 * Hosts two purchased-video lists as tabs over a view pager. It opens on the tab index passed in
 * the pos extra, which defaults to 0. The selected tab's title is set to size 18 and the previous
 * one is reset to 16, with pos recording which title is currently enlarged. Both the tab-select
 * listener and the page-change listener make that swap, so a tab tap and a swipe end in the same
 * state.
 */
package com.zalvibex.studentapp.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.base.BaseSlidingTabLayoutFragmentAdapter;
import com.zalvibex.studentapp.ui.home.MineKe2Ke3VideoFragment;
import com.zalvibex.studentapp.ui.life.endian.EnDianMineVideoFragment;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineVideoActivity extends BaseActivity {


    /**
     * Titles pair with fragments by index: the first title labels MineKe2Ke3VideoFragment and the
     * second labels EnDianMineVideoFragment.
     */
    private List<String> titleList = Arrays.asList("科二科三", "恩典教育");

    private List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.appTitleBar)
    AppTitleBar mAppTitleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;

    /**
     * Index of the tab whose title is currently at the larger size.
     */
    int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_baser_tab_viewpage);
        ButterKnife.bind(this);
        initAppTitleBar();
        mAppTitleBar.getTitleTv().setText("已购视频");
        initView();

    }

    public void initView() {
        // Read before the pager is built, because both the opening page and the first enlarged
        // title depend on it.
        pos =  getIntent().getIntExtra("pos", 0);
        initViewPager();
    }

    private void initViewPager() {

        fragments.add(new MineKe2Ke3VideoFragment());
        fragments.add(new EnDianMineVideoFragment());

        mViewPager.setNoScroll(false);
        mViewPager.setAdapter(new BaseSlidingTabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, titleList));
        // The limit equals the tab count, so both fragments are kept alive when switching tabs.
        mViewPager.setOffscreenPageLimit(titleList.size());
        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        mTabLayout.requestFocus();
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(pos);


        // Enlarges the opening tab's title directly, because the listeners below are attached
        // afterwards and only react to later changes.
        mTabLayout.getTitleView(pos).setTextSize(18);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                // A tap can also trigger onPageSelected. Whichever of the two runs second finds
                // pos already equal to position, so it shrinks and then re-enlarges the same
                // title, which ends at 18.
                mTabLayout.getTitleView(pos).setTextSize(16);
                mTabLayout.getTitleView(position).setTextSize(18);
                pos = position;
            }

            @Override
            public void onTabReselect(int position) {
            }

        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.getTitleView(pos).setTextSize(16);
                mTabLayout.getTitleView(position).setTextSize(18);
                pos = position;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The tab strip is hidden only for a single title. With the fixed two-title list it is
        // always shown.
        mTabLayout.setVisibility(titleList.size() == 1 ? View.GONE : View.VISIBLE);
    }


}
