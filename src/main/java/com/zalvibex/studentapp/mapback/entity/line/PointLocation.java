/*
 * Serializable record of one logical position on a line: projected coordinates, heading, speed, a
 * surrounding area given by its size and points, a role tag, a text description and the distance
 * from the previous point.
 */
package com.zalvibex.studentapp.mapback.entity.line;

import com.zalvibex.studentapp.mapback.entity.map.Point;
import com.zalvibex.studentapp.mapback.enums.ROLE_TAG_POINT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PointLocation implements Serializable {
    // UTM-X
    public double Longitude;
    // UTM-Y
    public double Latitude;
    // UTM-H 高程
    public double High;
    // 本点位移方向
    public double GpsDirection;
    /**
     * Ordinal among points that share a RoleTag; SubThreePoint.getTagPoint finds a point by this
     * index together with its tag.
     */
    public int index;
    // 速度
    public double Speed=20.0;
    // 本点区域高度
    public int AreaHigh=15;
    // 本点区域的宽度
    public int AreaWidth=5;
    // 本点区域的点
    public List<Point> AreaPoints = new ArrayList<>();

    // 点作用
    public ROLE_TAG_POINT RoleTag;
    // 描述，何节点
    public String Describe;
    // 本点距离上一点
    public int Distance;
}
