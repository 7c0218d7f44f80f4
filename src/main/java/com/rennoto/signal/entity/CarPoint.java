/*
 * A body point in x/y coordinates with a type index, a judge flag, and the project areas it falls
 * in, recorded by addArea.
 */
package com.rennoto.signal.entity;

import com.rennoto.signal.enums.CAR_BODY_POINT;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 车身坐标
 */
public class CarPoint {

    /**
     * x坐标
     */
    public double x;
    /**
     * y坐标
     */
    public double y;
    /**
     * 类型索引
     * @see com.rennoto.signal.enums.CAR_BODY_POINT#getIndex()
     */
    public int typeIndex;

    /**
     * Until addArea succeeds, areaName stays "0" and projectIndex -1; these three area fields are
     * transient and not serialized.
     */
    public transient String areaName = "0";
    public transient Map<Integer, String> areaNameMap;
    public transient int projectIndex = -1;
    public boolean forJudge;


    public CarPoint() {
    }

    public CarPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * typeIndex is stored as the enum's index, so passing a null type throws.
     */
    public CarPoint(double x, double y, CAR_BODY_POINT typeIndex, boolean forJudge) {
        this.x = x;
        this.y = y;
        this.typeIndex = typeIndex.getIndex();
        this.forJudge = forJudge;
    }

    public CarPoint(double x, double y, CAR_BODY_POINT typeIndex, boolean forJudge, int projectIndex) {
        this.x = x;
        this.y = y;
        this.typeIndex = typeIndex.getIndex();
        this.forJudge = forJudge;
        this.projectIndex = projectIndex;
    }

    public CarPoint deepClone() {
        return new CarPoint(this);
    }

    /**
     * Copies every field, but areaNameMap is the same map object, so once it exists, addArea on
     * either point updates the map both hold.
     */
    public CarPoint(CarPoint src) {
        this.x = src.x;
        this.y = src.y;
        this.typeIndex = src.typeIndex;
        this.forJudge = src.forJudge;
        this.areaName = src.areaName;
        this.areaNameMap = src.areaNameMap;
        this.projectIndex = src.projectIndex;
    }

    public void setXY(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void setType(CAR_BODY_POINT typeIndex) {
        this.typeIndex = typeIndex.getIndex();
    }

    public void setForJudge(boolean forJudge) {
        this.forJudge = forJudge;
    }

    public void addArea(int projectIndex, String areaName){
        if (areaName == null || areaName.length() == 0) {
            return;
        }

        // The first area added becomes the primary one; later calls only add to the map. For
        // addArea(3, "A") then addArea(5, "B"), projectIndex is 3, areaName is "A", and the map
        // holds 3 to A then 5 to B; a repeated project key overwrites its name.
        if (this.projectIndex == -1) {
            this.projectIndex = projectIndex;
            this.areaName = areaName;
        }
        if (areaNameMap == null) {
            areaNameMap = new LinkedHashMap<>();
        }
        areaNameMap.put(projectIndex, areaName);

    }
}
