/*
 * Turns the area points of exam projects into RealMapPart drawing elements stored on a HighMap's
 * RealMap. setRealMapByHighMap walks highMap.projectList and skips filtered projects. For each
 * remaining project it passes the name, areaList and the shared realMap.baseLocation to
 * getProjectRealMapPart, flags every returned part with isStorage and appends it to
 * realMap.partList. getProjectRealMapPart orders the points through Ke2TuHelper.getOrderPoints,
 * then picks fixed point indices or sort groups per OPERATION_TYPE branch and passes each
 * resulting point pair or polyline through DisplayMap.generateLine. The second argument of that
 * call is half the part's arg1 in magnitude, and the results are wrapped as RealMapPoint values
 * that carry only x and y. An exception inside one project is caught in setRealMapByHighMap, so
 * the other projects still get their parts.
 */
package com.rennoto.judge.common;

import android.graphics.Color;
import android.text.TextUtils;

import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.ui.widget.model.PointD;
import com.rennoto.judge.ui.widget.model.display.DisplayMap;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.entity.map.HighMap;
import com.rennoto.signal.entity.map.HighMapArea;
import com.rennoto.signal.entity.map.HighMapProject;
import com.rennoto.signal.entity.map.RealMap;
import com.rennoto.signal.entity.map.RealMapPart;
import com.rennoto.signal.entity.map.RealMapPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and the class keeps no mutable state of its own. The only data the two
 * methods change is the HighMap passed to setRealMapByHighMap and the lists they build themselves.
 */
public class Ke2RealMapHelper {

    private static final String TAG = "ProjectHelper";

