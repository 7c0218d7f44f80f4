/*
 * Mutable Gson mapping of a recharge order: the caller sets the order fields and a nested
 * Pricebean, and Gson writes them under the annotation keys. Numeric and boolean fields are
 * primitives, so they always appear in the output, as 0 or false when unset. The String fields and
 * price are left out while null, under Gson's default settings. Both the class and the nested
 * Pricebean are Serializable, so the whole order can be Java-serialized.
 */
package com.zalvibex.studentapp.rabbitmq.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 扫码充值: the order the app sends to the terminal server.
 */
public class RequestMqRechargeOrderData implements Serializable {
    /**
     * type and scantype are plain ints whose meaning is set by whoever fills them; nothing here
     * checks their range.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("scantype")
    private int scantype;
    @SerializedName("userid")
    private String userid;
    @SerializedName("coachid")
    private String coachid;
    /**
     * Key is camel case "coachName", unlike the all-lowercase keys around it.
     */
    @SerializedName("coachName")
    private String coachName;
    @SerializedName("imei")
    private String imei;
    @SerializedName("serial")
    private String serial;
    @SerializedName("plateno")
    private String plateno;
    @SerializedName("channel")
    private String channel;
    /**
     * expires is kept as a String, so its format is whatever the caller writes.
     */
    @SerializedName("expires")
    private String expires;
    /**
     * The getter is getIsagent rather than isIsagent; Gson reads fields directly, so the getter's
     * name does not affect the JSON.
     */
    @SerializedName("isagent")
    private boolean isagent;
    /**
     * amount is a float, holding about seven significant digits, so longer values are rounded when
     * set.
     */
    @SerializedName("amount")
    private float amount;
    @SerializedName("ts")
    private long ts;
    /**
     * Nested object written under "price"; it has its own float field also keyed "price", so the
     * JSON holds price.price.
     */
    @SerializedName("price")
    private Pricebean price;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScantype() {
        return scantype;
    }

    public void setScantype(int scantype) {
        this.scantype = scantype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCoachid() {
        return coachid;
    }

    public void setCoachid(String coachid) {
        this.coachid = coachid;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getPlateno() {
        return plateno;
    }

    public void setPlateno(String plateno) {
        this.plateno = plateno;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public boolean getIsagent() {
        return isagent;
    }

    public void setIsagent(boolean isagent) {
        this.isagent = isagent;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public Pricebean getPrice() {
        return price;
    }

    public void setPrice(Pricebean price) {
        this.price = price;
    }

    /**
     * Product line of the order: a product id, a count, a float price and a unit string, each set
     * by the caller.
     */
    public static class Pricebean implements Serializable {
        @SerializedName("productid")
        private int productid;
        @SerializedName("number")
        private int number;
        @SerializedName("price")
        private float price;
        @SerializedName("unit")
        private String unit;

        public int getProductid() {
            return productid;
        }

        public void setProductid(int productid) {
            this.productid = productid;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
