package com.rennoto.judge.common;

/**
 * 平面向量（地图坐标：x 向东，y 向北）
 */
public class MapVector {
    public double dx;
    public double dy;

    public MapVector(double dx, double dy) {
        this.dx = dx;
        this.dy = dy;
    }

    /**
     * z of this × other: positive when other turns counterclockwise from this, so this lies
     * clockwise of other.
     */
    public double crossProduct(MapVector other) {
        return dx * other.dy - dy * other.dx;
    }

    /**
     * 两向量夹角（弧度，0 到 π，不分方向）
     */
    public static double radianBetween(MapVector v1, MapVector v2) {
        double cos = (v1.dx * v2.dx + v1.dy * v2.dy) / (Math.hypot(v1.dx, v1.dy) * Math.hypot(v2.dx, v2.dy));
        // Rounding can push the cosine of parallel vectors just past ±1.
        return Math.acos(Math.max(-1d, Math.min(1d, cos)));
    }

    /**
     * 弧度转角度
     */
    public static double radian2Angle(double radian) {
        return radian * 180d / Math.PI;
    }
}
