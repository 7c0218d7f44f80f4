/*
 * Holds one decoded RTCM frame: type number, station ID, satellite count, description, optional
 * location and the raw frame bytes. RtcmAnalysis creates it; -1 marks a station ID or satellite
 * count that was not decoded, and the location stays 0 unless setLocation is called.
 */
package com.rennoto.rtcm;

public class RtcmMessage {
    private int number;//消息编号
    private int stationId;//基站ID
    private String description;//描述
    /**
     * Satellite count from an MSM header; -1 for other types.
     */
    private int numberSatellites;

    //保存原始RTCM数据
    private byte[] data;

    /**
     * 纬度
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitude;
    /**
     * 海拔
     */
    private double high;

    public RtcmMessage(int number, int stationId, int numberSatellites, String description) {
        this.number = number;
        this.numberSatellites = numberSatellites;
        this.stationId = stationId;
        this.description = description;
    }

    public void setLocation(double latitude, double longitude, double high) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.high = high;
    }

    public int getNumber() {
        return number;
    }

    public int getNumberSatellites() {
        return numberSatellites;
    }

    public int getStationId() {
        return stationId;
    }

    public String getDescription() {
        return description;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getHigh() {
        return high;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A null description prints only the type and "-/-"; otherwise type, station ID and
        // description are joined, e.g. "1033, 12, -/-".
        if (description == null) {
            return number + ", -/-";
        }
        return number + ", " + stationId + ", " + description;
    }
}
