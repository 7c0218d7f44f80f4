/*
 * Gathers the string keys, and a few integer codes, that other classes share, so a setting is
 * always named through one constant instead of a retyped literal. Nothing here runs. Each field is
 * a compile-time constant that javac copies into every class reading it, so a changed value
 * reaches those classes only after they are recompiled. The literals mix dotted lower case, snake
 * case and camel case. String equality is case-sensitive, so every key must be matched exactly as
 * written.
 */
package com.zalvibex.tools.parameter;

/**
 * There are no instance fields and no methods, so an instance would carry no state. Each member is
 * static and is read through the class, as in KeyInfo.TOKEN.
 */
public class KeyInfo {
	/**
	 * KEY_SYWS_TOKEN holds the same literal "token", so in any string-keyed map these two
	 * constants address one entry, and a write through either is seen by both.
	 */
	public static final String TOKEN = "token";
	public static final String USER_ID = "user.id";
	public static final String USER_HEADER = "user.header";
	public static final String USER_REAL_NAME = "user.real.name";
	public static final String USER_NICK_NAME = "user.nick.name";
	/**
	 * Unlike its neighbours this literal has no "user." prefix. A filter that picks user entries
	 * by that prefix would pass it over.
	 */
	public static final String USER_MOBILE = "mobile_number";
	public static final String USER_GESTURE_PWD = "user.gesture.pwd";
	public static final String USER_APP_ADD_TIME = "user.add.time";
	public static final String USER_SEX = "user.sex";
	public static final String USER_ID_CARD = "user.id.card";
	public static final String USER_SAFETYCODE = "user.safetyCode";
	public static final String TEACH_DURATION = "teach.duration";
	public static final String TERMINAL_HEART_BEAT = "terminal.heart.beat";
	/**
	 * The camel-case literal breaks the dotted style of the keys above. A lookup spelled
	 * "isfirstuse" or "is.first.use" would not match.
	 */
	public static final String IS_FIRST_USE = "IsFirstUse";
	public static final String ENABLE_CONFIG_APP_PERMISSIONS = "EnableConfigAppPermissions";
	/**
	 * Differs from KEY_SYWS_DEVICE_IMEI ("DeviceImei") and KEY_DEVICE_TMP_IMEI ("DeviceTmpImei")
	 * only in spelling style, yet as strings all three are distinct keys with separate values.
	 */
	public static final String DEVICE_IMEI = "device_imei";
	public static final String APPID = "app_id";
	public static final String APP_VERSION = "app_version";
	public static final String SYSTEM_VERSION = "system_version";
	public static final String MOBILE_MODEL = "mobile_model";
	public static final String MOBILE_BRAND = "mobile_brand";
	public static final String USER_REGISTER_AREA_CODE = "user.register.area.code";
	public static final String USER_REGISTER_AREA_NAME = "user.register.area.name";
	/**
	 * These are plain ints equal to the digit in their names. Nothing ties them to a type, so any
	 * int compiles where one of them is expected, and only 2 and 3 match.
	 */
	public static final int TYPE_SUBTYPE_TWO = 2; // 科二子类型
	public static final int TYPE_SUBTYPE_THREE = 3; // 科三子类型
	public static final String GAME_AREA_CODE = "game.area.code";
	public static final String GAME_AREA_NAME = "game.area.name";
	public static final String GAME_RES_BUY_ORDER_ID = "game.res.buy.order.id";
	public static final String GAME_RES_BUY_EXAM_CODE = "game.res.buy.exam.code";
	/**
	 * The literal reads "vide" where the constant name reads VIDEO, and the same holds for the
	 * name key below. Code that builds these keys by hand must use the literal spelling or it
	 * reaches a different entry.
	 */
	public static final String KE3_VIDEO_EXAM_CODE = "ke3.vide.code";
	public static final String KE3_VIDEO_EXAM_NAME = "ke3.vide.name";

	/**
	 * "area.code" and "area.name" are separate from the "game.area." and "user.register.area."
	 * keys above. The shared words do not link their values.
	 */
	public static final String AREA_CODE = "area.code";
	public static final String AREA_NAME = "area.name";
	/**
	 * Both codes are six-character strings, not numbers, so comparing against them must be done on
	 * text. For example, "510000".equals(code) matches only that exact text, and an int 510000
	 * never equals it.
	 */
	public static final String Default_TIMER_CODE = "510000";
	public static final String YunNan_TIMER_CODE = "530000";

	public static final String USER_TRAIN_TYPE = "mine.traintype";
	public static final String HOME_ADS = "mine.ads";
	public static final String NOTICE = "mine.notice";
	/**
	 * The settings keys here use the "user.setting." prefix, and the two keys after them switch to
	 * snake case. A prefix scan for settings would return only these two.
	 */
	public static final String SETTING_OPEN_VIBRATE = "user.setting.vibrate"; // 设置/震动
	public static final String SETTING_OPEN_NOTICE = "user.setting.notice"; // 设置/接收通知
	// 保存错题自动删除
	public static final String QUESTION_ERROR_AUTO_REMOVE = "question_error_auto_remove";
	// 显示提示
	public static final String SHOW_MESSAGE_GUIDE = "show_message_guide";
	public static final String DEVICE_ID = "device_id";

