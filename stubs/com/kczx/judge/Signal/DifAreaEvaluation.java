package com.kczx.judge.Signal;

/**
 * Stand-in for com.kczx.judge.Signal.DifAreaEvaluation (not served): the plane geometry its callers
 * use. Map points have x east and y north; a car-frame point has y ahead and x to the right. The
 * callers rotate a car-frame point by (heading + 90) degrees: Xevalate/Yevalate take the sine and
 * cosine of that angle and give the map offset, so (0, d) lands d ahead along the heading.
 */
public class DifAreaEvaluation {

    /** Degrees to radians, with the caller's pi (Math.PI): 180 gives pi. */
    public static double Angle(double degree, double pi) {
        return degree * pi / 180d;
    }

    /** East offset of car-frame point (x, y) for sin/cos of (heading + 90). */
    public static double Xevalate(double x, double y, double sin, double cos) {
        return x * sin - y * cos;
    }

    /** North offset of car-frame point (x, y) for sin/cos of (heading + 90). */
    public static double Yevalate(double x, double y, double sin, double cos) {
        return x * cos + y * sin;
    }

    /**
     * The x where the line through (x1, y1) and (x2, y2) meets the horizontal line at y; the
     * callers' even-odd point-in-polygon tests only ask for edges that cross y (y1 != y2).
     */
    public static double Aevalate(double x1, double y1, double x2, double y2, double y) {
        return x1 + (y - y1) * (x2 - x1) / (y2 - y1);
    }
}
