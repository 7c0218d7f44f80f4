/*
 * Holds done, not-done and total question counts as strings, alongside a float percent and an int
 * exam score, with plain accessors.
 */
package com.zalvibex.studentapp.entity.http;

public class TotalCount {
    public String Done;

    public String NotDone;

    public int ExamScore;

    /**
     * Percent is a float while the counts are strings, so computing it from them needs parsing
     * first.
     */
    public float Percent;

    public String Total;

    public String getDone() {
        return Done;
    }

    public void setDone(String Done) {
        this.Done = Done;
    }

    public String getNotDone() {
        return NotDone;
    }

    public void setNotDone(String NotDone) {
        this.NotDone = NotDone;
    }

    public float getPercent() {
        return Percent;
    }

    public void setPercent(float Percent) {
        this.Percent = Percent;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public int getExamScore() {
        return ExamScore;
    }

    public void setExamScore(int examScore) {
        ExamScore = examScore;
    }
}
