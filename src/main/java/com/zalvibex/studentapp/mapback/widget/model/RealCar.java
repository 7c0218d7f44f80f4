package com.zalvibex.studentapp.mapback.widget.model;

import java.util.Map;

/**
 * 地图绘制类：车 车辆的名称和其坐标点
 */
public class RealCar {
    //车名
    public String carName;
    //车的坐标点
    public Map<String, PointD> pointMap;
}
