/*
 * Holds the phone recharge home data: the number and its carrier code, and a price list of
 * denominations. It also holds a Describebean with explanation text and question entries, and the
 * text shown when recharge isn't possible. Every nested type is Serializable, so the whole object
 * can be serialised together.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PhoneRechargeHomeData implements Serializable {
    @SerializedName("PhoneIsp")
    public String phoneIsp;//手机号码运营商：CU联通CT电信CM移动
    @SerializedName("PhoneNum")
    public String phoneNum;//手机号码

    @SerializedName("PriceList")
    public List<PriceListbean> priceList;//充值面额级价格列表

    public static class PriceListbean implements Serializable {

        /**
         * Both prices are strings, so the 0 case noted below has to be detected by parsing or by
         * comparing text.
         */
        @SerializedName("DenominationPrice")
        public String denominationPrice;//充值面额
        @SerializedName("DiscountPrice")
        public String discountPrice;//折后金额(0代表该面额暂时无法充值)
        @SerializedName("ID")
        public String id;//面额编号
    }

    @SerializedName("Describe")
    public Describebean describe;//描述

    public static class Describebean implements Serializable {

        @SerializedName("explain")
        public String explain;
        @SerializedName("details")
        public String details;

        @SerializedName("question")
        public List<Questionbean> question;

        public static class Questionbean implements Serializable {


            @SerializedName("title")
            public String title;
            @SerializedName("desc")
            public String desc;

            public boolean isEasy;
        }
    }

    @SerializedName("NotChargeTxt")
    public String notChargeTxt;//不能充值说明
}
