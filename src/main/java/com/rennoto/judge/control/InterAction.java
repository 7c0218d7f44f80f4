/*
 * Runs one exam or single-practice session as a process-wide singleton and turns vehicle signals
 * into project starts, score changes and voice announcements. StartExam and StartSinglePractice
 * load parameters from DataReader, prepare the high-precision map engines on worker threads, and
 * create the ProjectMatchH matcher and the PracticeTask. Each MixSignal posted on EventBus arrives
 * in UpdateSingal. That method feeds the engines whose init flags are set, passes the signal to
 * the task and, once ordered start-up is done, starts matched, random or automatic pull-over
 * projects. Progress reports come back through practiceReportEvent, which tracks running and
 * completed projects, applies deductions, can stop the exam or begin a retake, and relays every
 * report to the registered listeners.
 */
package com.rennoto.judge.control;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zalvibex.tools.parameter.Parameter;
import com.zalvibex.tools.utils.JudegeHelper;
import com.rennoto.judge.common.AudioPathHelper;
import com.rennoto.judge.common.DataReader;
import com.rennoto.judge.common.GPSArithmetic;
import com.rennoto.judge.common.HightSingleMach;
import com.rennoto.judge.common.JudgeDataCache;
import com.rennoto.judge.entity.ProgressReport;
import com.rennoto.judge.entity.StartEntity;
import com.rennoto.judge.entity.StartProject;
import com.rennoto.judge.entity.ke3.PointLocation;
import com.rennoto.judge.entity.ke3.SubThreeLowLine;
import com.rennoto.judge.entity.ke3.SubThreePoint;
import com.rennoto.judge.entity.resources.DeductItem;
import com.rennoto.judge.enums.EXAM_OPTION;
import com.rennoto.judge.enums.OPERATION_STATUS;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.enums.ROLE_TAG_POINT;
import com.rennoto.judge.listener.IProgressReportListener;
import com.rennoto.player.OnPlayCompletedListener;
import com.rennoto.player.PlayerManager;
import com.rennoto.signal.SignalManager;
import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.entity.map.HighMap;
import com.rennoto.signal.entity.map.RealMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/// <summary>
/// 面向接口对应服务类
/// </summary>
public class InterAction {
    /**
     * Log tag shared by most log calls in this class.
     */
    private static final String TAG = "InterAction";
    // Instance
    private static Object _object = new Object();
    /**
     * Lazily created in getInstall under the _object lock and cleared by Dispose. The same _object
     * lock also serialises start, stop and project-start calls, so those never overlap.
     */
    private static InterAction _Install = null;
    // 评分项目事件
    private List<IProgressReportListener> reportEvent = new ArrayList<>();
    /**
     * Set by StartExam and StartSinglePractice and cleared by StopSinglePractice. Many paths
     * null-check it before they read the exam option, because the report handler can run after a
     * stop.
     */
    private StartEntity _startEnity; //启动项目参数

    private int isPlayDeductVoice; //扣分是否实时播报

    /**
     * Rebuilt by StartExam and switchKe3Line and nulled on stop. UpdateSingal asks it for the next
     * ordered project on every signal once ordered start-up has finished.
     */
    private ProjectMatchH proMatch; //项目匹配

    /**
     * Non-null only between a start and a stop. UpdateSingal returns early while it is null, so
     * signals are recorded but not judged.
     */
    private PracticeTask _Task = null; //任务实例

    /**
     * Holds every deduction subtracted from _CurrentScore; romveDeductItem reverses both together.
     * It is guarded by locking on the list itself. The same list instance is attached to every
     * outgoing report.
     */
    private List<DeductItem> DeductItems = new ArrayList<>(); //扣分项目

    /**
     * Most recent signal. It is stored before the task check, so doStart and the mileage baselines
     * can use it even when the session starts later.
     */
    private MixSignal _lastSignal = null; //最后一条信号

    /**
     * Starts at 100 and drops by each DeductItem.Score. It is reset to 100 when a start asks to
     * empty exam data, on each manual start in single practice, and before a retake. It is
     * compared against QueliScore, which defaults to 80.
     */
    private int _CurrentScore = 100; //当前成绩

    /**
     * Zero until the first signal reaches the ordered-start branch of UpdateSingal, which then
     * stores that signal's mileage. The random-project and auto pull-over distances are measured
     * from this baseline.
     */
    private long mStartMileage = 0; //首个项目起点里程

    /**
     * True at StartExam. Either automatic pull-over path sets it false when it fires, so an
     * automatic pull-over starts at most once per exam.
     */
    private boolean isAutoStartPullOver = true; //自动启动靠边停车标识

    /**
     * Appended on every single-project end and practice end, so it can hold duplicates.
     * checkCurrent, checkRandomProjectState and getAllStartRemoveOrderProject read it.
     */
    private List<OPERATION_TYPE> allStartProject = new ArrayList<>(); //已完成的所有项目

    /**
     * Added on single-project start, except for the three evaluation types, and removed on end.
     * Random-project and automatic pull-over starts require this list to be empty.
     */
    private List<OPERATION_TYPE> runingProjects = new ArrayList<>(); //已经启动运行的项目列表

    /**
     * Fetched from DataReader at each start. Most methods read it without a null check, so they
     * rely on a start having happened first.
     */
    private Parameter _Parameter; //配置对象

    /**
     * Start flags of the straight-line and pull-over projects now running. RTK correction stays on
     * while the list is non-empty and is switched off when the last flag is removed or the session
     * stops.
     */
    private List<String> correctRtkProjects = new ArrayList<>(); //矫正rtk数据运行的项目

    /**
     * Created with the car model for both high-precision options. UpdateSingal passes every signal
     * to it to set the forward and back distances.
     */
    private HightSingleMach hightSingleMach; //单项高精度引擎

    /**
     * Set from the entity's judge flag at the end of StartExam and cleared by every stop path.
     */
    private boolean isexaming = false; //判断是否正在考试
    /**
     * False until H3Control.setMapCar returns on its worker thread. UpdateSingal skips the H3
     * engine while this is false, so signals that arrive during loading are judged without
     * h3Signal.
     */
    private AtomicBoolean isInitH3data = new AtomicBoolean(false); //判断科三高精度数据是否初始化完成
    /**
     * Set only as the last step of the SUBTWO_HIGH loader thread, so the H2 engine never runs
     * against a half-loaded map.
     */
    private AtomicBoolean isInitH2data = new AtomicBoolean(false); //判断高精度科二地图配置是否完成

    /**
     * Parsed from the "line" entry for the subject-three options. It supplies the line-name sound
     * and the points that isForwardHaveTurnPoint checks. Other options leave the previous value in
     * place.
     */
    private SubThreeLowLine mSubThreeLowLine = null; //科三低精度线路

    // 自动启动靠边停车
    private long autoStartPullOverInitMileage = 0L;//起点初始里程  自动启动靠边停车
    /**
     * While true, UpdateSingal starts no projects and practiceReportEvent applies no deductions.
     * setPauseExam also mutes the player, and switchKe3Line sets this flag for the length of the
     * switch.
     */
    private AtomicBoolean isPauseExam = new AtomicBoolean(false); //是否暂停考试功能，暂停时所有项目不处理 特殊考试选项

    private long mPreTime; //最后一条轨迹时间
    //随机点位相关参数
    public ConcurrentHashMap<String, Map<String, Boolean>> randomPointsMap = new ConcurrentHashMap<>();//可以随机组的项目map
    /**
     * Public state map keyed by group. initRandomPointsState resets every non-null value to false
     * at each StartExam.
     */
    public ConcurrentHashMap<String, Boolean> randomPointsStateMap = new ConcurrentHashMap<>();//随机组节点授权状态Map
    /**
     * Becomes true once every type in randomProjectLists appears in allStartProject. While it is
     * false, UpdateSingal keeps launching random projects.
     */
    private AtomicBoolean _startRandomProjectFinish = new AtomicBoolean(false); //随机项目启动前是否完成标识
    /**
     * Mileage at the end of the last completed project, set in checkRandomProjectState. When it is
     * zero, the first eligible signal sets it, so a random project needs to travel the spacing
     * distance beyond this value first.
     */
    private long initSpacingMileage = 0; //初始化间隔里程
    /**
     * Parsed from StartRandomProjectList and shuffled at each StartExam when random limiting is
     * on.
     */
    private List<OPERATION_TYPE> randomProjectLists = new ArrayList<>();//随机点不能采用项目列表
    /**
     * Position of the next random project in the list. It wraps to 0 past the end and advances
     * after every start attempt.
     */
    private int randomProjectIndex = 0;  //随机点不能采用项目列表项目索引
    /**
     * Maps the start flag of each running random project to its type. While any entry remains,
     * matched ordered projects are deferred into waitingPointProjects.
     */
    private ConcurrentHashMap<String, OPERATION_TYPE> randomProjects = new ConcurrentHashMap<>();//随机点不能采用项目map StartFlag
    /**
     * Matched projects deferred while random projects run. practiceReportEvent starts them in
     * order once randomProjects is empty.
     */
    private List<StartProject> waitingPointProjects = new ArrayList<>();//等待随机项目启动完成后，启动的项目

    private long mMileage = 0L; //当前总里程

    /// <summary>
    /// 判断是否正在考试
    /// </summary>
    /// <returns></returns>
    public boolean GetIsExaming() {
        return isexaming;
    }

    /// <summary>
    ///  判断是否正在考试
    /// </summary>
    /// <param name="isSet"></param>
    public void SetIsIsExaming(boolean isSet) {
        isexaming = isSet;
    }

    /// <summary>
    /// 设置暂停考试
    /// </summary>
    /// <param name="isSet">标识</param>
    public void setPauseExam(boolean isSet) {
        // The mute state always follows the new flag value, so pausing silences playback and
        // resuming restores it.
        isPauseExam.getAndSet(isSet);
        //根据值设置是否静音
        if (isPauseExam.get()) {
            PlayerManager.setMute(true);
        } else {
            PlayerManager.setMute(false);
        }
    }

    /// <summary>
    /// 判断运行项目是否为2个以上
    /// </summary>
    /// <returns>是否</returns>
    public boolean isHaveRunProjects() {
        // True only for two or more entries in JudgeDataCache._AllRunProjects; one running project
        // gives false.
        return JudgeDataCache._AllRunProjects.size() >= 2;
    }

    /// <summary>
    /// 获取当前运行信号
    /// </summary>
    /// <returns>MixSignal</returns>
    public MixSignal getSignal() {
        return _lastSignal;
    }

    /// <summary>
    /// 获取暂停考试
    /// </summary>
    public boolean isPauseExam() {
        return isPauseExam.get();
    }

    /// <summary>
    /// 访问实例
    /// </summary>
    /// <returns>InterAction</returns>
    public static InterAction getInstall() {
        // The lock makes the check and the creation atomic, so concurrent first callers share one
        // instance. The constructor also registers that instance on EventBus.
        synchronized (_object) {
            if (_Install == null) {
                _Install = new InterAction();
            }

            return _Install;
        }
    }

    public StartEntity getStartEntity() {
        return this._startEnity;
    }

    /// <summary>
    /// 释放实例
    /// </summary>
    public void Dispose() {
        // Unregistering first stops UpdateSingal from receiving signals. Clearing _Install makes
        // the next getInstall build and register a fresh instance.
        EventBus.getDefault().unregister(this);

        InterAction._Install = null;
    }

    /**
     * 重新反注册EventBus
     *
     * @param reRegister
     */
    public void ReUndister(boolean reRegister) {
        // The isRegistered checks make repeated calls harmless; EventBus rejects registering the
        // same subscriber twice.
        if (reRegister) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }


    /// <summary>
    /// 受保护构造函数
    /// </summary>
    private InterAction() {
        // Registering here means UpdateSingal receives posted MixSignal objects from the moment
        // the singleton exists.
        EventBus.getDefault().register(this);
    }


