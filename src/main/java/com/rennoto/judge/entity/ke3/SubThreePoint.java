/*
 * Holds the located points of one route item and looks them up by role tag. The counting overloads
 * return how many points carry a role, and getTagPoint finds the point with a given role and
 * index. String roles become ROLE_TAG_POINT values through Enum.valueOf, which throws for unknown
 * names.
 */
package com.rennoto.judge.entity.ke3;

import android.text.TextUtils;

import com.zalvibex.tools.parameter.Config;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.enums.ROLE_TAG_POINT;

import java.io.Serializable;
import java.util.List;

public class SubThreePoint implements Serializable {

    public String Name;          //名称
    public OPERATION_TYPE Project;       //项目，可组合，不参与流程运算
    public String StartFlag;
    public List<Config> configs;       //外扩信息，通常用作标注点
    public List<PointLocation> points;         //其中包含同类项目个节点配置


    /**
     * 获取当前点，对应的角色 最大序号
     *
     * @param points      对应 点 所有的配置信息
     * @param thisTagType 角色类型
     * @return 序号
     */
    public int getPointTagTypeMaxIndex(List<PointLocation> points, String thisTagType) {
        // A null or unknown name makes valueOf throw, and the catch below turns that into a -1
        // return instead of a failure.
        try {
            ROLE_TAG_POINT tag = Enum.valueOf(ROLE_TAG_POINT.class, thisTagType);
            if (points == null || tag == null) {
                return -1;
            }
            // Counts matching points rather than reading their index fields: three points with
            // this role give 3 and none give 0. A null element throws here, and the catch also
            // returns -1 for it.
            int max = 0;
            for (PointLocation pinPoint : points) {
                if (pinPoint.RoleTag == tag) {
                    max++;
                }
            }
            return max;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * 获取当前点，对应的角色 最大序号
     *
     * @param points      对应 点 所有的配置信息
     * @param thisTagType 角色类型
     * @return 序号
     */
    public int getPointTagTypeMaxIndex(List<PointLocation> points, ROLE_TAG_POINT thisTagType) {
        // Counts the same way as the string overload, but nothing catches a null element here, so
        // it throws to the caller instead of returning -1.
        if (points == null || thisTagType == null) {
            return -1;
        }
        int max = 0;
        for (PointLocation pinPoint : points) {
            if (pinPoint.RoleTag == thisTagType) {
                max++;
            }
        }
        return max;
    }



    /**
     * An empty roleTag or a negative index returns null before any enum lookup.
     */
    public PointLocation getTagPoint(String roleTag,int index){
        if (TextUtils.isEmpty(roleTag)||index<0){
            return null;
        }
        if (points==null || points.size()==0){
            return null;
        }
        // Unlike the counting method, this lookup lets the exception from valueOf for an unknown
        // name propagate to the caller.
        ROLE_TAG_POINT tag = Enum.valueOf(ROLE_TAG_POINT.class, roleTag);
        if (tag == null) {
            return null;
        }
        for (PointLocation point :points){
            // A null entry ends the search with null, even if a matching point comes after it.
            if(point==null){
                return null;
            }
            // Returns the first point whose index and role both match, so later duplicates are
            // never reached.
            if (point.index == index && tag == point.RoleTag){
                return point;
            }
        }
        return null;
    }
}
