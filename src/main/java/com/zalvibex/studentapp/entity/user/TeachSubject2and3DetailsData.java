/*
 * Gson parses the details of a Ke2/Ke3 subject, using lowercase keys unlike most entities in this
 * package. The loglist key gives one LoglistBean per training log, with every value except
 * simulator held as a string. The logpart key is a list of string lists with no field names. Only
 * getters exist.
 */
package com.zalvibex.studentapp.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 同步学时 details of a Ke2/Ke3 subject: the training logs and the review of each part.
 */
public class TeachSubject2and3DetailsData implements Serializable {
    @SerializedName("loglist")
    private List<LoglistBean> loglist;
    /**
     * Each inner list is positional strings, so a reader must rely on index order, since nothing
     * here names the columns.
     */
    @SerializedName("logpart")
    private List<List<String>> logpart;

    public List<LoglistBean> getLoglist() {
        return loglist;
    }

    public List<List<String>> getLogpart() {
        return logpart;
    }

    /**
     * One training log. The times, mileage and counts are strings, so they must be parsed before
     * any arithmetic.
     */
    public static class LoglistBean implements Serializable {
        @SerializedName("recnum")
        private String recnum;
        @SerializedName("traindt")
        private String traindt;
        @SerializedName("begintime")
        private String begintime;
        @SerializedName("endtime")
        private String endtime;
        @SerializedName("mileage")
        private String mileage;
        @SerializedName("times")
        private String times;
        @SerializedName("trailtimes")
        private String trailtimes;
        /**
         * The review status and reason are kept as raw text, and no values are enumerated here.
         */
        @SerializedName("reviewstatus")
        private String reviewstatus;
        @SerializedName("trialreason")
        private String trialreason;
        /**
         * The only boolean in the log; an absent key reads as false.
         */
        @SerializedName("simulator")
        private boolean simulator;

        public String getRecnum() {
            return recnum;
        }

        public String getTraindt() {
            return traindt;
        }

        public String getBegintime() {
            return begintime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getMileage() {
            return mileage;
        }

        public String getTimes() {
            return times;
        }

        public String getTrailtimes() {
            return trailtimes;
        }

        public String getReviewstatus() {
            return reviewstatus;
        }

        public String getTrialreason() {
            return trialreason;
        }

        public boolean isSimulator() {
            return simulator;
        }
    }
}
