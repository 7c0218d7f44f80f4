/*
 * Carries the settings for one exam run: the host Activity, judging parameters, exam option, mode
 * flags, a unique id, retake state and the failed project. Several flags are fixed by the
 * constructor and have only getters, while others have setters and defaults. Unless the option is
 * SUBTWO_HIGH, the constructor also parses the "localJudgeConfig" JSON from the parameters into
 * HttpConfig. It sets havaNightExamMode from the HavaNightExamMode entry of the first project of
 * type NONE.
 */
package com.rennoto.judge.entity;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvibex.tools.parameter.Config;
import com.rennoto.judge.entity.resources.HttpConfig;
import com.rennoto.judge.enums.EXAM_OPTION;
import com.rennoto.judge.enums.OPERATION_TYPE;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 启动实体
 */
public class StartEntity {
    private Activity mContext;
    public void setContext(Activity value) {
        mContext = value;
    }

    public Activity getContext() {
        return mContext;
    }

    /**
     * Defaults to true and changes only through setIsJudge.
     */
    private boolean IsJudge = true;
    /**
     * Written through setFailProject, which also returns the value it stored.
     */
    private String failProject;

    public boolean getIsJudge() {
        return IsJudge;
    }

    public void setIsJudge(boolean currentStatus) {
        IsJudge = currentStatus;
    }

    /**
     * 判定参数
     */
    private Map<String, String> judgeSrc;

    public Map<String, String> getJudgeSrc() {
        return judgeSrc;
    }

    public void setJudgeSrc(Map<String, String> value) {
        judgeSrc = value;
    }

    /**
     * 考试模式
     */
    private EXAM_OPTION examOption;

    public EXAM_OPTION getExamOption() {
        return examOption;
    }

    public void setExamOption(EXAM_OPTION value) {
        examOption = value;
    }

    /**
     * 考试模式
     */
    private boolean examMode;

    /**
     * examMode, isSimulate, isStartPrepare and _isNotQualifiedEndExam are fixed by the constructor
     * and have no setters.
     */
    public boolean isExamMode() {
        return examMode;
    }

    /**
     * 模拟考试模式
     */
    private boolean isSimulate;

    public boolean isSimulate() {
        return isSimulate;
    }

    /**
     * 是否开启预备时间
     */
    private boolean isStartPrepare;

    public boolean isStartPrepare() {
        return isStartPrepare;
    }

    /**
     * 是否考试不通过则结束考试
     */
    private boolean _isNotQualifiedEndExam = false;

    public boolean isNotQualifiedEndExam() {
        return _isNotQualifiedEndExam;
    }

    /**
     * 是否播报扣分语音(1.播报 0.静音)
     */
    public int isPlayDeductVoice = 1;

    /**
     * 是否清空考试数据表数据
     */
    private boolean isToEmptyExamData = true;

    public void setToEmptyExamData(boolean isToEmpty) {
        isToEmptyExamData = isToEmpty;
    }

    public boolean isToEmptyExamData() {
        return isToEmptyExamData;
    }

    /**
     * 是否是晚考模拟测试模式
     */
    private boolean isNightExamMode;

    /**
     * 是否是晚考模式
     */
    private boolean isHavaNightExamMode = false;

    /**
     * Comes only from the constructor's config parsing, apart from isNightExamMode, which the
     * constructor argument or setIsNightExamMode sets.
     */
    public boolean havaNightExamMode() {
        return isHavaNightExamMode;
    }

    public void setIsNightExamMode(boolean isNightExamMode) {
        this.isNightExamMode = isNightExamMode;
    }

    /**
     * 是否是单人练习模式
     */
    private boolean IsSinglePractice = false;

    public void setIsSinglePractice(boolean IsSingle) {
        IsSinglePractice = IsSingle;
    }

    public boolean isSinglePractice() {
        return IsSinglePractice;
    }

    /**
     * 是否是晚考模式
     */
    public boolean isNightExamMode() {
        return isNightExamMode;
    }

    /**
     * 是否随机模拟灯
     */
    private boolean isSimulatedLightRandom = true;

