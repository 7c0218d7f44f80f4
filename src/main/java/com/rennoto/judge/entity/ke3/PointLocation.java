/*
 * Serializable record of one located point: its position, heading and role tag, plus an area
 * around it given both as dimensions and as a list of points.
 */
package com.rennoto.judge.entity.ke3;

import com.rennoto.judge.enums.ROLE_TAG_POINT;
import com.rennoto.signal.entity.Point;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PointLocation implements Serializable {
    public int index;
    public double GpsDirection; //gps角度
    public double Latitude;//纬度
    public double Longitude;//经度
    public double High;        //海拔高
    public String Describe;  //对应点的描述信息
    public ROLE_TAG_POINT RoleTag;
    public int Distance;
    public double Speed = 20;


    public int AreaHigh = 15;
    public int AreaWidth = 5;
    public int MathAngle = 50;

    /**
     * Starts as an empty mutable list, so after construction callers can add to it without a null
     * check.
     */
    public List<Point> AreaPoints = new ArrayList<>();
}
