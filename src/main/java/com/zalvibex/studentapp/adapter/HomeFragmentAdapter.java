/*
 * Feeds a ViewPager with fragments supplied by the caller and uses the matching strings as page
 * titles.
 */
package com.zalvibex.studentapp.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class HomeFragmentAdapter extends FragmentStatePagerAdapter {

    private List<String> subjectDataList;
    private List<Fragment> fragments;

    public HomeFragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> mainSubjectData) {
        // With this behavior only the visible fragment reaches RESUMED, while the others stop at
        // STARTED.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.subjectDataList = mainSubjectData;
        this.fragments = fragments;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles list, so the fragments list must hold at least as
        // many entries or getItem throws.
        return subjectDataList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return subjectDataList.get(position);
    }
}