    /// <summary>
    /// 获取所有正在启动的项目
    /// </summary>
    /// <returns>List</returns>
    public List<OPERATION_TYPE> getRuningProjects() {
        // Returns the live list, so callers see later additions and removals made by the report
        // handler.
        return runingProjects;
    }


    /// <summary>
    /// 获取所有已经完成的项目
    /// </summary>
    /// <returns>List</returns>
    public List<OPERATION_TYPE> getAllStartProject() {
        return allStartProject;
    }

    /**
     * 获取移除顺序项目剩下的随机项目
     *
     * @return
     */
    public List<OPERATION_TYPE> getAllStartRemoveOrderProject() {
        // Builds a list of completed project types with no duplicates. It skips the fixed-order
        // types and counts left and right turns as one. For example, [VEHICLE_START, TRUN_LEFT,
        // TRUN_RIGHT, TRUN_LEFT, PULL_OVER] yields [TRUN_LEFT, PULL_OVER]. UpdateSingal compares
        // the size of this list with PullOverProjectLimitNum.
        List<OPERATION_TYPE> removePros = new ArrayList<>();

        // Locks the same list that the report handler locks when it appends completions, so
        // iteration does not race with an add.
        synchronized (allStartProject) {
            for (OPERATION_TYPE project : allStartProject) {
                if (project == null) continue;
                if (project == OPERATION_TYPE.PREPARATION_WITH_GETON
                        || project == OPERATION_TYPE.NONE
                        || project == OPERATION_TYPE.COMPREHENSIVE_EVALUATION
                        || project == OPERATION_TYPE.VEHICLE_START
                        || project == OPERATION_TYPE.SIMULATED_LIGHT_RANDOM) {
                    //移除固定顺序项目
                } else {
                    // Whichever turn direction appears first in completion order is kept, and the
                    // other direction is dropped.
                    if (project == OPERATION_TYPE.TRUN_LEFT && removePros.contains(OPERATION_TYPE.TRUN_RIGHT)) {
                        //右转项目已经添加，则不添加左转项目
                        Log.i(TAG, "getAllStartRemoveOrderProject: 不加入左转");
                        continue;
                    }
                    if (project == OPERATION_TYPE.TRUN_RIGHT && removePros.contains(OPERATION_TYPE.TRUN_LEFT)) {
                        Log.i(TAG, "getAllStartRemoveOrderProject: 不加入右转");
                        //左转项目已经添加，则不添加右转项目
                        continue;
                    }
                    // Keeps each type once even though allStartProject may repeat it.
                    if (!removePros.contains(project)) {
                        //没有选中项目，就添加，避免重复添加
                        removePros.add(project);
                    }
                }
            }
            return removePros;
        }
    }

    /// <summary>
    /// 设置参数
    /// </summary>
    /// <param name="name">参数名</param>
    /// <param name="value">参数值</param>
    public void setParameterValue(String name,int value){
        // Does nothing before the first start, while _Parameter is null, or when the name is
        // empty. The same holds for the two overloads below.
        if(_Parameter!=null && !TextUtils.isEmpty(name)){
            _Parameter.setParameterValue(name,value);
        }
    }
    /// <summary>
    /// 设置参数
    /// </summary>
    /// <param name="name">参数名</param>
    /// <param name="value">参数值</param>
    public void setParameterValue(String name,double value){
        if(_Parameter!=null && !TextUtils.isEmpty(name)){
            _Parameter.setParameterValue(name,value);
        }
    }

    /// <summary>
    /// 设置参数
    /// </summary>
    /// <param name="name">参数名</param>
    /// <param name="value">参数值</param>
    public void setParameterValue(String name,String value){
        if(_Parameter!=null && !TextUtils.isEmpty(name)){
            _Parameter.setParameterValue(name,value);
        }
    }

    /// <summary>
    /// 科三众引擎切换线路
    /// </summary>
    public void switchKe3Line() throws Exception {
        // Reads the entity into a local. With no exam started it returns without touching the
        // pause state.
        StartEntity entity = _startEnity;
        if (entity == null) {
            return;
        }
        // Saves the caller's pause state so the finally block can restore it even if parsing
        // throws. While paused, UpdateSingal will not start projects from the matcher that is
        // being replaced.
        boolean lastPauseState = isPauseExam.get();
        //锁定事件
        isPauseExam.getAndSet(true);
        try {
        //如果当前为科三高精度，则灌入地图和车辆参数
        if (entity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH) {
            //初始化地图及精度模型
            String mapJson = entity.getJudgeSrc().get("map");
            // Both JSON entries must be present before anything is parsed; a missing entry aborts
            // the switch with the old matcher still attached.
            if (TextUtils.isEmpty(mapJson)) {
                throw new Exception("高精度地图为空...");
            }
            String carJson = entity.getJudgeSrc().get("carmodel");
            if (TextUtils.isEmpty(carJson)) {
                throw new Exception("车模型为空");
            }

            RealMap realMap = new Gson().fromJson(mapJson, RealMap.class);
            CarModel carModel = new Gson().fromJson(carJson, CarModel.class);

            // intH3Control resets isInitH3data and loads the engine on a new thread, so H3 results
            // stop until the new map is ready.
            this.intH3Control(carModel, realMap);
        }
        //初始化线路数据
        if (entity.getExamOption() == EXAM_OPTION.SUBTHREE_LOW || entity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH) {

            // Reads "line" from _startEnity, which is the same entity captured above. It throws
            // when the entry is empty, and the finally block still restores the pause state.
            this.initSubThreeLowLine();

        }
        //销毁旧的项目匹配对象
        if (proMatch != null) {
            // The old matcher is detached before replacement, so its later reports no longer reach
            // practiceReportEvent.
            proMatch.removePracticeReportEvent(practiceReportEvent);
            proMatch = null;
        }
        //创建新的
        proMatch = new ProjectMatchH(entity);
        proMatch.addPracticeReportEvent(practiceReportEvent);

        } finally {
            // Restores the pause state saved before the switch, not simply false, so a paused exam
            // stays paused.
            isPauseExam.getAndSet(lastPauseState); //还原到事件开始时候的状态
        }
        Log.i(TAG, "switchKe3Line: 切换线路");

    }