	/**
	 * This key and KEY_RES_SYSTEM_CONFIG carry different literals, "parameter" and "SystemConfig",
	 * although both are labelled as system parameters, so they select different entries.
	 */
	public static final String KEY_RES_TYPE_CONFIG = "parameter"; // 系统参数
	public static final String KEY_RES_SYSTEM_CONFIG = "SystemConfig"; // 系统参数
	/**
	 * The resource-type literals from here to KEY_RES_TYPE_UNITY_SCENE are single lower-case
	 * words, unlike the camel-case KEY_RES_LOCAL_JUDGE_CONFIG. Case has to be copied exactly.
	 */
	public static final String KEY_RES_TYPE_MAP = "map"; // 地图
	public static final String KEY_RES_TYPE_LINE = "line"; // 路线
	public static final String KEY_RES_TYPE_SCRIPT = "script"; // 脚本
	public static final String KEY_RES_TYPE_CARMODEL = "carmodel"; // 车型
	public static final String KEY_RES_TYPE_LIGHT = "light"; // 灯光
	public static final String KEY_RES_TYPE_DEDUCT = "deduct"; // 判罚
	public static final String KEY_RES_TYPE_UNITY_PLAN = "unityplan"; // 教学计划
	public static final String KEY_RES_TYPE_ROBOT_PLAN = "robotplan"; // 机器人计划
	public static final String KEY_RES_TYPE_UNITY_SCENE = "unityscene"; // 场景
	public static final String KEY_RES_LOCAL_JUDGE_CONFIG = "localJudgeConfig"; // 本地配置

	public static final String KEY_KE3LINE_RESOURCEID = "Ke3LineResourceID"; // 科三指定线路id
	public static final String KEY_KE3MAP_RESOURCEID = "Ke3MapResourceID"; // 科三指定地图id
	public static final String KEY_KE2MAP_RESOURCEID = "Ke2MapResourceID"; // 科二指定地图id
	/**
	 * This literal ends in "Id", while the three resource keys above end in "ID". Because matching
	 * is case-sensitive, each suffix has to be copied as written.
	 */
	public static final String KEY_USE_CARMODEL_RESOURCEID = "UseCarModelResourceId"; // 车型参数id

	/**
	 * Both mode literals are all lower case ("s2mode", "s3mode"). This differs from the camel-case
	 * keys further down.
	 */
	public static final String KEY_S2_MODEL = "s2mode"; // 科目2模式
	public static final String KEY_S3_MODEL = "s3mode"; // 科目3模式
	public static final String KEY_IS_CONTROL_FREE = "iscontrolfree";
	public static final String KEY_STU_LOGIN_MODE = "stuloginmode"; // 学员登录模式
	public static final String KEY_ACCREDIT = "accredit"; // 授权码
	public static final String KEY_FREE_MODE_STATE = "freemodestate"; // 模式切换标识
	public static final String KEY_APP_CERTIFICATE = "appcertificate"; // 证书
	public static final String KEY_RESTRICTED = "restricted";
	public static final String KEY_STU_NO = "StuNo"; // 当前选中学员的编号
	public static final String KEY_NOT_SIMULATED_LIGHT_RANDOM = "NotSimulatedLightRandom"; // 不使用模拟灯光中的随机项目
	public static final String KEY_AUTO_PAUSE_SECOND = "AutoPauseSecond"; // 自动暂停时间倒数值
	public static final String KEY_AUTO_RESUME_SECOND = "AutoResumeSecond"; // 自动恢复时间倒数值
	public static final String KEY_FIRST_PLAY_LINE_SOUND = "FirstPlayLineSound"; // 首次行驶报线
	public static final String KEY_IGNORE_GGA = "IgnoreGga";
	/**
	 * The modifier order "final static" means the same as "static final" in Java. Both orders
	 * appear below, and there is no difference between them.
	 */
	public final static String KEY_ENABLED_TEACHPLAN_ID = "EnabledTeachplanId";
	/**
	 * The high keys and the low keys below pair off four ways. Each low literal is its high
	 * literal with "Low" in front; for example, "TtsSpeed" pairs with "LowTtsSpeed". The
	 * recorded-audio pair differs: "HighAudioPlayerVolume" trades "High" for "Low".
	 */
	public final static String KEY_HIGH_SPEECHCONSTANT_SPEED = "TtsSpeed";  //tts的语速
	public final static String KEY_HIGH_SPEECHCONSTANT_PITCH = "TtsPitch";  //tts的语调
	public final static String KEY_HIGH_SPEECHCONSTANT_VOLUME = "PlayerVolume"; //tts播放器的音量
	public final static String KEY_HIGH_AUDIO_PLAYER_VOLUME = "HighAudioPlayerVolume"; //录音的播放音量
	public final static String KEY_LOW_SPEECHCONSTANT_SPEED = "LowTtsSpeed";  //tts的语速
	public final static String KEY_LOW_SPEECHCONSTANT_PITCH = "LowTtsPitch";  //tts的语调
	public final static String KEY_LOW_SPEECHCONSTANT_VOLUME = "LowPlayerVolume";  //tts播放器的音量
	public final static String KEY_LOW_AUDIO_PLAYER_VOLUME = "LowAudioPlayerVolume"; //录音的播放音量
	/**
	 * "LowerVolume" and "SystemVolume" belong to none of the high and low pairs above. They are
	 * two more separate keys.
	 */
	public final static String KEY_LOWER_VOLUME = "LowerVolume";
	public final static String KEY_SYSTEM_VOLUME = "SystemVolume";
	/**
	 * This shares the "SimulatedLightRandomFor" prefix with the simulated-light keys declared
	 * further down. It differs from KEY_START_FOR_CLOSE_ALL_LIGHT_SOUND only by "Audio", so the
	 * two keys hold separate values.
	 */
	public final static String KEY_START_FOR_CLOSE_ALL_LIGHT_AUDIO_SOUND = "SimulatedLightRandomForCloseAllLightAudioSound";
	/**
	 * "ExamCloseEngineAfterSound" is distinct from the three "ExamBeforeCloseEngine" keys further
	 * down. Only the literals decide which entry is read.
	 */
	public final static String KEY_EXAM_CLOSEENGINE_AFTER_SOUND = "ExamCloseEngineAfterSound";

