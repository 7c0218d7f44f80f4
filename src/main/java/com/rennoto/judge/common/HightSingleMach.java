/*
 * Classifies an RTK-positioned car as stopped, moving forward or moving backward, and adds up how
 * far it has gone in the current direction. setCarModel must run first: it derives carFrontPoint
 * from the model's head and tail centre points, and while that is null setForwardBackDistance
 * returns at once. Each call of setForwardBackDistance compares the new position with a reference
 * point placed from the previous sample, writes state and distances into the signal's
 * RtkCarSignal, then places the reference point again for the next call. All of this lives in
 * instance fields, so one instance tracks one sequence of signals.
 */
package com.rennoto.judge.common;

import android.util.Log;

import com.kczx.judge.Signal.DifAreaEvaluation;
import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.entity.RtkCarSignal;
import com.rennoto.signal.enums.CAR_BODY_POINT;

import java.util.List;

/**
 * 高精信号处理
 */

public class HightSingleMach {
    private static final String TAG = "HightSingleMach";

    private CarModel carModel;

    /**
     * Reference point in car-model coordinates on the tail-to-head line; set by setCarModel and
     * passed to HightArithmetic.getTruePoint each sample.
     */
    private CarPoint carFrontPoint=null;//车前方点

    private CarPoint frontcenter=null;//车头中心点

    private CarPoint tailcenter=null;//车尾中心点

    /**
     * carFrontPoint placed by HightArithmetic.getTruePoint from the previous sample; null until
     * the first usable signal.
     */
    private CarPoint carPoint=null;

    /**
     * Gap from carPoint to the previous sample's position; the next sample's gap to the same
     * carPoint is compared against it.
     */
    private double initDes=0;//初始距离

    private double lastDes;//当前距离

    private int state=RtkCarSignal.FORWARD_BACK_STATE_STOP;//当前状态  0 未前进或后退   1前进  2后退

    /**
     * Counts of consecutive samples moving the same way; three in a row are needed before state
     * switches.
     */
    private int forwardStateNum=0;//前进连续的次数
    private int backStateNum=0;//后退连续的次数

    /**
     * Previous position, used to measure each step's length.
     */
    private double pxposition;//前一个X坐标
    private double pyposition;//前一个Y坐标

    boolean isForwarding;

    /**
     * Distance run in the current direction; the other total is zeroed when a sample moves the
     * opposite way, and stops leave both unchanged.
     */
    private double mForwardDistance;
    private double mBackDistance;

    public void setCarModel(CarModel carModel) {
        this.carModel = carModel;
        List<CarPoint> judgePoints = carModel.getJudgePoints();
        if(null==judgePoints)
            return;
        CarPoint tailcenter = null;
        CarPoint frontcenter = null;
        for(CarPoint point:judgePoints){
            if(point.typeIndex==CAR_BODY_POINT.HEAD_CENTER.getIndex())
                frontcenter=point;
            else if(point.typeIndex==CAR_BODY_POINT.TRAIL_CENTER.getIndex())
                tailcenter=point;
        }
        // Only when both centres exist; otherwise carFrontPoint keeps its earlier value, null on a
        // fresh instance.
        if(tailcenter != null  && frontcenter != null){
            double disPointA_B = HightArithmetic.getTwoPointDistance(tailcenter.x, tailcenter.y, frontcenter.x, frontcenter.y);
            // Passes the tail-to-head length plus 100 to HightArithmetic.extentPoint along the
            // line from tail to head; the result becomes carFrontPoint.
            Point pointD = HightArithmetic.extentPoint(new Point(tailcenter.x, tailcenter.y), new Point(frontcenter.x, frontcenter.y), disPointA_B+100);
            carFrontPoint = new CarPoint(pointD.x, pointD.y);
        }
    }

