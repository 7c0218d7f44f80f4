/*
 * Holds one answer-card entry: a sequence number, a question instance, the user's answer record,
 * and the stored link between the user and the question.
 */
package com.zalvibex.studentapp.entity.question;

import com.zalvibex.studentapp.db.entity.UserTopicExchange;
import com.zalvibex.studentapp.entity.http.Question;

public class AnswerCard {
    /**
     * 顺序
     */
    public int ID;
    /**
     * 题目实例
     */
    public Question cacheAnswerQuestion;
    /**
     * 用户答题记录
     */
    public UserAnswer userAnswer;
    /**
     * 用户和题目记录关联
     */
    public UserTopicExchange userTopicExchange;
}
