/*
 * General point with geographic and planar coordinates, an int sort tag and a free string arg1;
 * each constructor fills a subset and leaves the rest at 0 or null.
 */
package com.rennoto.signal.entity;

public class Point {

    public double latitude; // 纬度

    public double longitude;    // 经度

    public double high;     // 高程

    public double x;    // X坐标

    public double y;    // Y坐标

    public double z;    // Z坐标

    /**
     * Predefined sort values; sort otherwise defaults to 0.
     */
    public static final int POINT_SORT_ROUND_CAKES = 2000;  // 饼
    public static final int POINT_SORT_PILE_SHAFT = 2001;   // 桩

    public int sort = 0;    // 标识

    public String arg1;

    public Point() {

    }

    public Point(double x, double y){
        this.x = x;
        this.y = y;
    }

    public Point(double x, double y, int sort) {
        this.x = x;
        this.y = y;
        this.sort = sort;
    }

    /**
     * Delegates to the seven-argument constructor with sort 0.
     */
    public Point(double latitude, double longitude, double high, double x, double y, double z) {
        this(latitude, longitude, high, x, y, z, 0);
    }

    public void set(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Point(double latitude, double longitude, double high, double x, double y, double z, int sort) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.high = high;
        this.x = x;
        this.y = y;
        this.z = z;
        this.sort = sort;
    }

    public Point(RtkCarSignal rtkCarSignal) {
        this(rtkCarSignal, 0);
    }

    public Point deepClone() {
        return new Point(this);
    }

    /**
     * A null source leaves every field at its default instead of throwing.
     */
    public Point(Point src) {
        if(src == null) return ;
        this.latitude = src.latitude;
        this.longitude = src.longitude;
        this.high = src.high;
        this.x = src.x;
        this.y = src.y;
        this.z = src.z;
        this.sort = src.sort;
        this.arg1 = src.arg1;
    }

    /**
     * Maps positionX, positionY and positionH to x, y and z, and takes high rather than altitude;
     * speed, angles and the other fields are not carried over. A null signal gives an all-default
     * point, even when a sort is passed.
     */
    public Point(RtkCarSignal rtkCarSignal, int sort) {
        if(rtkCarSignal == null) return ;
        this.latitude = rtkCarSignal.latitude;
        this.longitude = rtkCarSignal.longitude;
        this.high = rtkCarSignal.high;
        this.x = rtkCarSignal.positionX;
        this.y = rtkCarSignal.positionY;
        this.z = rtkCarSignal.positionH;
        this.sort = sort;
    }

    public Point(double x, double y, int sort, String arg1) {
        this.x = x;
        this.y = y;
        this.sort = sort;
        this.arg1 = arg1;
    }
}
