/*
 * Decides when the car reaches one of a set of tagged road points by testing each GPS signal
 * against a short line segment built around every point. The constructor and addTagPointMatch
 * build those segments into linesPointGpsArea, and romveTagPointMatch drops them. GetMatchPro is
 * called once per signal: it tracks when the position last changed, then asks matchPosition about
 * each point in turn. matchPosition keeps the last distance per point in AlertPoints while the car
 * is within 40 of the segment. It reports a match once the car is close enough, counting a
 * speed-based lead distance, and heading within 40 degrees of the point's direction.
 */
package com.rennoto.judge.control;

import android.util.Log;

import com.zalvibex.hardware.Devices;
import com.zalvibex.tools.parameter.Parameter;
import com.rennoto.judge.entity.ke3.PointLocation;
import com.rennoto.judge.enums.ROLE_TAG_POINT;
import com.rennoto.signal.entity.MixSignal;

import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * @Description:点位踩点判定
 */
public class TagPointMatch {
    private static final String TAG = "SingleOperation";
    private Parameter _Parameter;
    /**
     * Segment end points for each registered point, each stored as {longitude, latitude};
     * matchPosition measures only entries holding exactly two points.
     */
    private Map<PointLocation, List<double[]>> linesPointGpsArea = new HashMap<>();
    private Map<String,Long> matchmileage = new HashMap<>();
    /**
     * Last nearest distance per point while the car is within 40 of its segment, keyed by
     * "longitude,latitude,direction"; an entry's presence marks that point as being approached.
     */
    private Hashtable<String, Double> AlertPoints = new Hashtable<>();
    /**
     * Time of the last accepted position change, or of the last stationary signal; its age in
     * seconds is added to the lead time in matchPosition.
     */
    private long lasttime = -1;
    /**
     * -1 marks that no signal has been seen yet; GetMatchPro tests only the latitude for this.
     */
    private double lastlatitude = -1;
    private double lastlongitude = -1;

    /**
     * A null or empty list registers no points; more can be added later through addTagPointMatch.
     */
    public TagPointMatch(Parameter _Parameter, List<PointLocation> points) {
        this._Parameter = _Parameter;
        if (points != null && points.size() > 0) {
            for (PointLocation pointLoc : points) {
                // Points that are null or have a zero latitude or longitude get no segment, and in
                // this constructor start points are skipped as well.
                if (pointLoc == null || pointLoc.Latitude == 0 || pointLoc.Longitude == 0)
                    continue;
                if (pointLoc.RoleTag != ROLE_TAG_POINT.START_POINT) {
                    Log.i(TAG, "点位踩点坐标:" + pointLoc.Latitude + "," + pointLoc.Longitude);
                    // Builds the segment from the point given as {longitude, latitude}, passing 8
                    // and the point's heading to GpsAreaHelper.
                    List<double[]> plps = GpsAreaHelper.GetLinePoints(new double[]{pointLoc.Longitude, pointLoc.Latitude}, 8, pointLoc.GpsDirection);
                    for (double[] dp : plps) {
                        Log.i(TAG, "点位线段坐标:" + dp[0] + "," + dp[1]);
                    }
                    linesPointGpsArea.put(pointLoc, plps);
                }
            }
        }
    }

    /**
     * @Title:addTagPointMatch
     * @Description:添加行点位踩点判定
     * @param pointLoc
     */
    public void addTagPointMatch(PointLocation pointLoc) {
        // An already registered point is left alone, so its segment is not rebuilt; unlike the
        // constructor, this method also accepts start points.
        if (linesPointGpsArea.containsKey(pointLoc))
            return;
        if (pointLoc == null || pointLoc.Latitude == 0 || pointLoc.Longitude == 0) {
            Log.w(TAG, "addTagPointMatch: 点位数据不正确，不加入");
            return;
        }
        Log.i(TAG, "点位踩点坐标:" + pointLoc.Latitude + "," + pointLoc.Longitude);
        List<double[]> plps = GpsAreaHelper.GetLinePoints(new double[]{pointLoc.Longitude, pointLoc.Latitude}, 8, pointLoc.GpsDirection);
        for (double[] dp : plps) {
            Log.i(TAG, "点位线段坐标:" + dp[0] + "," + dp[1]);
        }
        linesPointGpsArea.put(pointLoc, plps);
    }

