/*
 * Seeds a Config table with default signal and system settings and keeps one JSON row of
 * per-vehicle gear-ratio entries in step with the RatioType enum. generateDefault runs three steps
 * in order on the Config DAO: the signal rows, the system rows, then checkUpdateGearRatioData.
 * That last step either builds the gear-ratio row from the enum or appends any enum types missing
 * from the stored list. When it builds the row, it also carries over a local entry rebuilt from
 * older per-gear rows, if such rows exist. getConfigValue is the shared read helper: it parses the
 * first row matching a Name as a double, with a fallback value. Errors are caught, printed and
 * logged inside each method rather than passed back to callers.
 */
package com.zalvibex.studentapp.db;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.dao.Dao;
import com.zalvibex.tools.parameter.Config;
import com.rennoto.signal.collectionbox.StatusSignal;
import com.rennoto.signal.enums.SIGNAL_TYPE;
import com.rennoto.signal.gearratio.CarGearRatio;
import com.rennoto.signal.gearratio.RatioType;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 默认配置数据
 */
public class DefaultConfig {
    /**
     * Log tag used by generateDefault and addTextHightTudata; the gear-ratio methods log under the
     * literal "DbHelper" instead.
     */
    private static final String TAG = "DefaultConfig";

    /**
     * DBHelper 初始化配置数据
     *
     * @param dbHelper DB
     */
    public void generateDefault(DbHelper dbHelper) {
        // One try block covers all three steps, so an SQLException from the signal rows skips the
        // system rows and the gear-ratio check. This method starts no transaction, so rows already
        // inserted by an earlier step stay in place. The gear-ratio check runs last, which means
        // the EnableCarGearRatioId row from the signal step already exists when it looks for one.
        try {
            // Raw Dao type; the same DAO is passed to both generators, which insert Config
            // entities through it.
            Dao dao = dbHelper.getDao(Config.class);
            //信号配置
            generateSignalConfig(dao);
            //系统配置
            generateSystemConfig(dao);
            //车型挡位传动比
            checkUpdateGearRatioData(dbHelper);

        } catch (Exception e) {
            // Failure is only printed and logged. The caller gets no return value or exception, so
            // it cannot tell a partly seeded table from a complete one.
            e.printStackTrace();
            Log.e(TAG, "数据库写入初始数据失败");
        }
    }

    /**
     * Builds the signal defaults in a list and inserts them in one batch. On/off switches are
     * stored as the ints 0 and 1, and serial ports as device path strings.
     */
    private void generateSignalConfig(Dao dao) throws SQLException {
        //信号配置
        List<Config> signalConfigs = new ArrayList<>();
        // Each Config here takes a display label, a key and a value. The key is what the lookups
        // in this class match against the Name column, as getConfigValue does.
        signalConfigs.add(new Config("启用低精度", "EnableLowPrecisionSignal", 1));
        signalConfigs.add(new Config("采集盒串口号", "CollectionBoxDevPath", "/dev/ttyS1"));
        signalConfigs.add(new Config("启用高精度", "EnableHighPrecisionSignal", 0));
        signalConfigs.add(new Config("高精度串口号", "HighPrecisionDevPath", "NoSet"));
        signalConfigs.add(new Config("RTCM透传串口号", "RtkModuleRtcmDevPath", "NoSet"));
        signalConfigs.add(new Config("车速/转速信号源", "SpeedSignalSource", 8));
        signalConfigs.add(new Config("GPS信号源", "GpsSource", 1));
        signalConfigs.add(new Config("ELM327协议号", "Elm327Protocol", 0));
        signalConfigs.add(new Config("车速脉冲系数", "SpeedFactor", 1d));
        signalConfigs.add(new Config("转速脉冲系数", "EngineSpeedFactor", 1d));
        signalConfigs.add(new Config("串口OBD串口号", "SerialPortElm327DevPath", "/dev/ttyS0"));
        signalConfigs.add(new Config("起始报文头", "StartIdentifier", "TRA,"));
        //信号状态
        signalConfigs.add(new Config("信号状态配置JSON数据", "StatusSignalJson", getStatusJson()));
        signalConfigs.add(new Config("联动灯光", "IsLinkedLight", 1));
        signalConfigs.add(new Config("档位传感器类型", "GearSensorType", 0));
        signalConfigs.add(new Config("档位传动比系数", "GearRatioFactor", 0.1));
        signalConfigs.add(new Config("档位稳定包数", "GearStableTimes", 1));
        signalConfigs.add(new Config("停车速度阈值", "StopSpeedThreshold", 0.15));
        signalConfigs.add(new Config("停车距离阈值", "StopDistanceThreshold", 0.2));
        // Starts at 0. checkUpdateGearRatioData, later in the same generateDefault pass,
        // overwrites this value with the DEFAULT_LOCAL id when it carries over a local gear-ratio
        // entry.
        signalConfigs.add(new Config("启用车辆挡位传动比id", "EnableCarGearRatioId", 0));
        Gson gson = new Gson();
        gson.toJson(signalConfigs);
        // ORMLite's create(Collection) inserts each entry and returns a row count, which is
        // ignored here. No existing rows are checked before the insert.
        dao.create(signalConfigs);
    }

