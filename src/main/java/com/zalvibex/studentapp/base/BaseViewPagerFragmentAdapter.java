/*
 * Feeds a ViewPager with the given fragments, using the string list for both page titles and page
 * count, so the fragment list must have at least as many entries as the title list. Only the
 * current fragment is resumed.
 */
package com.zalvibex.studentapp.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseViewPagerFragmentAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {


    private List<String> subjectDataList;
    private List<Fragment> fragments;

    public BaseViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> subjectDataList1) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        subjectDataList = subjectDataList1;
        this.fragments = fragments;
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