    /// <summary>
    /// 科三高精度信息初始化
    /// </summary>
    /// <param name="carModel">车模型</param>
    /// <param name="realMap">地图</param>
    private void intH3Control(CarModel carModel, RealMap realMap) {
        // The flag is cleared before the thread starts, so no signal uses the H3 engine while old
        // data is being replaced.
        isInitH3data.set(false);//先设置为初始化状态通知信号接口不执行H3逻辑
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Divides ChangeLaneTurnLightDistance by 100 as a float: the default 30 becomes
                // 0.3f. JudgeRearMirror equal to 1, the default, becomes true. _Parameter is read
                // on the worker thread.
                H3Control.getInstance().setMapCar(realMap, carModel,
                        _Parameter.getValue("ChangeLaneTurnLightDistance", 30) / (float) 100,
                        _Parameter.getValue("JudgeRearMirror", 1) == 1 ? true : false);
                // Set only after setMapCar returns. If that call throws, the thread ends and the
                // flag stays false.
                isInitH3data.set(true);

            }
        }).start();
    }

    /// <summary>
    /// 科三低精度线路数据初始化
    /// </summary>
    private void initSubThreeLowLine() throws Exception {

        // Reads from the _startEnity field, so that field must already hold the new entity.
        // StartExam assigns it before calling this method.
        String lineJson = _startEnity.getJudgeSrc().get("line");

        if (TextUtils.isEmpty(lineJson)) {
            throw new Exception("线路不能为空...");
        }

        // Replaces mSubThreeLowLine with the parsed line. A parse failure leaves the previous line
        // in place.
        mSubThreeLowLine = new Gson().fromJson(lineJson, SubThreeLowLine.class);

    }

    /// <summary>
    /// 开始考试并传入开始参数
    /// </summary>
    /// <param name="startEntity">开始参数对象</param>
    public void StartExam(StartEntity startEntity)
            throws Exception {

        // The whole setup holds _object, so stop, manual start and exit calls wait until it
        // finishes. UpdateSingal does not take this lock.
        synchronized (_object) {

            //整理启动数据
            if (startEntity == null || startEntity.getJudgeSrc() == null
                    || startEntity.getJudgeSrc().size() == 0) {
                // Rejects a null entity or an empty judge source before any state changes.
                throw new Exception("参数错误...");
            }
            // DataReader is initialised with the entity first, so the parameter object fetched
            // next reflects this start.
            DataReader.getInstall().initData(startEntity);
            _Parameter = DataReader.getInstall().getParameter(null, null);


            //初始化扣分实时播报状态
            this.setParameterValue("RealTimePlayDeduct", startEntity.isPlayDeductVoice);

            //更新里面数据，防止模式已切换
            isInitH3data.set(false);
            // Both engine flags are cleared before _startEnity switches, so UpdateSingal does not
            // run an engine against data loaded for the previous option.
            isInitH2data.set(false);
            // Assigned before initSubThreeLowLine, which reads the field.
            _startEnity = startEntity;

            // SUBTHREE_HIGH needs both the map and the car model. The map loads asynchronously,
            // while hightSingleMach is created synchronously here.
            if (startEntity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH) {
                //初始化地图及精度模型
                String mapJson = startEntity.getJudgeSrc().get("map");
                if (TextUtils.isEmpty(mapJson)) {
                    throw new Exception("高精度地图为空...");
                }
                String carJson = startEntity.getJudgeSrc().get("carmodel");
                if (TextUtils.isEmpty(carJson)) {
                    throw new Exception("车模型为空");
                }
                RealMap realMap = new Gson().fromJson(mapJson, RealMap.class);
                CarModel carModel = new Gson().fromJson(carJson, CarModel.class);
                // Returns at once; isInitH3data turns true later on the worker thread.
                this.intH3Control(carModel, realMap);

                hightSingleMach = new HightSingleMach();
                hightSingleMach.setCarModel(carModel);

            } else if (startEntity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {


                //初始化地图及精度模型
                String mapJson = startEntity.getJudgeSrc().get("map");

                if (TextUtils.isEmpty(mapJson)) {
                    throw new Exception("高精度科二地图为空...");
                }

                String carJson = startEntity.getJudgeSrc().get("carmodel");
                if (TextUtils.isEmpty(carJson)) {
                    throw new Exception("车模型为空");
                }

                // SUBTWO_HIGH parsing and loading run entirely on a worker thread. hightSingleMach
                // is also replaced there, so until the thread runs, UpdateSingal keeps using
                // whatever instance it held before.
                new Thread(() -> {
                    HighMap linkedMap = new Gson().fromJson(mapJson, HighMap.class);
                    CarModel carModel = new Gson().fromJson(carJson, CarModel.class);

                    // The H2 engine is loaded first; isInitH2data is only set after every step in
                    // this thread.
                    H2Control.getInstance().setMapCar(linkedMap, carModel);

                    hightSingleMach = new HightSingleMach();
                    hightSingleMach.setCarModel(carModel);

                    //同时初始化科三高精度的地图数据，作为辅助
                    if (startEntity != null && linkedMap != null && linkedMap.realMap != null) {

                        // The high map's embedded real map also goes to the H3 engine. This lets
                        // UpdateSingal add h3Signal under SUBTWO_HIGH once isInitH3data is set.
                        H3Control.getInstance().setMapCar(linkedMap.realMap, carModel,
                                _Parameter.getValue("ChangeLaneTurnLightDistance", 30) / (float) 100,
                                _Parameter.getValue("JudgeRearMirror", 1) == 1 ? true : false);
                        isInitH3data.set(true);

                    }
                    //标识初始化完成，需在最后设置为true
                    isInitH2data.set(true);
                }).start();

                // Runs on the calling thread right after the loader thread starts and does not
                // wait for it.
                H2Control.getInstance().clearVirtualArea();
                Log.i(TAG, "StartExam: 清理添加的项目区域");
            }
            //如果为科三低精度 / 科三高精度考试，则初始化线路数据
            if (startEntity.getExamOption() == EXAM_OPTION.SUBTHREE_LOW
                    || startEntity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH) {
                //初始化线路数据
                String myLine = startEntity.getJudgeSrc().get("line");
                // The line entry is checked here, and initSubThreeLowLine checks it again before
                // parsing.
                if (TextUtils.isEmpty(myLine)) {
                    throw new Exception("线路不能为空...");
                }
                this.initSubThreeLowLine();

                //几项仅独立开关配置
                startEntity.setIsSimulatedLightRandom(_Parameter.getValue("NotSimulatedLightRandom", 0) == 0);
            }

            // 考试相关对象
            proMatch = new ProjectMatchH(startEntity);
            // Routing both the matcher's and the task's reports through practiceReportEvent is
            // what feeds the score, the project lists and the listeners.
            proMatch.addPracticeReportEvent(practiceReportEvent);
            _Task = new PracticeTask();
            _Task.addPracticeReportEvent(practiceReportEvent);

            // Score and deductions from an earlier session carry over unless the entity asks to
            // empty them.
            if (startEntity.isToEmptyExamData()) {
                _CurrentScore = 100;
                DeductItems.clear();
            }

            // 记录相关的值
            allStartProject.clear();
            // Per-exam tracking is reset, so earlier runs cannot satisfy checkCurrent or block
            // random starts.
            runingProjects.clear();
            correctRtkProjects.clear();
            mStartMileage = 0;
            // The pull-over baseline is cleared and the auto pull-over is re-armed for this exam.
            autoStartPullOverInitMileage = 0;
            isAutoStartPullOver = true;
            //重置是否补考的标志位
            JudgeDataCache._isNeedRetakeExamLight = false;
            //启动考试//设置暂停考试标识为false
            isPauseExam.getAndSet(false);

            //读取随机启动项目列表
            initRandomProject();
            //初始化随机点位组
            initRandomPointsState();

            try {
                // Stops any audio still playing before the start announcement. A player error is
                // logged and setup continues.
                PlayerManager.stop();
            } catch (Exception e) {
                Log.e("InterAction", "StartExam: " + e.getMessage());
            }
            // JudgePlayType 0 selects TTS text keys, which have built-in defaults for practice.
            // Any other value selects audio-file keys, which default to empty. An empty text skips
            // the announcement and starts the task without it.
            String text = "";
            // 提前弹出开始语音
            if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                if (!startEntity.isExamMode()) {
                    text = _Parameter.getValue("StartTeachTrainSound", "开始练习");
                } else {
                    text = _Parameter.getValue("StartExamSound", "");
                }
            } else {
                if (!startEntity.isExamMode()) {
                    text = _Parameter.getValue("AudioStartTeachTrainSound", "");
                } else {
                    text = _Parameter.getValue("AudioStartExamSound", "");
                }
            }

            //是否禁用开启语音播报
            if ((startEntity.getExamOption() == EXAM_OPTION.SUBTHREE_LOW
                    || startEntity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH)
                    && _Parameter.getValue("ManualPreparationWithGeton", 0) == 1) {
                // With ManualPreparationWithGeton on for subject three, a manually prepared start
                // keeps the text only when ManualPreparationWithGetonOrderSound is 1. An ordered
                // start drops the text when both the line-name sound and
                // PlayLineNameNotPlayStartExamSound are on, so only the line name is spoken.
                if (startEntity.isStartPrepare()) {
                    //如果是手动启动，再判断当前是否禁用
                    if (_Parameter.getValue("ManualPreparationWithGetonOrderSound", 0) != 1) {
                        //不能播报语音，清空文本
                        text = "";
                    }
                } else {
                    //顺序启动，判断语音播报
                    if (_Parameter.getValue("StartExamPlayLineName", 0) == 1 &&
                            _Parameter.getValue("PlayLineNameNotPlayStartExamSound", 0) == 1) {
                        //如果都开启了播报，那么默认播报线路名，不播报文本
                        text = "";
                    }
                }

            }
            //科目三线路数据
            SubThreeLowLine finalMSubThreeLowLine = mSubThreeLowLine;
            //陪打任务判断//不播报文本//任务直接进入完成状态
            if (startEntity.isSinglePracticeMatchPoint()) {
                // Match-point mode speaks nothing. It empties the line's TTS text and audio path
                // in place on the shared line object and sets OrderFinish, so ordered start-up
                // counts as already done.
                text = "";
                if (finalMSubThreeLowLine != null && finalMSubThreeLowLine.getSound() != null) {
                    finalMSubThreeLowLine.getSound().TtsText = "";
                    finalMSubThreeLowLine.getSound().AudioPath = "";
                }
                //直接启动任务
                _Task.OrderFinish = true;
            }

            //播放语音文本
            if (!TextUtils.isEmpty(text)) {
                // Every start path ends the same way: it reports PRACTICE_OPERATION_START to the
                // listeners, then calls _Task.doStart with the signal current at that moment.
                String finalStartExamSound = text;
                if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                    // The completion callback compares the content with this text, so it reacts
                    // only to this utterance finishing. If the line name must be spoken too, the
                    // task starts after that second utterance instead.
                    PlayerManager.playTTS(finalStartExamSound, 2, 0, new OnPlayCompletedListener() {
                        @Override
                        public void onCompleted(int playId, String content) {
                            if (finalStartExamSound.equals(content)) {
                                try {
                                    if ((startEntity.getExamOption() == EXAM_OPTION.SUBTHREE_LOW || startEntity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH)
                                            && _Parameter.getValue("StartExamPlayLineName", 0) == 1 && finalMSubThreeLowLine != null
                                            && finalMSubThreeLowLine.getSound() != null) {
                                        //需要播报线路名并且线路确认信息存在
                                        PlayerManager.playTTS(finalMSubThreeLowLine.getSound().TtsText, 2, 0, new OnPlayCompletedListener() {
                                            @Override
                                            public void onCompleted(int playId, String content) {
                                                // Only completion of the line-name utterance starts
                                                // the task on this path.
                                                if (finalMSubThreeLowLine.getSound().TtsText.equals(content)) {
                                                    try {
                                                        ProgressReport pr = new ProgressReport();
                                                        pr.setOperationStatus(OPERATION_STATUS.PRACTICE_OPERATION_START);
                                                        callTestResaultEvent(pr);

                                                        // _lastSignal is read when the sound finishes, not
                                                        // when StartExam ran, and is null if no signal has
                                                        // arrived yet.
                                                        _Task.doStart(startEntity, _lastSignal, _Parameter);

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        });
                                        // Returning here leaves the start to the nested callback,
                                        // so the task is not started twice.
                                        return;
                                    }
                                    ProgressReport pr = new ProgressReport();
                                    pr.setOperationStatus(OPERATION_STATUS.PRACTICE_OPERATION_START);
                                    callTestResaultEvent(pr);

                                    _Task.doStart(startEntity, _lastSignal, _Parameter);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

                } else {//采用音频播报
                    // The audio-file branch mirrors the TTS chain above, using AudioPath and
                    // playMedia in place of text and playTTS.
                    PlayerManager.playMedia(finalStartExamSound, 2, new OnPlayCompletedListener() {

                        @Override
                        public void onCompleted(int playId, String content) {
                            if (finalStartExamSound.equals(content)) {
                                try {
                                    if ((startEntity.getExamOption() == EXAM_OPTION.SUBTHREE_LOW || startEntity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH)
                                            && _Parameter.getValue("StartExamPlayLineName", 0) == 1 && finalMSubThreeLowLine != null
                                            && finalMSubThreeLowLine.getSound() != null) {
                                        //需要播报线路名并且线路确认信息存在
                                        PlayerManager.playMedia(finalMSubThreeLowLine.getSound().AudioPath, 2,
                                                new OnPlayCompletedListener() {
                                                    @Override
                                                    public void onCompleted(int playId, String content) {
                                                        // Only completion of the line-name clip starts the
                                                        // task on this path.
                                                        if (finalMSubThreeLowLine.getSound().AudioPath.equals(content)) {
                                                            try {
                                                                ProgressReport pr = new ProgressReport();
                                                                pr.setOperationStatus(OPERATION_STATUS.PRACTICE_OPERATION_START);
                                                                callTestResaultEvent(pr);

                                                                _Task.doStart(startEntity, _lastSignal, _Parameter);

                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                });

                                        // Same early return as the TTS branch; the nested callback
                                        // performs the start.
                                        return;
                                    }
                                    ProgressReport pr = new ProgressReport();
                                    pr.setOperationStatus(OPERATION_STATUS.PRACTICE_OPERATION_START);
                                    callTestResaultEvent(pr);

                                    _Task.doStart(startEntity, _lastSignal, _Parameter);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            } else { //没有播报直接启动考试
                try {
                    // Blocks the calling thread for 500 ms while holding _object, before either
                    // the line name is played or the task starts directly.
                    SystemClock.sleep(500L); //没有语音播报，延迟一点
                    //科目三线路确认
                    if ((startEntity.getExamOption() == EXAM_OPTION.SUBTHREE_LOW
                            || startEntity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH)
                            && _Parameter.getValue("StartExamPlayLineName", 0) == 1 && finalMSubThreeLowLine != null
                            && finalMSubThreeLowLine.getSound() != null) {
                        //需要播报线路名并且线路确认信息存在
                        if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                            // With no start text, the line name alone is announced when enabled,
                            // and the task starts once it finishes.
                            PlayerManager.playTTS(finalMSubThreeLowLine.getSound().TtsText, 2, 0, new OnPlayCompletedListener() {
                                @Override
                                public void onCompleted(int playId, String content) {
                                    if (finalMSubThreeLowLine.getSound().TtsText.equals(content)) {
                                        try {
                                            ProgressReport pr = new ProgressReport();
                                            pr.setOperationStatus(OPERATION_STATUS.PRACTICE_OPERATION_START);
                                            callTestResaultEvent(pr);

                                            _Task.doStart(startEntity, _lastSignal, _Parameter);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        } else {
                            // Audio-file variant of the line-name announcement; the task starts
                            // when this clip finishes.
                            PlayerManager.playMedia(finalMSubThreeLowLine.getSound().AudioPath, 2, (playId, content) -> {
                                if (finalMSubThreeLowLine.getSound().AudioPath.equals(content)) {
                                    try {
                                        ProgressReport pr = new ProgressReport();
                                        pr.setOperationStatus(OPERATION_STATUS.PRACTICE_OPERATION_START);
                                        callTestResaultEvent(pr);

                                        _Task.doStart(startEntity, _lastSignal, _Parameter);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }
                    } else {
                        // No announcement of any kind, so the start report and doStart happen
                        // right away on this thread.
                        ProgressReport pr = new ProgressReport();
                        pr.setOperationStatus(OPERATION_STATUS.PRACTICE_OPERATION_START);
                        callTestResaultEvent(pr);

                        _Task.doStart(startEntity, _lastSignal, _Parameter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Set whether or not the task has started yet; in the announcement paths doStart runs
            // later in a player callback.
            isexaming = startEntity.getIsJudge();//设置自动评判
        }
    }

    /**
     * 设置上位机是否自动空间判断，专门用来处理特殊事件
     *
     * @param isJudge
     */
    public void SetIsJudge(boolean isJudge) {
        // Takes _object and then locks the entity itself. It does nothing before a start.
        synchronized (_object) {
            if (_startEnity != null) {
                synchronized (_startEnity) {
                    _startEnity.setIsJudge(isJudge);
                }
            }
        }
    }


    /// <summary>
    /// 判断考试项目是否完成
    /// </summary>
    /// <returns></returns>
    private boolean checkCurrent() {
        // Decides whether the exam counts as complete for a pass. Under SUBTWO_HIGH with
        // StartProjectControl other than 2, the matcher's ordered-project map must be empty, and a
        // null matcher gives false. Otherwise it requires PULL_OVER when a failing score ends the
        // exam, or VEHICLE_START in any other case.
        try {
            if (_startEnity != null) {
                if (_startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
                    if (_Parameter.getValue("StartProjectControl", 0) != 2) {
                        //默认
                        return proMatch != null && proMatch._OrderProjectMap.size() == 0;
                    } else {
                        return true;
                    }
                } else if (_startEnity.isNotQualifiedEndExam()) {
                    // When a failing score ends the exam, completion requires a finished
                    // pull-over.
                    return allStartProject.contains(OPERATION_TYPE.PULL_OVER);
                } else {
                    // Otherwise the exam counts as complete once vehicle start has been recorded.
                    return allStartProject.contains(OPERATION_TYPE.VEHICLE_START);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no entity, or after an exception, the exam is treated as complete.
        return true;
    }


    public long getStartMileage() {
        return mStartMileage;
    }

    /// <summary>
    /// 结束考试
    /// </summary>
    public void StopExam(boolean isPlayResult)
            throws Exception {
        synchronized (_object) {
            // The flags are cleared even when no task exists, so the engines stop being fed at
            // once.
            isexaming = false;
            isInitH3data.set(false);
            isInitH2data.set(false);
            // With no task the method returns here, which also skips the RTK reset at the end. A
            // second StopExam call therefore only clears the flags.
            if (_Task == null) {
                return;
            }

            // Must run before proMatch is nulled below, because the SUBTWO_HIGH check reads the
            // matcher's ordered-project map.
            boolean canFinish = checkCurrent();
            // The listener is removed before doStop, so reports emitted while stopping do not
            // reach practiceReportEvent again. There a practice-end report would call StopExam
            // once more.
            _Task.removePracticeReportEvent(practiceReportEvent);
            _Task.doStop();
            _Task = null;

            proMatch.removePracticeReportEvent(practiceReportEvent);
            proMatch = null;

            //重置是否补考的标志位
            JudgeDataCache._isNeedRetakeExamLight = false;
            // 报告考试结束
            ProgressReport pr = new ProgressReport();
            // The end report goes straight to the listeners through callTestResaultEvent and
            // bypasses practiceReportEvent.
            pr.setOperationStatus(OPERATION_STATUS.PRACTICE_OPERATION_END);
            callTestResaultEvent(pr);

            //播报考试结束信息
            try {

                // Cuts any running announcement so the result can be heard. A player error is
                // logged and the stop continues.
                PlayerManager.stop();
            } catch (Exception e) {
                Log.e("InterAction", "StopExam: " + e.getMessage());
                e.printStackTrace();
            }

            // Clears the start markers for the two named projects in JudegeHelper.
            JudegeHelper.setStartProject("BackInCar", false);
            JudegeHelper.setStartProject("FlankParking", false);

            // The result is spoken only when requested. An exam with judging gives pass or fail;
            // an exam without judging gives the end-of-exam sound; practice mode gives the
            // practice-stop sound.
            if (isPlayResult) {

                if (_startEnity != null) {
                    if (_startEnity.isExamMode()) {
                        if (_startEnity.getIsJudge()) {
                            // A pass needs the score to reach QueliScore, default 80, and
                            // checkCurrent to be true. For example, a score of 90 without
                            // VEHICLE_START recorded takes the fail branch.
                            if (_CurrentScore >= _Parameter.getValue("QueliScore", 80) && canFinish) {
                                // 合格
                                // 判断是否要报扣分项
                                if (_Parameter.getValue("PlayDeductOnExamEnd", 1) == 1 && _Parameter.getValue("PlayDeductToPass", 0) == 1) {
                                    // The pass readout lists deductions only when both
                                    // PlayDeductOnExamEnd and PlayDeductToPass are 1.
                                    Queue<String> queue = new LinkedList<String>();
                                    if (DeductItems != null && DeductItems.size() > 0) {
                                        queue.offer("您的扣分项目是");
                                        // For TTS, each item becomes one phrase of title plus
                                        // score. For audio, each item becomes three clips: its
                                        // code, "deduct" and "score_" with the score.
                                        for (int i = 0; i < DeductItems.size(); i++) {
                                            DeductItem myt = DeductItems.get(i);
                                            if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                                                queue.offer(myt.Title + "扣" + myt.Score + "分");
                                            } else {
                                                // The path helper gets 2 for SUBTWO_HIGH and 3 for
                                                // every other option.
                                                int ioType = 3;
                                                if (_startEnity != null && _startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
                                                    ioType = 2;
                                                }
                                                queue.offer(AudioPathHelper.getDeductAudioPath(ioType, _Parameter, myt.Code) + "");
                                                queue.offer(AudioPathHelper.getDeductAudioPath(ioType, _Parameter, "deduct") + "");
                                                queue.offer(AudioPathHelper.getDeductAudioPath(ioType, _Parameter, "score_" + myt.Score) + "");
                                            }
                                        }
                                    }
                                    if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                                        queue.offer(_Parameter.getValue("QueliSound", ""));

                                        String playContext = "";
                                        // Joining adds a leading comma; one item titled A worth 10
                                        // gives ",您的扣分项目是,A扣10分," followed by the pass text,
                                        // spoken as one utterance.
                                        for (String item : queue) {
                                            playContext += "," + item;
                                        }
                                        PlayerManager.playTTS(playContext, 2, 0);
                                    } else {
                                        queue.offer(_Parameter.getValue("AudioQueliSound", "") + "");
                                        // Clips are queued to playMedia one by one in list order.
                                        for (String audioPath : queue) {
                                            if (audioPath != null) {
                                                PlayerManager.playMedia(audioPath, 2, null);
                                            }
                                        }
                                    }
                                } else {
                                    if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                                        // Without a deduction readout, only the pass sound is
                                        // played.
                                        PlayerManager.playTTS(_Parameter.getValue("QueliSound", ""), 2, 0);
                                    } else {
                                        PlayerManager.playMedia(_Parameter.getValue("AudioQueliSound", ""),
                                                2, null);
                                    }
                                }
                            } else {
                                // 不合格
                                // 判断是否要报扣分项
                                if (_Parameter.getValue("PlayDeductOnExamEnd", 1) == 1) {
                                    // On a fail, deductions are read whenever PlayDeductOnExamEnd
                                    // is 1 (the default), with no second switch.
                                    Queue<String> queue = new LinkedList<String>();
                                    if (DeductItems != null && DeductItems.size() > 0) {
                                        queue.offer("您的扣分项目是");
                                        for (int i = 0; i < DeductItems.size(); i++) {
                                            DeductItem myt = DeductItems.get(i);
                                            if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                                                queue.offer(myt.Title + "扣" + myt.Score + "分");
                                            } else {
                                                int ioType = 3;
                                                if (_startEnity != null && _startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
                                                    ioType = 2;
                                                }
                                                queue.offer(AudioPathHelper.getDeductAudioPath(ioType, _Parameter, myt.Code) + "");
                                                queue.offer(AudioPathHelper.getDeductAudioPath(ioType, _Parameter, "deduct") + "");
                                                queue.offer(AudioPathHelper.getDeductAudioPath(ioType, _Parameter, "score_" + myt.Score) + "");
                                            }
                                        }
                                    }
                                    if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                                        // The fail text defaults to a built-in phrase, while the
                                        // audio fail clip defaults to empty.
                                        queue.offer(_Parameter.getValue("DisqueliSound", "考试不及格"));

                                        String playContext = "";
                                        for (String item : queue) {
                                            playContext += "," + item;
                                        }
                                        PlayerManager.playTTS(playContext, 2, 0);
                                    } else {
                                        queue.offer(_Parameter.getValue("AudioDisqueliSound", "") + "");
                                        for (String audioPath : queue) {
                                            if (audioPath != null) {
                                                PlayerManager.playMedia(audioPath, 2, null);
                                            }
                                        }
                                    }
                                } else {
                                    if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                                        PlayerManager.playTTS(_Parameter.getValue("DisqueliSound", "考试不及格"), 2, 0);
                                    } else {
                                        PlayerManager.playMedia(_Parameter.getValue("AudioDisqueliSound", ""),
                                                2, null);
                                    }
                                }
                            }
                        } else {
                            // 不自动评判，只播报考试结束
                            if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                                // Judging is off, so no score is announced, only the configured
                                // end-of-exam sound.
                                PlayerManager.playTTS(_Parameter.getValue("NotJudgeEndSound", "考试结束,下车请注意左后方来车"), 2, 0);
                            } else {
                                PlayerManager.playMedia(_Parameter.getValue("AudioQueliSound", ""), 2, null);
                            }
                        }
                    } else {
                        //练习模式
                        if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                            // Practice mode ends with the practice-stop sound whatever the score.
                            PlayerManager.playTTS(_Parameter.getValue("StopTeachTrainSound", "练习结束"), 2, 0);
                        } else {
                            PlayerManager.playMedia(_Parameter.getValue("AudioStopTeachTrainSound", ""), 2, null);
                        }
                    }
                } else {
                    Log.i(TAG, "StopExam: 结束考试");
                }
            } else {
                Log.i(TAG, "StopExam: 结束考试");
            }
        }
        // Runs after the lock is released and only when a task existed, switching RTK correction
        // off for the next session.
        SignalManager.getInstance().setCorrectRtk(false);
        correctRtkProjects.clear();
    }

    /**
     * 是否达到及格分
     *
     * @return
     */
    public boolean isQueliScore() {
        // Reads _Parameter directly, so it needs a prior start.
        return _CurrentScore >= _Parameter.getValue("QueliScore", 80);
    }

    /// <summary>
    /// 开始单项练习
    /// </summary>
    /// <param name="startEntity">开始参数对象</param>
    public void StartSinglePractice(StartEntity startEntity)
            throws Exception {

        // Unlike StartExam, only a null entity or a null judge source is rejected; an empty judge
        // source is accepted.
        synchronized (_object) {
            //整理启动数据

            if (startEntity == null || startEntity.getJudgeSrc() == null) {
                throw new Exception("参数错误...");
            }
            DataReader.getInstall().initData(startEntity);
            _Parameter = DataReader.getInstall().getParameter(null, null);

            _startEnity = startEntity;

            // 考试相关对象
            _Task = new PracticeTask();
            // OrderFinish lets StartSingle accept manual starts at once, and _isSinglePractice
            // keeps UpdateSingal out of ordered matching, so no matcher is created here.
            _Task.OrderFinish = true;// 标识无顺序项目
            _Task._isSinglePractice = true;//标识为单项练习
            _Task._startEntity = startEntity;
            _Task.addPracticeReportEvent(practiceReportEvent);

            // 记录相关的值
            allStartProject.clear();
            // Per-session lists and baselines are reset as in StartExam, but the random-project
            // state and the engine flags are left as they were.
            runingProjects.clear();
            correctRtkProjects.clear();
            mStartMileage = 0;
            autoStartPullOverInitMileage = 0;
            //重置是否补考的标志位
            JudgeDataCache._isNeedRetakeExamLight = false;

            // Score and deductions carry over unless the entity asks to empty them.
            if (startEntity.isToEmptyExamData()) {
                _CurrentScore = 100;
                DeductItems.clear();
            }
        }
    }

    /// <summary>
    /// 结束单项练习
    /// </summary>
    public void StopSinglePractice()
            throws Exception {
        synchronized (_object) {

            // Detaches and stops the task without sending an end report or playing any sound. It
            // expects a task to exist.
            _Task.removePracticeReportEvent(practiceReportEvent);
            _Task.doStop();
            _Task = null;
            // This overload also drops the entity, so later report handling sees no entity and
            // skips deductions.
            _startEnity = null;

            // The matcher is dropped without detaching the listener, unlike StopExam.
            proMatch = null;

            mStartMileage = 0;
            autoStartPullOverInitMileage = 0;
            //重置是否补考的标志位
            JudgeDataCache._isNeedRetakeExamLight = false;
            isexaming = false;
            isInitH3data.set(false);
            isInitH2data.set(false);
            correctRtkProjects.clear();
        }
    }

    /**
     * 结束单项练习
     *
     * @param isPlayResult
     * @throws Exception
     */
    public void StopSinglePractice(boolean isPlayResult)
            throws Exception {
        // Stops the task, sends an end report and optionally speaks the result. It judges on score
        // alone, without checkCurrent, and does not tell exam mode from practice mode.
        synchronized (_object) {

            _Task.removePracticeReportEvent(practiceReportEvent);
            _Task.doStop();
            _Task = null;

            // The matcher reference is dropped; the listener is not removed from it here.
            proMatch = null;

            mStartMileage = 0;
            //重置是否补考的标志位
            JudgeDataCache._isNeedRetakeExamLight = false;
            isexaming = false;
            isInitH3data.set(false);
            isInitH2data.set(false);
            // 报告考试结束
            ProgressReport pr = new ProgressReport();
            // The end report goes straight to the listeners, as in StopExam.
            pr.setOperationStatus(OPERATION_STATUS.PRACTICE_OPERATION_END);
            callTestResaultEvent(pr);

            //播报考试结束信息
            try {
                PlayerManager.stop();
            } catch (Exception e) {
                Log.e("InterAction", "StopExam: " + e.getMessage());
                e.printStackTrace();
            }
            if (isPlayResult) {

                // A pass here depends only on reaching QueliScore, default 80.
                if (_CurrentScore >= _Parameter.getValue("QueliScore", 80)) {
                    // 合格
                    // 判断是否要报扣分项
                    if (_Parameter.getValue("PlayDeductOnExamEnd", 1) == 1 && _Parameter.getValue("PlayDeductToPass", 0) == 1) {
                        Queue<String> queue = new LinkedList<String>();
                        if (DeductItems != null && DeductItems.size() > 0) {
                            queue.offer("您的扣分项目是");
                            for (int i = 0; i < DeductItems.size(); i++) {
                                DeductItem myt = DeductItems.get(i);
                                if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                                    queue.offer(myt.Title + "扣" + myt.Score + "分");
                                } else {
                                    int ioType = 3;
                                    if (_startEnity != null && _startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
                                        ioType = 2;
                                    }
                                    queue.offer(AudioPathHelper.getDeductAudioPath(ioType, _Parameter, myt.Code) + "");
                                    queue.offer(AudioPathHelper.getDeductAudioPath(ioType, _Parameter, "deduct") + "");
                                    queue.offer(AudioPathHelper.getDeductAudioPath(ioType, _Parameter, "score_" + myt.Score) + "");
                                }
                            }
                        }
                        if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                            queue.offer(_Parameter.getValue("QueliSound", ""));

                            String playContext = "";
                            for (String item : queue) {
                                playContext += "," + item;
                            }
                            PlayerManager.playTTS(playContext, 2, 0);
                        } else {
                            queue.offer(_Parameter.getValue("AudioQueliSound", "") + "");

                            for (String audioPath : queue) {
                                if (audioPath != null) {
                                    PlayerManager.playMedia(audioPath, 2, null);
                                }
                            }
                        }
                    } else {
                        if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                            PlayerManager.playTTS(_Parameter.getValue("QueliSound", ""), 2, 0);
                        } else {
                            PlayerManager.playMedia(_Parameter.getValue("AudioQueliSound", ""),
                                    2, null);
                        }
                    }
                } else {
                    // 不及格
                    // 判断是否要报扣分项
                    if (_Parameter.getValue("PlayDeductOnExamEnd", 1) == 1) {
                        Queue<String> queue = new LinkedList<String>();
                        if (DeductItems != null && DeductItems.size() > 0) {
                            // The fail readout here opens with an end-of-exam phrase before
                            // listing deductions.
                            queue.offer("考试结束,您的扣分项目是");
                            for (int i = 0; i < DeductItems.size(); i++) {
                                DeductItem myt = DeductItems.get(i);
                                if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                                    queue.offer(myt.Title + "扣" + myt.Score + "分");
                                } else {
                                    int ioType = 3;
                                    if (_startEnity != null && _startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
                                        ioType = 2;
                                    }
                                    queue.offer(AudioPathHelper.getDeductAudioPath(ioType, _Parameter, myt.Code) + "");
                                    queue.offer(AudioPathHelper.getDeductAudioPath(ioType, _Parameter, "deduct") + "");
                                    queue.offer(AudioPathHelper.getDeductAudioPath(ioType, _Parameter, "score_" + myt.Score) + "");
                                }
                            }
                        }
                        if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                            queue.offer(_Parameter.getValue("DisqueliSound", "考试不及格"));

                            String playContext = "";
                            for (String item : queue) {
                                playContext += "," + item;
                            }
                            PlayerManager.playTTS(playContext, 2, 0);
                        } else {
                            queue.offer(_Parameter.getValue("AudioDisqueliSound", "") + "");
                            for (String audioPath : queue) {
                                if (audioPath != null) {
                                    PlayerManager.playMedia(audioPath, 2, null);
                                }
                            }
                        }
                    } else {
                        if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                            PlayerManager.playTTS(_Parameter.getValue("DisqueliSound", "考试不及格"), 2, 0);
                        } else {
                            PlayerManager.playMedia(_Parameter.getValue("AudioDisqueliSound", ""),
                                    2, null);
                        }
                    }
                }
            } else {
                Log.i(TAG, "StopExam: 结束考试");
            }

            // Cleared last because the audio-path branches above read the entity's exam option.
            _startEnity = null;
            SignalManager.getInstance().setCorrectRtk(false);
        }
    }

    /**
     * 终止所有项目执行
     */
    public void EndAllRunPractice() {
        // Each forwarding method below takes _object and does nothing when no task exists.
        synchronized (_object) {
            if (_Task != null) {
                _Task.EndAllRunPractice();
            }
        }
    }

    /**
     * 根据code判断项目，并退出
     *
     * @param code
     */
    public void JudgeAndExit(String code) {
        synchronized (_object) {
            if (_Task != null) {
                _Task.JudgeAndExit(code);
            }
        }
    }

    /**
     * 单项任务回调
     *
     * @param operationTypeOrdinal 功能类型
     * @param data         多参数数据
     * @param <T>          类型
     */
    public <T> void onCallSingleOperationBusiness(int operationTypeOrdinal, T data) {
        synchronized (_object) {
            if (_Task != null) {
                _Task.onCallSingleOperationBusiness(operationTypeOrdinal, data);
            }
        }
    }

    /**
     * 根据code判断项目，并退出，且重新排序启动项目
     *
     * @param code
     * @param pt
     */
    public void JudgeExitAndOrderStart(String code, OPERATION_TYPE pt) {
        synchronized (_object) {
            if (_Task != null) {
                _Task.JudgeExitAndOrderStart(code, pt);
            }
        }
    }

    /// <summary>
    /// 手动启动单个项目
    /// </summary>
    /// <param name="pt">操作类型</param>
    /// <returns></returns>
    public String StartSingle(OPERATION_TYPE pt, int index) {
        // Accepts a manual start only when a task exists, ordered start-up is finished and the
        // type is not NONE. It returns the task's start flag, or a fixed message when the start is
        // refused.
        synchronized (_object) {
            if (_Task != null && _Task.OrderFinish && OPERATION_TYPE.NONE != pt) {
                //清空上次的数据
                if (_Task._isSinglePractice) {
                    //重置成绩,累计里程
                    _CurrentScore = 100;
                    // In single practice, every manual start wipes score, baseline and project
                    // lists, then sends an empty report so listeners refresh to a score of 100.
                    mStartMileage = 0;
                    DeductItems.clear();
                    allStartProject.clear();
                    runingProjects.clear();

                    //通知界面更新信息
                    ProgressReport report = new ProgressReport();
                    callTestResaultEvent(report);
                }

                String projectFlag = _Task.StartSingle(pt, index);
                // Straight-line driving and pull-over record their flag and switch RTK correction
                // on. The flag is removed again when the project's end report arrives.
                if (OPERATION_TYPE.STRAIGHTLINE_DRIVING == pt
                        || OPERATION_TYPE.PULL_OVER == pt) {
                    synchronized (correctRtkProjects) {
                        if (!correctRtkProjects.contains(projectFlag)) {
                            correctRtkProjects.add(projectFlag);
                        }
                    }
                    SignalManager.getInstance().setCorrectRtk(true);
                }
                return projectFlag;
            }
            return "起步未完成,不能手动启动项目";
        }
    }

    /// <summary>
    /// 启动单个匹配项目
    /// </summary>
    /// <param name="pro">匹配项目</param>
    private void StartSingle(StartProject pro) {
        // Used for matched and deferred projects. It skips the OrderFinish check that the public
        // overload applies.
        synchronized (_object) {
            if (OPERATION_TYPE.STRAIGHTLINE_DRIVING == pro.Project
                    || OPERATION_TYPE.PULL_OVER == pro.Project) {

                String code = pro.StartFlag;
                synchronized (correctRtkProjects) {
                    if (!correctRtkProjects.contains(code)) {
                        correctRtkProjects.add(code);
                    }
                }
                SignalManager.getInstance().setCorrectRtk(true);
            }
            // Assumes a task exists; callers reach this only from UpdateSingal or from the report
            // handler while a session runs.
            _Task.StartSingle(pro);
        }
    }


    /**
     * 初始化随机项目
     */
    private void initRandomProject() {
        // Runs only when StartRandomProjectLimit is 1; otherwise the list from an earlier exam
        // stays. For "A,,B" the blank entry is skipped, and a name not in OPERATION_TYPE makes
        // Enum.valueOf throw, which is caught and logged, so that entry is dropped.
        if (_Parameter.getValue("StartRandomProjectLimit", 0) == 1){
            //开启随机项目启动才初始化
            randomProjectLists = new ArrayList<>();
            String projectLists = _Parameter.getValue("StartRandomProjectList", "");
            if (!TextUtils.isEmpty(projectLists)) {
                String[] projectItems = projectLists.split(",");
                if (projectItems != null && projectItems.length > 0) {
                    for (String value : projectItems) {
                        if (!TextUtils.isEmpty(value)) {
                            try {
                                OPERATION_TYPE pt = Enum.valueOf(OPERATION_TYPE.class, value);
                                if (pt != null) {
                                    randomProjectLists.add(pt);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }
            //随机打乱列表顺序
            Collections.shuffle(randomProjectLists);
            // After shuffling, the random projects run in a different order each exam, starting
            // from index 0.
            randomProjectIndex = 0;
            // The finish flag, spacing baseline, running-random map and deferred list all start
            // empty for the new exam.
            _startRandomProjectFinish.getAndSet(false);
            initSpacingMileage = 0;
            randomProjects.clear();
            waitingPointProjects.clear();
            Log.w(TAG, "当前随机项目个数" + randomProjectLists.size());
        }
    }

    /**
     * 更新随机项目状态
     */
    private void checkRandomProjectState() {
        // The finish flag is true only when every listed type appears in allStartProject; an empty
        // list gives true at once. It is called with allStartProject already locked, and reading
        // it here through getAllStartProject reuses that lock reentrantly.
        if (_Parameter.getValue("StartRandomProjectLimit", 0) == 1) {
            //判断当前是否项目都已完成
            boolean sameProject = true;
            for (OPERATION_TYPE pt : randomProjectLists) {
                if (!getAllStartProject().contains(pt)) {
                    Log.w(TAG, "changeRandomProjectState: 随机启动项目未完成");
                    sameProject = false;
                    break;
                }
            }
            _startRandomProjectFinish.getAndSet(sameProject);

            // Reads the latest signal into a local so it cannot change between the null check and
            // use.
            MixSignal signal = _lastSignal;
            if (signal != null) {
                //记录项目结束时的里程
                this.initSpacingMileage = signal.carSignal.mileage;
                Log.w(TAG, "初始化上一项目结束里程 " + this.initSpacingMileage);
            }
        }
    }

    /**
     * 判断当前随机项目是否完成
     *
     * @return
     */
    public boolean isStartRandomProjectFinish() {
        // True only when all random projects are done and the mileage since the last project end
        // exceeds RandomProjectLimitSpacingDistance times 100. With the default 20 the gap must
        // exceed 2000, so a baseline of 50000 needs a mileage of at least 52001. With no signal it
        // returns true; on an exception it returns the bare flag.
        try {
            if (this._startRandomProjectFinish.get()) {
                MixSignal signal = _lastSignal;
                if (signal == null) return true;
                return (signal.carSignal.mileage - this.initSpacingMileage) > _Parameter.getValue("RandomProjectLimitSpacingDistance", 20) * 100;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return this._startRandomProjectFinish.get();
        }
    }

    /// <summary>
    /// 订阅信号源添加处理
    /// </summary>
    /// <param name="signal"></param>
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void UpdateSingal(MixSignal signal) {
        // Runs on whichever thread posted the signal, because the subscription uses
        // ThreadMode.POSTING, and it does not take _object.
        if (signal == null) {
            return;
        }
        try {

            if ((_startEnity != null) && (_startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH)) {
               //科目二启用双挡变速箱时使用低挡位
                if(_Parameter.getValue("EnableTwoGearBox",0)==1){
                    // lowGears replaces gears before anything else reads the signal, so the
                    // engines and the task all see the low gear.
                    signal.carSignal.gears = signal.carSignal.lowGears;
                }
            }
            //单项高精度引擎计算前后距离
            if (hightSingleMach != null) {
                // Runs for every signal once the machine exists, even with no task.
                hightSingleMach.setForwardBackDistance(signal);
            }
            // Stored before the task check, so a later doStart has a signal to start from.
            _lastSignal = signal;

            // Without a task, nothing below is judged.
            if (_Task == null) {
                return;
            }
            //科三低精度切换的时候可能数据不满足，这里判断做了一定的拦截
            if (isInitH3data.get() && _startEnity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH) {
                //科目三使用科目三的解算引擎
                signal.h3Signal = H3Control.getInstance().UpdateSignal(signal);
            } else if (isInitH2data.get() && _startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
                //科目二适用科目二解算引擎
                if (_startEnity != null && isInitH3data.get()) {
                    //科目二同时解算科目三地图数据
                    signal.h3Signal = H3Control.getInstance().UpdateSignal(signal);
                }
                // Engines run only when their init flag is set, so while a map is still loading,
                // signals reach the task without h2Signal or h3Signal.
                signal.h2Signal = H2Control.getInstance().UpdateSignal(signal);
            }


            // 调用任务处理
            if (_Task == null) {
                // The task is checked again just before use, since stop calls run under a lock
                // this method does not hold.
                return;
            }
            // Every signal reaches the task before any new project is started from it.
            _Task.UpdateSingal(signal);

            // New projects start only after ordered start-up has finished, outside single
            // practice, while not paused and with no pull-over running.
            if (_Task.OrderFinish && !_Task._isSinglePractice && !isPauseExam()
                    && !JudgeDataCache._AllRunProjects.contains(OPERATION_TYPE.PULL_OVER)) {
                // 根据信号源取得顺序启动点位
                StartProject pro = proMatch.GetMatchPro(signal);
                // The first signal reaching this point sets the baseline; a first mileage of
                // 120000 makes later distances count from 120000.
                mStartMileage = (mStartMileage == 0) ? signal.carSignal.mileage : mStartMileage;
                // A match counts only when it is non-null, not NONE and has a non-empty start
                // flag.
                if (pro != null && pro.Project != OPERATION_TYPE.NONE && pro.StartFlag != null && pro.StartFlag.length() != 0) {
                    //判断是否随机组
                    if (_Parameter.getValue("StartRandomProjectLimit", 0) == 1) {
                        // While random projects are still running, each one is judged and exited,
                        // and the matched project is deferred. The return skips the random and
                        // pull-over checks for this signal.
                        if (randomProjects.size() > 0) {
                            //评判并退出项目
                            for (String code : randomProjects.keySet()) {
                                if (!TextUtils.isEmpty(code)) {
                                    this.JudgeAndExit(code);
                                    Log.w(TAG, "UpdateSingal: 评判并退出随机启动项目" + code);
                                }
                            }
                            //添加对应等待项目
                            if (!waitingPointProjects.contains(pro)) {
                                // Added once; the report handler starts the deferred projects when
                                // the last random project ends.
                                waitingPointProjects.add(pro);
                            }
                            Log.w(TAG, "UpdateSingal: 加入待启动项目" + pro.StartFlag);
                            // Nothing else is started from this signal.
                            return;
                        } else {
                            //没有随机项目，直接启动
                            StartSingle(pro);
                        }
                    } else {
                        //不限制随机点位直接启动点位
                        StartSingle(pro);
                    }
                }

                //顺序活动的过程中可以进行随机项目启动操作
                if (_Parameter.getValue("StartRandomProjectLimit", 0) == 1 && !_startRandomProjectFinish.get() && randomProjectLists.size() > 0) {
                    //随机项目未启动
                    if ((getRuningProjects().size() == 0) && ((signal.carSignal.mileage - mStartMileage) > _Parameter.getValue("RandomProjectLimitMixDistance", 120) * 100)) {
                        //达到最小启动里程
                        if (!isForwardHaveTurnPoint(signal)) {//项目前方不能存在转向项目
                            //启动随机项目
                            if (randomProjectIndex >= randomProjectLists.size()) {
                                // Reached only when no project runs and the mileage exceeds
                                // RandomProjectLimitMixDistance times 100 past the start baseline:
                                // the default 120 means beyond 12000, so a baseline of 100000
                                // needs more than 112000. A turn point ahead also blocks it. An
                                // index past the end wraps, so with three entries index 3 becomes
                                // 0.
                                randomProjectIndex = 0;
                                Log.w(TAG, "UpdateSingal: 修改索引    " + randomProjectIndex);
                            }

                            // Picks the next entry from the list shuffled at the start of the
                            // exam.
                            OPERATION_TYPE item = randomProjectLists.get(randomProjectIndex);
                            // A null entry ends processing for this signal, skipping the pull-over
                            // checks too.
                            if (item == null) {
                                return;
                            }
                            // When no project has ended yet, the baseline starts here, so the
                            // first random project waits one full spacing distance from this
                            // point.
                            this.initSpacingMileage = (this.initSpacingMileage == 0) ? signal.carSignal.mileage : this.initSpacingMileage;
                            //达到间隔里程后启动随机项目
                            if ((signal.carSignal.mileage - this.initSpacingMileage) > _Parameter.getValue("RandomProjectLimitSpacingDistance", 20) * 100) {
                                //启动随机项目
                                String code = StartSingle(item, -1);
                                // The index advances whether or not the start returned a flag.
                                randomProjectIndex++;
                                // Only a non-empty return is recorded as a running random project.
                                if (!TextUtils.isEmpty(code)) {
                                    //记录已启动的随机项目
                                    randomProjects.put(code, item);
                                }
                                Log.w(TAG, "UpdateSingal: 启动随机项目->" + item + "   下一个索引->" + randomProjectIndex);
                            }
                        }
                    }
                }
                //自动启动靠边停车
                if (_Parameter.getValue("StartPullOver", 0) == 1 && _startEnity.getExamOption() != EXAM_OPTION.SUBTWO_HIGH
                        && isAutoStartPullOver && getRuningProjects().size() == 0 &&
                        (signal.carSignal.mileage - mStartMileage) >= _Parameter.getValue("StartPullOverMileage", 3000) * 100) {
                    // Automatic pull-over needs StartPullOver equal to 1, an option other than
                    // SUBTWO_HIGH, no running project, and StartPullOverMileage times 100 from the
                    // start baseline: the default 3000 means 300000. A turn point ahead only
                    // postpones it to a later signal, because the flag stays true.
                    if (!isForwardHaveTurnPoint(signal)) {//项目前方不能存在转向项目
                        // Cleared before starting, so later signals never start a second automatic
                        // pull-over.
                        isAutoStartPullOver = false; //标识已启动
                        //启动靠边停车
                        StartSingle(OPERATION_TYPE.PULL_OVER, -1);

                    }
                }
                //所有项目完成自动启动靠边停车
                if (_Parameter.getValue("ProjectFinishAutoStartPullOver", 0) == 1
                        && (getAllStartRemoveOrderProject() != null
                        && getAllStartRemoveOrderProject().size() >= _Parameter.getValue("PullOverProjectLimitNum", 9))) {
                    //记录开始里程
                    if (autoStartPullOverInitMileage == 0L) {
                        // Once the distinct completed count reaches PullOverProjectLimitNum,
                        // default 9, the current mileage is stored once as the pull-over baseline.
                        this.autoStartPullOverInitMileage = signal.carSignal.mileage;
                        Log.i(TAG, "UpdateSingal: 所有项目完成准备启动靠边停车");
                    }
                    // The start then waits for RandomProjectLimitSpacingDistance times 100, whose
                    // default here is 30, so a baseline of 200000 needs more than 203000 with no
                    // project running.
                    if (isAutoStartPullOver && getRuningProjects().size() == 0 &&
                            (signal.carSignal.mileage - this.autoStartPullOverInitMileage) > _Parameter.getValue("RandomProjectLimitSpacingDistance", 30) * 100) {
                        // A turn point ahead postpones the pull-over; the stored baseline is kept.
                        if (!isForwardHaveTurnPoint(signal)) {//项目前方不能存在转向项目
                            isAutoStartPullOver = false; //标识已启动
                            //启动靠边停车
                            StartSingle(OPERATION_TYPE.PULL_OVER, -1);

                        }
                    }

                }

            }
        } catch (Exception e) {
            // Any failure while handling a signal is printed and the next signal is processed
            // normally.
            e.printStackTrace();
        }
    }

    /**
     * 项目前方是否有转向
     *
     * @param currentSignal 当前车辆信号
     * @return 是否存在以及结果
     */
    private boolean isForwardHaveTurnPoint(MixSignal currentSignal) {
        // Scans the line for left-turn, right-turn, U-turn, bus-station and straight-through
        // points. A point blocks a new start only when its first START_POINT tag is within
        // FrontPointLimitDis, default 100, and lies ahead of the vehicle's heading. With no line,
        // or after an exception, the result is false.
        try {
            if (mSubThreeLowLine != null) {
                for (SubThreePoint startPro : mSubThreeLowLine.Points) {
                    if (startPro == null)
                        continue;
                    if ((startPro.Project == OPERATION_TYPE.TRUN_LEFT
                            || startPro.Project == OPERATION_TYPE.TRUN_RIGHT
                            || startPro.Project == OPERATION_TYPE.TRUN_AROUND
                            || startPro.Project == OPERATION_TYPE.THROUGH_BUSSTATION
                            || startPro.Project == OPERATION_TYPE.TRUN_STRAIGHT)) {//一定范围内存在转向点时，不能启动其他项目
                        PointLocation tr = startPro.getTagPoint(ROLE_TAG_POINT.START_POINT.toString(), 0);
                        // A point with a missing tag or a zero latitude or longitude is ignored.
                        if (tr == null || tr.Latitude == 0 || tr.Longitude == 0) {
                            continue;
                        }
                        // The distance is truncated to an int before comparison: 100.9 becomes 100
                        // and still passes the default limit of 100.
                        int len = (int) GPSArithmetic.GetDistance(currentSignal.carSignal.latitude, currentSignal.carSignal.longitude, tr.Latitude, tr.Longitude);
                        Log.i(TAG, "最近项目  " + startPro.StartFlag + "  距离:" + len + "  车辆信号:" + currentSignal.carSignal.latitude + "," + currentSignal.carSignal.longitude + "," + currentSignal.carSignal.gpsAngle
                                + "点位" + tr.Latitude + "," + tr.Longitude + "," + tr.GpsDirection);
                        // Points farther than the limit are skipped without a direction check, so
                        // only nearby points can block.
                        if (len > _Parameter.getValue("FrontPointLimitDis", 100)) {//如果距离大于限制距离，则不处理为前方项目
                            continue;
                        }//获取在前方的点位
                        // The heading test takes the vehicle's position and GPS angle together
                        // with the point's position and direction.
                        boolean flag = GPSArithmetic.isForward(currentSignal.carSignal.latitude, currentSignal.carSignal.longitude, currentSignal.carSignal.gpsAngle, tr.Latitude, tr.Longitude, tr.GpsDirection);
                        if (flag) {//只针对前方距离小于一定范围的项目进行处理
                            Log.e(TAG, "项目前方  " + startPro.StartFlag + "  距离:" + len + "  车辆信号:" + currentSignal.carSignal.latitude + "," + currentSignal.carSignal.longitude + "," + currentSignal.carSignal.gpsAngle
                                    + "点位" + tr.Latitude + "," + tr.Longitude + "," + tr.GpsDirection);
                            // The first point found ahead ends the scan.
                            return true;
                        } else {
                            Log.i(TAG, "项目后方  " + startPro.StartFlag + "  距离:" + len + "  车辆信号:" + currentSignal.carSignal.latitude + "," + currentSignal.carSignal.longitude + "," + currentSignal.carSignal.gpsAngle
                                    + "点位" + tr.Latitude + "," + tr.Longitude + "," + tr.GpsDirection);
                        }
                    }
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    /**
     * 播放补考语音方法
     * 保证一致性可靠性
     */
    private void playRetakeExamSound(OnPlayCompletedListener onPlayCompletedListener) {
        // In TTS mode, the retake sound and the next project's sound are joined into one
        // utterance. The listener is called only when both the content and the play id match that
        // utterance.
        if (_Parameter.getValue("JudgePlayType", 0) == 0) {
            //TTS
            String finalRetakeExamSound = _Parameter.getValue("RetakeExamSound", "") + proMatch.getNextProjectSound();
            // Holds the id returned by playTTS for the callback to compare against. Until the id
            // is stored, the initial -111 is the value compared, so a completion that arrives
            // earlier is ignored.
            AtomicInteger tempRetakeTTsId = new AtomicInteger(-111);
            int ttsId = PlayerManager.playTTS(finalRetakeExamSound, 2, 0, new OnPlayCompletedListener() {
                @Override
                public void onCompleted(int playId, String content) {
                    if (finalRetakeExamSound.equals(content) && tempRetakeTTsId.get() == playId) {
                        Log.d(TAG, "onCompleted: 补考语音播完，开始初始化补考......");
                        Log.d("ProjectMatch", "InterAction onCompleted: 补考语音播完，开始初始化补考......");
                        if (onPlayCompletedListener != null)
                            onPlayCompletedListener.onCompleted(playId, content);
                    }
                }
            });
            // Stored after playTTS returns; from then on the callback can match.
            tempRetakeTTsId.set(ttsId);
        } else {
            //音频播放
            String ruRetakeExamSound = _Parameter.getValue("AudioRetakeExamSound", "");
            // In audio mode, the retake clip plays first, then the next project's clip. The
            // listener is called after the second clip, and the same holder is reused for both
            // ids.
            AtomicInteger tempRetakeMediaId = new AtomicInteger(-111);
            int mediaId = PlayerManager.playMedia(ruRetakeExamSound, 2, false, new OnPlayCompletedListener() {
                @Override
                public void onCompleted(int playId, String content) {
                    if (ruRetakeExamSound.equals(content) && tempRetakeMediaId.get() == playId) {
                        //获取下一个要命题的项目
                        String finalSuffix = proMatch.getNextProjectSound();
                        // The next project's clip is fetched from the matcher only after the
                        // retake clip ends.
                        int mediaId = PlayerManager.playMedia(finalSuffix, 2, false, new OnPlayCompletedListener() {
                            @Override
                            public void onCompleted(int playId, String content) {
                                if (finalSuffix.equals(content) && tempRetakeMediaId.get() == playId) {
                                    Log.d(TAG, "onCompleted: 补考语音播完，开始初始化补考......");
                                    Log.d("ProjectMatch", "InterAction onCompleted: 补考语音播完，开始初始化补考......");
                                    if (onPlayCompletedListener != null)
                                        onPlayCompletedListener.onCompleted(playId, content);
                                }
                            }
                        });
                        // Replaces the first clip's id, so only completion of the second clip can
                        // pass the id check.
                        tempRetakeMediaId.set(mediaId);
                    }
                }
            });

            // Stores the first clip's id; the nested callback overwrites it later.
            tempRetakeMediaId.set(mediaId);
        }
    }

    /// <summary>
    /// 项目回调事件
    /// </summary>
    private IProgressReportListener practiceReportEvent = new IProgressReportListener() {
        // Central handler for matcher and task reports. It updates the project lists by status,
        // then applies any attached deduction, then relays the report to the listeners, and
        // finally handles match-point and RTK cleanup.
        @Override
        public void ProgressReporEvent(ProgressReport pros) {
            // A practice end records the type, clears it from the running list and, outside single
            // practice, calls StopExam(true). StopExam removes this listener and sends its own end
            // report directly.
            if (pros.getOperationStatus() == OPERATION_STATUS.PRACTICE_OPERATION_END) {
                // 记录已完成的任务
                try {

                    // Locks the same list that getAllStartRemoveOrderProject iterates.
                    synchronized (allStartProject) {
                        if (pros.getOperationType() != null) {
                            allStartProject.add(pros.getOperationType());
                        }
                    }
                    synchronized (runingProjects) {
                        if (pros.getOperationType() != null) {
                            // Removes one occurrence; the start branch never adds a type twice.
                            if (runingProjects.contains(pros.getOperationType())) {
                                runingProjects.remove(pros.getOperationType());
                            }
                        }
                    }
                    // Single practice is not stopped from here; the explicit StopSinglePractice
                    // paths handle it.
                    if (_Task != null && !_Task._isSinglePractice) {
                        InterAction.this.StopExam(true);
                    }
                    // Under SUBTWO_HIGH, areas added during teaching are cleared when practice
                    // ends.
                    if (_startEnity != null && _startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
                        H2Control.getInstance().clearVirtualArea();
                        Log.i(TAG, "ProgressReporEvent: 清理添加的项目区域");
                    }
                    // Ending practice always switches RTK correction off and forgets all
                    // correction flags.
                    SignalManager.getInstance().setCorrectRtk(false);
                    correctRtkProjects.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (pros.getOperationStatus() == OPERATION_STATUS.SINGLE_OPERATION_END) {
                // The matcher is told about the end only in ordered mode after start-up; the
                // matcher may be null in single practice.
                if (_Task != null && _Task.OrderFinish && !_Task._isSinglePractice) {
                    proMatch.EndProject(pros.getOperationType(), pros.getStartFlag());
                }

                // 记录已完成的任务
                synchronized (allStartProject) {
                    // The random-project check runs right after the add, so this completion counts
                    // toward the finish flag and resets the spacing baseline.
                    if (pros.getOperationType() != null) {
                        allStartProject.add(pros.getOperationType());
                        //完成项目检查随机启动
                        checkRandomProjectState();
                    }
                }
                // Uses the same removal rule as the practice-end branch.
                synchronized (runingProjects) {
                    if (pros.getOperationType() != null && runingProjects.contains(pros.getOperationType())) {
                        runingProjects.remove(pros.getOperationType());
                    }
                }

                //在项目结束后，判断随机项目
                if (_Parameter.getValue("StartRandomProjectLimit", 0) == 1) {
                    // A random project's flag is removed when it ends. Once none remain, every
                    // deferred matched project is started in order and the deferred list is
                    // emptied.
                    if (randomProjects.containsKey(pros.getStartFlag())) {
                        randomProjects.remove(pros.getStartFlag());
                        Log.w(TAG, "ProgressReporEvent: 随机项目已经结束" + pros.getStartFlag());
                    }
                    // Locking the deferred list keeps the start-and-clear step from overlapping
                    // another change to it.
                    synchronized (waitingPointProjects) {
                        if (randomProjects.size() == 0) {
                            //启动所有待启动的项目
                            for (StartProject item : waitingPointProjects) {
                                // Each deferred project goes through StartSingle, which takes the
                                // _object lock.
                                if (item != null) {
                                    Log.w(TAG, "ProgressReporEvent: 启动待启动项目" + item.StartFlag);
                                    StartSingle(item);
                                }
                            }
                            waitingPointProjects.clear();
                        }
                    }
                }
                // Under SUBTWO_HIGH, the area stored under the project's index is removed when
                // that project ends.
                if (_startEnity != null && _startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
                    int projectIndex = pros.getProjectIndex();
                    boolean success = H2Control.getInstance().removeVirtualArea(projectIndex);
                    Log.i(TAG, "移除区域: projectIndex:" + projectIndex + "  sucess:" + success);
                }
            } else if (pros.getOperationStatus() == OPERATION_STATUS.SINGLE_OPERATION_START) {
                // Evaluation types are never tracked as running, so they do not block random or
                // automatic pull-over starts.
                synchronized (runingProjects) {
                    if (pros.getOperationType() != null) {
                        // 记录项目开始
                        if (OPERATION_TYPE.COMPREHENSIVE_EVALUATION != pros.getOperationType()
                                && OPERATION_TYPE.SUBTWO_COMPRE_EVALUATION != pros.getOperationType()
                                && OPERATION_TYPE.B_SUBTWO_COMPRE_EVALUATION != pros.getOperationType()) {
                            if (!runingProjects.contains(pros.getOperationType())) {
                                runingProjects.add(pros.getOperationType());
                            }
                        }
                    }
                }
            } else if (pros.getOperationStatus() == OPERATION_STATUS.MANUAL_START_SINGLE_PROJECT) {
                // A manual start request from a report goes through the same OrderFinish check as
                // a user call.
                OPERATION_TYPE projectType = pros.getManualStartSingleProject();
                if (projectType != null) {
                    StartSingle(projectType, -1);
                }
            } else if (OPERATION_STATUS.TEACHING_ADD_AREAS == pros.getOperationStatus()) {
                // Teaching areas are added to the H2 engine only under SUBTWO_HIGH, keyed by
                // project index, and only when the list is non-empty.
                if (_startEnity != null && _startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
                    List list = pros.getHighMapAreaMap();
                    if (list != null && list.size() > 0) {
                        H2Control.getInstance().addVirtualArea(pros.getProjectIndex(), list);
                        Log.i(TAG, "ProgressReporEvent: 添加区域  projectIndex:" + pros.getProjectIndex() + "  size:" + list.size());
                    }
                }
            }
            // A deduction attached to a report of any status is applied only while judging is on
            // and the exam is not paused. For example, a score of 85 with an item worth 10 becomes
            // 75; with QueliScore 80 and fail-ends-exam set, that takes the stop branch.
            if (_startEnity != null && _startEnity.getIsJudge() && !isPauseExam()) {
                //自动评判时才处理扣分
                DeductItem markingProjects = pros.getMarkingProjects();
                if (markingProjects != null) {
                    // Locks the list, so add and remove from other entry points stay consistent
                    // with the score.
                    synchronized (DeductItems) {
                        DeductItems.add(markingProjects);
                        // The score is not clamped and can drop below zero with large deductions.
                        _CurrentScore -= markingProjects.Score;

                        //是否不合格停止考试
                        if (_startEnity.isNotQualifiedEndExam() && _CurrentScore < _Parameter.getValue("QueliScore", 80)) {
                            try {
                                // Single practice stops at once. For options other than
                                // SUBTWO_HIGH, a set retake-light flag is cleared and the exam
                                // continues; otherwise the exam stops. SUBTWO_HIGH stops unless
                                // RetakeExamType is 1, in which case it retakes once.
                                if (_Task._isSinglePractice) {
                                    // 单项练习直接停止
                                    InterAction.this.StopSinglePractice(true);
                                } else {
                                    if (_startEnity.getExamOption() != EXAM_OPTION.SUBTWO_HIGH) {
                                        // The first failing deduction after the light flag is set
                                        // only consumes the flag; the next one stops the exam.
                                        if (JudgeDataCache._isNeedRetakeExamLight) {
                                            //存在补考灯标识时只重置标识，不结束考试
                                            JudgeDataCache._isNeedRetakeExamLight = false;

                                        } else {
                                            //结束考试
                                            InterAction.this.StopExam(true);
                                        }

                                    } else {
                                        //判断是否需要补考
                                        if (_Parameter.getValue("RetakeExamType", 0) != 1) {
                                            //普通结束考试
                                            InterAction.this.StopExam(true);
                                        } else {
                                            //如果之前已经补考过，此时结束考试，不再补考
                                            if (_startEnity.isRetakeExamed()) {
                                                // A second fail after a retake ends the exam with
                                                // the result announced.
                                                Log.w(TAG, "ProgressReporEvent: 已经补考过仍然不合格，结束考试!!!!!!!");
                                                //结束考试并播报考试结束信息
                                                InterAction.this.StopExam(true);
                                            } else {
                                                // State 1 marks a retake in preparation. Returning
                                                // here also skips the relay to the listeners for
                                                // this report.
                                                if (_startEnity.getRetakeState() == 1) {
                                                    //补考播语音过程中，不进行其他操作
                                                    Log.w(TAG, "ProgressReporEvent: 补考播语音中不处理.....");
                                                    return;
                                                }
                                                Log.i(TAG, "ProgressReporEvent: 首次补考.....");
                                                //当前启动的项目
                                                String failProject = proMatch.getStartProject();
                                                //设置补考状态
                                                Log.d(TAG, "ProgressReporEvent: 播补考语音...........");
                                                // The project running at the time of the fail is
                                                // recorded on the entity before it is exited.
                                                _startEnity.setRetakeState(1);
                                                _startEnity.setFailProject(failProject);

                                                //停止当前播报
                                                PlayerManager.stop();
                                                // Forces the failed project out of the task, but
                                                // only when the matcher reported one.
                                                if (!TextUtils.isEmpty(failProject)) {
                                                    Log.d(TAG, "ProgressReporEvent: 强制退出当前项目.....");
                                                    // The matcher is then reinitialised around the
                                                    // failed project, so the retake resumes from it.
                                                    _Task.Exit(failProject);
                                                }
                                                //重新初始化顺序项目
                                                proMatch.initOderProjects(failProject);
                                                //每次补考前先重置成绩
                                                _CurrentScore = 100;
                                                // The score is reset to 100 and the state is set to
                                                // 2 before the retake sound starts; the completion
                                                // listener only logs.
                                                _startEnity.setRetakeState(2);
                                                //播放补考语音
                                                InterAction.this.playRetakeExamSound(new OnPlayCompletedListener() {
                                                    // The retake sound plays after PlayerManager.stop
                                                    // above has cut any running announcement.
                                                    @Override
                                                    public void onCompleted(int playId, String content) {
                                                        Log.d(TAG, "onCompleted: 补考语音播报完成/" + content);
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        } else {
                            // 是否实时播放扣分项
                            if (_Parameter.getValue("RealTimePlayDeduct", 1) == 1 && markingProjects.OpType != OPERATION_TYPE.SIMULATED_LIGHT_RANDOM) {
                                // Real-time announcement happens when RealTimePlayDeduct, default
                                // 1 here, is on, except for the simulated-light project. Practice
                                // mode speaks the title only; exam mode adds the deducted points.
                                try {
                                    if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                                        if (_startEnity != null && !_startEnity.isExamMode()) {
                                            PlayerManager.playTTS(markingProjects.Title, 0, 1);
                                        } else {
                                            PlayerManager.playTTS(markingProjects.Title + "扣" + markingProjects.Score + "分",
                                                    0, 1);
                                        }
                                    } else {
                                        //扣分音频播报
                                        int ioType = 3;
                                        // The path helper gets 2 for SUBTWO_HIGH and 3 otherwise,
                                        // the same rule as in the end-of-exam readout.
                                        if (_startEnity != null && _startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
                                            ioType = 2;
                                        }
                                        // Three clips are queued in order: the item's code, the
                                        // "deduct" clip and the score clip.
                                        PlayerManager.playMedia(AudioPathHelper.
                                                getDeductAudioPath(ioType,
                                                        _Parameter, markingProjects.Code));

                                        PlayerManager.playMedia(AudioPathHelper.
                                                getDeductAudioPath(ioType,
                                                        _Parameter, "deduct"));

                                        PlayerManager.playMedia(AudioPathHelper.
                                                getDeductAudioPath(ioType,
                                                        _Parameter, "score_" + markingProjects.Score));
                                    }
                                } catch (Exception ex) {
                                    Log.e(TAG, "ProgressReporEvent: " + ex.getMessage());
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
            // 执行回调
            callTestResaultEvent(pros);

            //陪打比赛结束后，进入任务结束
            if (pros.getOperationStatus() == OPERATION_STATUS.SINGLE_OPERATION_END) {
                // In match-point mode, each finished single project ends the exam at once without
                // a result announcement.
                if (_startEnity != null && _startEnity.isSinglePracticeMatchPoint()) {
                    try {
                        //陪打模式项目结束后结束考试
                        InterAction.this.StopExam(false);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                try {
                    //直线行驶或靠边停车结束，则更新correctRtk的所有状态
                    OPERATION_TYPE pot = pros.getOperationType();
                    // Only straight-line and pull-over ends affect RTK correction. Their flag is
                    // removed, and correction is switched off once no such project remains.
                    if (OPERATION_TYPE.STRAIGHTLINE_DRIVING == pot
                            || OPERATION_TYPE.PULL_OVER == pot) {
                        String code = pros.getStartFlag();
                        synchronized (correctRtkProjects) {
                            if (correctRtkProjects.contains(code)) {
                                boolean removed = correctRtkProjects.remove(code);
                                Log.d(TAG, "correctRtkProjects: " + code + " " + removed + " " + correctRtkProjects.size());
                                if (correctRtkProjects.size() == 0) {
                                    // RTK correction stays on while any other straight-line or
                                    // pull-over flag is still recorded.
                                    SignalManager.getInstance().setCorrectRtk(false);
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };


    // 回调事件
    public void addTestResaultEvent(IProgressReportListener item) {
        // Null and already-registered listeners are ignored, so each listener receives each report
        // once.
        synchronized (reportEvent) {
            if (item != null && !reportEvent.contains(item)) {
                reportEvent.add(item);
            }
        }
    }

    /// <summary>
    ///  移除回调事件
    /// </summary>
    /// <param name="item">方法</param>
    public void removeTestResaultEvent(IProgressReportListener item) {
        // Removing a listener that is not registered, or null, does nothing.
        synchronized (reportEvent) {
            if (item != null && reportEvent.contains(item)) {
                reportEvent.remove(item);
            }
        }
    }

    /**
     * 移除扣分项
     *
     * @param myt
     */
    public void romveDeductItem(DeductItem myt) {
        // Restores the item's points when it is present, so a score of 75 becomes 85 after an item
        // worth 10 is removed. An empty report is sent either way so listeners refresh.
        synchronized (DeductItems) {
            if (myt == null) return;
            if (DeductItems.contains(myt)) {
                _CurrentScore += myt.Score;
                DeductItems.remove(myt);
            }
            // The empty report carries only the current score and the deduction list, filled in by
            // callTestResaultEvent.
            ProgressReport report = new ProgressReport();
            callTestResaultEvent(report);
        }
    }


    /**
     * 临时自定义选项添加扣分项目
     *
     * @param myt
     */
    public void addDeductItem(DeductItem myt) {
        // Wraps the item in an OPERATION_DOING report and runs it through practiceReportEvent. The
        // same pause, judging, fail-stop and announcement rules therefore apply, and the item is
        // dropped when judging is off or the exam is paused.
        synchronized (DeductItems) {
            if (myt == null) {
                return;
            }

            try {
                ProgressReport pro = new ProgressReport();
                pro.setOperationType(myt.OpType);
                pro.setOperationStatus(OPERATION_STATUS.OPERATION_DOING);
                pro.setMarkingProjects(myt);
                pro.setStartFlag("");
                // The handler locks DeductItems again; the lock is already held here, and Java
                // locks are reentrant.
                practiceReportEvent.ProgressReporEvent(pro);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 当前成绩
     *
     * @return
     */
    public int getCurrentScore() {
        return _CurrentScore;
    }


    /**
     * 返回项目信息回调对象
     *
     * @param pros 进度状态
     */
    private void callTestResaultEvent(ProgressReport pros) {

        // Each report is stamped with the current score and the live deduction list, then passed
        // to the listeners in registration order. Holding the reportEvent lock makes add and
        // remove calls wait until delivery ends.
        synchronized (reportEvent) {
            // 获取当前的扣分
            pros.setCurrentScore(_CurrentScore);// 更改成绩
            pros.setDeductItems(DeductItems);

            // A listener that throws stops delivery to the rest and propagates the exception to
            // the caller.
            for (IProgressReportListener item : reportEvent) {
                item.ProgressReporEvent(pros);
            }

        }
    }

    /**
     * 随机组节点授权状态Map
     *
     * @return
     */
    public ConcurrentHashMap<String, Boolean> getRandomPointsStateMap() {
        return randomPointsStateMap;
    }

    /**
     * 随机组的项目map
     *
     * @return
     */
    public ConcurrentHashMap<String, Map<String, Boolean>> getRandomPointsMap() {
        return randomPointsMap;
    }

    /**
     * 初始化随机组
     * 如果有某组的所有项目都启动过了，那么就进行重置
     */
    private void initRandomPointsState() {
        // Sets every group's state flag to false. Any group whose projects have all been
        // authorised is then reset: {a:true, b:true} becomes all false, while {a:true, b:false}
        // keeps its values.
        if (getRandomPointsStateMap() != null && getRandomPointsStateMap().size() > 0) {
            for (String key : getRandomPointsStateMap().keySet()) {
                if (getRandomPointsStateMap().get(key) != null) {
                    //重置随机组状态
                    getRandomPointsStateMap().put(key, false);
                }
                // Reads the project map through the singleton, which is this same instance once it
                // has been created.
                Map<String, Boolean> randomMap = getInstall().getRandomPointsMap().get(key);
                if (randomMap != null) {
                    boolean isFinish = true;
                    //查看组中的项目是否都授权过了，都授权过则重新授权一次
                    for (Boolean auth : randomMap.values()) {
                        // A single false means the group is not finished, so the scan stops early.
                        if (!auth) {
                            //只要有false那么说明没执行完
                            isFinish = false;
                            break;
                        }
                    }
                    // Only a fully authorised group is cleared, so its projects can be chosen
                    // again in this exam.
                    if (isFinish) {
                        //该记录授权执行过了
                        for (String item : randomMap.keySet()) {
                            if (randomMap.get(item) != null) {
                                randomMap.put(item, false);
                                Log.d(TAG, "EndProject: 重新初始化随机组  describe:" + key + "   当前结束项目:" + item);
                            }
                        }
                    }
                }
            }
            // Logged only when at least one group state exists.
            Log.d(TAG, "initRandomPointsState: 初始化随机点位启动项目状态");
        }
    }


}
