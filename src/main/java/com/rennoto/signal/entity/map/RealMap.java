/*
 * Describes a surveyed map as typed parts made of points, plus a base location that
 * generateRelativeCoordinate uses to give each point x, y, z relative to it.
 */
package com.rennoto.signal.entity.map;

import java.util.List;

public class RealMap {
    public String mapName;
    public String correlateBaseStationId;
    public RealMapPoint baseLocation;
    public List<RealMapPart> partList;

    public RealMap() {
    }

    /**
     * Values stored in RealMapPart.type.
     */
    public static final transient int PART_TYPE_LINE = 0;
    public static final transient int PART_TYPE_CIRCLE = 1;
    public static final transient int PART_TYPE_POLYGON = 2;
    public static final transient int PART_TYPE_LAWN = 3;
    public static final transient int PART_TYPE_DASHED = 4;
    public static final transient int PART_TYPE_CROSSWALK = 5;
    public static final transient int PART_TYPE_STOP_LINE = 6;
    public static final transient int PART_TYPE_NO_PARKING_AREA = 7;
    public static final transient int PART_TYPE_TRAFFIC_MARKINGS = 8;

    /**
     * 生成相对坐标
     */
    public void generateRelativeCoordinate() {
        if (partList != null && baseLocation != null) {
            for (RealMapPart part : partList) {
                if (part != null && part.pointList != null)
                    for (RealMapPoint point : part.pointList) {
                        if (point == null) continue;
                        // Each point skips the conversion when it was last converted against the
                        // same base, so repeating this call with an unchanged base does little
                        // work.
                        point.generateRelativeCoordinate(baseLocation);
                    }
            }
        }
    }
}
