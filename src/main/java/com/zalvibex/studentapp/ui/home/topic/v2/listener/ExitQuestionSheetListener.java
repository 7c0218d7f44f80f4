package com.zalvibex.studentapp.ui.home.topic.v2.listener;

/**
 * 考试/练习退出弹窗的回调。
 */
public interface ExitQuestionSheetListener {
    /** 交卷，isGoSecret 为 true 时交卷后进入考前密卷 */
    void onHandExamPaper(boolean isGoSecret);

    /** 退出考试（不交卷） */
    void onLeaveExam(boolean isGoSecret);

    void onContinueExam();

    /** 退出练习：isUploadRecord 上传练习记录，isFinishRecord 结束本次练习记录 */
    void onLeavePractice(boolean isUploadRecord, boolean isFinishRecord);

    void onContinuePractice();
}
