/*
 * Drawable map made of typed parts around a base location. generateRelativeCoordinate converts
 * each part point's latitude, longitude and height into local offsets from baseLocation, skipping
 * null parts, null point lists and null points. It does nothing when partList or baseLocation is
 * null. The PART_TYPE constants are the values used in RealMapPart.type.
 */
package com.zalvibex.studentapp.mapback.entity.map;

import java.io.Serializable;
import java.util.List;

/**
 * 实际地图
 */
public class RealMap implements Serializable {
    public static final transient int PART_TYPE_LINE = 0;
    public static final transient int PART_TYPE_CIRCLE = 1;
    public static final transient int PART_TYPE_POLYGON = 2;
    public static final transient int PART_TYPE_LAWN = 3;
    public static final transient int PART_TYPE_DASHED = 4;
    public static final transient int PART_TYPE_CROSSWALK = 5;
    public static final transient int PART_TYPE_STOP_LINE = 6;
    public static final transient int PART_TYPE_NO_PARKING_AREA = 7;//禁停区
    public static final transient int PART_TYPE_TRAFFIC_MARKINGS = 8; // 地面交通标线


    public String mapName;
    // 实际地图的构成
    public List<RealMapPart> partList;
    // 地图中心点地点
    public RealMapPoint baseLocation;
    // 地图关联的基站地址
    public String correlateBaseStationId;

    //生成相对坐标
    public void generateRelativeCoordinate(){
        if (partList != null && baseLocation != null){
            for (RealMapPart part : partList) {
                if (part == null || part.pointList == null){continue;}
                for (RealMapPoint point : part.pointList) {
                    if (point == null){continue;}
                    // Each point remembers the base it last used, so calling this again with an
                    // unchanged base skips the conversion for every point.
                    point.generateRelativeCoordinate(baseLocation);
                }
            }
        }
    }
}
