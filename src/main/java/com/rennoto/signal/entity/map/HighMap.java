/*
 * Holds a map's projects and their areas, tied to a RealMap whose baseLocation serves as the
 * reference point for local coordinates. getAllArea flattens the judged areas of every project
 * into one list, cached until clearCache is called, and first stamps each project with its list
 * position through setProjectIndex so each area can copy it. generateRelativeCoordinate walks
 * every area point and fills in whichever coordinate form it lacks, relative to that base.
 */
package com.rennoto.signal.entity.map;

import com.rennoto.signal.entity.Point;
import com.rennoto.signal.rtk.GnssUtils;

import java.util.ArrayList;
import java.util.List;

public class HighMap {
    public String mapName;
    public RealMap realMap;
    public List<HighMapProject> projectList;

    /**
     * Built lazily by getAllArea and transient, so Java serialization skips it; it does not
     * refresh itself when projectList or an areaList changes.
     */
    private transient List<HighMapArea> allAreas;

    public HighMap() {
    }

    /**
     * Call after editing projectList or any areaList so the next getAllArea rebuilds the list.
     */
    public void clearCache() {
        allAreas = null;
    }

    public void setProjectIndex() {
        if (projectList != null) {
            // Null entries are skipped but keep their slot, so the project at position 2 gets
            // index 2 even when position 1 is null.
            for (int i = 0; i < projectList.size(); i++) {
                if (projectList.get(i) != null) {
                    projectList.get(i).setProjectIndex(i);
                    projectList.get(i).index = i;
                }
            }
        }
    }

    public List<HighMapArea> getAllArea() {
        if (allAreas == null) {
            allAreas = new ArrayList<>();
            if (projectList != null) {
                // Indexes must be set before the loop because each area copies
                // project.projectIndex.
                setProjectIndex();
                for (HighMapProject project : projectList) {
                    if (project == null) {
                        continue;
                    }
                    List<HighMapArea> areaList = project.areaList;
                    if (areaList == null) {
                        continue;
                    }
                    for (HighMapArea area : areaList) {
                        // Areas with forJudge false are left out; the caller gets the cached list
                        // itself, so changes made to it persist until clearCache.
                        if (area != null && area.forJudge) {
                            area.setProjectIndex(project.projectIndex);
                            allAreas.add(area);
                        }
                    }
                }
            }
        }

        return allAreas;
    }

    /**
     * 生成相对坐标
     */
    public void generateRelativeCoordinate() {
        if (projectList != null && realMap != null && realMap.baseLocation != null) {
            for (HighMapProject highMapProject : projectList) {
                if (highMapProject == null || highMapProject.areaList == null) continue;
                for (HighMapArea area : highMapProject.areaList) {
                    if (area == null || area.areaPoints == null) continue;
                    for (Point point : area.areaPoints) {
                        if (point == null) continue;

                        double[] xyz = new double[3];
                        // A positive latitude marks the point as holding geodetic values, which
                        // are converted to x, y, z; otherwise x, y, z are taken as given and
                        // converted back into latitude, longitude and high.
                        if (point.latitude > 0) {
                            GnssUtils.geodetic2Enu(point.latitude, point.longitude, point.high, realMap.baseLocation.latitude, realMap.baseLocation.longitude, realMap.baseLocation.high, xyz);
                            point.x = xyz[0];
                            point.y = xyz[1];
                            point.z = xyz[2];
                        } else {
                            GnssUtils.enu2Geodetic(point.x, point.y, point.z, this.realMap.baseLocation.latitude, this.realMap.baseLocation.longitude, this.realMap.baseLocation.high,
                                    xyz);
                            point.latitude = xyz[0];
                            point.longitude = xyz[1];
                            point.high = xyz[2];
                        }
                    }
                }
            }
        }
    }
}