	/** =====================考试设置项======================= */

	public static final String KEY_ADD_PROJECT_DISTANCE = "AddProjectDistance"; // 双项目下关联项目提前报线距离
	public static final String KEY_ENABLE_POP_WINDOW_NOT_JUDGE_MODEL = "EnablePopWindowNotJudgeModel";
	public static final String KEY_PLAY_NEXT_PROJECT_SOUND = "PlayNextProjectSound";
	public static final String KEY_AUTO_SWITCH_RTK_BASE_STATION = "AutoSwitchRtkBaseStation";
	/**
	 * This is a separate key from KEY_AUTO_SWITCH_RTK_BASE_STATION above. One literal names a
	 * station id and the other an on/off switch; nothing here links their values.
	 */
	public static final String KEY_CURRENT_RTK_BASE_STATION_ID = "CurrentRtkBaseStationId";
	public static final String KEY_RTK_MODULE_RTCM_DEV_PATH = "RtkModuleRtcmDevPath";
	public static final String KEY_DEVICE_TMP_IMEI = "DeviceTmpImei";
	public static final String KEY_CBOX_BLUETOOTH_BLE_ADDRESS = "CboxBluetoothBleAddress";
	public static final String KEY_IS_AUTOMATIC_CAR = "IsAutomaticCar"; // 是否是自动档
	public static final String KEY_IS_AUTO_RED_GREEN_LIGHT = "IsAutoRedGreenLight"; // 是否开启自动红绿灯
	public static final String KEY_ENABLE_SCORE_PRINT = "EnableScorePrint";
	public static final String KEY_AUTO_UPLOAD_EXAM_RECORDER = "AutoUploadExamRecorder";

	public static final String KEY_EXAM_ACTIVITY_CYCLE_PLAY_MP3 = "ExamActivityCyclePlayMp3"; // 是否开启考核界面循环播放mp3灯光
	public static final String KEY_BAIDUMAP_SYS_DISPLAY_MODE = "BaiduMapSysDisplayMode"; // 百度地图信息显示模式
	public static final String KEY_SEQUENCE_LAST_CURRENT = "SequenceLastCurrent";
	public static final String KEY_COMMONLY_USED_DEDUCT_LISTS = "CommonlyUsedDeductLists";
	public static final String GAME_KE3_EXAM_ROOM_NAME = "game.ke3.exam.room.name"; // 科三考试房间名
	public static final String GAME_KE3_EXAM_ROOM_CODE = "game.ke3.exam.room.code"; // 科三考试房间编号

