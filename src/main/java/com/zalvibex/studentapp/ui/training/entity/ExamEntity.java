package com.zalvibex.studentapp.ui.training.entity;

/**
 * <p>Title: ExamEntity.java</p >
 * <p>
 * 考试实体类entity，多次调用考试按钮时，保存当次考试的考试编
 * 号、是否有晚考模式、考试科目、考试模式
 */
public class ExamEntity {

    /**
     * Values for examMode. A new ExamEntity holds 0, which matches none of these.
     */
    public static final int EXAM_MODE_TEST = 1;
    public static final int EXAM_MODE_PRACTICE = 2;
    public static final int EXAM_MODE_PLAYER = 3;
    public static final int EXAM_MODE_TEACH = 4;
    public int examMode;
    /**
     * 是否播放扣分语音
     */
    public boolean isPlayDeductVoice;
    /**
     * 考试编号
     */
    public String examId;

    /**
     * 晚间模式
     */
    public boolean isNight;

    /**
     * 是否启用晚间考试模式
     */
    public boolean isNightExamMode;

    /**
     * 大灯
     * true - 打开状态（默认
     * false-关闭状态
     * 备注：“远光灯”指大灯打开且车灯打开的状态，“近光灯”指大灯关闭且车灯打开的状态，“大灯”为远光和近光的统称
     */
    public boolean isHight;

    /**
     * 准备考试 “true”准备,“false”取消准备
     */
    public boolean isPrepare;

    /**
     * 科四、科一、科三等类型-> 1.科一、科四 -> 0x01，2.科二 -> 0x02，3.科三 -> 0x03
     */
    public int subject;

    /**
     * 判定资源路径(资源路径)
     */
    public JudgeResource judgeResource;

    /**
     * 教学方案资源路径(资源路径)-用于教学考试模式使用。
     */
    public TeachPlanResource teachPlanResource;
}
