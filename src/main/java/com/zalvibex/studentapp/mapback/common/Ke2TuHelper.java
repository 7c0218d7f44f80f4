/*
 * Converts a driving-test site layout between two shapes: a flat, ordered list of Point values per
 * OPERATION_TYPE, and a list of named HighMapArea polygons whose corners are taken from fixed
 * slots of that list. getHighMapAreas and getHighMapHillStartAreas split an ordered list into
 * named areas. getOrderPoints rebuilds the ordered list by writing each named area's corners back
 * into numbered slots, so for the fixed-size types a round trip returns every corner to its
 * original slot. The curve, highway and mountain-road types instead carry variable-length lines
 * told apart by Point.sort values, and CreatePointForLine and evaPoint add points a set distance
 * along or beside a segment. The getProject* methods are fixed per-type tables that agree with the
 * point counts the other methods expect.
 */
package com.zalvibex.studentapp.mapback.common;

import android.util.Log;

import com.zalvibex.studentapp.mapback.entity.map.HighMapArea;
import com.zalvibex.studentapp.mapback.entity.map.Point;
import com.zalvibex.studentapp.mapback.entity.map.RealMapPoint;
import com.zalvibex.studentapp.mapback.enums.OPERATION_TYPE;
import com.rennoto.signal.rtk.GnssUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Only static methods and one constant, so calls share no state of their own; what they do share
 * is the caller's Point objects, whose sort field several branches overwrite in place while
 * building their results.
 */
public class Ke2TuHelper {

    /**
     * Log tag for the curve-driving messages in getOrderPoints; the mountain-road, highway and
     * getHighMapAreas curve logs pass literal tags instead.
     */
    private static final String TAG = "Ke2TuHelper";

