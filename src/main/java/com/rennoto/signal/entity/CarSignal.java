/*
 * Plain holder of vehicle state: switch and lamp flags, pedal flags each paired with a float
 * amount, gear, speeds, mileage, angles, GPS data and exam fields. It has no logic, so unset
 * fields keep Java defaults: booleans false, numbers 0, and the lists, date, cBoxId and
 * primitiveStatus null.
 */
package com.rennoto.signal.entity;

import com.rennoto.signal.enums.LIGHT_TYPE;

import java.util.Date;
import java.util.List;

public class CarSignal {

    public boolean isUnlock;

    public boolean accOn;
    public boolean ignition;
    public boolean engineStarted;
    public boolean backCar;
    public boolean brakePedal;
    public float brakePedalValue;
    public boolean clutchPedal;
    public float clutchPedalValue;
    public boolean acceleratorPedal;
    public float acceleratorPedalValue;
    public boolean handbrake;
    public boolean auxiliaryBrake;
    /**
     * gears and isNeutral are separate fields; nothing here keeps them consistent.
     */
    public int gears;
    public boolean isNeutral;
    public boolean lowBeam;
    public boolean highBeam;
    public boolean turnLeft;
    public boolean turnRight;
    public boolean horn;
    public boolean fogLamps;
    public boolean rightMirror;
    public boolean leftMirror;
    public boolean insideMirror;
    public int engineSpeed;
    public long mileage;
    public int speed;
    public int[] primitiveStatus;
    public float steeringWheelAngle;
    public double gpsAngle;
    public double carBodyAngle;
    public double gearRatio;
    public boolean throughHead;
    public boolean throughTail;
    public boolean throughHeadLeft;
    public boolean throughHeadRight;
    public boolean throughTailLeft;
    public boolean throughTailRight;
    public int lowGears;//低速挡
    public String cBoxId; //控制盒id
    public boolean notWearSeatBelt;//未系安全带
    public Date gpsDate; //GPS日期
    public boolean gpsStatus; //GPS状态
    public int satelliteNum; //卫星个数
    public boolean doorOpened;//车门开着
    public boolean leaveCab;//是否离开驾驶室
    public boolean slipCar;//是否滑车
    public int slipDistance;//滑车距离

    public boolean wipers;//是否开启了雨刷
    public boolean adjustSeat;//是否调整座椅
    public boolean widthLamps;//示宽灯
    public int surplusTime;//剩余时间
    public long examMileage;//考试里程
    /**
     * 路边距离
     */
    public int roadEdgeDistance;

    /**
     * Two separate light lists; nothing here keeps them in step with the single lamp booleans
     * above.
     */
    public List<LIGHT_TYPE> openedLightList;
    public List<LIGHT_TYPE> changeOpenLightList;

    public double latitude;
    public double longitude;
}
