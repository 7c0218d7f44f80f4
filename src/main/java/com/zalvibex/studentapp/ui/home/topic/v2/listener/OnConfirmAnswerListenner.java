/*
 * A single-method callback whose implementations receive a UserAnswerCard once its answer has been
 * judged.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.listener;

import com.zalvibex.studentapp.entity.question.UserAnswerCard;

/**
 * 答题卡确认答案回调：题目页判定答案后把答题卡交给答题页记录。
 */
public interface OnConfirmAnswerListenner {
    void onConfirmAnswer(UserAnswerCard answerCard);
}
