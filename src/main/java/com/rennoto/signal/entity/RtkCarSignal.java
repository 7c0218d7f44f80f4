/*
 * One RTK positioning sample: geodetic and planar coordinates, heading, tilt, speed, distances
 * travelled, fix status and the parsed NMEA data. It has no behavior of its own; unset numbers
 * stay 0 and utc starts empty.
 */
package com.rennoto.signal.entity;

import com.rennoto.signal.rtk.nmea.Nmea;

import java.util.List;

public class RtkCarSignal {

    public double latitude;     // 纬度
    public double longitude;    // 经度
    public double altitude;     // 海拔

    public double high;         // 高程

    public double positionX;    // X坐标
    public double positionY;    // Y坐标
    public double positionH;    // 高度坐标

    public boolean isCorrectRtk; // 是否差分RTK

    public String utc = "";     // 时间

    public double speed;    // 速度
    public double angleWithNorth;   // 车辆前进方向与正北方向夹角

    public double angleWithHorizontalPlane; // 车辆与水平面的夹角
    public double angleWithVerticalPlane;   // 车辆与垂直面的夹角


    public double forwardDistance;  // 车辆运行前进距离

    public double backwardDistance;  // 车辆运行后退距离

    public int directionNum;

    public int positionNum;

    public Nmea nmea;
    /**
     * Holds one of the FORWARD_BACK_STATE constants below, 0 to 2.
     */
    public int forwardBackState;    // 前进后退状态，0停止，1前进，2后退

    public int rtkStatus; // 差分rtk状态

    public boolean isStopped;   // 是否静止
    public double[] srcRtkPosition; // 原始RTK坐标信息

    public static final int RTK_NO = 0;
    public static final int RTK_SINGLE_POINT = 1;
    public static final int RTK_DIFF_POINT = 2;
    public static final int FORWARD_BACK_STATE_STOP = 0;
    public static final int FORWARD_BACK_STATE_FORWARD = 1;
    public static final int FORWARD_BACK_STATE_BACK = 2;

    /**
     * Raw List with no element type, so readers must cast its items.
     */
    public List carBodyDatas;

}
