/*
 * Serves a fixed list of fragments to a ViewPager, returning a count of 0 and a null page when the
 * list is null.
 */
package com.zalvibex.studentapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mList;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> data) {
        // With this behavior, only the current page's fragment reaches the resumed state, and
        // off-screen ones stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mList = data;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }


    @Override
    public Fragment getItem(int position) {
        return mList == null ? null : mList.get(position);
    }
}
