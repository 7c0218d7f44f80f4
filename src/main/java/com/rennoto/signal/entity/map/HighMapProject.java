/*
 * Groups a project's areas with its light configuration and the position it holds in
 * HighMap.projectList.
 */
package com.rennoto.signal.entity.map;

import com.rennoto.signal.entity.RedGreenLightConfig;

import java.util.List;

public class HighMapProject {
    public String prjectName;
    public String description;
    public List<HighMapArea> areaList;
    public RedGreenLightConfig lightConfig;
    public boolean isCorrectGap;
    /**
     * projectIndex and index both receive the list position from HighMap.setProjectIndex; only
     * index is non-transient and so kept by serialization.
     */
    public transient int projectIndex;
    public int index;

    @Deprecated
    public String redGreedLightAlias;

    public void setProjectIndex(int position) {
        this.projectIndex = position;
    }
}
