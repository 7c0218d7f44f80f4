/*
 * Pairs comma-separated question ids with a boxed total count that can be null.
 */
package com.zalvibex.studentapp.entity;

public class QuestionTotalInfo {
    /**
     * 题目编号 格式：“1001,1002,1003,1004”
     */
    public String QuestionIds;
    /**
     * 题目数量
     */
    public Integer TotalNum;
}
