/*
 * Turns each RTK vehicle reading into lane-line, stop-line and area results in an H3Signal,
 * checked against a road map loaded earlier. setMapCar must run first. It sorts the map parts into
 * lane lines, stop lines and area polygons, and builds offset edge polylines and bounding boxes
 * for the lines. It also builds named two-point segments on the car body in the car's own frame.
 * UpdateSignal then moves those segments into map coordinates using the reading's position and
 * heading. It tests them against the map with segment intersection, point-to-segment distance and
 * point-in-polygon checks, and fills a new H3Signal. Between calls the instance keeps per-line
 * lane-change states and a heading trend counter, so results depend on the order in which readings
 * arrive.
 */
package com.rennoto.judge.control;

import com.kczx.judge.Signal.DifAreaEvaluation;
import com.rennoto.judge.common.HightArithmetic;
import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.H3Signal;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.entity.RtkCarSignal;
import com.rennoto.signal.entity.map.RealMap;
import com.rennoto.signal.entity.map.RealMapPart;
import com.rennoto.signal.entity.map.RealMapPoint;
import com.rennoto.signal.enums.CAR_BODY_POINT;
import com.rennoto.signal.rtk.RtkAreaEvaluation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds the map geometry and car segments from the last successful setMapCar, plus the state that
 * UpdateSignal carries from one reading to the next. Calling setMapCar again replaces the geometry
 * and clears the lane-change states, but leaves the turn counter and previous reading alone.
 */
public class H3Control {
    /**
     * Shared instance handed out by getInstance; the constructor is public, so separately created
     * instances keep fully separate state.
     */
    private static H3Control h3Control;
    private final String TAG = "H3Control";
    /**
     * Car-frame segments keyed by name, such as "top", "left" or "vitualtop". It is rebuilt by
     * setMapCar and converted to map coordinates on every UpdateSignal; it stays null when the car
     * model has no front tyre points, and UpdateSignal then returns null.
     */
    private Map<String, List<CarPoint>> mcarLineMap;
    /**
     * Map parts of type 0 or 4, each carrying a bounding box and two edge polylines built in
     * setMapCar.
     */
    private List<RealMapPart> lineDashedList;
    /**
     * Map parts of type 6, whose pointList and rightLineDashPointlist bound the stop-line band.
     */
    private List<RealMapPart> stopLineList;
    /**
     * Every map part whose type is not 0, 4 or 6; these are only tested as polygons with isInArea.
     */
    private List<RealMapPart> crossareaList;
    /**
     * Lane-change state per lane-line uuid, with values 0, 1, 3 or 4 as set in UpdateSignal. An
     * entry survives only while that line still touches one of the three virtual car segments.
     */
    private Map<String, Integer> statusMap;
    /**
     * When true, the segment between the two outer mirror points also counts toward isLeftOutLine
     * and isRightOutLine.
     */
    private boolean JudgeRearMirror=false;

    private CarModel carModel;
    /**
     * Reading passed to the previous checkTurn call; its heading is compared with the current one.
     */
    private MixSignal preSignal;
    /**
     * Trend counter that starts at 3. Rising headings push it toward 6 (right turn) and falling
     * headings push it toward 0 (left turn); it is reset to 3 after each decision.
     */
    private int turnCount=3;
    /**
     * Turn flags persist across readings until the opposite turn is detected, and are copied into
     * every H3Signal.
     */
    private boolean isTurnRight=false;
    private boolean isTurnLeft=false;


    public H3Control() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static H3Control getInstance() {
        if (h3Control == null) {
            h3Control = new H3Control();
        }
        return h3Control;
    }

