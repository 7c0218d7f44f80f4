/*
 * Static geometry helpers for judging a vehicle against map lines and areas. They look up car-body
 * judge points by enum name, test whether the tyre axles cross a line segment (optionally with the
 * axle widened into a strip), run point-in-polygon, segment-crossing and point-to-segment distance
 * tests, and move car-frame points into world coordinates using the RTK heading and position. The
 * press-line checks chain getCarPoint into polygon building, then LineAreaIntasect, which calls
 * LineIntasect, which calls DirectionV3. The only shared state is the constant log tag.
 * setCurveDrivingTurnPoint is the one method that writes to its input: it sets arg1 labels on the
 * passed points.
 */
package com.rennoto.judge.common;

import android.text.TextUtils;
import android.util.Log;

import com.kczx.judge.Signal.DifAreaEvaluation;
import com.rennoto.judge.entity.ke3.PointLocation;
import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.entity.RtkCarSignal;
import com.rennoto.signal.entity.map.RealMapPoint;
import com.rennoto.signal.enums.CAR_BODY_POINT;
import com.rennoto.signal.rtk.GnssUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 算法类实现
 */
public class HightArithmetic {

    /**
     * Log tag for every Log call in this class.
     */
    private static final String TAG = "HightArithmetic";

    /**
     * 通过车身点类型字符串查找车身实例
     *
     * @param pointName 车身点类型字符串
     * @param mixSignal 信号数据集
     * @return 车身点实例
     */
    public static CarPoint getCarPoint(String pointName, MixSignal mixSignal) {
        // Any exception becomes a null result. This includes the IllegalArgumentException that
        // Enum.valueOf throws for a name that is not a CAR_BODY_POINT constant, and a null
        // carBodyData.
        try {
            if (TextUtils.isEmpty(pointName)) return null;
            if (mixSignal == null) return null;
            // Enum.valueOf never returns null: an unknown name throws, and the catch below handles
            // it.
            CAR_BODY_POINT targetPointType = Enum.valueOf(CAR_BODY_POINT.class, pointName);
            if (Enum.valueOf(CAR_BODY_POINT.class, pointName) == null) {
                return null;
            }
            //获取车体判定点
            List<CarPoint> carPointList = mixSignal.carBodyData.getJudgePoints();
            // The first judge point whose typeIndex maps to the requested type wins. If none
            // matches, the loop ends and null is returned.
            for (CarPoint carPoint : carPointList) {
                //对比车身点类型
                CAR_BODY_POINT nowPointType = CAR_BODY_POINT.forValue(carPoint.typeIndex);
                if (targetPointType == nowPointType) {
                    return carPoint;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取车身点 dic 引用
     *
     * @param mixSignal 车身信号
     * @return
     */
    public static Map<String, CarPoint> getCarPointMap(MixSignal mixSignal) {
        // Unlike getCarPoint, this method has no null guard and no catch, so mixSignal and its
        // carBodyData must be non-null.
        Map<String, CarPoint> hashMap = new HashMap<>();
        List<CarPoint> carPointList = mixSignal.carBodyData.getJudgePoints();
        for (CarPoint carPoint : carPointList) {
            if (carPoint != null) {
                // The key is the enum constant's name, the same string getCarPoint accepts. If two
                // points share a typeIndex, the later one overwrites the earlier.
                String key = CAR_BODY_POINT.forValue(carPoint.typeIndex).name();
                hashMap.put(key, carPoint);
            }
        }
        return hashMap;
    }

    /**
     * 轮压判定
     *
     * @param mixSignal 车辆数据
     * @param pointA    线点A
     * @param pointB    线点B
     * @return
     */
    public static boolean isPressLine(MixSignal mixSignal, Point pointA, Point pointB) {
        if (mixSignal == null || pointA == null || pointB == null) {
            return false;
        }
        // All four outside tyre points must exist. A missing one comes back null and its field
        // access below throws, because this method has no catch.
        CarPoint firstTireLeft = getCarPoint("LEFT_FRONT_TYRE_OUTSIDE", mixSignal);
        CarPoint lastTireLeft = getCarPoint("LEFT_REAR_TYRE_OUTSIDE", mixSignal);
        CarPoint firstTireRight = getCarPoint("RIGHT_FRONT_TYRE_OUTSIDE", mixSignal);
        CarPoint lastTireRight = getCarPoint("RIGHT_REAR_TYRE_OUTSIDE", mixSignal);
        // The segment is tested against the front axle (left front to right front) and against the
        // rear axle. Touching counts as crossing, because intersection only rejects a strictly
        // positive cross-product pair.
        if (intersection(pointA.x, pointA.y, pointB.x, pointB.y, firstTireLeft.x, firstTireLeft.y,
                firstTireRight.x, firstTireRight.y) || intersection(pointA.x, pointA.y, pointB.x, pointB.y, lastTireLeft.x, lastTireLeft.y,
                lastTireRight.x, lastTireRight.y)) {
            return true;
        }
        return false;
    }

    /**
     * 轮压区域相交判定
     *
     * @param mixSignal 车辆数据
     * @param pointA    线点A
     * @param pointB    线点B
     * @return
     */
    public static boolean isPressLineAsArea(MixSignal mixSignal, Point pointA, Point pointB) {
        if (mixSignal == null || pointA == null || pointB == null) {
            return false;
        }
        CarPoint firstTireLeft = getCarPoint("LEFT_FRONT_TYRE_OUTSIDE", mixSignal);
        CarPoint lastTireLeft = getCarPoint("LEFT_REAR_TYRE_OUTSIDE", mixSignal);
        CarPoint firstTireRight = getCarPoint("RIGHT_FRONT_TYRE_OUTSIDE", mixSignal);
        CarPoint lastTireRight = getCarPoint("RIGHT_REAR_TYRE_OUTSIDE", mixSignal);
        // Points are added in the order LF, RF, RR, LR so that consecutive points trace the
        // outline of the quadrilateral without the edges crossing each other.
        List<Point> pointList = new ArrayList<>();
        pointList.add(new Point(firstTireLeft.x, firstTireLeft.y));
        pointList.add(new Point(firstTireRight.x, firstTireRight.y));
        pointList.add(new Point(lastTireRight.x, lastTireRight.y));
        pointList.add(new Point(lastTireLeft.x, lastTireLeft.y));

        List<Point> areaPointList = new ArrayList<>();
        areaPointList.add(pointA);
        areaPointList.add(pointB);

        // Only the quadrilateral's edges are tested. A segment lying wholly inside it without
        // touching an edge returns false.
        return LineAreaIntasect(pointList, areaPointList);
    }

    /**
     * 轮压判定
     *
     * @param mixSignal 车辆数据
     * @param pointA    线点A
     * @param pointB    线点B
     * @param LineWidth 轮压线宽度
     * @return
     */
    public static boolean isPressLine(MixSignal mixSignal, Point pointA, Point pointB, double LineWidth) {
        if (mixSignal == null || pointA == null || pointB == null) {
            return false;
        }

        //如果线宽为0 直接使用原有算法判断
        if (LineWidth <= 0) {
            return isPressLine(mixSignal, pointA, pointB);
        }

        List<Point> areaPointList = new ArrayList<>();
        areaPointList.add(pointA);
        areaPointList.add(pointB);

        //获取4个轮点
        CarPoint firstTireLeft = getCarPoint("LEFT_FRONT_TYRE_OUTSIDE", mixSignal);
        CarPoint lastTireLeft = getCarPoint("LEFT_REAR_TYRE_OUTSIDE", mixSignal);
        CarPoint firstTireRight = getCarPoint("RIGHT_FRONT_TYRE_OUTSIDE", mixSignal);
        CarPoint lastTireRight = getCarPoint("RIGHT_REAR_TYRE_OUTSIDE", mixSignal);

        // Half the width goes on each side. evaPoint divides by 100, so a LineWidth of 20 gives a
        // translation of 10 and an offset of 0.1 coordinate units each side of the axle.
        double translation = LineWidth / 2;

        //前轮面
        Point p1 = evaPoint(new Point(firstTireRight.x, firstTireRight.y), new Point(firstTireLeft.x, firstTireLeft.y)
                , translation, true);
        Point p2 = evaPoint(new Point(firstTireLeft.x, firstTireLeft.y), new Point(firstTireRight.x, firstTireRight.y)
                , translation, false);
        Point p3 = evaPoint(new Point(firstTireLeft.x, firstTireLeft.y), new Point(firstTireRight.x, firstTireRight.y)
                , translation, true);
        Point p4 = evaPoint(new Point(firstTireRight.x, firstTireRight.y), new Point(firstTireLeft.x, firstTireLeft.y)
                , translation, false);

        // With n as the perpendicular offset of the front axle, the four points are LF+n, RF+n,
        // RF−n and LF−n. This is a rectangle around the front axle, listed in edge order for
        // LineAreaIntasect.
        List<Point> plist = new ArrayList<>();
        plist.add(p1);
        plist.add(p2);
        plist.add(p3);
        plist.add(p4);
        if (LineAreaIntasect(plist, areaPointList)) {
            Log.i(TAG, "isPressLine: 前轮压线(x:" + pointA.x + " y:" + pointA.y + "(x2:" + pointB.x + "   y2:" + pointB.y + ")");
            return true;
        }

        //后轮面
        Point p5 = evaPoint(new Point(lastTireLeft.x, lastTireLeft.y), new Point(lastTireRight.x, lastTireRight.y)
                , translation, false);
        Point p6 = evaPoint(new Point(lastTireLeft.x, lastTireLeft.y), new Point(lastTireRight.x, lastTireRight.y)
                , translation, true);
        Point p7 = evaPoint(new Point(lastTireRight.x, lastTireRight.y), new Point(lastTireLeft.x, lastTireLeft.y)
                , translation, false);
        Point p8 = evaPoint(new Point(lastTireRight.x, lastTireRight.y), new Point(lastTireLeft.x, lastTireLeft.y)
                , translation, true);

        // The rear points are RR+m, RR−m, LR−m and LR+m, where m is the perpendicular offset of
        // the rear axle. They also form a closed rectangle in edge order.
        List<Point> plist2 = new ArrayList<>();
        plist2.add(p5);
        plist2.add(p6);
        plist2.add(p7);
        plist2.add(p8);
        if (LineAreaIntasect(plist2, areaPointList)) {
            Log.i(TAG, "isPressLine: 后轮压线(x:" + pointA.x + " y:" + pointA.y + "(x2:" + pointB.x + "   y2:" + pointB.y + ")");
            return true;
        }

        return false;
    }

    public static List<CarPoint> getAllTirePoint(MixSignal mixSignal) {
        // The list always holds eight entries, in the order: left front outside and inside, right
        // front outside and inside, left rear outside and inside, right rear outside and inside. A
        // point that cannot be found appears as a null entry.
        List<CarPoint> tirePointList = new ArrayList<>();
        CarPoint firstTireLeftA = getCarPoint("LEFT_FRONT_TYRE_OUTSIDE", mixSignal);
        CarPoint firstTireLeftB = getCarPoint("LEFT_FRONT_TYRE_INSIDE", mixSignal);
        CarPoint lastTireLeftA = getCarPoint("LEFT_REAR_TYRE_OUTSIDE", mixSignal);
        CarPoint lastTireLeftB = getCarPoint("LEFT_REAR_TYRE_INSIDE", mixSignal);
        CarPoint firstTireRightA = getCarPoint("RIGHT_FRONT_TYRE_OUTSIDE", mixSignal);
        CarPoint firstTireRightB = getCarPoint("RIGHT_FRONT_TYRE_INSIDE", mixSignal);
        CarPoint lastTireRightA = getCarPoint("RIGHT_REAR_TYRE_OUTSIDE", mixSignal);
        CarPoint lastTireRightB = getCarPoint("RIGHT_REAR_TYRE_INSIDE", mixSignal);
        tirePointList.add(firstTireLeftA);
        tirePointList.add(firstTireLeftB);
        tirePointList.add(firstTireRightA);
        tirePointList.add(firstTireRightB);
        tirePointList.add(lastTireLeftA);
        tirePointList.add(lastTireLeftB);
        tirePointList.add(lastTireRightA);
        tirePointList.add(lastTireRightB);
        return tirePointList;
    }

    /**
     * 获取两点间的距离
     *
     * @return
     */
    public static double getTwoPointDistance(double x1, double y1, double x2, double y2) {

        double dis = 0;
        try {
            // This is the Euclidean distance. For example, (0,0) to (3,4) gives 5.
            dis = Math.sqrt(Math.pow((x2 - x1), 2) + Math.pow((y2 - y1), 2));


        } catch (Exception e) {
            e.printStackTrace();
        }
        return dis;
    }

    /**
     * 计算点到线的距离
     * A,B为线段的两点，当给定点C在AB之间时：
     * a * x + b * y + c = 0
     * a = y1 – y0
     * b = x0 – x1
     * c = x1 * y0 – x0 * y1
     * d(C, AB) = |a * x + b * y + c| / sqrt(a * a + b * b)
     * 当C不在AB之间时，C点到AB的距离为min(min(dist(CA), dist(CB)), d(C, AB))。
     *
     * @param x1 A点坐标
     * @param y1 A点坐标
     * @param x2 B点坐标
     * @param y2 B点坐标
     * @param x3 C点坐标
     * @param y3 C点坐标
     * @return
     */
    public static double getPointToLineDistance(double x1, double y1, double x2, double y2, double x3, double y3) {
        // The result is the distance from C to segment AB, found from the three side lengths of
        // triangle ABC.
        double result = 0;
        try {
            double ab = getTwoPointDistance(x1, y1, x2, y2);
            double ac = getTwoPointDistance(x1, y1, x3, y3);
            double bc = getTwoPointDistance(x2, y2, x3, y3);

            double minimum = 0.000001; //精度
            // C sitting on A or B, within 1e-6, gives 0 before any other case is checked.
            if (bc <= minimum || ac <= minimum) {

                //返回0

                return 0;
            }

            //如果A与B点重合
            if (ab <= minimum) {

                //返回ac
                return ac;


            }
            //勾股定理
            if ((bc * bc) >= (ab * ab) + (ac * ac)) {
                //钝角返回ac
                return ac;
            }
            // This check and the one before it use the converse of Pythagoras. If the angle at A
            // is right or obtuse, A is the nearest point of the segment and ac is returned. If the
            // angle at B is, bc is returned.
            if ((ac * ac) >= (ab * ab) + (bc * bc)) {
                //返回bc
                return bc;
            }

            // Heron's formula gives the triangle's area, and the height over base ab is 2·area/ab.
            // For A(0,0), B(4,0), C(2,3): ab=4, ac=bc≈3.606, p≈5.606, area=6, so the result is 3.
            double p = (ab + ac + bc) / 2;
            double s = Math.sqrt(p * (p - ab) * (p - ac) * (p - bc));//海伦公式求面积
            return 2 * s / ab;

        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * 判定两线段是否相交
     *
     * @param x11
     * @param y11
     * @param x12
     * @param y12
     * @param x21
     * @param y21
     * @param x22
     * @param y22
     * @return
     */
    public static boolean intersection(double x11, double y11, double x12, double y12, double x21, double y21, double x22, double y22) {
        // The four early returns reject pairs whose bounding boxes do not overlap. This also
        // handles collinear segments, where the cross-product tests below are all zero.
        double maxX1, maxX2, minX1, minX2;
        double maxY1, maxY2, minY1, minY2;

        //最大XY
        maxX1 = Math.max(x11, x12);
        maxX2 = Math.max(x21, x22);

        //最小XY
        minX1 = Math.min(x11, x12);
        minX2 = Math.min(x21, x22);

        //最大XY
        maxY1 = Math.max(y11, y12);
        maxY2 = Math.max(y21, y22);

        //最小XY
        minY1 = Math.min(y11, y12);
        minY2 = Math.min(y21, y22);

        //x轴投影
        if (maxX1 < minX2) return false;//表示没有两条边的投影相交

        if (maxY1 < minY2) return false;//表示没有两条边的投影相交

        if (maxX2 < minX1) return false;//表示没有两条边的投影相交

        if (maxY2 < minY1) return false;//表示没有两条边的投影相交

        //上面四个语句判断了向量x的坐标在x,y轴上的投影是否相交
        double yn, yn1;
        double xm, xm1;
        // yn1 and xm1 become the cross products of (P1−Q1) and (P2−Q1) with (Q2−Q1). A positive
        // product means both ends of segment 1 lie on the same side of segment 2's line.
        yn = y22 - y21;
        xm = x22 - x21;
        yn1 = (x11 - x21) * yn;
        xm1 = (y11 - y21) * xm;
        yn1 = yn1 - xm1;
        xm1 = (x12 - x21) * yn;
        xm = (y12 - y21) * xm;
        xm1 = xm1 - xm;
        if (yn1 * xm1 > 0) return false;
        //以上判断了两条线段相交边是否互相穿过AB

        //以下判断了CD是否相较，实际上，若不先确定AB是否穿过，则CD是无法进行判断的：
        //  此时应该已经判断出AB是左右穿过，接下来对CD边进行上述判断，原理相同：
        yn = y12 - y11;
        // The same straddle test is repeated with the roles swapped. For (0,0)-(2,2) against
        // (0,2)-(2,0), both products are −16, so the method returns true.
        xm = x12 - x11;
        yn1 = (x21 - x11) * yn;
        xm1 = (y21 - y11) * xm;
        yn1 = yn1 - xm1;
        xm1 = (x22 - x11) * yn;
        xm = (y22 - y11) * xm;
        xm1 = xm1 - xm;
        if (yn1 * xm1 > 0) return false;

        return true;
    }

    /**
     * 判断线是否穿过区域(包含端点相交)
     *
     * @param areaPoint 区域范围点
     * @param linePoint 线的端点
     * @return
     */
    public static boolean LineAreaIntasect(List<Point> areaPoint, List<Point> linePoint) {
        if (areaPoint == null || linePoint == null) return false;
        // The area needs at least two points, and the line needs exactly two. With two area
        // points, the "polygon" is the same segment tested twice.
        if (areaPoint.size() < 2 || linePoint.size() != 2) return false;

        boolean result = false;
        int index = 0;
        // The index wraps from the last point back to 0, which closes the polygon. The loop stops
        // at the first edge that crosses the line.
        for (int i = 0; i < areaPoint.size(); i++) {
            index = (i == areaPoint.size() - 1 ? 0 : i + 1);
            List<Point> lineAreaPoint = new ArrayList<>();
            lineAreaPoint.add(areaPoint.get(i));
            lineAreaPoint.add(areaPoint.get(index));
            result = LineIntasect(lineAreaPoint, linePoint);
            if (result == true) break;
        }
        return result;
    }


    /**
     * 判断两条线段是不是有交点
     *
     * @param area1Points 线段1端点 P1-P2
     * @param area2Points 线段2端点 P3-P4
     * @return
     */
    public static boolean LineIntasect(List<Point> area1Points, List<Point> area2Points) {
        // Each list must hold exactly two endpoints. Otherwise the result is false.
        if (area1Points == null || area1Points.size() != 2 || area2Points == null || area2Points.size() != 2) {
            return false;
        }
        double px1 = area1Points.get(0).x;
        double py1 = area1Points.get(0).y;

        double px2 = area1Points.get(1).x;
        double py2 = area1Points.get(1).y;


        double px3 = area2Points.get(0).x;
        double py3 = area2Points.get(0).y;

        double px4 = area2Points.get(1).x;
        double py4 = area2Points.get(1).y;

        // d1 is positive only when P3 and P4 lie strictly on the same side of line P1P2. A zero
        // factor, meaning an endpoint on the line, lets the test continue.
        double d1 = DirectionV3(px1, py1, px2, py2, px3, py3) * DirectionV3(px1, py1, px2, py2, px4, py4);

        if (d1 > 0) {
            return false;
        } else {

            // Unlike intersection, no bounding-box test comes first. Collinear inputs, whose
            // products are all zero, therefore return true.
            double d2 = DirectionV3(px3, py3, px4, py4, px1, py1) * DirectionV3(px3, py3, px4, py4, px2, py2);
            if (d2 > 0) {
                return false;
            } else {
                return true;
            }

        }
    }


    /**
     * 判断点相对于直线的位置（点在线上返回 0，在一侧返回 1，在另一侧返回 2，参数为空返回 -1）
     * 可以判断点与车的区域关系
     *
     * @param point1 点
     * @param line1  直线端点1
     * @param line2  直线端点2
     * @return
     */
    public static int PointForLineLocation(Point point1, Point line1, Point line2) {
        if (point1 == null || line1 == null || line2 == null) {
            return -1;
        }
        // The value is the cross product (line1−P)×(line2−P). For P(0,1), line1(0,0), line2(1,0)
        // it is 1, so a point counter-clockwise of line1→line2 gives 1 and a point clockwise gives
        // 2.
        double result = (line1.x - point1.x) * (line2.y - point1.y) - (line2.x - point1.x) * (line1.y - point1.y);
        // Values within ±1e-6 count as on the line.
        if (result < 0.000001 && result > -0.000001) {
            Log.i(TAG, "PointForLineLocation: 线上");
            return 0;

        }
        if (result > 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * 判断车身点相对于直线的位置（点在线上返回 0，在一侧返回 1，在另一侧返回 2，参数为空返回 -1）
     * 可以判断点与车的区域关系
     *
     * @param point1 车身点
     * @param line1  直线端点1
     * @param line2  直线端点2
     * @return
     */
    public static int CarPointForLineLocation(CarPoint point1, Point line1, Point line2) {
        if (point1 == null || line1 == null || line2 == null) {
            return -1;
        }
        // The formula and tolerance match PointForLineLocation, taking a CarPoint as the tested
        // point.
        double result = (line1.x - point1.x) * (line2.y - point1.y) - (line2.x - point1.x) * (line1.y - point1.y);
        if (result < 0.000001 && result > -0.000001) {
            Log.i(TAG, "PointForLineLocation: 线上");
            return 0;

        }
        if (result > 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * 判断点是否在多边形区域内
     *
     * @param poly  区域范围点
     * @param point 点
     * @return
     */
    public static boolean isInArea(List<CarPoint> poly, Point point) {
        // Each edge whose endpoints lie on opposite sides of the horizontal through point.y flips
        // the result once when point.x is less than the value Aevalate gives for that edge. An odd
        // number of flips means inside.
        if (poly == null) return false;
        boolean result = false;
        try {
            for (int i = 0; i < poly.size(); i++) {
                int j = (i == poly.size() - 1 ? 0 : i + 1);

                CarPoint p1 = poly.get(i);
                CarPoint p2 = poly.get(j);
                // An edge with both ends above, or both ends not above, is skipped. This also
                // skips horizontal edges.
                boolean b1 = (p1.y > point.y);
                boolean b2 = (p2.y > point.y);
                int b3 = (b1 == b2) ? 1 : 0;
                if (b3 == 1) continue;
                // An exception here keeps whatever result had been reached before it was thrown.
                double x1 = DifAreaEvaluation.Aevalate(p1.x, p1.y, p2.x, p2.y, point.y);
                b3 = (point.x < x1) ? 1 : 0;
                if (b3 == 1) {
                    result = !result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断点是否在多边形区域内
     *
     * @param areaPoints
     * @param point
     * @return
     */
    public static boolean pointIsInArea(List<Point> areaPoints, Point point) {
        if (areaPoints == null) return false;
        boolean result = false;
        try {
            for (int i = 0; i < areaPoints.size(); i++) {
                int j = (i == areaPoints.size() - 1 ? 0 : i + 1);

                Point spoint = areaPoints.get(i);
                Point epoint = areaPoints.get(j);
                boolean b1 = (spoint.y > point.y);
                boolean b2 = (epoint.y > point.y);
                int b3 = (b1 == b2) ? 1 : 0;
                if (b3 == 1) continue;
                double x1 = DifAreaEvaluation.Aevalate(spoint.x, spoint.y, epoint.x, epoint.y, point.y);
                b3 = (point.x < x1) ? 1 : 0;
                if (b3 == 1) {
                    result = !result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取车前方指定距离的点
     *
     * @return
     */
    public static CarPoint getPointWithCarFront(MixSignal mixSignal, CarModel carModel, double point) {
        // Without a car model, the point (0, point) in the car frame is rotated with heading
        // angleWithNorth + 90 and then offset by the RTK position, in the same way as
        // getTruePoint.
        if (carModel == null) {
            CarPoint result = new CarPoint(0d, point);
            CarPoint carPoint = new CarPoint(result);
            double Angle0 = DifAreaEvaluation.Angle(mixSignal.rtkCarSignal.angleWithNorth + 90, Math.PI);
            double sinA0 = Math.sin(Angle0);
            double cosA0 = Math.cos(Angle0);
            //修正平移点
            carPoint.x = DifAreaEvaluation.Xevalate(result.x, result.y, sinA0, cosA0) + mixSignal.rtkCarSignal.positionX;
            carPoint.y = DifAreaEvaluation.Yevalate(result.x, result.y, sinA0, cosA0) + mixSignal.rtkCarSignal.positionY;
            return carPoint;
        }

        //定义前后
        CarPoint front = null;
        CarPoint end = null;

        //判断车头尾点位置
        List<CarPoint> carPoints = carModel.getJudgePoints();
        // HEAD_CENTER and TRAIL_CENTER must both be present among the judge points. They are
        // dereferenced without a null check.
        if (carPoints == null) {
            return null;
        }
        for (CarPoint carPoint : carPoints) {
            //拿出车前点 和 车后点
            if (carPoint.typeIndex == CAR_BODY_POINT.HEAD_CENTER.getIndex()) {
                front = carPoint;
                continue;
            }
            if (carPoint.typeIndex == CAR_BODY_POINT.TRAIL_CENTER.getIndex()) {
                end = carPoint;
            }
        }

        //平移点
        double distance = HightArithmetic.getTwoPointDistance(end.x, end.y, front.x, front.y); //计算中心点两点距离
        //计算前方平移点
        Point pp = HightArithmetic.extentPoint(new Point(end.x, end.y), new Point(front.x, front.y), distance + point);
        // Extending from the trail centre through the head centre by the car length plus point
        // places the result point units past the head centre. For trail (0,−2), head (0,2) and
        // point 3, the distance is 7, giving (0,5).
        CarPoint carPoint = new CarPoint(pp.x, pp.y);
        carPoint = getTruePoint(mixSignal.rtkCarSignal, carPoint);

        return carPoint;
    }


    /**
     * 修正CarPoint距离 - 将车点转换成真实世界的点
     *
     * @param rtkCarSignal
     * @param carPoint
     * @return
     */
    public static CarPoint getTruePoint(RtkCarSignal rtkCarSignal, CarPoint carPoint) {
        // The input carPoint is left unchanged. A new point is rotated by the heading and
        // translated by positionX and positionY.
        CarPoint truePoint = new CarPoint();
        double Angle0 = DifAreaEvaluation.Angle(rtkCarSignal.angleWithNorth + 90, Math.PI);
        double sinA0 = Math.sin(Angle0);
        double cosA0 = Math.cos(Angle0);
        double x = DifAreaEvaluation.Xevalate(carPoint.x, carPoint.y, sinA0, cosA0);
        double y = DifAreaEvaluation.Yevalate(carPoint.x, carPoint.y, sinA0, cosA0);
        truePoint.x = rtkCarSignal.positionX + x;
        truePoint.y = rtkCarSignal.positionY + y;
        return truePoint;
    }


    /**
     * 求航飞的车身角度
     *
     * @param carModel
     * @return
     */
    public static int getAerialCarBodyAngle(CarModel carModel) {
        // Only a null model is guarded. The judge-point list and both centre points are assumed
        // present.
        if (carModel == null) return 0;
        CarPoint front = null;
        CarPoint end = null;
        List<CarPoint> carPoints = carModel.getJudgePoints();
        for (CarPoint carPoint : carPoints) {
            if (carPoint.typeIndex == CAR_BODY_POINT.HEAD_CENTER.getIndex()) {
                front = carPoint;
                continue;
            }
            if (carPoint.typeIndex == CAR_BODY_POINT.TRAIL_CENTER.getIndex()) {
                end = carPoint;
            }
        }
        // k is the slope of the line joining the head and trail centres. When the x values are
        // equal and the y values differ, k is ±infinity and maps to 90 degrees.
        double k = (end.y - front.y) / (end.x - front.x);
        double angle = 0;
        //判断斜率是否无穷-防止垂直90
        if (k == Double.NaN || k == Double.NEGATIVE_INFINITY || k == Double.POSITIVE_INFINITY) {
            angle = 90;
        } else {
            angle = Math.atan(k) * 180 / Math.PI;
        }
        int angelInt = 0;
        // The slope angle (−90..90) is folded into 0..90 and truncated toward zero. For example,
        // k=1 and k=−1 both give 45, k=0 gives 90, and a vertical line gives 0.
        if (angle < 0) {
            angelInt = (int) (angle + 90);
        } else {
            angelInt = (int) (90 - angle);
        }
        Log.d(TAG, "getAngel: " + angelInt + "  k" + k);
        return angelInt;
    }

    /**
     * 判断车体点是否在区域中
     *
     * @param pointType
     * @param xTag
     * @return
     */
    public static boolean IsInTagPoinArea(MixSignal mixSignal, String pointType, PointLocation xTag) {
        // All failure paths return false, including an unknown point name, which throws from
        // Enum.valueOf and is caught below.
        if (TextUtils.isEmpty(pointType) || xTag == null || mixSignal == null) return false;
        if (mixSignal.rtkCarSignal == null || xTag.AreaPoints == null) return false;
        try {
            // The area points are copied into CarPoints because isInArea takes a CarPoint polygon.
            List<CarPoint> carPointList = new ArrayList<>(); //获取地图转化集合提供给函数
            for (Point p : xTag.AreaPoints) {
                carPointList.add(new CarPoint(p.x, p.y));
            }

            // For "ANY", the result is true as soon as any display point of any group lies inside
            // the area.
            if ("ANY".equals(pointType)) {
                //判定车体上的任何一点只要有一点就返回true
                Map<String, List<CarPoint>> displayPoints = mixSignal.carBodyData.getDisplayPoints();
                if (displayPoints != null) {
                    for (String key : displayPoints.keySet()) {
                        List<CarPoint> carPoints = displayPoints.get(key);
                        for (CarPoint carPoint : carPoints) {
                            if (isInArea(carPointList, new Point(carPoint.x, carPoint.y))) {
                                return true;
                            }
                        }
                    }

                }
            } else if ("ALL".equals(pointType)) {
                //整个车体都在区域范围
                Map<String, List<CarPoint>> displayPoints = mixSignal.carBodyData.getDisplayPoints();
                if (displayPoints != null) {
                    //判断车体的显示信号集合用整个车做判断
                    List<CarPoint> carPoints = displayPoints.get("车身");
                    // For "ALL", only the "车身" group is checked. A missing group throws, is
                    // caught, and gives false. A null display map also falls through to false.
                    for (CarPoint carPoint : carPoints) {
                        if (!isInArea(carPointList, new Point(carPoint.x, carPoint.y))) {
                            //只要有一点不在线内就返回false
                            return false;
                        }
                    }
                    return true;
                }
            } else {
                //判定车体具体的点是否在区域范围
                CAR_BODY_POINT targetPointType = Enum.valueOf(CAR_BODY_POINT.class, pointType);
                // For any other name, the first display point whose type matches decides the
                // result. If no point matches, the result is false.
                if (targetPointType != null) {
                    Map<String, List<CarPoint>> displayPoints = mixSignal.carBodyData.getDisplayPoints();
                    if (displayPoints != null) {
                        //遍历点位集合
                        for (String key : displayPoints.keySet()) {
                            List<CarPoint> carPoints = displayPoints.get(key);
                            for (CarPoint carPoint : carPoints) {
                                if (targetPointType == CAR_BODY_POINT.forValue(carPoint.typeIndex)) {
                                    return isInArea(carPointList, new Point(carPoint.x, carPoint.y));
                                }

                            }
                        }
                    }

                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 求两条直线交点
     *
     * @param p1 直线1端点
     * @param p2 直线1端点
     * @param p3 直线2端点
     * @param p4 直线2端点
     * @return
     */
    public static Point getIntersectPoint(Point p1, Point p2, Point p3, Point p4) {
        if (p1 == null || p2 == null || p3 == null || p4 == null) return null;
        // Each line is written as A·x + B·y = C from its two points.
        double A1 = p1.y - p2.y;
        double B1 = p2.x - p1.x;
        double C1 = p1.x * A1 + p1.y * B1;
        double A2 = p3.y - p4.y;
        double B2 = p4.x - p3.x;
        double C2 = p3.x * A2 + p3.y * B2;
        // 判断直线是否存在交点
        double delta = A1 * B2 - A2 * B1;
        // A near-zero determinant (below 1e-5) means the lines are parallel or identical, and null
        // is returned.
        if (Math.abs(delta) < 0.00001) {
            return null;//直线平行
        }
        // Cramer's rule gives the crossing of the infinite lines, not the segments. For
        // (0,0)-(2,2) and (0,2)-(2,0), delta=−8 and the result is (1,1).
        double x = (B2 * C1 - B1 * C2) / delta;
        double y = (A1 * C2 - A2 * C1) / delta;

        return new Point(x, y);
    }

    /**
     * 延长一条线
     *
     * @param p1       直线1端点
     * @param p2       直线1端点
     * @param distance 从p1起沿p1p2方向的距离
     * @return
     */
    public static Point extentPoint(Point p1, Point p2, double distance) {
        if (p1 == null || p2 == null) return null;
        // p1 and p2 must differ, because L is used as a divisor.
        double L = Math.sqrt((p2.x - p1.x) * (p2.x - p1.x) + (p2.y - p1.y) * (p2.y - p1.y));
        double cos = (p2.y - p1.y) / L;
        double sin = (p2.x - p1.x) / L;

        // This moves distance along the unit direction from p1 to p2. The variable named sin holds
        // dx/L and the one named cos holds dy/L. A distance larger than L goes past p2, and a
        // negative distance goes behind p1.
        double x2 = p1.x + distance * sin;
        double y2 = p1.y + distance * cos;
        return new Point(x2, y2);
    }

    /**
     * 平移线计算
     *
     * @param sp
     * @param ep
     * @return 无效返回null
     */
    public static List<Point> lineTranslation(Point sp, Point ep, double translation, boolean isRight) {
        if (sp == null || ep == null) return null;
        // A zero or negative translation returns null.
        if (translation <= 0) return null;
        // evaPoint offsets its second argument, so sp2 holds the shifted ep and ep2 holds the
        // shifted sp. Both are moved to the same side.
        Point sp2 = evaPoint(sp, ep, translation, isRight);
        Point ep2 = evaPoint(ep, sp, translation, !isRight);
        List<Point> result = new ArrayList<>();
        // The list therefore runs from shifted sp to shifted ep. For sp(1,0), ep(3,0), translation
        // 100 and isRight false, it is [(1,1),(3,1)].
        result.add(ep2);
        result.add(sp2);
        return result;
    }

    /**
     * 获取多边形重心
     *
     * @param lst 点集Point
     * @return 重心点Point
     */
    public static Point getCenterOfGravityPoint(List<Point> lst) {
        double area = 0.0; //多边形面积
        double Gx = 0.0, Gy = 0.0; // 重心的x、y
        try {
            // The shoelace loop wraps from the last vertex to the first using i % size.
            for (int i = 1; i <= lst.size(); i++) {
                double xi = lst.get(i % lst.size()).x;
                double yi = lst.get(i % lst.size()).y;
                double xi_1 = lst.get(i - 1).x;
                double yi_1 = lst.get(i - 1).y;

                // ai is a signed triangle area. Its sign convention cancels in the division below,
                // so clockwise and counter-clockwise input give the same centroid. For the square
                // (0,0),(2,0),(2,2),(0,2), the result is (1,1).
                double ai = (xi * yi_1 - yi * xi_1) / 2;
                area += ai;

                Gx += ai * (xi_1 + xi) / 3;
                Gy += ai * (yi_1 + yi) / 3;
            }
            // An empty list or collinear points leave area at 0, and the double division then
            // yields NaN or infinity rather than throwing.
            Gx = Gx / area;
            Gy = Gy / area;
        } catch (Throwable e) {
            // A thrown error, such as from a null list, returns a default Point.
            e.printStackTrace();
            return new Point();
        }
        return new Point(Gx, Gy);
    }


    /**
     * 求向量夹角
     *
     * @param start1 向量1头
     * @param end1   向量1尾
     * @param start2 向量2头
     * @param end2   向量2尾
     * @return
     */
    public static double getVectorAngle(Point start1, Point end1, Point start2, Point end2) {
        MapVector v1 = new MapVector(end1.x - start1.x, end1.y - start1.y);
        MapVector v2 = new MapVector(end2.x - start2.x, end2.y - start2.y);
        // The unsigned angle from MapVector is negated when v1.crossProduct(v2) is positive. A
        // zero cross product, meaning parallel vectors, returns it unsigned.
        if (v1.crossProduct(v2) > 0) {
            //顺时针
            return -MapVector.radian2Angle(MapVector.radianBetween(v1, v2));
        } else if (v1.crossProduct(v2) < 0) {
            //逆时针
            return MapVector.radian2Angle(MapVector.radianBetween(v1, v2));
        } else {
            return MapVector.radian2Angle(MapVector.radianBetween(v1, v2));
        }
    }

    /**
     * 求出两个车身点连线与线段的夹角
     *
     * @param mixSignal      车辆数据
     * @param leftTirePoint1 左侧轮压点1
     * @param leftTirePoint2 左侧轮压点2
     * @param geometryPoint1 线段1起始点
     * @param geometryPoint2 线段1终点
     * @return 返回（ - 顺时针  + 为逆时针），参数无效返回 -1000
     */
    public static double getleftTyreStorageAsVectorAngle(MixSignal mixSignal, String leftTirePoint1, String leftTirePoint2, Point geometryPoint1, Point geometryPoint2) {
        // −1000 is the sentinel for invalid input. It also covers tyre names that getCarPoint
        // cannot resolve.
        if (mixSignal == null || TextUtils.isEmpty(leftTirePoint1) || TextUtils.isEmpty(leftTirePoint2) || geometryPoint1 == null || geometryPoint2 == null) {
            return -1000;
        }
        CarPoint leftTire1 = getCarPoint(leftTirePoint1, mixSignal);
        CarPoint leftTire2 = getCarPoint(leftTirePoint2, mixSignal);
        if (leftTire1 == null || leftTire2 == null) {
            return -1000;
        }
        Point p1 = new Point(leftTire1.x, leftTire1.y);
        Point p2 = new Point(leftTire2.x, leftTire2.y);

        //向量p1p2 - 向量 geometryPoint1 geometryPoint2
        return getVectorAngle(p1, p2, geometryPoint1, geometryPoint2);
    }

    /**
     * 设置弯道两侧轨迹拐点的转向标记 - L1LP/L2LP 左转点，L1RP/L2RP 右转点
     *
     * @param points
     * @return
     */
    public static boolean setCurveDrivingTurnPoint(List<Point> points) {
        // Only null input returns false. Every other path returns true, whether or not any labels
        // were set.
        if (points == null) return false;
        List<Point> list1 = new ArrayList<>();
        List<Point> list2 = new ArrayList<>();
        // Points with sort 1 form side 1. Every other non-null point goes to side 2.
        for (Point p : points) {
            if (p != null) {
                if (p.sort == 1) {
                    list1.add(p);
                } else {
                    list2.add(p);
                }
            }
        }

        //去除头尾方便拐点判定
        if (list1.size() > 1) {
            // Trimming the first and last points empties a two-point list. The chord below then
            // joins the new first and last points.
            list1.remove(0);
            list1.remove(list1.size() - 1);
        }
        if (list2.size() > 1) {
            list2.remove(0);
            list2.remove(list2.size() - 1);
        }


        List<Point> turnPoint1 = new ArrayList<>();
        int oldIndex1 = -1000;
        // Each consecutive segment of the side is tested against the chord from its first to its
        // last point. A crossing marks the segment's start point as a turn point.
        for (int i = 0; i < list1.size() - 1; i++) {
            //判断交点
            Point pA = list1.get(0);
            Point pB = list1.get(list1.size() - 1);
            Point pC = list1.get(i);
            Point pD = list1.get(i + 1);
            //求两段线的交点
            Point result = getLineSegmentCrossPoint(pA, pB, pC, pD);//求两条线段的交点
            if (result == null) continue;
            //去除单点
            if (Math.abs(oldIndex1 - i) <= 3) {
                // A crossing within 3 indices of the last accepted one is ignored, so a single
                // bend crossing the chord on neighbouring segments is counted once.
                continue;
            }
            int resindex = i == list1.size() - 1 ? i + 1 : i;
            Point p = list1.get(resindex);
            turnPoint1.add(p);
            Log.i(TAG, "setCurveDrivingTurnPoint: 线1交点" + i);
            oldIndex1 = i;
        }

        List<Point> turnPoint2 = new ArrayList<>();
        int oldIndex2 = -1000;
        for (int i = 0; i < list2.size() - 1; i++) {
            //判断交点
            Point pA = list2.get(0);
            Point pB = list2.get(list2.size() - 1);
            Point pC = list2.get(i);
            Point pD = list2.get(i + 1);
            //求两段线的交点
            Point result = getLineSegmentCrossPoint(pA, pB, pC, pD);//求两条线段的交点
            if (result == null) continue;
            //去除单点
            if (Math.abs(oldIndex2 - i) <= 3) {
                continue;
            }
            int resindex = i == list2.size() - 1 ? i + 1 : i;
            Point p = list2.get(resindex);
            turnPoint2.add(p);
            Log.i(TAG, "setCurveDrivingTurnPoint: 线2交点" + i);
            oldIndex2 = i;
        }


        //拐点少于3个时不做转向判定
        if (turnPoint1.size() < 3 || turnPoint2.size() < 3) {
            // Fewer than three turn points on either side leaves the points unlabelled.
            return true;
        }
        //拐点数量不一致
        if (turnPoint1.size() != turnPoint2.size()) {
            // Unequal counts on the two sides also leave the points unlabelled.
            return true;
        }
        //对线进行转向赋值

        //反转另1侧排序
        Collections.reverse(turnPoint2);
        // turnPoint2 was reversed just above so that index i pairs with side 1's index i counted
        // from the opposite end. The left and right counters number their labels independently.
        int lIndex = 0;
        int rIndex = 0;


        // The last turn point on side 1 starts no interval, so it never receives a label.
        for (int i = 0; i < turnPoint1.size() - 1; i++) {
            Point pa = turnPoint1.get(i);
            Point pb = turnPoint1.get(i + 1);
            List<Point> lineList = new ArrayList<>(); //当前区间点
            boolean lock = false;
            // This collects side-1 points from pa up to, but not including, pb. The comparison
            // uses object identity, which works because the turn points were taken from list1
            // itself.
            for (int j = 0; j < list1.size(); j++) {
                Point p = list1.get(j);
                if (p == pa) {
                    //添加
                    lock = true;
                    Log.d(TAG, "setCurveDrivingTurnPoint: 开始添加" + j);
                } else if (p == pb) {
                    lock = false;
                    Log.d(TAG, "setCurveDrivingTurnPoint: 跳出" + j);
                    continue;
                }
                if (lock == true) {
                    Log.i(TAG, "setCurveDrivingTurnPoint: 正在添加" + j);
                    lineList.add(p);
                }
            }
            // An interval needs more than two points so that its middle point differs from pa.
            if (lineList.size() > 2) {
                int index = lineList.size() / 2; //取中心点
                // The middle point's side of the chord pa→pb selects the label.
                int result = PointForLineLocation(lineList.get(index), pa, pb);//2 为左转
                // Result 2 (clockwise of pa→pb) labels a left turn, such as L1LP1 on pa and L2LP1
                // on the paired side-2 point. Results 0 and 1 label a right turn.
                if (result == 2) {
                    //左转
                    lIndex++;
                    pa.arg1 = "L1L" + "P" + lIndex;
                    turnPoint2.get(i).arg1 = "L2L" + "P" + lIndex;

                    Log.w(TAG, "setCurveDrivingTurnPoint: 左转点" + i);
                } else {
                    //右转
                    rIndex++;
                    pa.arg1 = "L1R" + "P" + rIndex;
                    turnPoint2.get(i).arg1 = "L2R" + "P" + rIndex;
                    Log.w(TAG, "setCurveDrivingTurnPoint: 右转点" + i);
                }
            }

        }

        return true;
    }

    /**
     * 求两条线段的交点
     *
     * @param p1 直线1点1
     * @param p2 直线1点2
     * @param p3 直线2点1
     * @param p4 直线2点2
     * @return
     */
    public static Point getLineSegmentCrossPoint(Point p1, Point p2, Point p3, Point p4) {
        // All four points must be non-null, since there is no guard here.
        double x1 = p1.x;
        double y1 = p1.y;
        double x2 = p2.x;
        double y2 = p2.y;
        double x3 = p3.x;
        double y3 = p3.y;
        double x4 = p4.x;
        double y4 = p4.y;


        // A vertical segment gets Double.MAX_VALUE as its slope marker.
        boolean k1_inf = (x1 - x2 == 0.0);
        boolean k2_inf = (x3 - x4 == 0.0);
        double k1 = k1_inf ? Double.MAX_VALUE : ((y1 - y2) / (x1 - x2));
        double k2 = k2_inf ? Double.MAX_VALUE : ((y3 - y4) / (x3 - x4));


        // Equal slopes, including two vertical segments, mean no single crossing, and null is
        // returned.
        if (k1 == k2) {
            return null;
        }
        double crossX = 0.0d;
        double crossY = 0.0d;

        // 两条线段所在直线均无斜率
        if (k1_inf) {
            // 两条直线都无斜率，无限个交点，或者平行斜率不存在的直线
            if (k2_inf) return null;
                // 第一条线段所在直线无斜率，k2为0
            else if (k2 == 0.0) {
                crossX = x1;
                crossY = y3;
            }
            // 第一条线段所在直线无斜率
            else {
                crossX = x1;
                crossY = k2 * (crossX - x4) + y4;
            }
        } else if (k2_inf) {
            // 第二条线段所在直线无斜率 k1 为0
            if (k1 == 0.0) {
                crossX = x3;
                crossY = y1;
            } else {
                crossX = x3;
                crossY = k1 * (crossX - x2) + y2;
            }
        } else {
            // k1、k2都不为0
            if (k1 == 0.0) {
                crossY = y1;
                crossX = (crossY - y4) / k2 + x4;
            } else if (k2 == 0.0) {
                crossY = y3;
                crossX = (crossY - y2) / k1 + x2;
            } else {
                crossX = (k1 * x2 - k2 * x4 + y4 - y2) / (k1 - k2);
                crossY = k1 * (crossX - x2) + y2;
            }
        }

        // The crossing of the infinite lines is kept only if it falls within both segments' x and
        // y ranges, widened by 0.01. For (0,0)-(2,2) and (0,2)-(2,0), it is (1,1).
        boolean online1 = between(x1, x2, crossX) && between(y1, y2, crossY);
        boolean online2 = between(x3, x4, crossX) && between(y3, y4, crossY);
        if (online1 && online2) {
            return new Point(crossX, crossY);
        }
        return null;
    }

    /**
     * 在直线ab上求距a点指定距离的点，有经纬度参考点时返回地球经纬度地点
     *
     * @param a            直线点a
     * @param b            直线点b
     * @param d            距离cm
     * @param realMapPoint 真实经纬度地点
     * @return
     */
    public static Point CreatePointForLine(Point a, Point b, int d, RealMapPoint realMapPoint) {
        //计算出斜率
        double k = (b.y - a.y) / (b.x - a.x);

        //推算截距
        double ppp = b.y - k * b.x;

        // Substituting y = kx + ppp into a circle of radius d/100 around a gives this quadratic.
        // The coefficients are k²+1, b2 and c2. a and b must differ in x, since k divides by their
        // x difference.
        double k2 = (Math.pow(k, 2) + 1);
        double b2 = ((ppp * 2 * k) - (2 * a.y * k) - (2 * a.x));
        double c2 = (Math.pow(a.x, 2)) + (Math.pow(ppp, 2)) - (2 * ppp * a.y) + (Math.pow(a.y, 2)) - Math.pow((d / 100.0), 2);
        //求根
        double x;
        double deltaSquare = Math.pow(b2, 2) - (4 * k2 * c2);//b^2-4ac
        if (deltaSquare > 0) {
            // The root on b's side of a is taken: the larger x when b.x ≥ a.x.
            if (b.x >= a.x) {//x = (-b + 根号(b^2-4ac))/2a
                x = (((Math.sqrt(deltaSquare)) - b2) / (2 * k2));//正根
            } else {
                x = ((0f - (Math.sqrt(deltaSquare)) - b2) / (2 * k2));//负根
            }
        } else if (deltaSquare == 0) {
            x = (0 - b2) / (2 * k2);
        } else {//deltaSquare < 0
            return null;
        }

        //根据斜率求出y值
        double y;

        // y and x become offsets from a.
        y = (k * x + ppp) - a.y;//根据直线坐标及X值求Y

        // The offsets are added to b below, so the point lies d/100 beyond b along the a→b
        // direction. For a(0,0), b(3,4) and d=100, the offset is (0.6,0.8) and the point is
        // (3.6,4.8).
        x = x - a.x;

        // With a reference latitude above 0, the local point is converted from ENU to geodetic.
        // b's z is used as the up value, and the returned Point carries the three geodetic values
        // together with the local coordinates, b.z and b.sort.
        if (realMapPoint != null && realMapPoint.latitude > 0) {
            double[] geoX = new double[3];
            GnssUtils.enu2Geodetic(b.x + x, b.y + y, b.z, realMapPoint.latitude, realMapPoint.longitude, realMapPoint.high, geoX);
            return new Point(geoX[0], geoX[1], geoX[2], b.x + x, b.y + y, b.z, b.sort);
        } else {
            // Otherwise, a copy of b is made and its x and y are replaced.
            Point pointX = new Point(b);
            pointX.set(b.x + x, b.y + y);
            return pointX;
        }


    }


    /**
     * 计算两个位置的斜率
     *
     * @param x1 X1
     * @param y1 Y1
     * @param x2 X2
     * @param y2 Y2
     * @return 返回斜率
     */
    public static double getSlope(double x1, double y1, double x2, double y2) {
        // Equal x values return 0, the same as a horizontal line. For example, (1,0)-(1,5) gives
        // 0.
        if (x1 == x2) return 0.0d;
        return (y2 - y1) / (x2 - x1);
    }


    /***********************************内部基础代码******************************************/

    private static double DirectionV3(double px1, double py1, double px2, double py2, double px3, double py3) {
        // This expands to the cross product (P3−P1)×(P2−P1). Only its sign, through products of
        // two calls, is used by LineIntasect.
        return px1 * py3 + px2 * py1 + px3 * py2 - px1 * py2 - px2 * py3 - px3 * py1;
    }

    /**
     * 判断P点是否在AB的连线段内
     */
    private static boolean between(double a, double b, double p) {
        // This is an inclusive range test that works for either order of a and b, with 0.01 slack
        // at each end. For a=1, b=3, a p of 3.005 passes.
        return (p >= a - 0.01 && p <= b + 0.01) || (p <= a + 0.01 && p >= b - 0.01);
    }

    ///几何算法-平移点
    public static Point evaPoint(Point sp, Point startPoi, double r, boolean isRight) {
        Point result;
        // A reference point with x exactly 0 yields (0,0) rather than an offset point.
        if (sp.x == 0) {
            result = new Point(0.0d, 0.0d);
            return result;
        }

        double distA = sp.x - startPoi.x;//水平距离
        double distB = sp.y - startPoi.y;//垂直距离
        double b = Math.hypot(distA, distB);

        // s scales the difference vector so the offset length is r/100.
        double s = r / 100 / b;
        double s1 = Math.abs(distB) * s;
        double s2 = Math.abs(distA) * s;
        if (distB < 0) {
            s1 = -s1;
        }
        if (distA > 0) {
            s2 = -s2;
        }
        if (isRight) {
            s1 = -s1;
            s2 = -s2;
        }

        // The result is startPoi plus (distB, −distA)·s, a vector perpendicular to sp−startPoi,
        // negated when isRight is set. For sp(1,0), startPoi(0,0) and r 50, it returns (0,−0.5),
        // or (0,0.5) when isRight is true.
        double xVal = s1 + startPoi.x;
        double yVal = s2 + startPoi.y;

        result = new Point(xVal, yVal);

        return result;
    }
}
