/*
 * Holds the calibration for gear detection: reference yaw and pitch differences for gear slots 0
 * to 5, the match tolerance in degrees, and the serial device paths for the base and gear sensors.
 * clone copies every field into a new instance.
 */
package com.rennoto.signal.gyro;

public class SerialGyroGearConfig {
    /**
     * P挡位陀螺仪偏航
     */
    public double gear0X = 0;
    /**
     * P挡位陀螺仪俯仰
     */
    public double gear0Y = 0;

    /**
     * R挡位陀螺仪偏航
     */
    public double gear1X = 0;
    /**
     * R挡位陀螺仪俯仰
     */
    public double gear1Y = 0;

    /**
     * N挡位陀螺仪偏航
     */
    public double gear2X = 0;
    /**
     * N挡位陀螺仪俯仰
     */
    public double gear2Y = 0;

    /**
     * D+挡位陀螺仪偏航
     */
    public double gear3X = 0;
    /**
     * D+挡位陀螺仪俯仰
     */
    public double gear3Y = 0;

    /**
     * D挡位陀螺仪偏航
     */
    public double gear4X = 0;
    /**
     * D挡位陀螺仪俯仰
     */
    public double gear4Y = 0;

    /**
     * D-挡位陀螺仪偏航
     */
    public double gear5X = 0;
    /**
     * D-挡位陀螺仪俯仰
     */
    public double gear5Y = 0;

    /**
     * Marked transient, so serializers that honour the modifier skip these two fields, although
     * clone still copies them.
     */
    public transient double gearRX = -1000;
    public transient double gearRY = -1000;

    /**
     * 陀螺仪挡位匹配精度
     */
    public double matchSet = 3;

    /**
     * 基站陀螺仪串口
     */
    public String baseDevicePath = "/dev/ttyS0";

    /**
     * 挡位陀螺仪串口设置
     */
    public String gearDevicePath = "/dev/ttyS7";

    /**
     * Builds a new instance and copies each field across; the two path strings are shared rather
     * than duplicated.
     */
    @Override
    public SerialGyroGearConfig clone() {
        SerialGyroGearConfig config = new SerialGyroGearConfig();
        config.gear0X = gear0X;
        config.gear0Y = gear0Y;
        config.gear1X = gear1X;
        config.gear1Y = gear1Y;
        config.gear2X = gear2X;
        config.gear2Y = gear2Y;
        config.gear3X = gear3X;
        config.gear3Y = gear3Y;
        config.gear4X = gear4X;
        config.gear4Y = gear4Y;
        config.gear5X = gear5X;
        config.gear5Y = gear5Y;
        config.gearRX = gearRX;
        config.gearRY = gearRY;
        config.matchSet = matchSet;
        config.baseDevicePath = baseDevicePath;
        config.gearDevicePath = gearDevicePath;
        return config;
    }
}
