/*
 * Enumerates route tag points, each with an integer code registered in a lazily created shared map
 * for forValue lookup, plus Chinese labels from forString.
 */
package com.zalvibex.studentapp.mapback.enums;

import java.util.HashMap;

/**
 * 角色标记点
 */
public enum ROLE_TAG_POINT {
    /**
     * Codes start at 1 and do not follow declaration order. SHOW_DOWN_START has code 8 though it
     * is declared third, so ordinal() cannot replace getValue().
     */
    START_POINT(1), END_POINT(2), SHOW_DOWN_START(8), SHOW_DOWN(3), LIGHT(4), CANNOT_STOP_CAR(5), NEED_STOP_CAR(6), OTHER(7);
    private int intValue;
    private static HashMap<Integer, ROLE_TAG_POINT> mappings;

    private synchronized static HashMap<Integer, ROLE_TAG_POINT> getMappings() {
        if (mappings == null)
            mappings = new HashMap<Integer, ROLE_TAG_POINT>();
        return mappings;
    }

    ROLE_TAG_POINT(int value) {
        intValue = value;
        getMappings().put(value, this);
    }

    public int getValue() {
        return intValue;
    }

    /**
     * Returns null for unregistered codes such as 0 or 9.
     */
    public static ROLE_TAG_POINT forValue(int value) {
        return getMappings().get(value);
    }

    /**
     * This switches on getValue(), so the case order need not match declaration order. A null
     * argument throws NullPointerException.
     */
    public static String forString(ROLE_TAG_POINT value) {
        switch (value.getValue()) {
            case 1:
                return "项目开始点";
            case 2:
                return "项目结束点";
            case 8:
                return "刹车速度检测起点";
            case 3:
                return "刹车速度检测终点";
            case 4:
                return "灯光检测点";
            case 5:
                return "禁停车位置检测点";
            case 6:
                return "需要停车检测点";
            case 7:
                return "其它标识点";
            default:
                return "未定义";
        }
    }
}
