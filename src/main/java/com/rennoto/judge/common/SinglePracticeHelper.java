/*
 * Decides, for a practice item given as an OPERATION_TYPE, whether data collection may start and
 * whether signals may be refreshed, judged from the area names that the car's body points report.
 * Each listed item is tied to an area-name code such as "H", "BCT" or "BMRD". Both deciders pass
 * that code to OnePointInnerRegion2, which scans the carBodyData judge points and skips the two
 * outer mirror points. isCanStart also reads the head-center and tail-center points from
 * h2Signal.judgePoints to catch a car entering the item's first area. All methods are static and
 * keep no state.
 */
package com.rennoto.judge.common;

import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.enums.CAR_BODY_POINT;

public class SinglePracticeHelper {
    /**
     *
     * @param type  项目
     * @param ms    信号
     * @return  true表示可以开始采集
     */
    public static boolean isCanStart(OPERATION_TYPE type, MixSignal ms){
        // Collection is refused outright when the type, the signal, its h2Signal or its judge
        // point map is null; every path past this guard ends in true unless a region check below
        // returns false.
        if(type != null && ms != null && ms.h2Signal != null && ms.h2Signal.judgePoints != null){
            // Head-center and tail-center area names drive the entry rule: the item may start when
            // the head has reached the item's first area while the tail has not. The
            // constant-first equals on the tail lets a null tail area pass that test.
            String areaName = ms.h2Signal.judgePoints.get(CAR_BODY_POINT.HEAD_CENTER).areaName;//车头中区域名字
            String area = ms.h2Signal.judgePoints.get(CAR_BODY_POINT.TRAIL_CENTER).areaName;//车尾中区域名字
            // Per item, the entry rule is tried first, then the clear rule: if any counted point
            // sits in an area whose name contains the item's code, collection is refused. For
            // HILL_START, head in "H1" and tail in "H2" gives true at once, while head and tail
            // both in "H2" fail the entry rule and the check on "H" then returns false.
            if(type == OPERATION_TYPE.HILL_START){
                if(areaName.equals("H1") && !"H1".equals(area)){
                    return true;
                }
                // The code is matched by substring, so "H" is also found in names like "BHS1"; a
                // point in any such area blocks the start.
                if (OnePointInnerRegion2(ms,"H"))
                    return false;
            }else if(type == OPERATION_TYPE.FLANK_PARKING){
                // FLANK_PARKING, BACK_IN_CAR and B_PILE_EXAM have no entry rule, so for them
                // collection starts only once no counted point lies in a matching area.
                if (OnePointInnerRegion2(ms,"F"))
                    return false;
            } else if(type == OPERATION_TYPE.CURVE_DRIVING){
                if(areaName.equals("C1") && !"C1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"C"))
                    return false;
            } else if(type == OPERATION_TYPE.MN_RAIN_DRIVE){
                if(areaName.equals("MRD1") && !"MRD1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"MRD"))
                    return false;
            } else if(type == OPERATION_TYPE.MN_WETROAD_DRIVE){
                if(areaName.equals("MWD1") && !"MWD1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"MWD"))
                    return false;
            } else if(type == OPERATION_TYPE.MN_TUNNEL_DRIVE_TWO){
                if(areaName.equals("MTDST1") && !"MTDST1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"MTDST"))
                    return false;
            } else if(type == OPERATION_TYPE.MN_TUNNEL_DRIVE){
                if(areaName.equals("MTDS1") && !"MTDS1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"MTD"))
                    return false;
            } else if(type == OPERATION_TYPE.CORNER_TURN){
                if(areaName.equals("T1") && !"T1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"T"))
                    return false;
            } else if(type == OPERATION_TYPE.STOP_TAKE_CARD){
                if(areaName.equals("S1") && !"S1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"S"))
                    return false;
            } else if(type == OPERATION_TYPE.BACK_IN_CAR){
                if (OnePointInnerRegion2(ms,"B"))
                    return false;
            } else if(type == OPERATION_TYPE.B_PILE_EXAM){
                if (OnePointInnerRegion2(ms,"BPE"))
                    return false;
            } else if(type == OPERATION_TYPE.B_HILL_START){
                if(areaName.equals("BHS1") && !"BHS1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BHS"))
                    return false;
            } else if(type == OPERATION_TYPE.B_CORNER_TURN){
                if(areaName.equals("BCT1") && !"BCT1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BCT"))
                    return false;
            } else if(type == OPERATION_TYPE.B_FLANK_PARKING){
                if(areaName.equals("BFP1") && !"BFP1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BFP"))
                    return false;
            } else if(type == OPERATION_TYPE.B_NARROW_TURNAROUND){
                if(areaName.equals("BNT0") && "0".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BNT"))
                    return false;
            } else if(type == OPERATION_TYPE.B_CURVE_DRIVING){
                if(areaName.equals("BCD1") && !"BCD1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BCD"))
                    return false;
            } else if(type == OPERATION_TYPE.STOP_END_REGION){
                if(areaName.equals("SERE0") && !"SERE0".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"SERE"))
                    return false;
            } else if(type == OPERATION_TYPE.B_HALF_BRIDGE){
                if(areaName.equals("BHB1") && !"BHB1".equals(area)){
                    return true;
                }
                // The clear rule here searches for "BH", which also occurs in the "BHS", "BHD" and
                // "BHB" area names used by other items.
                if (OnePointInnerRegion2(ms,"BH"))
                    return false;
            } else if(type == OPERATION_TYPE.B_LIMITE_DOOR){
                if(areaName.equals("BLD1") && !"BLD1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BLD"))
                    return false;
            } else if(type == OPERATION_TYPE.B_CROSS_OBSTACLE){
                if(areaName.equals("BCO1") && !"BCO1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BCO"))
                    return false;
            } else if(type == OPERATION_TYPE.B_FLUCTUATION_DRIVE){
                if(areaName.equals("BFD1") && !"BFD1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BFD"))
                    return false;
            } else if(type == OPERATION_TYPE.B_MN_HIGHWAY_DRIVE){
                if(areaName.equals("BHD0") && !"BHD0".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BHD"))
                    return false;
            } else if(type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE){
                if(areaName.equals("BMD1") && !"BMD1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BMD"))
                    return false;
            } else if(type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE_LANE_ONE){
                if(areaName.equals("BMDLO1") && !"BMDLO1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BMDL"))
                    return false;
            } else if(type == OPERATION_TYPE.B_MN_TUNNEL_DRIVE){
                if(areaName.equals("BMTD1") && !"BMTD1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BMTD"))
                    return false;
            } else if(type == OPERATION_TYPE.B_MN_RAIN_DRIVE){
                if(areaName.equals("BMRD1") && !"BMRD1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BMRD"))
                    return false;
            } else if(type == OPERATION_TYPE.B_MN_WETROAD_DRIVE){
                if(areaName.equals("BMWD1") && !"BMWD1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BMWD"))
                    return false;
            } else if(type == OPERATION_TYPE.B_MN_EMERGENCE){
                if(areaName.equals("BME1") && !"BME1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BME"))
                    return false;
            } else if(type == OPERATION_TYPE.B_MN_OBSTACLE){
                if(areaName.equals("BMO1") && !"BMO1".equals(area)){
                    return true;
                }
                if (OnePointInnerRegion2(ms,"BMO"))
                    return false;
            }
            // Reached when the type matched no branch or its region check found no counted point
            // in a matching area, so with non-null input an unlisted type may always start.
            return true;
        }
        return false;
    }

    /**
     * 是否可以刷新信号
     * @param type  项目
     * @param ms    信号
     * @return true 表示可以
     */
    public static boolean isCanRefreshSingal(OPERATION_TYPE type, MixSignal ms) {
        // Refresh is allowed only while the car is inside the item's region: each branch returns
        // true when some counted point lies in an area whose name contains the item's code. This
        // is the same code and the same test that make isCanStart refuse collection. Unlike
        // isCanStart, no h2Signal check is made here.
        if(type != null && ms != null){
            if(type == OPERATION_TYPE.HILL_START){
                if (OnePointInnerRegion2(ms,"H"))
                    return true;
            }else if(type == OPERATION_TYPE.FLANK_PARKING){
                if (OnePointInnerRegion2(ms,"F"))
                    return true;
            } else if(type == OPERATION_TYPE.CURVE_DRIVING){
                if (OnePointInnerRegion2(ms,"C"))
                    return true;
            } else if(type == OPERATION_TYPE.MN_RAIN_DRIVE){
                if (OnePointInnerRegion2(ms,"MRD"))
                    return true;
            } else if(type == OPERATION_TYPE.MN_WETROAD_DRIVE){
                if (OnePointInnerRegion2(ms,"MWD"))
                    return true;
            } else if(type == OPERATION_TYPE.MN_TUNNEL_DRIVE_TWO){
                if (OnePointInnerRegion2(ms,"MTDST"))
                    return true;
            } else if(type == OPERATION_TYPE.MN_TUNNEL_DRIVE){
                if (OnePointInnerRegion2(ms,"MTD"))
                    return true;
            } else if(type == OPERATION_TYPE.CORNER_TURN){
                if (OnePointInnerRegion2(ms,"T"))
                    return true;
            } else if(type == OPERATION_TYPE.STOP_TAKE_CARD){
                if (OnePointInnerRegion2(ms,"S"))
                    return true;
            } else if(type == OPERATION_TYPE.BACK_IN_CAR){
                if (OnePointInnerRegion2(ms,"B"))
                    return true;
            } else if(type == OPERATION_TYPE.B_PILE_EXAM){
                if (OnePointInnerRegion2(ms,"BPE"))
                    return true;
            } else if(type == OPERATION_TYPE.B_HILL_START){
                if (OnePointInnerRegion2(ms,"BHS"))
                    return true;
            } else if(type == OPERATION_TYPE.B_CORNER_TURN){
                if (OnePointInnerRegion2(ms,"BCT"))
                    return true;
            } else if(type == OPERATION_TYPE.B_FLANK_PARKING){
                if (OnePointInnerRegion2(ms,"BFP"))
                    return true;
            } else if(type == OPERATION_TYPE.B_NARROW_TURNAROUND){
                if (OnePointInnerRegion2(ms,"BNT"))
                    return true;
            } else if(type == OPERATION_TYPE.B_CURVE_DRIVING){
                if (OnePointInnerRegion2(ms,"BCD"))
                    return true;
            } else if(type == OPERATION_TYPE.STOP_END_REGION){
                if (OnePointInnerRegion2(ms,"SERE"))
                    return true;
            } else if(type == OPERATION_TYPE.B_HALF_BRIDGE){
                if (OnePointInnerRegion2(ms,"BH"))
                    return true;
            } else if(type == OPERATION_TYPE.B_LIMITE_DOOR){
                if (OnePointInnerRegion2(ms,"BLD"))
                    return true;
            } else if(type == OPERATION_TYPE.B_CROSS_OBSTACLE){
                if (OnePointInnerRegion2(ms,"BCO"))
                    return true;
            } else if(type == OPERATION_TYPE.B_FLUCTUATION_DRIVE){
                if (OnePointInnerRegion2(ms,"BFD"))
                    return true;
            } else if(type == OPERATION_TYPE.B_MN_HIGHWAY_DRIVE){
                if (OnePointInnerRegion2(ms,"BHD"))
                    return true;
            } else if(type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE){
                if (OnePointInnerRegion2(ms,"BMD"))
                    return true;
            } else if(type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE_LANE_ONE){
                if (OnePointInnerRegion2(ms,"BMDL"))
                    return true;
            } else if(type == OPERATION_TYPE.B_MN_TUNNEL_DRIVE){
                // B_MN_TUNNEL_DRIVE allows refresh without any region check.
                return true;
            } else if(type == OPERATION_TYPE.B_MN_RAIN_DRIVE){
                if (OnePointInnerRegion2(ms,"BMRD"))
                    return true;
            } else if(type == OPERATION_TYPE.B_MN_WETROAD_DRIVE){
                if (OnePointInnerRegion2(ms,"BMWD"))
                    return true;
            } else if(type == OPERATION_TYPE.B_MN_EMERGENCE){
                if (OnePointInnerRegion2(ms,"BME"))
                    return true;
            } else if(type == OPERATION_TYPE.B_MN_OBSTACLE){
                if (OnePointInnerRegion2(ms,"BMO"))
                    return true;
            }
        }
        // A null type or signal, an unlisted type, or no counted point in the item's region all
        // give false.
        return false;
    }
    /**
     * 区域内
     */
    public static boolean OnePointInnerRegion(MixSignal ms,String str){
        // Exact, case-sensitive match of the area name against str over every judge point,
        // including the mirror points; null points and null area names are skipped, and the first
        // hit returns true.
        for (CarPoint tempPoint : ms.carBodyData.getJudgePoints()) {
            if (tempPoint != null && tempPoint.areaName != null && tempPoint.areaName.equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 区域内（不计左右后视镜外侧点）
     */
    public static boolean OnePointInnerRegion2(MixSignal ms, String str){
        // Used by both deciders above; a null point falls through the two mirror checks and is
        // then skipped by the null test at the substring match.
        for (CarPoint tempPoint : ms.carBodyData.getJudgePoints()) {
            // Points on the outer side of the left and right mirrors are ignored, so only the
            // other body points decide whether the car is in the region.
            if (tempPoint != null && CAR_BODY_POINT.LEFT_MIRROR_OUTSIDE == CAR_BODY_POINT.forValue(tempPoint.typeIndex)){
                continue;
            }
            if (tempPoint != null && CAR_BODY_POINT.RIGHT_MIRROR_OUTSIDE == CAR_BODY_POINT.forValue(tempPoint.typeIndex)){
                continue;
            }
            // Substring match: with str "BMD", a point in "BMDLO1" counts as well as one in
            // "BMD1".
            if (tempPoint != null && tempPoint.areaName != null && tempPoint.areaName.contains(str)) {
                return true;
            }
        }
        return false;
    }
}
