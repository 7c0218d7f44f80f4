package com.zalvibex.studentapp.ui.training.entity;

/**
 * <p>Title: Ke2JudgeResource.java</p >
 * 针对科二使用的判定资源包，用于存放判定环境信息、路线信息、灯光等参数
 */
public class Ke2JudgeResource extends JudgeResource {


}