    /**
     * 设置地图和车型
     *
     * @param map
     */
    public void setMapCar(RealMap map, CarModel carModel,double lineDis,boolean isJudgeRearMirror) {
        // Both early returns happen before any field is touched, so a null or empty map keeps the
        // previous map, car model and lane-change states in use.
        if (map == null) {
            return;
        }
        if (map.partList == null || map.partList.size() <= 0) {
            return;
        }
        this.carModel = carModel;
        this.JudgeRearMirror=isJudgeRearMirror;

        // Every successful call starts from scratch. The part lists are rebuilt below, the
        // lane-change states are dropped, and mcarLineMap is null again, so the car segments are
        // always rebuilt for the new model and lineDis.
        mcarLineMap = null;
        lineDashedList = null;
        crossareaList = null;
        stopLineList = null;
        statusMap = null;

        // Parts are routed by type: 0 and 4 to lineDashedList, 6 to stopLineList, and anything
        // else to crossareaList.
        for (RealMapPart part : map.partList) {
            // 0: solid lane line, 4: dashed lane line
            if (part.type == 0 || part.type == 4) {
                // At least two points are needed to get a direction. A shorter lane line is still
                // listed below, but it has no edges, so the intersection and distance loops never
                // match it.
                if (part.pointList != null && part.pointList.size() >= 2) {
                    for (int a = 0; a < part.pointList.size(); a++) {
                        RealMapPoint point = part.pointList.get(a);
                        // The bounding box is folded into whatever minX, minY, maxX and maxY the
                        // part already holds. UpdateSignal relies on these bounds to skip parts
                        // far from the car.
                        part.minX = point.x < part.minX ? point.x : part.minX;
                        part.minY = point.y < part.minY ? point.y : part.minY;
                        part.maxX = point.x > part.maxX ? point.x : part.maxX;
                        part.maxY = point.y > part.maxY ? point.y : part.maxY;

                        RealMapPoint leftPoint = null;
                        RealMapPoint rightPoint = null;
                        // The last point has no following point, so it reuses the direction of the
                        // segment that ends at it. Each edge therefore gets exactly one point per
                        // centre-line point.
                        if (a == part.pointList.size() - 1) {
                            RealMapPoint realMapPoint1 = part.pointList.get(a - 1);
                            RealMapPoint realMapPoint2 = part.pointList.get(a);
                            // atan2 is called with (dx, dy), so the angle is measured from the +y
                            // axis toward +x. For example, (0,0)→(1,0) gives 90 degrees and
                            // (0,0)→(0,1) gives 0.
                            double angle = Math.toDegrees(Math.atan2(realMapPoint2.x - realMapPoint1.x, realMapPoint2.y - realMapPoint1.y));
                            // The two offsets are (0, −arg1/2) and (0, +arg1/2) before rotation,
                            // so the edges are built symmetrically around the centre line. For
                            // example, arg1 = 0.2 gives offsets of −0.1 and +0.1. A fresh
                            // RealMapPoint is passed each time because getTruePoint overwrites and
                            // returns that object.
                            leftPoint = getTruePoint(angle, new RealMapPoint(realMapPoint2.x, realMapPoint2.y), new RealMapPoint(0,-(part.arg1/2.0)));
                            rightPoint = getTruePoint(angle, new RealMapPoint(realMapPoint2.x, realMapPoint2.y), new RealMapPoint(0,part.arg1/2.0));
                        } else {
                            RealMapPoint realMapPoint1 = part.pointList.get(a);
                            RealMapPoint realMapPoint2 = part.pointList.get(a + 1);
                            double angle = Math.toDegrees(Math.atan2(realMapPoint2.x - realMapPoint1.x, realMapPoint2.y - realMapPoint1.y));
                            leftPoint = getTruePoint(angle, new RealMapPoint(realMapPoint1.x, realMapPoint1.y), new RealMapPoint(0,-(part.arg1/2.0)));
                            rightPoint = getTruePoint(angle, new RealMapPoint(realMapPoint1.x, realMapPoint1.y), new RealMapPoint(0,part.arg1/2.0));
                        }

                        // The edge lists are created on first use and then appended to, one point
                        // per centre-line point.
                        if(leftPoint!=null){
                            if(part.leftLineDashPointlist==null){
                                part.leftLineDashPointlist=new ArrayList<>();
                            }
                            part.leftLineDashPointlist.add(leftPoint);
                        }
                        if(rightPoint!=null){
                            if(part.rightLineDashPointlist==null){
                                part.rightLineDashPointlist=new ArrayList<>();
                            }
                            part.rightLineDashPointlist.add(rightPoint);
                        }
                    }
                }
                if(lineDashedList==null){
                    lineDashedList=new ArrayList<>();
                }
                // The part is listed even when it has fewer than two points.
                lineDashedList.add(part);
            }else if(part.type == 6){
                // stop line: offset by the full width to one side only
                if (part.pointList != null && part.pointList.size() >= 2) {
                    for (int a = 0; a < part.pointList.size(); a++) {
                        RealMapPoint point = part.pointList.get(a);
                        part.minX = point.x < part.minX ? point.x : part.minX;
                        part.minY = point.y < part.minY ? point.y : part.minY;
                        part.maxX = point.x > part.maxX ? point.x : part.maxX;
                        part.maxY = point.y > part.maxY ? point.y : part.maxY;

                        RealMapPoint rightPoint = null;
                        if (a == part.pointList.size() - 1) {
                            RealMapPoint realMapPoint1 = part.pointList.get(a - 1);
                            RealMapPoint realMapPoint2 = part.pointList.get(a);
                            double angle = Math.toDegrees(Math.atan2(realMapPoint2.x - realMapPoint1.x, realMapPoint2.y - realMapPoint1.y));
                            // A stop line uses a single offset of (0, −arg1), the full value and
                            // to one side only. That offset is kept in rightLineDashPointlist, and
                            // leftLineDashPointlist stays untouched. The band's two boundaries are
                            // pointList itself and this list.
                            rightPoint = getTruePoint(angle, new RealMapPoint(realMapPoint2.x, realMapPoint2.y), new RealMapPoint(0,-part.arg1));
                        } else {
                            RealMapPoint realMapPoint1 = part.pointList.get(a);
                            RealMapPoint realMapPoint2 = part.pointList.get(a + 1);
                            double angle = Math.toDegrees(Math.atan2(realMapPoint2.x - realMapPoint1.x, realMapPoint2.y - realMapPoint1.y));
                            rightPoint = getTruePoint(angle, new RealMapPoint(realMapPoint1.x, realMapPoint1.y), new RealMapPoint(0,-part.arg1));
                        }

                        if(rightPoint!=null){
                            if(part.rightLineDashPointlist==null){
                                part.rightLineDashPointlist=new ArrayList<>();
                            }
                            part.rightLineDashPointlist.add(rightPoint);
                        }
                    }
                }
                if(stopLineList==null){
                    stopLineList=new ArrayList<>();
                }
                // Stop lines with fewer than two points are still listed; the later loops skip
                // them.
                stopLineList.add(part);
            }
            else {
                // Area parts get no bounding box here; UpdateSignal reads their bounds through
                // getMinMaxXY instead.
                if (crossareaList == null) {
                    crossareaList = new ArrayList<>();
                }
                crossareaList.add(part);
            }
        }
        // This check always passes, because mcarLineMap was cleared above. It becomes null again
        // when the model lacks either front tyre point.
        if (mcarLineMap == null) {
            mcarLineMap = getCarLineMap(carModel, lineDis);
        }
    }

