package com.rennoto.judge.enums;

/**
 * 行为常规的类型定义
 */
public enum SCRIPT_TYPE {
    /**
     * 高级教学
     */
    HIGH_TEACH,
    /**
     * 高级考试
     */
    HIGH_JUDGE,
    /**
     * 基础教学
     */
    LOW_TEACH,
    /**
     * 基础考试
     */
    LOW_JUDGE
}
