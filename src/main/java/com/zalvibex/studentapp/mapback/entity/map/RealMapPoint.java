/*
 * Map point holding geodetic latitude, longitude and height together with local x, y, z.
 * generateRelativeCoordinate fills x, y, z with east-north-up offsets from a base through
 * GnssUtils.geodetic2Enu. It keeps that base in transient fields, so a repeat call with the same
 * base returns at once. Both equals methods compare only the geodetic triple, while toString,
 * length and the float getters use the local coordinates.
 */
package com.zalvibex.studentapp.mapback.entity.map;

import com.zalvibex.studentapp.mapback.entity.RtkCarSignal;
import com.rennoto.signal.rtk.GnssUtils;

import java.io.Serializable;

/**
 * 实际地图点位
 */
public class RealMapPoint implements Serializable {

    /**
     * x, y, z are taken as given; no base is recorded, so a later generateRelativeCoordinate call
     * with a new base overwrites them.
     */
    public RealMapPoint(double latitude, double longitude, double high, double x, double y, double z) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.high = high;

        this.x = x;
        this.y = y;
        this.z = z;
    }

    public RealMapPoint(double latitude, double longitude, double high) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.high = high;
    }

    public RealMapPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * With a null signal, every coordinate stays 0; otherwise the signal's position fields fill x,
     * y, z directly.
     */
    public RealMapPoint(RtkCarSignal signal) {
        this.latitude = 0;
        this.longitude = 0;
        this.high = 0;

        if (signal == null){return;}
        this.latitude = signal.latitude;
        this.longitude = signal.longitude;
        this.high = signal.high;

        this.x = signal.positionX;
        this.y = signal.positionY;
        this.z = signal.positionH;
    }

    /**
     * Copies all six coordinates but not the cached base, so the copy recomputes on its next
     * generateRelativeCoordinate call. A null argument throws NullPointerException.
     */
    public RealMapPoint(RealMapPoint realMapPoint){
        this.latitude = 0;
        this.longitude = 0;
        this.high = 0;

        this.latitude = realMapPoint.latitude;
        this.longitude = realMapPoint.longitude;
        this.high = realMapPoint.high;

        this.x = realMapPoint.x;
        this.y = realMapPoint.y;
        this.z = realMapPoint.z;
    }


    public RealMapPoint() {
        this.latitude = 0;
        this.longitude = 0;
        this.high = 0;
    }

    // [纬度]
    public double latitude;
    // [经度]
    public double longitude;
    // [高度]
    public double high;

    // 直角坐标点位
    public double x;
    public double y;
    public double z;

    /**
     * Remembered base from the last conversion. These start at 0, so a first call whose base is
     * exactly 0, 0, 0 returns without computing.
     */
    private transient double baseLocationLatitude = 0;
    private transient double baseLocationLongitude = 0;
    private transient double baseLocationHigh = 0;

    // 赋值
    public final void set(double latitude, double longitude) {
        // Does not clear the remembered base, so a following generateRelativeCoordinate with the
        // same base leaves x, y, z matching the old position.
        this.latitude = latitude;
        this.longitude = longitude;
    }
    public final void set(double latitude, double longitude, double high) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.high = high;
    }
    /**
     * Copies coordinates only; the remembered base is kept, so a same-base conversion afterwards
     * will not refresh the copied x, y, z.
     */
    public final void set(RealMapPoint  realMapPoint) {
        this.latitude = realMapPoint.latitude;
        this.longitude = realMapPoint.longitude;
        this.high = realMapPoint.high;

        this.x = realMapPoint.x;
        this.y = realMapPoint.y;
        this.z = realMapPoint.z;
    }

    public final float getFloatX() {
        return (float) x;
    }
    public final float getFloatY() {
        return (float) y;
    }

    public final void generateRelativeCoordinate(RealMapPoint baseLocation){
        // baseLocation must be non-null.
        generateRelativeCoordinate(baseLocation.latitude, baseLocation.longitude, baseLocation.high);
    }

    // 将相对于基地址的相对坐标
    public final void generateRelativeCoordinate(double latitude, double longitude, double high){
        // Exact double comparison on the base only: any change to it forces recomputation, but
        // changes to this point's own latitude, longitude or height do not.
        if (baseLocationLatitude == latitude &&
                baseLocationLongitude == longitude &&
                baseLocationHigh == high){
            return;
        }

        baseLocationLatitude = latitude;
        baseLocationLongitude = longitude;
        baseLocationHigh = high;
        double[] result = new double[3];

        // The first three arguments are this point and the next three the base; result holds the
        // three offsets, copied in order into x, y, z.
        GnssUtils.geodetic2Enu(this.latitude,this.longitude,this.high,latitude, longitude, high,result);
        this.x = result[0];
        this.y = result[1];
        this.z = result[2];

    }


    /**
     * Exact == on the geodetic triple; x, y, z are ignored.
     */
    public final boolean equals(double latitude, double longitude, double high) {
        return this.latitude == latitude && this.longitude == longitude && this.high == high;
    }

    // 判断是否相等
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance of any subclass never equals a plain RealMapPoint.
        if (o == null || getClass() != o.getClass()) return false;

        RealMapPoint realMapPoint = (RealMapPoint) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // test in equals(double, double, double).
        if (Double.compare(realMapPoint.latitude, latitude) != 0) return false;
        if (Double.compare(realMapPoint.longitude, longitude) != 0) return false;
        return Double.compare(realMapPoint.high, high) == 0;
    }

    @Override
    public String toString() {
        return "RealMapPoint(" + latitude + ", " + longitude + ", " + high + ", " + x + ", " + y + ", " + z + ")";
    }

    /**
     * Planar distance of x, y from the local origin, ignoring z: x 3 and y 4 give 5.
     */
    public final double length(){
        return Math.hypot(x, y);
    }
}
