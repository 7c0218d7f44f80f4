/*
 * One page of circle posts with the server's TotalNum, which stays 0 if that key is absent.
 */
package com.zalvibex.studentapp.entity.circle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CircleTrendsListData {

    @SerializedName("TotalNum")
    public int totalNum = 0;

    @SerializedName("PageList")
    public List<CircleTrendsDetailsData> dataList;
}
