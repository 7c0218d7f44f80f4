package com.cyrenex.android.net;

/**
 * Stand-in for the correction service SDK's environment switch (not served): keeps the chosen
 * configuration type.
 */
public class WzSdkSwitcher {
    private static final WzSdkSwitcher sInstance = new WzSdkSwitcher();
    private int mDevelopConfigType;

    public static WzSdkSwitcher getInstance() {
        return sInstance;
    }

    public void setDevelopConfigType(int type) {
        mDevelopConfigType = type;
    }
}
