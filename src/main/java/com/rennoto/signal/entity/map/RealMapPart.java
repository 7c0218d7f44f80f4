/*
 * Holds one drawn map element: its type, color, points and three numeric parameters, and gets a
 * random UUID when built from a description. getMinMaxXY lazily computes the x/y extent of the
 * points and caches it in a map keyed minX, minY, maxX and maxY.
 */
package com.rennoto.signal.entity.map;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RealMapPart {
    public boolean isStorage;
    public boolean isXX;

    /**
     * UUID标识
     */
    public String uuid;
    /**
     * 描述
     */
    public String description;

    /**
     * 类型，见RealMap中的PART_TYPE_*
     */
    public int type;
    /**
     * 颜色
     */
    public int color;
    /**
     * 点集合
     */
    public List<RealMapPoint> pointList;
    public transient List<RealMapPoint> leftLineDashPointlist;
    public transient List<RealMapPoint> rightLineDashPointlist;

    public transient double minX = Double.MAX_VALUE;
    public transient double minY = Double.MAX_VALUE;
    public transient double maxX = Double.MIN_VALUE;
    public transient double maxY = Double.MIN_VALUE;

    /**
     * 关键参数
     */
    public double arg1;
    public double arg2;
    public double arg3;

    /**
     * Package-private no-argument constructor, which leaves uuid and description null.
     */
    RealMapPart() {

    }

    public RealMapPart(String description) {
        this.description = description;
        this.uuid = UUID.randomUUID().toString();
    }

    private transient double mMinX = 0;
    private transient double mMaxX = 0;
    private transient double mMinY = 0;
    private transient double mMaxY = 0;
    private transient Map<String, Double> minMaxXY;

    /**
     * The map is built on the first call only, so later edits to pointList are not reflected in
     * it.
     */
    public Map<String, Double> getMinMaxXY() {
        if (minMaxXY == null) {
            generateMinMax();
        }
        return minMaxXY;
    }

    private void generateMinMax() {
        // A null or empty pointList, or one holding only null points, leaves all four values at 0.
        if (pointList != null) {
            for (RealMapPoint point : pointList) {
                if (point == null) continue;

                // For points with x equal to 3, 8 and 1, mMinX goes 3, 3, 1 and mMaxX goes 3, 8,
                // 8.
                mMinX = mMinX != 0 ? (point.x < mMinX ? point.x : mMinX) : point.x;
                mMaxX = mMaxX != 0 ? (point.x > mMaxX ? point.x : mMaxX) : point.x;

                mMinY = mMinY != 0 ? (point.y < mMinY ? point.y : mMinY) : point.y;
                mMaxY = mMaxY != 0 ? (point.y > mMaxY ? point.y : mMaxY) : point.y;
            }
        }

        if (minMaxXY == null) {
            minMaxXY = new HashMap<>();
        }

        minMaxXY.put("minX", mMinX);
        minMaxXY.put("minY", mMinY);

        minMaxXY.put("maxX", mMaxX);
        minMaxXY.put("maxY", mMaxY);
    }
}
