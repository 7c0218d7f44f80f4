/*
 * Hosts a three-tab coupon screen: a title bar, a sliding tab strip and a pager whose pages are
 * MineCouponFragment instances for status values 0, 1 and 2. onCreate sets the shared tab layout,
 * binds the views, sets the title and then builds the pager. The tab strip and the pager are
 * linked both ways through listeners, and both write the selected index into vpPosition.
 */
package com.zalvibex.studentapp.ui.mine.coupon;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.base.BaseSlidingTabLayoutFragmentAdapter;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineCouponActivity extends BaseActivity {
    @BindView(R.id.appTitleBar)
    AppTitleBar mAppTitleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;

    /**
     * Tab titles in the same order as the fragments added in initViewPager; the adapter pairs them
     * by index, so both lists must keep the same length.
     */
    private List<String> titleList = new ArrayList<>(Arrays.asList("待使用", "已使用", "已失效"));
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Last selected page index, written by both the tab listener and the page listener; nothing
     * else in this class reads it.
     */
    private int vpPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_baser_tab_viewpage);
        ButterKnife.bind(this);

        initAppTitleBar();
        mAppTitleBar.getTitleTv().setText("优惠券");
        initUi();
    }

    protected void initUi() {
        initViewPager();
    }

    private void initViewPager() {
        // The list index matches the status given to each fragment: page 0 requests status 0, page
        // 1 status 1, page 2 status 2.
        fragments.add(MineCouponFragment.newInstance(0));
        fragments.add(MineCouponFragment.newInstance(1));
        fragments.add(MineCouponFragment.newInstance(2));

        // Passing false keeps swiping between pages enabled.
        mViewPager.setNoScroll(false);
        mViewPager.setAdapter(new BaseSlidingTabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, titleList));
        // A limit equal to the tab count (3) keeps every page alive once created, so switching
        // tabs does not recreate a fragment or refetch its first page.
        mViewPager.setOffscreenPageLimit(titleList.size());

        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        mTabLayout.requestFocus();
        // Must follow setAdapter, because the tab strip reads the page count and titles from the
        // pager's adapter.
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                vpPosition = position;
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
                vpPosition = position;
                // Asks the pager to lay out again for the newly selected page.
                mViewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