    /**
     * 更新数据
     *
     * @param signal
     */
    public H3Signal UpdateSignal(MixSignal signal) {
        // Returns null until setMapCar has built the car segments, and also for any reading
        // without RTK data. Otherwise a new H3Signal is built each call, and only the fields this
        // method sets differ from its initial values.
        if (signal == null || signal.rtkCarSignal == null || mcarLineMap == null || carModel == null) {
            return null;
        }
        // The car body data from RtkAreaEvaluation is stored on the incoming signal for its
        // callers; nothing below reads it.
        signal.carBodyData = RtkAreaEvaluation.getInstance().getCarTruePosition(signal.rtkCarSignal, carModel);

        H3Signal h3Signal = new H3Signal();

        // Each car-frame point is rotated by the reading's heading and shifted by its position, so
        // every named segment keeps its point order in map coordinates.
        Map<String, List<RealMapPoint>> realLineMap = new HashMap<>();
        for (String key : mcarLineMap.keySet()) {
            List<CarPoint> carPointList = mcarLineMap.get(key);
            List<RealMapPoint> realPointList = new ArrayList<>();
            for (CarPoint carPoint : carPointList) {
                realPointList.add(getTruePoint(signal.rtkCarSignal, carPoint));
            }
            realLineMap.put(key, realPointList);
        }
        // The converted segments are put back on the signal so callers can draw or reuse them.
        signal.realLineMap = realLineMap;

        //是否压停止线
        Map<String, List<RealMapPart>> stopLineHitMap = new HashMap<>();
        // Only the head-to-tail segment ("center") and the forward segment from the head
        // ("topcenter") are tested against stop lines.
        if(stopLineList!=null&&stopLineList.size()>0){

            Map<String, List<RealMapPoint>> stopLineLineMap = new HashMap<>();
            stopLineLineMap.put("topcenter",realLineMap.get("topcenter"));
            stopLineLineMap.put("center",realLineMap.get("center"));

            for (String key : stopLineLineMap.keySet()){
                List<RealMapPoint> lineList=stopLineLineMap.get(key);
                if(lineList!=null&&lineList.size()==2){
                    RealMapPoint point1=lineList.get(0);
                    RealMapPoint point2=lineList.get(1);

                    // This bounding box of the car segment lets the overlap test below skip
                    // distant stop lines cheaply.
                    double minX=point1.x>point2.x?point2.x:point1.x;
                    double minY=point1.y>point2.y?point2.y:point1.y;
                    double maxX=point1.x>point2.x?point1.x:point2.x;
                    double maxY=point1.y>point2.y?point1.y:point2.y;

                    for (RealMapPart part:stopLineList){
                        // The part is skipped when the two boxes do not overlap on either axis.
                        if (maxX < part.minX || maxY < part.minY || minX > part.maxX || minY > part.maxY) {
                            continue;
                        }


                        boolean isAdd=false;
                        // The segment is tested against both band boundaries, pointList first and
                        // the offset list only if that misses. A car segment lying wholly between
                        // the two boundaries crosses neither and is not recorded.
                        if(part.pointList != null && part.pointList.size() >= 2){
                            for (int a=0;a<part.pointList.size()-1;a++){
                                RealMapPoint realMapPoint1=part.pointList.get(a);
                                RealMapPoint realMapPoint2=part.pointList.get(a+1);
                                if(intersection(point1,point2,realMapPoint1,realMapPoint2)){
                                    isAdd=true;
                                    break;
                                }
                            }
                        }
                        if(!isAdd){
                            if(part.rightLineDashPointlist!=null&&part.rightLineDashPointlist.size()>=2){
                                for (int a=0;a<part.rightLineDashPointlist.size()-1;a++){
                                    RealMapPoint realMapPoint1=part.rightLineDashPointlist.get(a);
                                    RealMapPoint realMapPoint2=part.rightLineDashPointlist.get(a+1);
                                    if(intersection(point1,point2,realMapPoint1,realMapPoint2)){
                                        isAdd=true;
                                        break;
                                    }
                                }
                            }
                        }
                        // Hits are grouped by car segment name, and each part is recorded at most
                        // once per name.
                        if(isAdd){
                            if(stopLineHitMap.keySet().contains(key)){
                                stopLineHitMap.get(key).add(part);
                            }else{
                                List<RealMapPart> realMapParts=new ArrayList<>();
                                realMapParts.add(part);
                                stopLineHitMap.put(key, realMapParts);
                            }
                        }
                    }
                }
            }
        }

        // A crossing by the head-to-tail segment marks the car as on the stop line.
        if (stopLineHitMap.containsKey("center")) {
            h3Signal.isOnStopLine=true;
        }
        // When the forward segment reaches a stop line, stopDis becomes the distance from the head
        // centre point to the nearest segment of either boundary of any hit stop line.
        if (stopLineHitMap.containsKey("topcenter")) {
            List<RealMapPart> stopRealMapParts=stopLineHitMap.get("topcenter");
            List<RealMapPoint> stopLineKeyList=realLineMap.get("topcenter");
            // Index 0 of "topcenter" is the head centre point, as getCarLineMap builds that list.
            RealMapPoint centerPoint=stopLineKeyList.get(0);
            double minDis=Double.MAX_VALUE;
            for (RealMapPart part:stopRealMapParts){
                if(part.pointList != null && part.pointList.size() >= 2){
                    for (int a=0;a<part.pointList.size()-1;a++){
                        double dis=GetDistance(centerPoint,part.pointList.get(a),part.pointList.get(a+1));
                        if(dis<= minDis){
                            minDis=dis;
                        }
                    }
                }
                if(part.rightLineDashPointlist!=null&&part.rightLineDashPointlist.size()>=2){
                    for (int a=0;a<part.rightLineDashPointlist.size()-1;a++){
                        double dis=GetDistance(centerPoint,part.rightLineDashPointlist.get(a),part.rightLineDashPointlist.get(a+1));
                        if(dis<= minDis){
                            minDis=dis;
                        }
                    }
                }
            }
            // stopDis is written only when at least one boundary segment existed to measure.
            if(minDis != Double.MAX_VALUE){
                h3Signal.stopDis=minDis;
            }
        }

        //是否压车道线
        Map<String, List<RealMapPart>> map = new HashMap<>();
        // Every converted segment with exactly two points is tested against the lane-line edges.
        // The "carbodypoint" list takes part only when it holds exactly two points.
        if (lineDashedList != null && lineDashedList.size() > 0) {
            for (String key : realLineMap.keySet()) {
                List<RealMapPoint> realPointList = realLineMap.get(key);
                if (realPointList == null || realPointList.size() != 2) {
                    continue;
                }

                RealMapPoint point1 = realPointList.get(0);
                RealMapPoint point2 = realPointList.get(1);
                double minX = point1.x > point2.x ? point2.x : point1.x;
                double minY = point1.y > point2.y ? point2.y : point1.y;
                double maxX = point1.x > point2.x ? point1.x : point2.x;
                double maxY = point1.y > point2.y ? point1.y : point2.y;

                // The returned time is discarded; this call has no effect on the results.
                System.currentTimeMillis();
                for (RealMapPart part : lineDashedList) {
                    // This uses the same box-overlap rejection as the stop-line test, against the
                    // bounds computed in setMapCar.
                    if (maxX < part.minX || maxY < part.minY || minX > part.maxX || minY > part.maxY) {
                        continue;
                    }

                    boolean isAdd=false;
                    // The left edge is tried first and the right edge only if the left misses; one
                    // crossing on either edge is enough.
                    if(part.leftLineDashPointlist!=null&&part.leftLineDashPointlist.size()>=2){
                        for (int a=0;a<part.leftLineDashPointlist.size()-1;a++){
                            RealMapPoint realMapPoint1=part.leftLineDashPointlist.get(a);
                            RealMapPoint realMapPoint2=part.leftLineDashPointlist.get(a+1);
                            if(intersection(point1,point2,realMapPoint1,realMapPoint2)){
                                isAdd=true;
                                break;
                            }
                        }
                    }
                    if(!isAdd){
                        if(part.rightLineDashPointlist!=null&&part.rightLineDashPointlist.size()>=2){
                            for (int a=0;a<part.rightLineDashPointlist.size()-1;a++){
                                RealMapPoint realMapPoint1=part.rightLineDashPointlist.get(a);
                                RealMapPoint realMapPoint2=part.rightLineDashPointlist.get(a+1);
                                if(intersection(point1,point2,realMapPoint1,realMapPoint2)){
                                    isAdd=true;
                                    break;
                                }
                            }
                        }
                    }

                    // The map maps each car segment name to the parts its segment crosses. The
                    // later blocks and the lane-change states read it by name.
                    if(isAdd){
                        if(map.keySet().contains(key)){
                            map.get(key).add(part);
                        }else{
                            List<RealMapPart> realMapParts=new ArrayList<>();
                            realMapParts.add(part);
                            map.put(key, realMapParts);
                        }
                    }
                }

            }
        }


        // Front-axle hits set the line flags. color and isStorage take the value of the last part
        // processed, and the bottom loop runs afterwards, so a rear-axle hit overrides them.
        if (map.containsKey("top")) {
            for (RealMapPart part : map.get("top")) {
                if (part.type == 0) {
                    h3Signal.isOnLine = true;
                    h3Signal.color = part.color;
                    h3Signal.isStorage = part.isStorage;
                    if (part.isXX) {
                        h3Signal.isOnBX = true;
                    }
                }
                if (part.type == 4) {
                    h3Signal.color = part.color;
                    h3Signal.isStorage = part.isStorage;
                    h3Signal.isOnDashed = true;
                }
                // A line already under the front axle is dropped from the side lists. This keeps
                // it out of the side distances and out-line tests, so these removals must stay
                // before the "left" and "right" blocks. Only the first entry with that uuid is
                // removed from each list.
                checkContainsAndRemove(map.get("left"), part.uuid);
                checkContainsAndRemove(map.get("right"), part.uuid);
            }
        }
        // Rear-axle hits set the same flags as front-axle hits but remove nothing from the side
        // lists.
        if (map.containsKey("bottom")) {
            for (RealMapPart part : map.get("bottom")) {
                if (part.type == 0) {
                    h3Signal.isOnLine = true;
                    h3Signal.color = part.color;
                    h3Signal.isStorage = part.isStorage;
                    if (part.isXX) {
                        h3Signal.isOnBX = true;
                    }
                }
                if (part.type == 4) {
                    h3Signal.color = part.color;
                    h3Signal.isStorage = part.isStorage;
                    h3Signal.isOnDashed = true;
                }
            }
        }
        if (map.containsKey("left")) {

            List<RealMapPart> realMapParts = map.get("left");

            // Index 0 of "top" and "bottom" is the left front and left rear tyre point, as
            // getCarLineMap orders those lists.
            RealMapPoint point1 = realLineMap.get("top").get(0);
            RealMapPoint point2 = realLineMap.get("bottom").get(0);
            double minDis1 = Double.MAX_VALUE;
            double minDis2 = Double.MAX_VALUE;

            RealMapPart minPart = null;
            // Distances from both tyres are taken to every segment of both edges of each part the
            // left segment hits. minPart is the part owning the segment nearest the front tyre;
            // because of the <= comparison, the later segment wins a tie.
            for (RealMapPart part:realMapParts){
                if(part.leftLineDashPointlist!=null&&part.leftLineDashPointlist.size()>=2){
                    for (int a=0;a<part.leftLineDashPointlist.size()-1;a++){
                        RealMapPoint point3=part.leftLineDashPointlist.get(a);
                        RealMapPoint point4=part.leftLineDashPointlist.get(a+1);
                        double dis = GetDistance(point1, point3, point4);
                        if (dis <= minDis1) {
                            minDis1=dis;
                            minPart=part;
                        }

                        double dis2 = GetDistance(point2, part.leftLineDashPointlist.get(a), part.leftLineDashPointlist.get(a+1));
                        if (dis2 <= minDis2) {
                            minDis2=dis2;
                        }

                        // Only solid lines (type 0) can set isLeftOutLine. Once it is set, the
                        // mirror and body tests are skipped for the remaining segments.
                        if (!h3Signal.isLeftOutLine&&part.type==0) {
                            if(JudgeRearMirror){
                                List<RealMapPoint> rearMirrorPoints = realLineMap.get("rearmirror");
                                // The mirror segment runs from the left to the right outer mirror
                                // point and exists only when the car model has both.
                                if(rearMirrorPoints != null && rearMirrorPoints.size() == 2){
                                    //判断后视镜是否压线
                                    if(intersection(rearMirrorPoints.get(0), rearMirrorPoints.get(1),
                                            part.leftLineDashPointlist.get(a),
                                            part.leftLineDashPointlist.get(a+1))){
                                        h3Signal.isLeftOutLine = true;
                                    }
                                }
                            }
                            // Consecutive body points form a polyline, and each of its pairs is
                            // tested against this edge segment; the closing pair from the last
                            // point back to the first is not tested.
                            List<RealMapPoint> carBodyPoints = realLineMap.get("carbodypoint");
                            if (!h3Signal.isLeftOutLine&&carBodyPoints != null && carBodyPoints.size() >= 2) {
                                for (int i = 0; i < carBodyPoints.size()-1; i++){
                                    RealMapPoint p1 = carBodyPoints.get(i);
                                    RealMapPoint p2 = carBodyPoints.get(i + 1);
                                    if (intersection(p1, p2, part.leftLineDashPointlist.get(a),
                                            part.leftLineDashPointlist.get(a+1))) {
                                        h3Signal.isLeftOutLine = true;
                                        break;
                                    }
                                }
                            }

                        }
                    }
                }

                if(part.rightLineDashPointlist!=null&&part.rightLineDashPointlist.size()>=2){
                    for (int a=0;a<part.rightLineDashPointlist.size()-1;a++){
                        RealMapPoint point3=part.rightLineDashPointlist.get(a);
                        RealMapPoint point4=part.rightLineDashPointlist.get(a+1);
                        double dis = GetDistance(point1, point3, point4);
                        if (dis <= minDis1) {
                            minDis1=dis;
                            minPart=part;
                        }

                        double dis2 = GetDistance(point2,  part.rightLineDashPointlist.get(a), part.rightLineDashPointlist.get(a+1));
                        if (dis2 <= minDis2) {
                            minDis2=dis2;
                        }

                        if (!h3Signal.isLeftOutLine&&part.type==0) {
                            if(JudgeRearMirror){
                                List<RealMapPoint> rearMirrorPoints = realLineMap.get("rearmirror");
                                if(rearMirrorPoints != null && rearMirrorPoints.size() == 2){
                                    //判断后视镜是否压线
                                    if(intersection(rearMirrorPoints.get(0), rearMirrorPoints.get(1),
                                            part.rightLineDashPointlist.get(a),
                                            part.rightLineDashPointlist.get(a+1))){
                                        h3Signal.isLeftOutLine = true;
                                    }
                                }
                            }
                            List<RealMapPoint> carBodyPoints = realLineMap.get("carbodypoint");
                            if (!h3Signal.isLeftOutLine&&carBodyPoints != null && carBodyPoints.size() >= 2) {
                                for (int i = 0; i < carBodyPoints.size()-1; i++){
                                    RealMapPoint p1 = carBodyPoints.get(i);
                                    RealMapPoint p2 = carBodyPoints.get(i + 1);
                                    if (intersection(p1, p2, part.rightLineDashPointlist.get(a),
                                            part.rightLineDashPointlist.get(a+1))) {
                                        h3Signal.isLeftOutLine = true;
                                        break;
                                    }
                                }
                            }

                        }
                    }
                }
            }

            // Each side distance is written only when at least one edge segment was measured, so a
            // part with no edge lists leaves it unset.
            if(minDis2 != Double.MAX_VALUE){
                h3Signal.leftRearDis=minDis2;
            }
            if (minDis1 != Double.MAX_VALUE) {
                h3Signal.leftDis=minDis1;
            }
            // The car counts as on the leftmost lane when the nearest line on the left has isXX
            // set and no line is under the front axle.
            if (minPart != null && minPart.isXX) {
                if (!map.containsKey("top")) {
                    h3Signal.isOnLeftMostLane = true;
                }
            }
        }

        // finalMap is the same map object as map, not a copy.
        Map<String, List<RealMapPart>> finalMap = map;
        if (map.containsKey("right")) {

            List<RealMapPart> realMapParts = map.get("right");

            // Index 1 of "top" and "bottom" is the right front and right rear tyre point. The rest
            // mirrors the left block, setting isRightOutLine, rightDis, rightRearDis and
            // isOnRightMostLane.
            RealMapPoint point1 = realLineMap.get("top").get(1);
            RealMapPoint point2 = realLineMap.get("bottom").get(1);
            double minDis1 = Double.MAX_VALUE;
            double minDis2 = Double.MAX_VALUE;

            RealMapPart minPart = null;
            for (RealMapPart part:realMapParts) {

                if(part.leftLineDashPointlist!=null&&part.leftLineDashPointlist.size()>=2){
                    for (int a=0;a<part.leftLineDashPointlist.size()-1;a++){
                        RealMapPoint point3=part.leftLineDashPointlist.get(a);
                        RealMapPoint point4=part.leftLineDashPointlist.get(a+1);
                        double dis = GetDistance(point1, point3, point4);
                        if (dis <= minDis1) {
                            minDis1=dis;
                            minPart=part;
                        }

                        double dis2 = GetDistance(point2, part.leftLineDashPointlist.get(a), part.leftLineDashPointlist.get(a+1));
                        if (dis2 <= minDis2) {
                            minDis2=dis2;
                        }

                        // Only solid lines can set isRightOutLine, and the tests stop once it is
                        // set.
                        if (!h3Signal.isRightOutLine&&part.type==0) {
                            if(JudgeRearMirror){
                                List<RealMapPoint> rearMirrorPoints = realLineMap.get("rearmirror");
                                if(rearMirrorPoints != null && rearMirrorPoints.size() == 2){
                                    //判断后视镜是否压线
                                    if(intersection(rearMirrorPoints.get(0), rearMirrorPoints.get(1),
                                            part.leftLineDashPointlist.get(a),
                                            part.leftLineDashPointlist.get(a+1))){
                                        h3Signal.isRightOutLine = true;
                                    }
                                }
                            }
                            List<RealMapPoint> carBodyPoints = realLineMap.get("carbodypoint");
                            if (!h3Signal.isRightOutLine&&carBodyPoints != null && carBodyPoints.size() >= 2) {
                                for (int i = 0; i < carBodyPoints.size()-1; i++){
                                    RealMapPoint p1 = carBodyPoints.get(i);
                                    RealMapPoint p2 = carBodyPoints.get(i + 1);
                                    if (intersection(p1, p2, part.leftLineDashPointlist.get(a),
                                            part.leftLineDashPointlist.get(a+1))) {
                                        h3Signal.isRightOutLine = true;
                                        break;
                                    }
                                }
                            }

                        }
                    }
                }

                if(part.rightLineDashPointlist!=null&&part.rightLineDashPointlist.size()>=2){
                    for (int a=0;a<part.rightLineDashPointlist.size()-1;a++){
                        RealMapPoint point3=part.rightLineDashPointlist.get(a);
                        RealMapPoint point4=part.rightLineDashPointlist.get(a+1);
                        double dis = GetDistance(point1, point3, point4);
                        if (dis <= minDis1) {
                            minDis1=dis;
                            minPart=part;
                        }

                        double dis2 = GetDistance(point2,  part.rightLineDashPointlist.get(a), part.rightLineDashPointlist.get(a+1));
                        if (dis2 <= minDis2) {
                            minDis2=dis2;
                        }

                        if (!h3Signal.isRightOutLine&&part.type==0) {
                            if(JudgeRearMirror){
                                List<RealMapPoint> rearMirrorPoints = realLineMap.get("rearmirror");
                                if (rearMirrorPoints != null && rearMirrorPoints.size()==2) {
                                    //判断后视镜是否压线
                                    if(intersection(rearMirrorPoints.get(0), rearMirrorPoints.get(1),
                                            part.rightLineDashPointlist.get(a),
                                            part.rightLineDashPointlist.get(a+1))){
                                        h3Signal.isRightOutLine = true;
                                    }
                                }
                            }
                            List<RealMapPoint> carBodyPoints = realLineMap.get("carbodypoint");
                            if (!h3Signal.isRightOutLine&&carBodyPoints != null && carBodyPoints.size() >= 2) {
                                for (int i = 0; i < carBodyPoints.size()-1; i++){
                                    RealMapPoint p1 = carBodyPoints.get(i);
                                    RealMapPoint p2 = carBodyPoints.get(i + 1);
                                    if (intersection(p1, p2, part.rightLineDashPointlist.get(a),
                                            part.rightLineDashPointlist.get(a+1))) {
                                        h3Signal.isRightOutLine = true;
                                        break;
                                    }
                                }
                            }

                        }
                    }
                }
            }

            if (minDis1 != Double.MAX_VALUE) {
                h3Signal.rightDis = minDis1;
            }
            if(minDis2!= Double.MAX_VALUE){
                h3Signal.rightRearDis=minDis2;
            }
            // This mirrors the leftmost-lane rule, using the nearest line on the right.
            if (minPart != null && minPart.isXX) {
                if (!finalMap.containsKey("top")) {
                    h3Signal.isOnRightMostLane = true;
                }
            }
        }

        // Six points are tested against every area polygon: both front tyres, both rear tyres, the
        // head centre and the tail centre.
        if (crossareaList != null && crossareaList.size()>0) {
            List<RealMapPoint> carBodyPoints = realLineMap.get("top");
            List<RealMapPoint> carBodyPoints2 = realLineMap.get("bottom");
            List<RealMapPoint> carBodyPoints3 = realLineMap.get("center");
            List<RealMapPoint> pointList = new ArrayList<>();
            pointList.addAll(carBodyPoints);
            pointList.addAll(carBodyPoints2);
            pointList.addAll(carBodyPoints3);
            String names ="";
            boolean isOnCross = false;
            boolean isOnPark = false;
            for (RealMapPart part : crossareaList) {
                boolean isAdd = false;
                for(RealMapPoint carPoint : pointList){
                    // The cheap bounds check runs first; the even-odd polygon test runs only for
                    // points inside the box.
                    boolean isIn=isBetweenMinMax(part.getMinMaxXY(), carPoint)&&isInArea(part.pointList,carPoint);
                    if (isIn) {
                        // 5: crosswalk, 7: park area, 2: named area
                        if (part.type == 5) {
                            // For crosswalk and park types, continue only moves on to the next car
                            // point; these types never add to the name list.
                            isOnCross = true;
                            continue;
                        }
                        if (part.type == 7) {
                            isOnPark = true;
                            continue;
                        }
                        if (part.type == 2) {
                            isAdd = true;
                        }
                    }
                }
                // A named area (type 2) adds its description once, however many of the six points
                // fall inside it.
                if (isAdd) {
                    names = names + part.description + ",";
                }
            }
            // The trailing comma is trimmed. For example, areas described "A" and "B" build "A,B,"
            // and give "A,B".
            if(!names.equals("")){
                h3Signal.onArcAreasStr = names.substring(0,names.length()-1);
            }
            // Both flags are written only when area parts exist; otherwise they keep H3Signal's
            // initial values.
            h3Signal.isOnCrosswalk = isOnCross;
            h3Signal.isOnParkArea = isOnPark;

        }

        // The turn state must be updated before the flags are copied into the result at the end.
        checkTurn(signal);

        // On the first call the state map is created empty. Later calls first drop every uuid no
        // longer crossed by vitualleft, vitualtop or vitualright, so a line that moves clear of
        // all three starts over.
        if(statusMap==null){
            statusMap=new HashMap<>();
        }else {
            Iterator<Map.Entry<String, Integer>> it = statusMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Integer> entry = it.next();
                String key = entry.getKey();
                if (!(checkContains(map.get("vitualleft"), key)
                        || checkContains(map.get("vitualtop"), key)
                        || checkContains(map.get("vitualright"), key))) {
                    it.remove();
                }
            }
        }

