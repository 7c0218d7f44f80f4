/*
 * Represents one point of the car outline in x/y coordinates, tagged with a point type index, a
 * judge flag and the project areas it belongs to. addArea records area names per project index and
 * remembers the first one as the point's default, and deepClone copies the point through the copy
 * constructor.
 */
package com.zalvibex.studentapp.mapback.entity;

import com.zalvibex.studentapp.mapback.enums.CAR_BODY_POINT;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class CarPoint implements Serializable {

    public double x;
    public double y;
    public int typeIndex;
    public boolean forJudge;

    /**
     * Java serialization skips transient fields and does not run field initializers on
     * deserialization, so a restored point has null here and 0 in projectIndex.
     */
    public transient String areaName = "0";//默认触发区域为0

    public transient Map<Integer, String> areaNameMap;
    /**
     * 对应项目索引
     */
    public transient int projectIndex = -1;

    public CarPoint() {
    }

    public CarPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public CarPoint(double x, double y, CAR_BODY_POINT type, boolean forJudge) {
        this.x = x;
        this.y = y;
        this.typeIndex = type.getIndex();
        this.forJudge = forJudge;
    }

    public CarPoint(double x, double y, CAR_BODY_POINT type, boolean forJudge, int projectIndex) {
        this.x = x;
        this.y = y;
        this.typeIndex = type.getIndex();
        this.forJudge = forJudge;
        this.projectIndex = projectIndex;
    }

    /**
     * When areaNameMap is already set, the copy refers to the same map instance, so later addArea
     * calls on either point show up in both.
     */
    public CarPoint(CarPoint point) {
        x = point.x;
        y = point.y;
        typeIndex = point.typeIndex;
        forJudge = point.forJudge;
        areaName = point.areaName;
        areaNameMap = point.areaNameMap;
        projectIndex = point.projectIndex;
    }

    public void setXY(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void setType(CAR_BODY_POINT type) {
        typeIndex = type.getIndex();
    }

    public void setForJudge(boolean forJudge){
        this.forJudge = forJudge;
    }

    public void addArea(int index, String areaName){
        if (areaName == null || areaName.length() == 0){
            return;
        }
        // Only the first area added while projectIndex is still -1 sets the default. For example,
        // addArea(2,"A") followed by addArea(5,"B") leaves projectIndex 2 and areaName "A", while
        // the map holds both entries; a repeated index replaces its name.
        if (projectIndex == -1){
            projectIndex = index;
            this.areaName = areaName;
        }
        if (areaNameMap == null){
            areaNameMap = new LinkedHashMap<>();
        }
        areaNameMap.put(index, areaName);
    }

    public CarPoint deepClone(){
        return new CarPoint(this);
    }

}
