/*
 * Geometry helpers for points stored as {longitude, latitude} pairs in degrees. They compute
 * haversine distances in metres, the distance from a point to a segment, points offset by a number
 * of metres along a compass heading, Web Mercator conversion, and a ray-casting point-in-polygon
 * test. GetAreaPoints builds the four corners of a rotated rectangle through GetNewPoint, which
 * offsets and then converts to Mercator, so its result fits PtInPolygon, which converts only the
 * query point. GetLinePoints uses GetNewPointGPS instead, which leaves its results in degrees. All
 * members are static and the only shared state is constants.
 */
package com.rennoto.judge.control;

import android.util.Log;

import com.kczx.judge.Signal.DifAreaEvaluation;

import java.util.ArrayList;
import java.util.List;

public class GpsAreaHelper {

    private static final String TAG = "GpsAreaHelper";

    /**
     * Earth radius in metres, shared by the haversine distance and the metres-per-degree factors
     * in both offset methods.
     */
    private static double ARC = 6371393.0;

    /**
     * 由中心点、宽度、高度与角度计算矩形区域四个角点
     *
     * @param chasisPoint 中心点坐标               x,y
     * @param perWidth    区域宽度
     * @param perHeight   区域高度
     * @param Angle       车头角度
     * @return 四个角点的墨卡托坐标
     */
    public static List<double[]> GetAreaPoints(double[] chasisPoint, double perWidth, double perHeight, double Angle) {
        // Corners come out in Mercator metres because GetNewPoint converts each one. An element is
        // null when its heading, after % 360, stays negative, which happens for a negative Angle.
        List<double[]> gpsAreaList = null;
        // Half the rectangle's diagonal, the distance from the centre to every corner. With width
        // 2 and height 4 it is sqrt(1 + 4) ≈ 2.236 m.
        double Line = Math.sqrt(Math.pow(perWidth / 2, 2) + Math.pow(perHeight / 2, 2));
        // Angle in degrees between the heading and the diagonal to a corner, atan(w/h). With width
        // 2 and height 4 it is atan(0.5) ≈ 26.57°, so the corners lie at headings Angle ± 26.57
        // and Angle + 180 ∓ 26.57.
        double angleLine = Math.toDegrees(Math.atan((perWidth / 2) / (perHeight / 2)));
        //主对角线坐标
        double gpsLine1[] = GetNewPoint(chasisPoint, Line, angleLine + Angle);
        //主对角线坐标
        double gpsLine2[] = GetNewPoint(chasisPoint, Line, 180 - angleLine + Angle);
        //副对角线坐标
        double gpsLine3[] = GetNewPoint(chasisPoint, Line, 180 + Angle + angleLine);
        //副对角线坐标
        double gpsLine4[] = GetNewPoint(chasisPoint, Line, Angle + (360 - angleLine));
        //参数存入
        gpsAreaList = new ArrayList<double[]>();
        // The list order is front-right, rear-right, rear-left, front-left when heading is
        // measured clockwise. Consecutive entries are therefore adjacent corners, which is the
        // edge order PtInPolygon walks.
        gpsAreaList.add(gpsLine1);
        gpsAreaList.add(gpsLine2);
        gpsAreaList.add(gpsLine3);
        gpsAreaList.add(gpsLine4);
        Log.i(TAG, "返回区域经纬度-------------------------------------------->");

        return gpsAreaList;
    }

    /**
     * <b>function:</b> 计算两点间距离，米为单位
     *
     * @param lng1  经度
     * @param lat1  纬度
     * @param lng2  经度
     * @param lat2  纬度
     * @return
     */
    public static double getDistanceBtwP(double lng1, double lat1, double lng2,
                                         double lat2) {
        double distance;

        // Haversine formula. Latitudes and the longitude difference go to radians, then
        // 2·R·asin(sqrt(sin²(Δlat/2) + cos lat1·cos lat2·sin²(Δlng/2))). Note that longitude comes
        // first in the parameters.
        lat1 = lat1 * Math.PI / 180.0;
        lat2 = lat2 * Math.PI / 180.0;
        double a = lat1 - lat2;
        double b = (lng1 - lng2) * Math.PI / 180.0;
        double sa2, sb2;
        sa2 = Math.sin(a / 2.0);
        sb2 = Math.sin(b / 2.0);
        distance = 2
                * ARC
                * Math.asin(Math.sqrt(sa2 * sa2 + Math.cos(lat1)
                * Math.cos(lat2) * sb2 * sb2));

        return distance;
    }

