/*
 * Gson parses Ke1/Ke4 mock-exam history: totals (ExamNum, PassNum, Percent), CountList, which
 * groups full exam entries under a GroupTime, and MoreList, a flat list of score and time pairs.
 * GroupListbean uses the same keys as HistoryExamRecordKe1Ke4RecordBean, so both parse the same
 * exam shape, including the UserAnswer list. Only MoreListbean has a setter. Every nested class is
 * static and Serializable.
 */
package com.zalvibex.studentapp.entity.user;

import com.google.gson.annotations.SerializedName;

import com.zalvibex.studentapp.entity.question.UserAnswer;

import java.io.Serializable;
import java.util.List;

/**
 * Ke1/Ke4 mock exam history: counts, exams by day and the recent scores.
 */
public class HistoryExamRecordKe1Ke4ProgressBean implements Serializable {
    @SerializedName("ExamNum")
    private int examNum;
    @SerializedName("PassNum")
    private int passNum;
    /**
     * The percentage is text, and nothing here derives it from ExamNum and PassNum.
     */
    @SerializedName("Percent")
    private String percent;
    @SerializedName("CountList")
    private List<CountListbean> countList;
    @SerializedName("MoreList")
    private List<MoreListbean> moreList;

    public int getExamNum() {
        return examNum;
    }

    public int getPassNum() {
        return passNum;
    }

    public String getPercent() {
        return percent;
    }

    public List<CountListbean> getCountList() {
        return countList;
    }

    public List<MoreListbean> getMoreList() {
        return moreList;
    }

    /**
     * GroupTime is the group label string, and GroupList holds the exams under it.
     */
    public static class CountListbean implements Serializable {
        @SerializedName("GroupTime")
        private String groupTime;
        @SerializedName("GroupList")
        private List<GroupListbean> groupList;

        public String getGroupTime() {
            return groupTime;
        }

        public List<GroupListbean> getGroupList() {
            return groupList;
        }

        /**
         * Counts of right, wrong and undone answers are separate ints. When a key is absent, its
         * count reads as 0.
         */
        public static class GroupListbean implements Serializable {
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
            @SerializedName("Times")
            private String times;
            /**
             * The element type is UserAnswer, so the answers are parsed into that class's fields.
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
    }

    /**
     * Score has a setter, so the values held here can differ from the response after a caller
     * updates them.
     */
    public static class MoreListbean implements Serializable {
        @SerializedName("Score")
        private int score;
        @SerializedName("PracticeTime")
        private String practiceTime;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getPracticeTime() {
            return practiceTime;
        }
    }
}
