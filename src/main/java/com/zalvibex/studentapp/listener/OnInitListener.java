/*
 * Reports initialization progress as a message plus a stage code; FINISH is 100.
 */
package com.zalvibex.studentapp.listener;

/**
 * @description 初始化进度
 *
 */
public interface OnInitListener {

    int FINISH = 100;
    //初始化
    int NORMAL = 0;
    //下载最新资源到的进度
    int UPDATE = 2;
    //网络基础msg完成
    int APP_NETWORK_BASIC_FINISH = 1;
    void onInit(String msg, int schedule);
}
