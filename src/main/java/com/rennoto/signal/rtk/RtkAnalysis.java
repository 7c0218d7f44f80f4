/*
 * Turns each Nmea fix into a new RtkCarSignal and decides whether the car is stopped. It uses
 * hysteresis, based on the previous result kept in mPreSignal and two run counters. Callers share
 * one instance through getInstance, so successive analyzeData calls should come from one stream of
 * fixes in order. Private helpers measure planar distances and project a point ahead of the car,
 * and getForwardBackDistance uses them to sum the distance travelled forward or backward.
 */
package com.rennoto.signal.rtk;

import com.kczx.judge.Signal.DifAreaEvaluation;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.RtkCarSignal;
import com.rennoto.signal.rtk.nmea.Nmea;

public class RtkAnalysis {

    private static String TAG = "RtkAnalysis";

    private static RtkAnalysis sInstance = null;


    public static RtkAnalysis getInstance() {
        if (sInstance == null) {
            sInstance = new RtkAnalysis();
        }
        return sInstance;
    }

    private RtkCarSignal mPreSignal;

    private boolean mStopStatus;
    private double mForwardDistance;
    private double mBackDistance;
    private double mStopDistance;
    private boolean isForwarding = true;
    private int StateCount = 0;

    private int CoCount = 0;

    private double lastDes;

    private int stopCount = 0;
    private int stopDistanceCount = 0;

    private CarPoint carPoint = null;
    private double initDes = 0.0d;
    private double pxposition, pyposition;

    /**
     * 自车信号分析
     *
     * @param nmea          rtk 信号
     * @param stopSpeedThreshold 停车速度阈值
     * @param stopThreshold 停车距离阈值
     * @return 车辆状态数据
     */
    public RtkCarSignal analyzeData(Nmea nmea, double stopSpeedThreshold,
                                    double stopThreshold) {

        RtkCarSignal selfCarSignal = new RtkCarSignal();

        // A null fix returns a default signal and leaves mPreSignal and both counters untouched.
        if (nmea == null) {
            return selfCarSignal;
        }

        selfCarSignal.latitude = nmea.latitude;
        selfCarSignal.longitude = nmea.longitude;
        selfCarSignal.altitude = nmea.altitude;
        selfCarSignal.high = nmea.high;
        selfCarSignal.nmea = nmea;
        selfCarSignal.angleWithNorth = nmea.getHeading();
        selfCarSignal.angleWithHorizontalPlane = nmea.getRoll();
        selfCarSignal.angleWithVerticalPlane = nmea.getPitch();
        selfCarSignal.positionX = nmea.getX();
        selfCarSignal.positionY = nmea.getY();
        selfCarSignal.positionH = nmea.getZ();
        selfCarSignal.speed = nmea.getSpeed();
        selfCarSignal.rtkStatus = nmea.getRtkStatus();
        selfCarSignal.positionNum = nmea.positionNum;
        selfCarSignal.directionNum = nmea.directionNum;
        selfCarSignal.utc = nmea.utc;

        double tmpAngleWithNorth = selfCarSignal.angleWithNorth;

        // The first fix has no predecessor, so its isStopped keeps the RtkCarSignal default.
        if (mPreSignal != null) {
            // 判断车辆状态: 连续3次以上低于停车速度阈值, 认为是停车
            if (selfCarSignal.speed < stopSpeedThreshold) {
                ++stopCount;
                stopDistanceCount = 0;
                if (stopCount > 2) {
                    selfCarSignal.isStopped = true;
                } else { // 为了有一个缓冲区间, 避免停车离开车辆变了
                    selfCarSignal.isStopped = mPreSignal.isStopped;
                }

            } else {
                stopCount = 0;
                ++stopDistanceCount;

                if (stopDistanceCount > 2) {
                    selfCarSignal.isStopped = false;
                } else {
                    selfCarSignal.isStopped = mPreSignal.isStopped;
                }
            }
        }

        // Saved so the next call's buffer branches copy this result.
        mPreSignal = selfCarSignal;
        return selfCarSignal;
    }


    /**
     * 获取车辆前进后退信息
     *
     * @param rtkCarSignal 车辆状态信息
     */
    private void getForwardBackDistance(RtkCarSignal rtkCarSignal, double tmpAngleWithNorth) {
        // 得到离自车近的点
        double currentdes = 0.0d;
        // Compares the car's distance to the point projected ahead at the previous fix with that
        // point's distance at projection time. A shrinking distance means forward and a growing
        // one means backward. The first call only seeds carPoint, initDes and the previous
        // position.
        boolean isearlier = false;
        if (carPoint != null) {
            currentdes = getTwoPointDistance(carPoint.x, carPoint.y, rtkCarSignal.positionX, rtkCarSignal.positionY);
            lastDes = currentdes;
            // A change under 0.05 counts as no movement, so neither total grows and the direction
            // stays as it was.
            if (Math.abs(currentdes - initDes) < 0.05) {
                isearlier = true;
            } else if (initDes > currentdes) {
                isForwarding = true;
            } else {
                isForwarding = false;
            }

            if (!isearlier) {
                //向carpoint移动
                double distance = Math.sqrt(Math.pow(rtkCarSignal.positionY - pyposition, 2) + Math.pow((rtkCarSignal.positionX - pxposition), 2d));
                if (isForwarding) {
                    mBackDistance = 0;
                    mForwardDistance = mForwardDistance + distance;
                } else {
                    mForwardDistance = 0;
                    isForwarding = false;
                    mBackDistance = mBackDistance + distance;
                }
            }
        }
        // These are refreshed only after the comparison, so the next call measures against this
        // fix.
        pxposition = rtkCarSignal.positionX;
        pyposition = rtkCarSignal.positionY;
        carPoint = getPointWithCarFront(rtkCarSignal, 10d);
        initDes = getTwoPointDistance(carPoint.x, carPoint.y, rtkCarSignal.positionX, rtkCarSignal.positionY);

    }


    /**
     * Euclidean distance; (0,0) to (3,4) gives 5.
     */
    private double getTwoPointDistance(double x1, double y1, double x2, double y2) {
        double distance = 0;
        try {
            distance = Math.sqrt(Math.pow((y2 - y1), 2) + Math.pow((x2 - x1), 2));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return distance;
    }

    private CarPoint getPointWithCarFront(RtkCarSignal rtkCarSignal, double length) {
        // Starts from (0, length) in the car's own frame and combines it with the sin and cos of
        // DifAreaEvaluation.Angle(heading + 90, PI) through Xevalate and Yevalate. It then adds
        // the car's position.
        CarPoint carPoint = new CarPoint(0d, length);
        CarPoint transPoint = new CarPoint(carPoint);
        //角度转弧度
        double angle = DifAreaEvaluation.Angle(rtkCarSignal.angleWithNorth + 90, Math.PI);

        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        //坐标加位移
        double deltaX = DifAreaEvaluation.Xevalate(transPoint.x, transPoint.y, sin, cos);
        double deltaY = DifAreaEvaluation.Yevalate(transPoint.x, transPoint.y, sin, cos);


        transPoint.x = rtkCarSignal.positionX + deltaX;

        transPoint.y = rtkCarSignal.positionY + deltaY;

        return transPoint;
    }

}
