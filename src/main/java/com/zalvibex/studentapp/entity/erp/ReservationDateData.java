/*
 * Holds one date with its Enable value from JSON; isChoose has no key mapping and defaults to
 * false.
 */
package com.zalvibex.studentapp.entity.erp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservationDateData implements Serializable {

    @SerializedName("Date")
    public String date;
    @SerializedName("Enable")
    public int enable;
    public boolean isChoose;

}
