/*
 * Holds one Ke1/Ke4 mock exam as Gson reads it: title, score, right, wrong and undone counts, time
 * strings and the list of answers. It has getters only, and it uses the same JSON keys as the
 * group entries in HistoryExamRecordKe1Ke4ProgressBean.
 */
package com.zalvibex.studentapp.entity.user;

import com.google.gson.annotations.SerializedName;

import com.zalvibex.studentapp.entity.question.UserAnswer;

import java.io.Serializable;
import java.util.List;

/**
 * One Ke1/Ke4 mock exam of the user with its answers.
 */
public class HistoryExamRecordKe1Ke4RecordBean implements Serializable {
    @SerializedName("Title")
    private String title;
    @SerializedName("Score")
    private int score;
    @SerializedName("TrueNum")
    private int trueNum;
    @SerializedName("FalseNum")
    private int falseNum;
    @SerializedName("NotDoneNum")
    private int notDoneNum;
    @SerializedName("PracticeTime")
    private String practiceTime;
    /**
     * Times is a string, and nothing here parses it.
     */
    @SerializedName("Times")
    private String times;
    /**
     * Null when the Answer key is absent; otherwise each element is parsed into a UserAnswer.
     */
    @SerializedName("Answer")
    private List<UserAnswer> answer;

    public String getTitle() {
        return title;
    }

    public int getScore() {
        return score;
    }

    public int getTrueNum() {
        return trueNum;
    }

    public int getFalseNum() {
        return falseNum;
    }

    public int getNotDoneNum() {
        return notDoneNum;
    }

    public String getPracticeTime() {
        return practiceTime;
    }

    public String getTimes() {
        return times;
    }

    public List<UserAnswer> getAnswer() {
        return answer;
    }
}
