/*
 * Base for a fragment that shows one question card. On creation it reads the card from its
 * arguments and keeps the card's confirm-answer listener. It answers mode queries by asking the
 * hosting BaseQuestionSheetActivity, and plays audio through PlayerManager.
 */
package com.zalvibex.studentapp.ui.home.topic.v2;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.entity.question.UserAnswer;
import com.zalvibex.studentapp.entity.question.UserAnswerCard;
import com.zalvibex.studentapp.ui.home.topic.v2.listener.OnConfirmAnswerListenner;
import com.zalvibex.tools.log.MyLog;
import com.rennoto.player.PlayerManager;

public abstract class BaseQuestionSheetFragment extends BaseFragment {
    public static final String TAG = "QuestionSheetFragment";
    public static final String USER_ANSWER_CARD = "UserAnswerCard";
    private OnConfirmAnswerListenner onConfirmAnswerListenner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs inside onCreate, so the card and listener are set before any later
        // lifecycle step or getter reads them.
        initData();
    }

    public OnConfirmAnswerListenner getOnConfirmAnswerListenner() {
        return onConfirmAnswerListenner;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        // The arguments must carry a UserAnswerCard under USER_ANSWER_CARD; otherwise initData
        // cannot read the listener from it.
        answerCard = getArguments().getParcelable(USER_ANSWER_CARD);
        onConfirmAnswerListenner = answerCard.getOnConfirmAnswerListenner();
    }

    private UserAnswerCard answerCard;

    public boolean isReciteTopicMode() {
        // The cast requires the host to be a BaseQuestionSheetActivity. While the fragment is
        // detached, getActivity returns null and the method reports false.
        BaseQuestionSheetActivity activity = (BaseQuestionSheetActivity) getActivity();
        if (activity == null) return false;
        return activity.isReciteTopicMode();
    }


    public boolean isLookExam() {
        BaseQuestionSheetActivity activity = (BaseQuestionSheetActivity) getActivity();
        if (activity == null) return false;
        return activity.isLookExam();
    }

    public boolean isAnswered() {
        UserAnswer answer = answerCard.getAnswer();
        // A card with no answer object counts as unanswered.
        return answer != null && answer.isAnswered();
    }

    public UserAnswerCard getAnswerCard() {
        return answerCard;
    }

    public boolean isVIP() {
        return isOpenVip();
    }

    /**
     * 播放语音
     *
     * @param mediaUrl 语音地址
     */
    public void playAudioMedia(String mediaUrl) {
        if (TextUtils.isEmpty(mediaUrl)) return;
        // Any clip already playing is stopped first, so only one plays at a time. The callback
        // only logs the result code and content.
        PlayerManager.stop();
        PlayerManager.playMedia(mediaUrl, (code, content) -> MyLog.d(TAG, code + "  content" + content));
    }
}
