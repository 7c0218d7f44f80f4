/*
 * Mutable double-precision 2D point used throughout the display geometry: constructors and set
 * copy coordinates from another PointD or a RealMapPoint, offset and negate change it in place,
 * and listMapPointToPointD converts a whole list. equals and hashCode read the public mutable
 * fields, so a point changed while held in a hash-based collection may no longer be found there.
 */
package com.rennoto.judge.ui.widget.model;

import com.rennoto.signal.entity.map.RealMapPoint;

import java.util.ArrayList;
import java.util.List;

public class PointD {
    public double x;
    public double y;

    public PointD() {
    }

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public PointD(PointD src) {
        this.x = src.x;
        this.y = src.y;
    }

    public PointD(RealMapPoint p) {
        this.x = p.x;
        this.y = p.y;
    }

    public final void set(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final void set(PointD src) {
        this.x = src.x;
        this.y = src.y;
    }


    public final void negate() {
        x = -x;
        y = -y;
    }

    public final void offset(double dx, double dy) {
        x += dx;
        y += dy;
    }

    public final float getFloatX() {
        return (float) x;
    }

    public final float getFloatY() {
        return (float) y;
    }

    /**
     * Plain == test, so unlike equals(Object) it treats 0.0 and -0.0 as equal and never matches
     * NaN.
     */
    public final boolean equals(double x, double y) {
        return this.x == x && this.y == y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PointD point = (PointD) o;

        if (Double.compare(point.x, x) != 0) return false;
        return Double.compare(point.y, y) == 0;

    }

    @Override
    public int hashCode() {
        // A zero coordinate contributes 0 whatever its sign.
        long temp = (x != 0.0 ? Double.doubleToLongBits(x) : 0L) * 31L;
        return (int) (temp + (y != 0.0 ? Double.doubleToLongBits(y) : 0L));
    }

    @Override
    public String toString() {
        return "PointD(" + x + ", " + y + ")";
    }


    public final double length() {
        return Math.hypot(x, y);
    }

    public PointD deepClone() {
        return new PointD(this);
    }

    /**
     * Returns null for a null list; null entries are dropped, so [a, null, b] yields two points.
     */
    public static List<PointD> listMapPointToPointD(List<RealMapPoint> arr) {
        if (arr == null) {
            return null;
        }

        List<PointD> pointDS = new ArrayList<>();

        for (RealMapPoint pos : arr) {
            if (pos == null) {
                continue;
            }
            pointDS.add(new PointD(pos));
        }

        return pointDS;
    }
}
