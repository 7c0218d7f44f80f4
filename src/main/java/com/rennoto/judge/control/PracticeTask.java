/*
 * Runs and sequences the judging operations of one practice session. doStart first clears the
 * shared run-project records in JudgeDataCache. It then starts either a comprehensive evaluation
 * alone, or one alongside an ordered chain of operations (preparation, light simulation, vehicle
 * start). Every operation goes through StartSingle, which keys it in ListPractice by a generated
 * start flag and attaches the internal progressReportEvent listener. That listener forwards
 * reports to outside listeners and, on an end report, drops the operation and starts the next type
 * in OrderOperationList; JudgeExitAndOrderStart advances the chain by hand, optionally after a
 * start sound.
 */
package com.rennoto.judge.control;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zalvibex.tools.parameter.Config;
import com.zalvibex.tools.parameter.Parameter;
import com.rennoto.judge.business.ISingleOperation;
import com.rennoto.judge.business.SimulatedLightRandom;
import com.rennoto.judge.business.SingleOperation;
import com.rennoto.judge.common.JudgeDataCache;
import com.rennoto.judge.entity.ProgressReport;
import com.rennoto.judge.entity.StartEntity;
import com.rennoto.judge.entity.StartProject;
import com.rennoto.judge.entity.resources.HttpScript;
import com.rennoto.judge.enums.EXAM_OPTION;
import com.rennoto.judge.enums.OPERATION_STATUS;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.listener.IProgressReportListener;
import com.rennoto.player.OnPlayCompletedListener;
import com.rennoto.player.PlayerManager;
import com.rennoto.signal.entity.MixSignal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * _synObject guards starting, stopping, signal updates and report handling; EndAllRunPractice,
 * onCallSingleOperationBusiness, JudgeAndExit, Exit and JudgeExitAndOrderStart's own lookups read
 * ListPractice without it and rely on the concurrent map's iteration.
 */
public class PracticeTask {
    private static final String TAG = "PracticeTask";
    private Parameter _Parameter;

    /**
     * The object of the lock is used to ensure the consistency of the use of resources among multiple threads
     */
    private Object _synObject = new Object();
    private List<IProgressReportListener> reportEvents = null;
    /**
     * Running operations keyed by their start flag; an entry is removed when its operation reports
     * SINGLE_OPERATION_END or when doStop clears the map.
     */
    private ConcurrentHashMap<String, PracticeCell> ListPractice = null;
    /**
     * Types to run one after another; the entry after a finished type is the one started next, and
     * VEHICLE_START is always last when the list is filled.
     */
    private List<OPERATION_TYPE> OrderOperationList = null;
    /**
     * When true, end reports no longer start the next ordered type.
     */
    public boolean OrderFinish = false;
    public MixSignal _LastSignal;
    /**
     * When true, end reports do not advance the ordered chain; it is not set inside this class.
     */
    public boolean _isSinglePractice = false;

    public StartEntity _startEntity = null;

    /**
     * Counter appended to generated start flags; it is pre-incremented, so the first flag ends in
     * 301, the next in 302, and so on.
     */
    private int startFlagIndex = 300;
    /**
     * Set from ManualPreparationWithGeton; when true, the end of PREPARATION_WITH_GETON does not
     * start the next ordered type automatically.
     */
    private boolean isNeedPause = false;

    public PracticeTask() {
        ListPractice = new ConcurrentHashMap<>();
        OrderOperationList = new ArrayList<>();
        reportEvents = new ArrayList<>();
    }

