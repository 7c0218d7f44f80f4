/*
 * Tracks the state of one answer sheet: the current position, the cards on the page, and three id
 * lists that count wrong, right and newly answered questions. Ids are stored as strings, so any
 * caller-supplied int maps to one entry. The error and right lists are kept disjoint: recording
 * one outcome removes the id from the other. The answered list only grows, so its size counts
 * distinct questions touched in this session.
 */
package com.zalvibex.studentapp.entity.question;

import com.zalvibex.studentapp.entity.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionSheetCard extends BaseBean {
    /**
     * 位置
     */
    private int currentPosition;
    /**
     * 当前页对应的答题卡
     */
    private List<UserAnswerCard> answerCards;
    /**
     * 当前答题情况统计
     */
    /* 答错题数 */
    private List<String> errorIds = new ArrayList<>();
    /* 答对题数 */
    private List<String> rightIds = new ArrayList<>();
    /* 本次作答题数 */
    private List<String> thisAnswerIds = new ArrayList<>();
    /**
     * Defaults to false and changes only through setCollectOperation.
     */
    private boolean isCollectOperation;//是否需要再收藏数据变动后注销对应的页面 默认为否

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public List<UserAnswerCard> getAnswerCards() {
        return answerCards;
    }

    public void setAnswerCards(List<UserAnswerCard> answerCards) {
        this.answerCards = answerCards;
    }

    /**
     * A null card list counts as zero cards instead of throwing.
     */
    public int getAllTotal() {
        return answerCards == null ? 0 : answerCards.size();
    }

    public int getErrorTotal() {
        return errorIds.size();
    }

    /**
     * idTmp is a String, so remove(Object) removes by value, not by index. Example:
     * addRightQuestion(3) then addErrorQuestion(3) leaves errorIds ["3"] and rightIds empty.
     */
    public void addErrorQuestion(int answerCardId) {
        String idTmp = String.valueOf(answerCardId);
        if(rightIds.contains(idTmp)) rightIds.remove(idTmp);
        if(!errorIds.contains(idTmp)) {
            errorIds.add(idTmp);
        }
    }

    public int getRightTotal() {
        return rightIds.size();
    }

    /**
     * Mirror of addErrorQuestion. A repeated call for the same id leaves both lists unchanged.
     */
    public void addRightQuestion(int answerCardId) {
        String idTmp = String.valueOf(answerCardId);
        if(errorIds.contains(idTmp)) errorIds.remove(idTmp);
        if(!rightIds.contains(idTmp)) {
            rightIds.add(idTmp);
        }
    }

    public int getThisAnswerTotal() {
        return thisAnswerIds.size();
    }

    /**
     * Never cleared or moved, so an id answered first wrong and then right still counts once here.
     */
    public void addThisAnswerQuestion(int answerCardId) {
        String idTmp = String.valueOf(answerCardId);
        if(!thisAnswerIds.contains(idTmp)) {
            thisAnswerIds.add(idTmp);
        }
    }

    public boolean isCollectOperation() {
        return isCollectOperation;
    }

    public void setCollectOperation(boolean collectOperation) {
        isCollectOperation = collectOperation;
    }
}
