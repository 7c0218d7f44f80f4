/*
 * Turns the raw per-channel status words in a CarSignal into boolean vehicle states, a debounced
 * gear and lists of lights. analyzeStatus decodes each SIGNAL_TYPE through the status map into
 * flags, holds turn signals on for a configured delay, and builds the newly opened and currently
 * opened light lists by comparing against the signal kept from its previous call. analyzeGear
 * derives a gear ratio from engine speed and speed, picks a gear from a sensor reading or from
 * ratio bands, overrides it with P/D/M, and publishes a gear only after it repeats over several
 * calls. Both methods keep state in the shared instance between calls, so frames should arrive in
 * time order; analyzeGear reads isNeutral and clutchPedal, which analyzeStatus sets, so running
 * analyzeStatus first on the same signal gives it current values.
 */
package com.rennoto.signal.collectionbox;

import android.os.SystemClock;

import com.zalvibex.tools.parameter.Parameter;
import com.rennoto.signal.entity.CarSignal;
import com.rennoto.signal.enums.LIGHT_TYPE;
import com.rennoto.signal.enums.SIGNAL_TYPE;
import com.rennoto.signal.gearratio.GearRatioParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AnalyzeStatusOrGear {
    private static AnalyzeStatusOrGear sInstance;

    /**
     * Creates the instance on first use; every caller then shares one set of debounce counters,
     * turn timestamps and previous signal.
     */
    public static AnalyzeStatusOrGear getInstance() {
        if (sInstance == null) {
            sInstance = new AnalyzeStatusOrGear();
        }
        return sInstance;
    }
    /**
     * Counts consecutive calls whose raw gear equalled the previous call's, and is reset to 0 on
     * any change; preGear and preLowGear start at -2, which no branch produces, so the first call
     * always counts as a change.
     */
    private int GearStableTimes = 0;
    private int lowGearStableTimes = 0;
    // 上一次挡位
    private int preGear = -2;
    // 上一次低速挡位
    private int preLowGear = -2;
    /**
     * Fills gearRatio, gears and lowGears on the given object and returns that same object.
     */
    public CarSignal analyzeGear(CarSignal carSignal, Parameter parameter, Map<Integer, StatusSignal> status) {
        // Without raw status or parameters nothing is computed and the debounce counters are left
        // untouched.
        if (carSignal.primitiveStatus == null || parameter == null) return carSignal;
        Map<Integer, StatusSignal> statusSignalList = status;
        // With an empty map every getStatus lookup is false, so there is no P/D/M override and
        // sensor type 1 always decodes to gear 0.
        if (statusSignalList == null)
            statusSignalList = new HashMap<>();

        // 计算传动比
        if (carSignal.speed > 0 && carSignal.engineSpeed > 0) {
            // Example: engineSpeed 2000, speed 50, factor 0.1 gives 2000 / 50 * 0.1 = 4.0; if
            // either speed is not positive, gearRatio is not updated on this call.
            carSignal.gearRatio = (double) carSignal.engineSpeed / carSignal.speed * parameter.getValue("GearRatioFactor", 0.1);
            // Rounds to two decimals, e.g. 4.567 becomes 456.7, rounds to 457, then 4.57.
            carSignal.gearRatio = Math.round(carSignal.gearRatio*100)/100.0;
        }

        // Both stay 0 when no source or band matches.
        int gears = 0;
        int lowGears = 0;
        // lowGears is set only by the ratio branch, so sensor types 1, 2 and 3 always leave it 0.
        int _sensorType = parameter.getValue("GearSensorType", 0);
        //档位传感器（1：获取CAN状态，2、3：获取CAN值，其他：通过传动比计算）
        if (_sensorType == 1){
            // Packs four track inputs into one nibble: A1 is 8, A2 is 4, A3 is 2, B1 is 1.
            byte b = (byte) ((getStatus(statusSignalList, SIGNAL_TYPE.GEARS_TRACK_A1, carSignal.primitiveStatus)? 1<<3 : 0) |
                     (getStatus(statusSignalList, SIGNAL_TYPE.GEARS_TRACK_A2, carSignal.primitiveStatus)? 1<<2 : 0) |
                        (getStatus(statusSignalList, SIGNAL_TYPE.GEARS_TRACK_A3, carSignal.primitiveStatus)? 1<<1 : 0) |
                            (getStatus(statusSignalList, SIGNAL_TYPE.GEARS_TRACK_B1, carSignal.primitiveStatus)? 1 : 0));
            // Example: A1 and B1 on gives 9, gear 5; all four on gives 15, gear -1; a combination
            // not listed, such as 3, leaves gear 0.
            if (b == 0)
                gears = 0;
            else if (b == 8)
                gears = 1;
            else if (b == 4)
                gears = 2;
            else if (b == 2)
                gears = 3;
            else if (b == 1)
                gears = 4;
            else if (b == 9)
                gears = 5;
            else if (b == 15)
                gears = -1;
        }
        else if (_sensorType == 2){
            // Types 2 and 3 take the gear already held in carSignal.gears, read here before the
            // debounced value overwrites it below.
            gears = carSignal.gears;
        }
        else if (_sensorType == 3){
            gears = carSignal.gears;
        }
        else {
            // Ratio bands are used only while moving, out of neutral and with the clutch released;
            // otherwise the gear stays 0.
            if (!carSignal.isNeutral && !carSignal.clutchPedal && carSignal.speed > 0) {
                GearRatioParameter gearRatioParameter = GearRatioParameter.getInstance();
                double _gearRatio = carSignal.gearRatio;
                double Gear1Min = gearRatioParameter.getValue("Gear1MinRatio", 28.0);
                double Gear1Max = gearRatioParameter.getValue("Gear1MaxRatio", 39.0);

                // Bands are tested in order and the first inclusive match wins; with default
                // bounds 16.5 gives gear 2, a gap such as 12.5 gives 0, and 7.8, shared by gears 4
                // and 5, gives 4.
                if (between(_gearRatio, Gear1Min, Gear1Max)) {
                    gears = 1;
                } else if (between(carSignal.gearRatio, gearRatioParameter.getValue("Gear2MinRatio", 15.0), gearRatioParameter.getValue("Gear2MaxRatio", 20.0))) {
                    gears = 2;
                } else if (between(carSignal.gearRatio, gearRatioParameter.getValue("Gear3MinRatio", 10.0), gearRatioParameter.getValue("Gear3MaxRatio", 12.0))) {
                    gears = 3;
                } else if (between(carSignal.gearRatio, gearRatioParameter.getValue("Gear4MinRatio", 7.8), gearRatioParameter.getValue("Gear4MaxRatio", 9.0))) {
                    gears = 4;
                } else if (between(carSignal.gearRatio, gearRatioParameter.getValue("Gear5MinRatio", 6.0), gearRatioParameter.getValue("Gear5MaxRatio", 7.8))) {
                    gears = 5;
                }

                // 低速挡位
                if (between(carSignal.gearRatio, gearRatioParameter.getValue("LowGear1MinRatio", 50.01), gearRatioParameter.getValue("LowGear1MaxRatio", 110.01))) {
                    lowGears = 1;
                } else if (between(carSignal.gearRatio, gearRatioParameter.getValue("LowGear2MinRatio", 23.93), gearRatioParameter.getValue("LowGear2MaxRatio", 46.45))) {
                    lowGears = 2;
                } else if (between(carSignal.gearRatio, gearRatioParameter.getValue("LowGear3MinRatio", 14.68), gearRatioParameter.getValue("LowGear3MaxRatio", 18.24))) {
                    lowGears = 3;
                } else if (between(carSignal.gearRatio, gearRatioParameter.getValue("LowGear4MinRatio", 9.27), gearRatioParameter.getValue("LowGear4MaxRatio", 11.07))) {
                    lowGears = 4;
                } else if (between(carSignal.gearRatio, gearRatioParameter.getValue("LowGear5MinRatio", 6.16), gearRatioParameter.getValue("LowGear5MaxRatio", 6.97))) {
                    lowGears = 5;
                }
            }
        }
        // P, D and M override any sensor or ratio result in that priority and are stored as
        // character codes, e.g. 'D' is 68.
        boolean status_gRP = getStatus(statusSignalList, SIGNAL_TYPE.GEAR_P, carSignal.primitiveStatus);
        boolean status_gRD = getStatus(statusSignalList, SIGNAL_TYPE.GEAR_D, carSignal.primitiveStatus);
        boolean status_gRM = getStatus(statusSignalList, SIGNAL_TYPE.GEAR_M, carSignal.primitiveStatus);
        if (status_gRP)
            gears = ((int) 'P');
        else if (status_gRD)
            gears = ((int) 'D');
        else if (status_gRM)
            gears = ((int) 'M');


        // Example with a threshold of 3: gear 2 read on four calls in a row gives counters 0, 1,
        // 2, 3, so 0 is published for the first three calls and 2 on the fourth; any different
        // reading starts the count again.
        if (preGear != gears) {
            GearStableTimes = 0;
        }else {
            GearStableTimes ++;
        }
        if (GearStableTimes >= parameter.getValue("GearStableTimes", 3))
            carSignal.gears = gears;
        else
            carSignal.gears = 0;
        preGear = gears;

        // The low gear uses the same GearStableTimes threshold but its own counter and previous
        // value.
        if (preLowGear != lowGears) {
            lowGearStableTimes = 0;
        }else {
            lowGearStableTimes ++;
        }
        if (lowGearStableTimes >= parameter.getValue("GearStableTimes", 3))
            carSignal.lowGears = lowGears;
        else
            carSignal.lowGears = 0;
        preLowGear = lowGears;
        return carSignal;
    }

    /**
     * Sets every status flag and both light lists on the given object and returns it.
     */
    public CarSignal analyzeStatus(CarSignal carSignal, Parameter parameter, Map<Integer, StatusSignal> status) {
        if (carSignal.primitiveStatus == null || parameter == null) return carSignal;

        Map<Integer, StatusSignal> statusSignalList = status;
        if (statusSignalList == null)
            statusSignalList = new HashMap<>();

        // A signal type with no entry in the map, or whose index lies beyond the raw array, reads
        // as false.
        carSignal.widthLamps = getStatus(statusSignalList, SIGNAL_TYPE.WIDTH_LAMPS, carSignal.primitiveStatus);
        carSignal.lowBeam = getStatus(statusSignalList, SIGNAL_TYPE.LOW_BEAM, carSignal.primitiveStatus);
        carSignal.highBeam = getStatus(statusSignalList, SIGNAL_TYPE.HIGH_BEAM, carSignal.primitiveStatus);
        carSignal.fogLamps = getStatus(statusSignalList, SIGNAL_TYPE.FOG_LAMPS, carSignal.primitiveStatus);
        carSignal.turnLeft = getStatus(statusSignalList, SIGNAL_TYPE.TURN_LEFT, carSignal.primitiveStatus);
        carSignal.turnRight = getStatus(statusSignalList, SIGNAL_TYPE.TURN_RIGHT, carSignal.primitiveStatus);
        carSignal.backCar = getStatus(statusSignalList, SIGNAL_TYPE.BACK_CAR, carSignal.primitiveStatus);
        carSignal.accOn = getStatus(statusSignalList, SIGNAL_TYPE.ACC_ON, carSignal.primitiveStatus);
        carSignal.clutchPedal = getStatus(statusSignalList, SIGNAL_TYPE.CLUTCH_PEDAL, carSignal.primitiveStatus);
        carSignal.brakePedal = getStatus(statusSignalList, SIGNAL_TYPE.BRAKE_PEDAL, carSignal.primitiveStatus);
        carSignal.acceleratorPedal = getStatus(statusSignalList, SIGNAL_TYPE.ACCELERATOR_PEDAL, carSignal.primitiveStatus);
        carSignal.handbrake = getStatus(statusSignalList, SIGNAL_TYPE.HANDBRAKE, carSignal.primitiveStatus);
        carSignal.notWearSeatBelt = getStatus(statusSignalList, SIGNAL_TYPE.NOT_WEAR_SEAT_BELT, carSignal.primitiveStatus);
        carSignal.doorOpened = getStatus(statusSignalList, SIGNAL_TYPE.DOOR_OPENED, carSignal.primitiveStatus);
        carSignal.horn = getStatus(statusSignalList, SIGNAL_TYPE.HORN, carSignal.primitiveStatus);
        carSignal.throughHeadLeft = getStatus(statusSignalList, SIGNAL_TYPE.THROUGH_HEAD_LEFT, carSignal.primitiveStatus);
        carSignal.throughHeadRight = getStatus(statusSignalList, SIGNAL_TYPE.THROUGH_HEAD_RIGHT, carSignal.primitiveStatus);
        carSignal.throughTailLeft = getStatus(statusSignalList, SIGNAL_TYPE.THROUGH_TAIL_LEFT, carSignal.primitiveStatus);
        carSignal.throughTailRight = getStatus(statusSignalList, SIGNAL_TYPE.THROUGH_TAIL_RIGHT, carSignal.primitiveStatus);
        carSignal.throughHead = getStatus(statusSignalList, SIGNAL_TYPE.THROUGH_HEAD, carSignal.primitiveStatus);
        carSignal.throughTail = getStatus(statusSignalList, SIGNAL_TYPE.THROUGH_TAIL, carSignal.primitiveStatus);
        carSignal.leaveCab = getStatus(statusSignalList, SIGNAL_TYPE.LEAVE_CAB, carSignal.primitiveStatus);
        carSignal.leftMirror = getStatus(statusSignalList, SIGNAL_TYPE.ADJUST_LEFT_MIRROR, carSignal.primitiveStatus);
        carSignal.rightMirror = getStatus(statusSignalList, SIGNAL_TYPE.ADJUST_RIGHT_MIRROR, carSignal.primitiveStatus);
        carSignal.insideMirror = getStatus(statusSignalList, SIGNAL_TYPE.ADJUST_INSIDE_REARVIEW_MIRROR, carSignal.primitiveStatus);
        carSignal.adjustSeat = getStatus(statusSignalList, SIGNAL_TYPE.ADJUST_SEAT, carSignal.primitiveStatus);
        carSignal.slipCar = getStatus(statusSignalList, SIGNAL_TYPE.SLIP_CAR, carSignal.primitiveStatus);
        carSignal.isNeutral = getStatus(statusSignalList, SIGNAL_TYPE.IS_NEUTRAL, carSignal.primitiveStatus);
        carSignal.wipers = getStatus(statusSignalList, SIGNAL_TYPE.WIPERS, carSignal.primitiveStatus);
        carSignal.auxiliaryBrake = getStatus(statusSignalList, SIGNAL_TYPE.AUXILIARY_BRAKE, carSignal.primitiveStatus);

        carSignal.ignition = getStatus(statusSignalList, SIGNAL_TYPE.IGNITION, carSignal.primitiveStatus);
        // The overall head and tail flags become true if the general, left or right input for that
        // end is on.
        carSignal.throughHead = carSignal.throughHead | carSignal.throughHeadLeft | carSignal.throughHeadRight;
        carSignal.throughTail = carSignal.throughTail | carSignal.throughTailLeft | carSignal.throughTailRight;

        // 处理转向灯延时
        long turnLightDelayTime = (long) (parameter.getValue("TurnLightDelayTime", 0.0) * 1000);
        // While a turn light reads on, its timestamp is refreshed; once it reads off, the flag
        // stays true until the delay has passed since it was last seen on, e.g. 1.5 s becomes 1500
        // ms; a delay of 0 never holds it.
        if (carSignal.turnLeft)
            mLeftOnTime = SystemClock.uptimeMillis();
        else if (SystemClock.uptimeMillis()-mLeftOnTime < turnLightDelayTime)
            carSignal.turnLeft = true;
        if (carSignal.turnRight)
            mRightOnTime = SystemClock.uptimeMillis();
        else if (SystemClock.uptimeMillis()-mRightOnTime < turnLightDelayTime)
            carSignal.turnRight = true;

        // 远光是否与示宽灯、近光联动
        boolean eanbleHighBeam = parameter.getValue("highLinkageWidthLowBeam", 0) == 1;

        // 灯光变化事件list
        carSignal.changeOpenLightList = new ArrayList<>();
        // Change events need the previous signal, so the first call yields an empty list;
        // comparing after the turn hold means a blinking light does not raise a new event on every
        // flash.
        if (_lastCarSignal != null){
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
            // With linkage enabled, high beam counts only when width and low beams are also on;
            // otherwise highBeam is forced false on this signal.
            if (!eanbleHighBeam) {
                if (carSignal.highBeam && !_lastCarSignal.highBeam) {
                    carSignal.changeOpenLightList.add(LIGHT_TYPE.HIGH);
                }
            }
            else if (carSignal.widthLamps && carSignal.lowBeam && carSignal.highBeam) {
                if (!_lastCarSignal.highBeam) {
                    carSignal.changeOpenLightList.add(LIGHT_TYPE.HIGH);
                }
            }
            else {
                carSignal.highBeam = false;
            }
            if (carSignal.fogLamps && !_lastCarSignal.fogLamps) {
                carSignal.changeOpenLightList.add(LIGHT_TYPE.FOG);
            }
        }

        // 开启的灯光
        carSignal.openedLightList = new ArrayList<>();
        // Opened lights are listed in a fixed order: low, high, width, left, right, fog.
        if (carSignal.lowBeam) carSignal.openedLightList.add(LIGHT_TYPE.LOW);
        if (!eanbleHighBeam) {
            if (carSignal.highBeam) {
                carSignal.openedLightList.add(LIGHT_TYPE.HIGH);
            }
        }
        else if (carSignal.widthLamps && carSignal.lowBeam && carSignal.highBeam) {
            carSignal.openedLightList.add(LIGHT_TYPE.HIGH);
        }
        else {
            carSignal.highBeam = false;
        }
        if (carSignal.widthLamps) carSignal.openedLightList.add(LIGHT_TYPE.WIDTH);
        if (carSignal.turnLeft) carSignal.openedLightList.add(LIGHT_TYPE.LEFT);
        if (carSignal.turnRight) carSignal.openedLightList.add(LIGHT_TYPE.RIGHT);
        if (carSignal.fogLamps) carSignal.openedLightList.add(LIGHT_TYPE.FOG);
        // Keeps the reference rather than a copy, so the next call compares against this object's
        // fields as they are at that time.
        _lastCarSignal = carSignal;

        return carSignal;
    }

    /**
     * Uptime in milliseconds of the last call where each raw turn flag read on; at 0 a held turn
     * light depends only on uptime exceeding the delay.
     */
    private long mLeftOnTime = 0;
    private long mRightOnTime = 0;

    private CarSignal _lastCarSignal = null;

    // 获取状态
    private boolean getStatus(Map<Integer, StatusSignal> statusSignalList, SIGNAL_TYPE signal_type, int[] primitiveStatus){
        // Decodes one channel: bit 15 set marks a digital value whose bit 14 is the on state;
        // otherwise the value is on only when strictly above the channel threshold, e.g. 300
        // against 250 is on.
        boolean status = false;
        if (statusSignalList == null || signal_type == null || primitiveStatus == null) return status;

        StatusSignal _status = statusSignalList.get(signal_type.getIndex());
        // An index past the end of the raw array returns false even for a reversed channel.
        if (_status == null || primitiveStatus.length < _status.index+1) return status;

        int p_status = primitiveStatus[_status.index];
        boolean _IsOpened = false;
        if ((p_status & 0x8000) > 0) {
            if ((p_status & 0x4000) > 0)
                _IsOpened = true;
            else
                _IsOpened = false;
        }
        else {
            if (p_status > _status.threshold)
                _IsOpened = true;
            else
                _IsOpened = false;
        }
        // isReversal inverts the decoded state, so a reversed channel that reads off reports true.
        if (_status.isReversal != _IsOpened)
            status = true;
        return status;
    }

    /**
     * Inclusive at both ends, so a ratio equal to a band edge matches that band.
     */
    private boolean between(double value, double min, double max) {
        if (value >= min && value <= max)
            return true;
        else
            return false;
    }
}
