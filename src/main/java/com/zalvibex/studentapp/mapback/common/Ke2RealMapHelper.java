/*
 * Converts the surveyed points of each exam project in a HighMap into drawable RealMapPart shapes
 * and adds them to that map's RealMap. setRealMapByHighMap walks the project list and calls
 * getProjectRealMapPart once per project, passing the project name, its area list and the
 * RealMap's baseLocation. getProjectRealMapPart resolves the name to an OPERATION_TYPE and asks
 * Ke2TuHelper.getOrderPoints for an ordered point list. It then picks fixed positions from that
 * list, per project kind, to build stroked segments, arc-flagged segments and polygons. The only
 * state changed is the HighMap passed in, whose realMap.partList grows by the parts of every
 * project that yields a non-null list.
 */
package com.zalvibex.studentapp.mapback.common;

import android.graphics.Color;
import android.text.TextUtils;

import com.zalvibex.studentapp.mapback.entity.map.HighMap;
import com.zalvibex.studentapp.mapback.entity.map.HighMapArea;
import com.zalvibex.studentapp.mapback.entity.map.HighMapProject;
import com.zalvibex.studentapp.mapback.entity.map.Point;
import com.zalvibex.studentapp.mapback.entity.map.RealMap;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPart;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPoint;
import com.zalvibex.studentapp.mapback.enums.OPERATION_TYPE;
import com.zalvibex.studentapp.mapback.widget.model.PointD;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成场地实体
 */
public class Ke2RealMapHelper {
    private static final String TAG = "ProjectHelper";