    /**
     * <b>function:</b> 计算C点到线段AB的最短距离
     *
     * @param p   A点纬度
     * @param p0  A点经度
     * @param p1  B点纬度
     * @param p11 B点经度
     * @param p2  C点纬度
     * @param p22 C点经度
     *
     * @return 点到线段的最短距离
     */
    public static double GetNearestDistance(double p, double p0, double p1,
                                            double p11, double p2, double p22) {
        double nearestDistance = 0;

        // Despite the names, distancePB is A–B, distancePC is B–C and distanceCB is A–C.
        double distancePB = getDistanceBtwP(p0, p, p11, p1);// 一个点计算到另一个点距离,参入点顺序x,y
        double distancePC = getDistanceBtwP(p11, p1, p22, p2);// 同上
        double distanceCB = getDistanceBtwP(p0, p, p22, p2);// 同上

        // Law of cosines test. If BC² ≥ AC² + AB², the angle at A is 90° or more and C's nearest
        // point is A. With AB = 4, AC = 3, BC = 5, 25 ≥ 9 + 16 holds and the result is 3. When A
        // equals B, AB is 0 and BC equals AC, so this branch returns and the Heron division by AB
        // never sees zero.
        if ((distancePC * distancePC) >= (distanceCB * distanceCB + distancePB
                * distancePB)) { // A点处为钝角或直角，最短距离为C到A
            nearestDistance = distanceCB;
        } else {
            if ((distanceCB * distanceCB) >= (distancePC * distancePC + distancePB
                    * distancePB)) { // B点处为钝角或直角，最短距离为C到B
                nearestDistance = distancePC;
            } else {
                // Acute case. Heron's area, doubled and divided by the base AB, gives the height
                // from C. With AB = 2 and AC = BC = √2, s ≈ 2.414, the area is 1 and the result is
                // 2·1/2 = 1.
                double allSum = (distanceCB + distancePC + distancePB) / 2;
                // 海伦公式计算周长的一半
                nearestDistance = 2 * Math.sqrt((allSum * (allSum - distanceCB)
                        * (allSum - distancePC) * (allSum - distancePB)))
                        / distancePB; // 海伦公式计算面积*2/底边=点到线所求的最短距离
            }

        }
        return nearestDistance;
    }

    /**
     * <b>function:</b> 由中心点位置获取车道线路点
     *
     * @param Line1    中心点
     * @param eyesight 视野
     * @param Angle    角度
     * @return 左右两个边界点
     */
    public static List<double[]> GetLinePoints(double[] Line1, double eyesight, double Angle) {
        // The two boundary points lie eyesight metres to either side of Line1, perpendicular to
        // Angle, and stay in degrees. The left one is at +90 and the right one at +270.
        List<double[]> gpsLineList = null;
        // 边界点
        double[] gpsLineLeft = GetNewPointGPS(Line1, eyesight, Angle + 90);
        double[] gpsLineRight = GetNewPointGPS(Line1, eyesight, Angle + 270);

        // 参数传入
        gpsLineList = new ArrayList<double[]>();
        gpsLineList.add(gpsLineLeft);
        gpsLineList.add(gpsLineRight);

        return gpsLineList;
    }