    /**
     * Builds 40 StatusSignal entries, each with the same second argument 42 and false; only the
     * first argument and the SIGNAL_TYPE index differ. Returns the list serialized as a Gson JSON
     * array.
     */
    private String getStatusJson() {
        List<StatusSignal> stateSignals = new ArrayList<>();
        // The first argument matches the entry's position in the list, running from 0 up through
        // 39 in order.
        stateSignals.add(new StatusSignal(0, 42, false, SIGNAL_TYPE.THROUGH_HEAD.getIndex()));
        stateSignals.add(new StatusSignal(1, 42, false, SIGNAL_TYPE.THROUGH_TAIL.getIndex()));
        stateSignals.add(new StatusSignal(2, 42, false, SIGNAL_TYPE.LEAVE_CAB.getIndex()));
        stateSignals.add(new StatusSignal(3, 42, false, SIGNAL_TYPE.ADJUST_LEFT_MIRROR.getIndex()));
        stateSignals.add(new StatusSignal(4, 42, false, SIGNAL_TYPE.ADJUST_RIGHT_MIRROR.getIndex()));
        stateSignals.add(new StatusSignal(5, 42, false, SIGNAL_TYPE.ADJUST_INSIDE_REARVIEW_MIRROR.getIndex()));
        stateSignals.add(new StatusSignal(6, 42, false, SIGNAL_TYPE.ADJUST_SEAT.getIndex()));
        stateSignals.add(new StatusSignal(7, 42, false, SIGNAL_TYPE.GEARS_TRACK_A1.getIndex()));
        stateSignals.add(new StatusSignal(8, 42, false, SIGNAL_TYPE.GEARS_TRACK_A2.getIndex()));
        stateSignals.add(new StatusSignal(9, 42, false, SIGNAL_TYPE.GEARS_TRACK_A3.getIndex()));
        stateSignals.add(new StatusSignal(10, 42, false, SIGNAL_TYPE.GEARS_TRACK_B1.getIndex()));
        stateSignals.add(new StatusSignal(11, 42, false, SIGNAL_TYPE.GEARS_TRACK_B2.getIndex()));
        stateSignals.add(new StatusSignal(12, 42, false, SIGNAL_TYPE.GEARS_TRACK_B3.getIndex()));
        stateSignals.add(new StatusSignal(13, 42, false, SIGNAL_TYPE.SLIP_CAR.getIndex()));
        stateSignals.add(new StatusSignal(14, 42, false, SIGNAL_TYPE.IS_NEUTRAL.getIndex()));
        stateSignals.add(new StatusSignal(15, 42, false, SIGNAL_TYPE.WATCH_LEFT_MIRROR.getIndex()));
        stateSignals.add(new StatusSignal(16, 42, false, SIGNAL_TYPE.WATCH_RIGHT_MIRROR.getIndex()));
        stateSignals.add(new StatusSignal(17, 42, false, SIGNAL_TYPE.WATCH_INSIDE_REARVIEW_MIRROR.getIndex()));
        stateSignals.add(new StatusSignal(18, 42, false, SIGNAL_TYPE.STEERING_WHEEL_FORWARD.getIndex()));
        // Slots 19 to 23 carry SIGNAL_TYPE.NONE, so they keep their place in the numbered sequence
        // without a signal type of their own.
        stateSignals.add(new StatusSignal(19, 42, false, SIGNAL_TYPE.NONE.getIndex()));
        stateSignals.add(new StatusSignal(20, 42, false, SIGNAL_TYPE.NONE.getIndex()));
        stateSignals.add(new StatusSignal(21, 42, false, SIGNAL_TYPE.NONE.getIndex()));
        stateSignals.add(new StatusSignal(22, 42, false, SIGNAL_TYPE.NONE.getIndex()));
        stateSignals.add(new StatusSignal(23, 42, false, SIGNAL_TYPE.NONE.getIndex()));
        // Numbering resumes at 24 with the lamp signals, directly after the five NONE slots.
        stateSignals.add(new StatusSignal(24, 42, false, SIGNAL_TYPE.WIDTH_LAMPS.getIndex()));
        stateSignals.add(new StatusSignal(25, 42, false, SIGNAL_TYPE.LOW_BEAM.getIndex()));
        stateSignals.add(new StatusSignal(26, 42, false, SIGNAL_TYPE.HIGH_BEAM.getIndex()));
        stateSignals.add(new StatusSignal(27, 42, false, SIGNAL_TYPE.FOG_LAMPS.getIndex()));
        stateSignals.add(new StatusSignal(28, 42, false, SIGNAL_TYPE.TURN_LEFT.getIndex()));
        stateSignals.add(new StatusSignal(29, 42, false, SIGNAL_TYPE.TURN_RIGHT.getIndex()));
        stateSignals.add(new StatusSignal(30, 42, false, SIGNAL_TYPE.BACK_CAR.getIndex()));
        stateSignals.add(new StatusSignal(31, 42, false, SIGNAL_TYPE.ACC_ON.getIndex()));
        stateSignals.add(new StatusSignal(32, 42, false, SIGNAL_TYPE.IGNITION.getIndex()));
        stateSignals.add(new StatusSignal(33, 42, false, SIGNAL_TYPE.CLUTCH_PEDAL.getIndex()));
        stateSignals.add(new StatusSignal(34, 42, false, SIGNAL_TYPE.BRAKE_PEDAL.getIndex()));
        stateSignals.add(new StatusSignal(35, 42, false, SIGNAL_TYPE.ACCELERATOR_PEDAL.getIndex()));
        stateSignals.add(new StatusSignal(36, 42, false, SIGNAL_TYPE.HANDBRAKE.getIndex()));
        stateSignals.add(new StatusSignal(37, 42, false, SIGNAL_TYPE.NOT_WEAR_SEAT_BELT.getIndex()));
        stateSignals.add(new StatusSignal(38, 42, false, SIGNAL_TYPE.DOOR_OPENED.getIndex()));
        stateSignals.add(new StatusSignal(39, 42, false, SIGNAL_TYPE.HORN.getIndex()));
        // The returned string becomes the value of the StatusSignalJson row in
        // generateSignalConfig.
        return new Gson().toJson(stateSignals);
    }

    /**
     * 系统信息
     */
    private void generateSystemConfig(Dao dao) throws SQLException {
        // Follows the same pattern as the signal defaults: one list and one batched insert. The
        // per-gear speed limits come in min/max pairs written as doubles.
        List<Config> configs = new ArrayList<>();
        //是否自动挡
        configs.add(new Config("是否自动挡", "IsAutomaticCar", 0));
        //扣分实时播报
        configs.add(new Config("扣分实时播报", "RealTimePlayDeduct", 1));
        //考试结束播报扣分内容
        configs.add(new Config("考试结束播报扣分内容", "PlayDeductOnExamEnd", 0));
        configs.add(new Config("是否安装空挡检测传感器", "InstallNeutralSensor", 0));
        // Stored as the int 650, unlike the gear speed bounds around it.
        configs.add(new Config("发动机引擎怠速", "EngineIdlingSpeed", 650));
        // Adjacent gear windows overlap. Gear 1 runs from 0 to 16 and gear 2 starts at 10, so any
        // speed from 10 to 16 lies inside both windows. Likewise, 14 to 28 lies inside both gear 2
        // and gear 3.
        configs.add(new Config("1档最小速度", "Gear1MinSpeed", 0.0));
        configs.add(new Config("1档最大速度", "Gear1MaxSpeed", 16.0));
        configs.add(new Config("2档最小速度", "Gear2MinSpeed", 10.0));
        configs.add(new Config("2档最大速度", "Gear2MaxSpeed", 28.0));
        configs.add(new Config("3档最小速度", "Gear3MinSpeed", 14.0));
        configs.add(new Config("3档最大速度", "Gear3MaxSpeed", 45.0));
        configs.add(new Config("4档最小速度", "Gear4MinSpeed", 20.0));
        configs.add(new Config("4档最大速度", "Gear4MaxSpeed", 50.0));
        configs.add(new Config("5档最小速度", "Gear5MinSpeed", 35.0));
        // Gear 5 has the widest window, running from 35 to 120.
        configs.add(new Config("5档最大速度", "Gear5MaxSpeed", 120.0));
        // If this insert throws, generateDefault's catch also skips checkUpdateGearRatioData.
        dao.create(configs);

    }

