/*
 * Carries the arguments for opening an answer sheet: a subject, two flags, and either a practice
 * payload (question ids plus a mode record) or an exam payload (question ids plus exam records).
 * Both payload types hold their question ids as one comma-separated string.
 */
package com.zalvibex.studentapp.entity.question;

import com.zalvibex.studentapp.db.entity.ExamRecord;
import com.zalvibex.studentapp.db.entity.ModeRecord;
import com.zalvibex.studentapp.entity.BaseBean;

public class RequestSheetBundle extends BaseBean {
    public ModeSheetAnswer modeSheetAnswer;
    public ModeSheetExam modeSheetExam;
    public int subject;
    public boolean isExam;
    public boolean isCheatsBeforeExams;

    public static class ModeSheetAnswer extends BaseBean
    {
        public String ids;// 包含题目的id 逗号分割
        public ModeRecord modeRecord;// 答题记录
        public boolean showHistoryAnswer;

        /**
         * The record passed as manualRecord is stored in modeRecord.
         */
        public ModeSheetAnswer(String ids, ModeRecord manualRecord, boolean showHistoryAnswer) {
            this.ids = ids;
            this.showHistoryAnswer = showHistoryAnswer;
            modeRecord = manualRecord;
        }
    }

    public static class ModeSheetExam extends BaseBean
    {
        public String ids;// 包含题目的id 逗号分割
        public String noHandIds;// 包含为提交题目的id 逗号分割
        public ExamRecord examRecord;
        public ExamRecord noHandExamRecord;

        public boolean lookExamPaper;// 查看试卷

        /**
         * Sets both the submitted and the unsubmitted id/record pairs. lookExamPaper stays false.
         */
        public ModeSheetExam(String ids, String noHandIds, ExamRecord examRecord, ExamRecord noHandExamRecord) {
            this.ids = ids;
            this.noHandIds = noHandIds;
            this.examRecord = examRecord;
            this.noHandExamRecord = noHandExamRecord;
        }
        /**
         * noHandIds and noHandExamRecord stay null, and lookExamPaper stays false.
         */
        public ModeSheetExam(String ids, ExamRecord examRecord) {
            this.ids = ids;
            this.examRecord = examRecord;
        }
        /**
         * The unsubmitted fields stay null. Only this constructor can set lookExamPaper to true.
         */
        public ModeSheetExam(String ids, ExamRecord examRecord,boolean lookExamPaper) {
            this.ids = ids;
            this.lookExamPaper = lookExamPaper;
            this.examRecord = examRecord;
        }
    }
}
