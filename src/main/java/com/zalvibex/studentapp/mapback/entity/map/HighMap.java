/*
 * Map description holding named projects, each with arrow areas, plus the underlying RealMap.
 * getAllArea flattens the areas marked forJudge across all projects into a list cached in a
 * transient field and stamps each area with its project's position. clearCache drops that list so
 * the next call rebuilds it, which is needed after projectList or an area's forJudge changes.
 */
package com.zalvibex.studentapp.mapback.entity.map;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 地图结构体
 */
public class HighMap implements Serializable {
    // 地图名称
    public String mapName;
    // 地图的项目
    public List<HighMapProject> projectList;
    // 实际地图
    public RealMap realMap;

    public void clearCache(){
        allAreas=null;
    }

    // 缓存：所有箭头区域
    private transient List<HighMapArea> allAreas;

    /**
     * Writes each project's list position into both projectIndex and index; a null entry is
     * skipped but still uses up its position.
     */
    public void setProjectIndex() {
        if (projectList != null) {
            for (int i = 0; i < projectList.size(); i++) {
                if (projectList.get(i) != null) {
                    projectList.get(i).setProjectIndex(i);
                    projectList.get(i).index = i;
                }
            }
        }
    }

    // 获取所有箭头区域
    public List<HighMapArea> getAllArea() {
        // Built only on the first call after construction or clearCache; later calls return the
        // same list object.
        if (allAreas == null) {
            allAreas = new ArrayList<>();
            if (projectList != null) {
                setProjectIndex();
                for (HighMapProject project : projectList) {
                    if (project == null) {
                        continue;
                    }
                    if (project.areaList == null) {
                        continue;
                    }
                    for (HighMapArea highMapArea : project.areaList) {
                        if (highMapArea != null && highMapArea.forJudge) {
                            // Copies the position just assigned by setProjectIndex; an area object
                            // listed under two projects ends with the later project's position.
                            highMapArea.setProjectIndex(project.projectIndex);
                            allAreas.add(highMapArea);
                        }
                    }
                }
            }
        }
        return allAreas;
    }
}
