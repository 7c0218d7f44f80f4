/*
 * Shows three pages of teaching records under a sliding tab strip, one fragment per tab, and lets
 * the user switch between them by tapping a tab or swiping. The first two pages are
 * EquipmentTeachRecordsFragment with "Type" set to "Voice" or "FreeTime". The third is
 * EquipmentTeachKe2Ke3RecordsFragment with "PayTime". The "pos" intent extra picks the page shown
 * first. Both the tab listener and the page listener keep the selected title at text size 18 and
 * the previously selected one at 16, using vpPosition as their shared record of which title is
 * enlarged.
 */
package com.zalvibex.studentapp.ui.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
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

public class EquipmentTeachRecordsActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vpFragment)
    NoScrollViewPager vpFragment;

    /**
     * Tab titles in the same order as the fragments added to mFragmentList. Its size also sets the
     * offscreen page limit.
     */
    private List<String> titles = new ArrayList<>(Arrays.asList("线路播报", "实车教学", "共享教学"));

    /**
     * Index of the tab whose title is currently enlarged. Each listener reads it to shrink the old
     * title before overwriting it.
     */
    private int vpPosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_teach_records);
        ButterKnife.bind(this);
        initAppTitleBar();
        initView();
    }


    private void initView() {
        // Defaults to the first page. The value indexes both the pager and the tab titles, so it
        // is expected to be 0, 1 or 2.
        vpPosition = getIntent().getIntExtra("pos", 0);
        List<Fragment> mFragmentList = new ArrayList<>();
        EquipmentTeachRecordsFragment voiceFragment = new EquipmentTeachRecordsFragment();
        Bundle voiceBundle = new Bundle();
        voiceBundle.putString("Type", "Voice");
        voiceFragment.setArguments(voiceBundle);
        EquipmentTeachRecordsFragment freeFragment = new EquipmentTeachRecordsFragment();
        Bundle freeBundle = new Bundle();
        freeBundle.putString("Type", "FreeTime");
        freeFragment.setArguments(freeBundle);
        EquipmentTeachKe2Ke3RecordsFragment offFragment = new EquipmentTeachKe2Ke3RecordsFragment();
        Bundle offBundle = new Bundle();
        offBundle.putString("Type", "PayTime");
        offFragment.setArguments(offBundle);
        mFragmentList.add(voiceFragment);
        mFragmentList.add(freeFragment);
        mFragmentList.add(offFragment);
        vpFragment.setNoScroll(false);
        vpFragment.setAdapter(new HomeFragmentAdapter(getSupportFragmentManager(), mFragmentList, titles));

        // A limit of 3 with 3 pages keeps every page's fragment alive once created instead of
        // destroying it when it goes off screen.
        vpFragment.setOffscreenPageLimit(titles.size());

        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        mTabLayout.requestFocus();

        // The strip is attached before the pager moves to vpPosition, so the strip follows that
        // initial page.
        mTabLayout.setViewPager(vpFragment);
        vpFragment.setCurrentItem(vpPosition);
        // Only the starting title is enlarged here; the others keep their layout size until a
        // selection resets them to 16.
        mTabLayout.getTitleView(vpPosition).setTextSize(18);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // setCurrentItem on a new page also fires onPageSelected below, which resizes
                // first and updates vpPosition. The following lines then end with the same sizes.
                vpFragment.setCurrentItem(position);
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes as well as tab taps, so titles track the page however it was
                // reached.
                mTabLayout.getTitleView(vpPosition).setTextSize(16);
                mTabLayout.getTitleView(position).setTextSize(18);
                vpPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
