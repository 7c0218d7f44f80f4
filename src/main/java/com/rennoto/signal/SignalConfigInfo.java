/*
 * Defines the key strings under which signal settings are stored in a map of Config objects, plus
 * the integer codes accepted for the GPS source and speed source settings. getTestConfig builds a
 * sample map that uses those same keys. It fills each Config with an empty first argument, the key
 * itself and a value that is an int, a double or a String. getStatusJson serializes two
 * StatusSignal entries with Gson into the JSON text stored under KEY_STATUS_SIGNAL_JSON. Keys that
 * getTestConfig leaves out have no entry in the returned map, so a lookup of them yields null.
 */
package com.rennoto.signal;

import com.google.gson.Gson;
import com.zalvibex.tools.parameter.Config;
import com.rennoto.signal.collectionbox.StatusSignal;
import com.rennoto.signal.enums.SIGNAL_TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配置信息
 */
public class SignalConfigInfo {
    /**
     * GPS来源
     * 0：自动选择
     * 1:采集盒透传
     * 2:系统
     */
    public static final String KEY_GPS_SOURCE = "GpsSource";
    /**
     * Codes for the value stored under KEY_GPS_SOURCE, matching the 0, 1 and 2 listed in the
     * comment above; getTestConfig uses 0.
     */
    public static final int GPS_SOURCE_AUTO = 0;
    public static final int GPS_SOURCE_COLLECTION_BOX = 1;
    public static final int GPS_SOURCE_SYSTEM = 2;


    /**
     * 轮速信号来源
     */
    public static final String KEY_SPEED_SIGNAL_SOURCE = "SpeedSignalSource";
    /**
     * Codes for the value stored under KEY_SPEED_SIGNAL_SOURCE run from 1 to 9 with no 0 code,
     * unlike the GPS codes, which start at an automatic 0.
     */
    public static final int SPEED_SOURCE_BLUETOOTH_OBD = 1;
    public static final int SPEED_SOURCE_COLLECTION_BOX_OBD = 2;
    public static final int SPEED_SOURCE_COLLECTION_BOX_PWM = 3;
    public static final int SPEED_SOURCE_LYT_PWM = 4;
    public static final int SPEED_SOURCE_SERIAL_PORT_OBD = 5;
    public static final int SPEED_SOURCE_LYT_CAN_OBD = 6;
    public static final int SPEED_SOURCE_BLUETOOTH_CBOX = 7;
    public static final int SPEED_SOURCE_WLAN_CBOX = 8;
    public static final int SPEED_SOURCE_MOBILE_GPS = 9;
    /**
     * 是否开启低精度信号
     */
    public static final String KEY_ENABLE_LOW_PRECISION_SIGNAL = "EnableLowPrecisionSignal";
    /**
     * 是否开启高精度信号
     */
    public static final String KEY_ENABLE_HIGH_PRECISION_SIGNAL = "EnableHighPrecisionSignal";

    /**
     * 是否启用超声波信号
     */
    public static final String KEY_ENABLE_ULTRASONIC_SIGNAL = "EnableUltrasonicSignal";

    /**
     * 起始标识符 用于采集盒
     */
    public static final String KEY_START_IDENTIFIER = "StartIdentifier";

    //高精度定位 串口地址 或 采集盒 透传
    public static final String KEY_HIGH_PRECISION_DEV_PATH = "HighPrecisionDevPath";
    /**
     * ELM327协议
     */
    public static final String KEY_ELM327_PROTOCOL = "Elm327Protocol";
    /**
     * 采集盒 串口地址
     */
    public static final String KEY_COLLECTION_BOX_DEV_PATH = "CollectionBoxDevPath";
    /**
     * 串口 elm327  地址
     */
    public static final String KEY_SERIALPORT_ELM327_DEV_PATH = "SerialPortElm327DevPath";
    /**
     * 超声波 雷达
     */
    public static final String KEY_ULTRASONIC_DEV_PATH = "UltrasonicDevPath";
    /**
     * 车速因子
     */
    public static final String KEY_SPEED_FACTOR = "SpeedFactor";
    /**
     * 发动机转速因子
     */
    public static final String KEY_ENGINE_SPEED_FACTOR = "EngineSpeedFactor";
    /**
     * 靠边停车检测
     */
    public static final String KEY_ENABLE_PULL_OVER_DETECTION = "EnablePullOverDetection";
    /**
     * 视觉检测靠边停车
     */
    public static final String KEY_ENABLE_PULL_OVER_VISUAL_DETECTION = "EnablePullOverVisualDetection";
    /**
     * The string value, not the constant name, is what a lookup uses, so it has to match stored
     * configuration exactly, including its spelling.
     */
    public static final String KEY_ENABLE_PULL_OVER_HIGHT_DETECTION = "EnablePullOverHightDetection";
    /**
     * ADAS检测靠边停车
     */
    public static final String KEY_ENABLE_PULL_OVER_ADAS_DETECTION = "EnablePullOverAdasDetection";

