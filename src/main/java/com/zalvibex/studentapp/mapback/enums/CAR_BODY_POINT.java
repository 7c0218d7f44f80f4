/*
 * Enumerates reference points on a vehicle body, each with an integer index that runs 0 to 15 in
 * declaration order.
 */
package com.zalvibex.studentapp.mapback.enums;

public enum CAR_BODY_POINT {
    GENERAL_POINT(0), HEAD_CENTER(1), TRAIL_CENTER(2),
    LEFT_MIRROR_OUTSIDE(3), RIGHT_MIRROR_OUTSIDE(4),
    LEFT_FRONT_TYRE_OUTSIDE(5), LEFT_FRONT_TYRE_INSIDE(6),
    RIGHT_FRONT_TYRE_OUTSIDE(7), RIGHT_FRONT_TYRE_INSIDE(8),
    LEFT_REAR_TYRE_OUTSIDE(9), LEFT_REAR_TYRE_INSIDE(10),
    RIGHT_REAR_TYRE_OUTSIDE(11), RIGHT_REAR_TYRE_INSIDE(12),
    BODY_CENTER(13), FRONT_INSIDE(14), REAR_INSIDE(15);
    private int mIndex;

    CAR_BODY_POINT(int index) {
        mIndex = index;
    }

    /**
     * This does a linear scan over values(). For example, index 7 yields RIGHT_FRONT_TYRE_OUTSIDE,
     * while 16 or -1 yields GENERAL_POINT, so the result is never null.
     */
    public static CAR_BODY_POINT forValue(int index) {
        for (CAR_BODY_POINT point : CAR_BODY_POINT.values()) {
            if (point.mIndex == index)
                return point;
        }
        return GENERAL_POINT;
    }

    public int getIndex() {
        return mIndex;
    }
}