    public void setForwardBackDistance(MixSignal mixSignal) {
       try {
           if (mixSignal == null
                   || mixSignal.rtkCarSignal == null
                   || carFrontPoint == null)
               return;
           RtkCarSignal signal = mixSignal.rtkCarSignal;
           // First usable sample: there is no reference yet, so the car is reported stopped and
           // the counters start over.
           if (carPoint == null) {
               forwardStateNum = 0;
               backStateNum = 0;
               state = RtkCarSignal.FORWARD_BACK_STATE_STOP;
           } else {
               boolean isKeepStay = false;
               lastDes = getTwoPointDistance(carPoint.x, carPoint.y, signal.positionX, signal.positionY);
               // A shrinking gap to the reference point counts as forward and a growing one as
               // backward; a change under 0.05 counts as standing still. Example: initDes 5.00 and
               // lastDes 4.90 is forward, while lastDes 4.97 is a stop.
               if (Math.abs(lastDes - initDes) < 0.05) {
                   isKeepStay = true;
                   state = RtkCarSignal.FORWARD_BACK_STATE_STOP;
                   forwardStateNum = 0;
                   backStateNum = 0;
               } else if (initDes > lastDes) {
                   isForwarding = true;
                   forwardStateNum++;
                   backStateNum = 0;
                   if (forwardStateNum >= 3)
                       state = RtkCarSignal.FORWARD_BACK_STATE_FORWARD;//正向
               } else {
                   isForwarding = false;
                   forwardStateNum = 0;
                   backStateNum++;
                   if (backStateNum >= 3)
                       state = RtkCarSignal.FORWARD_BACK_STATE_BACK;//反向
               }
               // Step length is added by isForwarding, which follows each single sample, so
               // distance accrues to a direction before state has confirmed it with three samples.
               if (!isKeepStay) {
                    final double distance = Math.sqrt(
                            Math.pow(signal.positionY - pyposition, 2)
                                    + Math.pow(signal.positionX - pxposition, 2));
                    if (isForwarding) {
                        mBackDistance = 0;
                        mForwardDistance += distance;
                    } else {
                        mForwardDistance = 0;
                        isForwarding = false;
                        mBackDistance += distance;
                    }
                }
           }
           // Written on every call, including the first and stops, so the totals carry over
           // unchanged when nothing moved.
           signal.forwardDistance = mForwardDistance;
           signal.backwardDistance = mBackDistance;
           signal.forwardBackState=state;
           pxposition = signal.positionX;
           pyposition = signal.positionY;
           Log.i(TAG,"高精信号 "
                       +(signal.forwardBackState==RtkCarSignal.FORWARD_BACK_STATE_STOP?"停车":(signal.forwardBackState==RtkCarSignal.FORWARD_BACK_STATE_FORWARD?"前进:"+signal.forwardDistance:"后退:"+signal.backwardDistance))
                       +" 比对值 lastDes"+lastDes+"  initDes" +initDes
               );
           // Must run last: it re-places carPoint from this signal and stores the gap to this
           // position as initDes for the next call.
           initDes = HightArithmetic.getTwoPointDistance((carPoint = HightArithmetic.getTruePoint(signal, carFrontPoint)).x, carPoint.y, signal.positionX, signal.positionY);
       } catch (Exception e){
            // Any exception forces a stop and clears the counters; the distance totals and
            // reference point are not reset here.
            state=RtkCarSignal.FORWARD_BACK_STATE_STOP;
            forwardStateNum = 0;
            backStateNum = 0;
            e.printStackTrace();
        }
    }

    /**
     * 获取两点之间的距离
     */
    private double getTwoPointDistance(double x,double y,double x1,double y1){
        // Plain Euclidean distance; 0 is returned if an exception occurs.
        try {
            return Math.sqrt(Math.pow(y1 - y, 2) + Math.pow(x1 - x, 2));
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    private CarPoint getPointWithCarFront(RtkCarSignal signal ,double x,int alpha ) {
        CarPoint newpoint = new CarPoint(0,x);
        CarPoint p = new CarPoint(newpoint);
        double k = signal.angleWithNorth + 90 + alpha;
        double beta = DifAreaEvaluation.Angle(k, Math.PI);
        double sbet = Math.sin(beta);
        double cbet = Math.cos(beta);
        double tx = DifAreaEvaluation.Xevalate(p.x, p.y, sbet, cbet);
        double ty = DifAreaEvaluation.Yevalate(p.x, p.y, sbet, cbet);
        p.x = tx + signal.positionX;//GIS定位点在车头中心点上
        p.y = ty + signal.positionY;
        return p;
    }
}