	/**
	 * "AudioStartEngineSound" ends with the literal of KEY_START_ENGINE_SOUND
	 * ("StartEngineSound"). An endsWith test on the shorter key would therefore match both.
	 */
	public static final String KEY_AUDIO_START_ENGINE_SOUND = "AudioStartEngineSound";
	public static final String KEY_BAIDUMAP_DISPLAY_MODE = "BaiduMapDisplayMode"; // 百度地图显示模式
	/**
	 * The literal begins "Hava" where the constant name says HAVE. Keys typed by hand must follow
	 * the literal.
	 */
	public final static String KEY_HAVE_NIGHT_EXAM_MODE = "HavaNightExamMode"; //是否有夜间模式
	public final static String KEY_IS_NIGHT_EXAM_MODE = "IsNightExamMode"; //是否为夜间模式 否则为白天模式
	public final static String KEY_ENABLE_DAY_NIGHT_EXAM_MODE = "EnableDayNightExamMode"; //显示黑夜和白天模式的切换按钮

	public final static String KEY_ENABLE_ADAS = "EnableAdas"; // 是否开启Adas设置项
	/**
	 * The literal "AdasCheckChangeLaneProjects" does not carry the "Enable" in the constant name.
	 * Lookups go by the literal alone.
	 */
	public final static String KEY_ENABLE_ADAS_CHECK_CHANGE_LINES_PROJECTS = "AdasCheckChangeLaneProjects"; // 是否开启Adas存在变道项目的配置项
	public final static String KEY_ADAS_PARAMETER = "AdasParameter";
	public final static String KEY_ADAS_ENABLE_FCW = "AdasEnableFcw";
	public final static String KEY_ADAS_PLAY_WARNING_SOUND = "AdasPlayWarningSound";
	public final static String KEY_ADAS_WARNING_VOLUME = "AdasWarningVolume";
	public static final String KEY_CITIFICATION_CODE = "CitificationCode";
	public final static String KEY_MAIN_PAGE_INFO = "mainPageInfo";
	public final static String KEY_PROJECT_MATCH_START_NUM = "ProjectMatchStartNum";
	public final static String KEY_REAL_TIME_PLAY_DEDUCT_SIMULATED_LIGHT = "RealTimePlayDeductRunSimulateLight";
	public static final String KEY_SYWS_AUTHENTIC_INFO = "AuthenticInfo";
	public static final String KEY_SYWS_COACH_LOGIN_CODE = "CoachLoginCode";
	/**
	 * This camel-case literal is distinct from DEVICE_IMEI's "device_imei", so the two constants
	 * name separate entries despite their similar names.
	 */
	public static final String KEY_SYWS_DEVICE_IMEI = "DeviceImei";
	public static final String KEY_SYWS_ENABLE_CARMODE_CODE = "EnableCarModeCode";
	public static final String KEY_SYWS_KE2_ENABLE_EXAMSITE_CODE = "Ke2EnableExamSiteCode";
	public static final String KEY_SYWS_KE3_ENABLE_EXAMSITE_CODE = "Ke3EnableExamSiteCode";
	/**
	 * This equals TOKEN's literal, so both constants read and write one shared entry wherever
	 * strings serve as keys.
	 */
	public static final String KEY_SYWS_TOKEN = "token";
	public static final String KEY_DEVICE_CHANNEL_OPERATOR = "PlatformChannel";
	/**
	 * Four distinct codes run from 0 to 3 without gaps. A switch with cases 0 through 3 covers
	 * every one of them, and any other int matches none.
	 */
	public static final int CONST_DEVICE_CHANNEL_OPERATOR_YKY = 0;
	public static final int CONST_DEVICE_CHANNEL_OPERATOR_XMAI = 1;
	public static final int CONST_DEVICE_CHANNEL_OPERATOR_SK = 2;
	public static final int CONST_DEVICE_CHANNEL_OPERATOR_GX_LEXUECHE = 3;
	/**
	 * The literal is spelled "Orcode". A key typed as "QrCode" would not match it.
	 */
	public static final String KEY_USEPAY_QRCODE_TICKET = "UsePayOrcodeTicket";// 启用付费码
	public static final String KEY_HAI_TUN_XUECHE_HOST = "HaiTunXueCheHost";
	public static final String KEY_SERVER_URL = "ServerURL";
	public static final String KEY_SERVER_JISHI_URL = "ServerJiShiURL";
	public static final String KEY_SERVER_ALLOT_STATION = "ServerAllotStation";
	public static final String KEY_REPORT_LOCATION_TIMER = "ReportLocationTimer";
	public static final String KEY_REQUESTBODY_ID = "RequestBodyId";
	public static final String KEY_TERMINAL_CODE = "TerminalCode";
	public static final String KEY_TERMINAL_SALES_MODEL = "TerminalSalesModel";
	/**
	 * Its literal starts "IsNeed", so it lacks the "SimulatedLightRandomFor" prefix shared by most
	 * keys below. A prefix scan for that group would skip this key but would pick up
	 * KEY_START_FOR_CLOSE_ALL_LIGHT_AUDIO_SOUND, declared earlier.
	 */
	public final static String KEY_SIMULATED_LIGHT_RANDOM =
			"IsNeedSimulatedLightRandom";
	public final static String KEY_START_FOR_START_ENGINE =
			"SimulatedLightRandomForStartEngine"; // 发动机自检
	/**
	 * "RandomLightForStartEngine" stands apart from the "SimulatedLightRandomFor" literals around
	 * it. A prefix-based grouping would leave it out.
	 */
	public final static String KEY_START_RANDOM_LIGHT_FOR_START_ENGINE = "RandomLightForStartEngine"; // 发动机自检是否开启随机灯光
	public final static String KEY_START_FOR_BRAKEPEDAL =
			"SimulatedLightRandomForBrakePedal"; // 制动踏板
	public final static String KEY_START_FOR_WEARSEATBELT =
			"SimulatedLightRandomForWearSeatBelt"; // 安全带
	public final static String KEY_START_FOR_CLOSE_ALL_LIGHT =
			"SimulatedLightRandomForCloseAllLight"; // 关总灯
	/**
	 * "SimulatedLightRandomForCloseAllLightSound" starts with the literal of
	 * KEY_START_FOR_CLOSE_ALL_LIGHT. A startsWith test on that shorter key would match both.
	 */
	public final static String KEY_START_FOR_CLOSE_ALL_LIGHT_SOUND =
			"SimulatedLightRandomForCloseAllLightSound";
	/**
	 * This literal and the one for KEY_START_LIGHT_START_DELAY_TIME differ only by "For". That
	 * makes them two separate entries, easy to swap by mistake.
	 */
	public final static String KEY_START_LIGHT_FOR_START_DELAY_TIME =
			"SimulatedLightRandomForStartDelayTime";
	public final static String KEY_START_LIGHT_START_DELAY_TIME =
			"SimulatedLightRandomStartDelayTime"; // 延迟时间
	public final static String KEY_INSTALL_NEUTRAL_SENSOR =
			"InstallNeutralSensor"; // 空挡传感器
	/**
	 * The sound key and the spacing-time key below both begin with this literal,
	 * "ExamBeforeCloseEngine". A startsWith match on it would return all three.
	 */
	public final static String KEY_EXAMBEFORE_CLOSEENGINE = "ExamBeforeCloseEngine"; // 考试前熄火
	public final static String KEY_EXAMBEFORE_CLOSEENGINESOUND_SPACINGTIME = "ExamBeforeCloseEngineSoundSpacingTime"; // 考试前熄火语音间隔时间
	public final static String KEY_EXAMBEFORE_CLOSEENGINE_SOUND = "ExamBeforeCloseEngineSound";

