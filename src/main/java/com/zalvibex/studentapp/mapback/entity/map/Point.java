/*
 * Point carrying geodetic latitude, longitude and height alongside projected x, y, z, a sort
 * number and a free string. Constructors build it from raw values, from an RtkCarSignal position,
 * or by copying another Point. deepClone relies on the copy constructor, and because every field
 * is a primitive or a String, the copy shares nothing mutable with the source.
 */
package com.zalvibex.studentapp.mapback.entity.map;

import com.zalvibex.studentapp.mapback.entity.RtkCarSignal;

/**
 * 点位类型
 */
public class Point {

    public Point(){}
    /**
     * Delegates with sort 0.
     */
    public Point(RtkCarSignal signal){
        this(signal, 0);
    }
    public Point(double x, double y){
        this.x = x;
        this.y = y;
    }
    public Point(double x, double y, int sort){
        this.x = x;
        this.y = y;
        this.sort = sort;
    }
    public Point(double x, double y, int sort, String arg1){
        this.x = x;
        this.y = y;
        this.sort = sort;
        this.arg1 = arg1;
    }
    /**
     * Delegates with sort 0.
     */
    public Point(double latitude, double longitude, double high, double x, double y, double z){
        this(latitude, longitude, high, x, y, z, 0);
    }
    public Point(double latitude, double longitude, double high, double x, double y, double z, int sort){
        this.latitude = latitude;
        this.longitude = longitude;
        this.high = high;
        this.x = x;
        this.y = y;
        this.z = z;
        this.sort = sort;
    }
    public Point(Point point) {
        // A null source leaves every field at its default: coordinates 0, sort 0, arg1 null.
        if (point == null){return;}
        this.latitude = point.latitude;
        this.longitude = point.longitude;
        this.high = point.high;
        this.x = point.x;
        this.y = point.y;
        this.z = point.z;

        this.sort = point.sort;
        this.arg1 = point.arg1;
    }
    public Point(RtkCarSignal signal,int sort){
        // A null signal leaves all coordinates at 0 but still skips the sort assignment, so sort
        // stays 0; otherwise the signal's position fields fill x, y, z.
        if (signal == null){return;}
        this.latitude = signal.latitude;
        this.longitude = signal.longitude;
        this.high = signal.high;
        this.x = signal.positionX;
        this.y = signal.positionY;
        this.z = signal.positionH;

        this.sort = sort;
    }

    // [维度(纬度)]
    public double latitude;
    // [劲度(经度)]
    public double longitude;
    // [高度]
    public double high;

    // UTM-X
    public double x;
    // UTM-Y
    public double y;
    // UTM-H 海拔
    public double z;


    /**
     * Reserved sort codes that set these point kinds apart from plain sequence numbers.
     */
    public static final int POINT_SORT_ROUND_CAKES = 2000;//全圆点
    public static final int POINT_SORT_PILE_SHAFT = 2001;//留桩
    // 序号
    public int sort = 0;

    public String arg1;


    /**
     * Changes only x and y; latitude, longitude and z keep their values, so the two coordinate
     * sets may no longer describe the same spot.
     */
    public void set(double x, double y){
        this.x = x;
        this.y = y;
    }



    // 复制
    public Point deepClone(){
        return new Point(this);
    }




}
