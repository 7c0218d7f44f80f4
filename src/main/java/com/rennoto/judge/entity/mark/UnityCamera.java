/*
 * Camera setting for the view: a type from the five constants and a zoom distance.
 */
package com.rennoto.judge.entity.mark;

public class UnityCamera {
    public static final int CAMERA_LOOKING_DOWN = 1;
    public static final int CAMERA_LEFT_IN_DOOR_HANDLE = 2;
    public static final int CAMERA_RIGHT_IN_DOOR_HANDLE = 3;
    public static final int CAMERA_LEFT_REARVIEW_MIRROR = 4;
    public static final int CAMERA_RIGHT_REARVIEW_MIRROR = 5;

    /**
     * Neither value is range-checked, so any type or zoom is stored; the no-arg constructor leaves
     * both at 0.
     */
    public UnityCamera(int type, float zoom) {
        this.type = type;
        this.zoom = zoom;
    }

    public UnityCamera() {
    }


    public int type;//1处于俯视状态  2处于左内部状态  3 处于右内部状态  4左后视镜  5右后视镜
    public float zoom;//视图距离画布大小 数值越大越远
}
