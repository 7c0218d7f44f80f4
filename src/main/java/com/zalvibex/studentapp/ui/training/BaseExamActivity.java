/*
 * Connects a web page to the judging engine reached through InterAction.getInstall(), for both
 * full exams and single-item practice. Web messages enter through webCallAppMessage and start,
 * restart or end an exam, or add manual deductions. startExam first loads the deduct config
 * through initDeDuct, which also configures the two business controllers, then builds the resource
 * map, picks an EXAM_OPTION and hands a StartEntity to the engine. The engine answers through
 * mReportListener, which updates the shared exam state, sends ExamProgress JSON back to the web
 * and passes each report on to every business controller. initUi must run before any exam message,
 * because it creates the controllers that later code uses and registers the listener that
 * onDestroy removes.
 */
package com.zalvibex.studentapp.ui.training;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.ui.training.controller.BaseExamBusinessController;
import com.zalvibex.studentapp.ui.training.controller.CautionLightVerifyController;
import com.zalvibex.studentapp.ui.training.controller.ExamCloseEngineController;
import com.zalvibex.studentapp.ui.training.controller.StartExamEventListener;
import com.zalvibex.studentapp.ui.training.entity.AppCallWebData;
import com.zalvibex.studentapp.ui.training.entity.ExamEntity;
import com.zalvibex.studentapp.ui.training.entity.ExamProgress;
import com.zalvibex.studentapp.ui.training.entity.JudgeResource;
import com.zalvibex.tools.parameter.Config;
import com.zalvibex.tools.utils.Constant;
import com.rennoto.judge.control.InterAction;
import com.rennoto.judge.entity.ProgressReport;
import com.rennoto.judge.entity.StartEntity;
import com.rennoto.judge.entity.resources.DeductItem;
import com.rennoto.judge.entity.resources.HttpConfig;
import com.rennoto.judge.enums.EXAM_OPTION;
import com.rennoto.judge.enums.OPERATION_STATUS;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.listener.IProgressReportListener;
import com.rennoto.player.PlayerManager;
import com.rennoto.signal.SignalManager;
import com.rennoto.signal.collectionbox.CollectionBoxManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 处理考试与单项练习的公共逻辑
 */
public abstract class BaseExamActivity<P extends BasePresenter> extends BaseX5WebActivity<P> {
    public static final String TAG = "ExamJudge";
    private static final Logger log = LoggerFactory.getLogger(BaseExamActivity.class);

    // 考试相关的控制器集合
    private ExamCloseEngineController examCloseEngineController;      // 考试关闭引擎控制器
    /**
     * Created in initExamController, given its caution-light and voice settings by initDeDuct, and
     * cleared by the onCloseAction message.
     */
    private CautionLightVerifyController cautionLightVerifyController; // 注意灯验证控制器
    /**
     * Holds both controllers in creation order; mReportListener passes every progress report to
     * each of them, after the web has been notified.
     */
    private List<BaseExamBusinessController> businessControllers = new ArrayList<>(); // 业务控制器集合
    /**
     * Keyed by operation type, each value maps a config item Name to its Value for that project.
     * initDeDuct rebuilds it for each exam. It is read on SINGLE_OPERATION_START to get the
     * project's "Distance"; a project listed without Configs gets no entry.
     */
    private Map<OPERATION_TYPE, Map<String, String>> localProjectConfig = new HashMap<>(); // 本地项目配置
    /**
     * Keyed by the start flag of a single operation the engine is running; the inner map holds
     * only "Distance" as a Long. An entry is added on single start and removed on single end, and
     * the whole map is cleared on practice start and in stopExam.
     */
    public ConcurrentHashMap<String, Map<String, Long>> runProjectMap = new ConcurrentHashMap<>(); // 运行中的项目映射
    /**
     * Set back to 0 on practice start and in stopExam; nothing in this class increases it.
     */
    public int mExamUsedTime = 0; // 考试已用时间
    /**
     * Holds the construction time at first, becomes the current millis on
     * PRACTICE_OPERATION_START, and is set to 0 by stopExam, not to the current time.
     */
    public long startExamTime = System.currentTimeMillis(); // 考试开始时间
    public Location previewLocation; // 预览位置
    /**
     * Operation types in the order they appear in the deduct config Items, including types that
     * carry no Configs.
     */
    private List<OPERATION_TYPE> projects = new ArrayList<>(); // 项目列表
    /**
     * The StartEntity most recently handed to the engine by startExam or startSinglePractice; set
     * to null when either mode stops.
     */
    private StartEntity mStartentity; // 启动实体
    /**
     * True only between the engine's PRACTICE_OPERATION_START and PRACTICE_OPERATION_END reports,
     * whereas isExaming changes as soon as startExam is called. Its value is copied into every
     * ExamProgress sent to the web.
     */
    private boolean isStartExam; // 是否已开始考试
    /**
     * Start flag of the boarding-preparation operation, kept only when manual boarding preparation
     * is configured; otherwise empty. A startExam message that arrives during a running exam,
     * without "reStart", sends this flag back to the engine.
     */
    private String PreparationWithGetonStartFlag = ""; // 上车准备启动标志
    /**
     * Set true by initDeDuct only for subject 3 when ManualPreparationWithGeton is exactly "1";
     * only stopExam sets it back to false.
     */
    private boolean isManualPreparationWithGeton = false; // 是否手动启动上车准备
    private boolean examBeforeCloseEngine; // 考试前关闭引擎
    /**
     * When true, each startExam message resets the PlayTextMixCarSignal index to 0 before anything
     * else happens.
     */
    public boolean isOpenTest = false; // 是否开启测试

