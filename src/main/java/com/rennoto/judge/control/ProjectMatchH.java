/*
 * Decides, signal by signal, which driving-exam project should start, and tracks started projects
 * until EndProject releases them. For the SUBTHREE road options, the constructor parses the
 * route's points and precomputes a two-point line and an optional rectangle around each start
 * point. GetMatchPro then tests each point with matchPosition (distance, speed lead, heading,
 * area) and a chain of parameter-driven filters. For SUBTWO_HIGH it maps the car head and tail
 * area names to a project type, optionally enforcing the order given by the ProjectOrderCode
 * parameter. EndProject advances that order, resets random point groups, and sends
 * PRACTICE_OPERATION_END to listeners registered through addPracticeReportEvent. Random groups and
 * running-project lists are shared with the InterAction singleton.
 */
package com.rennoto.judge.control;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kczx.judge.Signal.DifAreaEvaluation;
import com.zalvibex.hardware.Devices;
import com.zalvibex.tools.parameter.Parameter;
import com.rennoto.judge.common.DataReader;
import com.rennoto.judge.common.GPSArithmetic;
import com.rennoto.judge.common.HightArithmetic;
import com.rennoto.judge.entity.ProgressReport;
import com.rennoto.judge.entity.StartEntity;
import com.rennoto.judge.entity.StartProject;
import com.rennoto.judge.entity.ke2.OderProject;
import com.rennoto.judge.entity.ke3.PointLocation;
import com.rennoto.judge.entity.ke3.SubThreeLowLine;
import com.rennoto.judge.entity.ke3.SubThreePoint;
import com.rennoto.judge.entity.resources.DeductItem;
import com.rennoto.judge.entity.resources.HttpDeduct;
import com.rennoto.judge.enums.EXAM_OPTION;
import com.rennoto.judge.enums.OPERATION_STATUS;
import com.rennoto.judge.enums.OPERATION_TYPE;
import com.rennoto.judge.enums.ROLE_TAG_POINT;
import com.rennoto.judge.listener.IProgressReportListener;
import com.rennoto.player.OnPlayCompletedListener;
import com.rennoto.player.PlayerManager;
import com.rennoto.signal.entity.CarPoint;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.signal.enums.CAR_BODY_POINT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Locking is mixed: initOderProjects and EndProject lock the instance and GetMatchPro does not.
 * The order map and order index use concurrent types, and the listener list is guarded by its own
 * monitor.
 */
public class ProjectMatchH {

    private final static String TAG = "ProjectMatch";
    /**
     * Route start points parsed from the judge source's "line" JSON; they are only filled for the
     * SUBTHREE options, so GetMatchPro returns null right away when this is null or empty there.
     */
    private List<SubThreePoint> points = null;
    /**
     * Projects started and not yet ended, keyed by StartFlag. GetMatchPro refuses a flag that is
     * already present, and EndProject removes it unless SameProjectStartOnce is 1, in which case
     * the flag stays and can never start again.
     */
    private Map<String, StartProject> startProjects = null;
    private Parameter _Parameter;
    private StartEntity startEnity;
    /**
     * Keyed like matchmileage; holds the last distance from the car to a point's line while that
     * distance is at most 40. It lets matchPosition require the car to be approaching, and a
     * successful match clears it for every point.
     */
    private Hashtable<String, Double> AlertPoints;
    /**
     * Mileage at the last empty sound prompt or simulated light start. Both project types read and
     * reset this single value, so either one restarts the spacing counted for the other.
     */
    private long _EmptyStartMileage = 0;
    /**
     * Mileage of the first GetMatchPro call after the priming call; limits compare against it.
     * Parameters in metres are multiplied by 100 before comparison, and the log divides by 100.0
     * to print metres.
     */
    private long StartMileage = 0;
    /**
     * Per-point cooldown: key of a point to the mileage at which it last matched. matchPosition
     * refuses the point until mileage has grown by more than 10000 since then.
     */
    private Map<String, Long> matchmileage = new HashMap<String, Long>();

    private int startFlagIndex = 1000;
    private EXAM_OPTION examOP;

    /**
     * Project types in practice order. GetMatchPro moves each project it starts to the end, and
     * initOderProjects later rebuilds indexes from this rotated sequence.
     */
    private List<OPERATION_TYPE> orderProject = new ArrayList<OPERATION_TYPE>();
    /**
     * Order entry per project type, whose Index is its position in the order. EndProject removes
     * finished types, and an empty map can end the practice.
     */
    public ConcurrentHashMap<OPERATION_TYPE, OderProject> _OrderProjectMap = new ConcurrentHashMap<OPERATION_TYPE, OderProject>();
    private boolean isTeachingMode;
    /**
     * Index of the order entry expected next; EndProject sets it to the finished entry's Index
     * plus one.
     */
    private AtomicInteger _OderIndex = new AtomicInteger(0);
    /**
     * Uptime in milliseconds when the last next-project prompt finished playing; 0 lets the next
     * prompt play at once.
     */
    private long _lastPlaySoundTime = 0;
    /**
     * Project types started since the last (re)initialisation. Outside StartProjectControl 2, a
     * subject-two type in this list is not started again.
     */
    private List<OPERATION_TYPE> alreadyStartProject = new ArrayList<>();
    /**
     * Prompt per order index: TTS text when JudgePlayType is 0, otherwise an audio file path. An
     * empty value means there is nothing left to play for that index.
     */
    private Map<Integer, String> _OderProjectSound = new HashMap<Integer, String>();
    private List<IProgressReportListener> reportEvents = new ArrayList<IProgressReportListener>();

    /**
     * True from a start until EndProject removes a project. A subject-two idle prompt is only
     * played while this is false.
     */
    private AtomicBoolean _isRuningProject = new AtomicBoolean(false);
    /**
     * Two-point line per start point, built in the constructor. matchPosition measures the car's
     * distance to it and rejects points without exactly two entries.
     */
    private Map<PointLocation, List<double[]>> linesPointGpsArea = new HashMap<PointLocation, List<double[]>>();
    /**
     * Four-corner rectangle per start point, used only when EnableMatchPointAreaLimithalfWidth is
     * 1.
     */
    private Map<PointLocation, List<double[]>> linesPointRectangleGpsArea = new HashMap<PointLocation, List<double[]>>();
    private Map<PointLocation, SubThreePoint> linesPointProject = new HashMap<PointLocation, SubThreePoint>();

    //启动编码 对应启动次数
    public ConcurrentHashMap<String, Integer> pointMathNum = new ConcurrentHashMap<String, Integer>();
    //启动编码 对应启动点位对象
    public ConcurrentHashMap<String, PointLocation> pointMathNumDistance = new ConcurrentHashMap<String, PointLocation>();

    /**
     * Turn-left and turn-right are mutually exclusive under EnableRepelLimit: once either has
     * started or is running, only that same type may start again.
     */
    private List<OPERATION_TYPE> repelProject = Arrays.asList(new OPERATION_TYPE[]{OPERATION_TYPE.TRUN_LEFT, OPERATION_TYPE.TRUN_RIGHT});
    /**
     * Gates the detailed logs in matchPosition only; other methods log unconditionally.
     */
    private boolean isShowLog = false;