	/** ADAS浮窗位置大小参数 */
	public final static String KEY_ADAS_FLOAT_WINDOW_PARAMETER =
			"AdasFloatWindowParameter";
	/** 地图浮窗位置大小参数 */
	public final static String KEY_MAP_FLOAT_WINDOW_PARAMETER = "MapFloatWindowParameter";
	/** 是否启用Adas浮窗 */
	public final static String KEY_ENABLE_ADAS_FLOAT_WINDOW = "EnableAdasFloatWindow";
	/**
	 * The remaining match-point-area keys build on "MatchPointAreaLimithalf" with a lower-case
	 * "half". The literals keep that casing and differ from the constant names.
	 */
	public final static String KEY_ENABLE_MATCH_POINT_AREA_FOR_TAGPOINT_AREA = "EnableMatchPointAreaForTagPointArea";
	/* 触发区域验证左右偏移距离 */
	public final static String KEY_MATCH_POINT_AREA_LIMIT_HALF_WIDTH = "MatchPointAreaLimithalfWidth";
	/* 触发区域是否限制左右偏移距离 */
	public final static String KEY_ENABLE_MATCH_POINT_AREA_LIMIT_HALF = "EnableMatchPointAreaLimithalfWidth";
	/* 触发区域验证上下偏移距离限制 */
	public final static String KEY_MATCH_POINT_AREA_LIMIT_HALF_HEIGHT = "MatchPointAreaLimithalfHeight";
	public final static String KEY_TARCEPOINT_CATCH = "TarcePointCatch";
	/** 车道线参数 */
	public final static String KEY_LANE_LINE_PARAMETER = "LaneLineParameter";