        List<String> uuidList=new ArrayList<>();
        // State per line uuid: 0 after the line meets vitualleft, 3 after it meets vitualright, 1
        // after a left change starts, and 4 after a right change starts. A left change then runs 0
        // → 1 (start) → 3 (end), and a right change runs 3 → 4 → 0. HashMap gives no key order, so
        // when one line is crossed by several segments in the same reading, its transitions follow
        // that unspecified order.
        if(map.keySet().size()>0){
            for (String key : map.keySet()){
                List<RealMapPart> uuids=map.get(key);
                for (RealMapPart part : uuids){
                    // Lines with isXX set never enter the lane-change states.
                    if(part.isXX){
                        continue;
                    }
                    switch (key){
                        // vitualtop only advances an existing state. From 0 it starts a left
                        // change, but only once the line has left vitualleft; from 3 it starts a
                        // right change, but only once the line has left vitualright.
                        case "vitualtop":
                            uuidList.add(part.uuid);
                            if(statusMap.containsKey(part.uuid)){
                                switch (statusMap.get(part.uuid)){
                                    case 0:
                                        if(!checkContains(map.get("vitualleft"), part.uuid)){
                                            h3Signal.isStartLeftChange=true;
                                            statusMap.remove(part.uuid);
                                            statusMap.put(part.uuid,1);
                                        }
                                        break;
                                    case 3:
                                        if(!checkContains(map.get("vitualright"), part.uuid)){
                                            h3Signal.isStartRightChange=true;
                                            statusMap.remove(part.uuid);
                                            statusMap.put(part.uuid,4);
                                        }
                                        break;
                                }
                            }
                            break;
                        case "vitualright":
                            uuidList.add(part.uuid);
                            // States change here only when the rear axle is not on the same line.
                            // An unknown line starts at 3, state 1 ends a left change, and state 4
                            // returns to 3 without a signal.
                            if(!checkContains(map.get("bottom"), part.uuid)){
                                if(statusMap.containsKey(part.uuid)){
                                    switch (statusMap.get(part.uuid)){
                                        case 1:
                                            h3Signal.isEndLeftChange=true;
                                            statusMap.remove(part.uuid);
                                            statusMap.put(part.uuid,3);
                                            break;
                                        case 4:
                                            statusMap.remove(part.uuid);
                                            statusMap.put(part.uuid,3);
                                            break;
                                    }
                                }else{
                                    statusMap.put(part.uuid,3);
                                }
                            }
                            break;
                        case "vitualleft":
                            uuidList.add(part.uuid);
                            // This mirrors the vitualright case: an unknown line starts at 0,
                            // state 4 ends a right change, and state 1 returns to 0 without a
                            // signal.
                            if(!checkContains(map.get("bottom"), part.uuid)){
                                if(statusMap.containsKey(part.uuid)){
                                    switch (statusMap.get(part.uuid)){
                                        case 1:
                                            statusMap.remove(part.uuid);
                                            statusMap.put(part.uuid,0);
                                            break;
                                        case 4:
                                            h3Signal.isEndRightChange=true;
                                            statusMap.remove(part.uuid);
                                            statusMap.put(part.uuid,0);
                                            break;
                                    }
                                }else{
                                    statusMap.put(part.uuid,0);
                                }
                            }
                            break;
                    }
                }
            }
        }

