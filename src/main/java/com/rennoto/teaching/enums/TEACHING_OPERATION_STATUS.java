/*
 * Operation states whose int value is the ordinal, so reordering the constants changes every
 * stored number.
 */
package com.rennoto.teaching.enums;

//检测点运行状态 枚举
public enum TEACHING_OPERATION_STATUS {
    OPERATION_NONE,
    SINGLE_OPERATION_START,
    OPERATION_DOING,
    SINGLE_OPERATION_END,
    SHOW_TEACHING_TEXT,
    SHOW_COUNT_DOWN_TIMER,
    OPERATION_RESULT;

    public int getValue() {
        return this.ordinal();
    }

    public static TEACHING_OPERATION_STATUS forValue(int value) {
        // forValue(2) gives OPERATION_DOING; any value outside 0 to 6 throws
        // ArrayIndexOutOfBoundsException.
        return values()[value];
    }
}