	/** 开始考试时播放线路名称 */
	public static final String KEY_START_EXAM_PLAY_LINE_NAME = "StartExamPlayLineName";
	/** 播放线路名称时不播放开始考试语音 */
	public static final String KEY_PLAY_LINE_NAME_NOT_PLAYSTART_SOUND = "PlayLineNameNotPlayStartExamSound";
	/** 自动挡车不启动坡道起步 */
	public final static String KEY_AUTOMATIC_CAR_NOT_START_HILLHTART = "AutomaticCarNotStartHillHtart";
	/** 语音播放音源路径类型 */
	public final static String KEY_AUDIO_PLAY_PATH_TYPE = "AudioPlayPathType";
	/** 答题后进入下一题 */
	public final static String KEY_ANSWER_NEXT_QUESTION = "AnswerNextQuestion";
	/** 是否启用答题音效 */
	public final static String KEY_ENABLE_ANSWER_SOUND = "EnableAnswerSound";
	/** 答题字体 */
	public final static String KEY_ANSWERFONTS = "AnswerFonts";
	/** 答错时显示技巧 */
	public final static String KEY_ANSW_ERERROR_SHOW_SKILL = "AnswerErrorShowSkill";
	/**
	 * "CloseCautionLightSound" is a prefix-distinct sibling of "CloseCautionLightAfterSound". Both
	 * are separate from "EnableCautionLightStartExam".
	 */
	public final static String KEY_CLOSE_CAUTION_LIGHT_SOUND = "CloseCautionLightSound";
	public final static String KEY_EXAM_SELECT_LOCAL_STUDENT = "ExamSelectLocalStudent";
	public final static String KEY_CLOSE_CAUTION_LIGHT_AFTER_SOUND = "CloseCautionLightAfterSound";
	public final static String KEY_ENABLE_CAUTION_LIGHT_START_EXAM = "EnableCautionLightStartExam";
	/** 项目开始控制 */
	public final static String KEY_JUDGE_KE2_START_PROJECT_CONTROL = "StartProjectControl";
	/** 科二/科三音频资源根目录 */
	public final static String KEY_JUDGE_KE2_AUDIO_MAIN_ROOT_PATH = "Ke2AudioMainRootPath";
	/**
	 * This forms a pair with the Ke2 audio-root key above. The literals differ only in the digit,
	 * so "Ke2AudioMainRootPath" and "Ke3AudioMainRootPath" hold independent values.
	 */
	public final static String KEY_JUDGE_KE3_AUDIO_MAIN_ROOT_PATH = "Ke3AudioMainRootPath";
	public final static String KEY_JUDGE_PLAY_TYPE = "JudgePlayType";
	/**手动上车准备*/
	public final static String KEY_MANUAL_PREPARATION_WITHGETON = "ManualPreparationWithGeton";
	/**
	 * This literal extends "ManualPreparationWithGeton" by "OrderSound". A startsWith check on the
	 * shorter key also matches this one.
	 */
	public final static String KEY_MANUAL_PREPARATION_WITHGETON_ORDER_SOUND = "ManualPreparationWithGetonOrderSound";
	/**是否需要上车准备*/
	public final static String KEY_JUDGE_PREPARATION_WITH_GETON = "IsNeedPreparationWithGeton";
	/**发动机怠速*/
	public final static String KEY_ENGINEID_LING_SPEED = "EngineIdlingSpeed";
	/**学员登录语音*/
	public final static String KEY_LOGIN_STUDENT_SOUND = "LoginStudentSound";
	/**验证学员身份间隔时间*/
	public final static String KEY_VERIFY_STUDENT_IDENTIY_SPACING_TIME = "VerifyStudentIdentitySpacingTime";
	/**验证学员身份*/
	public final static String KEY_VERIFY_STUDENT_IDENTIY = "VerifyStudentIdentity";
	/**验证学员身份语音*/
	public final static String KEY_VERIFY_STUDENT_IDENTIY_SOUND = "VerifyStudentIdentitySound";
	/**验证学员身份时提示拉手刹语音*/
	public final static String KEY_VERIFY_STUDENT_IDENTIY_HANDBRAKE_SOUND = "VerifyStudentIdentityHandbrakeSound";
	/**启用指纹验证*/
	public final static String KEY_VERIFY_STUDENT_ENABLE_FINGER = "EnableFingerVerify";
	/**指纹验证语音*/
	public final static String KEY_VERIFY_STUDENT_ENABLE_FINGER_SOUND = "FingerVerifySound";
	/**看摄像头语音*/
	public final static String KEY_LOOK_CAMERA_SOUND = "LookCameraSound";
	/** 按车道开始项目 */
	public final static String KEY_START_PROJECT_WITH_LANE = "StartProjectWithLane";
	/** 按车道开始项目的车道类型 */
	public final static String KEY_START_PROJECT_WITH_LANE_TYPE = "StartProjectWithLaneType";
	public final static String KEY_ORDER_NO = "OrderNo";
	/**
	 * The KEY_LITE_ names carry a prefix that their literals omit. This one is stored as
	 * "RegisterNumber", not as a "Lite" key.
	 */
	public static final String KEY_LITE_REGISTER_NUMBER = "RegisterNumber"; //注册号
	public static final String KEY_LITE_BASE_LIGHT = "BaseLight"; //基础灯光
	public static final String KEY_LITE_KE2_BASE_POINTS = "Ke2BasePoints"; //科目二基础分
	public static final String KEY_LITE_KE3_BASE_POINTS = "Ke3BasePoints"; //科目三基础分

