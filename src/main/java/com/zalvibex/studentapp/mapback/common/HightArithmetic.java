/*
 * Geometry helpers for map playback: a line intersection, a planar distance, a car body angle from
 * two model points, a forward geodesic step on the WGS84 ellipsoid, and a four-corner area built
 * from that step. getAreaOverlayOptions chains these. It may first move the start point forward by
 * a head offset read from the car model, then steps sideways and backward with computerThatLonLat
 * to get the corners. Bearings given to the geodesic step are in degrees. Its results come back in
 * degrees, plus a reverse azimuth in radians.
 */
package com.zalvibex.studentapp.mapback.common;

import android.util.Log;

import com.zalvibex.studentapp.mapback.entity.CarModel;
import com.zalvibex.studentapp.mapback.entity.CarPoint;
import com.zalvibex.studentapp.mapback.entity.LatLng;
import com.zalvibex.studentapp.mapback.entity.map.Point;
import com.zalvibex.studentapp.mapback.enums.CAR_BODY_POINT;

import java.util.ArrayList;
import java.util.List;

public class HightArithmetic {
    private static final String TAG = "HightArithmetic";

    /**
     *  获取线段交点
     *  A1,A2两点组成线段一
     *  B1,B2两点组成线段二
     *  求交点
     */
    public static Point getIntersectPoint( Point A1,  Point A2,  Point B1,  Point B2){
        if (A1 == null || A2 == null || B1 == null || B2 == null){
            return null;
        }
        // Each segment is turned into a line a·x + b·y = c, and the 2×2 system is solved by
        // Cramer's rule. The result is where the infinite lines cross, which may lie outside both
        // segments.
        double A = A1.y - A2.y;
        double B = A2.x - A1.x;
        double C = A1.x * A + A1.y * B;
        double D = B1.y - B2.y;
        double E = B2.x - B1.x;
        double F = B1.x * D + B1.y * E;
        double px = 0;
        double py = 0;
        double det = A * E - D * B;
        // Parallel or nearly parallel lines, with a determinant smaller than 1e-5, give null.
        if(Math.abs(det) < 0.00001) {
            return null;
        }
        // Example: A1(0,0), A2(2,2), B1(0,2), B2(2,0) give A=-2, B=2, C=0, D=2, E=2, F=4 and
        // det=-8, so the result is (1,1).
        px = ((C * E - B * F) / det);
        py = ((A * F - C * D) / det);

        return new Point( px, py);

    }
    /**
     * @param y1 点1的纬度
     * @param x1 点1的经度
     * @param y2
     * @param x2
     * @return 两点之间的距离
    */
    public static double getTwoPointDistance(double y1,  double x1,  double y2,  double x2) {
        try {
            // Plain Euclidean distance on the raw values, not a distance along the earth; for
            // degree inputs the result is in degrees.
            return Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static int getAerialCarBodyAngle(CarModel carModel){
        if (carModel == null){
            return 0;
        }
        CarPoint head = null, trail = null;
        // If several points match, the last head-centre point and the last tail-centre point are
        // kept.
        for (CarPoint point: carModel.getJudgePoints()){
            if (point.typeIndex == CAR_BODY_POINT.HEAD_CENTER.getIndex()){
                head = point;
                continue;
            }
            if (point.typeIndex == CAR_BODY_POINT.TRAIL_CENTER.getIndex()){
                trail = point;
            }
        }
        // Slope of the head-to-tail line; equal x values make it infinite, so angle stays 90 and
        // the result is 0.
        double k =  (trail.y-head.y)/(trail.x - head.x);
        double angle = 90;
        if (k != Double.NaN && k != Double.NEGATIVE_INFINITY && k != Double.POSITIVE_INFINITY){
            angle = Math.atan(k) * 180/Math.PI;
        }


        // Turns the angle from the x axis into a value from 0 to 90 measured from the y axis,
        // folding both signs together. Slope 1 and slope -1 both give 45, and slope 0 gives 90.
        int startAngle = 0;
        if (angle < 0){
            startAngle = (int) (90 + angle);
        }else{
            startAngle = (int) (90 - angle);
        }
        Log.d(TAG, "getAngel: " + startAngle + "  k" +k);
        return startAngle;
    }

    /**
     * 根据方位角和距离计算出另一个经纬度（椭球正解迭代）
     * @return {经度, 纬度, 反方位角(弧度)}
     */
    public static double[] computerThatLonLat(double lon,double lat,double angle,double distance){
        // Moves from a start point along a bearing for a distance in metres by an iterative
        // ellipsoid solution. The returned longitude is the start longitude plus the computed
        // difference, while the latitude is absolute.
        double alpha1 = rad(angle);
        double sinAlpha1 = Math.sin(alpha1);
        double cosAlpha1 = Math.cos(alpha1);
        double tanU1 = (1 - flattening) * Math.tan(rad(lat));
        double cosU1 = 1 / Math.sqrt(tanU1 * tanU1 + 1);
        double sinU1 = tanU1 * cosU1;
        double sigma1 = Math.atan2(tanU1, cosAlpha1);
        double sinAlpha = cosU1 * sinAlpha1;
        double sinSqAlpha = sinAlpha * sinAlpha;
        double cosSqAlpha = 1 - sinSqAlpha;
        // uSq sets the series coefficients A and B, which turn the ground distance into the
        // angular distance sigma on the auxiliary sphere.
        double uSq = (semiMajorAxis * semiMajorAxis - semiMinorAxis * semiMinorAxis) * cosSqAlpha
                / (semiMinorAxis * semiMinorAxis);
        double A = uSq / 16384 * (((320 - 175 * uSq) * uSq + -768) * uSq + 4096) + 1;
        double B = uSq / 1024 * (uSq * ((74 - 47 * uSq) * uSq + -128) + 256);
        double sigma = distance / (semiMinorAxis * A);
        double sinSigma = 0;
        double cos2SigmaM = 0;
        double cosSigma = 0;
        double nextSigma;
        //迭代直到收敛
        for (double sigmaP = 2 * Math.PI; Math.abs(sigma - sigmaP) > 1e-12; sigmaP = sigma, sigma = nextSigma) {
            cos2SigmaM = Math.cos(sigma1 * 2 + sigma);
            sinSigma = Math.sin(sigma);
            cosSigma = Math.cos(sigma);
            nextSigma = distance / (semiMinorAxis * A) + B * sinSigma * (cos2SigmaM + B / 4 * ((2 * cos2SigmaM * cos2SigmaM + -1) * cosSigma
                    - B / 6 * cos2SigmaM * (sinSigma * 4 * sinSigma + -3) * (4 * cos2SigmaM * cos2SigmaM + -3)));
        }
        double sinU1SinSigma = sinU1 * sinSigma;
        double cosU1CosSigma = cosU1 * cosSigma;
        double tmp = sinU1SinSigma - cosU1CosSigma * cosAlpha1;
        double toPointLat = Math.atan2(sinU1 * cosSigma + cosU1 * sinSigma * cosAlpha1,
                (1 - flattening) * Math.sqrt(sinSqAlpha + tmp * tmp));
        double lambda = Math.atan2(sinAlpha1 * sinSigma, cosU1CosSigma - sinU1SinSigma * cosAlpha1);
        double C = flattening / 16 * cosSqAlpha * ((4 - cosSqAlpha * 3) * flattening + 4);
        // toPointLon is only the longitude difference from the start, which is why lon is added in
        // the return.
        double toPointLon = lambda - (1 - C) * flattening * sinAlpha
                * (sigma + sinSigma * C * (cos2SigmaM + C * cosSigma * (2 * cos2SigmaM * cos2SigmaM + -1)));
        // Reverse azimuth, left in radians, unlike the degree values returned beside it.
        double revAz = Math.atan2(sinAlpha, -tmp);
        Log.i("computerThatLonLat","revAz:"+angle+"  lon" + lon + ",lat" + lat);
        Log.i("computerThatLonLat","revAz:"+revAz+"  lon" + lon + deg(toPointLon) + ",lat2" + deg(toPointLat));
        return new double[]{lon + deg(toPointLon), deg(toPointLat), revAz};
    }
    /**
     * WGS84 axes in metres, so distance arguments must be in metres.
     */
    private static double  semiMajorAxis = 6378137.0;//椭球长半轴
    private static double  semiMinorAxis = 6356752.3142;//椭球短半轴
    private static double  flattening = 0.0033528106643315515;/* WGS84 */

    /**
     * Radians to degrees; rad below does the reverse.
     */
    private static double deg(double x) {
        return (x) * 180 / Math.PI;
    }

    private static double rad(double x) {
        return ((x) * Math.PI / 180);
    }

    /**
     * Returns four corners in polygon order. The start point is offset by runningWide on each
     * side, so the total width is 2*runningWide. Length extends runningLength toward angle-180,
     * behind the heading.
     */
    public static List<LatLng> getAreaOverlayOptions(CarModel carModel,
                                                double lat, double lon,
                                                double angle,
                                                double runningWide/*dw*/,
                                                double runningLength/*dl*/){
        //车前端距离锚定点的距离
        double carHeadAndLocationDis = getHeadToLocationDis(carModel);
        // The start point is pushed forward along angle by the head offset only when that offset
        // is positive and runningLength is above 1.
        if(carHeadAndLocationDis > 0 && runningLength > 1){//跑动距离大于1时，起点移到车头位置
            Log.i(TAG, "车头距离"+carHeadAndLocationDis);
            double[]  tostart = computerThatLonLat(lon, lat, angle, carHeadAndLocationDis);
            lat = tostart[1];
            lon = tostart[0];
        }
        // A bearing of angle-270 equals angle+90, so the two side points lie runningWide metres to
        // either side of the start, at right angles to the heading.
        double[] leftbottom = computerThatLonLat(lon, lat, angle - 270,runningWide);
        LatLng leftbottomLatLng = new LatLng(leftbottom[1],leftbottom[0]);
        double[] rightbottom = computerThatLonLat(lon, lat, angle - 90,runningWide);
        LatLng rightbottomLatLng = new LatLng(rightbottom[1],rightbottom[0]);

        // Both far corners lie runningLength behind the side points, along angle-180. Example:
        // heading 0, width 1 and length 10 give side points 1 m east and west and a 2 by 10 m box
        // to the south.
        double[] lefttop = computerThatLonLat(leftbottomLatLng.longitude, leftbottomLatLng.latitude, angle - 180,runningLength);
        LatLng lefttopLatLng = new LatLng(lefttop[1],lefttop[0]);

        double[] righttop = computerThatLonLat(rightbottomLatLng.longitude, rightbottomLatLng.latitude, angle - 180,runningLength);
        LatLng righttopLatLng = new LatLng(righttop[1],righttop[0]);

        // The order left bottom, right bottom, right top, left top walks the outline without
        // crossing itself.
        List<LatLng> latLngList = new ArrayList<>();
        latLngList.add(leftbottomLatLng);
        latLngList.add(rightbottomLatLng);

        latLngList.add(righttopLatLng);
        latLngList.add(lefttopLatLng);
        return latLngList;
    }



    /**
     * Takes the first point of the "车身" display group and returns the larger of its absolute x and
     * y. A missing group, an empty list or a wrong type gives 0. Example: a point at (-1.2, 0.8)
     * gives 1.2.
     */
    private static double getHeadToLocationDis(CarModel carModel){
        if (carModel == null){
            return 0;
        }
        try {
            CarPoint headToLocationCarPoint = (CarPoint) ((List) carModel.getDisplayPoints().get("车身")).get(0);
            double w = Math.abs(headToLocationCarPoint.y);
            double h = Math.abs(headToLocationCarPoint.x);
            return Math.max(w, h);
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }

    }

}
