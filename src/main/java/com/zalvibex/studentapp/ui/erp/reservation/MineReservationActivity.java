/*
 * Shows four reservation-record tabs, each a MineReservationFragment made with its own status
 * code, and keeps the tab strip and the pager in step. onCreate binds the views, sets the title
 * and builds the pager starting at the "pos" extra. The pos field then tracks the selected tab, so
 * each listener can shrink the old title to 16 and enlarge the new one to 18.
 */
package com.zalvibex.studentapp.ui.erp.reservation;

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
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的预约
 */
public class MineReservationActivity extends BaseActivity {

    @BindView(R.id.appTitleBar)
    AppTitleBar mAppTitleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;


    /**
     * Titles in display order; title i labels fragment i, so the status codes added in
     * initViewPager must follow this order.
     */
    private List<String> titleList = Arrays.asList("待教学", "已完成", "已取消", "待评价");
    private List<Fragment> fragments = new ArrayList<>();
    //选中的pos
    int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_baser_tab_viewpage);
        ButterKnife.bind(this);
        initAppTitleBar();
        mAppTitleBar.getTitleTv().setText("预约记录");
        initView();
    }

    public void initView() {
        pos = getIntent().getIntExtra("pos", 0);
        initViewPager();
    }

    private void initViewPager() {
        // Status codes 1, 4, 2 and 10 pair with the first to fourth titles.
        fragments.add(MineReservationFragment.newInstance(1));
        fragments.add(MineReservationFragment.newInstance(4));
        fragments.add(MineReservationFragment.newInstance(2));
        fragments.add(MineReservationFragment.newInstance(10));
        mViewPager.setNoScroll(false);
        // The offscreen limit set below is titleList.size(), 4, which exceeds the 3 pages that can
        // lie beside any page, so all four fragments stay created while switching.
        mViewPager.setAdapter(new BaseSlidingTabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, titleList));
        //缓存的页面个数
        mViewPager.setOffscreenPageLimit(titleList.size());
        //获取焦点
        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        mTabLayout.requestFocus();
        mTabLayout.setViewPager(mViewPager);
        // pos comes from the caller, 0 when the extra is absent, and is used directly as both the
        // page index and the title index.
        mViewPager.setCurrentItem(pos);
        mTabLayout.getTitleView(pos).setTextSize(18);
        //tab监听-点击tab页签切换到对应viewpager的页
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int pos) {
                mViewPager.setCurrentItem(pos);
                // The parameter shadows the field, hence the qualified name. Both listeners update
                // the same field, so either one leaves only the newly selected title at 18.
                mTabLayout.getTitleView(MineReservationActivity.this.pos).setTextSize(16);
                mTabLayout.getTitleView(pos).setTextSize(18);
                MineReservationActivity.this.pos = pos;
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
            public void onPageSelected(int pos) {
                mTabLayout.getTitleView(MineReservationActivity.this.pos).setTextSize(16);
                mTabLayout.getTitleView(pos).setTextSize(18);
                MineReservationActivity.this.pos = pos;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The strip is hidden only when one title exists; with the four titles above it always
        // shows.
        mTabLayout.setVisibility(titleList.size() == 1 ? View.GONE : View.VISIBLE);
    }

}
