/*
 * Defines the vehicle signal kinds, each pairing a Chinese display label, an integer code and an
 * Android drawable resource id from the app's R class. The static getName(int) and getImageId(int)
 * resolve a raw code to a label or icon by scanning every constant, so callers holding only the
 * numeric code never need the constant itself. Codes run from 0 to 44 in declaration order.
 * Several constants share one drawable, such as GEARS_TRACK_A1 and GEARS_TRACK_B1, or the left and
 * right through-head variants.
 */
package com.rennoto.signal.enums;

import com.rennoto.signal.R;

/**
 * File description: 信号类型
 * <p>
 */
public enum SIGNAL_TYPE {

    /**
     * Code 0; its label is what getName(int) returns for any unknown code.
     */
    NONE("未配置", 0, R.drawable.signal_none),

    WIDTH_LAMPS("示宽灯", 1, R.drawable.signal_width_lamps),

    LOW_BEAM("近光灯", 2, R.drawable.signal_low_beam),

    HIGH_BEAM("远光灯", 3, R.drawable.signal_high_beam),

    FOG_LAMPS("雾灯", 4, R.drawable.signal_fog_lamps),

    TURN_LEFT("左转", 5, R.drawable.signal_turn_left),

    TURN_RIGHT("右转", 6, R.drawable.signal_turn_right),

    ACC_ON("ACC", 7, R.drawable.signal_acc_on),

    CLUTCH_PEDAL("离合", 8, R.drawable.signal_clutch_pedal),

    BRAKE_PEDAL("脚刹", 9, R.drawable.signal_brake_pedal),

    HANDBRAKE("手刹", 10, R.drawable.signal_handbrake),

    NOT_WEAR_SEAT_BELT("未插安全带", 11, R.drawable.signal_not_wear_seat_belt),

    DOOR_OPENED("车门打开", 12, R.drawable.signal_door_opened),

    HORN("喇叭", 13, R.drawable.signal_horn),

    THROUGH_HEAD("经过车头", 14, R.drawable.signal_through_head),

    THROUGH_TAIL("经过车尾", 15, R.drawable.signal_through_tail),

    ACCELERATOR_PEDAL("油门", 16, R.drawable.signal_accelerator_pedal),

    IGNITION("点火", 17, R.drawable.signal_ignition),

    BACK_CAR("倒车信号", 18, R.drawable.signal_back_car),

    LEAVE_CAB("离开驾驶座", 19, R.drawable.signal_leave_cab),

    ADJUST_SEAT("座椅调节", 20, R.drawable.signal_adjust_seat),

    GEARS_TRACK_A1("档位轨迹A1", 21, R.drawable.signal_gears_1),

    GEARS_TRACK_A2("档位轨迹A2", 22, R.drawable.signal_gears_2),

    GEARS_TRACK_A3("档位轨迹A3", 23, R.drawable.signal_gears_3),

    GEARS_TRACK_B1("档位轨迹B1", 24, R.drawable.signal_gears_1),

    GEARS_TRACK_B2("档位轨迹B2", 25, R.drawable.signal_gears_2),

    GEARS_TRACK_B3("档位轨迹B3", 26, R.drawable.signal_gears_3),

    SLIP_CAR("溜车信号", 27, R.drawable.signal_slip_car),

    IS_NEUTRAL("空档信号", 28, R.drawable.signal_gears_0),

    ADJUST_LEFT_MIRROR("调整左后视镜", 29, R.drawable.signal_left_mirror),

    ADJUST_RIGHT_MIRROR("调整右后视镜", 30, R.drawable.signal_right_mirror),

    ADJUST_INSIDE_REARVIEW_MIRROR("调整内后视镜", 31, R.drawable.signal_inside_rearview_mirror),

    WATCH_LEFT_MIRROR("观察左后视镜", 32, R.drawable.signal_left_mirror),

    WATCH_RIGHT_MIRROR("观察右后视镜", 33, R.drawable.signal_right_mirror),

    WATCH_INSIDE_REARVIEW_MIRROR("观察内后视镜", 34, R.drawable.signal_inside_rearview_mirror),

    STEERING_WHEEL_FORWARD("方向盘正", 35, R.drawable.signal_inside_rearview_mirror),

    THROUGH_HEAD_LEFT("经过车头(左)", 36, R.drawable.signal_through_head),

    THROUGH_HEAD_RIGHT("经过车头(右)", 37, R.drawable.signal_through_head),

    THROUGH_TAIL_LEFT("经过车尾(左)", 38, R.drawable.signal_through_tail),

    THROUGH_TAIL_RIGHT("经过车尾(右)", 39, R.drawable.signal_through_tail),

    WIPERS("雨刮器", 40, R.drawable.signal_wipers),

    AUXILIARY_BRAKE("副刹", 41, R.drawable.signal_brake_pedal),

    GEAR_P("P挡", 42, R.drawable.signal_gear_p),

    GEAR_D("D挡", 43, R.drawable.signal_gear_d),

    GEAR_M("M挡", 44, R.drawable.signal_gear_m);

    private String mName;
    /**
     * Code compared by the static lookups; every declared code is distinct, so the first match is
     * the only one.
     */
    private int mIndex;
    private int mImageId;

    SIGNAL_TYPE(String name, int index, int imageId) {
        this.mName = name;
        this.mIndex = index;
        this.mImageId = imageId;
    }

    public String getName() {
        return mName;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getImageId() {
        return mImageId;
    }


    /**
     * Returns the label of the first constant whose code equals index; an unmatched code, e.g. 45,
     * yields NONE's label, so the result is never null.
     */
    public static String getName(int index) {
        SIGNAL_TYPE[] values = values();
        for (SIGNAL_TYPE type : values) {
            if (type.getIndex() == index) {
                return type.getName();
            }
        }
        return NONE.getName();
    }

    public static int getImageId(int index) {
        SIGNAL_TYPE[] values = values();
        for (SIGNAL_TYPE type : values) {
            if (type.getIndex() == index) {
                return type.getImageId();
            }
        }
        // Unlike getName(int), an unmatched code returns 0 here, not NONE's drawable; 0 is the
        // null resource id on Android, so callers can test for it before loading an image.
        return 0;
    }

}
