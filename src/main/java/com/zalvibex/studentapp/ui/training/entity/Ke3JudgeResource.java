package com.zalvibex.studentapp.ui.training.entity;

/**
 * <p>Title: Ke3JudgeResource.java</p >
 * 针对科三使用的判定资源包，用于存放判定环境信息、路线信息、灯光等参数
 */
public class Ke3JudgeResource extends JudgeResource {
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
}
