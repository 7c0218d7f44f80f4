/*
 * Holds one paid terminal session as Gson reads it: ids, model, minutes used, plate number and a
 * list of extra charge lines. Each Extend entry carries a type, an amount and a unit, all as
 * strings. Only getters exist, so values stay as parsed.
 */
package com.zalvibex.studentapp.entity.luck;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A use of a training terminal paid by the user.
 */
public class TerminalConsumptionRecordsListBean implements Serializable {
    @SerializedName("Id")
    private String id;
    @SerializedName("OrderCode")
    private String orderCode;
    @SerializedName("Model")
    private String model;
    /**
     * An int, so an absent Minutes key reads as 0.
     */
    @SerializedName("Minutes")
    private int minutes;
    @SerializedName("PlateNo")
    private String plateNo;
    /**
     * Null when the Extend key is absent, so callers should check it before iterating.
     */
    @SerializedName("Extend")
    private List<Extendbean> extend;

    public String getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getModel() {
        return model;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public List<Extendbean> getExtend() {
        return extend;
    }

    public static class Extendbean implements Serializable {
        @SerializedName("Type")
        private String type;
        /**
         * The amount is text, and the unit comes separately, so it must be parsed before any sum
         * is taken.
         */
        @SerializedName("Amount")
        private String amount;
        @SerializedName("Unit")
        private String unit;

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getUnit() {
            return unit;
        }
    }
}
