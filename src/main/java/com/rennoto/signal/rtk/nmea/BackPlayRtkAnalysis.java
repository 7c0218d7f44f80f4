/*
 * Builds RtkCarSignal records from position, heading and speed values, and tracks movement between
 * calls. analyzeData fills a new signal with fixed status 2 and zero plane angles and height. It
 * then decides isStopped from runs of slow or moving samples, keeping the result as the previous
 * signal for the next call. getForwardBackDistance judges forward or backward travel by comparing
 * the distance to a reference point set on the previous call, and adds the step to that
 * direction's total. All state lives in the one instance returned by getInstance.
 */
package com.rennoto.signal.rtk.nmea;

import android.util.Log;

import com.kczx.judge.Signal.DifAreaEvaluation;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.RtkCarSignal;

/**
 * RTK解析处理信息
 *
 */

public class BackPlayRtkAnalysis {

    /**
     * Null until the first analyzeData call, so that call leaves isStopped at the RtkCarSignal
     * default.
     */
    private RtkCarSignal mPreSignal;
    //是否前进
    private boolean isForwarding = true;
    //上一次位置
    private double pxposition;
    private double pyposition;
    //停车计数
    private int StateCount = 0;//前进后退计数
    private int CoCount = 0;//计数器
    //停车标志
    private boolean mStopStatus;
    private int stopCount = 0;//停止计数
    private int stopDistanceCount = 0;//运动计数
    private double mStopDistance, mForwardDistance, mBackDistance; //停车距离、前进距离、后退距离
    private CarPoint carPoint = null; //车前参考点
    private double initDes = 0, lastDes;
    private static BackPlayRtkAnalysis sInstance;
    private static String TAG = "RtkAnalysis";

    /**
     * Creates the instance on the first call; every later caller shares its counters and
     * distances.
     */
    public static BackPlayRtkAnalysis getInstance() {
        if (sInstance == null) {
            sInstance = new BackPlayRtkAnalysis();
        }
        return sInstance;
    }


    public RtkCarSignal analyzeData(double Angle, double x, double y, double velocity, double locklostSpeed) {
        RtkCarSignal newCarSignal = new RtkCarSignal();
        newCarSignal.angleWithNorth = Angle;
        newCarSignal.angleWithHorizontalPlane = 0.0;
        newCarSignal.angleWithVerticalPlane = 0.0;
        newCarSignal.positionX = x;
        newCarSignal.positionY = y;
        newCarSignal.positionH = 0.0;
        newCarSignal.speed = velocity;
        newCarSignal.rtkStatus = 2;
        if (mPreSignal != null) {
            //判断是否静止
            double speed = newCarSignal.speed;
            // Per call, one run counter grows and the other resets, so each counts consecutive
            // samples.
            if (speed < locklostSpeed) {
                //静止记录数量
                stopCount++;
                stopDistanceCount = 0;
            } else {
                //运动
                stopCount = 0;
                stopDistanceCount++;
            }
            //判断是否静止
            if (stopCount > 2) {
                // Example with locklostSpeed 0.5: after a first call, speeds 0.2, 0.2, 0.2 give
                // stopCount 1, 2, 3. Only the third marks the signal stopped; the two before keep
                // the previous flag.
                newCarSignal.isStopped = true;
            } else if (stopDistanceCount > 2) {
                newCarSignal.isStopped = false;
            } else {
                // Fewer than three consecutive samples either way keeps the last decision.
                newCarSignal.isStopped = mPreSignal.isStopped;
            }
        }
        mPreSignal = newCarSignal;
        return newCarSignal;
    }

    /**
     * 前进后退距离获取
     */
    private void getForwardBackDistance(RtkCarSignal rtkCarSignal, double status) {
        // carPoint and initDes come from the previous call, so the first call only stores the
        // position and the reference point.
        if (carPoint != null) {
            lastDes = getTwoPointDistance(carPoint.x, carPoint.y, rtkCarSignal.positionX, rtkCarSignal.positionY);
            boolean isStop = false;
            double res = Math.abs(lastDes - initDes);
            // A change under 0.05 in distance to the reference point counts as no motion, and no
            // distance is added.
            if (res < 0.05) {
                isStop = true;
                //停车
                Log.i(TAG, "getDes: 停车");
            } else {
                // Getting closer to the old reference point counts as forward. Example: initDes 10
                // with lastDes 9.6 is forward; lastDes 10.4 is backward.
                if (initDes > lastDes) {
                    //前进
                    isForwarding = true;
                    isStop = false;
                    Log.i(TAG, "getDes: 前进");
                } else {
                    //后退
                    isForwarding = false;
                    isStop = false;
                    Log.i(TAG, "getDes: 后退");
                }
            }
            if (!isStop) {
                // Straight-line step from the previous position; a change of direction resets the
                // opposite total.
                double stepDistance = Math.sqrt(Math.pow(rtkCarSignal.positionY - pyposition, 2) + Math.pow(rtkCarSignal.positionX - pxposition, 2));
                if (isForwarding) {
                    mBackDistance = 0;
                    mForwardDistance += stepDistance;
                } else {
                    mForwardDistance = 0;
                    isForwarding = false;
                    mBackDistance += stepDistance;
                }
            }
        }
        pxposition = rtkCarSignal.positionX;
        pyposition = rtkCarSignal.positionY;
        // The reference point is recomputed after the comparison, ready for the next call.
        carPoint = getPointWithCarFront(rtkCarSignal, 10);
        initDes = getTwoPointDistance(carPoint.x, carPoint.y, rtkCarSignal.positionX, rtkCarSignal.positionY);
    }

    /**
     * 获取两点间距离
     */
    private double getTwoPointDistance(double x1, double y1, double x2, double y2) {
        try {
            return Math.sqrt(Math.pow(y2 - y1, 2) + Math.pow(x2 - x1, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 车前距离点坐标
     */
    private CarPoint getPointWithCarFront(RtkCarSignal rtkCarSignal, double back) {
        CarPoint carPoint;
        // Offset (0, back), with back 10 from the caller. Heading plus 90 and Math.PI go to
        // DifAreaEvaluation.Angle; its sine and cosine go with the offset to Xevalate and
        // Yevalate, and their results are added to the current position.
        CarPoint curpoint = new CarPoint(0, back);
        CarPoint newPoint = new CarPoint(curpoint);
        double m_angle = rtkCarSignal.angleWithNorth + 90.0;
        double angle = DifAreaEvaluation.Angle(m_angle, Math.PI);
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double tempx1 = DifAreaEvaluation.Xevalate(newPoint.x, newPoint.y, sin, cos);
        double tempy1 = DifAreaEvaluation.Yevalate(newPoint.x, newPoint.y, sin, cos);
        carPoint = new CarPoint(rtkCarSignal.positionX + tempx1, rtkCarSignal.positionY + tempy1);
        return carPoint;
    }

}
