/*
 * Geodesy helpers working on longitude and latitude in degrees: a spherical haversine distance, a
 * box test around a point, a flat step of a PointLocation along its heading, and Vincenty's direct
 * formula on the WGS-84 ellipsoid. computerRectangleByLonLat chains five Vincenty steps to build
 * the four corners of a vehicle box, and isForward compares directions in degrees. All methods are
 * static and keep no state apart from reading the static ellipsoid fields.
 */
package com.rennoto.judge.common;

import android.util.Log;

import com.rennoto.judge.entity.ke3.PointLocation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GPSArithmetic {
    /**
     * Used only by GPSOffSet, which interpolates an earth radius between these two values
     * according to latitude.
     */
    private static final double EQUATORIAL_RADIUS = 6378137.0, POLAR_RADIUS = 6356725;

    /**
     * Semi-major axis, semi-minor axis and flattening for computerThatLonLat; that method's
     * parameters a and b shadow these fields, so it reaches them as GPSArithmetic.a and
     * GPSArithmetic.b.
     */
    private static double
            a = 6378137.0,
            b = 6356752.3142,
            f = 0.0033528106643315515;


    //计算两点之间的距离(GPS)
    public static double GetDistance(double lng1, double lat1, double lng2, double lat2) {
        double earthRadius = 6378137.0;
        double radLat1 = getRad(lng1);
        double radLat2 = getRad(lng2);
        double a = radLat1 - radLat2;
        double b = getRad(lat1) - getRad(lat2);
        // Haversine great-circle angle, turned into metres on a sphere of the equatorial radius.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * earthRadius;
        // Rounds to four decimal places, e.g. 12.345678 becomes 12.3457.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    private static double getRad(double d) {
        return d * Math.PI / 180.0;
    }

    //判断点在矩形框内
    public static boolean InRectangle(double Alon, double Alat, double Ilon, double Ilat, double InLen) {
        double maxLo, maxLa, minLo, minLa;
        // Builds a box of half-size InLen metres around A, taking about 111000 m per degree of
        // latitude; a degree of longitude shrinks by cos(latitude), so at latitude 60 the
        // longitude half-width is InLen/55500 degrees. Example: InLen 111 at the equator gives
        // ±0.001 degrees each way.
        if (InLen >= 0) {
            maxLa = Alat + (InLen / 111000);
            double c = (InLen / (111000 * Math.cos(getRad(Alat))));
            maxLo = Alon + c;
            minLa = Alat - (InLen / 111000);
            minLo = Alon - c;
        } else {
            maxLo = 0;
            maxLa = 0;
            minLo = 0;
            minLa = 0;
        }
        // All four bounds are inclusive.
        return Ilon <= maxLo && Ilon >= minLo && Ilat <= maxLa && Ilat >= minLa;
    }


    /*GPS坐标偏移*/
    public static void GPSOffSet(PointLocation point, int very) {
        double pi = Math.PI;
        // Splits the step very along GpsDirection, in degrees clockwise from north: sine gives the
        // east part and cosine the north part, so heading 90 moves only in longitude.
        double Nlng = very * Math.sin(point.GpsDirection * pi / 180);
        double Nlat = very * Math.cos(point.GpsDirection * pi / 180);
        // The radius runs linearly from POLAR_RADIUS at latitude 90 to EQUATORIAL_RADIUS at
        // latitude 0; the east step divided by that radius times cos(latitude) gives radians of
        // longitude, which are added to the old longitude and converted back to degrees.
        point.Longitude = (Nlng / (Math.cos(point.Latitude * pi / 180)
                * (POLAR_RADIUS + (EQUATORIAL_RADIUS - POLAR_RADIUS) * (90 - point.Latitude) / 90))
                + point.Longitude * pi / 180) * 180 / pi;
        //减小误差
        BigDecimal bigDecimal1 = new BigDecimal(point.Longitude);
        // Rounds half-up to six decimal places before storing.
        bigDecimal1 = bigDecimal1.setScale(6, BigDecimal.ROUND_HALF_UP);
        point.Longitude = bigDecimal1.doubleValue();

        // Latitude still holds the input value here, since only Longitude has been written, so
        // both steps use the starting latitude for the radius.
        point.Latitude = (Nlat / (POLAR_RADIUS + (EQUATORIAL_RADIUS - POLAR_RADIUS) * (90 - point.Latitude) / 90) + point.Latitude * pi / 180) * 180 / pi;
        //减小误差
        BigDecimal bigDecimal2 = new BigDecimal(point.Latitude);
        //四舍五入
        bigDecimal2 = bigDecimal2.setScale(6, BigDecimal.ROUND_HALF_UP);
        point.Latitude = bigDecimal2.doubleValue();
    }

    /**
     * 根据点 和斜率 算取
     *
     * @param a          原点经度
     * @param b          原点纬度
     * @param angle      斜率
     * @param disToPoint 到原点的距离
     */
    public static double[] computerThatLonLat(double a, double b, double angle, double disToPoint) {

        // Vincenty's direct formula: from a start point, an azimuth in degrees and a distance in
        // metres along the ellipsoid, find the end point. U1 below is the reduced latitude of the
        // start.
        double alpha = rad(angle);
        double cosA = Math.cos(alpha);
        double sinA = Math.sin(alpha);
        //tanU1 = (1-f)*tanϕ1
        double tanU1 = (1 - f) * Math.tan(rad(b));

        double cosU1 = 1 / Math.sqrt((1 + tanU1 * tanU1));
        double sinU1 = tanU1 * cosU1;

        // σ1 is the angular distance on the auxiliary sphere from the equator to the start point.
        double σ1 = Math.atan2(tanU1, cosA);
        double sinα = cosU1 * sinA;
        double cosSqα = 1 - sinα * sinα;
        //参数 a、b 为经纬度，椭球长短半轴取静态字段
        double uSq = cosSqα * (GPSArithmetic.a * GPSArithmetic.a - GPSArithmetic.b * GPSArithmetic.b)
                / (GPSArithmetic.b * GPSArithmetic.b);
        // A and B are the series coefficients in uSq that relate ellipsoid distance to angular
        // distance on the auxiliary sphere.
        double A = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
        double B = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));

        double cos2σM = 0, sinσ = 0, cosσ = 0;

        double σ = disToPoint / (GPSArithmetic.b * A);
        // σP starts at 2π so the loop runs at least once; each pass recomputes Δσ from the current
        // σ until σ changes by no more than 1e-12 radians.
        double σP = 2 * Math.PI;
        double Δσ = 0;
        while (Math.abs(σ - σP) > 1e-12) {
            cos2σM = Math.cos(2 * σ1 + σ);
            sinσ = Math.sin(σ);
            cosσ = Math.cos(σ);
            Δσ = B * sinσ * (cos2σM + B / 4 * (cosσ * (-1 + 2 * cos2σM * cos2σM) -
                    B / 6 * cos2σM * (-3 + 4 * sinσ * sinσ) * (-3 + 4 * cos2σM * cos2σM)));

            σP = σ;
            σ = disToPoint / (GPSArithmetic.b * A) + Δσ;
        }
        double tmp = sinU1 * sinσ - cosU1 * cosσ * cosA;

        double φ2 = Math.atan2(sinU1 * cosσ + cosU1 * sinσ * cosA, (1 - f) * Math.sqrt(sinα * sinα + tmp * tmp));

        double λ = Math.atan2(sinσ * sinA, cosU1 * cosσ - sinU1 * sinσ * cosA);
        double C = f / 16 * cosSqα * (4 + f * (4 - 3 * cosSqα));
        // L is the longitude difference on the ellipsoid, corrected from the auxiliary-sphere
        // value λ by the flattening term C.
        double L = λ - (1 - C) * f * sinα * (σ + C * sinσ * (cos2σM + C * cosσ * (-1 + 2 * cos2σM * cos2σM)));

        // revAz is the azimuth at the end point and stays in radians, unlike the two degree values
        // returned.
        double revAz = Math.atan2(sinα, -tmp);
        Log.i("computerThatLonLat", "revAz:" + angle + "" + "  lon" + a + "," + "lat" + b);
        Log.i("computerThatLonLat", "revAz:" + revAz + "" + "  lon" + a + deg(L) + "," + "lat2" + deg(φ2));
        // Returns {longitude, latitude} in degrees plus revAz; the longitude is start plus deg(L)
        // with no wrap into ±180.
        return new double[]{a + deg(L), deg(φ2), revAz};
    }

    /**
     * @param a          原点 经度
     * @param b          原点  纬度
     * @param angle      之前点的 角度
     * @param widthInM   车宽度
     * @param lengthInM  车长度
     */
    public static List<double[]> computerRectangleByLonLat(double a, double b, double angle, double widthInM, double lengthInM) {

        // Position (0,0) is treated as no position and yields null.
        if (a == 0 && b == 0) {
            return null;
        }

        List<double[]> list = new ArrayList<>();
        // Moves lengthInM along angle to a front axis point, then widthInM sideways at angle-270
        // and angle-90, a quarter turn each way, for the two front corners; the rear point lies
        // lengthInM away at angle-180 and takes the same two sideways steps.
        double lonlat[] = computerThatLonLat(a, b, angle, lengthInM);
        double frontLon = lonlat[0];
        double frontLat = lonlat[1];
        double angle270 = angle - 270;
        double lonlat1[] = computerThatLonLat(frontLon, frontLat, angle270, widthInM);

        double angle90 = angle - 90;
        double lonlat2[] = computerThatLonLat(frontLon, frontLat, angle90, widthInM);

        double lonlat3[] = computerThatLonLat(a, b, angle - 180, lengthInM);

        double lonlat4[] = computerThatLonLat(lonlat3[0], lonlat3[1], angle270, widthInM);
        double lonlat5[] = computerThatLonLat(lonlat3[0], lonlat3[1], angle90, widthInM);

        // Corner order is front at angle-270, rear on that side, rear at angle-90, front on that
        // side, so consecutive entries walk the outline; each entry is the full three-value array.
        list.add(lonlat1);
        list.add(lonlat4);
        list.add(lonlat5);
        list.add(lonlat2);
        return list;
    }

    private static double rad(double d) {
        return d * Math.PI / 180;
    }

    private static double deg(double r) {
        return r * 180 / Math.PI;
    }

    /**
     * 点中心远点 角度
     *
     * @param x          远点坐标
     * @param y
     * @param ExistAngle 车中心点  安全框的车的中心
     * @param x2         二个点 为车安全框
     * @param y2
     * @param pointAngle 面向方向 比较 角度是否准确
     */
    public static boolean isForward(double x, double y, double ExistAngle, double x2, double y2, double pointAngle) {
        boolean isForward = false;

        // First gate: pointAngle must lie within 90 degrees of ExistAngle. Example: pointAngle 10
        // and ExistAngle 350 give -340, raised to 20, which passes; a difference of 180 returns
        // false at once.
        double pointTowardBig = pointAngle - ExistAngle;
        if (pointTowardBig < 0) {
            pointTowardBig += 360;
            pointTowardBig %= 360;
        }
        if (pointTowardBig > 90 && pointTowardBig < 270) return false;

        // Direction from (x,y) to (x2,y2) by atan2(dy, dx), measured from the x axis and shifted
        // into [0, 360).
        double a = Math.atan2(y2 - y, x2 - x) * 180 / Math.PI;
        if (Double.isNaN(a) || Double.isInfinite(a)) {
            isForward = false;
        } else {
            if (a < 0) {
                a += 360;
            }
            // Forward when that direction is less than 90 degrees either side of ExistAngle;
            // exactly 90 or 270 counts as not forward. Example: ExistAngle 10 and direction 350
            // give 340, so true.
            double b = (a - ExistAngle);//角度差
            if (b < 0) {
                b += 360;
                b %= 360;//角度过大 调整
            }
            if (b >= 90 && b <= 270) isForward = false;
            else isForward = true;
        }
        return isForward;

    }
}
