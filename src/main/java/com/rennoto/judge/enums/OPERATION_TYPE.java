/*
 * Enumerates driving-exam project types, each with an explicit integer code that need not match
 * its position. Each constructor registers its constant in a shared code-to-constant map, which
 * forValue reads to turn a code back into a constant. forString turns a constant into a display
 * label by switching on that code, not on the constant itself, so a code change must be mirrored
 * in the switch. Codes run 0 to 62, then 99 and 100.
 */
package com.rennoto.judge.enums;

public enum OPERATION_TYPE {
    /**
     * Lowest code, and forString has no case for 0, so NONE gets the default label.
     */
    NONE(0),
    /**
     * 上车准备
     */
    PREPARATION_WITH_GETON(1),
    /**
     * 模拟灯光随机
     */
    SIMULATED_LIGHT_RANDOM(2),
    /**
     * 起步
     */
    VEHICLE_START(3),
    /**
     * 直线行驶
     */
    STRAIGHTLINE_DRIVING(4),
    /**
     * 变更车道
     */
    CHANGE_LINES(5),
    /**
     * 通过人行横道
     */
    THROUGH_CROSSWALK(6),
    /**
     * 通过学校
     */
    THROUGH_SCHOOL(7),
    /**
     * 通过公交站
     */
    THROUGH_BUSSTATION(8),
    /**
     * 路口左转
     */
    TRUN_LEFT(9),
    /**
     * 路口右转
     */
    TRUN_RIGHT(10),
    /**
     * 路口直行
     */
    TRUN_STRAIGHT(11),
    /**
     * 最低限速
     */
    LOW_LIMITSPEED(12),
    /**
     * 减速让行
     */
    REDUCE_SPEED(13),
    /**
     * 掉头
     */
    TRUN_AROUND(14),
    /**
     * 超车
     */
    OVER_TAKE(15),
    /**
     * 会车
     */
    MEETING(16),
    /**
     * 加档操作
     */
    ADD_GEAR(17),
    /**
     * 减档操作
     */
    DEC_GEAR(18),
    /**
     * 加减档操作
     */
    SHIFT_GEAR(19),
    /**
     * 靠边停车
     */
    PULL_OVER(20),
    /**
     * 综合评判
     */
    COMPREHENSIVE_EVALUATION(21),
    /**
     * 环岛
     */
    AROUND_ISLAND(22),
    /**
     * 隧道
     */
    THROUGH_TUNNEL(23),
    /**
     * 加速路段
     */
    ACCE_ROAD(24),
    /**
     * 坡道起步
     */
    HILL_START(25),
    /**
     * 倒车入库
     */
    BACK_IN_CAR(26),
    /**
     * 侧方停车
     */
    FLANK_PARKING(27),
    /**
     * 曲线行驶
     */
    CURVE_DRIVING(28),
    /**
     * 直角转弯
     */
    CORNER_TURN(29),

