/*
 * Gson parses Ke2/Ke3 exam history into three parts. OverView holds a count, a pass number and a
 * rate string. NearRecords groups exams under a date, and each exam has its own list of
 * deductions. NearScore is a flat list of score and date pairs. All classes are static and
 * Serializable. Only NearScorebean has a setter, so all other values stay exactly as parsed.
 */
package com.zalvibex.studentapp.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Ke2/Ke3 exam history: the overview, the exams by day with deductions and the recent scores.
 */
public class HistoryExamKe2Ke3RecordBean implements Serializable {
    @SerializedName("OverView")
    private OverViewbean overView;
    @SerializedName("NearRecords")
    private List<NearRecordsbean> nearRecords;
    @SerializedName("NearScore")
    private List<NearScorebean> nearScore;

    public OverViewbean getOverView() {
        return overView;
    }

    public List<NearRecordsbean> getNearRecords() {
        return nearRecords;
    }

    public List<NearScorebean> getNearScore() {
        return nearScore;
    }

    public static class OverViewbean implements Serializable {
        @SerializedName("Count")
        private int count;
        @SerializedName("Pass")
        private int pass;
        /**
         * The rate is text and is not computed here from Count and Pass.
         */
        @SerializedName("Rate")
        private String rate;

        public int getCount() {
            return count;
        }

        public int getPass() {
            return pass;
        }

        public String getRate() {
            return rate;
        }
    }

    /**
     * One day of exams: Date is the group key, and Records holds that day's exams.
     */
    public static class NearRecordsbean implements Serializable {
        @SerializedName("Date")
        private String date;
        @SerializedName("Records")
        private List<Recordsbean> records;

        public String getDate() {
            return date;
        }

        public List<Recordsbean> getRecords() {
            return records;
        }

        /**
         * Unlike the other keys in this file, the keys here are "ID" and the lowercase
         * "ordercode", so a renamed server key would silently leave these fields null.
         */
        public static class Recordsbean implements Serializable {
            @SerializedName("ID")
            private String ID;
            @SerializedName("ordercode")
            private String ordercode;
            @SerializedName("Score")
            private int score;
            @SerializedName("Time")
            private String time;
            /**
             * Each deduction has a title and the points taken off; this class does not total them
             * against Score.
             */
            @SerializedName("Deducts")
            private List<Deductsbean> deducts;

            public String getID() {
                return ID;
            }

            public String getOrdercode() {
                return ordercode;
            }

            public int getScore() {
                return score;
            }

            public String getTime() {
                return time;
            }

            public List<Deductsbean> getDeducts() {
                return deducts;
            }

            public static class Deductsbean implements Serializable {
                @SerializedName("Title")
                private String title;
                @SerializedName("Score")
                private int score;

                public String getTitle() {
                    return title;
                }

                public int getScore() {
                    return score;
                }
            }
        }
    }

    /**
     * Score can be rewritten after parsing through its setter, so code that reads it may see a
     * changed value instead of the server's.
     */
    public static class NearScorebean implements Serializable {
        @SerializedName("Score")
        private int score;
        @SerializedName("Date")
        private String date;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getDate() {
            return date;
        }
    }
}
