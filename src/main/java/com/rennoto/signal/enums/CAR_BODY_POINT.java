/*
 * Maps integer codes 0 to 15 to named points on the car body, each constant storing its code in a
 * field read by getIndex, while forValue turns a stored code back into its constant.
 */
package com.rennoto.signal.enums;

/**
 * File description: 车体指定点位
 * <p>
 */
public enum CAR_BODY_POINT {

    GENERAL_POINT(0),

    HEAD_CENTER(1),

    TRAIL_CENTER(2),

    LEFT_MIRROR_OUTSIDE(3),

    RIGHT_MIRROR_OUTSIDE(4),

    LEFT_FRONT_TYRE_OUTSIDE(5),

    LEFT_FRONT_TYRE_INSIDE(6),

    RIGHT_FRONT_TYRE_OUTSIDE(7),

    RIGHT_FRONT_TYRE_INSIDE(8),

    LEFT_REAR_TYRE_OUTSIDE(9),

    LEFT_REAR_TYRE_INSIDE(10),

    RIGHT_REAR_TYRE_OUTSIDE(11),

    RIGHT_REAR_TYRE_INSIDE(12),

    BODY_CENTER(13),

    FRONT_INSIDE(14),

    REAR_INSIDE(15);

    private int mIndex;

    CAR_BODY_POINT(int index) {
        this.mIndex = index;
    }

    /**
     * Scans every constant in declaration order; any code with no match, such as 16 or -1, falls
     * back to GENERAL_POINT, so the result is never null.
     */
    public static CAR_BODY_POINT forValue(int index) {
        CAR_BODY_POINT[] values = values();
        for (CAR_BODY_POINT type : values) {
            if (type.getIndex() == index) {
                return type;
            }
        }
        return GENERAL_POINT;
    }

    public int getIndex() {
        return mIndex;
    }
}
