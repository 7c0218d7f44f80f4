package com.rennoto.signal.enums;

/**
 * File description: 轮胎位置
 * <p>
 */
public enum WHEEL_POSITION {

    /**
     * 左侧
     */
    LEFT,

    /**
     * 右侧
     */
    RIGHT,

    /**
     * 前面
     */
    FRONT,

    /**
     * 后面
     */
    REAR,

    /**
     * 全部
     */
    ALL,

    /**
     * 左前
     */
    LEFT_FRONT,

    /**
     * 左后
     */
    LEFT_REAR,

    /**
     * 右前
     */
    RIGHT_FRONT,

    /**
     * 右后
     */
    RIGHT_REAR;
}
