/*
 * Lists four exam schemes with fixed integer codes, each registered by its constructor in a
 * code-to-constant map.
 */
package com.rennoto.judge.enums;

/**
 * 考核方案
 */
public enum EXAM_OPTION {
    SUBTHREE_LOW(1),
    SUBTHREE_HIGH(2),
    SUBTWO_HIGH(3),
    SUBTWO_LOW(4);
    private int intValue;
    private static java.util.HashMap<Integer, EXAM_OPTION> mappings;
    /**
     * Constants run their constructors before later static initialisers, so the map is created
     * lazily here rather than by a field initialiser.
     */
    private synchronized static java.util.HashMap<Integer, EXAM_OPTION> getMappings() {
        if (mappings == null) {
            mappings = new java.util.HashMap<Integer, EXAM_OPTION>();
        }
        return mappings;
    }

    private EXAM_OPTION(int value) {
        intValue = value;
        EXAM_OPTION.getMappings().put(value, this);
    }

    public int getValue() {
        return intValue;
    }
}
