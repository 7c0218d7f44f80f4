/*
 * Builds display names and map geometry for exam projects. GetNameByProject turns an
 * OPERATION_TYPE into its Chinese label with a single switch. setRealMapByHighMap walks a
 * HighMap's project list, asks Ke2RealMapHelper for the real-map parts of each project and appends
 * them to the map's RealMap. Both methods are static and keep no state of their own; the only
 * state they touch is the HighMap passed in.
 */
package com.zalvibex.studentapp.mapback.common;

import android.text.TextUtils;

import com.zalvibex.studentapp.mapback.entity.map.HighMap;
import com.zalvibex.studentapp.mapback.entity.map.HighMapProject;
import com.zalvibex.studentapp.mapback.entity.map.RealMap;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPart;
import com.zalvibex.studentapp.mapback.enums.OPERATION_TYPE;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目数据帮助类
 */
public class ProjectHelper {
    private static final String TAG = "ProjectHelper";

    /**
     * 根据枚举类型获取名称
     */
    public static String GetNameByProject(OPERATION_TYPE type) {
        // Starts empty so that any constant without a case, via the default branch, yields an
        // empty string rather than null. Passing a null type throws NullPointerException when the
        // switch reads the enum.
        String s = "";
        switch (type) {
            case VEHICLE_START:
                s = "起步";
                break;
            case STRAIGHTLINE_DRIVING:
                s = "直线行驶";
                break;
            case REDUCE_SPEED:
                s = "减速让行";
                break;
            case TRUN_STRAIGHT:
                s = "路口直行";
                break;
            case TRUN_LEFT:
                s = "路口左转";
                break;
            case TRUN_RIGHT:
                s = "路口右转";
                break;
            case AROUND_ISLAND:
                s = "环岛";
                break;
            case LOW_LIMITSPEED:
                s = "最低限速";
                break;
            case THROUGH_CROSSWALK:
                s = "通过人行横道";
                break;
            case THROUGH_TUNNEL:
                s = "通过隧道";
                break;
            case THROUGH_BUSSTATION:
                s = "通过公交站";
                break;
            case THROUGH_SCHOOL:
                s = "通过学校区域";
                break;
            case TRUN_AROUND:
                s = "掉头";
                break;
            case MEETING:
                s = "会车";
                break;
            case OVER_TAKE:
                s = "超车";
                break;
            case PULL_OVER:
                s = "靠边停车";
                break;
            case PREPARATION_WITH_GETON:
                s = "上车准备";
                break;
            case SIMULATED_LIGHT_RANDOM:
                s = "灯光模拟";
                break;
            case CHANGE_LINES:
                s = "变更车道";
                break;
            case ADD_GEAR:
                s = "加档";
                break;
            case DEC_GEAR:
                s = "减档";
                break;
            case SHIFT_GEAR:
                s = "加减档";
                break;


            case BACK_IN_CAR:

                s = "倒车入库";
                break;
            case FLANK_PARKING:

                s = "侧方停车";
                break;
            case ACCE_ROAD:

                s = "加速路段";
                break;
            case CURVE_DRIVING:

                s = "曲线行驶";
                break;
            case CORNER_TURN:

                s = "直角转弯";
                break;

            case HILL_START:
                s = "坡道定点起步";
                break;
            case SPECIAL_PROJECT:
                s = "特殊项目";
                break;

            case SUBTWO_COMPRE_EVALUATION:

                s = "综合评判";
                break;
            case EMPTY_PLAY_SOUND_PROJECT:

                s = "提示语音项目";
                break;
            case MIDWAY_PULL_OVER:

                s = "中途靠边停车";
                break;
            case RED_GREEN_LIGHT_TRUN_LEFT:

                s = "红绿灯左转";
                break;
            case RED_GREEN_LIGHT_TRUN_RIGHT:

                s = "红绿灯右转";
                break;

            case STOP_TAKE_CARD:

                s = "停车取卡";
                break;

            default:
                break;


        }
        // Callers always get a non-null string; for example SHIFT_GEAR gives "加减档", while a
        // constant with no case gives "".
        return s;

    }


    /**
     * 根据HighMap设置RealMap
     */
    public static void setRealMapByHighMap(HighMap map) {
        // With no projects there is nothing to do, and the map, including any existing realMap, is
        // left untouched.
        if (map == null || map.projectList == null || map.projectList.size() == 0) {
            return;
        }
        // A RealMap is created only when none exists. An existing one keeps its partList, so
        // calling this method twice on the same map appends each project's parts again.
        if (map.realMap == null) {
            map.realMap = new RealMap();
            map.realMap.partList = new ArrayList<>();
        }
        for (HighMapProject project : map.projectList) {
            if (project == null || project.areaList == null) {
                continue;
            }
            // Projects whose description contains the marker "&1" are skipped. A null or empty
            // description counts as unmarked, so those projects are converted.
            if (TextUtils.isEmpty(project.description) || !project.description.contains("&1")) {
                try {
                    // Each project's parts are computed from its own name and area list against
                    // the baseLocation shared by the map's RealMap.
                    List<RealMapPart> realMapParts = Ke2RealMapHelper.getProjectRealMapPart(project.prjectName, project.areaList, map.realMap.baseLocation);
                    if (realMapParts != null) {
                        map.realMap.partList.addAll(realMapParts);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
