/*
 * Converts, per OPERATION_TYPE, between a flat ordered list of Points and a list of named
 * HighMapArea point groups, and supplies the geometry helpers those conversions use.
 * getHighMapAreas cuts an ordered list into areas, either by fixed index tables or by each point's
 * sort value. getOrderPoints inverts that: it reads areas by name, puts their points into fixed
 * slots or appends them by sort, and returns null when a fixed-size layout comes out short.
 * getHighMapHillStartAreas is a HILL_START variant that swaps seven list points for perpendicular
 * offsets computed by evaPoint, while CreatePointForLine extends a segment past its end. The
 * remaining methods return per-type counts and a two-point pair; everything is static, and the
 * only change visible to callers is the sort field that several branches overwrite on points
 * passed in.
 */
package com.rennoto.judge.common;

import android.util.Log;

import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.entity.map.HighMapArea;
import com.rennoto.signal.entity.map.RealMapPoint;
import com.rennoto.signal.rtk.GnssUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Ke2TuHelper {
    /**
     * Log tag used only by the curve-driving messages in getOrderPoints; the other Log calls in
     * this class pass their own literal tags.
     */
    private static final String TAG = "Ke2TuHelper";

    /**
     * 根据当前的项目类型，进行基点排序
     *
     * @param projectName  项目类型
     * @param list         基点区域集合
     * @param realMapPoint 基准点
     * @return 排序后的基点集合
     */
    public static List<Point> getOrderPoints(String projectName, List<HighMapArea> list, RealMapPoint realMapPoint) {
        //最终的基点集合
        List<Point> lastResult = null;
        // Enum.valueOf throws IllegalArgumentException when projectName is not the exact name of
        // an OPERATION_TYPE constant and NullPointerException when it is null, so callers must
        // pass a constant's name; an unknown name never reaches the branches below.
        OPERATION_TYPE operation_type = Enum.valueOf(OPERATION_TYPE.class, projectName);
        // A null or empty area list skips every branch and returns null through the final else. A
        // non-empty list whose areas are all rejected by the filter below still enters, and then
        // each branch works from an empty map.
        if (operation_type != null && list != null && list.size() != 0) {
            // areaMap indexes the areas by name so each branch can fetch its own names directly.
            // Areas with a null name or a null point list are dropped, and when two areas share a
            // name the one later in the input replaces the earlier. Because this is a HashMap, the
            // key loops below visit names in no fixed order, so most branches place points by
            // name-derived slot or by sort value rather than by visiting order.
            Map<String, List<Point>> areaMap = new HashMap<>();
            for (HighMapArea highMapArea : list) {
                if (highMapArea != null && highMapArea.areaName != null && highMapArea.areaPoints != null) {
                    //加入集合，使用名字作为唯一标识符。
                    areaMap.put(highMapArea.areaName, highMapArea.areaPoints);
                }
            }
            //开始根据不同的项目类型进行基点组装
            if (operation_type == OPERATION_TYPE.HILL_START) {
                // HILL_START rebuilds the 17-point layout that getHighMapAreas cuts into H1 to H7,
                // sending each area's points to fixed slots in exactly the order that method read
                // them. Example: getHighMapAreas builds H2 from list indices 5, 8, 7, 6, and here
                // H2's value[0] to value[3] go back to slots 5, 8, 7, 6. An area whose point count
                // differs from 7, 4, 4, 4, 6, 7, 4 (H1 to H7) contributes nothing.
                lastResult = new ArrayList<>();
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // Several slots are written by more than one area, such as slot 5 by H1, H2 and
                // H6, or slot 13 by H5, H6 and H7. Since the key order is unspecified, a shared
                // slot keeps whichever area is visited last, so the layout is only consistent when
                // the areas carry the same point at their shared corners.
                for (String key : areaMap.keySet()) {
                    if ("H1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 7) {
                            // H1 is the only area that writes slots 0 and 1, and H5 the only one
                            // that writes slots 15 and 16, so both must be present with the right
                            // size for the result to reach 17 points.
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                            resultMap.put(4, value.get(4));
                            resultMap.put(5, value.get(5));
                            resultMap.put(6, value.get(6));
                        }
                    } else if ("H2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(5, value.get(0));
                            resultMap.put(8, value.get(1));
                            resultMap.put(7, value.get(2));
                            resultMap.put(6, value.get(3));
                        }
                    } else if ("H3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(7, value.get(0));
                            resultMap.put(8, value.get(1));
                            resultMap.put(9, value.get(2));
                            resultMap.put(10, value.get(3));
                        }
                    } else if ("H4".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(10, value.get(0));
                            resultMap.put(9, value.get(1));
                            resultMap.put(12, value.get(2));
                            resultMap.put(11, value.get(3));
                        }
                    } else if ("H5".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 6) {
                            resultMap.put(11, value.get(0));
                            resultMap.put(12, value.get(1));
                            resultMap.put(13, value.get(2));
                            resultMap.put(14, value.get(3));
                            resultMap.put(15, value.get(4));
                            resultMap.put(16, value.get(5));
                        }
                    } else if ("H6".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 7) {
                            // H6 adds no slot of its own: slots 4, 3, 13, 12, 9, 8 and 5 are all
                            // written by H1, H7, H5, H4, H3 or H2 as well, so H6 only matters when
                            // it is the last writer of a shared corner.
                            resultMap.put(4, value.get(0));
                            resultMap.put(3, value.get(1));
                            resultMap.put(13, value.get(2));
                            resultMap.put(12, value.get(3));
                            resultMap.put(9, value.get(4));
                            resultMap.put(8, value.get(5));
                            resultMap.put(5, value.get(6));
                        }
                    } else if ("H7".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(3, value.get(0));
                            resultMap.put(2, value.get(1));
                            resultMap.put(14, value.get(2));
                            resultMap.put(13, value.get(3));
                        }
                    }
                }

                // Compaction reads slots 0 up to resultMap.size() - 1 and skips nulls, so it
                // collects every point only when the filled slots run without gaps from 0.
                // Example: with H5 missing, slots 15 and 16 are never written, the map holds 15
                // entries, and the loop reads slots 0 to 14 and collects 15 points.
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                // Anything other than the full 17 points is reported as null rather than as a
                // partial list; in the H5-missing example the 15 collected points are discarded
                // here.
                if (lastResult.size() != 17) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.FLANK_PARKING) {
                // FLANK_PARKING inverts the F1 to F4 cut of a 10-point list: F1 fills slots 0, 1,
                // 6, 7; F2 fills 1, 2, 5, 6; F3 fills 2 to 5; F4 fills 6, 8, 9, 7. Slot 0 comes
                // only from F1, slots 3 and 4 only from F3 and slots 8 and 9 only from F4, while
                // F2's slots are all written by F1 or F3 as well.
                lastResult = new ArrayList<>();
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                for (String key : areaMap.keySet()) {
                    if ("F1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(6, value.get(2));
                            resultMap.put(7, value.get(3));
                        }
                    } else if ("F2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(1, value.get(0));
                            resultMap.put(2, value.get(1));
                            resultMap.put(5, value.get(2));
                            resultMap.put(6, value.get(3));
                        }
                    } else if ("F3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(2, value.get(0));
                            resultMap.put(3, value.get(1));
                            resultMap.put(4, value.get(2));
                            resultMap.put(5, value.get(3));
                        }
                    } else if ("F4".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            // F4 holds its points as 6, 8, 9, 7, so its second and third points
                            // land in slots 8 and 9 and its last point returns to slot 7.
                            resultMap.put(6, value.get(0));
                            resultMap.put(8, value.get(1));
                            resultMap.put(9, value.get(2));
                            resultMap.put(7, value.get(3));
                        }
                    }
                }

                // Same gap-free compaction as above; slots 0 to 9 must all be filled for the size
                // test that follows to pass.
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 10) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.BACK_IN_CAR) {
                // BACK_IN_CAR rebuilds 14 slots: B1 gives 0 to 3; B2 gives 3, 2, 4, 5, 8, 9, 10,
                // 13; B3 gives 13, 10, 11, 12; B4 gives 5 to 8. Slots 0 and 1 come only from B1,
                // slots 4 and 9 only from B2, slots 11 and 12 only from B3 and slots 6 and 7 only
                // from B4, so all four areas are needed for 14 points.
                lastResult = new ArrayList<>();
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                for (String key : areaMap.keySet()) {
                    if ("B1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                        }
                    } else if ("B2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        // B2 is the one eight-point area; a B2 with any other count leaves slots 4
                        // and 9 empty, and the size test below then turns the result into null.
                        if (value != null && value.size() == 8) {
                            resultMap.put(3, value.get(0));
                            resultMap.put(2, value.get(1));
                            resultMap.put(4, value.get(2));
                            resultMap.put(5, value.get(3));
                            resultMap.put(8, value.get(4));
                            resultMap.put(9, value.get(5));
                            resultMap.put(10, value.get(6));
                            resultMap.put(13, value.get(7));
                        }
                    } else if ("B3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(13, value.get(0));
                            resultMap.put(10, value.get(1));
                            resultMap.put(11, value.get(2));
                            resultMap.put(12, value.get(3));
                        }
                    } else if ("B4".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(5, value.get(0));
                            resultMap.put(6, value.get(1));
                            resultMap.put(7, value.get(2));
                            resultMap.put(8, value.get(3));
                        }
                    }
                }

                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 14) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.CORNER_TURN) {
                // CORNER_TURN rebuilds 10 slots from T1 (0 to 3), T2 (3, 2, 4, 6, 7, 5) and T3 (6,
                // 9, 8, 7). Slots 4 and 5 come only from T2 and slots 8 and 9 only from T3, so all
                // three areas are needed.
                lastResult = new ArrayList<>();
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                for (String key : areaMap.keySet()) {
                    if ("T1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                        }
                    } else if ("T2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        // T2 must have exactly six points; its value[3] and value[4] go to slots 6
                        // and 7, the same slots T3 writes with its first and last points.
                        if (value != null && value.size() == 6) {
                            resultMap.put(3, value.get(0));
                            resultMap.put(2, value.get(1));
                            resultMap.put(4, value.get(2));
                            resultMap.put(6, value.get(3));
                            resultMap.put(7, value.get(4));
                            resultMap.put(5, value.get(5));
                        }
                    } else if ("T3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(6, value.get(0));
                            resultMap.put(9, value.get(1));
                            resultMap.put(8, value.get(2));
                            resultMap.put(7, value.get(3));
                        }
                    }
                }

                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 10) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.CURVE_DRIVING) {
                //是否使用新版本的打点方式
                boolean isNewVersion=false;

                //只有C1、C2、C3三个区域，且C1区域中存在sort不为0的点时，使用新的打点方式
                if(areaMap.size()==3&&areaMap.containsKey("C2")&&areaMap.containsKey("C3")){
                    // The new layout is chosen only when the map holds exactly three areas, two of
                    // them C2 and C3, and C1 has at least one point whose sort is not 0. A map
                    // holding only C1 stays on the old path even when its points carry sort 1 or 2
                    // from an earlier pass through that path, because the area-count test fails
                    // first.
                    List<Point> c1Points = areaMap.get("C1");
                    if(c1Points!=null&&c1Points.size()>0){
                        for (Point c1Point : c1Points) {
                            if(c1Point.sort!=0){
                                isNewVersion=true;
                                break;
                            }
                        }
                    }
                }

                // Old path: C1 holds one sequence of points, which is trimmed at both ends and
                // split into two lines marked sort 1 and sort 2. The first and last point of each
                // line are replaced by CreatePointForLine extensions of 2.0 (offset 200 divided by
                // 100) outward along the sequence.
                if(!isNewVersion){
                    Log.i(TAG, "getOrderPoints: 旧的打点方式");
                    lastResult = new ArrayList<>();
                    //大集合，顺序
                    List<Point> resultList = areaMap.get("C1");
                    // A missing or empty C1 gives an empty list, not null. The start search reads
                    // up to resultList.get(4) and the end test reads the last two points, so C1
                    // needs at least five points unless a close pair is found earlier; with fewer
                    // it throws IndexOutOfBoundsException.
                    if(resultList!=null&&resultList.size()>0){
                        //在前几个点中查找与下一个点距离小于1米的首个位置，作为起始标识位
                        int one=0;
                        // The start index one is the first i from 0 to 3 whose gap to the next
                        // point is below 1; if none qualifies it stays 0. Example: gaps of 3.0,
                        // 2.5 and 0.4 after points 0, 1 and 2 give one = 2, so points 0 and 1 are
                        // left out.
                        for (int i = 0; i < 4; i++) {
                            double distance = Ke2TuHelper.getTwoPointDistance(resultList.get(i).x, resultList.get(i).y, resultList.get(i + 1).x, resultList.get(i + 1).y);
                            if (distance < 1) {
                                one = i;
                                break;
                            }
                        }
                        //计算倒数第二个点和最后一个点的距离：大于1米时不使用最后两个点
                        int max = resultList.size();
                        // When the last two points are more than 1 apart, max shrinks by two and
                        // both are left out; a gap of exactly 1 keeps them. Example: 40 points
                        // with a final gap of 1.6 give max = 38, so indices 38 and 39 are never
                        // visited.
                        double twoPointDistance = getTwoPointDistance(resultList.get(resultList.size() - 2).x, resultList.get(resultList.size() - 2).y, resultList.get(resultList.size() - 1).x, resultList.get(resultList.size() - 1).y);
                        if (twoPointDistance > 1) {
                            max = resultList.size() - 2;
                        }
                        Log.i(TAG, "getOrderPoints: one"+one+"   max"+max+"共"+resultList.size());
                        //从标识位到最大长度
                        int num=1;
                        // num is the sort value given to each output point, 1 for the first line
                        // and 2 after the split below. Every original point that is added gets its
                        // sort overwritten in place, so the caller's C1 points come back modified.
                        for (int i =one;i<max;i++){
                            // At i == one the point is replaced by CreatePointForLine(p[one + 1],
                            // p[one]), which extends the segment from p[one + 1] through p[one] by
                            // 2.0 beyond p[one], lengthening the first line backward. If that call
                            // returns null the branch falls through and p[one] itself is added.
                            if(i==one){
                                //生成第一条线条的第一个点，生成成功时替代当前点
                                Point createPoint = Ke2TuHelper.CreatePointForLine(resultList.get(i + 1), resultList.get(i), 200, realMapPoint);
                                if(createPoint!=null){
                                    Log.i(TAG, "getOrderPoints: 生成第第一条线第一个点"+createPoint.x+"     i   "+i);
                                    createPoint.sort=num;
                                    lastResult.add(createPoint);
                                    continue;
                                }
                            }else if(i==max-1){
                                //生成第二条线条的终点，生成成功时替代当前点
                                Point createPoint = Ke2TuHelper.CreatePointForLine(resultList.get(i - 1), resultList.get(i), 200, realMapPoint);
                                // At i == max - 1 the last kept point is replaced by its forward
                                // extension, 2.0 past p[i] in the direction from p[i - 1]. It
                                // takes num as its sort, which is 2 once a split has happened and
                                // 1 if none was found. Because the i == one test comes first, a
                                // run with one == max - 1 takes the backward extension instead.
                                if(createPoint!=null){
                                    Log.i(TAG, "getOrderPoints: 生成第二条线终点"+createPoint.x+"   i    "+i);
                                    createPoint.sort=num;
                                    lastResult.add(createPoint);
                                    continue;
                                }
                            } else if (i>20&&num==1){
                                // The split between the two lines is searched only past index 20
                                // and only while num is 1, so at most one split happens: the first
                                // gap above 1.5 from p[i] to p[i + 1] marks it. Gaps of 1.5 or
                                // less, and any gap at index 20 or earlier, leave the point in the
                                // current line.
                                double d = getTwoPointDistance(resultList.get(i).x, resultList.get(i).y, resultList.get(i + 1).x, resultList.get(i + 1).y);
                                if(d>1.5){
                                    //生成第一条线条的终点
                                    Point createPoint = Ke2TuHelper.CreatePointForLine(resultList.get(i - 1), resultList.get(i), 200, realMapPoint);
                                    // On a split, p[i] is replaced by its forward extension with
                                    // sort 1 and num switches to 2; if that extension is null, num
                                    // stays 1 and the code still builds the second point below.
                                    if(createPoint!=null){
                                        createPoint.sort=num;
                                        lastResult.add(createPoint);
                                        Log.i(TAG, "getOrderPoints: 生成第一条线终点"+createPoint.x+" i    "+i);
                                        num=2;
                                    }
                                    //生成第二条线条的第一个点，生成成功时替代当前点
                                    Point createPoint1 = Ke2TuHelper.CreatePointForLine(resultList.get(i + 2), resultList.get(i+1), 200, realMapPoint);
                                    // The start of the second line is p[i + 1] extended 2.0
                                    // backward, away from p[i + 2], with sort num. After continue,
                                    // the next iteration reaches p[i + 1] and adds the original
                                    // too, so the second line holds both. If this extension is
                                    // null, the code falls through and p[i] is also added with the
                                    // current num.
                                    if(createPoint1!=null){
                                        createPoint1.sort=num;
                                        lastResult.add(createPoint1);
                                        Log.i(TAG, "getOrderPoints: 生成第二条线第一个点"+createPoint1.x+" i    "+(i+1));
                                        continue;
                                    }
                                }
                            }
                            //添加当前元素
                            resultList.get(i).sort=num;
                            // Default step: the original point is added with the current line
                            // number already written into its sort.
                            lastResult.add(resultList.get(i));
                        }
                    }
                }else {
                    // New path: C1, C2 and C3 were cut by getHighMapAreas from a sort-1 line cp
                    // and a sort-2 line left, and the steps below splice them back into cp
                    // followed by left.
                    Log.i(TAG, "getOrderPoints: 新的打点方式");
                    lastResult = new ArrayList<>();
                    //大集合，顺序
                    List<Point> cpList=new ArrayList<>();							//C2第一条线集合
                    List<Point> leftList=new ArrayList<>();							//C2第二条线集合
                    List<Point> rightList=new ArrayList<>();						//终点右边点集合

                    List<Point> startPoints = new ArrayList<>();					//起点集合
                    List<Point> endPoints = new ArrayList<>();						//终点集合
                    List<Point> lastPoints = new ArrayList<>();						//终点最后一个集合

                    // C1 and C3 must each hold exactly four points. From C1 = (cp[0], cp[1],
                    // left[m-2], left[m-1]) only value[0] and value[3] are used; from C3 =
                    // (cp[n-2], cp[n-1], left[0], left[1]) only value[1] and value[2]. Their other
                    // points already come back through C2.
                    for (String key : areaMap.keySet()) {
                        if ("C1".equals(key)) {
                            List<Point> value = areaMap.get(key);
                            if (value != null && value.size() == 4) {
                                startPoints.add(value.get(0));							//起点第一个点
                                lastPoints.add(value.get(3));							//起点最后一个点
                            }
                        } else if ("C2".equals(key)) {
                            List<Point> value = areaMap.get(key);
                            if (value != null && value.size()>0) {
                                for(Point eachPoint:value){
                                    if(eachPoint!=null){
                                        if(1==eachPoint.sort){
                                            cpList.add(eachPoint);
                                        }else if(2==eachPoint.sort){
                                            leftList.add(eachPoint);
                                        }

                                    }
                                }
                            }
                        } else if ("C3".equals(key)) {
                            List<Point> value = areaMap.get(key);
                            if (value != null && value.size() == 4) {
                                rightList.add(value.get(1));							//终点右边一个点
                                endPoints.add(value.get(2)); 							//终点左边一个点
                            }
                        }
                    }

                    // Splice example with cp of 4 and left of 3 points: cp[0] from C1, cp[1] and
                    // cp[2] from C2, cp[3] and left[0] from C3, left[1] from C2, left[2] from C1,
                    // giving all seven points in their original order. If C1 or C3 is missing or
                    // not four points, these get(0) calls throw IndexOutOfBoundsException.
                    lastResult.add(startPoints.get(0));	//起点第一个点

                    for(Point eachPoint:cpList){		//C2第一条线
                        lastResult.add(eachPoint);
                    }

                    lastResult.add(rightList.get(0));		//终点右边一个点
                    lastResult.add(endPoints.get(0));		//终点左边一个点

                    for(Point eachPoint:leftList){		//C2第二条线
                        lastResult.add(eachPoint);
                    }
                    lastResult.add(lastPoints.get(0));	//终点最后一个点

                }
            } else if (operation_type == OPERATION_TYPE.MN_RAIN_DRIVE) {
                // MN_RAIN_DRIVE uses the same splice as the new curve path, with areas MRD1, MRD2
                // and MRD3 and no old layout. There is no area-count test here, so MRD1 and MRD3
                // must each be present with exactly four points, otherwise the get(0) calls below
                // throw IndexOutOfBoundsException.
                lastResult = new ArrayList<>();
                //大集合，顺序
                List<Point> cpList=new ArrayList<>();							//第一条线集合
                List<Point> leftList=new ArrayList<>();							//第二条线集合
                List<Point> rightList=new ArrayList<>();						//终点右边点集合

                List<Point> startPoints = new ArrayList<>();					//起点集合
                List<Point> endPoints = new ArrayList<>();						//终点集合
                List<Point> lastPoints = new ArrayList<>();						//终点最后一个集合

                for (String key : areaMap.keySet()) {
                    if ("MRD1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            startPoints.add(value.get(0));							//起点第一个点
                            lastPoints.add(value.get(3));							//起点最后一个点
                        }
                    } else if ("MRD2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        // MRD2's sort-1 points become the inner part of the first line and its
                        // sort-2 points the inner part of the second; points with other sort
                        // values take no part.
                        if (value != null && value.size()>0) {
                            for(Point eachPoint:value){
                                if(eachPoint!=null){
                                    if(1==eachPoint.sort){
                                        cpList.add(eachPoint);
                                    }else if(2==eachPoint.sort){
                                        leftList.add(eachPoint);
                                    }

                                }
                            }
                        }
                    } else if ("MRD3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            rightList.add(value.get(1));							//终点右边一个点
                            endPoints.add(value.get(2)); 							//终点左边一个点
                        }
                    }
                }

                // The result has no size test; its length is the number of cp points plus the
                // number of left points. Example: lines of 5 and 4 points give 1 + 3 + 1 from cp
                // and 1 + 2 + 1 from left, 9 in all.
                lastResult.add(startPoints.get(0));	//起点第一个点

                for(Point eachPoint:cpList){		//第一条线
                    lastResult.add(eachPoint);
                }

                lastResult.add(rightList.get(0));		//终点右边一个点
                lastResult.add(endPoints.get(0));		//终点左边一个点

                for(Point eachPoint:leftList){		//第二条线
                    lastResult.add(eachPoint);
                }
                lastResult.add(lastPoints.get(0));	//终点最后一个点

            } else if (operation_type == OPERATION_TYPE.MN_WETROAD_DRIVE) {
                // MN_WETROAD_DRIVE repeats the MRD splice under the names MWD1, MWD2 and MWD3,
                // with the same four-point requirement on the first and third areas.
                lastResult = new ArrayList<>();
                //大集合，顺序
                List<Point> cpList=new ArrayList<>();							//第一条线集合
                List<Point> leftList=new ArrayList<>();							//第二条线集合
                List<Point> rightList=new ArrayList<>();						//终点右边点集合

                List<Point> startPoints = new ArrayList<>();					//起点集合
                List<Point> endPoints = new ArrayList<>();						//终点集合
                List<Point> lastPoints = new ArrayList<>();						//终点最后一个集合

                for (String key : areaMap.keySet()) {
                    if ("MWD1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            startPoints.add(value.get(0));							//起点第一个点
                            lastPoints.add(value.get(3));							//起点最后一个点
                        }
                    } else if ("MWD2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size()>0) {
                            for(Point eachPoint:value){
                                if(eachPoint!=null){
                                    if(1==eachPoint.sort){
                                        cpList.add(eachPoint);
                                    }else if(2==eachPoint.sort){
                                        leftList.add(eachPoint);
                                    }

                                }
                            }
                        }
                    } else if ("MWD3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            rightList.add(value.get(1));							//终点右边一个点
                            endPoints.add(value.get(2)); 							//终点左边一个点
                        }
                    }
                }

                // Same splice order as the rain branch: start of cp, inner cp, end of cp, start of
                // left, inner left, end of left.
                lastResult.add(startPoints.get(0));	//起点第一个点

                for(Point eachPoint:cpList){		//第一条线
                    lastResult.add(eachPoint);
                }

                lastResult.add(rightList.get(0));		//终点右边一个点
                lastResult.add(endPoints.get(0));		//终点左边一个点

                for(Point eachPoint:leftList){		//第二条线
                    lastResult.add(eachPoint);
                }
                lastResult.add(lastPoints.get(0));	//终点最后一个点

            }  else if (operation_type == OPERATION_TYPE.MN_TUNNEL_DRIVE_TWO) {
                // MN_TUNNEL_DRIVE_TWO repeats the two-line splice under MTDST1, MTDST2 and MTDST3;
                // the first and third areas must both exist with four points.
                lastResult = new ArrayList<>();
                //大集合，顺序
                List<Point> cpList=new ArrayList<>();							//第一条线集合
                List<Point> leftList=new ArrayList<>();							//第二条线集合
                List<Point> rightList=new ArrayList<>();						//终点右边点集合

                List<Point> startPoints = new ArrayList<>();					//起点集合
                List<Point> endPoints = new ArrayList<>();						//终点集合
                List<Point> lastPoints = new ArrayList<>();						//终点最后一个集合

                for (String key : areaMap.keySet()) {
                    if ("MTDST1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            startPoints.add(value.get(0));							//起点第一个点
                            lastPoints.add(value.get(3));							//起点最后一个点
                        }
                    } else if ("MTDST2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size()>0) {
                            for(Point eachPoint:value){
                                if(eachPoint!=null){
                                    if(1==eachPoint.sort){
                                        cpList.add(eachPoint);
                                    }else if(2==eachPoint.sort){
                                        leftList.add(eachPoint);
                                    }
                                }
                            }
                        }
                    } else if ("MTDST3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            rightList.add(value.get(1));							//终点右边一个点
                            endPoints.add(value.get(2)); 							//终点左边一个点
                        }
                    }
                }

                // A missing end area throws IndexOutOfBoundsException here, as in the other
                // two-line branches.
                lastResult.add(startPoints.get(0));	//起点第一个点

                for(Point eachPoint:cpList){		//第一条线
                    lastResult.add(eachPoint);
                }

                lastResult.add(rightList.get(0));		//终点右边一个点
                lastResult.add(endPoints.get(0));		//终点左边一个点

                for(Point eachPoint:leftList){		//第二条线
                    lastResult.add(eachPoint);
                }
                lastResult.add(lastPoints.get(0));	//终点最后一个点

            } else if (operation_type == OPERATION_TYPE.MN_TUNNEL_DRIVE) {
                // MN_TUNNEL_DRIVE puts MTDS1 into slots 0 to 3 and MTDE2 into slots 4 to 7. The
                // two areas share no slot, and this branch has no size test, so a partial map is
                // not turned into null.
                Map<Integer, Point> resultMap = new HashMap<>();
                for (String key : areaMap.keySet()) {
                    if ("MTDS1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                        }
                    } else if ("MTDE2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(4, value.get(0));
                            resultMap.put(5, value.get(1));
                            resultMap.put(6, value.get(2));
                            resultMap.put(7, value.get(3));
                        }
                    }
                }

                // Example: with only MTDE2 present the map holds slots 4 to 7, size is 4, the loop
                // reads slots 0 to 3, finds nothing, and the result is an empty list; with only
                // MTDS1 present it is four points.
                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }
            } else if (operation_type == OPERATION_TYPE.STOP_TAKE_CARD) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // STOP_TAKE_CARD fills 10 slots. S4, the six-point area, writes 0, 1, 4, 5, 8, 9,
                // while S1 to S3 fill 1 to 8 in overlapping pairs. Slots 0 and 9 come only from
                // S4, slot 2 only from S1 and slot 7 only from S3; S2's slots 4, 3, 6, 5 are also
                // written by S1, S3 or S4.
                for (String key : areaMap.keySet()) {
                    if ("S1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            // S1 starts at slot 1, not 0; slot 0 is S4's first point.
                            resultMap.put(1, value.get(0));
                            resultMap.put(2, value.get(1));
                            resultMap.put(3, value.get(2));
                            resultMap.put(4, value.get(3));
                        }
                    } else if ("S2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(4, value.get(0));
                            resultMap.put(3, value.get(1));
                            resultMap.put(6, value.get(2));
                            resultMap.put(5, value.get(3));
                        }
                    } else if ("S3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(5, value.get(0));
                            resultMap.put(6, value.get(1));
                            resultMap.put(7, value.get(2));
                            resultMap.put(8, value.get(3));
                        }
                    } else if ("S4".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 6) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(4, value.get(2));
                            resultMap.put(5, value.get(3));
                            resultMap.put(8, value.get(4));
                            resultMap.put(9, value.get(5));
                        }
                    }
                }
                // Gap-free compaction again; all slots 0 to 9 must be filled for the 10-point test
                // below.
                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 10) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.B_MN_WETROAD_DRIVE) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_MN_WETROAD_DRIVE: BMWD1 fills slots 0 to 3, and BMWD2, held as 3, 2, 5, 4,
                // reuses slots 3 and 2 and adds 5 and 4, six slots in all. Slots 0 and 1 come only
                // from BMWD1 and slots 4 and 5 only from BMWD2, so both are needed.
                for (String key : areaMap.keySet()) {
                    if ("BMWD1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                        }
                    } else if ("BMWD2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(3, value.get(0));
                            resultMap.put(2, value.get(1));
                            resultMap.put(5, value.get(2));
                            resultMap.put(4, value.get(3));
                        }
                    }
                }
                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 6) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.B_MN_TUNNEL_DRIVE) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_MN_TUNNEL_DRIVE matches MN_TUNNEL_DRIVE slot for slot under BMTD1 and BMTD2
                // and also has no size test, so with one area missing the result is either four
                // points or an empty list.
                for (String key : areaMap.keySet()) {
                    if ("BMTD1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                        }
                    } else if ("BMTD2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(4, value.get(0));
                            resultMap.put(5, value.get(1));
                            resultMap.put(6, value.get(2));
                            resultMap.put(7, value.get(3));
                        }
                    }
                }
                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }
            } else if (operation_type == OPERATION_TYPE.B_MN_RAIN_DRIVE) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_MN_RAIN_DRIVE uses the same six-slot pattern as BMWD: BMRD1 in 0 to 3, BMRD2
                // as 3, 2, 5, 4.
                for (String key : areaMap.keySet()) {
                    if ("BMRD1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                        }
                    } else if ("BMRD2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(3, value.get(0));
                            resultMap.put(2, value.get(1));
                            resultMap.put(5, value.get(2));
                            resultMap.put(4, value.get(3));
                        }
                    }
                }
                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }
                if (lastResult.size() != 6) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE) {
                // B_MN_MOUNTAINROAD_DRIVE rebuilds the order cp, left, aver, bends from the BMD
                // areas that getHighMapAreas makes out of sort-1, sort-2, sort-3 and sort-4 points
                // plus the generated sort-22 offset points. Each single-element list below holds
                // one end point once its area is found.
                lastResult = new ArrayList<>();
                //大集合，顺序
                List<Point> cpList=new ArrayList<>();							//BMD2中sort为1的点
                List<Point> leftList=new ArrayList<>();							//BMD2中sort为2的点
                List<Point> averPoints = new ArrayList<>();						//BMD4中的中线点

                List<Point> rightList=new ArrayList<>();						//BMD1第2个点
                List<Point> endPoints = new ArrayList<>();						//BMD1第3个点
                List<Point> lastPoints = new ArrayList<>();						//BMD5第2个点
                List<Point> lastEndPoints = new ArrayList<>();					//BMD5第3个点

                //弯道集合
                Map<String,Point> bendMap=new HashMap<>();

                // BMD1 and BMD5 must have exactly six points. BMD1 = (cp[1], cp[0], aver[0],
                // aver[1], ...) gives cp[0] as value[1] and aver[0] as value[2]; BMD5 = (cp[n-2],
                // cp[n-1], aver[last], ...) gives cp[n-1] and aver[last] the same way.
                for (String key : areaMap.keySet()) {
                    if ("BMD1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 6) {
                            rightList.add(value.get(1));							//起点第2个点
                            endPoints.add(value.get(2)); 							//起点第3个点
                        }
                    } else if ("BMD5".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 6) {
                            lastPoints.add(value.get(1));							//终点第2个点
                            lastEndPoints.add(value.get(2));						//终点第3个点
                        }
                    }else if ("BMD2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        // BMD2 holds the inner points of cp (sort 1) and the whole of left (sort
                        // 2), so leftList here receives the complete second line, unlike the
                        // two-line splice, where its ends come from other areas.
                        if (value != null && value.size()>0) {
                            for(Point eachPoint:value){
                                if(eachPoint!=null){
                                    if(1==eachPoint.sort){
                                        cpList.add(eachPoint);
                                    }else if(2==eachPoint.sort){
                                        leftList.add(eachPoint);
                                    }
                                }
                            }
                        }
                    } else if ("BMD3".equals(key)) {
                        //BMD3区域不参与排序
                    } else if ("BMD4".equals(key)) {
                        // BMD3 takes no part. BMD4 holds the inner aver points (sort 3) together
                        // with the sort-22 offset points, and only sort 3 is kept. Its list needs
                        // no null test because areaMap never holds a null point list.
                        List<Point> value = areaMap.get(key);
                        for(Point eachPoint:value){
                            if(eachPoint!=null){
                                if(3==eachPoint.sort){
                                    averPoints.add(eachPoint);
                                }
                            }
                        }
                    } else if (key.contains("BEND")) {
                        // Any key containing BEND counts as a bend area and contributes only its
                        // first point; the order in which bends are appended is settled by their
                        // names below, not by this loop.
                        List<Point> value = areaMap.get(key);
                        if(value!=null&&value.size()>0){
                            bendMap.put(key, value.get(0));
                        }
                    }
                }

                // Resulting order: cp[0], inner cp, cp[n-1], all of left, aver[0], inner aver,
                // aver[last], then the bends. Example with cp of 4, left of 3, aver of 4 and two
                // bends: 4 + 3 + 4 + 2 = 13 points. A missing or wrongly sized BMD1 or BMD5 throws
                // IndexOutOfBoundsException at these get(0) calls.
                lastResult.add(rightList.get(0));	//起点第2个点

                for(Point eachPoint:cpList){		//第一条线
                    if(eachPoint!=null)
                        lastResult.add(eachPoint);
                }

                lastResult.add(lastPoints.get(0));		//终点第2个点

                for(Point eachPoint:leftList){		//第二条线
                    if(eachPoint!=null)
                        lastResult.add(eachPoint);
                }

                lastResult.add(endPoints.get(0));		//起点第3个点

                for(Point eachPoint:averPoints){		//中线
                    if(eachPoint!=null)
                        lastResult.add(eachPoint);
                }

                lastResult.add(lastEndPoints.get(0));	//终点第3个点

                // Bends are appended by name from BEND1 upward, as many names as bendMap has
                // entries, so the names must run without gaps. Example: areas BEND1 and BEND3 give
                // a size of 2, the loop asks for BEND1 and BEND2, and BEND3 is never added.
                for(int i=0;i<bendMap.size();i++){
                    if(bendMap.containsKey("BEND"+(i+1))){
                        Point value = bendMap.get("BEND"+(i+1));
                        if(value!=null){
                            lastResult.add(value);
                            Log.i("Ke2BlicceHighProj", "22222222222getHighMapAreas: 加入弯道中心点  "+value.x);
                        }
                    }
                }
            } else if (operation_type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE_LANE_ONE) {
                // B_MN_MOUNTAINROAD_DRIVE_LANE_ONE combines the two-line splice over BMDLO1 to
                // BMDLO3 with BEND areas. getHighMapAreas makes those bend areas from the sort-3
                // points, but here they are found only by their BEND names.
                lastResult = new ArrayList<>();
                //大集合，顺序
                List<Point> cpList=new ArrayList<>();							//第一条线集合
                List<Point> leftList=new ArrayList<>();							//第二条线集合
                List<Point> rightList=new ArrayList<>();						//终点右边点集合

                List<Point> startPoints = new ArrayList<>();					//起点集合
                List<Point> endPoints = new ArrayList<>();						//终点集合
                List<Point> lastPoints = new ArrayList<>();						//终点最后一个集合
                //弯道集合
                Map<String,Point> bendMap=new HashMap<>();

                // BMDLO1 and BMDLO3 must hold exactly four points each, as in the other two-line
                // branches.
                for (String key : areaMap.keySet()) {
                    if ("BMDLO1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            startPoints.add(value.get(0));							//起点第一个点
                            lastPoints.add(value.get(3));							//起点最后一个点
                        }
                    }  else if ("BMDLO2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size()>0) {
                            for(Point eachPoint:value){
                                if(eachPoint!=null){
                                    if(1==eachPoint.sort){
                                        cpList.add(eachPoint);
                                    }else if(2==eachPoint.sort){
                                        leftList.add(eachPoint);
                                    }
                                }
                            }
                        }
                    }else if ("BMDLO3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            rightList.add(value.get(1));							//终点右边一个点
                            endPoints.add(value.get(2)); 							//终点左边一个点
                        }
                    }else if (key.contains("BEND")) {
                        List<Point> value = areaMap.get(key);
                        if(value!=null&&value.size()>0){
                            bendMap.put(key, value.get(0));
                        }
                    }
                }

                // Splice as before: start of cp, inner cp, end of cp, start of left, inner left,
                // end of left, followed by the bends.
                lastResult.add(startPoints.get(0));	//起点第一个点

                for(Point eachPoint:cpList){		//第一条线
                    lastResult.add(eachPoint);
                }

                lastResult.add(rightList.get(0));		//终点右边一个点
                lastResult.add(endPoints.get(0));		//终点左边一个点

                for(Point eachPoint:leftList){		//第二条线
                    lastResult.add(eachPoint);
                }

                lastResult.add(lastPoints.get(0));	//终点最后一个点

                // Same gap-free BEND1, BEND2, ... numbering rule as in the mountain-road branch.
                for(int i=0;i<bendMap.size();i++){
                    if(bendMap.containsKey("BEND"+(i+1))){
                        Point value = bendMap.get("BEND"+(i+1));
                        if(value!=null){
                            lastResult.add(value);
                            Log.i("Ke2BlicceHighProj", "22222222222getHighMapAreas: 加入弯道中心点  "+value.x);
                        }
                    }
                }
            } else if (operation_type == OPERATION_TYPE.B_MN_EMERGENCE) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_MN_EMERGENCE uses the six-slot pattern: BME1 in 0 to 3, BME2 as 3, 2, 5, 4;
                // both areas are required for six points.
                for (String key : areaMap.keySet()) {
                    if ("BME1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                        }
                    } else if ("BME2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(3, value.get(0));
                            resultMap.put(2, value.get(1));
                            resultMap.put(5, value.get(2));
                            resultMap.put(4, value.get(3));
                        }
                    }
                }
                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }
                if (lastResult.size() != 6) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.B_MN_OBSTACLE) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_MN_OBSTACLE uses the same six-slot pattern with BMO1 and BMO2.
                for (String key : areaMap.keySet()) {
                    if ("BMO1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                        }
                    } else if ("BMO2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(3, value.get(0));
                            resultMap.put(2, value.get(1));
                            resultMap.put(5, value.get(2));
                            resultMap.put(4, value.get(3));
                        }
                    }
                }
                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }
                if (lastResult.size() != 6) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.B_MN_HIGHWAY_DRIVE) {
                // B_MN_HIGHWAY_DRIVE is the mountain-road rebuild under other names: BHD0 (start
                // ends), BHD4 (finish ends), BHD1 (inner cp plus all of left), BHD3 (inner aver
                // plus offsets) and BHD_TRAIT feature areas; BHD2 takes no part.
                lastResult = new ArrayList<>();
                //大集合，顺序
                List<Point> cpList=new ArrayList<>();							//BHD1中sort为1的点
                List<Point> leftList=new ArrayList<>();							//BHD1中sort为2的点
                List<Point> averPoints = new ArrayList<>();						//BHD3中的中线点

                List<Point> rightList=new ArrayList<>();						//BHD0第2个点
                List<Point> endPoints = new ArrayList<>();						//BHD0第3个点
                List<Point> lastPoints = new ArrayList<>();						//BHD4第2个点
                List<Point> lastEndPoints = new ArrayList<>();					//BHD4第3个点

                //特征点集合
                Map<String,Point> bendMap=new HashMap<>();

                // BHD0 and BHD4 must have exactly six points; as with BMD1 and BMD5, value[1] and
                // value[2] are the cp and aver end points.
                for (String key : areaMap.keySet()) {
                    if ("BHD0".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 6) {
                            rightList.add(value.get(1));							//起点第2个点
                            endPoints.add(value.get(2)); 							//起点第3个点
                        }
                    } else if ("BHD4".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 6) {
                            lastPoints.add(value.get(1));							//终点第2个点
                            lastEndPoints.add(value.get(2));						//终点第3个点
                        }
                    }else if ("BHD1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size()>0) {
                            for(Point eachPoint:value){
                                if(eachPoint!=null){
                                    if(1==eachPoint.sort){
                                        cpList.add(eachPoint);
                                    }else if(2==eachPoint.sort){
                                        leftList.add(eachPoint);
                                    }
                                }
                            }
                        }
                    } else if ("BHD2".equals(key)) {
                        //BHD2区域不参与排序
                    } else if ("BHD3".equals(key)) {
                        // BHD3 keeps only sort-3 points, which excludes the sort-22 offset points
                        // that getHighMapAreas also places in it.
                        List<Point> value = areaMap.get(key);
                        for(Point eachPoint:value){
                            if(eachPoint!=null){
                                if(3==eachPoint.sort){
                                    averPoints.add(eachPoint);
                                }
                            }
                        }
                    } else if (key.contains("BHD_TRAIT")) {
                        // Keys containing BHD_TRAIT supply one point each; they are appended last
                        // by name from BHD_TRAIT1 upward, with the same gap-free rule as the BEND
                        // areas.
                        List<Point> value = areaMap.get(key);
                        if(value!=null&&value.size()>0){
                            bendMap.put(key, value.get(0));
                        }
                    }
                }

                // Order: cp[0], inner cp, cp[last], all of left, aver[0], inner aver, aver[last],
                // then the feature points. BHD0 and BHD4 must both be present with six points, or
                // these get(0) calls throw.
                lastResult.add(rightList.get(0));	//起点第2个点

                for(Point eachPoint:cpList){		//第一条线
                    if(eachPoint!=null)
                        lastResult.add(eachPoint);
                }

                lastResult.add(lastPoints.get(0));		//终点第2个点

                for(Point eachPoint:leftList){		//第二条线
                    if(eachPoint!=null)
                        lastResult.add(eachPoint);
                }

                lastResult.add(endPoints.get(0));		//起点第3个点

                for(Point eachPoint:averPoints){		//中线
                    if(eachPoint!=null)
                        lastResult.add(eachPoint);
                }

                lastResult.add(lastEndPoints.get(0));	//终点第3个点

                for(int i=0;i<bendMap.size();i++){
                    if(bendMap.containsKey("BHD_TRAIT"+(i+1))){
                        Point value = bendMap.get("BHD_TRAIT"+(i+1));
                        if(value!=null){
                            lastResult.add(value);
                            Log.i("Ke2BlicceHighProj", "22222222222getHighMapAreas: 高速公路特征点  "+value.x);
                        }
                    }
                }

            } else if (operation_type == OPERATION_TYPE.B_FLUCTUATION_DRIVE) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_FLUCTUATION_DRIVE chains five four-point areas over 12 slots, each area
                // reusing the previous one's last two slots in reverse, as in BFD2 = 3, 2, 5, 4
                // and BFD4 = 7, 6, 9, 8. Slots 0, 1 come only from BFD1 and 10, 11 only from BFD5,
                // while the middle slots are written twice: without BFD3, slots 4 to 7 still come
                // from BFD2 and BFD4, and 12 points can still be reached.
                for (String key : areaMap.keySet()) {
                    if ("BFD1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                        }
                    } else if ("BFD2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(3, value.get(0));
                            resultMap.put(2, value.get(1));
                            resultMap.put(5, value.get(2));
                            resultMap.put(4, value.get(3));
                        }
                    } else if ("BFD3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(4, value.get(0));
                            resultMap.put(5, value.get(1));
                            resultMap.put(6, value.get(2));
                            resultMap.put(7, value.get(3));
                        }
                    } else if ("BFD4".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(7, value.get(0));
                            resultMap.put(6, value.get(1));
                            resultMap.put(9, value.get(2));
                            resultMap.put(8, value.get(3));
                        }
                    } else if ("BFD5".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(8, value.get(0));
                            resultMap.put(9, value.get(1));
                            resultMap.put(10, value.get(2));
                            resultMap.put(11, value.get(3));
                        }
                    }
                }

                // Gap-free compaction over slots 0 to 11, then the 12-point test below.
                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 12) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.B_HILL_START) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_HILL_START fills 14 slots. BHS1 fills 0 to 3. BHS2 to BHS6 give only value[0]
                // and value[3] to the chain 3, 5, 6, 9, 10, 13, because their middle two points
                // are offsets generated by getHighMapAreas. BHS30 gives its first six points to
                // slots 2, 4, 7, 8, 11, 12.
                for (String key : areaMap.keySet()) {
                    if ("BHS1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                        }
                    } else if ("BHS2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(3, value.get(0));
                            // value[1] and value[2] of BHS2 are evaPoint offsets, not base points,
                            // so they are not read.
                            resultMap.put(5, value.get(3));
                        }
                    } else if ("BHS3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(5, value.get(0));
                            resultMap.put(6, value.get(3));
                        }
                    } else if ("BHS4".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(6, value.get(0));
                            resultMap.put(9, value.get(3));
                        }
                    } else if ("BHS5".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(9, value.get(0));
                            resultMap.put(10, value.get(3));
                        }
                    } else if ("BHS6".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(10, value.get(0));
                            resultMap.put(13, value.get(3));
                        }
                    }else if ("BHS30".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        // BHS30 must have exactly 12 points, six chain points followed by six
                        // offset points; only the first six are read.
                        if (value != null && value.size() == 12) {
                            resultMap.put(2, value.get(0));
                            resultMap.put(4, value.get(1));
                            resultMap.put(7, value.get(2));
                            resultMap.put(8, value.get(3));
                            resultMap.put(11, value.get(4));
                            resultMap.put(12, value.get(5));
                        }
                    }
                }

                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 14) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.B_HALF_BRIDGE) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_HALF_BRIDGE fills 20 slots from seven areas. BHB1 gives the outer slots 0, 1,
                // 18, 19. Slots 2 and 3 come only from BHB21, slots 8 and 9 only from BHB22, slots
                // 10 and 11 only from BHB31 and slots 16 and 17 only from BHB32; BHB2 and BHB3
                // repeat slots their neighbours already write, e.g. BHB2's 5, 4, 6, 7 are covered
                // by BHB21 and BHB22.
                for (String key : areaMap.keySet()) {
                    if ("BHB1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(18, value.get(2));
                            resultMap.put(19, value.get(3));
                        }
                    } else if ("BHB2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(5, value.get(0));
                            resultMap.put(4, value.get(1));
                            resultMap.put(6, value.get(2));
                            resultMap.put(7, value.get(3));
                        }
                    } else if ("BHB3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(13, value.get(0));
                            resultMap.put(12, value.get(1));
                            resultMap.put(14, value.get(2));
                            resultMap.put(15, value.get(3));
                        }
                    } else if ("BHB31".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(10, value.get(0));
                            resultMap.put(11, value.get(1));
                            resultMap.put(12, value.get(2));
                            resultMap.put(13, value.get(3));
                        }
                    } else if ("BHB32".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(15, value.get(0));
                            resultMap.put(14, value.get(1));
                            resultMap.put(16, value.get(2));
                            resultMap.put(17, value.get(3));
                        }
                    } else if ("BHB21".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(2, value.get(0));
                            resultMap.put(3, value.get(1));
                            resultMap.put(4, value.get(2));
                            resultMap.put(5, value.get(3));
                        }
                    } else if ("BHB22".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(7, value.get(0));
                            resultMap.put(6, value.get(1));
                            resultMap.put(8, value.get(2));
                            resultMap.put(9, value.get(3));
                        }
                    }
                }

                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 20) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.B_FLANK_PARKING) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_FLANK_PARKING fills 11 slots. BFP1 is the one five-point area and writes 0, 1,
                // 2, 7, 10; slots 4 and 5 come only from BFP3 and slots 8 and 9 only from BFP4,
                // while BFP2's 2, 3, 6, 7 are all written by BFP1, BFP3 or BFP4 as well.
                for (String key : areaMap.keySet()) {
                    if ("BFP1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 5) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(7, value.get(3));
                            resultMap.put(10, value.get(4));
                        }
                    } else if ("BFP2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(2, value.get(0));
                            resultMap.put(3, value.get(1));
                            resultMap.put(6, value.get(2));
                            resultMap.put(7, value.get(3));
                        }
                    } else if ("BFP3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(3, value.get(0));
                            resultMap.put(4, value.get(1));
                            resultMap.put(5, value.get(2));
                            resultMap.put(6, value.get(3));
                        }
                    } else if ("BFP4".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(7, value.get(0));
                            resultMap.put(10, value.get(1));
                            resultMap.put(9, value.get(2));
                            resultMap.put(8, value.get(3));
                        }
                    }
                }

                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 11) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.B_CROSS_OBSTACLE) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_CROSS_OBSTACLE fills 14 slots: BCO1 to BCO3 form the outline over slots 0 to 3
                // and 10 to 13, and BCO4 to BCO9 each hold one point for slots 4 to 9 in turn. A
                // one-point area with any other count leaves its slot empty and the result null.
                // BCO2's slots are all written by BCO1 or BCO3 too.
                for (String key : areaMap.keySet()) {
                    if ("BCO1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                        }
                    } else if ("BCO2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(3, value.get(0));
                            resultMap.put(2, value.get(1));
                            resultMap.put(11, value.get(2));
                            resultMap.put(10, value.get(3));
                        }
                    } else if ("BCO3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(10, value.get(0));
                            resultMap.put(11, value.get(1));
                            resultMap.put(12, value.get(2));
                            resultMap.put(13, value.get(3));
                        }
                    }else if ("BCO4".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 1) {
                            resultMap.put(4, value.get(0));
                        }
                    }else if ("BCO5".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 1) {
                            resultMap.put(5, value.get(0));
                        }
                    }else if ("BCO6".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 1) {
                            resultMap.put(6, value.get(0));
                        }
                    }else if ("BCO7".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 1) {
                            resultMap.put(7, value.get(0));
                        }
                    }else if ("BCO8".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 1) {
                            resultMap.put(8, value.get(0));
                        }
                    }else if ("BCO9".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 1) {
                            resultMap.put(9, value.get(0));
                        }
                    }
                }

                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 14) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.B_LIMITE_DOOR) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_LIMITE_DOOR fills 10 slots. BLD1 gives 0, 1, 8, 9; BLD2 to BLD4 each must have
                // four points but give only their first two, to slots 2-3, 4-5 and 6-7, since
                // their last two are offsets generated by getHighMapAreas.
                for (String key : areaMap.keySet()) {
                    if ("BLD1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(8, value.get(2));
                            resultMap.put(9, value.get(3));
                        }
                    } else if ("BLD2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(2, value.get(0));
                            resultMap.put(3, value.get(1));
                        }
                    } else if ("BLD3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(4, value.get(0));
                            resultMap.put(5, value.get(1));
                        }
                    } else if ("BLD4".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(6, value.get(0));
                            resultMap.put(7, value.get(1));
                        }
                    }
                }

                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 10) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.B_NARROW_TURNAROUND) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_NARROW_TURNAROUND: BNT0 fills 0 to 3 and BNT1 fills 2 to 5, overlapping at
                // slots 2 and 3 (BNT0's value[2], value[3] and BNT1's value[0], value[1]), six
                // slots in all.
                for (String key : areaMap.keySet()) {
                    if ("BNT1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(2, value.get(0));
                            resultMap.put(3, value.get(1));
                            resultMap.put(4, value.get(2));
                            resultMap.put(5, value.get(3));
                        }
                    } else if ("BNT0".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                        }
                    }
                }

                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 6) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.STOP_END_REGION) {
                // STOP_END_REGION concatenates every area's points in HashMap key order, with no
                // size test. With the single SERE0 area produced by getHighMapAreas the result
                // keeps that area's order; with several areas the order between them is not fixed.
                lastResult = new ArrayList<>();
                for (String key : areaMap.keySet()) {
                    List<Point> value = areaMap.get(key);
                    if(value==null){
                        continue;
                    }
                    lastResult.addAll(value);
                }
            } else if (operation_type == OPERATION_TYPE.B_CURVE_DRIVING) {
                // B_CURVE_DRIVING repeats the two-line splice under BCD1, BCD2 and BCD3; BCD1 and
                // BCD3 must be present with four points each.
                lastResult = new ArrayList<>();
                //大集合，顺序
                List<Point> cpList=new ArrayList<>();							//第一条线集合
                List<Point> leftList=new ArrayList<>();							//第二条线集合
                List<Point> rightList=new ArrayList<>();						//终点右边点集合

                List<Point> startPoints = new ArrayList<>();					//起点集合
                List<Point> endPoints = new ArrayList<>();						//终点集合
                List<Point> lastPoints = new ArrayList<>();						//终点最后一个集合

                for (String key : areaMap.keySet()) {
                    if ("BCD1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            startPoints.add(value.get(0));							//起点第一个点
                            lastPoints.add(value.get(3));							//起点最后一个点
                        }
                    } else if ("BCD2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size()>0) {
                            for(Point eachPoint:value){
                                if(eachPoint!=null){
                                    if(1==eachPoint.sort){
                                        cpList.add(eachPoint);
                                    }else if(2==eachPoint.sort){
                                        leftList.add(eachPoint);
                                    }

                                }
                            }
                        }
                    } else if ("BCD3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            rightList.add(value.get(1));							//终点右边一个点
                            endPoints.add(value.get(2)); 							//终点左边一个点
                        }
                    }
                }

                // Splice as in the other two-line branches; a missing BCD1 or BCD3 throws here.
                lastResult.add(startPoints.get(0));	//起点第一个点

                for(Point eachPoint:cpList){		//第一条线
                    lastResult.add(eachPoint);
                }

                lastResult.add(rightList.get(0));		//终点右边一个点
                lastResult.add(endPoints.get(0));		//终点左边一个点

                for(Point eachPoint:leftList){		//第二条线
                    lastResult.add(eachPoint);
                }
                lastResult.add(lastPoints.get(0));	//终点最后一个点

            } else if (operation_type == OPERATION_TYPE.B_CORNER_TURN) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_CORNER_TURN: BCT1 fills 0 to 3, BCT2 (six points) writes 2, 4, 6, 7, 5, 3, and
                // BCT3 writes 7, 6, 9, 8. BCT2's order differs from T2's 3, 2, 4, 6, 7, 5,
                // matching how each getHighMapAreas branch builds its area; slots 4 and 5 come
                // only from BCT2 and 8 and 9 only from BCT3.
                for (String key : areaMap.keySet()) {
                    if ("BCT1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(2, value.get(2));
                            resultMap.put(3, value.get(3));
                        }
                    } else if ("BCT2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 6) {
                            resultMap.put(2, value.get(0));
                            resultMap.put(4, value.get(1));
                            resultMap.put(6, value.get(2));
                            resultMap.put(7, value.get(3));
                            resultMap.put(5, value.get(4));
                            resultMap.put(3, value.get(5));
                        }
                    } else if ("BCT3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(7, value.get(0));
                            resultMap.put(6, value.get(1));
                            resultMap.put(9, value.get(2));
                            resultMap.put(8, value.get(3));
                        }
                    }
                }

                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 10) {
                    lastResult = null;
                }
            } else if (operation_type == OPERATION_TYPE.B_PILE_EXAM) {
                //大集合，顺序
                Map<Integer, Point> resultMap = new HashMap<>();
                // B_PILE_EXAM fills 18 slots. BPE1 to BPE4 form the outline over slots 0 to 11,
                // and BPE5 to BPE10 each give one point to slots 12, 15, 14, 17, 13 and 16, the
                // same indices getHighMapAreas reads for those areas. BPE4's 4, 5, 6, 7 are all
                // written by BPE2 or BPE3 as well.
                for (String key : areaMap.keySet()) {
                    if ("BPE1".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(0, value.get(0));
                            resultMap.put(1, value.get(1));
                            resultMap.put(10, value.get(2));
                            resultMap.put(11, value.get(3));
                        }
                    } else if ("BPE2".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(2, value.get(0));
                            resultMap.put(3, value.get(1));
                            resultMap.put(5, value.get(2));
                            resultMap.put(4, value.get(3));
                        }
                    } else if ("BPE3".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(7, value.get(0));
                            resultMap.put(6, value.get(1));
                            resultMap.put(9, value.get(2));
                            resultMap.put(8, value.get(3));
                        }
                    } else if ("BPE4".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 4) {
                            resultMap.put(4, value.get(0));
                            resultMap.put(5, value.get(1));
                            resultMap.put(6, value.get(2));
                            resultMap.put(7, value.get(3));
                        }
                    } else if ("BPE5".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 1) {
                            resultMap.put(12, value.get(0));
                        }
                    } else if ("BPE6".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 1) {
                            resultMap.put(15, value.get(0));
                        }
                    } else if ("BPE7".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 1) {
                            resultMap.put(14, value.get(0));
                        }
                    } else if ("BPE8".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 1) {
                            resultMap.put(17, value.get(0));
                        }
                    } else if ("BPE9".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 1) {
                            resultMap.put(13, value.get(0));
                        }
                    } else if ("BPE10".equals(key)) {
                        List<Point> value = areaMap.get(key);
                        if (value != null && value.size() == 1) {
                            resultMap.put(16, value.get(0));
                        }
                    }
                }

                // Gap-free compaction over slots 0 to 17, then the 18-point test below.
                lastResult = new ArrayList<>();
                for (int i = 0; i < resultMap.size(); i++) {
                    Point point = resultMap.get(i);
                    if (point != null)
                        lastResult.add(point);
                }

                if (lastResult.size() != 18) {
                    lastResult = null;
                }

            }

            // Reached for every branch; a type with no branch here leaves lastResult null, and the
            // variable-length branches return their list without a size test.
            return lastResult;
        } else {
            return null;
        }
    }

    /**
     * 根据坡道定点的基点集合，计算出坡道定点项目的地图区域
     *
     * @param projectName  项目名称
     * @param list         项目的基点
     * @param realMapPoint 基准点
     * @return 地图的区域集合
     */
    public static List<HighMapArea> getHighMapHillStartAreas(String projectName, List<Point> list, RealMapPoint realMapPoint) {
        // As in getOrderPoints, projectName must exactly name a constant or valueOf throws.
        OPERATION_TYPE operation_type = Enum.valueOf(OPERATION_TYPE.class, projectName);
        if (operation_type == null) {
            return null;
        }
        //基点区域集合
        List<HighMapArea> listHighMapArea = new ArrayList<>();
        // Only HILL_START is handled; any other type skips this block and receives an empty list,
        // not null.
        if (operation_type == OPERATION_TYPE.HILL_START) {
            // The replacement points all derive from line (2, 14). evaPoint(p2, p14, d, false)
            // offsets p14 by d perpendicular to that line, and evaPoint(p14, p2, d, true) offsets
            // p2; swapping the points flips the perpendicular and reversePlus flips it back, so
            // both land on the same side. d is 30 or 50, i.e. 0.3 or 0.5 after division by 100,
            // and the last three points are 50 offsets at the points
            // HightArithmetic.getIntersectPoint returns for line (2, 14) with lines (6, 5), (7, 8)
            // and (10, 9).
            if (list != null && list.size() == 17) {
                //坡道模型中线上的第一个点
                Point lastStartPointLine1 = list.get(2);
                //坡道模型中线上的第二个点
                Point lastStartPointLine2 = list.get(14);

                //平行于（2、14）这条线，距离为0.3米的点
                Point startLine1Point1 = evaPoint(lastStartPointLine1, lastStartPointLine2, 30, false, realMapPoint);
                //平行于（2、14）这条线，距离为0.3米的点，反方向
                Point startLine1Point2 = evaPoint(lastStartPointLine2, lastStartPointLine1, 30, true, realMapPoint);

                //平行于（2、14）这条线，距离为0.5米的点
                Point stopLine1Point1 = evaPoint(lastStartPointLine1, lastStartPointLine2, 50, false, realMapPoint);
                //平行于（2、14）这条线，距离为0.5米的点，反方向
                Point stopLine1Point2 = evaPoint(lastStartPointLine2, lastStartPointLine1, 50, true, realMapPoint);

                //（2、14）与（6、5）两条线的交点，再偏移0.5米
                Point lastLinePram = evaPoint(lastStartPointLine1, HightArithmetic.getIntersectPoint(lastStartPointLine1, lastStartPointLine2, list.get(6), list.get(5)), 50, false, realMapPoint);

                //（2、14）与（7、8）两条线的交点，再偏移0.5米
                Point line2Point8 = evaPoint(lastStartPointLine1, HightArithmetic.getIntersectPoint(lastStartPointLine1, lastStartPointLine2, list.get(7), list.get(8)), 50, false, realMapPoint);

                //（2、14）与（10、9）两条线的交点，再偏移0.5米
                Point line3Point2 = evaPoint(lastStartPointLine1, HightArithmetic.getIntersectPoint(lastStartPointLine1, lastStartPointLine2, list.get(10), list.get(9)), 50, false, realMapPoint);

                // The areas follow the HILL_START layout of getHighMapAreas, but list points 3, 4,
                // 5, 8, 9, 12 and 13 are never read; in their places stand startLine1Point2,
                // stopLine1Point2, lastLinePram, line2Point8, line3Point2, stopLine1Point1 and
                // startLine1Point1. getOrderPoints therefore rebuilds a 17-point list from these
                // areas with the derived points in those slots.
                HighMapArea highMapArea = null;
                //H1 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                // startLine1Point2 and stopLine1Point2 sit at point 2, 0.3 and 0.5 off line (2,
                // 14), and lastLinePram lies on the 0.5 offset at that line's crossing with (6,
                // 5).
                highMapArea.areaPoints.add(new Point(startLine1Point2));
                highMapArea.areaPoints.add(new Point(stopLine1Point2));
                highMapArea.areaPoints.add(new Point(lastLinePram));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                listHighMapArea.add(highMapArea);

                //H2 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H2";
                highMapArea.areaPoints = new ArrayList<>();
                // H2 runs from the 0.5 offset at the (6, 5) crossing to the one at the (7, 8)
                // crossing, then back through points 7 and 6.
                highMapArea.areaPoints.add(new Point(lastLinePram));
                highMapArea.areaPoints.add(new Point(line2Point8));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                listHighMapArea.add(highMapArea);

                //H3 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H3";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(line2Point8));
                highMapArea.areaPoints.add(new Point(line3Point2));
                highMapArea.areaPoints.add(new Point(list.get(10)));
                listHighMapArea.add(highMapArea);

                //H4 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H4";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(10)));
                highMapArea.areaPoints.add(new Point(line3Point2));
                // stopLine1Point1 is the 0.5 offset at point 14, taking the place of list point
                // 12.
                highMapArea.areaPoints.add(new Point(stopLine1Point1));
                highMapArea.areaPoints.add(new Point(list.get(11)));
                listHighMapArea.add(highMapArea);

                //H5 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H5";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(11)));
                highMapArea.areaPoints.add(new Point(stopLine1Point1));
                highMapArea.areaPoints.add(new Point(startLine1Point1));
                highMapArea.areaPoints.add(new Point(list.get(14)));
                highMapArea.areaPoints.add(new Point(list.get(15)));
                highMapArea.areaPoints.add(new Point(list.get(16)));
                listHighMapArea.add(highMapArea);

                //H6 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H6";
                highMapArea.areaPoints = new ArrayList<>();
                // H6 is bounded entirely by derived points: the 0.5 and 0.3 offsets at both ends
                // of line (2, 14) and the three crossing offsets.
                highMapArea.areaPoints.add(new Point(stopLine1Point2));
                highMapArea.areaPoints.add(new Point(startLine1Point2));
                highMapArea.areaPoints.add(new Point(startLine1Point1));
                highMapArea.areaPoints.add(new Point(stopLine1Point1));
                highMapArea.areaPoints.add(new Point(line3Point2));
                highMapArea.areaPoints.add(new Point(line2Point8));
                highMapArea.areaPoints.add(new Point(lastLinePram));
                listHighMapArea.add(highMapArea);

                //H7 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H7";
                highMapArea.areaPoints = new ArrayList<>();
                // H7 is the strip between line (2, 14) and its 0.3 offset.
                highMapArea.areaPoints.add(new Point(startLine1Point2));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(14)));
                highMapArea.areaPoints.add(new Point(startLine1Point1));
                listHighMapArea.add(highMapArea);
            } else {
                // A HILL_START list of any size other than 17 gives null.
                return null;
            }
        }

        return listHighMapArea;
    }

    /**
     * 根据项目的类型和项目的基点集合，整理出项目的地图区域
     *
     * @param projectName  项目名称
     * @param list         项目的基点
     * @param realMapPoint 基准点
     * @return 地图的区域集合
     */
    public static List<HighMapArea> getHighMapAreas(String projectName, List<Point> list, RealMapPoint realMapPoint) {
        OPERATION_TYPE operation_type = Enum.valueOf(OPERATION_TYPE.class, projectName);
        if (operation_type == null) {
            return null;
        }
        //基点区域集合
        List<HighMapArea> listHighMapArea = new ArrayList<>();
        // Each fixed-layout branch copies its points with new Point(...) into areas whose index
        // sets are the inverse of the slot tables in getOrderPoints; changing an index set on one
        // side needs the matching change on the other.
        if (operation_type == OPERATION_TYPE.HILL_START) {
            // HILL_START needs exactly 17 points, cut into seven areas H1 to H7.
            if (list != null && list.size() == 17) {
                HighMapArea highMapArea = null;
                //H1 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                listHighMapArea.add(highMapArea);

                //H2 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H2";
                highMapArea.areaPoints = new ArrayList<>();
                // H2 lists 5, 8, 7, 6, so getOrderPoints writes its value[1] to slot 8 and
                // value[2] to slot 7.
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                listHighMapArea.add(highMapArea);

                //H3 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H3";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                highMapArea.areaPoints.add(new Point(list.get(10)));
                listHighMapArea.add(highMapArea);

                //H4 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H4";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(10)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                highMapArea.areaPoints.add(new Point(list.get(12)));
                highMapArea.areaPoints.add(new Point(list.get(11)));
                listHighMapArea.add(highMapArea);

                //H5 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H5";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(11)));
                highMapArea.areaPoints.add(new Point(list.get(12)));
                highMapArea.areaPoints.add(new Point(list.get(13)));
                highMapArea.areaPoints.add(new Point(list.get(14)));
                highMapArea.areaPoints.add(new Point(list.get(15)));
                highMapArea.areaPoints.add(new Point(list.get(16)));
                listHighMapArea.add(highMapArea);

                //H6 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H6";
                highMapArea.areaPoints = new ArrayList<>();
                // H6 is a seven-point loop through points that H1, H2, H3, H4, H5 and H7 also use.
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(13)));
                highMapArea.areaPoints.add(new Point(list.get(12)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                listHighMapArea.add(highMapArea);

                //H7 区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "H7";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(14)));
                highMapArea.areaPoints.add(new Point(list.get(13)));
                listHighMapArea.add(highMapArea);
            } else {
                // Any count other than 17 returns null, not an empty list.
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.FLANK_PARKING) {
            // FLANK_PARKING needs exactly 10 points, cut into F1 to F4.
            if (list != null && list.size() == 10) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "F1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "F2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "F3";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "F4";
                highMapArea.areaPoints = new ArrayList<>();
                // F4 lists 6, 8, 9, 7, ending back at point 7 rather than in index order.
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.BACK_IN_CAR) {
            // BACK_IN_CAR needs exactly 14 points; B2 is the eight-point area through 3, 2, 4, 5,
            // 8, 9, 10, 13.
            if (list != null && list.size() == 14) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "B1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "B2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                highMapArea.areaPoints.add(new Point(list.get(10)));
                highMapArea.areaPoints.add(new Point(list.get(13)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "B3";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(13)));
                highMapArea.areaPoints.add(new Point(list.get(10)));
                highMapArea.areaPoints.add(new Point(list.get(11)));
                highMapArea.areaPoints.add(new Point(list.get(12)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "B4";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.CORNER_TURN) {
            // CORNER_TURN needs exactly 10 points; T2 is the six-point area 3, 2, 4, 6, 7, 5.
            if (list != null && list.size() == 10) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "T1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "T2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "T3";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.CURVE_DRIVING) {
            //判断当前模式是否是新的打点方式
            boolean isNightVersion=false;
            // A list with any point whose sort is not 0 uses the new two-line layout; a list with
            // every sort at 0 uses the single-area old layout. A list returned by the old path of
            // getOrderPoints has sort 1 or 2 on every point, so passing it back here selects the
            // new layout. The size test needs at least four points.
            if(list!=null&&list.size()>=4){
                Iterator<Point> iterator = list.iterator();			//迭代器
                while (iterator.hasNext()){
                    Point pointEach = iterator.next();				//当前点
                    if(pointEach.sort!=0){
                        isNightVersion=true;
                        Log.i("曲线行驶", "getHighMapAreas: 新的打点方式");
                        break;
                    }
                }
                if(!isNightVersion){
                    HighMapArea highMapArea = null;
                    //区域
                    highMapArea = new HighMapArea();
                    highMapArea.areaName = "C1";
                    highMapArea.areaPoints = new ArrayList<>();
                    //转为集合元素
                    for(Point point:list){
                        // Old layout: one area C1 holding a new Point for every input point;
                        // getOrderPoints later trims and splits it.
                        highMapArea.areaPoints.add(new Point(point));
                    }
                    listHighMapArea.add(highMapArea);

                }else {
                    // New layout: sort-1 points form line cp and sort-2 points form line left,
                    // each in input order; other sort values and null entries are left out. Both
                    // lines need at least two points, otherwise the get calls below throw
                    // IndexOutOfBoundsException.
                    List<Point> cpList=new ArrayList<>();							//第一条线集合
                    List<Point> leftList=new ArrayList<>();							//第二条线集合
                    for(Point eachPoint:list){
                        if(eachPoint!=null){
                            if(1==eachPoint.sort){
                                cpList.add(eachPoint);
                            }else if(2==eachPoint.sort){
                                leftList.add(eachPoint);
                            }

                        }
                    }
                    HighMapArea highMapArea = null;
                    //区域
                    highMapArea = new HighMapArea();
                    highMapArea.areaName = "C1";
                    highMapArea.areaPoints = new ArrayList<>();

                    // C1 joins the start of cp to the end of left: cp[0], cp[1], left[m-2],
                    // left[m-1]. These are the input Point objects themselves, not new Point
                    // copies as in the fixed layouts.
                    highMapArea.areaPoints.add(cpList.get(0));			//起点的第一个点
                    highMapArea.areaPoints.add(cpList.get(1));			//起点的第二个点
                    highMapArea.areaPoints.add(leftList.get(leftList.size()-2));			//终点的倒数第二个点
                    highMapArea.areaPoints.add(leftList.get(leftList.size()-1));			//终点的最后一个点
                    listHighMapArea.add(highMapArea);

                    //区域
                    highMapArea = new HighMapArea();
                    highMapArea.areaName = "C2";
                    highMapArea.areaPoints = new ArrayList<>();

                    // C2 holds the inner points of both lines; with a two-point line its loop adds
                    // nothing. getOrderPoints splits C2 back by sort, so only the order within
                    // each line matters.
                    for(int i=1;i<cpList.size()-1;i++){				//首尾两点已参与构建前后区域，此处排除
                        highMapArea.areaPoints.add(cpList.get(i));
                    }

                    for(int i=1;i<leftList.size()-1;i++){			//首尾两点已参与构建前后区域，此处排除
                        highMapArea.areaPoints.add(leftList.get(i));
                    }
                    listHighMapArea.add(highMapArea);

                    //区域
                    highMapArea = new HighMapArea();
                    highMapArea.areaName = "C3";
                    highMapArea.areaPoints = new ArrayList<>();

                    // C3 joins the end of cp to the start of left: cp[n-2], cp[n-1], left[0],
                    // left[1]. C1's value[0] and value[3] and C3's value[1] and value[2] are the
                    // four line ends getOrderPoints reads back.
                    highMapArea.areaPoints.add(cpList.get(cpList.size()-2));			//起点的倒数第二个点
                    highMapArea.areaPoints.add(cpList.get(cpList.size()-1));			//起点的最后一个点
                    highMapArea.areaPoints.add(leftList.get(0));			//终点的第一个点
                    highMapArea.areaPoints.add(leftList.get(1));			//终点的第二个点

                    listHighMapArea.add(highMapArea);
                }

            }else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.MN_RAIN_DRIVE) {
            // MN_RAIN_DRIVE has only the two-line layout, under MRD1 to MRD3. The size test only
            // asks for four points in total; each line still needs two points of its own sort.
            if(list!=null&&list.size()>=4){
                List<Point> cpList=new ArrayList<>();							//第一条线集合
                List<Point> leftList=new ArrayList<>();							//第二条线集合
                for(Point eachPoint:list){
                    if(eachPoint!=null){
                        if(1==eachPoint.sort){
                            cpList.add(eachPoint);
                        }else if(2==eachPoint.sort){
                            leftList.add(eachPoint);
                        }

                    }
                }
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "MRD1";
                highMapArea.areaPoints = new ArrayList<>();

                // Input Point objects are placed directly, as in the curve branch.
                highMapArea.areaPoints.add(cpList.get(0));			//起点的第一个点
                highMapArea.areaPoints.add(cpList.get(1));			//起点的第二个点
                highMapArea.areaPoints.add(leftList.get(leftList.size()-2));			//终点的倒数第二个点
                highMapArea.areaPoints.add(leftList.get(leftList.size()-1));			//终点的最后一个点
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "MRD2";
                highMapArea.areaPoints = new ArrayList<>();

                for(int i=1;i<cpList.size()-1;i++){				//首尾两点已参与构建前后区域，此处排除
                    highMapArea.areaPoints.add(cpList.get(i));
                }

                for(int i=1;i<leftList.size()-1;i++){			//首尾两点已参与构建前后区域，此处排除
                    highMapArea.areaPoints.add(leftList.get(i));
                }
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "MRD3";
                highMapArea.areaPoints = new ArrayList<>();

                highMapArea.areaPoints.add(cpList.get(cpList.size()-2));			//起点的倒数第二个点
                highMapArea.areaPoints.add(cpList.get(cpList.size()-1));			//起点的最后一个点
                highMapArea.areaPoints.add(leftList.get(0));			//终点的第一个点
                highMapArea.areaPoints.add(leftList.get(1));			//终点的第二个点

                listHighMapArea.add(highMapArea);
            }else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.MN_WETROAD_DRIVE) {
            // MN_WETROAD_DRIVE builds the same three areas under MWD1 to MWD3, with the same
            // two-per-line requirement.
            if(list!=null&&list.size()>=4){
                List<Point> cpList=new ArrayList<>();							//第一条线集合
                List<Point> leftList=new ArrayList<>();							//第二条线集合
                for(Point eachPoint:list){
                    if(eachPoint!=null){
                        if(1==eachPoint.sort){
                            cpList.add(eachPoint);
                        }else if(2==eachPoint.sort){
                            leftList.add(eachPoint);
                        }

                    }
                }
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "MWD1";
                highMapArea.areaPoints = new ArrayList<>();

                highMapArea.areaPoints.add(cpList.get(0));			//起点的第一个点
                highMapArea.areaPoints.add(cpList.get(1));			//起点的第二个点
                highMapArea.areaPoints.add(leftList.get(leftList.size()-2));			//终点的倒数第二个点
                highMapArea.areaPoints.add(leftList.get(leftList.size()-1));			//终点的最后一个点
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "MWD2";
                highMapArea.areaPoints = new ArrayList<>();

                for(int i=1;i<cpList.size()-1;i++){				//首尾两点已参与构建前后区域，此处排除
                    highMapArea.areaPoints.add(cpList.get(i));
                }

                for(int i=1;i<leftList.size()-1;i++){			//首尾两点已参与构建前后区域，此处排除
                    highMapArea.areaPoints.add(leftList.get(i));
                }
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "MWD3";
                highMapArea.areaPoints = new ArrayList<>();

                highMapArea.areaPoints.add(cpList.get(cpList.size()-2));			//起点的倒数第二个点
                highMapArea.areaPoints.add(cpList.get(cpList.size()-1));			//起点的最后一个点
                highMapArea.areaPoints.add(leftList.get(0));			//终点的第一个点
                highMapArea.areaPoints.add(leftList.get(1));			//终点的第二个点

                listHighMapArea.add(highMapArea);
            }else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.MN_TUNNEL_DRIVE_TWO) {
            // MN_TUNNEL_DRIVE_TWO builds the same three areas under MTDST1 to MTDST3.
            if(list!=null&&list.size()>=4){
                List<Point> cpList=new ArrayList<>();							//第一条线集合
                List<Point> leftList=new ArrayList<>();							//第二条线集合
                for(Point eachPoint:list){
                    if(eachPoint!=null){
                        if(1==eachPoint.sort){
                            cpList.add(eachPoint);
                        }else if(2==eachPoint.sort){
                            leftList.add(eachPoint);
                        }

                    }
                }
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "MTDST1";
                highMapArea.areaPoints = new ArrayList<>();

                highMapArea.areaPoints.add(cpList.get(0));			//起点的第一个点
                highMapArea.areaPoints.add(cpList.get(1));			//起点的第二个点
                highMapArea.areaPoints.add(leftList.get(leftList.size()-2));			//终点的倒数第二个点
                highMapArea.areaPoints.add(leftList.get(leftList.size()-1));			//终点的最后一个点
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "MTDST2";
                highMapArea.areaPoints = new ArrayList<>();

                for(int i=1;i<cpList.size()-1;i++){				//首尾两点已参与构建前后区域，此处排除
                    highMapArea.areaPoints.add(cpList.get(i));
                }

                for(int i=1;i<leftList.size()-1;i++){			//首尾两点已参与构建前后区域，此处排除
                    highMapArea.areaPoints.add(leftList.get(i));
                }
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "MTDST3";
                highMapArea.areaPoints = new ArrayList<>();

                highMapArea.areaPoints.add(cpList.get(cpList.size()-2));			//起点的倒数第二个点
                highMapArea.areaPoints.add(cpList.get(cpList.size()-1));			//起点的最后一个点
                highMapArea.areaPoints.add(leftList.get(0));			//终点的第一个点
                highMapArea.areaPoints.add(leftList.get(1));			//终点的第二个点

                listHighMapArea.add(highMapArea);
            }else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.MN_TUNNEL_DRIVE) {
            // Eight or more points; only the first eight are read, 0 to 3 into MTDS1 and 4 to 7
            // into MTDE2, and any extra points are ignored.
            if (list != null && list.size() >= 8) {
                HighMapArea highMapArea = null;

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "MTDS1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "MTDE2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.STOP_TAKE_CARD) {
            // STOP_TAKE_CARD needs exactly 10 points; S1 starts at index 1 and S4 spans 0, 1, 4,
            // 5, 8, 9.
            if (list != null && list.size() == 10) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "S1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "S2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "S3";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "S4";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_PILE_EXAM) {
            // B_PILE_EXAM needs 18 or more points; indices 12 to 17 become one-point areas BPE5 to
            // BPE10, and any further points are ignored.
            if (list != null && list.size() >= 18) {
                HighMapArea highMapArea = null;

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BPE1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(10)));
                highMapArea.areaPoints.add(new Point(list.get(11)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BPE2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BPE3";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BPE4";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BPE5";
                highMapArea.areaPoints = new ArrayList<>();
                // The sort of input point 12 is set to 2001 before the new Point is built from it,
                // so the caller's list changes too; indices 15, 14, 17, 13 and 16 below get the
                // same treatment.
                list.get(12).sort = 2001;
                highMapArea.areaPoints.add(new Point(list.get(12)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BPE6";
                highMapArea.areaPoints = new ArrayList<>();
                list.get(15).sort = 2001;
                highMapArea.areaPoints.add(new Point(list.get(15)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BPE7";
                highMapArea.areaPoints = new ArrayList<>();
                list.get(14).sort = 2001;
                highMapArea.areaPoints.add(new Point(list.get(14)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BPE8";
                highMapArea.areaPoints = new ArrayList<>();
                list.get(17).sort = 2001;
                highMapArea.areaPoints.add(new Point(list.get(17)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BPE9";
                highMapArea.areaPoints = new ArrayList<>();
                list.get(13).sort = 2001;
                highMapArea.areaPoints.add(new Point(list.get(13)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BPE10";
                highMapArea.areaPoints = new ArrayList<>();
                list.get(16).sort = 2001;
                highMapArea.areaPoints.add(new Point(list.get(16)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_CORNER_TURN) {
            // B_CORNER_TURN needs 10 or more points; BCT2 is the six-point area 2, 4, 6, 7, 5, 3.
            if (list != null && list.size() >= 10) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCT1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCT2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCT3";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.STOP_END_REGION) {
            // STOP_END_REGION puts three or more points unchanged into one area SERE0; the area
            // holds the input Point objects, not copies.
            if (list != null && list.size() >= 3) {
                HighMapArea areaMap = new HighMapArea();
                areaMap.areaName="SERE0";
                areaMap.areaPoints=new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    areaMap.areaPoints.add(list.get(i));
                }
                listHighMapArea.add(areaMap);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_CURVE_DRIVING) {
            // B_CURVE_DRIVING builds the two-line areas BCD1 to BCD3, with at least two points
            // needed on each line.
            if(list!=null&&list.size()>=4){
                List<Point> cpList=new ArrayList<>();							//第一条线集合
                List<Point> leftList=new ArrayList<>();							//第二条线集合
                for(Point eachPoint:list){
                    if(eachPoint!=null){
                        if(1==eachPoint.sort){
                            cpList.add(eachPoint);
                        }else if(2==eachPoint.sort){
                            leftList.add(eachPoint);
                        }

                    }
                }
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCD1";
                highMapArea.areaPoints = new ArrayList<>();

                highMapArea.areaPoints.add(cpList.get(0));			//起点的第一个点
                highMapArea.areaPoints.add(cpList.get(1));			//起点的第二个点
                highMapArea.areaPoints.add(leftList.get(leftList.size()-2));			//终点的倒数第二个点
                highMapArea.areaPoints.add(leftList.get(leftList.size()-1));			//终点的最后一个点
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCD2";
                highMapArea.areaPoints = new ArrayList<>();

                for(int i=1;i<cpList.size()-1;i++){				//首尾两点已参与构建前后区域，此处排除
                    highMapArea.areaPoints.add(cpList.get(i));
                }

                for(int i=1;i<leftList.size()-1;i++){			//首尾两点已参与构建前后区域，此处排除
                    highMapArea.areaPoints.add(leftList.get(i));
                }
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCD3";
                highMapArea.areaPoints = new ArrayList<>();

                highMapArea.areaPoints.add(cpList.get(cpList.size()-2));			//起点的倒数第二个点
                highMapArea.areaPoints.add(cpList.get(cpList.size()-1));			//起点的最后一个点
                highMapArea.areaPoints.add(leftList.get(0));			//终点的第一个点
                highMapArea.areaPoints.add(leftList.get(1));			//终点的第二个点

                listHighMapArea.add(highMapArea);
            }else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_LIMITE_DOOR) {
            // B_LIMITE_DOOR needs 10 or more points. Areas are added as BLD2, BLD3, BLD4 and then
            // BLD1; getOrderPoints looks areas up by name, so this order does not affect it.
            if (list != null && list.size() >= 10) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BLD2";
                highMapArea.areaPoints = new ArrayList<>();
                // Points 2 and 3 have their sort set to 2001 in the input list before being
                // copied.
                list.get(2).sort = 2001;
                list.get(3).sort = 2001;
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));

                //创建长为0.5的线
                Point eachPoint = evaPoint(list.get(2), list.get(3), 50, false, realMapPoint);

                //创建长为0.5的线
                Point eachPoint1 = evaPoint(list.get(3), list.get(2), 50, true, realMapPoint);

                // The two offsets move point 3 and point 2 by 0.5 perpendicular to line (2, 3),
                // both to the same side, so BLD2 is the rectangle p2, p3, offset of p3, offset of
                // p2. The offsets are added as returned by evaPoint, without a new Point wrapper.
                highMapArea.areaPoints.add(eachPoint);
                highMapArea.areaPoints.add(eachPoint1);

                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BLD3";
                highMapArea.areaPoints = new ArrayList<>();
                // BLD3 repeats the BLD2 construction with points 4 and 5.
                list.get(4).sort = 2001;
                list.get(5).sort = 2001;
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(5)));

                //创建长为0.5的线
                eachPoint = evaPoint(list.get(4), list.get(5), 50, false, realMapPoint);

                //创建长为0.5的线
                eachPoint1 = evaPoint(list.get(5), list.get(4), 50, true, realMapPoint);

                highMapArea.areaPoints.add(eachPoint);
                highMapArea.areaPoints.add(eachPoint1);

                listHighMapArea.add(highMapArea);


                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BLD4";
                highMapArea.areaPoints = new ArrayList<>();
                list.get(6).sort = 2001;
                list.get(7).sort = 2001;
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(7)));

                //创建长为0.5的线
                eachPoint = evaPoint(list.get(6), list.get(7), 50, false, realMapPoint);
                // BLD4 repeats it with points 6 and 7.
                eachPoint1 = evaPoint(list.get(7), list.get(6), 50, true, realMapPoint);
                highMapArea.areaPoints.add(eachPoint);
                highMapArea.areaPoints.add(eachPoint1);

                listHighMapArea.add(highMapArea);



                //区域
                highMapArea = new HighMapArea();
                // BLD1 is the outer four-point area from points 0, 1, 8 and 9.
                highMapArea.areaName = "BLD1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_CROSS_OBSTACLE) {
            // B_CROSS_OBSTACLE needs 14 or more points; BCO1 to BCO3 form the outline and points 4
            // to 9 each become a one-point area.
            if (list != null && list.size() >= 14) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCO1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCO2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(11)));
                highMapArea.areaPoints.add(new Point(list.get(10)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCO3";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(10)));
                highMapArea.areaPoints.add(new Point(list.get(11)));
                highMapArea.areaPoints.add(new Point(list.get(12)));
                highMapArea.areaPoints.add(new Point(list.get(13)));
                listHighMapArea.add(highMapArea);


                // specialGrpoint is written into the sort of input points 4 to 9 before each is
                // copied into its one-point area BCO4 to BCO9.
                final int specialGrpoint = 2000;

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCO4";
                highMapArea.areaPoints = new ArrayList<>();
                list.get(4).sort = specialGrpoint;

                highMapArea.areaPoints.add(new Point(list.get(4)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCO5";
                highMapArea.areaPoints = new ArrayList<>();
                list.get(5).sort = specialGrpoint;

                highMapArea.areaPoints.add(new Point(list.get(5)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCO6";
                highMapArea.areaPoints = new ArrayList<>();
                list.get(6).sort = specialGrpoint;

                highMapArea.areaPoints.add(new Point(list.get(6)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCO7";
                highMapArea.areaPoints = new ArrayList<>();
                list.get(7).sort = specialGrpoint;

                highMapArea.areaPoints.add(new Point(list.get(7)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCO8";
                highMapArea.areaPoints = new ArrayList<>();
                list.get(8).sort = specialGrpoint;

                highMapArea.areaPoints.add(new Point(list.get(8)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BCO9";
                highMapArea.areaPoints = new ArrayList<>();
                list.get(9).sort = specialGrpoint;

                highMapArea.areaPoints.add(new Point(list.get(9)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_FLANK_PARKING) {
            // B_FLANK_PARKING needs 11 or more points; BFP1 is the five-point area 0, 1, 2, 7, 10.
            if (list != null && list.size() >= 11) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BFP1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                // Point 10 appears in both BFP1 and BFP4, which is how getOrderPoints can take
                // slot 10 from either.
                highMapArea.areaPoints.add(new Point(list.get(10)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BFP2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BFP3";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BFP4";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(list.get(10)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                listHighMapArea.add(highMapArea);

            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_HALF_BRIDGE) {
            // B_HALF_BRIDGE needs 20 or more points; BHB1, built from 0, 1, 18, 19, is added last.
            if (list != null && list.size() >= 20) {
                HighMapArea highMapArea = null;

                //区域
                highMapArea = new HighMapArea();
                // BHB2 lists 5, 4, 6, 7, the edge shared with BHB21 first in reverse, then the
                // edge shared with BHB22.
                highMapArea.areaName = "BHB2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHB21";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHB22";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHB3";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(13)));
                highMapArea.areaPoints.add(new Point(list.get(12)));
                highMapArea.areaPoints.add(new Point(list.get(14)));
                highMapArea.areaPoints.add(new Point(list.get(15)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHB31";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(10)));
                highMapArea.areaPoints.add(new Point(list.get(11)));
                highMapArea.areaPoints.add(new Point(list.get(12)));
                highMapArea.areaPoints.add(new Point(list.get(13)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHB32";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(15)));
                highMapArea.areaPoints.add(new Point(list.get(14)));
                highMapArea.areaPoints.add(new Point(list.get(16)));
                highMapArea.areaPoints.add(new Point(list.get(17)));
                listHighMapArea.add(highMapArea);


                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHB1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(18)));
                highMapArea.areaPoints.add(new Point(list.get(19)));
                listHighMapArea.add(highMapArea);


            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_HILL_START) {
            // B_HILL_START needs 14 or more points. BHS2 to BHS6 each follow one segment of the
            // chain 2, 4, 7, 8, 11, 12: an original corner, both segment ends offset by 0.5, and
            // another original corner, and getOrderPoints reads only the two original corners.
            if (list != null && list.size() >= 14) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHS1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);


                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHS2";
                highMapArea.areaPoints = new ArrayList<>();
                // BHS2 is point 3, then point 2 offset by 0.5 from segment (2, 4) via evaPoint(p4,
                // p2, 50, true), then point 4 offset via evaPoint(p2, p4, 50, false), then point
                // 5; the true/false pairing keeps both offsets on the same side of the segment.
                highMapArea.areaPoints.add(new Point(list.get(3)));

                Point evaPoint4 = evaPoint(list.get(4), list.get(2), 50, true, realMapPoint);

                Point evaPoint2 = evaPoint(list.get(2), list.get(4), 50, false, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);

                highMapArea.areaPoints.add(new Point(list.get(5)));
                listHighMapArea.add(highMapArea);


                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHS3";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(5)));

                // BHS3 offsets segment (4, 7) between corners 5 and 6.
                evaPoint4 = evaPoint(list.get(7), list.get(4), 50, true, realMapPoint);

                evaPoint2 = evaPoint(list.get(4), list.get(7), 50, false, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);

                highMapArea.areaPoints.add(new Point(list.get(6)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHS4";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(6)));
                // BHS4 offsets segment (7, 8) between corners 6 and 9.
                evaPoint4 = evaPoint(list.get(8), list.get(7), 50, true, realMapPoint);

                evaPoint2 = evaPoint(list.get(7), list.get(8), 50, false, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);

                highMapArea.areaPoints.add(new Point(list.get(9)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHS5";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(9)));

                // BHS5 offsets segment (8, 11) between corners 9 and 10.
                evaPoint4 = evaPoint(list.get(11), list.get(8), 50, true, realMapPoint);

                evaPoint2 = evaPoint(list.get(8), list.get(11), 50, false, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);

                highMapArea.areaPoints.add(new Point(list.get(10)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHS6";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(10)));

                // BHS6 offsets segment (11, 12) between corners 10 and 13.
                evaPoint4 = evaPoint(list.get(12), list.get(11), 50, true, realMapPoint);

                evaPoint2 = evaPoint(list.get(11), list.get(12), 50, false, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);

                highMapArea.areaPoints.add(new Point(list.get(13)));
                listHighMapArea.add(highMapArea);


                //区域
                highMapArea = new HighMapArea();
                // BHS30 is the six chain points followed by their 0.3 offsets in reverse order 12,
                // 11, 8, 7, 4, 2, a band along the chain. Every offset is taken against a
                // neighbouring chain point with false when the neighbour comes earlier in the
                // chain and true when it comes later, so all fall on the same side as the 0.5
                // offsets in BHS2 to BHS6.
                highMapArea.areaName = "BHS30";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                highMapArea.areaPoints.add(new Point(list.get(11)));
                highMapArea.areaPoints.add(new Point(list.get(12)));

                //创建长为0.3的线
                evaPoint4 = evaPoint(list.get(11), list.get(12), 30, false, realMapPoint);

                // Offset of point 11 against point 12 with true, the backward half of the pair
                // whose forward half offsets point 12.
                evaPoint2 = evaPoint(list.get(12), list.get(11), 30, true, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);

                evaPoint4 = evaPoint(list.get(11), list.get(8), 30, true, realMapPoint);

                evaPoint2 = evaPoint(list.get(8), list.get(7), 30, true, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);

                evaPoint4 = evaPoint(list.get(7), list.get(4), 30, true, realMapPoint);

                evaPoint2 = evaPoint(list.get(4), list.get(2), 30, true, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);

                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                // BHS50 runs forward along the chain through the 0.3 offsets at 2, 4, 7, 8, 11, 12
                // and back through the 0.5 offsets at 12, 11, 8, 7, 4, 2, giving the band between
                // 0.3 and 0.5 from the chain. getOrderPoints reads no BHS50 area.
                highMapArea.areaName = "BHS50";
                highMapArea.areaPoints = new ArrayList<>();
                evaPoint4 = evaPoint(list.get(4), list.get(2), 30, true, realMapPoint);

                evaPoint2 = evaPoint(list.get(2), list.get(4), 30, false, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);


                evaPoint4 = evaPoint(list.get(4), list.get(7), 30, false, realMapPoint);

                evaPoint2 = evaPoint(list.get(7), list.get(8), 30, false, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);


                evaPoint4 = evaPoint(list.get(8), list.get(11), 30, false, realMapPoint);

                evaPoint2 = evaPoint(list.get(11), list.get(12), 30, false, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);


                // The 0.5 part starts at point 12 and retraces the chain backward with the same
                // true/false pairing.
                evaPoint4 = evaPoint(list.get(11), list.get(12), 50, false, realMapPoint);

                evaPoint2 = evaPoint(list.get(12), list.get(11), 50, true, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);

                evaPoint4 = evaPoint(list.get(11), list.get(8), 50, true, realMapPoint);

                evaPoint2 = evaPoint(list.get(8), list.get(7), 50, true, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);

                evaPoint4 = evaPoint(list.get(7), list.get(4), 50, true, realMapPoint);

                evaPoint2 = evaPoint(list.get(4), list.get(2), 50, true, realMapPoint);
                highMapArea.areaPoints.add(evaPoint4);
                highMapArea.areaPoints.add(evaPoint2);

                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_FLUCTUATION_DRIVE) {
            // B_FLUCTUATION_DRIVE needs 12 or more points, cut into five areas over 0 to 11 with
            // each joint edge listed in reverse by the next area.
            if (list != null && list.size() >= 12) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BFD1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BFD2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BFD3";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BFD4";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(7)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                highMapArea.areaPoints.add(new Point(list.get(8)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BFD5";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(8)));
                highMapArea.areaPoints.add(new Point(list.get(9)));
                highMapArea.areaPoints.add(new Point(list.get(10)));
                highMapArea.areaPoints.add(new Point(list.get(11)));
                listHighMapArea.add(highMapArea);

            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_MN_HIGHWAY_DRIVE) {
            // B_MN_HIGHWAY_DRIVE groups points by sort: 1 into cp, 2 into left, 3 into averPoints
            // and 4 into featurePoints; other values are ignored. cp, left and averPoints each
            // need at least two points, otherwise the get calls below throw
            // IndexOutOfBoundsException.
            if(list!=null&&list.size()>=4){
                List<Point> cpList=new ArrayList<>();							//sort为1的点集合
                List<Point> leftList=new ArrayList<>();							//sort为2的点集合

                List<Point> alignmentPoints = new ArrayList<>();				//基准线点集合
                List<Point> averPoints = new ArrayList<>();						//中线点集合

                //特征点集合
                List<Point> featurePoints = new ArrayList<>();

                for(Point eachPoint:list){
                    if(eachPoint!=null){
                        if(1==eachPoint.sort){
                            cpList.add(eachPoint);
                        }else if(2==eachPoint.sort){
                            leftList.add(eachPoint);

                        }else if(3==eachPoint.sort){
                            averPoints.add(eachPoint);

                        }else if(4==eachPoint.sort){
                            featurePoints.add(eachPoint);
                            Log.i("Ke2BlicceHighProj", "getHighMapAreas: 加入高速标识点  "+eachPoint.x);
                        }
                    }
                }

                //由sort为2的每个点偏移0.15米生成基准线点
                for(int i=0;i<leftList.size();i++){
                    // alignmentPoints follows left shifted 0.15 (15 divided by 100) to one side.
                    // Point i is offset against point i-1 with false, and point 0, having no
                    // predecessor, against point 1 with true, which puts it on the same side. Each
                    // generated point gets sort 22, keeping it out of the sort-1, sort-2 and
                    // sort-3 groups when getOrderPoints reads these areas back.
                    Point point;
                    if(i==0){
                        point = evaPoint(leftList.get(1), leftList.get(0), 15, true, realMapPoint);
                    }else {
                        point = evaPoint(leftList.get(i-1), leftList.get(i), 15, false, realMapPoint);
                    }
                    point.sort=22;
                    alignmentPoints.add(point);
                }

                //待返回的区域结果集合
                List<HighMapArea> listMapArea=new ArrayList<>();

                // Areas collect in listMapArea and replace listHighMapArea at the end of the
                // branch.
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHD0";
                highMapArea.areaPoints = new ArrayList<>();

                // BHD0 joins the starts: cp[1], cp[0], aver[0], aver[1], then the last offset
                // point and the last left point; getOrderPoints reads its value[1] (cp[0]) and
                // value[2] (aver[0]).
                highMapArea.areaPoints.add(cpList.get(1));				//第二个点
                highMapArea.areaPoints.add(cpList.get(0));				//第一个点
                highMapArea.areaPoints.add(averPoints.get(0));				//中线点的第一个点
                highMapArea.areaPoints.add(averPoints.get(1));				//中线点的第二个点
                highMapArea.areaPoints.add(alignmentPoints.get(alignmentPoints.size()-1));			//最后一个基准线点
                highMapArea.areaPoints.add(leftList.get(leftList.size()-1));			//最后一个点

                listMapArea.add(highMapArea);


                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHD4";
                highMapArea.areaPoints = new ArrayList<>();

                // BHD4 joins the other ends: cp[n-2], cp[n-1], aver[last], aver[last-1], the first
                // offset point and left[0]; its value[1] and value[2] are cp[n-1] and aver[last].
                highMapArea.areaPoints.add(cpList.get(cpList.size()-2));			//倒数第二个点
                highMapArea.areaPoints.add(cpList.get(cpList.size()-1));				//最后一个点

                highMapArea.areaPoints.add(averPoints.get(averPoints.size()-1));				//中线点的最后一个点
                highMapArea.areaPoints.add(averPoints.get(averPoints.size()-2));				//中线点的倒数第二个点
                highMapArea.areaPoints.add(alignmentPoints.get(0));			//第一个基准线点
                highMapArea.areaPoints.add(leftList.get(0));			//sort为2的第一个点

                listMapArea.add(highMapArea);


                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHD1";
                highMapArea.areaPoints = new ArrayList<>();

                // BHD1 is cp without its two ends followed by all of left; getOrderPoints takes
                // the whole of left from here.
                for(int i=1;i<cpList.size()-1;i++){				//排除起点和终点
                    highMapArea.areaPoints.add(cpList.get(i));
                }

                for(Point eachPoint:leftList){
                    highMapArea.areaPoints.add(eachPoint);
                }

                listMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                // BHD2 is left forward followed by the offset points backward, a closed strip 0.15
                // wide along left; getOrderPoints skips it.
                highMapArea.areaName = "BHD2";
                highMapArea.areaPoints = new ArrayList<>();

                for(Point eachPoint:leftList){
                    highMapArea.areaPoints.add(eachPoint);
                }

                // Reversing the offset points makes the strip's outline run back to its starting
                // end.
                for(int i=alignmentPoints.size()-1;i>=0;i--){				//逆序加入基准线点
                    highMapArea.areaPoints.add(alignmentPoints.get(i));
                }

                listMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BHD3";
                highMapArea.areaPoints = new ArrayList<>();

                // BHD3 is aver without its ends followed by the offset points in forward order.
                for(int i=1;i<averPoints.size()-1;i++){				//排除起点和终点
                    highMapArea.areaPoints.add(averPoints.get(i));
                }

                for(Point eachPoint:alignmentPoints){
                    highMapArea.areaPoints.add(eachPoint);
                }

                listMapArea.add(highMapArea);

                // Feature areas are named BHD_TRAIT1, BHD_TRAIT2, ... in input order, the gap-free
                // numbering getOrderPoints expects when it appends them.
                for (int i = 0; i < featurePoints.size(); i++) {
                    highMapArea = new HighMapArea();
                    highMapArea.areaName = "BHD_TRAIT"+(i+1);
                    highMapArea.areaPoints=new ArrayList<>();
                    highMapArea.areaPoints.add(featurePoints.get(i));
                    Log.i("Ke2BlicceHighProj", "特征点:   "+highMapArea.areaName+"   "+featurePoints.get(i).x);
                    listMapArea.add(highMapArea);
                }

                listHighMapArea=listMapArea;
            }else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_MN_EMERGENCE) {
            if (list != null && list.size() >= 6) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BME1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BME2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_MN_OBSTACLE) {
            if (list != null && list.size() >= 6) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMO1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMO2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE) {
            // B_MN_MOUNTAINROAD_DRIVE builds the same areas as the highway branch under BMD1 to
            // BMD5, with sort 4 marking bend points instead of feature points. cp, left and
            // averPoints each need at least two points.
            if(list!=null&&list.size()>=4){
                List<Point> cpList=new ArrayList<>();							//sort为1的点集合
                List<Point> leftList=new ArrayList<>();							//sort为2的点集合

                List<Point> alignmentPoints = new ArrayList<>();				//基准线点集合
                List<Point> averPoints = new ArrayList<>();						//中线点集合

                //弯道中心点集合
                List<Point> bendPoints = new ArrayList<>();

                for(Point eachPoint:list){
                    if(eachPoint!=null){
                        if(1==eachPoint.sort){
                            cpList.add(eachPoint);
                        }else if(2==eachPoint.sort){
                            leftList.add(eachPoint);
                        }else if(3==eachPoint.sort){
                            averPoints.add(eachPoint);
                        }else if(4==eachPoint.sort){
                            bendPoints.add(eachPoint);
                            Log.i("Ke2BlicceHighProj", "getHighMapAreas: 加入弯道中心点  "+eachPoint.x);
                        }
                    }
                }

                //由sort为2的每个点偏移0.15米生成基准线点
                for(int i=0;i<leftList.size();i++){
                    // Same 0.15 offset line as in the highway branch, with sort 22 on every
                    // generated point.
                    Point point;
                    if(i==0){
                        point = evaPoint(leftList.get(1), leftList.get(0), 15, true, realMapPoint);
                    }else {
                        point = evaPoint(leftList.get(i-1), leftList.get(i), 15, false, realMapPoint);
                    }
                    point.sort=22;
                    alignmentPoints.add(point);
                }

                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMD1";
                highMapArea.areaPoints = new ArrayList<>();

                // BMD1 holds the start ends in the same order as BHD0; getOrderPoints reads
                // value[1] and value[2].
                highMapArea.areaPoints.add(cpList.get(1));				//第二个点
                highMapArea.areaPoints.add(cpList.get(0));				//第一个点
                highMapArea.areaPoints.add(averPoints.get(0));				//中线点的第一个点
                highMapArea.areaPoints.add(averPoints.get(1));				//中线点的第二个点
                highMapArea.areaPoints.add(alignmentPoints.get(alignmentPoints.size()-1));			//最后一个基准线点
                highMapArea.areaPoints.add(leftList.get(leftList.size()-1));			//最后一个点

                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMD5";
                highMapArea.areaPoints = new ArrayList<>();

                // BMD5 holds the far ends in the same order as BHD4.
                highMapArea.areaPoints.add(cpList.get(cpList.size()-2));			//倒数第二个点
                highMapArea.areaPoints.add(cpList.get(cpList.size()-1));				//最后一个点
                highMapArea.areaPoints.add(averPoints.get(averPoints.size()-1));				//中线点的最后一个点
                highMapArea.areaPoints.add(averPoints.get(averPoints.size()-2));				//中线点的倒数第二个点
                highMapArea.areaPoints.add(alignmentPoints.get(0));			//第一个基准线点
                highMapArea.areaPoints.add(leftList.get(0));			//sort为2的第一个点

                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMD2";
                highMapArea.areaPoints = new ArrayList<>();

                // BMD2 is cp without its ends followed by all of left.
                for(int i=1;i<cpList.size()-1;i++){				//排除起点和终点
                    highMapArea.areaPoints.add(cpList.get(i));
                }

                for(Point eachPoint:leftList){
                    highMapArea.areaPoints.add(eachPoint);
                }

                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                // BMD3 is the strip left plus the reversed offset line; getOrderPoints skips it.
                highMapArea.areaName = "BMD3";
                highMapArea.areaPoints = new ArrayList<>();

                for(Point eachPoint:leftList){
                    highMapArea.areaPoints.add(eachPoint);
                }

                for(int i=alignmentPoints.size()-1;i>=0;i--){				//逆序加入基准线点
                    highMapArea.areaPoints.add(alignmentPoints.get(i));
                }

                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMD4";
                highMapArea.areaPoints = new ArrayList<>();

                // BMD4 is aver without its ends followed by the offset points.
                for(int i=1;i<averPoints.size()-1;i++){				//排除起点和终点
                    highMapArea.areaPoints.add(averPoints.get(i));
                }

                for(Point eachPoint:alignmentPoints){
                    highMapArea.areaPoints.add(eachPoint);
                }

                listHighMapArea.add(highMapArea);

                // Bend areas are named BEND1, BEND2, ... in input order, matching the gap-free
                // numbering that getOrderPoints requires.
                for (int i = 0; i < bendPoints.size(); i++) {
                    highMapArea = new HighMapArea();
                    highMapArea.areaName = "BEND"+(i+1);
                    highMapArea.areaPoints=new ArrayList<>();
                    highMapArea.areaPoints.add(bendPoints.get(i));
                    Log.i("Ke2BlicceHighProj", "生成弯道中心点区域:   "+highMapArea.areaName+"   "+bendPoints.get(i).x);
                    listHighMapArea.add(highMapArea);
                }
            }else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE_LANE_ONE) {
            // B_MN_MOUNTAINROAD_DRIVE_LANE_ONE uses the two-line layout plus bend areas; sort 3
            // marks bend points here, whereas the mountain-road branch uses sort 3 for aver. Each
            // line needs at least two points.
            if(list!=null&&list.size()>=4){
                List<Point> cpList=new ArrayList<>();							//第一条线集合
                List<Point> leftList=new ArrayList<>();							//第二条线集合
                //弯道中心点集合
                List<Point> bendPoints = new ArrayList<>();
                for(Point eachPoint:list){
                    if(eachPoint!=null){
                        if(1==eachPoint.sort){
                            cpList.add(eachPoint);
                        }else if(2==eachPoint.sort){
                            leftList.add(eachPoint);
                        }else if(3==eachPoint.sort){
                            bendPoints.add(eachPoint);
                            Log.i("Ke2BlicceHighProj", "getHighMapAreas: 加入弯道中心点  "+eachPoint.x);
                        }
                    }
                }
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMDLO1";
                highMapArea.areaPoints = new ArrayList<>();

                // BMDLO1, BMDLO2 and BMDLO3 follow the same pattern as C1, C2 and C3 in the curve
                // branch.
                highMapArea.areaPoints.add(cpList.get(0));			//起点的第一个点
                highMapArea.areaPoints.add(cpList.get(1));			//起点的第二个点
                highMapArea.areaPoints.add(leftList.get(leftList.size()-2));			//终点的倒数第二个点
                highMapArea.areaPoints.add(leftList.get(leftList.size()-1));			//终点的最后一个点
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMDLO2";
                highMapArea.areaPoints = new ArrayList<>();

                for(int i=1;i<cpList.size()-1;i++){				//首尾两点已参与构建前后区域，此处排除
                    highMapArea.areaPoints.add(cpList.get(i));
                }

                for(int i=1;i<leftList.size()-1;i++){			//首尾两点已参与构建前后区域，此处排除
                    highMapArea.areaPoints.add(leftList.get(i));
                }
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMDLO3";
                highMapArea.areaPoints = new ArrayList<>();

                highMapArea.areaPoints.add(cpList.get(cpList.size()-2));			//起点的倒数第二个点
                highMapArea.areaPoints.add(cpList.get(cpList.size()-1));			//起点的最后一个点
                highMapArea.areaPoints.add(leftList.get(0));			//终点的第一个点
                highMapArea.areaPoints.add(leftList.get(1));			//终点的第二个点

                listHighMapArea.add(highMapArea);

                // BEND areas are numbered from 1 in the order the sort-3 points appear in the
                // input.
                for (int i = 0; i < bendPoints.size(); i++) {
                    highMapArea = new HighMapArea();
                    highMapArea.areaName = "BEND"+(i+1);
                    highMapArea.areaPoints=new ArrayList<>();
                    highMapArea.areaPoints.add(bendPoints.get(i));
                    Log.i("Ke2BlicceHighProj", "生成弯道中心点区域:   "+highMapArea.areaName+"   "+bendPoints.get(i).x);
                    listHighMapArea.add(highMapArea);
                }
            }else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_MN_RAIN_DRIVE) {
            // B_MN_RAIN_DRIVE needs six or more points; BMRD2 lists 3, 2, 5, 4.
            if (list != null && list.size() >= 6) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMRD1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMRD2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_MN_TUNNEL_DRIVE) {
            // B_MN_TUNNEL_DRIVE needs eight or more points, split into BMTD1 (0 to 3) and BMTD2 (4
            // to 7).
            if (list != null && list.size() >= 8) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMTD1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMTD2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(6)));
                highMapArea.areaPoints.add(new Point(list.get(7)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_NARROW_TURNAROUND) {
            // B_NARROW_TURNAROUND needs six or more points; BNT1 is added before BNT0, and both
            // contain points 2 and 3.
            if (list != null && list.size() >= 6) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BNT1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BNT0";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        } else if (operation_type == OPERATION_TYPE.B_MN_WETROAD_DRIVE) {
            // B_MN_WETROAD_DRIVE needs six or more points; BMWD2 lists 3, 2, 5, 4.
            if (list != null && list.size() >= 6) {
                HighMapArea highMapArea = null;
                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMWD1";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(0)));
                highMapArea.areaPoints.add(new Point(list.get(1)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(3)));
                listHighMapArea.add(highMapArea);

                //区域
                highMapArea = new HighMapArea();
                highMapArea.areaName = "BMWD2";
                highMapArea.areaPoints = new ArrayList<>();
                highMapArea.areaPoints.add(new Point(list.get(3)));
                highMapArea.areaPoints.add(new Point(list.get(2)));
                highMapArea.areaPoints.add(new Point(list.get(5)));
                highMapArea.areaPoints.add(new Point(list.get(4)));
                listHighMapArea.add(highMapArea);
            } else {
                return null;
            }
        }
        // Types without a branch, such as SPECIAL_PROJECT, return the empty list.
        return listHighMapArea;
    }

    /**
     * 计算两点间的距离
     *
     * @param x1 点1的x坐标
     * @param y1 点1的y坐标
     * @param x2 点2的x坐标
     * @param y2 点2的y坐标
     * @return 两点间的距离
     */
    public static double getTwoPointDistance(double x1, double y1, double x2, double y2) {
        double distance = 0;
        try {
            // Euclidean distance in the x, y plane; z plays no part. Example: (0, 0) to (3, 4)
            // gives sqrt(9 + 16) = 5. getOrderPoints compares the result against 1 and 1.5.
            distance = Math.sqrt(Math.pow(y2 - y1, 2) + Math.pow(x2 - x1, 2));
        } catch (Exception e) {
            e.printStackTrace();
            distance = 0;
        }
        return distance;
    }

    /**
     * 根据直线方程，求出以pt1为圆心、offset为半径的圆与直线(pt1、pt2)的交点，再据此偏移pt2得到新点
     *
     * @param pt1          直线上的点(起始点)
     * @param pt2          直线上的点(结束点)
     * @param offset       偏移量（厘米）
     * @param realMapPoint 基准点，纬度有效时同时计算经纬度
     * @return 偏移后的点，无交点时返回null
     */
    public static Point CreatePointForLine(Point pt1, Point pt2, int offset, RealMapPoint realMapPoint) {
        //直线的斜率
        double LineKL = (pt2.y - pt1.y) / (pt2.x - pt1.x);
        //直线的截距
        double LineKB = pt2.y - LineKL * pt2.x;
        // The line through pt1 and pt2 is y = kx + b with k = LineKL and b = LineKB. Substituting
        // it into the circle (x - pt1.x)^2 + (y - pt1.y)^2 = r^2, with r = offset / 100, gives A
        // x^2 + B x + C = 0 using the A, B and C below; D is its discriminant.
        double A = Math.pow(LineKL, 2) + 1;
        double B = 2 * LineKL * LineKB - 2 * LineKL * pt1.y - 2 * pt1.x;
        double C = Math.pow(pt1.x, 2) + Math.pow(LineKB, 2) - 2 * LineKB * pt1.y + Math.pow(pt1.y, 2) - Math.pow(((double) offset / 100), 2);
        double D = Math.pow(B, 2) - 4 * A * C;
        double plusDeviationX = 0;
        double plusDeviationY = 0;
        // With two roots, the larger x is taken when pt2 lies at or to the right of pt1 and the
        // smaller otherwise, so the chosen crossing lies from pt1 toward pt2, at distance r along
        // the line.
        if (D > 0) {
            if (pt2.x >= pt1.x)
                plusDeviationX = (Math.sqrt(D) - B) / (2 * A);
            else
                plusDeviationX = (0 - Math.sqrt(D) - B) / (2 * A);
        } else if (D == 0) {
            //有且仅有一个交点
            plusDeviationX = 0 - B / (2 * A);
        } else {
            //无交点
            return null;
        }
        //Y值的方程式
        double b = pt2.y - pt2.x * ((pt2.y - pt1.y) / (pt2.x - pt1.x));
        // k and b repeat the slope and intercept; plusDeviationY and then plusDeviationX turn the
        // crossing into its displacement from pt1, a vector of length r pointing toward pt2.
        // Adding it to pt2 extends the segment r past pt2. Example: pt1 (0, 0), pt2 (3, 4), offset
        // 200: k = 4/3, b = 0, A = 25/9, B = 0, C = -4, root x = 1.2, y = 1.6, so the result is
        // (4.2, 5.6), 2 past pt2.
        double k = (pt2.y - pt1.y) / (pt2.x - pt1.x);
        plusDeviationY = k * plusDeviationX + b - pt1.y;
        plusDeviationX = plusDeviationX - pt1.x;

        // With a base point whose latitude is above 0, the new local x and y and pt2.z are passed
        // with the base latitude, longitude and high to GnssUtils.enu2Geodetic, which fills
        // coords, and the Point is built from coords, the local values and pt2.sort. Otherwise a
        // new Point(pt2) gets only its x and y changed.
        if (realMapPoint != null && realMapPoint.latitude > 0) {
            double[] coords = new double[3];
            GnssUtils.enu2Geodetic(pt2.x + plusDeviationX, pt2.y + plusDeviationY, pt2.z, realMapPoint.latitude, realMapPoint.longitude, realMapPoint.high, coords);
            return new Point(coords[0], coords[1], coords[2], pt2.x + plusDeviationX, pt2.y + plusDeviationY, pt2.z, pt2.sort);
        } else {
            Point lastCoord = new Point(pt2);
            lastCoord.set(pt2.x + plusDeviationX, pt2.y + plusDeviationY);
            return lastCoord;
        }

    }

    /**
     * 以pt2为基点，沿垂直于直线(pt1、pt2)的方向偏移offset，得到新的点
     *
     * @param pt1          点1
     * @param pt2          点2（偏移的基点）
     * @param offset       偏移长度（厘米）
     * @param reversePlus  是否反向偏移
     * @param realMapPoint 基准点，纬度有效时同时计算经纬度
     * @return 偏移后的点
     */
    public static Point evaPoint(Point pt1, Point pt2, int offset, boolean reversePlus, RealMapPoint realMapPoint) {
        //      坡道线坐标点(起始点)
        Point hillstartPt1;
        //      坡道线坐标点(坡顶线)
        Point hillstartPt2;
        // A pt1 whose x is exactly 0 returns new Point() with no offset; the test looks at pt1
        // only, so a pt2 at x 0 is still offset.
        if (pt1.x == 0) {
            return new Point();
        } else {
            hillstartPt1 = pt1;
            hillstartPt2 = pt2;
        }
        //计算垂直于直线方向的偏移量
        double dx = hillstartPt1.x - hillstartPt2.x;
        // dx and dy point from pt2 to pt1. The offset built below is r * (dy, -dx) / |(dx, dy)|,
        // perpendicular to that direction with length r = offset / 100, and is applied at pt2.
        double dy = hillstartPt1.y - hillstartPt2.y;
        double dxdy = Math.abs(dx / dy);
        // keepOffset = r^2 / ((dx / dy)^2 + 1), so offsetX = r |dy| / length and, next, offsetY =
        // |dx / dy| * offsetX = r |dx| / length.
        double keepOffset = Math.abs(Math.pow(((double) offset / 100), 2) / (Math.pow(dxdy, 2) + 1));
        double offsetX = Math.sqrt(keepOffset);
        // When dy is 0, dx / dy is infinite, offsetX becomes sqrt(0) = 0, and offsetY is set to r
        // directly instead of multiplying infinity by zero.
        double offsetY = Double.isInfinite(dxdy) ? (double) offset / 100 : dxdy * offsetX;
        // Signs: offsetX takes the sign of dy and offsetY the opposite sign of dx, giving r * (dy,
        // -dx) / length. Example: pt1 (4, 0), pt2 (4, 3), offset 50: dx = 0, dy = -3, offsetX =
        // -0.5, offsetY = 0, so the result is (3.5, 3).
        if (dy < 0) {
            offsetX = 0 - offsetX;
        }
        if (dx > 0) {
            offsetY = 0 - offsetY;
        }
        // reversePlus mirrors to the other side. Swapping pt1 and pt2 also mirrors, so evaPoint(a,
        // b, d, false) and evaPoint(b, a, d, true) offset b and a to the same side of line (a, b);
        // the area builders rely on this pairing to form parallel strips.
        if (reversePlus) {
            offsetX = 0 - offsetX;
            offsetY = 0 - offsetY;
        }
        double keepX = hillstartPt2.x + offsetX;
        double keepY = hillstartPt2.y + offsetY;
        // Same geodetic conversion as in CreatePointForLine, using pt2's z and sort.
        if (realMapPoint != null && realMapPoint.latitude > 0) {
            double[] coords = new double[3];
            GnssUtils.enu2Geodetic(keepX, keepY, hillstartPt2.z, realMapPoint.latitude, realMapPoint.longitude, realMapPoint.high, coords);
            return new Point(coords[0], coords[1], coords[2], keepX, keepY, hillstartPt2.z, hillstartPt2.sort);
        } else {
            Point lastCoord = new Point(hillstartPt2);
            lastCoord.set(keepX, keepY);
            return lastCoord;
        }
    }

    /**
     * 根据项目的类型，返回项目加载的线条数量
     *
     * @param templateType 当前项目的类型
     * @return 线条的数量
     */
    public static int getProjectLineNum(OPERATION_TYPE templateType) {
        // Returns 2 for the types whose getHighMapAreas branch splits points into a sort-1 and a
        // sort-2 line, 3 for B_MN_MOUNTAINROAD_DRIVE_LANE_ONE, whose branch reads sorts 1 to 3, 4
        // for the highway and mountain-road types, whose branches read sorts 1 to 4, and 0 for
        // every fixed-layout type.
        if (templateType == OPERATION_TYPE.BACK_IN_CAR) {
            return 0;
        } else if (templateType == OPERATION_TYPE.HILL_START) {
            return 0;
        } else if (templateType == OPERATION_TYPE.CORNER_TURN) {
            return 0;
        } else if (templateType == OPERATION_TYPE.FLANK_PARKING) {
            return 0;
        } else if (templateType == OPERATION_TYPE.STOP_TAKE_CARD) {
            return 0;
        } else if (templateType == OPERATION_TYPE.CURVE_DRIVING) {
            return 2;
        } else if (templateType == OPERATION_TYPE.MN_RAIN_DRIVE) {
            return 2;
        } else if (templateType == OPERATION_TYPE.MN_WETROAD_DRIVE) {
            return 2;
        } else if (templateType == OPERATION_TYPE.MN_TUNNEL_DRIVE_TWO) {
            return 2;
        } else if (templateType == OPERATION_TYPE.MN_TUNNEL_DRIVE) {
            return 0;
        } else if (templateType == OPERATION_TYPE.SPECIAL_PROJECT) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_CORNER_TURN) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_CROSS_OBSTACLE) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_CURVE_DRIVING) {
            return 2;
        } else if (templateType == OPERATION_TYPE.STOP_END_REGION) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_FLANK_PARKING) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_FLUCTUATION_DRIVE) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_HALF_BRIDGE) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_HILL_START) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_LIMITE_DOOR) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_MN_EMERGENCE) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_MN_OBSTACLE) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_MN_HIGHWAY_DRIVE) {
            return 4;
        } else if (templateType == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE) {
            return 4;
        } else if (templateType == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE_LANE_ONE) {
            return 3;
        } else if (templateType == OPERATION_TYPE.B_MN_RAIN_DRIVE) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_MN_WETROAD_DRIVE) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_NARROW_TURNAROUND) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_MN_TUNNEL_DRIVE) {
            return 0;
        } else if (templateType == OPERATION_TYPE.B_PILE_EXAM) {
            return 0;
        }
        // Any type not listed, including null, gets 0.
        return 0;
    }

    /**
     * 根据项目的类型，返回项目加载的基点的数量
     *
     * @param templateType 当前项目的类型
     * @return 基点的数量
     */
    public static int getProjectPointNum(OPERATION_TYPE templateType) {
        // For each fixed-layout type the count equals the list size getOrderPoints builds and
        // getHighMapAreas reads, e.g. 17 for HILL_START and 20 for B_HALF_BRIDGE; a change to a
        // layout needs the same change here.
        if (templateType == OPERATION_TYPE.BACK_IN_CAR) {
            return 14;
        } else if (templateType == OPERATION_TYPE.HILL_START) {
            return 17;
        } else if (templateType == OPERATION_TYPE.CORNER_TURN) {
            return 10;
        } else if (templateType == OPERATION_TYPE.FLANK_PARKING) {
            return 10;
        } else if (templateType == OPERATION_TYPE.STOP_TAKE_CARD) {
            return 10;
        } else if (templateType == OPERATION_TYPE.CURVE_DRIVING) {
            // Integer.MAX_VALUE is returned for the types whose point count is open: the two-line,
            // mountain-road, highway, end-region and SPECIAL_PROJECT types.
            return Integer.MAX_VALUE;
        } else if (templateType == OPERATION_TYPE.MN_RAIN_DRIVE) {
            return Integer.MAX_VALUE;
        } else if (templateType == OPERATION_TYPE.MN_WETROAD_DRIVE) {
            return Integer.MAX_VALUE;
        } else if (templateType == OPERATION_TYPE.MN_TUNNEL_DRIVE_TWO) {
            return Integer.MAX_VALUE;
        } else if (templateType == OPERATION_TYPE.MN_TUNNEL_DRIVE) {
            return 8;
        } else if (templateType == OPERATION_TYPE.SPECIAL_PROJECT) {
            return Integer.MAX_VALUE;
        } else if (templateType == OPERATION_TYPE.B_CORNER_TURN) {
            return 10;
        } else if (templateType == OPERATION_TYPE.B_CROSS_OBSTACLE) {
            return 14;
        } else if (templateType == OPERATION_TYPE.B_FLANK_PARKING) {
            return 11;
        } else if (templateType == OPERATION_TYPE.B_FLUCTUATION_DRIVE) {
            return 12;
        } else if (templateType == OPERATION_TYPE.B_HALF_BRIDGE) {
            return 20;
        } else if (templateType == OPERATION_TYPE.B_HILL_START) {
            return 14;
        } else if (templateType == OPERATION_TYPE.B_LIMITE_DOOR) {
            return 10;
        } else if (templateType == OPERATION_TYPE.B_MN_EMERGENCE) {
            return 6;
        } else if (templateType == OPERATION_TYPE.B_MN_OBSTACLE) {
            return 6;
        } else if (templateType == OPERATION_TYPE.B_PILE_EXAM) {
            return 18;
        } else if (templateType == OPERATION_TYPE.B_MN_RAIN_DRIVE) {
            return 6;
        } else if (templateType == OPERATION_TYPE.B_MN_WETROAD_DRIVE) {
            return 6;
        } else if (templateType == OPERATION_TYPE.B_NARROW_TURNAROUND) {
            return 6;
        } else if (templateType == OPERATION_TYPE.B_MN_TUNNEL_DRIVE) {
            return 8;
        } else if (templateType == OPERATION_TYPE.B_MN_HIGHWAY_DRIVE) {
            return Integer.MAX_VALUE;
        } else if (templateType == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE) {
            return Integer.MAX_VALUE;
        } else if (templateType == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE_LANE_ONE) {
            return Integer.MAX_VALUE;
        } else if (templateType == OPERATION_TYPE.B_CURVE_DRIVING) {
            return Integer.MAX_VALUE;
        } else if (templateType == OPERATION_TYPE.STOP_END_REGION) {
            return Integer.MAX_VALUE;
        }
        // Types not listed, and null, get 0.
        return 0;
    }

    /**
     * 获取当前项目的正式坐标点
     *
     * @param templateType 当前项目
     * @param orderPoints  排好序的集合
     * @return 正式坐标点
     */
    public static Point[] getProjectFormalPoint(OPERATION_TYPE templateType, List<Point> orderPoints) {
        // Returns two points picked from an ordered list by fixed indices per type, or null for a
        // null type or an empty list. The list must be long enough for those indices, e.g. at
        // least 7 points for HILL_START, otherwise get throws IndexOutOfBoundsException.
        if (templateType == null || orderPoints == null || orderPoints.size() == 0) {
            return null;
        } else {
            // HILL_START's slots 6 and 5 are the corners H1 and H2 share; BACK_IN_CAR's and
            // CORNER_TURN's slots 3 and 2 are the corners B1 shares with B2 and T1 with T2.
            if (templateType == OPERATION_TYPE.HILL_START) {
                return new Point[]{orderPoints.get(6), orderPoints.get(5)};
            } else if (templateType == OPERATION_TYPE.FLANK_PARKING) {
                return new Point[]{orderPoints.get(5), orderPoints.get(4)};
            } else if (templateType == OPERATION_TYPE.BACK_IN_CAR) {
                return new Point[]{orderPoints.get(3), orderPoints.get(2)};
            } else if (templateType == OPERATION_TYPE.CORNER_TURN) {
                return new Point[]{orderPoints.get(3), orderPoints.get(2)};
            } else if (templateType == OPERATION_TYPE.CURVE_DRIVING) {
                // For the two-line types the pair is index 2 and the second-last index. In the
                // spliced order cp then left, with cp of 5 and left of 4 points (9 in all), that
                // is cp[2] and left[2]; lists shorter than three points throw.
                return new Point[]{orderPoints.get(2), orderPoints.get(orderPoints.size() - 2)};
            } else if (templateType == OPERATION_TYPE.MN_RAIN_DRIVE) {
                return new Point[]{orderPoints.get(2), orderPoints.get(orderPoints.size() - 2)};
            } else if (templateType == OPERATION_TYPE.MN_WETROAD_DRIVE) {
                return new Point[]{orderPoints.get(2), orderPoints.get(orderPoints.size() - 2)};
            } else if (templateType == OPERATION_TYPE.MN_TUNNEL_DRIVE_TWO) {
                return new Point[]{orderPoints.get(2), orderPoints.get(orderPoints.size() - 2)};
            } else if (templateType == OPERATION_TYPE.MN_TUNNEL_DRIVE) {
                // MN_TUNNEL_DRIVE takes slots 1 and 2, both from MTDS1.
                return new Point[]{orderPoints.get(1), orderPoints.get(2)};
            } else if (templateType == OPERATION_TYPE.STOP_TAKE_CARD) {
                // STOP_TAKE_CARD takes slots 1 and 0, the first two points of S4.
                return new Point[]{orderPoints.get(1), orderPoints.get(0)};
            } else {
                // All other types, fixed-layout or not, take the first two points of the list.
                return new Point[]{orderPoints.get(0), orderPoints.get(1)};
            }
        }
    }
}
