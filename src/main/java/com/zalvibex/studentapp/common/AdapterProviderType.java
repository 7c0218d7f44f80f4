package com.zalvibex.studentapp.common;

/**
 * Item types of the multi-type circle trends list: a trend row or an ad row.
 */
public enum AdapterProviderType {
    CIRCLE_TRENDS_LIST(1),
    ADS(2);

    private final int value;

    AdapterProviderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
