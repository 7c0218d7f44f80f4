/*
 * Gson parses one exam room response into two parts: SiteInfo, which carries the room's code,
 * name, expiry and a list of price options, and Resource, a list of typed entries. Every nested
 * class is static and Serializable, so the whole object graph can go through Java serialization.
 * Each part is reached only by getters, so the data stays as parsed. An absent key leaves the
 * matching field null, or 0 for primitives.
 */
package com.zalvibex.studentapp.entity.game;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An exam room of the game with its prices and its resources.
 */
public class ExamRoomResourceData implements Serializable {
    @SerializedName("SiteInfo")
    private SiteInfobean siteInfo;
    @SerializedName("Resource")
    private List<Resourcebean> resource;

    public SiteInfobean getSiteInfo() {
        return siteInfo;
    }

    public List<Resourcebean> getResource() {
        return resource;
    }

    /**
     * Identity of the room plus its purchase options; ExpireTime is kept as the server's raw
     * string and is not parsed here.
     */
    public static class SiteInfobean implements Serializable {
        @SerializedName("Code")
        private String code;
        @SerializedName("Name")
        private String name;
        @SerializedName("ExpireTime")
        private String expireTime;
        @SerializedName("Prices")
        private List<Pricesbean> prices;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public List<Pricesbean> getPrices() {
            return prices;
        }
    }

    /**
     * Price option for a number of months. This nested type is separate from the top-level
     * game.Pricesbean: it has OriginalPrice where that one has VipDiscount.
     */
    public static class Pricesbean implements Serializable {
        @SerializedName("Month")
        private int month;
        @SerializedName("Price")
        private double price;
        @SerializedName("OriginalPrice")
        private double originalPrice;

        public int getMonth() {
            return month;
        }

        public double getPrice() {
            return price;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }
    }

    /**
     * One resource of the room; ResourceType is a plain int code whose values are read elsewhere,
     * and Content is raw text.
     */
    public static class Resourcebean implements Serializable {
        @SerializedName("ResourceType")
        private int resourceType;
        @SerializedName("Code")
        private String code;
        @SerializedName("Title")
        private String title;
        @SerializedName("Content")
        private String content;

        public int getResourceType() {
            return resourceType;
        }

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
