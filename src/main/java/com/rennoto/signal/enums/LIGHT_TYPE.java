package com.rennoto.signal.enums;

/**
 * File description: 灯光类型
 * <p>
 */
public enum LIGHT_TYPE {

    /**
     * 左转向灯
     */
    LEFT,

    /**
     * 右转向灯
     */
    RIGHT,

    /**
     * 雾灯
     */
    FOG,

    /**
     * 远光灯
     */
    HIGH,

    /**
     * 近光灯
     */
    LOW,

    /**
     * 示宽灯
     */
    WIDTH
}
