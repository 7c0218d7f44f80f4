/*
 * Adds byte counts to a caller-supplied atomic counter, with the transfer's current response
 * deciding whether the bytes count.
 */
package com.bytedance.sdk.component.transfer.traffic;

import com.bytedance.sdk.component.transfer.core.Response2;
import com.bytedance.sdk.component.transfer.core.Transfer;

import java.util.concurrent.atomic.AtomicLong;

public class TrafficCounter {

    // Adds the byte count only when the transfer's response allows traffic counting.
    public static void addBytes(AtomicLong atomicLong, int bodyLen, Transfer transfer) {
        final Response2 response = transfer.getResponse();
        // Without a response, nothing is counted.
        if (response != null && response.shouldCountTraffic()) {
            // A null counter is skipped silently.
            if (atomicLong != null) {
                // The atomic add lets threads share one counter, so 512 bytes raises 1000 to 1512.
                atomicLong.getAndAdd(bodyLen);
            }
        }
    }
}
