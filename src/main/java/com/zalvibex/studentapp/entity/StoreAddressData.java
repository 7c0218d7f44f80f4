/*
 * Serializable store location holding city, position name, street address and coordinates, with
 * the coordinates kept as strings.
 */
package com.zalvibex.studentapp.entity;

import java.io.Serializable;

public class StoreAddressData implements Serializable {
    public String cityName;
    public String positionName;
    public String address;
    public String lat;
    public String lng;

    public StoreAddressData() {
    }

    /**
     * Takes positionName before cityName, unlike the field order, so callers must pass arguments
     * in this order.
     */
    public StoreAddressData(String positionName, String cityName, String address, String lat, String lng) {
        this.positionName = positionName;
        this.cityName = cityName;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }
}
