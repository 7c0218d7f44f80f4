/*
 * Static checks on one MixSignal snapshot that answer two kinds of question: which named regions
 * the car's judge points occupy at a given layer index, and simple geometric tests between car
 * points, segments and polygons. Tyre and named-point queries read the map
 * signal.h2Signal.judgePoints, which is keyed by CAR_BODY_POINT. Whole-body queries walk the list
 * from signal.carBodyData.getJudgePoints(), and the geometric tests read the named polygons from
 * carBodyData.getDisplayPoints(). Each CarPoint has a per-layer region name in areaNameMap and a
 * single top-level areaName tied to projectIndex, and the string "0" stands for "no region". The
 * geometry itself is passed to HightArithmetic, so these methods only gather points and combine
 * the answers.
 */
package com.rennoto.judge.common;

import android.text.TextUtils;
import android.util.Log;

import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.H2Signal;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.enums.CAR_BODY_POINT;
import com.rennoto.signal.enums.WHEEL_POSITION;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields. Every method is static and keeps no state between calls, so the methods can be
 * called in any order on the same signal.
 */
public class Ke2AreaHelper {


    /**
     * 获取指定车轮位置的轮胎点所在区域，无区域时为 "0"
     *
     * @param signal
     * @param position
     * @param index    层
     * @return
     */
    public static List<String> GetAllWheelsRegion(MixSignal signal, String position, int index) {
        // Parsed before any null check. A null position throws NullPointerException and a name
        // that is not a WHEEL_POSITION constant throws IllegalArgumentException, even when signal
        // itself is null.
        WHEEL_POSITION wp = Enum.valueOf(WHEEL_POSITION.class, position);
        // Filled in a fixed order: left front, left rear, right front, right rear, with the inside
        // point before the outside point. Callers can therefore read slots by position; the
        // selector FRONT, for example, yields LF-inside, LF-outside, RF-inside, RF-outside.
        List<String> ret = new ArrayList<>();
        // Missing signal data gives an empty list rather than "0" placeholders. Callers cannot
        // tell this apart from a selector that matched none of the four wheel groups.
        if (null == signal || null == signal.h2Signal || null == signal.h2Signal.judgePoints) {
            return ret;
        }
        // Raw Map keyed by CAR_BODY_POINT constants. Each value is cast to CarPoint where it is
        // read, and the lookup is repeated for every test in the chains below.
        Map judgePoints = signal.h2Signal.judgePoints;
        if (null != signal) {
            //左前
            if (WHEEL_POSITION.ALL == wp || WHEEL_POSITION.FRONT == wp ||
                    WHEEL_POSITION.LEFT == wp || WHEEL_POSITION.LEFT_FRONT == wp) {
                // A slot gets the point's layer name when the point, its areaNameMap and the entry
                // for index all exist, and "0" otherwise. Each selected wheel therefore adds
                // exactly two entries, and the list length depends only on the selector, never on
                // the data.
                if (null != judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE) &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap.get(index)) {
                    ret.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap.get(index));
                } else {
                    ret.add("0");
                }
                if (null != judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE) &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index)) {
                    ret.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index));
                } else {
                    ret.add("0");
                }
            }
            //左后
            if (WHEEL_POSITION.ALL == wp || WHEEL_POSITION.REAR == wp ||
                    WHEEL_POSITION.LEFT == wp || WHEEL_POSITION.LEFT_REAR == wp) {
                if (null != judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE) &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap.get(index)) {
                    ret.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap.get(index));
                } else {
                    ret.add("0");
                }
                if (null != judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE) &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index)) {
                    ret.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index));
                } else {
                    ret.add("0");
                }
            }
            //右前
            if (WHEEL_POSITION.ALL == wp || WHEEL_POSITION.FRONT == wp ||
                    WHEEL_POSITION.RIGHT == wp || WHEEL_POSITION.RIGHT_FRONT == wp) {
                if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE) &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap.get(index)) {
                    ret.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap.get(index));
                } else {
                    ret.add("0");
                }
                if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE) &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index)) {
                    ret.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index));
                } else {
                    ret.add("0");
                }
            }
            //右后
            if (WHEEL_POSITION.ALL == wp || WHEEL_POSITION.REAR == wp ||
                    WHEEL_POSITION.RIGHT == wp || WHEEL_POSITION.RIGHT_REAR == wp) {
                if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE) &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap.get(index)) {
                    ret.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap.get(index));
                } else {
                    ret.add("0");
                }
                if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE) &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap &&
                        null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index)) {
                    ret.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index));
                } else {
                    ret.add("0");
                }
            }
        }
        // Worked case: position "LEFT" at index 1, with LF-inside in "A", LF-outside without a
        // layer-1 entry and both rear points in "B", returns ["A", "0", "B", "B"]. Position "ALL"
        // would return eight entries.
        return ret;
    }

    /**
     * 传入当前层是否车身点不在区域内
     *
     * @param signal
     * @param index  层
     * @return true 所有车身点都不在区域内
     */
    public static boolean IsBodyOutRegion(MixSignal signal, int index) {
        // A missing signal, body data or point list counts as no point being inside, so the answer
        // is true.
        if (signal == null || signal.carBodyData == null || signal.carBodyData.getJudgePoints() == null) {
            return true;
        }
        // Walks the body point list from carBodyData, not the h2Signal map used by the tyre
        // queries.
        List<CarPoint> points = signal.carBodyData.getJudgePoints();
        for (CarPoint p :
                points) {
            // Only names longer than one character count as a region. An entry of "0", or any
            // single-character name, is treated like no entry at all; an entry such as "A1" at
            // this layer makes the method return false.
            if (p.areaNameMap != null && p.areaNameMap.get(index) != null && p.areaNameMap.get(index).length() > 1) {
                //点落在区域内也失败
                if (!"0".equals(p.areaNameMap.get(index))) {
                    // Stops at the first point that qualifies; the remaining points are not
                    // examined.
                    return false;
                }
            }
        }
        // Also reached for an empty point list, which therefore reads as every point outside.
        return true;
    }

    /**
     * 点在区域(包括轮胎内)
     *
     * @param signal
     * @param name   点名称：LEFT_FRONT_TYRE_INSIDE
     * @param index  层
     * @return
     */
    public static String GetPointRegionByIndex(MixSignal signal, String name, int index) {
        // Everything sits inside the try. A null signal, an unknown point name
        // (IllegalArgumentException from Enum.valueOf) or a value that is not a CarPoint is
        // printed and falls through to the "0" result below.
        try {
            CAR_BODY_POINT carPointName = Enum.valueOf(CAR_BODY_POINT.class, name);
            if (signal.h2Signal == null || signal.h2Signal.judgePoints == null) {
                return "0";
            }
            Map judgePoints = signal.h2Signal.judgePoints;
            // The enum constant parsed from name is the map key, so name must match a
            // CAR_BODY_POINT constant exactly, for example LEFT_FRONT_TYRE_INSIDE.
            CarPoint p = (CarPoint) judgePoints.get(carPointName);
            // Uses the same length rule as IsBodyOutRegion: a layer name needs more than one
            // character. So "B3" is returned as is, while "X" or an absent entry falls through to
            // "0".
            if (p != null && p.areaNameMap != null && p.areaNameMap.get(index) != null && p.areaNameMap.get(index).length() > 1) {
                return p.areaNameMap.get(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * 点在区域(顶层)
     *
     * @param signal
     * @param name
     * @param index
     * @return
     */
    public static String GetPointTopRegionByIndex(MixSignal signal, String name, int index) {
        try {
            // Same guarded lookup as GetPointRegionByIndex: any exception, including an unknown
            // name or a null signal, ends in "0".
            CAR_BODY_POINT carPointName = Enum.valueOf(CAR_BODY_POINT.class, name);
            if (signal.h2Signal == null || signal.h2Signal.judgePoints == null) {
                return "0";
            }
            Map judgePoints = signal.h2Signal.judgePoints;
            CarPoint p = (CarPoint) judgePoints.get(carPointName);
            // Reads the point's single top-level areaName, not the per-layer map, and accepts it
            // only when projectIndex equals index. A point with projectIndex 1 and areaName "C2"
            // gives "C2" for index 1 but "0" for index 2; a one-character name also gives "0".
            if (p != null && index == p.projectIndex && p.areaName != null && p.areaName.length() > 1) {
                return p.areaName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * 获取点所有区域
     *
     * @param signal
     * @param name
     * @return
     */
    public static Map<Integer, String> GetPointAllRegionMap(MixSignal signal, String name) {

        try {
            // Unknown names and a null signal are caught below and end in null rather than an
            // exception.
            CAR_BODY_POINT carPointName = Enum.valueOf(CAR_BODY_POINT.class, name);
            if (signal.h2Signal == null || signal.h2Signal.judgePoints == null) {
                return null;
            }
            Map judgePoints = signal.h2Signal.judgePoints;
            CarPoint p = (CarPoint) judgePoints.get(carPointName);
            if (p != null) {
                // Hands back the point's own areaNameMap reference, not a copy, so edits by the
                // caller change the point. The result is null when the point is absent, its map is
                // null, the h2Signal data is missing, or an exception is caught.
                return p.areaNameMap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取点所有区域
     *
     * @param signal
     * @param name
     * @return
     */
    public static List<String> GetPointAllRegionList(MixSignal signal, String name) {
        // Created before the try so that an exception still returns a list, empty or partly
        // filled, and never null.
        List<String> ret = new ArrayList<>();
        try {
            CAR_BODY_POINT carPointName = Enum.valueOf(CAR_BODY_POINT.class, name);
            if (signal.h2Signal == null || signal.h2Signal.judgePoints == null) {
                return ret;
            }
            Map judgePoints = signal.h2Signal.judgePoints;
            // A point missing from the map leaves both branches below skipped, so the result is an
            // empty list.
            CarPoint p = (CarPoint) judgePoints.get(carPointName);
            // The top-level areaName, when present, comes first. Layer names follow in the map's iteration
            // order.
            if (p != null && p.areaName != null) {
                ret.add(p.areaName);
            }
            if (p != null && p.areaNameMap != null) {
                for (String s :
                        p.areaNameMap.values()) {
                    // Names already in the list are skipped, including a layer name equal to the
                    // top-level areaName. For example, areaName "A" with layers {1:"A", 2:"B",
                    // 3:"B"} gives ["A", "B"].
                    if (!ret.contains(s)) {
                        ret.add(s);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also the result after a caught exception, holding whatever was added before it.
        return ret;
    }

    /**
     * 任一轮胎点是否在区域内
     *
     * @param signal
     * @param position
     * @param index    层
     * @return
     */
    public static boolean TireInnerRegion(MixSignal signal, String position, int index) {
        // Here position is compared with region names; it is not parsed as a WHEEL_POSITION.
        // Missing signal data gives false.
        if (null == signal || null == signal.h2Signal || null == signal.h2Signal.judgePoints) {
            return false;
        }
        Map judgePoints = signal.h2Signal.judgePoints;

        // Filled with all eight tyre points, in the same slot order and with the same "0" fallback
        // as GetAllWheelsRegion with ALL. The list therefore holds eight non-null names.
        List<String> list = new ArrayList<>();

        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        for (String s :
                list) {
            // Returns true on the first slot equal to position. Because absent entries became "0",
            // passing "0" returns true as soon as any tyre point has no region at this layer.
            if (s != null && s.equals(position)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 前轮所有轮胎点是否都在区域内
     *
     * @param signal
     * @param position
     * @param index    层
     * @return
     */
    public static boolean IsFrontTireInnerRegion(MixSignal signal, String position, int index) {
        // Front-only variant that needs all four front tyre points to agree, rather than just one
        // of them.
        if (null == signal || null == signal.h2Signal || null == signal.h2Signal.judgePoints) {
            return false;
        }
        Map judgePoints = signal.h2Signal.judgePoints;

        List<String> list = new ArrayList<>();

        // Filled in the order left front inside, left front outside, right front inside, right
        // front outside, with "0" for any absent entry, which gives exactly four names.
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        if (list.size() != 4) {
            return false;
        }
        for (String s :
                list) {
            // Any slot that differs from position fails. With position "A", three points in "A"
            // and one without a layer entry, that slot holds "0" and the answer is false. Position
            // "0" succeeds only when every front slot reads "0".
            if (s != null && !s.equals(position)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 后轮所有轮胎点是否都在区域内
     *
     * @param signal
     * @param position
     * @param index    层
     * @return
     */
    public static boolean IsRearTireInnerRegion(MixSignal signal, String position, int index) {
        // Rear counterpart of IsFrontTireInnerRegion: the four rear tyre points (left then right,
        // inside before outside) must all carry position at this layer.
        if (null == signal || null == signal.h2Signal || null == signal.h2Signal.judgePoints) {
            return false;
        }
        Map judgePoints = signal.h2Signal.judgePoints;

        List<String> list = new ArrayList<>();

        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        if (list.size() != 4) {
            return false;
        }
        // A rear point with no layer entry contributes "0", so it fails any named position and
        // passes only when position is "0".
        for (String s :
                list) {
            if (s != null && !s.equals(position)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 任一前轮轮胎点是否在区域内
     *
     * @param signal
     * @param position
     * @param index    层
     * @return
     */
    public static boolean IsOneFrontTireInnerRegion(MixSignal signal, String position, int index) {
        // Any-of check over the four front tyre points, unlike IsFrontTireInnerRegion, which needs
        // all four.
        if (null == signal || null == signal.h2Signal || null == signal.h2Signal.judgePoints) {
            return false;
        }
        Map judgePoints = signal.h2Signal.judgePoints;

        List<String> list = new ArrayList<>();

        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        // Example: position "A" with only the right front outside point in "A" returns true.
        for (String s :
                list) {
            if (s != null && s.equals(position)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 左前轮胎点是否在区域内
     *
     * @param signal
     * @param position
     * @param index    层
     * @return
     */
    public static boolean IsLeftFrontTireInnerRegion(MixSignal signal, String position, int index) {
        // Unlike most methods here, signal itself is not null-checked first, so a null signal
        // throws NullPointerException. Only a missing h2Signal or judgePoints yields false.
        H2Signal h2Signal = signal.h2Signal;
        if (null == h2Signal) {
            return false;
        }
        Map judgePoints = signal.h2Signal.judgePoints;
        if (null == judgePoints) {
            return false;
        }
        List<String> list = new ArrayList<>();

        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        // True when either left front tyre point, inside or outside, carries position at this
        // layer. Position "0" also matches a point that has no entry.
        for (String s :
                list) {
            if (s != null && s.equals(position)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 右前轮胎点是否在区域内
     *
     * @param signal
     * @param position
     * @param index    层
     * @return
     */
    public static boolean IsRightFrontTireInnerRegion(MixSignal signal, String position, int index) {
        // Same pattern as IsLeftFrontTireInnerRegion over the two right front tyre points, but
        // with the full null check on signal first.
        if (null == signal || null == signal.h2Signal || null == signal.h2Signal.judgePoints) {
            return false;
        }
        Map judgePoints = signal.h2Signal.judgePoints;

        List<String> list = new ArrayList<>();
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        // A match by either of the two names is enough.
        for (String s :
                list) {
            if (s != null && s.equals(position)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 任一后轮轮胎点是否在区域内
     *
     * @param signal
     * @param position
     * @param index    层
     * @return
     */
    public static boolean IsOneRearTireInnerRegion(MixSignal signal, String position, int index) {
        // Any-of check over the four rear tyre points; missing signal data gives false.
        if (null == signal || null == signal.h2Signal || null == signal.h2Signal.judgePoints) {
            return false;
        }
        Map judgePoints = signal.h2Signal.judgePoints;

        List<String> list = new ArrayList<>();

        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        // A match in any rear slot returns true. With position "0", a single rear point lacking a
        // layer entry is enough.
        for (String s :
                list) {
            if (s != null && s.equals(position)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 左后轮胎点是否在区域内
     *
     * @param signal
     * @param position
     * @param index    层
     * @return
     */
    public static boolean IsLeftRearTireInnerRegion(MixSignal signal, String position, int index) {
        // The two left rear tyre points, inside then outside, each reduced to its layer name or to
        // "0".
        if (null == signal || null == signal.h2Signal || null == signal.h2Signal.judgePoints) {
            return false;
        }
        Map judgePoints = signal.h2Signal.judgePoints;

        List<String> list = new ArrayList<>();

        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        // Either name equal to position gives true.
        for (String s :
                list) {
            if (s != null && s.equals(position)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 右后轮胎点是否在区域内
     *
     * @param signal
     * @param position
     * @param index    层
     * @return
     */
    public static boolean IsRightRearTireInnerRegion(MixSignal signal, String position, int index) {
        // Right rear counterpart of IsLeftRearTireInnerRegion.
        if (null == signal || null == signal.h2Signal || null == signal.h2Signal.judgePoints) {
            return false;
        }
        Map judgePoints = signal.h2Signal.judgePoints;

        List<String> list = new ArrayList<>();
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        // Either right rear name equal to position gives true.
        for (String s :
                list) {
            if (s != null && s.equals(position)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 车身各关键点是否在某区域内
     *
     * @param signal
     * @param layerName
     * @param index
     * @param mirror_f  是否需要考虑后视镜
     * @return
     */
    public static boolean InnerRegion(MixSignal signal, String layerName, int index, boolean mirror_f) {
        // All-points check over the body list from carBodyData, not the h2Signal map. Missing body
        // data or a missing list gives false, while an empty list passes vacuously and returns
        // true.
        if (signal == null || signal.carBodyData == null) {
            return false;
        }
        List<CarPoint> points = signal.carBodyData.getJudgePoints();
        if (null == points) {
            return false;
        }
        for (CarPoint p :
                points) {
            // forValue turns the point's typeIndex into a CAR_BODY_POINT for the mirror test. Null
            // points are not skipped here; they go on to the region test below.
            if (p != null && !mirror_f &&
                    (CAR_BODY_POINT.LEFT_MIRROR_OUTSIDE == CAR_BODY_POINT.forValue(p.typeIndex) ||
                            CAR_BODY_POINT.RIGHT_MIRROR_OUTSIDE == CAR_BODY_POINT.forValue(p.typeIndex))) {
                //不考虑后视镜时跳过后视镜外侧点
                continue;
            }
            // A point with a layer entry must match layerName exactly. A null point, or one
            // without an entry, counts as in the region only when layerName is "0". So "0" accepts
            // points with no entry or with the entry "0", while "A" fails on the first point that
            // lacks an entry.
            if (!(p != null && p.areaNameMap != null && p.areaNameMap.get(index) != null ?
                    layerName.equals(p.areaNameMap.get(index)) : "0".equals(layerName))) {
                return false;
            }
        }
        // Reached only when no considered point failed. With mirror_f false, the two outer mirror
        // points never affect the answer.
        return true;
    }

    /**
     * 车身关键点是否在某区域内(某个点)
     *
     * @param signal
     * @param layerName
     * @param index
     * @param mirror_f  是否需要考虑后视镜
     * @return
     */
    public static boolean OnePointInnerRegion(MixSignal signal, String layerName, int index, boolean mirror_f) {
        // Any-point counterpart of InnerRegion, over the same body list and with the same mirror
        // exclusion.
        if (signal == null || signal.carBodyData == null) {
            return false;
        }
        List<CarPoint> points = signal.carBodyData.getJudgePoints();
        if (null == points) {
            return false;
        }
        for (CarPoint p :
                points) {
            if (p != null && !mirror_f &&
                    (CAR_BODY_POINT.LEFT_MIRROR_OUTSIDE == CAR_BODY_POINT.forValue(p.typeIndex) ||
                            CAR_BODY_POINT.RIGHT_MIRROR_OUTSIDE == CAR_BODY_POINT.forValue(p.typeIndex))) {
                //不考虑后视镜时跳过后视镜外侧点
                continue;
            }
            // For "0", a point counts only when it is null or has no entry for index. A point
            // whose entry is the literal string "0" does not match here, unlike in InnerRegion.
            if ("0".equals(layerName)) {
                if (!(p != null && p.areaNameMap != null && p.areaNameMap.get(index) != null)) {
                    return true;
                }
            } else {
                // For a named layer, the first point whose entry equals layerName returns true;
                // for example, "A" matches as soon as one point reads "A".
                if (p != null && p.areaNameMap != null && p.areaNameMap.get(index) != null &&
                        layerName.equals(p.areaNameMap.get(index))) {
                    return true;
                }
            }
        }
        // Also the result for an empty list, or when no considered point matched.
        return false;
    }

    /**
     * 车身关键点是否在某区域顶层(某个点)
     *
     * @param signal
     * @param areaName
     * @param index
     * @param mirror_f 是否需要考虑后视镜
     * @return
     */
    public static boolean OnePointInnerTopRegion(MixSignal signal, String areaName, int index, boolean mirror_f) {
        // Any-point check like OnePointInnerRegion, but against each point's top-level areaName
        // instead of its per-layer map.
        if (signal == null || signal.carBodyData == null) {
            return false;
        }
        List<CarPoint> points = signal.carBodyData.getJudgePoints();
        if (null == points) {
            return false;
        }
        for (CarPoint p :
                points) {
            if (p != null && !mirror_f &&
                    (CAR_BODY_POINT.LEFT_MIRROR_OUTSIDE == CAR_BODY_POINT.forValue(p.typeIndex) ||
                            CAR_BODY_POINT.RIGHT_MIRROR_OUTSIDE == CAR_BODY_POINT.forValue(p.typeIndex))) {
                //不考虑后视镜时跳过后视镜外侧点
                continue;
            }
            // For "0", projectIndex is ignored and any point whose areaName is "0" matches. For
            // any other name, the point's projectIndex must also equal index: areaName "B" with
            // projectIndex 2 matches ("B", 2) but not ("B", 1). A point with a null areaName does
            // not match.
            if ("0".equals(areaName) ?
                    (p != null && areaName.equals(p.areaName)) :
                    (p != null && p.projectIndex == index && areaName.equals(p.areaName))) {
                return true;
            }
        }
        // Also the result for an empty list.
        return false;
    }

    /**
     * 车身所有关键点是否在区域内
     *
     * @param signal
     * @param index  层
     * @return
     */
    public static boolean AllPointInArea(MixSignal signal, int index) {
        // All-points check without the mirror exclusion used by InnerRegion: every body point,
        // mirrors included, must be in some region at this layer.
        if (signal == null || signal.carBodyData == null) {
            return false;
        }
        List<CarPoint> points = signal.carBodyData.getJudgePoints();
        if (null == points) {
            return false;
        }
        for (CarPoint p :
                points) {
            // A point fails when it is null, lacks areaNameMap or the entry for index, or its
            // entry is "0". The regions may differ between points, so entries "A" and "B" still
            // pass.
            if (null == p || null == p.areaNameMap || null == p.areaNameMap.get(index)
                    || p.areaNameMap.get(index).equals("0")
                    || (null == p || null == p.areaNameMap || p.areaNameMap.get(index).equals("0"))) {
                return false;
            }
        }
        // An empty list also reaches this line and returns true.
        return true;
    }

    /**
     * 所有轮胎点都在区域内
     *
     * @param signal
     * @param index
     * @return
     */
    public static boolean IsAllTireInArea(MixSignal signal, int index) {
        // signal is not null-checked, so a null signal throws NullPointerException. A missing
        // h2Signal or judgePoints gives false.
        H2Signal h2Signal = signal.h2Signal;
        if (null == h2Signal) {
            return false;
        }
        Map judgePoints = signal.h2Signal.judgePoints;
        if (null == judgePoints) {
            return false;
        }
        List<String> list = new ArrayList<>();

        // All eight tyre points, with "0" for any absent entry, in the order left front, left
        // rear, right front, right rear.
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }
        if (null != judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE) &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap &&
                null != ((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index)) {
            list.add(((CarPoint) judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE)).areaNameMap.get(index));
        } else {
            list.add("0");
        }

        if (list.size() != 8) {
            return false;
        }
        for (String s :
                list) {
            // Any "0" slot fails, so a single tyre point missing from judgePoints, or lacking a
            // layer entry, makes the answer false. The names do not need to match each other.
            if (s != null && s.equals("0")) {
                return false;
            }
        }
        return true;
    }

    /**
     * 点（x，y）是否在车身OBB框中(如果is_contain_jingzi_f为false,则额外判断是否点（x,y）为后视镜，
     * 如果为true，则忽略该判断)
     *
     * @param p                     需要判断的点
     * @param ERROR_RANGE           距离点P坐标的差值
     * @param is_contain_jingzi_f   是否包含后视镜
     * @param signal                信号
     * @return                      true点（x，y）在车身OBB框中，反之false
     */
    public static boolean GetIsPointInCar(Point p, double ERROR_RANGE, boolean is_contain_jingzi_f, MixSignal signal) {
        // Stays false unless a probe point is found inside one of the display polygons.
        boolean isInCar = false;
        if (signal == null || p == null) {
            return false;
        }
        // The point itself is not tested; four probes offset by ERROR_RANGE along each axis are.
        // For p = (10, 5) and ERROR_RANGE 0.5 the probes are (9.5, 5), (10.5, 5), (10, 4.5) and
        // (10, 5.5). With ERROR_RANGE 0 all four coincide with p.
        List<Point> testPoints = new ArrayList<>(4);
        testPoints.add(new Point(p.x - ERROR_RANGE, p.y));
        testPoints.add(new Point(p.x + ERROR_RANGE, p.y));
        testPoints.add(new Point(p.x, p.y - ERROR_RANGE));
        testPoints.add(new Point(p.x, p.y + ERROR_RANGE));
        // h2Signal must be present even though only the carBodyData display polygons are read;
        // without it the result stays false.
        if (signal.h2Signal != null && signal.carBodyData != null && signal.carBodyData.getDisplayPoints() != null) {
            Map<String, List<CarPoint>> map = signal.carBodyData.getDisplayPoints();
            for (Point p1 : testPoints) {
                // Each display entry is a named list of outline points. A single probe inside a
                // single polygon is enough.
                for (String name : map.keySet()) {
                    // When mirrors are excluded, polygons whose name contains 镜 (mirror) are
                    // skipped.
                    if (!is_contain_jingzi_f
                            && name.contains("镜")) {
                        continue;
                    }
                    List<CarPoint> pl = map.get(name);
                    if (HightArithmetic.isInArea(pl, p1)) {
                        isInCar = true;
                        break;
                    }
                }
                // Leaves the probe loop as soon as the inner loop finds a hit, so later probes are
                // not tested.
                if (isInCar){
                    break;
                }
            }
        }
        return isInCar;
    }

    /**
     * 所有车轮与点p1,点p2形成的线段是否有交点
     *
     * @param signal
     * @return
     */
    public static boolean TyreLineIntersection(MixSignal signal,Point p1,Point p2) {
        // Missing signal data or a null segment end gives false.
        if (signal == null || signal.h2Signal == null || signal.h2Signal.judgePoints == null
                ||p1 == null ||p2 == null) {
            return false;
        }
        // Each wheel is taken as the segment from its inside tyre point to its outside tyre point.
        // The wheels are tested against p1–p2 in the order left front, right front, left rear,
        // right rear, and the method logs which wheel hit.
        Map<CAR_BODY_POINT, CarPoint> judgePoints = signal.h2Signal.judgePoints;
        try {
            CarPoint lf1 = judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_INSIDE);
            CarPoint lf2 = judgePoints.get(CAR_BODY_POINT.LEFT_FRONT_TYRE_OUTSIDE);
            if (HightArithmetic.intersection(lf1.x, lf1.y, lf2.x, lf2.y, p1.x, p1.y, p2.x, p2.y)) {
                Log.i("Ke2AreaHelper", "TyreLineIntersection: 左前轮是否和某线段有交点");
                return true;
            }
            CarPoint rf1 = judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_INSIDE);
            CarPoint rf2 = judgePoints.get(CAR_BODY_POINT.RIGHT_FRONT_TYRE_OUTSIDE);
            if (HightArithmetic.intersection(rf1.x, rf1.y, rf2.x, rf2.y, p1.x, p1.y, p2.x, p2.y)) {
                Log.i("Ke2AreaHelper", "TyreLineIntersection: 右前轮是否和某线段有交点");
                return true;
            }
            CarPoint lr1 = judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE);
            CarPoint lr2 = judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE);
            if (HightArithmetic.intersection(lr1.x, lr1.y, lr2.x, lr2.y, p1.x, p1.y, p2.x, p2.y)) {
                Log.i("Ke2AreaHelper", "TyreLineIntersection: 左后轮是否和某线段有交点");
                return true;
            }
            CarPoint rr1 = judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE);
            CarPoint rr2 = judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE);
            if (HightArithmetic.intersection(rr1.x, rr1.y, rr2.x, rr2.y, p1.x, p1.y, p2.x, p2.y)) {
                Log.i("Ke2AreaHelper", "TyreLineIntersection: 右后轮是否和某线段有交点");
                return true;
            }
        } catch (Exception e) {
            // A missing tyre point throws NullPointerException when its x is read. The exception
            // is printed here and the method returns false, so wheels after the missing one are
            // not tested.
            e.printStackTrace();
        }
        return false;

    }

    /**
     * 某线段与某区域是否相交
     * @param signal
     * @param startPointName
     * @param endPointName
     * @param areaPointList
     * @return
     */
    public static boolean CarLineAreaIntasect(MixSignal signal,String startPointName,String endPointName,List<Point> areaPointList){
        // Both names must be non-empty. They are then parsed with Enum.valueOf outside any try, so
        // an unknown name throws IllegalArgumentException to the caller.
        if (signal == null || signal.h2Signal == null || signal.h2Signal.judgePoints == null || TextUtils.isEmpty(startPointName) || TextUtils.isEmpty(endPointName)) {
            return false;
        }
        Map<CAR_BODY_POINT, CarPoint> judgePoints = signal.h2Signal.judgePoints;
        List<Point> curPoint = new ArrayList<>();
        CarPoint p1 = judgePoints.get(Enum.valueOf(CAR_BODY_POINT.class, startPointName));
        if (p1 == null) {
            return false;
        }
        // Coordinates are copied into new Point objects to build the two-point segment, start then
        // end, that is passed to LineAreaIntasect.
        Point p2 = new Point();
        p2.x = p1.x;
        p2.y = p1.y;
        curPoint.add(p2);
        CarPoint p3 = judgePoints.get(Enum.valueOf(CAR_BODY_POINT.class, endPointName));
        if (p3 == null) {
            return false;
        }
        Point p4 = new Point();
        p4.x = p3.x;
        p4.y = p3.y;
        curPoint.add(p4);

        // The area list is checked only after both point lookups, so even with a null area the
        // point names must be valid.
        if (areaPointList == null){
            return false;
        }
        // The area polygon is passed first and the car segment second.
        return HightArithmetic.LineAreaIntasect(areaPointList,curPoint);
    }

    /**
     * 某线段是否与车身区域相交
     * @param signal
     * @param lineStart
     * @param lineStop
     * @return
     */
    public static boolean TuLineCarAreaIntasect(MixSignal signal,Point lineStart,Point lineStop){
        // Requires h2Signal.judgePoints to be present, although only carBodyData is read
        // afterwards.
        if (signal == null || signal.h2Signal == null || signal.h2Signal.judgePoints == null
                ||lineStart == null || lineStop == null) {
            return false;
        }
        CarModel carModel  = signal.carBodyData;
        if (carModel == null || carModel.getDisplayPoints() == null){
            return false;
        }
        // The body outline is the display polygon stored under the name 车身 (car body); a missing
        // entry gives false.
        List list = carModel.getDisplayPoints().get("车身");
        if (null == list){
            return false;
        }
        List<Point> pointlist = new ArrayList<>();
        for (Object o :
                list) {
            // Raw list, so each element is cast to CarPoint. Null entries are dropped and the rest
            // become plain Points in list order.
            CarPoint car = (CarPoint)o;
            if (car != null){
                Point p1 = new Point(car.x,car.y);
                pointlist.add(p1);
            }
        }
        // With no usable outline points, no intersection is reported.
        if (pointlist.size() == 0){
            return false;
        }
        // Unlike CarLineAreaIntasect, this method puts the caller's Point objects into the segment
        // list directly rather than as copies.
        List<Point> lineList = new ArrayList<>();
        lineList.add(lineStart);
        lineList.add(lineStop);
        return HightArithmetic.LineAreaIntasect(pointlist,lineList);
    }
}
