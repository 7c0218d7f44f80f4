/*
 * Serializable project within a HighMap holding its arrow areas, a description and a
 * gap-correction flag. HighMap.setProjectIndex fills both index and the transient projectIndex
 * with its list position.
 */
package com.zalvibex.studentapp.mapback.entity.map;

import java.io.Serializable;
import java.util.List;

public class HighMapProject implements Serializable {
    // 项目名称
    public String prjectName;
    // 项目的箭头区域
    public List<HighMapArea> areaList;
    // 项目描述
    public String description;
    public int index;
//Project的排序 从零开始
    public transient int projectIndex;
    //是否纠偏
    public boolean isCorrectGap;

    //Project的排序 从零开始
    public void setProjectIndex(int index) {
        projectIndex = index;
    }



}
