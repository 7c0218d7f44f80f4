/*
 * Runs one judging project by loading a Lua judge script, a teaching script or both, and feeding
 * them events on a dedicated looper thread. The constructor reads project parameters, parses the
 * map and car-model JSON, picks scripts by exam option and mode, and starts LuaBaseCallThread. Run
 * waits for that thread's handler, reports the start to listeners and posts the scripts' Run call,
 * passing this object. After that, per-second ticks, signal refreshes, sound completions and light
 * callbacks are posted to the script thread as handler messages. The scripts call back into the
 * public methods here to play sounds, deduct points, query geometry and map regions, and push UI
 * updates as ProgressReport objects to every registered IProgressReportListener; Exit or Dispose
 * stops the timer and quits the looper, after which the thread closes the scripts.
 */
package com.rennoto.judge.business;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.tools.parameter.Config;
import com.zalvibex.tools.parameter.Parameter;
import com.zalvibex.tools.utils.JudegeHelper;
import com.rennoto.judge.common.DataReader;
import com.rennoto.judge.common.EntityDIFactory;
import com.rennoto.judge.common.HightArithmetic;
import com.rennoto.judge.common.JudgeDataCache;
import com.rennoto.judge.common.Ke2AreaHelper;
import com.rennoto.judge.common.Ke2TuHelper;
import com.rennoto.judge.common.LightAssemResourcesHelper;
import com.rennoto.judge.common.PullOverHelper;
import com.rennoto.judge.common.SinglePracticeHelper;
import com.rennoto.judge.common.UnifiedTimers;
import com.rennoto.judge.control.TagPointMatch;
import com.rennoto.judge.entity.ProgressReport;
import com.rennoto.judge.entity.StartEntity;
import com.rennoto.judge.entity.StartProject;
import com.rennoto.judge.entity.cmd.JudgeRedGreedLightCommand;
import com.rennoto.judge.entity.cmd.JudgeRedGreedLightCommandResponse;
import com.rennoto.judge.entity.cmd.RedGreedLightCmd;
import com.rennoto.judge.entity.ke3.PointLocation;
import com.rennoto.judge.entity.ke3.SubThreeLowLine;
import com.rennoto.judge.entity.ke3.SubThreePoint;
import com.rennoto.judge.entity.mark.CarBodyMarkPoint;
import com.rennoto.judge.entity.mark.DynamicMark;
import com.rennoto.judge.entity.mark.DynamicTextMark;
import com.rennoto.judge.entity.mark.UnityCamera;
import com.rennoto.judge.entity.resources.DeductItem;
import com.rennoto.judge.entity.resources.HttpDeduct;
import com.rennoto.judge.entity.resources.HttpLight;
import com.rennoto.judge.entity.resources.HttpScript;
import com.rennoto.judge.enums.EXAM_OPTION;
import com.rennoto.judge.enums.OPERATION_STATUS;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.enums.ROLE_TAG_POINT;
import com.rennoto.judge.enums.SCRIPT_TYPE;
import com.rennoto.judge.listener.IOnSecondListener;
import com.rennoto.judge.listener.IProgressReportListener;
import com.rennoto.judge.ui.widget.JudgeCountDownDialog;
import com.rennoto.player.OnPlayCompletedListener;
import com.rennoto.player.PlayerManager;
import com.rennoto.signal.collectionbox.CollectionBoxManager;
import com.rennoto.signal.collectionbox.CollectionBoxProtocol;
import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.entity.Point;
import com.rennoto.signal.entity.RedGreenLightConfig;
import com.rennoto.signal.entity.map.HighMap;
import com.rennoto.signal.entity.map.HighMapArea;
import com.rennoto.signal.entity.map.HighMapProject;
import com.rennoto.signal.entity.map.RealMapPart;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.keplerproject.luajava.LuaBase;

/**
 * 采用lua做为评判的业务类
 */
public class SingleOperation extends RedGreenLightOperation implements ISingleOperation {
    private static final String TAG = "SingleOperation";
    /**
     * Set by LuaBaseCallThread once it has prepared its looper; Exit and Dispose call quit on it,
     * which makes Looper.loop return so the thread can close both scripts.
     */
    private Looper handlerLooper = null;
    /**
     * Becomes true only as the last step of Run and false again in Exit. While it is false,
     * one-second ticks, forwarded signals, JudgeAndExit and the callJudgeFunction and
     * callTeacherFunction helpers do nothing.
     */
    private boolean IsStart;
    private StartProject _StartProject = null;
    private OPERATION_TYPE OperationType;
    private OPERATION_STATUS OperationStatus;
    /**
     * Copied from the start project. It is stamped on most reports, printed by ShowLog, and
     * compared with the start entity's failed project in the String overload of GetParameter.
     */
    private String StartFlag;
    /**
     * Index passed to LightAssemResourcesHelper by getHttpLightAssem to fetch the light assembly
     * JSON for this project.
     */
    private int lightIndex = -1;
    /**
     * Tag points of the started project. getTagPoint searches them, and TagPointMatch receives
     * them for the subject-three exam options.
     */
    private List<PointLocation> _RoleTagPoints = null;
    private SubThreePoint mSubThreePoint = null;
    private CarModel carModel;
    private UnifiedTimers UnifiedTimer = null;
    private Parameter _Parameter = null;
    /**
     * Both stop thresholds are read once in the constructor (defaults 0.1 and 0.2) and used by
     * JudgeIsForward and JudeIsBackway; they are not reread if the parameters change later.
     */
    private double STOP_SPEED_THRESHOLD;
    private double STOP_DISTANCE_THRESHOLD;
    /**
     * Every report this class produces is sent to each listener in this list, in insertion order;
     * listeners are added and removed through addProgressReportEvent and
     * removeProgressReportEvent.
     */
    private List<IProgressReportListener> _progressReportListener = null;
    /**
     * Last signal that passed the RefreshSingal gates and was forwarded to the scripts.
     * GetIsPointInCar reads it, so it stays null until the first accepted signal.
     */
    private MixSignal _LastSignal = null;
    private MixSignal _initSignal = null;
    /**
     * Counter for synthetic sound ids handed out when a sound to play is empty. It is incremented
     * before each use, so every empty play gets a fresh id, which is passed straight to the
     * completion listener as if playback had finished.
     */
    private int _emptySoundID = 15556734;
    /**
     * Starts at 100 and is lowered by the Score of each deduction in AddMarkingProject and
     * AddMarkingProjectOnce; getQualified compares it with the QueliScore parameter.
     */
    private int _CurrentScore = 100;
    /**
     * True only when the JudgeMirror parameter equals 1 (default 0); passed to the Ke2AreaHelper
     * region checks that take a mirror flag.
     */
    private boolean isJudgeMirror = false;
    /**
     * Parsed from the "map" entry of the judge source only for the SUBTWO_HIGH exam option, so it
     * stays null for other options; several methods below index its projectList by
     * getProjectIndex.
     */
    private HighMap _HighMap;
    /**
     * 高精地图项目
     * key：index
     * value:HighMapProject
     */
    private HashMap<Integer, HighMapProject> _HighMapProjectMap = new HashMap<>();

    /**
     * 科三各个点位与实际Tag点的匹配
     */
    private TagPointMatch pointMatch = null;

    /**
     * 项目编号（用于科二多项目）
     */
    private int projectIndex = -1;

    /**
     * Formats distances shown on screen with two decimals and at least one integer digit, so 0.5
     * becomes "0.50" and 12.345 becomes "12.35".
     */
    public DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * 存放已经播放的指定语音key
     */
    private List<String> PlayOnceSounds = new ArrayList<>();
    /**
     * 播放项目开始语音ID，文本或者路径方式传入时获取
     */
    private int startSoundId = -10000;


    /**
     * Last deduction time in milliseconds per deduction key, used by AddMarkingProject to drop a
     * repeat of the same key within one second.
     */
    public ConcurrentHashMap<String, Long> markingTimeMap = new ConcurrentHashMap<>();
    /**
     * 记录上一个点位索引（防止重复点位索引推送）
     */
    private int lastPointIndex = -1;

