/*
 * Describes one marker on the car body for the judge screen as a type code plus two integer
 * attributes. The static constants supply the type codes 1 through 9.
 */
package com.rennoto.judge.entity.mark;

/**
 * @Description 裁判界面 图标标记
 */
public class CarBodyMarkPoint {
    /**
     * Being static, these constants are not per-instance state, and Gson leaves static fields out
     * of its output.
     */
    public static final transient int TYPE_STEERING_WHEEL_CENTER_POINT = 1;

    public static final transient int TYPE_STEERING_WHEEL_LOGO = 2;

    public static final transient int TYPE_WINDSHIELD_WIPER_RIVET = 3;

    // 车门把手
    public static final transient int TYPE_CAR_DOOR_HANDLE = 4;
    // 车轮触地点
    public static final transient int TYPE_CAR_WHEEL_TOUCH_POINT = 5;
    //后视镜 下边缘
    public static final transient int TYPE_REARVIEW_MIRROR_BOTTOM = 6;

    //引擎盖下方凹槽处
    public static final transient int TYPE_HOOD_GROOVE = 7;

    public static final transient int TYPE_CAR_INTERIOR_DOOR_HANDLE = 8;//内部车门把手

    public static final transient int TYPE_CAR_BODY_LINE = 9;//车身宽度线

    /**
     * Leaves all three fields at 0, which matches none of the type constants.
     */
    public CarBodyMarkPoint() {
    }

    /**
     * @param type 后去类型
     * @param arg0 点属性
     * @param arg1 点属性
     */
    public CarBodyMarkPoint(int type, int arg0, int arg1) {
        // type is stored without a check, so values outside 1 to 9 are accepted.
        this.type = type;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }


    public int type;
    public int arg0;
    public int arg1;
}
