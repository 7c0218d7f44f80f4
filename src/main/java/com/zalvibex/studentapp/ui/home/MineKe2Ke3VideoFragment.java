/*
 * Shows two MineVideoFragment pages under a sliding tab bar, one built with subject 2 and one with
 * subject 3, labelled by titles in the same order. onCreateView inflates and binds the layout.
 * onViewCreated then runs initView, which fills the pager and links tabs to pages. Both a tab tap
 * and a page change store the current index in vpPosition.
 */
package com.zalvibex.studentapp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.HomeFragmentAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.ui.mine.MineVideoFragment;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineKe2Ke3VideoFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vpFragment)
    NoScrollViewPager vpFragment;

    /**
     * TabLayout的title
     */
    private List<String> titles = new ArrayList<>(Arrays.asList("科目二", "科目三"));
    /**
     * Index of the page last selected, 0 or 1. Both the tab listener and the pager listener update
     * it.
     */
    private int vpPosition = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager attaches the view itself.
        View root = inflater.inflate(R.layout.fragment_mine_ke2_ke3_video, container, false);
        ButterKnife.bind(this, root);
        // The returned view must have no parent when the fragment manager adds it, so any existing
        // parent is detached first.
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent != null) {
            parent.removeView(root);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        List<Fragment> mFragmentList = new ArrayList<>();
        // Each child reads its subject from the "subject" argument: ke2 gets 2 and ke3 gets 3. The
        // list order must match titles so that tab i shows page i.
        MineVideoFragment fragmentKe2 = new MineVideoFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("subject", 2);
        fragmentKe2.setArguments(bundle1);

        MineVideoFragment fragmentKe3 = new MineVideoFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("subject", 3);
        fragmentKe3.setArguments(bundle2);

        mFragmentList.add(fragmentKe2);
        mFragmentList.add(fragmentKe3);

        vpFragment.setNoScroll(false);
        // The child fragment manager ties the pages to this fragment's lifecycle.
        vpFragment.setAdapter(new HomeFragmentAdapter(getChildFragmentManager(), mFragmentList, titles));
        // With two titles the limit is 2, which covers the one neighbouring page, so both pages
        // stay created while switching.
        vpFragment.setOffscreenPageLimit(titles.size());

        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        mTabLayout.requestFocus();
        mTabLayout.setViewPager(vpFragment);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpFragment.setCurrentItem(position);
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
                vpPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