    /**
     * 是否有刷新信号的标志，用来判断指定位置的刷新同步执行问题
     */
    private boolean isHaveRefreshSingal = false;
    /***
     * 播放结束后回调
     */
    private OnPlayCompletedListener _playCompletedListener = new OnPlayCompletedListener() {
        @Override
        public void onCompleted(int soundID, String content) {
            // The listener only posts messages, so the scripts handle the completion on
            // LuaBaseCallThread rather than on the thread that reported it. PlayMedia also calls
            // it directly for empty sounds.
            Log.i(TAG, "onCompleted: soundId:" + soundID + "---content:" + content);
            if (luaBaseCallHandler != null) {
                ExcuteEnity enity = new ExcuteEnity();
                enity.ExcuteFunc = "playcomplete";
                enity.Params = new Object[]{soundID, content};
                // The same entity is posted to the judge script and to the teaching script; each
                // is posted only when that script was created in the constructor.
                if (judgeLuaBase != null) {
                    Message message = luaBaseCallHandler.obtainMessage();
                    enity.Params = new Object[]{soundID, content};
                    message.obj = enity;
                    message.what = CALL_JUDGE_FUNCTION;
                    luaBaseCallHandler.sendMessage(message);
                }
                if (teachingLuaBase != null) {
                    Message message = luaBaseCallHandler.obtainMessage();
                    enity.Params = new Object[]{soundID, content};
                    message.obj = enity;
                    message.what = CALL_TEACHER_FUNCTION;
                    luaBaseCallHandler.sendMessage(message);
                    // Fires StartSoundComplete on the teaching script only when the finished id is
                    // the one captured for the start sound and the content equals the StartSound
                    // or AudioStartSound parameter. For example, if PlayMedia captured id 42 for
                    // the start text, completion of id 42 with that text triggers it, while any
                    // other id does not.
                    if (startSoundId == soundID &&
                            (content.equals(GetParameter("StartSound", "")) ||
                                    content.equals(GetParameter("AudioStartSound", "")))) {
                        //判断触发项目开始事件
                        ExcuteEnity excuteEnity = new ExcuteEnity();
                        excuteEnity.ExcuteFunc = "StartSoundComplete";
                        excuteEnity.Params = null;
                        Message message2 = luaBaseCallHandler.obtainMessage();
                        message2.obj = excuteEnity;
                        message2.what = CALL_TEACHER_FUNCTION;
                        luaBaseCallHandler.sendMessage(message2);
                        Log.d(TAG, "onCompleted: 回调教学开始语音播完。。。");
                    }
                }
            }

            // The local light simulation, when StartCheckProjectLight has created it, gets every
            // completion, including those of sounds not started by the scripts.
            if (_projectLightSimulated != null) {
                _projectLightSimulated.onCompleted(soundID, content);
            }
        }
    };
    /**
     * Registered with UnifiedTimer in the constructor and removed in Exit and Dispose; each tick
     * is ignored until Run has set IsStart.
     */
    private IOnSecondListener oneSecondListener = new IOnSecondListener() {
        @Override
        public void OneSecond() {
            try {
                if (!IsStart) {
                    return;
                }
                if (luaBaseCallHandler != null) {
                    ExcuteEnity enity = new ExcuteEnity();
                    // OneSecondEvent takes no parameters, and the same entity is posted to each
                    // loaded script.
                    enity.ExcuteFunc = "OneSecondEvent";
                    enity.Params = null;
                    if (judgeLuaBase != null) {
                        Message message = luaBaseCallHandler.obtainMessage();

                        message.obj = enity;
                        message.what = CALL_JUDGE_FUNCTION;
                        luaBaseCallHandler.sendMessage(message);
                    }
                    if (teachingLuaBase != null) {
                        Message message = luaBaseCallHandler.obtainMessage();

                        message.obj = enity;
                        message.what = CALL_TEACHER_FUNCTION;
                        luaBaseCallHandler.sendMessage(message);
                    }


                }
                // The light simulation and the inherited onOneSecondEvent are ticked after the
                // script messages have been posted, not after the scripts have run them.
                if (_projectLightSimulated != null) {
                    _projectLightSimulated.OneSecond();
                }
                onOneSecondEvent();
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
    };
    /**
     * 属性:自动驾驶重开次数
     */
    private int _AdasReNum = 0;
    /*---------------脚本调用线程---------------*/
    private LuaBase judgeLuaBase;
    /**
     * Created whenever the start entity is not in exam mode, while the judge script is created in
     * exam mode or in judge-teach mode; so either script, or both, may be present and every
     * posting site checks each one.
     */
    private LuaBase teachingLuaBase;
    /**
     * Started at the end of the constructor; Exit and Dispose quit its looper and drop the
     * reference.
     */
    private LuaBaseCallThread luaBaseCallThread;
    /**
     * Created on LuaBaseCallThread, so it is null until that thread has run its setup; Run waits
     * for it, and every other posting site checks it and silently skips when it is null.
     */
    private Handler luaBaseCallHandler;
    /**
     * The two message codes tell handleMessage which script should run the function; the values
     * only need to differ.
     */
    private static final int CALL_TEACHER_FUNCTION = 1700; //业务调用教学脚本方法标志
    private static final int CALL_JUDGE_FUNCTION = 1800; //业务调用评判脚本方法标志
    /*-----------------------------------------------*/
    /**
     * 本地灯模拟业务类(为null代表本地灯关闭)
     */
    private ProjectLightSimulated _projectLightSimulated = null;
    /**
     * Created lazily by the showCountDownDialog overloads with the start entity's Activity and
     * reused afterwards; destroyed in Exit and Dispose.
     */
    private JudgeCountDownDialog countDownDialog;
    /**
     * Keys already deducted in this run. It is created in Run, so AddMarkingProject and
     * AddMarkingProjectOnce, which lock on it, must only be called after Run.
     */
    private List<String> TemptMarkingList;

    /**
     * The steps run in order: the superclass and fields first, then parameters, then the JSON map
     * and car model, and finally the scripts and their thread. The scripts are created after the
     * parameters they may read, and the thread is started last so the handler only exists once
     * everything else is set.
     */
    public SingleOperation(StartProject startProject, MixSignal initSignal) {
        super(startProject);
        _initSignal = initSignal;
        _StartProject = startProject;

        OperationStatus = OPERATION_STATUS.OPERATION_NONE;
        OperationType = startProject.Project;
        StartFlag = startProject.StartFlag;

        lightIndex = startProject.lightIndex;
        _RoleTagPoints = startProject.points;
        mSubThreePoint = startProject.pointInfo;
        _progressReportListener = new ArrayList<IProgressReportListener>();
        UnifiedTimer = new UnifiedTimers();
        // The timer starts delivering ticks here, but oneSecondListener ignores them until Run
        // sets IsStart.
        UnifiedTimer.addOnSecondEvent(oneSecondListener);
        // The project's Parameter is built from the start project's configs for this operation
        // type; every GetParameter overload and many helpers read it.
        _Parameter = DataReader.getInstall().getParameter(startProject.configs, OperationType);
        STOP_SPEED_THRESHOLD = _Parameter.getValue("StopSpeedThreshold", 0.1);
        STOP_DISTANCE_THRESHOLD = _Parameter.getValue("StopDistanceThreshold", 0.2);
        isJudgeMirror = _Parameter.getValue("JudgeMirror", 0) == 1;
        // SUBTHREE_HIGH and SUBTHREE_LOW get a TagPointMatch over the tag points. SUBTWO_HIGH
        // instead takes its project index and high-precision map, and any other exam option gets
        // neither.
        if (startProject.startEnity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH ||
                startProject.startEnity.getExamOption() == EXAM_OPTION.SUBTHREE_LOW) {
            //科三
            pointMatch = new TagPointMatch(_Parameter, _RoleTagPoints);
        } else if (startProject.startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
            //科目二高速
            this.projectIndex = startProject.index;
            Log.i(TAG, "SingleOperation: 当前科目二启动项目索引 " + this.projectIndex);
            try {
                // The map JSON is optional: when it is empty, or parsing throws, _HighMap stays
                // null and _HighMapProjectMap keeps its empty initial map.
                String mapJson = startProject.startEnity.getJudgeSrc().get("map");
                if (!TextUtils.isEmpty(mapJson)) {
                    Gson gson = new Gson();
                    _HighMap = gson.fromJson(mapJson, HighMap.class);
                    if (_HighMap != null) {
                        if (_HighMap.projectList != null && _HighMap.projectList.size() > 0) {
                            // setProjectIndex runs before the loop so each project's projectIndex
                            // is set before it is used as the map key. Null entries are skipped,
                            // and a repeated projectIndex keeps the last project.
                            _HighMap.setProjectIndex();
                            _HighMapProjectMap = new HashMap<>();
                            for (HighMapProject p : _HighMap.projectList) {
                                if (p != null) {
                                    _HighMapProjectMap.put(p.projectIndex, p);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // The car model is optional and is used only by getPointWithCarFront; a parse failure
            // leaves it null.
            String carModelString = startProject.startEnity.getJudgeSrc().get("carmodel");
            if (!TextUtils.isEmpty(carModelString)) {
                Gson gson = new Gson();
                carModel = gson.fromJson(carModelString, CarModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //开始加载数据
        String lowJudgeScript = "";
        String lowTeachScript = "";
        // Script contents for this operation type, keyed by script kind. Which kinds are read
        // depends on the project and exam option below; for any other combination both script
        // strings stay empty.
        Map<SCRIPT_TYPE, HttpScript.ScriptItem> map =
                DataReader.getInstall().getScript().get(OperationType);
        // The random light simulation project takes the low scripts whatever the exam option; the
        // teaching script is read only outside exam mode, since only then is a teaching LuaBase
        // created.
        if (startProject.Project == OPERATION_TYPE.SIMULATED_LIGHT_RANDOM) {
            lowJudgeScript = map.get(SCRIPT_TYPE.LOW_JUDGE).Content;
            if (!startProject.startEnity.isExamMode()) {
                lowTeachScript = map.get(SCRIPT_TYPE.LOW_TEACH).Content;
            }

        } else if (startProject.startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
            lowJudgeScript = map.get(SCRIPT_TYPE.HIGH_JUDGE).Content;
            if (!startProject.startEnity.isExamMode()) {
                lowTeachScript = map.get(SCRIPT_TYPE.HIGH_TEACH).Content;
            }

        } else if (startProject.startEnity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH ||
                startProject.startEnity.getExamOption() == EXAM_OPTION.SUBTHREE_LOW) {
            lowJudgeScript = map.get(SCRIPT_TYPE.LOW_JUDGE).Content;
            if (!startProject.startEnity.isExamMode()) {
                lowTeachScript = map.get(SCRIPT_TYPE.LOW_TEACH).Content;
            }

        }

        // Exam mode loads only the judge script. Otherwise the teaching script is always loaded
        // and the judge script only in judge-teach mode, which decides which message codes will
        // find a script.
        if (startProject.startEnity.isExamMode()) {
            //正常考试模式
            judgeLuaBase = new LuaBase(lowJudgeScript);
        } else {
            //学员模式|回出模式
            if (startProject.startEnity.isJudgeTeachMode()) {
                //评判教学模式
                judgeLuaBase = new LuaBase(lowJudgeScript);
            }
            teachingLuaBase = new LuaBase(lowTeachScript);

        }
        //启动脚本运行线程
        luaBaseCallThread = new LuaBaseCallThread();
        // The thread sets up its looper and handler asynchronously, which is why Run waits for
        // luaBaseCallHandler before posting.
        luaBaseCallThread.start();
    }

    //region=======  全局参数读取方法(包含项目参数重写_Parameter逻辑处理)  ===========

    /**
     * 获取当前项目配置值（Distance在存在终点线且非起步项目时叠加AddProjectDistance）
     *
     * @return
     */
    public int GetParameter(String name, int defaultValue_0) {
        // For Distance on any project except VEHICLE_START, and only when an END_POINT tag point
        // with index 0 exists, AddProjectDistance is added. For example, Distance 50 and
        // AddProjectDistance 10 return 60, while the same values on VEHICLE_START return 50.
        if ("Distance".equals(name) && OPERATION_TYPE.VEHICLE_START != OperationType) {
            //存在终点线，距离才叠加
            PointLocation endpoint = getTagPoint(ROLE_TAG_POINT.END_POINT.name(), 0);
            if (endpoint != null) {
                //返回值
                return (_Parameter.getValue(name, defaultValue_0) + _Parameter.getValue("AddProjectDistance", 0));
            }
        }
        return _Parameter.getValue(name, defaultValue_0);
    }

    /**
     * 获取当前项目配置值（Distance在存在终点线且非起步项目时叠加AddProjectDistance）
     *
     * @return
     */
    public double GetParameter(String name, double defaultValue_1) {
        // Same rule as the int overload; AddProjectDistance is still read as an int and added to
        // the double Distance, so 12.5 plus 3 gives 15.5.
        if ("Distance".equals(name) && OPERATION_TYPE.VEHICLE_START != OperationType) {
            PointLocation endpoint = getTagPoint(ROLE_TAG_POINT.END_POINT.name(), 0);
            if (endpoint != null) {
                //返回值
                return (_Parameter.getValue(name, defaultValue_1) + _Parameter.getValue("AddProjectDistance", 0));
            }
        }
        return _Parameter.getValue(name, defaultValue_1);
    }

    /**
     * 获取当前项目配置值（重考灯模式下失败项目的结束语音返回空）
     *
     * @return
     */
    public String GetParameter(String name, String defaultValue_2) {
        // For the three end-sound keys it returns "" when retake type 1 is set, the exam option is
        // SUBTWO_HIGH, the exam ends on failure and this project is the failed one. It then clears
        // the failed project, so only the first such request returns "" and later calls read the
        // parameter normally.
        if ("AudioEndSound".equals(name) || "UnQualifiedEndSound".equals(name) || "EndSound".equals(name)) {
            StartEntity startEntity = _StartProject.startEnity;
            //重考灯模式、科目二不合格结束考试且当前项目为失败项目
            if (_Parameter.getValue("RetakeExamType", 0) == 1
                    && startEntity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH
                    && startEntity.isNotQualifiedEndExam()
                    && StartFlag.equals(startEntity.getFailProject())) {
                //重置失败项目
                startEntity.setFailProject("");
                Log.w(TAG, StartFlag + "GetParameter: 返回空语音");
                Log.w("ProjectMatch", StartFlag + "GetParameter: 返回空语音");
                return "";
            }
        }
        return _Parameter.getValue(name, defaultValue_2);
    }

    //endregion


    //region=======  (业务脚本--扩展提供正在启动项目断电重启读取方法)    ===========

    /**
     * 根据项目名称获取对应项目配置中的整型值
     *
     * @param projectName 项目名称
     * @param name        配置名称
     * @param defaultDou  默认值
     * @return
     */
    public int getRunProjectParameter(String projectName, String name, int defaultDou) {
        // The value comes from getRuningProjectConfig, which returns null or "" when nothing is
        // found; both count as empty, so the default is returned, and text that does not parse
        // also yields the default.
        String value = getRuningProjectConfig(projectName, name);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.valueOf(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defaultDou;
    }

    /**
     * 根据项目名称获取对应项目配置中的double值
     *
     * @param projectName 项目名称
     * @param name        配置名称
     * @param defaultDou  默认值
     * @return
     */
    public double getRunProjectParameter(String projectName, String name, double defaultDou) {
        String value = getRuningProjectConfig(projectName, name);
        if (!TextUtils.isEmpty(value)) {
            try {
                // Both "3" and "3.5" parse here, while an int overload given "3.5" falls back to
                // its default.
                return Double.valueOf(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defaultDou;
    }

    /**
     * 根据项目名称获取对应项目配置中的字符串值
     *
     * @param projectName 项目名称
     * @param name        配置名称
     * @param defaultStr  默认值
     * @return
     */
    public String getRunProjectParameter(String projectName, String name, String defaultStr) {
        String value = getRuningProjectConfig(projectName, name);
        if (!TextUtils.isEmpty(value)) {
            // Empty or missing values give defaultStr, so an empty string stored in a config
            // cannot be told apart from a missing one.
            return value;
        }
        return defaultStr;
    }

    /**
     * 获取所有重启执行的项目
     *
     * @return
     */
    public List<OPERATION_TYPE> getAllRunProjects() {
        // Returns the shared cached list itself, so changes made through it affect every project
        // reading JudgeDataCache.
        return JudgeDataCache._AllRunProjects;
    }

    /**
     * 设置是否需要重考灯模式状态
     *
     * @return
     */
    public void setIsNeedRetakeExamLight(boolean status) {
        // Writes a process-wide flag in JudgeDataCache, not a field of this project.
        JudgeDataCache._isNeedRetakeExamLight = status;
    }

    /**
     * 判断当前项目是否断电重启执行的项目
     *
     * @return
     */
    public boolean isRuningProjects(String projectName) {
        // Enum.valueOf throws for a name that is not an OPERATION_TYPE constant; the catch turns
        // that into false, as it does for a project not in the restart list.
        try {
            OPERATION_TYPE _type = Enum.valueOf(OPERATION_TYPE.class, projectName);
            if (TextUtils.isEmpty(projectName) || _type == null) {
                return false;
            }
            if (JudgeDataCache._AllRunProjects.contains(_type)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 断电重启项目是否不少于两个
     *
     * @return
     */
    public boolean isHaveRunProjects() {
        // True only with at least two restarted projects; one or zero gives false.
        return JudgeDataCache._AllRunProjects.size() >= 2;
    }

    /**
     * 获取数据缓存中的重启项目设置的值
     *
     * @param projectName  重启项目名称
     * @param variateName 变量名称
     * @return 变量值
     */
    public Object getVariate(String projectName, String variateName) {
        // Reads from the variable map that setVariateValue fills for the named project, so one
        // project can read what another stored. Empty arguments, an unknown project name, or a
        // project with no stored variables all give null.
        try {
            if (!TextUtils.isEmpty(projectName) && !TextUtils.isEmpty(variateName)) {
                OPERATION_TYPE _type = Enum.valueOf(OPERATION_TYPE.class, projectName);
                if (_type == null) {
                    return null;
                }
                Map<String, Object> variateMap = JudgeDataCache.singleVariateMap.get(_type);
                if (variateMap == null) {
                    return null;
                }
                return variateMap.get(variateName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 单项目参数保存(当有单项目重启要求的情况下使用)
     *
     * @param name  参数名称
     * @param value 参数值(int)
     */
    public void setVariate(String name, int value) {
        // The typed overloads exist so the scripts can pass numbers, booleans and strings; all of
        // them store the boxed value under the current OperationType.
        setVariateValue(name, value);
    }

    /**
     * 单项目参数保存(当有单项目重启要求的情况下使用)
     *
     * @param name  参数名称
     * @param value 参数值(double)
     */
    public void setVariate(String name, double value) {
        setVariateValue(name, value);
    }

    /**
     * 单项目参数保存(当有单项目重启要求的情况下使用)
     *
     * @param name  参数名称
     * @param value 参数值(long)
     */
    public void setVariate(String name, long value) {
        setVariateValue(name, value);
    }

    /**
     * 单项目参数保存(当有单项目重启要求的情况下使用)
     *
     * @param name  参数名称
     * @param value 参数值(boolean)
     */
    public void setVariate(String name, boolean value) {
        setVariateValue(name, value);
    }

    /**
     * 单项目参数保存(当有单项目重启要求的情况下使用)
     *
     * @param name  参数名称
     * @param value 参数值(String)
     */
    public void setVariate(String name, String value) {
        // A null string is ignored, so an earlier value under the same name is kept rather than
        // overwritten.
        if (value == null) {
            return;
        }
        setVariateValue(name, value);
    }

    /**
     * 保存当前项目的变量值
     *
     * @param name  参数名称
     * @param value 参数值
     */
    private void setVariateValue(String name, Object value) {
        // Locks on the shared map because several projects may write their variables at the same
        // time; the per-project inner map is created on the first write and reused afterwards.
        synchronized (JudgeDataCache.singleVariateMap) {
            if (OperationType == null) {
                return;
            }
            Map<String, Object> variateMap = JudgeDataCache.singleVariateMap.get(OperationType);
            if (variateMap == null) {
                variateMap = new HashMap<>();
                JudgeDataCache.singleVariateMap.put(OperationType, variateMap);
            }
            variateMap.put(name, value);
        }
    }
    //endregion


    //region=======  脚本方法调用封装    ===========

    /**
     * 播出语音中
     *
     * @return
     */
    public boolean isPlaySound() {
        // True while any of the player's four queues (media and TTS, low and high) still holds an
        // entry; the cut-sound helpers use it to avoid talking over other speech.
        return PlayerManager.getCurrentMediaLowSize() > 0
                || PlayerManager.getCurrentMediaHighSize() > 0
                || PlayerManager.getCurrentTtsLowSize() > 0
                || PlayerManager.getCurrentTtsHighSize() > 0;
    }

    /**
     * 获取启用项目的配置(先从项目批量启动配置中获取，再从本地评判配置中获取)
     *
     * @param operationTypeStr 项目名称
     * @param name             参数名称
     */
    public String getRuningProjectConfig(String operationTypeStr, String name) {
        // Empty arguments give null; a project that is not restarted or has no batch config gives
        // "". When the batch config list is non-empty, only that list is searched and a name
        // missing from it yields "" without looking at the local config.
        try {
            if (operationTypeStr == null || operationTypeStr.length() == 0
                    || name == null || name.length() == 0) {
                return null;
            }
            OPERATION_TYPE _type = Enum.valueOf(OPERATION_TYPE.class, operationTypeStr);
            if (_type == null) {
                return null;
            }
            if (JudgeDataCache._AllRunProjects.contains(_type) &&
                    JudgeDataCache._RunProjectsConfig.containsKey(_type)) {
                List<Config> runConfig = JudgeDataCache._RunProjectsConfig.get(_type);
                if (runConfig != null && runConfig.size() > 0) {
                    for (Config c : runConfig) {
                        if (c != null && name.equals(c.Name)) {
                            return c.Value;
                        }
                    }
                } else {
                    // The local judge config is consulted only when the restarted project's batch
                    // config list is null or empty.
                    Map<OPERATION_TYPE, Map<String, Config>> LocalJudgeConfig = DataReader.getInstall().getLocalJudgeConfig();
                    if (LocalJudgeConfig == null) {
                        return null;
                    }
                    Map<String, Config> map = LocalJudgeConfig.get(_type);
                    if (map != null && map.get(name) != null) {
                        return map.get(name).Value;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 根据项目名称、配置名称、配置值，获取对应的项目启动信息
     *
     * @param operationTypeStr 项目名称
     * @param configName       配置名称
     * @param configValue      配置值
     * @return
     */
    public StartProject getRunProjectStartProject(String operationTypeStr, String configName, double configValue) {
        // Walks the restarted start projects of the named type and returns the first whose config
        // named configName parses to exactly configValue. For example, configValue 2.0 matches a
        // stored "2" or "2.0" but not "2.01". An unknown type name or a non-numeric value throws
        // inside the try and gives null.
        try {
            OPERATION_TYPE _type = Enum.valueOf(OPERATION_TYPE.class, operationTypeStr);
            StartProject sp = null;
            //断电重启项目是否存在
            if (!JudgeDataCache._RunProjectsStartProject.containsKey(_type)) {
                return sp;
            }
            //获取断电重启项目中存在名称对应项目
            Map<String, StartProject> runStartProjectMap = JudgeDataCache._RunProjectsStartProject.get(_type);
            if (runStartProjectMap == null) {
                return sp;
            }
            for (StartProject runProject : runStartProjectMap.values()) {
                if (runProject != null && runProject.configs != null && runProject.configs.size() > 0) {
                    for (Config config : runProject.configs) {
                        // Only the first config with the wanted name is checked in each project; a
                        // value mismatch breaks out to try the next project.
                        if (config.Name.equals(configName)) {
                            //找到项目配置设置配置值一样的项目
                            if (Double.valueOf(config.Value) == configValue) {
                                sp = runProject;
                                return sp;
                            } else {
                                //跳到下个项目
                                break;
                            }
                        }
                    }
                }
            }
            return sp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据项目名称、配置名称、配置值，以及对应的point，获取对应项目的index点位信息
     *
     * @param operationTypeStr 项目名称
     * @param configName       配置名称
     * @param configValue      配置值
     * @param pointName        点位
     * @param index            点位index
     * @return
     */
    public PointLocation getRunProjectStartTagPoint(String operationTypeStr, String configName, double configValue
            , String pointName, int index) {
        try {
            // Finds the start project first, then returns its tag point whose role tag and index
            // both match; an unknown point name makes Enum.valueOf throw, which the catch turns
            // into null.
            StartProject sp = getRunProjectStartProject(operationTypeStr, configName, configValue);
            ROLE_TAG_POINT roleTagPoint = Enum.valueOf(ROLE_TAG_POINT.class, pointName);
            if (sp == null || roleTagPoint == null) {
                return null;
            }
            //找到这对应点位
            for (PointLocation point : sp.points) {
                if (point != null && point.RoleTag == roleTagPoint && point.index == index) {
                    return point;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getExamOptionValue() {
        // Assumes the start entity and its exam option are set; the value is the enum's own
        // numeric value.
        return _StartProject.startEnity.getExamOption().getValue();
    }

    public MixSignal getSignal() {
        // Returns a new empty signal rather than null when no initial signal was given, so callers
        // can read fields without a null check.
        return _initSignal == null ? new MixSignal() : _initSignal;
    }

    public StartProject getStartProject() {
        return _StartProject;
    }

    /**
     * 是否是学员模式
     */
    public boolean isTeachMode() {
        // False in exam mode and also whenever the start project or its entity is missing.
        return _StartProject != null && _StartProject.startEnity != null && !_StartProject.startEnity.isExamMode();
    }

    @Override
    public void Run() throws Exception {
        // Listeners first see SINGLE_OPERATION_START with no deduction attached; the status is
        // then switched to DOING, which later reports built from OperationStatus carry.
        OperationStatus = OPERATION_STATUS.SINGLE_OPERATION_START;
        // The deduction list is recreated on every Run, so keys deducted by AddMarkingProjectOnce
        // in an earlier run can be deducted again.
        TemptMarkingList = new ArrayList<>();
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setOperationStatus(OperationStatus);
                pe.setStartFlag(StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setMarkingProjects(null);
                pl.ProgressReporEvent(pe);
            }
        }
        OperationStatus = OPERATION_STATUS.OPERATION_DOING;
        // The script thread creates the handler asynchronously after the constructor starts it, so
        // this polls every 100 ms until it exists; interruptions are logged and the wait
        // continues.
        while (luaBaseCallHandler == null) {
            try {
                Log.i(TAG, "excuteHandler为空等待睡100");
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Log.e(TAG, "Run: 中断异常" + OperationType);
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.i(TAG, "Run: " + OperationType);
        if (luaBaseCallHandler != null) {
            ExcuteEnity enity = new ExcuteEnity();
            enity.ExcuteFunc = "Run";
            // The scripts' Run function receives this object, which is how they reach the public
            // methods of this class.
            enity.Params = new Object[]{this};
            if (judgeLuaBase != null) {
                Message message = luaBaseCallHandler.obtainMessage();

                message.obj = enity;
                message.what = CALL_JUDGE_FUNCTION;
                luaBaseCallHandler.sendMessage(message);
            }
            if (teachingLuaBase != null) {
                Message message = luaBaseCallHandler.obtainMessage();

                message.obj = enity;
                message.what = CALL_TEACHER_FUNCTION;
                luaBaseCallHandler.sendMessage(message);
            }
        }
        // Set only after Run has been posted to the scripts, so ticks and signals can never reach
        // a script before its Run message.
        IsStart = true;
    }

    public double getTime() {
        // Milliseconds since boot returned as a double, which excludes deep sleep and does not
        // jump when the wall clock is changed.
        return SystemClock.uptimeMillis();
    }

    public void ShowLog(Object logMessage) {
        // A fixed marker text is removed from StartFlag before logging, so manually started
        // projects log under the plain flag.
        Log.i(TAG, StartFlag.replace("手动启动", "") + " 脚本打印-----------" + ">" + logMessage);
    }

    public void WriteLogMessage(String logname, String message) {
        // An empty log name sends nothing; otherwise each listener gets a LOG_MESSAGE report
        // carrying the name and text.
        if (TextUtils.isEmpty(logname)) {
            return;
        }
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setOperationStatus(OPERATION_STATUS.LOG_MESSAGE);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setLogMessage(logname, message);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 启动指定项目
     */
    public void ManualStartSingleProject(String singleProject) {
        if (TextUtils.isEmpty(singleProject)) {
            return;
        }
        OPERATION_TYPE opType = null;
        try {
            // An unknown project name leaves opType null; the report is still sent, with a null
            // target project.
            opType = Enum.valueOf(OPERATION_TYPE.class, singleProject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (singleProject == null) {
            return;
        }
        // The report carries this project's own type and flag as the sender and the requested
        // project as the target, so a listener decides whether to start it.
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setOperationStatus(OPERATION_STATUS.MANUAL_START_SINGLE_PROJECT);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setManualStartSingleProject(opType);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * An empty text does not reach the player: it gets a synthetic id and its completion is
     * reported at once on the calling thread, so scripts waiting for a playcomplete event still
     * get one.
     */
    public int PlayMedia(String text) {
        if (TextUtils.isEmpty(text)) {
            _emptySoundID++;
            Log.w(TAG, "PlayMedia: 空语音直接完成，_emptySoundID" + _emptySoundID);
            // When the configured StartSound is itself empty, the synthetic id becomes the
            // start-sound id, so StartSoundComplete still fires for the teaching script.
            if (startSoundId < 0 && text.equals(GetParameter("StartSound", ""))) {
                startSoundId = _emptySoundID;
            }
            _playCompletedListener.onCompleted(_emptySoundID, text);
            return _emptySoundID;
        }
        // The arguments 2 and 0 are passed through to the player unchanged; the returned id is
        // what the completion listener later reports.
        int soundId = PlayerManager.playTTS(text, 2, 0, _playCompletedListener);
        // Only the first play whose text equals StartSound is recorded, because startSoundId stays
        // negative until then; repeats of the same text later do not change it.
        if (startSoundId < 0 && text.equals(GetParameter("StartSound", ""))) {
            startSoundId = soundId;
        }
        return soundId;
    }

    /**
     * 播放语音
     *
     * @param text
     * @param isCleanMedia
     */
    public int PlayMedia(String text, boolean isCleanMedia) {
        // Same flow as PlayMedia(String) with the clean flag passed on to the player; empty text
        // still completes at once with a synthetic id.
        if (TextUtils.isEmpty(text)) {
            _emptySoundID++;
            Log.w(TAG, "PlayMedia: 空语音直接完成，_emptySoundID" + _emptySoundID);
            if (startSoundId < 0 && text.equals(GetParameter("StartSound", ""))) {
                startSoundId = _emptySoundID;
            }
            _playCompletedListener.onCompleted(_emptySoundID, text);
            return _emptySoundID;
        }
        int soundId = PlayerManager.playTTS(text, 2, 0, isCleanMedia, _playCompletedListener);
        if (startSoundId < 0 && text.equals(GetParameter("StartSound", ""))) {
            startSoundId = soundId;
        }
        return soundId;
    }

    /**
     * 同一语音键和内容只播放一次
     */
    public int PlayMediaOnce(String soundKey, String playText, boolean isCleanMedia) {
        // Returns -1 both for empty arguments and for a repeat, so a caller cannot tell these
        // apart from the return value.
        if (TextUtils.isEmpty(soundKey) || TextUtils.isEmpty(playText)) {
            return -1;
        }
        // The key is the plain concatenation of soundKey and text, so key "a" with text "bc" and
        // key "ab" with text "c" count as the same entry. clearPlayOnceSounds resets them all.
        if (!PlayOnceSounds.contains(soundKey + playText)) {
            PlayOnceSounds.add(soundKey + playText);
            return PlayMedia(playText, isCleanMedia);
        }
        return -1;
    }

    /**
     * 打断普通语音播放指定语音（过渡性语音）
     *
     * @param soundKey        播放的语音键
     * @param interruptSound  先播报的语音
     * @param understandSound 指定播放语音
     * @param interruptTime   延迟后播指定语音
     */
    public void PlayMediaOnceCutSound(String soundKey, String interruptSound, String understandSound, long interruptTime) {
        //判断唯一语音是否播放过
        if (!TextUtils.isEmpty(soundKey) && !PlayOnceSounds.contains(soundKey + interruptSound)) {
            //清空其它语音
            PlayerManager.stop();
            //录入当前唯一语音，防止二次播放
            PlayOnceSounds.add(soundKey + interruptSound);
            //当前播报语音的语音ID(-1为没有语音时的默认值)
            final AtomicInteger caceCutSoundId = new AtomicInteger(-1);
            // The interrupt sound is played after stopping everything else, with its own listener
            // rather than the shared one, so scripts get no playcomplete for it.
            int playSoundId = PlayerManager.playTTS(interruptSound, 0, 1, false, new OnPlayCompletedListener() {
                @Override
                public void onCompleted(int soundID, String content) {
                    // Acts only when the finished sound is this interrupt text with the id stored
                    // after playTTS returned; if other speech is queued at that moment, the
                    // follow-up sound is skipped, not delayed.
                    if (interruptSound.equals(content) && caceCutSoundId.get() == soundID) {
                        if (isPlaySound() == false) {
                            //延迟时间播放指定语音
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PlayerManager.playTTS(understandSound, 2, 0, true, null);
                                }
                            }, interruptTime);
                        } else {
                            //正在播其它语音不播报
                            Log.w(TAG, "onCompleted: 正在播其它语音不不播报");
                        }
                    }
                }
            });
            // Stores the id once playTTS returns; until then the holder keeps -1 and the
            // listener's id check does not match.
            caceCutSoundId.getAndSet(playSoundId);

        }
    }
    /**
     * 打断普通语音播放指定语音（过渡性语音）(播放教学方案文件夹下的音频)
     *
     * @param soundKey        播放的语音键
     * @param interruptSound  先播报的音频（相对路径）
     * @param understandSound 指定播放语音（内容）
     * @param interruptTime   延迟后播指定语音
     */
    public void PlayTeachingAudioOnceCutSound(String soundKey, String interruptSound, String understandSound, long interruptTime) {
        //判断唯一语音是否播放过
        if (!TextUtils.isEmpty(soundKey) && !PlayOnceSounds.contains(soundKey + interruptSound)) {
            //清空其它语音
            PlayerManager.stop();
            //录入当前唯一语音，防止二次播放
            PlayOnceSounds.add(soundKey + interruptSound);
            //当前播报语音的语音ID(-1为没有语音时的默认值)
            final AtomicInteger caceCutSoundId = new AtomicInteger(-1);
            String teachingAudiosPath = "/sdcard/proterminal/teaching/" + _Parameter.getValue("EnabledTeachplanId", "");
            // The audio path is the TeachplanResourcesPath parameter, or a default folder built
            // from EnabledTeachplanId, followed by a sound subfolder and the relative name passed
            // in.
            final String teachingAudioPath = _Parameter.getValue("TeachplanResourcesPath",teachingAudiosPath) + "/sound/" + interruptSound;
            // The once-key uses the relative name while the listener compares the full path, which
            // is the content reported for this media play.
            int playSoundId = PlayerManager.playMedia(teachingAudioPath, 2, true, new OnPlayCompletedListener() {
                @Override
                public void onCompleted(int soundID, String content) {
                    if (teachingAudioPath.equals(content) && caceCutSoundId.get() == soundID) {
                        if (isPlaySound() == false) {
                            //延迟时间播放指定语音
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The follow-up text is posted to the main looper after
                                    // interruptTime milliseconds and plays without a completion
                                    // listener, so scripts are not told when it ends.
                                    PlayerManager.playTTS(understandSound, 2, 0, true, null);
                                }
                            }, interruptTime);
                        } else {
                            //正在播其它语音不播报
                            Log.w(TAG, "onCompleted: 正在播其它语音不不播报");
                        }
                    }
                }
            });
            caceCutSoundId.getAndSet(playSoundId);
        }
    }

    /**
     * Media-file counterpart of PlayMedia; it compares against AudioStartSound instead of
     * StartSound when capturing the start-sound id.
     */
    public int AudioPlayMedia(String path) {
        if (TextUtils.isEmpty(path)) {
            _emptySoundID++;
            Log.w(TAG, "AudioPlayMedia: 路径为空直接完成，_emptySoundID" + _emptySoundID);
            if (startSoundId < 0 && path.equals(GetParameter("AudioStartSound", ""))) {
                startSoundId = _emptySoundID;
            }
            _playCompletedListener.onCompleted(_emptySoundID, path);
            return _emptySoundID;
        }
        int soundId = PlayerManager.playMedia(path, 2, _playCompletedListener);
        if (startSoundId < 0 && path.equals(GetParameter("AudioStartSound", ""))) {
            startSoundId = soundId;
        }
        return soundId;
    }

    /**
     * Unlike the other play methods, this one never captures the start-sound id, so it cannot
     * trigger StartSoundComplete.
     */
    public int PlayMediaMp3(String path) {
        if (TextUtils.isEmpty(path)) {
            _emptySoundID++;
            Log.w(TAG, "PlayMediaMp3: 路径为空直接完成，_emptySoundID" + _emptySoundID);
            _playCompletedListener.onCompleted(_emptySoundID, path);
            return _emptySoundID;
        }
        return PlayerManager.playMedia(path, _playCompletedListener);
    }

    /**
     * Deducts a key at most once per run: the key is recorded before isCanJudge is asked, so even
     * a key that was refused is skipped on every later call.
     */
    public void AddMarkingProjectOnce(String pkey) {
        synchronized (TemptMarkingList) {
            //判断记录状态写入
            if (!TemptMarkingList.contains(pkey)) {
                TemptMarkingList.add(pkey);
                if (!isCanJudge(pkey)) {
                    Log.e(TAG, "AddMarkingProjectOnce: 不能评判:" + pkey);
                    return;
                }
                DeductItem _DeductItem = new DeductItem();
                HttpDeduct.Deduct deduct = DataReader.getInstall().getDeductMap().get(pkey);
                if (deduct != null) {
                    // A key with no entry in the deduction map is recorded but changes no score
                    // and sends no report.
                    _CurrentScore -= deduct.Score;
                    _DeductItem.OpType = OperationType;
                    _DeductItem.Code = deduct.Code;
                    _DeductItem.Score = deduct.Score;
                    _DeductItem.Title = deduct.Title;
                    ReportEvent(_DeductItem);
                }
            }
        }

    }

    /**
     * Deducts every time except for a repeat of the same key within 1000 ms. For example, calls at
     * 0 ms, 600 ms and 1500 ms deduct at 0 and 1500, and the dropped call at 600 does not reset
     * the timer.
     */
    public void AddMarkingProject(String pkey) {
        synchronized (TemptMarkingList) {
            long mLastTime = 0;
            if (markingTimeMap.get(pkey) == null) {
                mLastTime = 0;
            } else {
                mLastTime = markingTimeMap.get(pkey);
            }
            if ((System.currentTimeMillis() - mLastTime) < 1000) {
                Log.e(TAG, "AddMarkingProject: 一秒内连续扣分过滤");
                return;
            }
            markingTimeMap.put(pkey, System.currentTimeMillis());

            //判断记录状态写入
            if (!TemptMarkingList.contains(pkey)) {
                // Recording the key here means a later AddMarkingProjectOnce with the same key in
                // this run deducts nothing.
                TemptMarkingList.add(pkey);
            }
            if (!isCanJudge(pkey)) {
                Log.e(TAG, "AddMarkingProjectOnce: 不能评判:" + pkey);
                return;
            }
            DeductItem _DeductItem = new DeductItem();
            HttpDeduct.Deduct deduct = DataReader.getInstall().getDeductMap().get(pkey);
            if (deduct != null) {
                _CurrentScore -= deduct.Score;
                _DeductItem.Code = deduct.Code;
                _DeductItem.OpType = OperationType;
                _DeductItem.Score = deduct.Score;
                _DeductItem.Title = deduct.Title;
                ReportEvent(_DeductItem);
            }
        }
    }

    /**
     * Without judging enabled the result is always true. Otherwise the score is compared with
     * QueliScore (default 80): two 10-point deductions leave 80, which still qualifies, while a
     * third leaves 70, which does not. An exception also gives true.
     */
    public boolean getQualified() {
        try {
            boolean ret = true;
            if (_StartProject.startEnity.getIsJudge()) {
                int flag = _Parameter.getValue("QueliScore", 80);
                if (_CurrentScore < flag) {
                    ret = false;
                }
            }
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Sends the deduction with the current OperationStatus, so after Run it carries DOING.
     */
    public void ReportEvent(DeductItem event) {
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setOperationStatus(OperationStatus);
                pe.setMarkingProjects(event);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * Lets a script report a status for any project by name. An unknown type or status name makes
     * Enum.valueOf throw, and the catch turns that into sending nothing.
     */
    public void ReportEvent(String key, String optype, String opstatus) {
        if (TextUtils.isEmpty(optype) || TextUtils.isEmpty(opstatus) || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            OPERATION_TYPE type = Enum.valueOf(OPERATION_TYPE.class, optype);
            if (type == null) {
                return;
            }
            OPERATION_STATUS status = Enum.valueOf(OPERATION_STATUS.class, opstatus);
            if (status == null) {
                return;
            }
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(type);
                pe.setOperationStatus(status);
                pe.setMarkingProjects(null);
                // The flag sent is the key with a fixed suffix, not this project's StartFlag, so
                // listeners can tell these status reports apart.
                pe.setStartFlag(key + "状态");
                pe.setProjectIndex(projectIndex);
                pl.ProgressReporEvent(pe);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The status is switched to PRACTICE_OPERATION_END only when there is at least one listener;
     * with none, nothing changes.
     */
    public void ExitExam() {
        Log.i(TAG, "ExitExam: 结束考试流程");
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            OperationStatus = OPERATION_STATUS.PRACTICE_OPERATION_END;
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setOperationStatus(OperationStatus);
                pe.setMarkingProjects(null);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    @Override
    public void RefreshSingal(MixSignal signal) {
        // The superclass always receives the signal, even before Run or while the practice gate
        // below holds it back.
        super.updateSingal(signal);
        if (!IsStart) {
            return;
        }
        //单独练习下的科目二在到达指定位置前不刷新信号
        try {
            // For single practice on SUBTWO_HIGH, signals are held back until SinglePracticeHelper
            // first accepts one; after that the flag stays set and the gate is never asked again.
            // An exception from the gate lets the signal through.
            if (!isHaveRefreshSingal) {
                if (_StartProject != null && _StartProject.startEnity.isSinglePractice() &&
                        _StartProject.startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
                    //可以刷新信号代表可以正常评判
                    if (!SinglePracticeHelper.isCanRefreshSingal(OperationType, signal)) {
                        Log.w(TAG, "RefreshSingal: 没有到达指定位置不刷新信号----------------->");
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set on every signal that reaches this point, which is what switches the gate above off
        // for the rest of the run.
        isHaveRefreshSingal = true;
        if (luaBaseCallHandler != null) {
            ExcuteEnity enity = new ExcuteEnity();
            enity.ExcuteFunc = "RefreshSingal";
            enity.Params = new Object[]{signal};
            if (judgeLuaBase != null) {
                Message message = luaBaseCallHandler.obtainMessage();
                message.what = CALL_JUDGE_FUNCTION;
                message.obj = enity;
                luaBaseCallHandler.sendMessage(message);
            }
            if (teachingLuaBase != null) {
                Message message = luaBaseCallHandler.obtainMessage();
                message.what = CALL_TEACHER_FUNCTION;
                message.obj = enity;
                luaBaseCallHandler.sendMessage(message);
            }
        }
        // Recorded only for signals that passed the gate, so GetIsPointInCar never sees a
        // held-back signal.
        _LastSignal = signal;
        //刷新信号类
        if (_projectLightSimulated != null) {
            _projectLightSimulated.RefreshSingal(signal);
        }
        // Tag-point matching applies only to the subject-three exam options, the only ones for
        // which the constructor creates pointMatch.
        if (_StartProject.startEnity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH ||
                _StartProject.startEnity.getExamOption() == EXAM_OPTION.SUBTHREE_LOW) {
            if (pointMatch != null) {
                // Every signal that matches a tag point sends PointMatch with the signal and the
                // point to the scripts, even when it is the same point as before.
                PointLocation pp = pointMatch.GetMatchPro(signal);
                if (pp != null) {
                    if (luaBaseCallHandler != null) {
                        ExcuteEnity enity = new ExcuteEnity();
                        enity.ExcuteFunc = "PointMatch";
                        enity.Params = new Object[]{signal, pp};
                        if (judgeLuaBase != null) {
                            Message message = luaBaseCallHandler.obtainMessage();
                            message.what = CALL_JUDGE_FUNCTION;
                            message.obj = enity;
                            luaBaseCallHandler.sendMessage(message);
                        }
                        if (teachingLuaBase != null) {
                            Message message = luaBaseCallHandler.obtainMessage();
                            message.what = CALL_TEACHER_FUNCTION;
                            message.obj = enity;
                            luaBaseCallHandler.sendMessage(message);
                        }
                    }
                    // The optional prompt sound plays only when the matched index changes. Matches
                    // with indexes 3, 3, 5 and 3 sound on the first 3, on 5 and on the final 3.
                    if (lastPointIndex != pp.index) {
                        //同一点位只提示一次
                        lastPointIndex = pp.index;
                        //点位是否播放提示音
                        if (_Parameter.getValue("IsPlayPointMatchSound", 0) == 1) {
                            PlayMediaMp3("/sdcard/proterminal/sound/download.mp3");
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignored when there is no TagPointMatch, which is the case for any exam option except the two
     * subject-three ones.
     */
    public void addTagPointMatch(PointLocation tag) {
        if (pointMatch != null && tag != null) {
            pointMatch.addTagPointMatch(tag);
        }
    }

    public void romveTagPointMatch(PointLocation tag) {
        if (pointMatch != null && tag != null) {
            pointMatch.romveTagPointMatch(tag);
        }
    }

    @Override
    public void Exit() {
        try {
            //给教学脚本抛exit事件（退出事件）
            if (teachingLuaBase != null && luaBaseCallHandler != null) {
                ExcuteEnity enity = new ExcuteEnity();
                enity.ExcuteFunc = "exit";
                enity.Params = null;
                // The exit event goes only to the teaching script; the judge script is not told.
                Message message = luaBaseCallHandler.obtainMessage();
                message.obj = enity;
                message.what = CALL_TEACHER_FUNCTION;
                // After sending, the method pauses 200 ms so the script thread can run exit first,
                // because Looper.quit below drops messages still waiting in the queue.
                luaBaseCallHandler.sendMessage(message);
                //给个暂停的时间
                SystemClock.sleep(200);
            }
            Log.i(TAG, "Exit()" + OperationType);
            // Cleared before the thread is stopped, so a tick or signal arriving during shutdown
            // is ignored instead of posting to a handler that is going away.
            IsStart = false;
            if (UnifiedTimer != null) {
                UnifiedTimer.removeOnSecondEvent(oneSecondListener);
                UnifiedTimer.StopTimer();
                UnifiedTimer = null;
            }
            //结束线程
            if (luaBaseCallThread != null) {
                // Quitting the looper is what ends the thread: Looper.loop returns, and the thread
                // then closes both scripts on its own.
                luaBaseCallThread.interrupt();
                if (handlerLooper != null) {
                    handlerLooper.quit();
                }
                luaBaseCallThread = null;
            }
            // Once this is null, posts from late callbacks are skipped by their null checks.
            luaBaseCallHandler = null;

            // Listeners get SINGLE_OPERATION_END after the thread has been told to stop, so a
            // listener that reacts to it no longer reaches the scripts.
            OperationStatus = OPERATION_STATUS.SINGLE_OPERATION_END;
            if (_progressReportListener != null && _progressReportListener.size() > 0) {
                for (IProgressReportListener pl : _progressReportListener) {
                    ProgressReport pe = new ProgressReport();
                    pe.setOperationType(OperationType);
                    pe.setOperationStatus(OperationStatus);
                    pe.setStartFlag(StartFlag);
                    pe.setProjectIndex(projectIndex);
                    pe.setMarkingProjects(null);
                    pl.ProgressReporEvent(pe);
                }
            }
            // The count-down and pull-over dialogs are closed last, so they disappear even when no
            // listener is registered.
            destroyCountDownDialog();
            PullOverHelper.closePullOverMapDilog(OperationType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does the same teardown as Exit but sends no exit event to the teaching script, leaves
     * IsStart as it is and reports nothing to listeners.
     */
    @Override
    public void Dispose() {
        try {
            Log.i(TAG, "Dispose()" + OperationType);
            if (luaBaseCallThread != null) {
                luaBaseCallThread.interrupt();
                if (handlerLooper != null) {
                    handlerLooper.quit();
                }
                luaBaseCallThread = null;
            }
            luaBaseCallHandler = null;
            if (UnifiedTimer != null) {
                UnifiedTimer.removeOnSecondEvent(oneSecondListener);
                UnifiedTimer.StopTimer();
                UnifiedTimer = null;
            }
            destroyCountDownDialog();
            PullOverHelper.closePullOverMapDilog(OperationType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取项目启动类型(是否是断电重启数据)
     *
     * @return
     */
    @Override
    public boolean getProjectStartType() {
        try {
            // A missing start project throws inside the try and gives false.
            return _StartProject.projectStartType;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取项目启动标识
     */
    @Override
    public String getStartFlag() {
        // Concatenating with an empty string turns a null StartFlag into the text "null" instead
        // of returning null.
        return StartFlag + "";
    }

    /**
     * Posts JudgeAndExit to each loaded script once Run has started; what happens next, including
     * any call back to Exit, is up to the scripts.
     */
    @Override
    public void JudgeAndExit() {
        try {
            if (!IsStart) {
                return;
            }
            if (luaBaseCallHandler != null) {
                ExcuteEnity enity = new ExcuteEnity();
                enity.ExcuteFunc = "JudgeAndExit";
                enity.Params = null;
                if (judgeLuaBase != null) {
                    Message message = luaBaseCallHandler.obtainMessage();

                    message.obj = enity;
                    message.what = CALL_JUDGE_FUNCTION;
                    luaBaseCallHandler.sendMessage(message);
                }
                if (teachingLuaBase != null) {
                    Message message = luaBaseCallHandler.obtainMessage();
                    message.obj = enity;
                    message.what = CALL_TEACHER_FUNCTION;
                    luaBaseCallHandler.sendMessage(message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public OPERATION_TYPE getOperationType() {
        return OperationType;
    }

    @Override
    public OPERATION_STATUS getOperationStatus() {
        return OperationStatus;
    }

    @Override
    public void addProgressReportEvent(IProgressReportListener progressReport) {
        // Null listeners are ignored, and the list is recreated if it was ever cleared to null;
        // the same listener can be added twice and then gets each report twice.
        if (progressReport != null) {
            if (_progressReportListener == null) {
                _progressReportListener = new ArrayList<IProgressReportListener>();
            }
            _progressReportListener.add(progressReport);
        }
    }

    @Override
    public void removeProgressReportEvent(IProgressReportListener progressReport) {
        // Removes one occurrence only, so a listener added twice still gets reports after one
        // removal.
        if (progressReport != null && _progressReportListener != null && _progressReportListener.contains(progressReport)) {
            _progressReportListener.remove(progressReport);
        }
    }

    /**
     * Returns the first tag point whose index and role tag both match, or null for an empty type,
     * a negative index or no points. An unknown type name makes Enum.valueOf throw to the caller.
     * A null entry ends the search, so points after it are not examined.
     */
    public PointLocation getTagPoint(String type, int index) {
        if (TextUtils.isEmpty(type) || index < 0 || _RoleTagPoints == null
                || _RoleTagPoints.size() == 0) {
            return null;
        }
        ROLE_TAG_POINT roleTag = Enum.valueOf(ROLE_TAG_POINT.class, type);
        if (roleTag == null) {
            return null;
        }
        for (PointLocation point : _RoleTagPoints) {
            if (point == null) {
                return null;
            }
            if (point.index == index && roleTag == point.RoleTag) {
                return point;
            }
        }
        return null;
    }

    public SubThreePoint getSubThreePoint() {
        return mSubThreePoint;
    }

    public String getHttpLightAssem() {
        // When the light assembly is empty, the project exits before the empty string is returned
        // to the caller.
        String jsonStr = LightAssemResourcesHelper.getHttpLightAssem(lightIndex);
        if (jsonStr == null || jsonStr.length() == 0) {
            Exit();
        }
        return jsonStr;
    }

    public HttpLight.lightItem getHttpLightItem(String lightName) {
        return LightAssemResourcesHelper.getHttpLightItem(lightName);
    }

    /**
     * 判断车辆是否前进（速度和前进距离大于指定值）
     *
     * @param signal
     * @return
     */
    public boolean JudgeIsForward(MixSignal signal) {
        // Both conditions must hold: with the default thresholds, speed 0.5 with forward distance
        // 0.15 gives false, and speed 0.5 with forward distance 0.3 gives true.
        boolean move = signal.rtkCarSignal.speed > STOP_SPEED_THRESHOLD && signal.rtkCarSignal.forwardDistance > STOP_DISTANCE_THRESHOLD;
        return move;
    }

    public boolean JudeIsBackway(MixSignal signal) {
        // Backward counterpart of JudgeIsForward using the same two thresholds, with the backward
        // distance in place of the forward one.
        boolean move = signal.rtkCarSignal.speed > STOP_SPEED_THRESHOLD && signal.rtkCarSignal.backwardDistance > STOP_DISTANCE_THRESHOLD;
        return move;
    }

    /*------------------------地理空间计算公式方法封装--------------------*/

    // region====  地理空间计算公式方法封装    ===========

    /**
     * 计算根据线和夹角确定点
     *
     * @param p1       线的起点
     * @param p2       线的终点
     * @param angle    夹角
     * @param isOnLeft
     * @return
     */
    public Point evaPoint(Point p1, Point p2, double angle, boolean isOnLeft) {
        // This and the geometry helpers down to getVectorAngle delegate to HightArithmetic
        // unchanged; they live here so the scripts, which receive this object in Run, can call
        // them.
        return HightArithmetic.evaPoint(p1, p2, angle, isOnLeft);
    }

    /**
     * 计算平行线
     *
     * @param xy1
     * @param xy2
     * @param distance
     * @return
     */
    public static List<Point> lineTranslation(Point xy1, Point xy2, double distance, boolean isOnLeft) {
        return HightArithmetic.lineTranslation(xy1, xy2, distance, isOnLeft);
    }

    /**
     * 延长线（在当前线上加上指定长度确定点位）
     *
     * @param p1
     * @param p2
     * @param length 延长线距离值
     * @return
     */
    public static Point extentPoint(Point p1, Point p2, double length) {
        return HightArithmetic.extentPoint(p1, p2, length);
    }

    /**
     * 求两条直线的交点
     *
     * @param startA 线a的起点和终点
     * @param endA
     * @param startB 线B的起点和终点
     * @param endB
     * @return 交点
     */
    public Point getIntersectPoint(Point startA, Point endA, Point startB, Point endB) {
        return HightArithmetic.getIntersectPoint(startA, endA, startB, endB);
    }

    /**
     * 求两点间的距离公式
     *
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @return
     */
    public double getTwoPointDistance(double x1, double y1, double x2, double y2) {
        return HightArithmetic.getTwoPointDistance(x1, y1, x2, y2);
    }

    /**
     * 点到直线上的距离公式
     *
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @param x0 线外一点X坐标
     * @param y0 线外一点Y坐标
     * @return
     */
    public double getPointToLineDistance(double x1, double y1, double x2, double y2, double x0, double y0) {
        return HightArithmetic.getPointToLineDistance(x1, y1, x2, y2, x0, y0);
    }

    /**
     * @return 车身上点位名称 点位信息
     * @Description: 车身上点位名称 点位信息
     */
    public static CarPoint getCarPoint(String Key, MixSignal signal) {
        // Static like lineTranslation and extentPoint, so Java callers can reach it without an
        // instance; generatePointByCarPoint and AreaEvaluation use it.
        return HightArithmetic.getCarPoint(Key, signal);
    }

    /**
     * 根据车上信号获取车身所有点位坐标
     *
     * @param carSignal 车信号
     * @return 车身点位坐标集合
     */
    public static Map<String, CarPoint> getCarPointMap(MixSignal carSignal) {
        return HightArithmetic.getCarPointMap(carSignal);
    }

    /**
     * 获取所有轮胎点位
     */
    public List<CarPoint> getAllTirePoint(MixSignal signal) {
        return HightArithmetic.getAllTirePoint(signal);
    }

    /**
     * 获取点相对线的位置
     *
     * @param _Point
     * @param p1     线的起点
     * @param p2     线的终点
     * @return
     */
    public int PointForLineLocation(Point _Point, Point p1, Point p2) {
        return HightArithmetic.PointForLineLocation(_Point, p1, p2);
    }

    /**
     * 设置曲线弯道行驶拐点
     *
     * @param xList 坐标点位集合
     * @return
     */
    public boolean setCurveDrivingTurnPoint(List<Point> xList) {
        return HightArithmetic.setCurveDrivingTurnPoint(xList);
    }

    /**
     * 车轮是否压到线
     */
    public boolean isPressLine(MixSignal signal, Point p1, Point p2) {
        return HightArithmetic.isPressLine(signal, p1, p2);
    }

    /**
     * 车辆是否压到线(车碰到线即为压线)
     */
    public boolean isPressLineAsArea(MixSignal signal, Point p1, Point p2) {
        return HightArithmetic.isPressLineAsArea(signal, p1, p2);
    }

    /**
     * 车轮是否压到线(根据线段的宽度判断)
     *
     * @param signal 车信号
     * @param p1     线段点1
     * @param p2     线段点2
     * @param width  线段宽度
     * @return 车压线状态
     */
    public boolean isPressLine(MixSignal signal, Point p1, Point p2, double width) {
        return HightArithmetic.isPressLine(signal, p1, p2, width);
    }

    /**
     * 车身点相对线段的位置
     */
    public int CarPointForLineLocation(CarPoint vf_l,
                                       Point p1,
                                       Point p2) {
        return HightArithmetic.CarPointForLineLocation(vf_l, p1, p2);
    }

    /**
     * 以车头为基点获取指定距离的点
     *
     * @param signal   车信号
     * @param distance 距离值
     */
    public CarPoint getPointWithCarFront(MixSignal signal, double distance) {
        // Passes the car model parsed in the constructor, which is null when the judge source had
        // no car model.
        return HightArithmetic.getPointWithCarFront(signal, carModel, distance);
    }

    /**
     * 判断点是否在车身点位组成的区域内
     *
     * @param cpList 区域点位
     * @param point  点坐标
     */
    public boolean isInArea(List<CarPoint> cpList, Point point) {
        return HightArithmetic.isInArea(cpList, point);
    }

    /**
     * 判断点是否在区域内
     *
     * @param areaPoints 区域点位
     * @param point      点坐标
     */
    public static boolean pointIsInArea(List<Point> areaPoints, Point point) {
        return HightArithmetic.pointIsInArea(areaPoints, point);
    }

    /**
     * 求两向量夹角
     */
    public double getVectorAngle(Point a, Point b, Point c, Point d) {
        return HightArithmetic.getVectorAngle(a, b, c, d);
    }
    // endregion


    /*------------------------高精度地图分区转换--------------------*/

    //region=======  高精度地图分区转换    ===========

    /**
     * 获取当前项目索引
     *
     * @return
     */
    public int getProjectIndex() {
        // Equals the start project's index only for SUBTWO_HIGH; for other exam options it stays
        // -1, and the region helpers receive that value.
        return projectIndex;
    }

    /**
     * 获取高精度地图项目
     *
     * @param index 高精度地图项目索引
     * @return 高精地图项目
     */
    public HighMapProject getHighMapProjectByIndex(int index) {
        try {
            // Keyed by each map project's projectIndex field, not by its position in projectList;
            // a missing key gives null.
            return _HighMapProjectMap.get(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取指定项目指定区域的所有点坐标
     *
     * @param projectIndex 项目索引
     * @param areaName     区域名称
     * @return 指定区域的点坐标集合
     */
    public List<Point> getHighMapProjectByIndexAndAreaName(int projectIndex, String areaName) {
        // Looks up the area by name in the given map project and returns its point list itself,
        // not a copy, or null when the name, project or area list is missing.
        try {
            if (TextUtils.isEmpty(areaName)) {
                return null;
            }
            if (_HighMapProjectMap.get(projectIndex) == null || _HighMapProjectMap.get(projectIndex).areaList == null
                    || _HighMapProjectMap.get(projectIndex).areaList.size() == 0) {
                return null;
            }
            for (HighMapArea h : _HighMapProjectMap.get(projectIndex).areaList) {
                if (h != null && areaName.equals(h.areaName)) {
                    return h.areaPoints;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取当前项目指定区域的所有点坐标
     *
     * @param areaName 区域名称
     * @return 指定区域的点坐标集合
     */
    public List<Point> getHighMapProjectByIndexAndAreaName(String areaName) {
        // Uses the start project's index directly rather than projectIndex, so it also reads the
        // map for exam options where projectIndex stays -1.
        try {
            if (TextUtils.isEmpty(areaName)) {
                return null;
            }
            if (_HighMapProjectMap.get(_StartProject.index) == null ||
                    _HighMapProjectMap.get(_StartProject.index).areaList == null
                    || _HighMapProjectMap.get(_StartProject.index).areaList.size() == 0) {
                return null;
            }
            for (HighMapArea h : _HighMapProjectMap.get(_StartProject.index).areaList) {
                if (h != null && areaName.equals(h.areaName)) {
                    return h.areaPoints;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取指定项目指定区域指定下标的一个坐标点位
     *
     * @param projectIndex 项目索引
     * @param areaName     区域名称
     * @param pointIndex   指定区域的指定索引点位
     * @return 坐标点位
     */
    public Point getHighMapProjectPointByIndexAndAreaName(int projectIndex, String areaName, int pointIndex) {
        try {
            if (TextUtils.isEmpty(areaName)) {
                return null;
            }
            if (_HighMapProjectMap.get(projectIndex) == null ||
                    _HighMapProjectMap.get(projectIndex).areaList == null
                    || _HighMapProjectMap.get(projectIndex).areaList.size() == 0) {
                return null;
            }
            for (HighMapArea h : _HighMapProjectMap.get(projectIndex).areaList) {
                if (h != null && areaName.equals(h.areaName)) {
                    // An index outside the area's point list throws inside the try and gives null.
                    return h.areaPoints.get(pointIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //endregion

    /*------------------------科二、科四地图区域触碰监听处理--------------------*/

    //region=======  科二、科四地图区域触碰监听处理    ===========

    /**
     * Description: 获取所有轮胎所在区域
     */
    public List<String> GetAllWheelsRegion(MixSignal signals, String regionName) {
        // The region helpers below pass projectIndex so Ke2AreaHelper looks at this project's map
        // regions; GetPointRegionByIndex, GetPointAllRegionMap, GetListPointAllRegion and the line
        // checks either take the index explicitly or use none.
        return Ke2AreaHelper.GetAllWheelsRegion(signals, regionName, projectIndex);
    }

    /**
     * Description: 判断所有区域是否都为指定区域
     *
     * @param list
     * @param regionName 区域名称
     * @return true在区域内 false不在区域内
     */
    public boolean JudgeAtRegion(List<String> list, String regionName) {
        // True for an empty list; otherwise every entry must equal regionName. For ["A","A","B"]
        // with "A", the loop stops at "B" and returns false.
        boolean b = true;
        for (String p : list) {
            if (b && TextUtils.equals(p, regionName)) {
                b = true;
            } else {
                b = false;
                break;
            }
        }
        return b;
    }

    /**
     * Description: 整车是否在区域外
     */
    public boolean IsBodyOutRegion(MixSignal signals) {
        return Ke2AreaHelper.IsBodyOutRegion(signals, projectIndex);
    }

    /**
     * 获取点位所在区域
     */
    public String GetPointRegion(MixSignal signals, String pointName) {
        return Ke2AreaHelper.GetPointRegionByIndex(signals, pointName, projectIndex);
    }

    /**
     * 返回最上层的区域（同一个位置有两个区域时最上层的优先返回）
     *
     * @param signals
     * @param pointName
     * @return
     */
    public String GetPointTopRegion(MixSignal signals, String pointName) {
        // Same call as GetPointTopRegionByIndex; both pass this project's index.
        return Ke2AreaHelper.GetPointTopRegionByIndex(signals, pointName, projectIndex);
    }

    /**
     * 返回最上层的区域（同一个位置有两个区域时最上层的优先返回）
     *
     * @param signals
     * @param pointName
     * @return
     */
    public String GetPointTopRegionByIndex(MixSignal signals, String pointName) {
        return Ke2AreaHelper.GetPointTopRegionByIndex(signals, pointName, projectIndex);
    }


    /**
     * Description: 获取点位在指定项目序号下所在区域
     *
     * @param signals
     * @param pointName 点位名称
     * @param areaIndex 地图项目序号
     * @return
     */
    public String GetPointRegionByIndex(MixSignal signals, String pointName, int areaIndex) {
        // Unlike GetPointRegion, the map project index comes from the caller, so a script can ask
        // about another project's regions.
        return Ke2AreaHelper.GetPointRegionByIndex(signals, pointName, areaIndex);
    }

    /**
     * Description: 获取点位所在的所有区域
     *
     * @param signals
     * @param pointName 点位名称
     * @return
     */
    public Map<Integer, String> GetPointAllRegionMap(MixSignal signals, String
            pointName) {
        // Asks for the point's regions without any project index; the map's keys and values are
        // whatever Ke2AreaHelper returns.
        return Ke2AreaHelper.GetPointAllRegionMap(signals, pointName);
    }

    /**
     * 获取点位所在的所有区域
     *
     * @param signals
     * @param pointName 点位名称
     * @return
     */
    public List<String> GetListPointAllRegion(MixSignal signals, String
            pointName) {
        return Ke2AreaHelper.GetPointAllRegionList(signals, pointName);
    }

    /**
     * Description: 轮胎是否在设定区域内
     */
    public boolean TireInnerRegion(MixSignal signals, String wheelsnumName) {
        return Ke2AreaHelper.TireInnerRegion(signals, wheelsnumName, projectIndex);
    }

    /**
     * Description: 车前轮是否在设定区域内
     */
    public boolean IsFrontTireInnerRegion(MixSignal signals, String regionName) {
        return Ke2AreaHelper.IsFrontTireInnerRegion(signals, regionName, projectIndex);
    }

    /**
     * Description: 车后轮是否在设定区域内
     */
    public boolean IsRearTireInnerRegion(MixSignal signals, String regionName) {
        return Ke2AreaHelper.IsRearTireInnerRegion(signals, regionName, projectIndex);
    }

    /**
     * Description: 前车任意一侧轮胎是否在设定区域内
     */
    public boolean IsOneFrontTireInnerRegion(MixSignal signals, String regionName) {
        return Ke2AreaHelper.IsOneFrontTireInnerRegion(signals, regionName, projectIndex);
    }

    /**
     * Description: 车前左轮是否在设定区域内
     */
    public boolean IsLeftFrontTireInnerRegion(MixSignal signals, String regionName) {
        return Ke2AreaHelper.IsLeftFrontTireInnerRegion(signals, regionName, projectIndex);
    }

    /**
     * Description: 车前右轮是否在设定区域内
     */
    public boolean IsRightFrontTireInnerRegion(MixSignal signals, String regionName) {
        return Ke2AreaHelper.IsRightFrontTireInnerRegion(signals, regionName, projectIndex);
    }

    /**
     * Description: 车后任意一侧轮胎是否在设定区域内
     */
    public boolean IsOneRearTireInnerRegion(MixSignal signals, String regionName) {
        return Ke2AreaHelper.IsOneRearTireInnerRegion(signals, regionName, projectIndex);
    }

    /**
     * Description: 车后左侧轮胎是否在设定区域内
     */
    public boolean IsLeftRearTireInnerRegion(MixSignal signals, String regionName) {
        return Ke2AreaHelper.IsLeftRearTireInnerRegion(signals, regionName, projectIndex);
    }

    /**
     * Description: 车后右侧轮胎是否在设定区域内
     */
    public boolean IsRightRearTireInnerRegion(MixSignal signals, String regionName) {
        return Ke2AreaHelper.IsRightRearTireInnerRegion(signals, regionName, projectIndex);
    }


    /**
     * Description: 点在区域内
     */
    public boolean InnerRegion(MixSignal signals, String regionName) {
        // The mirror flag here is the one read at construction with default 0.
        return Ke2AreaHelper.InnerRegion(signals, regionName, projectIndex, isJudgeMirror);
    }

    /**
     * Description: 单个点位是否在指定区域内
     *
     * @param signals
     * @return
     */
    public boolean OnePointInnerRegion(MixSignal signals, String pointName) {
        return Ke2AreaHelper.OnePointInnerRegion(signals, pointName, projectIndex, isJudgeMirror);
    }

    /**
     * Description: 单个点位是否在指定区域内
     *
     * @param signals
     * @return
     */
    public boolean OnePointInnerRegion2(MixSignal signals, String pointName) {
        return Ke2AreaHelper.OnePointInnerRegion(signals, pointName, projectIndex, isJudgeMirror);
    }

    /**
     * Description: 单个点位是否在最上层区域内
     *
     * @param signals
     * @return
     */
    public boolean OnePointInnerTopRegion(MixSignal signals, String pointName) {
        return Ke2AreaHelper.OnePointInnerTopRegion(signals, pointName, projectIndex, isJudgeMirror);
    }

    /**
     * 判断所有轮胎全都在指定区域内
     *
     * @return
     */
    public boolean IsAllTireInArea(MixSignal signals) {
        return Ke2AreaHelper.IsAllTireInArea(signals, projectIndex);
    }


    /**
     * 判断所有点位是否全部在指定区域内
     *
     * @param signals
     * @return
     */
    public boolean AllPointInArea(MixSignal signals) {
        return Ke2AreaHelper.AllPointInArea(signals, projectIndex);
    }

    /**
     * GetIsPointInCar  判断点是否在车内
     *
     * @param point 判断点坐标
     * @param angle 角度
     * @return 点是否在车内（true：在车内 false：不在车内）
     */
    public boolean GetIsPointInCar(Point point, double angle) {
        //是否考虑车身镜像状态
        boolean isConsiderMirror = _Parameter.getValue("JudgeMirror", 1) == 1;
        // The JudgeMirror parameter is read on each call with default 1, so when it is absent
        // mirroring is considered here while isJudgeMirror (default 0) is false; the last accepted
        // signal is used, not one passed in.
        return Ke2AreaHelper.GetIsPointInCar(point, angle, isConsiderMirror, _LastSignal);
    }

    /**
     * 获取轮胎和直线相交状态
     *
     * @param Pap
     * @return
     */
    public boolean TyreLineIntersection(MixSignal signals, Point Pap, Point Pbp) {
        return Ke2AreaHelper.TyreLineIntersection(signals, Pap, Pbp);
    }

    /**
     * 车身线与当前项目指定区域的相交状态
     *
     * @param signals
     * @param cmdstring
     * @return
     */
    public boolean CarLineAreaIntasect(MixSignal signals, String cmdstring, String carPointKey, String areaNames) {
        // The area points come from the current start project's map entry by area name, so an
        // unknown name passes null to the helper.
        return Ke2AreaHelper.CarLineAreaIntasect(signals, cmdstring, carPointKey, getHighMapProjectByIndexAndAreaName(areaNames));
    }

    /**
     * 图线与车身区域的相交状态
     *
     * @param signals
     * @param p0
     * @param p1
     * @return
     */
    public boolean TuLineCarAreaIntasect(MixSignal signals, Point p0, Point p1) {
        return Ke2AreaHelper.TuLineCarAreaIntasect(signals, p0, p1);
    }

    public void setStartProject(String project, boolean isStart) {
        // Passes the project name and flag straight to the shared JudegeHelper, so the state is
        // set outside this project.
        JudegeHelper.setStartProject(project, isStart);
    }

    public boolean IsInTagPoinArea(MixSignal signal, String pointName, PointLocation location) {
        return HightArithmetic.IsInTagPoinArea(signal, pointName, location);
    }


    // endregion

    @Deprecated
    public void StopPullVideoCheck() {
    }

    @Deprecated
    public void StartPullVideoCheck() {
        try {
            if (_StartProject != null && _StartProject.startEnity != null) {
                _StartProject.startEnity.getIsJudge();
                return;
            }
        } catch (Exception e) {
            if (luaBaseCallHandler != null) {
                ExcuteEnity enity = new ExcuteEnity();
                enity.ExcuteFunc = "playcomplete";
                enity.Params = new Object[]{-1};
                if (judgeLuaBase != null) {
                    Message message = luaBaseCallHandler.obtainMessage();
                    message.obj = enity;
                    message.what = CALL_JUDGE_FUNCTION;
                    luaBaseCallHandler.sendMessage(message);
                }
                if (teachingLuaBase != null) {
                    Message message = luaBaseCallHandler.obtainMessage();
                    message.obj = enity;
                    message.what = CALL_TEACHER_FUNCTION;
                    luaBaseCallHandler.sendMessage(message);
                }
            }
            e.printStackTrace();
        }
    }

    /**
     * 已废弃
     *
     * @param filename
     */
    @Deprecated
    public void SetVideoDisplayInfo(String filename) {
    }

    public void StartAdasAdasDetection() {
        if (_Parameter.getValue("EnableAdas", 0) != 1) {
            return;
        }
        if (_StartProject != null && _StartProject.startEnity != null) {
            _StartProject.startEnity.getIsJudge();
        }
    }

    public void StopAdasAdasDetection() {
    }

    /**
     * Returns null for an empty JSON, null keys or a missing RTK signal. Otherwise it resolves
     * each comma-separated key to a car point, parses the JSON as a point list, builds a map from
     * it, shows the pull-over dialog with the signal and returns the area evaluation; any
     * exception also gives null.
     */
    public List<String> AreaEvaluation(MixSignal signal, String jsonString, String carKeys) {

        try {
            if (TextUtils.isEmpty(jsonString) || carKeys == null ||
                    signal == null || signal.rtkCarSignal == null) {
                return null;
            }
            // Keys are split on commas without trimming, so "a, b" looks up " b" with its leading
            // space.
            String[] carList = carKeys.split(",");
            if (carList == null || carList.length <= 0) {
                return null;
            }
            CarPoint[] carPoints = new CarPoint[carList.length];
            for (int i = 0; i < carList.length; i++) {
                carPoints[i] = getCarPoint(carList[i], signal);
            }
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type List<Point>, which Gson
            // needs to build Point objects instead of maps.
            List<Point> pList = gson.fromJson(jsonString, new TypeToken<List<Point>>() {
            }.getType());
            if (pList == null) {
                return null;
            }
            HighMap highMap = PullOverHelper.getPullOverMap(pList);
            // The dialog shown here stays open until Exit or Dispose closes the pull-over map
            // dialog for this operation type.
            PullOverHelper.showPullOverMapDilog(highMap, signal);
            return PullOverHelper.areaEvaluation(highMap, carPoints);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 本地模拟灯
     *
     * @param redLightRun            红灯流程开始
     * @param redLightEnd            红灯流程结束
     * @param lightMargin            灯过渡时间
     * @param beforePreHeatingTime   开灯前灯预热时间
     * @param projectIsLightForward
     * @param projectIsLightBackward
     * @param projectJudgeLightLine
     * @param rangeOffsetDistance
     * @param _localLightScript
     */
    public void StartCheckProjectLight(String redLightRun, String redLightEnd, int lightMargin, int
            beforePreHeatingTime, boolean projectIsLightForward, boolean projectIsLightBackward,
                                       boolean projectJudgeLightLine, int rangeOffsetDistance, String _localLightScript) {
        // Only the first call creates the simulation; later calls return at once while it exists,
        // so their arguments are ignored for the rest of the run.
        if (_projectLightSimulated != null) {
            return;
        }
        _projectLightSimulated = new ProjectLightSimulated(redLightRun, redLightEnd, lightMargin, beforePreHeatingTime, projectIsLightForward, projectIsLightBackward, projectJudgeLightLine, rangeOffsetDistance, _localLightScript, _Parameter,
                new ProjectLightSimulated.LightResultsLister() {
                    @Override
                    public void callBackLightResults(int useLightID, boolean lightForward, boolean flashingForward, boolean headlightsForward) {
                        // Light results go to the scripts through the handler like every other
                        // event, so they are handled on the script thread.
                        if (luaBaseCallHandler != null) {
                            Log.i(TAG, "callBackLightResults: 回调-----------------------------》");
                            ExcuteEnity enity = new ExcuteEnity();
                            enity.ExcuteFunc = "callBackLightResults";
                            enity.Params = new Object[]{useLightID, lightForward, flashingForward, headlightsForward};
                            if (judgeLuaBase != null) {
                                Message message = luaBaseCallHandler.obtainMessage();

                                message.obj = enity;
                                message.what = CALL_JUDGE_FUNCTION;
                                luaBaseCallHandler.sendMessage(message);
                            }
                            if (teachingLuaBase != null) {
                                Message message = luaBaseCallHandler.obtainMessage();

                                message.obj = enity;
                                message.what = CALL_TEACHER_FUNCTION;
                                luaBaseCallHandler.sendMessage(message);
                            }
                        }
                    }
                });
    }

    /*------------------------补充脚本中需要的方法--------------------*/

    //region=======  补充脚本中需要的方法    ===========

    /**
     * 创建对象数组
     *
     * @param length
     * @return
     */
    public Object[] getObjectArray(int length) {
        // Builds a plain Java Object array of the given length for callers such as the scripts; a
        // negative length throws NegativeArraySizeException.
        return new Object[length];
    }

    /**
     * 创建实体类工厂
     *
     * @return
     */
    public EntityDIFactory getEntityDIFactory() {
        // Returns a new factory on every call; nothing is cached.
        return new EntityDIFactory();
    }

    /**
     * 调用评判脚本中的方法
     *
     * @param funName 方法名称
     * @param args    方法参数
     */
    public void callJudgeFunction(String funName, Object... args) {
        // Posts even when no judge script is loaded; handleMessage then drops the message. Calls
        // made before Run has finished are dropped here.
        if (funName == null || funName.length() == 0) {
            Log.w(TAG, "callJudgeFunction: 方法名为空  funName");
            return;
        }
        try {
            if (!IsStart) {
                return;
            }
            if (luaBaseCallHandler != null) {
                Message message = luaBaseCallHandler.obtainMessage();
                ExcuteEnity enity = new ExcuteEnity();
                enity.ExcuteFunc = funName;
                // The varargs array is stored as the parameters, and handleMessage casts it back
                // to Object[] before calling the script.
                enity.Params = args;
                message.obj = enity;
                message.what = CALL_JUDGE_FUNCTION;
                luaBaseCallHandler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调用教学脚本中的方法
     *
     * @param funName 方法名称
     * @param args    方法参数
     */
    public void callTeacherFunction(String funName, Object... args) {
        // Teaching counterpart of callJudgeFunction; it likewise does nothing before Run or after
        // Exit.
        if (funName == null || funName.length() == 0) {
            Log.w(TAG, "callTeacherFunction: 方法名为空  funName");
            return;
        }
        try {
            if (!IsStart) {
                return;
            }
            if (luaBaseCallHandler != null) {
                Message message = luaBaseCallHandler.obtainMessage();

                ExcuteEnity enity = new ExcuteEnity();
                enity.ExcuteFunc = funName;
                enity.Params = args;
                message.obj = enity;
                message.what = CALL_TEACHER_FUNCTION;
                luaBaseCallHandler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加地图标注线
     *
     * @param parts
     */
    public void addMapTagLines(List<RealMapPart> parts) {
        // Null or empty lists send nothing; otherwise each listener gets the lines with status
        // TEACHING_ADD_TAG_LINE.
        if (parts == null || parts.size() == 0) {
            return;
        }
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_ADD_TAG_LINE);
                pe.setMapTagLine(parts);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 添加地图标注区域
     *
     * @param index
     * @param areas
     */
    public void addHighMapArea(int index, List<HighMapArea> areas) {
        // Unlike the other UI reports, the project index sent is the one passed in, not this
        // project's index.
        if (areas == null || areas.size() == 0) {
            return;
        }
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(index);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_ADD_AREAS);
                pe.setHighMapArea(areas);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 在指定位置显示一个文字
     *
     * @param point 指定位置
     * @param text  显示的文字内容
     */
    public void addPositionText(Point point, String text) {
        // Sends a single point and text; hidePositionText sends the same status with both set to
        // null.
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setOperationStatus(OPERATION_STATUS.SHOW_HIDE_POSITION_TEXT);
                pe.setPositionText(point, text);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 在多个指定位置一次性显示文字
     *
     * @param points 显示的点位数组
     * @param texts  显示的文字内容数组
     */
    public void addPositionTextArray(Object[] points, Object[] texts) {
        // Points and texts are paired by position, so texts must be at least as long as points and
        // each entry must be a Point and a String, or the loop throws. All pairs go into one
        // report before it is sent.
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setOperationStatus(OPERATION_STATUS.SHOW_HIDE_POSITION_TEXT);
                for (int i = 0; i < points.length; i++) {
                    pe.setPositionText((Point) points[i], (String) texts[i]);
                }
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 隐藏指定位置显示的文字
     */
    public void hidePositionText() {
        // Hiding uses the same status as showing, with a null point and text.
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setOperationStatus(OPERATION_STATUS.SHOW_HIDE_POSITION_TEXT);
                pe.setPositionText(null, null);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 获取动态标注实体类
     *
     * @return
     */
    public DynamicMark getDynamicMarkEntity() {
        // Returns a new mark each call, which the caller fills in and passes to
        // showTeachingDisplayMark.
        return new DynamicMark();
    }

    /**
     * 显示教学动态标注
     *
     * @param mark
     */
    public void showTeachingDisplayMark(DynamicMark mark) {
        // Showing and hiding share TEACHING_DISPLAY_MARK; hideTeachingDisplayMark sends the same
        // status with a null mark.
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_DISPLAY_MARK);
                pe.setDynamicMark(mark);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 隐藏教学动态标注
     */
    public void hideTeachingDisplayMark() {
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_DISPLAY_MARK);
                pe.setDynamicMark(null);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 显示教学动态文字标注
     *
     * @param mark
     */
    public void showTeachingDynamicTextMark(DynamicTextMark mark) {
        // The text marks follow the same pattern with TEACHING_DISPLAY_TEXT_MARK, and
        // hideTeachingDynamicTextMark sends it with a null mark.
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_DISPLAY_TEXT_MARK);
                pe.setDynamicTextMark(mark);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 隐藏教学动态文字标注
     */
    public void hideTeachingDynamicTextMark() {
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_DISPLAY_TEXT_MARK);
                pe.setDynamicTextMark(null);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 显示指定车身标注点
     *
     * @param points 车身标注点集合
     */
    public void showTeachingCarBodyMarkPoint(List<CarBodyMarkPoint> points) {
        // Unlike the display marks, showing and hiding car-body points use two separate statuses
        // and both carry the point list.
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_SHOW_CARBODY_MARK_POINTS);
                pe.setCarBodyMarkPoint(points);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 隐藏指定车身标注点
     *
     * @param points 车身标注点集合
     */
    public void hideTeachingCarBodyMarkPoint(List<CarBodyMarkPoint> points) {
        // The list to hide is sent along, so listeners can remove just those points.
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_HIDE_CARBODY_MARK_POINTS);
                pe.setCarBodyMarkPoint(points);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 播放教学视频
     *
     * @param videoName
     */
    public void playTeachingVideo(String videoName) {
        // Empty names send nothing; the listener receives only the file name, not a path.
        if (TextUtils.isEmpty(videoName)) {
            return;
        }
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setVideoFileName(videoName);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_PLAY_VIDEO);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 关闭教学视频
     */
    public void closeTeachingVideo(String videoName) {
        // Closing also needs the video name, so an empty name sends nothing.
        if (TextUtils.isEmpty(videoName)) {
            return;
        }
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setVideoFileName(videoName);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_CLOSE_VIDEO);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 设置项目按钮开始/停止闪烁
     *
     * @param isStart      是否开始闪烁
     * @param operationType 项目类型
     */
    public void setProjectItemTwinkle(boolean isStart, String operationType) {
        if (TextUtils.isEmpty(operationType)) {
            return;
        }
        // An unknown project name makes Enum.valueOf throw to the caller instead of returning
        // quietly.
        OPERATION_TYPE _type = Enum.valueOf(OPERATION_TYPE.class, operationType);
        if (_type == null) {
            return;
        }
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setTwinkleProject(_type);
                //是停止还是开始状态
                OPERATION_STATUS status = isStart ? OPERATION_STATUS.PROJECT_BUTTOM_START_TWINKLE
                        : OPERATION_STATUS.PROJECT_BUTTOM_STOP_TWINKLE;
                // The named project goes in the twinkle field, and the start or stop choice is
                // carried only by the status.
                pe.setOperationStatus(status);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 显示教学提示语图片（教学辅助使用）
     *
     * @param picturePath
     */
    public void showTeachingPicture(String picturePath) {
        // Show and close for pictures and texts each use their own status and carry the same path
        // or text, so listeners can match a close to its show.
        if (picturePath == null || picturePath.length() == 0) {
            return;
        }
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setTeachingPicture(picturePath);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_SHOW_PICTURE);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 关闭当前教学提示语图片
     *
     * @param picturePath
     */
    public void closeTeachingPicture(String picturePath) {
        if (picturePath == null || picturePath.length() == 0) {
            return;
        }
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setTeachingPicture(picturePath);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_HIDE_PICTURE);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 显示教学提示语文字（教学辅助使用）
     *
     * @param text
     */
    public void showTeachingText(String text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setTeachingText(text);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_SHOW_TEXT);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 关闭教学提示语文字（教学辅助使用）
     *
     * @param text
     */
    public void hideTeachingText(String text) {
        // An empty text sends nothing, so a hide always names a specific text.
        if (text == null || text.length() == 0) {
            return;
        }
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setTeachingText(text);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_HIDE_TEXT);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 显示Unity摄像头
     *
     * @param unityCameras Unity摄像头实体列表
     */
    public void showUnityCamera(List<UnityCamera> unityCameras) {
        // Show and hide both send the full camera list with their own status; empty or null lists
        // send nothing.
        if (unityCameras == null || unityCameras.size() == 0) {
            return;
        }
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setUnityCameras(unityCameras);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_SHOW_UNITY_CAMERA);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 隐藏Unity摄像头
     *
     * @param unityCameras Unity摄像头实体列表
     */
    public void hideUnityCamera(List<UnityCamera> unityCameras) {
        if (unityCameras == null || unityCameras.size() == 0) {
            return;
        }
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setUnityCameras(unityCameras);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_HIDE_UNITY_CAMERA);
                pl.ProgressReporEvent(pe);
            }
        }
    }
    //endregion


    //region=======  重新抽离的方法    ===========

    /**
     * @param tireName
     * @param referenceName
     * @param point
     * @param point1
     * @return
     */
    public double getleftTyreStorageAsVectorAngle(MixSignal signal, String tireName, String
            referenceName, Point point, Point point1) {
        // Passes the signal, the two names and the two points straight to HightArithmetic.
        return HightArithmetic.getleftTyreStorageAsVectorAngle(signal, tireName, referenceName,
                point, point1);
    }

    /**
     * 根据两个车身点位的延长线按指定长度生成一个点
     *
     * @param pointName1 点位1
     * @param pointName2 点位2
     * @param length     延长长度
     * @return
     */
    public Point generatePointByCarPoint(MixSignal signal, String pointName1, String pointName2,
                                         double length) {
        // Both names must resolve to car points for this signal; the new point lies on the line
        // from the first point through the second, extended by length.
        CarPoint carPoint1 = getCarPoint(pointName1, signal);
        CarPoint carPoint2 = getCarPoint(pointName2, signal);
        return extentPoint(new Point(carPoint1.x, carPoint1.y),
                new Point(carPoint2.x, carPoint2.y), length);
    }

    /**
     * 添加显示文字（车身点位到线的距离）
     *
     * @param pointName1      点位1
     * @param pointName2      点位2
     * @param length          延长长度
     * @param carPointName    车身点位名称
     * @param p1              线段起点
     * @param p2              线段终点
     * @param text1Sentence   距离前显示的文字
     * @param showTextPattern 距离后显示的文字
     * @return 返回点到线的距离(-1说明点位不存在)
     */
    public double addPositionTextByCarAndTuLineShowDis(MixSignal signal, String pointName1,
                                                       String pointName2, double length, String carPointName, Point p1,
                                                       Point p2, String text1Sentence, String showTextPattern) {
        // Returns -1 when the measured car point is missing, before anything is shown.
        CarPoint carPoint = getCarPoint(carPointName, signal);
        if (carPoint == null) {
            return -1;
        }
        // The distance is measured from the named car point to the line through p1 and p2, while
        // the label is placed at a point built from two other car points.
        double dis = getPointToLineDistance(p1.x, p1.y, p2.x, p2.y, carPoint.x, carPoint.y);
        Point p = generatePointByCarPoint(signal, pointName1, pointName2, length);
        // The distance is formatted with df, so 1.236 is shown as "1.24" between the two given
        // texts.
        addPositionText(p, text1Sentence + df.format(dis) + showTextPattern);
        return dis;
    }
    //endregion


    /**
     * 获取地图项目中有序点位
     */
    public List<Point> getOrderPoints() {
        // Takes the map project at list position getProjectIndex rather than looking it up by key,
        // and passes the real map's base location, or null when there is no real map.
        HighMapProject pro = _HighMap.projectList.get(getProjectIndex());
        return Ke2TuHelper.getOrderPoints(getOperationType().name(), pro.areaList,
                _HighMap.realMap == null ? null : _HighMap.realMap.baseLocation);
    }

    /**
     * 求直线斜率
     *
     * @param line1StartPointX 起点X坐标
     * @param line1StartPointY 起点Y坐标
     * @param line1EndPointX   终点X坐标
     * @param line1EndPointY   终点Y坐标
     * @return
     */
    public double getSlope(double line1StartPointX, double line1StartPointY, double line1EndPointX
            , double line1EndPointY) {
        return HightArithmetic.getSlope(line1StartPointX,line1StartPointY,
                line1EndPointX,line1EndPointY);
    }

    /**
     * 获取description中指定下标的值(&隔开，共三个值)
     *
     * @param index
     * @return
     */
    public String getReserveSound(int index) {
        // The description must split on "&" into exactly three parts. "a&b&c" with index 1 gives
        // "b", while "a&b", "a&b&c&d" or an index outside 0 to 2 give "".
        String descriptionValue = getDescriptionValue();
        if (TextUtils.isEmpty(descriptionValue)) {
            return "";
        }
        String[] split = descriptionValue.split("&");
        return (split != null && split.length == 3 && index >= 0 && index < split.length) ? split[index] : "";
    }

    /**
     * 获取map中description节点对应的字符串
     */
    public String getDescriptionValue() {
        // A null project gives "", but a null description is returned as null.
        HighMapProject pro = _HighMap.projectList.get(getProjectIndex());
        if (pro == null) {
            return "";
        }
        return pro.description;
    }

    /**
     * 是否为夜间考试模式
     *
     * @return
     */
    public boolean isNightExamMode() {
        // Reads the flag from the start entity on every call; nothing is cached.
        return getStartProject().startEnity.isNightExamMode();
    }

    /**
     * 获取数组指定下标的值
     *
     * @param points
     * @return
     */
    public double getArrayValue(double[] points, int index) {
        // Plain array read, so an index outside the array throws ArrayIndexOutOfBoundsException.
        return points[index];
    }


    /**
     * 获取红绿灯别名
     *
     * @return
     */
    @Deprecated
    public String getRedGreedLightAlias() {
        HighMapProject pro = _HighMap.projectList.get(getProjectIndex());
        if (pro == null) {
            return "";
        }
        return pro.redGreedLightAlias;
    }

    /**
     * 获取红绿灯配置信息
     * @return
     */
    public RedGreenLightConfig getRedGreenLightConfig() {
        // Like getDescriptionValue, this reads projectList at position getProjectIndex and returns
        // null for a null entry.
        HighMapProject pro = _HighMap.projectList.get(getProjectIndex());
        if (pro == null) {
            return null;
        }
        return pro.lightConfig;
    }

    /**
     * 获取当前高精度地图项目
     *
     * @return
     */
    @Override
    public HighMapProject getHighMapProject() {
        // Returns null when there is no map or project list, or when the index is past the end of
        // the list.
        if((_HighMap == null || _HighMap.projectList == null) || getProjectIndex() >= _HighMap.projectList.size()){
            return null;
        }
        return _HighMap.projectList.get(getProjectIndex());
    }

    /**
     * 发送红绿灯控制命令
     *
     * @param cmd 红绿灯控制命令
     */
    @Override
    public void sendRedGreedLightCmd(RedGreedLightCmd cmd) {
        // The command is only handed to listeners; the light's state changes come back later
        // through onCallRedGreenLightStateEvent.
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setSendRedGreedLightCmd(cmd);
                pe.setOperationStatus(OPERATION_STATUS.SEND_RED_GREED_LIGHT_CMD);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 红绿灯状态改变回调
     *
     * @param cmdID  控制命令ID
     * @param alias  红绿灯别名
     * @param status 红绿灯当前状态
     */
    @Override
    public void onCallRedGreenLightStateEvent(int cmdID, String alias, int status) {
        // Forwards the command id, light alias and status to each loaded script on the script
        // thread.
        if (luaBaseCallHandler != null) {
            ExcuteEnity enity = new ExcuteEnity();
            enity.ExcuteFunc = "onCallRedGreenLightStateEvent";
            enity.Params = new Object[]{cmdID, alias, status};
            if (judgeLuaBase != null) {
                Message message = luaBaseCallHandler.obtainMessage();
                message.what = CALL_JUDGE_FUNCTION;
                message.obj = enity;
                luaBaseCallHandler.sendMessage(message);
            }
            if (teachingLuaBase != null) {
                Message message = luaBaseCallHandler.obtainMessage();
                message.what = CALL_TEACHER_FUNCTION;
                message.obj = enity;
                luaBaseCallHandler.sendMessage(message);
            }
        }
    }

    @Override
    public void startRedGreenLight() {
        // Both light overrides only call the superclass; they do no work of their own.
        super.startRedGreenLight();
    }

    @Override
    public void stopRedGreenLight() {
        super.stopRedGreenLight();
    }

    /**
     * 生成红绿灯命令
     *
     * @param lightAlias 红绿灯别名
     * @param tag        标识
     * @param handle     响应句柄
     * @return
     */
    public JudgeRedGreedLightCommand getRedGreedLightCommand(String lightAlias, String tag, int handle) {
        // The current time is passed to the command, which keeps it with the alias, tag and
        // handle.
        long markingTime = System.currentTimeMillis();
        return new JudgeRedGreedLightCommand(lightAlias, tag, handle, markingTime);
    }

    /**
     * 发送红绿灯倒计时命令
     *
     * @param cmd
     */
    public void sendRedGreedLightCountDownCommand(JudgeRedGreedLightCommand cmd) {
        //未启用红绿灯
        if (GetParameter("EnableRedGreenLight", 0) == 0) {
            // With EnableRedGreenLight at 0 nothing is sent to listeners; a failed response is
            // built from the command's alias and tag, or from empty strings for a null command,
            // and handed straight back.
            String lightAlias = cmd != null ? cmd.alias : "";
            long markingTime = System.currentTimeMillis();
            String tag = cmd != null ? cmd.tag : "";
            JudgeRedGreedLightCommandResponse resp = new JudgeRedGreedLightCommandResponse(tag
                    , false, "未启用红绿灯参数~", lightAlias, markingTime);
            // Routing through businessID 1 gives the disabled case the same path as a real reply,
            // so the scripts get onRedGreedLightCountDownSetResponse either way.
            onCallSingleOperationBusiness(1, resp);
            return;
        }
        // With lights enabled, the command goes to listeners, and the reply is expected back
        // through onCallSingleOperationBusiness with businessID 1.
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setJudgeRedGreedLightCommand(cmd);
                pe.setOperationStatus(OPERATION_STATUS.SET_RED_GREED_LIGHT_COMMAND);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 业务调用
     *
     * @param businessID 业务ID 1：红绿灯倒计时设置响应（转给脚本） 2：红绿灯命令响应
     * @param data       业务数据
     */
    @Override
    public <T> void onCallSingleOperationBusiness(int businessID, T data) {
        // Business 1 stamps the response and forwards it to the scripts; business 2 stamps it and
        // passes it to the superclass handler. Any other id, or data of another type, is ignored,
        // the latter with an error log.
        if (businessID == 1) {
            //红绿灯倒计时设置响应
            if (data == null || !(data instanceof JudgeRedGreedLightCommandResponse)) {
                Log.e(TAG, "onCallSingleOperationBusiness: 红绿灯响应数据错误~");
                return;
            }
            JudgeRedGreedLightCommandResponse resp = (JudgeRedGreedLightCommandResponse) data;
            // The receive time is written into the response object itself before it is queued.
            resp.acceptTime = System.currentTimeMillis();

            if (luaBaseCallHandler != null) {
                ExcuteEnity enity = new ExcuteEnity();
                enity.ExcuteFunc = "onRedGreedLightCountDownSetResponse";
                enity.Params = new Object[]{resp};
                if (judgeLuaBase != null) {
                    Message message = luaBaseCallHandler.obtainMessage();
                    message.what = CALL_JUDGE_FUNCTION;
                    message.obj = enity;
                    luaBaseCallHandler.sendMessage(message);
                }
                if (teachingLuaBase != null) {
                    Message message = luaBaseCallHandler.obtainMessage();
                    message.what = CALL_TEACHER_FUNCTION;
                    message.obj = enity;
                    luaBaseCallHandler.sendMessage(message);
                }
            }
        } else if (businessID == 2) {
            //红绿灯命令响应
            if (data == null || !(data instanceof JudgeRedGreedLightCommandResponse)) {
                Log.e(TAG, "onCallSingleOperationBusiness: 红绿灯响应数据错误~");
                return;
            }
            JudgeRedGreedLightCommandResponse resp = (JudgeRedGreedLightCommandResponse) data;
            resp.acceptTime = System.currentTimeMillis();
            // Command responses go to the inherited handler on the calling thread, not through the
            // script message queue.
            onRedGreedLightCommandResponse(resp);
        }
    }

    /**
     * 是否展示倒计时框
     *
     * @return
     */
    public boolean isShowCountDownDialog() {
        // False both when no dialog was ever created and when it is hidden.
        if (countDownDialog == null) {
            return false;
        }
        return countDownDialog.isShow();
    }

    /**
     * 显示倒计时框
     *
     * @param titleStr    标题
     * @param contentStr  内容
     * @param buttomLeft  底部左边文字
     * @param buttomRight 底部右边文字
     */
    public void showCountDownDialog(String titleStr, String contentStr, String buttomLeft, String buttomRight) {
        // Without an Activity from the start entity nothing is shown and no dialog is created.
        Activity context = getContext();
        if (context == null) {
            return;
        }
        if (countDownDialog == null) {
            countDownDialog = new JudgeCountDownDialog(context);
        }
        // The dialog is created once and reused, so later calls replace its content instead of
        // stacking new dialogs.
        countDownDialog.show(titleStr, contentStr, buttomLeft, buttomRight);
    }

    /**
     * 显示倒计时框
     *
     * @param type        倒计时参数
     * @param titleStr    标题
     * @param contentStr  内容
     * @param buttomLeft  底部左边内容
     * @param buttomRight 底部右边内容
     */
    public void showCountDownDialog(int type, String titleStr, String contentStr, String buttomLeft, String buttomRight) {
        Activity context = getContext();
        if (context == null) {
            return;
        }
        if (countDownDialog == null) {
            countDownDialog = new JudgeCountDownDialog(context);
        }
        // Passes 0 for the count-down time, the given type as the remaining time and 0 for the
        // last two values of the eight-argument show.
        countDownDialog.show(0, type, 0, 0, titleStr, contentStr, buttomLeft, buttomRight);
    }

    /**
     * 显示倒计时框
     *
     * @param countDownTime
     * @param remainingTime
     * @param type
     * @param typePattern
     * @param titleStr      标题
     * @param contentStr    内容
     * @param buttomLeft    底部左边内容
     * @param buttomRight   底部右边内容
     */
    public void showCountDownDialog(int countDownTime, int remainingTime, int type, int typePattern,
                                    String titleStr, String contentStr, String buttomLeft, String buttomRight) {
        Activity context = getContext();
        if (context == null) {
            return;
        }
        if (countDownDialog == null) {
            countDownDialog = new JudgeCountDownDialog(context);
        }
        // Passes all four numbers through in the order they arrive.
        countDownDialog.show(countDownTime, remainingTime, type, typePattern, titleStr, contentStr, buttomLeft, buttomRight);
    }


    /**
     * 关闭倒计时弹窗
     *
     * @return
     */
    public void closeCountDownDialog() {
        // Dismiss only hides the dialog so it can be shown again; destroyCountDownDialog, called
        // from Exit and Dispose, destroys it but keeps the reference.
        if (countDownDialog != null) {
            countDownDialog.dismiss();
        }
    }

    /**
     * 销毁倒计时窗口
     */
    public void destroyCountDownDialog() {
        if (countDownDialog != null) {
            countDownDialog.destroy();
        }
    }

    /**
     * 获取当前上下文
     *
     * @return
     */
    public Activity getContext() {
        // Returns the Activity held by the start entity, or null when the start project or its
        // entity is missing.
        if (_StartProject == null) {
            return null;
        }
        StartEntity startEnity = _StartProject.startEnity;
        if (startEnity == null) {
            return null;
        }
        return startEnity.getContext();
    }

    /**
     * 清空项目语音播放集合
     */
    public void clearPlayOnceSounds() {
        // Clears the once-only keys, so PlayMediaOnce and the cut-sound helpers play those sounds
        // again.
        if (PlayOnceSounds != null) {
            PlayOnceSounds.clear();
        }
    }

    /**
     * 清空所有教学辅助显示图片和文字
     */
    public void cearUiAllTeachPictureAndText() {
        // A single report with no payload; listeners clear all teaching pictures and texts at
        // once.
        if (_progressReportListener != null && _progressReportListener.size() > 0) {
            for (IProgressReportListener pl : _progressReportListener) {
                ProgressReport pe = new ProgressReport();
                pe.setOperationType(OperationType);
                pe.setStartFlag(_StartProject.StartFlag);
                pe.setProjectIndex(projectIndex);
                pe.setOperationStatus(OPERATION_STATUS.TEACHING_CEAR_UIALL_TEACH_PICTURE_AND_TEXT);
                pl.ProgressReporEvent(pe);
            }
        }
    }

    /**
     * 科三线（缓存数据）
     */
    private SubThreeLowLine subThreeLowLine;

    /**
     * 获取科三评判数据中配置的线
     *
     * @return
     */
    public SubThreeLowLine getKe3Line() {
        // Parsed on first use and cached; an empty or missing line entry returns null without
        // caching, so later calls try again.
        if (subThreeLowLine != null) {
            return subThreeLowLine;
        }
        StartProject project = getStartProject();
        if (project != null) {
            if (project.startEnity != null && project.startEnity.getJudgeSrc() != null) {
                String line = project.startEnity.getJudgeSrc().get("line");
                if (TextUtils.isEmpty(line)) {
                    return null;
                }
                Gson gson = new Gson();
                // A parse failure is not caught here and propagates to the caller.
                subThreeLowLine = gson.fromJson(line, SubThreeLowLine.class);
                return subThreeLowLine;
            }
        }
        return null;
    }

    /*----------------------------------------采集盒子协议支持---------------------------------*/

    /**
     * 采集盒子的配置车型（缓存数据）
     */
    private Integer mCboxCarModelIndex = null;
    /**
     * 采集盒子配置车型描述
     */
    private String[] cboxCarModelDes;

    /**
     * 获取采集盒子的配置车型（缓存数据）
     *
     * @return int
     */
    public int getCboxCarModel() {
        // The car model is asked from CollectionBoxManager once and cached for the life of this
        // object, so later changes are not seen.
        if (mCboxCarModelIndex != null) {
            return mCboxCarModelIndex;
        }
        mCboxCarModelIndex = CollectionBoxManager.getInstance().getCarModel();
        return mCboxCarModelIndex;
    }

    /**
     * 获取采集盒子配置车型描述(缓存数据)
     *
     * @return String[]
     */
    public String[] getCboxCarModels() {
        if (cboxCarModelDes != null) {
            return cboxCarModelDes;
        }
        // Caches a reference to the protocol's shared array, so changes made through the returned
        // array affect every user of it.
        cboxCarModelDes = CollectionBoxProtocol.CAR_MODEL;
        return cboxCarModelDes;
    }


    /**
     * 脚本调用线程（在自身Looper上执行评判和教学脚本方法，退出后释放脚本资源）
     */
    public class LuaBaseCallThread extends Thread {
        @Override
        public void run() {
            super.run();
            // The looper must be prepared before the handler is created, because the no-argument
            // Handler constructor binds to the current thread's looper.
            Looper.prepare();
            // Published for Exit and Dispose, which call quit on it to end Looper.loop.
            handlerLooper = Looper.myLooper();
            // Assigning the handler is what ends Run's wait loop; from then on every posted script
            // call runs on this thread, one at a time.
            luaBaseCallHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // The message code picks the script; each branch checks for its script again
                    // because it may be null when that script was not loaded.
                    if (msg.what == CALL_JUDGE_FUNCTION) {
                        //评判方法
                        try {
                            if (judgeLuaBase == null) {
                                return;
                            }
                            ExcuteEnity enity = (ExcuteEnity) msg.obj;
                            if (enity == null || judgeLuaBase == null) {
                                return;
                            }
                            // Params holds the Object array set by the posting side, or null for
                            // functions without arguments.
                            Object[] params = enity.Params != null ? (Object[]) enity.Params : null;
                            // Errors come back as text rather than as exceptions; a non-empty
                            // result is only logged and the next message is still handled.
                            String errorInfo = judgeLuaBase.ExcuteLuaForException(enity.ExcuteFunc, params);
                            if (!TextUtils.isEmpty(errorInfo)) {
                                Log.w(TAG, OperationType + "  :评判方法:" + enity.ExcuteFunc + "  异常信息:" + errorInfo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (msg.what == CALL_TEACHER_FUNCTION) {
                        //教学方法
                        try {
                            if (teachingLuaBase == null) {
                                return;
                            }
                            ExcuteEnity enity = (ExcuteEnity) msg.obj;
                            if (enity == null || teachingLuaBase == null) {
                                return;
                            }
                            Object[] params = enity.Params != null ? (Object[]) enity.Params : null;
                            String errorInfo = teachingLuaBase.ExcuteLuaForException(enity.ExcuteFunc, params);
                            if (!TextUtils.isEmpty(errorInfo)) {
                                Log.w(TAG, OperationType + "  :教学方法:" + enity.ExcuteFunc + "  异常信息:" + errorInfo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            // Blocks here handling messages until the looper is quit; messages still queued at
            // that moment are not run.
            Looper.loop();
            //释放所有资源
            if (judgeLuaBase != null) {
                // The scripts are closed on this same thread after the loop ends, so no script
                // call can still be running while they are closed.
                judgeLuaBase.Close();
                judgeLuaBase = null;
                Log.w(TAG, "关闭lua评判资源/"
                        + OperationType);
            }
            if (teachingLuaBase != null) {
                teachingLuaBase.Close();
                teachingLuaBase = null;
                Log.w(TAG, "关闭lua教学资源/"
                        + OperationType);
            }
        }
    }

    /**
     * 脚本方法调用实体
     */
    private class ExcuteEnity {
        /**
         * Name of the script function to call and its arguments; Params must be an Object array or
         * null, because handleMessage casts it.
         */
        public String ExcuteFunc;
        public Object Params;
    }

}