    public void romveTagPointMatch(PointLocation pointLoc) {
        if (pointLoc == null)
            return;
        if (linesPointGpsArea.containsKey(pointLoc))
            linesPointGpsArea.remove(pointLoc);
    }

    /**
     * Returns the first registered point the signal matches, or null on the first call, when
     * nothing matches, or when an exception is printed and swallowed. HashMap iteration order is
     * unspecified, so when two points could match, either one may be returned.
     */
    public PointLocation GetMatchPro(MixSignal signal) {
        try {
            // The first signal only seeds the last position and time; matching begins with the
            // next call.
            if(lastlatitude==-1){
                lastlatitude = signal.carSignal.latitude;
                lastlongitude = signal.carSignal.longitude;
                lasttime = new Date().getTime();
                return null;//第一次不开始更新
            }
            // While moving, lasttime advances only when the fix changes, so a repeated fix lets
            // the elapsed time grow and lengthens the lead time; while stopped, it advances on
            // every call.
            if(signal.carSignal.speed>0){
                if (lastlatitude == signal.carSignal.latitude && lastlongitude == signal.carSignal.longitude){

                }
                else {
                    lastlatitude = signal.carSignal.latitude;
                    lastlongitude = signal.carSignal.longitude;
                    lasttime = new Date().getTime();
                }
            }
            else{
                lasttime = new Date().getTime();
            }
            if (linesPointGpsArea.size() > 0) {
                for (PointLocation pointLoc : linesPointGpsArea.keySet()) {
                    if (matchPosition(pointLoc, signal)) {
                        return pointLoc;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @Title:matchPosition
     * @Description:点位踩点判定
     * @param pLapoint
     * @param signal
     * @return boolean
     */
    private boolean matchPosition(PointLocation pLapoint, MixSignal signal) {
        if (pLapoint == null)
            return false;
        List<double[]> linePoints = linesPointGpsArea.get(pLapoint);
        // A segment that does not have exactly two points is never measured and never matches.
        if (null != linePoints && linePoints.size() == 2) {
            String beginPoint = String.format("%s,%s,%s", pLapoint.Longitude, pLapoint.Latitude, pLapoint.GpsDirection);
            // Nearest distance from the car to the segment, with each end point passed as latitude
            // then longitude.
            double ndis = GpsAreaHelper.GetNearestDistance(linePoints.get(0)[1], linePoints.get(0)[0], linePoints.get(1)[1], linePoints.get(1)[0], signal.carSignal.latitude, signal.carSignal.longitude);
            // Read before the put below, so the previous distance can be compared with the new
            // one.
            Double prevdis = AlertPoints.get(beginPoint);
            // Within 40 the distance is recorded; moving out past 40 after being recorded drops
            // the record and returns false, so the approach has to start over.
            if (ndis <= 40)
                AlertPoints.put(beginPoint, ndis);
            else {
                if (AlertPoints.containsKey(beginPoint)) {
                    AlertPoints.remove(beginPoint);
                    return false;
                }
            }
            if (AlertPoints.containsKey(beginPoint)) {
                double Gpsmatchtimelow;
                double Gpsmatchdislow;
                // A fitted RTK board selects the high-precision parameters; both sets default to a
                // 0.8 s lead time and a distance of 2.5. The lead time also gains the seconds
                // since lasttime, e.g. 0.8 + 0.2 = 1.0.
                if (Devices.isInstalledRtkBoard(null)) {
                     Gpsmatchtimelow = _Parameter.getValue("Gpsmatchtimehigh", 0.8d) + (new Date().getTime() - lasttime) / 1000.0d;//高精度前置时间
                     Gpsmatchdislow = _Parameter.getValue("Gpsmatchdishigh", 2.5d);//高精度距离参数

                } else {
                     Gpsmatchtimelow = _Parameter.getValue("Gpsmatchtimelow", 0.8d) + (new Date().getTime() - lasttime) / 1000.0d;//低精度前置时间
                     Gpsmatchdislow = _Parameter.getValue("Gpsmatchdislow", 2.5d);//低精度距离参数

                }
                // Converts speed from km/h to m/s and multiplies it by the lead time, e.g. 36 km/h
                // is 10 m/s, which at 1.0 s gives 10.
                double frontdis = (signal.carSignal.speed * 1000.0 / 60 / 60) * Gpsmatchtimelow;//前置距离
                // When the car is faster than the point's own Speed, only the excess counts, e.g.
                // 36 against 20 is about 4.44 m/s, which at 1.0 s gives about 4.44.
                if(signal.carSignal.speed>pLapoint.Speed)
                    frontdis = ((signal.carSignal.speed-pLapoint.Speed) * 1000.0 / 60 / 60) * Gpsmatchtimelow;//前置距离
                // A match is tried only on the first reading or while the distance is not growing;
                // moving away inside the band never matches.
                if (prevdis == null || prevdis >= ndis) {
                    // There are three ways to match: within the distance parameter, the lead
                    // distance reaching the line, or ndis - frontdis below the parameter, e.g. 10 -
                    // 8 = 2 < 2.5.
                    if (ndis < Gpsmatchdislow) {
                        //增加偏向角匹配，超过40度则不匹配
                        double angle = Math.abs(pLapoint.GpsDirection - signal.carSignal.gpsAngle);
                        // Folds the heading difference into 0..180, e.g. 350 against 10 gives 340,
                        // folded to 20, which passes; a difference over 40 rejects the match
                        // without clearing AlertPoints.
                        if(angle > 180)
                            angle = 360 - angle;
                        if(angle > 40)
                            return false;
                        // Clears the entries for every point, not just this one, so all approaches
                        // restart after any match.
                        AlertPoints.clear();
                        // Records the mileage at the match; matchmileage is only written.
                        matchmileage.put(beginPoint,signal.carSignal.mileage);
                        Log.i("点位匹配", "匹配1");
                        Log.i("点位匹配", "点位相距:" + ndis + ",距离参数:" + Gpsmatchdislow + "前置距离:" + frontdis + "前置时间:" + Gpsmatchtimelow + "当前速度:" + signal.carSignal.speed);
                        return true;
                    } else if (frontdis >= ndis) {
                        //增加偏向角匹配，超过40度则不匹配
                        double angle = Math.abs(pLapoint.GpsDirection - signal.carSignal.gpsAngle);
                        if(angle > 180)
                            angle = 360 - angle;
                        if(angle > 40)
                            return false;
                        matchmileage.put(beginPoint,signal.carSignal.mileage);
                        AlertPoints.clear();//已匹配则清除队列
                        Log.i("点位匹配", "匹配2");
                        Log.i("点位匹配", "点位相距:" + ndis + ",距离参数:" + Gpsmatchdislow + "前置距离:" + frontdis + "前置时间:" + Gpsmatchtimelow + "当前速度:" + signal.carSignal.speed);
                        return true;
                    } else if (ndis - frontdis < Gpsmatchdislow) {
                        //增加偏向角匹配，超过40度则不匹配
                        double angle = Math.abs(pLapoint.GpsDirection - signal.carSignal.gpsAngle);
                        if(angle > 180)
                            angle = 360 - angle;
                        if(angle > 40)
                            return false;
                        AlertPoints.clear();//已匹配则清除队列
                        matchmileage.put(beginPoint,signal.carSignal.mileage);
                        Log.i("点位匹配", "匹配3");
                        Log.i("点位匹配", "点位相距:" + ndis + ",距离参数:" + Gpsmatchdislow + "前置距离:" + frontdis + "前置时间:" + Gpsmatchtimelow + "当前速度:" + signal.carSignal.speed);
                        return true;
                    }
                }
            }
        }
        // Reached when the car is outside 40 of the segment, moving away, or not yet close enough.
        return false;
    }
}