    /**
     * 添加测试地图数据
     *
     * @param dbHelper DB
     */
    private void addTextHightTudata(DbHelper dbHelper) {
        //添加测试地图
        try {
            // Builds two LineMapData records with hand-set public fields and inserts them in one
            // batch call.
            Dao lineMapDatadao = dbHelper.getDao(LineMapData.class);
            List<LineMapData> lineMaps = new ArrayList<>();

            LineMapData map = new LineMapData();
            map.Title = "远川测试地图新";
            // Content holds a whole map as a JSON string: a mapName and a projectList. Each
            // project has an areaList of named areas given as x/y point lists, plus description,
            // prjectName, isCorrectGap and index.
            map.Content = "{\"mapName\":\"远川测试地图新\",\"projectList\":[{\"areaList\":[{\"areaName\":\"H1\",\"areaPoints\":[{\"x\":7.518895652118228,\"y\":-39.15756549321467},{\"x\":4.235895652118229,\"y\":-37.96256549321467},{\"x\":2.5728956521182287,\"y\":-44.683565493214665},{\"x\":2.861895652118229,\"y\":-44.79256549321467},{\"x\":3.0498956521182286,\"y\":-44.833565493214664},{\"x\":-2.2181043478817712,\"y\":-59.92556549321467},{\"x\":-0.11410434788177135,\"y\":-60.708565493214664}],\"forJudge\":true},{\"areaName\":\"H2\",\"areaPoints\":[{\"x\":-2.2181043478817712,\"y\":-59.92556549321467},{\"x\":-2.3811043478817715,\"y\":-60.39256549321467},{\"x\":-0.28810434788177136,\"y\":-61.16656549321467},{\"x\":-0.11410434788177135,\"y\":-60.708565493214664}],\"forJudge\":true},{\"areaName\":\"H3\",\"areaPoints\":[{\"x\":-0.28810434788177136,\"y\":-61.16656549321467},{\"x\":-2.3811043478817715,\"y\":-60.39256549321467},{\"x\":-2.4841043478817713,\"y\":-60.67256549321467},{\"x\":-0.38710434788177134,\"y\":-61.44156549321467}],\"forJudge\":true},{\"areaName\":\"H4\",\"areaPoints\":[{\"x\":-0.38710434788177134,\"y\":-61.44156549321467},{\"x\":-2.4841043478817713,\"y\":-60.67256549321467},{\"x\":-2.6411043478817713,\"y\":-61.147565493214664},{\"x\":-0.5471043478817713,\"y\":-61.90756549321467}],\"forJudge\":true},{\"areaName\":\"H5\",\"areaPoints\":[{\"x\":-0.5471043478817713,\"y\":-61.90756549321467},{\"x\":-2.6411043478817713,\"y\":-61.147565493214664},{\"x\":-2.8301043478817713,\"y\":-61.086565493214664},{\"x\":-3.1051043478817713,\"y\":-60.98356549321467},{\"x\":-3.799104347881771,\"y\":-63.000565493214665},{\"x\":-1.2591043478817714,\"y\":-63.95756549321467}],\"forJudge\":true},{\"areaName\":\"H6\",\"areaPoints\":[{\"x\":3.0498956521182286,\"y\":-44.833565493214664},{\"x\":2.861895652118229,\"y\":-44.79256549321467},{\"x\":-2.8301043478817713,\"y\":-61.086565493214664},{\"x\":-2.6411043478817713,\"y\":-61.147565493214664},{\"x\":-2.4841043478817713,\"y\":-60.67256549321467},{\"x\":-2.3811043478817715,\"y\":-60.39256549321467},{\"x\":-2.2181043478817712,\"y\":-59.92556549321467}],\"forJudge\":true},{\"areaName\":\"H7\",\"areaPoints\":[{\"x\":2.861895652118229,\"y\":-44.79256549321467},{\"x\":2.5728956521182287,\"y\":-44.683565493214665},{\"x\":-3.1051043478817713,\"y\":-60.98356549321467},{\"x\":-2.8301043478817713,\"y\":-61.086565493214664}],\"forJudge\":true}],\"description\":\"3\",\"prjectName\":\"HILL_START\",\"isCorrectGap\":true,\"index\":0},{\"areaList\":[{\"areaName\":\"T1\",\"areaPoints\":[{\"x\":-2.848,\"y\":-124.985},{\"x\":-6.249,\"y\":-125.773},{\"x\":-5.868,\"y\":-127.336},{\"x\":-2.451,\"y\":-126.552}],\"forJudge\":true},{\"areaName\":\"T2\",\"areaPoints\":[{\"x\":-2.451,\"y\":-126.552},{\"x\":-5.868,\"y\":-127.336},{\"x\":-4.28,\"y\":-133.697},{\"x\":1.964,\"y\":-132.137},{\"x\":1.237,\"y\":-128.723},{\"x\":-1.726,\"y\":-129.487}],\"forJudge\":true},{\"areaName\":\"T3\",\"areaPoints\":[{\"x\":1.964,\"y\":-132.137},{\"x\":4.295,\"y\":-131.56},{\"x\":3.466,\"y\":-128.145},{\"x\":1.237,\"y\":-128.723}],\"forJudge\":true}],\"description\":\"3\",\"prjectName\":\"CORNER_TURN\",\"isCorrectGap\":false,\"index\":1},{\"areaList\":[{\"areaName\":\"F1\",\"areaPoints\":[{\"x\":7.626,\"y\":-103.118},{\"x\":10.787,\"y\":-104.069},{\"x\":13.296,\"y\":-96.802},{\"x\":10.184,\"y\":-95.773}],\"forJudge\":true},{\"areaName\":\"F2\",\"areaPoints\":[{\"x\":10.787,\"y\":-104.069},{\"x\":10.93,\"y\":-104.117},{\"x\":13.447,\"y\":-96.859},{\"x\":13.296,\"y\":-96.802}],\"forJudge\":true},{\"areaName\":\"F3\",\"areaPoints\":[{\"x\":10.93,\"y\":-104.117},{\"x\":13.179,\"y\":-104.926},{\"x\":15.696,\"y\":-97.676},{\"x\":13.447,\"y\":-96.859}],\"forJudge\":true},{\"areaName\":\"F4\",\"areaPoints\":[{\"x\":13.296,\"y\":-96.802},{\"x\":15.061,\"y\":-91.765},{\"x\":11.962,\"y\":-90.651},{\"x\":10.184,\"y\":-95.773}],\"forJudge\":true}],\"description\":\"3\",\"prjectName\":\"FLANK_PARKING\",\"isCorrectGap\":false,\"index\":2},{\"areaList\":[{\"areaName\":\"B1\",\"areaPoints\":[{\"x\":-1.089,\"y\":-70.799},{\"x\":5.243,\"y\":-73.107},{\"x\":6.026,\"y\":-70.732},{\"x\":-0.288,\"y\":-68.527}],\"forJudge\":true},{\"areaName\":\"B2\",\"areaPoints\":[{\"x\":-0.288,\"y\":-68.527},{\"x\":6.026,\"y\":-70.732},{\"x\":8.306,\"y\":-64.213},{\"x\":8.456,\"y\":-64.255},{\"x\":9.21,\"y\":-62.108},{\"x\":9.063,\"y\":-62.053},{\"x\":11.317,\"y\":-55.533},{\"x\":5.013,\"y\":-53.34}],\"forJudge\":true},{\"areaName\":\"B3\",\"areaPoints\":[{\"x\":5.013,\"y\":-53.34},{\"x\":11.317,\"y\":-55.533},{\"x\":12.205,\"y\":-53.208},{\"x\":5.847,\"y\":-51.121}],\"forJudge\":true},{\"areaName\":\"B4\",\"areaPoints\":[{\"x\":8.456,\"y\":-64.255},{\"x\":13.367,\"y\":-65.96},{\"x\":14.112,\"y\":-63.79},{\"x\":9.21,\"y\":-62.108}],\"forJudge\":true}],\"description\":\"倒车入库5号\",\"prjectName\":\"BACK_IN_CAR\",\"isCorrectGap\":false,\"index\":3},{\"areaList\":[{\"areaName\":\"S1\",\"areaPoints\":[{\"x\":17.425,\"y\":-9.232},{\"x\":14.627,\"y\":-8.239},{\"x\":13.04,\"y\":-12.812},{\"x\":15.821,\"y\":-13.845}],\"forJudge\":true},{\"areaName\":\"S2\",\"areaPoints\":[{\"x\":15.821,\"y\":-13.845},{\"x\":13.04,\"y\":-12.812},{\"x\":12.292,\"y\":-14.963},{\"x\":15.079,\"y\":-15.997}],\"forJudge\":true},{\"areaName\":\"S3\",\"areaPoints\":[{\"x\":15.079,\"y\":-15.997},{\"x\":12.292,\"y\":-14.963},{\"x\":10.174,\"y\":-21.03},{\"x\":12.986,\"y\":-21.969}],\"forJudge\":true},{\"areaName\":\"S4\",\"areaPoints\":[{\"x\":17.901,\"y\":-9.394},{\"x\":17.425,\"y\":-9.232},{\"x\":15.821,\"y\":-13.845},{\"x\":15.079,\"y\":-15.997},{\"x\":12.986,\"y\":-21.969},{\"x\":13.457,\"y\":-22.124}],\"forJudge\":true}],\"description\":\"4\",\"prjectName\":\"STOP_TAKE_CARD\",\"isCorrectGap\":false,\"index\":4},{\"areaList\":[{\"areaName\":\"C1\",\"areaPoints\":[{\"x\":-23.107,\"y\":-108.434},{\"x\":-27.836,\"y\":-106.754},{\"x\":-28.092,\"y\":-109.851},{\"x\":-28.141,\"y\":-110.905},{\"x\":-28.09,\"y\":-111.881},{\"x\":-27.957,\"y\":-112.757},{\"x\":-27.639,\"y\":-113.778},{\"x\":-27.644,\"y\":-113.774},{\"x\":-27.224,\"y\":-114.684},{\"x\":-26.556,\"y\":-115.64},{\"x\":-25.795,\"y\":-116.527},{\"x\":-24.865,\"y\":-117.285},{\"x\":-23.799,\"y\":-117.919},{\"x\":-22.596,\"y\":-118.352},{\"x\":-21.234,\"y\":-118.612},{\"x\":-19.901,\"y\":-118.616},{\"x\":-18.646,\"y\":-118.37},{\"x\":-17.571,\"y\":-117.973},{\"x\":-16.615,\"y\":-117.414},{\"x\":-15.607,\"y\":-116.538},{\"x\":-14.599,\"y\":-115.692},{\"x\":-13.622,\"y\":-115.077},{\"x\":-12.775,\"y\":-114.746},{\"x\":-11.874,\"y\":-114.701},{\"x\":-10.813,\"y\":-114.853},{\"x\":-9.825,\"y\":-115.328},{\"x\":-9.036,\"y\":-115.961},{\"x\":-8.428,\"y\":-116.873},{\"x\":-8.108,\"y\":-117.752},{\"x\":-8.031,\"y\":-118.14},{\"x\":-4.57,\"y\":-117.397},{\"x\":-4.936,\"y\":-116.119},{\"x\":-5.48,\"y\":-114.929},{\"x\":-6.293,\"y\":-113.81},{\"x\":-7.273,\"y\":-112.85},{\"x\":-8.393,\"y\":-112.121},{\"x\":-9.582,\"y\":-111.594},{\"x\":-10.987,\"y\":-111.261},{\"x\":-12.121,\"y\":-111.176},{\"x\":-13.53,\"y\":-111.376},{\"x\":-14.895,\"y\":-111.779},{\"x\":-15.997,\"y\":-112.366},{\"x\":-17.066,\"y\":-113.31},{\"x\":-18.132,\"y\":-114.29},{\"x\":-18.904,\"y\":-114.785},{\"x\":-19.912,\"y\":-115.049},{\"x\":-20.992,\"y\":-115.156},{\"x\":-21.773,\"y\":-115.02},{\"x\":-21.774,\"y\":-115.02},{\"x\":-22.824,\"y\":-114.516},{\"x\":-23.566,\"y\":-113.83},{\"x\":-24.146,\"y\":-112.967},{\"x\":-24.504,\"y\":-112.118},{\"x\":-24.638,\"y\":-111.059},{\"x\":-24.61,\"y\":-110.287}],\"forJudge\":true}],\"description\":\"4\",\"prjectName\":\"CURVE_DRIVING\",\"isCorrectGap\":false,\"index\":5}]}";
            map.SiteID = " AppCache.Ke2DefaultSiteID";
            map.IsPublic = true;
            map.Type = "map";
            map.ResourceID = "-12000";
            lineMaps.add(map);


            LineMapData map1 = new LineMapData();
            map1.Title = "测试地图老";
            // Uses the same JSON structure as the first record, with its own project order,
            // descriptions and coordinate values.
            map1.Content = "{\"mapName\":\"测试地图老\",\"projectList\":[{\"areaList\":[{\"areaName\":\"B1\",\"areaPoints\":[{\"x\":513752.993,\"y\":3388298.174},{\"x\":513759.373,\"y\":3388295.865},{\"x\":513760.571,\"y\":3388299.469},{\"x\":513754.268,\"y\":3388301.695}],\"forJudge\":true},{\"areaName\":\"B2\",\"areaPoints\":[{\"x\":513754.268,\"y\":3388301.695},{\"x\":513760.571,\"y\":3388299.469},{\"x\":513762.855,\"y\":3388305.994},{\"x\":513762.996,\"y\":3388305.944},{\"x\":513763.758,\"y\":3388308.108},{\"x\":513763.617,\"y\":3388308.158},{\"x\":513765.875,\"y\":3388314.667},{\"x\":513759.569,\"y\":3388316.883}],\"forJudge\":true},{\"areaName\":\"B3\",\"areaPoints\":[{\"x\":513759.569,\"y\":3388316.883},{\"x\":513765.875,\"y\":3388314.667},{\"x\":513767.116,\"y\":3388318.246},{\"x\":513760.788,\"y\":3388320.432}],\"forJudge\":true},{\"areaName\":\"B4\",\"areaPoints\":[{\"x\":513762.996,\"y\":3388305.944},{\"x\":513767.912,\"y\":3388304.238},{\"x\":513768.666,\"y\":3388306.376},{\"x\":513763.758,\"y\":3388308.108}],\"forJudge\":true}],\"description\":\"倒车入库\",\"prjectName\":\"BACK_IN_CAR\",\"isCorrectGap\":false,\"index\":0},{\"areaList\":[{\"areaName\":\"F1\",\"areaPoints\":[{\"x\":513732.74,\"y\":3388255.47},{\"x\":513735.841,\"y\":3388254.361},{\"x\":513738.344,\"y\":3388261.637},{\"x\":513735.247,\"y\":3388262.726}],\"forJudge\":true},{\"areaName\":\"F2\",\"areaPoints\":[{\"x\":513735.841,\"y\":3388254.361},{\"x\":513735.986,\"y\":3388254.312},{\"x\":513738.494,\"y\":3388261.595},{\"x\":513738.344,\"y\":3388261.637}],\"forJudge\":true},{\"areaName\":\"F3\",\"areaPoints\":[{\"x\":513735.986,\"y\":3388254.312},{\"x\":513738.239,\"y\":3388253.537},{\"x\":513740.763,\"y\":3388260.801},{\"x\":513738.494,\"y\":3388261.595}],\"forJudge\":true},{\"areaName\":\"F4\",\"areaPoints\":[{\"x\":513735.247,\"y\":3388262.726},{\"x\":513738.344,\"y\":3388261.637},{\"x\":513740.14,\"y\":3388266.806},{\"x\":513737.057,\"y\":3388267.946}],\"forJudge\":true}],\"description\":\"侧方停车\",\"prjectName\":\"FLANK_PARKING\",\"isCorrectGap\":false,\"index\":1},{\"areaList\":[{\"areaName\":\"C1\",\"areaPoints\":[{\"x\":513681.807,\"y\":3388211.24},{\"x\":513678.526,\"y\":3388212.41},{\"x\":513678.322,\"y\":3388211.466},{\"x\":513678.19,\"y\":3388210.576},{\"x\":513678.141,\"y\":3388209.653},{\"x\":513678.222,\"y\":3388208.716},{\"x\":513678.383,\"y\":3388207.895},{\"x\":513678.679,\"y\":3388207.024},{\"x\":513679.128,\"y\":3388206.07},{\"x\":513679.751,\"y\":3388205.148},{\"x\":513680.387,\"y\":3388204.459},{\"x\":513681.17,\"y\":3388203.789},{\"x\":513682.016,\"y\":3388203.235},{\"x\":513682.9,\"y\":3388202.79},{\"x\":513683.861,\"y\":3388202.526},{\"x\":513684.868,\"y\":3388202.369},{\"x\":513685.882,\"y\":3388202.346},{\"x\":513686.828,\"y\":3388202.43},{\"x\":513687.723,\"y\":3388202.672},{\"x\":513688.601,\"y\":3388203.023},{\"x\":513689.374,\"y\":3388203.442},{\"x\":513690.152,\"y\":3388204.0},{\"x\":513690.855,\"y\":3388204.539},{\"x\":513691.587,\"y\":3388205.074},{\"x\":513692.213,\"y\":3388205.373},{\"x\":513693.012,\"y\":3388205.604},{\"x\":513693.791,\"y\":3388205.684},{\"x\":513694.423,\"y\":3388205.633},{\"x\":513695.148,\"y\":3388205.424},{\"x\":513695.799,\"y\":3388205.092},{\"x\":513696.518,\"y\":3388204.593},{\"x\":513696.97,\"y\":3388204.085},{\"x\":513697.362,\"y\":3388203.471},{\"x\":513697.608,\"y\":3388202.882},{\"x\":513697.707,\"y\":3388202.394},{\"x\":513697.83,\"y\":3388201.82},{\"x\":513698.022,\"y\":3388201.394},{\"x\":513701.196,\"y\":3388202.862},{\"x\":513700.939,\"y\":3388203.837},{\"x\":513700.542,\"y\":3388204.85},{\"x\":513700.057,\"y\":3388205.674},{\"x\":513699.661,\"y\":3388206.21},{\"x\":513699.201,\"y\":3388206.728},{\"x\":513698.51,\"y\":3388207.393},{\"x\":513698.032,\"y\":3388207.776},{\"x\":513697.287,\"y\":3388208.265},{\"x\":513696.548,\"y\":3388208.597},{\"x\":513695.741,\"y\":3388208.862},{\"x\":513694.816,\"y\":3388209.044},{\"x\":513693.917,\"y\":3388209.106},{\"x\":513692.842,\"y\":3388209.06},{\"x\":513691.674,\"y\":3388208.833},{\"x\":513690.751,\"y\":3388208.529},{\"x\":513689.932,\"y\":3388208.107},{\"x\":513688.862,\"y\":3388207.251},{\"x\":513687.917,\"y\":3388206.6},{\"x\":513687.19,\"y\":3388206.18},{\"x\":513686.33,\"y\":3388205.907},{\"x\":513685.585,\"y\":3388205.819},{\"x\":513684.714,\"y\":3388205.956},{\"x\":513683.758,\"y\":3388206.314},{\"x\":513683.0,\"y\":3388206.794},{\"x\":513682.422,\"y\":3388207.364}],\"forJudge\":true}],\"description\":\"曲线行驶\",\"prjectName\":\"CURVE_DRIVING\",\"isCorrectGap\":false,\"index\":2},{\"areaList\":[{\"areaName\":\"T1\",\"areaPoints\":[{\"x\":513701.0723,\"y\":3388195.1265},{\"x\":513704.2409,\"y\":3388196.6488},{\"x\":513705.107,\"y\":3388194.846},{\"x\":513701.943,\"y\":3388193.314}],\"forJudge\":true},{\"areaName\":\"T2\",\"areaPoints\":[{\"x\":513705.107,\"y\":3388194.846},{\"x\":513701.943,\"y\":3388193.314},{\"x\":513704.75,\"y\":3388187.471},{\"x\":513710.578,\"y\":3388190.316},{\"x\":513709.136,\"y\":3388193.475},{\"x\":513706.405,\"y\":3388192.142}],\"forJudge\":true},{\"areaName\":\"T3\",\"areaPoints\":[{\"x\":513710.578,\"y\":3388190.316},{\"x\":513711.738,\"y\":3388190.863},{\"x\":513710.441,\"y\":3388194.108},{\"x\":513709.136,\"y\":3388193.475}],\"forJudge\":true}],\"description\":\"直角转弯\",\"prjectName\":\"CORNER_TURN\",\"isCorrectGap\":false,\"index\":3},{\"areaList\":[{\"areaName\":\"H1\",\"areaPoints\":[{\"x\":513707.398,\"y\":3388292.407},{\"x\":513703.911,\"y\":3388293.603},{\"x\":513703.317,\"y\":3388289.577},{\"x\":513703.597,\"y\":3388289.472},{\"x\":513703.785,\"y\":3388289.394},{\"x\":513699.118,\"y\":3388275.853},{\"x\":513701.342,\"y\":3388275.05}],\"forJudge\":true},{\"areaName\":\"H2\",\"areaPoints\":[{\"x\":513701.342,\"y\":3388275.05},{\"x\":513699.118,\"y\":3388275.853},{\"x\":513698.958,\"y\":3388275.405},{\"x\":513701.175,\"y\":3388274.611}],\"forJudge\":true},{\"areaName\":\"H3\",\"areaPoints\":[{\"x\":513701.175,\"y\":3388274.611},{\"x\":513698.958,\"y\":3388275.405},{\"x\":513698.864,\"y\":3388275.107},{\"x\":513701.074,\"y\":3388274.315}],\"forJudge\":true},{\"areaName\":\"H4\",\"areaPoints\":[{\"x\":513701.074,\"y\":3388274.315},{\"x\":513698.864,\"y\":3388275.107},{\"x\":513698.683,\"y\":3388274.685},{\"x\":513700.922,\"y\":3388273.86}],\"forJudge\":true},{\"areaName\":\"H5\",\"areaPoints\":[{\"x\":513700.922,\"y\":3388273.86},{\"x\":513698.683,\"y\":3388274.685},{\"x\":513698.494,\"y\":3388274.749},{\"x\":513698.208,\"y\":3388274.842},{\"x\":513697.535,\"y\":3388272.79},{\"x\":513700.219,\"y\":3388271.854}],\"forJudge\":true},{\"areaName\":\"H6\",\"areaPoints\":[{\"x\":513703.785,\"y\":3388289.394},{\"x\":513703.597,\"y\":3388289.472},{\"x\":513698.494,\"y\":3388274.749},{\"x\":513698.683,\"y\":3388274.685},{\"x\":513698.864,\"y\":3388275.107},{\"x\":513698.958,\"y\":3388275.405},{\"x\":513699.118,\"y\":3388275.853}],\"forJudge\":true},{\"areaName\":\"H7\",\"areaPoints\":[{\"x\":513703.597,\"y\":3388289.472},{\"x\":513703.317,\"y\":3388289.577},{\"x\":513698.208,\"y\":3388274.842},{\"x\":513698.494,\"y\":3388274.749}],\"forJudge\":true}],\"description\":\"坡道起步\",\"prjectName\":\"HILL_START\",\"isCorrectGap\":false,\"index\":4},{\"areaList\":[{\"areaName\":\"S1\",\"areaPoints\":[{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0}],\"forJudge\":true},{\"areaName\":\"S2\",\"areaPoints\":[{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0}],\"forJudge\":true},{\"areaName\":\"S3\",\"areaPoints\":[{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0}],\"forJudge\":true},{\"areaName\":\"S4\",\"areaPoints\":[{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0},{\"x\":0.0,\"y\":0.0}],\"forJudge\":true}],\"description\":\"jjj\",\"prjectName\":\"STOP_TAKE_CARD\",\"isCorrectGap\":false,\"index\":5}]}";
            map1.SiteID = "AppCache.Ke2DefaultSiteID";
            map1.IsPublic = true;
            map1.ResourceID = "-12001";
            map1.Type = "map";

            lineMaps.add(map1);
            // create(Collection) returns how many rows went in. Any count above zero is logged as
            // success; zero logs nothing.
            int newIdNum = lineMapDatadao.create(lineMaps);
            if (newIdNum > 0) {
                Log.i(TAG, "addTextHightTudata: 增加测试地图成功");
            }
        } catch (SQLException e) {
            // Only SQLException is caught here. The failure is printed, and the method returns
            // normally with no rows guaranteed.
            e.printStackTrace();
        }

    }

