package com.bytedance.sdk.component.transfer.core;

/*
 * Stand-in for an internal of the ads SDK (not served) that the first commit's com/bytedance files
 * use: a transfer's response and whether its bytes count as traffic.
 */
public class Response2 {
    private final boolean countTraffic;

    public Response2(boolean countTraffic) {
        this.countTraffic = countTraffic;
    }

    public boolean shouldCountTraffic() {
        return countTraffic;
    }
}
