/*
 * Builds a small map of three pull-over zones from a baseline polyline, reports which zone each
 * car point falls in, and opens or closes a dialog showing that map. getPullOverMap offsets each
 * baseline point sideways with evaPoint. It joins the baseline and offset lines into the closed
 * areas PO0, PO30 and PO50 inside one HighMapProject. areaEvaluation passes that map to
 * RtkAreaEvaluation once per car point. The dialog is reached by reflection on a manager class
 * looked up by name, and the static isShowDilog flag makes a close run only after a successful
 * show.
 */
package com.rennoto.judge.common;

import android.util.Log;

import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.entity.map.HighMap;
import com.rennoto.signal.entity.map.HighMapArea;
import com.rennoto.signal.entity.map.HighMapProject;
import com.rennoto.signal.rtk.RtkAreaEvaluation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class PullOverHelper {

    private static final String TAG = "PullOverHelper";
    /**
     * 是否正在显示
     */
    private static AtomicBoolean isShowDilog = new AtomicBoolean(false);

    /**
     * 获取靠边停车地图
     *
     * @param list 基准点位
     * @return 科三靠边停车高精地图
     */
    public static HighMap getPullOverMap(List<Point> list) {
        // Fewer than two points gives no segment direction to offset against, so no map is built.
        if (list == null || list.size() < 2) {
            return null;
        }

        List<Point> eva100 = new ArrayList<>();
        List<Point> eva30 = new ArrayList<>();
        List<Point> eva50 = new ArrayList<>();

        // Pass i = -1 offsets list[0] using the reversed first segment, from list[1] to list[0].
        // Each later pass offsets list[i + 1] using the segment from list[i] to list[i + 1]. So
        // each baseline point gets one offset point, in the same order.
        for (int i = -1; i < list.size() - 1; i++) {
            Point start;
            Point end;
            if (i == -1) {
                start = list.get(1);
                end = list.get(0);
            } else {
                start = list.get(i);
                end = list.get(i + 1);
            }
            try {
                // The flags are matched to the segment direction. Reversing the segment for i = -1
                // flips the side evaPoint picks, and the flipped evascription cancels that. Every
                // 100 point therefore lies on one side at 1.0 unit, and every 30 and 50 point on
                // the other side at 0.3 and 0.5.
                Point evaluation100 = evaPoint(start, end, 100, i != -1);
                Point evaluation30 = evaPoint(start, end, 30, i == -1);
                Point evaluation50 = evaPoint(start, end, 50, !(i != -1));
                eva100.add(evaluation100);
                eva30.add(evaluation30);
                eva50.add(evaluation50);
            } catch (Exception e) {
                Log.d("PullOver", "点位偏移失败");
            }
        }

        // Each area is a ring made of one line forward, then another line backward. PO0 spans the
        // baseline to the 1.0 offset, PO30 spans the baseline to the 0.3 offset, and PO50 spans
        // the 0.3 offset to the 0.5 offset.
        List<Point> mapPointOne = new ArrayList<>(eva100);
        for (int n = list.size() - 1; n >= 0; n--) {
            mapPointOne.add(list.get(n));
        }
        List<Point> mapPointTwo = new ArrayList<>(list);
        for (int n = eva30.size() - 1; n >= 0; n--) {
            mapPointTwo.add(eva30.get(n));
        }
        List<Point> mapPointThree = new ArrayList<>(eva30);
        for (int n = eva50.size() - 1; n >= 0; n--) {
            mapPointThree.add(eva50.get(n));
        }

        HighMapArea mapAreaOne = new HighMapArea();
        mapAreaOne.areaName = "PO0";
        mapAreaOne.areaPoints = mapPointOne;

        HighMapArea mapAreaTwo = new HighMapArea();
        mapAreaTwo.areaName = "PO30";
        mapAreaTwo.areaPoints = mapPointTwo;

        HighMapArea mapAreaThree = new HighMapArea();
        mapAreaThree.areaName = "PO50";
        mapAreaThree.areaPoints = mapPointThree;

        List<HighMapArea> mapAreas = new ArrayList<>();
        mapAreas.add(mapAreaOne);
        mapAreas.add(mapAreaTwo);
        mapAreas.add(mapAreaThree);

        HighMapProject mapProject = new HighMapProject();
        mapProject.prjectName = "低精科三靠边停车";
        mapProject.areaList = mapAreas;

        List<HighMapProject> mapProjectList = new ArrayList<>();
        mapProjectList.add(mapProject);

        HighMap highMap = new HighMap();
        highMap.projectList = mapProjectList;

        return highMap;
    }

    /**
     * Returns, for each car point in the same order, the name of the first area RtkAreaEvaluation
     * reports, or "0" when there is none. Returns null when no points are given.
     */
    public static List<String> areaEvaluation(HighMap pullOverMap, CarPoint... carPoints) {
        if (carPoints == null || carPoints.length == 0) {
            return null;
        }

        List<String> areas = new ArrayList<>();
        for (int i = 0; i < carPoints.length; i++) {
            CarPoint carPoint = carPoints[i];
            List<HighMapArea> region = RtkAreaEvaluation.getInstance().getRegion(pullOverMap, carPoint);
            if (region == null || region.size() == 0) {
                areas.add("0");
            } else {
                areas.add(region.get(0).areaName);
            }
        }
        return areas;
    }

    /**
     * 点位偏移
     *
     * @param startPoint2  方向参考点
     * @param front        被偏移的点
     * @param distance     偏移量
     * @param evascription true 反向偏移
     * @return 偏移后的点位
     */
    private static Point evaPoint(Point startPoint2, Point front, int distance, boolean evascription) {
        // k and b form the vector from front to startPoint2. The offset (v1, v2) is perpendicular
        // to it with length distance / 100, because v2 = |k/b| × v1 makes v1² + v2² equal that
        // length squared. Example: front (0, 1), reference (0, 0), distance 100 gives k = 0 and b
        // = -1. v1 = 1 turns into -1 and v2 = 0, so the result is (-1, 1), or (1, 1) when
        // evascription is true.
        double k = startPoint2.x - front.x;
        double b = startPoint2.y - front.y;
        if (k == 0 && b == 0) {
            throw new IllegalArgumentException("方向参考点与被偏移的点重合");
        }
        double v = k / b;
        double a = Math.abs(v);
        double v1 = Math.sqrt(Math.abs(Math.pow((double) distance / 100, 2) / (Math.pow(a, 2) + 1)));
        // When b is 0, k/b is infinite, so v1 comes out 0 and the whole length goes to v2.
        double v2 = b == 0 ? (double) distance / 100 : a * v1;
        // These signs make the offset point along (b, -k) before evascription flips it.
        if (b < 0) {
            v1 = -v1;
        }
        if (k > 0) {
            v2 = -v2;
        }
        if (evascription) {
            v1 = -v1;
            v2 = -v2;
        }
        double x = v1 + front.x;
        double y = v2 + front.y;
        Point end = new Point(front);
        end.set(x, y);
        return end;
    }


    /**
     * Calls, in order, the static getInstall, then setHighMap, showHightDilog and onUserEvent;
     * getMethod finds public methods only. Any failure, including an Error, is logged and leaves
     * the flag unchanged.
     */
    public static void showPullOverMapDilog(HighMap pullOverMap, MixSignal mixSignal) {
        if (pullOverMap == null || mixSignal == null) {
            return;
        }

        try {
            Class<?> hightPullOverManagerClass = Class.forName("com.rennoto.tools.HightPullOverManager");
            Method methodGetInstall = hightPullOverManagerClass.getMethod("getInstall");
            Object hightPullOverManager = methodGetInstall.invoke(null);
            Method setHighMap = hightPullOverManagerClass.getMethod("setHighMap", HighMap.class);
            setHighMap.invoke(hightPullOverManager, pullOverMap);
            Method methodShowHightDilog = hightPullOverManagerClass.getMethod("showHightDilog");
            methodShowHightDilog.invoke(hightPullOverManager);
            Method methodOnUserEvent = hightPullOverManagerClass.getMethod("onUserEvent", MixSignal.class);
            methodOnUserEvent.invoke(hightPullOverManager, mixSignal);
            isShowDilog.getAndSet(true);
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "反射异常showPullOverMapDilog: " + e.getMessage());
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "反射异常showPullOverMapDilog: " + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, "反射异常showPullOverMapDilog: " + e.getMessage());
            e.printStackTrace();
        } catch (Error error) {
            Log.e(TAG, "反射异常showPullOverMapDilog: " + error.getMessage());
            error.printStackTrace();
        }
    }

    /**
     * Does nothing unless a show has succeeded. A successful closeDilog clears the flag. A failed
     * close leaves it set, so a later call tries again.
     */
    public static void closePullOverMapDilog(OPERATION_TYPE project) {
        try {
            if (!isShowDilog.get()) {
                return;
            }
            Class<?> hightPullOverManagerClass = Class.forName("com.rennoto.tools.HightPullOverManager");
            Method methodGetInstall = hightPullOverManagerClass.getMethod("getInstall");
            Object hightPullOverManager = methodGetInstall.invoke(null);
            Method methodCloseDilog = hightPullOverManagerClass.getMethod("closeDilog");
            methodCloseDilog.invoke(hightPullOverManager);
            isShowDilog.getAndSet(false);
            Log.e(TAG, "closePullOverMapDilog: 关闭显示高精地图对话框" + project);
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "closePullOverMapDilog: " + e.getMessage());
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "反射异常closePullOverMapDilog: " + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, "反射异常closePullOverMapDilog: " + e.getMessage());
            e.printStackTrace();
        } catch (Error error) {
            Log.e(TAG, "反射异常closePullOverMapDilog: " + error.getMessage());
            error.printStackTrace();
        }
    }

}