	/**混音模式*/
	public final static String KEY_SOUND_MIXING_MODE = "SoundMixingMode";
	/**考试结束时播放扣分项*/
	public final static String KEY_PLAY_DEDUCT_ON_EXAM_END = "PlayDeductOnExamEnd";
	/**补考类型*/
	public final static String KEY_JUDGE_RETAKE_EXAM_TYPE = "RetakeExamType";
	/**补考语音文件*/
	public final static String KEY_JUDGE_RETAKE_EXAM_SOUND = "RetakeExamSound";
	/**
	 * "AudioRetakeExamSound" and "RetakeExamSound" are separate keys that share a suffix, so an
	 * endsWith match on the shorter one hits both.
	 */
	public final static String KEY_JUDGE_AUDIO_RETAKE_EXAM_SOUND = "AudioRetakeExamSound";
	/**实时显示模式*/
	public final static String KEY_REAL_TIME_DISPLAY_MODE = "RealTimeDisplayMode";
	/**采集数据*/
	public final static String KEY_COLLECT_DATA = "CollectData";
	/**实时播放扣分项*/
	public final static String KEY_REAL_TIME_PLAY_DEDUCT = "RealTimePlayDeduct";
	/**判定后视镜*/
	public final static String KEY_JUDGE_MIRROR = "JudgeMirror";
	public final static String KEY_ISALL_ROW_PAUSE = "IsAllRowPause";
	/**
	 * "BaseLightCode" starts with KEY_LITE_BASE_LIGHT's literal "BaseLight". Prefix matching on
	 * that key would also catch this one.
	 */
	public final static String KEY_BASE_LIGHT_CODE = "BaseLightCode";
	/**是否允许自动暂停*/
	public final static String KEY_ISALLOW_AUTO_PAUSE = "IsAllowAutoPause";
	/**
	 * The literal "PlayDeductToPass" has no "On" even though the constant name does. Lookups use
	 * the literal.
	 */
	public final static String KEY_PLAY_DEDUCT_ON_TO_PASS = "PlayDeductToPass";
	/**按线路顺序开始项目*/
	public final static String KEY_LINE_ORDER_START_PROJECT = "LineOrderStartProject";
	/**
	 * The name says HAVA and the literal says "Have". Likewise the name's MATH appears as "Match"
	 * in the literal, so only the literal string decides a match.
	 */
	public final static String KEY_HAVA_RUNPROJECT_NOT_MATH_POINT = "HaveRunProjectNotMatchPoint";
	/** 随机灯光播放附加音频 */
	public final static String KEY_RANDOM_LIGHT_PLAY_SUFFIX_AUDIO = "RandomLightPlaySuffixAudio";
	/** 随机项目限制间隔距离 */
	public final static String KEY_RANDOM_PROJECT_LIMIT_SPACING_DISTANCE = "RandomProjectLimitSpacingDistance";
	/**
	 * This is separate from "RandomProjectLimitSpacingDistance" above. Both are read
	 * independently, and nothing here relates their numbers.
	 */
	public final static String KEY_RANDOM_PROJECT_LIMIT_MIX_DISTANCE = "RandomProjectLimitMixDistance";
	/** 开始随机项目限制 */
	public final static String KEY_START_RANDOM_PROJECT_LIMIT = "StartRandomProjectLimit";
	/** 开始随机项目列表 */
	public final static String KEY_START_RANDOM_PROJECT_LISTS = "StartRandomProjectList";
	/** 电子教学计划资源包的根目录 */
	public final static String KEY_TEACH_PLAN_RESOURCES_PATH = "TeachplanResourcesPath";
	/** 启用红绿灯 */
	public final static String KEY_ENABLE_REDGREEN_LIGHT = "EnableRedGreenLight";
	public final static String KEY_PREPARE_SIMULATE_ORDER = "PrepareSimulateOrder";
	/**
	 * Both spacing literals keep the "Paly" spelling. Keys written as "Play" would not match them.
	 */
	public final static String KEY_SPACING_PALY_START_ENGINE_SOUND_TIME = "SpacingPalyStartEngineSoundTime";
	public final static String KEY_SPACING_PALY_START_ENGINE_SOUND = "SpacingPalyStartEngineSound";
	public final static String KEY_FREE_TICKECT = "FreeTicket";
	public final static String KEY_ENABLE_TWO_GEARBOX = "EnableTwoGearBox";
	/** 起点最小距离限制 */
	public final static String KEY_START_POINT_DISTANCE_MIX_LIMIT = "StartPointMixDistanceLimit";
	/** 起点最大距离限制 */
	public final static String KEY_START_POINT_DISTANCE_MAX_LIMIT = "StartPointMaxDistanceLimit";
	/** 起点左右转点限制 */
	public final static String KEY_START_TURN_LEFT_RIGHT_POINT_LIMIT = "StartTurnLeftRightPointLimit";
	/**
	 * "StartEngineSound" is a suffix of KEY_AUDIO_START_ENGINE_SOUND's literal. The two are still
	 * distinct keys under equality.
	 */
	public static final String KEY_START_ENGINE_SOUND = "StartEngineSound";
	/** 匹配坐标点距离阈值 */
	public final static String KEY_MATCH_GPS_DISTANCE = "MatchGpsDistance";
	/** 匹配坐标点距离阈值(较宽) */
	public final static String KEY_MATCH_GPS_DISTANCE_HIGH = "Gpsmatchdishigh";
	/** 匹配坐标点距离阈值(较窄) */
	public final static String KEY_MATCH_GPS_DISTANCE_LOW = "Gpsmatchdislow";
	/** 匹配坐标点时间阈值(较宽) */
	public final static String KEY_MATCH_GPS_TIME_HIGH = "Gpsmatchtimehigh";
	/** 匹配坐标点时间阈值(较窄) */
	public final static String KEY_MATCH_GPS_TIME_LOW = "Gpsmatchtimelow";
	/** 匹配坐标点宽度阈值 */
	public final static String KEY_MATCH_GPS_WIDTH= "MatchGpsWidth";
	/** 匹配坐标点航向角阈值 */
	public final static String KEY_MATCH_GPS_ANGLE = "MatchGpsAngle";

