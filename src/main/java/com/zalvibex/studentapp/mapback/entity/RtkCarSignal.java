/*
 * A mutable record of one RTK positioning reading: fix status, geographic and local position,
 * heading and tilt angles, movement distances and car body data. It has no behavior beyond a
 * default constructor.
 */
package com.zalvibex.studentapp.mapback.entity;

import java.util.List;

public class RtkCarSignal {

    public static final int RTK_NO = 0;//rtk无解
    public static final int RTK_SINGLE_POINT = 1;//单点解
    public static final int RTK_DIFF_POINT = 2;//差分解

    /**
     * Compared against the constants above; an unset status is 0, the same value as RTK_NO.
     */
    public int rtkStatus;

    /**
     * Starts as an empty string rather than null.
     */
    public String utc = "";

    /**
     * 纬度
     */
    public double latitude;

    /**
     * 经度
     */
    public double longitude;

    /**
     * 大地坐标系高度
     */
    public double high;

    public double speed;

    /*
    与北极点方向夹角
     */
    public double angleWithNorth;

    /*
    与水平面方向夹角
     */
    public double angleWithHorizontalPlane;

    /**
     * 高度  利用大地坐标系算出来的高度
     */
    public double altitude;

    /**
     * 位置x坐标(单位:m)
     */
    public double positionX;

    /**
     * 位置y坐标(单位:m)
     */
    public double positionY;

    /**
     * 位置h坐标(单位:m)
     */
    public double positionH;

    /**
     * 与竖直面方向夹角
     */
    public double angleWithVerticalPlane;

    /**
     * 后退距离
     */
    public double backwardDistance;

    /**
     * 前进距离
     */
    public double forwardDistance;

    /**
     * 方向编号
     */
    public int directionNum;

    /**
     * 是否已停车
     */
    public boolean isStopped;

    /**
     * 位置编号
     */
    public int positionNum;

    /**
     * 原始RTK位置
     */
    public double[] srcRtkPosition;

    public boolean isCorrectRtk;

    /**
     * A raw List with no element type, so readers must cast what they take out of it.
     */
    public List carBodyDatas;

    public RtkCarSignal() {
    }
}
