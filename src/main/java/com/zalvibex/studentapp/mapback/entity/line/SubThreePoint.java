/*
 * Named step on a line with its operation type, a start flag and the logical positions inside it,
 * plus lookups over positions by role tag. The two counting helpers work on the list passed in,
 * not on the points field, while getTagPoint searches the field.
 */
package com.zalvibex.studentapp.mapback.entity.line;

import android.text.TextUtils;

import com.zalvibex.studentapp.mapback.enums.OPERATION_TYPE;
import com.zalvibex.studentapp.mapback.enums.ROLE_TAG_POINT;

import java.io.Serializable;
import java.util.List;

public class SubThreePoint implements Serializable {
    // 对应之前的项目
    public OPERATION_TYPE Project;
    // 起始飞行flag
    public String StartFlag;

    // 在本点的各种逻辑点位置
    public List<PointLocation> points;


    /**
     * Returns how many points carry the tag named by tagName, not an index: two matching entries
     * give 2. A null or unknown name makes valueOf throw, which is caught and turned into -1, as
     * is a null list.
     */
    public int getPointTagTypeMaxIndex(List<PointLocation> points,String tagName){
        try {
            ROLE_TAG_POINT rolePoint=Enum.valueOf(ROLE_TAG_POINT.class,tagName);
            if (points==null||rolePoint==null){return -1;}
            int count=0;
            for (PointLocation point:points) {
                if (point.RoleTag==rolePoint){
                    count++;
                }
            }
            return count;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Same count for an enum value: a null list or tag gives -1, and an empty list gives 0.
     */
    public int getPointTagTypeMaxIndex(List<PointLocation> points,ROLE_TAG_POINT rolePoint){
        if (points==null||rolePoint==null){return -1;}
        int count=0;
        for (PointLocation point:points) {
            if (point.RoleTag==rolePoint){
                count++;
            }
        }
        return count;
    }


    // 名称
    public String Name;

    // 通过作用标记和index找点
    public PointLocation getTagPoint(String RoleTag, int index) {
        // Null or empty tags and negative indexes return null before the enum lookup is reached.
        if (TextUtils.isEmpty(RoleTag) || index < 0) {
            return null;
        }
        if (points == null || points.size() == 0) {
            return null;
        }
        // RoleTag must name a ROLE_TAG_POINT constant; otherwise valueOf throws
        // IllegalArgumentException to the caller, since nothing here catches it.
        ROLE_TAG_POINT tag = Enum.valueOf(ROLE_TAG_POINT.class, RoleTag);
        if (tag == null) {
            return null;
        }
        for (PointLocation point : points) {
            // A null entry ends the search with null, so entries after it are never examined.
            if (point == null) {
                return null;
            }
            // The first point matching both index and tag wins.
            if (point.index == index && tag == point.RoleTag) {
                return point;
            }
        }
        return null;
    }
}
