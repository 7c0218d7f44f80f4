/*
 * Holds exam rules for Subject1 and Subject4. Each is a Rules object with time, per-type scores,
 * pass rate, pass score, question count and tips.
 */
package com.zalvibex.studentapp.entity.http;

public class ExamRules {
    public Rules Subject1;
    public Rules Subject4;

    public static class Rules{
        public int ExamTime;
        public int ScoreJudge;
        public int ScoreMultipleChoice;
        public int ScoreSingleChoice;
        public float PassRate;
        public int PassScore;
        public int QuestionNum;
        public String Tips;
    }

}
