/*
 * Holds a vehicle model's body points, grouped by display area in a map, plus a separate list of
 * points that are not displayed, and derives from them a cached list of points used for judging.
 * getJudgePoints builds the cache on first use and clearJudgePoints drops it. The setters do not
 * touch the cache, so after points are replaced the cache is rebuilt only once clearJudgePoints is
 * called.
 */
package com.zalvibex.studentapp.mapback.entity;

import com.zalvibex.studentapp.mapback.enums.CAR_BODY_POINT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarModel implements Serializable {
    /**
     * Being transient, this is null after deserialization, and getJudgePoints then rebuilds it.
     */
    private transient List<CarPoint> judgePoints;//暂不序列化

    private Map<String, List<CarPoint>> displayPoints;

    public String modelName;
    /**
     * 车型统一编号
     */
    public String unityCarModeId;
    /**
     * 车型物理名称
     */
    public String realCarName;

    public List<CarPoint> getJudgePoints() {
        if (judgePoints == null) {
            judgePoints = new ArrayList<>();
            if (displayPoints != null) {
                for (List<CarPoint> area : displayPoints.values()) {
                    if (area == null) {
                        continue;
                    }
                    for (CarPoint point : area) {
                        if (point == null) {
                            continue;
                        }
                        // A point qualifies if its type is anything but GENERAL_POINT, or if it is
                        // a general point flagged forJudge; the same objects are added, not
                        // copies.
                        if (point.typeIndex != CAR_BODY_POINT.GENERAL_POINT.getIndex() || point.forJudge) {
                            judgePoints.add(point);
                        }
                    }
                }
            }
            if (notDisplayPoints != null) {
                for (CarPoint point : notDisplayPoints) {
                    if (point == null) {
                        continue;
                    }
                    if (point.typeIndex != CAR_BODY_POINT.GENERAL_POINT.getIndex() || point.forJudge) {
                        judgePoints.add(point);
                    }
                }
            }
        }
        return judgePoints;
    }

    public void clearJudgePoints() {
        judgePoints = null;
    }

    private List<CarPoint> notDisplayPoints;

    public void setDisplayPoints(Map<String, List<CarPoint>> displayPoints) {
        this.displayPoints = displayPoints;
    }

    public Map<String, List<CarPoint>> getDisplayPoints() {
        return displayPoints;
    }

    public void setNotDisplayPoints(List<CarPoint> notDisplayPoints) {
        this.notDisplayPoints = notDisplayPoints;
    }

    public List<CarPoint> getNotDisplayPoints() {
        return notDisplayPoints;
    }

    public List<CarPoint> getCarBodyPoints(){
        // Returns the stored list for the "车身" area itself, so changes made to it reach the model;
        // a missing area gives a fresh empty list instead.
        if (displayPoints == null || displayPoints.get("车身") == null){
            return new ArrayList<>();
        }
        return displayPoints.get("车身");
    }
}
