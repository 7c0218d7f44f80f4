/*
 * Pairs an exam name with its question ids, kept together as one string.
 */
package com.zalvibex.studentapp.entity;

public class ExamQuestionInfo {
    public String ExamName;
    //存储题目的数据格式：“1001,1002,1003,1004”
    public String QuestionIds;
}
