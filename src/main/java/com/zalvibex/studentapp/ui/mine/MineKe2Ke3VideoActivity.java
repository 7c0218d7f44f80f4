/*
 * A two-tab screen of video lists, holding one MineVideoFragment per subject, 2 and 3, each told
 * its subject through a "subject" argument. The pager takes its pages from HomeFragmentAdapter and
 * the sliding tab strip is linked to it. Both the tab-select listener and the page-change listener
 * make the selected title 18 and the previous one 16, and they share vpPosition to know which
 * title is currently enlarged.
 */
package com.zalvibex.studentapp.ui.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.HomeFragmentAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineKe2Ke3VideoActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vpFragment)
    NoScrollViewPager vpFragment;

    /**
     * The titles follow the order of the fragments list. Their count also sets the offscreen page
     * limit.
     */
    private List<String> titles = new ArrayList<String>(Arrays.asList(new String[]{"科目二", "科目三"}));
    /**
     * vpPosition is the index of the title now drawn at size 18. It starts at 0 to match the
     * pager's first page.
     */
    private int vpPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_ke2_ke3_video);
        ButterKnife.bind(this);
        initAppTitleBar();
        initView();
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();

        MineVideoFragment mineVideoFragmentKe2 = new MineVideoFragment();
        Bundle argsKe2 = new Bundle();
        // The subject goes in as a fragment argument, set before the fragment is handed to the
        // adapter.
        argsKe2.putInt("subject", 2);
        mineVideoFragmentKe2.setArguments(argsKe2);

        MineVideoFragment mineVideoFragmentKe3 = new MineVideoFragment();
        Bundle argsKe3 = new Bundle();
        argsKe3.putInt("subject", 3);
        mineVideoFragmentKe3.setArguments(argsKe3);

        fragments.add(mineVideoFragmentKe2);
        fragments.add(mineVideoFragmentKe3);

        vpFragment.setNoScroll(false);
        vpFragment.setAdapter(new HomeFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the title count, which is 2, keeps every page alive rather than
        // rebuilding it on each switch.
        vpFragment.setOffscreenPageLimit(titles.size());

        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        mTabLayout.requestFocus();
        // The pager already has its adapter here, which the tab strip reads its tabs from.
        mTabLayout.setViewPager(vpFragment);
        // The first title is enlarged by hand because neither listener fires for the page shown at
        // start.
        mTabLayout.getTitleView(vpPosition).setTextSize(18);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpFragment.setCurrentItem(position);
                // Shrinking the old title before enlarging the new one keeps the sizes right even
                // if both listeners handle the same change and vpPosition already equals position.
                mTabLayout.getTitleView(vpPosition).setTextSize(16);
                mTabLayout.getTitleView(position).setTextSize(18);
                vpPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe reaches only this listener, which applies the same resize and records
                // the new index.
                mTabLayout.getTitleView(vpPosition).setTextSize(16);
                mTabLayout.getTitleView(position).setTextSize(18);
                vpPosition = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }
}
