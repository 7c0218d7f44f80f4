/*
 * Compares two lists element by element with equals, treating a null first list as equal to a null
 * or empty second one.
 */
package com.zalvibex.studentapp.utils;

import java.util.List;

public class CollectionUtils {

    /**
     * 比较两个List是否相等，true相等，false不相等
     */
    public static boolean equals(List list, List list1) {
        if (list == null) {
            return list1 == null || list1.isEmpty();
        }
        if (list == list1) {
            return true;
        }
        if (list.size() != list1.size()) {
            return false;
        }
        int size = list.size();
        // size counts down to zero while i counts up, visiting each index once.
        for (int i = 0; size-- != 0; i++) {
            Object o1 = list.get(i);
            Object o2 = list1.get(i);
            if (!o1.equals(o2)) {
                return false;
            }
        }
        return true;
    }

}