    /**
     * 生成每个场地实体
     */
    public static List<RealMapPart> getProjectRealMapPart(String prjectName, List<HighMapArea> area, RealMapPoint basepoint) {
        // Builds the parts for one project. It returns null when no point list could be obtained,
        // or when the project kind has no branch below. Each branch reads points by fixed
        // position, so the order of the list from Ke2TuHelper.getOrderPoints is the contract. A
        // list shorter than the highest index a branch reads makes points.get throw
        // IndexOutOfBoundsException. That exception is not caught in this method and reaches the
        // caller, which skips the project.
        List<RealMapPart> result = null;

        // Stays null if ordering fails and the C2 recovery below does not apply. That null is what
        // makes the method return null a few steps later.
        List<Point> points = null;
        // Enum.valueOf matches the exact constant name, so prjectName must equal an OPERATION_TYPE
        // constant such as HILL_START. A name with no match throws IllegalArgumentException, and a
        // null name throws NullPointerException. Both happen before the try block, so they leave
        // this method, and setRealMapByHighMap's catch then skips that project.
        OPERATION_TYPE operation_type = OPERATION_TYPE.valueOf(OPERATION_TYPE.class, prjectName);
        try {
            // Any exception from ordering is caught so that one project kind can still recover
            // from it. Every other kind falls through with points still null and gets null back.
            points = Ke2TuHelper.getOrderPoints(prjectName, area, basepoint);
        } catch (Exception e) {

            //弯道只有三个区域时,取C2区域的点
            if (operation_type == OPERATION_TYPE.CURVE_DRIVING && area.size() == 3) {
                // Recovery for CURVE_DRIVING with exactly three areas: the raw areaPoints of the
                // area named C2 are used as they are, without ordering. Null entries in the area
                // list are passed over. With any other area count, or for any other kind, nothing
                // is recovered here and points stays null.
                for (HighMapArea listItem : area
                ) {
                    // The literal is on the left of equals, so an area whose areaName is null
                    // simply fails to match and does not throw. If more than one area is named C2,
                    // each match starts a new list, so the last such area wins.
                    if (listItem != null && "C2".equals(listItem.areaName)) {
                        points = new ArrayList<>();
                        for (Point point : listItem.areaPoints
                        ) {
                            points.add(point);
                        }
                    }
                }
            }
            // The trace is printed after the recovery has run, and execution carries on with
            // whatever points now holds, either the C2 list or null.
            e.printStackTrace();
        }
        // Ends early with null, not an empty list, when there are no points. setRealMapByHighMap
        // tests for null before adding, so this simply contributes nothing for the project.
        if (points == null || operation_type == null) {
            return null;
        }

        // BACK_IN_CAR reads indices 2 to 7, 9, 10 and 13, so the ordered list needs at least 14
        // points. It emits nine parts: six type-0 segments 3 to 13, 4 to 2, 6 to 4, 7 to 6, 9 to 7
        // and 10 to 9, then three type-4 segments 2 to 3, 13 to 10 and 9 to 4. Points 4 and 5 also
        // supply the stroke width, and indices 0, 1, 8, 11 and 12 are not read at all.
        if (operation_type == OPERATION_TYPE.BACK_IN_CAR) {  //表示是倒车入库
            // Every part in this branch uses this one value as arg1 and half of it as the
            // generateLine argument. If getTwoPointDistance returns 3.0 for points 4 and 5, each
            // of the nine parts gets arg1 3.0 and generateLine receives 1.5.
            double cardistance = HightArithmetic.getTwoPointDistance(points.get(4).x, points.get(4).y, points.get(5).x, points.get(5).y);
            //生成实体
            result = new ArrayList<>();

            // Each part below is built the same way. An empty-named RealMapPart gets a type code,
            // a width in arg1 and a colour. A two-point PointD path is passed to
            // DisplayMap.generateLine with half that width, and each PointD it returns becomes one
            // RealMapPoint in pointList. The path order, first point then second, is what
            // generateLine receives, so swapping the two adds hands it a reversed path.
            RealMapPart realMapPart = new RealMapPart("");
            // Type codes are used consistently across this method: 0 for plain stroked segments, 1
            // for polygons taken from raw points, 2 for four-corner grey blocks, and 4 for
            // segments that also carry arg2 and arg3.
            realMapPart.type = 0;
            realMapPart.arg1 = cardistance;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(3).x, points.get(3).y));
            pointList.add(new PointD(points.get(13).x, points.get(13).y));
            // In this branch the second argument is always half of the part's arg1, so arg1 and
            // the value given to generateLine stay tied; a change to the width has to be made in
            // both places.
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, cardistance / 2);
            // Each part is given its own new list, so no two parts share a point list and filling
            // one never changes another.
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                // Only x and y come from the generated point. The other four constructor arguments
                // are passed as zero, the same pattern every RealMapPoint in this class uses.
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            // Parts are appended in build order, so the position of each part in the returned list
            // follows the order of these blocks.
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = cardistance;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(4).x, points.get(4).y));
            pointList2.add(new PointD(points.get(2).x, points.get(2).y));
            // Each generateLine call gets a freshly built two-point input list, so inputs from one
            // part cannot carry over into the next.
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, cardistance / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 0;
            realMapPart2.arg1 = cardistance;
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(6).x, points.get(6).y));
            // Segment 6 to 4 ends where the previous 4 to 2 segment starts. The type-0 parts after
            // the first one each begin one step further along, 4, 6, 7, 9, 10, tracing the outline
            // back one edge at a time.
            pointList4.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, cardistance / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 0;
            realMapPart3.arg1 = cardistance;
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(7).x, points.get(7).y));
            pointList6.add(new PointD(points.get(6).x, points.get(6).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, cardistance / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);

            RealMapPart realMapPart4 = new RealMapPart("");
            realMapPart4.type = 0;
            realMapPart4.arg1 = cardistance;
            realMapPart4.color = Color.YELLOW;
            List<PointD> pointList8 = new ArrayList<>();
            pointList8.add(new PointD(points.get(9).x, points.get(9).y));
            pointList8.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> pointList9 = DisplayMap.generateLine(pointList8, cardistance / 2);
            realMapPart4.pointList = new ArrayList<>();
            for (PointD point : pointList9
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart4.pointList.add(realMapPoint);
            }
            result.add(realMapPart4);

            RealMapPart realMapPart5 = new RealMapPart("");
            realMapPart5.type = 0;
            realMapPart5.arg1 = cardistance;
            realMapPart5.color = Color.YELLOW;
            List<PointD> pointList10 = new ArrayList<>();
            pointList10.add(new PointD(points.get(10).x, points.get(10).y));
            pointList10.add(new PointD(points.get(9).x, points.get(9).y));
            List<PointD> pointList11 = DisplayMap.generateLine(pointList10, cardistance / 2);
            realMapPart5.pointList = new ArrayList<>();
            for (PointD point : pointList11
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart5.pointList.add(realMapPoint);
            }
            result.add(realMapPart5);

            RealMapPart realMapPart6 = new RealMapPart("");
            // From here on the parts use type 4 and also set arg2 and arg3 to 0.5. Every type-4
            // part this method builds carries those same two values, while type-0 parts leave arg2
            // and arg3 unset.
            realMapPart6.type = 4;
            realMapPart6.arg1 = cardistance;
            realMapPart6.arg2 = 0.5;    //弧度起点
            realMapPart6.arg3 = 0.5;    //弧度终点
            realMapPart6.color = Color.YELLOW;
            List<PointD> pointList12 = new ArrayList<>();
            pointList12.add(new PointD(points.get(2).x, points.get(2).y));
            pointList12.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList13 = DisplayMap.generateLine(pointList12, cardistance / 2);
            realMapPart6.pointList = new ArrayList<>();
            for (PointD point : pointList13
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart6.pointList.add(realMapPoint);
            }
            result.add(realMapPart6);


            // With the earlier segments, the endpoints now chain 3, 13, 10, 9, 7, 6, 4, 2 and back
            // to 3, which is a closed loop; this 13 to 10 part supplies the link between the first
            // segment and the 10 to 9 one.
            RealMapPart realMapPart7 = new RealMapPart("");
            realMapPart7.type = 4;
            realMapPart7.arg1 = cardistance;
            realMapPart7.arg2 = 0.5;    //弧度起点
            realMapPart7.arg3 = 0.5;    //弧度终点
            realMapPart7.color = Color.YELLOW;
            List<PointD> pointList14 = new ArrayList<>();
            pointList14.add(new PointD(points.get(13).x, points.get(13).y));
            pointList14.add(new PointD(points.get(10).x, points.get(10).y));
            List<PointD> pointList15 = DisplayMap.generateLine(pointList14, cardistance / 2);
            realMapPart7.pointList = new ArrayList<>();
            for (PointD point : pointList15
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart7.pointList.add(realMapPoint);
            }
            result.add(realMapPart7);

            // Segment 9 to 4 does not extend the loop. It links two points that already end other
            // segments, cutting across the outline.
            RealMapPart realMapPart8 = new RealMapPart("");
            realMapPart8.type = 4;
            realMapPart8.arg1 = cardistance;
            realMapPart8.arg2 = 0.5;    //弧度起点
            realMapPart8.arg3 = 0.5;    //弧度终点
            realMapPart8.color = Color.YELLOW;
            List<PointD> pointList16 = new ArrayList<>();
            pointList16.add(new PointD(points.get(9).x, points.get(9).y));
            pointList16.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> pointList17 = DisplayMap.generateLine(pointList16, cardistance / 2);
            realMapPart8.pointList = new ArrayList<>();
            for (PointD point : pointList17
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart8.pointList.add(realMapPoint);
            }
            result.add(realMapPart8);
        } else if (operation_type == OPERATION_TYPE.HILL_START) {//表示是起步上坡
            // HILL_START reads indices 2, 4 to 9, 11 and 14 to 16, so at least 17 ordered points
            // are needed. cardistance, taken from points 8 and 9, is used by only one part below;
            // every other part here uses the fixed width 0.150.
            double cardistance = HightArithmetic.getTwoPointDistance(points.get(8).x, points.get(8).y, points.get(9).x, points.get(9).y);    //车道的宽度
            // Measured between points 11 and 14. It is read only to place point3 below and does
            // not become any part's width.
            double cardistance1 = HightArithmetic.getTwoPointDistance(points.get(11).x, points.get(11).y, points.get(14).x, points.get(14).y);    //车位的长度
            // point1 and point2 are new points produced by Ke2TuHelper.CreatePointForLine from a
            // pair of ordered points, the integer 50 and basepoint. They are computed before any
            // part because later segments end at them.
            Point point1 = Ke2TuHelper.CreatePointForLine(points.get(6), points.get(5), 50, basepoint);
            // Both this call and the one above pass the same basepoint that was given to
            // getOrderPoints, so all points in this branch are produced against one base.
            Point point2 = Ke2TuHelper.CreatePointForLine(points.get(7), points.get(8), 50, basepoint);
            // The integer argument is cardistance1 times 100, truncated by the int cast, minus 50.
            // If cardistance1 is 2.5 the argument is 250 - 50 = 200; if it is 0.4 the argument is
            // 40 - 50 = -10, so any length below 0.5 gives a negative value.
            Point point3 = Ke2TuHelper.CreatePointForLine(points.get(2), points.get(4), (int) (cardistance1 * 100) - 50, basepoint);

            //生成实体
            result = new ArrayList<>();

            // The fixed 0.150 width is written twice, once as arg1 and once halved as 0.150 / 2 =
            // 0.075 for generateLine. Keeping the two literals in step preserves the half-width
            // relation every segment part in this method follows.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(14).x, points.get(14).y));
            pointList.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(15).x, points.get(15).y));
            pointList2.add(new PointD(points.get(14).x, points.get(14).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 0;
            realMapPart2.arg1 = 0.150;
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(11).x, points.get(11).y));
            pointList4.add(new PointD(points.get(16).x, points.get(16).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 0;
            realMapPart3.arg1 = 0.150;
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            // Segment from the computed point3 to point 11. point3 is also the end of the type-4
            // segment from point 2 further down, so the two parts meet at that created point.
            pointList6.add(new PointD(point3.x, point3.y));
            pointList6.add(new PointD(points.get(11).x, points.get(11).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);

            // The only part in this branch whose width is cardistance. It runs from point 7 to
            // point2, the point created from 7 toward 8.
            RealMapPart realMapPart4 = new RealMapPart("");
            realMapPart4.type = 0;
            realMapPart4.arg1 = cardistance;
            realMapPart4.color = Color.YELLOW;
            List<PointD> pointList8 = new ArrayList<>();
            pointList8.add(new PointD(points.get(7).x, points.get(7).y));
            pointList8.add(new PointD(point2.x, point2.y));
            List<PointD> pointList9 = DisplayMap.generateLine(pointList8, cardistance / 2);
            realMapPart4.pointList = new ArrayList<>();
            for (PointD point : pointList9
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart4.pointList.add(realMapPoint);
            }
            result.add(realMapPart4);

            RealMapPart realMapPart5 = new RealMapPart("");
            realMapPart5.type = 0;
            realMapPart5.arg1 = 0.150;
            realMapPart5.color = Color.YELLOW;
            List<PointD> pointList10 = new ArrayList<>();
            // Starts at point1, the point created from 6 toward 5, and ends at point 6.
            pointList10.add(new PointD(point1.x, point1.y));
            pointList10.add(new PointD(points.get(6).x, points.get(6).y));
            List<PointD> pointList11 = DisplayMap.generateLine(pointList10, 0.150 / 2);
            realMapPart5.pointList = new ArrayList<>();
            for (PointD point : pointList11
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart5.pointList.add(realMapPoint);
            }
            result.add(realMapPart5);

            // Segment 11 to 14 spans the same two points whose distance gave cardistance1.
            RealMapPart realMapPart6 = new RealMapPart("");
            realMapPart6.type = 0;
            realMapPart6.arg1 = 0.150;
            realMapPart6.color = Color.YELLOW;
            List<PointD> pointList12 = new ArrayList<>();
            pointList12.add(new PointD(points.get(11).x, points.get(11).y));
            pointList12.add(new PointD(points.get(14).x, points.get(14).y));
            List<PointD> pointList13 = DisplayMap.generateLine(pointList12, 0.150 / 2);
            realMapPart6.pointList = new ArrayList<>();
            for (PointD point : pointList13
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart6.pointList.add(realMapPoint);
            }
            result.add(realMapPart6);

            RealMapPart realMapPart7 = new RealMapPart("");
            // Type-4 segment from point 2 to point3. It shares point 2 with the first segment of
            // this branch and point3 with the segment that runs on to point 11.
            realMapPart7.type = 4;
            realMapPart7.arg1 = 0.150;
            realMapPart7.arg2 = 0.5;    //弧度起点
            realMapPart7.arg3 = 0.5;    //弧度终点
            realMapPart7.color = Color.YELLOW;
            List<PointD> pointList14 = new ArrayList<>();
            pointList14.add(new PointD(points.get(2).x, points.get(2).y));
            pointList14.add(new PointD(point3.x, point3.y));
            List<PointD> pointList15 = DisplayMap.generateLine(pointList14, 0.150 / 2);
            realMapPart7.pointList = new ArrayList<>();
            for (PointD point : pointList15
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart7.pointList.add(realMapPoint);
            }
            result.add(realMapPart7);

            // Last HILL_START part: type-4 segment 15 to 16, the two points that also end the 15
            // to 14 and 11 to 16 segments, so it closes that side of the outline.
            RealMapPart realMapPart8 = new RealMapPart("");
            realMapPart8.type = 4;
            realMapPart8.arg1 = 0.150;
            realMapPart8.arg2 = 0.5;    //弧度起点
            realMapPart8.arg3 = 0.5;    //弧度终点
            realMapPart8.color = Color.YELLOW;
            List<PointD> pointList16 = new ArrayList<>();
            pointList16.add(new PointD(points.get(15).x, points.get(15).y));
            pointList16.add(new PointD(points.get(16).x, points.get(16).y));
            List<PointD> pointList17 = DisplayMap.generateLine(pointList16, 0.150 / 2);
            realMapPart8.pointList = new ArrayList<>();
            for (PointD point : pointList17
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart8.pointList.add(realMapPoint);
            }
            result.add(realMapPart8);
        } else if (operation_type == OPERATION_TYPE.CORNER_TURN) {//表示是直杆转向
            //生成实体
            result = new ArrayList<>();
            // CORNER_TURN reads indices 2 to 7 only, so at least 8 points are needed. It builds
            // six parts at width 0.150: type-0 segments 4 to 2, 6 to 4, 3 to 5 and 5 to 7, then
            // type-4 segments 2 to 3 and 7 to 6. The endpoints chain 2, 4, 6, 7, 5, 3 and back to
            // 2, forming one closed loop.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(4).x, points.get(4).y));
            pointList.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(6).x, points.get(6).y));
            pointList2.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 0;
            realMapPart2.arg1 = 0.150;
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(3).x, points.get(3).y));
            pointList4.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 0;
            realMapPart3.arg1 = 0.150;
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(5).x, points.get(5).y));
            pointList6.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);


            // The two type-4 parts are the short joins 2 to 3 and 7 to 6. They link the 2-4-6 run
            // and the 3-5-7 run into the single loop.
            RealMapPart realMapPart4 = new RealMapPart("");
            realMapPart4.type = 4;
            realMapPart4.arg1 = 0.150;
            realMapPart4.arg2 = 0.5;    //弧度起点
            realMapPart4.arg3 = 0.5;    //弧度终点
            realMapPart4.color = Color.YELLOW;
            List<PointD> pointList8 = new ArrayList<>();
            pointList8.add(new PointD(points.get(2).x, points.get(2).y));
            pointList8.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList9 = DisplayMap.generateLine(pointList8, 0.150 / 2);
            realMapPart4.pointList = new ArrayList<>();
            for (PointD point : pointList9
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart4.pointList.add(realMapPoint);
            }
            result.add(realMapPart4);

            RealMapPart realMapPart5 = new RealMapPart("");
            realMapPart5.type = 4;
            realMapPart5.arg1 = 0.150;
            realMapPart5.arg2 = 0.5;    //弧度起点
            realMapPart5.arg3 = 0.5;    //弧度终点
            realMapPart5.color = Color.YELLOW;
            List<PointD> pointList10 = new ArrayList<>();
            pointList10.add(new PointD(points.get(7).x, points.get(7).y));
            pointList10.add(new PointD(points.get(6).x, points.get(6).y));
            List<PointD> pointList11 = DisplayMap.generateLine(pointList10, 0.150 / 2);
            realMapPart5.pointList = new ArrayList<>();
            for (PointD point : pointList11
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart5.pointList.add(realMapPoint);
            }
            result.add(realMapPart5);
        } else if (operation_type == OPERATION_TYPE.FLANK_PARKING) {//表示是侧方位停车入库

            // FLANK_PARKING reads indices 0 to 6, 8 and 9, so at least 10 points. Width
            // cardistance comes from points 5 and 6 and is shared by all nine parts, including the
            // three type-4 ones.
            double cardistance = HightArithmetic.getTwoPointDistance(points.get(5).x, points.get(5).y, points.get(6).x, points.get(6).y);    //车位的宽度

            //生成实体
            result = new ArrayList<>();

            // Type-0 segments follow in the order 0 to 9, 8 to 6, 6 to 4, 4 to 3, 3 to 2, then
            // point1 to 1. The type-4 segment 1 to 0 brings the outline back to point 0, 9 to 8
            // joins the first two segments, and 2 to 5 leaves from point 2.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = cardistance;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(0).x, points.get(0).y));
            pointList.add(new PointD(points.get(9).x, points.get(9).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, cardistance / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = cardistance;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(8).x, points.get(8).y));
            pointList2.add(new PointD(points.get(6).x, points.get(6).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, cardistance / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 0;
            realMapPart2.arg1 = cardistance;
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(6).x, points.get(6).y));
            pointList4.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, cardistance / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 0;
            realMapPart3.arg1 = cardistance;
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(4).x, points.get(4).y));
            pointList6.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, cardistance / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);

            RealMapPart realMapPart4 = new RealMapPart("");
            realMapPart4.type = 0;
            realMapPart4.arg1 = cardistance;
            realMapPart4.color = Color.YELLOW;
            List<PointD> pointList8 = new ArrayList<>();
            pointList8.add(new PointD(points.get(3).x, points.get(3).y));
            pointList8.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList9 = DisplayMap.generateLine(pointList8, cardistance / 2);
            realMapPart4.pointList = new ArrayList<>();
            for (PointD point : pointList9
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart4.pointList.add(realMapPoint);
            }
            result.add(realMapPart4);

            // point1 is created from point 3 toward point 2 with cardistance times 100, truncated
            // to int; if cardistance is 2.5 the argument is 250. It must exist before the next
            // part, which starts at it.
            Point point1 = Ke2TuHelper.CreatePointForLine(points.get(3), points.get(2), (int) (cardistance * 100), basepoint);

            RealMapPart realMapPart5 = new RealMapPart("");
            realMapPart5.type = 0;
            realMapPart5.arg1 = cardistance;
            realMapPart5.color = Color.YELLOW;
            List<PointD> pointList10 = new ArrayList<>();
            pointList10.add(new PointD(point1.x, point1.y));
            pointList10.add(new PointD(points.get(1).x, points.get(1).y));
            List<PointD> pointList11 = DisplayMap.generateLine(pointList10, cardistance / 2);
            realMapPart5.pointList = new ArrayList<>();
            for (PointD point : pointList11
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart5.pointList.add(realMapPoint);
            }
            result.add(realMapPart5);

            // Type-4 segments 1 to 0, 2 to 5 and 9 to 8 use the same cardistance width as the
            // type-0 segments above, while in most other branches type-4 parts use 0.150.
            RealMapPart realMapPart6 = new RealMapPart("");
            realMapPart6.type = 4;
            realMapPart6.arg1 = cardistance;
            realMapPart6.arg2 = 0.5;    //弧度起点
            realMapPart6.arg3 = 0.5;    //弧度终点
            realMapPart6.color = Color.YELLOW;
            List<PointD> pointList12 = new ArrayList<>();
            pointList12.add(new PointD(points.get(1).x, points.get(1).y));
            pointList12.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> pointList13 = DisplayMap.generateLine(pointList12, cardistance / 2);
            realMapPart6.pointList = new ArrayList<>();
            for (PointD point : pointList13
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart6.pointList.add(realMapPoint);
            }
            result.add(realMapPart6);

            RealMapPart realMapPart7 = new RealMapPart("");
            realMapPart7.type = 4;
            realMapPart7.arg1 = cardistance;
            realMapPart7.arg2 = 0.5;    //弧度起点
            realMapPart7.arg3 = 0.5;    //弧度终点
            realMapPart7.color = Color.YELLOW;
            List<PointD> pointList14 = new ArrayList<>();
            pointList14.add(new PointD(points.get(2).x, points.get(2).y));
            pointList14.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> pointList15 = DisplayMap.generateLine(pointList14, cardistance / 2);
            realMapPart7.pointList = new ArrayList<>();
            for (PointD point : pointList15
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart7.pointList.add(realMapPoint);
            }
            result.add(realMapPart7);

            RealMapPart realMapPart8 = new RealMapPart("");
            realMapPart8.type = 4;
            realMapPart8.arg1 = cardistance;
            realMapPart8.arg2 = 0.5;    //弧度起点
            realMapPart8.arg3 = 0.5;    //弧度终点
            realMapPart8.color = Color.YELLOW;
            List<PointD> pointList16 = new ArrayList<>();
            pointList16.add(new PointD(points.get(9).x, points.get(9).y));
            pointList16.add(new PointD(points.get(8).x, points.get(8).y));
            List<PointD> pointList17 = DisplayMap.generateLine(pointList16, cardistance / 2);
            realMapPart8.pointList = new ArrayList<>();
            for (PointD point : pointList17
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart8.pointList.add(realMapPoint);
            }
            result.add(realMapPart8);
        } else if (operation_type == OPERATION_TYPE.STOP_TAKE_CARD) {//表示是 停车取卡

            //生成实体
            result = new ArrayList<>();
            // STOP_TAKE_CARD reads indices 0, 2, 3, 4, 6, 7 and 9, so at least 10 points. The
            // first two segments, 0 to 9 and 7 to 2, use the fixed 0.150 width, and the type-4
            // joins 9 to 7 and 2 to 0 connect them into a loop.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(0).x, points.get(0).y));
            pointList.add(new PointD(points.get(9).x, points.get(9).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(7).x, points.get(7).y));
            pointList2.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            // Width from points 3 and 6, computed after the first two parts because only the third
            // part uses it.
            double cardistance = HightArithmetic.getTwoPointDistance(points.get(3).x, points.get(3).y, points.get(6).x, points.get(6).y);    //车位的宽度

            // point1 is created from point 3 toward point 4 with the integer 50. The next part
            // runs from it back to point 3 at width cardistance, so it is the only part here drawn
            // at the measured width.
            Point point1 = Ke2TuHelper.CreatePointForLine(points.get(3), points.get(4), 50, basepoint);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 0;
            realMapPart2.arg1 = cardistance;
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(point1.x, point1.y));
            pointList4.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, cardistance / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            // The type-4 parts here use 0.150, not cardistance, so they match the two border
            // segments they join.
            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 4;
            realMapPart3.arg1 = 0.150;
            realMapPart3.arg2 = 0.5;    //弧度起点
            realMapPart3.arg3 = 0.5;    //弧度终点
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(9).x, points.get(9).y));
            pointList6.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);

            RealMapPart realMapPart4 = new RealMapPart("");
            realMapPart4.type = 4;
            realMapPart4.arg1 = 0.150;
            realMapPart4.arg2 = 0.5;    //弧度起点
            realMapPart4.arg3 = 0.5;    //弧度终点
            realMapPart4.color = Color.YELLOW;
            List<PointD> pointList8 = new ArrayList<>();
            pointList8.add(new PointD(points.get(2).x, points.get(2).y));
            pointList8.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> pointList9 = DisplayMap.generateLine(pointList8, 0.150 / 2);
            realMapPart4.pointList = new ArrayList<>();
            for (PointD point : pointList9
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart4.pointList.add(realMapPoint);
            }
            result.add(realMapPart4);
        } else if (operation_type == OPERATION_TYPE.CURVE_DRIVING) {//表示是弯道行驶

            //生成实体
            result = new ArrayList<>();

            // For any area count other than three, the list is ordered again using
            // operation_type's name, which equals prjectName, and replaces what the try block
            // produced. With exactly three areas the first result, possibly the C2 recovery, is
            // kept. This call is outside the try, so an exception here leaves the method.
            if (area.size() != 3) {
                points = Ke2TuHelper.getOrderPoints(operation_type.name(), area, basepoint);
            }

            // Points are split by their sort field: 1 goes to the left edge, 2 to the right edge,
            // and any other value is dropped. Within each side the order is the order in points.
            List<Point> pointsLeft = new ArrayList<>();
            List<Point> pointsRight = new ArrayList<>();
            for (Point point : points
            ) {
                // A point whose sort is neither 1 nor 2 lands on no side and is not drawn by this
                // branch.
                if (point.sort == 1) {
                    pointsLeft.add(point);
                } else if (point.sort == 2) {
                    pointsRight.add(point);
                }
            }

            //弯道只有三个区域且点未分左右时,取C2区域的点
            if (area.size() == 3 && points != null && points.size() > 0 && pointsLeft.size() == 0 && pointsRight.size() == 0) {
                // Second recovery: with three areas, a non-empty points list and no point tagged 1
                // or 2, all the C2 area's points go to the left side and the right side stays
                // empty. The test runs after the split, so a list with even one tagged point skips
                // it.
                for (HighMapArea listItem : area
                ) {
                    if (listItem != null && "C2".equals(listItem.areaName)) {
                        for (Point point : listItem.areaPoints
                        ) {
                            pointsLeft.add(point);
                        }
                    }
                }
            }

            //左侧
            RealMapPart realMapPart = new RealMapPart("");
            // The part is added to result before its points are filled. The list holds the same
            // object, so points appended afterwards still appear in the returned part, and the
            // left edge is always first in the result.
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            realMapPart.pointList = new ArrayList<>();
            result.add(realMapPart);

            List<PointD> pointList = new ArrayList<>();
            // The loop skips the first and last point of the side: for six left points, indices 1
            // to 4 are passed on. With two or fewer points the loop does not run and generateLine
            // gets an empty list.
            for (int i = 1; i < pointsLeft.size() - 1; i++) {
                pointList.add(new PointD(pointsLeft.get(i).x, pointsLeft.get(i).y));
            }
            // 0 - 0.150 / 2 evaluates the division first, giving -0.075. The two edges use this
            // negative offset, while the cap segments below use +0.075.
            List<PointD> pointLeftList = DisplayMap.generateLine(pointList, 0 - 0.150 / 2);
            for (PointD point : pointLeftList
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }


            //右侧
            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            realMapPart1.pointList = new ArrayList<>();
            result.add(realMapPart1);

            List<PointD> pointList1 = new ArrayList<>();
            // The right edge repeats the left edge with the sort-2 points: first and last dropped,
            // offset -0.075, type 0, width 0.150.
            for (int i = 1; i < pointsRight.size() - 1; i++) {
                pointList1.add(new PointD(pointsRight.get(i).x, pointsRight.get(i).y));
            }
            List<PointD> pointRightList = DisplayMap.generateLine(pointList1, 0 - 0.150 / 2);
            if (pointRightList != null) {
                for (PointD point : pointRightList
                ) {
                    RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                    realMapPart1.pointList.add(realMapPoint);
                }
            }

            //前
            if (pointsLeft.size() > 3 && pointsRight.size() > 3) {
                // Caps are built only when both sides have more than three points. Then index size
                // - 2 is at least 2, so index 1 and size - 2 are different points; for four points
                // the cap uses indices 1 and 2. When either side is shorter, result holds just the
                // two edge parts.
                RealMapPart realMapPart2 = new RealMapPart("");
                realMapPart2.type = 4;
                realMapPart2.arg1 = 0.150;
                realMapPart2.arg2 = 0.5;    //弧度起点
                realMapPart2.arg3 = 0.5;    //弧度终点
                realMapPart2.color = Color.YELLOW;
                List<PointD> pointList2 = new ArrayList<>();
                // The front cap joins the left side's first used point, index 1, to the right
                // side's last used point, size - 2, which are the ends the trimmed edges actually
                // reach.
                pointList2.add(new PointD(pointsLeft.get(1).x, pointsLeft.get(1).y));
                pointList2.add(new PointD(pointsRight.get(pointsRight.size() - 2).x, pointsRight.get(pointsRight.size() - 2).y));
                List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
                realMapPart2.pointList = new ArrayList<>();
                for (PointD point : pointList3
                ) {
                    RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                    realMapPart2.pointList.add(realMapPoint);
                }
                result.add(realMapPart2);

                //后
                RealMapPart realMapPart3 = new RealMapPart("");
                realMapPart3.type = 4;
                realMapPart3.arg1 = 0.150;
                realMapPart3.arg2 = 0.5;    //弧度起点
                realMapPart3.arg3 = 0.5;    //弧度终点
                realMapPart3.color = Color.YELLOW;
                List<PointD> pointList4 = new ArrayList<>();
                // Back cap, the mirror of the front one: the right side's first used point, index
                // 1, to the left side's last used point, size - 2. Both caps are type 4 at 0.150
                // with a +0.075 offset.
                pointList4.add(new PointD(pointsRight.get(1).x, pointsRight.get(1).y));
                pointList4.add(new PointD(pointsLeft.get(pointsLeft.size() - 2).x, pointsLeft.get(pointsLeft.size() - 2).y));
                List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
                realMapPart3.pointList = new ArrayList<>();
                for (PointD point : pointList5
                ) {
                    RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                    realMapPart3.pointList.add(realMapPoint);
                }
                result.add(realMapPart3);
            }
        } else if (operation_type == OPERATION_TYPE.B_CORNER_TURN) {//表示是B直杆转向
            //生成实体
            result = new ArrayList<>();
            // B_CORNER_TURN repeats CORNER_TURN part for part: same indices, widths, types and
            // order. A change made to one layout is not carried over to the other.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(4).x, points.get(4).y));
            pointList.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(6).x, points.get(6).y));
            pointList2.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 0;
            realMapPart2.arg1 = 0.150;
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(3).x, points.get(3).y));
            pointList4.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 0;
            realMapPart3.arg1 = 0.150;
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(5).x, points.get(5).y));
            pointList6.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);


            RealMapPart realMapPart4 = new RealMapPart("");
            realMapPart4.type = 4;
            realMapPart4.arg1 = 0.150;
            realMapPart4.arg2 = 0.5;    //弧度起点
            realMapPart4.arg3 = 0.5;    //弧度终点
            realMapPart4.color = Color.YELLOW;
            List<PointD> pointList8 = new ArrayList<>();
            pointList8.add(new PointD(points.get(2).x, points.get(2).y));
            pointList8.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList9 = DisplayMap.generateLine(pointList8, 0.150 / 2);
            realMapPart4.pointList = new ArrayList<>();
            for (PointD point : pointList9
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart4.pointList.add(realMapPoint);
            }
            result.add(realMapPart4);

            RealMapPart realMapPart5 = new RealMapPart("");
            realMapPart5.type = 4;
            realMapPart5.arg1 = 0.150;
            realMapPart5.arg2 = 0.5;    //弧度起点
            realMapPart5.arg3 = 0.5;    //弧度终点
            realMapPart5.color = Color.YELLOW;
            List<PointD> pointList10 = new ArrayList<>();
            pointList10.add(new PointD(points.get(7).x, points.get(7).y));
            pointList10.add(new PointD(points.get(6).x, points.get(6).y));
            List<PointD> pointList11 = DisplayMap.generateLine(pointList10, 0.150 / 2);
            realMapPart5.pointList = new ArrayList<>();
            for (PointD point : pointList11
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart5.pointList.add(realMapPoint);
            }
            result.add(realMapPart5);
        } else if (operation_type == OPERATION_TYPE.B_CROSS_OBSTACLE) {//表示是B  交叉道闸
            //生成实体
            result = new ArrayList<>();
            // B_CROSS_OBSTACLE reads indices 2 to 11, so at least 12 points. Segments 11 to 2 and
            // 3 to 10 are joined by type-4 parts 2 to 3 and 10 to 11 into a loop, and points 4 to
            // 9 form a separate grey polygon.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(11).x, points.get(11).y));
            pointList.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(3).x, points.get(3).y));
            pointList2.add(new PointD(points.get(10).x, points.get(10).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 4;
            realMapPart2.arg1 = 0.150;
            realMapPart2.arg2 = 0.5;    //弧度起点
            realMapPart2.arg3 = 0.5;    //弧度终点
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(2).x, points.get(2).y));
            pointList4.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 4;
            realMapPart3.arg1 = 0.150;
            realMapPart3.arg2 = 0.5;    //弧度起点
            realMapPart3.arg3 = 0.5;    //弧度终点
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(10).x, points.get(10).y));
            pointList6.add(new PointD(points.get(11).x, points.get(11).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);

            // The six points 4 to 9 are added in index order and become the polygon's vertices
            // directly, without passing through generateLine.
            List<Point> points1 = new ArrayList<>();
            points1.add(points.get(4));
            points1.add(points.get(5));
            points1.add(points.get(6));
            points1.add(points.get(7));
            points1.add(points.get(8));
            points1.add(points.get(9));

            RealMapPart realMapPart4 = new RealMapPart("");
            // Type 1 with arg1 0.8 and grey colour. Unlike the segment parts, its pointList holds
            // the coordinates of the ordered points themselves rather than generated ones.
            realMapPart4.type = 1;
            realMapPart4.arg1 = 0.8;    //障碍物
            realMapPart4.color = Color.GRAY;

            realMapPart4.pointList = new ArrayList<>();
            for (Point point : points1
            ) {

                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart4.pointList.add(realMapPoint);
            }
            result.add(realMapPart4);
        } else if (operation_type == OPERATION_TYPE.B_CURVE_DRIVING) {//表示是B弯道行驶

            //生成实体
            result = new ArrayList<>();

            // B_CURVE_DRIVING matches CURVE_DRIVING except that it has no C2 recovery at all: if
            // ordering throws it has already returned null, and with three areas and no points
            // tagged 1 or 2 both edges come out empty. The re-ordering for other area counts works
            // the same way.
            if (area.size() != 3) {
                points = Ke2TuHelper.getOrderPoints(operation_type.name(), area, basepoint);
            }

            List<Point> pointsLeft = new ArrayList<>();
            List<Point> pointsRight = new ArrayList<>();
            for (Point point : points
            ) {
                // As above, sort 1 feeds the left edge, sort 2 the right edge, and any other value
                // is dropped.
                if (point.sort == 1) {
                    pointsLeft.add(point);
                } else if (point.sort == 2) {
                    pointsRight.add(point);
                }
            }

            //左侧
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            realMapPart.pointList = new ArrayList<>();
            result.add(realMapPart);

            List<PointD> pointList = new ArrayList<>();
            // Same trimming as the curve branch above: indices 1 to size - 2 of the left side,
            // with offset -0.075.
            for (int i = 1; i < pointsLeft.size() - 1; i++) {
                pointList.add(new PointD(pointsLeft.get(i).x, pointsLeft.get(i).y));
            }
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0 - 0.150 / 2);
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }


            //右侧
            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            realMapPart1.pointList = new ArrayList<>();
            result.add(realMapPart1);

            List<PointD> pointList2 = new ArrayList<>();
            // The right edge is trimmed and offset the same way as the left, using the sort-2
            // points.
            for (int i = 1; i < pointsRight.size() - 1; i++) {
                pointList2.add(new PointD(pointsRight.get(i).x, pointsRight.get(i).y));
            }
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0 - 0.150 / 2);
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }

            //前
            if (pointsLeft.size() > 3 && pointsRight.size() > 3) {
                // Caps need more than three points on each side, exactly as in CURVE_DRIVING.
                // Front joins left[1] to right[size - 2] and back joins right[1] to left[size -
                // 2], both at 0.150 with +0.075.
                RealMapPart realMapPart2 = new RealMapPart("");
                realMapPart2.type = 4;
                realMapPart2.arg1 = 0.150;
                realMapPart2.arg2 = 0.5;    //弧度起点
                realMapPart2.arg3 = 0.5;    //弧度终点
                realMapPart2.color = Color.YELLOW;
                List<PointD> pointList4 = new ArrayList<>();
                pointList4.add(new PointD(pointsLeft.get(1).x, pointsLeft.get(1).y));
                pointList4.add(new PointD(pointsRight.get(pointsRight.size() - 2).x, pointsRight.get(pointsRight.size() - 2).y));
                List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
                realMapPart2.pointList = new ArrayList<>();
                for (PointD point : pointList5
                ) {
                    RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                    realMapPart2.pointList.add(realMapPoint);
                }
                result.add(realMapPart2);

                //后
                RealMapPart realMapPart3 = new RealMapPart("");
                realMapPart3.type = 4;
                realMapPart3.arg1 = 0.150;
                realMapPart3.arg2 = 0.5;    //弧度起点
                realMapPart3.arg3 = 0.5;    //弧度终点
                realMapPart3.color = Color.YELLOW;
                List<PointD> pointList6 = new ArrayList<>();
                pointList6.add(new PointD(pointsRight.get(1).x, pointsRight.get(1).y));
                pointList6.add(new PointD(pointsLeft.get(pointsLeft.size() - 2).x, pointsLeft.get(pointsLeft.size() - 2).y));
                List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
                realMapPart3.pointList = new ArrayList<>();
                for (PointD point : pointList7
                ) {
                    RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                    realMapPart3.pointList.add(realMapPoint);
                }
                result.add(realMapPart3);
            }
        } else if (operation_type == OPERATION_TYPE.B_FLANK_PARKING) {//表示是B侧方位停车入库

            // B_FLANK_PARKING reads indices 0 to 9, so at least 10 points, and every part uses
            // width cardistance from points 2 and 3. Unlike FLANK_PARKING it creates no extra
            // point. The six type-0 segments are 0 to 9, 2 to 1, 4 to 2, 5 to 4, 7 to 5 and 8 to
            // 7, and the type-4 ones are 3 to 6, 1 to 0 and 9 to 8.
            double cardistance = HightArithmetic.getTwoPointDistance(points.get(2).x, points.get(2).y, points.get(3).x, points.get(3).y);    //车位的宽度

            //生成实体
            result = new ArrayList<>();

            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = cardistance;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(0).x, points.get(0).y));
            pointList.add(new PointD(points.get(9).x, points.get(9).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, cardistance / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = cardistance;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(2).x, points.get(2).y));
            pointList2.add(new PointD(points.get(1).x, points.get(1).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, cardistance / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 0;
            realMapPart2.arg1 = cardistance;
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(4).x, points.get(4).y));
            pointList4.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, cardistance / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 0;
            realMapPart3.arg1 = cardistance;
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(5).x, points.get(5).y));
            pointList6.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, cardistance / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);


            RealMapPart realMapPart4 = new RealMapPart("");
            realMapPart4.type = 0;
            realMapPart4.arg1 = cardistance;
            realMapPart4.color = Color.YELLOW;
            List<PointD> pointList8 = new ArrayList<>();
            pointList8.add(new PointD(points.get(7).x, points.get(7).y));
            pointList8.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> pointList9 = DisplayMap.generateLine(pointList8, cardistance / 2);
            realMapPart4.pointList = new ArrayList<>();
            for (PointD point : pointList9
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart4.pointList.add(realMapPoint);
            }
            result.add(realMapPart4);

            RealMapPart realMapPart5 = new RealMapPart("");
            realMapPart5.type = 0;
            realMapPart5.arg1 = cardistance;
            realMapPart5.color = Color.YELLOW;
            List<PointD> pointList10 = new ArrayList<>();
            pointList10.add(new PointD(points.get(8).x, points.get(8).y));
            pointList10.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> pointList11 = DisplayMap.generateLine(pointList10, cardistance / 2);
            realMapPart5.pointList = new ArrayList<>();
            for (PointD point : pointList11
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart5.pointList.add(realMapPoint);
            }
            result.add(realMapPart5);

            // The 3 to 6 arc links two points that no type-0 segment in this branch touches, while
            // 1 to 0 and 9 to 8 join the ends of the first two type-0 segments.
            RealMapPart realMapPart6 = new RealMapPart("");
            realMapPart6.type = 4;
            realMapPart6.arg1 = cardistance;
            realMapPart6.arg2 = 0.5;    //弧度起点
            realMapPart6.arg3 = 0.5;    //弧度终点
            realMapPart6.color = Color.YELLOW;
            List<PointD> pointList12 = new ArrayList<>();
            pointList12.add(new PointD(points.get(3).x, points.get(3).y));
            pointList12.add(new PointD(points.get(6).x, points.get(6).y));
            List<PointD> pointList13 = DisplayMap.generateLine(pointList12, cardistance / 2);
            realMapPart6.pointList = new ArrayList<>();
            for (PointD point : pointList13
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart6.pointList.add(realMapPoint);
            }
            result.add(realMapPart6);

            RealMapPart realMapPart7 = new RealMapPart("");
            realMapPart7.type = 4;
            realMapPart7.arg1 = cardistance;
            realMapPart7.arg2 = 0.5;    //弧度起点
            realMapPart7.arg3 = 0.5;    //弧度终点
            realMapPart7.color = Color.YELLOW;
            List<PointD> pointList14 = new ArrayList<>();
            pointList14.add(new PointD(points.get(1).x, points.get(1).y));
            pointList14.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> pointList15 = DisplayMap.generateLine(pointList14, cardistance / 2);
            realMapPart7.pointList = new ArrayList<>();
            for (PointD point : pointList15
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart7.pointList.add(realMapPoint);
            }
            result.add(realMapPart7);

            RealMapPart realMapPart8 = new RealMapPart("");
            realMapPart8.type = 4;
            realMapPart8.arg1 = cardistance;
            realMapPart8.arg2 = 0.5;    //弧度起点
            realMapPart8.arg3 = 0.5;    //弧度终点
            realMapPart8.color = Color.YELLOW;
            List<PointD> pointList16 = new ArrayList<>();
            pointList16.add(new PointD(points.get(9).x, points.get(9).y));
            pointList16.add(new PointD(points.get(8).x, points.get(8).y));
            List<PointD> pointList17 = DisplayMap.generateLine(pointList16, cardistance / 2);
            realMapPart8.pointList = new ArrayList<>();
            for (PointD point : pointList17
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart8.pointList.add(realMapPoint);
            }
            result.add(realMapPart8);
        } else if (operation_type == OPERATION_TYPE.B_FLUCTUATION_DRIVE) {//表示是B 起伏路驾驶
            //生成实体
            result = new ArrayList<>();
            // B_FLUCTUATION_DRIVE reads indices 0 to 11, so at least 12 points. Points 0, 1, 10
            // and 11 form the yellow border from two segments and two type-4 joins; points 2 to 9
            // form two grey four-point type-2 parts.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(0).x, points.get(0).y));
            pointList.add(new PointD(points.get(11).x, points.get(11).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(10).x, points.get(10).y));
            pointList2.add(new PointD(points.get(1).x, points.get(1).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 4;
            realMapPart2.arg1 = 0.150;
            realMapPart2.arg2 = 0.5;    //弧度起点
            realMapPart2.arg3 = 0.5;    //弧度终点
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(1).x, points.get(1).y));
            pointList4.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 4;
            realMapPart3.arg1 = 0.150;
            realMapPart3.arg2 = 0.5;    //弧度起点
            realMapPart3.arg3 = 0.5;    //弧度终点
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(11).x, points.get(11).y));
            pointList6.add(new PointD(points.get(10).x, points.get(10).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);

            RealMapPart realMapPart4 = new RealMapPart("");
            // Type-2 parts take their four corners straight from the ordered list in the order 2,
            // 5, 4, 3. No generateLine pass is made, so the order of these adds is the vertex
            // order stored in the part.
            realMapPart4.type = 2;
            realMapPart4.arg1 = 0.150;    //起伏路驾驶
            realMapPart4.color = Color.GRAY;

            realMapPart4.pointList = new ArrayList<>();
            realMapPart4.pointList.add(new RealMapPoint(0, 0, 0, points.get(2).x, points.get(2).y, 0));
            realMapPart4.pointList.add(new RealMapPoint(0, 0, 0, points.get(5).x, points.get(5).y, 0));
            realMapPart4.pointList.add(new RealMapPoint(0, 0, 0, points.get(4).x, points.get(4).y, 0));
            realMapPart4.pointList.add(new RealMapPoint(0, 0, 0, points.get(3).x, points.get(3).y, 0));
            result.add(realMapPart4);

            RealMapPart realMapPart5 = new RealMapPart("");
            realMapPart5.type = 2;
            realMapPart5.arg1 = 0.150;    //起伏路驾驶
            realMapPart5.color = Color.GRAY;

            realMapPart5.pointList = new ArrayList<>();
            // The second block uses 6, 9, 8, 7, the same corner pattern shifted by four indices.
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(6).x, points.get(6).y, 0));
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(9).x, points.get(9).y, 0));
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(8).x, points.get(8).y, 0));
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(7).x, points.get(7).y, 0));
            result.add(realMapPart5);
        } else if (operation_type == OPERATION_TYPE.B_HALF_BRIDGE) {//表示是B任意站边物 半桥
            //生成实体
            result = new ArrayList<>();
            // B_HALF_BRIDGE reads indices 0 to 19, so at least 20 points. The border uses 0, 1, 18
            // and 19; points 2 to 17 feed six grey type-2 quads in two runs of three.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(0).x, points.get(0).y));
            pointList.add(new PointD(points.get(19).x, points.get(19).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(18).x, points.get(18).y));
            pointList2.add(new PointD(points.get(1).x, points.get(1).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 4;
            realMapPart2.arg1 = 0.150;
            realMapPart2.arg2 = 0.5;    //弧度起点
            realMapPart2.arg3 = 0.5;    //弧度终点
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(1).x, points.get(1).y));
            pointList4.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 4;
            realMapPart3.arg1 = 0.150;
            realMapPart3.arg2 = 0.5;    //弧度起点
            realMapPart3.arg3 = 0.5;    //弧度终点
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(19).x, points.get(19).y));
            pointList6.add(new PointD(points.get(18).x, points.get(18).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);

            // The first run chains quads [2, 5, 4, 3], [5, 7, 6, 4] and [7, 9, 8, 6]. Each quad
            // reuses two corners of the previous one, so neighbouring quads share an edge.
            RealMapPart realMapPart4 = new RealMapPart("");
            realMapPart4.type = 2;
            realMapPart4.arg1 = 0.150;
            realMapPart4.color = Color.GRAY;

            realMapPart4.pointList = new ArrayList<>();
            realMapPart4.pointList.add(new RealMapPoint(0, 0, 0, points.get(2).x, points.get(2).y, 0));
            realMapPart4.pointList.add(new RealMapPoint(0, 0, 0, points.get(5).x, points.get(5).y, 0));
            realMapPart4.pointList.add(new RealMapPoint(0, 0, 0, points.get(4).x, points.get(4).y, 0));
            realMapPart4.pointList.add(new RealMapPoint(0, 0, 0, points.get(3).x, points.get(3).y, 0));
            result.add(realMapPart4);

            RealMapPart realMapPart5 = new RealMapPart("");
            realMapPart5.type = 2;
            realMapPart5.arg1 = 0.150;
            realMapPart5.color = Color.GRAY;

            realMapPart5.pointList = new ArrayList<>();
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(5).x, points.get(5).y, 0));
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(7).x, points.get(7).y, 0));
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(6).x, points.get(6).y, 0));
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(4).x, points.get(4).y, 0));
            result.add(realMapPart5);

            RealMapPart realMapPart6 = new RealMapPart("");
            realMapPart6.type = 2;
            realMapPart6.arg1 = 0.150;
            realMapPart6.color = Color.GRAY;

            realMapPart6.pointList = new ArrayList<>();
            realMapPart6.pointList.add(new RealMapPoint(0, 0, 0, points.get(7).x, points.get(7).y, 0));
            realMapPart6.pointList.add(new RealMapPoint(0, 0, 0, points.get(9).x, points.get(9).y, 0));
            realMapPart6.pointList.add(new RealMapPoint(0, 0, 0, points.get(8).x, points.get(8).y, 0));
            realMapPart6.pointList.add(new RealMapPoint(0, 0, 0, points.get(6).x, points.get(6).y, 0));
            result.add(realMapPart6);


            RealMapPart realMapPart7 = new RealMapPart("");
            realMapPart7.type = 2;
            realMapPart7.arg1 = 0.150;
            realMapPart7.color = Color.GRAY;

            realMapPart7.pointList = new ArrayList<>();
            // The second run starts fresh at 10 and follows the same pattern: [10, 13, 12, 11],
            // [13, 15, 14, 12] and [15, 17, 16, 14]. Points 9 and 10 are not shared, so the two
            // runs stay separate.
            realMapPart7.pointList.add(new RealMapPoint(0, 0, 0, points.get(10).x, points.get(10).y, 0));
            realMapPart7.pointList.add(new RealMapPoint(0, 0, 0, points.get(13).x, points.get(13).y, 0));
            realMapPart7.pointList.add(new RealMapPoint(0, 0, 0, points.get(12).x, points.get(12).y, 0));
            realMapPart7.pointList.add(new RealMapPoint(0, 0, 0, points.get(11).x, points.get(11).y, 0));
            result.add(realMapPart7);

            RealMapPart realMapPart8 = new RealMapPart("");
            realMapPart8.type = 2;
            realMapPart8.arg1 = 0.150;
            realMapPart8.color = Color.GRAY;

            realMapPart8.pointList = new ArrayList<>();
            realMapPart8.pointList.add(new RealMapPoint(0, 0, 0, points.get(13).x, points.get(13).y, 0));
            realMapPart8.pointList.add(new RealMapPoint(0, 0, 0, points.get(15).x, points.get(15).y, 0));
            realMapPart8.pointList.add(new RealMapPoint(0, 0, 0, points.get(14).x, points.get(14).y, 0));
            realMapPart8.pointList.add(new RealMapPoint(0, 0, 0, points.get(12).x, points.get(12).y, 0));
            result.add(realMapPart8);


            RealMapPart realMapPart9 = new RealMapPart("");
            realMapPart9.type = 2;
            realMapPart9.arg1 = 0.150;
            realMapPart9.color = Color.GRAY;

            realMapPart9.pointList = new ArrayList<>();
            realMapPart9.pointList.add(new RealMapPoint(0, 0, 0, points.get(15).x, points.get(15).y, 0));
            realMapPart9.pointList.add(new RealMapPoint(0, 0, 0, points.get(17).x, points.get(17).y, 0));
            realMapPart9.pointList.add(new RealMapPoint(0, 0, 0, points.get(16).x, points.get(16).y, 0));
            realMapPart9.pointList.add(new RealMapPoint(0, 0, 0, points.get(14).x, points.get(14).y, 0));
            result.add(realMapPart9);
        } else if (operation_type == OPERATION_TYPE.B_HILL_START) {//表示是B起步上坡
            //获取坡的长度
            double autolen = HightArithmetic.getTwoPointDistance(points.get(7).x, points.get(7).y, points.get(8).x, points.get(8).y);
            //生成实体
            result = new ArrayList<>();

            // B_HILL_START reads indices 2 to 8 and 10 to 13, so at least 14 points; index 9 is
            // not read. autolen, measured between points 7 and 8, is the width of only the 6 to 7
            // segment, and all other parts use 0.150.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(11).x, points.get(11).y));
            pointList.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(12).x, points.get(12).y));
            pointList2.add(new PointD(points.get(11).x, points.get(11).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 0;
            realMapPart2.arg1 = 0.150;
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(10).x, points.get(10).y));
            pointList4.add(new PointD(points.get(13).x, points.get(13).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 0;
            realMapPart3.arg1 = 0.150;
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(3).x, points.get(3).y));
            pointList6.add(new PointD(points.get(10).x, points.get(10).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);

            // If autolen is 6.0, this part gets arg1 6.0 and generateLine receives 3.0, so this
            // stroke grows with the distance between points 7 and 8 while the lines around it stay
            // at 0.150.
            RealMapPart realMapPart4 = new RealMapPart("");
            realMapPart4.type = 0;
            realMapPart4.arg1 = autolen;    // 坡的长度
            realMapPart4.color = Color.YELLOW;
            List<PointD> pointList8 = new ArrayList<>();
            pointList8.add(new PointD(points.get(6).x, points.get(6).y));
            pointList8.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> pointList9 = DisplayMap.generateLine(pointList8, autolen / 2);
            realMapPart4.pointList = new ArrayList<>();
            for (PointD point : pointList9
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart4.pointList.add(realMapPoint);
            }
            result.add(realMapPart4);

            RealMapPart realMapPart5 = new RealMapPart("");
            realMapPart5.type = 0;
            realMapPart5.arg1 = 0.150;
            realMapPart5.color = Color.YELLOW;
            List<PointD> pointList10 = new ArrayList<>();
            pointList10.add(new PointD(points.get(4).x, points.get(4).y));
            pointList10.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> pointList11 = DisplayMap.generateLine(pointList10, 0.150 / 2);
            realMapPart5.pointList = new ArrayList<>();
            for (PointD point : pointList11
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart5.pointList.add(realMapPoint);
            }
            result.add(realMapPart5);

            // Segment 10 to 11 cuts across the outline. The loop itself runs 2, 3, 10, 13, 12, 11
            // and back to 2, with the type-4 parts 2 to 3 and 13 to 12 closing its two ends; 4 to
            // 5 and 6 to 7 stand apart from it.
            RealMapPart realMapPart6 = new RealMapPart("");
            realMapPart6.type = 0;
            realMapPart6.arg1 = 0.150;
            realMapPart6.color = Color.YELLOW;
            List<PointD> pointList12 = new ArrayList<>();
            pointList12.add(new PointD(points.get(10).x, points.get(10).y));
            pointList12.add(new PointD(points.get(11).x, points.get(11).y));
            List<PointD> pointList13 = DisplayMap.generateLine(pointList12, 0.150 / 2);
            realMapPart6.pointList = new ArrayList<>();
            for (PointD point : pointList13
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart6.pointList.add(realMapPoint);
            }
            result.add(realMapPart6);


            RealMapPart realMapPart7 = new RealMapPart("");
            realMapPart7.type = 4;
            realMapPart7.arg1 = 0.150;
            realMapPart7.arg2 = 0.5;    //弧度起点
            realMapPart7.arg3 = 0.5;    //弧度终点
            realMapPart7.color = Color.YELLOW;
            List<PointD> pointList14 = new ArrayList<>();
            pointList14.add(new PointD(points.get(2).x, points.get(2).y));
            pointList14.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList15 = DisplayMap.generateLine(pointList14, 0.150 / 2);
            realMapPart7.pointList = new ArrayList<>();
            for (PointD point : pointList15
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart7.pointList.add(realMapPoint);
            }
            result.add(realMapPart7);

            RealMapPart realMapPart8 = new RealMapPart("");
            realMapPart8.type = 4;
            realMapPart8.arg1 = 0.150;
            realMapPart8.arg2 = 0.5;    //弧度起点
            realMapPart8.arg3 = 0.5;    //弧度终点
            realMapPart8.color = Color.YELLOW;
            List<PointD> pointList16 = new ArrayList<>();
            pointList16.add(new PointD(points.get(13).x, points.get(13).y));
            pointList16.add(new PointD(points.get(12).x, points.get(12).y));
            List<PointD> pointList17 = DisplayMap.generateLine(pointList16, 0.150 / 2);
            realMapPart8.pointList = new ArrayList<>();
            for (PointD point : pointList17
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart8.pointList.add(realMapPoint);
            }
            result.add(realMapPart8);
        } else if (operation_type == OPERATION_TYPE.B_LIMITE_DOOR) {//表示是B任意站边物上限位门及警灯
            //生成实体
            result = new ArrayList<>();
            // B_LIMITE_DOOR reads indices 0 to 9, so at least 10 points. Yellow segments 0 to 9
            // and 8 to 1, with type-4 joins 1 to 0 and 9 to 8, form the border. The three grey
            // segments 2 to 3, 4 to 5 and 6 to 7 and a yellow type-1 polygon all use points 2 to
            // 7.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(0).x, points.get(0).y));
            pointList.add(new PointD(points.get(9).x, points.get(9).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(8).x, points.get(8).y));
            pointList2.add(new PointD(points.get(1).x, points.get(1).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            // Grey instead of yellow, but still type 0 at 0.150. These three pairs reuse exactly
            // the vertices of the polygon built after them.
            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 0;
            realMapPart2.arg1 = 0.150;
            realMapPart2.color = Color.GRAY;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(2).x, points.get(2).y));
            pointList4.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 0;
            realMapPart3.arg1 = 0.150;
            realMapPart3.color = Color.GRAY;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(4).x, points.get(4).y));
            pointList6.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);

            RealMapPart realMapPart4 = new RealMapPart("");
            realMapPart4.type = 0;
            realMapPart4.arg1 = 0.150;
            realMapPart4.color = Color.GRAY;
            List<PointD> pointList8 = new ArrayList<>();
            pointList8.add(new PointD(points.get(6).x, points.get(6).y));
            pointList8.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> pointList9 = DisplayMap.generateLine(pointList8, 0.150 / 2);
            realMapPart4.pointList = new ArrayList<>();
            for (PointD point : pointList9
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart4.pointList.add(realMapPoint);
            }
            result.add(realMapPart4);

            RealMapPart realMapPart5 = new RealMapPart("");
            // Type 1 with arg1 0.040. Its six vertices are points 2 to 7 in index order, taken as
            // they are without generateLine.
            realMapPart5.type = 1;
            realMapPart5.arg1 = 0.040;    //上限位门
            realMapPart5.color = Color.YELLOW;

            realMapPart5.pointList = new ArrayList<>();
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(2).x, points.get(2).y, 0));
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(3).x, points.get(3).y, 0));
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(4).x, points.get(4).y, 0));
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(5).x, points.get(5).y, 0));
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(6).x, points.get(6).y, 0));
            realMapPart5.pointList.add(new RealMapPoint(0, 0, 0, points.get(7).x, points.get(7).y, 0));
            result.add(realMapPart5);

            RealMapPart realMapPart6 = new RealMapPart("");
            realMapPart6.type = 4;
            realMapPart6.arg1 = 0.150;
            realMapPart6.arg2 = 0.5;    //弧度起点
            realMapPart6.arg3 = 0.5;    //弧度终点
            realMapPart6.color = Color.YELLOW;
            List<PointD> pointList10 = new ArrayList<>();
            pointList10.add(new PointD(points.get(1).x, points.get(1).y));
            pointList10.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> pointList11 = DisplayMap.generateLine(pointList10, 0.150 / 2);
            realMapPart6.pointList = new ArrayList<>();
            for (PointD point : pointList11
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart6.pointList.add(realMapPoint);
            }
            result.add(realMapPart6);

            RealMapPart realMapPart7 = new RealMapPart("");
            realMapPart7.type = 4;
            realMapPart7.arg1 = 0.150;
            realMapPart7.arg2 = 0.5;    //弧度起点
            realMapPart7.arg3 = 0.5;    //弧度终点
            realMapPart7.color = Color.YELLOW;
            List<PointD> pointList12 = new ArrayList<>();
            pointList12.add(new PointD(points.get(9).x, points.get(9).y));
            pointList12.add(new PointD(points.get(8).x, points.get(8).y));
            List<PointD> pointList13 = DisplayMap.generateLine(pointList12, 0.150 / 2);
            realMapPart7.pointList = new ArrayList<>();
            for (PointD point : pointList13
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart7.pointList.add(realMapPoint);
            }
            result.add(realMapPart7);
        } else if (operation_type == OPERATION_TYPE.B_MN_EMERGENCE) {//表示是B夜间应急处置
            //生成实体
            result = new ArrayList<>();
            // B_MN_EMERGENCE reads only indices 2 to 5, so at least 6 points; 0 and 1 are ignored.
            // It draws 2 to 5 and 4 to 3 at 0.150, joined by type-4 parts 3 to 2 and 5 to 4 into a
            // four-sided loop. B_MN_OBSTACLE, B_MN_RAIN_DRIVE, B_MN_WETROAD_DRIVE and
            // B_NARROW_TURNAROUND repeat this block unchanged.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(2).x, points.get(2).y));
            pointList.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(4).x, points.get(4).y));
            pointList2.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 4;
            realMapPart2.arg1 = 0.150;
            realMapPart2.arg2 = 0.5;    //弧度起点
            realMapPart2.arg3 = 0.5;    //弧度终点
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(3).x, points.get(3).y));
            pointList4.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 4;
            realMapPart3.arg1 = 0.150;
            realMapPart3.arg2 = 0.5;    //弧度起点
            realMapPart3.arg3 = 0.5;    //弧度终点
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(5).x, points.get(5).y));
            pointList6.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);
        } else if (operation_type == OPERATION_TYPE.B_MN_OBSTACLE) {//表示是B借道应急避让障碍物
            //生成实体
            result = new ArrayList<>();
            // Same four parts as B_MN_EMERGENCE, index for index, with the same widths, types and
            // order.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(2).x, points.get(2).y));
            pointList.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(4).x, points.get(4).y));
            pointList2.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 4;
            realMapPart2.arg1 = 0.150;
            realMapPart2.arg2 = 0.5;    //弧度起点
            realMapPart2.arg3 = 0.5;    //弧度终点
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(3).x, points.get(3).y));
            pointList4.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 4;
            realMapPart3.arg1 = 0.150;
            realMapPart3.arg2 = 0.5;    //弧度起点
            realMapPart3.arg3 = 0.5;    //弧度终点
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(5).x, points.get(5).y));
            pointList6.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);
        } else if (operation_type == OPERATION_TYPE.B_MN_HIGHWAY_DRIVE) {//表示是B高速路行车
            //生成实体
            result = new ArrayList<>();

            // Points are bucketed by sort 1 to 4 into left, centre-small, centre-big and right;
            // other sort values are dropped. Each bucket keeps the order of points, and no bucket
            // size is checked before the lines are built, so an empty right bucket gives a polygon
            // part with no points.
            List<Point> pointsLeft = new ArrayList<>();
            List<Point> pointsCenterSmall = new ArrayList<>();
            List<Point> pointsCenterBig = new ArrayList<>();
            List<Point> pointsRight = new ArrayList<>();
            for (Point point : points
            ) {
                if (point.sort == 1) {
                    pointsLeft.add(point);
                } else if (point.sort == 2) {
                    pointsCenterSmall.add(point);
                } else if (point.sort == 3) {
                    pointsCenterBig.add(point);
                } else if (point.sort == 4) {
                    pointsRight.add(point);
                }
            }

            //左侧
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            realMapPart.pointList = new ArrayList<>();
            result.add(realMapPart);

            List<PointD> pointList = new ArrayList<>();
            // Left edge: first and last points dropped as in the curve branches, offset -0.075,
            // type 0.
            for (int i = 1; i < pointsLeft.size() - 1; i++) {
                pointList.add(new PointD(pointsLeft.get(i).x, pointsLeft.get(i).y));
            }
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0 - 0.150 / 2);
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }


            // The centre-small line is type 4 with the 0.5 values, unlike the other lines in this
            // branch. Like the left part, it is added to result before its points are filled.
            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 4;
            realMapPart1.arg1 = 0.150;
            realMapPart1.arg2 = 0.5;    //弧度起点
            realMapPart1.arg3 = 0.5;    //弧度终点
            realMapPart1.color = Color.YELLOW;
            realMapPart1.pointList = new ArrayList<>();
            result.add(realMapPart1);

            List<PointD> pointList2 = new ArrayList<>();
            // This loop starts at 0 and runs to size, so every centre-small point is kept. Only
            // the left and centre-big lines are trimmed at both ends.
            for (int i = 0; i < pointsCenterSmall.size(); i++) {
                pointList2.add(new PointD(pointsCenterSmall.get(i).x, pointsCenterSmall.get(i).y));
            }
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0 - 0.150 / 2);
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 0;
            realMapPart2.arg1 = 0.150;
            realMapPart2.color = Color.YELLOW;
            realMapPart2.pointList = new ArrayList<>();
            result.add(realMapPart2);

            List<PointD> pointList4 = new ArrayList<>();
            // Centre-big is trimmed like the left side: indices 1 to size - 2.
            for (int i = 1; i < pointsCenterBig.size() - 1; i++) {
                pointList4.add(new PointD(pointsCenterBig.get(i).x, pointsCenterBig.get(i).y));
            }
            // Unlike the left and centre-small lines, the centre-big line is offset by +0.075
            // rather than -0.075.
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }


            RealMapPart realMapPart3 = new RealMapPart("");
            // The right bucket becomes a red type-1 part whose vertices are the raw points, every
            // one of them, with no trimming and no generateLine pass.
            realMapPart3.type = 1;
            realMapPart3.arg1 = 0.150;
            realMapPart3.color = Color.RED;
            realMapPart3.pointList = new ArrayList<>();
            result.add(realMapPart3);
            // Points are appended after the part is already in result; the shared reference makes
            // them part of the returned polygon.
            for (int i = 0; i < pointsRight.size(); i++) {
                realMapPart3.pointList.add(new RealMapPoint(0, 0, 0, pointsRight.get(i).x, pointsRight.get(i).y, 0));
            }

            //前
            if (pointsLeft.size() > 3 && pointsCenterBig.size() > 3) {
                // Caps need more than three points in both left and centre-big. Front joins
                // left[1] to centreBig[1] and back joins left[size - 2] to centreBig[size - 2], so
                // both sides are read in the same direction here, unlike the curve branches.
                RealMapPart realMapPart4 = new RealMapPart("");
                realMapPart4.type = 4;
                realMapPart4.arg1 = 0.150;
                realMapPart4.arg2 = 0.5;    //弧度起点
                realMapPart4.arg3 = 0.5;    //弧度终点
                realMapPart4.color = Color.YELLOW;
                List<PointD> pointList6 = new ArrayList<>();
                pointList6.add(new PointD(pointsLeft.get(1).x, pointsLeft.get(1).y));
                pointList6.add(new PointD(pointsCenterBig.get(1).x, pointsCenterBig.get(1).y));
                List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
                realMapPart4.pointList = new ArrayList<>();
                for (PointD point : pointList7
                ) {
                    RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                    realMapPart4.pointList.add(realMapPoint);
                }
                result.add(realMapPart4);

                //后
                RealMapPart realMapPart5 = new RealMapPart("");
                realMapPart5.type = 4;
                realMapPart5.arg1 = 0.150;
                realMapPart5.arg2 = 0.5;    //弧度起点
                realMapPart5.arg3 = 0.5;    //弧度终点
                realMapPart5.color = Color.YELLOW;
                List<PointD> pointList8 = new ArrayList<>();
                // With exactly four points on each side, the back cap uses index 2 of each and the
                // front cap index 1, so the two caps never collapse onto the same points.
                pointList8.add(new PointD(pointsLeft.get(pointsLeft.size() - 2).x, pointsLeft.get(pointsLeft.size() - 2).y));
                pointList8.add(new PointD(pointsCenterBig.get(pointsCenterBig.size() - 2).x, pointsCenterBig.get(pointsCenterBig.size() - 2).y));
                List<PointD> pointList9 = DisplayMap.generateLine(pointList8, 0.150 / 2);
                realMapPart5.pointList = new ArrayList<>();
                for (PointD point : pointList9
                ) {
                    RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                    realMapPart5.pointList.add(realMapPoint);
                }
                result.add(realMapPart5);
            }
        } else if (operation_type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE) {//表示是B高原山路行车
            //生成实体
            result = new ArrayList<>();

            // B_MN_MOUNTAINROAD_DRIVE repeats B_MN_HIGHWAY_DRIVE line for line: same buckets,
            // trimming, offsets, colours, part order and caps.
            List<Point> pointsLeft = new ArrayList<>();
            List<Point> pointsCenterSmall = new ArrayList<>();
            List<Point> pointsCenterBig = new ArrayList<>();
            List<Point> pointsRight = new ArrayList<>();
            for (Point point : points
            ) {
                if (point.sort == 1) {
                    pointsLeft.add(point);
                } else if (point.sort == 2) {
                    pointsCenterSmall.add(point);
                } else if (point.sort == 3) {
                    pointsCenterBig.add(point);
                } else if (point.sort == 4) {
                    pointsRight.add(point);
                }
            }

            //左侧
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            realMapPart.pointList = new ArrayList<>();
            result.add(realMapPart);

            List<PointD> pointList = new ArrayList<>();
            for (int i = 1; i < pointsLeft.size() - 1; i++) {
                pointList.add(new PointD(pointsLeft.get(i).x, pointsLeft.get(i).y));
            }
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0 - 0.150 / 2);
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }


            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 4;
            realMapPart1.arg1 = 0.150;
            realMapPart1.arg2 = 0.5;    //弧度起点
            realMapPart1.arg3 = 0.5;    //弧度终点
            realMapPart1.color = Color.YELLOW;
            realMapPart1.pointList = new ArrayList<>();
            result.add(realMapPart1);

            List<PointD> pointList2 = new ArrayList<>();
            for (int i = 0; i < pointsCenterSmall.size(); i++) {
                pointList2.add(new PointD(pointsCenterSmall.get(i).x, pointsCenterSmall.get(i).y));
            }
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0 - 0.150 / 2);
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 0;
            realMapPart2.arg1 = 0.150;
            realMapPart2.color = Color.YELLOW;
            realMapPart2.pointList = new ArrayList<>();
            result.add(realMapPart2);

            List<PointD> pointList4 = new ArrayList<>();
            for (int i = 1; i < pointsCenterBig.size() - 1; i++) {
                pointList4.add(new PointD(pointsCenterBig.get(i).x, pointsCenterBig.get(i).y));
            }
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }


            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 1;
            realMapPart3.arg1 = 0.150;
            realMapPart3.color = Color.RED;
            realMapPart3.pointList = new ArrayList<>();
            result.add(realMapPart3);
            for (int i = 0; i < pointsRight.size(); i++) {
                realMapPart3.pointList.add(new RealMapPoint(0, 0, 0, pointsRight.get(i).x, pointsRight.get(i).y, 0));
            }

            //前
            if (pointsLeft.size() > 3 && pointsCenterBig.size() > 3) {
                RealMapPart realMapPart4 = new RealMapPart("");
                realMapPart4.type = 4;
                realMapPart4.arg1 = 0.150;
                realMapPart4.arg2 = 0.5;    //弧度起点
                realMapPart4.arg3 = 0.5;    //弧度终点
                realMapPart4.color = Color.YELLOW;
                List<PointD> pointList6 = new ArrayList<>();
                pointList6.add(new PointD(pointsLeft.get(1).x, pointsLeft.get(1).y));
                pointList6.add(new PointD(pointsCenterBig.get(1).x, pointsCenterBig.get(1).y));
                List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
                realMapPart4.pointList = new ArrayList<>();
                for (PointD point : pointList7
                ) {
                    RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                    realMapPart4.pointList.add(realMapPoint);
                }
                result.add(realMapPart4);

                //后
                RealMapPart realMapPart5 = new RealMapPart("");
                realMapPart5.type = 4;
                realMapPart5.arg1 = 0.150;
                realMapPart5.arg2 = 0.5;    //弧度起点
                realMapPart5.arg3 = 0.5;    //弧度终点
                realMapPart5.color = Color.YELLOW;
                List<PointD> pointList8 = new ArrayList<>();
                pointList8.add(new PointD(pointsLeft.get(pointsLeft.size() - 2).x, pointsLeft.get(pointsLeft.size() - 2).y));
                pointList8.add(new PointD(pointsCenterBig.get(pointsCenterBig.size() - 2).x, pointsCenterBig.get(pointsCenterBig.size() - 2).y));
                List<PointD> pointList9 = DisplayMap.generateLine(pointList8, 0.150 / 2);
                realMapPart5.pointList = new ArrayList<>();
                for (PointD point : pointList9
                ) {
                    RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                    realMapPart5.pointList.add(realMapPoint);
                }
                result.add(realMapPart5);
            }
        } else if (operation_type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE_LANE_ONE) {//表示是B 高原山路 正常道路行驶
            //生成实体
            result = new ArrayList<>();

            // This variant keeps three buckets. A point with sort 4 is dropped here, and the
            // sort-3 points, not sort 4, become the red polygon.
            List<Point> pointsLeft = new ArrayList<>();
            List<Point> pointsCenterSmall = new ArrayList<>();
            List<Point> pointsCenterBig = new ArrayList<>();
            for (Point point : points
            ) {
                if (point.sort == 1) {
                    pointsLeft.add(point);
                } else if (point.sort == 2) {
                    pointsCenterSmall.add(point);
                } else if (point.sort == 3) {
                    pointsCenterBig.add(point);
                }
            }

            //左侧
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            realMapPart.pointList = new ArrayList<>();
            result.add(realMapPart);

            List<PointD> pointList = new ArrayList<>();
            for (int i = 1; i < pointsLeft.size() - 1; i++) {
                pointList.add(new PointD(pointsLeft.get(i).x, pointsLeft.get(i).y));
            }
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0 - 0.150 / 2);
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }


            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 4;
            realMapPart1.arg1 = 0.150;
            realMapPart1.arg2 = 0.5;    //弧度起点
            realMapPart1.arg3 = 0.5;    //弧度终点
            realMapPart1.color = Color.YELLOW;
            realMapPart1.pointList = new ArrayList<>();
            result.add(realMapPart1);

            List<PointD> pointList2 = new ArrayList<>();
            // Here the centre-small line is trimmed at both ends, while the two branches above
            // keep all of its points.
            for (int i = 1; i < pointsCenterSmall.size() - 1; i++) {
                pointList2.add(new PointD(pointsCenterSmall.get(i).x, pointsCenterSmall.get(i).y));
            }
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0 - 0.150 / 2);
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }

            RealMapPart realMapPart2 = new RealMapPart("");
            // Red type-1 polygon from every centre-big point in list order, without trimming.
            realMapPart2.type = 1;
            realMapPart2.arg1 = 0.150;
            realMapPart2.color = Color.RED;
            realMapPart2.pointList = new ArrayList<>();
            result.add(realMapPart2);
            for (int i = 0; i < pointsCenterBig.size(); i++) {
                realMapPart2.pointList.add(new RealMapPoint(0, 0, 0, pointsCenterBig.get(i).x, pointsCenterBig.get(i).y, 0));
            }

            //前
            if (pointsLeft.size() > 3 && pointsCenterSmall.size() > 3) {
                // Caps depend on left and centre-small both having more than three points. The
                // front cap joins left[1] to centreSmall[size - 2], pairing opposite ends as the
                // curve branches do.
                RealMapPart realMapPart3 = new RealMapPart("");
                realMapPart3.type = 4;
                realMapPart3.arg1 = 0.150;
                realMapPart3.arg2 = 0.5;    //弧度起点
                realMapPart3.arg3 = 0.5;    //弧度终点
                realMapPart3.color = Color.YELLOW;
                List<PointD> pointList4 = new ArrayList<>();
                pointList4.add(new PointD(pointsLeft.get(1).x, pointsLeft.get(1).y));
                pointList4.add(new PointD(pointsCenterSmall.get(pointsCenterSmall.size() - 2).x, pointsCenterSmall.get(pointsCenterSmall.size() - 2).y));
                List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
                realMapPart3.pointList = new ArrayList<>();
                for (PointD point : pointList5
                ) {
                    RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                    realMapPart3.pointList.add(realMapPoint);
                }
                result.add(realMapPart3);

                //后
                RealMapPart realMapPart4 = new RealMapPart("");
                realMapPart4.type = 4;
                realMapPart4.arg1 = 0.150;
                realMapPart4.arg2 = 0.5;    //弧度起点
                realMapPart4.arg3 = 0.5;    //弧度终点
                realMapPart4.color = Color.YELLOW;
                List<PointD> pointList6 = new ArrayList<>();
                pointList6.add(new PointD(pointsLeft.get(pointsLeft.size() - 2).x, pointsLeft.get(pointsLeft.size() - 2).y));
                pointList6.add(new PointD(pointsCenterSmall.get(1).x, pointsCenterSmall.get(1).y));
                // Only this back cap uses the negative offset -0.075; the front cap above uses
                // +0.075.
                List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0 - 0.150 / 2);
                realMapPart4.pointList = new ArrayList<>();
                for (PointD point : pointList7
                ) {
                    RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                    realMapPart4.pointList.add(realMapPoint);
                }
                result.add(realMapPart4);
            }
        } else if (operation_type == OPERATION_TYPE.B_MN_RAIN_DRIVE) {//表示是B 雨天临考
            //生成实体
            result = new ArrayList<>();
            // Same four parts as B_MN_EMERGENCE: segments 2 to 5 and 4 to 3 with type-4 joins 3 to
            // 2 and 5 to 4, so at least 6 points.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(2).x, points.get(2).y));
            pointList.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(4).x, points.get(4).y));
            pointList2.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 4;
            realMapPart2.arg1 = 0.150;
            realMapPart2.arg2 = 0.5;    //弧度起点
            realMapPart2.arg3 = 0.5;    //弧度终点
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(3).x, points.get(3).y));
            pointList4.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 4;
            realMapPart3.arg1 = 0.150;
            realMapPart3.arg2 = 0.5;    //弧度起点
            realMapPart3.arg3 = 0.5;    //弧度终点
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(5).x, points.get(5).y));
            pointList6.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);
        } else if (operation_type == OPERATION_TYPE.B_MN_WETROAD_DRIVE) {//表示是B湿滑路行车
            //生成实体
            result = new ArrayList<>();
            // Identical to the B_MN_RAIN_DRIVE block above, indices, widths and order included.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(2).x, points.get(2).y));
            pointList.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(4).x, points.get(4).y));
            pointList2.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 4;
            realMapPart2.arg1 = 0.150;
            realMapPart2.arg2 = 0.5;    //弧度起点
            realMapPart2.arg3 = 0.5;    //弧度终点
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(3).x, points.get(3).y));
            pointList4.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 4;
            realMapPart3.arg1 = 0.150;
            realMapPart3.arg2 = 0.5;    //弧度起点
            realMapPart3.arg3 = 0.5;    //弧度终点
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(5).x, points.get(5).y));
            pointList6.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);
        } else if (operation_type == OPERATION_TYPE.B_NARROW_TURNAROUND) {//表示是B窄路掉头
            //生成实体
            result = new ArrayList<>();
            // Identical to the four-part block of B_MN_EMERGENCE; only indices 2 to 5 are read.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = 0.150;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(2).x, points.get(2).y));
            pointList.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, 0.150 / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = 0.150;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(4).x, points.get(4).y));
            pointList2.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, 0.150 / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 4;
            realMapPart2.arg1 = 0.150;
            realMapPart2.arg2 = 0.5;    //弧度起点
            realMapPart2.arg3 = 0.5;    //弧度终点
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(3).x, points.get(3).y));
            pointList4.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, 0.150 / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 4;
            realMapPart3.arg1 = 0.150;
            realMapPart3.arg2 = 0.5;    //弧度起点
            realMapPart3.arg3 = 0.5;    //弧度终点
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(5).x, points.get(5).y));
            pointList6.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, 0.150 / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);
        } else if (operation_type == OPERATION_TYPE.B_MN_TUNNEL_DRIVE) {//表示是B隧道行车
            //隧道行车不生成实体
        } else if (operation_type == OPERATION_TYPE.B_PILE_EXAM) {//表示是B移动靠桩方式考试

            // B_PILE_EXAM reads indices 0 to 17, so at least 18 points. Width cardistance comes
            // from points 4 and 7 and is used by every segment part, while points 12 to 17 form a
            // separate yellow type-1 polygon at 0.040.
            double cardistance = HightArithmetic.getTwoPointDistance(points.get(4).x, points.get(4).y, points.get(7).x, points.get(7).y);    //车位的宽度

            //生成实体
            result = new ArrayList<>();

            // Type-0 segments come in the order 0 to 11, 2 to 1, 3 to 2, 5 to 3, 9 to 5, 8 to 9
            // and 10 to 8. The type-4 parts after the polygon add 1 to 0, 11 to 10, 4 to 2, 8 to 4
            // and 6 to 7.
            RealMapPart realMapPart = new RealMapPart("");
            realMapPart.type = 0;
            realMapPart.arg1 = cardistance;
            realMapPart.color = Color.YELLOW;
            List<PointD> pointList = new ArrayList<>();
            pointList.add(new PointD(points.get(0).x, points.get(0).y));
            pointList.add(new PointD(points.get(11).x, points.get(11).y));
            List<PointD> pointList1 = DisplayMap.generateLine(pointList, cardistance / 2);
            realMapPart.pointList = new ArrayList<>();
            for (PointD point : pointList1
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart.pointList.add(realMapPoint);
            }
            result.add(realMapPart);

            RealMapPart realMapPart1 = new RealMapPart("");
            realMapPart1.type = 0;
            realMapPart1.arg1 = cardistance;
            realMapPart1.color = Color.YELLOW;
            List<PointD> pointList2 = new ArrayList<>();
            pointList2.add(new PointD(points.get(2).x, points.get(2).y));
            pointList2.add(new PointD(points.get(1).x, points.get(1).y));
            List<PointD> pointList3 = DisplayMap.generateLine(pointList2, cardistance / 2);
            realMapPart1.pointList = new ArrayList<>();
            for (PointD point : pointList3
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart1.pointList.add(realMapPoint);
            }
            result.add(realMapPart1);

            RealMapPart realMapPart2 = new RealMapPart("");
            realMapPart2.type = 0;
            realMapPart2.arg1 = cardistance;
            realMapPart2.color = Color.YELLOW;
            List<PointD> pointList4 = new ArrayList<>();
            pointList4.add(new PointD(points.get(3).x, points.get(3).y));
            pointList4.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList5 = DisplayMap.generateLine(pointList4, cardistance / 2);
            realMapPart2.pointList = new ArrayList<>();
            for (PointD point : pointList5
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart2.pointList.add(realMapPoint);
            }
            result.add(realMapPart2);

            RealMapPart realMapPart3 = new RealMapPart("");
            realMapPart3.type = 0;
            realMapPart3.arg1 = cardistance;
            realMapPart3.color = Color.YELLOW;
            List<PointD> pointList6 = new ArrayList<>();
            pointList6.add(new PointD(points.get(5).x, points.get(5).y));
            pointList6.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> pointList7 = DisplayMap.generateLine(pointList6, cardistance / 2);
            realMapPart3.pointList = new ArrayList<>();
            for (PointD point : pointList7
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart3.pointList.add(realMapPoint);
            }
            result.add(realMapPart3);

            RealMapPart realMapPart4 = new RealMapPart("");
            realMapPart4.type = 0;
            realMapPart4.arg1 = cardistance;
            realMapPart4.color = Color.YELLOW;
            List<PointD> pointList8 = new ArrayList<>();
            pointList8.add(new PointD(points.get(9).x, points.get(9).y));
            pointList8.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> pointList9 = DisplayMap.generateLine(pointList8, cardistance / 2);
            realMapPart4.pointList = new ArrayList<>();
            for (PointD point : pointList9
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart4.pointList.add(realMapPoint);
            }
            result.add(realMapPart4);

            RealMapPart realMapPart5 = new RealMapPart("");
            realMapPart5.type = 0;
            realMapPart5.arg1 = cardistance;
            realMapPart5.color = Color.YELLOW;
            List<PointD> pointList10 = new ArrayList<>();
            pointList10.add(new PointD(points.get(8).x, points.get(8).y));
            pointList10.add(new PointD(points.get(9).x, points.get(9).y));
            List<PointD> pointList11 = DisplayMap.generateLine(pointList10, cardistance / 2);
            realMapPart5.pointList = new ArrayList<>();
            for (PointD point : pointList11
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart5.pointList.add(realMapPoint);
            }
            result.add(realMapPart5);

            RealMapPart realMapPart6 = new RealMapPart("");
            realMapPart6.type = 0;
            realMapPart6.arg1 = cardistance;
            realMapPart6.color = Color.YELLOW;
            List<PointD> pointList12 = new ArrayList<>();
            pointList12.add(new PointD(points.get(10).x, points.get(10).y));
            pointList12.add(new PointD(points.get(8).x, points.get(8).y));
            List<PointD> pointList13 = DisplayMap.generateLine(pointList12, cardistance / 2);
            realMapPart6.pointList = new ArrayList<>();
            for (PointD point : pointList13
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart6.pointList.add(realMapPoint);
            }
            result.add(realMapPart6);

            RealMapPart realMapPart7 = new RealMapPart("");
            // The vertices are not in index order: 12, 15, 16, 13, 14, 17. Reordering these adds
            // changes the vertex order stored in the part.
            realMapPart7.type = 1;
            realMapPart7.arg1 = 0.040;    //雷达杆
            realMapPart7.color = Color.YELLOW;

            realMapPart7.pointList = new ArrayList<>();
            realMapPart7.pointList.add(new RealMapPoint(0, 0, 0, points.get(12).x, points.get(12).y, 0));
            realMapPart7.pointList.add(new RealMapPoint(0, 0, 0, points.get(15).x, points.get(15).y, 0));
            realMapPart7.pointList.add(new RealMapPoint(0, 0, 0, points.get(16).x, points.get(16).y, 0));
            realMapPart7.pointList.add(new RealMapPoint(0, 0, 0, points.get(13).x, points.get(13).y, 0));
            realMapPart7.pointList.add(new RealMapPoint(0, 0, 0, points.get(14).x, points.get(14).y, 0));
            realMapPart7.pointList.add(new RealMapPoint(0, 0, 0, points.get(17).x, points.get(17).y, 0));
            result.add(realMapPart7);

            // Five type-4 parts follow, all at width cardistance. In the last three, arg2 and arg3
            // are assigned before arg1; these are independent fields, so the order of assignment
            // does not change the result.
            RealMapPart realMapPart8 = new RealMapPart("");
            realMapPart8.type = 4;
            realMapPart8.arg1 = cardistance;
            realMapPart8.arg2 = 0.5;    //弧度起点
            realMapPart8.arg3 = 0.5;    //弧度终点
            realMapPart8.color = Color.YELLOW;
            List<PointD> pointList14 = new ArrayList<>();
            pointList14.add(new PointD(points.get(1).x, points.get(1).y));
            pointList14.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> pointList15 = DisplayMap.generateLine(pointList14, cardistance / 2);
            realMapPart8.pointList = new ArrayList<>();
            for (PointD point : pointList15
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart8.pointList.add(realMapPoint);
            }
            result.add(realMapPart8);

            RealMapPart realMapPart9 = new RealMapPart("");
            realMapPart9.type = 4;
            realMapPart9.arg1 = cardistance;
            realMapPart9.arg2 = 0.5;    //弧度起点
            realMapPart9.arg3 = 0.5;    //弧度终点
            realMapPart9.color = Color.YELLOW;
            List<PointD> pointList16 = new ArrayList<>();
            pointList16.add(new PointD(points.get(11).x, points.get(11).y));
            pointList16.add(new PointD(points.get(10).x, points.get(10).y));
            List<PointD> pointList17 = DisplayMap.generateLine(pointList16, cardistance / 2);
            realMapPart9.pointList = new ArrayList<>();
            for (PointD point : pointList17
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart9.pointList.add(realMapPoint);
            }
            result.add(realMapPart9);

            RealMapPart realMapPart10 = new RealMapPart("");
            realMapPart10.type = 4;
            realMapPart10.arg2 = 0.5;    //弧度起点
            realMapPart10.arg3 = 0.5;    //弧度终点
            realMapPart10.arg1 = cardistance;
            realMapPart10.color = Color.YELLOW;
            List<PointD> pointList18 = new ArrayList<>();
            pointList18.add(new PointD(points.get(4).x, points.get(4).y));
            pointList18.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> pointList19 = DisplayMap.generateLine(pointList18, cardistance / 2);
            realMapPart10.pointList = new ArrayList<>();
            for (PointD point : pointList19
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart10.pointList.add(realMapPoint);
            }
            result.add(realMapPart10);

            // The 4 to 2 and 8 to 4 parts share point 4 with each other and with the width
            // measurement, whose other point, 7, ends the final 6 to 7 part.
            RealMapPart realMapPart11 = new RealMapPart("");
            realMapPart11.type = 4;
            realMapPart11.arg2 = 0.5;    //弧度起点
            realMapPart11.arg3 = 0.5;    //弧度终点
            realMapPart11.arg1 = cardistance;
            realMapPart11.color = Color.YELLOW;
            List<PointD> pointList20 = new ArrayList<>();
            pointList20.add(new PointD(points.get(8).x, points.get(8).y));
            pointList20.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> pointList21 = DisplayMap.generateLine(pointList20, cardistance / 2);
            realMapPart11.pointList = new ArrayList<>();
            for (PointD point : pointList21
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart11.pointList.add(realMapPoint);
            }
            result.add(realMapPart11);

            RealMapPart realMapPart12 = new RealMapPart("");
            realMapPart12.type = 4;
            realMapPart12.arg2 = 0.5;    //弧度起点
            realMapPart12.arg3 = 0.5;    //弧度终点
            realMapPart12.arg1 = cardistance;
            realMapPart12.color = Color.YELLOW;
            List<PointD> pointList22 = new ArrayList<>();
            pointList22.add(new PointD(points.get(6).x, points.get(6).y));
            pointList22.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> pointList23 = DisplayMap.generateLine(pointList22, cardistance / 2);
            realMapPart12.pointList = new ArrayList<>();
            for (PointD point : pointList23
            ) {
                RealMapPoint realMapPoint = new RealMapPoint(0, 0, 0, point.x, point.y, 0);
                realMapPart12.pointList.add(realMapPoint);
            }
            result.add(realMapPart12);
        }
        // result is still null here for B_MN_TUNNEL_DRIVE, whose branch builds nothing, and for
        // any OPERATION_TYPE without a branch above. Callers must treat null as meaning no parts.
        return result;
    }

    /**
     * 根据高精地图，重新生成实体图
     */
    public static void setRealMapByHighMap(HighMap map) {
        // Returns without creating anything when the map, or its project list, is null or empty.
        if (map == null || map.projectList == null || map.projectList.size() == 0) {
            return;
        }

        // A new RealMap gets an empty list so addAll below has a target. A realMap that already
        // exists is reused with its current parts kept; parts are appended, so calling this twice
        // on the same map adds every project's parts twice.
        if (map.realMap == null) {
            map.realMap = new RealMap();
            map.realMap.partList = new ArrayList<>();
        }
        // Projects are processed in list order, so the parts of earlier projects come first in
        // partList.
        for (HighMapProject prject : map.projectList
        ) {
            // Because && binds tighter than ||, the skip test reads: null project, or null
            // areaList, or a description that is non-empty and contains &1. TextUtils.isEmpty is
            // checked first, so a null description never reaches contains and such a project is
            // processed.
            if (prject == null || prject.areaList == null || !TextUtils.isEmpty(prject.description) && prject.description.contains("&1")) {
                continue;
            }

            try {
                // basepoint is the shared RealMap's baseLocation, the same value for every project
                // in the loop.
                List<RealMapPart> partList = getProjectRealMapPart(prject.prjectName, prject.areaList,map.realMap.baseLocation);
                // A null list, from tunnel projects, kinds without a branch or failed ordering,
                // adds nothing and is not treated as an error.
                if (partList != null) {
                    map.realMap.partList.addAll(partList);
                }
            } catch (Exception e) {
                // An exception from one project, such as an unknown name or a point list too short
                // for its branch's indices, is printed and the loop moves on to the next project,
                // keeping the parts already added from earlier projects.
                e.printStackTrace();
            }
        }
    }
}