    /**
     * 检测当前系统档位传动比数据是否要更新
     */
    public void checkUpdateGearRatioData(DbHelper dbHelper) {
        // Two paths, both keyed on the row named CarGearRatio. With no such row, it builds the
        // full list from the enum, plus any older local values, and inserts it. With an existing
        // row, it appends only the enum types the stored list lacks and rewrites the row if
        // anything was added.
        try {
            Dao dao = dbHelper.getDao(Config.class);
            // Looks up rows whose Name is "CarGearRatio". That row's Value holds a JSON array of
            // CarGearRatio entries.
            List<Config> transmissionConfigs = dao.queryForEq("Name", "CarGearRatio");//车型挡位传动比数据配置
            // A null list, an empty list and a null first element all count as having no
            // gear-ratio row, and each leads to a fresh build.
            if (transmissionConfigs == null || transmissionConfigs.size() <= 0 || transmissionConfigs.get(0) == null) {
                //没有车型档位传动比数据，直接创建挡位传动比数据写入
                List<CarGearRatio> carGearRatios = new ArrayList<>();

                //添加默认车型传动比
                RatioType[] types = RatioType.values();//车型枚举
                // Appends one entry per enum type in RatioType.values() declaration order, taken
                // from type.getRatio().copy(). DEFAULT_LOCAL is compared by its int value and left
                // out.
                for (RatioType type : types) {
                    if (type.getValue() != RatioType.DEFAULT_LOCAL.getValue()) {//排除默认的本地车型传动比数据
                        carGearRatios.add(type.getRatio().copy());
                    }
                }

                //获取保存在旧版本中的自定义传动比
                CarGearRatio defaultLocalConfig = getDefaultLocalConfig(dao);
                // A non-null result means the table still holds the per-gear rows probed through
                // Gear1MinRatio. Those values become a DEFAULT_LOCAL entry placed after all the
                // enum entries.
                if (defaultLocalConfig != null) {
                    carGearRatios.add(defaultLocalConfig);
                    // This inner try keeps a failure in setting EnableCarGearRatioId from stopping
                    // the CarGearRatio row from being written below.
                    try {
                        //添加本地自定义车型传动比后应该设置默认车型ID
                        Config config = new Config("启用车辆挡位传动比id", "EnableCarGearRatioId", RatioType.DEFAULT_LOCAL.getValue());
                        // An existing "EnableCarGearRatioId" row is updated in place, since
                        // generateSignalConfig may already have created one with 0 earlier in the
                        // same pass, and getConfigValue reads only the first row found for a name.
                        // A new row is inserted only when none exists.
                        List<Config> enabledConfigs = dao.queryForEq("Name", "EnableCarGearRatioId");
                        // Holds the row count returned by update or create; it is used only in the
                        // log line.
                        int result;
                        if (enabledConfigs != null && enabledConfigs.size() > 0 && enabledConfigs.get(0) != null) {
                            Config enabledConfig = enabledConfigs.get(0);
                            enabledConfig.Value = config.Value;
                            // ORMLite update returns the number of rows changed. Only the Value of
                            // the first matching row is replaced.
                            result = dao.update(enabledConfig);
                        } else {
                            result = dao.create(config);
                        }
                        // The logged number is the row count from whichever of update or create
                        // ran.
                        Log.i("DbHelper", "checkUpdateGearRatioData: 设置启用旧版传动比" + result);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    Log.i("DbHelper", "checkUpdateGearRatioData: 复制本地老版本");

                }

                // Serialized order: enum types first, then the local entry when one was carried
                // over.
                Gson gson = new Gson();
                String json = gson.toJson(carGearRatios);
                Config coreConfig = new Config("车型挡位传动比", "CarGearRatio", json);
                // Inserted with create, since this branch is reached only when the lookup above
                // found no usable CarGearRatio row.
                int result = dao.create(coreConfig);
                Log.i("DbHelper", "updateGearRatioData: 挡位传动比新增成功" + result);
            } else {
                //判断是否需要更新车型数据
                Config config = transmissionConfigs.get(0);
                // Existing row: its Value is parsed back into a list of CarGearRatio using a
                // TypeToken for the generic list type.
                String json = config.Value;
                Gson gson = new Gson();
                Type type = new TypeToken<List<CarGearRatio>>() {
                }.getType();
                // Gson returns null for a null or empty string, and the next check turns that into
                // an empty list. Malformed JSON throws instead, and the outer catch ends the
                // method with nothing written.
                List<CarGearRatio> carGearRatios = gson.fromJson(json, type);
                if (carGearRatios == null) {
                    carGearRatios = new ArrayList<>();
                }

                // carTypeId values are boxed into Integer, and contains() compares with equals, so
                // matching is by numeric id.
                List<Integer> existTypes = new ArrayList<>();//已存在的档位车型
                for (CarGearRatio ratio : carGearRatios) {
                    existTypes.add(ratio.carTypeId);
                }

                // Set only when at least one enum type is appended; it decides whether the row is
                // written back.
                boolean hasUpdate = false;//是否更新了车型传动比配置

                RatioType[] types = RatioType.values();//车型枚举类型
                // Existing entries are kept as stored and in their order, including any whose id
                // the enum no longer declares. For example, suppose the stored list holds the ids
                // of two enum types and the enum declares a third besides DEFAULT_LOCAL. Only the
                // third is appended, hasUpdate becomes true, and the row is rewritten.
                for (RatioType ratioType : types) {
                    int ratioTypeValue = ratioType.getValue();
                    // This branch never adds DEFAULT_LOCAL; that entry is present only if an
                    // earlier fresh build carried over local values.
                    if (ratioTypeValue != RatioType.DEFAULT_LOCAL.getValue()) {//不包含默认车型传动比
                        if (!existTypes.contains(ratioTypeValue)) {
                            //对应车型的传动比数据未添加
                            carGearRatios.add(ratioType.getRatio().copy());
                            hasUpdate = true;
                            Log.i("DbHelper", "checkUpdateGearRatioData: 新增传动比车型:" + ratioType.getName());
                        }
                    }
                }

                // Writes only when something was appended, so a list that already covers the enum
                // leaves the row untouched.
                if (hasUpdate) {
                    config.Value = new Gson().toJson(carGearRatios);
                    // createOrUpdate matches on the entity id; config came from the query, so its
                    // existing row is updated in place.
                    dao.createOrUpdate(config);
                    Log.i("DbHelper", "checkUpdateGearRatioData: 已更新传动比数据");
                } else {
                    Log.i("DbHelper", "checkUpdateGearRatioData: 无更新传动比数据");
                }
            }
        } catch (Throwable tr) {
            // Throwable is caught, so every error stays inside this method, including Gson runtime
            // exceptions. generateDefault's catch never sees them.
            tr.printStackTrace();
        }
    }

    /**
     * 初始化默认本地传动比配置
     */
    public CarGearRatio getDefaultLocalConfig(Dao dao) {
        // Returns null for a null DAO, when no usable Gear1MinRatio row exists, or on any error.
        // Otherwise it returns a DEFAULT_LOCAL entry built from twenty per-gear rows.
        if (dao == null) {
            return null;
        }
        try {
            List<Config> list = dao.queryForAll();
            if (list == null) {
                return null;
            }
            // Gear1MinRatio serves as the presence probe. getConfigValue returns the -111111
            // fallback when that row is missing, has an empty value or does not parse, and each of
            // those cases ends here with null. A stored value of exactly -111111 is handled the
            // same way.
            if (getConfigValue(dao, "Gear1MinRatio", -111111) == -111111) {
                return null;
            }

            CarGearRatio carGearRatio = new CarGearRatio();
            // Takes DEFAULT_LOCAL's id and name, the same id that checkUpdateGearRatioData writes
            // into EnableCarGearRatioId.
            carGearRatio.carTypeId = RatioType.DEFAULT_LOCAL.getValue();
            carGearRatio.carTypeName = RatioType.DEFAULT_LOCAL.getName();

            carGearRatio.gearRatio = new ArrayList<>();
            List<Config> gearRatio = carGearRatio.gearRatio;
            // Each value comes from its stored row when present and parseable, else from the
            // literal after the key. For example, a stored Gear2MinRatio of "16" gives 16.0, while
            // a missing Gear2MaxRatio gives 20.0.
            gearRatio.add(new Config("1档传动比最小值", "Gear1MinRatio", getConfigValue(dao, "Gear1MinRatio", 28d)));
            gearRatio.add(new Config("1档传动比最大值", "Gear1MaxRatio", getConfigValue(dao, "Gear1MaxRatio", 39d)));
            gearRatio.add(new Config("2档传动比最小值", "Gear2MinRatio", getConfigValue(dao, "Gear2MinRatio", 15d)));
            gearRatio.add(new Config("2档传动比最大值", "Gear2MaxRatio", getConfigValue(dao, "Gear2MaxRatio", 20d)));
            gearRatio.add(new Config("3档传动比最小值", "Gear3MinRatio", getConfigValue(dao, "Gear3MinRatio", 10d)));
            gearRatio.add(new Config("3档传动比最大值", "Gear3MaxRatio", getConfigValue(dao, "Gear3MaxRatio", 12d)));
            gearRatio.add(new Config("4档传动比最小值", "Gear4MinRatio", getConfigValue(dao, "Gear4MinRatio", 7.8d)));
            gearRatio.add(new Config("4档传动比最大值", "Gear4MaxRatio", getConfigValue(dao, "Gear4MaxRatio", 9d)));
            gearRatio.add(new Config("5档传动比最小值", "Gear5MinRatio", getConfigValue(dao, "Gear5MinRatio", 6d)));
            gearRatio.add(new Config("5档传动比最大值", "Gear5MaxRatio", getConfigValue(dao, "Gear5MaxRatio", 7.8d)));

            // Second list of the same shape as the first, using the Low-prefixed keys and their
            // own fallback values.
            carGearRatio.gearRatioLow = new ArrayList<>();
            List<Config> gearRatioLow = carGearRatio.gearRatioLow;
            gearRatioLow.add(new Config("低变速箱1档传动比最小值", "LowGear1MinRatio", getConfigValue(dao, "LowGear1MinRatio", 50.01)));
            gearRatioLow.add(new Config("低变速箱1档传动比最大值", "LowGear1MaxRatio", getConfigValue(dao, "LowGear1MaxRatio", 110.01)));
            gearRatioLow.add(new Config("低变速箱2档传动比最小值", "LowGear2MinRatio", getConfigValue(dao, "LowGear2MinRatio", 23.93)));
            gearRatioLow.add(new Config("低变速箱2档传动比最大值", "LowGear2MaxRatio", getConfigValue(dao, "LowGear2MaxRatio", 46.45)));
            gearRatioLow.add(new Config("低变速箱3档传动比最小值", "LowGear3MinRatio", getConfigValue(dao, "LowGear3MinRatio", 14.68)));
            gearRatioLow.add(new Config("低变速箱3档传动比最大值", "LowGear3MaxRatio", getConfigValue(dao, "LowGear3MaxRatio", 18.24)));
            gearRatioLow.add(new Config("低变速箱4档传动比最小值", "LowGear4MinRatio", getConfigValue(dao, "LowGear4MinRatio", 9.27)));
            gearRatioLow.add(new Config("低变速箱4档传动比最大值", "LowGear4MaxRatio", getConfigValue(dao, "LowGear4MaxRatio", 11.07)));
            gearRatioLow.add(new Config("低变速箱5档传动比最小值", "LowGear5MinRatio", getConfigValue(dao, "LowGear5MinRatio", 6.16)));
            gearRatioLow.add(new Config("低变速箱5档传动比最大值", "LowGear5MaxRatio", getConfigValue(dao, "LowGear5MaxRatio", 6.97)));

            // Both lists are filled min then max for gears 1 through 5, ten Config entries each.
            return carGearRatio;
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return null;
    }

    /**
     * 查询配置信息
     *
     * @param name         信号名称
     * @param defaultValue 失败返回值
     * @return 查询结果
     */
    public double getConfigValue(Dao dao, String name, double defaultValue) {
        // Reads the first Config whose Name equals the given name and parses its Value as a
        // double. Every failure path returns defaultValue: null DAO, no row, empty value, a query
        // error or an unparseable string.
        if (dao == null) {
            return defaultValue;
        }
        try {
            // Only list.get(0) is read; any further rows with the same name are ignored.
            List<Config> list = dao.queryForEq("Name", name);
            if (list == null || list.size() == 0) {
                return defaultValue;
            }
            String value = list.get(0).Value;
            // A row that exists but holds null or an empty string is treated the same as a missing
            // row.
            if (value == null || value.length() == 0) {
                return defaultValue;
            }

            // Double.parseDouble accepts values such as "0.15" or "650". Text such as "NoSet"
            // throws NumberFormatException, which the catch below turns into defaultValue.
            return  Double.parseDouble(value);

        } catch (Exception e) {
            // Also covers an SQLException thrown by queryForEq, so a failing query reads as the
            // fallback value.
            e.printStackTrace();
            return defaultValue;
        }
    }
}