	/**
	 * The short literal "Distance" occurs inside many others, such as "MatchGpsDistance" and
	 * "AddProjectDistance". Any contains-based match on it would hit all of them; only equality
	 * isolates it.
	 */
	public final static String KEY_PROJECT_DISTANCE = "Distance";
	public final static String KEY_USE_KE3_SITE_ID = "UseKe3SiteID";
	/**
	 * This literal writes "ke2" in lower case while KEY_USE_KE3_SITE_ID writes "Ke3". Keys built
	 * by swapping the digit into one pattern would miss one of the two.
	 */
	public final static String KEY_USE_KE2_SITE_ID = "Useke2SiteID";
	// 上次选择的线路id
	public final static String KEY_LAST_SELECT_LINE_RESOURCEID = "LastSelectLineResourceID";
	/**
	 * The five max keys follow the pattern "Gear" + n + "MaxSpeed" for n from 1 to 5. For example,
	 * n = 3 gives "Gear3MaxSpeed", equal to KEY_GEAR_3_MAX_SPEED, so a loop can build these names.
	 */
	public final static String KEY_GEAR_5_MAX_SPEED = "Gear5MaxSpeed"; // 挡位最高速度
	public final static String KEY_GEAR_4_MAX_SPEED = "Gear4MaxSpeed";
	public final static String KEY_GEAR_3_MAX_SPEED = "Gear3MaxSpeed";
	public final static String KEY_GEAR_2_MAX_SPEED = "Gear2MaxSpeed";
	public final static String KEY_GEAR_1_MAX_SPEED = "Gear1MaxSpeed";
	/**
	 * The min keys follow the same scheme, "Gear" + n + "MinSpeed" for n from 1 to 5. A loop over
	 * n yields matching max and min pairs.
	 */
	public final static String KEY_GEAR_5_MIN_SPEED = "Gear5MinSpeed"; // 挡位最低速度
	public final static String KEY_GEAR_4_MIN_SPEED = "Gear4MinSpeed";
	public final static String KEY_GEAR_3_MIN_SPEED = "Gear3MinSpeed";
	public final static String KEY_GEAR_2_MIN_SPEED = "Gear2MinSpeed";
	public final static String KEY_GEAR_1_MIN_SPEED = "Gear1MinSpeed";
	/**
	 * "ChannelID" is unrelated as a string to KEY_DEVICE_CHANNEL_OPERATOR's "PlatformChannel".
	 * Each names its own entry.
	 */
	public final static String KEY_CHANNEL_ID = "ChannelID";

	public static final String KEY_DISTRICT_AREA = "District";
	public static final String KEY_TTS_LIMIT_VOICER = "TtsLimitVoicer";// TTS发音人
	public static final String KEY_UI_THEME = "UiTheme";// 界面主题
	/**
	 * "DynamicToken" contains "Token" with a capital T. It therefore never equals or starts with
	 * the "token" literal of TOKEN and KEY_SYWS_TOKEN.
	 */
	public static final String KEY_DYNAMIC_TOKEN = "DynamicToken";
	/** 默认竖屏像素宽度 */
	public static final String KEY_DEFAULT_AREA_WIDTH = "DefaultAreaWidth";
	/** 默认竖屏像素高度 */
	public static final String KEY_DEFAULT_AREA_HIGH = "DefaultAreaHigh";
	/**
	 * Beside the two default area keys above, this literal uses "High" for height, as
	 * KEY_DEFAULT_AREA_HIGH does, so typed keys must keep that spelling.
	 */
	public static final String KEY_DEFAULT_SITE_HIGH_TU = "DefaultSiteHighTu";
}