    /**
     * Stores the parameter and signal for later StartSingle and JudgeExitAndOrderStart calls, and
     * resets the order before choosing what to start.
     */
    public void doStart(StartEntity startEntity, MixSignal signal, Parameter parameter) throws Exception {
        synchronized (_synObject) {
            _Parameter = parameter;
            _LastSignal = signal;
            clearProjectType();
            OrderOperationList.clear();
            _startEntity = startEntity;
            // This exam option runs only one evaluation, the large-vehicle variant when the
            // judging script lists it, and marks the order finished so nothing is chained.
            if (startEntity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
                if (isBigCar(startEntity)) {
                    StartSingle(OPERATION_TYPE.B_SUBTWO_COMPRE_EVALUATION, -1);
                    Log.i(TAG, "doStart: 大车----");
                } else {
                    StartSingle(OPERATION_TYPE.SUBTWO_COMPRE_EVALUATION, -1);
                    Log.i(TAG, "doStart: 小车----");
                }
                OrderFinish = true;
                isNeedPause = false;
            } else {
                // The ordered chain is built only when data collection is off and neither
                // single-practice flag is set; otherwise only the comprehensive evaluation runs.
                if (parameter.getValue("CollectData", 0) == 0 && !_startEntity.isSinglePracticeMatchPoint() && !_startEntity.isSinglePractice()) {
                    // PrepareSimulateOrder swaps the first two entries: with both enabled and the
                    // value 1 the list is [SIMULATED_LIGHT_RANDOM, PREPARATION_WITH_GETON,
                    // VEHICLE_START], otherwise [PREPARATION_WITH_GETON, SIMULATED_LIGHT_RANDOM,
                    // VEHICLE_START].
                    if (parameter != null && parameter.getValue("PrepareSimulateOrder", 0) == 1) {
                        if (startEntity.isSimulate() && startEntity.isSimulatedLightRandom()) {
                            OrderOperationList.add(OPERATION_TYPE.SIMULATED_LIGHT_RANDOM);
                        }
                        if (startEntity.isStartPrepare()) {
                            OrderOperationList.add(OPERATION_TYPE.PREPARATION_WITH_GETON);
                        }
                    } else {
                        if (startEntity.isStartPrepare()) {
                            OrderOperationList.add(OPERATION_TYPE.PREPARATION_WITH_GETON);
                        }
                        if (startEntity.isSimulate() && startEntity.isSimulatedLightRandom()) {
                            OrderOperationList.add(OPERATION_TYPE.SIMULATED_LIGHT_RANDOM);
                        }
                    }
                    OrderOperationList.add(OPERATION_TYPE.VEHICLE_START);
                    OrderFinish = false;
                    isNeedPause = (parameter != null && parameter.getValue("ManualPreparationWithGeton", 0) == 1);
                    // The comprehensive evaluation runs alongside the chain; index 0 always exists
                    // because VEHICLE_START was just added.
                    StartSingle(OPERATION_TYPE.COMPREHENSIVE_EVALUATION, -1);
                    StartSingle(OrderOperationList.get(0), -1);
                } else {
                    /***数据采集或单项练习，只启动综合评判***/
                    OrderFinish = true;
                    isNeedPause = false;
                    StartSingle(OPERATION_TYPE.COMPREHENSIVE_EVALUATION, -1);
                    Log.i(TAG, "doStart: 数据采集开始");
                }
            }
        }
    }

    /**
     * Builds a StartProject with no points or configs and a flag made of "手动启动", the type's string
     * form and the next counter value, then returns that flag so callers can later end this run by
     * flag.
     */
    public String StartSingle(OPERATION_TYPE type, int lightIndex) {
        synchronized (_synObject) {
            StartProject startEntity = new StartProject();
            startEntity.Project = type;
            startEntity.points = new ArrayList<>();
            startEntity.StartFlag = "手动启动" + OPERATION_TYPE.forString(type) + (++startFlagIndex);
            startEntity.lightIndex = lightIndex;
            startEntity.startEnity = _startEntity;
            startEntity.configs = new ArrayList<>();
            StartSingle(startEntity);
            return startEntity.StartFlag;
        }
    }