    public void setIsSimulatedLightRandom(boolean isRandom) {
        this.isSimulatedLightRandom = isRandom;
    }

    public boolean isSimulatedLightRandom() {
        return isSimulatedLightRandom;
    }

    /**
     * 是否开启单点训练点位匹配
     */
    private boolean isSinglePracticeMatchPoint = false;

    public void setSinglePracticeMatchPoint(boolean isNightMatchPoint) {
        this.isSinglePracticeMatchPoint = isNightMatchPoint;
    }

    public boolean isSinglePracticeMatchPoint() {
        return isSinglePracticeMatchPoint;
    }

    /**
     * 是否是打开判定教学模式
     */
    private boolean isJudgeTeachMode = false;

    public boolean isJudgeTeachMode() {
        return isJudgeTeachMode;
    }

    public void setJudgeTeachMode(boolean isTeachMode) {
        this.isJudgeTeachMode = isTeachMode;
    }

    /**
     * 唯一标识
     */
    private String uid;

    /**
     * 唯一标识
     */
    public String getUid() {
        // Built once per instance in the constructor, with no setter.
        return uid;
    }

    /**
     * 科目2重考状态
     */
    private AtomicInteger isRetakeExaming = new AtomicInteger(0);

    /**
     * Stored in an AtomicInteger so each read and write sees a whole value; isRetakeExamed treats
     * state 2 as a finished retake.
     */
    public void setRetakeState(int state) {
        isRetakeExaming.set(state);
    }

    public int getRetakeState() {
        return isRetakeExaming.get();
    }

    public boolean isRetakeExamed() {
        return isRetakeExaming.get() == 2;
    }

    /**
     * Returns its argument, so a caller can store and pass on the name in one expression.
     */
    public String setFailProject(String failProject) {
        this.failProject = failProject;
        return failProject;
    }

    public String getFailProject() {
        return failProject;
    }

    /**
     * Copies the arguments into fields before reading the config, so every field is set even when
     * parsing fails or is skipped.
     */
    public StartEntity(Map<String, String> src, EXAM_OPTION exam, boolean isExam, boolean isStart, boolean isSimu, boolean isEnd, boolean is_NightExamMode) {
        // A random UUID string with the current milliseconds appended, with no separator between
        // them.
        uid = UUID.randomUUID().toString() + System.currentTimeMillis();
        isNightExamMode = is_NightExamMode;
        judgeSrc = src;
        examOption = exam;
        examMode = isExam;
        isSimulate = isSimu;
        _isNotQualifiedEndExam = isEnd;
        isStartPrepare = isStart;

        // For SUBTWO_HIGH the config is not read, so havaNightExamMode stays false.
        if (getExamOption() == EXAM_OPTION.SUBTWO_HIGH)//高精度下不处理
            return;

        // Any exception, such as malformed JSON or a null map, is printed and swallowed, and
        // construction still completes.
        try {
            String strConfig = src.get("localJudgeConfig");
            // A missing or empty localJudgeConfig entry leaves havaNightExamMode false.
            if (!TextUtils.isEmpty(strConfig)) {
                Gson gson = new Gson();
                HttpConfig serverConf = gson.fromJson(strConfig, HttpConfig.class);
                if (serverConf != null && serverConf.Items != null && serverConf.Items.size() > 0) {
                    for (HttpConfig.ProjectConfig project : serverConf.Items) {
                        if (project == null)
                            continue;
                        // Only the first project of type NONE is read; the break after its configs
                        // skips any later ones.
                        if (project.Type == OPERATION_TYPE.NONE) {
                            if (project.Configs == null || project.Configs.size() < 0)
                                continue;
                            for (Config config : project.Configs) {
                                if (config == null)
                                    continue;
                                if (config.Name.equals("HavaNightExamMode")) {
                                    // Only the exact string "1" enables it; any other value sets
                                    // it false, and a later entry with the same name overrides an
                                    // earlier one.
                                    if (config.Value.equals("1")) {
                                        isHavaNightExamMode = true;
                                    } else {
                                        isHavaNightExamMode = false;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
