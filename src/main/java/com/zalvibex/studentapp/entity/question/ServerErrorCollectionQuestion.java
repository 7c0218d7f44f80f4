/*
 * Gson model for a server reply holding collected and wrong-question data, a pass rate, and a
 * comma-separated list of frequently missed ids. Each data block lists chapters, and each chapter
 * carries its question ids as one comma-separated string. The helpers turn those strings into
 * lists or merged strings, skipping chapters whose ids are null or empty. Serializable lets the
 * object travel in platform bundles as is.
 */
package com.zalvibex.studentapp.entity.question;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServerErrorCollectionQuestion implements Serializable {

    /**
     * CollectionData : {"TotalNum":null,"Chapters":[{"Num":"50","Code":"08102c10","Name":"第一部分 行政法律法规 第2章 行政复议法","QuestionIDs":"1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50"}]}
     * ErrorData : {"TotalNum":null,"Chapters":[{"Num":"0","Code":"08102c10","Name":"第一部分 行政法律法规 第2章 行政复议法","QuestionIDs":null}]}
     * PassRate : 0.0
     * HighErrorIDs : ""
     */

    @SerializedName("CollectionData")
    public TotalQuestion collectionData;
    @SerializedName("ErrorData")
    public TotalQuestion errorData;
    @SerializedName("PassRate")
    public float passRate;
    @SerializedName("HighErrorIDs")
    public String highErrorIds;

    /**
     * Returns a new mutable list on every call, empty when the field is null or "". String.split
     * keeps empty inner fields but drops trailing ones: "1,,2," gives ["1","","2"].
     */
    public List<String> getHighErrorIds() {
        if(TextUtils.isEmpty(highErrorIds)) {
            return new ArrayList<>();
        }
        String[] ids = highErrorIds.split(",");
        if(ids == null || ids.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(ids));
    }

    public static class TotalQuestion {
        /**
         * TotalNum : null
         * Chapters : [{"Num":"50","Code":"08102c10","Name":"第一部分 行政法律法规 第2章 行政复议法","QuestionIDs":"1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50"}]
         */

        @SerializedName("TotalNum")
        public String totalNum;
        @SerializedName("Chapters")
        public List<ChaptersBean> chapters;

        /**
         * Concatenates every chapter's ids in chapter order without removing duplicates. trim()
         * applies to the whole string only, so "1, 2" yields "1" and " 2". With the sample chapter
         * holding "1,…,50", the result has 50 entries.
         */
        public List<String> getAllQuestionIds()
        {
            List<String> questionIds = new ArrayList<>();
            if(chapters == null) return questionIds;
            for(ChaptersBean chapter : chapters)
            {
                String qstIds = chapter.questionIds;
                if(TextUtils.isEmpty(qstIds)) continue;
                String[] ids = qstIds.trim().split(",");
                List<String> qstIdTmps = Arrays.asList(ids);
                questionIds.addAll(qstIdTmps);
            }
            return questionIds;
        }

        /**
         * Joins the raw chapter strings untouched, adding a comma only once the buffer is
         * non-empty. Chapters "1,2" and "3" give "1,2,3", and no chapters gives "".
         */
        public String getAllQuestionIdStr()
        {
            if(chapters == null ) return "";
            StringBuffer sbr = new StringBuffer();
            for(ChaptersBean chapter : chapters)
            {
                String qstIds = chapter.questionIds;
                if(TextUtils.isEmpty(qstIds)) continue;
                sbr.append(TextUtils.isEmpty(sbr.toString()) ? "" : ",").append(qstIds);
            }
            return sbr.toString();
        }
    }

    public static class ChaptersBean {
        /**
         * Num : 50
         * Code : 08102c10
         * Name : 第一部分 行政法律法规 第2章 行政复议法
         * QuestionIDs : 1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50
         */

        @SerializedName("Num")
        public String num;
        @SerializedName("Code")
        public String code;
        @SerializedName("Name")
        public String name;
        @SerializedName("QuestionIDs")
        public String questionIds;
    }
}