    /**
     * Set true in startExam just before the engine is started, and set false again if that start
     * fails or when stopExam runs. Controllers read it through
     * businessContentProvider.isExaming().
     */
    private AtomicBoolean isExaming = new AtomicBoolean(false); // 考试中状态
    /**
     * Becomes true only when the engine ends a VEHICLE_START single operation; startExam, a start
     * failure and stopExam reset it.
     */
    private AtomicBoolean mStartFinish = new AtomicBoolean(false); // 启动完成状态

    @Override
    public void initUi() {
        // The controllers are built right after the base UI, since initDeDuct and startExam call
        // them without null checks.
        super.initUi();
        // 初始化考试控制器
        initExamController();
        // 添加判题结果监听器
        InterAction.getInstall().addTestResaultEvent(mReportListener);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onDestroy() {
        // The listener may already be gone after onCloseAction, so a failure here is only logged,
        // and super.onDestroy still runs.
        try {
            InterAction.getInstall().removeTestResaultEvent(mReportListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * 初始化考试相关的控制器
     */
    private void initExamController() {
        // 初始化考试关闭引擎控制器
        examCloseEngineController = new ExamCloseEngineController(this, businessContentProvider);
        // Insertion order sets the order in which progress reports reach the controllers: the
        // close-engine controller comes first.
        businessControllers.add(examCloseEngineController); // 添加到业务控制器集合

        // 初始化注意灯验证控制器
        cautionLightVerifyController = new CautionLightVerifyController(this, businessContentProvider);
        businessControllers.add(cautionLightVerifyController);
    }

    /**
     * 将考试进度信息传递给Web
     *
     * @param progress 考试进度数据
     */
    private void appCallWebExamProgress(ExamProgress progress) {
        // The progress is turned into JSON with a new Gson and sent as the only element of the
        // value array under the type "examProgress".
        appCallWebMessage(new AppCallWebData("examProgress", new String[]{new Gson().toJson(progress)}));
    }

    @Override
    public void webCallAppMessage(String type, String[] value) {
        // After the case is handled here, every message type, known or not, also reaches
        // super.webCallAppMessage below.
        switch (type) {
            case "startExam":
                // value[0] is parsed before the running state is checked; an empty array throws
                // here. JSON that parses to null makes startExam report "entity ==null".
                ExamEntity entity = new Gson().fromJson(value[0], ExamEntity.class);

                //开启测试时重置播报索引
                if (isOpenTest) {
                    PlayTextMixCarSignal.setIndex(0);
                }
                // There are three outcomes. With no exam running, the exam starts. With one
                // running and value[1] equal to "reStart", the exam is stopped and started again
                // one second later. With one running and any other value, the engine is asked to
                // exit the current item and start boarding preparation with the stored flag, which
                // may be empty.
                if (!isExaming.get()) {
                    startExam(entity);
                } else {
                    boolean reStart = value.length > 1 && value[1].equals("reStart");
                    if (reStart) {
                        // stopExam(false) wipes all local state first; the restart is then posted
                        // to the main looper 1000 ms later, so the engine stop and the new start
                        // are a second apart.
                        stopExam(false);
                        new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                startExam(entity);
                            }
                        }.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        JudgeExitAndOrderStart(PreparationWithGetonStartFlag, OPERATION_TYPE.PREPARATION_WITH_GETON);
                    }
                }
                break;
            case "endExam":
                stopExam(true);
                break;
            case "manualDeduct":
                // Ignored when there is no value or value[0] is empty; otherwise the parsed
                // DeductItem goes straight to the engine.
                if (value != null && value.length > 0) {
                    if (!TextUtils.isEmpty(value[0])) {
                        DeductItem deductItem = new Gson().fromJson(value[0], DeductItem.class);
                        InterAction.getInstall().addDeductItem(deductItem);
                    }
                }
                break;
            case "onCloseAction":
                try {
                    // Stops the engine with false but, unlike stopExam, leaves the local flags as
                    // they are. It then unregisters the listener so no further reports arrive, and
                    // clears both controllers.
                    InterAction.getInstall().StopExam(false);

                    InterAction.getInstall().removeTestResaultEvent(mReportListener);
                    examCloseEngineController.clear();
                    cautionLightVerifyController.clear();
                } catch (Exception e) {
                    // The failure is rethrown unchecked, so it leaves webCallAppMessage before the
                    // super call runs.
                    throw new RuntimeException(e);
                }

                break;

        }
        super.webCallAppMessage(type, value);
    }

    /**
     * 停止考试
     *
     * @param b 是否正常停止
     */
    public void stopExam(boolean b) {
        try {
            // If the engine stop throws, none of the resets below happen and the error reaches the
            // caller wrapped in a RuntimeException.
            InterAction.getInstall().StopExam(b);
            // Cleared first, so controllers that ask the content provider see that no exam is
            // running.
            isExaming.getAndSet(false);
            mStartFinish.set(false);
            runProjectMap.clear();
            isStartExam = false;
            mExamUsedTime = 0;
            startExamTime = 0;
            previewLocation = null;
            projects.clear();

            // 重置各种状态标志
            PreparationWithGetonStartFlag = "";
            isManualPreparationWithGeton = false;
            examBeforeCloseEngine = false;
            mStartentity = null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 开始考试
     *
     * @param exam 考试实体数据
     */
    public void startExam(ExamEntity exam) {
        // 空数据检查
        if (exam == null) {
            // A null exam is reported through examEventListener, which shows a toast, and no state
            // is changed.
            if (examEventListener != null)
                examEventListener.onCallEvent(false, "entity ==null");
            return;
        }

        // 初始化扣分项配置
        initDeDuct(exam);
        // 执行考试前的检查关闭引擎
        if (!examCloseEngineController.checkCloseEngine(exam.isPrepare, examEventListener))
            return;

        examCloseEngineController.clear();

        try {
            // 初始化考试所需的各种资源
            Map<String, String> judgeResMap = initExamResources(exam);

            // 获取科目
            int subject = exam.subject;
            // 获取考试选项
            boolean isHight = exam.isHight;
            boolean isPrepareExam = exam.isPrepare;
            boolean isNight = exam.isNight;
            boolean isNightExamMode = exam.isNightExamMode;
            boolean isExamModeHaveAudio = exam.examMode == 1;
            // examMode 1 plays audio; every value other than 3 is judged. For example, examMode 2
            // is judged without audio, and examMode 3 plays no audio and is not judged.
            boolean isJudge = exam.examMode != 3;//examMode 为 3 时不判题

            boolean isAllowHighSpeed = isHight;

            // 科目三缺少地图或车模时不使用高精度模式
            if (isAllowHighSpeed && subject == 3 && (TextUtils.isEmpty(judgeResMap.get("map")) || TextUtils.isEmpty(judgeResMap.get("carmodel")))) {
                isAllowHighSpeed = false;
            }
            mStartFinish.getAndSet(false);
            // Marked as running before the engine is started, so controllers see an exam in
            // progress; the catch below undoes this if the start fails.
            isExaming.getAndSet(true);

            // 根据配置选择合适的考试选项
            EXAM_OPTION subject_option;
            // Subject 2 always uses SUBTWO_HIGH whatever isHight is. Every other subject, not only
            // 3, gets SUBTHREE_HIGH or SUBTHREE_LOW, so subject 1 with isHight gives
            // SUBTHREE_HIGH.
            if (subject == 2) {
                subject_option = EXAM_OPTION.SUBTWO_HIGH;
            } else {
                if (isAllowHighSpeed) {
                    subject_option = EXAM_OPTION.SUBTHREE_HIGH;
                } else {
                    subject_option = EXAM_OPTION.SUBTHREE_LOW;
                }
            }

            // 创建启动实体并配置
            mStartentity = new StartEntity(judgeResMap, subject_option, true, isPrepareExam, isNightExamMode, isExamModeHaveAudio, isNight);
            // The engine receives the deduction-voice switch as 1 or 0 instead of a boolean.
            mStartentity.isPlayDeductVoice = exam.isPlayDeductVoice ? 1 : 0;
            // 设置上下文
            mStartentity.setContext(mContext);
            // Reports from this point on reach the class through mReportListener.
            mStartentity.setIsJudge(isJudge);
            // 启动考试判题
            InterAction.getInstall().StartExam(mStartentity);
        } catch (Exception e) {
            // 出错时重置状态并显示错误信息
            isExaming.getAndSet(false);
            // Both flags go back to false so a failed start does not leave the activity in the
            // running state.
            mStartFinish.getAndSet(false);
            showToastMessage(e.getMessage());
            if (examEventListener != null)
                examEventListener.onCallEvent(false, e.getMessage() + "");
            e.printStackTrace();
        }
    }

    /**
     * 启动单项练习模式
     *
     * @param entity 考试实体数据，包含练习相关配置
     */
    public void startSinglePractice(ExamEntity entity) {
        // 空数据检查
        if (entity == null) {
            if (examEventListener != null)
                examEventListener.onCallEvent(false, "entity ==null");
            return;
        }
        // Unlike startExam, this runs outside the try, does not call initDeDuct and does not
        // change isExaming. localProjectConfig therefore keeps whatever the last startExam built.
        Map<String, String> judgeResMap = initExamResources(entity);
        // 解析实体数据
        int subject = entity.subject;
        boolean isHight = entity.isHight;
        boolean isJudge = entity.examMode != 3;

        // 创建低速模式的启动实体并配置
        mStartentity = new StartEntity(
                judgeResMap, EXAM_OPTION.SUBTHREE_LOW,
                true, false, false, false, false
        );
        mStartentity.setContext(mContext);
        try {
            // Practice always uses SUBTHREE_LOW with every other flag false; only the judging
            // switch comes from the entity's examMode.
            mStartentity.setIsJudge(isJudge);
            InterAction.getInstall().StartSinglePractice(mStartentity);
        } catch (Exception e) {
            // Failures are only toasted; examEventListener is not told.
            showToastMessage(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 停止单项练习模式
     */
    public void stopSinglePractice() {
        try {
            // The engine practice is stopped before the audio player, and the entity is dropped
            // only if both calls succeed.
            InterAction.getInstall().StopSinglePractice();
            PlayerManager.stop();
            mStartentity = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断退出当前项目并启动新项目
     *
     * @param oflag 启动标志
     * @param type  操作类型
     */
    public void JudgeExitAndOrderStart(String oflag, OPERATION_TYPE type) {
        try {
            // The flag and type go to the engine as given, an empty flag included; errors are only
            // logged.
            InterAction.getInstall().JudgeExitAndOrderStart(oflag, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 扣分项初始化方法
     * 初始化各项目的检查配置，设置需要检查的项目和对应的规则
     *
     * @param entity 考试实体，包含考试所需的基本信息
     */
    private void initDeDuct(ExamEntity entity) {
        // 清空本地项目配置和项目列表
        localProjectConfig.clear();
        // The flags set below are only ever set true in this method; stopExam is what clears them.
        projects.clear();

        // 根据本地JSON解析配置
        if (!TextUtils.isEmpty(entity.judgeResource.deduct)) {
            // Only the deduct string is parsed here. Malformed JSON throws out of this method, and
            // through it out of startExam.
            HttpConfig config = new Gson().fromJson(entity.judgeResource.deduct, HttpConfig.class);

            // 检查解析出的配置是否有效
            if (config != null) {
                // A config with no Items leaves both collections empty, so no project can be
                // registered in runProjectMap.
                if (config.Items != null && config.Items.size() > 0) {
                    // 初始化项目列表
                    projects = new ArrayList<>();

                    // 遍历所有配置项
                    for (HttpConfig.ProjectConfig projectConfig : config.Items) {
                        // 将项目类型添加到列表中
                        projects.add(projectConfig.Type);

                        // A project without Configs stays in projects but gets no
                        // localProjectConfig entry.
                        if (projectConfig.Configs != null && projectConfig.Configs.size() > 0) {
                            // 处理项目的详细配置
                            Map<String, String> configMap = new HashMap<>();

                            // 遍历项目的所有配置项
                            for (Config item : projectConfig.Configs) {
                                // Null items are skipped. With duplicate names the later Value
                                // wins in configMap, and its side effects below run again.
                                if (item != null) {
                                    // 将配置项名称和值添加到映射表
                                    configMap.put(item.Name, item.Value);

                                    // 特殊处理：判断是否需要手动启动上车准备
                                    if (entity.subject == 3 && "ManualPreparationWithGeton".equals(item.Name) && "1".equals(item.Value)) {
                                        // Only subject 3 with a Value of exactly "1" turns this
                                        // on; other values leave it as it was.
                                        isManualPreparationWithGeton = true;
                                        Log.i(TAG, "initDeDuct: 需要手动启动上车准备");
                                    }

                                    // 特殊处理：是否在考试前关闭引擎
                                    if ("ExamBeforeCloseEngine".equals(item.Name) && "1".equals(item.Value)) {
                                        // Only "1" enables the setting, and it is never set to
                                        // false here, so any other Value keeps the earlier state.
                                        examBeforeCloseEngine = true;
                                        examCloseEngineController.setExamBeforeCloseEngine(true);
                                    }

                                    // 特殊处理：考试前关闭引擎语音设置
                                    if ("ExamBeforeCloseEngineSound".equals(item.Name)) {
                                        // Null or empty values are passed on as "".
                                        String sound = TextUtils.isEmpty(item.Value) ? "" : item.Value;
                                        examCloseEngineController.setExamBeforeCloseEngineSound(sound);
                                    }

                                    // 特殊处理：考试关闭引擎后语音设置
                                    if ("ExamCloseEngineAfterSound".equals(item.Name)) {
                                        String sound = TextUtils.isEmpty(item.Value) ? "" : item.Value;
                                        examCloseEngineController.setCloseEngineAfterSound(sound);
                                    }

                                    // 特殊处理：关闭引擎语音间隔
                                    if ("ExamBeforeCloseEngineSoundSpacingTime".equals(item.Name)) {
                                        // Defaults to 3 when the Value is missing or not an
                                        // integer: "5" gives 5, while "abc" or null throws inside
                                        // the try and leaves 3.
                                        int soundTime = 3;
                                        try {
                                            soundTime = Integer.valueOf(item.Value);
                                        } catch (Exception e) {
                                            // 转换异常时使用默认值
                                        }
                                        examCloseEngineController.setExamBeforeCloseEngineSoundSpacingTime(soundTime);
                                    }

                                    //设置是否检测注意灯
                                    if ("EnableCautionLightStartExam".equals(item.Name)) {
                                        // Unlike ExamBeforeCloseEngine, any Value other than "1"
                                        // actively disables the caution-light check.
                                        boolean isEnable = "1".equals(item.Value);
                                        cautionLightVerifyController.setEnableCautionLightStartExam(isEnable);
                                    }
                                    //设置目视前方的语音
                                    if ("LookCameraSound".equals(item.Name)) {
                                        // These voice values are handed on as they are, null
                                        // included.
                                        cautionLightVerifyController.setLookCameraSound(item.Value);
                                    }

                                    //设置关闭注意灯的语音
                                    if ("CloseCautionLightSound".equals(item.Name)) {
                                        cautionLightVerifyController.setCloseCautionLightSound(item.Value);
                                    }
                                    //设置关闭注意灯之后的语音
                                    if ("CloseCautionLightAfterSound".equals(item.Name)) {
                                        cautionLightVerifyController.setCloseCautionLightAfterSound(item.Value);
                                    }
                                    //设置登录学员的语音
                                    if ("LoginStudentSound".equals(item.Name)) {
                                        cautionLightVerifyController.setLoginStudentSound(item.Value);
                                    }
                                }
                            }
                            // 将配置映射保存到项目类型关联的映射表中
                            localProjectConfig.put(projectConfig.Type, configMap);
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化考试所需的各种资源
     * 收集并组织考试所需的所有配置文件和资源路径
     *
     * @param mEntity 考试实体，包含考试的基本配置
     * @return 考试资源映射表，包含所有必要的资源路径
     */
    private Map<String, String> initExamResources(ExamEntity mEntity) {
        // 初始化要返回的资源映射表
        Map<String, String> judgeMap = new HashMap<>();

        // 空数据检查
        if (mEntity == null) {
            // In startExam this exception is caught, toasted and reported; startSinglePractice
            // already returns early on null.
            throw new IllegalArgumentException("ExamEntity is null");
        }

        // 获取科目信息
        int subject = mEntity.subject;
        // 从实体中获取各种资源路径
        JudgeResource mJudgeResource = mEntity.judgeResource;
        // Maps entity fields to engine keys: script becomes "script", deduct becomes "deduct",
        // parameter becomes "localJudgeConfig", carMode becomes "carmodel" and map becomes "map".
        String localDeduct = mJudgeResource.script;  // 脚本配置
        String deduct = mJudgeResource.deduct;       // 扣分配置
        String nativeDeduct = mJudgeResource.parameter; // 参数配置
        String carModel = mJudgeResource.carMode;   // 车辆模型
        String map = mJudgeResource.map;            // 地图资源

        // 刷新信号管理器配置
        SignalManager.getInstance().refreshConfig();

        // 如果是科目三，则处理灯光和线路配置
        if (subject == 3) {
            // Only subject 3 gets "line" and "light" keys; for other subjects they are missing
            // from the map, not empty.
            String light = mJudgeResource.light; // 灯光配置
            String line = mJudgeResource.line;   // 线路配置

            // 将灯光和线路配置添加到资源映射
            judgeMap.put("line", line);
            judgeMap.put("light", light);
        }

        // 将各种资源路径添加到映射表
        judgeMap.put("localJudgeConfig", nativeDeduct); // 本地判题配置
        judgeMap.put("script", localDeduct);           // 脚本配置
        judgeMap.put("deduct", deduct);               // 扣分配置
        judgeMap.put("carmodel", carModel);           // 车辆模型
        judgeMap.put("map", map);                     // 地图资源

        return judgeMap;
    }

    /**
     * 考试启动事件监听器
     * 用于处理考试启动结果的回调
     */
    private StartExamEventListener examEventListener = (success, msg) -> {
        // The success flag is ignored; success and failure both just show msg as a toast.
        showToastMessage(msg);  // 显示启动结果消息
    };

    /**
     * 考试进度报告监听器
     * 处理各种考试状态变化和操作事件，负责将事件转发给Web处理并触发相应的业务逻辑
     */
    private IProgressReportListener mReportListener = new IProgressReportListener() {
        @Override
        public void ProgressReporEvent(ProgressReport progressReport) {
            // Every status branch falls through to the shared deduction report and controller
            // dispatch at the end. The outer catch means an exception skips only the rest of the
            // current report.
            try {
                // 考试开始事件处理
                if (OPERATION_STATUS.PRACTICE_OPERATION_START == progressReport.getOperationStatus()) {
                    // Practice start resets the per-exam state and begins recording to a file
                    // named from the current time. The report's deduct list is emptied before it
                    // is sent, so this start message carries no deductions.
                    runProjectMap.clear();                 // 清空运行项目映射
                    progressReport.getDeductItems().clear(); // 清空扣分项
                    isStartExam = true;                    // 设置正在考试标志

                    mExamUsedTime = 0;                     // 重置考试已用时间
                    startExamTime = System.currentTimeMillis(); // 记录考试开始时间
                    previewLocation = null;                // 清空预览位置

                    // 开始数据记录
                    CollectionBoxManager.getInstance().startRecord(Constant.APP_SDCARD_MAIN_DIR + "/file/Single_" + TimeUtils.getNowString() + ".txt");

                    // 通知Web考试已开始
                    ExamProgress progress = new ExamProgress(isStartExam, progressReport.getOperationType(),
                            progressReport.getDeductItems(), progressReport.getCurrentScore(), progressReport.getStartFlag(), "开始考试流程");
                    appCallWebExamProgress(progress);

                    // Cleared here as well, so a boarding-preparation flag never outlives the exam
                    // it came from.
                    PreparationWithGetonStartFlag = ""; // 重置上车准备标志
                }
                // 考试结束事件处理
                else if (OPERATION_STATUS.PRACTICE_OPERATION_END == progressReport.getOperationStatus()) {
                    isStartExam = false;                   // 重置考试状态标志
                    // Tells the engine StopExam(true) and wipes all local state. The end message
                    // therefore reports isStartExam false and also carries isQueliScore from the
                    // engine. If stopExam throws, the outer catch skips this notification.
                    stopExam(true);                        // 停止考试

                    // 通知Web考试已结束
                    ExamProgress progress = new ExamProgress(isStartExam, progressReport.getOperationType(),
                            progressReport.getDeductItems(), progressReport.getCurrentScore(), progressReport.getStartFlag(), "结束考试流程", InterAction.getInstall().isQueliScore());
                    appCallWebExamProgress(progress);
                }
                // 单项操作开始事件处理
                else if (progressReport.getOperationStatus() == OPERATION_STATUS.SINGLE_OPERATION_START) {
                    try {
                        // 获取操作标识
                        String oflag = progressReport.getStartFlag();
                        // 检查是否是需要手动启动的上车准备
                        if (isManualPreparationWithGeton && progressReport.getOperationType() == OPERATION_TYPE.PREPARATION_WITH_GETON) {
                            // The flag is kept only while boarding preparation is the latest
                            // single operation. If PREPARATION_WITH_GETON starts with flag "A",
                            // "A" is stored; the next single start of any other type resets it to
                            // "".
                            PreparationWithGetonStartFlag = oflag; // 记录上车准备操作标志
                        } else {
                            PreparationWithGetonStartFlag = ""; // 重置上车准备操作标志
                        }

                        // 综合评判项目不注册为运行中的项目
                        if (oflag != null && OPERATION_TYPE.COMPREHENSIVE_EVALUATION != progressReport.getOperationType() &&
                                OPERATION_TYPE.SUBTWO_COMPRE_EVALUATION != progressReport.getOperationType() &&
                                OPERATION_TYPE.B_SUBTWO_COMPRE_EVALUATION != progressReport.getOperationType()) {

                            // 获取项目配置
                            Map<String, String> config;
                            // Every item looks up its config by operation type, the key of localProjectConfig.
                            config = localProjectConfig.get(progressReport.getOperationType());

                            // 注册运行中的项目
                            if (config != null) {
                                // Registers only non-comprehensive-evaluation operations that have
                                // a non-null flag and a config entry. A Distance of "50" gives
                                // {"Distance":50}, and a missing one gives 0. A non-numeric value
                                // throws into the inner catch, which also skips the web start
                                // message.
                                Map<String, Long> map = new HashMap<>();
                                map.put("Distance", config.get("Distance") == null ? 0 : Long.valueOf(config.get("Distance")));
                                // oflag is non-null here, so the key is exactly the start flag
                                // that SINGLE_OPERATION_END later removes.
                                runProjectMap.put(progressReport.getStartFlag() + "", map);
                            }
                        }


                        // 通知Web单项操作已开始
                        ExamProgress progress = new ExamProgress(isStartExam, progressReport.getOperationType(),
                                progressReport.getDeductItems(), progressReport.getCurrentScore(), progressReport.getStartFlag(), "单项启动");
                        appCallWebExamProgress(progress);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // 操作进行中事件处理
                else if (progressReport.getOperationStatus() == OPERATION_STATUS.OPERATION_DOING) {
                    OPERATION_TYPE performType = progressReport.getOperationType();
                    progressReport.getDeductItems();
                    performType.getValue();
                }
                // 单项操作结束事件处理
                else if (progressReport.getOperationStatus() == OPERATION_STATUS.SINGLE_OPERATION_END) {

                    if (progressReport.getOperationType() == OPERATION_TYPE.VEHICLE_START) {
                        // The vehicle-start item finishing is the only event that marks the start
                        // as complete.
                        mStartFinish.getAndSet(true);
                    }

                    // 移除运行中的项目
                    String oflag = progressReport.getStartFlag();
                    // Null or empty flags skip removal, since such operations were never
                    // registered.
                    if (!TextUtils.isEmpty(oflag))
                        runProjectMap.remove(oflag);
                    Log.d(TAG, ": 单项结束---->    " + oflag);

                    // 通知Web单项操作已结束
                    ExamProgress progress = new ExamProgress(isStartExam, progressReport.getOperationType(),
                            progressReport.getDeductItems(), progressReport.getCurrentScore(), progressReport.getStartFlag(), "单项结束");
                    appCallWebExamProgress(progress);

                }
                // 项目按钮开始和停止闪烁事件处理
                else if (progressReport.getOperationStatus() == OPERATION_STATUS.PROJECT_BUTTOM_START_TWINKLE ||
                        progressReport.getOperationStatus() == OPERATION_STATUS.PROJECT_BUTTOM_STOP_TWINKLE) {
                    // 无需处理
                }
                // 设置红绿灯命令事件处理
                else if (progressReport.getOperationStatus() == OPERATION_STATUS.SET_RED_GREED_LIGHT_COMMAND) {
                    progressReport.getJudgeRedGreedLightCommand();
                }
                // 发送红绿灯命令事件处理
                else if (progressReport.getOperationStatus() == OPERATION_STATUS.SEND_RED_GREED_LIGHT_CMD) {
                    progressReport.getSendRedGreedLightCmd();
                }

                // 输出扣分和成绩信息到日志
                Log.d(TAG, ": 扣分---->    " + new Gson().toJson(progressReport.getDeductItems()));
                // This runs for every report, so the web also gets a deduction-list message after
                // each start, end or single-operation message above; at exam end it comes after
                // stopExam has reset the state.
                Log.d(TAG, ": 成绩---->    " + progressReport.getCurrentScore());

                // 通知Web当前扣分情况
                ExamProgress progress = new ExamProgress(isStartExam, progressReport.getOperationType(),
                        progressReport.getDeductItems(), progressReport.getCurrentScore(), progressReport.getStartFlag(), "扣分列表");
                appCallWebExamProgress(progress);

                // Controllers see each report after the web has been notified. An exception in one
                // controller stops the later ones for this report.
                for (BaseExamBusinessController businessController : businessControllers) {
                    businessController.onCallProgressReporEvent(progressReport);
                }

            } catch (Exception e) {
                e.printStackTrace(); // 捕获并打印所有异常，防止崩溃
            }
        }
    };

    /**
     * 为业务控制器提供考试页面相关内容
     */
    private BaseExamBusinessController.ExamBusinessContentProvider businessContentProvider = new BaseExamBusinessController.ExamBusinessContentProvider() {

        @Override
        public boolean isExaming() {
            // Reads the live flag, so controllers always see the current value rather than a copy.
            return isExaming.get();
        }

        @Override
        public boolean isNeedLoginStudent() {
            // The provider always reports that no student login is needed and none is present.
            return false;
        }

        @Override
        public boolean isHaveLoginStudent() {
            return false;
        }

        @Override
        public Class<?> getChildAlertBuilderClass() {
            // No alert builder class, activity class or views are supplied; controllers that ask
            // get null, and the head-image and name setters do nothing.
            return null;
        }

        @Override
        public Class<?> getKe3SanLianExamTwoActivityClass() {
            return null;
        }

        @Override
        public View getHeadImageView() {
            return null;
        }

        @Override
        public void setImageViewHead(ImageView imageView) {

        }

        @Override
        public void setStuName(TextView tv_stu_name) {

        }

        @Override
        public View getStartExamButton() {
            return null;
        }
    };
}
