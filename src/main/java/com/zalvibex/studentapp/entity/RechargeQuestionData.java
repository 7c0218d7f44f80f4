/*
 * Has the same shape as PhoneRechargeHomeData.Describebean but stands alone and is not
 * Serializable: an explanation, details and a list of titled question entries.
 */
package com.zalvibex.studentapp.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeQuestionData {
        @SerializedName("explain")
        public String explain;
        @SerializedName("details")
        public String details;

        @SerializedName("question")
        public List<Questionbean> question;

        public static class Questionbean  {


            @SerializedName("title")
            public String title;
            @SerializedName("desc")
            public String desc;

            /**
             * Explicitly false, the same as Java's default; Gson overwrites it only from a key
             * named isEasy.
             */
            public boolean isEasy=false;
        }
}
