package com.zalvibex.studentapp.ui.wallet;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of the income statistics: its title and the number of months it covers.
 */
public class IncomeTabEntity implements CustomTabEntity {
    public int tabTag;
    public String title;

    public IncomeTabEntity(int tabTag, String title) {
        this.tabTag = tabTag;
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
