/*
 * Enumerates driving-test operation items, each bound to an integer code, and converts between
 * codes, constants and Chinese display labels. Every constant registers itself in a shared
 * code-to-constant map from its constructor, so forValue works as soon as the enum class is
 * initialized. Codes run 0 to 55 and then jump to 99 and 100. forString switches on getValue
 * rather than on the constant, so renumbering a constant means editing both the constant and its
 * case.
 */
package com.zalvibex.studentapp.mapback.enums;

import java.util.HashMap;

public enum OPERATION_TYPE {
    NONE(0),
    PREPARATION_WITH_GETON(1),
    SIMULATED_LIGHT_RANDOM(2),
    VEHICLE_START(3),
    STRAIGHTLINE_DRIVING(4),
    CHANGE_LINES(5),
    THROUGH_CROSSWALK(6),
    THROUGH_SCHOOL(7),
    THROUGH_BUSSTATION(8),
    TRUN_LEFT(9),
    TRUN_RIGHT(10),
    TRUN_STRAIGHT(11),
    LOW_LIMITSPEED(12),
    REDUCE_SPEED(13),
    TRUN_AROUND(14),
    OVER_TAKE(15),
    MEETING(16),
    ADD_GEAR(17),
    DEC_GEAR(18),
    SHIFT_GEAR(19),
    PULL_OVER(20),
    COMPREHENSIVE_EVALUATION(21),
    AROUND_ISLAND(22),
    THROUGH_TUNNEL(23),
    ACCE_ROAD(24),
    HILL_START(25),
    BACK_IN_CAR(26),
    FLANK_PARKING(27),
    CURVE_DRIVING(28),
    CORNER_TURN(29),
    SUBTWO_COMPRE_EVALUATION(30),
    EMPTY_PLAY_SOUND_PROJECT(31),
    MIDWAY_PULL_OVER(32),
    RED_GREEN_LIGHT_TRUN_LEFT(33),
    RED_GREEN_LIGHT_TRUN_RIGHT(34),
    STOP_TAKE_CARD(35),
    SPECIAL_PROJECT(36),
    B_PILE_EXAM(37),
    B_HILL_START(38),
    B_CORNER_TURN(39),
    B_FLANK_PARKING(40),
    B_NARROW_TURNAROUND(41),
    B_CURVE_DRIVING(42),
    B_HALF_BRIDGE(43),
    B_LIMITE_DOOR(44),
    B_CROSS_OBSTACLE(45),
    B_FLUCTUATION_DRIVE(46),
    B_MN_HIGHWAY_DRIVE(47),
    B_MN_MOUNTAINROAD_DRIVE(48),
    B_MN_TUNNEL_DRIVE(49),
    B_MN_RAIN_DRIVE(50),
    B_MN_WETROAD_DRIVE(51),
    B_MN_EMERGENCE(52),
    B_SUBTWO_COMPRE_EVALUATION(53),
    B_MN_MOUNTAINROAD_DRIVE_LANE_ONE(54),
    B_MN_OBSTACLE(55),
    K2_EXAM(99),
    K3_EXAM(100);

    /**
     * This field has no initializer because enum constants are constructed before static field
     * initializers run. An initializer here would replace the map the constructors had already
     * filled.
     */
    private static HashMap<Integer, OPERATION_TYPE> mappings;
    private int intValue;

    /**
     * The map is created lazily on the first call, which happens inside the first constant's
     * constructor. The shared map itself is returned, so a caller that modifies it changes what
     * forValue sees.
     */
    public static synchronized HashMap<Integer, OPERATION_TYPE> getMappings() {
        if (mappings == null) {
            mappings = new HashMap<Integer, OPERATION_TYPE>();
        }
        return mappings;
    }

    OPERATION_TYPE(int value) {
        intValue = value;
        // A repeated code would overwrite the earlier entry, and forValue would then return only
        // the later constant. All codes here are distinct.
        getMappings().put(value, this);
    }

    public int getValue() {
        return intValue;
    }

    /**
     * This is a HashMap lookup with autoboxing. Codes with no constant, such as 56 or 98, give
     * null rather than NONE.
     */
    public static OPERATION_TYPE forValue(int value) {
        return getMappings().get(value);
    }


    /**
     * Passing null throws NullPointerException at getValue. Labels are not unique: 25 and 38
     * return the same text, as do 21 and 30. A label therefore cannot be turned back into one
     * constant.
     */
    public static String forString(OPERATION_TYPE value) {

        int tempInt = value.getValue();
        switch (tempInt) {
            case 0:
                return "未定义";
            case 1:
                return "上车准备";
            case 2:
                return "模拟灯光";
            case 3:
                return "起步";
            case 4:
                return "直线行驶";
            case 5:
                return "变更车道";
            case 6:
                return "通过人行横道";
            case 7:
                return "通过学校";
            case 8:
                return "通过公交站";
            case 9:
                return "路口左转";
            case 10:
                return "路口右转";
            case 11:
                return "路口直行";
            case 12:
                return "最低限速";
            case 13:
                return "减速让行";
            case 14:
                return "掉头";
            case 15:
                return "超车";
            case 16:
                return "会车";
            case 17:
                return "加档操作";
            case 18:
                return "减档操作";
            case 19:
                return "加减档操作";
            case 20:
                return "靠边停车";
            case 21:
                return "综合评判";
            case 22:
                return "环岛";
            case 23:
                return "隧道";
            case 24:
                return "加速路段";
            case 25:
                return "坡道起步";
            case 26:
                return "倒车入库";
            case 27:
                return "侧方停车";
            case 28:
                return "曲线行驶";
            case 29:
                return "直角转弯";
            case 30:
                return "综合评判";
            case 31:
                return "下一点位提示项目";
            case 32:
                return "靠边停车(中)";
            case 33:
                return "左转（红绿灯）";
            case 34:
                return "右转（红绿灯）";
            case 35:
                return "停车取卡";
            case 36:
                return "特殊项目";
            case 37:
                return "桩考";
            case 38:
                return "坡道起步";
            case 39:
                return "直角转弯";
            case 40:
                return "侧方停车";
            case 41:
                return "窄路掉头";
            case 42:
                return "曲线行驶";
            case 43:
                return "单边桥";
            case 44:
                return "限宽门";
            case 45:
                return "连续障碍";
            case 46:
                return "起伏路行驶";
            case 47:
                return "高速公路";
            case 48:
                return "急弯山路2";
            case 49:
                return "隧道";
            case 50:
                return "雨(雾)天行驶";
            case 51:
                return "湿滑路行驶";
            case 52:
                return "紧急情况";
            case 53:
                return " 综合评判";
            case 54:
                return " 急弯山路1";
            case 55:
                return "连续障碍";
            case 99:
                return " 模拟练习";
            case 100:
                return " 模拟考试";
            // Every current code has a case, so this branch is reached only by a constant added
            // without one. It returns the same text as code 0.
            default:
                return "未定义";
        }
    }

}