    /**
     * 是否启用高精度信号替代陀螺仪计算
     */
    public static final String KEY_ENABLE_HIGH_PRECISION_ANGLE_REPLACE_GYRO = "EnableHighPrecisionAngleReplaceGyro";
    /**
     * 档位因子
     */
    public static final String KEY_GEAR_RATIO_FACTOR = "GearRatioFactor";
    /**
     * 档位信号来源
     */
    public static final String KEY_GEAR_SENSOR_TYPE = "GearSensorType";
    /**
     * 档位稳定次数
     */
    public static final String KEY_GEAR_STABLE_TIMES = "GearStableTimes";
    /**
     * Paired maximum and minimum ratio keys for gears 1 to 5; the low-gear block below repeats the
     * same pairs, and neither block gets a value in getTestConfig.
     */
    public static final String KEY_GEAR_1_MAX_RATIO = "Gear1MaxRatio";
    public static final String KEY_GEAR_1_MIN_RATIO = "Gear1MinRatio";
    public static final String KEY_GEAR_2_MAX_RATIO = "Gear2MaxRatio";
    public static final String KEY_GEAR_2_MIN_RATIO = "Gear2MinRatio";
    public static final String KEY_GEAR_3_MAX_RATIO = "Gear3MaxRatio";
    public static final String KEY_GEAR_3_MIN_RATIO = "Gear3MinRatio";
    public static final String KEY_GEAR_4_MAX_RATIO = "Gear4MaxRatio";
    public static final String KEY_GEAR_4_MIN_RATIO = "Gear4MinRatio";
    public static final String KEY_GEAR_5_MAX_RATIO = "Gear5MaxRatio";
    public static final String KEY_GEAR_5_MIN_RATIO = "Gear5MinRatio";
    public static final String KEY_LOW_GEAR_1_MAX_RATIO = "LowGear1MaxRatio";
    public static final String KEY_LOW_GEAR_1_MIN_RATIO = "LowGear1MinRatio";
    public static final String KEY_LOW_GEAR_2_MAX_RATIO = "LowGear2MaxRatio";
    public static final String KEY_LOW_GEAR_2_MIN_RATIO = "LowGear2MinRatio";
    public static final String KEY_LOW_GEAR_3_MAX_RATIO = "LowGear3MaxRatio";
    public static final String KEY_LOW_GEAR_3_MIN_RATIO = "LowGear3MinRatio";
    public static final String KEY_LOW_GEAR_4_MAX_RATIO = "LowGear4MaxRatio";
    public static final String KEY_LOW_GEAR_4_MIN_RATIO = "LowGear4MinRatio";
    public static final String KEY_LOW_GEAR_5_MAX_RATIO = "LowGear5MaxRatio";
    public static final String KEY_LOW_GEAR_5_MIN_RATIO = "LowGear5MinRatio";

    /**
     * 差速器因子
     */
    public static final String KEY_CAR_GEAR_RATIO = "CarGearRatio";
    /**
     * 机械结构
     */
    public static final String KEY_ENABLE_CAR_GEAR_RATIO_ID = "EnableCarGearRatioId";
    /**
     * 转向灯延迟消失时间
     */
    public static final String KEY_TURN_LIGHT_DELAY_TIME = "TurnLightDelayTime";
    //速度判断停车的阈值
    public static final String KEY_STOP_SPEED_THRESHOLD = "StopSpeedThreshold";
    //距离判断停车的阈值
    public static final String KEY_STOP_DISTANCE_THRESHOLD = "StopDistanceThreshold";

    //是否链接灯
    public static final String KEY_IS_LINKED_LIGHT = "IsLinkedLight";
    //是否纠正rtk位置
    public static final String KEY_IS_CORRECT_RTK_LOCATION = "IsCorrectRtkPosition";
    //打开远光灯、近光灯连动宽度
    public static final String KEY_HIGH_LINKAGE_WIDTH_LOW_BEAM = "highLinkageWidthLowBeam";

    /**
     * 状态信号配置json
     */
    public static final String KEY_STATUS_SIGNAL_JSON = "StatusSignalJson";