    /**
     * 获取区域是按顺序的点集 （高精地图）
     *
     * @param keCode
     * @param allPoints
     * @param realMapPoint
     * @return
     */
    public static List<Point> getOrderPoints(String keCode, List<HighMapArea> allPoints, RealMapPoint realMapPoint) {
        // Enum.valueOf throws IllegalArgumentException when keCode is not the exact name of a
        // constant and NullPointerException when keCode is null, so an unknown code ends the call
        // with an exception rather than a null result.
        OPERATION_TYPE operation = Enum.valueOf(OPERATION_TYPE.class, keCode);
        // A null or empty area list gives null for every operation before any per-type work is
        // done.
        if (operation != null && allPoints != null && allPoints.size() != 0) {
            // HashMap iteration order is unspecified, so each branch below collects by area name
            // and must reach the same result whatever order the names come in.
            Map<String, List<Point>> areaMap = new HashMap<>();

            for (HighMapArea area : allPoints) {
                // Areas that are null or lack a name or a point list are dropped here, so every
                // value later read back from areaMap is a non-null list; when two areas share a
                // name, the one later in allPoints replaces the earlier.
                if (area != null && area.areaName != null && area.areaPoints != null) {
                    areaMap.put(area.areaName, area.areaPoints);
                }
            }

            // HILL_START: areas H1–H7 write their corners into slots 0–16 of maps, mirroring the
            // index lists getHighMapAreas uses for the same names. A slot written by several areas
            // (slot 5 is written by H1, H2 and H6) keeps whichever point is written last in
            // iteration order.
            if (operation == OPERATION_TYPE.HILL_START) {
                // Maps slot number to point; because a slot written twice holds one entry,
                // maps.size() counts distinct filled slots, not writes.
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                // The outer while (true) runs its body once: the inner loop drains the iterator
                // and every path after it returns.
                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        // Each name is matched exactly, so names outside H1–H7 contribute nothing.
                        if ("H1".equals(code)) {
                            area = (List) areaMap.get(code);
                            // An area whose point count differs from the expected one (seven for
                            // H1) is skipped whole, leaving its slots empty unless another area
                            // also writes them.
                            if (area != null && area.size() == 7) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(3, area.get(3));
                                maps.put(4, area.get(4));
                                maps.put(5, area.get(5));
                                maps.put(6, area.get(6));
                            }
                        } else if ("H2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(5, area.get(0));
                                maps.put(8, area.get(1));
                                maps.put(7, area.get(2));
                                maps.put(6, area.get(3));
                            }
                        } else if ("H3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(7, area.get(0));
                                maps.put(8, area.get(1));
                                maps.put(9, area.get(2));
                                maps.put(10, area.get(3));
                            }
                        } else if ("H4".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(10, area.get(0));
                                maps.put(9, area.get(1));
                                maps.put(12, area.get(2));
                                maps.put(11, area.get(3));
                            }
                        } else if ("H5".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 6) {
                                maps.put(11, area.get(0));
                                maps.put(12, area.get(1));
                                maps.put(13, area.get(2));
                                maps.put(14, area.get(3));
                                maps.put(15, area.get(4));
                                maps.put(16, area.get(5));
                            }
                        } else if ("H6".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 7) {
                                maps.put(4, area.get(0));
                                maps.put(3, area.get(1));
                                maps.put(13, area.get(2));
                                maps.put(12, area.get(3));
                                maps.put(9, area.get(4));
                                maps.put(8, area.get(5));
                                maps.put(5, area.get(6));
                            }
                        } else if ("H7".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(3, area.get(0));
                                maps.put(2, area.get(1));
                                maps.put(14, area.get(2));
                                maps.put(13, area.get(3));
                            }
                        }
                    }

                    // The list is built in slot order, which is what makes the result an ordered
                    // point set rather than the area order.
                    List<Point> orderPoints = new ArrayList();

                    // Walks slots 0 to maps.size() − 1. With H1–H5 valid, slots 0–16 are filled,
                    // size is 17 and all come back in order. A gap shifts the range: if only slots
                    // {0, 1, 2, 5} were filled, size is 4, slots 0–3 are checked and just three
                    // points come out.
                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Only the complete 17-point layout is returned; any shortfall gives null
                    // rather than a partial list.
                    if (orderPoints.size() == 17) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.FLANK_PARKING) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("F1".equals(code)) {
                            area = (List) areaMap.get(code);
                            // Every FLANK_PARKING area must have exactly four corners to be used.
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(6, area.get(2));
                                maps.put(7, area.get(3));
                            }
                        } else if ("F2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(1, area.get(0));
                                maps.put(2, area.get(1));
                                maps.put(5, area.get(2));
                                maps.put(6, area.get(3));
                            }
                        } else if ("F3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(2, area.get(0));
                                maps.put(3, area.get(1));
                                maps.put(4, area.get(2));
                                maps.put(5, area.get(3));
                            }
                        } else if ("F4".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                // F4 is read in the corner order 6, 8, 9, 7, matching the order
                                // getHighMapAreas gives it.
                                maps.put(6, area.get(0));
                                maps.put(8, area.get(1));
                                maps.put(9, area.get(2));
                                maps.put(7, area.get(3));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Ten distinct slots are required, the count getProjectPointNum gives for
                    // FLANK_PARKING.
                    if (orderPoints.size() == 10) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.BACK_IN_CAR) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("B1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(3, area.get(3));
                            }
                        } else if ("B2".equals(code)) {
                            area = (List) areaMap.get(code);
                            // B2 alone is checked for eight points; the other BACK_IN_CAR areas
                            // need four.
                            if (area != null && area.size() == 8) {
                                maps.put(3, area.get(0));
                                maps.put(2, area.get(1));
                                maps.put(4, area.get(2));
                                maps.put(5, area.get(3));
                                maps.put(8, area.get(4));
                                maps.put(9, area.get(5));
                                maps.put(10, area.get(6));
                                maps.put(13, area.get(7));
                            }
                        } else if ("B3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(13, area.get(0));
                                maps.put(10, area.get(1));
                                maps.put(11, area.get(2));
                                maps.put(12, area.get(3));
                            }
                        } else if ("B4".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(5, area.get(0));
                                maps.put(6, area.get(1));
                                maps.put(7, area.get(2));
                                maps.put(8, area.get(3));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Fourteen distinct slots are needed.
                    if (orderPoints.size() == 14) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.CORNER_TURN) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("T1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(3, area.get(3));
                            }
                        } else if ("T2".equals(code)) {
                            area = (List) areaMap.get(code);
                            // T2's corners map as 3, 2, 4, 6, 7, 5, the order getHighMapAreas
                            // lists them in.
                            if (area != null && area.size() == 6) {
                                maps.put(3, area.get(0));
                                maps.put(2, area.get(1));
                                maps.put(4, area.get(2));
                                maps.put(6, area.get(3));
                                maps.put(7, area.get(4));
                                maps.put(5, area.get(5));
                            }
                        } else if ("T3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(6, area.get(0));
                                maps.put(9, area.get(1));
                                maps.put(8, area.get(2));
                                maps.put(7, area.get(3));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Ten distinct slots are needed.
                    if (orderPoints.size() == 10) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.CURVE_DRIVING) {
                // The new survey style stores C1..C3 with sorted line points; otherwise C1 holds the raw track
                boolean checkOk = false;
                List<Point> orderPoints;
                // The new layout is recognised only when there are exactly three named areas, C2
                // and C3 among them, and C1 has at least one point whose sort is not 0. Any extra
                // area, a missing C2 or C3, or a C1 whose points all have sort 0 sends the call
                // down the raw-track path.
                if (areaMap.size() == 3 && areaMap.containsKey("C2") && areaMap.containsKey("C3")) {
                    List<Point> c1Points = (List) areaMap.get("C1");
                    if (c1Points != null && c1Points.size() > 0) {
                        Iterator checkIterator = c1Points.iterator();

                        while (checkIterator.hasNext()) {
                            Point point = (Point) checkIterator.next();
                            // getHighMapAreas builds the split C1 from points tagged sort 1 and 2,
                            // and builds the raw-track C1 only when every input point has sort 0,
                            // so this test tells the two apart.
                            if (point.sort != 0) {
                                checkOk = true;
                                break;
                            }
                        }
                    }
                }
                // Raw-track path: C1 is read as one recorded track whose first line gets a
                // generated start point, whose line break gets a generated end and start, and
                // whose last point gets a generated end, with every output point tagged sort 1 or
                // 2.
                if (!checkOk) {
                    Log.i(TAG, "getOrderPoints: 旧的打点方式");
                    orderPoints = new ArrayList();
                    // A missing or empty C1 leaves orderPoints empty; this path returns the empty
                    // list, not null.
                    List<Point> area = (List) areaMap.get("C1");
                    if (area != null && area.size() > 0) {
                        // one becomes the first index among 0–3 whose next point is closer than
                        // 1.0, or stays 0 if none is. Example: gaps of 1.4, 1.2 and 0.6 between
                        // points 0–1, 1–2 and 2–3 give one = 2, and points 0 and 1 are left out of
                        // the result.
                        int one = 0;

                        // Reads area.get(4) on the last pass, so C1 needs at least five points.
                        for (int i = 0; i < 4; ++i) {
                            Point current = area.get(i);
                            Point next = area.get(i + 1);
                            double s = getTwoPointDistance(current.x, current.y, next.x, next.y);
                            if (s < 1.0D) {
                                one = i;
                                break;
                            }
                        }

                        // maxSize is the exclusive end of the walk: the full size, or size − 2
                        // when the last two points are more than 1.0 apart. Example: 40 points
                        // whose final gap is 3.0 give maxSize 38, so index 37 is the last point
                        // used and points 38 and 39 are dropped.
                        int maxSize = 0;
                        maxSize = maxSize + area.size();
                        Point secondLast = area.get(area.size() - 2);
                        Point last = area.get(area.size() - 1);
                        double s2 = getTwoPointDistance(secondLast.x, secondLast.y, last.x, last.y);
                        if (s2 > 1.0D) {
                            maxSize -= 2;
                        }

                        Log.i(TAG, "getOrderPoints: one" + one + "   max" + maxSize + "共" + area.size());

                        // 1 for points of the first line, 2 once the second line has begun
                        int sort = 1;
                        Point newPoint;
                        // Each index from one to maxSize − 1 adds either a generated point in
                        // place of the raw one or the raw point itself; the caller's own Point
                        // objects are tagged and added, so the input C1 list changes too.
                        for (int i = one; i < maxSize; ++i) {
                            // At the first index, the raw point is replaced by one 2.0 units (200
                            // / 100) before it: CreatePointForLine(area[one + 1], area[one], 200)
                            // continues the segment from area[one + 1] through area[one] by that
                            // distance.
                            if (i == one) {
                                newPoint = CreatePointForLine(area.get(i + 1), area.get(i), 200, realMapPoint);
                                // When CreatePointForLine returns null, control skips the continue
                                // and falls to the bottom of the loop, which adds the raw point
                                // instead.
                                if (newPoint != null) {
                                    Log.i(TAG, "getOrderPoints: 生成第第一条线第一个点" + newPoint.x + "     i   " + i);
                                    newPoint.sort = sort;
                                    orderPoints.add(newPoint);
                                    continue;
                                }
                            } else if (i == maxSize - 1) {
                                newPoint = CreatePointForLine(area.get(i - 1), area.get(i), 200, realMapPoint);
                                if (newPoint != null) {
                                    Log.i(TAG, "getOrderPoints: 生成第二条线终点" + newPoint.x + "   i    " + i);
                                    newPoint.sort = sort;
                                    orderPoints.add(newPoint);
                                    continue;
                                }
                            } else if (i > 20 && sort == 1) {
                                double s3 = getTwoPointDistance(area.get(i).x, area.get(i).y, area.get(i + 1).x, area.get(i + 1).y);
                                if (s3 > 1.5D) {
                                    newPoint = CreatePointForLine(area.get(i - 1), area.get(i), 200, realMapPoint);
                                    if (newPoint != null) {
                                        newPoint.sort = sort;
                                        orderPoints.add(newPoint);
                                        Log.i(TAG, "getOrderPoints: 生成第一条线终点" + newPoint.x + " i    " + i);
                                        sort = 2;
                                    }

                                    newPoint = CreatePointForLine(area.get(i + 2), area.get(i + 1), 200, realMapPoint);
                                    if (newPoint != null) {
                                        newPoint.sort = sort;
                                        orderPoints.add(newPoint);
                                        Log.i(TAG, "getOrderPoints: 生成第二条线第一个点" + newPoint.x + " i    " + (i + 1));
                                        continue;
                                    }
                                }
                            }

                            // Reached for every ordinary index and for any generated point that
                            // came back null: the raw point takes the current line's sort and
                            // joins the list.
                            area.get(i).sort = sort;
                            orderPoints.add(area.get(i));
                        }
                    }

                    // Returned without a size check, unlike the fixed-slot branches.
                    return orderPoints;
                } else {
                    Log.i(TAG, "getOrderPoints: 新的打点方式");
                    orderPoints = new ArrayList();
                    List<Point> line1 = new ArrayList();
                    List<Point> line2 = new ArrayList();
                    List<Point> start1Point = new ArrayList();
                    List<Point> start2Point = new ArrayList();
                    List<Point> end1Point = new ArrayList();
                    List<Point> end2Point = new ArrayList();
                    Iterator codeIterator = areaMap.keySet().iterator();

                    while (true) {
                        while (codeIterator.hasNext()) {
                            String code = (String) codeIterator.next();
                            List<Point> area;
                            if ("C1".equals(code)) {
                                area = (List) areaMap.get(code);
                                // Only C1's first and last corners, one[0] and two[m−1], are
                                // taken. A C1 without exactly four points leaves start1Point
                                // empty, and the get(0) below then throws
                                // IndexOutOfBoundsException.
                                if (area != null && area.size() == 4) {
                                    start1Point.add(area.get(0));
                                    end1Point.add(area.get(3));
                                }
                            } else if ("C2".equals(code)) {
                                area = (List) areaMap.get(code);
                                if (area != null && area.size() > 0) {
                                    Iterator pointIterator = area.iterator();

                                    while (pointIterator.hasNext()) {
                                        Point point2 = (Point) pointIterator.next();
                                        if (point2 != null) {
                                            if (1 == point2.sort) {
                                                line1.add(point2);
                                            } else if (2 == point2.sort) {
                                                line2.add(point2);
                                            }
                                        }
                                    }
                                }
                            } else if ("C3".equals(code)) {
                                area = (List) areaMap.get(code);
                                if (area != null && area.size() == 4) {
                                    start2Point.add(area.get(1));
                                    end2Point.add(area.get(2));
                                }
                            }
                        }

                        orderPoints.add(start1Point.get(0));

                        for (int i = 0; i < line1.size(); ++i) {
                            Point point1 = line1.get(i);
                            orderPoints.add(point1);
                        }

                        orderPoints.add(start2Point.get(0));
                        orderPoints.add(end2Point.get(0));

                        for (int i = 0; i < line2.size(); ++i) {
                            Point point1 = line2.get(i);
                            orderPoints.add(point1);
                        }

                        orderPoints.add(end1Point.get(0));
                        return orderPoints;
                    }
                }
            } else if (operation == OPERATION_TYPE.STOP_TAKE_CARD) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("S1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(1, area.get(0));
                                maps.put(2, area.get(1));
                                maps.put(3, area.get(2));
                                maps.put(4, area.get(3));
                            }
                        } else if ("S2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(4, area.get(0));
                                maps.put(3, area.get(1));
                                maps.put(6, area.get(2));
                                maps.put(5, area.get(3));
                            }
                        } else if ("S3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(5, area.get(0));
                                maps.put(6, area.get(1));
                                maps.put(7, area.get(2));
                                maps.put(8, area.get(3));
                            }
                        } else if ("S4".equals(code)) {
                            area = (List) areaMap.get(code);
                            // S4 alone needs six points; S1–S3 need four.
                            if (area != null && area.size() == 6) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(4, area.get(2));
                                maps.put(5, area.get(3));
                                maps.put(8, area.get(4));
                                maps.put(9, area.get(5));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();
                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Ten distinct slots are needed.
                    if (orderPoints.size() == 10) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.B_MN_WETROAD_DRIVE) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BMWD1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(3, area.get(3));
                            }
                        } else if ("BMWD2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(3, area.get(0));
                                maps.put(2, area.get(1));
                                maps.put(5, area.get(2));
                                maps.put(4, area.get(3));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Six distinct slots are needed.
                    if (orderPoints.size() == 6) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.B_MN_TUNNEL_DRIVE) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BMTD1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(3, area.get(3));
                            }
                        } else if ("BMTD2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(4, area.get(0));
                                maps.put(5, area.get(1));
                                maps.put(6, area.get(2));
                                maps.put(7, area.get(3));
                            }
                        }
                    }

                    // The same slot walk as the other branches applies, with its gap rule.
                    // Example: with only BMTD2 valid, maps holds slots 4–7 and has size 4, so
                    // slots 0–3 are checked and the list comes back empty.
                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Returned at whatever size was reached, so this branch can give fewer than
                    // eight points or none at all instead of null.
                    return orderPoints;
                }
            } else if (operation == OPERATION_TYPE.B_MN_RAIN_DRIVE) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BMRD1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(3, area.get(3));
                            }
                        } else if ("BMRD2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(3, area.get(0));
                                maps.put(2, area.get(1));
                                maps.put(5, area.get(2));
                                maps.put(4, area.get(3));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Six distinct slots are needed.
                    if (orderPoints.size() == 6) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE) {
                List<Point> orderPoints = new ArrayList();
                List<Point> line1 = new ArrayList();
                List<Point> line2 = new ArrayList();
                List<Point> traitPoint = new ArrayList();
                List start1Point = new ArrayList();
                List end1Point = new ArrayList();
                List start2Point = new ArrayList();
                List end2Point = new ArrayList();
                // Keyed by full area name (BEND1, BEND2, …) so the bends can be emitted in numeric
                // order whatever order the HashMap gives.
                Map<String, Point> bendPoints = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (codeIterator.hasNext()) {
                    String code = (String) codeIterator.next();
                    List<Point> area;
                    // Each of BMD1 and BMD5 must have exactly six points; otherwise the matching
                    // start/end lists stay empty and the get(0) calls below throw
                    // IndexOutOfBoundsException.
                    if ("BMD1".equals(code)) {
                        area = (List) areaMap.get(code);
                        if (area != null && area.size() == 6) {
                            start1Point.add(area.get(1));
                            end1Point.add(area.get(2));
                        }
                    } else if ("BMD5".equals(code)) {
                        area = (List) areaMap.get(code);
                        if (area != null && area.size() == 6) {
                            start2Point.add(area.get(1));
                            end2Point.add(area.get(2));
                        }
                    } else if ("BMD2".equals(code)) {
                        area = (List) areaMap.get(code);
                        if (area != null && area.size() > 0) {
                            Iterator pointIterator = area.iterator();

                            while (pointIterator.hasNext()) {
                                Point point2 = (Point) pointIterator.next();
                                if (point2 != null) {
                                    if (1 == point2.sort) {
                                        line1.add(point2);
                                    } else if (2 == point2.sort) {
                                        line2.add(point2);
                                    }
                                }
                            }
                        }
                    } else if ("BMD3".equals(code)) {
                        // BMD3 carries no order points
                    } else {
                        List<Point> point;
                        if ("BMD4".equals(code)) {
                            point = (List) areaMap.get(code);
                            Iterator pointIterator = point.iterator();

                            while (pointIterator.hasNext()) {
                                Point point2 = (Point) pointIterator.next();
                                if (point2 != null && 3 == point2.sort) {
                                    traitPoint.add(point2);
                                }
                            }
                        } else if (code.contains("BEND")) {
                            point = (List) areaMap.get(code);
                            if (point != null && point.size() > 0) {
                                bendPoints.put(code, point.get(0));
                            }
                        }
                    }
                }

                orderPoints.add((Point) start1Point.get(0));

                for (int i = 0; i < line1.size(); ++i) {
                    Point point1 = line1.get(i);
                    if (point1 != null) {
                        orderPoints.add(point1);
                    }
                }

                orderPoints.add((Point) start2Point.get(0));

                for (int i = 0; i < line2.size(); ++i) {
                    Point point1 = line2.get(i);
                    if (point1 != null) {
                        orderPoints.add(point1);
                    }
                }

                orderPoints.add((Point) end1Point.get(0));

                for (int i = 0; i < traitPoint.size(); ++i) {
                    Point point1 = traitPoint.get(i);
                    if (point1 != null) {
                        orderPoints.add(point1);
                    }
                }

                orderPoints.add((Point) end2Point.get(0));

                // Bends are looked up as BEND1 up to BEND{count}, so the numbering must run from 1
                // without gaps. Example: with BEND1 and BEND3 present the count is 2, so BEND1 and
                // BEND2 are tried and BEND3 is left out.
                for (int i = 0; i < bendPoints.size(); ++i) {
                    if (bendPoints.containsKey("BEND" + (i + 1))) {
                        Point point1 = bendPoints.get("BEND" + (i + 1));
                        if (point1 != null) {
                            orderPoints.add(point1);
                            Log.i("Ke2BlicceHighProj", "22222222222getHighMapAreas: 加入弯道中心点  " + point1.x);
                        }
                    }
                }

                return orderPoints;
            } else if (operation == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE_LANE_ONE) {
                List<Point> orderPoints = new ArrayList();
                List<Point> line1 = new ArrayList();
                List<Point> line2 = new ArrayList();
                List start1Point = new ArrayList();
                List end1Point = new ArrayList();
                List start2Point = new ArrayList();
                List end2Point = new ArrayList();
                Map<String, Point> bendPoints = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (codeIterator.hasNext()) {
                    String code = (String) codeIterator.next();
                    List<Point> area;
                    if ("BMDLO1".equals(code)) {
                        area = (List) areaMap.get(code);
                        if (area != null && area.size() == 4) {
                            start1Point.add(area.get(0));
                            end2Point.add(area.get(3));
                        }
                    } else if ("BMDLO2".equals(code)) {
                        area = (List) areaMap.get(code);
                        if (area != null && area.size() > 0) {
                            Iterator pointIterator = area.iterator();

                            while (pointIterator.hasNext()) {
                                Point point2 = (Point) pointIterator.next();
                                if (point2 != null) {
                                    if (1 == point2.sort) {
                                        line1.add(point2);
                                    } else if (2 == point2.sort) {
                                        line2.add(point2);
                                    }
                                }
                            }
                        }
                    } else if ("BMDLO3".equals(code)) {
                        area = (List) areaMap.get(code);
                        if (area != null && area.size() == 4) {
                            start2Point.add(area.get(1));
                            end1Point.add(area.get(2));
                        }
                    } else if (code.contains("BEND")) {
                        area = (List) areaMap.get(code);
                        if (area != null && area.size() > 0) {
                            bendPoints.put(code, area.get(0));
                        }
                    }
                }

                orderPoints.add((Point) start1Point.get(0));

                for (int i = 0; i < line1.size(); ++i) {
                    Point point1 = line1.get(i);
                    orderPoints.add(point1);
                }

                orderPoints.add((Point) start2Point.get(0));
                orderPoints.add((Point) end1Point.get(0));

                for (int i = 0; i < line2.size(); ++i) {
                    Point point1 = line2.get(i);
                    orderPoints.add(point1);
                }

                orderPoints.add((Point) end2Point.get(0));

                // Same gap rule as the mountain-road bends: only BEND1 to BEND{count} are tried.
                for (int i = 0; i < bendPoints.size(); ++i) {
                    if (bendPoints.containsKey("BEND" + (i + 1))) {
                        Point point1 = bendPoints.get("BEND" + (i + 1));
                        if (point1 != null) {
                            orderPoints.add(point1);
                            Log.i("Ke2BlicceHighProj", "22222222222getHighMapAreas: 加入弯道中心点  " + point1.x);
                        }
                    }
                }

                return orderPoints;
            } else if (operation == OPERATION_TYPE.B_MN_OBSTACLE) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BMO1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(3, area.get(3));
                            }
                        } else if ("BMO2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(3, area.get(0));
                                maps.put(2, area.get(1));
                                maps.put(5, area.get(2));
                                maps.put(4, area.get(3));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Six distinct slots are needed.
                    if (orderPoints.size() == 6) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.B_MN_EMERGENCE) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BME1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(3, area.get(3));
                            }
                        } else if ("BME2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(3, area.get(0));
                                maps.put(2, area.get(1));
                                maps.put(5, area.get(2));
                                maps.put(4, area.get(3));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    if (orderPoints.size() == 6) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.B_MN_HIGHWAY_DRIVE) {
                List<Point> orderPoints = new ArrayList();
                List<Point> line1 = new ArrayList();
                List<Point> line2 = new ArrayList();
                List<Point> traitPoint = new ArrayList();
                List start1Point = new ArrayList();
                List end1Point = new ArrayList();
                List start2Point = new ArrayList();
                List end2Point = new ArrayList();
                Map<String, Point> featurePoints = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (codeIterator.hasNext()) {
                    String code = (String) codeIterator.next();
                    Iterator pointIterator;
                    if ("BHD0".equals(code)) {
                        List<Point> area = (List) areaMap.get(code);
                        if (area != null && area.size() == 6) {
                            start1Point.add(area.get(1));
                            end1Point.add(area.get(2));
                        }
                    } else if ("BHD4".equals(code)) {
                        List<Point> area = (List) areaMap.get(code);
                        if (area != null && area.size() == 6) {
                            start2Point.add(area.get(1));
                            end2Point.add(area.get(2));
                        }
                    } else if ("BHD1".equals(code)) {
                        List<Point> area = (List) areaMap.get(code);
                        if (area != null && area.size() > 0) {
                            pointIterator = area.iterator();

                            while (pointIterator.hasNext()) {
                                Point point2 = (Point) pointIterator.next();
                                if (point2 != null) {
                                    if (1 == point2.sort) {
                                        line1.add(point2);
                                    } else if (2 == point2.sort) {
                                        line2.add(point2);
                                    }
                                }
                            }
                        }
                    } else if ("BHD2".equals(code)) {
                        // BHD2 carries no order points
                    } else if ("BHD3".equals(code)) {
                        List<Point> area = (List) areaMap.get(code);
                        pointIterator = area.iterator();

                        while (pointIterator.hasNext()) {
                            Point point2 = (Point) pointIterator.next();
                            if (point2 != null && 3 == point2.sort) {
                                traitPoint.add(point2);
                            }
                        }
                    } else {
                        List<Point> area;
                        // Any remaining name containing BHD_TRAIT contributes its first point,
                        // keyed by full name.
                        if (code.contains("BHD_TRAIT")) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() > 0) {
                                featurePoints.put(code, area.get(0));
                            }
                        }
                    }
                }

                // A missing or wrongly sized BHD0 or BHD4 leaves these lists empty, so get(0)
                // throws IndexOutOfBoundsException.
                orderPoints.add((Point) start1Point.get(0));

                for (int i = 0; i < line1.size(); ++i) {
                    Point point1 = line1.get(i);
                    if (point1 != null) {
                        orderPoints.add(point1);
                    }
                }

                orderPoints.add((Point) start2Point.get(0));

                for (int i = 0; i < line2.size(); ++i) {
                    Point point1 = line2.get(i);
                    if (point1 != null) {
                        orderPoints.add(point1);
                    }
                }

                orderPoints.add((Point) end1Point.get(0));

                for (int i = 0; i < traitPoint.size(); ++i) {
                    Point point1 = traitPoint.get(i);
                    if (point1 != null) {
                        orderPoints.add(point1);
                    }
                }

                orderPoints.add((Point) end2Point.get(0));

                // Feature points are emitted as BHD_TRAIT1 up to BHD_TRAIT{count}; a gap in the
                // numbering drops the highest-numbered ones, as with the bends.
                for (int i = 0; i < featurePoints.size(); ++i) {
                    if (featurePoints.containsKey("BHD_TRAIT" + (i + 1))) {
                        Point point1 = featurePoints.get("BHD_TRAIT" + (i + 1));
                        if (point1 != null) {
                            orderPoints.add(point1);
                            Log.i("Ke2BlicceHighProj", "22222222222getHighMapAreas: 高速公路特征点  " + point1.x);
                        }
                    }
                }

                return orderPoints;
            } else if (operation == OPERATION_TYPE.B_FLUCTUATION_DRIVE) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BFD1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(3, area.get(3));
                            }
                        } else if ("BFD2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(3, area.get(0));
                                maps.put(2, area.get(1));
                                maps.put(5, area.get(2));
                                maps.put(4, area.get(3));
                            }
                        } else if ("BFD3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(4, area.get(0));
                                maps.put(5, area.get(1));
                                maps.put(6, area.get(2));
                                maps.put(7, area.get(3));
                            }
                        } else if ("BFD4".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(7, area.get(0));
                                maps.put(6, area.get(1));
                                maps.put(9, area.get(2));
                                maps.put(8, area.get(3));
                            }
                        } else if ("BFD5".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(8, area.get(0));
                                maps.put(9, area.get(1));
                                maps.put(10, area.get(2));
                                maps.put(11, area.get(3));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Twelve distinct slots are needed.
                    if (orderPoints.size() == 12) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.B_HILL_START) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BHS1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(3, area.get(3));
                            }
                        } else if ("BHS2".equals(code)) {
                            // Only corners 0 and 3 of BHS2 are slots (3 and 5); the same pattern
                            // holds for BHS3–BHS6.
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(3, area.get(0));
                                maps.put(5, area.get(3));
                            }
                        } else if ("BHS3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(5, area.get(0));
                                maps.put(6, area.get(3));
                            }
                        } else if ("BHS4".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(6, area.get(0));
                                maps.put(9, area.get(3));
                            }
                        } else if ("BHS5".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(9, area.get(0));
                                maps.put(10, area.get(3));
                            }
                        } else if ("BHS6".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(10, area.get(0));
                                maps.put(13, area.get(3));
                            }
                        } else if ("BHS30".equals(code)) {
                            // BHS30 must hold exactly twelve points. Only its first six, the raw
                            // corners written in slot order 2, 4, 7, 8, 11, 12, are read; the
                            // other six are its derived 0.30 edge. The BHS50 area that
                            // getHighMapAreas also builds has no case here and is ignored.
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 12) {
                                maps.put(2, area.get(0));
                                maps.put(4, area.get(1));
                                maps.put(7, area.get(2));
                                maps.put(8, area.get(3));
                                maps.put(11, area.get(4));
                                maps.put(12, area.get(5));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Fourteen distinct slots are needed.
                    if (orderPoints.size() == 14) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.B_HALF_BRIDGE) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BHB1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(18, area.get(2));
                                maps.put(19, area.get(3));
                            }
                        } else if ("BHB2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(5, area.get(0));
                                maps.put(4, area.get(1));
                                maps.put(6, area.get(2));
                                maps.put(7, area.get(3));
                            }
                        } else if ("BHB3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(13, area.get(0));
                                maps.put(12, area.get(1));
                                maps.put(14, area.get(2));
                                maps.put(15, area.get(3));
                            }
                        } else if ("BHB31".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(10, area.get(0));
                                maps.put(11, area.get(1));
                                maps.put(12, area.get(2));
                                maps.put(13, area.get(3));
                            }
                        } else if ("BHB32".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(15, area.get(0));
                                maps.put(14, area.get(1));
                                maps.put(16, area.get(2));
                                maps.put(17, area.get(3));
                            }
                        } else if ("BHB21".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(2, area.get(0));
                                maps.put(3, area.get(1));
                                maps.put(4, area.get(2));
                                maps.put(5, area.get(3));
                            }
                        } else if ("BHB22".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(7, area.get(0));
                                maps.put(6, area.get(1));
                                maps.put(8, area.get(2));
                                maps.put(9, area.get(3));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Twenty distinct slots are needed.
                    if (orderPoints.size() == 20) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.B_FLANK_PARKING) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BFP1".equals(code)) {
                            area = (List) areaMap.get(code);
                            // BFP1 alone needs five points; the others need four.
                            if (area != null && area.size() == 5) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(7, area.get(3));
                                maps.put(10, area.get(4));
                            }
                        } else if ("BFP2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(2, area.get(0));
                                maps.put(3, area.get(1));
                                maps.put(6, area.get(2));
                                maps.put(7, area.get(3));
                            }
                        } else if ("BFP3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(3, area.get(0));
                                maps.put(4, area.get(1));
                                maps.put(5, area.get(2));
                                maps.put(6, area.get(3));
                            }
                        } else if ("BFP4".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                // BFP4 is read in the corner order 7, 10, 9, 8, matching
                                // getHighMapAreas.
                                maps.put(7, area.get(0));
                                maps.put(10, area.get(1));
                                maps.put(9, area.get(2));
                                maps.put(8, area.get(3));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Eleven distinct slots are needed.
                    if (orderPoints.size() == 11) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.B_CROSS_OBSTACLE) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BCO1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(3, area.get(3));
                            }
                        } else if ("BCO2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(3, area.get(0));
                                maps.put(2, area.get(1));
                                maps.put(11, area.get(2));
                                maps.put(10, area.get(3));
                            }
                        } else if ("BCO3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(10, area.get(0));
                                maps.put(11, area.get(1));
                                maps.put(12, area.get(2));
                                maps.put(13, area.get(3));
                            }
                        } else if ("BCO4".equals(code)) {
                            area = (List) areaMap.get(code);
                            // Each single-point area needs exactly one point; otherwise its slot
                            // stays empty and the count falls short.
                            if (area != null && area.size() == 1) {
                                maps.put(4, area.get(0));
                            }
                        } else if ("BCO5".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 1) {
                                maps.put(5, area.get(0));
                            }
                        } else if ("BCO6".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 1) {
                                maps.put(6, area.get(0));
                            }
                        } else if ("BCO7".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 1) {
                                maps.put(7, area.get(0));
                            }
                        } else if ("BCO8".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 1) {
                                maps.put(8, area.get(0));
                            }
                        } else if ("BCO9".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 1) {
                                maps.put(9, area.get(0));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Fourteen distinct slots are needed.
                    if (orderPoints.size() == 14) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.B_LIMITE_DOOR) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BLD1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(8, area.get(2));
                                maps.put(9, area.get(3));
                            }
                        } else if ("BLD2".equals(code)) {
                            // Corners 0 and 1 of BLD2 become slots 2 and 3; BLD3 gives 4 and 5,
                            // and BLD4 gives 6 and 7.
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(2, area.get(0));
                                maps.put(3, area.get(1));
                            }
                        } else if ("BLD3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(4, area.get(0));
                                maps.put(5, area.get(1));
                            }
                        } else if ("BLD4".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(6, area.get(0));
                                maps.put(7, area.get(1));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Ten distinct slots are needed.
                    if (orderPoints.size() == 10) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.B_NARROW_TURNAROUND) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BNT1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(2, area.get(0));
                                maps.put(3, area.get(1));
                                maps.put(4, area.get(2));
                                maps.put(5, area.get(3));
                            }
                        } else if ("BNT0".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(3, area.get(3));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Six distinct slots are needed.
                    if (orderPoints.size() == 6) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.B_CURVE_DRIVING) {
                List<Point> orderPoints = new ArrayList();
                List<Point> line1 = new ArrayList();
                List<Point> line2 = new ArrayList();
                List start1Point = new ArrayList();
                List end1Point = new ArrayList();
                List start2Point = new ArrayList();
                List end2Point = new ArrayList();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        // A BCD1 or BCD3 without exactly four points leaves its lists empty, and
                        // the get(0) calls below throw IndexOutOfBoundsException.
                        if ("BCD1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                start1Point.add(area.get(0));
                                end1Point.add(area.get(3));
                            }
                        } else if ("BCD2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() > 0) {
                                Iterator pointIterator = area.iterator();

                                while (pointIterator.hasNext()) {
                                    Point point2 = (Point) pointIterator.next();
                                    if (point2 != null) {
                                        if (1 == point2.sort) {
                                            line1.add(point2);
                                        } else if (2 == point2.sort) {
                                            line2.add(point2);
                                        }
                                    }
                                }
                            }
                        } else if ("BCD3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                start2Point.add(area.get(1));
                                end2Point.add(area.get(2));
                            }
                        }
                    }

                    orderPoints.add((Point) start1Point.get(0));

                    for (int i = 0; i < line1.size(); ++i) {
                        Point point1 = line1.get(i);
                        orderPoints.add(point1);
                    }

                    orderPoints.add((Point) start2Point.get(0));
                    orderPoints.add((Point) end2Point.get(0));

                    for (int i = 0; i < line2.size(); ++i) {
                        Point point1 = line2.get(i);
                        orderPoints.add(point1);
                    }

                    orderPoints.add((Point) end1Point.get(0));
                    return orderPoints;
                }
            } else if (operation == OPERATION_TYPE.B_CORNER_TURN) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BCT1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(2, area.get(2));
                                maps.put(3, area.get(3));
                            }
                        } else if ("BCT2".equals(code)) {
                            area = (List) areaMap.get(code);
                            // BCT2 alone must have six points.
                            if (area != null && area.size() == 6) {
                                maps.put(2, area.get(0));
                                maps.put(4, area.get(1));
                                maps.put(6, area.get(2));
                                maps.put(7, area.get(3));
                                maps.put(5, area.get(4));
                                maps.put(3, area.get(5));
                            }
                        } else if ("BCT3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(7, area.get(0));
                                maps.put(6, area.get(1));
                                maps.put(9, area.get(2));
                                maps.put(8, area.get(3));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    if (orderPoints.size() == 10) {
                        return orderPoints;
                    }
                    return null;
                }
            } else if (operation == OPERATION_TYPE.B_PILE_EXAM) {
                Map<Integer, Point> maps = new HashMap();
                Iterator codeIterator = areaMap.keySet().iterator();

                while (true) {
                    while (codeIterator.hasNext()) {
                        String code = (String) codeIterator.next();
                        List<Point> area;
                        if ("BPE1".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(0, area.get(0));
                                maps.put(1, area.get(1));
                                maps.put(10, area.get(2));
                                maps.put(11, area.get(3));
                            }
                        } else if ("BPE2".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(2, area.get(0));
                                maps.put(3, area.get(1));
                                maps.put(5, area.get(2));
                                maps.put(4, area.get(3));
                            }
                        } else if ("BPE3".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(7, area.get(0));
                                maps.put(6, area.get(1));
                                maps.put(9, area.get(2));
                                maps.put(8, area.get(3));
                            }
                        } else if ("BPE4".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 4) {
                                maps.put(4, area.get(0));
                                maps.put(5, area.get(1));
                                maps.put(6, area.get(2));
                                maps.put(7, area.get(3));
                            }
                        } else if ("BPE5".equals(code)) {
                            area = (List) areaMap.get(code);
                            // The single-point names do not map in name order: BPE5→12, BPE9→13,
                            // BPE7→14, BPE6→15, BPE10→16, BPE8→17, matching the indices
                            // getHighMapAreas reads for each name.
                            if (area != null && area.size() == 1) {
                                maps.put(12, area.get(0));
                            }
                        } else if ("BPE6".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 1) {
                                maps.put(15, area.get(0));
                            }
                        } else if ("BPE7".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 1) {
                                maps.put(14, area.get(0));
                            }
                        } else if ("BPE8".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 1) {
                                maps.put(17, area.get(0));
                            }
                        } else if ("BPE9".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 1) {
                                maps.put(13, area.get(0));
                            }
                        } else if ("BPE10".equals(code)) {
                            area = (List) areaMap.get(code);
                            if (area != null && area.size() == 1) {
                                maps.put(16, area.get(0));
                            }
                        }
                    }

                    List<Point> orderPoints = new ArrayList();

                    for (int i = 0; i < maps.size(); ++i) {
                        Point point = maps.get(i);
                        if (point != null) {
                            orderPoints.add(point);
                        }
                    }

                    // Eighteen distinct slots are needed.
                    if (orderPoints.size() == 18) {
                        return orderPoints;
                    }
                    return null;
                }
            } else {
                // An operation with no branch above has no layout here and gives null.
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 获取高精地图坡道的区域集（高精地图）
     *
     * @param keCode
     * @param points
     * @param realMapPoint
     * @return
     */
    public static List<HighMapArea> getHighMapHillStartAreas(String keCode, List<Point> points, RealMapPoint realMapPoint) {
        // Same keCode rule as getOrderPoints: a name that is not an OPERATION_TYPE constant throws
        // instead of reaching the null test.
        OPERATION_TYPE operation = Enum.valueOf(OPERATION_TYPE.class, keCode);
        if (operation == null) {
            return null;
        } else {
            // Only HILL_START fills this list; every other valid operation gets an empty list, not
            // null.
            List<HighMapArea> allAreas = new ArrayList();
            if (operation == OPERATION_TYPE.HILL_START) {
                // Needs exactly the 17 points that getOrderPoints returns for HILL_START.
                if (points == null || points.size() != 17) {
                    return null;
                }

                // p1 and p2 are slots 2 and 14, the corners that H7 shares with H1 and H5 in
                // getHighMapAreas.
                Point p1 = points.get(2);
                Point p2 = points.get(14);
                // p3–p6 lie 0.30 and 0.50 (30/100, 50/100) off the p1–p2 line at right angles: p3
                // and p5 at p2, p4 and p6 at p1. Swapping the arguments and setting reverse
                // together keeps all four on the same side. Example: p1 = (1, 0), p2 = (11, 0)
                // give p3 = (11, 0.3) and p4 = (1, 0.3).
                Point p3 = evaPoint(p1, p2, 30, false, realMapPoint);
                Point p4 = evaPoint(p2, p1, 30, true, realMapPoint);
                Point p5 = evaPoint(p1, p2, 50, false, realMapPoint);
                Point p6 = evaPoint(p2, p1, 50, true, realMapPoint);
                // p31–p33 are the points HightArithmetic.getIntersectPoint returns for the p1–p2
                // line against the pairs of slots (6, 5), (7, 8) and (10, 9). p7–p9 then lie 0.50
                // off those points, perpendicular to the line from p1 to each.
                Point p31 = HightArithmetic.getIntersectPoint(p1, p2, points.get(6), points.get(5));
                Point p7 = evaPoint(p1, p31, 50, false, realMapPoint);
                Point p32 = HightArithmetic.getIntersectPoint(p1, p2, points.get(7), points.get(8));
                Point p8 = evaPoint(p1, p32, 50, false, realMapPoint);
                Point p33 = HightArithmetic.getIntersectPoint(p1, p2, points.get(10), points.get(9));
                Point p9 = evaPoint(p1, p33, 50, false, realMapPoint);
                // Areas follow getHighMapAreas' HILL_START corner lists, with seven slots replaced
                // by derived points: 3→p4, 4→p6, 5→p7, 8→p8, 9→p9, 12→p5 and 13→p3. H1 is
                // therefore slots 0, 1, 2, then p4, p6, p7, then slot 6.
                HighMapArea a = new HighMapArea();
                a.areaName = "H1";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(0)));
                a.areaPoints.add(new Point(points.get(1)));
                a.areaPoints.add(new Point(points.get(2)));
                a.areaPoints.add(new Point(p4));
                a.areaPoints.add(new Point(p6));
                a.areaPoints.add(new Point(p7));
                a.areaPoints.add(new Point(points.get(6)));
                allAreas.add(a);
                // H2 is H2's usual outline with slot 5 replaced by p7 and slot 8 replaced by p8.
                a = new HighMapArea();
                a.areaName = "H2";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(p7));
                a.areaPoints.add(new Point(p8));
                a.areaPoints.add(new Point(points.get(7)));
                a.areaPoints.add(new Point(points.get(6)));
                allAreas.add(a);
                // H3 keeps the raw slots 7 and 10 and takes p8 and p9 in place of slots 8 and 9.
                a = new HighMapArea();
                a.areaName = "H3";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(7)));
                a.areaPoints.add(new Point(p8));
                a.areaPoints.add(new Point(p9));
                a.areaPoints.add(new Point(points.get(10)));
                allAreas.add(a);
                // H4 keeps slots 10 and 11 and takes p9 and p5 in place of slots 9 and 12.
                a = new HighMapArea();
                a.areaName = "H4";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(10)));
                a.areaPoints.add(new Point(p9));
                a.areaPoints.add(new Point(p5));
                a.areaPoints.add(new Point(points.get(11)));
                allAreas.add(a);
                // H5 keeps slots 11, 14, 15 and 16 and takes p5 and p3 in place of slots 12 and
                // 13.
                a = new HighMapArea();
                a.areaName = "H5";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(11)));
                a.areaPoints.add(new Point(p5));
                a.areaPoints.add(new Point(p3));
                a.areaPoints.add(new Point(points.get(14)));
                a.areaPoints.add(new Point(points.get(15)));
                a.areaPoints.add(new Point(points.get(16)));
                allAreas.add(a);
                // H6 is the band from the 0.30 line (p4, p3) out to the 0.50 points p5, p9, p8, p7
                // and p6.
                a = new HighMapArea();
                a.areaName = "H6";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(p6));
                a.areaPoints.add(new Point(p4));
                a.areaPoints.add(new Point(p3));
                a.areaPoints.add(new Point(p5));
                a.areaPoints.add(new Point(p9));
                a.areaPoints.add(new Point(p8));
                a.areaPoints.add(new Point(p7));
                allAreas.add(a);
                // H7 is the strip between the p1–p2 line and the 0.30 line: p4, slot 2, slot 14,
                // p3.
                a = new HighMapArea();
                a.areaName = "H7";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(p4));
                a.areaPoints.add(new Point(points.get(2)));
                a.areaPoints.add(new Point(points.get(14)));
                a.areaPoints.add(new Point(p3));
                allAreas.add(a);
            }

            return allAreas;
        }
    }

    /**
     * 获取高精地图的区域集（高精地图）
     *
     * @param keCode
     * @param points
     * @param realMapPoint
     * @return
     */
    public static List<HighMapArea> getHighMapAreas(String keCode, List<Point> points, RealMapPoint realMapPoint) {
        // Same keCode rule as getOrderPoints: an unknown name throws rather than returning null.
        OPERATION_TYPE operation = Enum.valueOf(OPERATION_TYPE.class, keCode);
        if (operation == null) {
            return null;
        } else {
            // Operations without a branch below get an empty list; a point list that fails a
            // branch's size check gives null.
            List<HighMapArea> allAreas = new ArrayList();
            Point p2;
            HighMapArea a;
            if (operation == OPERATION_TYPE.HILL_START) {
                // HILL_START needs exactly 17 points; each area's corners are listed by slot in
                // the order getOrderPoints writes them back.
                if (points == null || points.size() != 17) {
                    return null;
                }

                // H1 is the seven-corner outline over slots 0–6.
                a = new HighMapArea();
                a.areaName = "H1";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(0)));
                a.areaPoints.add(new Point(points.get(1)));
                a.areaPoints.add(new Point(points.get(2)));
                a.areaPoints.add(new Point(points.get(3)));
                a.areaPoints.add(new Point(points.get(4)));
                a.areaPoints.add(new Point(points.get(5)));
                a.areaPoints.add(new Point(points.get(6)));
                allAreas.add(a);
                // H2 reuses slot 5 and slot 6 from H1, so neighbouring polygons share whole edges.
                a = new HighMapArea();
                a.areaName = "H2";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(5)));
                a.areaPoints.add(new Point(points.get(8)));
                a.areaPoints.add(new Point(points.get(7)));
                a.areaPoints.add(new Point(points.get(6)));
                allAreas.add(a);
                a = new HighMapArea();
                a.areaName = "H3";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(7)));
                a.areaPoints.add(new Point(points.get(8)));
                a.areaPoints.add(new Point(points.get(9)));
                a.areaPoints.add(new Point(points.get(10)));
                allAreas.add(a);
                a = new HighMapArea();
                a.areaName = "H4";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(10)));
                a.areaPoints.add(new Point(points.get(9)));
                a.areaPoints.add(new Point(points.get(12)));
                a.areaPoints.add(new Point(points.get(11)));
                allAreas.add(a);
                a = new HighMapArea();
                a.areaName = "H5";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(11)));
                a.areaPoints.add(new Point(points.get(12)));
                a.areaPoints.add(new Point(points.get(13)));
                a.areaPoints.add(new Point(points.get(14)));
                a.areaPoints.add(new Point(points.get(15)));
                a.areaPoints.add(new Point(points.get(16)));
                allAreas.add(a);
                // H6 and H7 are made only of slots the other areas already use, which is why
                // getOrderPoints can lose them without missing a slot.
                a = new HighMapArea();
                a.areaName = "H6";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(4)));
                a.areaPoints.add(new Point(points.get(3)));
                a.areaPoints.add(new Point(points.get(13)));
                a.areaPoints.add(new Point(points.get(12)));
                a.areaPoints.add(new Point(points.get(9)));
                a.areaPoints.add(new Point(points.get(8)));
                a.areaPoints.add(new Point(points.get(5)));
                allAreas.add(a);
                a = new HighMapArea();
                a.areaName = "H7";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(3)));
                a.areaPoints.add(new Point(points.get(2)));
                a.areaPoints.add(new Point(points.get(14)));
                a.areaPoints.add(new Point(points.get(13)));
                allAreas.add(a);
            } else if (operation == OPERATION_TYPE.FLANK_PARKING) {
                // FLANK_PARKING needs exactly ten points.
                if (points == null || points.size() != 10) {
                    return null;
                }

                a = new HighMapArea();
                a.areaName = "F1";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(0)));
                a.areaPoints.add(new Point(points.get(1)));
                a.areaPoints.add(new Point(points.get(6)));
                a.areaPoints.add(new Point(points.get(7)));
                allAreas.add(a);
                a = new HighMapArea();
                a.areaName = "F2";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(1)));
                a.areaPoints.add(new Point(points.get(2)));
                a.areaPoints.add(new Point(points.get(5)));
                a.areaPoints.add(new Point(points.get(6)));
                allAreas.add(a);
                a = new HighMapArea();
                a.areaName = "F3";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(2)));
                a.areaPoints.add(new Point(points.get(3)));
                a.areaPoints.add(new Point(points.get(4)));
                a.areaPoints.add(new Point(points.get(5)));
                allAreas.add(a);
                // F4's corners are listed as slots 6, 8, 9, 7, and getOrderPoints reads them in
                // the same order.
                a = new HighMapArea();
                a.areaName = "F4";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(6)));
                a.areaPoints.add(new Point(points.get(8)));
                a.areaPoints.add(new Point(points.get(9)));
                a.areaPoints.add(new Point(points.get(7)));
                allAreas.add(a);
            } else if (operation == OPERATION_TYPE.BACK_IN_CAR) {
                // BACK_IN_CAR needs exactly fourteen points.
                if (points == null || points.size() != 14) {
                    return null;
                }

                a = new HighMapArea();
                a.areaName = "B1";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(0)));
                a.areaPoints.add(new Point(points.get(1)));
                a.areaPoints.add(new Point(points.get(2)));
                a.areaPoints.add(new Point(points.get(3)));
                allAreas.add(a);
                // B2 is the eight-corner area that joins B1, B3 and B4 through shared slots 2, 3,
                // 5, 8, 10 and 13.
                a = new HighMapArea();
                a.areaName = "B2";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(3)));
                a.areaPoints.add(new Point(points.get(2)));
                a.areaPoints.add(new Point(points.get(4)));
                a.areaPoints.add(new Point(points.get(5)));
                a.areaPoints.add(new Point(points.get(8)));
                a.areaPoints.add(new Point(points.get(9)));
                a.areaPoints.add(new Point(points.get(10)));
                a.areaPoints.add(new Point(points.get(13)));
                allAreas.add(a);
                a = new HighMapArea();
                a.areaName = "B3";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(13)));
                a.areaPoints.add(new Point(points.get(10)));
                a.areaPoints.add(new Point(points.get(11)));
                a.areaPoints.add(new Point(points.get(12)));
                allAreas.add(a);
                a = new HighMapArea();
                a.areaName = "B4";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(5)));
                a.areaPoints.add(new Point(points.get(6)));
                a.areaPoints.add(new Point(points.get(7)));
                a.areaPoints.add(new Point(points.get(8)));
                allAreas.add(a);
            } else if (operation == OPERATION_TYPE.CORNER_TURN) {
                // CORNER_TURN needs exactly ten points.
                if (points == null || points.size() != 10) {
                    return null;
                }

                a = new HighMapArea();
                a.areaName = "T1";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(0)));
                a.areaPoints.add(new Point(points.get(1)));
                a.areaPoints.add(new Point(points.get(2)));
                a.areaPoints.add(new Point(points.get(3)));
                allAreas.add(a);
                // T2 is the six-corner middle area sharing slots 2 and 3 with T1 and slots 6 and 7
                // with T3.
                a = new HighMapArea();
                a.areaName = "T2";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(3)));
                a.areaPoints.add(new Point(points.get(2)));
                a.areaPoints.add(new Point(points.get(4)));
                a.areaPoints.add(new Point(points.get(6)));
                a.areaPoints.add(new Point(points.get(7)));
                a.areaPoints.add(new Point(points.get(5)));
                allAreas.add(a);
                a = new HighMapArea();
                a.areaName = "T3";
                a.areaPoints = new ArrayList();
                a.areaPoints.add(new Point(points.get(6)));
                a.areaPoints.add(new Point(points.get(9)));
                a.areaPoints.add(new Point(points.get(8)));
                a.areaPoints.add(new Point(points.get(7)));
                allAreas.add(a);
            } else {
                int j;
                if (operation == OPERATION_TYPE.CURVE_DRIVING) {
                    // Fewer than four points, or a null list, gives null.
                    if (points == null || points.size() < 4) {
                        return null;
                    }

                    // Any point with a non-zero sort selects the split layout; an all-zero list is
                    // treated as a raw track. Every element must be non-null here, since sort is
                    // read directly.
                    boolean checkOk = false;
                    Iterator checkIterator = points.iterator();

                    while (checkIterator.hasNext()) {
                        Point point = (Point) checkIterator.next();
                        if (point.sort != 0) {
                            checkOk = true;
                            Log.i("曲线行驶", "getHighMapAreas: 新的打点方式");
                            break;
                        }
                    }

                    // Raw track: every point goes into the single area C1 in input order.
                    // getOrderPoints' raw path reads it back, extends it and tags it with sorts 1
                    // and 2, and passing that result back here then takes the split below.
                    if (!checkOk) {
                        a = new HighMapArea();
                        a.areaName = "C1";
                        a.areaPoints = new ArrayList();
                        Iterator copyIterator = points.iterator();

                        while (copyIterator.hasNext()) {
                            Point p = (Point) copyIterator.next();
                            a.areaPoints.add(new Point(p));
                        }

                        allAreas.add(a);
                        return allAreas;
                    }

                    List<Point> one = new ArrayList();
                    List<Point> two = new ArrayList();
                    Iterator splitIterator = points.iterator();

                    // Points with a sort other than 1 or 2, and null elements, are left out of
                    // both lines.
                    while (splitIterator.hasNext()) {
                        p2 = (Point) splitIterator.next();
                        if (p2 != null) {
                            if (p2.sort == 1) {
                                one.add(p2);
                            } else if (p2.sort == 2) {
                                two.add(p2);
                            }
                        }
                    }

                    a = new HighMapArea();
                    a.areaName = "C1";
                    a.areaPoints = new ArrayList();
                    a.areaPoints.add(one.get(0));
                    a.areaPoints.add(one.get(1));
                    a.areaPoints.add(two.get(two.size() - 2));
                    a.areaPoints.add(two.get(two.size() - 1));
                    allAreas.add(a);
                    a = new HighMapArea();
                    a.areaName = "C2";
                    a.areaPoints = new ArrayList();

                    // C2 takes the interior of each line. Example: five line-1 points and four
                    // line-2 points put one[1..3] and two[1..2] into C2, five points in all.
                    for (j = 1; j < one.size() - 1; ++j) {
                        a.areaPoints.add(one.get(j));
                    }

                    for (j = 1; j < two.size() - 1; ++j) {
                        a.areaPoints.add(two.get(j));
                    }

                    allAreas.add(a);
                    a = new HighMapArea();
                    a.areaName = "C3";
                    a.areaPoints = new ArrayList();
                    a.areaPoints.add(one.get(one.size() - 2));
                    a.areaPoints.add(one.get(one.size() - 1));
                    a.areaPoints.add(two.get(0));
                    a.areaPoints.add(two.get(1));
                    allAreas.add(a);
                } else {
                    if (operation == OPERATION_TYPE.STOP_TAKE_CARD) {
                        // STOP_TAKE_CARD needs exactly ten points.
                        if (points == null || points.size() != 10) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "S1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(new Point(points.get(4)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "S2";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(4)));
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(new Point(points.get(5)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "S3";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(new Point(points.get(7)));
                        a.areaPoints.add(new Point(points.get(8)));
                        allAreas.add(a);
                        // S4 is the six-corner area sharing slots 1 and 4 with S1, 4 and 5 with
                        // S2, and 5 and 8 with S3; it alone includes slots 0 and 9.
                        a = new HighMapArea();
                        a.areaName = "S4";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(4)));
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(8)));
                        a.areaPoints.add(new Point(points.get(9)));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_PILE_EXAM) {
                        // At least eighteen points; any beyond index 17 are ignored.
                        if (points == null || points.size() < 18) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BPE1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(10)));
                        a.areaPoints.add(new Point(points.get(11)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BPE2";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(4)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BPE3";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(7)));
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(new Point(points.get(9)));
                        a.areaPoints.add(new Point(points.get(8)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BPE4";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(4)));
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(new Point(points.get(7)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BPE5";
                        a.areaPoints = new ArrayList();
                        // Before each one-point area is built, the caller's point in that slot
                        // gets sort 2001, so this call changes the input list as well as returning
                        // areas. The mark is set before new Point(...) reads the point.
                        points.get(12).sort = 2001;
                        a.areaPoints.add(new Point(points.get(12)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BPE6";
                        a.areaPoints = new ArrayList();
                        points.get(15).sort = 2001;
                        a.areaPoints.add(new Point(points.get(15)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BPE7";
                        a.areaPoints = new ArrayList();
                        points.get(14).sort = 2001;
                        a.areaPoints.add(new Point(points.get(14)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BPE8";
                        a.areaPoints = new ArrayList();
                        points.get(17).sort = 2001;
                        a.areaPoints.add(new Point(points.get(17)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BPE9";
                        a.areaPoints = new ArrayList();
                        points.get(13).sort = 2001;
                        a.areaPoints.add(new Point(points.get(13)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BPE10";
                        a.areaPoints = new ArrayList();
                        points.get(16).sort = 2001;
                        a.areaPoints.add(new Point(points.get(16)));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_CORNER_TURN) {
                        // At least ten points; extras are ignored.
                        if (points == null || points.size() < 10) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BCT1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        allAreas.add(a);
                        // BCT2's corner order 2, 4, 6, 7, 5, 3 matches the slot writes in
                        // getOrderPoints.
                        a = new HighMapArea();
                        a.areaName = "BCT2";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(4)));
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(new Point(points.get(7)));
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(3)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BCT3";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(7)));
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(new Point(points.get(9)));
                        a.areaPoints.add(new Point(points.get(8)));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_CURVE_DRIVING) {
                        List<Point> one;
                        // Fewer than four points, or a null list, gives null. No raw-track
                        // alternative exists for this type, so the points must already carry sort
                        // 1 and 2.
                        if (points == null || points.size() < 4) {
                            return null;
                        }

                        one = new ArrayList();
                        List<Point> two = new ArrayList();
                        Iterator splitIterator = points.iterator();

                        while (splitIterator.hasNext()) {
                            p2 = (Point) splitIterator.next();
                            if (p2 != null) {
                                if (p2.sort == 1) {
                                    one.add(p2);
                                } else if (p2.sort == 2) {
                                    two.add(p2);
                                }
                            }
                        }

                        // Same layout as the CURVE_DRIVING split: the input objects themselves are
                        // added, and each line needs at least two points.
                        a = new HighMapArea();
                        a.areaName = "BCD1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(one.get(0));
                        a.areaPoints.add(one.get(1));
                        a.areaPoints.add(two.get(two.size() - 2));
                        a.areaPoints.add(two.get(two.size() - 1));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BCD2";
                        a.areaPoints = new ArrayList();

                        for (j = 1; j < one.size() - 1; ++j) {
                            a.areaPoints.add(one.get(j));
                        }

                        for (j = 1; j < two.size() - 1; ++j) {
                            a.areaPoints.add(two.get(j));
                        }

                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BCD3";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(one.get(one.size() - 2));
                        a.areaPoints.add(one.get(one.size() - 1));
                        a.areaPoints.add(two.get(0));
                        a.areaPoints.add(two.get(1));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_LIMITE_DOOR) {
                        // At least ten points. The caller's points 2–7 are tagged sort 2001 before
                        // they are read.
                        if (points == null || points.size() < 10) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BLD2";
                        a.areaPoints = new ArrayList();
                        points.get(2).sort = 2001;
                        points.get(3).sort = 2001;
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        // Each door area is its two raw corners followed by two points 0.50 off
                        // the segment: first at the second corner, then at the first. Argument
                        // swap plus reverse keeps both offsets on one side, so the four points
                        // outline a 0.50-deep rectangle.
                        a.areaPoints.add(evaPoint(points.get(2), points.get(3), 50, false, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(3), points.get(2), 50, true, realMapPoint));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BLD3";
                        a.areaPoints = new ArrayList();
                        points.get(4).sort = 2001;
                        points.get(5).sort = 2001;
                        a.areaPoints.add(new Point(points.get(4)));
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(evaPoint(points.get(4), points.get(5), 50, false, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(5), points.get(4), 50, true, realMapPoint));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BLD4";
                        a.areaPoints = new ArrayList();
                        points.get(6).sort = 2001;
                        points.get(7).sort = 2001;
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(new Point(points.get(7)));
                        a.areaPoints.add(evaPoint(points.get(6), points.get(7), 50, false, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(7), points.get(6), 50, true, realMapPoint));
                        allAreas.add(a);
                        // BLD1 is added last; getOrderPoints looks areas up by name, so their
                        // position in the list does not matter.
                        a = new HighMapArea();
                        a.areaName = "BLD1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(8)));
                        a.areaPoints.add(new Point(points.get(9)));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_CROSS_OBSTACLE) {
                        // At least fourteen points.
                        if (points == null || points.size() < 14) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BCO1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BCO2";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(11)));
                        a.areaPoints.add(new Point(points.get(10)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BCO3";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(10)));
                        a.areaPoints.add(new Point(points.get(11)));
                        a.areaPoints.add(new Point(points.get(12)));
                        a.areaPoints.add(new Point(points.get(13)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BCO4";
                        a.areaPoints = new ArrayList();
                        // The caller's points 4–9 are tagged sort 2000 before being wrapped into
                        // one-point areas, which changes the input list.
                        points.get(4).sort = 2000;
                        a.areaPoints.add(new Point(points.get(4)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BCO5";
                        a.areaPoints = new ArrayList();
                        points.get(5).sort = 2000;
                        a.areaPoints.add(new Point(points.get(5)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BCO6";
                        a.areaPoints = new ArrayList();
                        points.get(6).sort = 2000;
                        a.areaPoints.add(new Point(points.get(6)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BCO7";
                        a.areaPoints = new ArrayList();
                        points.get(7).sort = 2000;
                        a.areaPoints.add(new Point(points.get(7)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BCO8";
                        a.areaPoints = new ArrayList();
                        points.get(8).sort = 2000;
                        a.areaPoints.add(new Point(points.get(8)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BCO9";
                        a.areaPoints = new ArrayList();
                        points.get(9).sort = 2000;
                        a.areaPoints.add(new Point(points.get(9)));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_FLANK_PARKING) {
                        // At least eleven points; BFP1 is the only five-corner area.
                        if (points == null || points.size() < 11) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BFP1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(7)));
                        a.areaPoints.add(new Point(points.get(10)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BFP2";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(new Point(points.get(7)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BFP3";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(new Point(points.get(4)));
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(6)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BFP4";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(7)));
                        a.areaPoints.add(new Point(points.get(10)));
                        a.areaPoints.add(new Point(points.get(9)));
                        a.areaPoints.add(new Point(points.get(8)));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_HALF_BRIDGE) {
                        // At least twenty points. The areas are added in the order BHB2, BHB21,
                        // BHB22, BHB3, BHB31, BHB32, BHB1, which getOrderPoints does not depend
                        // on.
                        if (points == null || points.size() < 20) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BHB2";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(4)));
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(new Point(points.get(7)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHB21";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(new Point(points.get(4)));
                        a.areaPoints.add(new Point(points.get(5)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHB22";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(7)));
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(new Point(points.get(8)));
                        a.areaPoints.add(new Point(points.get(9)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHB3";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(13)));
                        a.areaPoints.add(new Point(points.get(12)));
                        a.areaPoints.add(new Point(points.get(14)));
                        a.areaPoints.add(new Point(points.get(15)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHB31";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(10)));
                        a.areaPoints.add(new Point(points.get(11)));
                        a.areaPoints.add(new Point(points.get(12)));
                        a.areaPoints.add(new Point(points.get(13)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHB32";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(15)));
                        a.areaPoints.add(new Point(points.get(14)));
                        a.areaPoints.add(new Point(points.get(16)));
                        a.areaPoints.add(new Point(points.get(17)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHB1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(18)));
                        a.areaPoints.add(new Point(points.get(19)));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_HILL_START) {
                        // At least fourteen points.
                        if (points == null || points.size() < 14) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BHS1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        allAreas.add(a);
                        // BHS2–BHS6 are each a raw corner, a 0.50 offset at one end of a raw
                        // segment, a 0.50 offset at its other end, and another raw corner. For
                        // BHS2 that is slot 3, the offset at slot 2, the offset at slot 4, and
                        // slot 5.
                        a = new HighMapArea();
                        a.areaName = "BHS2";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(evaPoint(points.get(4), points.get(2), 50, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(2), points.get(4), 50, false, realMapPoint));
                        a.areaPoints.add(new Point(points.get(5)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHS3";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(evaPoint(points.get(7), points.get(4), 50, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(4), points.get(7), 50, false, realMapPoint));
                        a.areaPoints.add(new Point(points.get(6)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHS4";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(evaPoint(points.get(8), points.get(7), 50, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(7), points.get(8), 50, false, realMapPoint));
                        a.areaPoints.add(new Point(points.get(9)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHS5";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(9)));
                        a.areaPoints.add(evaPoint(points.get(11), points.get(8), 50, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(8), points.get(11), 50, false, realMapPoint));
                        a.areaPoints.add(new Point(points.get(10)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHS6";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(10)));
                        a.areaPoints.add(evaPoint(points.get(12), points.get(11), 50, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(11), points.get(12), 50, false, realMapPoint));
                        a.areaPoints.add(new Point(points.get(13)));
                        allAreas.add(a);
                        // BHS30 is the polyline through slots 2, 4, 7, 8, 11, 12, followed by its
                        // 0.30 offsets walked back from 12 to 2. Each offset is taken from one
                        // segment, all on the same side, giving a closed strip 0.30 wide.
                        a = new HighMapArea();
                        a.areaName = "BHS30";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(4)));
                        a.areaPoints.add(new Point(points.get(7)));
                        a.areaPoints.add(new Point(points.get(8)));
                        a.areaPoints.add(new Point(points.get(11)));
                        a.areaPoints.add(new Point(points.get(12)));
                        a.areaPoints.add(evaPoint(points.get(11), points.get(12), 30, false, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(12), points.get(11), 30, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(11), points.get(8), 30, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(8), points.get(7), 30, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(7), points.get(4), 30, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(4), points.get(2), 30, true, realMapPoint));
                        allAreas.add(a);
                        // BHS50 walks the 0.30 offsets forward from slot 2 to 12, then the 0.50
                        // offsets back, enclosing the band between 0.30 and 0.50. getOrderPoints
                        // has no case for this name.
                        a = new HighMapArea();
                        a.areaName = "BHS50";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(evaPoint(points.get(4), points.get(2), 30, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(2), points.get(4), 30, false, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(4), points.get(7), 30, false, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(7), points.get(8), 30, false, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(8), points.get(11), 30, false, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(11), points.get(12), 30, false, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(11), points.get(12), 50, false, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(12), points.get(11), 50, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(11), points.get(8), 50, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(8), points.get(7), 50, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(7), points.get(4), 50, true, realMapPoint));
                        a.areaPoints.add(evaPoint(points.get(4), points.get(2), 50, true, realMapPoint));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_FLUCTUATION_DRIVE) {
                        // At least twelve points; BFD1–BFD5 chain along slots 0–11.
                        if (points == null || points.size() < 12) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BFD1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BFD2";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(4)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BFD3";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(4)));
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(new Point(points.get(7)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BFD4";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(7)));
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(new Point(points.get(9)));
                        a.areaPoints.add(new Point(points.get(8)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BFD5";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(8)));
                        a.areaPoints.add(new Point(points.get(9)));
                        a.areaPoints.add(new Point(points.get(10)));
                        a.areaPoints.add(new Point(points.get(11)));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_MN_HIGHWAY_DRIVE) {
                        // At least four points. Points are split by sort into three lines (1–3)
                        // and feature points (4); other sort values and nulls are dropped.
                        if (points == null || points.size() < 4) {
                            return null;
                        }

                        List<Point> one = new ArrayList();
                        List<Point> two = new ArrayList();
                        List<Point> three = new ArrayList();
                        List<Point> four = new ArrayList();
                        List<Point> five = new ArrayList();
                        Iterator splitIterator = points.iterator();

                        while (splitIterator.hasNext()) {
                            p2 = (Point) splitIterator.next();
                            if (p2 != null) {
                                if (1 == p2.sort) {
                                    one.add(p2);
                                } else if (2 == p2.sort) {
                                    two.add(p2);
                                } else if (3 == p2.sort) {
                                    three.add(p2);
                                } else if (4 == p2.sort) {
                                    four.add(p2);
                                    Log.i("Ke2BlicceHighProj", "getHighMapAreas: 加入高速标识点  " + p2.x);
                                }
                            }
                        }

                        for (j = 0; j < two.size(); ++j) {
                            Point p5;
                            if (j == 0) {
                                p5 = evaPoint(two.get(1), two.get(0), 15, true, realMapPoint);
                            } else {
                                p5 = evaPoint(two.get(j - 1), two.get(j), 15, false, realMapPoint);
                            }

                            // Tagged 22 so that getOrderPoints, which keeps only sorts 1, 2 and 3
                            // from these areas, leaves the offset points out.
                            p5.sort = 22;
                            five.add(p5);
                        }

                        a = new HighMapArea();
                        a.areaName = "BHD0";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(one.get(1));
                        a.areaPoints.add(one.get(0));
                        a.areaPoints.add(three.get(0));
                        a.areaPoints.add(three.get(1));
                        a.areaPoints.add(five.get(five.size() - 1));
                        a.areaPoints.add(two.get(two.size() - 1));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHD4";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(one.get(one.size() - 2));
                        a.areaPoints.add(one.get(one.size() - 1));
                        a.areaPoints.add(three.get(three.size() - 1));
                        a.areaPoints.add(three.get(three.size() - 2));
                        a.areaPoints.add(five.get(0));
                        a.areaPoints.add(two.get(0));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHD1";
                        a.areaPoints = new ArrayList();

                        for (j = 1; j < one.size() - 1; ++j) {
                            a.areaPoints.add(one.get(j));
                        }

                        Iterator lineIterator = two.iterator();

                        while (lineIterator.hasNext()) {
                            Point linePoint = (Point) lineIterator.next();
                            a.areaPoints.add(linePoint);
                        }

                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHD2";
                        a.areaPoints = new ArrayList();
                        lineIterator = two.iterator();

                        while (lineIterator.hasNext()) {
                            p2 = (Point) lineIterator.next();
                            a.areaPoints.add(p2);
                        }

                        for (j = five.size() - 1; j >= 0; --j) {
                            a.areaPoints.add(five.get(j));
                        }

                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BHD3";
                        a.areaPoints = new ArrayList();

                        for (j = 1; j < three.size() - 1; ++j) {
                            a.areaPoints.add(three.get(j));
                        }

                        lineIterator = five.iterator();

                        while (lineIterator.hasNext()) {
                            p2 = (Point) lineIterator.next();
                            a.areaPoints.add(p2);
                        }

                        allAreas.add(a);

                        // Feature points are numbered from 1 in input order, the gap-free
                        // numbering getOrderPoints relies on.
                        for (j = 0; j < four.size(); ++j) {
                            a = new HighMapArea();
                            a.areaName = "BHD_TRAIT" + (j + 1);
                            a.areaPoints = new ArrayList();
                            a.areaPoints.add(four.get(j));
                            Log.i("Ke2BlicceHighProj", "特征点:   " + a.areaName + "   " + four.get(j).x);
                            allAreas.add(a);
                        }
                    } else if (operation == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE) {
                        // At least four points. The same construction as the highway branch, under
                        // BMD names, with sort-4 points becoming BEND areas.
                        if (points == null || points.size() < 4) {
                            return null;
                        }

                        List<Point> one = new ArrayList();
                        List<Point> two = new ArrayList();
                        List<Point> three = new ArrayList();
                        List<Point> four = new ArrayList();
                        List<Point> five = new ArrayList();
                        Iterator splitIterator = points.iterator();

                        while (splitIterator.hasNext()) {
                            p2 = (Point) splitIterator.next();
                            if (p2 != null) {
                                if (1 == p2.sort) {
                                    one.add(p2);
                                } else if (2 == p2.sort) {
                                    two.add(p2);
                                } else if (3 == p2.sort) {
                                    three.add(p2);
                                } else if (4 == p2.sort) {
                                    four.add(p2);
                                    Log.i("Ke2BlicceHighProj", "getHighMapAreas: 加入弯道中心点  " + p2.x);
                                }
                            }
                        }

                        for (j = 0; j < two.size(); ++j) {
                            Point p5;
                            if (j == 0) {
                                p5 = evaPoint(two.get(1), two.get(0), 15, true, realMapPoint);
                            } else {
                                p5 = evaPoint(two.get(j - 1), two.get(j), 15, false, realMapPoint);
                            }

                            p5.sort = 22;
                            five.add(p5);
                        }

                        // BMD1 and BMD5 are built like BHD0 and BHD4, and getOrderPoints reads the
                        // same corners 1 and 2 from them.
                        a = new HighMapArea();
                        a.areaName = "BMD1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(one.get(1));
                        a.areaPoints.add(one.get(0));
                        a.areaPoints.add(three.get(0));
                        a.areaPoints.add(three.get(1));
                        a.areaPoints.add(five.get(five.size() - 1));
                        a.areaPoints.add(two.get(two.size() - 1));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BMD5";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(one.get(one.size() - 2));
                        a.areaPoints.add(one.get(one.size() - 1));
                        a.areaPoints.add(three.get(three.size() - 1));
                        a.areaPoints.add(three.get(three.size() - 2));
                        a.areaPoints.add(five.get(0));
                        a.areaPoints.add(two.get(0));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BMD2";
                        a.areaPoints = new ArrayList();

                        for (j = 1; j < one.size() - 1; ++j) {
                            a.areaPoints.add(one.get(j));
                        }

                        Iterator lineIterator = two.iterator();

                        while (lineIterator.hasNext()) {
                            Point linePoint = (Point) lineIterator.next();
                            a.areaPoints.add(linePoint);
                        }

                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BMD3";
                        a.areaPoints = new ArrayList();
                        lineIterator = two.iterator();

                        while (lineIterator.hasNext()) {
                            p2 = (Point) lineIterator.next();
                            a.areaPoints.add(p2);
                        }

                        for (j = five.size() - 1; j >= 0; --j) {
                            a.areaPoints.add(five.get(j));
                        }

                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BMD4";
                        a.areaPoints = new ArrayList();

                        for (j = 1; j < three.size() - 1; ++j) {
                            a.areaPoints.add(three.get(j));
                        }

                        lineIterator = five.iterator();

                        while (lineIterator.hasNext()) {
                            p2 = (Point) lineIterator.next();
                            a.areaPoints.add(p2);
                        }

                        allAreas.add(a);

                        // Bend areas are numbered BEND1 upward in input order, matching the lookup
                        // in getOrderPoints.
                        for (j = 0; j < four.size(); ++j) {
                            a = new HighMapArea();
                            a.areaName = "BEND" + (j + 1);
                            a.areaPoints = new ArrayList();
                            a.areaPoints.add(four.get(j));
                            Log.i("Ke2BlicceHighProj", "生成弯道中心点区域:   " + a.areaName + "   " + four.get(j).x);
                            allAreas.add(a);
                        }
                    } else if (operation == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE_LANE_ONE) {
                        // At least four points. Here sort 3 marks bend points rather than a third
                        // line, and two lines are built as in the curve split.
                        if (points == null || points.size() < 4) {
                            return null;
                        }

                        List<Point> one = new ArrayList();
                        List<Point> two = new ArrayList();
                        List<Point> three = new ArrayList();
                        Iterator splitIterator = points.iterator();

                        while (splitIterator.hasNext()) {
                            p2 = (Point) splitIterator.next();
                            if (p2 != null) {
                                if (p2.sort == 1) {
                                    one.add(p2);
                                } else if (p2.sort == 2) {
                                    two.add(p2);
                                } else if (p2.sort == 3) {
                                    three.add(p2);
                                    Log.i("Ke2BlicceHighProj", "getHighMapAreas: 加入弯道中心点  " + p2.x);
                                }
                            }
                        }

                        // BMDLO1–BMDLO3 follow the curve-driving split layout, so each line needs
                        // at least two points.
                        a = new HighMapArea();
                        a.areaName = "BMDLO1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(one.get(0));
                        a.areaPoints.add(one.get(1));
                        a.areaPoints.add(two.get(two.size() - 2));
                        a.areaPoints.add(two.get(two.size() - 1));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BMDLO2";
                        a.areaPoints = new ArrayList();

                        for (j = 1; j < one.size() - 1; ++j) {
                            a.areaPoints.add(one.get(j));
                        }

                        for (j = 1; j < two.size() - 1; ++j) {
                            a.areaPoints.add(two.get(j));
                        }

                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BMDLO3";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(one.get(one.size() - 2));
                        a.areaPoints.add(one.get(one.size() - 1));
                        a.areaPoints.add(two.get(0));
                        a.areaPoints.add(two.get(1));
                        allAreas.add(a);

                        // Each sort-3 point becomes its own BEND area, numbered from 1 in input
                        // order.
                        for (j = 0; j < three.size(); ++j) {
                            a = new HighMapArea();
                            a.areaName = "BEND" + (j + 1);
                            a.areaPoints = new ArrayList();
                            a.areaPoints.add(three.get(j));
                            Log.i("Ke2BlicceHighProj", "生成弯道中心点区域:   " + a.areaName + "   " + three.get(j).x);
                            allAreas.add(a);
                        }
                    } else if (operation == OPERATION_TYPE.B_MN_OBSTACLE) {
                        // At least six points for the two-area layouts that follow; extras are
                        // ignored.
                        if (points == null || points.size() < 6) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BMO1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BMO2";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(4)));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_MN_EMERGENCE) {
                        if (points == null || points.size() < 6) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BME1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BME2";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(4)));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_MN_TUNNEL_DRIVE) {
                        // At least eight points; the two tunnel areas share no corner.
                        if (points == null || points.size() < 8) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BMTD1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BMTD2";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(4)));
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(6)));
                        a.areaPoints.add(new Point(points.get(7)));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_MN_RAIN_DRIVE) {
                        if (points == null || points.size() < 6) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BMRD1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BMRD2";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(4)));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_MN_WETROAD_DRIVE) {
                        if (points == null || points.size() < 6) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BMWD1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BMWD2";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(5)));
                        a.areaPoints.add(new Point(points.get(4)));
                        allAreas.add(a);
                    } else if (operation == OPERATION_TYPE.B_NARROW_TURNAROUND) {
                        // At least six points. BNT1 is built before BNT0, and both include slots 2
                        // and 3.
                        if (points == null || points.size() < 6) {
                            return null;
                        }

                        a = new HighMapArea();
                        a.areaName = "BNT1";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        a.areaPoints.add(new Point(points.get(4)));
                        a.areaPoints.add(new Point(points.get(5)));
                        allAreas.add(a);
                        a = new HighMapArea();
                        a.areaName = "BNT0";
                        a.areaPoints = new ArrayList();
                        a.areaPoints.add(new Point(points.get(0)));
                        a.areaPoints.add(new Point(points.get(1)));
                        a.areaPoints.add(new Point(points.get(2)));
                        a.areaPoints.add(new Point(points.get(3)));
                        allAreas.add(a);
                    }
                }
            }

            return allAreas;
        }
    }

    /**
     * Straight-line distance in the x/y plane; z is not involved. Example: (0, 0) to (3, 4) gives
     * 5.0.
     */
    public static double getTwoPointDistance(double x1, double y1, double x2, double y2) {
        try {
            return Math.sqrt(Math.pow(y2 - y1, 2.0D) + Math.pow(x2 - x1, 2.0D));
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0D;
        }
    }

    /**
     * Intersects the line p1-p2 with a circle of radius mToPoint / 100 around p1 and
     * returns p2 shifted by the offset from p1 to that intersection.
     */
    public static Point CreatePointForLine(Point p1, Point p2, int mToPoint, RealMapPoint realMapPoint) {
        // Slope by double division: a zero-length segment makes k NaN, which carries into disc, so
        // the method returns null.
        double k = (p2.y - p1.y) / (p2.x - p1.x);
        double b = p2.y - k * p2.x;
        // a, b2 and c are the coefficients of a·x² + b2·x + c = 0, from putting y = kx + b into (x
        // − p1.x)² + (y − p1.y)² = r² with r = mToPoint / 100.
        double a = Math.pow(k, 2.0D) + 1.0D;
        double b2 = 2.0D * k * b - 2.0D * k * p1.y - 2.0D * p1.x;
        double c = Math.pow(p1.x, 2.0D) + Math.pow(b, 2.0D) - 2.0D * b * p1.y + Math.pow(p1.y, 2.0D) - Math.pow((double) mToPoint / 100.0D, 2.0D);
        double disc = Math.pow(b2, 2.0D) - 4.0D * a * c;
        double xx2;
        double yy;
        double bxdd;
        double newxx;
        // Two crossings: the one whose x lies on p2's side of p1 is kept, so the offset from p1 to
        // it points toward p2.
        if (disc > 0.0D) {
            if (p2.x >= p1.x) {
                xx2 = (Math.sqrt(disc) - b2) / (2.0D * a);
            } else {
                xx2 = (0.0D - Math.sqrt(disc) - b2) / (2.0D * a);
            }

            // The offset from p1 to the crossing has length r along p1 → p2, and adding it to p2
            // gives a point r beyond p2. Example: p1 = (0, 0), p2 = (3, 4), mToPoint 200 give k =
            // 4/3, crossing (1.2, 1.6), result (4.2, 5.6).
            yy = k * xx2 + b;
            bxdd = yy - p1.y;
            newxx = xx2 - p1.x;
            // When an origin with latitude above 0 is given, the shifted x and y and p2.z go to
            // GnssUtils.enu2Geodetic with that origin. The three values it writes become the first
            // three Point arguments, followed by the local coordinates and p2.sort. Otherwise new
            // Point(p2) is moved to the shifted x and y.
            if (realMapPoint != null && realMapPoint.latitude > 0.0D) {
                double[] enuToGeodeticC = new double[3];
                GnssUtils.enu2Geodetic(p2.x + newxx, p2.y + bxdd, p2.z, realMapPoint.latitude, realMapPoint.longitude, realMapPoint.high, enuToGeodeticC);
                return new Point(enuToGeodeticC[0], enuToGeodeticC[1], enuToGeodeticC[2], p2.x + newxx, p2.y + bxdd, p2.z, p2.sort);
            } else {
                Point newPoint = new Point(p2);
                newPoint.set(p2.x + newxx, p2.y + bxdd);
                return newPoint;
            }
        } else if (disc == 0.0D) {
            xx2 = 0.0D - b2 / 2.0D * a;
            yy = k * xx2 + b;
            bxdd = yy - p1.y;
            newxx = xx2 - p1.x;
            if (realMapPoint != null && realMapPoint.latitude > 0.0D) {
                double[] enuToGeodeticC = new double[3];
                GnssUtils.enu2Geodetic(p2.x + newxx, p2.y + bxdd, p2.z, realMapPoint.latitude, realMapPoint.longitude, realMapPoint.high, enuToGeodeticC);
                return new Point(enuToGeodeticC[0], enuToGeodeticC[1], enuToGeodeticC[2], p2.x + newxx, p2.y + bxdd, p2.z, p2.sort);
            } else {
                Point newPoint = new Point(p2);
                newPoint.set(p2.x + newxx, p2.y + bxdd);
                return newPoint;
            }
        } else {
            // A negative disc gives null; the curve-driving caller then keeps the raw point.
            return null;
        }
    }

    /**
     * Returns a point at distance mToPoint / 100 from p2, perpendicular to the line p1-p2;
     * reverse selects the opposite side.
     */
    public static Point evaPoint(Point p1, Point p2, int mToPoint, boolean reverse, RealMapPoint realMapPoint) {
        Point newPoint = new Point();
        // A p1 whose x is exactly 0.0 gives a new Point() with nothing else set; no offset is
        // computed.
        if (p1.x == 0.0D) {
            return newPoint;
        } else {
            double xxdd = p1.x - p2.x;
            double yydd = p1.y - p2.y;
            // xye is |Δx / Δy| of the segment. A segment with Δy = 0 and Δx ≠ 0 makes it infinite,
            // and identical points make it NaN.
            double xye = Math.abs(xxdd / yydd);
            // dy and dx are the magnitudes r·|Δy| / L and r·|Δx| / L, with r = mToPoint / 100 and
            // L the segment length. The infinite case is set to r directly, because infinity times
            // dy (which is 0) would be NaN.
            double dy = Math.sqrt(Math.abs(Math.pow((double) mToPoint / 100.0D, 2.0D) / (Math.pow(xye, 2.0D) + 1.0D)));
            double dx = Double.isInfinite(xye) ? (double) mToPoint / 100.0D : xye * dy;
            // After these sign flips the offset added below is r·(Δy, −Δx) / L, at right angles to
            // the segment; reverse turns it to the other side.
            if (yydd < 0.0D) {
                dy = -dy;
            }

            if (xxdd > 0.0D) {
                dx = -dx;
            }

            if (reverse) {
                dx = -dx;
                dy = -dy;
            }

            // dy is added to x and dx to y. Example: p1 = (1, 1), p2 = (1, 0), mToPoint 50 give Δx
            // = 0, Δy = 1, dy = 0.5, dx = 0, so the result is (1.5, 0), or (0.5, 0) with reverse
            // set.
            double xx = p2.x + dy;
            double yy = p2.y + dx;
            // Same rule as CreatePointForLine: only an origin with latitude above 0 triggers the
            // GnssUtils conversion; otherwise the result is new Point(p2) moved to the offset x
            // and y.
            if (realMapPoint != null && realMapPoint.latitude > 0.0D) {
                double[] enuToGeodeticC = new double[3];
                GnssUtils.enu2Geodetic(xx, yy, p2.z, realMapPoint.latitude, realMapPoint.longitude, realMapPoint.high, enuToGeodeticC);
                newPoint = new Point(enuToGeodeticC[0], enuToGeodeticC[1], enuToGeodeticC[2], xx, yy, p2.z, p2.sort);
            } else {
                newPoint = new Point(p2);
                newPoint.set(xx, yy);
            }

            return newPoint;
        }
    }

    /**
     * 获取项目线路个数
     *
     * @param type
     * @return
     */
    public static int getProjectLineNum(OPERATION_TYPE type) {
        if (type == OPERATION_TYPE.BACK_IN_CAR) {
            return 0;
        } else if (type == OPERATION_TYPE.HILL_START) {
            return 0;
        } else if (type == OPERATION_TYPE.CORNER_TURN) {
            return 0;
        } else if (type == OPERATION_TYPE.FLANK_PARKING) {
            return 0;
        } else if (type == OPERATION_TYPE.STOP_TAKE_CARD) {
            return 0;
        } else if (type == OPERATION_TYPE.CURVE_DRIVING) {
            return 2;
        } else if (type == OPERATION_TYPE.SPECIAL_PROJECT) {
            return 0;
        } else if (type == OPERATION_TYPE.B_CORNER_TURN) {
            return 0;
        } else if (type == OPERATION_TYPE.B_CROSS_OBSTACLE) {
            return 0;
        } else if (type == OPERATION_TYPE.B_CURVE_DRIVING) {
            return 2;
        } else if (type == OPERATION_TYPE.B_FLANK_PARKING) {
            return 0;
        } else if (type == OPERATION_TYPE.B_FLUCTUATION_DRIVE) {
            return 0;
        } else if (type == OPERATION_TYPE.B_HALF_BRIDGE) {
            return 0;
        } else if (type == OPERATION_TYPE.B_HILL_START) {
            return 0;
        } else if (type == OPERATION_TYPE.B_LIMITE_DOOR) {
            return 0;
        } else if (type == OPERATION_TYPE.B_MN_EMERGENCE) {
            return 0;
        } else if (type == OPERATION_TYPE.B_MN_OBSTACLE) {
            return 0;
        } else if (type == OPERATION_TYPE.B_MN_HIGHWAY_DRIVE) {
            return 4;
        } else if (type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE) {
            return 4;
        } else if (type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE_LANE_ONE) {
            return 3;
        } else if (type == OPERATION_TYPE.B_MN_RAIN_DRIVE) {
            return 0;
        } else if (type == OPERATION_TYPE.B_MN_WETROAD_DRIVE) {
            return 0;
        } else if (type == OPERATION_TYPE.B_NARROW_TURNAROUND) {
            return 0;
        } else if (type == OPERATION_TYPE.B_MN_TUNNEL_DRIVE) {
            return 0;
        } else {
            // Every type not matched above, null included, returns 0.
            return type == OPERATION_TYPE.B_PILE_EXAM ? 0 : 0;
        }
    }

    /**
     * 获取项目点集总数
     *
     * @param type
     * @return
     */
    public static int getProjectPointNum(OPERATION_TYPE type) {
        // The fixed counts equal the point totals that getOrderPoints requires and getHighMapAreas
        // checks for the same type; Integer.MAX_VALUE marks types whose lists have no fixed
        // length.
        if (type == OPERATION_TYPE.BACK_IN_CAR) {
            return 14;
        } else if (type == OPERATION_TYPE.HILL_START) {
            return 17;
        } else if (type == OPERATION_TYPE.CORNER_TURN) {
            return 10;
        } else if (type == OPERATION_TYPE.FLANK_PARKING) {
            return 10;
        } else if (type == OPERATION_TYPE.STOP_TAKE_CARD) {
            return 10;
        } else if (type == OPERATION_TYPE.CURVE_DRIVING) {
            return Integer.MAX_VALUE;
        } else if (type == OPERATION_TYPE.SPECIAL_PROJECT) {
            return Integer.MAX_VALUE;
        } else if (type == OPERATION_TYPE.B_CORNER_TURN) {
            return 10;
        } else if (type == OPERATION_TYPE.B_CROSS_OBSTACLE) {
            return 14;
        } else if (type == OPERATION_TYPE.B_FLANK_PARKING) {
            return 11;
        } else if (type == OPERATION_TYPE.B_FLUCTUATION_DRIVE) {
            return 12;
        } else if (type == OPERATION_TYPE.B_HALF_BRIDGE) {
            return 20;
        } else if (type == OPERATION_TYPE.B_HILL_START) {
            return 14;
        } else if (type == OPERATION_TYPE.B_LIMITE_DOOR) {
            return 10;
        } else if (type == OPERATION_TYPE.B_MN_EMERGENCE) {
            return 6;
        } else if (type == OPERATION_TYPE.B_MN_OBSTACLE) {
            return 6;
        } else if (type == OPERATION_TYPE.B_PILE_EXAM) {
            return 18;
        } else if (type == OPERATION_TYPE.B_MN_RAIN_DRIVE) {
            return 6;
        } else if (type == OPERATION_TYPE.B_MN_WETROAD_DRIVE) {
            return 6;
        } else if (type == OPERATION_TYPE.B_NARROW_TURNAROUND) {
            return 6;
        } else if (type == OPERATION_TYPE.B_MN_TUNNEL_DRIVE) {
            return 8;
        } else if (type == OPERATION_TYPE.B_MN_HIGHWAY_DRIVE) {
            return Integer.MAX_VALUE;
        } else if (type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE) {
            return Integer.MAX_VALUE;
        } else if (type == OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE_LANE_ONE) {
            return Integer.MAX_VALUE;
        } else {
            // Any type not listed, null included, returns 0.
            return type == OPERATION_TYPE.B_CURVE_DRIVING ? Integer.MAX_VALUE : 0;
        }
    }

    /**
     * 获取路线分段得实际点
     *
     * @param keCode
     * @param points
     * @return
     */
    public static Point[] getProjectFormalPoint(OPERATION_TYPE keCode, List<Point> points) {
        // A null type or a null or empty list gives null.
        if (keCode != null && points != null && points.size() != 0) {
            // For the first four types the pair is an edge between areas in getHighMapAreas:
            // HILL_START slots 6 and 5 (shared by H1 and H2), FLANK_PARKING 5 and 4 (F3),
            // BACK_IN_CAR 3 and 2 (B1 and B2), and CORNER_TURN 3 and 2 (T1 and T2). The list must
            // reach the highest slot read.
            if (keCode == OPERATION_TYPE.HILL_START) {
                return new Point[]{points.get(6), points.get(5)};
            } else if (keCode == OPERATION_TYPE.FLANK_PARKING) {
                return new Point[]{points.get(5), points.get(4)};
            } else if (keCode == OPERATION_TYPE.BACK_IN_CAR) {
                return new Point[]{points.get(3), points.get(2)};
            } else if (keCode == OPERATION_TYPE.CORNER_TURN) {
                return new Point[]{points.get(3), points.get(2)};
            } else if (keCode == OPERATION_TYPE.CURVE_DRIVING) {
                // For CURVE_DRIVING the pair is the third point and the second-to-last, so at
                // least three points are needed.
                return new Point[]{points.get(2), points.get(points.size() - 2)};
            } else {
                // STOP_TAKE_CARD gives slots 1 and 0, and every other type gives slots 0 and 1. A
                // one-point list makes get(1) throw IndexOutOfBoundsException.
                return keCode == OPERATION_TYPE.STOP_TAKE_CARD ? new Point[]{points.get(1), points.get(0)} : new Point[]{points.get(0), points.get(1)};
            }
        } else {
            return null;
        }
    }
}
