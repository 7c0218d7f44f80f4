/*
 * Groups the paths and ids that set up a judging run as public strings with no logic;
 * Ke2JudgeResource and Ke3JudgeResource extend it.
 */
package com.zalvibex.studentapp.ui.training.entity;

/**
 * <p>Title: JudgeResource.java</p >
 * 判定资源路径，用于存放判定环境信息
 */
public class JudgeResource {
    /**
     * Constant tag equal to the simple class name.
     */
    public static final String TAG = "JudgeResource";
    /**
     * 判定脚本或判定插件包路径
     */
    public String script;
    /**
     * 参数路径
     */
    public String parameter;
    /**
     * 道路配置文件路径
     */
    public String map;
    /**
     * 车辆数据路径
     */
    public String carMode;
    /**
     * 扣分数据路径
     */
    public String deduct;
    /**
     * 本地系统配置文件
     */
    public String localSystemCfg;

    /**
     * 路线数据
     */
    public String line;

    /**
     * 灯光数据
     */
    public String light;

    /**
     * 当前路线
     */
    public String lineid;

    /**
     * 十字路口ID
     */
    public String mapid;

}