    /**
     * OBD蓝牙地址
     */
    public static final String KEY_OBD_BLUETOOTH_ADDRESS = "ObdBluetoothAddress";
    /**
     * 采集盒 bluetooth address
     */
    public static final String KEY_CBOX_BLUETOOTH_ADDRESS = "CboxBluetoothAddress";
    /**
     * 采集盒 BLE蓝牙地址
     */
    public static final String KEY_CBOX_BLUETOOTH_BLE_ADDRESS = "CboxBluetoothBleAddress";


    /**
     * Returns a new HashMap on every call with 16 entries, each keyed by the same string passed to
     * its Config, so the map key and the Config key cannot drift apart here.
     */
    public static Map<String, Config> getTestConfig(){
        Map<String, Config> data = new HashMap<>();

        // Speed comes from SPEED_SOURCE_COLLECTION_BOX_OBD, which is 2.
        data.put(KEY_SPEED_SIGNAL_SOURCE, new Config("",KEY_SPEED_SIGNAL_SOURCE,SPEED_SOURCE_COLLECTION_BOX_OBD));
        // The enable flags are stored as ints rather than booleans: low precision 1 and high
        // precision 0 in this sample.
        data.put(KEY_ENABLE_LOW_PRECISION_SIGNAL, new Config("",KEY_ENABLE_LOW_PRECISION_SIGNAL,1));
        data.put(KEY_ENABLE_HIGH_PRECISION_SIGNAL, new Config("",KEY_ENABLE_HIGH_PRECISION_SIGNAL,0));
        // GPS_SOURCE_AUTO, which is 0.
        data.put(KEY_GPS_SOURCE, new Config("",KEY_GPS_SOURCE,GPS_SOURCE_AUTO));
        data.put(KEY_ELM327_PROTOCOL, new Config("",KEY_ELM327_PROTOCOL,0));
        // Both factors are stored as the double 1.0, so this sample leaves the values they are
        // applied to unchanged.
        data.put(KEY_SPEED_FACTOR, new Config("",KEY_SPEED_FACTOR,1.0));
        data.put(KEY_ENGINE_SPEED_FACTOR, new Config("",KEY_ENGINE_SPEED_FACTOR,1.0));
        // Each device path is a separate serial device: ttyS4 for the collection box, ttyS3 for
        // the serial ELM327 and ttyS1 for high precision positioning.
        data.put(KEY_COLLECTION_BOX_DEV_PATH, new Config("",KEY_COLLECTION_BOX_DEV_PATH,"/dev/ttyS4"));
        data.put(KEY_SERIALPORT_ELM327_DEV_PATH, new Config("",KEY_SERIALPORT_ELM327_DEV_PATH,"/dev/ttyS3"));
        data.put(KEY_HIGH_PRECISION_DEV_PATH, new Config("",KEY_HIGH_PRECISION_DEV_PATH,"/dev/ttyS1"));
        // The value keeps its trailing comma as part of the identifier.
        data.put(KEY_START_IDENTIFIER, new Config("",KEY_START_IDENTIFIER,"TRA,"));
        // getStatusJson runs on each getTestConfig call, so this entry holds freshly serialized
        // JSON text rather than a list object.
        data.put(KEY_STATUS_SIGNAL_JSON, new Config("",KEY_STATUS_SIGNAL_JSON,getStatusJson()));
        // The gear ratio factor is the double 0.1, and the stable-times count below is the int 3.
        data.put(KEY_GEAR_RATIO_FACTOR, new Config("",KEY_GEAR_RATIO_FACTOR,0.1));
        data.put(KEY_GEAR_STABLE_TIMES, new Config("",KEY_GEAR_STABLE_TIMES,3));
        // Both flags are stored as the int 1.
        data.put(KEY_IS_LINKED_LIGHT, new Config("",KEY_IS_LINKED_LIGHT,1));
        data.put(KEY_IS_CORRECT_RTK_LOCATION, new Config("",KEY_IS_CORRECT_RTK_LOCATION,1));

        return data;
    }

    /**
     * Package-private helper. The JSON it returns is a two-element array whose field names come
     * from StatusSignal's fields.
     */
    static String getStatusJson(){
        List<StatusSignal> statusSignals = new ArrayList<>();
        // The last argument is SIGNAL_TYPE's index rather than the enum itself, so the JSON
        // carries that number. The door entry passes false where the fog lamp entry passes true.
        statusSignals.add(new StatusSignal(15,100,false, SIGNAL_TYPE.DOOR_OPENED.getIndex()));
        statusSignals.add(new StatusSignal(4,100,true, SIGNAL_TYPE.FOG_LAMPS.getIndex()));
        // A new Gson is built per call. Order in the array follows the add calls: door first, fog
        // lamps second.
        return new Gson().toJson(statusSignals);
    }

}