    /**
     * Any running operation of the same type is exited first unless projectStartType is set, which
     * lets several runs of one type coexist.
     */
    public void StartSingle(StartProject startEntity) {
        try {
            synchronized (_synObject) {
                Collection<PracticeCell> values = ListPractice.values();
                for (Iterator<PracticeCell> iterator = values.iterator(); iterator.hasNext(); ) {
                    PracticeCell next = iterator.next();
                    if (next.Operation.getOperationType() == startEntity.Project && !startEntity.projectStartType) {
                        if (next.Operation != null) {
                            Log.i(TAG, "StartSingle: 项目已经启动，退出先前的" + next.Operation.getOperationType().name());
                            next.Operation.Exit();
                        }
                    }
                }
                PracticeCell cell = new PracticeCell();
                // The light simulation type gets its own operation class; every other type gets a
                // SingleOperation fed with the latest signal.
                if (startEntity.Project == OPERATION_TYPE.SIMULATED_LIGHT_RANDOM) {
                    cell.Operation = new SimulatedLightRandom(startEntity);
                } else {
                    cell.Operation = new SingleOperation(startEntity, _LastSignal);
                }

                // The listener is attached before Run so reports raised while running reach
                // progressReportEvent and the outside listeners.
                cell.Operation.addProgressReportEvent(progressReportEvent);
                cell.Operation.Run();
                ListPractice.put(startEntity.StartFlag, cell);
                // Records the type in JudgeDataCache only after the cell is stored under its flag.
                addRunProjectType(startEntity.Project, startEntity.configs, startEntity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only asks each operation to exit; cells leave ListPractice when their end report arrives
     * through progressReportEvent.
     */
    public void EndAllRunPractice() {
        try {
            Collection<PracticeCell> values = ListPractice.values();
            for (Iterator<PracticeCell> iterator = values.iterator(); iterator.hasNext(); ) {
                PracticeCell next = iterator.next();
                if (next.Operation != null) {
                    Log.i(TAG, "StartSingle: 结束单项" + next.Operation.getOperationType().name());
                    next.Operation.Exit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts the variable and value to every running operation.
     */
    public <T> void onCallSingleOperationBusiness(int variate, T value) {
        try {
            Collection<PracticeCell> values = ListPractice.values();
            for (Iterator<PracticeCell> iterator = values.iterator(); iterator.hasNext(); ) {
                PracticeCell next = iterator.next();
                if (next.Operation != null) {
                    next.Operation.onCallSingleOperationBusiness(variate, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or unknown flag does nothing; otherwise the operation judges its result and exits,
     * and cleanup follows through its end report.
     */
    public void JudgeAndExit(String startFlag) {
        try {
            if (!TextUtils.isEmpty(startFlag) && ListPractice.containsKey(startFlag)) {
                ListPractice.get(startFlag).Operation.JudgeAndExit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void Exit(String startFlag) {
        try {
            if (!TextUtils.isEmpty(startFlag) && ListPractice.containsKey(startFlag)) {
                ListPractice.get(startFlag).Operation.Exit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Ends the given run with judging, then, if exittype is in the order and is not its last
     * entry, starts the following type; otherwise the order is marked finished.
     */
    public void JudgeExitAndOrderStart(String startFlag, OPERATION_TYPE exittype) {
        try {
            Log.i(TAG, "JudgeExitAndOrderStart:" + startFlag);
            if (!TextUtils.isEmpty(startFlag) && ListPractice.containsKey(startFlag)) {
                ListPractice.get(startFlag).Operation.JudgeAndExit();
                Log.w(TAG, "JudgeExitAndOrderStart: 退出并评判" + startFlag);
            }
            if (OrderOperationList.contains(exittype) && OrderOperationList.indexOf(exittype) < OrderOperationList.size() - 1) {
                /**启动下一个顺序项目前，先把当前播放的声音停止**/
                try {
                    // Stops current playback so the start sound, or the next project's own audio,
                    // is not mixed with the previous one.
                    PlayerManager.stop();
                } catch (Exception e) {
                    Log.e(TAG, "StartExam: " + e.getMessage());
                }
                String StartExamSound = "";
                // JudgePlayType 0 selects the text-to-speech sound text, any other value selects
                // the media sound.
                if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                    StartExamSound = _Parameter.getValue("StartExamSound", "");
                } else {
                    StartExamSound = _Parameter.getValue("AudioStartExamSound", "");
                }
                if (_Parameter.getValue("ManualPreparationWithGetonOrderSound", 0) == 1) {
                    StartExamSound = "";
                }

                /**播报线路名且配置为不播开始考试声音时，不播放开始考试声音**/
                String playUrl = "";
                // The start sound is dropped only for a non-simulated start where both
                // StartExamPlayLineName and PlayLineNameNotPlayStartExamSound are 1.
                if (_startEntity == null || _startEntity.isSimulate()
                        || _Parameter.getValue("StartExamPlayLineName", 0) != 1
                        || _Parameter.getValue("PlayLineNameNotPlayStartExamSound", 0) != 1) {
                    playUrl = StartExamSound;
                }

                if (TextUtils.isEmpty(playUrl)) {
                    // With no sound to play, waits 500 ms on the calling thread before starting
                    // the next ordered type.
                    SystemClock.sleep(500);
                    StartSingle(OrderOperationList.get(OrderOperationList.indexOf(exittype) + 1), -1);
                    Log.w(TAG, "JudgeExitAndOrderStart: 启动顺序项目" + OrderOperationList.get(OrderOperationList.indexOf(exittype) + 1));
                } else {
                    if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                        // The next type starts from the playback-completed callback, so it follows
                        // the end of the spoken sound.
                        PlayerManager.playTTS(playUrl, 2, 0, new OnPlayCompletedListener() {
                            @Override
                            public void onCompleted(int i, String s) {
                                StartSingle(OrderOperationList.get(OrderOperationList.indexOf(exittype) + 1), -1);
                                Log.w(TAG, "JudgeExitAndOrderStart: 启动顺序项目" + OrderOperationList.get(OrderOperationList.indexOf(exittype) + 1));
                            }
                        });
                    } else {
                        String finalStartExamSound = playUrl;
                        PlayerManager.playMedia(playUrl, 2, new OnPlayCompletedListener() {
                            @Override
                            public void onCompleted(int i, String message) {
                                // Media completion is reported per played item, so only the
                                // completion whose message equals the played URL starts the next
                                // type.
                                if (finalStartExamSound.equals(message)) {
                                    StartSingle(OrderOperationList.get(OrderOperationList.indexOf(exittype) + 1), -1);
                                    Log.w(TAG, "JudgeExitAndOrderStart: 启动顺序项目" + OrderOperationList.get(OrderOperationList.indexOf(exittype) + 1));
                                }
                            }
                        });
                    }
                }
            } else {
                OrderFinish = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Detaches the listener before exiting each operation, so their end reports are no longer
     * handled here; the JudgeDataCache records stay until the next doStart clears them.
     */
    public void doStop() throws Exception {
        synchronized (_synObject) {
            if (ListPractice != null && ListPractice.size() > 0) {
                Collection<PracticeCell> values = ListPractice.values();
                for (Iterator<PracticeCell> iterator = values.iterator(); iterator.hasNext(); ) {
                    PracticeCell next = iterator.next();
                    if (next.Operation != null) {
                        next.Operation.removeProgressReportEvent(progressReportEvent);
                        next.Operation.Exit();
                    }
                }
                ListPractice.clear();
            }
        }
    }

    /**
     * Keeps the signal so operations created later start from it, and pushes it to every running
     * operation.
     */
    public void UpdateSingal(MixSignal _LastSignal) {
        synchronized (_synObject) {
            try {
                this._LastSignal = _LastSignal;
                if (ListPractice != null && ListPractice.size() > 0) {
                    Collection<PracticeCell> values = ListPractice.values();
                    for (Iterator<PracticeCell> iterator = values.iterator(); iterator.hasNext(); ) {
                        PracticeCell next = iterator.next();
                        if (next.Operation != null) {
                            next.Operation.RefreshSingal(_LastSignal);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a listener once; a repeated add of the same listener is ignored.
     */
    public void addPracticeReportEvent(IProgressReportListener listener) {
        synchronized (reportEvents) {
            if (!reportEvents.contains(listener)) {
                reportEvents.add(listener);
            }
        }
    }

    public void removePracticeReportEvent(IProgressReportListener listener) {
        synchronized (reportEvents) {
            if (reportEvents.contains(listener)) {
                reportEvents.remove(listener);
            }
        }
    }

    /**
     * Shared by every operation this task starts; it runs under _synObject, so report handling
     * does not overlap starting or stopping.
     */
    private IProgressReportListener progressReportEvent = new IProgressReportListener() {
        @Override
        public void ProgressReporEvent(ProgressReport obj) {
            try {
                synchronized (_synObject) {
                    if (reportEvents != null && reportEvents.size() > 0) {
                        List<IProgressReportListener> snapshot;
                        synchronized (reportEvents) {
                            // Listeners are called on a copy, so they may add or remove listeners
                            // during the callback without disturbing the loop.
                            snapshot = new ArrayList<>(reportEvents);
                        }
                        for (Iterator<IProgressReportListener> iterator = snapshot.iterator(); iterator.hasNext(); ) {
                            IProgressReportListener next = iterator.next();
                            next.ProgressReporEvent(obj);
                        }
                    }
                    if (OPERATION_STATUS.SINGLE_OPERATION_START == obj.getOperationStatus()) {
                    }
                    if (OPERATION_STATUS.SINGLE_OPERATION_END == obj.getOperationStatus()) {
                        // On an end report the cell is detached, disposed and removed by its flag,
                        // and its type is removed from JudgeDataCache.
                        if (ListPractice.containsKey(obj.getStartFlag())) {
                            PracticeCell remove = ListPractice.get(obj.getStartFlag());
                            if (remove != null && remove.Operation != null) {
                                remove.Operation.removeProgressReportEvent(progressReportEvent);
                                remove.Operation.Dispose();
                            }
                            ListPractice.remove(obj.getStartFlag());
                        }
                        removeProjectType(obj.getOperationType(), obj.getStartFlag());
                    }
                    // Advances the chain: for the order [PREPARATION_WITH_GETON,
                    // SIMULATED_LIGHT_RANDOM, VEHICLE_START], ending preparation (index 0) starts
                    // SIMULATED_LIGHT_RANDOM, while ending VEHICLE_START (index 2, the last) sets
                    // OrderFinish.
                    if (OPERATION_STATUS.SINGLE_OPERATION_END == obj.getOperationStatus() && !OrderFinish && !_isSinglePractice) {
                        if (OrderOperationList.contains(obj.getOperationType())
                                && OrderOperationList.indexOf(obj.getOperationType()) < (OrderOperationList.size() - 1)) {
                            /*********暂停的上车准备项目，不启动后面的顺序项目********/
                            if (isNeedPause && (OPERATION_TYPE.PREPARATION_WITH_GETON == obj.getOperationType())) {
                                Log.i(TAG, "ProgressReporEvent: 需要暂停的上车准备项目，不启动后面的顺序项目");
                            } else {
                                StartSingle(OrderOperationList.get(OrderOperationList.indexOf(obj.getOperationType()) + 1), -1);
                            }

                        } else {
                            OrderFinish = true;
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * 添加运行项目
     *
     * @param type
     */
    private void addRunProjectType(OPERATION_TYPE type, List<Config> configs, StartProject project) {
        if (type == null) {
            return;
        }
        synchronized (JudgeDataCache._AllRunProjects) {
            if (!JudgeDataCache._AllRunProjects.contains(type)) {
                JudgeDataCache._AllRunProjects.add(type);
            }
        }
        synchronized (JudgeDataCache._RunProjectsConfig) {
            if (!JudgeDataCache._RunProjectsConfig.containsKey(type)) {
                JudgeDataCache._RunProjectsConfig.put(type, configs);
            }
        }
        synchronized (JudgeDataCache._RunProjectsStartProject) {
            if (project != null && project.points != null && project.points.size() > 0
                    && !TextUtils.isEmpty(project.StartFlag)) {
                Map<String, StartProject> startFlagMap = JudgeDataCache._RunProjectsStartProject.get(type);
                // Creates the per-type map on first use; later projects of the same type are added
                // to it.
                if (startFlagMap == null) {
                    startFlagMap = new HashMap<>();
                }
                startFlagMap.put(project.StartFlag, project);
                JudgeDataCache._RunProjectsStartProject.put(type, startFlagMap);
            }
        }
    }

    /**
     * 移除运行项目
     *
     * @param type
     */
    private void removeProjectType(OPERATION_TYPE type, String startFlag) {
        if (type == null) {
            return;
        }
        synchronized (JudgeDataCache._AllRunProjects) {
            if (JudgeDataCache._AllRunProjects.contains(type)) {
                JudgeDataCache._AllRunProjects.remove(type);
            }
        }
        synchronized (JudgeDataCache._RunProjectsConfig) {
            if (JudgeDataCache._RunProjectsConfig.containsKey(type)) {
                JudgeDataCache._RunProjectsConfig.remove(type);
            }
        }
        synchronized (JudgeDataCache._RunProjectsStartProject) {
            if (JudgeDataCache._RunProjectsStartProject.containsKey(type)) {
                Map<String, StartProject> startFlagMap = JudgeDataCache._RunProjectsStartProject.get(type);
                if (startFlagMap != null && !TextUtils.isEmpty(startFlag) && startFlagMap.containsKey(startFlag)) {
                    startFlagMap.remove(startFlag);
                }
            }
        }
    }

    /**
     * 清除所有项目
     */
    private void clearProjectType() {
        synchronized (JudgeDataCache._AllRunProjects) {
            JudgeDataCache._AllRunProjects.clear();
        }
        synchronized (JudgeDataCache._RunProjectsConfig) {
            JudgeDataCache._RunProjectsConfig.clear();
        }
        synchronized (JudgeDataCache._RunProjectsStartProject) {
            JudgeDataCache._RunProjectsStartProject.clear();
        }
        synchronized (JudgeDataCache.singleVariateMap) {
            JudgeDataCache.singleVariateMap.clear();
        }
    }

    /**
     * Parses the "script" entry of the judging source as JSON and reports true if any listed
     * project is the large-vehicle evaluation; a missing entry or any parse failure ends in the
     * catch and yields false.
     */
    private boolean isBigCar(StartEntity startEntity) {
        boolean isbigcar = false;
        try {
            Map<String, String> judgeSrc = startEntity.getJudgeSrc();
            String src = judgeSrc.get("script");
            Gson gson = new Gson();
            HttpScript httpScript = gson.fromJson(src, HttpScript.class);
            List<HttpScript.ProjectScript> items = httpScript.Items;
            for (HttpScript.ProjectScript projectScript : items) {
                if (projectScript.Project == OPERATION_TYPE.B_SUBTWO_COMPRE_EVALUATION) {
                    isbigcar = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isbigcar;
    }

    /**
     * Holder for one running operation in ListPractice.
     */
    class PracticeCell {
        public ISingleOperation Operation;
        public OPERATION_STATUS Status;
    }
}
