/*
 * Named area whose points define a bounding box, computed on the first query and then cached in
 * transient fields. isBetweenMinMax tests a coordinate against that box, edges included.
 */
package com.zalvibex.studentapp.mapback.entity.map;

import java.util.List;

/**
 * 一个区域
 */
public class HighMapArea {
    // 区域名称
    public String areaName;
    // 区域的点
    public List<Point> areaPoints;

    // 只有为true的Area才参与判断
    public boolean forJudge=true;

    public transient int projectIndex;

    private transient boolean mIsHaveMinMax;
    private transient double mMinX =0;
    private transient double mMaxX =0;
    private transient double mMinY =0 ;
    private transient double mMaxY =0 ;

    /**
     * Zero means "unset": a bound equal to 0 is replaced by the next point's value. For x values
     * 0, 5, 3, mMinX goes 0, 5, then 3, so the final minimum is 3. With no points, every bound
     * stays 0.
     */
    private void setMinMax(){
        if (areaPoints!=null){
            for (Point point:areaPoints) {
                if (point==null){continue;}
                mMinX =mMinX !=0?point.x<mMinX ?point.x: mMinX :point.x;
                mMaxX =mMaxX !=0?point.x>mMaxX ?point.x: mMaxX :point.x;
                mMinY =mMinY !=0?point.y<mMinY ?point.y: mMinY :point.y;
                mMaxY =mMaxY !=0?point.y>mMaxY ?point.y: mMaxY :point.y;
            }
        }
        mIsHaveMinMax=true;
    }

   public boolean isBetweenMinMax(double x, double y){
        // The box is computed once; later edits to areaPoints are not reflected.
        if (!mIsHaveMinMax){setMinMax();}
       return x>= mMinX &&x<= mMaxX &&y>= mMinY &&y<= mMaxY ;
   }


    // 只计算范围，结果始终为false
    public boolean isInThisArea(double x, double y) {
        // The call only forces the cached box to be built; its result is discarded.
        isBetweenMinMax(x, y);
        return false;
    }

    //Project的排序 从零开始
    public void setProjectIndex(int index) {
        projectIndex = index;
    }

    public List<Point> getAreaPoints() {
        return areaPoints;
    }

}
