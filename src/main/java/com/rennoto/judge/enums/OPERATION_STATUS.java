/*
 * Enumerates status and command kinds, from operation progress to teaching display actions and
 * light commands, whose integer codes are simply their declaration positions.
 */
package com.rennoto.judge.enums;

public enum OPERATION_STATUS {
    /**
     * 打钩
     */
    OPERATION_NONE,
    /**
     * 动画 do任务起始
     */
    SINGLE_OPERATION_START,
    /**
     * 打钩
     */
    OPERATION_DOING,
    /**
     * 任务结束
     */
    SINGLE_OPERATION_END,
    /**
     * 练习项目结束
     */
    PRACTICE_OPERATION_END,
    /**
     * 练习项目起始
     */
    PRACTICE_OPERATION_START,
    /**
     * 日志项目
     */
    LOG_MESSAGE,
    /**
     * 启动单体项目
     */
    MANUAL_START_SINGLE_PROJECT,
    /**
     * 开启交互
     */
    TEACHING_DISPLAY_MARK,
    /**
     * 关闭交互
     */
    TEACHING_DISPLAY_TEXT_MARK,
    /**
     * 添加单线
     */
    TEACHING_ADD_TAG_LINE,
    /**
     * 添加异形区域
     */
    TEACHING_ADD_AREAS,
    /**
     * 销毁异形区域
     */
    TEACHING_DESTROY_AREAS,
    /**
     * 显示图片
     */
    TEACHING_SHOW_PICTURE,
    /**
     * 关闭图片
     */
    TEACHING_HIDE_PICTURE,
    /**
     * 播放视频
     */
    TEACHING_PLAY_VIDEO,
    /**
     * 关闭视频
     */
    TEACHING_CLOSE_VIDEO,
    /**
     * 显示界面文本
     */
    TEACHING_SHOW_TEXT,
    /**
     * 隐藏界面文本
     */
    TEACHING_HIDE_TEXT,
    /**
     * 清除界面所有图片与文本
     */
    TEACHING_CEAR_UIALL_TEACH_PICTURE_AND_TEXT,
    /**
     * 显示隐藏car位置文本
     */
    SHOW_HIDE_POSITION_TEXT,
    /**
     * 以一视角展示unity视角
     */
    TEACHING_SHOW_UNITY_CAMERA,
    /**
     * 隐藏一视角，展示原始 视角
     */
    TEACHING_HIDE_UNITY_CAMERA,
    /**
     * 项目按钮开始发光
     */
    PROJECT_BUTTOM_START_TWINKLE,
    /**
     * 项目按钮停止发光
     */
    PROJECT_BUTTOM_STOP_TWINKLE,
    /**
     * 显示驾驶室显示图
     */
    TEACHING_SHOW_CARBODY_MARK_POINTS,
    /**
     * 关闭驾驶室显示图
     */
    TEACHING_HIDE_CARBODY_MARK_POINTS,
    /**
     * 发送红绿灯命令
     */
    @Deprecated
    SET_RED_GREED_LIGHT_COMMAND,
    /**
     * The deprecated constant above is kept in place, so this one stays at position 28; removing
     * or reordering constants shifts every later code.
     */
    SEND_RED_GREED_LIGHT_CMD,
;
    /**
     * 返回数值
     *
     * @return 枚举序号
     */
    public int getValue() {
        // The code is the ordinal, e.g. OPERATION_NONE is 0 and SINGLE_OPERATION_END is 3.
        return ordinal();
    }

    public static OPERATION_STATUS forValue(int value) {
        // Indexes a fresh copy of values(); codes outside 0 to 28 throw
        // ArrayIndexOutOfBoundsException rather than returning null.
        return values()[value];
    }
}
