package com.zalvibex.studentapp.csj;

/**
 * The ads SDK's app id and the ad slot ids the screens ask for.
 */
public enum AdsCodeType {
    APP_ID("YOUR_CSJ_APP_ID"),
    CSJ_OPEN_SCREEN_ADS_ID("YOUR_CSJ_OPEN_SCREEN_ADS_ID"),
    CSJ_OPEN_SCREEN_CODE_ID("YOUR_CSJ_OPEN_SCREEN_CODE_ID"),
    CSJ_CURRENCY_BANNER_ADS_ID("YOUR_CSJ_BANNER_ADS_ID"),
    CSJ_CURRENCY_BANNER_CODE_ID("YOUR_CSJ_BANNER_CODE_ID"),
    CSJ_CURRENCY_FEE_ADS_ID("YOUR_CSJ_FEED_ADS_ID"),
    CSJ_FEE_VIDEO_ADS_ID("YOUR_CSJ_FEED_VIDEO_ADS_ID"),
    CSJ_REWARD_VIDEO_ADS_ID("YOUR_CSJ_REWARD_VIDEO_ADS_ID");

    private final String value;

    AdsCodeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