    /**
     * 通过项目点位生成动态地图元素
     * @param projectName 项目名称
     * @param areaList 项目点位map
     * @return 生成的地图元素
     */
    public static List<RealMapPart> getProjectRealMapPart(String projectName, List<HighMapArea> areaList, RealMapPoint baseLocation){
        // The name is resolved before the try block. A projectName with no matching constant makes
        // valueOf throw IllegalArgumentException, and a null name throws NullPointerException,
        // straight out of this method; setRealMapByHighMap catches both. The method returns null
        // when no points could be ordered, for SPECIAL_PROJECT, and for any constant without a
        // branch below. Otherwise it returns a fresh list whose parts hold newly built point
        // lists.
        OPERATION_TYPE operationType = OPERATION_TYPE.valueOf(projectName);
        // Stays null unless the ordering call succeeds or the CURVE_DRIVING fallback in the catch
        // block fills it. A null value here leads to the null return right after the catch.
        List<Point> points = null;
        try{
            //试执行
            points = Ke2TuHelper.getOrderPoints(projectName, areaList, baseLocation);
        } catch (Exception e) {
            //曲线行车考试项目试执行失败跳过继续执行
            if(operationType == OPERATION_TYPE.CURVE_DRIVING
                    && areaList.size() == 3){
                // The fallback runs only when getOrderPoints threw for CURVE_DRIVING with exactly
                // three areas. The areaPoints of an area named "C2" then become points in their
                // stored order, without any ordering step. If several areas carry that name, the
                // last one scanned replaces the list built from the earlier ones.
                for(HighMapArea area : areaList){
                    if(area != null && "C2".equals(area.areaName)) {
                        points = new ArrayList<>();
                        for(Point point : area.areaPoints){
                            points.add(point);
                        }
                    }
                }
            }
            // The trace is printed whether or not the fallback filled points. The exception is not
            // rethrown, so execution continues with whatever points holds at this moment.
            e.printStackTrace();
        }
        // A null points list means ordering failed and the fallback did not apply or found no "C2"
        // area, or that getOrderPoints itself returned null. The caller then gets null rather than
        // an empty list; setRealMapByHighMap adds nothing in either case.
        if(points == null || operationType == null){
            return null;
        }
        // This branch reads indices 2 to 13 directly, so points must hold at least 14 entries. A
        // shorter list throws IndexOutOfBoundsException out of this method, and
        // setRealMapByHighMap catches it and moves on to the next project.
        if (operationType == OPERATION_TYPE.BACK_IN_CAR) {
            // carWidth is the getTwoPointDistance result between points 4 and 5. It becomes arg1
            // of every part in this branch, and half of it is the generateLine argument. For
            // example, a result of 2.4 gives arg1 2.4 and an argument of 1.2 for each segment.
            double carWidth = HightArithmetic.getTwoPointDistance(points.get(4).x, points.get(4).y, points.get(5).x, points.get(5).y);
            /************ 车辆倒入库 *************/
            List<RealMapPart> parts = new ArrayList<>();
            // The type 0 segments join 3-13, 4-2, 6-4, 7-6, 9-7 and 10-9. Together with the type 4
            // segments 2-3 and 13-10 further down, they trace the closed ring 2, 4, 6, 7, 9, 10,
            // 13, 3. The type 4 segment 9-4 is an extra chord across that ring.
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = carWidth;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(3).x, points.get(3).y));
            mapPoints1.add(new PointD(points.get(13).x, points.get(13).y));
            // generateLine receives a two-point list here, so each part is built from a single
            // segment. Each PointD it returns is copied into a RealMapPoint that has 0.0 in every
            // constructor slot except the x and y ones.
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, carWidth / 2);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            // Second ring edge, from point 4 to point 2. It is built exactly like part1: same
            // width, same colour and the same carWidth / 2 argument.
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = carWidth;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(4).x, points.get(4).y));
            mapPoints2.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, carWidth / 2);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            // Edge from point 6 to point 4. With part2 it continues the chain 6, 4, 2 on one side
            // of the ring.
            RealMapPart part3 = new RealMapPart("");
            part3.type = 0;
            part3.arg1 = carWidth;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(6).x, points.get(6).y));
            mapPoints3.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, carWidth / 2);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);

            // Parts are appended in construction order. The returned list therefore holds part1 to
            // part6 and then part11 to part13, nine entries in all.
            RealMapPart part4 = new RealMapPart("");
            part4.type = 0;
            part4.arg1 = carWidth;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(7).x, points.get(7).y));
            mapPoints4.add(new PointD(points.get(6).x, points.get(6).y));
            List<PointD> linePoints4= DisplayMap.generateLine(mapPoints4, carWidth / 2);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            // Edge 9-7. Point 9 is also the start of the chord part13, so three parts meet there.
            RealMapPart part5 = new RealMapPart("");
            part5.type = 0;
            part5.arg1 = carWidth;
            part5.color = Color.YELLOW;
            List<PointD> mapPoints5 = new ArrayList<>();
            mapPoints5.add(new PointD(points.get(9).x, points.get(9).y));
            mapPoints5.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> linePoints5 = DisplayMap.generateLine(mapPoints5, carWidth / 2);
            part5.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints5){
                part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part5);

            // Edge 10-9, the last type 0 edge. Point 10 connects to the type 4 edge 13-10 below.
            RealMapPart part6 = new RealMapPart("");
            part6.type = 0;
            part6.arg1 = carWidth;
            part6.color = Color.YELLOW;
            List<PointD> mapPoints6 = new ArrayList<>();
            mapPoints6.add(new PointD(points.get(10).x, points.get(10).y));
            mapPoints6.add(new PointD(points.get(9).x, points.get(9).y));
            List<PointD> linePoints6 = DisplayMap.generateLine(mapPoints6, carWidth / 2);
            part6.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints6){
                part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part6);
            // From here the parts switch to type 4 and add arg2 and arg3 of 0.5, while keeping
            // carWidth as arg1. These three parts close the ring at 2-3 and 13-10 and draw the 9-4
            // chord.
            RealMapPart part11 = new RealMapPart("");
            part11.type = 4;
            part11.arg1 = carWidth;
            part11.arg2 = 0.5;
            part11.arg3 = 0.5;
            part11.color = Color.YELLOW;
            List<PointD> mapPoints11 = new ArrayList<>();
            mapPoints11.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints11.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints11 = DisplayMap.generateLine(mapPoints11, carWidth / 2);
            part11.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints11){
                part11.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part11);
            // Joins point 13 to point 10. This links the end of part1 (3-13) to the start of part6
            // (10-9).
            RealMapPart part12 = new RealMapPart("");
            part12.type = 4;
            part12.arg1 = carWidth;
            part12.arg2 = 0.5;
            part12.arg3 = 0.5;
            part12.color = Color.YELLOW;
            List<PointD> mapPoints12 = new ArrayList<>();
            mapPoints12.add(new PointD(points.get(13).x, points.get(13).y));
            mapPoints12.add(new PointD(points.get(10).x, points.get(10).y));
            List<PointD> linePoints12 = DisplayMap.generateLine(mapPoints12, carWidth / 2);
            part12.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints12){
                part12.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part12);
            // Chord from point 9 to point 4. Both endpoints are ring vertices, so this part
            // crosses the outline rather than extending it.
            RealMapPart part13 = new RealMapPart("");
            part13.type = 4;
            part13.arg1 = carWidth;
            part13.arg2 = 0.5;
            part13.arg3 = 0.5;
            part13.color = Color.YELLOW;
            List<PointD> mapPoints13 = new ArrayList<>();
            mapPoints13.add(new PointD(points.get(9).x, points.get(9).y));
            mapPoints13.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> linePoints13 = DisplayMap.generateLine(mapPoints13, carWidth / 2);
            part13.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints13){
                part13.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part13);
            return parts;
        } else if (operationType == OPERATION_TYPE.HILL_START) {
            // HILL_START reads indices up to 16, so at least 17 points are needed. carWidth, taken
            // between points 8 and 9, is used only by part5; every other part here uses the fixed
            // arg1 of 0.15.
            double carWidth = HightArithmetic.getTwoPointDistance(points.get(8).x, points.get(8).y, points.get(9).x, points.get(9).y);
            // borderWidth, taken between points 11 and 14, is used only to size the distance
            // argument for point19. Points 11 and 14 are also the ends of part7.
            double borderWidth = HightArithmetic.getTwoPointDistance(points.get(11).x, points.get(11).y, points.get(14).x, points.get(14).y);
            // The three derived points are computed before any part is built. Each comes from
            // Ke2TuHelper.CreatePointForLine with two listed points, an int distance argument and
            // baseLocation. point17 uses points 6 and 5, and point18 uses points 7 and 8, both
            // with the literal 50.
            Point point17 = Ke2TuHelper.CreatePointForLine(points.get(6), points.get(5), 50, baseLocation);
            Point point18 = Ke2TuHelper.CreatePointForLine(points.get(7), points.get(8), 50, baseLocation);
            // The width is scaled by 100 and truncated before 50 is subtracted. A borderWidth of
            // 3.257 becomes (int) 325.7 = 325, and 325 - 50 = 275 is passed for point19 between
            // points 2 and 4.
            Point point19 = Ke2TuHelper.CreatePointForLine(points.get(2), points.get(4), (int)(borderWidth * 100) - 50, baseLocation);
            /************ 车辆桥阴影 *************/
            List<RealMapPart> parts = new ArrayList<>();
            // The first four parts all use arg1 0.15 with a 0.075 generateLine argument. They join
            // 14-2, 15-14, 11-16 and point19-11.
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(14).x, points.get(14).y));
            mapPoints1.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, 0.075);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            // Edge from point 15 to point 14. Together with part1 it forms the chain 15, 14, 2.
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(15).x, points.get(15).y));
            mapPoints2.add(new PointD(points.get(14).x, points.get(14).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            // Edge 11-16. Point 16 connects to the type 4 segment 15-16 (part9), and point 11 to
            // the derived point19 (part4).
            RealMapPart part3 = new RealMapPart("");
            part3.type = 0;
            part3.arg1 = 0.15;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(11).x, points.get(11).y));
            mapPoints3.add(new PointD(points.get(16).x, points.get(16).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            // Joins the derived point19 to point 11. Because point19 is computed from points 2 and
            // 4, this segment depends on the borderWidth scaling above.
            RealMapPart part4 = new RealMapPart("");
            part4.type = 0;
            part4.arg1 = 0.15;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(point19.x, point19.y));
            mapPoints4.add(new PointD(points.get(11).x, points.get(11).y));
            List<PointD> linePoints4= DisplayMap.generateLine(mapPoints4, 0.075);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            /************ 车辆桥实照 *************/

            RealMapPart part5 = new RealMapPart("");
            // part5 is the only part in this branch sized by carWidth. It runs from point 7 to the
            // derived point18, so its generateLine argument is carWidth / 2, not 0.075.
            part5.type = 0;
            part5.arg1 = carWidth;
            part5.color = Color.YELLOW;
            List<PointD> mapPoints5 = new ArrayList<>();
            mapPoints5.add(new PointD(points.get(7).x, points.get(7).y));
            mapPoints5.add(new PointD(point18.x, point18.y));
            List<PointD> linePoints5 = DisplayMap.generateLine(mapPoints5, carWidth / 2);
            part5.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints5){
                part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part5);
            RealMapPart part6 = new RealMapPart("");
            part6.type = 0;
            part6.arg1 = 0.15;
            part6.color = Color.YELLOW;
            List<PointD> mapPoints6 = new ArrayList<>();
            // part6 runs from the derived point17 back to point 6. Neither of its endpoints
            // belongs to the outline formed by the other segments.
            mapPoints6.add(new PointD(point17.x, point17.y));
            mapPoints6.add(new PointD(points.get(6).x, points.get(6).y));
            List<PointD> linePoints6 = DisplayMap.generateLine(mapPoints6, 0.075);
            part6.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints6){
                part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part6);
            RealMapPart part7 = new RealMapPart("");
            part7.type = 0;
            part7.arg1 = 0.15;
            part7.color = Color.YELLOW;
            List<PointD> mapPoints7 = new ArrayList<>();
            // part7 joins points 11 and 14, the pair that defined borderWidth. It forms a chord
            // across the ring 2, point19, 11, 16, 15, 14 traced by parts 1 to 4, 8 and 9.
            mapPoints7.add(new PointD(points.get(11).x, points.get(11).y));
            mapPoints7.add(new PointD(points.get(14).x, points.get(14).y));
            List<PointD> linePoints7 = DisplayMap.generateLine(mapPoints7, 0.075);
            part7.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints7){
                part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part7);

            RealMapPart part8 = new RealMapPart("");
            // The two type 4 parts join point 2 to point19, and point 15 to point 16. They close
            // the ring described at part7: point19 is shared with part4, and 15 and 16 with part2
            // and part3.
            part8.type = 4;
            part8.arg1 = 0.15;
            part8.arg2 = 0.5;
            part8.arg3 = 0.5;
            part8.color = Color.YELLOW;
            List<PointD> mapPoints8 = new ArrayList<>();
            mapPoints8.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints8.add(new PointD(point19.x, point19.y));
            List<PointD> linePoints8 = DisplayMap.generateLine(mapPoints8, 0.075);
            part8.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints8){
                part8.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part8);
            RealMapPart part9 = new RealMapPart("");
            part9.type = 4;
            part9.arg1 = 0.15;
            part9.arg2 = 0.5;
            part9.arg3 = 0.5;
            part9.color = Color.YELLOW;
            List<PointD> mapPoints9 = new ArrayList<>();
            mapPoints9.add(new PointD(points.get(15).x, points.get(15).y));
            mapPoints9.add(new PointD(points.get(16).x, points.get(16).y));
            List<PointD> linePoints9 = DisplayMap.generateLine(mapPoints9, 0.075);
            part9.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints9){
                part9.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part9);
            // Returns nine parts in the order part1 to part9.
            return parts;
        } else if (operationType == OPERATION_TYPE.CORNER_TURN) {
            // CORNER_TURN uses indices 2 to 7, so at least eight points are needed. No width is
            // measured, and every part uses arg1 0.15 with a 0.075 generateLine argument.
            List<RealMapPart> parts = new ArrayList<>();
            // The type 0 segments 4-2, 6-4, 3-5 and 5-7 and the type 4 segments 2-3 and 7-6 below
            // form one closed ring through points 2, 4, 6, 7, 5, 3.
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(4).x, points.get(4).y));
            mapPoints1.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, 0.075);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(6).x, points.get(6).y));
            mapPoints2.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            RealMapPart part3 = new RealMapPart("");
            part3.type = 0;
            part3.arg1 = 0.15;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(3).x, points.get(3).y));
            mapPoints3.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 0;
            part4.arg1 = 0.15;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(5).x, points.get(5).y));
            mapPoints4.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            RealMapPart part5 = new RealMapPart("");
            // The two type 4 parts add arg2 and arg3 of 0.5. They close the ring at both ends: 2-3
            // joins the two sides at the low indices, and 7-6 joins them at the high indices.
            part5.type = 4;
            part5.arg1 = 0.15;
            part5.arg2 = 0.5;
            part5.arg3 = 0.5;
            part5.color = Color.YELLOW;
            List<PointD> mapPoints5 = new ArrayList<>();
            mapPoints5.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints5.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints5 = DisplayMap.generateLine(mapPoints5, 0.075);
            part5.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints5){
                part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part5);
            RealMapPart part6 = new RealMapPart("");
            part6.type = 4;
            part6.arg1 = 0.15;
            part6.arg2 = 0.5;
            part6.arg3 = 0.5;
            part6.color = Color.YELLOW;
            List<PointD> mapPoints6 = new ArrayList<>();
            mapPoints6.add(new PointD(points.get(7).x, points.get(7).y));
            mapPoints6.add(new PointD(points.get(6).x, points.get(6).y));
            List<PointD> linePoints6 = DisplayMap.generateLine(mapPoints6, 0.075);
            part6.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints6){
                part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part6);
            // Returns six parts. The B_CORNER_TURN branch builds the same six parts from the same
            // indices.
            return parts;
        } else if (operationType == OPERATION_TYPE.FLANK_PARKING) {
            // FLANK_PARKING reads indices 0 to 9, so at least ten points are needed. carWidth is
            // measured between points 5 and 6 and is arg1 of every part in this branch.
            double carWidth = HightArithmetic.getTwoPointDistance(points.get(5).x, points.get(5).y, points.get(6).x, points.get(6).y);
            /************ 侧方位停车 *************/
            List<RealMapPart> parts = new ArrayList<>();
            // The type 0 parts join 0-9, 8-6, 6-4, 4-3 and 3-2, and then point23 to point 1. The
            // type 4 parts join 1-0, 2-5 and 9-8, giving the open chain 1, 0, 9, 8, 6, 4, 3, 2
            // with the extra segment 2-5 and the segment from point23 to 1.
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = carWidth;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(0).x, points.get(0).y));
            mapPoints1.add(new PointD(points.get(9).x, points.get(9).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, carWidth / 2);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = carWidth;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(8).x, points.get(8).y));
            mapPoints2.add(new PointD(points.get(6).x, points.get(6).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, carWidth / 2);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            RealMapPart part3 = new RealMapPart("");
            part3.type = 0;
            part3.arg1 = carWidth;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(6).x, points.get(6).y));
            mapPoints3.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, carWidth / 2);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 0;
            part4.arg1 = carWidth;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(4).x, points.get(4).y));
            mapPoints4.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, carWidth / 2);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            RealMapPart part5 = new RealMapPart("");
            part5.type = 0;
            part5.arg1 = carWidth;
            part5.color = Color.YELLOW;
            List<PointD> mapPoints5 = new ArrayList<>();
            mapPoints5.add(new PointD(points.get(3).x, points.get(3).y));
            mapPoints5.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints5 = DisplayMap.generateLine(mapPoints5, carWidth / 2);
            part5.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints5){
                part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part5);
            // point23 is computed here, just before the one part that uses it, from points 3 and
            // 2, with carWidth scaled by 100 and truncated toward zero. For example, a carWidth of
            // 2.456 passes 245.
            Point point23 = Ke2TuHelper.CreatePointForLine(points.get(3), points.get(2), (int)(carWidth * 100), baseLocation);
            RealMapPart part6 = new RealMapPart("");
            part6.type = 0;
            part6.arg1 = carWidth;
            part6.color = Color.YELLOW;
            List<PointD> mapPoints6 = new ArrayList<>();
            mapPoints6.add(new PointD(point23.x, point23.y));
            mapPoints6.add(new PointD(points.get(1).x, points.get(1).y));
            List<PointD> linePoints6 = DisplayMap.generateLine(mapPoints6, carWidth / 2);
            part6.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints6){
                part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part6);
            RealMapPart part7 = new RealMapPart("");
            // The type 4 parts keep carWidth as arg1 and add arg2 and arg3 of 0.5. part7 joins
            // 1-0, part8 joins 2-5 and part9 joins 9-8.
            part7.type = 4;
            part7.arg1 = carWidth;
            part7.arg2 = 0.5;
            part7.arg3 = 0.5;
            part7.color = Color.YELLOW;
            List<PointD> mapPoints7 = new ArrayList<>();
            mapPoints7.add(new PointD(points.get(1).x, points.get(1).y));
            mapPoints7.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> linePoints7 = DisplayMap.generateLine(mapPoints7, carWidth / 2);
            part7.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints7){
                part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part7);
            RealMapPart part8 = new RealMapPart("");
            part8.type = 4;
            part8.arg1 = carWidth;
            part8.arg2 = 0.5;
            part8.arg3 = 0.5;
            part8.color = Color.YELLOW;
            List<PointD> mapPoints8 = new ArrayList<>();
            mapPoints8.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints8.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> linePoints8 = DisplayMap.generateLine(mapPoints8, carWidth / 2);
            part8.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints8){
                part8.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part8);
            RealMapPart part9 = new RealMapPart("");
            part9.type = 4;
            part9.arg1 = carWidth;
            part9.arg2 = 0.5;
            part9.arg3 = 0.5;
            part9.color = Color.YELLOW;
            List<PointD> mapPoints9 = new ArrayList<>();
            mapPoints9.add(new PointD(points.get(9).x, points.get(9).y));
            mapPoints9.add(new PointD(points.get(8).x, points.get(8).y));
            List<PointD> linePoints9 = DisplayMap.generateLine(mapPoints9, carWidth / 2);
            part9.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints9){
                part9.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part9);
            // Returns nine parts: six of type 0 followed by three of type 4.
            return parts;
        } else if (operationType == OPERATION_TYPE.STOP_TAKE_CARD) {
            // STOP_TAKE_CARD reads indices 0, 2, 3, 4, 6, 7 and 9, so ten points are needed. Parts
            // 1, 2, 4 and 5 join 0-9, 7-2, 9-7 and 2-0, which is the closed ring 0, 9, 7, 2 split
            // into two type 0 and two type 4 segments.
            List<RealMapPart> parts = new ArrayList<>();
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(0).x, points.get(0).y));
            mapPoints1.add(new PointD(points.get(9).x, points.get(9).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, 0.075);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(7).x, points.get(7).y));
            mapPoints2.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            // carWidth is measured between points 3 and 6 only after the first two parts exist. It
            // sizes part3 and nothing else.
            double carWidth = HightArithmetic.getTwoPointDistance(points.get(3).x, points.get(3).y, points.get(6).x, points.get(6).y);
            // point7 comes from points 3 and 4, with the literal 50 and baseLocation. part3 then
            // runs from this derived point back to point 3, using carWidth as arg1 and carWidth /
            // 2 for generateLine.
            Point point7 = Ke2TuHelper.CreatePointForLine(points.get(3), points.get(4), 50, baseLocation);
            RealMapPart part3 = new RealMapPart("");
            part3.type = 0;
            part3.arg1 = carWidth;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(point7.x, point7.y));
            mapPoints3.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, carWidth / 2);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 4;
            part4.arg1 = 0.15;
            part4.arg2 = 0.5;
            part4.arg3 = 0.5;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(9).x, points.get(9).y));
            mapPoints4.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            RealMapPart part5 = new RealMapPart("");
            part5.type = 4;
            part5.arg1 = 0.15;
            part5.arg2 = 0.5;
            part5.arg3 = 0.5;
            part5.color = Color.YELLOW;
            List<PointD> mapPoints5 = new ArrayList<>();
            mapPoints5.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints5.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> linePoints5 = DisplayMap.generateLine(mapPoints5, 0.075);
            part5.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints5){
                part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part5);
            // Returns five parts: part1 to part5 in construction order.
            return parts;
        } else if (operationType == OPERATION_TYPE.CURVE_DRIVING) {
            // Splits the points into two polylines by their sort field and draws each without its
            // first and last point. Two connecting segments are added when both groups are long
            // enough.
            List<RealMapPart> parts = new ArrayList<>();
            // For any area count other than three, points is replaced by a fresh getOrderPoints
            // result. operationType.name() is the same string as projectName, because valueOf
            // accepts only exact constant names. With three areas, the list from the first call or
            // from the C2 fallback is kept.
            if(areaList.size() != 3) {
                points = Ke2TuHelper.getOrderPoints(operationType.name(), areaList, baseLocation);
            }
            List<Point> pointsC1 = new ArrayList<>();
            List<Point> pointsC2 = new ArrayList<>();
            // Points whose sort is neither 1 nor 2 are dropped. Within each group, the order of
            // points is kept.
            for(Point point : points){
                if(point.sort == 1){
                    pointsC1.add(point);
                } else if(point.sort == 2){
                    pointsC2.add(point);
                }
            }
            //试执行失败
            if(areaList.size() == 3 && points != null
                    && points.size() > 0
                    && pointsC1.size() == 0
                    && pointsC2.size() == 0){
                // Reached when three areas produced a non-empty points list but no point has sort
                // 1 or 2. In that case every point of each area named "C2" goes into pointsC1, and
                // pointsC2 stays empty, so only the first polyline gets drawn and the connecting
                // segments are skipped.
                for(HighMapArea area : areaList){
                    if(area != null && "C2".equals(area.areaName)) {
                        for(Point point : area.areaPoints){
                            pointsC1.add(point);
                        }
                    }
                }
            }
            /**************C点************/
            RealMapPart partC1 = new RealMapPart("");
            // partC1 is added to parts before it is filled. The list holds the same object, so the
            // points added below appear in the returned part, and parts keeps C1 in first
            // position.
            partC1.type = 0;
            partC1.arg1 = 0.15;
            partC1.color = Color.YELLOW;
            partC1.pointList = new ArrayList<>();
            parts.add(partC1);
            List<PointD> mapPoints1 = new ArrayList<>();
            // Indices 1 to size - 2 skip the first and last grouped point; six points give indices
            // 1 to 4, four entries. Two or fewer points leave mapPoints1 empty, and the empty list
            // is still passed to generateLine.
            for(int i = 1;i < pointsC1.size() - 1;i++){
                mapPoints1.add(new PointD(pointsC1.get(i).x, pointsC1.get(i).y));
            }
            // The argument -0.075 is used for both polylines in this branch. The connecting
            // segments below use +0.075.
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, -0.075);
            for(PointD linePoint : linePoints1){
                partC1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /**************D点************/
            RealMapPart partC2 = new RealMapPart("");
            // The second polyline is built from pointsC2 the same way, trimmed at both ends. It is
            // always added to parts, even when pointsC2 is empty.
            partC2.type = 0;
            partC2.arg1 = 0.15;
            partC2.color = Color.YELLOW;
            partC2.pointList = new ArrayList<>();
            parts.add(partC2);
            List<PointD> mapPoints2 = new ArrayList<>();
            for(int i = 1;i < pointsC2.size() - 1;i++){
                mapPoints2.add(new PointD(pointsC2.get(i).x, pointsC2.get(i).y));
            }
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, -0.075);
            // A null result from generateLine leaves partC2 in parts with an empty pointList.
            if(linePoints2 != null) {
                for (PointD linePoint : linePoints2) {
                    partC2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
            }
            /************** & ****************/
            if(pointsC1.size() > 3 && pointsC2.size() > 3) {
                // These parts are built only when both groups hold more than three points, which
                // guarantees each trimmed polyline has at least two points. part3 joins C1[1] to
                // C2[size - 2], and part4 joins C2[1] to C1[size - 2], the ends of the trimmed
                // polylines. With 5 C1 points and 6 C2 points, these pairs are C1[1]-C2[4] and
                // C2[1]-C1[3].
                RealMapPart part3 = new RealMapPart("");
                part3.type = 4;
                part3.arg1 = 0.15;
                part3.arg2 = 0.5;
                part3.arg3 = 0.5;
                part3.color = Color.YELLOW;
                List<PointD> mapPoints3 = new ArrayList<>();
                mapPoints3.add(new PointD(pointsC1.get(1).x, pointsC1.get(1).y));
                mapPoints3.add(new PointD(pointsC2.get(pointsC2.size() - 2).x, pointsC2.get(pointsC2.size() - 2).y));
                List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
                part3.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints3) {
                    part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part3);
                RealMapPart part4 = new RealMapPart("");
                part4.type = 4;
                part4.arg1 = 0.15;
                part4.arg2 = 0.5;
                part4.arg3 = 0.5;
                part4.color = Color.YELLOW;
                List<PointD> mapPoints4 = new ArrayList<>();
                mapPoints4.add(new PointD(pointsC2.get(1).x, pointsC2.get(1).y));
                mapPoints4.add(new PointD(pointsC1.get(pointsC1.size() - 2).x, pointsC1.get(pointsC1.size() - 2).y));
                List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
                part4.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints4) {
                    part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part4);
            }
            // Returns two parts, or four when the connecting segments were added.
            return parts;
        } else if (operationType == OPERATION_TYPE.MN_RAIN_DRIVE) {
            // MN_RAIN_DRIVE groups, trims and connects points the same way as CURVE_DRIVING. It
            // has no C2 refill and does not check the second generateLine result for null.
            List<RealMapPart> parts = new ArrayList<>();
            // With exactly three areas, the first ordering result is reused. Nothing refills empty
            // groups here, so both polylines can end up with empty point lists.
            if(areaList.size() != 3) {
                points = Ke2TuHelper.getOrderPoints(operationType.name(), areaList, baseLocation);
            }
            List<Point> pointsC1 = new ArrayList<>();
            List<Point> pointsC2 = new ArrayList<>();
            for(Point point : points){
                if(point.sort == 1){
                    pointsC1.add(point);
                } else if(point.sort == 2){
                    pointsC2.add(point);
                }
            }
            /**************C点************/
            RealMapPart partC1 = new RealMapPart("");
            partC1.type = 0;
            partC1.arg1 = 0.15;
            partC1.color = Color.YELLOW;
            partC1.pointList = new ArrayList<>();
            parts.add(partC1);
            List<PointD> mapPoints1 = new ArrayList<>();
            for(int i = 1;i < pointsC1.size() - 1;i++){
                mapPoints1.add(new PointD(pointsC1.get(i).x, pointsC1.get(i).y));
            }
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, -0.075);
            for(PointD linePoint : linePoints1){
                partC1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /**************D点************/
            RealMapPart partC2 = new RealMapPart("");
            partC2.type = 0;
            partC2.arg1 = 0.15;
            partC2.color = Color.YELLOW;
            partC2.pointList = new ArrayList<>();
            parts.add(partC2);
            List<PointD> mapPoints2 = new ArrayList<>();
            for(int i = 1;i < pointsC2.size() - 1;i++){
                mapPoints2.add(new PointD(pointsC2.get(i).x, pointsC2.get(i).y));
            }
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, -0.075);
            for(PointD linePoint : linePoints2){
                partC2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /************** & ****************/
            if(pointsC1.size() > 3 && pointsC2.size() > 3) {
                // Same crossed pairing as in CURVE_DRIVING: the start of the C1 polyline joins the
                // end of the C2 polyline, and part4 below joins the start of C2 to the end of C1.
                RealMapPart part3 = new RealMapPart("");
                part3.type = 4;
                part3.arg1 = 0.15;
                part3.arg2 = 0.5;
                part3.arg3 = 0.5;
                part3.color = Color.YELLOW;
                List<PointD> mapPoints3 = new ArrayList<>();
                mapPoints3.add(new PointD(pointsC1.get(1).x, pointsC1.get(1).y));
                mapPoints3.add(new PointD(pointsC2.get(pointsC2.size() - 2).x, pointsC2.get(pointsC2.size() - 2).y));
                List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
                part3.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints3) {
                    part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part3);
                RealMapPart part4 = new RealMapPart("");
                part4.type = 4;
                part4.arg1 = 0.15;
                part4.arg2 = 0.5;
                part4.arg3 = 0.5;
                part4.color = Color.YELLOW;
                List<PointD> mapPoints4 = new ArrayList<>();
                mapPoints4.add(new PointD(pointsC2.get(1).x, pointsC2.get(1).y));
                mapPoints4.add(new PointD(pointsC1.get(pointsC1.size() - 2).x, pointsC1.get(pointsC1.size() - 2).y));
                List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
                part4.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints4) {
                    part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part4);
            }
            // Returns two or four parts, depending on whether both groups exceeded three points.
            return parts;
        } else if(operationType == OPERATION_TYPE.MN_WETROAD_DRIVE){
            // MN_WETROAD_DRIVE builds the same parts as MN_RAIN_DRIVE from the same inputs.
            List<RealMapPart> parts = new ArrayList<>();

            // For any area count other than three, the ordering is run again; with three areas the
            // list from the top of the method is used as is.
            if(areaList.size() != 3) {
                points = Ke2TuHelper.getOrderPoints(operationType.name(), areaList, baseLocation);
            }
            List<Point> pointsC1 = new ArrayList<>();
            List<Point> pointsC2 = new ArrayList<>();
            for(Point point : points){
                if(point.sort == 1){
                    pointsC1.add(point);
                } else if(point.sort == 2){
                    pointsC2.add(point);
                }
            }
            /**************C点************/
            RealMapPart partC1 = new RealMapPart("");
            partC1.type = 0;
            partC1.arg1 = 0.15;
            partC1.color = Color.YELLOW;
            partC1.pointList = new ArrayList<>();
            parts.add(partC1);
            List<PointD> mapPoints1 = new ArrayList<>();
            for(int i = 1;i < pointsC1.size() - 1;i++){
                mapPoints1.add(new PointD(pointsC1.get(i).x, pointsC1.get(i).y));
            }
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, -0.075);
            for(PointD linePoint : linePoints1){
                partC1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /**************D点************/
            RealMapPart partC2 = new RealMapPart("");
            partC2.type = 0;
            partC2.arg1 = 0.15;
            partC2.color = Color.YELLOW;
            partC2.pointList = new ArrayList<>();
            parts.add(partC2);
            List<PointD> mapPoints2 = new ArrayList<>();
            for(int i = 1;i < pointsC2.size() - 1;i++){
                mapPoints2.add(new PointD(pointsC2.get(i).x, pointsC2.get(i).y));
            }
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, -0.075);
            for(PointD linePoint : linePoints2){
                partC2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /************** & ****************/
            if(pointsC1.size() > 3 && pointsC2.size() > 3) {
                // Connecting parts use +0.075, while the polylines above use -0.075.
                RealMapPart part3 = new RealMapPart("");
                part3.type = 4;
                part3.arg1 = 0.15;
                part3.arg2 = 0.5;
                part3.arg3 = 0.5;
                part3.color = Color.YELLOW;
                List<PointD> mapPoints3 = new ArrayList<>();
                mapPoints3.add(new PointD(pointsC1.get(1).x, pointsC1.get(1).y));
                mapPoints3.add(new PointD(pointsC2.get(pointsC2.size() - 2).x, pointsC2.get(pointsC2.size() - 2).y));
                List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
                part3.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints3) {
                    part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part3);
                RealMapPart part4 = new RealMapPart("");
                part4.type = 4;
                part4.arg1 = 0.15;
                part4.arg2 = 0.5;
                part4.arg3 = 0.5;
                part4.color = Color.YELLOW;
                List<PointD> mapPoints4 = new ArrayList<>();
                mapPoints4.add(new PointD(pointsC2.get(1).x, pointsC2.get(1).y));
                mapPoints4.add(new PointD(pointsC1.get(pointsC1.size() - 2).x, pointsC1.get(pointsC1.size() - 2).y));
                List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
                part4.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints4) {
                    part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part4);
            }
            return parts;
        } else if(operationType == OPERATION_TYPE.MN_TUNNEL_DRIVE_TWO){
            // MN_TUNNEL_DRIVE_TWO builds the same grouping, trimming and connecting parts as the
            // two branches before it.
            List<RealMapPart> parts = new ArrayList<>();

            if(areaList.size() != 3) {
                points = Ke2TuHelper.getOrderPoints(operationType.name(), areaList, baseLocation);
            }
            List<Point> pointsC1 = new ArrayList<>();
            List<Point> pointsC2 = new ArrayList<>();
            for(Point point : points){
                if(point.sort == 1){
                    pointsC1.add(point);
                } else if(point.sort == 2){
                    pointsC2.add(point);
                }
            }
            /**************C点************/
            RealMapPart partC1 = new RealMapPart("");
            partC1.type = 0;
            partC1.arg1 = 0.15;
            partC1.color = Color.YELLOW;
            partC1.pointList = new ArrayList<>();
            parts.add(partC1);
            List<PointD> mapPoints1 = new ArrayList<>();
            for(int i = 1;i < pointsC1.size() - 1;i++){
                mapPoints1.add(new PointD(pointsC1.get(i).x, pointsC1.get(i).y));
            }
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, -0.075);
            for(PointD linePoint : linePoints1){
                partC1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /**************D点************/
            RealMapPart partC2 = new RealMapPart("");
            partC2.type = 0;
            partC2.arg1 = 0.15;
            partC2.color = Color.YELLOW;
            partC2.pointList = new ArrayList<>();
            parts.add(partC2);
            List<PointD> mapPoints2 = new ArrayList<>();
            for(int i = 1;i < pointsC2.size() - 1;i++){
                mapPoints2.add(new PointD(pointsC2.get(i).x, pointsC2.get(i).y));
            }
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, -0.075);
            for(PointD linePoint : linePoints2){
                partC2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /************** & ****************/
            if(pointsC1.size() > 3 && pointsC2.size() > 3) {
                // Built only when both sort groups have more than three points. Otherwise the list
                // holds just partC1 and partC2.
                RealMapPart part3 = new RealMapPart("");
                part3.type = 4;
                part3.arg1 = 0.15;
                part3.arg2 = 0.5;
                part3.arg3 = 0.5;
                part3.color = Color.YELLOW;
                List<PointD> mapPoints3 = new ArrayList<>();
                mapPoints3.add(new PointD(pointsC1.get(1).x, pointsC1.get(1).y));
                mapPoints3.add(new PointD(pointsC2.get(pointsC2.size() - 2).x, pointsC2.get(pointsC2.size() - 2).y));
                List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
                part3.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints3) {
                    part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part3);
                RealMapPart part4 = new RealMapPart("");
                part4.type = 4;
                part4.arg1 = 0.15;
                part4.arg2 = 0.5;
                part4.arg3 = 0.5;
                part4.color = Color.YELLOW;
                List<PointD> mapPoints4 = new ArrayList<>();
                mapPoints4.add(new PointD(pointsC2.get(1).x, pointsC2.get(1).y));
                mapPoints4.add(new PointD(pointsC1.get(pointsC1.size() - 2).x, pointsC1.get(pointsC1.size() - 2).y));
                List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
                part4.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints4) {
                    part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part4);
            }
            return parts;
        } else if (operationType == OPERATION_TYPE.MN_TUNNEL_DRIVE) {
            // MN_TUNNEL_DRIVE draws two closed four-sided outlines, points 0 to 3 and points 4 to
            // 7, with one part per edge. Any count other than exactly eight returns an empty list,
            // not null.
            List<RealMapPart> parts = new ArrayList<>();
            // 点太少跳过不走
            if (points.size() != 8) {
                return parts;
            }
            // Edges run from i to i + 1, and i = 3 wraps back to point 0 to close the first
            // outline. Only the edge 0-1 (i == 0) gets type 4.
            for (int i= 0; i < 4; i++) {
                RealMapPart part1 = new RealMapPart("");
                part1.type = i == 0 ? 4 : 0;
                part1.arg1 = 0.15;
                part1.color = Color.YELLOW;
                Point p;
                Point pp;
                if (i == 3) {
                    p = points.get(i);
                    pp = points.get(0);
                } else {
                    p = points.get(i);
                    pp = points.get(i + 1);
                }
                List<PointD> mapPoints1 = new ArrayList<>();
                mapPoints1.add(new PointD(p.x, p.y));
                mapPoints1.add(new PointD(pp.x, pp.y));
                // Every edge in both loops uses -0.075 with arg1 0.15.
                List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, -0.075);
                part1.pointList = new ArrayList<>();
                for(PointD linePoint : linePoints1){
                    part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part1);
            }
            // In the second outline, i = 7 wraps to point 4, and only i == 6 (the 4 + 2 test), the
            // edge 6-7, gets type 4. The returned list holds eight parts in edge order.
            for (int i= 4; i < 8; i++) {
                RealMapPart part1 = new RealMapPart("");
                part1.type = i == 4 + 2 ? 4 : 0;
                part1.arg1 = 0.15;
                part1.color = Color.YELLOW;
                Point p;
                Point pp;
                if (i == 7) {
                    p = points.get(i);
                    pp = points.get(4);
                } else {
                    p = points.get(i);
                    pp = points.get(i+1);
                }
                List<PointD> mapPoints1 = new ArrayList<>();
                mapPoints1.add(new PointD(p.x, p.y));
                mapPoints1.add(new PointD(pp.x, pp.y));
                List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, -0.075);
                part1.pointList = new ArrayList<>();
                for(PointD linePoint : linePoints1){
                    part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part1);
            }
            return parts;
        } else if (operationType == OPERATION_TYPE.SPECIAL_PROJECT) {
            // 特殊项目不生成地图元素
        } else if (operationType == OPERATION_TYPE.B_CORNER_TURN) {
            /************ 转角停车 *************/
            List<RealMapPart> parts = new ArrayList<>();
            // B_CORNER_TURN builds the same six segments from the same indices as CORNER_TURN: the
            // ring 2, 4, 6, 7, 5, 3, with 2-3 and 7-6 as the type 4 edges.
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(4).x, points.get(4).y));
            mapPoints1.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, 0.075);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(6).x, points.get(6).y));
            mapPoints2.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            RealMapPart part3 = new RealMapPart("");
            part3.type = 0;
            part3.arg1 = 0.15;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(3).x, points.get(3).y));
            mapPoints3.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 0;
            part4.arg1 = 0.15;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(5).x, points.get(5).y));
            mapPoints4.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> linePoints4= DisplayMap.generateLine(mapPoints4, 0.075);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            RealMapPart part5 = new RealMapPart("");
            // This pair of type 4 segments closes the ring at 2-3 and 7-6, exactly as in
            // CORNER_TURN.
            part5.type = 4;
            part5.arg1 = 0.15;
            part5.arg2 = 0.5;
            part5.arg3 = 0.5;
            part5.color = Color.YELLOW;
            List<PointD> mapPoints5 = new ArrayList<>();
            mapPoints5.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints5.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints5 = DisplayMap.generateLine(mapPoints5, 0.075);
            part5.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints5){
                part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part5);
            RealMapPart part6 = new RealMapPart("");
            part6.type = 4;
            part6.arg1 = 0.15;
            part6.arg2 = 0.5;
            part6.arg3 = 0.5;
            part6.color = Color.YELLOW;
            List<PointD> mapPoints6 = new ArrayList<>();
            mapPoints6.add(new PointD(points.get(7).x, points.get(7).y));
            mapPoints6.add(new PointD(points.get(6).x, points.get(6).y));
            List<PointD> linePoints6 = DisplayMap.generateLine(mapPoints6, 0.075);
            part6.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints6){
                part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part6);
            return parts;
        } else if (operationType == OPERATION_TYPE.B_CROSS_OBSTACLE) {
            /************ 交叉路障 *************/
            List<RealMapPart> parts = new ArrayList<>();
            // B_CROSS_OBSTACLE needs at least twelve points. The segments 11-2 and 3-10 (type 0)
            // and 2-3 and 10-11 (type 4) close the ring 2, 3, 10, 11.
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(11).x, points.get(11).y));
            mapPoints1.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, 0.075);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(3).x, points.get(3).y));
            mapPoints2.add(new PointD(points.get(10).x, points.get(10).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);

            RealMapPart part3 = new RealMapPart("");
            part3.type = 4;
            part3.arg1 = 0.15;
            part3.arg2 = 0.5;
            part3.arg3 = 0.5;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints3.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 4;
            part4.arg1 = 0.15;
            part4.arg2 = 0.5;
            part4.arg3 = 0.5;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(10).x, points.get(10).y));
            mapPoints4.add(new PointD(points.get(11).x, points.get(11).y));
            List<PointD> linePoints4= DisplayMap.generateLine(mapPoints4, 0.075);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);

            // Points 4 to 9 are copied into the last part unchanged, without generateLine. part5
            // is type 1, grey, with arg1 0.8, and holds one RealMapPoint per point.
            List<Point> obstacles = new ArrayList<>();
            obstacles.add(points.get(4));
            obstacles.add(points.get(5));
            obstacles.add(points.get(6));
            obstacles.add(points.get(7));
            obstacles.add(points.get(8));
            obstacles.add(points.get(9));
            RealMapPart part5 = new RealMapPart("");
            part5.type = 1;
            part5.arg1 = 0.8;
            part5.color = Color.GRAY;
            part5.pointList = new ArrayList<>();
            for(Point point : obstacles){
                part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, point.x, point.y, 0.0));
            }
            parts.add(part5);
            // Returns five parts: four yellow ring segments and the grey part.
            return parts;
        } else if (operationType == OPERATION_TYPE.STOP_END_REGION) {
            // STOP_END_REGION returns an empty list, not null, when there are fewer than two
            // points.
            List<RealMapPart> parts = new ArrayList<>();
            if(points.size() < 2){
                return parts;
            }
            /************ 终点区 *************/
            RealMapPart part1 = new RealMapPart("");
            part1.type = 4;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            part1.pointList = new ArrayList<>();
            parts.add(part1);
            // All points are added in order, then point 0 again, so the outline is closed. For
            // example, four points give P0, P1, P2, P3, P0, five entries for generateLine.
            List<PointD> mapPoints1 = new ArrayList<>();
            for(int i = 0;i < points.size();i++){
                mapPoints1.add(new PointD(points.get(i).x, points.get(i).y));
            }
            mapPoints1.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, -0.075);
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            // part2 reuses the same generated points as part1, so both share one outline. It is
            // type 2 with a colour parsed from an AARRGGBB string whose alpha byte 0x26 (38 of
            // 255) leaves it mostly transparent, and it sets no arg values.
            RealMapPart part2 = new RealMapPart("");
            part2.color = Color.parseColor("#26BC8F8F");
            part2.type = 2;
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            // Returns two parts, part1 then part2.
            return parts;
        } else if(operationType == OPERATION_TYPE.B_CURVE_DRIVING){
            // B_CURVE_DRIVING behaves like MN_RAIN_DRIVE. It re-orders unless there are three
            // areas, splits on sort 1 and 2, trims both ends, and links the trimmed ends when both
            // groups exceed three points.
            List<RealMapPart> parts = new ArrayList<>();
            if(areaList.size() != 3) {
                points = Ke2TuHelper.getOrderPoints(operationType.name(), areaList, baseLocation);
            }
            List<Point> pointsC1 = new ArrayList<>();
            List<Point> pointsC2 = new ArrayList<>();
            for(Point point : points){
                if(point.sort == 1){
                    pointsC1.add(point);
                } else if(point.sort == 2){
                    pointsC2.add(point);
                }
            }
            /**************C点************/
            RealMapPart partC1 = new RealMapPart("");
            partC1.type = 0;
            partC1.arg1 = 0.15;
            partC1.color = Color.YELLOW;
            partC1.pointList = new ArrayList<>();
            parts.add(partC1);
            List<PointD> mapPoints1 = new ArrayList<>();
            for(int i = 1;i < pointsC1.size() - 1;i++){
                mapPoints1.add(new PointD(pointsC1.get(i).x, pointsC1.get(i).y));
            }
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, -0.075);
            for(PointD linePoint : linePoints1){
                partC1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /**************D点************/
            RealMapPart partC2 = new RealMapPart("");
            partC2.type = 0;
            partC2.arg1 = 0.15;
            partC2.color = Color.YELLOW;
            partC2.pointList = new ArrayList<>();
            parts.add(partC2);
            List<PointD> mapPoints2 = new ArrayList<>();
            for(int i = 1;i < pointsC2.size() - 1;i++){
                mapPoints2.add(new PointD(pointsC2.get(i).x, pointsC2.get(i).y));
            }
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, -0.075);
            for(PointD linePoint : linePoints2){
                partC2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /************** & ****************/
            if(pointsC1.size() > 3 && pointsC2.size() > 3) {
                // part3 joins the first kept C1 point to the last kept C2 point. part4 joins the
                // first kept C2 point to the last kept C1 point.
                RealMapPart part3 = new RealMapPart("");
                part3.type = 4;
                part3.arg1 = 0.15;
                part3.arg2 = 0.5;
                part3.arg3 = 0.5;
                part3.color = Color.YELLOW;
                List<PointD> mapPoints3 = new ArrayList<>();
                mapPoints3.add(new PointD(pointsC1.get(1).x, pointsC1.get(1).y));
                mapPoints3.add(new PointD(pointsC2.get(pointsC2.size() - 2).x, pointsC2.get(pointsC2.size() - 2).y));
                List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
                part3.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints3) {
                    part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part3);
                RealMapPart part4 = new RealMapPart("");
                part4.type = 4;
                part4.arg1 = 0.15;
                part4.arg2 = 0.5;
                part4.arg3 = 0.5;
                part4.color = Color.YELLOW;
                List<PointD> mapPoints4 = new ArrayList<>();
                mapPoints4.add(new PointD(pointsC2.get(1).x, pointsC2.get(1).y));
                mapPoints4.add(new PointD(pointsC1.get(pointsC1.size() - 2).x, pointsC1.get(pointsC1.size() - 2).y));
                List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
                part4.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints4) {
                    part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part4);
            }
            return parts;
        } else if (operationType == OPERATION_TYPE.B_FLANK_PARKING) {
            // B_FLANK_PARKING needs ten points. carWidth comes from points 2 and 3 (not 5 and 6 as
            // in FLANK_PARKING) and is arg1 of every part.
            double carWidth = HightArithmetic.getTwoPointDistance(points.get(2).x, points.get(2).y, points.get(3).x, points.get(3).y);
            /************ 侧方位停车 *************/
            List<RealMapPart> parts = new ArrayList<>();
            // The type 0 segments 0-9, 2-1, 4-2, 5-4, 7-5 and 8-7, together with the type 4
            // segments 1-0 and 9-8, close the ring 0, 9, 8, 7, 5, 4, 2, 1. The type 4 segment 3-6
            // crosses that ring.
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = carWidth;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(0).x, points.get(0).y));
            mapPoints1.add(new PointD(points.get(9).x, points.get(9).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, carWidth / 2);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = carWidth;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints2.add(new PointD(points.get(1).x, points.get(1).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, carWidth / 2);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            RealMapPart part3 = new RealMapPart("");
            part3.type = 0;
            part3.arg1 = carWidth;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(4).x, points.get(4).y));
            mapPoints3.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, carWidth / 2);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 0;
            part4.arg1 = carWidth;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(5).x, points.get(5).y));
            mapPoints4.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, carWidth / 2);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            RealMapPart part5 = new RealMapPart("");
            part5.type = 0;
            part5.arg1 = carWidth;
            part5.color = Color.YELLOW;
            List<PointD> mapPoints5 = new ArrayList<>();
            mapPoints5.add(new PointD(points.get(7).x, points.get(7).y));
            mapPoints5.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> linePoints5 = DisplayMap.generateLine(mapPoints5, carWidth / 2);
            part5.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints5){
                part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part5);
            RealMapPart part6 = new RealMapPart("");
            part6.type = 0;
            part6.arg1 = carWidth;
            part6.color = Color.YELLOW;
            List<PointD> mapPoints6 = new ArrayList<>();
            mapPoints6.add(new PointD(points.get(8).x, points.get(8).y));
            mapPoints6.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> linePoints6 = DisplayMap.generateLine(mapPoints6, carWidth / 2);
            part6.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints6){
                part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part6);
            RealMapPart part11 = new RealMapPart("");
            part11.type = 4;
            part11.arg1 = carWidth;
            part11.arg2 = 0.5;
            part11.arg3 = 0.5;
            part11.color = Color.YELLOW;
            List<PointD> mapPoints11 = new ArrayList<>();
            mapPoints11.add(new PointD(points.get(3).x, points.get(3).y));
            mapPoints11.add(new PointD(points.get(6).x, points.get(6).y));
            List<PointD> linePoints11 = DisplayMap.generateLine(mapPoints11, carWidth / 2);
            part11.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints11){
                part11.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part11);
            RealMapPart part12 = new RealMapPart("");
            part12.type = 4;
            part12.arg1 = carWidth;
            part12.arg2 = 0.5;
            part12.arg3 = 0.5;
            part12.color = Color.YELLOW;
            List<PointD> mapPoints12 = new ArrayList<>();
            mapPoints12.add(new PointD(points.get(1).x, points.get(1).y));
            mapPoints12.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> linePoints12 = DisplayMap.generateLine(mapPoints12, carWidth / 2);
            part12.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints12){
                part12.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part12);
            RealMapPart part13 = new RealMapPart("");
            part13.type = 4;
            part13.arg1 = carWidth;
            part13.arg2 = 0.5;
            part13.arg3 = 0.5;
            part13.color = Color.YELLOW;
            List<PointD> mapPoints13 = new ArrayList<>();
            mapPoints13.add(new PointD(points.get(9).x, points.get(9).y));
            mapPoints13.add(new PointD(points.get(8).x, points.get(8).y));
            List<PointD> linePoints13 = DisplayMap.generateLine(mapPoints13, carWidth / 2);
            part13.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints13){
                part13.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part13);
            // Returns nine parts: six of type 0, then part11, part12 and part13.
            return parts;
        } else if (operationType == OPERATION_TYPE.B_FLUCTUATION_DRIVE) {
            // B_FLUCTUATION_DRIVE needs twelve points. The ring 0, 11, 10, 1 is drawn as the type
            // 0 edges 0-11 and 10-1 plus the type 4 edges 1-0 and 11-10.
            List<RealMapPart> parts = new ArrayList<>();
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(0).x, points.get(0).y));
            mapPoints1.add(new PointD(points.get(11).x, points.get(11).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, 0.075);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(10).x, points.get(10).y));
            mapPoints2.add(new PointD(points.get(1).x, points.get(1).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            RealMapPart part3 = new RealMapPart("");
            part3.type = 4;
            part3.arg1 = 0.15;
            part3.arg2 = 0.5;
            part3.arg3 = 0.5;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(1).x, points.get(1).y));
            mapPoints3.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 4;
            part4.arg1 = 0.15;
            part4.arg2 = 0.5;
            part4.arg3 = 0.5;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(11).x, points.get(11).y));
            mapPoints4.add(new PointD(points.get(10).x, points.get(10).y));
            List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);

            // The two grey type 2 parts take raw points with no generateLine step: points 2, 5, 4,
            // 3 and points 6, 9, 8, 7, each in that listed order. Their arg1 of 0.15 is set but
            // not passed anywhere here.
            RealMapPart part5 = new RealMapPart("");
            part5.type = 2;
            part5.arg1 = 0.15;
            part5.color = Color.GRAY;
            part5.pointList = new ArrayList<>();
            part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(2).x, points.get(2).y, 0.0));
            part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(5).x, points.get(5).y, 0.0));
            part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(4).x, points.get(4).y, 0.0));
            part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(3).x, points.get(3).y, 0.0));
            parts.add(part5);
            RealMapPart part6 = new RealMapPart("");
            part6.type = 2;
            part6.arg1 = 0.15;
            part6.color = Color.GRAY;
            part6.pointList = new ArrayList<>();
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(6).x, points.get(6).y, 0.0));
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(9).x, points.get(9).y, 0.0));
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(8).x, points.get(8).y, 0.0));
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(7).x, points.get(7).y, 0.0));
            parts.add(part6);
            // Returns six parts: four yellow segments and the two grey four-point parts.
            return parts;
        } else if(operationType == OPERATION_TYPE.B_HALF_BRIDGE){
            // B_HALF_BRIDGE needs twenty points. The outer ring 0, 19, 18, 1 is built the same way
            // as in B_FLUCTUATION_DRIVE.
            List<RealMapPart> parts = new ArrayList<>();
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(0).x, points.get(0).y));
            mapPoints1.add(new PointD(points.get(19).x, points.get(19).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, 0.075);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(18).x, points.get(18).y));
            mapPoints2.add(new PointD(points.get(1).x, points.get(1).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            RealMapPart part3 = new RealMapPart("");
            part3.type = 4;
            part3.arg1 = 0.15;
            part3.arg2 = 0.5;
            part3.arg3 = 0.5;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(1).x, points.get(1).y));
            mapPoints3.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 4;
            part4.arg1 = 0.15;
            part4.arg2 = 0.5;
            part4.arg3 = 0.5;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(19).x, points.get(19).y));
            mapPoints4.add(new PointD(points.get(18).x, points.get(18).y));
            List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);

            // Six grey type 2 parts built from raw points form two chains of three quads, covering
            // points 2 to 9 and points 10 to 17. Neighbouring quads share an edge: part5 (2, 5, 4,
            // 3) and part6 (5, 7, 6, 4) both contain points 5 and 4.
            RealMapPart part5 = new RealMapPart("");
            part5.type = 2;
            part5.arg1 = 0.15;
            part5.color = Color.GRAY;
            part5.pointList = new ArrayList<>();
            part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(2).x, points.get(2).y, 0.0));
            part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(5).x, points.get(5).y, 0.0));
            part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(4).x, points.get(4).y, 0.0));
            part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(3).x, points.get(3).y, 0.0));
            parts.add(part5);
            RealMapPart part6 = new RealMapPart("");
            part6.type = 2;
            part6.arg1 = 0.15;
            part6.color = Color.GRAY;
            part6.pointList = new ArrayList<>();
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(5).x, points.get(5).y, 0.0));
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(7).x, points.get(7).y, 0.0));
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(6).x, points.get(6).y, 0.0));
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(4).x, points.get(4).y, 0.0));
            parts.add(part6);
            RealMapPart part7 = new RealMapPart("");
            part7.type = 2;
            part7.arg1 = 0.15;
            part7.color = Color.GRAY;
            part7.pointList = new ArrayList<>();
            part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(7).x, points.get(7).y, 0.0));
            part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(9).x, points.get(9).y, 0.0));
            part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(8).x, points.get(8).y, 0.0));
            part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(6).x, points.get(6).y, 0.0));
            parts.add(part7);

            // The second chain repeats the pattern of the first with indices shifted by eight:
            // quad 10, 13, 12, 11 corresponds to quad 2, 5, 4, 3.
            RealMapPart part8 = new RealMapPart("");
            part8.type = 2;
            part8.arg1 = 0.15;
            part8.color = Color.GRAY;
            part8.pointList = new ArrayList<>();
            part8.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(10).x, points.get(10).y, 0.0));
            part8.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(13).x, points.get(13).y, 0.0));
            part8.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(12).x, points.get(12).y, 0.0));
            part8.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(11).x, points.get(11).y, 0.0));
            parts.add(part8);
            RealMapPart part9 = new RealMapPart("");
            part9.type = 2;
            part9.arg1 = 0.15;
            part9.color = Color.GRAY;
            part9.pointList = new ArrayList<>();
            part9.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(13).x, points.get(13).y, 0.0));
            part9.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(15).x, points.get(15).y, 0.0));
            part9.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(14).x, points.get(14).y, 0.0));
            part9.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(12).x, points.get(12).y, 0.0));
            parts.add(part9);
            RealMapPart part10 = new RealMapPart("");
            part10.type = 2;
            part10.arg1 = 0.15;
            part10.color = Color.GRAY;
            part10.pointList = new ArrayList<>();
            part10.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(15).x, points.get(15).y, 0.0));
            part10.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(17).x, points.get(17).y, 0.0));
            part10.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(16).x, points.get(16).y, 0.0));
            part10.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(14).x, points.get(14).y, 0.0));
            parts.add(part10);

            // Returns ten parts: four yellow segments and six grey quads.
            return parts;
        } else if(operationType == OPERATION_TYPE.B_HILL_START){
            // B_HILL_START needs fourteen points. carWidth comes from points 7 and 8 and sizes
            // only part1 (the 6-7 segment); every other part uses arg1 0.15.
            double carWidth = HightArithmetic.getTwoPointDistance(points.get(7).x, points.get(7).y, points.get(8).x, points.get(8).y);
            /************ 车辆桥阴影 *************/
            List<RealMapPart> parts = new ArrayList<>();
            // The part variables are numbered out of order. Parts enter the list as part5 to
            // part8, then part1 to part3, then part9 and part10, so a part's list position does
            // not match its suffix.
            RealMapPart part5 = new RealMapPart("");
            // The segments 11-2, 12-11, 10-13 and 3-10, together with the type 4 segments 2-3 and
            // 13-12, close the ring 2, 11, 12, 13, 10, 3.
            part5.type = 0;
            part5.arg1 = 0.15;
            part5.color = Color.YELLOW;
            List<PointD> mapPoints5 = new ArrayList<>();
            mapPoints5.add(new PointD(points.get(11).x, points.get(11).y));
            mapPoints5.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints5 = DisplayMap.generateLine(mapPoints5, 0.075);
            part5.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints5){
                part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part5);
            RealMapPart part6 = new RealMapPart("");
            part6.type = 0;
            part6.arg1 = 0.15;
            part6.color = Color.YELLOW;
            List<PointD> mapPoints6 = new ArrayList<>();
            mapPoints6.add(new PointD(points.get(12).x, points.get(12).y));
            mapPoints6.add(new PointD(points.get(11).x, points.get(11).y));
            List<PointD> linePoints6 = DisplayMap.generateLine(mapPoints6, 0.075);
            part6.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints6){
                part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part6);
            RealMapPart part7 = new RealMapPart("");
            part7.type = 0;
            part7.arg1 = 0.15;
            part7.color = Color.YELLOW;
            List<PointD> mapPoints7 = new ArrayList<>();
            mapPoints7.add(new PointD(points.get(10).x, points.get(10).y));
            mapPoints7.add(new PointD(points.get(13).x, points.get(13).y));
            List<PointD> linePoints7 = DisplayMap.generateLine(mapPoints7, 0.075);
            part7.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints7){
                part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part7);
            RealMapPart part8 = new RealMapPart("");
            part8.type = 0;
            part8.arg1 = 0.15;
            part8.color = Color.YELLOW;
            List<PointD> mapPoints8 = new ArrayList<>();
            mapPoints8.add(new PointD(points.get(3).x, points.get(3).y));
            mapPoints8.add(new PointD(points.get(10).x, points.get(10).y));
            List<PointD> linePoints8 = DisplayMap.generateLine(mapPoints8, 0.075);
            part8.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints8){
                part8.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part8);
            /************ 车辆桥实照 *************/
            /********半宽桥**************/
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = carWidth;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(6).x, points.get(6).y));
            mapPoints1.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, carWidth / 2);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(4).x, points.get(4).y));
            mapPoints2.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            RealMapPart part3 = new RealMapPart("");
            // part3 joins 10-11, a chord between two ring vertices. part2 (4-5) and part1 (6-7)
            // stand outside the ring.
            part3.type = 0;
            part3.arg1 = 0.15;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(10).x, points.get(10).y));
            mapPoints3.add(new PointD(points.get(11).x, points.get(11).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            /************路桩阴影**********/
            RealMapPart part9 = new RealMapPart("");
            // The two type 4 segments join 2-3 and 13-12, which closes the ring started by the
            // first four parts.
            part9.type = 4;
            part9.arg1 = 0.15;
            part9.arg2 = 0.5;
            part9.arg3 = 0.5;
            part9.color = Color.YELLOW;
            List<PointD> mapPoints9 = new ArrayList<>();
            mapPoints9.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints9.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints9 = DisplayMap.generateLine(mapPoints9, 0.075);
            part9.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints9){
                part9.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part9);
            RealMapPart part10 = new RealMapPart("");
            part10.type = 4;
            part10.arg1 = 0.15;
            part10.arg2 = 0.5;
            part10.arg3 = 0.5;
            part10.color = Color.YELLOW;
            List<PointD> mapPoints10 = new ArrayList<>();
            mapPoints10.add(new PointD(points.get(13).x, points.get(13).y));
            mapPoints10.add(new PointD(points.get(12).x, points.get(12).y));
            List<PointD> linePoints10 = DisplayMap.generateLine(mapPoints10, 0.075);
            part10.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints10){
                part10.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part10);
            // Returns nine parts.
            return parts;
        } else if(operationType == OPERATION_TYPE.B_LIMITE_DOOR){
            // B_LIMITE_DOOR needs ten points. The edges 0-9 and 8-1 (type 0, yellow) and 1-0 and
            // 9-8 (type 4, yellow, added last) close the ring 0, 9, 8, 1.
            List<RealMapPart> parts = new ArrayList<>();
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(0).x, points.get(0).y));
            mapPoints1.add(new PointD(points.get(9).x, points.get(9).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, 0.075);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(8).x, points.get(8).y));
            mapPoints2.add(new PointD(points.get(1).x, points.get(1).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            /***************障碍物灰色******************/
            RealMapPart part3 = new RealMapPart("");
            // Three grey type 0 segments join 2-3, 4-5 and 6-7 as separate pairs, with no edges
            // between the pairs.
            part3.type = 0;
            part3.arg1 = 0.15;
            part3.color = Color.GRAY;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints3.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 0;
            part4.arg1 = 0.15;
            part4.color = Color.GRAY;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(4).x, points.get(4).y));
            mapPoints4.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            RealMapPart part5 = new RealMapPart("");
            part5.type = 0;
            part5.arg1 = 0.15;
            part5.color = Color.GRAY;
            List<PointD> mapPoints5 = new ArrayList<>();
            mapPoints5.add(new PointD(points.get(6).x, points.get(6).y));
            mapPoints5.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> linePoints5 = DisplayMap.generateLine(mapPoints5, 0.075);
            part5.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints5){
                part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part5);
            /****************半闸机图层*******************/
            RealMapPart part6 = new RealMapPart("");
            // The same six points 2 to 7 are also added raw as one yellow type 1 part with arg1
            // 0.04, without generateLine.
            part6.type = 1;
            part6.arg1 = 0.04;
            part6.color = Color.YELLOW;
            part6.pointList = new ArrayList<>();
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(2).x, points.get(2).y, 0.0));
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(3).x, points.get(3).y, 0.0));
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(4).x, points.get(4).y, 0.0));
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(5).x, points.get(5).y, 0.0));
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(6).x, points.get(6).y, 0.0));
            part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(7).x, points.get(7).y, 0.0));
            parts.add(part6);
            RealMapPart part7 = new RealMapPart("");
            part7.type = 4;
            part7.arg1 = 0.15;
            part7.arg2 = 0.5;
            part7.arg3 = 0.5;
            part7.color = Color.YELLOW;
            List<PointD> mapPoints7 = new ArrayList<>();
            mapPoints7.add(new PointD(points.get(1).x, points.get(1).y));
            mapPoints7.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> linePoints7 = DisplayMap.generateLine(mapPoints7, 0.075);
            part7.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints7){
                part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part7);
            RealMapPart part8 = new RealMapPart("");
            part8.type = 4;
            part8.arg1 = 0.15;
            part8.arg2 = 0.5;
            part8.arg3 = 0.5;
            part8.color = Color.YELLOW;
            List<PointD> mapPoints8 = new ArrayList<>();
            mapPoints8.add(new PointD(points.get(9).x, points.get(9).y));
            mapPoints8.add(new PointD(points.get(8).x, points.get(8).y));
            List<PointD> linePoints8 = DisplayMap.generateLine(mapPoints8, 0.075);
            part8.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints8){
                part8.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part8);
            // Returns eight parts.
            return parts;
        } else if(operationType == OPERATION_TYPE.B_MN_EMERGENCE){
            // B_MN_EMERGENCE needs six points. The edges 2-5 and 4-3 are type 0 and the edges 3-2
            // and 5-4 are type 4, closing the ring 2, 5, 4, 3. B_MN_OBSTACLE, B_MN_RAIN_DRIVE,
            // B_MN_WETROAD_DRIVE and B_NARROW_TURNAROUND build the same four parts from the same
            // indices.
            List<RealMapPart> parts = new ArrayList<>();
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints1.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, 0.075);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(4).x, points.get(4).y));
            mapPoints2.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            RealMapPart part3 = new RealMapPart("");
            part3.type = 4;
            part3.arg1 = 0.15;
            part3.arg2 = 0.5;
            part3.arg3 = 0.5;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(3).x, points.get(3).y));
            mapPoints3.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 4;
            part4.arg1 = 0.15;
            part4.arg2 = 0.5;
            part4.arg3 = 0.5;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(5).x, points.get(5).y));
            mapPoints4.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            return parts;
        } else if(operationType == OPERATION_TYPE.B_MN_OBSTACLE){
            // Same four parts as B_MN_EMERGENCE: the ring 2, 5, 4, 3 with two edges of each type.
            // Indices 0 and 1 are never read, but they still count toward the six points needed.
            List<RealMapPart> parts = new ArrayList<>();
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints1.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, 0.075);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(4).x, points.get(4).y));
            mapPoints2.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            RealMapPart part3 = new RealMapPart("");
            part3.type = 4;
            part3.arg1 = 0.15;
            part3.arg2 = 0.5;
            part3.arg3 = 0.5;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(3).x, points.get(3).y));
            mapPoints3.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 4;
            part4.arg1 = 0.15;
            part4.arg2 = 0.5;
            part4.arg3 = 0.5;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(5).x, points.get(5).y));
            mapPoints4.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            return parts;
        } else if(operationType == OPERATION_TYPE.B_MN_HIGHWAY_DRIVE){
            // B_MN_HIGHWAY_DRIVE splits the points into four groups by sort 1 to 4; other sort
            // values are dropped. No fixed indices are read, so any point count avoids index
            // errors. A and C are trimmed of their first and last point, B is drawn in full, and D
            // is added raw.
            List<RealMapPart> parts = new ArrayList<>();
            List<Point> pointsA = new ArrayList<>();
            List<Point> pointsB = new ArrayList<>();
            List<Point> pointsC = new ArrayList<>();
            List<Point> pointsD = new ArrayList<>();
            for(Point point : points){
                if(point.sort == 1){
                    pointsA.add(point);
                } else if(point.sort == 2){
                    pointsB.add(point);
                } else if(point.sort == 3){
                    pointsC.add(point);
                } else if(point.sort == 4){
                    pointsD.add(point);
                }
            }
            /**************A点************/
            RealMapPart partA = new RealMapPart("");
            // partA is type 0 and trimmed, with argument -0.075. With fewer than three sort 1
            // points, it is added with whatever generateLine returns for an empty list.
            partA.type = 0;
            partA.arg1 = 0.15;
            partA.color = Color.YELLOW;
            partA.pointList = new ArrayList<>();
            parts.add(partA);
            List<PointD> mapPoints1 = new ArrayList<>();
            for(int i = 1;i < pointsA.size() - 1;i++){
                mapPoints1.add(new PointD(pointsA.get(i).x, pointsA.get(i).y));
            }
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, -0.075);
            for(PointD linePoint : linePoints1){
                partA.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /**************B点************/
            RealMapPart partB = new RealMapPart("");
            // partB keeps every grouped point (index 0 to size - 1) and is type 4 with arg2 and
            // arg3 of 0.5.
            partB.type = 4;
            partB.arg1 = 0.15;
            partB.arg2 = 0.5;
            partB.arg3 = 0.5;
            partB.color = Color.YELLOW;
            partB.pointList = new ArrayList<>();
            parts.add(partB);
            List<PointD> mapPoints2 = new ArrayList<>();
            for(int i = 0;i < pointsB.size();i++){
                mapPoints2.add(new PointD(pointsB.get(i).x, pointsB.get(i).y));
            }
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, -0.075);
            for(PointD linePoint : linePoints2){
                partB.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /**************C点************/
            RealMapPart partC = new RealMapPart("");
            partC.type = 0;
            partC.arg1 = 0.15;
            partC.color = Color.YELLOW;
            partC.pointList = new ArrayList<>();
            parts.add(partC);
            List<PointD> mapPoints3 = new ArrayList<>();
            for(int i = 1;i < pointsC.size() - 1;i++){
                mapPoints3.add(new PointD(pointsC.get(i).x, pointsC.get(i).y));
            }
            // partC is the only polyline here passed +0.075; A and B get -0.075.
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            for(PointD linePoint : linePoints3){
                partC.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /**************D点************/
            RealMapPart partD = new RealMapPart("");
            // partD copies the sort 4 points unchanged into a red type 1 part. With no sort 4
            // points, it is still added with an empty pointList.
            partD.type = 1;
            partD.arg1 = 0.15;
            partD.color = Color.RED;
            partD.pointList = new ArrayList<>();
            parts.add(partD);
            for(int i = 0;i < pointsD.size();i++){
                partD.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, pointsD.get(i).x, pointsD.get(i).y, 0.0));
            }
            // The two links join A[1]-C[1] and A[size - 2]-C[size - 2], the matching ends of the
            // two trimmed polylines, unlike the crossed pairing in the curve branches. With 5 A
            // points and 7 C points, the second link is A[3]-C[5].
            if(pointsA.size() > 3 && pointsC.size() > 3) {
                RealMapPart part3 = new RealMapPart("");
                part3.type = 4;
                part3.arg1 = 0.15;
                part3.arg2 = 0.5;
                part3.arg3 = 0.5;
                part3.color = Color.YELLOW;
                List<PointD> mapPoints4 = new ArrayList<>();
                mapPoints4.add(new PointD(pointsA.get(1).x, pointsA.get(1).y));
                mapPoints4.add(new PointD(pointsC.get(1).x, pointsC.get(1).y));
                List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
                part3.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints4) {
                    part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part3);
                RealMapPart part4 = new RealMapPart("");
                part4.type = 4;
                part4.arg1 = 0.15;
                part4.arg2 = 0.5;
                part4.arg3 = 0.5;
                part4.color = Color.YELLOW;
                List<PointD> mapPoints5 = new ArrayList<>();
                mapPoints5.add(new PointD(pointsA.get(pointsA.size() - 2).x, pointsA.get(pointsA.size() - 2).y));
                mapPoints5.add(new PointD(pointsC.get(pointsC.size() - 2).x, pointsC.get(pointsC.size() - 2).y));
                List<PointD> linePoints5 = DisplayMap.generateLine(mapPoints5, 0.075);
                part4.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints5) {
                    part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part4);
            }
            // Returns four parts, or six when both A and C exceeded three points.
            return parts;
        } else if(operationType == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE){
            // B_MN_MOUNTAINROAD_DRIVE uses the same four sort groups, parts and matching-end links
            // as B_MN_HIGHWAY_DRIVE.
            List<RealMapPart> parts = new ArrayList<>();
            List<Point> pointsA = new ArrayList<>();
            List<Point> pointsB = new ArrayList<>();
            List<Point> pointsC = new ArrayList<>();
            List<Point> pointsD = new ArrayList<>();
            for(Point point : points){
                if(point.sort == 1){
                    pointsA.add(point);
                } else if(point.sort == 2){
                    pointsB.add(point);
                } else if(point.sort == 3){
                    pointsC.add(point);
                } else if(point.sort == 4){
                    pointsD.add(point);
                }
            }
            /**************A点************/
            RealMapPart partA = new RealMapPart("");
            partA.type = 0;
            partA.arg1 = 0.15;
            partA.color = Color.YELLOW;
            partA.pointList = new ArrayList<>();
            parts.add(partA);
            List<PointD> mapPoints1 = new ArrayList<>();
            for(int i = 1;i < pointsA.size() - 1;i++){
                mapPoints1.add(new PointD(pointsA.get(i).x, pointsA.get(i).y));
            }
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, -0.075);
            for(PointD linePoint : linePoints1){
                partA.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /**************B点************/
            RealMapPart partB = new RealMapPart("");
            partB.type = 4;
            partB.arg1 = 0.15;
            partB.arg2 = 0.5;
            partB.arg3 = 0.5;
            partB.color = Color.YELLOW;
            partB.pointList = new ArrayList<>();
            parts.add(partB);
            List<PointD> mapPoints2 = new ArrayList<>();
            for(int i = 0;i < pointsB.size();i++){
                mapPoints2.add(new PointD(pointsB.get(i).x, pointsB.get(i).y));
            }
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, -0.075);
            for(PointD linePoint : linePoints2){
                partB.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /**************C点************/
            RealMapPart partC = new RealMapPart("");
            partC.type = 0;
            partC.arg1 = 0.15;
            partC.color = Color.YELLOW;
            partC.pointList = new ArrayList<>();
            parts.add(partC);
            List<PointD> mapPoints3 = new ArrayList<>();
            for(int i = 1;i < pointsC.size() - 1;i++){
                mapPoints3.add(new PointD(pointsC.get(i).x, pointsC.get(i).y));
            }
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            for(PointD linePoint : linePoints3){
                partC.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /**************D点************/
            RealMapPart partD = new RealMapPart("");
            partD.type = 1;
            partD.arg1 = 0.15;
            partD.color = Color.RED;
            partD.pointList = new ArrayList<>();
            parts.add(partD);
            for(int i = 0;i < pointsD.size();i++){
                partD.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, pointsD.get(i).x, pointsD.get(i).y, 0.0));
            }
            // The links again pair index 1 with index 1, and size - 2 with size - 2.
            if(pointsA.size() > 3 && pointsC.size() > 3) {
                RealMapPart part3 = new RealMapPart("");
                part3.type = 4;
                part3.arg1 = 0.15;
                part3.arg2 = 0.5;
                part3.arg3 = 0.5;
                part3.color = Color.YELLOW;
                List<PointD> mapPoints4 = new ArrayList<>();
                mapPoints4.add(new PointD(pointsA.get(1).x, pointsA.get(1).y));
                mapPoints4.add(new PointD(pointsC.get(1).x, pointsC.get(1).y));
                List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
                part3.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints4) {
                    part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part3);
                RealMapPart part4 = new RealMapPart("");
                part4.type = 4;
                part4.arg1 = 0.15;
                part4.arg2 = 0.5;
                part4.arg3 = 0.5;
                part4.color = Color.YELLOW;
                List<PointD> mapPoints5 = new ArrayList<>();
                mapPoints5.add(new PointD(pointsA.get(pointsA.size() - 2).x, pointsA.get(pointsA.size() - 2).y));
                mapPoints5.add(new PointD(pointsC.get(pointsC.size() - 2).x, pointsC.get(pointsC.size() - 2).y));
                List<PointD> linePoints5 = DisplayMap.generateLine(mapPoints5, 0.075);
                part4.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints5) {
                    part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part4);
            }
            return parts;
        } else if(operationType == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE_LANE_ONE){
            // This branch uses three sort groups. A and B are both trimmed and given -0.075, and C
            // is added raw as a red type 1 part.
            List<RealMapPart> parts = new ArrayList<>();
            List<Point> pointsA = new ArrayList<>();
            List<Point> pointsB = new ArrayList<>();
            List<Point> pointsC = new ArrayList<>();
            for(Point point : points){
                if(point.sort == 1){
                    pointsA.add(point);
                } else if(point.sort == 2){
                    pointsB.add(point);
                } else if(point.sort == 3){
                    pointsC.add(point);
                }
            }
            /**************A点************/
            RealMapPart partA = new RealMapPart("");
            partA.type = 0;
            partA.arg1 = 0.15;
            partA.color = Color.YELLOW;
            partA.pointList = new ArrayList<>();
            parts.add(partA);
            List<PointD> mapPoints1 = new ArrayList<>();
            for(int i = 1;i < pointsA.size() - 1;i++){
                mapPoints1.add(new PointD(pointsA.get(i).x, pointsA.get(i).y));
            }
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, -0.075);
            for(PointD linePoint : linePoints1){
                partA.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /**************B点************/
            RealMapPart partB = new RealMapPart("");
            partB.type = 4;
            partB.arg1 = 0.15;
            partB.arg2 = 0.5;
            partB.arg3 = 0.5;
            partB.color = Color.YELLOW;
            partB.pointList = new ArrayList<>();
            parts.add(partB);
            List<PointD> mapPoints2 = new ArrayList<>();
            for(int i = 1;i < pointsB.size() - 1;i++){
                mapPoints2.add(new PointD(pointsB.get(i).x, pointsB.get(i).y));
            }
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, -0.075);
            for(PointD linePoint : linePoints2){
                partB.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            /**************C点************/
            RealMapPart partC = new RealMapPart("");
            partC.type = 1;
            partC.arg1 = 0.15;
            partC.color = Color.RED;
            partC.pointList = new ArrayList<>();
            parts.add(partC);
            for(int i = 0;i < pointsC.size();i++){
                partC.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, pointsC.get(i).x, pointsC.get(i).y, 0.0));
            }
            // The links need both A and B above three points. part3 joins A[1] to B[size - 2] with
            // +0.075, and part4 joins A[size - 2] to B[1] with -0.075, the only link among these
            // branches built with a negative argument.
            if(pointsA.size() > 3 && pointsB.size() > 3) {
                RealMapPart part3 = new RealMapPart("");
                part3.type = 4;
                part3.arg1 = 0.15;
                part3.arg2 = 0.5;
                part3.arg3 = 0.5;
                part3.color = Color.YELLOW;
                List<PointD> mapPoints3 = new ArrayList<>();
                mapPoints3.add(new PointD(pointsA.get(1).x, pointsA.get(1).y));
                mapPoints3.add(new PointD(pointsB.get(pointsB.size() - 2).x, pointsB.get(pointsB.size() - 2).y));
                List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
                part3.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints3) {
                    part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part3);
                RealMapPart part4 = new RealMapPart("");
                part4.type = 4;
                part4.arg1 = 0.15;
                part4.arg2 = 0.5;
                part4.arg3 = 0.5;
                part4.color = Color.YELLOW;
                List<PointD> mapPoints4 = new ArrayList<>();
                mapPoints4.add(new PointD(pointsA.get(pointsA.size() - 2).x, pointsA.get(pointsA.size() - 2).y));
                mapPoints4.add(new PointD(pointsB.get(1).x, pointsB.get(1).y));
                List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, -0.075);
                part4.pointList = new ArrayList<>();
                for (PointD linePoint : linePoints4) {
                    part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part4);
            }
            // Returns three parts, or five with the links.
            return parts;
        } else if(operationType == OPERATION_TYPE.B_MN_RAIN_DRIVE){
            // Same four parts as B_MN_EMERGENCE: the ring 2, 5, 4, 3.
            List<RealMapPart> parts = new ArrayList<>();
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints1.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, 0.075);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(4).x, points.get(4).y));
            mapPoints2.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            RealMapPart part3 = new RealMapPart("");
            part3.type = 4;
            part3.arg1 = 0.15;
            part3.arg2 = 0.5;
            part3.arg3 = 0.5;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(3).x, points.get(3).y));
            mapPoints3.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 4;
            part4.arg1 = 0.15;
            part4.arg2 = 0.5;
            part4.arg3 = 0.5;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(5).x, points.get(5).y));
            mapPoints4.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            return parts;
        } else if(operationType == OPERATION_TYPE.B_MN_WETROAD_DRIVE){
            // Again the ring 2, 5, 4, 3, with 2-5 and 4-3 as type 0 and 3-2 and 5-4 as type 4.
            List<RealMapPart> parts = new ArrayList<>();
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints1.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, 0.075);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(4).x, points.get(4).y));
            mapPoints2.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            RealMapPart part3 = new RealMapPart("");
            part3.type = 4;
            part3.arg1 = 0.15;
            part3.arg2 = 0.5;
            part3.arg3 = 0.5;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(3).x, points.get(3).y));
            mapPoints3.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 4;
            part4.arg1 = 0.15;
            part4.arg2 = 0.5;
            part4.arg3 = 0.5;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(5).x, points.get(5).y));
            mapPoints4.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            return parts;
        } else if(operationType == OPERATION_TYPE.B_NARROW_TURNAROUND){
            // B_NARROW_TURNAROUND reads only indices 2 to 5 and builds the same four parts as
            // B_MN_EMERGENCE.
            List<RealMapPart> parts = new ArrayList<>();
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = 0.15;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints1.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, 0.075);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = 0.15;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(4).x, points.get(4).y));
            mapPoints2.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, 0.075);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            RealMapPart part3 = new RealMapPart("");
            part3.type = 4;
            part3.arg1 = 0.15;
            part3.arg2 = 0.5;
            part3.arg3 = 0.5;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(3).x, points.get(3).y));
            mapPoints3.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, 0.075);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 4;
            part4.arg1 = 0.15;
            part4.arg2 = 0.5;
            part4.arg3 = 0.5;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(5).x, points.get(5).y));
            mapPoints4.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, 0.075);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            return parts;
        } else if(operationType == OPERATION_TYPE.B_MN_TUNNEL_DRIVE){
            // B_MN_TUNNEL_DRIVE builds the same two four-edge outlines as MN_TUNNEL_DRIVE. It
            // applies the same exactly-eight-points rule and puts type 4 on edges 0-1 and 6-7.
            List<RealMapPart> parts = new ArrayList<>();
            // 点太少跳过不走
            if (points.size() != 8) {
                return parts;
            }
            for (int i= 0; i < 4; i++) {
                RealMapPart part1 = new RealMapPart("");
                part1.type = i == 0 ? 4 : 0;
                part1.arg1 = 0.15;
                part1.color = Color.YELLOW;
                Point p;
                Point pp;
                if (i == 3) {
                    p = points.get(i);
                    pp = points.get(0);
                } else {
                    p = points.get(i);
                    pp = points.get(i + 1);
                }
                List<PointD> mapPoints1 = new ArrayList<>();
                mapPoints1.add(new PointD(p.x, p.y));
                mapPoints1.add(new PointD(pp.x, pp.y));
                List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, -0.075);
                part1.pointList = new ArrayList<>();
                for(PointD linePoint : linePoints1){
                    part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part1);
            }
            for (int i= 4; i < 8; i++) {
                RealMapPart part1 = new RealMapPart("");
                part1.type = i == 4 + 2 ? 4 : 0;
                part1.arg1 = 0.15;
                part1.color = Color.YELLOW;
                Point p;
                Point pp;
                if (i == 7) {
                    p = points.get(i);
                    pp = points.get(4);
                } else {
                    p = points.get(i);
                    pp = points.get(i+1);
                }
                List<PointD> mapPoints1 = new ArrayList<>();
                mapPoints1.add(new PointD(p.x, p.y));
                mapPoints1.add(new PointD(pp.x, pp.y));
                List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, -0.075);
                part1.pointList = new ArrayList<>();
                for(PointD linePoint : linePoints1){
                    part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
                }
                parts.add(part1);
            }
            return parts;
        } else if(operationType == OPERATION_TYPE.B_PILE_EXAM){
            // B_PILE_EXAM needs eighteen points. carWidth is measured between points 4 and 7 and
            // is arg1 of every part built through generateLine.
            double carWidth = HightArithmetic.getTwoPointDistance(points.get(4).x, points.get(4).y, points.get(7).x, points.get(7).y);
            List<RealMapPart> parts = new ArrayList<>();
            // The type 0 segments 0-11, 2-1, 3-2, 5-3, 9-5, 8-9 and 10-8, together with the type 4
            // segments 1-0 and 11-10, close the ring 0, 11, 10, 8, 9, 5, 3, 2, 1. The type 4
            // segments 4-2 and 8-4 run from ring points 2 and 8 to point 4, and 6-7 stands apart.
            RealMapPart part1 = new RealMapPart("");
            part1.type = 0;
            part1.arg1 = carWidth;
            part1.color = Color.YELLOW;
            List<PointD> mapPoints1 = new ArrayList<>();
            mapPoints1.add(new PointD(points.get(0).x, points.get(0).y));
            mapPoints1.add(new PointD(points.get(11).x, points.get(11).y));
            List<PointD> linePoints1 = DisplayMap.generateLine(mapPoints1, carWidth / 2);
            part1.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints1){
                part1.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part1);
            RealMapPart part2 = new RealMapPart("");
            part2.type = 0;
            part2.arg1 = carWidth;
            part2.color = Color.YELLOW;
            List<PointD> mapPoints2 = new ArrayList<>();
            mapPoints2.add(new PointD(points.get(2).x, points.get(2).y));
            mapPoints2.add(new PointD(points.get(1).x, points.get(1).y));
            List<PointD> linePoints2 = DisplayMap.generateLine(mapPoints2, carWidth / 2);
            part2.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints2){
                part2.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part2);
            RealMapPart part3 = new RealMapPart("");
            part3.type = 0;
            part3.arg1 = carWidth;
            part3.color = Color.YELLOW;
            List<PointD> mapPoints3 = new ArrayList<>();
            mapPoints3.add(new PointD(points.get(3).x, points.get(3).y));
            mapPoints3.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints3 = DisplayMap.generateLine(mapPoints3, carWidth / 2);
            part3.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints3){
                part3.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part3);
            RealMapPart part4 = new RealMapPart("");
            part4.type = 0;
            part4.arg1 = carWidth;
            part4.color = Color.YELLOW;
            List<PointD> mapPoints4 = new ArrayList<>();
            mapPoints4.add(new PointD(points.get(5).x, points.get(5).y));
            mapPoints4.add(new PointD(points.get(3).x, points.get(3).y));
            List<PointD> linePoints4 = DisplayMap.generateLine(mapPoints4, carWidth / 2);
            part4.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints4){
                part4.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part4);
            RealMapPart part5 = new RealMapPart("");
            part5.type = 0;
            part5.arg1 = carWidth;
            part5.color = Color.YELLOW;
            List<PointD> mapPoints5 = new ArrayList<>();
            mapPoints5.add(new PointD(points.get(9).x, points.get(9).y));
            mapPoints5.add(new PointD(points.get(5).x, points.get(5).y));
            List<PointD> linePoints5 = DisplayMap.generateLine(mapPoints5, carWidth / 2);
            part5.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints5){
                part5.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part5);
            RealMapPart part6 = new RealMapPart("");
            part6.type = 0;
            part6.arg1 = carWidth;
            part6.color = Color.YELLOW;
            List<PointD> mapPoints6 = new ArrayList<>();
            mapPoints6.add(new PointD(points.get(8).x, points.get(8).y));
            mapPoints6.add(new PointD(points.get(9).x, points.get(9).y));
            List<PointD> linePoints6 = DisplayMap.generateLine(mapPoints6, carWidth / 2);
            part6.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints6){
                part6.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part6);
            // part13 is built before part7 to part12 and is the last type 0 ring edge, 10-8.
            RealMapPart part13 = new RealMapPart("");
            part13.type = 0;
            part13.arg1 = carWidth;
            part13.color = Color.YELLOW;
            List<PointD> mapPoints13 = new ArrayList<>();
            mapPoints13.add(new PointD(points.get(10).x, points.get(10).y));
            mapPoints13.add(new PointD(points.get(8).x, points.get(8).y));
            List<PointD> linePoints13 = DisplayMap.generateLine(mapPoints13, carWidth / 2);
            part13.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints13){
                part13.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part13);
            RealMapPart part7 = new RealMapPart("");
            // Points 12, 15, 16, 13, 14 and 17 go unchanged, in that order, into one yellow type 1
            // part with arg1 0.04.
            part7.type = 1;
            part7.arg1 = 0.04;
            part7.color = Color.YELLOW;
            part7.pointList = new ArrayList<>();
            part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(12).x, points.get(12).y, 0.0));
            part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(15).x, points.get(15).y, 0.0));
            part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(16).x, points.get(16).y, 0.0));
            part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(13).x, points.get(13).y, 0.0));
            part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(14).x, points.get(14).y, 0.0));
            part7.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, points.get(17).x, points.get(17).y, 0.0));
            parts.add(part7);


            RealMapPart part8 = new RealMapPart("");
            part8.type = 4;
            part8.arg1 = carWidth;
            part8.arg2 = 0.5;
            part8.arg3 = 0.5;
            part8.color = Color.YELLOW;
            List<PointD> mapPoints8 = new ArrayList<>();
            mapPoints8.add(new PointD(points.get(1).x, points.get(1).y));
            mapPoints8.add(new PointD(points.get(0).x, points.get(0).y));
            List<PointD> linePoints8 = DisplayMap.generateLine(mapPoints8, carWidth / 2);
            part8.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints8){
                part8.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part8);
            RealMapPart part9 = new RealMapPart("");
            part9.type = 4;
            part9.arg1 = carWidth;
            part9.arg2 = 0.5;
            part9.arg3 = 0.5;
            part9.color = Color.YELLOW;
            List<PointD> mapPoints9 = new ArrayList<>();
            mapPoints9.add(new PointD(points.get(11).x, points.get(11).y));
            mapPoints9.add(new PointD(points.get(10).x, points.get(10).y));
            List<PointD> linePoints9 = DisplayMap.generateLine(mapPoints9, carWidth / 2);
            part9.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints9){
                part9.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part9);
            RealMapPart part10 = new RealMapPart("");
            part10.type = 4;
            // Here arg1 is set after arg2 and arg3. The resulting part has the same values as the
            // other type 4 parts, because the order of assignment does not matter.
            part10.arg2 = 0.5;
            part10.arg3 = 0.5;
            part10.arg1 = carWidth;
            part10.color = Color.YELLOW;
            List<PointD> mapPoints10 = new ArrayList<>();
            mapPoints10.add(new PointD(points.get(4).x, points.get(4).y));
            mapPoints10.add(new PointD(points.get(2).x, points.get(2).y));
            List<PointD> linePoints10 = DisplayMap.generateLine(mapPoints10, carWidth / 2);
            part10.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints10){
                part10.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part10);
            RealMapPart part11 = new RealMapPart("");
            part11.type = 4;
            part11.arg2 = 0.5;
            part11.arg3 = 0.5;
            part11.arg1 = carWidth;
            part11.color = Color.YELLOW;
            List<PointD> mapPoints11 = new ArrayList<>();
            mapPoints11.add(new PointD(points.get(8).x, points.get(8).y));
            mapPoints11.add(new PointD(points.get(4).x, points.get(4).y));
            List<PointD> linePoints11 = DisplayMap.generateLine(mapPoints11, carWidth / 2);
            part11.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints11){
                part11.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part11);
            RealMapPart part12 = new RealMapPart("");
            part12.type = 4;
            part12.arg2 = 0.5;
            part12.arg3 = 0.5;
            part12.arg1 = carWidth;
            part12.color = Color.YELLOW;
            List<PointD> mapPoints12 = new ArrayList<>();
            mapPoints12.add(new PointD(points.get(6).x, points.get(6).y));
            mapPoints12.add(new PointD(points.get(7).x, points.get(7).y));
            List<PointD> linePoints12 = DisplayMap.generateLine(mapPoints12, carWidth / 2);
            part12.pointList = new ArrayList<>();
            for(PointD linePoint : linePoints12){
                part12.pointList.add(new RealMapPoint(0.0, 0.0, 0.0, linePoint.x, linePoint.y, 0.0));
            }
            parts.add(part12);
            // Returns thirteen parts.
            return parts;
        }
        // Reached by SPECIAL_PROJECT, whose branch is empty, and by any constant without a branch
        // above. Those projects add nothing in setRealMapByHighMap.
        return null;
    }

    /**
     * 创建动态lu地图
     * @param highMap
     */
    public static void setRealMapByHighMap(HighMap highMap) {
        // Appends parts for every eligible project to highMap.realMap.partList. Nothing is cleared
        // first, so calling this twice on the same map adds each project's parts again. The method
        // returns at once for a null map or a null or empty projectList, leaving realMap
        // untouched.
        if(highMap == null
                || highMap.projectList == null
                || highMap.projectList.size() == 0){
            return;
        }
        // realMap is created with an empty partList only when it is missing. An existing realMap
        // keeps its parts and its baseLocation, and that baseLocation is passed to every project.
        // For a freshly created RealMap, baseLocation is whatever new RealMap() leaves it as.
        if (highMap.realMap == null) {
            highMap.realMap = new RealMap();
            highMap.realMap.partList = new ArrayList<>();
        }
        for (HighMapProject project : highMap.projectList) {
            // Skips null projects, projects without an areaList, and projects whose description
            // contains "&1" (the result of the "&" + 1 concatenation). TextUtils.isEmpty treats a
            // null description and an empty one the same way.
            if(project == null ||
                    project.areaList == null
            || (!TextUtils.isEmpty(project.description)
            && project.description.contains("&" + 1))){
                //考试项目属性含有&1不显示
                continue;
            }
            // Each project gets its own try block, so an exception from one project is printed and
            // the loop goes on to the next. Such exceptions include an unknown prjectName in
            // valueOf and too few points for a fixed index.
            try{
                List<RealMapPart> parts = getProjectRealMapPart(project.prjectName, project.areaList, highMap.realMap.baseLocation);
                // A null result adds nothing; this covers failed ordering, SPECIAL_PROJECT and
                // constants without a branch. An empty list also adds nothing.
                if(parts != null){
                    for(RealMapPart part : parts){
                        // isStorage is set on every returned part before the part enters partList.
                        part.isStorage = true;
                    }
                    highMap.realMap.partList.addAll(parts);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