    /**
     * 综合评判
     */
    SUBTWO_COMPRE_EVALUATION(30),
    /**
     * 下一点位提示项目
     */
    EMPTY_PLAY_SOUND_PROJECT(31),
    /**
     * 靠边停车(中)
     */
    MIDWAY_PULL_OVER(32),
    /**
     * 左转（红绿灯）
     */
    RED_GREEN_LIGHT_TRUN_LEFT(33),
    /**
     * 右转（红绿灯）
     */
    RED_GREEN_LIGHT_TRUN_RIGHT(34),
    /**
     * 停车取卡
     */
    STOP_TAKE_CARD(35),
    /**
     * 特殊项目
     */
    SPECIAL_PROJECT(36),
    /**
     * 桩考
     */
    B_PILE_EXAM(37),
    /**
     * 坡道起步
     */
    B_HILL_START(38),
    /**
     * 直角转弯
     */
    B_CORNER_TURN(39),
    /**
     * 侧方停车
     */
    B_FLANK_PARKING(40),
    /**
     * 窄路掉头
     */
    B_NARROW_TURNAROUND(41),
    /**
     * 曲线行驶
     */
    B_CURVE_DRIVING(42),
    /**
     * 单边桥
     */
    B_HALF_BRIDGE(43),
    /**
     * 限宽门
     */
    B_LIMITE_DOOR(44),
    /**
     * 连续障碍
     */
    B_CROSS_OBSTACLE(45),
    /**
     * 起伏路行驶
     */
    B_FLUCTUATION_DRIVE(46),
    /**
     * 高速公路
     */
    B_MN_HIGHWAY_DRIVE(47),
    /**
     * 急弯山路2
     */
    B_MN_MOUNTAINROAD_DRIVE(48),
    /**
     * 隧道
     */
    B_MN_TUNNEL_DRIVE(49),
    /**
     * 雨(雾)天行驶
     */
    B_MN_RAIN_DRIVE(50),
    /**
     * 湿滑路行驶
     */
    B_MN_WETROAD_DRIVE(51),
    /**
     * 紧急情况
     */
    B_MN_EMERGENCE(52),
    /**
     * 综合评判
     */
    B_SUBTWO_COMPRE_EVALUATION(53),
    /**
     * 急弯山路1
     */
    B_MN_MOUNTAINROAD_DRIVE_LANE_ONE(54),
    /**
     * 连续障碍
     */
    B_MN_OBSTACLE(55),
    /**
     * 雨(雾)天行驶
     */
    MN_RAIN_DRIVE(56),
    /**
     * 湿滑路行驶
     */
    MN_WETROAD_DRIVE(57),
    /**
     * 隧道
     */
    MN_TUNNEL_DRIVE(58),
    /**
     * 隧道(二)
     */
    MN_TUNNEL_DRIVE_TWO(59),
    /**
     *  急弯山区路
     */
    SHARP_CURVE_MOUNTAIN_ROAD(60),
    /**
     *  通过 拱桥
     */
    PASS_ARCH_BRIDGE(61),
    /**
     *  停车结束区域
     */
    STOP_END_REGION(62),
    /**
     * 模拟练习
     */
    K2_EXAM(99),
    /**
     * 模拟考试
     */
    K3_EXAM(100)
    ;

    /**
     * Explicit code used for lookup and labels; unlike the ordinal, it stays fixed when constants
     * are added or reordered.
     */
    private int intValue;

    /**
     * Keyed by intValue. It has no initialiser because constructors run before static field
     * initialisers; an initialiser here would replace the map the constructors had filled.
     */
    private static java.util.HashMap<Integer, OPERATION_TYPE> mappings;

    /**
     * Creates the map on first use, which happens inside the first constant's constructor;
     * synchronized keeps creation to one instance. Returns the same map that forValue reads.
     */
    public synchronized static java.util.HashMap<Integer, OPERATION_TYPE> getMappings() {
        if (mappings == null) {
            mappings = new java.util.HashMap<Integer, OPERATION_TYPE>();
        }
        return mappings;
    }

    /**
     * Registers each constant under its code; a duplicate code would overwrite the earlier entry,
     * leaving forValue to return the later constant.
     */
    private OPERATION_TYPE(int value) {
        intValue = value;
        getMappings().put(value, this);
    }

    public int getValue() {
        return intValue;
    }

    /**
     * Boxes value into an Integer key; returns null for codes with no constant, e.g. 63 to 98, and
     * K2_EXAM for 99.
     */
    public static OPERATION_TYPE forValue(int value) {
        return getMappings().get(value);
    }

    /**
     * Maps a constant to its label by numeric code, e.g. TRUN_LEFT has code 9 and returns the case
     * 9 label. A null argument throws NullPointerException at getValue. Labels are not unique, so
     * they cannot be mapped back to a type.
     */
    public static String forString(OPERATION_TYPE state) {
        // Switching on the int code means renaming a constant leaves its label intact, but
        // changing its code moves it to another case.
        switch (state.getValue()) {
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
            // Codes 21, 30 and 53 return the same label, as do 23, 49 and 58; callers that need a
            // distinct name must use the constant.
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
            // Codes 38, 39, 40 and 42 repeat the labels of 25, 29, 27 and 28, so each of these
            // paired constants prints the same.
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
                return "综合评判";
            case 54:
                return "急弯山路1";
            case 55:
                return "连续障碍";
            case 56:
                return "雨雾天行驶";
            case 57:
                return "湿滑路行驶";
            case 58:
                return "隧道";
            case 59:
                return "隧道(二)";
            case 60:
                return "急弯山区路";
            case 61:
                return "通过拱桥";
            case 62:
                return "停车结束区域";
            // The jump from 62 to 99 matches the declared codes; nothing between them has a case.
            case 99:
                return "模拟练习";
            case 100:
                return "模拟考试";
            // Reached for NONE and for any code not listed, giving a fixed label instead of null
            // or an exception.
            default:
                return "未定义";
        }
    }
}
