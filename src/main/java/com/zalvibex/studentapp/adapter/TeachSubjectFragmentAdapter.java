/*
 * Supplies subject pages to a ViewPager from two parallel lists. One list gives the fragments and
 * the other gives the tab titles and the page count. Both lists must have the same order and
 * length.
 */
package com.zalvibex.studentapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvibex.studentapp.entity.user.TeachSubjectData;

import java.util.List;

public class TeachSubjectFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<TeachSubjectData> subjectDataList;

    public TeachSubjectFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<TeachSubjectData> list) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older behaviour, in which the current page's
        // fragment is told of its visibility through setUserVisibleHint.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.subjectDataList = list;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment instances from the list are handed back each time. The pager adapter
        // saves and restores their state when pages leave and re-enter range.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the subject list, not the fragment list. A shorter fragment list
        // would throw when the pager asks for a missing index.
        return subjectDataList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return subjectDataList.get(position).getSubjectName();
    }
}
