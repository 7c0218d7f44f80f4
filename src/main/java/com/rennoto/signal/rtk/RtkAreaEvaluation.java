/*
 * Places a car model's points in map coordinates and tags body points with the map areas that
 * contain them. getCarTruePosition builds a new CarModel whose display and non-display points are
 * offset by getTruePoint from the car's heading and position. getBodyPointRegion and
 * checkVirtualRegion work on a model's judge points in place, calling addArea for each containing
 * area. The first takes its areas from a HighMap, and the second from a dynamic map keyed by
 * project index. Containment first checks the area's bounds with isBetweenMinMax and then runs the
 * crossing test in isInArea.
 */
package com.rennoto.signal.rtk;

import com.kczx.judge.Signal.DifAreaEvaluation;
import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.entity.RtkCarSignal;
import com.rennoto.signal.entity.map.HighMap;
import com.rennoto.signal.entity.map.HighMapArea;
import com.rennoto.signal.enums.CAR_BODY_POINT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RtkAreaEvaluation {
    private static RtkAreaEvaluation sInstance = null;

    public static RtkAreaEvaluation getInstance() {
        if (sInstance == null) {
            synchronized (RtkAreaEvaluation.class) {
                // The second check inside the lock stops a thread that waited on it from replacing
                // an instance another thread already created.
                if (sInstance == null) {
                    sInstance = new RtkAreaEvaluation();
                }
            }
        }
        return sInstance;
    }

    /**
     * 得到车辆真実位置
     *
     * @param rtkCarSignal 车辆状态
     * @param carModel    车辆模型
     * @return carModel
     */
    public CarModel getCarTruePosition(RtkCarSignal rtkCarSignal, CarModel carModel) {
        CarModel truePointModel = new CarModel();
        // A null model gives an empty CarModel, not null.
        if (carModel == null) {
            return truePointModel;
        }
        Map<String, List<CarPoint>> displayPoints = carModel.getDisplayPoints();
        if (displayPoints != null) {
            Map<String, List<CarPoint>> tempPoints = new HashMap<>();

            for (Map.Entry<String, List<CarPoint>> entry : displayPoints.entrySet()) {
                List<CarPoint> pointList = entry.getValue();
                // A null list leaves its key out of the result, and null points are dropped from
                // each list.
                if (pointList == null) {
                    continue;
                }
                List<CarPoint> truePointList = new ArrayList<>();
                for (CarPoint point : pointList) {
                    if (point == null) {
                        continue;
                    }
                    truePointList.add(getTruePoint(rtkCarSignal, point));
                }
                tempPoints.put(entry.getKey(), truePointList);
            }
            truePointModel.setDisplayPoints(tempPoints);
        }

        List<CarPoint> notDisplayPoints = carModel.getNotDisplayPoints();
        if (notDisplayPoints != null) {
            List<CarPoint> tempNotDisplayPoints = new ArrayList<>();
            for (CarPoint point : notDisplayPoints) {
                if (point == null) {
                    continue;
                }
                tempNotDisplayPoints.add(getTruePoint(rtkCarSignal, point));
            }
            truePointModel.setNotDisplayPoints(tempNotDisplayPoints);
        }
        return truePointModel;
    }


    /**
     * 车身点位所在区域，从绝对地图中遍历
     *
     * @param map 地图
     * @param carModel 车辆模型
     * @return Map<CAR_BODY_POINT, CarPoint>
     */
    public Map<CAR_BODY_POINT, CarPoint> getBodyPointRegion(HighMap map, CarModel carModel) {
        Map<CAR_BODY_POINT, CarPoint> bodyRegionMap = new HashMap<>();
        if (map == null || carModel == null) {
            return bodyRegionMap;
        }
        // Tags are added to the model's own judge points, and the result maps each point's
        // CAR_BODY_POINT to it. If two points share a typeIndex, only the later one is kept.
        List<CarPoint> judgePoints = carModel.getJudgePoints();
        if (judgePoints != null) {
            for (CarPoint point : judgePoints) {
                if (point == null) {
                    continue;
                }
                // getRegion returns null, not an empty list, when no area holds the point.
                List<HighMapArea> regionList = getRegion(map, point);
                if (regionList != null) {
                    for (HighMapArea area : regionList) {
                        point.addArea(area.projectIndex, area.areaName);
                    }
                }
                bodyRegionMap.put(CAR_BODY_POINT.forValue(point.typeIndex), point);
            }
        }
        return bodyRegionMap;
    }


    /**
     * 判断车身点位位于动态刷新的虚拟区域
     *
     * @param dynamicAreaMap 动态区域
     * @param carModel       车辆模型
     */
    public void checkVirtualRegion(ConcurrentHashMap<Integer, List<HighMapArea>> dynamicAreaMap, CarModel carModel) {
        // An empty dynamic map returns early and adds no tags.
        if (dynamicAreaMap == null || dynamicAreaMap.size() == 0 || carModel == null) {
            return;
        }
        List<CarPoint> judgePoints = carModel.getJudgePoints();
        if (judgePoints != null) {
            for (CarPoint point : judgePoints) {
                if (point == null) {
                    continue;
                }

                Iterator iterator = dynamicAreaMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, List<HighMapArea>> entry = (Map.Entry<Integer, List<HighMapArea>>) iterator.next();
                    // The tag uses the map key as the project index, whereas getBodyPointRegion
                    // uses each area's own projectIndex.
                    int projectIndex = entry.getKey();
                    List<HighMapArea> areaList = entry.getValue();

                    for (HighMapArea area : areaList) {
                        if (area == null) {
                            continue;
                        }

                        // Only areas passing isBetweenMinMax go on to the polygon test.
                        if (area.isBetweenMinMax(point.x, point.y)) {
                            if (isInArea(area, point)) {
                                point.addArea(projectIndex, area.areaName);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Combines the point with the sin and cos of Angle(heading + 90, PI) through Xevalate and
     * Yevalate, then adds the car's position to the result on a new CarPoint.
     */
    private CarPoint getTruePoint(RtkCarSignal rtkCarSignal, CarPoint point) {
        CarPoint transPoint = new CarPoint(point);
        //角度转弧度
        double angle = DifAreaEvaluation.Angle(rtkCarSignal.angleWithNorth + 90, Math.PI);

        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        //坐标加位移
        double deltaX = DifAreaEvaluation.Xevalate(transPoint.x, transPoint.y, sin, cos);
        double deltaY = DifAreaEvaluation.Yevalate(transPoint.x, transPoint.y, sin, cos);
        transPoint.x = rtkCarSignal.positionX + deltaX;
        transPoint.y = rtkCarSignal.positionY + deltaY;
        return transPoint;
    }


    /**
     * 点所在地图的区域
     *
     * @param map   地图
     * @param point 待测点
     * @return List<HighMapArea>
     */
    public List<HighMapArea> getRegion(HighMap map, CarPoint point) {
        // Stays null unless at least one area contains the point; the list is created on the first
        // match.
        List<HighMapArea> regionList = null;
        if (map == null || point == null) {
            return regionList;
        }
        List<HighMapArea> mapAreaList = map.getAllArea();
        for (HighMapArea area : mapAreaList) {
            if (area == null) {
                continue;
            }

            if (!area.isBetweenMinMax(point.x, point.y)) {
                continue;
            }
            if (isInArea(area, point)) {
                if (regionList == null) {
                    regionList = new ArrayList<>();
                }
                regionList.add(area);
            }
        }

        return regionList;
    }


    private boolean isInArea(HighMapArea area, CarPoint point) {
        List<Point> polygonPoints = area.getAreaPoints();
        // A null vertex list counts as outside; an empty one also returns false because the loop
        // never runs.
        if (polygonPoints == null) {
            return false;
        }

        // Even-odd crossing test: each edge that straddles point.y and whose crossing lies to the
        // right of the point flips flag. Example: for the square (0,0),(10,0),(10,10),(0,10) and
        // the point (5,5), only the edge at x=10 flips, so the point is inside.
        boolean flag = false;
        int count = polygonPoints.size();
        for (int i = 0; i < polygonPoints.size(); i++) {
            //第i点和其相邻点
            //首尾相邻
            int index = i == count - 1 ? 0 : i + 1;
            Point start = polygonPoints.get(i);
            Point end = polygonPoints.get(index);
            //待测点x在交点前（左边），flag取反
            boolean con1 = start.y > point.y;
            boolean con2 = end.y > point.y;
            // Strict > puts a vertex lying exactly on point.y on one side only, so it is counted
            // once, and horizontal edges never straddle.
            if (con1 != con2) {
                if (point.x < DifAreaEvaluation.Aevalate(start.x, start.y, end.x, end.y, point.y)) {
                    flag = !flag;
                }
            }
        }

        return flag;
    }
}
