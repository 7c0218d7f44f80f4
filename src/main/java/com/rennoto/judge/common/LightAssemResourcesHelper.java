/*
 * Picks one HTTP light combination value from the list that DataReader supplies, either by index
 * or, for -1, at random without repeats until every combination has been used once. Used indices
 * live in the shared JudgeDataCache.havaSimulatedLight collection, so the rotation carries over
 * from one call to the next.
 */
package com.rennoto.judge.common;

import android.util.Log;

import com.rennoto.judge.entity.resources.HttpLight;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LightAssemResourcesHelper {

    private static final String TAG = "LightAssemResources";

    /**
     * 获取里面设置的环境灯
     */
    public static HttpLight.lightItem getHttpLightItem(String name) {
        return DataReader.getInstall().getHttpLightItem(name);
    }

    /**
     * 获取http灯光组合值
     *
     * @param assemIndex 获取第几个组合，-1随机一个
     */
    public static String getHttpLightAssem(int assemIndex) {
        List<HttpLight.lightAssem> aList = DataReader.getInstall().getHttpLightAssem();
        // An empty list gives null before any index is touched; every later fallback assumes
        // element 0 exists.
        if (aList.size() <= 0) return null;
        if (assemIndex == -1) {
            try {
                // With a single combination the cache is neither read nor updated.
                if (aList.size() == 1) {
                    String t = "只有一组直接返回第一组";
                    Log.i(TAG, t);
                    return aList.get(0).Value;
                } else if (aList.size() > 1 && JudgeDataCache.havaSimulatedLight.size() >= aList.size()) {
                    JudgeDataCache.havaSimulatedLight.clear();
                    String t = "GetAssem: 全部练习玩清空缓存";
                    Log.i(TAG, t);
                }
                int randIndex;
                if (JudgeDataCache.havaSimulatedLight.size() == 0) {
                    randIndex = new Random(System.currentTimeMillis()).nextInt(aList.size());
                    String t = "GetAssem首次模拟灯光,随机取组合" + randIndex;
                    Log.i(TAG, t);
                } else {
                    // Candidates are the indices not used yet; with 3 combinations and cache
                    // {0,2}, only index 1 remains and is chosen.
                    List<Integer> indexLight = new ArrayList<>();
                    for (int i = 0; i < aList.size(); i++) {
                        if (!JudgeDataCache.havaSimulatedLight.contains(i))
                            indexLight.add(i);
                    }
                    String t = "可取随机变量长度" + indexLight.size();
                    Log.i(TAG, t);
                    if (indexLight.size() <= 0) {
                        t = "GetAssem没有获取到直接返回第一组";
                        Log.i(TAG, t);
                        return aList.get(0).Value;
                    }
                    int randIndexLight = new Random(System.currentTimeMillis()).nextInt(indexLight.size());
                    randIndex = indexLight.get(randIndexLight);
                    t = "GetAssem最终灯光新集合索引" + randIndexLight + "实际灯光组合---->" + randIndex;
                    Log.i(TAG, t);
                }
                String t = "GetAssem最终灯光组合---->" + randIndex;
                Log.i(TAG, t);
                // Recording the pick keeps it out of later draws until the cache is cleared.
                if (!JudgeDataCache.havaSimulatedLight.contains(randIndex)) {
                    JudgeDataCache.havaSimulatedLight.add(randIndex);
                }
                return aList.get(randIndex).Value;
            } catch (Exception ex) {
                ex.printStackTrace();
                return aList.get(0).Value;
            }
        }

        // An explicit index out of range, or any other failure, falls back to the first
        // combination.
        try {
            return aList.get(assemIndex).Value;
        } catch (Exception ex) {
            return aList.get(0).Value;
        }
    }
}
