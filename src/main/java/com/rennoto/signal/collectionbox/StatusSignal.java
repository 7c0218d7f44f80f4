/*
 * Holds one expected status signal for the collection box, and turns a JSON array into a list of
 * these entries with Gson.
 */
package com.rennoto.signal.collectionbox;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 期望的 采集盒 状态信号信息
 */
public class StatusSignal {
    /**
     * 信号序号
     */
    public int index;
    /**
     * 采集器的索引
     */
    public int signalTypeIndex;
    /**
     * 信号阀值，默认 42
     */
    public int threshold = 42;
    /**
     * 反转输出
     */
    public boolean isReversal;

    public StatusSignal() {
    }


    /**
     * Sets all four fields directly, so the threshold of 42 applies only when the no-argument
     * constructor is used.
     */
    public StatusSignal(int index, int threshold, boolean isReversal, int signalTypeIndex) {
        this.index = index;
        this.threshold = threshold;
        this.isReversal = isReversal;
        this.signalTypeIndex = signalTypeIndex;
    }


    /**
     * 把JSON内容转为 StatusSignal 列表
     *
     * @return StatusSignal 列表，解析失败时为 null
     */
    public static List<StatusSignal> analyzeFromJson(String json) {
        try {
            Gson gson = new Gson();
            // The TypeToken keeps the ArrayList element type for Gson. Gson builds each element
            // through the no-argument constructor, so an entry that has no threshold in the JSON
            // keeps 42.
            List<StatusSignal> collectionParameters = gson.fromJson(json, new TypeToken<ArrayList<StatusSignal>>() {
            }.getType());
            return collectionParameters;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any parse failure is printed and turned into null rather than thrown, so callers
            // must check for null. An empty list means a valid but empty array.
            return null;
        }
    }
}
