/*
 * Describes one named area by its points, and lazily computes and caches the x/y bounding box of
 * those points, which isBetweenMinMax and isInThisArea use as a quick pre-check.
 */
package com.rennoto.signal.entity.map;

import com.rennoto.signal.entity.Point;

import java.util.List;

public class HighMapArea {
    public String areaName;
    /**
     * 地图信息转换的区域点信息
     */
    public List<Point> areaPoints;
    /**
     * 是否这个区域参与自动化判断
     */
    public boolean forJudge = true;

    /**
     * Set to the owning project's position by HighMap.getAllArea; transient, so it is not
     * serialized.
     */
    public transient int projectIndex;

    public HighMapArea() {
    }

    private transient boolean mIsHaveMinMax;
    private transient double mMinX = 0;
    private transient double mMaxX = 0;
    private transient double mMinY = 0;
    private transient double mMaxY = 0;

    /**
     * Bounds are computed only once: mIsHaveMinMax stays true afterwards, so later changes to
     * areaPoints do not update them.
     */
    private void setMinMax() {
        if (areaPoints != null) {
            for (Point point : areaPoints) {
                if (point == null) continue;

                mMinX = mMinX != 0 ? (point.x < mMinX ? point.x : mMinX) : point.x;
                mMaxX = mMaxX != 0 ? (point.x > mMaxX ? point.x : mMaxX) : point.x;

                mMinY = mMinY != 0 ? (point.y < mMinY ? point.y : mMinY) : point.y;
                mMaxY = mMaxY != 0 ? (point.y > mMaxY ? point.y : mMaxY) : point.y;
            }
        }

        mIsHaveMinMax = true;
    }

    public boolean isBetweenMinMax(double x, double y) {
        if (!mIsHaveMinMax) {
            setMinMax();
        }

        // Inclusive on every edge: with x bounds -5 to 5, x = 5 passes and x = 5.1 fails.
        return x >= mMinX && x <= mMaxX && y >= mMinY &&  y <= mMaxY;
    }

    /**
     * 判断转换后是否存在于区域
     *
     * 目前未实现区域内判断，始终返回false
     *
     * @param x x坐标
     * @param y y坐标
     * @return 始终为false
     */
    public boolean isInThisArea(double x, double y) {
        if (!isBetweenMinMax(x, y)) {
            return false;
        }
        return false;
    }

    public void setProjectIndex(int projectIndex) {
        this.projectIndex = projectIndex;
    }

    public List<Point> getAreaPoints() {
        return areaPoints;
    }

}
