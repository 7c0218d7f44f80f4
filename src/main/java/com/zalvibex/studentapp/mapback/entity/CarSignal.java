/*
 * A plain, mutable snapshot of the vehicle's state at one moment: GPS fix and heading, pedal, gear
 * and steering readings, and many on/off flags for lights, brakes, doors, seat belt and the way
 * the driver leaves the car. It has no methods. Unset fields stay at Java defaults, so numbers
 * read 0, flags read false, and the date, array and lists read null until filled in.
 */
package com.zalvibex.studentapp.mapback.entity;

import com.zalvibex.studentapp.mapback.enums.LIGHT_TYPE;

import java.util.Date;
import java.util.List;

public class CarSignal{

    public Date gpsDate;
    /**
     * 纬度
     */
    public double latitude;
    /**
     * 经度
     */
    public double longitude;

    /**
     * gps角度  相对与北向
     */
    public double gpsAngle;
    /**
     * 车头相对正北朝向角度
     */
    public double carBodyAngle;




    public String cBoxId;
    public boolean accOn;
    public boolean engineStarted;
    public int satelliteNum;
    public long mileage;              //里程
    public int gears;                 //档位
    public double gearRatio;          //档位扭动转速比例
    public int lowGears;              //实际档位
    public float brakePedalValue;     //刹车踏板
    public float acceleratorPedalValue;//油门踏板
    public float clutchPedalValue;     //离合踏板
    public float steeringWheelAngle;   //方向盘角度

    /**
     * Speed and engine speed are whole numbers, unlike the float pedal and steering readings
     * above.
     */
    public int speed;                //速度
    public int engineSpeed;             //转速
    public boolean gpsStatus;         //定位状态
    public boolean horn;              //喇叭
    public boolean wipers;            //雨刮器
    public boolean insideMirror;
    public boolean rightMirror;
    public boolean leftMirror;
    /**
     * Each light or control has its own flag, so combinations such as turnLeft together with
     * lowBeam can be held at the same time.
     */
    public boolean turnLeft;          //左转灯
    public boolean turnRight;         //右转灯
    public boolean widthLamps;        //示廓灯
    public boolean lowBeam;           //近光灯
    public boolean highBeam;          //远光灯
    public boolean fogLamps;          //雾灯
    public boolean handbrake;         //手刹
    public boolean auxiliaryBrake;    //副刹车
    public boolean ignition;          //点火
    public boolean notWearSeatBelt;   //未系安全带
    public boolean doorOpened;        //门打开
    public boolean isUnlock;          //是否解锁
    public boolean backCar;           //倒车
    public boolean acceleratorPedal;  //油门
    public boolean brakePedal;
    public boolean adjustSeat;        //调车座椅
    public boolean leaveCab;
    /**
     * The general throughHead and throughTail flags sit beside left and right variants. Nothing
     * here ties them together, so whoever fills the signal must set each one that applies.
     */
    public boolean throughHead;       //从车头下来
    public boolean throughHeadLeft;   //左侧从车头下来
    public boolean throughHeadRight;  //右侧从车头下来
    public boolean throughTail;       //从车尾下来
    public boolean throughTailLeft;   //左侧从车尾下来
    public boolean throughTailRight;  //右侧从车尾下来
    public boolean slipCar;           //溜车
    public int slipDistance;          //溜车距离
    public boolean isNeutral;         //空档
    public boolean clutchPedal;

    public int[] primitiveStatus;

    public int surplusTime; //突发事件剩余时间

    public List<LIGHT_TYPE> openedLightList; //已打开的灯列表
    public List<LIGHT_TYPE> changeOpenLightList; //此次打开与关闭的灯列表


    public int roadEdgeDistance; //靠边停车接近路边的距离

}
