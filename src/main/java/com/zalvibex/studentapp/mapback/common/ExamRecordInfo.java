/*
 * Decodes one comma-separated vehicle signal line of 15 or 16 fields into a MixSignal with an RTK
 * position part and a car-state part. Field 13 is a hexadecimal bit mask. analysisSignalStatus
 * expands it into lamp, pedal, door and other flags, then compares them with the previously
 * decoded signal to list the lamps that just turned on. That previous signal is held in a static
 * field, so results depend on call order. Lines must be fed in time order, and decoding a second
 * file right after a first compares across the two. The DecimalFormat constants are shared
 * formatters for two, four and eight decimal places.
 */
package com.zalvibex.studentapp.mapback.common;

import android.text.TextUtils;

import com.zalvibex.studentapp.mapback.entity.CarSignal;
import com.zalvibex.studentapp.mapback.entity.MixSignal;
import com.zalvibex.studentapp.mapback.entity.RtkCarSignal;
import com.zalvibex.studentapp.mapback.enums.LIGHT_TYPE;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class ExamRecordInfo {
    public static final DecimalFormat DF = new DecimalFormat("#0.00");
    public static final DecimalFormat DF4 = new DecimalFormat("#0.0000");
    public static final DecimalFormat DF6 = new DecimalFormat("#0.0000");
    public static final DecimalFormat DF8 = new DecimalFormat("#0.00000000");

    /**
     * Sets array[i] to bit i of data, least significant bit first, for as many bits as the array
     * holds, changing the array in place. Example: data 5 with length 4 gives true, false, true,
     * false.
     */
    private static boolean[] getStatusStr(boolean[] array, int data) {//原始数据转比特
        for (int i = 0; i < array.length; i++) {
            int j = (data >> i) & 1;
            boolean k  = j > 0;
            array[i] =  k;

        }
        String statusText = Arrays.toString(array);
        return  array;
    }
    /**
     * Returns null for empty input, a wrong field count or any parse failure. Field 0 is an offset
     * added to startTime to form gpsDate.
     */
    public static MixSignal getMixSignalForSingalStr(long startTime, String string){
        if (TextUtils.isEmpty(string)){
            return null;
        }
        try {
            String[] signalArray = string.split(",");
            // Lines with fewer than 15 or more than 16 fields are rejected.
            if (signalArray != null && signalArray.length < 15 || signalArray.length > 16) {
                return null;
            }
            MixSignal mixSignal = new MixSignal();
            mixSignal.carSignal = new CarSignal();
            mixSignal.rtkCarSignal = new RtkCarSignal();
            // These status values are fixed for every decoded line, whatever its content.
            mixSignal.rtkCarSignal.rtkStatus = 2;
            mixSignal.carSignal.gpsStatus = true;
            //单片机时间
            mixSignal.carSignal.gpsDate = new Date(Long.valueOf(signalArray[0]) + startTime);
            //当前位置
            mixSignal.rtkCarSignal.positionX = Double.parseDouble(signalArray[1]);
            mixSignal.rtkCarSignal.positionY = Double.parseDouble(signalArray[2]);
            //设备高度
            mixSignal.rtkCarSignal.positionH = Double.parseDouble(signalArray[3]);
            //与北方向角
            mixSignal.rtkCarSignal.angleWithNorth = Double.parseDouble(signalArray[4]);

            //速度
            mixSignal.rtkCarSignal.speed = Double.parseDouble(signalArray[5]);
            //经度
            mixSignal.rtkCarSignal.longitude =  Double.parseDouble(signalArray[6]);

            mixSignal.carSignal.longitude = mixSignal.rtkCarSignal.longitude;


            //纬度
            mixSignal.rtkCarSignal.latitude = Double.parseDouble(signalArray[7]);
            mixSignal.carSignal.latitude = mixSignal.rtkCarSignal.latitude;
            //方向
            mixSignal.carSignal.gpsAngle = Double.parseDouble(signalArray[8]);

            //发动机转速
            mixSignal.carSignal.engineSpeed = Integer.valueOf(signalArray[9]);


            //累计里程
            mixSignal.carSignal.mileage = (long) Double.parseDouble(signalArray[10]);

            //车身角度
            mixSignal.carSignal.carBodyAngle = (long) Double.parseDouble(signalArray[11]);

            //挡位
            mixSignal.carSignal.gears = Integer.valueOf(signalArray[12]);
            //速度
            mixSignal.carSignal.speed = (int) mixSignal.rtkCarSignal.speed;
            //信号状态位（十六进制）
            int signalStatus = Integer.valueOf(signalArray[13], 16);
            mixSignal.carSignal = analysisSignalStatus(signalStatus, mixSignal.carSignal, _lastCarSignal);
            // Replaced only after a successful decode, so a rejected line leaves the previous
            // signal in place.
            _lastCarSignal = mixSignal.carSignal;
            String strWuXian = signalArray[14];
            return mixSignal;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Last decoded car signal, shared by all callers; while it is null, no lamp is reported as
     * newly switched on.
     */
    private static CarSignal _lastCarSignal;//上一次解析的汽车信号


    /**
     * 解析信号状态位
     * 0左转,1右转,2远光,3近光,4示廓灯
     * 5雾灯,6未系安全带,7开门,8手刹,9刹车
     */
    private static CarSignal analysisSignalStatus(int status, CarSignal carSignal, CarSignal _lastCarSignal) {
        // The 27-slot array covers bits 0 to 26, so higher bits of status are ignored.
        try {
            boolean[] signalStatusArray = ExamRecordInfo.getStatusStr(new boolean[27], status);
            carSignal.turnLeft = signalStatusArray[0];
            carSignal.turnRight = signalStatusArray[1];
            carSignal.highBeam = signalStatusArray[2];
            carSignal.lowBeam = signalStatusArray[3];
            carSignal.widthLamps = signalStatusArray[4];
            carSignal.fogLamps = signalStatusArray[5];
            carSignal.notWearSeatBelt = signalStatusArray[6];
            carSignal.doorOpened = signalStatusArray[7];
            carSignal.handbrake = signalStatusArray[8];
            carSignal.brakePedal = signalStatusArray[9];
            carSignal.horn = signalStatusArray[11];
            carSignal.clutchPedal = signalStatusArray[12];
            carSignal.isNeutral = signalStatusArray[13];
            carSignal.backCar = signalStatusArray[14];
            carSignal.auxiliaryBrake = signalStatusArray[15];
            carSignal.wipers = signalStatusArray[16];
            carSignal.adjustSeat = signalStatusArray[17];
            carSignal.insideMirror = signalStatusArray[18];
            carSignal.rightMirror = signalStatusArray[19];
            carSignal.leftMirror = signalStatusArray[20];
            carSignal.throughHead = signalStatusArray[21];
            carSignal.throughTail = signalStatusArray[22];
            carSignal.throughHeadLeft = signalStatusArray[23];
            carSignal.throughHeadRight = signalStatusArray[24];
            carSignal.throughTailLeft = signalStatusArray[25];
            carSignal.throughTailRight = signalStatusArray[26];
            // The head and tail crossing flags read from bits 21 and 22 are overwritten by the OR
            // of their left and right bits, so those two bits do not change the result.
            carSignal.throughHead = carSignal.throughHeadLeft || carSignal.throughHeadRight;
            carSignal.throughTail = carSignal.throughTailLeft || carSignal.throughTailRight;
            // Either beam forces the width lamps on before the change check, so turning on low
            // beam from all-off also reports WIDTH as newly opened.
            if (carSignal.lowBeam || carSignal.highBeam){
                carSignal.widthLamps = true;
            }

            carSignal.gpsStatus = true;
            //灯组发生变化的集合
            carSignal.changeOpenLightList = new ArrayList<>();

            // A lamp counts as newly opened only if it is on now and was off in the previous
            // signal.
            if (_lastCarSignal != null) {

                if (carSignal.turnLeft && !_lastCarSignal.turnLeft) {
                    carSignal.changeOpenLightList.add(LIGHT_TYPE.LEFT);
                }
                if (carSignal.turnRight && !_lastCarSignal.turnRight) {
                    carSignal.changeOpenLightList.add(LIGHT_TYPE.RIGHT);
                }
                if (carSignal.widthLamps && !_lastCarSignal.widthLamps) {
                    carSignal.changeOpenLightList.add(LIGHT_TYPE.WIDTH);
                }
                if (carSignal.lowBeam && !_lastCarSignal.lowBeam) {
                    carSignal.changeOpenLightList.add(LIGHT_TYPE.LOW);
                }
                if (carSignal.highBeam && !_lastCarSignal.highBeam) {
                    carSignal.changeOpenLightList.add(LIGHT_TYPE.HIGH);
                }
                if (carSignal.fogLamps && !_lastCarSignal.fogLamps) {
                    carSignal.changeOpenLightList.add(LIGHT_TYPE.FOG);
                }

            }
            // Lists every lamp that is on now, in the fixed order low, high, width, left, right,
            // fog.
            carSignal.openedLightList = new ArrayList<>();
            if (carSignal.lowBeam) {
                carSignal.openedLightList.add(LIGHT_TYPE.LOW);
            }
            if (carSignal.highBeam) {
                carSignal.openedLightList.add(LIGHT_TYPE.HIGH);
            }
            if (carSignal.widthLamps) {
                carSignal.openedLightList.add(LIGHT_TYPE.WIDTH);
            }
            if (carSignal.turnLeft) {
                carSignal.openedLightList.add(LIGHT_TYPE.LEFT);
            }
            if (carSignal.turnRight) {
                carSignal.openedLightList.add(LIGHT_TYPE.RIGHT);
            }
            if (carSignal.fogLamps) {
                carSignal.openedLightList.add(LIGHT_TYPE.FOG);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return carSignal;
    }

}
