/*
 * Represents a map point in both geodetic form (latitude, longitude, high) and local x, y, z
 * relative to a base location. generateRelativeCoordinate converts geodetic values to local ones
 * through GnssUtils and remembers the base it used, skipping the work when it is called again with
 * the same base. Equality and hashing use only the geodetic fields, while length measures the
 * horizontal distance in x and y.
 */
package com.rennoto.signal.entity.map;

import com.rennoto.signal.entity.RtkCarSignal;
import com.rennoto.signal.rtk.GnssUtils;

public class RealMapPoint {
    /**
     * Last base passed to generateRelativeCoordinate; the copy constructor and set(RealMapPoint)
     * do not copy these fields, so a copy converts again on its first call.
     */
    private transient double baseLocationLatitude = 0.0D;
    private transient double baseLocationLongitude = 0.0D;
    private transient double baseLocationHigh = 0.0D;
    public double latitude = 0.0D;
    public double longitude = 0.0D;
    public double high = 0.0D;
    public double x;
    public double y;
    public double z;

    public RealMapPoint() {
    }

    public RealMapPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public RealMapPoint(double latitude, double longitude, double high) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.high = high;
    }

    public RealMapPoint(double latitude, double longitude, double high, double x, double y, double z) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.high = high;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * A null car leaves every field at zero.
     */
    public RealMapPoint(RtkCarSignal car) {
        if (car == null) {
            return;
        }
        this.latitude = car.latitude;
        this.longitude = car.longitude;
        this.high = car.high;
        this.x = car.positionX;
        this.y = car.positionY;
        this.z = car.positionH;
    }

    /**
     * A null point throws NullPointerException.
     */
    public RealMapPoint(RealMapPoint point) {
        this.latitude = point.latitude;
        this.longitude = point.longitude;
        this.high = point.high;
        this.x = point.x;
        this.y = point.y;
        this.z = point.z;
    }

    public final void set(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final void set(double latitude, double longitude, double high) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.high = high;
    }

    public final void set(RealMapPoint point) {
        this.latitude = point.latitude;
        this.longitude = point.longitude;
        this.high = point.high;
        this.x = point.x;
        this.y = point.y;
        this.z = point.z;
    }

    public final float getFloatX() {
        return (float)x;
    }

    public final float getFloatY() {
        return (float)y;
    }

    public final void generateRelativeCoordinate(RealMapPoint baseLocation) {
        generateRelativeCoordinate(baseLocation.latitude, baseLocation.longitude, baseLocation.high);
    }

    public final void generateRelativeCoordinate(double baseLatitude, double baseLongitude, double baseHigh) {
        // 基站位置未变化时无需重新计算
        if (baseLocationLatitude == baseLatitude && baseLocationLongitude == baseLongitude && baseLocationHigh == baseHigh) {
            return;
        }

        this.baseLocationLatitude = baseLatitude;
        this.baseLocationLongitude = baseLongitude;
        this.baseLocationHigh = baseHigh;

        // x, y and z take, in order, the three values GnssUtils writes into dArr.
        double[] dArr = new double[3];
        GnssUtils.geodetic2Enu(this.latitude, this.longitude, this.high, baseLatitude, baseLongitude, baseHigh, dArr);
        this.x = dArr[0];
        this.y = dArr[1];
        this.z = dArr[2];
    }


    public final boolean equals(double latitude, double longitude, double high) {
        // Each comparison yields 0 only when the doubles are ==, so NaN never matches and 0.0
        // matches -0.0, unlike equals(Object).
        return (((this.latitude > latitude ? 1 : (this.latitude == latitude ? 0 : -1)) == 0) && ((this.longitude > longitude ? 1 : (this.longitude == longitude ? 0 : -1)) == 0) && ((this.high > high ? 1 : (this.high == high ? 0 : -1)) == 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RealMapPoint that = (RealMapPoint) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0; x, y and z are
        // ignored, so two points at one spot with different local values are equal.
        if (Double.compare(that.latitude, this.latitude) != 0) {
            return false;
        }
        if (Double.compare(that.longitude, this.longitude) != 0) {
            return false;
        }
        return Double.compare(that.high, this.high) == 0;
    }

    @Override
    public int hashCode() {
        // Mixes the bits of the same three fields that equals(Object) compares, in the same order,
        // so equal points get equal hashes.
        long bits = Double.doubleToLongBits(this.latitude);
        int result = (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(this.longitude);
        result = 31 * result + (int) (bits ^ (bits >>> 32));
        bits = Double.doubleToLongBits(this.high);
        result = 31 * result + (int) (bits ^ (bits >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "RealMapPoint(" + this.latitude + ", " + this.longitude + ", " + this.high + ", " + this.x + ", " + this.y + ", " + this.z + ")";
    }

    public final double length() {
        // Distance in the x/y plane from the local origin, ignoring z: x = 3 and y = 4 give 5.
        return Math.hypot(this.x, this.y);
    }
}
