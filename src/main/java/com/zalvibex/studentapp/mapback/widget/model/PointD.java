/*
 * Mutable two-dimensional point or vector with double coordinates that can be built from a
 * RealMapPoint and narrowed to float. Mutators change the instance in place, so every holder of
 * the same reference sees the change. deepClone or the copy constructor gives an independent copy.
 */
package com.zalvibex.studentapp.mapback.widget.model;

import com.zalvibex.studentapp.mapback.entity.map.RealMapPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 双精度描述点对象
 */
public class PointD {

    public double x;

    public double y;

    public PointD() {
    }

    public PointD(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    public PointD(PointD from) {
        this.x = from.x;
        this.y = from.y;
    }

    public PointD(RealMapPoint from) {
        this.x = from.x;
        this.y = from.y;
    }

    public final void set(final double x, final double y) {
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
     * Uses ==, so NaN never matches and -0.0 matches 0.0. equals(Object) differs because it uses
     * Double.compare.
     */
    public final boolean equals(final double x, final double y) {
        return (this.x == x) && (this.y == y);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }

        PointD pointD = (PointD) obj;

        if (Double.compare(pointD.x, x) != 0) {
            return false;
        }
        return Double.compare(pointD.y, y) == 0;
    }

    /**
     * Both zero signs hash as 0, so -0.0 and 0.0 share a hash even though equals(Object) tells
     * them apart. The mixed long is truncated to its low 32 bits.
     */
    public int hashCode() {
        long temp;
        temp = x != +0.0d ? Double.doubleToLongBits(x) : 0L; // start with x
        temp = 31 * temp + (y != +0.0d ? Double.doubleToLongBits(y) : 0L); // add y
        return (int) temp;
    }

    @Override
    public String toString() {
        return "PointD(" + x + ", " + y + ")";
    }

    /**
     * @return the length of the vector described by this point (x,y)
     */
    public final double length() {
        // Math.hypot avoids overflow in the intermediate squares; for (3, 4) it returns 5.
        return Math.hypot(x, y);
    }

    public PointD deepClone() {
        return new PointD(this);
    }

    /**
     * A null list gives null, and null elements are skipped, so the result may be shorter than the
     * input. Each remaining element is copied into a new PointD.
     */
    public static List<PointD> listMapPointToPointD(List<RealMapPoint> list) {
        if (list == null) {
            return null;
        } else {
            List<PointD> result = new ArrayList<PointD>();
            for (RealMapPoint point : list) {
                if (point == null) {
                    continue;
                } else {
                    result.add(new PointD(point));
                }
            }
            return result;
        }
    }

}