        // A line is under an axle but no mirror or body crossing set a side, so the side is taken
        // from the distances. For example, leftDis 0 and rightDis 1.2 mark only the left; when
        // both are zero or both are positive, both sides are marked.
        if(!h3Signal.isLeftOutLine&&!h3Signal.isRightOutLine&&h3Signal.isOnLine){
            if(h3Signal.leftDis == 0d&& h3Signal.rightDis >0){
                h3Signal.isLeftOutLine = true;
            }else if(h3Signal.leftDis > 0&& h3Signal.rightDis ==0d){
                h3Signal.isRightOutLine = true;
            }else{
                h3Signal.isLeftOutLine = true;
                h3Signal.isRightOutLine = true;
            }
        }

        // The turn flags come from the instance fields, so they repeat until checkTurn changes
        // them.
        h3Signal.isTurnRight=isTurnRight;
        h3Signal.isTurnLeft=isTurnLeft;

        return h3Signal;
    }

    /**
     * Linear scan by uuid; a null or empty list gives false.
     */
    private boolean checkContains(List<RealMapPart> parts,String uuid){
        if(parts!=null&& parts.size()>0){
            for (RealMapPart part:parts){
                if(part.uuid.equals(uuid)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes only the first part with this uuid. The break right after remove is required,
     * because continuing a for-each after List.remove can throw ConcurrentModificationException.
     */
    private void checkContainsAndRemove(List<RealMapPart> parts, String uuid) {
        if(parts!=null&& parts.size()>0) {
            for (RealMapPart part : parts) {
                if (part.uuid.equals(uuid)) {
                    parts.remove(part);
                    break;
                }
            }
        }
    }

    //检测转向
    private void checkTurn(MixSignal signal){
        // Compares the heading with the previous reading's heading and counts consecutive rises or
        // falls. Headings are treated as wrapping between 350 and 10, so a change from 355 to 5
        // counts as a rise and one from 5 to 355 as a fall.
        if(signal == null||signal.rtkCarSignal == null){
            return;
        }
        // The first reading only becomes the reference and leaves the counter unchanged.
        if(preSignal != null){

            // An unchanged heading resets the counter to 3. For example, headings 100, 101, 102
            // and 103 move the counter 3 → 4 → 5 → 6, which sets isTurnRight. Three consecutive
            // falls instead set isTurnLeft.
            if ((signal.rtkCarSignal.angleWithNorth > preSignal.rtkCarSignal.angleWithNorth && !(preSignal.rtkCarSignal.angleWithNorth < 10 && signal.rtkCarSignal.angleWithNorth > 350)) || (preSignal.rtkCarSignal.angleWithNorth > 350 && signal.rtkCarSignal.angleWithNorth < 10)) {
                turnCount++;
            } else if (signal.rtkCarSignal.angleWithNorth < preSignal.rtkCarSignal.angleWithNorth || (preSignal.rtkCarSignal.angleWithNorth<10&&signal.rtkCarSignal.angleWithNorth>350)){
                turnCount--;
            }else{
                turnCount=3;
            }

            // After a decision the counter returns to 3, so another three steps in the same
            // direction are needed for the next one.
            if(turnCount>=6){
                turnCount=3;
                isTurnRight=true;
                isTurnLeft=false;
            }
            if(turnCount<=0){
                turnCount=3;
                isTurnLeft=true;
                isTurnRight=false;
            }
        }
        // The signal object itself is kept, not a copy of its heading.
        preSignal = signal;
    }

    /**
     * Shortest distance from a point to a segment, using the triangle side lengths a (the
     * segment), b (point to the first end) and c (point to the second end).
     */
    private double GetDistance(RealMapPoint carBodyPoint, RealMapPoint storeLinePoint1, RealMapPoint storeLinePoint2) {
        double a = getTwoPointDistance(storeLinePoint1.x, storeLinePoint1.y, storeLinePoint2.x, storeLinePoint2.y);
        double b = getTwoPointDistance(storeLinePoint1.x, storeLinePoint1.y, carBodyPoint.x, carBodyPoint.y);
        double c = getTwoPointDistance(storeLinePoint2.x, storeLinePoint2.y, carBodyPoint.x, carBodyPoint.y);
        // A point within 0.000001 of either end is at distance zero.
        if (c <= 0.000001 || b <= 0.000001) {
            return 0;
        }
        // A degenerate segment falls back to the distance to its first end.
        if (a <= 0.000001) {
            return b;
        }
        // When the angle at the first end is 90 degrees or more, that end is the nearest part of
        // the segment, so b is returned; the next test handles the second end the same way.
        if (c * c >= a * a + b * b) {
            return b;
        }
        if (b * b >= a * a + c * c) {
            return c;
        }
        // Otherwise the result is the triangle's height over side a, taken from Heron's area. For
        // example, a segment (0,0)-(4,0) and point (2,3) give a = 4 and b = c ≈ 3.606, so l ≈
        // 5.606, the area is ≈ 6 and the result is 2·6/4 = 3.
        double l = (a + b + c) / 2;     //周长的一半
        double s = Math.sqrt(l * (l - a) * (l - b) * (l - c));  //海伦公式求面积
        return 2 * s / a;
    }

    /**
     * Euclidean distance between the two coordinate pairs.
     */
    public double getTwoPointDistance(double x1, double y1, double x2, double y2) {
        double dis = 0;
        try {
            dis = Math.sqrt(Math.pow(y2 - y1, 2) + Math.pow(x2 - x1, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dis;
    }

    /**
     * Segment intersection test in which touching ends and collinear overlap count as hits.
     */
    private boolean intersection(RealMapPoint p1, RealMapPoint p2, RealMapPoint q1, RealMapPoint q2) {
        double minPy = Math.min(p1.y, p2.y);
        double maxPy = Math.max(p1.y, p2.y);

        double minQy = Math.min(q1.y, q2.y);
        double maxQy = Math.max(q1.y, q2.y);

        // Segments whose y-ranges or x-ranges do not overlap cannot meet.
        if (maxPy < minQy || maxQy < minPy) {
            return false;
        }

        double minPx = Math.min(p1.x, p2.x);
        double maxPx = Math.max(p1.x, p2.x);

        double minQx = Math.min(q1.x, q2.x);
        double maxQx = Math.max(q1.x, q2.x);

        if (maxPx < minQx || maxQx < minPx) {
            return false;
        }

        // Each cross product tells which side of the other segment's line a point lies on. A
        // positive product means both ends are strictly on the same side, so there is no crossing;
        // a zero means a point lies on the line, and that still counts. For example, (0,0)-(2,2)
        // against (0,2)-(2,0) gives 4 × −4 = −16, a hit.
        if ((((p1.x - q1.x) * (q2.y - q1.y) - (p1.y - q1.y) * (q2.x - q1.x))
                * ((p2.x - q1.x) * (q2.y - q1.y) - (p2.y - q1.y) * (q2.x - q1.x)) > 0)
                || (((q1.x - p1.x) * (p2.y - p1.y) - (q1.y - p1.y) * (p2.x - p1.x))
                * ((q2.x - p1.x) * (p2.y - p1.y) - (q2.y - p1.y) * (p2.x - p1.x)) > 0)) {
            return false;
        }
        return true;
    }

    /**
     * 获取车身点位偏移线
     *
     * @param carModel
     * @return
     */
    private Map<String, List<CarPoint>> getCarLineMap(CarModel carModel, double offset) {
        // Builds the named car-frame segments from the model's judge points. Each list holds two
        // points except "carbodypoint", which is the model's own body point list.
        CarPoint leftFrontTyreOutSidePoint = null;
        CarPoint rightFrontTyreOutSidePoint = null;

        CarPoint leftRearTyreOutSidePoint = null;
        CarPoint rightRearTyreOutSidePoint = null;

        CarPoint headCenterPoint = null;
        CarPoint tailCenterPoint = null;

        CarPoint leftMirrorOutSidePoint = null;
        CarPoint rightMirrorOutSidePoint = null;

        // When the model lists several points of one type, the last one wins.
        for (CarPoint point : carModel.getJudgePoints()) {
            if (point.typeIndex == CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE.getIndex()) {
                leftFrontTyreOutSidePoint = point;
            } else if (point.typeIndex == CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE.getIndex()) {
                rightFrontTyreOutSidePoint = point;
            } else if (point.typeIndex == CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE.getIndex()) {
                leftRearTyreOutSidePoint = point;
            } else if (point.typeIndex == CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE.getIndex()) {
                rightRearTyreOutSidePoint = point;
            } else if (point.typeIndex == CAR_BODY_POINT.HEAD_CENTER.getIndex()) {
                headCenterPoint = point;
            } else if (point.typeIndex == CAR_BODY_POINT.TRAIL_CENTER.getIndex()) {
                tailCenterPoint = point;
            } else if (point.typeIndex == CAR_BODY_POINT.LEFT_MIRROR_OUTSIDE.getIndex()) {
                leftMirrorOutSidePoint = point;
            } else if (point.typeIndex == CAR_BODY_POINT.RIGHT_MIRROR_OUTSIDE.getIndex()) {
                rightMirrorOutSidePoint = point;
            }

        }

        // Only the two front tyre points are checked here; without both, no segments are built.
        if (leftFrontTyreOutSidePoint != null && rightFrontTyreOutSidePoint != null) {
            Map<String, List<CarPoint>> map = new HashMap<>();
            List<CarPoint> pointList = new ArrayList<>();
            pointList.add(leftFrontTyreOutSidePoint);
            pointList.add(rightFrontTyreOutSidePoint);
            // "top" spans the outer edges of the two front tyres, left first; the later blocks
            // read index 0 as the left side and index 1 as the right.
            map.put("top", pointList);

            pointList = new ArrayList<>();
            pointList.add(leftRearTyreOutSidePoint);
            pointList.add(rightRearTyreOutSidePoint);
            map.put("bottom", pointList);

            pointList = new ArrayList<>();
            // The outer end of the "left" segment comes from HightArithmetic.extentPoint on the
            // front axle line with length 8; "right" does the same with the tyres swapped.
            Point extentPoint = extentPoint(new Point(rightFrontTyreOutSidePoint.x, rightFrontTyreOutSidePoint.y), new Point(leftFrontTyreOutSidePoint.x, leftFrontTyreOutSidePoint.y), 8);
            CarPoint leftPoint = new CarPoint(extentPoint.x, extentPoint.y);
            pointList.add(leftPoint);
            pointList.add(leftFrontTyreOutSidePoint);
            map.put("left", pointList);

            pointList = new ArrayList<>();
            extentPoint = extentPoint(new Point(leftFrontTyreOutSidePoint.x, leftFrontTyreOutSidePoint.y), new Point(rightFrontTyreOutSidePoint.x, rightFrontTyreOutSidePoint.y), 8);
            CarPoint rightPoint = new CarPoint(extentPoint.x, extentPoint.y);
            pointList.add(rightPoint);
            pointList.add(rightFrontTyreOutSidePoint);
            map.put("right", pointList);

            pointList = new ArrayList<>();
            pointList.add(headCenterPoint);
            pointList.add(tailCenterPoint);
            map.put("center", pointList);

            pointList = new ArrayList<>();
            // "topcenter" runs from the head centre to the point extentPoint gives for the
            // tail-to-head line with length 35.
            extentPoint = extentPoint(new Point(tailCenterPoint.x, tailCenterPoint.y), new Point(headCenterPoint.x, headCenterPoint.y), 35);
            CarPoint topCenterPoint = new CarPoint(extentPoint.x, extentPoint.y);
            pointList.add(headCenterPoint);
            pointList.add(topCenterPoint);
            map.put("topcenter", pointList);

            // disAB is the spacing between the two outer front tyre points.
            double disAB = HightArithmetic.getTwoPointDistance(leftFrontTyreOutSidePoint.x, leftFrontTyreOutSidePoint.y, rightFrontTyreOutSidePoint.x, rightFrontTyreOutSidePoint.y);
            double vitualdis = disAB - offset;
            pointList = new ArrayList<>();
            pointList.add(leftPoint);
            extentPoint = extentPoint(new Point(rightFrontTyreOutSidePoint.x, rightFrontTyreOutSidePoint.y), new Point(leftFrontTyreOutSidePoint.x, leftFrontTyreOutSidePoint.y), vitualdis);
            // When offset is not smaller than disAB, vitualdis would be zero or negative, so the
            // opposite front tyre point is used instead. For example, disAB 1.8 and offset 0.3
            // give a length of 1.5.
            CarPoint vitualPoint = offset < disAB ? new CarPoint(extentPoint.x, extentPoint.y) : rightFrontTyreOutSidePoint;
            pointList.add(vitualPoint);
            map.put("vitualleft", pointList);

            pointList = new ArrayList<>();
            pointList.add(rightPoint);
            extentPoint = extentPoint(new Point(leftFrontTyreOutSidePoint.x, leftFrontTyreOutSidePoint.y), new Point(rightFrontTyreOutSidePoint.x, rightFrontTyreOutSidePoint.y), vitualdis);
            vitualPoint = offset < disAB ? new CarPoint(extentPoint.x, extentPoint.y) : leftFrontTyreOutSidePoint;
            pointList.add(vitualPoint);
            map.put("vitualright", pointList);

            pointList = new ArrayList<>();
            // The ends of "vitualtop" both use length disAB + 0.5, one along each direction of the
            // front axle line.
            extentPoint = extentPoint(new Point(rightFrontTyreOutSidePoint.x, rightFrontTyreOutSidePoint.y), new Point(leftFrontTyreOutSidePoint.x, leftFrontTyreOutSidePoint.y), disAB + 0.5);
            pointList.add(new CarPoint(extentPoint.x, extentPoint.y));
            extentPoint = extentPoint(new Point(leftFrontTyreOutSidePoint.x, leftFrontTyreOutSidePoint.y), new Point(rightFrontTyreOutSidePoint.x, rightFrontTyreOutSidePoint.y), disAB + 0.5);
            pointList.add(new CarPoint(extentPoint.x, extentPoint.y));
            map.put("vitualtop", pointList);

            // "rearmirror" exists only when the model has both outer mirror points; UpdateSignal
            // checks for it before use.
            if (leftMirrorOutSidePoint != null && rightMirrorOutSidePoint != null) {
                pointList = new ArrayList<>();
                pointList.add(leftMirrorOutSidePoint);
                pointList.add(rightMirrorOutSidePoint);
                map.put("rearmirror", pointList);
            }

            map.put("carbodypoint", carModel.getCarBodyPoints());

            return map;
        }
        // A null result makes every UpdateSignal return null until a model with both front tyre
        // points is set.
        return null;
    }

    /**
     * This simply passes the arguments to HightArithmetic.extentPoint.
     */
    private Point extentPoint(Point assistantPt, Point basePt, double len) {
        return HightArithmetic.extentPoint(assistantPt, basePt, len);
    }

    /**
     * 获取车身与RTK 真实经纬度的点
     *
     * @return
     */
    private RealMapPoint getTruePoint(RtkCarSignal carSignal, CarPoint carPoint) {
        // Maps a car-frame point into map coordinates. The heading plus 90 goes through
        // DifAreaEvaluation.Angle, its sine and cosine rotate the point via Xevalate and Yevalate,
        // and the result is added to the RTK position.
        RealMapPoint point = new RealMapPoint();
        double angleWithNorth = DifAreaEvaluation.Angle(carSignal.angleWithNorth + 90d, Math.PI);
        double sin = Math.sin(angleWithNorth);
        double cos = Math.cos(angleWithNorth);
        double evaluateX = DifAreaEvaluation.Xevalate(carPoint.x, carPoint.y, sin, cos);
        double evaluateY = DifAreaEvaluation.Yevalate(carPoint.x, carPoint.y, sin, cos);
        point.x = carSignal.positionX + evaluateX;
        point.y = carSignal.positionY + evaluateY;
        return point;
    }

    /**
     * This uses the same rotation as the RTK version but with a bearing given in degrees. It
     * writes the result into offSetPoint and returns that same object, so callers must pass a new
     * point each time.
     */
    private RealMapPoint getTruePoint(double angleWithNorth, RealMapPoint carPoint,RealMapPoint offSetPoint) {

        double angle = DifAreaEvaluation.Angle(angleWithNorth, Math.PI);
        double sin = Math.sin(angle);
        double cos = Math.cos(angle);
        double evaluateX = DifAreaEvaluation.Xevalate(offSetPoint.x, offSetPoint.y, sin, cos);
        double evaluateY = DifAreaEvaluation.Yevalate(offSetPoint.x, offSetPoint.y, sin, cos);
        offSetPoint.x = carPoint.x + evaluateX;
        offSetPoint.y = carPoint.y + evaluateY;

        return offSetPoint;
    }

    /**
     * Inclusive box test; a point exactly on the box border counts as inside.
     */
    private boolean isBetweenMinMax(Map<String, Double> minMaxXY, RealMapPoint carBodyPoint) {
        double x = carBodyPoint.x;
        double y = carBodyPoint.y;
        if (x < minMaxXY.get("minX") || x > minMaxXY.get("maxX") || y < minMaxXY.get("minY") || y > minMaxXY.get("maxY")) {
            return false;
        }
        return true;
    }

    /**
     * Even-odd ray test: each polygon edge that straddles the point's height toggles the flag when
     * the point lies left of the edge's x at that height. A null corner list gives false.
     */
    private boolean isInArea(List<RealMapPoint> polyCorners, RealMapPoint pt) {
        if(polyCorners == null){
            return false;
        }
        boolean flag = false;
        for (int i = 0; i < polyCorners.size(); i++) {
            // The index wraps so the last corner joins back to the first, closing the polygon.
            int j = i == polyCorners.size() - 1 ? 0 : i + 1;
            RealMapPoint p1 = polyCorners.get(i);
            RealMapPoint p2 = polyCorners.get(j);
            // Using strict > on both ends means a vertex exactly at the point's height is counted
            // for only one of its two edges, and horizontal edges never straddle.
            boolean miniF = p1.y > pt.y;
            boolean maxiF = p2.y > pt.y;

            if (miniF != maxiF) {
                // The edge's x at the point's height comes from DifAreaEvaluation.Aevalate; it is
                // reached only for straddling edges.
                double xPoint = DifAreaEvaluation.Aevalate(p1.x, p1.y, p2.x, p2.y, pt.y);
                if (pt.x < xPoint) {
                    flag = !flag;
                }
            }
        }
        return flag;
    }
}