    /**
     * <b>function:</b> 计算两点间坐标距离相差距离（精度必须量足够高，低精度不准）
     *
     * @param chasisPoint 中心点 x,y
     * @param eyesight    视野
     * @param Angle       角度
     * @return 新坐标点
     */
    public static double[] GetNewPointGPS(double[] chasisPoint, double eyesight, double Angle) {
        double[] gpsLine1 = null;
        // 参数处理
        Angle = Angle % 360;
        // Heading is clockwise from north: the sine part moves east and the cosine part moves
        // north. Each quadrant reduces to an acute angle2 with signs set per quadrant. The
        // longitude step divides metres by metres-per-degree, about 111,202·cos(lat). At latitude
        // 0, heading 90 and 10 m, it is about +0.0000899°.
        if (Angle > 0 && Angle <= 90) {
            gpsLine1 = new double[2];
            double _distance = eyesight;
            // 终点经度
            gpsLine1[0] = chasisPoint[0] + _distance * Math.sin(Math.toRadians(Angle)) / (ARC * Math.cos(Math.toRadians(chasisPoint[1])) * 2 * Math.PI / 360);
            // 终点纬度
            gpsLine1[1] = chasisPoint[1] + _distance * Math.cos(Math.toRadians(Angle)) / (ARC * 2 * Math.PI / 360);
            Log.i(TAG, "中心点坐标" + chasisPoint[1] + "," + chasisPoint[0] + "  1GetNewPoint: " + gpsLine1[1] + "," + gpsLine1[0]);

            return gpsLine1;
        } else if (Angle > 90 && Angle <= 180) {
            gpsLine1 = new double[2];
            double _distance = eyesight;
            double angle2 = 180 - Angle;
            // 终点经度
            gpsLine1[0] = chasisPoint[0] + _distance * Math.sin(Math.toRadians(angle2)) / (ARC * Math.cos(Math.toRadians(chasisPoint[1])) * 2 * Math.PI / 360);
            // 终点纬度
            gpsLine1[1] = chasisPoint[1] - _distance * Math.cos(Math.toRadians(angle2)) / (ARC * 2 * Math.PI / 360);
            Log.i(TAG, "中心点坐标" + chasisPoint[1] + "," + chasisPoint[0] + "  2GetNewPoint: " + gpsLine1[1] + "," + gpsLine1[0]);
            return gpsLine1;
        } else if (Angle > 180 && Angle <= 270) {
            gpsLine1 = new double[2];
            double _distance = eyesight;
            double angle2 = Angle - 180;
            // 终点经度
            gpsLine1[0] = chasisPoint[0] - _distance * Math.sin(Math.toRadians(angle2)) / (ARC * Math.cos(Math.toRadians(chasisPoint[1])) * 2 * Math.PI / 360);
            // 终点纬度
            gpsLine1[1] = chasisPoint[1] - _distance * Math.cos(Math.toRadians(angle2)) / (ARC * 2 * Math.PI / 360);
            Log.i(TAG, "中心点坐标" + chasisPoint[1] + "," + chasisPoint[0] + "  3GetNewPoint: " + gpsLine1[1] + "," + gpsLine1[0]);
            return gpsLine1;
        } else if ((Angle > 270 && Angle <= 360) | Angle == 0) {
            gpsLine1 = new double[2];
            double _distance = eyesight;
            double angle2 = 360 - Angle;
            // 终点经度
            gpsLine1[0] = chasisPoint[0] - _distance * Math.sin(Math.toRadians(angle2)) / (ARC * Math.cos(Math.toRadians(chasisPoint[1])) * 2 * Math.PI / 360);
            // 终点纬度
            gpsLine1[1] = chasisPoint[1] + _distance * Math.cos(Math.toRadians(angle2)) / (ARC * 2 * Math.PI / 360);
            Log.i(TAG, "中心点坐标" + chasisPoint[1] + "," + chasisPoint[0] + "  4GetNewPoint: " + gpsLine1[1] + "," + gpsLine1[0]);
            return gpsLine1;
        }

        return null;
    }

