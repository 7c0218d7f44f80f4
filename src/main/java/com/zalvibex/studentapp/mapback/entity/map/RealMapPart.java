/*
 * One drawable element of a RealMap: a typed, coloured list of points with numeric parameters and
 * a random UUID. getMinMaxXY computes the bounding box of the points once, into a map keyed minX,
 * minY, maxX and maxY, and returns that same map on every later call.
 */
package com.zalvibex.studentapp.mapback.entity.map;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 实际地图的构成
 */
public class RealMapPart {
    // 唯一标识
    public String uuid;
    public String description;

    // 类型：是否是轴
    public boolean isXX;
    // 点集
    public List<RealMapPoint> pointList;
    // 类型：0线、1圈、2面、3草坪、4虚线、5斑马线、6停止线
    public int type;
    // 颜色
    public int color;
    // 参数
    public double arg1;
    public double arg2;
    // 虚线两侧的打点
    public transient List<RealMapPoint> leftLineDashPointlist;
    public transient List<RealMapPoint> rightLineDashPointlist;

    /**
     * The package-private no-argument constructor leaves uuid and description null; the public one
     * assigns a fresh random UUID string.
     */
    RealMapPart(){}
    public RealMapPart(String description) {
        this.description = description;
        uuid = UUID.randomUUID().toString();
    }
    public double arg3;

    public transient double minX = Double.MAX_VALUE;
    public transient double minY = Double.MAX_VALUE;
    public transient double maxX = Double.MIN_VALUE;
    public transient double maxY = Double.MIN_VALUE;

    private transient Map<String, Double> minMaxXY;
    private transient double mMinX =0;
    private transient double mMaxX =0;
    private transient double mMinY =0 ;
    private transient double mMaxY =0 ;

    public Map<String, Double> getMinMaxXY(){
        // generateMinMax runs only while the map is null, so later changes to pointList never
        // update the returned values.
        if (minMaxXY == null){generateMinMax();}
        return minMaxXY;
    }

    private void generateMinMax(){
        if (pointList != null){
            for (RealMapPoint point : pointList) {
                if (point == null){continue;}
                // Zero means "unset" here too. For x values 6, 0, 2, mMinX goes 6, then 0 because
                // 0 < 6, then 2 because the bound was 0 again. The result is 2, while mMaxX stays
                // 6.
                mMinX =mMinX !=0?point.x<mMinX ?point.x: mMinX :point.x;
                mMaxX =mMaxX !=0?point.x>mMaxX ?point.x: mMaxX :point.x;
                mMinY =mMinY !=0?point.y<mMinY ?point.y: mMinY :point.y;
                mMaxY =mMaxY !=0?point.y>mMaxY ?point.y: mMaxY :point.y;
            }

        }

        if (minMaxXY == null){
            minMaxXY = new HashMap<String, Double>();
        }
        // A null or empty point list stores 0 for all four keys.
        minMaxXY.put("minX", mMinX);
        minMaxXY.put("minY", mMinY);
        minMaxXY.put("maxX", mMaxX);
        minMaxXY.put("maxY", mMaxY);

    }

}
