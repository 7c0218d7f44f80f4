/*
 * One page of coupons, pairing the server's TotalNum with the PageList items.
 */
package com.zalvibex.studentapp.entity.circle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreCouponData {

    @SerializedName("TotalNum")
    public int totalNum;
    @SerializedName("PageList")
    public List<CouponDetailsData> dataList;
}
