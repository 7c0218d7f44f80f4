/*
 * Bundles RTK and car signals; the map, H2, H3, system GPS and body data fields are transient, so
 * serialization keeps only the first two.
 */
package com.rennoto.signal.entity;

import com.rennoto.signal.entity.map.RealMapPoint;

import java.util.List;
import java.util.Map;

public class MixSignal {

    public RtkCarSignal rtkCarSignal;
    public CarSignal carSignal;

    public transient Map<String, List<RealMapPoint>> realLineMap;
    public transient H2Signal h2Signal;
    public transient H3Signal h3Signal;
    public transient GpsSignal systemGpsSignal;
    /**
     * 车身数据
     */
    public transient CarModel carBodyData;
}
