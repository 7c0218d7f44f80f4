/*
 * Lists permission kinds, each with an explicit int code from 0 to 27, assigned in declaration
 * order. forValue maps a code back to its constant through a static HashMap that each constructor
 * fills. The getAll methods return fresh lists grouping the H2, H3, L3 and Robot kinds.
 */
package com.zalvibex.tools.parameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public enum AUTHORITY_TYPE {

    // 按顺序添加
    A1H3(0),
    A1L3(1),
    A1H2(2),
    A2H3(3),
    A2L3(4),
    A2H2(5),
    A3H3(6),
    A3L3(7),
    A3H2(8),

    B1H3(9),
    CL3(10),
    B1L3(11),
    B1H2(12),
    B2H3(13),
    CH2(14),
    CH3(15),
    B2L3(16),
    B2H2(17),
    Robot(18),

    // 网络考试
    Exam2(19),
    Practice2(20),

    Exam3H(21),
    Practice3H(22),

    Exam3L(23),
    Practice3L(24),

    // 单机
    Single(25),

    // 其他
    Lights(26),

    // 有声题库
    Voice(27);

    private int mValue;

    /**
     * Declared without an initializer: constants are built before static initializers run, so an
     * initializer here would replace the map the constructors filled.
     */
    private static HashMap<Integer, AUTHORITY_TYPE> mappings;

    private AUTHORITY_TYPE(int pValue) {
        this.mValue = pValue;
        // Codes must be distinct, since a duplicate would overwrite the earlier constant's entry
        // in the map.
        getMappings().put(pValue, this);
    }

    private static synchronized HashMap<Integer, AUTHORITY_TYPE> getMappings() {
        if (mappings == null) {
            mappings = new HashMap<Integer, AUTHORITY_TYPE>();
        }
        return mappings;
    }

    /**
     * A code with no constant, such as 28, returns null.
     */
    public static AUTHORITY_TYPE forValue(int pValue) {
        return getMappings().get(pValue);
    }

    public int getValue() {
        return mValue;
    }

    /**
     * 获取所有H2权限信息
     */
    public static List<AUTHORITY_TYPE> getAllH2() {
        // A new list is built on every call, so callers may modify it without affecting other
        // callers.
        List<AUTHORITY_TYPE> list = new ArrayList<AUTHORITY_TYPE>();
        list.add(A1H2);
        list.add(A2H2);
        list.add(A3H2);
        list.add(B1H2);
        list.add(CH2);
        list.add(B2H2);
        return list;
    }

    /**
     * 获取所有H3权限信息
     */
    public static List<AUTHORITY_TYPE> getAllH3() {
        List<AUTHORITY_TYPE> list = new ArrayList<AUTHORITY_TYPE>();
        list.add(A1H3);
        list.add(A2H3);
        list.add(A3H3);
        list.add(B1H3);
        list.add(B2H3);
        list.add(CH3);
        return list;
    }

    /**
     * 获取所有L3权限信息
     */
    public static List<AUTHORITY_TYPE> getAllL3() {
        List<AUTHORITY_TYPE> list = new ArrayList<AUTHORITY_TYPE>();
        list.add(A1L3);
        list.add(A2L3);
        list.add(A3L3);
        list.add(CL3);
        list.add(B1L3);
        list.add(B2L3);
        return list;
    }

    /**
     * 获取所有Robot权限信息
     */
    public static List<AUTHORITY_TYPE> getAllRobot() {
        List<AUTHORITY_TYPE> list = new ArrayList<AUTHORITY_TYPE>();
        list.add(Robot);
        return list;
    }

}