    /**
     * <b>function:</b> 计算两点间WGS84米值，相差距离（精度必须量足够高，低精度不准）
     *
     * @param chasisPoint 中心点 x,y
     * @param eyesight    视野
     * @param Angle       角度
     * @return 新坐标点
     */
    public static double[] GetNewPoint(double[] chasisPoint, double eyesight, double Angle) {
        // Same offset as GetNewPointGPS, but each result is passed through WGS84ToMercator.
        // Negative headings still return null.
        double[] gpsLine1 = null;

        // 参数处理
        Angle = Angle % 360;
        if (Angle > 0 && Angle <= 90) {
            gpsLine1 = new double[2];
            double _distance = eyesight;
            // 终点经度
            gpsLine1[0] = chasisPoint[0] + _distance * Math.sin(Math.toRadians(Angle)) / (ARC * Math.cos(Math.toRadians(chasisPoint[1])) * 2 * Math.PI / 360);
            // 终点纬度
            gpsLine1[1] = chasisPoint[1] + _distance * Math.cos(Math.toRadians(Angle)) / (ARC * 2 * Math.PI / 360);
            Log.i(TAG, "中心点坐标" + chasisPoint[1] + "," + chasisPoint[0] + "  1GetNewPoint: " + gpsLine1[1] + "," + gpsLine1[0]);

            return WGS84ToMercator(gpsLine1);
        } else if (Angle > 90 && Angle <= 180) {
            gpsLine1 = new double[2];
            double _distance = eyesight;
            double angle2 = 180 - Angle;
            // 终点经度
            gpsLine1[0] = chasisPoint[0] + _distance * Math.sin(Math.toRadians(angle2)) / (ARC * Math.cos(Math.toRadians(chasisPoint[1])) * 2 * Math.PI / 360);
            // 终点纬度
            gpsLine1[1] = chasisPoint[1] - _distance * Math.cos(Math.toRadians(angle2)) / (ARC * 2 * Math.PI / 360);
            Log.i(TAG, "中心点坐标" + chasisPoint[1] + "," + chasisPoint[0] + "  2GetNewPoint: " + gpsLine1[1] + "," + gpsLine1[0]);
            return WGS84ToMercator(gpsLine1);
        } else if (Angle > 180 && Angle <= 270) {
            gpsLine1 = new double[2];
            double _distance = eyesight;
            double angle2 = Angle - 180;
            // 终点经度
            gpsLine1[0] = chasisPoint[0] - _distance * Math.sin(Math.toRadians(angle2)) / (ARC * Math.cos(Math.toRadians(chasisPoint[1])) * 2 * Math.PI / 360);
            // 终点纬度
            gpsLine1[1] = chasisPoint[1] - _distance * Math.cos(Math.toRadians(angle2)) / (ARC * 2 * Math.PI / 360);
            Log.i(TAG, "中心点坐标" + chasisPoint[1] + "," + chasisPoint[0] + "  3GetNewPoint: " + gpsLine1[1] + "," + gpsLine1[0]);
            return WGS84ToMercator(gpsLine1);
        } else if ((Angle > 270 && Angle <= 360) || Angle == 0) {
            gpsLine1 = new double[2];
            double _distance = eyesight;
            double angle2 = 360 - Angle;
            // 终点经度
            gpsLine1[0] = chasisPoint[0] - _distance * Math.sin(Math.toRadians(angle2)) / (ARC * Math.cos(Math.toRadians(chasisPoint[1])) * 2 * Math.PI / 360);
            // 终点纬度
            gpsLine1[1] = chasisPoint[1] + _distance * Math.cos(Math.toRadians(angle2)) / (ARC * 2 * Math.PI / 360);
            Log.i(TAG, "中心点坐标" + chasisPoint[1] + "," + chasisPoint[0] + "  4GetNewPoint: " + gpsLine1[1] + "," + gpsLine1[0]);
            return WGS84ToMercator(gpsLine1);

        }

        return null;
    }

    /**
     * WGS84 to WebMercator
     * 
     * @param point
     *            WGS84
     * @return
     */
    public static double[] WGS84ToMercator(double[] point) {
        double[] mercatorPoint = new double[2];
        // Longitude scales linearly so that ±180° maps to ±20037508.34 m.
        double x = point[0] * (20037508.34) / 180.0;
        // ln(tan(45° + lat/2)) is computed in radians, converted to degrees, then scaled like x.
        // Latitude 0 gives tan(π/4) = 1 and y = 0.
        double y = Math.log(Math.tan((90.0 + point[1]) * Math.PI / 360.0))
                / (Math.PI / 180.0);
        y = y * (20037508.34) / 180.0;
        mercatorPoint[0] = x;
        mercatorPoint[1] = y;
        return mercatorPoint;
    }

    /*
    //仅判断点是否在一个区域，可优化
     */
    public static boolean PtInPolygon(double[] vector,
            List<double[]> mercatorArea) {
        // 将点转换到平面坐标；
        double[] mercatorVec = WGS84ToMercator(vector);

        if (mercatorArea == null) {
            return false;
        }
        boolean inPoint = false;

        // 射线法：统计水平射线与多边形各边的交点个数
        for (int i = 0; i < mercatorArea.size(); i++) {
            double[] vecI = null;
            double[] vecJ = null;
            int j = 0;
            // The last vertex pairs with index 0, which closes the polygon.
            if (i == mercatorArea.size() - 1) {
                j = 0;
            } else {
                j = i + 1;
            }
            vecI = mercatorArea.get(i);
            vecJ = mercatorArea.get(j);

            // An edge counts only when it straddles the point's y and the point's x is below
            // Aevalate's value for that edge at that y. The result is true when this held an odd
            // number of times.
            if (((vecI[1] > mercatorVec[1]) != (vecJ[1] > mercatorVec[1]))
                    && (mercatorVec[0] < DifAreaEvaluation.Aevalate(vecI[0], vecI[1], vecJ[0],
                            vecJ[1], mercatorVec[1]))) {
                inPoint = !inPoint;
            }

        }

        return inPoint;
    }

}
