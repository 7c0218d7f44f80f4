/*
 * Describes a car model's body points, grouped by name in displayPoints plus a separate
 * notDisplayPoints list, and derives from both the subset used for judging.
 */
package com.rennoto.signal.entity;

import com.rennoto.signal.enums.CAR_BODY_POINT;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CarModel {

    public String modelName;

    public String unityCarModeId;

    /**
     * 真实车系
     */
    public String realCarName;

    private Map<String, List<CarPoint>> displayPoints;
    private List<CarPoint> notDisplayPoints;
    /**
     * Cache filled by getJudgePoints and transient, so it is not serialized. Replacing either
     * point collection does not reset it, so call clearJudgePoints afterwards.
     */
    private transient List<CarPoint> judgePoints;

    public List<CarPoint> getJudgePoints() {
        // Built once: every display group in map iteration order, then the hidden points. Null
        // groups and null points are skipped.
        if (judgePoints == null) {
            judgePoints = new ArrayList<>();
            if (displayPoints != null) {
                for (List<CarPoint> carPointList : displayPoints.values()) {
                    if (carPointList == null) continue;
                    for (CarPoint carPoint : carPointList) {
                        if (carPoint == null)
                            continue;
                        // Points of any other type are kept whether or not forJudge is set.
                        if (carPoint.typeIndex == CAR_BODY_POINT.GENERAL_POINT.getIndex() && !carPoint.forJudge) // 普通点且不用于判定,则忽略
                            continue;
                        judgePoints.add(carPoint);
                    }
                }
            }
            if (notDisplayPoints != null) {
                for (CarPoint carPoint : notDisplayPoints) {
                    if (carPoint == null)
                        continue;
                    if (carPoint.typeIndex == CAR_BODY_POINT.GENERAL_POINT.getIndex() && !carPoint.forJudge)// 普通点且不用于判定,则忽略
                        continue;
                    judgePoints.add(carPoint);
                }
            }
        }
        return judgePoints;
    }

    public void clearJudgePoints() {
        judgePoints = null;
    }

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

    /**
     * Returns the map's own list under the car-body key, so changing it changes the model; without
     * that key, a fresh empty list is returned.
     */
    public List<CarPoint> getCarBodyPoints() {
        if (displayPoints != null && displayPoints.get("车身") != null)
            return displayPoints.get("车身");
        return new ArrayList<>();
    }
}