    /***
     * 初始化构造
     *
     * @param startEnity
     */
    public ProjectMatchH(StartEntity startEnity) throws Exception {
        // The null check guards only the teaching-mode flag; getExamOption is called on startEnity
        // below without one.
        this.startEnity = startEnity;
        if (startEnity != null) {
            this.isTeachingMode = !startEnity.isExamMode();//是否教学模式
        }
        // The global parameter set, read with no point configs. Per-point settings come from
        // getParameter(entity.configs, null) instead.
        _Parameter = DataReader.getInstall().getParameter(null, null);
        // For road exams the "line" route is mandatory: an empty value throws one exception, and
        // JSON that yields no Points list throws another. Construction fails in both cases.
        if (startEnity.getExamOption() == EXAM_OPTION.SUBTHREE_LOW || startEnity.getExamOption() == EXAM_OPTION.SUBTHREE_HIGH) {
            String lines = startEnity.getJudgeSrc().get("line");
            if (!TextUtils.isEmpty(lines)) {
                SubThreeLowLine subThreeLowLine = new Gson().fromJson(lines, SubThreeLowLine.class);
                if (subThreeLowLine != null && subThreeLowLine.Points != null) {
                    points = subThreeLowLine.Points;

                    // Fresh maps replace the field initialisers, so counters from an earlier route
                    // never carry over.
                    pointMathNumDistance = new ConcurrentHashMap<String, PointLocation>();
                    pointMathNum = new ConcurrentHashMap<String, Integer>();

                    if (points != null) {
                        boolean isInit = false;
                        // Random groups are only seeded while the shared InterAction map is still
                        // empty. A later instance therefore keeps the groups and their used flags
                        // instead of resetting them.
                        if (InterAction.getInstall().getRandomPointsMap().size() == 0) {
                            isInit = true;
                        }

                        for (SubThreePoint entity : points) {
                            if (entity == null) {
                                continue;
                            }

                            //读取点位自身配置
                            Parameter pointParameter = DataReader.getInstall().getParameter(entity.configs, null);


                            // Only points with ProjectMatchStartNum above zero get a counter
                            // starting at 0. GetMatchPro unboxes this entry whenever that
                            // parameter is positive, so the entry must exist.
                            if (pointParameter.getValue("ProjectMatchStartNum", 0) > 0) {
                                pointMathNum.put(entity.StartFlag, 0);
                                Log.i(TAG, "GetMatchPro: 需要指定次数才能启动：" + entity.StartFlag + "  指定启动次数:" + pointParameter.getValue("ProjectMatchStartNum", 0));
                            } else {
                                Log.i(TAG, "GetMatchPro: 每次匹配上都启动" + entity.StartFlag);
                            }

                            //初始化随机点位
                            if (isInit) {
                                // A point joins a random group when its RandomPointDescribe
                                // contains "RS". Each member is registered as unused (false), and
                                // the group as having no running project (false).
                                String describe = pointParameter.getValue("RandomPointDescribe", "");
                                if (!TextUtils.isEmpty(describe) && describe.contains("RS")) {
                                    if (InterAction.getInstall().getRandomPointsMap().get(describe) == null) {
                                        Map<String, Boolean> mapPoint = new HashMap<String, Boolean>();
                                        InterAction.getInstall().getRandomPointsMap().put(describe, mapPoint);
                                    }
                                    InterAction.getInstall().getRandomPointsMap().get(describe).put(entity.StartFlag, false);
                                    InterAction.getInstall().getRandomPointsStateMap().put(describe, false);

                                    Log.i(TAG, "ProjectMatchH: 初始化随机点位启动项目:" + entity.StartFlag + "  describe:" + describe);
                                }
                            }

                            // Points without a start tag or with a zero coordinate get no line, so
                            // matchPosition always rejects them.
                            PointLocation point = entity.getTagPoint(ROLE_TAG_POINT.START_POINT.toString(), 0);
                            if (point == null || point.Latitude == 0 || point.Longitude == 0) {
                                continue;
                            }

                            Log.i(TAG, "点位踩点坐标:" + point.Latitude + "," + point.Longitude);

                            // MatchGpsWidth (default 8) and the point's heading define the line
                            // the car must approach; each endpoint is stored as {longitude,
                            // latitude}.
                            List<double[]> linePoints = GpsAreaHelper.GetLinePoints(new double[]{point.Longitude, point.Latitude}, _Parameter.getValue("MatchGpsWidth", 8), point.GpsDirection);
                            for (double[] doubles : linePoints) {
                                Log.i(TAG, "点位线段坐标:" + doubles[0] + "," + doubles[1]);
                            }
                            linesPointGpsArea.put(point, linePoints);

                            // Defaults of 5 and 20 give the rectangle's half width and half height
                            // around the point along its heading. It is kept only when exactly
                            // four corners come back.
                            int halfWidth = _Parameter.getValue("MatchPointAreaLimithalfWidth", 5);
                            int halfHeight = _Parameter.getValue("MatchPointAreaLimithalfHeight", 20);
                            List<double[]> pointRectangle = GPSArithmetic.computerRectangleByLonLat(point.Longitude, point.Latitude, point.GpsDirection, halfWidth, halfHeight);
                            if (pointRectangle != null && pointRectangle.size() == 4)
                                linesPointRectangleGpsArea.put(point, pointRectangle);
                        }
                    }
                } else {
                    throw new Exception("线路数据错误...");
                }
            } else {
                throw new Exception("低精度线路不能为空...");
            }

        }
        this.startProjects = new HashMap<String, StartProject>();
        this.examOP = startEnity.getExamOption();
        this.AlertPoints = new Hashtable<String, Double>();
        // ProjectOrderCode holds a JSON array of order entries; the default "[]" leaves the order
        // structures empty.
        String projectOderJson = _Parameter.getValue("ProjectOrderCode", "[]");
        List<OderProject> list = new Gson().fromJson(projectOderJson, new TypeToken<ArrayList<OderProject>>() {
        }.getType());
        if (list != null && list.size() > 0) {

            // For automatic cars (with AutomaticCarNotStartHillHtart defaulting to 1), the loop
            // stops at the first HILL_START or B_HILL_START, so at most one entry is dropped.
            // intValue() makes List.remove use the position rather than remove by object.
            if (_Parameter.getValue("IsAutomaticCar", 0) != 0 && _Parameter.getValue("AutomaticCarNotStartHillHtart", 1) == 1) {
                List<Integer> hillList = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    OderProject oderProject = list.get(j);
                    if (oderProject != null && (oderProject.Project == OPERATION_TYPE.HILL_START || oderProject.Project == OPERATION_TYPE.B_HILL_START)) {
                        hillList.add(j);
                        Log.w(TAG, "ProjectMatchH: 自动挡车不启动坡道的情况下删除坡道起步");
                        break;
                    }
                }

                for (Integer hillIndex : hillList) {
                    list.remove(hillIndex.intValue());
                }

                Log.w(TAG, "ProjectMatchH: 自动挡车不启动坡道的情况下删除坡道起步 剩余" + list.size());
            }

            this.orderProject.clear();
            for (int i = 0; i < list.size(); i++) {
                // Index is reassigned after removal, so indexes stay 0..n-1 without gaps.
                // _lastIndex ends as the highest one.
                list.get(i).Index = i;

                // JudgePlayType chooses the prompt kind for the whole run: 0 stores the TTS text,
                // and any other value stores the audio file path.
                if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                    this._OderProjectSound.put(list.get(i).Index, list.get(i).Sound + "");
                } else {
                    this._OderProjectSound.put(list.get(i).Index, list.get(i).AudioFilePath + "");
                }
                this._OrderProjectMap.put(list.get(i).Project, list.get(i));
                this.orderProject.add(list.get(i).Project);
                _lastIndex = i;
            }
            // The first expected project is the entry with Index 0.
            this._OderIndex.getAndSet(0);
        }

        // The interval is in seconds; playNextProjectSound multiplies it by 1000 to compare with
        // uptime milliseconds.
        this._NextProjectSoundTime = _Parameter.getValue("NextProjectSoundTime", 5);
        // In subject-two teaching mode, StartProjectControl is forced to 2 on the shared parameter
        // object. This turns off the order checks in GetMatchPro and the order bookkeeping in
        // EndProject.
        if (startEnity != null && startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH && !startEnity.isExamMode()) {
            _Parameter.setParameterValue("StartProjectControl", 2);
            Log.i(TAG, "ProjectMatchH: 科目二控制 教学模式修改" + _Parameter.getValue("StartProjectControl", 0));
        }
    }

    /**
     * Reindexes the order from the current orderProject sequence, in which started projects have
     * been rotated to the end. For example [A,B,C] with B started becomes [A,C,B], giving A=0,
     * C=1, B=2 and _lastIndex=2. JSON entries whose type is not in orderProject are dropped, so a
     * hill start removed in the constructor stays out. Start state, sound timing and the order
     * index are reset, and failProjectName is remembered for GetMatchPro.
     */
    public synchronized void initOderProjects(String failProjectName) {
        String projectOderJson = _Parameter.getValue("ProjectOrderCode", "[]");
        List<OderProject> list = new Gson().fromJson(projectOderJson, new TypeToken<ArrayList<OderProject>>() {
        }.getType());
        this._OderProjectSound.clear();
        this._OrderProjectMap.clear();


        String orderprojects = "";
        this.failProject = failProjectName;
        for (int i = 0; i < this.orderProject.size(); i++) {
            OPERATION_TYPE projectType = this.orderProject.get(i);
            if (projectType == null) {
                continue;
            }

            // The inner loop does not stop at the first hit: a type listed twice gets index i for
            // both entries, and the later one is what stays in the map.
            for (OderProject oder : list) {
                if (oder.Project != projectType) {
                    continue;
                }

                oder.Index = i;
                if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                    this._OderProjectSound.put(oder.Index, oder.Sound + "");
                } else {
                    this._OderProjectSound.put(oder.Index, oder.AudioFilePath + "");
                }
                this._OrderProjectMap.put(oder.Project, oder);
                _lastIndex = i;
                orderprojects = orderprojects + (TextUtils.isEmpty(orderprojects) ? "" : ",") + projectType;
            }
        }
        // Clearing these lets every project start again from the first index of the new order.
        this.startProjects.clear();
        alreadyStartProject.clear();
        _isRuningProject.getAndSet(false);
        this._OderIndex.getAndSet(0);
        this._lastPlaySoundTime = 0;
        this._NextProjectSoundTime = _Parameter.getValue("NextProjectSoundTime", 5);

        Log.i(TAG, "initOderProjects: 重新初始化,项目顺序====>" + orderprojects);
    }

    /**
     * Returns the key iterated last from a HashMap. With one started project that is its flag;
     * with several, the result follows hash order; with none it is "".
     */
    public String getStartProject() {
        if (startProjects == null)
            return "";

        String project = "";
        for (String key : startProjects.keySet()) {
            project = key;
        }
        return project;
    }

    /** The project type of this name, spaces trimmed, or null when no constant has it. */
    private static OPERATION_TYPE typeNamed(String name) {
        // Enum.valueOf throws IllegalArgumentException for unknown names, which is turned into
        // null; callers skip null strings before calling.
        try {
            return Enum.valueOf(OPERATION_TYPE.class, name.trim());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    private double nangle = 0;
    private double lastlatitude = -1, lastlongitude = -1;
    private String failProject = "";
    private long lasttime = -1;

    public StartProject GetMatchPro(MixSignal signal) {

        // -1 marks that no fix has been seen yet. The first call only stores position and time and
        // returns null, so no project can start on the first signal.
        if (this.lastlatitude == -1) {
            this.lastlatitude = signal.carSignal.latitude;
            this.lastlongitude = signal.carSignal.longitude;
            lasttime = new Date().getTime();
            return null;
        } else if (signal.carSignal.speed > 0) {
            if (this.lastlatitude != signal.carSignal.latitude || this.lastlongitude != signal.carSignal.longitude) {
                this.lastlatitude = signal.carSignal.latitude;
                this.lastlongitude = signal.carSignal.longitude;
                lasttime = new Date().getTime();
            }
        } else {
            lasttime = new Date().getTime();
        }

        // Captured once; if the first mileage read is 0 the capture is simply tried again on the
        // next call.
        if (this.StartMileage == 0) {
            this.StartMileage = signal.carSignal.mileage;
        }


        // Filled only by a road point that passes every filter, or by the subject-two area mapping
        // below.
        StartProject project = new StartProject();
        if (this.examOP == EXAM_OPTION.SUBTHREE_LOW || this.examOP == EXAM_OPTION.SUBTHREE_HIGH) {
            if (points == null || points.size() == 0)
                return null;

            // Runs before matching so that points the car has left by 50 are counted before this
            // signal's matches are judged.
            MathPointMathNumDistance(signal);

            // Points are tried in list order and the first one passing all checks wins (break
            // below), so list order sets priority when several match at once.
            for (SubThreePoint entity : points) {

                if (entity == null) {
                    continue;
                }

                PointLocation point = entity.getTagPoint(ROLE_TAG_POINT.START_POINT.toString(), 0);
                // matchPosition records the cooldown whenever it returns true. A point that
                // matches here but is rejected by a later filter still cannot match again until
                // mileage grows by more than 10000.
                if (point == null || point.Latitude == 0 || point.Longitude == 0 || !matchPosition(entity.StartFlag, point, signal)) {
                    continue;
                }

                //限制靠边停车,在指定里程前不启动
                if (_Parameter.getValue("EnablePullOverLimit", 0) == 1) {
                    int pullOverMix = _Parameter.getValue("MatchingPullOverMixDistance", 1000);

                    if (startEnity.isNightExamMode()) {
                        pullOverMix = _Parameter.getValue("NightMatchingPullOverMixDistance", pullOverMix);
                    }

                    //靠边停车里程参数单独设置
                    if (_Parameter.getValue("MatchPullOverMixDistanceSimulateLightNightSame", 0) == 1) {
                        if (startEnity.isSimulate()) {
                            pullOverMix = _Parameter.getValue("NightMatchingPullOverMixDistance", pullOverMix);
                        }
                    }

                    //靠边停车必须要有考核里程才能启动
                    if (entity.Project == OPERATION_TYPE.PULL_OVER) {
                        // If StartMileage was never captured (still 0), the pull-over limit is not
                        // applied.
                        if (this.StartMileage != 0 && signal.carSignal.mileage - this.StartMileage < pullOverMix * 100) {
                            Log.w(TAG, "不匹配靠边停车点位,当前距离" + ((signal.carSignal.mileage - this.StartMileage) / 100.0) + "米");
                            continue;
                        }
                    }
                }

                //主干道左右转进行起止点里程限制
                if (_Parameter.getValue("StartTurnLeftRightPointLimit", 0) == 1) {
                    Parameter parameter = DataReader.getInstall().getParameter(entity.configs, null);
                    if (parameter != null) {
                        int mixDistanceLimit = parameter.getValue("StartPointMixDistanceLimit", 0);
                        int maxDistanceLimit = parameter.getValue("StartPointMaxDistanceLimit", 0);
                        if (mixDistanceLimit > 1 && maxDistanceLimit > 1) {
                            long mile = signal.carSignal.mileage - this.StartMileage;
                            if (!(mile >= mixDistanceLimit * 100 && mile <= maxDistanceLimit * 100)) {
                                Log.w(TAG, "GetMatchPro: 没在项目限制匹配区间内不启动项目,当前考试里程->" + mile + "  参数小距离->" + mixDistanceLimit + "  参数大距离->" + maxDistanceLimit);
                                continue;
                            }
                        }
                    }
                }

                // H3 增加车道限制
                if (signal.h3Signal != null && _Parameter.getValue("StartProjectWithLane", 0) == 1) {
                    Parameter parameter = DataReader.getInstall().getParameter(entity.configs, null);
                    if (parameter != null) {
                        if (parameter.getValue("StartProjectWithLaneType", 0) == 1) {
                            if (!signal.h3Signal.isOnLeftMostLane) {
                                Log.w(TAG, "GetMatchPro: 左车道启动项目，没有在左车道不启动" + entity.StartFlag);
                                continue;
                            }
                        } else if (parameter.getValue("StartProjectWithLaneType", 0) == 2) {
                            if (!signal.h3Signal.isOnRightMostLane) {
                                Log.w(TAG, "GetMatchPro: 右车道启动项目，没有在右车道不启动" + entity.StartFlag);
                                continue;
                            }
                        } else if (parameter.getValue("StartProjectWithLaneType", 0) == 3) {
                            if (signal.h3Signal.isOnLeftMostLane || signal.h3Signal.isOnRightMostLane) {
                                Log.w(TAG, "GetMatchPro: 中间车道启动项目,没有在中间车道不启动" + entity.StartFlag);
                                continue;
                            }
                        } else if (parameter.getValue("StartProjectWithLaneType", 0) == 4) {
                            if (signal.h3Signal.isOnLeftMostLane) {
                                Log.w(TAG, "GetMatchPro: 中间车道或右车道启动,当前在左车道不启动" + entity.StartFlag);
                                continue;
                            }
                        } else if (parameter.getValue("StartProjectWithLaneType", 0) == 5) {
                            if (signal.h3Signal.isOnRightMostLane) {
                                Log.w(TAG, "GetMatchPro: 中间车道或左车道启动,当前在右车道不启动" + entity.StartFlag);
                                continue;
                            }
                        }
                    }
                }

                //获取点位自身配置
                Parameter pointParameter = DataReader.getInstall().getParameter(entity.configs, null);
                // With ProjectMatchStartNum 3, the first match (diff 3) records the point and
                // skips. Once the car is 50 away, MathPointMathNumDistance raises the count to 1.
                // The next pass (diff 2) records again, and the count becomes 2. The third pass
                // (diff 1) sets the count to 3 and starts the project; later passes (diff 0) skip.
                // A repeat match before the car has left (key still recorded) also skips.
                int startNum = pointParameter.getValue("ProjectMatchStartNum", 0);
                if (startNum > 0) {
                    int mathNum = pointMathNum.get(entity.StartFlag);
                    int difNum = startNum - mathNum;
                    if (difNum == 1) {
                        pointMathNum.put(entity.StartFlag, startNum);
                        Log.i(TAG, "GetMatchPro: 本次满足启动条件启动，之后不再启动" + entity.StartFlag + "   needMathNum" + startNum + "  alreadyMathNum" + mathNum);
                    } else if (difNum == 0) {
                        Log.i(TAG, "GetMatchPro: 已经启动过了，之后不再启动" + entity.StartFlag + "   needMathNum" + startNum + "  alreadyMathNum" + mathNum);
                        continue;
                    } else {
                        if (difNum > 0 && !pointMathNumDistance.containsKey(entity.StartFlag)) {
                            //距离计时
                            pointMathNumDistance.put(entity.StartFlag, point);
                            Log.i(TAG, "GetMatchPro: 未达到启动条件，本次匹配上了，记录一次" + entity.StartFlag + "   needMathNum" + startNum + "  alreadyMathNum" + mathNum);
                        }
                        continue;
                    }
                } else {
                    Log.i(TAG, "GetMatchPro: 每次匹配上都启动" + entity.StartFlag);
                }

                // This type never starts a project; every path ends in continue. It only speaks
                // the point's StartSound (or plays AudioStartSound), at most once per more than
                // 3000 mileage since _EmptyStartMileage. MaleVoicePlay selects the other playTTS
                // overload.
                if (OPERATION_TYPE.EMPTY_PLAY_SOUND_PROJECT == entity.Project) {
                    if (signal.carSignal.mileage - _EmptyStartMileage > 3000) {
                        this._EmptyStartMileage = signal.carSignal.mileage;
                        Parameter parameter = DataReader.getInstall().getParameter(entity.configs, null);
                        if (parameter != null) {
                            if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                                if (parameter.getValue("MaleVoicePlay", 0) == 0) {
                                    PlayerManager.playTTS(parameter.getValue("StartSound", ""));
                                } else {
                                    PlayerManager.playTTS(parameter.getValue("StartSound", ""), 0, 1);
                                }
                            } else {
                                PlayerManager.playMedia(parameter.getValue("AudioStartSound", ""));
                            }
                        }
                    }
                    continue;
                } else if (OPERATION_TYPE.SIMULATED_LIGHT_RANDOM == entity.Project) {
                    if (this.startEnity.isNightExamMode()) {
                        if (signal.carSignal.mileage - _EmptyStartMileage < 2500) {
                            continue;
                        }
                        this._EmptyStartMileage = signal.carSignal.mileage;
                    } else {
                        continue;
                    }
                }

                //靠边停车项目启动限制数量
                if (entity.Project == OPERATION_TYPE.PULL_OVER && _Parameter.getValue("StartPullOverProjectLimitNum", 0) == 1) {
                    List<OPERATION_TYPE> allProject = InterAction.getInstall().getAllStartRemoveOrderProject();
                    if (allProject != null && allProject.size() < (_Parameter.getValue("PullOverProjectLimitNum", 9))) {
                        //如果超车项目正在进行,是最后一个项目,允许续命
                        if (allProject.size() == (_Parameter.getValue("PullOverProjectLimitNum", 9) - 1) && InterAction.getInstall().getRuningProjects().contains(OPERATION_TYPE.OVER_TAKE)) {
                            Log.e(TAG, "超车运行中，并且是最后一个项目,启用靠边停车项目，当前个数------>" + allProject.size());
                        } else {
                            Log.w(TAG, "项目个数未达到，不启用靠边停车项目，当前个数------>" + allProject.size());
                            continue;
                        }
                    }
                }

                //限制项目点位匹配
                if (_Parameter.getValue("IsStartProjectTypeLimit", 0) == 1) {
                    String title = _Parameter.getValue("PointStartTypeLimitProjects", "");
                    try {
                        if (!TextUtils.isEmpty(title)) {
                            String[] types = title.split(",");
                            List<OPERATION_TYPE> listTypes = new ArrayList<>();
                            if (types != null && types.length > 0) {
                                for (String type : types) {
                                    if (type != null) {
                                        // Names are trimmed, and a name that is not a constant is
                                        // skipped so the other listed types still apply.
                                        OPERATION_TYPE operationType = typeNamed(type);
                                        if (operationType != null) {
                                            listTypes.add(operationType);
                                        }
                                    }
                                }

                                //判断当前启动项目如果包含在配置里面，并且已经启动了，不能再次启动
                                if (listTypes.contains(entity.Project)) {
                                    if (InterAction.getInstall().getAllStartProject().contains(entity.Project) || InterAction.getInstall().getRuningProjects().contains(entity.Project)) {
                                        Log.w(TAG, "同类型限制项目只启动一次，不再启动------>" + entity.Project);
                                        continue;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                //夜考模式项目匹配限制
                if (_Parameter.getValue("IsStartProjectOfNightExamLimit", 0) == 1 && this.startEnity.isNightExamMode()) {
                    String title = _Parameter.getValue("NightExamLimitProjects", "");
                    try {
                        if (!TextUtils.isEmpty(title)) {
                            String[] types = title.split(",");
                            List<OPERATION_TYPE> listTypes = new ArrayList<>();
                            if (types != null && types.length > 0) {
                                for (String type : types) {
                                    if (type != null) {
                                        OPERATION_TYPE operationType = typeNamed(type);
                                        if (operationType != null) {
                                            listTypes.add(operationType);
                                        }
                                    }
                                }

                                //不在夜考配置里面的项目不匹配
                                if (!listTypes.contains(entity.Project)) {
                                    if (!(OPERATION_TYPE.SIMULATED_LIGHT_RANDOM == entity.Project || OPERATION_TYPE.EMPTY_PLAY_SOUND_PROJECT == entity.Project)) {
                                        Log.w(TAG, "夜考模式下,限制项目" + entity.Project + "   不需要匹配点位");
                                        continue;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                //开启随机顺序启动 只启动可以使用的项目
                if (_Parameter.getValue("StartRandomProjectLimit", 0) == 1 && !InterAction.getInstall().isStartRandomProjectFinish()) {
                    if (entity.Project == OPERATION_TYPE.TRUN_LEFT || entity.Project == OPERATION_TYPE.TRUN_RIGHT || entity.Project == OPERATION_TYPE.TRUN_AROUND) {

                    } else {
                        Log.w(TAG, "GetMatchPro: 随机启动项目中不匹配项目" + entity.Project);
                        continue;
                    }
                }

                //自动挡避免频繁匹配加减档
                if (OPERATION_TYPE.SHIFT_GEAR == entity.Project && _Parameter.getValue("IsAutomaticCar", 0) != 0) {
                    Log.i(TAG, "GetMatchPro: 自动挡不匹配  加减档");
                    continue;
                }

                //读取随机组别,同一组内的顺序项目,随机一个点位启动
                String describe = pointParameter.getValue("RandomPointDescribe", "");
                if (!TextUtils.isEmpty(describe) && describe.contains("RS")) {
                    //当前所处的随机启动组不为空,则不启动此项目
                    boolean isHaveStartProject = InterAction.getInstall().getRandomPointsStateMap().get(describe);
                    if (isHaveStartProject) {
                        Log.w(TAG, "GetMatchPro: 当前随机组 describe:" + describe + "有正在运行的项目等待下一次随机，当前匹配到的项目" + entity.StartFlag);
                        continue;
                    }

                    //当前随机组内随机选择一个点位
                    Map<String, Boolean> mapPoint = InterAction.getInstall().getRandomPointsMap().get(describe);
                    boolean isCanStart = false;
                    //当前组内应该被启动的项目名称
                    String randomFlag = "";
                    //遍历当前组内所有点位的项目，是否已经启动
                    if (mapPoint != null && mapPoint.size() > 0) {
                        for (String key : mapPoint.keySet()) {
                            if (key.equals(entity.StartFlag)) {
                                //如果本项目没有启动，则启动
                                if (!mapPoint.get(key)) {
                                    randomFlag = key;
                                    isCanStart = true;
                                    break;
                                } else {
                                    //本次项目已经启动过了，不再启动
                                    Log.w(TAG, "GetMatchPro: 当前随机组" + describe + "  中项目:startFlag：" + entity.StartFlag + "  已经启动,不再启动等待下一轮");
                                    isCanStart = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (!isCanStart) {
                        Log.w(TAG, "GetMatchPro: 当前随机组" + describe + "  中项目:startFlag：" + entity.StartFlag + "  已经启动,不再启动等待下一轮 isCanStart:" + isCanStart);
                        continue;
                    }
                    // The point is marked as used and the group as busy only once the project is
                    // actually started, at the end of this method.
                }

                //互斥项目筛选
                if (_Parameter.getValue("EnableRepelLimit", 0) == 1 && repelProject.contains(entity.Project)) {
                    boolean isHaveStartRepelProject = false;
                    for (OPERATION_TYPE type : repelProject) {
                        if (type != null && (InterAction.getInstall().getAllStartProject().contains(type) || InterAction.getInstall().getRuningProjects().contains(type))) {
                            isHaveStartRepelProject = true;
                            break;
                        }
                    }

                    if (isHaveStartRepelProject) {
                        if (InterAction.getInstall().getAllStartProject().contains(entity.Project) || InterAction.getInstall().getRuningProjects().contains(entity.Project)) {
                            Log.i(TAG, "GetMatchPro: 先前已经启动过正常启动 " + entity.Project);
                        } else {
                            Log.w(TAG, "GetMatchPro: 已经启动过互斥项目，不再启动新互斥项目" + entity.Project);
                            continue;
                        }
                    } else {
                        Log.i(TAG, "GetMatchPro: 互斥项目中一个都没启动,正常启动 " + entity.Project);
                    }

                }

                if (OPERATION_TYPE.SIMULATED_LIGHT_RANDOM == entity.Project) {
                    project.lightIndex = -99999;
                }

                // Copies the matched point into the result; startEnity is shared, not copied.
                project.StartFlag = entity.StartFlag;
                project.configs = entity.configs;
                project.points = entity.points;
                project.pointInfo = entity;
                project.Project = entity.Project;
                project.startEnity = this.startEnity;
                project.projectStartType = true;

                break;

            }
        } else if (examOP == EXAM_OPTION.SUBTWO_HIGH) {

            // Nothing is matched without h2Signal judge points or a head-centre point. In that
            // case the project stays unfilled and the common checks below reject it.
            if (signal.h2Signal != null && signal.h2Signal.judgePoints != null) {
                CarPoint head_point = signal.h2Signal.judgePoints.get(CAR_BODY_POINT.HEAD_CENTER);

                if (head_point != null) {
                    CarPoint tail_point = signal.h2Signal.judgePoints.get(CAR_BODY_POINT.TRAIL_CENTER);
                    String headAreaName = head_point.areaName;
                    // Compared with the head area from the previous call and then updated on every
                    // call with a head point, whether or not a project starts. The initial ""
                    // makes the first comparison false for any non-empty area.
                    boolean isSameRegion = this.lastFrontRegion == null ? false : this.lastFrontRegion.equals(headAreaName);
                    this.lastFrontRegion = headAreaName;
                    // The head point's index is used unless a start mode below switches to the
                    // tail's index.
                    int projectIndex = head_point.projectIndex;
                    //尾部点位有数据,就尾部的索引为准
                    String tailNameArea = tail_point != null && tail_point.areaName != null && tail_point.areaName.length() != 0 ? tail_point.areaName : null;
                    // Most areas start when the head is in the entry area and the tail is not yet
                    // in it. For example, head "C1" with tail null gives CURVE_DRIVING, while head
                    // and tail both in "C1" set nothing.
                    if (headAreaName != null && headAreaName.length() != 0) {
                        if (headAreaName.equals("H1")) {
                            project.Project = OPERATION_TYPE.HILL_START;//坡道起步
                        } else if (headAreaName.equals("C1") && !"C1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.CURVE_DRIVING;
                        } else if (headAreaName.equals("MRD1") && !"MRD1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.MN_RAIN_DRIVE;
                        } else if (headAreaName.equals("MWD1") && !"MWD1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.MN_WETROAD_DRIVE;
                        } else if (headAreaName.equals("MTDST1") && !"MTDST1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.MN_TUNNEL_DRIVE_TWO;
                        } else if (headAreaName.equals("MTDS1") && !"MTDS1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.MN_TUNNEL_DRIVE;
                        } else if (headAreaName.equals("F1") || headAreaName.equals("F4") || "F1".equals(tailNameArea)) {
                            int MinArea = 0;
                            if (!isTeachingMode) {
                                MinArea = _Parameter.getValue("FlankParkingStartAreaName", 0);
                            } else {
                                //教学模式读取教学模式参数，没有的读取默认的
                                MinArea = _Parameter.getValue("TeachFlankParkingStartAreaName", _Parameter.getValue("FlankParkingStartAreaName", 0));
                            }

                            // Mode 0: head in "F1", tail outside. Mode 1: head in "F4" and tail in
                            // "F1", using the tail index. Mode 2: reversing, with neither inner
                            // rear tyre in "F1", the tail in "F1" or "F4", and some judge point in
                            // "F4". Other values start nothing.
                            if (MinArea == 0) {

                                if (headAreaName.equals("F1") && !"F1".equals(tailNameArea)) {//侧方位
                                    project.Project = OPERATION_TYPE.FLANK_PARKING;
                                }
                            } else if (MinArea == 1) {

                                if (headAreaName.equals("F4") && "F1".equals(tailNameArea)) {
                                    project.Project = OPERATION_TYPE.FLANK_PARKING;
                                    projectIndex = tail_point.projectIndex;
                                }
                            } else if (MinArea == 2) {

                                CarPoint rightBack = signal.h2Signal.judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_INSIDE);
                                CarPoint leftBack = signal.h2Signal.judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_INSIDE);

                                // Reversing means gear −1, the back-car flag, or RTK showing the
                                // car moving with backwardDistance above 0.3.
                                if (signal.carSignal.gears == -1 || signal.carSignal.backCar || (!signal.rtkCarSignal.isStopped && signal.rtkCarSignal.backwardDistance > 0.3)) {
                                    if (!"F1".equals(leftBack.areaName) && !"F1".equals(rightBack.areaName)) {
                                        //侧方位起点才能启动
                                        if ("F1".equals(tailNameArea) || "F4".equals(tailNameArea)) {
                                            //计算尾部点位索引
                                            for (CarPoint point : signal.h2Signal.judgePoints.values()) {
                                                if (point == null) {
                                                    continue;
                                                }
                                                if ("F4".equals(point.areaName)) {
                                                    project.Project = OPERATION_TYPE.FLANK_PARKING;
                                                    projectIndex = tail_point.projectIndex;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (headAreaName.equals("T1") || "T2".equals(headAreaName)) {
                            int MinArea = 0;
                            if (!isTeachingMode) {
                                MinArea = _Parameter.getValue("CornerTurnStartAreaName", 0);
                            } else {
                                //教学模式读取教学模式参数，没有的读取默认的
                                MinArea = _Parameter.getValue("TeachCornerTurnStartAreaName", _Parameter.getValue("CornerTurnStartAreaName", 0));
                            }

                            // Mode 0 starts on head in "T1", mode 1 on head in "T2"; any other
                            // value never starts the corner turn.
                            if (MinArea == 0) {
                                if (headAreaName.equals("T1")) {
                                    project.Project = OPERATION_TYPE.CORNER_TURN;
                                }
                            } else if (MinArea == 1) {
                                if (headAreaName.equals("T2")) {
                                    project.Project = OPERATION_TYPE.CORNER_TURN;
                                }
                            }
                        } else if (headAreaName.equals("S1") && !"S1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.STOP_TAKE_CARD;
                        } else if (headAreaName.equals("B1") || headAreaName.equals("B2") || headAreaName.equals("B3") || "B2".equals(tailNameArea)) {
                            int MinArea = 0;
                            if (!isTeachingMode) {
                                MinArea = _Parameter.getValue("BackInCarStartAreaName", 0);
                            } else {
                                //教学模式读取教学模式参数，没有的读取默认的
                                MinArea = _Parameter.getValue("TeachBackInCarStartAreaName", _Parameter.getValue("BackInCarStartAreaName", 0));
                            }
                            // Mode 0: head in "B1". Mode 1: head in "B2". Mode 2: head in "B3",
                            // using the tail index when a tail exists. Mode 3: tail and both outer
                            // rear tyres in "B2", reversing, and any judge point in "B3". Teaching
                            // mode reads the Teach parameter and falls back to the normal one.
                            if (MinArea == 0) {
                                if (headAreaName.equals("B1")) { // 车头第一次进入B1点
                                    project.Project = OPERATION_TYPE.BACK_IN_CAR;
                                }
                            } else if (MinArea == 1) {
                                if (headAreaName.equals("B2")) {
                                    project.Project = OPERATION_TYPE.BACK_IN_CAR;
                                }
                            } else if (MinArea == 2) {
                                if (headAreaName.equals("B3")) {
                                    project.Project = OPERATION_TYPE.BACK_IN_CAR;
                                    if (tail_point != null) {
                                        projectIndex = tail_point.projectIndex;
                                    }
                                }
                            } else if (MinArea == 3) {
                                CarPoint leftBack = signal.h2Signal.judgePoints.get(CAR_BODY_POINT.LEFT_REAR_TYRE_OUTSIDE);
                                CarPoint rightBack = signal.h2Signal.judgePoints.get(CAR_BODY_POINT.RIGHT_REAR_TYRE_OUTSIDE);
                                if (leftBack != null && rightBack != null && "B2".equals(tailNameArea) && "B2".equals(leftBack.areaName) && "B2".equals(rightBack.areaName)) {
                                    if (signal.carSignal.gears == -1 || signal.carSignal.backCar || (!signal.rtkCarSignal.isStopped && signal.rtkCarSignal.backwardDistance > 0.3)) {
                                        boolean newFlag = false;
                                        //计算尾部点位索引
                                        for (CarPoint point : signal.h2Signal.judgePoints.values()) {
                                            if (point == null) {
                                                continue;
                                            }
                                            if ("B3".equals(point.areaName)) {
                                                newFlag = true;
                                                break;
                                            }
                                        }

                                        if (newFlag) {
                                            project.Project = OPERATION_TYPE.BACK_IN_CAR;
                                            projectIndex = tail_point.projectIndex;
                                        }
                                    }
                                }
                            }

                        } else if (headAreaName.equals("BPE1") || "BPE1".equals(tailNameArea)) {
                            int PileExamProjectStartType = 0;
                            if (!isTeachingMode) {
                                PileExamProjectStartType = _Parameter.getValue("PileExamProjectStartType", 0);
                            } else {
                                //教学模式读取教学模式参数，没有的读取默认的
                                PileExamProjectStartType = _Parameter.getValue("TeachPileExamProjectStartType", _Parameter.getValue("PileExamProjectStartType", 0));
                            }

                            // Mode 0 and unknown modes: head in, tail out. Mode 1: head in at RTK
                            // speed ≥ PileExamProjectStartTypeSpeed (default 1.0). Mode 2: head
                            // and tail in. Mode 3: both in, stopped and in reverse. Mode 4: tail
                            // in, head out, moving, and reversing or backwardDistance ≥ 0.3.
                            if (PileExamProjectStartType == 0) {
                                if (headAreaName.equals("BPE1") && !"BPE1".equals(tailNameArea)) {
                                    project.Project = OPERATION_TYPE.B_PILE_EXAM;
                                }
                            } else if (PileExamProjectStartType == 1) {
                                double value = _Parameter.getValue("PileExamProjectStartTypeSpeed", 1.0);
                                if (headAreaName.equals("BPE1") && signal.rtkCarSignal.speed >= value) {
                                    project.Project = OPERATION_TYPE.B_PILE_EXAM;
                                }
                            } else if (PileExamProjectStartType == 2) {

                                if (headAreaName.equals("BPE1") && "BPE1".equals(tailNameArea)) {
                                    project.Project = OPERATION_TYPE.B_PILE_EXAM;
                                }
                            } else if (PileExamProjectStartType == 3) {
                                if (headAreaName.equals("BPE1") && "BPE1".equals(tailNameArea)) {
                                    if (signal.rtkCarSignal.isStopped && (signal.carSignal.gears == -1 || signal.carSignal.backCar)) {
                                        project.Project = OPERATION_TYPE.B_PILE_EXAM;
                                        projectIndex = tail_point.projectIndex;
                                    }
                                }
                            } else if (PileExamProjectStartType == 4) {

                                if ("BPE1".equals(tailNameArea) && !"BPE1".equals(headAreaName) && !signal.rtkCarSignal.isStopped) {
                                    if ((signal.carSignal.gears == -1 || signal.carSignal.backCar || signal.rtkCarSignal.backwardDistance >= 0.3)) {
                                        project.Project = OPERATION_TYPE.B_PILE_EXAM;
                                        projectIndex = tail_point.projectIndex;
                                    }
                                }
                            } else {
                                if (headAreaName.equals("BPE1") && !"BPE1".equals(tailNameArea)) {
                                    project.Project = OPERATION_TYPE.B_PILE_EXAM;
                                }
                            }

                        } else if (headAreaName.equals("BHS1") && !"BHS1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_HILL_START;
                        } else if ((headAreaName.equals("BCT1")) && !"BCT1".equals(tailNameArea) && !"BCT2".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_CORNER_TURN;
                        } else if (headAreaName.equals("BFP1") && !"BFP1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_FLANK_PARKING;
                        } else if (headAreaName.equals("BNT0") && !"BNT0".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_NARROW_TURNAROUND;
                        } else if (headAreaName.equals("SERE0") && !"SERE0".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.STOP_END_REGION;
                        } else if (headAreaName.equals("BCD1") && !"BCD1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_CURVE_DRIVING;
                        } else if (headAreaName.equals("BHB1") && !"BHB1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_HALF_BRIDGE;
                        } else if (headAreaName.equals("BLD1") && !"BLD1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_LIMITE_DOOR;
                        } else if (headAreaName.equals("BCO1") && !"BCO1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_CROSS_OBSTACLE;
                        } else if (headAreaName.equals("BFD1") && !"BFD1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_FLUCTUATION_DRIVE;
                        } else if (headAreaName.equals("BHD0") && !"BHD0".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_MN_HIGHWAY_DRIVE;
                        } else if (headAreaName.equals("BMD1") && !"BMD1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE;
                        } else if (headAreaName.equals("BMDLO1") && !"BMDLO1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_MN_MOUNTAINROAD_DRIVE_LANE_ONE;
                        } else if (headAreaName.equals("BMTD1") && !"BMTD1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_MN_TUNNEL_DRIVE;
                        } else if (headAreaName.equals("BMRD1") && !"BMRD1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_MN_RAIN_DRIVE;
                        } else if (headAreaName.equals("BMWD1") && !"BMWD1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_MN_WETROAD_DRIVE;
                        } else if (headAreaName.equals("BME1") && !"BME1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_MN_EMERGENCE;
                        } else if (headAreaName.equals("BMO1") && !"BMO1".equals(tailNameArea)) {
                            project.Project = OPERATION_TYPE.B_MN_OBSTACLE;
                        }
                    } else {
                        // An empty or null head area yields NONE, which the common checks below
                        // always reject.
                        project.Project = OPERATION_TYPE.NONE;
                    }

                    // The flag joins area name and index, e.g. "C1" with index 2 gives "C12". The
                    // duplicate check below uses this flag.
                    project.StartFlag = headAreaName + projectIndex;
                    project.configs = new ArrayList<>();
                    project.startEnity = this.startEnity;
                    project.index = projectIndex;
                    project.projectStartType = true;

                    // StartProjectControl 0 is ordered practice. Example: order HILL_START=0,
                    // CURVE_DRIVING=1 with next index 0, and the car enters "C1" first. If
                    // LineOrderStartProject is 1 nothing starts. Otherwise, with nothing running
                    // and a new head area, deduct code "10216" is reported and CURVE_DRIVING still
                    // starts.
                    if (_Parameter.getValue("StartProjectControl", 0) == 0) {

                        int _nextIndex = _OderIndex.get();
                        Log.i(TAG, "GetMatchPro: 取出下一项目索引" + _nextIndex);
                        if (_OrderProjectMap.containsKey(project.Project)) {
                            OderProject _mathProject = this._OrderProjectMap.get(project.Project);
                            if (_mathProject != null) {
                                if (_mathProject.Index != _nextIndex) {
                                    if (!alreadyStartProject.contains(project.Project)) {
                                        if (_Parameter.getValue("LineOrderStartProject", 0) == 1) {
                                            Log.w(TAG, "GetMatchPro: 当前匹配到的项目不是下一顺序项目不启动" + project.Project);
                                            return null;
                                        }
                                        //当前没有项目执行,开启一个新项目,如果新项目和上一个项目在同一区域则不触发
                                        if (this.startProjects.size() == 0) {
                                            if (isSameRegion) {
                                                Log.w(TAG, "GetMatchPro: 同一区域不启动" + this.lastFrontRegion);
                                                return null;
                                            }
                                            Log.w(TAG, "GetMatchPro: 当前匹配到的项目不是下一顺序项目,当前为" + project.Project + "  _mathProject.Index:" + _mathProject.Index + " " + _mathProject.Project + " _nextIndex:" + _nextIndex + " " + _OderProjectSound.get(_nextIndex));
                                            AddMarkingProjectOnce("10216");
                                        }
                                    }
                                }
                            }

                        } else {
                            // For a type outside the order map, the next project's prompt is
                            // offered only when nothing is running, the type is NONE, and the head
                            // area text is exactly "0".
                            if ((OPERATION_TYPE.NONE == project.Project && !_isRuningProject.get())) {
                                if ("0".equals(headAreaName + "")) {
                                    playNextProjectSound(_nextIndex);
                                }
                            }
                        }
                    }

                    // Except under control 2, types not in the order map are refused. That covers
                    // those never listed and those EndProject has already removed, as well as any
                    // type started since the last init. NONE passes here but is rejected below.
                    if (_Parameter.getValue("StartProjectControl", 0) != 2) {
                        if ((OPERATION_TYPE.NONE != project.Project && !_OrderProjectMap.containsKey(project.Project)) || alreadyStartProject.contains(project.Project)) {
                            Log.i(TAG, "GetMatchPro: 项目已经启动不再启动" + project.Project);
                            return null;
                        }
                    }

                    //新考规自动挡车 不启动坡道项目
                    if (_Parameter.getValue("IsAutomaticCar", 0) != 0 && _Parameter.getValue("AutomaticCarNotStartHillHtart", 1) == 1) {
                        if (OPERATION_TYPE.HILL_START == project.Project || OPERATION_TYPE.B_HILL_START == project.Project) {
                            Log.i(TAG, "新考规自动挡车 不启动坡道起步项目");
                            return null;
                        }
                    }
                }
            }
        }

        // A flag that is still started is never started twice.
        if (this.startProjects != null && this.startProjects.size() > 0 && this.startProjects.containsKey(project.StartFlag)) {
            return null;
        }

        // HaveRunProjectNotMatchPoint set to 1 blocks every new start while InterAction lists any
        // running project.
        if (project.Project == OPERATION_TYPE.NONE || project.StartFlag == null || project.StartFlag.length() == 0) {
            return null;
        } else if (InterAction.getInstall().getRuningProjects().size() > 0 && _Parameter.getValue("HaveRunProjectNotMatchPoint", 0) == 1) {
            Log.i(TAG, "UpdateSingal: 当前有项目正在运行，不自动匹配点位~" + project.StartFlag + " 当前运行项目个数" + InterAction.getInstall().getRuningProjects().size());
            return null;
        } else {

            Log.i(TAG, "UpdateSingal:  当前运行项目个数" + InterAction.getInstall().getRuningProjects().size());
        }
        if (this.startEnity != null && this.startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
            // The flag failed earlier in a subject-two retake is refused while retake state is
            // above zero, RetakeExamType is non-zero and control is 1. Otherwise failProject is
            // cleared so the check applies to that first encounter only.
            if (this.startEnity.isNotQualifiedEndExam() && !TextUtils.isEmpty(failProject) && (failProject.equals(project.StartFlag))) {
                if (this.startEnity.getRetakeState() > 0 && _Parameter.getValue("RetakeExamType", 0) != 0) {
                    if (_Parameter.getValue("StartProjectControl", 0) == 1) {
                        Log.w(TAG, "GetMatchPro: 挂科项目不启动..." + failProject);
                        return null;
                    }

                }

                failProject = "";
            }

        }
        //开启新项目,顺序启动处理
        Log.i(TAG, "GetMatchPro: 启动项目" + project.StartFlag);
        // Committing the start: the flag enters startProjects, the type is marked started, and the
        // running flag is set. EndProject undoes the first and last of these.
        this.startProjects.put(project.StartFlag, project);
        this.alreadyStartProject.add(project.Project);
        this._isRuningProject.getAndSet(true);

        // The point is now marked used and its group busy. EndProject frees the group and resets
        // all members once every one has been used.
        if (this.examOP == EXAM_OPTION.SUBTHREE_LOW || this.examOP == EXAM_OPTION.SUBTHREE_HIGH) {
            String describe = DataReader.getInstall().getParameter(project.configs, null).getValue("RandomPointDescribe", "");
            if (!TextUtils.isEmpty(describe) && describe.contains("RS")) {
                Map<String, Boolean> mapPoint = InterAction.getInstall().getRandomPointsMap().get(describe);
                if (mapPoint != null) {
                    mapPoint.put(project.StartFlag, true);
                }
                //记录正在执行的项目
                InterAction.getInstall().getRandomPointsStateMap().put(describe, true);
                Log.d(TAG, "GetMatchPro: 启动随机点位,当前组 " + describe + "  startFlag: " + project.StartFlag);
            }
        }


        //启动项目并且在顺序范围内,重新排序
        if (this.orderProject.size() > 0 && this.orderProject.contains(project.Project)) {
            this.orderProject.remove(project.Project);
            this.orderProject.add(project.Project);
            String orderprojects = "";
            for (OPERATION_TYPE type : orderProject) {
                orderprojects = orderprojects + (TextUtils.isEmpty(orderprojects) ? "" : ",") + type;
            }
            Log.d(TAG, "GetMatchPro: 移除项目" + project.Project + " =>新项目顺序:" + orderprojects + "  _OderIndex：" + this._OderIndex);
        }
        return project;
    }

    /**
     * Prompt spacing in seconds. It is set to 99999999 while a prompt plays, which blocks further
     * prompts until the completion callback restores it.
     */
    private int _NextProjectSoundTime = 0;
    /**
     * Highest order index; EndProject ends ordered practice when the entry with this index
     * finishes.
     */
    private int _lastIndex;

    /**
     * Plays the prompt for _nextIndex only when PlayNextProjectSound is non-zero, more than the
     * interval has passed since the last completion, and the prompt is non-empty. On completion, a
     * setting of 1 blanks the prompt so it plays once; other non-zero values replay it after each
     * interval. If no completion arrives, prompts stay blocked until EndProject or
     * initOderProjects resets the interval.
     */
    private void playNextProjectSound(int _nextIndex) {
        if (_Parameter.getValue("PlayNextProjectSound", 1) != 0) {
            if (SystemClock.uptimeMillis() - _lastPlaySoundTime > _NextProjectSoundTime * 1000) {
                if (_OderProjectSound.get(_nextIndex) != null && _OderProjectSound.get(_nextIndex) != null && _OderProjectSound.get(_nextIndex).length() != 0) {
                    if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                        // The id comes back from playTTS after the listener is built. The
                        // AtomicInteger lets the callback read it, and matching both id and text
                        // ignores completions of other utterances.
                        AtomicInteger mSound = new AtomicInteger(-1111);
                        final String mContent = "" + _OderProjectSound.get(_nextIndex);
                        final int caceNextProjectSoundTime = _NextProjectSoundTime;

                        _NextProjectSoundTime = 99999999;
                        Log.i(TAG, "GetMatchPro: 间隔语音提示:" + (SystemClock.uptimeMillis() - _lastPlaySoundTime) + "语音:" + mContent + "  _nextIndex:" + _nextIndex);
                        mSound.set(PlayerManager.playTTS(mContent, 1, 1, new OnPlayCompletedListener() {
                            @Override
                            public void onCompleted(int id, String content) {
                                if (id == mSound.get() && mContent.equals(content)) {
                                    if (_Parameter.getValue("PlayNextProjectSound", 1) == 1) {
                                        _OderProjectSound.put(_nextIndex, "");
                                    }
                                    _NextProjectSoundTime = caceNextProjectSoundTime;
                                    _lastPlaySoundTime = SystemClock.uptimeMillis();
                                    Log.w(TAG, "onCompleted: 顺序练习下一个项目提示语音播放完成");
                                }
                            }
                        }));
                    } else {
                        AtomicInteger mSound = new AtomicInteger(-1111);
                        final String mContent = "" + _OderProjectSound.get(_nextIndex);
                        final int caceNextProjectSoundTime = _NextProjectSoundTime;

                        _NextProjectSoundTime = 99999999;
                        Log.i(TAG, "GetMatchPro: 间隔语音提示:" + (SystemClock.uptimeMillis() - _lastPlaySoundTime) + "语音:" + mContent);
                        // Media completions carry no id to compare, so only the file path
                        // identifies this prompt.
                        PlayerManager.playMedia(mContent, new OnPlayCompletedListener() {
                            @Override
                            public void onCompleted(int id, String content) {
                                if (mContent.equals(content)) {
                                    if (_Parameter.getValue("PlayNextProjectSound", 1) == 1) {
                                        _OderProjectSound.put(_nextIndex, "");
                                    }
                                    _lastPlaySoundTime = SystemClock.uptimeMillis();
                                    _NextProjectSoundTime = caceNextProjectSoundTime;
                                    Log.w(TAG, "onCompleted: 顺序练习下一个项目提示语音播放完成");
                                }
                            }
                        });
                    }
                }

            }
        }
    }

    /**
     * Returns the prompt of the entry whose type heads orderProject, which is the first unstarted
     * project once started ones have rotated to the end. It does not look at _OderIndex. Returns
     * "" when the order is empty, nothing matches, or parsing throws.
     */
    public String getNextProjectSound() {
        String soundProject = "";
        try {
            if (this.orderProject != null && this.orderProject.size() != 0) {
                String projectOderJson = _Parameter.getValue("ProjectOrderCode", "[]");
                List<OderProject> list = new Gson().fromJson(projectOderJson, new TypeToken<ArrayList<OderProject>>() {
                }.getType());


                for (OderProject oder : list) {
                    if (oder == null) {
                        continue;
                    }
                    if (this.orderProject.get(0) == oder.Project) {

                        // Blanks the prompt at the current index so playNextProjectSound does not
                        // repeat what the caller is about to play.
                        if (_Parameter.getValue("PlayNextProjectSound", 1) == 1) {
                            int _nextIndex = _OderIndex.get();
                            _OderProjectSound.put(_nextIndex, "");
                        }

                        if (_Parameter.getValue("JudgePlayType", 0) == 0) {
                            return oder.Sound;
                        } else {
                            return oder.AudioFilePath;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return soundProject;
    }


    /**
     * Only acts for a flag that is still started. Subject two (unless control 2) advances the
     * order index to the finished entry's Index plus one and removes the type from the order map.
     * Under control 0, finishing the entry with the highest index ends practice even if earlier
     * entries remain. Any mode ends once the map is empty, except during a retake in state 1. Road
     * exams free the point's random group instead.
     */
    public synchronized void EndProject(OPERATION_TYPE pro, String startFlag) {

        if (this.startProjects != null && this.startProjects.containsKey(startFlag)) {

            StartProject project = this.startProjects.get(startFlag);
            if (project != null) {

                // With SameProjectStartOnce 1 the method returns at once, leaving the flag in
                // startProjects so it stays blocked for the rest of the run.
                if (!(_Parameter.getValue("SameProjectStartOnce", 0) == 1)) {

                    Log.i(TAG, "EndProject: 项目完成移除" + pro.name() + "启动标识" + startFlag);

                    this.startProjects.remove(startFlag);
                    this._isRuningProject.getAndSet(false);
                } else {
                    return;
                }

                //科目二
                if (startEnity.getExamOption() == EXAM_OPTION.SUBTWO_HIGH) {
                    if (_Parameter.getValue("StartProjectControl", 0) == 2) {
                        return;
                    }

                    if (this._OrderProjectMap.containsKey(pro)) {


                        OderProject _mathProject = this._OrderProjectMap.get(pro);
                        if (_mathProject != null) {
                            this._OderIndex.getAndSet(_mathProject.Index + 1);
                            Log.w(TAG, "EndProject: 修改下一个项目索引为:" + this._OderIndex.get());
                        }

                        if (_Parameter.getValue("StartProjectControl", 0) == 0) {
                            if (this._OrderProjectMap.size() > 0) {
                                OderProject mathProject = this._OrderProjectMap.get(pro);
                                // Example: indexes 0–2 with _lastIndex 2; ending the index-2
                                // project reports PRACTICE_OPERATION_END and returns, regardless
                                // of whether index 0 or 1 was finished.
                                if (mathProject != null && mathProject.Index == _lastIndex) {
                                    Log.i(TAG, "EndProject: 顺序练习最后一个项目已经练习完,结束考试");

                                    this._OrderProjectMap.remove(pro);

                                    if (_Parameter.getValue("RetakeExamType", 0) != 0 && startEnity.getRetakeState() == 1) {
                                        Log.e(TAG, "EndProject: 补考播语音中部处理....");
                                        return;
                                    }

                                    ProgressReport reportEvent = new ProgressReport();
                                    reportEvent.setOperationStatus(OPERATION_STATUS.PRACTICE_OPERATION_END);
                                    callTestResaultEvent(reportEvent);
                                    return;
                                }
                            }
                        }


                        try {
                            this._OrderProjectMap.remove(pro);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Zeroing the last-play time lets the prompt for the newly expected
                        // project play on the next idle signal.
                        this._lastPlaySoundTime = 0;
                        this._NextProjectSoundTime = _Parameter.getValue("NextProjectSoundTime", 5);
                        Log.i(TAG, "EndProject: 项目完成移除项目" + pro);
                    }

                    // Control 1 (lap practice) ends only when the order map is empty; control 0
                    // checks the same here after the last-index case above.
                    if (_Parameter.getValue("StartProjectControl", 0) == 0) {
                        if (this._OrderProjectMap.size() <= 0) {
                            Log.i(TAG, "EndProject: 所有项目全部练习完结束考试");

                            if (_Parameter.getValue("RetakeExamType", 0) != 0 && startEnity.getRetakeState() == 1) {
                                Log.e(TAG, "EndProject: 补考播语音中部处理....");
                                return;
                            }

                            Log.i(TAG, "EndProject: 顺序练习,所有项目全部练习完结束考试");
                            ProgressReport reportEvent = new ProgressReport();
                            reportEvent.setOperationStatus(OPERATION_STATUS.PRACTICE_OPERATION_END);
                            callTestResaultEvent(reportEvent);
                        }
                    } else {
                        if (this._OrderProjectMap.size() == 0) {

                            if (_Parameter.getValue("RetakeExamType", 0) != 0 && startEnity.getRetakeState() == 1) {
                                Log.e(TAG, "EndProject: 补考播语音中部处理....");
                                return;
                            }

                            Log.i(TAG, "EndProject: 按圈练习,所有项目全部练习完结束考试");
                            ProgressReport reportEvent = new ProgressReport();
                            reportEvent.setOperationStatus(OPERATION_STATUS.PRACTICE_OPERATION_END);
                            callTestResaultEvent(reportEvent);
                        }
                    }
                } else {
                    String describe = DataReader.getInstall().getParameter(project.configs, null).getValue("RandomPointDescribe", "");
                    if (!TextUtils.isEmpty(describe) && describe.contains("RS")) {

                        // The group no longer has a running project, so another of its points may
                        // start.
                        InterAction.getInstall().getRandomPointsStateMap().put(describe, false);
                        Log.d(TAG, "EndProject: 项目完成修改随机启动项目 " + project.StartFlag + "  describe:" + describe);
                        //遍历检测是否所有随机启动项目都完成,如果完成就初始化
                        Map<String, Boolean> mapPoint = InterAction.getInstall().getRandomPointsMap().get(describe);
                        if (mapPoint != null) {
                            boolean isReturn = true;
                            for (boolean isPointState : mapPoint.values()) {
                                if (!isPointState) {
                                    isReturn = false;
                                    break;
                                }
                            }

                            // Example: group {a:true, b:true} becomes {a:false, b:false}, starting
                            // a new round. If any member is still false, the used marks are kept.
                            if (isReturn) {
                                for (String key : mapPoint.keySet()) {
                                    if (mapPoint.get(key) != null) {
                                        mapPoint.put(key, false);
                                    }
                                }
                                Log.d(TAG, "EndProject: 重新初始化随机组  describe:" + describe + "   当前结束项目:" + project.StartFlag);
                            }
                        }
                    }
                }
            }
        }
    }


    //最后匹配的区域点名称提示
    private String lastFrontRegion = "";


    /**
     * 匹配指定点位
     *
     * @param point
     * @param signal
     * @return
     */
    private boolean matchPosition(String startFlag, PointLocation point, MixSignal signal) {
        // A point yields true only when its precomputed line exists, it is outside its cooldown,
        // the car is approaching within 40 of the line, it is close enough given speed, the
        // heading fits, and isInArea accepts it.
        if (point == null) {
            return false;
        }

        List<double[]> lines = this.linesPointGpsArea.get(point);
        if (lines == null || lines.size() != 2)
            return false;

        // The key is built from longitude, latitude and heading, so two points with equal values
        // share their cooldown and approach state.
        String curpkey = String.format("%s,%s,%s", point.Longitude, point.Latitude, point.GpsDirection);
        if (this.matchmileage.keySet().contains(curpkey)) {

            // Example: matched at mileage 50000. At 59000 it is still refused; at 60001 the entry
            // is dropped and evaluation continues on this same call.
            if (signal.carSignal.mileage - this.matchmileage.get(curpkey) > 10000) {
                this.matchmileage.remove(curpkey);
                if (isShowLog) {
                    Log.w(TAG, startFlag + "matchmileage 距离大于100 matchPosition: 移除" + curpkey);
                }
            } else {
                if (isShowLog) {
                    Log.d(TAG, "matchPosition: 100米内");
                }
                return false;
            }
        }

        // Measures the car's distance to the segment; the stored pairs are {longitude, latitude},
        // so indexes 1 and 0 pass latitude first. Entering within 40 records the distance. Leaving
        // beyond 40 drops the record and returns false, and a point never recorded falls through
        // to false.
        double distance = GpsAreaHelper.GetNearestDistance(lines.get(0)[1], lines.get(0)[0], lines.get(1)[1], lines.get(1)[0], signal.carSignal.latitude, signal.carSignal.longitude);
        // Read before the update so that this signal's distance can be compared with the previous
        // one.
        Double prevdis = this.AlertPoints.get(curpkey);
        if (distance <= 40) {
            if (isShowLog) {
                Log.d(TAG, startFlag + "匹配距离小于40加入 : " + distance);
            }
            this.AlertPoints.put(curpkey, distance);
        } else {
            if (this.AlertPoints.containsKey(curpkey)) {
                this.AlertPoints.remove(curpkey);
                if (isShowLog) {
                    Log.d(TAG, startFlag + "匹配距离大于40移除 : " + distance);
                }
                return false;
            }
        }

        if (this.AlertPoints.containsKey(curpkey)) {
            double matchtime = 0;//Gpsmatchtime
            double matchdis = 0;//Gpsmatchdis
            if (Devices.isInstalledRtkBoard(null)) {
                // The lead time is the configured base (0.8 by default, RTK or non-RTK values)
                // plus the seconds since the fix last changed while moving.
                matchtime = _Parameter.getValue("Gpsmatchtimehigh", 0.8) + ((new Date().getTime() - lasttime) / 1000.0);
                matchdis = _Parameter.getValue("Gpsmatchdishigh", 2.5);

            } else {
                matchtime = _Parameter.getValue("Gpsmatchtimelow", 0.8) + ((new Date().getTime() - lasttime) / 1000.0);
                matchdis = _Parameter.getValue("Gpsmatchdislow", 2.5);
            }
            double mspeedms = 0;
            // Speed is scaled by 1000/3600, and only the excess over the point's own Speed counts.
            // Example: speed 36, point Speed 0, lead time 1.0 gives 10 per second and dis 10.
            if (signal.carSignal.speed > point.Speed) {
                mspeedms = (signal.carSignal.speed - point.Speed) * 1000.0 / 60.0 / 60.0;
            } else {
                mspeedms = signal.carSignal.speed * 1000 / 60 / 60;
            }
            //当前速度的结果
            double dis = mspeedms * matchtime;
            // Matching is tried only on the first recorded sample or while the distance is not
            // increasing.
            if (prevdis == null || prevdis >= distance) {
                int mathAngle = point.MathAngle;
                // MathAngle 0 means the default tolerance of 50.
                if (mathAngle == 0) {
                    mathAngle = 50;
                }
                //处于即将发生区域
                if (distance < matchdis) {
                    double angle = Math.abs(point.GpsDirection - signal.carSignal.gpsAngle);
                    if (angle > 180) {
                        angle = 360 - angle;
                    }
                    if (angle > mathAngle) {
                        if (isShowLog) {
                            Log.w(TAG, startFlag + "1角度大于" + mathAngle + " 点位角度:" + point.GpsDirection + " 信号角度:" + signal.carSignal.gpsAngle + "  计算端角度:" + angle + " 匹配角度:" + mathAngle);
                        }
                        return false;
                    }
                    if (!isInArea(startFlag, point, signal))
                        return false;

                    // Clears the approach records of every point, not just this one, and starts
                    // this point's cooldown.
                    this.AlertPoints.clear();
                    this.matchmileage.put(curpkey, signal.carSignal.mileage);
                    if (isShowLog) {
                        Log.i(TAG, startFlag + " 点位匹配 匹配1");
                        Log.i(TAG, startFlag + "  点位相距:" + distance + ",距离参数:" + matchdis + "前置距离:" + dis + "前置时间:" + matchtime + "当前速度:" + signal.carSignal.speed);
                    }
                    return true;
                } else if (dis >= distance) {
                    double angle = Math.abs(point.GpsDirection - signal.carSignal.gpsAngle);
                    if (angle > 180) {
                        angle = 360 - angle;
                    }
                    if (angle > mathAngle) {
                        if (isShowLog) {
                            Log.w(TAG, startFlag + "2角度大于" + mathAngle + " 点位角度:" + point.GpsDirection + " 信号角度:" + signal.carSignal.gpsAngle + "  计算端角度:" + angle + " 匹配角度:" + mathAngle);
                        }
                        return false;
                    }

                    if (!isInArea(startFlag, point, signal))
                        return false;

                    this.matchmileage.put(curpkey, signal.carSignal.mileage);
                    this.AlertPoints.clear();
                    if (isShowLog) {
                        Log.i(TAG, startFlag + " 点位匹配 匹配2");
                        Log.i(TAG, startFlag + " 点位匹配 点位相距:" + distance + ",距离参数:" + matchdis + "前置距离:" + dis + "前置时间:" + matchtime + "当前速度:" + signal.carSignal.speed);
                    }
                    return true;
                } else if ((distance - dis) < matchdis) {
                    double angle = Math.abs(point.GpsDirection - signal.carSignal.gpsAngle);
                    if (angle > 180) {
                        angle = 360 - angle;
                    }
                    if (angle > mathAngle) {
                        if (isShowLog) {
                            Log.w(TAG, startFlag + "3角度大于" + mathAngle + " 点位角度:" + point.GpsDirection + " 信号角度:" + signal.carSignal.gpsAngle + "  计算端角度:" + angle + " 匹配角度:" + mathAngle);
                        }
                        return false;
                    }
                    if (!isInArea(startFlag, point, signal))
                        return false;

                    this.AlertPoints.clear();
                    this.matchmileage.put(curpkey, signal.carSignal.mileage);
                    if (isShowLog) {
                        Log.i(TAG, startFlag + " 点位匹配 匹配3");
                        Log.i(TAG, startFlag + " 点位匹配,点位相距:" + distance + ",距离参数:" + matchdis + "前置距离:" + dis + "前置时间:" + matchtime + "当前速度:" + signal.carSignal.speed);
                    }
                    return true;
                }
            }
        }


        return false;
    }

    /***
     * 是否匹配标识点区域
     * @param startFlag
     * @param pointLocation
     * @param signal
     * @return
     */
    private boolean isInArea(String startFlag, PointLocation pointLocation, MixSignal signal) {
        // Without a point there is nothing to restrict, so it returns true. The fixed rectangle
        // mode takes precedence over the tag-area mode, and with neither enabled any position
        // passes.
        if (pointLocation == null) {
            return true;
        }

        if (_Parameter.getValue("EnableMatchPointAreaLimithalfWidth", 0) == 1) {

            Log.d(TAG, "原文山盘山方案 在标识点区域");
            return isInAreaForMatchPointAreaLimithalfWidth(pointLocation, signal);

        } else if (_Parameter.getValue("EnableMatchPointAreaForTagPointArea", 0) == 1) {
            boolean isInArea = isInAreaForTagPointArea(pointLocation, signal);
            if (isInArea) {
                Log.d(TAG, startFlag + " 在标识点区域");
            } else {
                Log.i(TAG, startFlag + " 没有在标识点区域");
            }
            return isInArea;

        }

        return true;
    }

    /**
     * 根据启动点位配置
     *
     * @param pointLocation
     * @param signal
     * @return
     */
    private boolean isInAreaForTagPointArea(PointLocation pointLocation, MixSignal signal) {
        // Returns true, meaning no restriction, when disabled, when a signal part is missing, or
        // when the tag area has fewer than three corners.
        if (_Parameter.getValue("EnableMatchPointAreaForTagPointArea", 1) == 0)
            return true;

        if (pointLocation == null)
            return true;

        if (pointLocation == null || signal == null || signal.carSignal == null || signal.carBodyData == null || signal.rtkCarSignal == null)
            return true;

        if (pointLocation.AreaPoints == null || pointLocation.AreaPoints.size() < 3)
            return true;

        CAR_BODY_POINT[] carpoints = CAR_BODY_POINT.values();
        boolean isInArea = false;
        // Inside as soon as any one car body point lies in the tag area, so a corner touching the
        // area is enough.
        for (CAR_BODY_POINT point : carpoints) {
            boolean isInTag = HightArithmetic.IsInTagPoinArea(signal, point.name(), pointLocation);
            if (isInTag) {
                isInArea = true;
                break;
            }
        }

        return isInArea;
    }

    /**
     * 固定区域大小
     *
     * @param pointLocation
     * @param signal
     * @return
     */
    private boolean isInAreaForMatchPointAreaLimithalfWidth(PointLocation pointLocation, MixSignal signal) {
        if (_Parameter.getValue("EnableMatchPointAreaLimithalfWidth", 0) == 0)
            return true;

        if (pointLocation == null)
            return true;

        // A point with no stored rectangle is not restricted.
        List<double[]> rectanglePoints = this.linesPointRectangleGpsArea.get(pointLocation);

        if (rectanglePoints == null || rectanglePoints.size() != 4)
            return true;

        double X = 0, Y = 0;
        X = signal.carSignal.longitude;
        Y = signal.carSignal.latitude;
        boolean isInArea = false;
        try {
            // Each edge whose endpoints lie on opposite sides of the car's latitude toggles the
            // result when the car's longitude is below Aevalate's value for that edge: an even-odd
            // count over the four edges. Corners are stored as {longitude, latitude}.
            for (int i = 0; i < rectanglePoints.size(); i++) {
                int nextIndex = 0;
                if (i == rectanglePoints.size() - 1)
                    nextIndex = 0;
                else
                    nextIndex = i + 1;

                double[] startPoint = rectanglePoints.get(i);
                double[] endPoint = rectanglePoints.get(nextIndex);

                boolean s1 = startPoint[1] > signal.carSignal.latitude;
                boolean s2 = endPoint[1] > signal.carSignal.latitude;

                if (s1 != s2) {
                    double x1 = startPoint[0];
                    double y1 = startPoint[1];

                    double x2 = endPoint[0];
                    double y2 = endPoint[1];

                    double a = DifAreaEvaluation.Aevalate(x1, y1, x2, y2, Y);
                    if (X < a) {
                        isInArea = !isInArea;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isInArea;
    }

    /**
     * The same listener is added only once; add, remove and notify all lock on this list.
     */
    public void addPracticeReportEvent(IProgressReportListener eventAction) {
        synchronized (reportEvents) {
            if (!reportEvents.contains(eventAction)) {
                reportEvents.add(eventAction);
            }
        }
    }

    public void removePracticeReportEvent(IProgressReportListener eventAction) {
        synchronized (reportEvents) {
            if (reportEvents.contains(eventAction)) {
                reportEvents.remove(eventAction);
            }
        }
    }

    /**
     * Listeners run on the caller's thread while the list lock is held, so concurrent add or
     * remove calls wait until every listener has returned.
     */
    private void callTestResaultEvent(ProgressReport progress) {
        synchronized (reportEvents) {
            for (IProgressReportListener eventAction : reportEvents) {
                eventAction.ProgressReporEvent(progress);
            }
        }
    }


    /**
     * Reports the deduction for a code found in DataReader's deduct map as an in-progress
     * subject-two evaluation item. Unknown or empty codes report nothing. Each call reports once;
     * how often it is called depends on GetMatchPro.
     */
    public void AddMarkingProjectOnce(String code) {
        if (code == null || code.length() == 0) {
            return;
        }

        HttpDeduct.Deduct deduct = DataReader.getInstall().getDeductMap().get(code);
        if (deduct == null) {
            return;
        }


        DeductItem deductItem = new DeductItem();
        deductItem.OpType = OPERATION_TYPE.SUBTWO_COMPRE_EVALUATION;
        deductItem.Code = deduct.Code;
        deductItem.Score = deduct.Score;
        deductItem.Title = deduct.Title;

        ProgressReport pro = new ProgressReport();
        pro.setOperationStatus(OPERATION_STATUS.OPERATION_DOING);
        pro.setOperationType(deductItem.OpType);
        pro.setMarkingProjects(deductItem);
        callTestResaultEvent(pro);
    }

    // 离开记录的点位50米以上后，累加该点位的匹配次数
    private void MathPointMathNumDistance(MixSignal s) {
        // Only points recorded by GetMatchPro while their start count is not yet reached are
        // checked here.
        if (s == null) {
            return;
        }

        if (pointMathNumDistance == null || pointMathNumDistance.size() == 0) {
            return;
        }

        try {
            List<String> listpoint = new ArrayList<>();
            for (String key : pointMathNumDistance.keySet()) {

                if (TextUtils.isEmpty(key)) {
                    continue;
                }

                PointLocation pointLocation = pointMathNumDistance.get(key);
                if (pointLocation != null) {
                    double distanceFinish = GPSArithmetic.GetDistance(s.carSignal.latitude, s.carSignal.longitude, pointLocation.Latitude, pointLocation.Longitude);
                    Log.i(TAG, "MathPointMathNumDistance: 距离点" + key + "    距离" + distanceFinish);
                    // Example: a recorded point 30 away stays recorded; at 52 away its count goes
                    // from 1 to 2 and the record is dropped, so the next pass can record it again.
                    if (distanceFinish >= 50) {
                        int needNum = pointMathNum.get(key) + 1;
                        pointMathNum.put(key, needNum);
                        Log.w(TAG, "MathPointMathNumDistance 修改已经匹配到标识: " + needNum);
                        listpoint.add(key);
                    }
                }

            }

            // Keys are collected first and removed after the loop, so the map is not changed while
            // it is being iterated.
            for (String key : listpoint) {
                pointMathNumDistance.remove(key);
                Log.w(TAG, "MathPointMathNumDistance: 移除key" + key);
            }
        } catch (Exception e) {
            Log.e(TAG, "MathPointMathNumDistance: 异常" + e.getMessage());
            e.printStackTrace();
        }

    }
}
