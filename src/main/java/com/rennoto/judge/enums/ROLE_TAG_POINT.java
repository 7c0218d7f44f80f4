/*
 * Enumerates key point kinds on a route with explicit integer codes, a code-to-constant lookup and
 * a display label per kind.
 */
package com.rennoto.judge.enums;

/**
 * 角色中的关键点设定
 */
public enum ROLE_TAG_POINT {
    /**
     * 项目开始点
     */
    START_POINT(1),
    /**
     * 项目结束点
     */
    END_POINT(2),
    /**
     * 刹车速度检测起点
     */
    SHOW_DOWN_START(8),
    /**
     * 刹车速度检测终点
     */
    SHOW_DOWN(3),
    /**
     * 灯光检测点
     */
    LIGHT(4),
    /**
     * 禁止停车位置检测点
     */
    CANNOT_STOP_CAR(5),
    /**
     * 需要停车检测点
     */
    NEED_STOP_CAR(6),
    /**
     * 其它标识点
     */
    OTHER(7),
    ;
    /**
     * Codes do not follow declaration order: SHOW_DOWN_START is declared third with code 8, so its
     * ordinal 2 must not be used as its code.
     */
    private int intValue;

    private static java.util.HashMap<Integer, ROLE_TAG_POINT> mappings;

    private synchronized static java.util.HashMap<Integer, ROLE_TAG_POINT> getMappings() {
        if (mappings == null) {
            mappings = new java.util.HashMap<Integer, ROLE_TAG_POINT>();
        }
        return mappings;
    }

    private ROLE_TAG_POINT(int value) {
        intValue = value;
        getMappings().put(value, this);
    }

    public int getValue() {
        return intValue;
    }

    public static ROLE_TAG_POINT forValue(int value) {
        // Returns null for codes outside 1 to 8; forValue(8) gives SHOW_DOWN_START.
        return getMappings().get(value);
    }

    /**
     * Switches on the code, so case 8 sits last though its constant is declared third; a null
     * argument throws NullPointerException.
     */
    public static String forString(ROLE_TAG_POINT span) {
        switch (span.getValue()) {
            case 1:
                return "项目开始点";
            case 2:
                return "项目结束点";
            case 3:
                return "刹车速度检测终点";
            case 4:
                return "灯光检测点";
            case 5:
                return "禁止停车位置检测点";
            case 6:
                return "需要停车检测点";
            case 7:
                return "其它标识点";
            case 8:
                return "刹车速度检测起点";
            default:
                return "未定义";
        }
    }
}
