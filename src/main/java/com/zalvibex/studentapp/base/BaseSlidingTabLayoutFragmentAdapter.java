/*
 * Pager adapter that pairs a list of fragments with a list of tab titles by index. The page count
 * comes from the title list, so the fragment list needs at least as many entries; with three
 * titles, getItem is asked for positions 0 to 2.
 */
package com.zalvibex.studentapp.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseSlidingTabLayoutFragmentAdapter extends FragmentStatePagerAdapter{


    private List<Fragment> fragments;
    private List<String> subjectDataList;
    public BaseSlidingTabLayoutFragmentAdapter(FragmentManager fm, List<Fragment> fragments
            , List<String> subjectDataList) {
        // Only the visible page reaches the resumed state; the other pages are held at most at
        // started.
        super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.subjectDataList = subjectDataList;
        this.fragments=fragments;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return subjectDataList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return subjectDataList.get(position);
    }
}
