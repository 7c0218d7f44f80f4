/*
 * Builds the request bodies for the app's backend calls and passes them to RequestApi, mostly with
 * one public method per endpoint. Each public method fills a HashMap with its endpoint's fields
 * and hands it, with a path, to one of the private senders, which put a fixed host in front of the
 * path. post and its file overload add the stored area code and train type from AppConfig, and
 * postDesArea adds a caller-given area code plus the stored train type. postArea, postTeach and
 * postErp send the map unchanged, with postTeach and postErp going to two other hosts, while
 * openIMQA alone builds a JSON query and calls RequestApi.getRequest directly. Results reach the
 * caller only through the RequestCallback passed in, because no method returns a value.
 */
package com.zalvibex.network.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.network.http.request.RequestApi;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.MD5Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Every request method is an instance method, so callers reach them through getInstance; the
 * methods keep nothing between calls.
 */
public class Api {
    private final static String TAG = "Api";
    /**
     * Stays null until the first getInstance call, then holds the one instance for the rest of the
     * process.
     */
    private static Api sInstance;

    private String sn = "";
    private String district = "";

    /**
     * The outer null test skips the lock once the instance exists. The inner test, run under the
     * class lock, makes a second thread that also saw null reuse the instance the first thread
     * built instead of creating another.
     */
    public static Api getInstance() {
        if (sInstance == null) {
            synchronized (Api.class) {
                if (sInstance == null) {
                    sInstance = new Api();
                }
            }
        }
        return sInstance;
    }

    /**
     * Only Subject is put here; post adds AreaCode and TrainType from AppConfig.
     * getQuestionCatalogue(1, cb) therefore sends Subject=1 with the stored area code and train
     * type.
     */
    public <T> void getQuestionCatalogue(int subject, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        post("/v1/theory/question/class", map, callback);
    }

    /**
     * The map starts empty, so the body holds only the AreaCode and TrainType that post writes
     * into it.
     */
    public <T> void getTrafficicon(RequestCallback<T> callback) {
        post("/v1/theory/trafficicon", new HashMap<>(), callback);
    }

    /**
     * Mode is passed through as given, and this method does not check which values the endpoint
     * accepts.
     */
    public <T> void getModeTestBank(int subject, String mode, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        map.put("Mode", mode);
        post("/v1/theory/question/mode", map, callback);
    }

    /**
     * 获取视频列表
     */
    public <T> void getVideosList(int subject, boolean isBuy, int pageNum, int pageSize, String siteCode, String tags, String keyWord, RequestCallback<T> callback) {
        // Paging follows the caller's pageNum and pageSize. OnlyBuy carries isBuy as a boolean,
        // and siteCode and tags are forwarded unchanged, together with the injected area and train
        // type.
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", pageNum);
        map.put("PageSize", pageSize);
        map.put("Mobile", keyWord);
        map.put("OnlyBuy", isBuy);
        map.put("Subject", subject);
        map.put("SiteCode", siteCode);
        map.put("Tags", tags);
        map.put("KeyWord", "");
        post("/v1/theory/videos", map, callback);
    }

    /**
     * 设备教学记录
     */
    public <T> void getEquipmentTeachRecords(int pageNum, int pageSize, String type, int paramType, String addTimeS, RequestCallback<T> callback) {
        // This endpoint takes lowercase pageindex and pagesize keys, not the PageNum and PageSize
        // used by most list calls here, so the spelling must stay as it is.
        Map<String, Object> map = new HashMap<>();
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        map.put("Type", type);
        map.put("ParamType", paramType);
        map.put("AddTimeS", addTimeS);
        post("/v2/user/currencylog/type/page", map, callback);
    }

    /**
     * 系统福利列表数据请求
     */
    public <T> void getWelfarList(int pageNum, int pageSize, RequestCallback<T> callback) {
        // The caller picks PageSize here, while requestMyActivityListData fixes it at 10.
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", pageNum);
        map.put("PageSize", pageSize);
        post("/v1/activity/list", map, callback);
    }

    /**
     * 请求报名活动
     */
    public <T> void onRequestPlayActivityData(RequestPayOrderBean activityOrderBean,
                                              RequestCallback<T> callback) {
        // Every value comes from activityOrderBean, so the bean must not be null. LocationAdds and
        // LocationGPS are sent as empty strings on every call.
        Map<String, Object> map = new HashMap<>();
        // The ActivitiyID and ActivitiyUrl keys are spelled exactly as the receipt call spells
        // them, so a rename has to change both methods.
        map.put("ActivitiyID", activityOrderBean.getActivityID());
        map.put("ActivitiyUrl", activityOrderBean.getActivityUrl());
        map.put("UserName", activityOrderBean.getActivityUserName());
        map.put("WantClass", activityOrderBean.getActivityClassId());
        map.put("LocationAdds", "");
        map.put("LocationGPS", "");
        map.put("PayType", activityOrderBean.getPayType());
        post("/v1/activity/join", map, callback);
    }

    /**
     * 请求提交话单数据
     *
     * @param payOrderBean
     * @param callback
     */
    public <T> void onRequestMobileRechargeData(RequestPayOrderBean payOrderBean, RequestCallback<T> callback) {
        // All four values are read from payOrderBean, which must not be null. PhoneIsp takes the
        // bean's phone area value.
        Map<String, Object> map = new HashMap<>();
        map.put("PriceID", payOrderBean.getPriceID());
        map.put("PayType", payOrderBean.getPayType());
        map.put("Phone", payOrderBean.getPhone());
        map.put("PhoneIsp", payOrderBean.getPhoneArea());
        post("/v1/user/phonebill/addorder", map, callback);
    }

    /**
     * 请求活动 领取收据
     *
     * @param id
     * @param url
     * @param callback
     */
    public <T> void onRequestPlayActivityReceiptData(int id, String url, RequestCallback<T> callback) {
        // Takes the plain id and url instead of a bean, but sends them under the same keys as
        // onRequestPlayActivityData.
        Map<String, Object> map = new HashMap<>();
        map.put("ActivitiyID", id);
        map.put("ActivitiyUrl", url);
        post("/v1/activity/join/receipt", map, callback);
    }

    /**
     * The body holds only Phone besides the injected AreaCode and TrainType.
     */
    public <T> void onRequestRechargeHomeData(String mobile, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Phone", mobile);
        post("/v1/user/recharge/homeinfo", map, callback);
    }

    /**
     * 请求活动数据
     *
     * @param page
     * @param callback
     */
    public <T> void requestMyActivityListData(int page, RequestCallback<T> callback) {
        // PageSize is fixed at 10, so only the page number changes between calls.
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", page);
        map.put("PageSize", 10);
        post("/v1/activity/mylist", map, callback);
    }

    /**
     * 请求获取手机所属地区数据
     * @param mobile
     * @param callback
     */
    public <T> void requestMobileArea(String mobile, RequestCallback<T> callback) {
        // Sends the same Phone key as onRequestRechargeHomeData, but to the phone lookup path.
        Map<String, Object> map = new HashMap<>();
        map.put("Phone", mobile);
        post("/v1/user/phone/isp", map, callback);
    }

    /**
     * 获取视频详情
     */
    public <T> void getVideoDetails(String code, RequestCallback<T> callback) {
        // Code here is the same key upDateVideoLookNum sends, so a details fetch and a view-count
        // update for one video carry the same identifier.
        Map<String, Object> map = new HashMap<>();
        map.put("Code", code);
        post("/v1/theory/videos/details", map, callback);
    }

    /**
     * 广告访问记录
     */
    public <T> void adsLog(int id, RequestCallback<T> callback) {
        // ADID carries the int id and goes to a v2 path, while getAdvertInfo reads ads from the v1
        // path.
        Map<String, Object> map = new HashMap<>();
        map.put("ADID", id);
        post("/v2/ads/add/visitlog", map, callback);
    }

    /**
     * 请求考试方案
     * @param subject 科目
     * @param keyWord KeyWord
     * @param callback
     * @param <T>
     */
    public <T> void requestExamPlanData(int subject, String keyWord, RequestCallback<T> callback) {
        // KeyWord is forwarded as given. The Subject here and the injected AreaCode and TrainType
        // are the only other fields.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        map.put("KeyWord", keyWord);
        post("/v1/theory/videos/sitelist", map, callback);
    }

    /**
     * 升级视频播放量
     */
    public <T> void upDateVideoLookNum(String code, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Code", code);
        // Sends only the video code, so one call stands for one view and nothing here guards
        // against repeated calls.
        post("/v1/theory/videos/details/viewnum", map, callback);
    }

    /**
     * 获取答题进度
     *
     * @param subject  科目
     * @param mode     模式
     * @param subMode  顺序练习范围 如 1 2 3 4 5 ...
     * @param callback 回调
     * @param <T>
     */
    public <T> void getProgress(int subject, String mode, String subMode, RequestCallback<T> callback) {
        // SubMode is forwarded exactly as given, while saveProgress turns a null or empty subMode
        // into an empty string first.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        map.put("Mode", mode);
        map.put("SubMode", subMode);
        post("/v1/theory/progress/detail", map, callback);
    }

    /**
     * 记录app异常情况
     *
     * @param logMessage 异常消息
     * @param callback   回调
     * @param <T>
     */
    public <T> void saveErrLog(String logMessage, RequestCallback<T> callback) {
        // The message goes through post like any other request, so the log entry also carries the
        // stored AreaCode and TrainType.
        Map<String, Object> map = new HashMap<>();
        map.put("LogMessage", logMessage);
        post("/v1/common/errorlog/save", map, callback);
    }

    /**
     * 获取科目下题目总数
     *
     * @param subject  科目
     * @param callback 回调
     * @param <T>
     */
    public <T> void getTotalCount(int subject, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        post("/v1/theory/question/totalcount", map, callback);
    }

    /**
     * 获取题目详情
     *
     * @param ke  题ID
     * @param callback 回调
     * @param <T>
     */
    public <T> void getQuestionDetailed(int ke, RequestCallback<T> callback) {
        // Fetches one question by its int id; getQuestionDetaileds fetches several at once through
        // the v2 path.
        Map<String, Object> map = new HashMap<>();
        map.put("ID", ke);
        post("/v1/theory/question/detailed", map, callback);
    }

    /**
     * IDs is a single string holding several question ids, and callers choose how they are joined;
     * this method does not split or check it.
     */
    public <T> void getQuestionDetaileds(String ids, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("IDs", ids);
        post("/v2/theory/question/detailed", map, callback);
    }

    /**
     * 获取题目属性
     *
     * @param subject  科目
     * @param callback 回调
     * @param <T>
     */
    public <T> void getQuestionAttributes(int subject, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        post("/v1/theory/question/get/attributes", map, callback);
    }

    /**
     * 获取笔记
     *
     * @param subject  科目
     * @param callback 回调
     * @param <T>
     */
    public <T> void getNotepad(String subject, RequestCallback<T> callback) {
        // Subject is a String here, while the other notepad calls take an int.
        // queryUserErrorOrFavorite(int, callback) posts to this same v2 path.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        post("/v2/theory/notepad", map, callback);
    }

    /**
     * 获取广告信息
     *
     * @param notice areacode
     * @param callback
     * @param <T>
     */
    public <T> void getAdvertInfo(String notice, RequestCallback<T> callback) {
        // The AreaCode put here is set again by postDesArea to the same notice value, and
        // postDesArea adds the stored train type. AppConfig's area code plays no part in this
        // request.
        Map<String, Object> map = new HashMap<>();
        map.put("AreaCode", notice);
        postDesArea("/v1/ads", notice, map, callback);
    }


    /**
     * 获取考场模拟题库
     *
     * @param subject   科目
     * @param trainType kc1 kc2 kc3
     * @param callback
     * @param <T>
     */
    public <T> void getVipQuestion(int subject, String trainType, RequestCallback<T> callback) {
        // Goes through postArea, which adds nothing, so the caller's trainType reaches the server
        // instead of the stored one. AreaCode has to be read from AppConfig here for the same
        // reason. With trainType kc2 the body is Subject, TrainType=kc2 and the stored area code.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        map.put("TrainType", trainType);
        map.put("AreaCode", AppConfig.getInstance().getData("area.code", ""));
        postArea("/v1/theory/question/vip", map, callback);
    }

    /**
     * 精选题库 VIP
     *
     * @param subject
     * @param callback
     * @param <T>
     */
    public <T> void getSimplifyQuestion(int subject, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        post("/v1/theory/question/jxtk", map, callback);
    }

    /**
     * Shares its path with getVipMockExamPlace but uses post, so TrainType comes from AppConfig
     * instead of an argument.
     */
    public <T> void getVipExamQuestion(int subject, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        post("/v1/theory/question/exam", map, callback);
    }


    public <T> void getRealExaminationRoomSimulationQuestion(int subject, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        post("/v1/theory/question/examroom", map, callback);
    }

    /**
     * 获取考场模拟题库
     *
     * @param subject   科目
     * @param trainType kc1 kc2 kc3
     * @param callback
     * @param <T>
     */
    public <T> void getVipMockExamPlace(int subject, String trainType, RequestCallback<T> callback) {
        // Same body shape as getVipQuestion but a different path. postArea keeps the caller's
        // TrainType, and AreaCode is filled from AppConfig just below.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        map.put("TrainType", trainType);
        map.put("AreaCode", AppConfig.getInstance().getData("area.code", ""));
        postArea("/v1/theory/question/exam", map, callback);
    }

    /**
     * 获取考试题库
     *
     * @param subject   科目
     * @param callback
     * @param <T>
     */
    public <T> void getTestexam(int subject, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        // Sends only Subject along with the injected area and train type.
        post("/v1/theory/question/testexam", map, callback);
    }

    /**
     * 获取区域考试题库
     *
     * @param subject   科目
     * @param callback
     */
    public <T> void getAreaExam(int subject, RequestCallback<T> callback) {
        // The area filter relies entirely on the AreaCode that post injects, since only Subject is
        // set here.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        post("/v1/theory/question/area", map, callback);
    }

    /**
     * 删除用户notepad
     *
     * @param subject  科目
     * @param from     值 （Error  Collection）
     * @param callback
     */
    public <T> void deleteUserErrorOrFavorite(int subject, Integer id, DeleteType from, RequestCallback<T> callback) {
        // from must not be null, because toString is called on it below.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        // ID is put only for a non-null, positive id. With id null or 0 the body names only
        // Subject, From and the injected fields.
        if (id != null && id > 0) {
            map.put("ID", id);
        }
        // The enum's toString supplies the wire value: Favorite is sent as Collection and Error as
        // Error.
        map.put("From", from.toString());
        post("/v1/theory/notepad/delete", map, callback);
    }

    /**
     * Ties each constant to the value the notepad delete endpoint expects in From. The value can
     * differ from the constant name, as Favorite does.
     */
    public enum DeleteType {
        Error("Error"),
        Favorite("Collection");
        /**
         * Holds the wire value returned by toString, set once by the constructor.
         */
        private String name;

        DeleteType(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * 获取用户新增的笔记
     *
     * @param subject  科目
     * @param from     值 （Error  Collection）
     * @param callback
     */
    public <T> void queryUserErrorOrFavorite(int subject, String from, RequestCallback<T> callback) {
        // From is a raw string here, so callers must pass the values DeleteType would produce,
        // Error or Collection, or the server gets whatever was passed.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        map.put("From", from);
        post("/v1/theory/notepad", map, callback);
    }


    /**
     * 获取用户新增的笔记
     *
     * @param subject  科目
     * @param callback
     */
    public <T> void queryUserErrorOrFavorite(int subject, RequestCallback<T> callback) {
        // Without a From value this overload uses the v2 path, the same one getNotepad posts to.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        post("/v2/theory/notepad", map, callback);
    }

    /**
     * 获取模式详情 时间和进度
     *
     * @param subject
     * @param mode
     * @param callback
     * @param <T>
     */
    public <T> void queryProgressModeCount(int subject, String mode, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        map.put("Mode", mode);
        // Mode is forwarded as given; the call reads back the time and progress totals for that
        // mode.
        post("/v1/theory/progress/modecount", map, callback);
    }

    /**
     * 保存用户配置
     *
     * @param userConfigJson
     * @param callback
     * @param <T>
     */
    public <T> void saveUserConfig(String userConfigJson, RequestCallback<T> callback) {
        // The whole configuration goes as one JSON string under ConfigJson. It is neither parsed
        // nor checked here.
        Map<String, Object> map = new HashMap<>();
        map.put("ConfigJson", userConfigJson);
        post("/v2/user/config/save", map, callback);
    }

    /**
     * 获取用户配置
     *
     * @param callback
     * @param <T>
     */
    public <T> void getUserConfigInfo(RequestCallback<T> callback) {
        post("/v1/user/config", new HashMap<>(), callback);
    }

    /**
     * 首页广告
     *
     * @param callback
     * @param <T>
     */
    public <T> void getNotice(RequestCallback<T> callback) {
        // Sends only the injected AreaCode and TrainType, so the notices returned follow the
        // stored area.
        post("/v1/notice", new HashMap<>(), callback);
    }

    /**
     * 请求所有首页广告 UI
     *
     * @param callback
     * @param <T>
     */
    public <T> void getHomeAds(RequestCallback<T> callback) {
        // The area is the stored one that post injects. getDesAreaAds reaches the same path for
        // another area.
        post("/v2/ads/all", new HashMap<>(), callback);
    }

    /**
     * 获取 指定地区 的 全部首页广告 UI
     *
     * @param desArea
     * @param callback
     * @param <T>
     */
    public <T> void getDesAreaAds(String desArea, RequestCallback<T> callback) {
        // Same path as getHomeAds, but postDesArea sends desArea as AreaCode in place of the
        // stored value, so ads for another region can be fetched without changing AppConfig.
        postDesArea("/v2/ads/all", desArea, new HashMap<>(), callback);
    }

    /**
     * 检查应用市场审核状态
     *
     * @param callback
     * @param <T>
     */
    public <T> void onCheckAppStore(RequestCallback<T> callback) {
        post("/v1/common/android/appstore", new HashMap<>(), callback);
    }

    /**
     * 获取 安典 视频课程 课程分类
     *
     * @param callback
     * @param <T>
     */
    public <T> void getEduVideoClass(RequestCallback<T> callback) {
        post("/v1/edu/videoclass/list", new HashMap<>(), callback);
    }

    /**
     * 请求 安典 视频列表数据
     *
     * @param requestParam
     * @param callback
     * @param <T>
     */
    public <T> void requestEnDianVideoListData(Map<String, Object> requestParam, RequestCallback<T> callback) {
        // The caller's map is the body, and post writes AreaCode and TrainType into it. The map
        // must therefore be mutable, and any AreaCode or TrainType the caller set is replaced by
        // the stored values.
        post("/v1/edu/video/page", requestParam, callback);
    }

    /**
     * 请求 安典 视频详情数据
     */
    public <T> void onRequestEnDianVideoDetailsData(int videoCode, RequestCallback<T> callback) {
        // videoCode is an int here, while getVideoDetails sends its Code as a String.
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("Code", videoCode);
        post("/v1/edu/video/detail", requestParam, callback);
    }

    /**
     * 更新 安典 视频状态 播放暂停
     */
    public <T> void onUpdateVideoState(int videoCode, String videoState, RequestCallback<T> callback) {
        // StateType carries the play-state string as given; nothing here limits it to particular
        // values.
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("Code", videoCode);
        requestParam.put("StateType", videoState);
        post("/v1/edu/video/state", requestParam, callback);
    }

    /**
     * PackageID carries eduCode, and the body also gains the injected area and train type.
     */
    public <T> void onRequestEnDianVideoPackageData(int eduCode, RequestCallback<T> callback) {
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("PackageID", eduCode);
        post("/v1/edu/video/package", requestParam, callback);
    }

    /**
     * 请求 安典 视频播放记录 列表数据
     */
    public <T> void onRequestEnDianVideoViewRecordsListData(Map<String, Object> requestParam, RequestCallback<T> callback) {
        // As with requestEnDianVideoListData, the caller's map is changed in place by post before
        // it is sent.
        post("/v1/my/viewvideo/page", requestParam, callback);
    }

    /**
     * 请求 安典 我的购买视屏列表数据
     */
    public <T> void onRequestEnDianMineVideoListData(Map<String, Object> requestParam, RequestCallback<T> callback) {
        // The caller's map is sent after post adds AreaCode and TrainType to it, so an immutable
        // map would fail here.
        post("/v1/my/video/page", requestParam, callback);
    }

    /**
     * 保存考试记录
     *
     * @param subject   科目 1 2 3 4
     * @param startTime 考试开始时间
     * @param endTime   考试结束时间
     * @param time      用时多久
     * @param qIds      题目id
     * @param title     题目标题： 模拟考试、精选练习、等
     * @param callback
     * @param <T>
     */
    public <T> void saveExam(int subject, String startTime, String endTime, String time,
                             String qIds, String title, RequestCallback<T> callback) {
        // qIds must not be null, because replace is called on it before any request is made.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        map.put("StartTime", startTime);
        map.put("EndTime", endTime);
        map.put("Time", time);
        // Every ✔ becomes A and every ✖ becomes B before sending, so an answer string of ✔✖✔ goes
        // out as ABA. Other characters pass through unchanged.
        map.put("Answers", qIds.replace("✔", "A").replace("✖", "B"));
        map.put("Title", title);
        post("/v1/theory/exam/save", map, callback);
    }

    /**
     * 保存进度
     *
     * @param subject   科目 1 2 3 4
     * @param mode      顺序练习 Sequential ，知识点 KnowledgePoints ，章节 Chapter
     *                  专项练习 Specialized ，混合练习 MixtureExercise
     * @param subMode   只有 顺序练习 Sequential 填写
     * @param errorAns  不提交
     * @param startTime 考试开始时间
     * @param answers   答题记录
     * @param lastId    最后一题ID
     * @param callback
     * @param <T>
     */
    public <T> void saveProgress(int subject, String mode, String subMode,
                                 String errorAns, String startTime, String answers, String lastId,
                                 RequestCallback<T> callback) {
        // startTime, answers and lastId are forwarded as the caller formatted them.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        map.put("Mode", mode);
        // A null or empty subMode is sent as an empty string, so only Sequential progress needs a
        // real value. Mode Chapter with subMode null therefore sends SubMode as an empty string.
        map.put("SubMode", TextUtils.isEmpty(subMode) ? "" : subMode);
        map.put("Answers", answers);
        map.put("StartTime", startTime);
        map.put("LastID", lastId);
        post("/v1/theory/progress/save", map, callback);
    }

    /**
     * 获取考试规则
     *
     * @param callback
     * @param <T>
     */
    public <T> void getExamRules(RequestCallback<T> callback) {
        post("/v2/theory/exam/rules", new HashMap<>(), callback);
    }

    /**
     * 获取注册协议
     *
     * @param callback
     * @param <T>
     */
    public <T> void getAppRules(RequestCallback<T> callback) {
        post("/v1/apprules", new HashMap<>(), callback);
    }

    /**
     * 保存用户信息
     *
     * @param map
     * @param callback
     * @param <T>
     */
    public <T> void saveUserInfo(Map<String, Object> map, RequestCallback<T> callback) {
        // The caller's map is the body, and post writes AreaCode and TrainType into it, replacing
        // any values the caller put under those keys.
        post("/v1/user/save/key", map, callback);
    }

    /**
     * 实名认证
     *
     * @param realName
     * @param idCard
     * @param callback
     * @param <T>
     */
    public <T> void toAuthentication(String realName, String idCard, RequestCallback<String> callback) {
        // T does not appear in any parameter, because the callback type is fixed to
        // RequestCallback<String>.
        Map<String, Object> map = new HashMap<>();
        map.put("RealName", realName);
        map.put("IDCard", idCard);
        post("/v1/user/info/save/idcard", map, callback);
    }

    /**
     * 保存用户手机号码
     *
     * @param mobile
     * @param smsCode
     * @param callback
     * @param <T>
     */
    public <T> void saveMobile(String mobile, String smsCode, RequestCallback<String> callback) {
        // The same Mobile and SmsCode pair as verificationSmsCode, but sent to the save path.
        Map<String, Object> map = new HashMap<>();
        map.put("Mobile", mobile);
        map.put("SmsCode", smsCode);
        post("/v1/user/info/save/mobile", map, callback);
    }

    /**
     * 验证手机号与验证码是否正确
     *
     * @param mobile
     * @param smsCode
     * @param callback
     * @param <T>
     */
    public <T> void verificationSmsCode(String mobile, String smsCode, RequestCallback<String> callback) {
        // Checks the code for the number without saving anything; saveMobile sends the same two
        // keys to store the number.
        Map<String, Object> map = new HashMap<>();
        map.put("Mobile", mobile);
        map.put("SmsCode", smsCode);
        post("/v1/common/verifysms", map, callback);
    }

    /**
     * 验证手势密码
     *
     * @param gesturePwd
     * @param callback
     * @param <T>
     */
    public <T> void verificationGesturePassword(String gesturePwd, RequestCallback<String> callback) {
        // The gesture password is sent exactly as given, while loginToGestureLogin hashes it
        // before sending.
        Map<String, Object> map = new HashMap<>();
        map.put("GesturePwd", gesturePwd );
        post("/v1/verify/gesture", map, callback);
    }

    /**
     * 保存支付密码
     *
     * @param safetyCode
     * @param reSafetyCode
     * @param smsCode
     * @param callback
     * @param <T>
     */
    public <T> void savePayPassword(String safetyCode, String reSafetyCode, String smsCode, RequestCallback<String> callback) {
        // The code and its repeat are both sent, no comparison of the two is made here, and no
        // hashing is applied.
        Map<String, Object> map = new HashMap<>();
        map.put("SafetyCode", safetyCode);
        map.put("ReSafetyCode", reSafetyCode);
        map.put("SmsCode", smsCode);
        post("/v1/user/info/save/safetycode", map, callback);
    }

    /**
     * 获取用户详细信息
     */
    public <T> void getUserBasicInfo(RequestCallback<T> callback) {
        post("/v2/user/info", new HashMap<>(), callback);
    }

    /**
     * 请求实名认证状态
     *
     * @param callback 回调
     * @param <T>
     */
    public <T> void requestRealNameAuthStatus(RequestCallback<T> callback) {
        // Sends only the injected fields, since the account comes from the session that RequestApi
        // uses.
        post("/v3/common/account/verifystatus", new HashMap<>(), callback);
    }

    /**
     * 获取语音播报
     *
     * @param txt      语音内容
     * @param callback 回调
     * @param <T>
     */
    public <T> void getMp3(String txt, RequestCallback<T> callback) {
        // The key is lowercase txt, unlike the capitalised keys elsewhere, and the text is sent as
        // given.
        Map<String, Object> map = new HashMap<>();
        map.put("txt", txt);
        post("/v1/common/baidutts", map, callback);
    }

    /**
     * 获取考试次数
     */
    public <T> void getExamCount(int subject, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        // Uses the v1 count path; getHistoryExamKe1Ke4ScheduleData sends the same Subject key to
        // the v2 path.
        post("/v1/user/exam/count", map, callback);
    }

    public <T> void getHelp(RequestCallback<T> callback) {
        post("/v1/common/helpfeedback", new HashMap<>(), callback);
    }

    public <T> void getUserVipOpenInfo(RequestCallback<T> callback) {
        post("/v2/user/vip/isopen", new HashMap<>(), callback);
    }

    /**
     * 获取收藏数据
     *
     * @param pageNum   页码
     * @param chatType  聊天类型
     * @param keyWord   搜索关键字
     * @param callback  回调
     * @param <T>
     */
    public <T> void getOpenIMFavouriteList(int pageNum, int chatType, String keyWord, RequestCallback<T> callback) {
        // PageSize is fixed at 20 for this list, and the caller chooses chatType and keyWord.
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", pageNum);
        map.put("PageSize", 20);
        map.put("ChatType", chatType);
        map.put("KeyWord", keyWord);
        post("/v1/openim/collect/page", map, callback);
    }

    /**
     * 保存收藏数据
     *
     * @param chatId    收藏ID
     * @param chatType  收藏类型
     * @param content   收藏内容
     * @param callback  回调
     * @param <T>
     */
    public <T> void openIMFavouriteAdd(String chatId, int chatType, String content
            , RequestCallback<T> callback) {
        // ChatID is a String and ChatType an int, the same type the list call filters on.
        Map<String, Object> map = new HashMap<>();
        map.put("ChatID", chatId);
        map.put("ChatType", chatType);
        map.put("Content", content);
        post("/v1/openim/collect/save", map, callback);
    }

    /**
     * 删除收藏数据
     *
     * @param id    收藏数据ID
     * @param callback  回调
     * @param <T>
     */
    public <T> void openIMFavouriteDelete(String id, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("ID", id);
        post("/v1/openim/collect/del", map, callback);
    }

    /**
     * 请求驾校认证
     *
     * @param config
     * @param callback
     * @param <T>
     */
    public <T> void requestTeachAuth(UserConfigBean config, RequestCallback<T> callback) {
        // config and its getTeachAuthInfo() must both be non-null, since every field is read
        // through them. An empty district falls back to the stored area.code and an empty
        // traintype to mine.traintype, while a non-empty value from the config wins.
        Map<String, Object> map = new HashMap<>();
        //姓名
        map.put("name", config.getTeachAuthInfo().getName());
        //身份证
        map.put("idcard", config.getTeachAuthInfo().getIdCard());
        //手机号
        map.put("mobile", config.getTeachAuthInfo().getMobile());
        //行政区域
        map.put("district", TextUtils.isEmpty(config.getTeachAuthInfo().getDistrict()) ?
                AppConfig.getInstance().getData("area.code", "") : config.getTeachAuthInfo().getDistrict());
        //准驾车型
        map.put("traintype", TextUtils.isEmpty(config.getTeachAuthInfo().getTraintype()) ?
                AppConfig.getInstance().getData("mine.traintype", "") : config.getTeachAuthInfo().getTraintype());
        // postTeach adds nothing, so the body holds exactly the five lowercase keys built above,
        // and the fallbacks have to be applied here.
        postTeach("/v1/teach/LoginAuth", map, callback);
    }

    /**
     * 请求驾校理论时长关联
     *
     * @param schoolNum
     * @param studentNum
     * @param callback
     * @param <T>
     */
    public <T> void requestTheorytimingBind(String schoolNum, String studentNum, RequestCallback<T> callback) {
        // Uses the lowercase inscode and stunum keys of the teaching calls, but goes through post
        // to the main host, so it also carries the stored AreaCode and TrainType.
        Map<String, Object> map = new HashMap<>();
        map.put("inscode", schoolNum);
        map.put("stunum", studentNum);
        post("/v1/user/theorytiming/bind", map, callback);
    }

    /**
     * 请求课时数据
     *
     * @param bankNum
     * @param orderNum
     * @param type
     * @param callback
     * @param <T>
     */
    public <T> void requestClassHoursData(String bankNum, String orderNum, String type, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("stunum", bankNum);
        map.put("traintype", type);
        map.put("subject", orderNum);
        // Sent through postTeach, so stunum, traintype and subject are the only fields in the
        // body.
        postTeach("/v1/teach/LogPart", map, callback);
    }

    /**
     * 请求教学同步请求登录
     *
     * @param loginId
     * @param loginName
     * @param callback
     * @param <T>
     */
    public <T> void authTeachLogin(String loginId, String loginName, RequestCallback<T> callback) {
        // cardtype is the string 1 on every call, and postTeach adds nothing, so the body holds
        // exactly these three keys.
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("devnum", loginId);
        requestParam.put("loginid", loginName);
        requestParam.put("cardtype", "1");
        postTeach("/v1/teach/ScanResult", requestParam, callback);
    }

    /**
     * 同步教学更改学员交费状态
     *
     * @param loginName
     * @param isLogin
     * @param callback
     * @param <T>
     */
    public <T> void restStuPayStatus(String loginName, boolean isLogin, RequestCallback<T> callback) {
        Map<String, Object> requestParam = new HashMap<>();
        requestParam.put("stunum", loginName);
        // The reslut field is sent as true on every call.
        requestParam.put("reslut", true);
        postTeach("/v1/teach/StuPay", requestParam, callback);
    }

    /**
     * 教学同步上传登录照片
     *
     * @param loginId   recnum
     * @param loginName 登录用户
     * @param image     inscode
     */
    public <T> void requestProcessPicture(String loginId, String loginName, String image, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("recnum", loginId);
        map.put("stunum", loginName);
        map.put("inscode", image);
        // The three values go to the teaching-sync host exactly as built here.
        postTeach("/v1/teach/photo", map, callback);
    }

    /**
     * 请求驾校理论价格
     *
     * @param authCode
     * @param callback
     * @param <T>
     */
    public <T> void requestTheoryTimingPrice(String authCode, RequestCallback<T> callback) {
        // BusinessLicenseNo is the same key getTeachPriceToWeChat sends, so the price lookup and
        // the order use one identifier.
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessLicenseNo", authCode);
        post("/v1/user/product/theorytimingprice", map, callback);
    }

    /**
     * 请求同步教学教程
     *
     * @param dNum
     * @param subject
     * @param onlineStatus
     * @param callback
     * @param <T>
     */
    public <T> void requestTeachSyncSyllabusData(String dNum, String subject, String onlineStatus, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("stunum", dNum);
        map.put("traintype", subject);
        map.put("subject", onlineStatus);
        // last is sent as the integer 1 on every call.
        map.put("last", 1);
        postTeach("/v1/teach/SyncSyllabus", map, callback);
    }

    /**
     * 同步教学科目上传
     *
     * @param map
     * @param callback
     * @param <T>
     */
    public <T> void teachSiChuanLearningRecords(Map<String, Object> map, RequestCallback<T> callback) {
        // The caller's map goes to the teaching-sync host as it is; unlike the post-based calls,
        // it gains no fields.
        postTeach("/v1/teach/BiologicalFeatureFree", map, callback);
    }

    /**
     * 云南同步上传学习记录
     */
    public <T> void teachYunNanLearningRecords(Map<String, Object> map, RequestCallback<T> callback) {
        // Also sent through postTeach, so the caller's map is neither changed nor given area or
        // train-type fields.
        postTeach("/v1/dj/upload", map, callback);
    }

    /**
     * 获取vip信息
     *
     * @param callback
     * @param <T>
     */
    public <T> void getVipInfoData(RequestCallback<T> callback) {
        post("/v2/user/vip/rules", new HashMap<>(), callback);
    }

    /**
     * 获取vip微信支付订单
     *
     * @param orderBean
     * @param callback
     * @param <T>
     */
    public <T> void getVipOrderInfoToWeChat(RequestPayOrderBean orderBean, RequestCallback<T> callback) {
        // TimeNum takes the bean's month count, and PayType picks the payment channel.
        Map<String, Object> map = new HashMap<>();
        map.put("TimeNum", orderBean.getMonth());
        map.put("PayType", orderBean.getPayType());
        post("/v2/user/vip/addorder", map, callback);
    }

    /**
     * 购买理论时长制支付（微信支付）
     *
     * @param orderBean
     * @param callback
     * @param <T>
     */
    public <T> void getTeachPriceToWeChat(RequestPayOrderBean orderBean, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // Both values come from the bean, which must not be null.
        map.put("BusinessLicenseNo", orderBean.getBusinessLicenseNo());
        map.put("PayType", orderBean.getPayType());
        post("/v1/user/theorytiming/addorder", map, callback);
    }

    /**
     * 购买金币（微信支付）
     *
     * @param orderBean
     * @param callback
     * @param <T>
     */
    public <T> void getGoldOrderInfoToWeChat(RequestPayOrderBean orderBean, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // Num is the coin quantity from the bean, sent with its PayType.
        map.put("Num", orderBean.getNum());
        map.put("PayType", orderBean.getPayType());
        post("/v1/user/currency/addorder", map, callback);
    }

    /**
     * 续费真实考场模拟
     *
     * @param orderBean
     * @param callback
     * @param <T>
     */
    public <T> void getExamRoomToWeChat(RequestPayOrderBean orderBean, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // Four bean fields make the order: exam place code, subject, month count and PayType.
        map.put("Code", orderBean.getExamPlaceCode());
        map.put("Subject", orderBean.getSubject());
        map.put("Month", orderBean.getMonth());
        map.put("PayType", orderBean.getPayType());
        post("/v1/basal/examplace/addorder", map, callback);
    }

    /**
     * 科目2、科目3购买视频资源（微信支付）
     *
     * @param orderBean
     * @param callback
     * @param <T>
     */
    public <T> void getKe2Ke3VideoInfoToWeChat(RequestPayOrderBean orderBean, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // Code carries the bean's ke2ke3 video code.
        map.put("Code", orderBean.getKe2ke3VideoCode());
        map.put("PayType", orderBean.getPayType());
        post("/v1/theory/videos/details/addorder", map, callback);
    }

    /**
     * 购买科目三考试方案题库（微信支付）
     *
     * @param orderBean 购买订单bean
     * @param callback 回调
     * @param <T>
     */
    public <T> void getKe3ExamPlanBaleToWeChat(RequestPayOrderBean orderBean, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // SiteCode takes the same bean getter that getKe2Ke3VideoInfoToWeChat sends as Code.
        map.put("SiteCode", orderBean.getKe2ke3VideoCode());
        map.put("PayType", orderBean.getPayType());
        post("/v1/theory/videos/buysite", map, callback);
    }

    /**
     * 查询用户没有完成支付的订单
     *
     * @param callback
     * @param <T>
     */
    public <T> void getNoPayOrderToWeChatToWeChat(RequestCallback<T> callback) {
        // This overload and the bean-based one share a path. This one sends only the injected
        // fields, and the other adds PayType.
        post("/v1/user/nopayorder/addorder", new HashMap<>(), callback);
    }

    /**
     * 查询用户没有完成支付的订单 支付
     */
    public <T> void getNoPayOrderToWeChatToWeChat(RequestPayOrderBean orderBean, RequestCallback<T> callback) {
        // Only PayType is read from the bean here.
        Map<String, Object> map = new HashMap<>();
        map.put("PayType", orderBean.getPayType());
        post("/v1/user/nopayorder/addorder", map, callback);
    }

    /**
     * 科目三考场/隐藏题库购买无忧资源（微信支付）
     *
     * @param orderBean
     * @param callback
     * @param <T>
     */
    public <T> void getExamPlanResourceOrderInfoToWeChat(RequestPayOrderBean orderBean, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // ExamPlaceCode and ResourceCode together name the resource being bought, for Month
        // months.
        map.put("ExamPlaceCode", orderBean.getExamPlaceCode());
        map.put("ResourceCode", orderBean.getResourceCode());
        map.put("Month", orderBean.getMonth());
        map.put("PayType", orderBean.getPayType());
        post("/v2/basal/examplace/resource/addorder", map, callback);
    }

    /**
     * 请求驾校报名（微信支付）
     *
     * @param data
     * @param callback
     * @param <T>
     */
    public <T> void requestSchoolBm(Map<String, Object> data, RequestCallback<T> callback) {
        // The caller's map is the body, so it must be mutable, because post writes AreaCode and
        // TrainType into it.
        post("/v1/skws/erp/signup/addorder", data, callback);
    }

    /**
     * 支付结果查询
     *
     * @param payOrderBean
     * @param callback
     * @param <T>
     */
    public <T> void queryOrderPayResult(RequestPayOrderBean payOrderBean, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // Only OrderID is read from the bean; the rest of its fields are ignored.
        map.put("OrderID", payOrderBean.getOrderID());
        post("/v1/common/order/query", map, callback);
    }

    /**
     * 检测用户是否购买成功
     *
     * @param callback
     * @param <T>
     */
    public <T> void checkTeachIsPaySuccess(RequestCallback<T> callback) {
        post("/v1/user/product/theorytimingstate", new HashMap<>(), callback);
    }


    /**
     * 取消订单
     *
     * @param orderId
     * @param callback
     * @param <T>
     */
    public <T> void cancelPay(String orderId, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderID", orderId);
        // OrderID is the only field besides the injected area and train type.
        post("/v1/common/order/cancelpay", map, callback);
    }

    /**
     * api 请求登录
     */
    public <T> void loginToPhoneNumber(String mobile, String inviterCode, String orderArea,
                                       RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Mobile", mobile);
        map.put("InviteCode", inviterCode);
        // A null or empty orderArea is replaced by the fixed default Areas value. loginToWhat does
        // the same, while loginToSmsCode sends orderArea unchanged.
        if (TextUtils.isEmpty(orderArea)) {
            map.put("Areas", "110000"); //默认区域
        } else {
            map.put("Areas", orderArea);
        }
        post("/v1/login/mobile/onekey", map, callback);
    }

    /**
     * api 请求登录
     */
    public <T> void loginToSmsCode(String mobile, String smsCode, String inviterCode,
                                   String orderArea, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Mobile", mobile);
        // No default is applied here, so an empty orderArea is sent as it is.
        map.put("Areas", orderArea);
        map.put("SmsCode", smsCode);
        map.put("InviteCode", inviterCode);
        post("/v1/login/mobile/sms", map, callback);
    }

    /**
     * api 请求手势登录
     */
    public <T> void loginToGestureLogin(String gesturePassword,
                                        RequestCallback<T> callback) {
        // A raw Map is used, so the generic checks are skipped. The stored user.id, or an empty
        // string when none is stored, names the account.
        Map map = new HashMap();
        map.put("UserID", AppConfig.getInstance().getData("user.id", ""));
        // The password is wrapped in a fixed prefix and suffix and then MD5-hashed, so only the
        // hash leaves the device. Changing either fixed string would change the hash sent for the
        // same gesture.
        map.put("GesturePwd", MD5Utils.getMD5String("YKY#" + gesturePassword + "#YKY"));
        post("/v1/login/gesture", map, callback);
    }

    /**
     * 获取短信验证码
     */
    public <T> void getSmsCode(String mobile,
                               RequestCallback<String> callback) {
        // The general-purpose code path; login and account removal each use their own send path
        // below.
        Map<String, Object> map = new HashMap<>();
        map.put("Mobile", mobile);
        post("/v1/common/sendsms", map, callback);
    }

    /**
     * 获取登录短信验证码
     */
    public <T> void getLoginSmsCode(String mobile,
                                RequestCallback<String> callback) {
        // The login code comes from the login path, not the common sendsms path used by
        // getSmsCode.
        Map<String, Object> map = new HashMap<>();
        map.put("Mobile", mobile);
        post("/v1/login/sendsms", map, callback);
    }

    /**
     * 注销获取短信验证码
     */
    public <T> void  getSmsCodeUnRegisterAccount(String mobile, RequestCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Mobile", mobile);
        // A separate path for the removal code, paired with unRegisterAccount.
        post("/v1/user/unregister/sendsms", map, callback);
    }

    /**
     * 注销当前账户
     */
    public <T> void unRegisterAccount(String smsCode, String reason, RequestCallback<String> callback) {
        // Reason and SmsCode are sent as given; the code is the one getSmsCodeUnRegisterAccount
        // asked for.
        Map<String, Object> map = new HashMap<>();
        map.put("Reason", reason);
        map.put("SmsCode", smsCode);
        post("/v1/user/unregister", map, callback);
    }

    /**
     * 检查微信绑定
     *
     * @param openId
     * @param unionId
     * @param callback
     * @param <T>
     */
    public <T> void checkBindMobile(String openId, String unionId, RequestCallback<T> callback) {
        // Sends both identifiers, so the server can check either of them against an existing
        // binding.
        Map<String, Object> map = new HashMap<>();
        map.put("UnionID", unionId);
        map.put("OpenID", openId);
        post("/v1/login/wechat/check", map, callback);
    }

    /**
     * 绑定微信
     */
    public <T> void bindWechat(String openId, String unionID, String nickName, String headPortraitPath, RequestCallback<T> callback) {
        // Photo carries headPortraitPath as given. Binding posts to the wx2 path, while
        // unBindWechat uses the wx path.
        Map<String, Object> map = new HashMap<>();
        map.put("UnionID", unionID);
        map.put("OpenID", openId);
        map.put("NickName", nickName);
        map.put("Photo", headPortraitPath);
        post("/v1/user/info/bind/wx2", map, callback);
    }

    /**
     * 取消绑定微信
     *
     * @param callback
     * @param <T>
     */
    public <T> void unBindWechat(RequestCallback<T> callback) {
        post("/v1/user/info/unbind/wx", new HashMap<>(), callback);
    }

    /**
     * 微信登录请求
     *
     * @param openId            微信openId
     * @param unionId           '微信开放统一标识'
     * @param nickName          在微信上的nickName
     * @param headPortraitPath  头像地址
     * @param sex               性别
     * @param callback
     * @param <T>
     */
    public <T> void loginToWhat(String openId, String unionId, String nickName,
                                String headPortraitPath, String sex, String inviteCode,
                                String orderArea, String mobile, RequestCallback<T> callback) {
        // Photo, Sex, InviteCode and Mobile are forwarded as given, and nulls are not replaced.
        Map<String, Object> map = new HashMap<>();
        map.put("UnionID", unionId);
        map.put("OpenID", openId);
        map.put("Photo", headPortraitPath);
        map.put("Sex", sex);
        map.put("InviteCode", inviteCode);
        map.put("Mobile", mobile);
        // The same empty-area default as loginToPhoneNumber: a null or empty orderArea sends the
        // fixed default.
        if (TextUtils.isEmpty(orderArea)) {
            map.put("Areas", "110000"); //默认区域
        } else {
            map.put("Areas", orderArea);
        }
        map.put("NickName", nickName);
        post("/v1/login/wechat2", map, callback);
    }

    /**
     * 请求朋友圈趋势列表
     */
    public <T> void onRequestCircleTrendsListData(Map<String, Object> map, RequestCallback<T> callback) {
        // The caller's map is changed in place by post before sending, gaining AreaCode and
        // TrainType.
        post("/v1/circletrends/page", map, callback);
    }


    /**
     * 添加退出圈子
     */
    public <T> void onAddCircle(Map<String, Object> map, RequestCallback<T> callback) {
        post("/v1/circleuser/add", map, callback);
    }

    /**
     * 请求圈子列表
     */
    public <T> void onRequestCircleListData(int type, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // IsMy is true only when type is 0; any other value, such as 1, sends false.
        map.put("IsMy", type == 0);
        post("/v1/circle/list", map, callback);
    }

    /**
     * 添加圈子
     */
    public <T> void onRequestCircleManager(Map<String, Object> map, RequestCallback<T> callback) {
        post("/v1/circle/edit/key", map, callback);
    }

    /**
     * 请求圈子详情
     */
    public <T> void onRequestCircleDetailsData(long id, RequestCallback<T> callback) {
        Map<String, Object> requestParam = new HashMap<>();
        // The id is a long here, so it is boxed as a Long in the body.
        requestParam.put("CircleID", id);
        post("/v1/circle/details", requestParam, callback);

    }

    /**
     * 请求趋势详情 数据
     */
    public <T> void onRequestCircleTrendsDetailsData(long trendsID, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // trendsID is a long and is sent under TrendsID.
        map.put("TrendsID", trendsID);
        post("/v1/circletrends/details", map, callback);
    }

    /**
     * 请求优惠券详情 数据
     */
    public <T> void onRequestCouponDetailsData(Map<String, Object> map, RequestCallback<T> callback) {
        // The caller's map must be mutable, since post adds the area and train-type fields to it.
        post("/v1/store/coupon/detail", map, callback);
    }

    /**
     * 请求领取优惠卷
     */
    public <T> void onRequestReceiveCoupon(Map<String, Object> map, RequestCallback<T> callback) {
        // Same in-place injection as the other map-taking calls.
        post("/v1/my/coupon/receive", map, callback);
    }

    /**
     * 请求我的优惠券 列表数据
     */
    public <T> void onRequestMineCouponListData(Map<String, Object> map, RequestCallback<T> callback) {
        post("/v1/my/couponlog/page", map, callback);
    }

    /**
     * 添加收藏夹或者错题
     * @param subject
     * @param collectionQuestionIds
     * @param errorQuestionIds
     * @param callback
     * @param <T>
     */
    public <T> void addCollectionOrError (int subject, String collectionQuestionIds,
                                          String errorQuestionIds, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        // Null or empty id strings are sent as empty strings, so a caller can add only favorites
        // by passing null for the error ids.
        map.put("CollectionIDs", TextUtils.isEmpty(collectionQuestionIds)? "" : collectionQuestionIds);
        map.put("ErrorIDs", TextUtils.isEmpty(errorQuestionIds) ? "" : errorQuestionIds);
        post("/v2/theory/notepad/add", map, callback);
    }

    /**
     * 删除收藏夹或者错题
     * @param subject
     * @param errorQuestionIds
     * @param collectionQuestionIds
     * @param callback
     * @param <T>
     */
    public <T> void deleteCollectionOrError (int subject, String errorQuestionIds,
                                             String collectionQuestionIds, RequestCallback<T> callback) {
        // The parameter order here puts errors before collections, the reverse of
        // addCollectionOrError, so swapped arguments would send ids under the wrong key.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        map.put("ErrorIDs", TextUtils.isEmpty(errorQuestionIds) ? "" : errorQuestionIds);
        map.put("CollectionIDs", TextUtils.isEmpty(collectionQuestionIds) ? "" : collectionQuestionIds);
        post("/v2/theory/notepad/delete", map, callback);
    }

    /**
     * 获取历史考试科目1-4统计数据
     *
     * @param subject 科目   当前考试
     * @param callback
     * @param <T>
     */
    public <T> void getHistoryExamKe1Ke4ScheduleData(int subject, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        // Same Subject key as getExamCount but the v2 path.
        post("/v2/user/exam/count", map, callback);
    }

    /**
     * 获取历史考试科目1-4统计详细数据
     *
     * @param subject  科目   当前考试
     * @param pageNum  页码
     * @param pageSize 页面最大数量
     * @param callback
     * @param <T>
     */
    public <T> void getHistoryExamKe1Ke4ResData(int subject, int pageNum, int pageSize, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // Subject, PageNum and PageSize all come from the caller.
        map.put("Subject", subject);
        map.put("PageNum", pageNum);
        map.put("PageSize", pageSize);
        post("/v2/user/exam/page", map, callback);
    }


    /**
     * 获取历史考试科目2-3统计数据
     *
     * @param subject 科目   当前考试
     * @param callback
     * @param <T>
     */
    public <T> void getHistoryExamKe2Ke3RecordData(int subject, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // This endpoint takes a lowercase subject key, unlike the Subject key in the other history
        // calls.
        map.put("subject", subject);
        post("/v1/order/practices/statistics", map, callback);
    }

    /**
     * 科三考场列表
     *
     * @param subject
     * @param trainType
     * @param areaName
     * @param keyWord
     * @param pageNum   页号
     * @param callback
     * @param <T>
     */
    public <T> void getGetExamplaceList(int subject, String trainType, String areaName, String keyWord, int pageNum, RequestCallback<T> callback) {
        // keyWord must not be null, because equals is called on it below. PageNum is sent as a
        // String, not an int, and PageSize is fixed at 8.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        map.put("TrainType", trainType);
        map.put("AreaName", areaName);
        map.put("PageSize", 8);
        map.put("PageNum", String.valueOf(pageNum));
        // A keyWord equal to the fixed literal sets IsShow to -100 and leaves KeyWord out. Any
        // other keyword sets IsShow to 1 and sends the keyword.
        if (keyWord.equals("优考优隐藏考场")) {
            map.put("IsShow", -100);
        } else {
            map.put("IsShow", 1);
            map.put("KeyWord", keyWord);
        }
        // postArea adds nothing, so the stored area code is put here, and TrainType stays the
        // caller's value.
        map.put("AreaCode", AppConfig.getInstance().getData("area.code", ""));
        postArea("/v4/basal/examplace/list", map, callback);
    }

    /**
     * 请求科目三考场列表
     *
     * @param subject 科目
     * @param trainType 准驾车型
     * @param areaName 行政区划
     * @param pageNum  页码
     * @param callback 回调
     * @param <T>
     */
    public <T> void requestExamRoomList(int subject, String trainType, String areaName,
                                        int pageNum, RequestCallback<T> callback) {
        // areaName is sent under AreaCode, and because postArea adds nothing it is not replaced by
        // the stored area code. PageSize is 6 here, against 8 in getGetExamplaceList.
        Map<String, Object> map = new HashMap<>();
        map.put("Subject", subject);
        map.put("TrainType", trainType);
        map.put("AreaCode", areaName);
        map.put("PageSize", 6);
        map.put("PageNum", String.valueOf(pageNum));
        map.put("IsShow", 1);
        postArea("/v5/basal/examplace/list", map, callback);
    }

    /**
     * 获取考场资源的地区Code
     *
     * @param callback
     * @param <T>
     */
    public <T> void requestGameAreaData(RequestCallback<T> callback) {
        // Only the injected fields are sent; the response lists the area codes that have
        // exam-place resources.
        post("/v1/basal/examplace/resource/areacode", new HashMap<>(), callback);
    }

    /**
     * 获取地区数据，省，市，县级 数据获取
     *
     * @param type     classify
     * @param callback
     * @param <T>
     */
    public <T> void getAreaData(String type, String code, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // Only the exact strings PROVINCE, CITY and AREA send a request. Any other value,
        // lowercase included, sends nothing and the callback is never called, and a null type
        // throws NullPointerException.
        switch (type) {
            case "PROVINCE":
                // The province list needs no code, so the body holds only the injected AreaCode
                // and TrainType.
                post("/v1/common/provinces", map, callback);
                break;
            case "CITY":
                // code is the province id for CITY and the city id for AREA, and each case posts
                // to its own path.
                map.put("Province", code);
                post("/v1/common/citys", map, callback);
                break;
            case "AREA":
                map.put("City", code);
                post("/v1/common/areas", map, callback);
                break;
        }
    }

    /**
     * 科三考场内资源列表（可能需要付费）
     *
     * @param subject
     * @param trainType
     * @param callback
     * @param <T>
     */
    public <T> void getExamplaceResourceList(String subject, String trainType, String callback, RequestCallback<T> callback1) {
        // The String parameter named callback is sent as Source, while callback1 is the handler
        // that receives the response.
        Map<String, Object> map = new HashMap<>();
        map.put("ExamPlaceCode", subject);
        map.put("ResourceType", trainType);
        map.put("Source", callback);
        post("/v2/basal/examplace/resource/list", map, callback1);
    }

    /**
     * The v3 resource list takes the same two keys as the v2 call but no Source.
     */
    public <T> void getExamRoomResourceList(String examId, String trainType, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("ExamPlaceCode", examId);
        map.put("ResourceType", trainType);
        post("/v3/basal/examplace/resource/list", map, callback);
    }


    /**
     * 获取订单列表
     *
     * @param pageNum
     * @param callback
     * @param <T>
     */
    public <T> void getOrderList(int pageNum, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", pageNum);
        // PageNum is the only paging field, so the page size is left to the server.
        post("/v1/user/orders", map, callback);
    }

    /**
     * 获取话单充值记录
     *
     * @param pageNum
     * @param month
     * @param callback
     * @param <T>
     */
    public <T> void getPhoneRechargeRecordsList(int pageNum, String month, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", pageNum);
        map.put("Month", month);
        // PageSize is fixed at 10, and Month is forwarded in whatever format the caller uses.
        map.put("PageSize", 10);
        post("/v1/user/phonebill/orders", map, callback);
    }

    /**
     * 获取金币变化记录
     */
    public <T> void getGoldRecordData(int pageNum, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", pageNum);
        post("/v1/user/currency/log", map, callback);
    }

    /**
     * 获取终端消费记录
     */
    public <T> void getTerminalConsumptionRecords(String tel, int pageNum, int subject, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", pageNum);
        map.put("PageSize", 10);
        map.put("Subject", subject);
        // UserID is filled from tel, with PageSize fixed at 10.
        map.put("UserID", tel);
        post("/v2/order/terminal/list", map, callback);
    }

    /**
     * 终端网络查询
     */
    public <T> void getTerminalTrack(String code, String id, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("Code", code);
        map.put("TrackID", id);
        // Code and TrackID together pick one tracking record.
        post("/v1/order/terminal/track", map, callback);
    }

    /**
     * 获取终端备注
     */
    public <T> void getTerminalRes(String system, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // Resources is forwarded from the system argument as given.
        map.put("Resources", system);
        post("/v1/order/terminal/resources", map, callback);
    }

    /**
     * 获取用户金币数量
     */
    public <T> void getMineGoldNum(RequestCallback<T> callback) {
        post("/v1/user/currency", new HashMap<>(), callback);
    }

    /**
     *　获取金币列表数据
     */
    public <T> void getGoldList(RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // Type is the fixed string GoldCoin on every call.
        map.put("Type", "GoldCoin");
        post("/v1/currency/list", map, callback);
    }

    /**
     * 我的推广记录数据请求
     */
    public <T> void requestSpreadRecordData(int pageNum, int pageSize, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", pageNum);
        map.put("PageSize", pageSize);
        // Both paging values come from the caller here.
        post("/v1/user/myinvite", map, callback);
    }

    /**
     * 请求app跟新
     */
    public <T> void checkAppUpdate(String appName, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // Type carries appName, so each app name is checked for updates separately.
        map.put("Type", appName);
        post("/v2/common/checkappupdate", map, callback);
    }

    /**
     * 请求验证用户身份证图片Url
     *
     * @param frontUrl 正面照片路径
     * @param backUrl  背面照片路径
     * @param callback 回调
     * @param <T>
     */
    public <T> void requestVerifyIdCardToImage(String frontUrl, String backUrl, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("IDCardFront", frontUrl);
        map.put("IDCardBack", backUrl);
        // The v1 path verifies from image URLs, such as the ones upLoadImage returns;
        // requestVerifyIdCard uses the v2 path with name and number.
        post("/v1/common/account/verifyidcard", map, callback);
    }

    /**
     * 请求验证用户身份
     *
     * @param name     姓名
     * @param idCardNo 身份证号
     * @param callback 回调
     * @param <T>
     */
    public <T> void requestVerifyIdCard(String name, String idCardNo, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // The v2 path verifies from the name and number typed in, not from images.
        map.put("RealName", name);
        map.put("IDCard", idCardNo);
        post("/v2/common/account/verifyidcard", map, callback);
    }

    /**
     * 请求User code数据
     *
     * @param callback 回调
     * @param <T>
     */
    public <T> void requestCodeData(RequestCallback<T> callback) {
        post("/v1/user/invitecode", new HashMap<>(), callback);
    }

    /**
     * 请求被邀请者数据
     *
     * @param callback 回调
     * @param <T>
     */
    public <T> void requestInviteeData(RequestCallback<T> callback) {
        post("/v1/user/invitecode/info", new HashMap<>(), callback);
    }

    /**
     * 请求用户
     */
    public <T> void requestEquipmentTeachData(RequestCallback<T> callback) {
        // A raw new HashMap() is accepted by the generic post through an unchecked conversion.
        post("/v1/user/currency/type", new HashMap(), callback);
    }

    /**
     * 绑定邀请者
     *
     * @param userId
     * @param callback
     * @param <T>
     */
    public <T> void onBindInvitee(String userId,RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", userId);
        // UserID is the inviter to bind, and the current account comes from the session.
        post("/v1/user/invitecode/bind", map, callback);
    }

    /**
     * 绑定推广名额
     */
    public <T> void onBindSchool(String inviter, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("InviteUrl", inviter);
        post("/v1/skws/erp/signup/bind", map, callback);
    }

    /**
     * 检查用户是否付款
     *
     * @param callback
     * @param <T>
     */
    public <T> void checkUserNoPayOrder(RequestCallback<T> callback) {
        // The v2 nopayorder check sends no order fields, unlike the addorder paths.
        post("/v2/user/nopayorder", new HashMap<>(), callback);
    }

    /**
     * 仿真登录
     *
     * @param courseModel 科目
     * @param deviceNo 设备id
     * @param qrUrl 二维码
     * @param callback
     * @param <T>
     */
    public <T> void toLoginSimulation(String courseModel, String deviceNo, String qrUrl, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", deviceNo);
        map.put("SN", qrUrl);
        map.put("TrainType", courseModel);
        // The path starts with /simulator but still goes to the main host through post, so it also
        // carries the injected fields.
        post("/simulator/v1/scancodelogin", map, callback);
    }


    /**
     * 请求订单详情
     *
     * @param orderId
     * @param callback
     * @param <T>
     */
    public <T> void requestOrderDetails(String orderId, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // OrderID is the only field besides the injected ones.
        map.put("OrderID", orderId);
        post("/v1/user/ordersdetails", map, callback);
    }

    /**
     * 获取一键登录手机号码
     *
     * @param token
     * @param callback
     */
    public <T> void getOneClickLoginPhone(String token, RequestCallback<T> callback){
        Map<String, Object> map = new HashMap<>();
        // The token goes under a lowercase key, unchanged.
        map.put("token", token);
        post("/v1/umeng/login", map, callback);
    }

    /**
     * 上传图片
     *
     * @param imgFile 二进制图片
     * @param callback 回掉
     */
    public <T> void upLoadImage(File imgFile, RequestCallback<T> callback) {
        // Uses the file overload of post, which adds the same injected fields and hands the file
        // to RequestApi with them.
        post("/v1/common/uploadtempfile", new HashMap<>(), imgFile, callback);
    }

    /**
     * 图片解析
     *
     * @param imgUrl 网络路径
     * @param ocrType 付标识
     * @param callback 回调
     * @param <T>
     */
    public <T> void baiduOcr(String imgUrl, String ocrType, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // OcrType and ImgUrl are forwarded as given; the image is expected to be reachable at that
        // URL already.
        map.put("OcrType", ocrType);
        map.put("ImgUrl", imgUrl);
        post("/v1/common/baiduocr", map, callback);
    }

    /**
     * 用户注册
     *
     * @param userId 昵称
     * @param sex 性别
     * @param callback 回调
     * @param <T>
     */
    public <T> void openIMRegister(String userId, int sex, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // userId is sent as nickname, and platform is fixed at 2 as the inline note marks.
        map.put("nickname", userId);
        map.put("gender", sex);
        map.put("platform", 2); //注册来源
        post("/v1/openim/register", map, callback);
    }

    /**
     * openIM 登录
     *
     * @param callback 回调
     * @param <T>
     */
    public <T> void openIMLogin(RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // The body holds only the fixed platform value and the injected fields.
        map.put("platform", 2);  //登录来源
        post("/v1/openim/dologin", map, callback);
    }

    public <T> void openIMSearchUser(String userId, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // top is fixed at 10, and the search text goes under keyword.
        map.put("keyword", userId);
        map.put("top", 10);
        post("/v1/openim/search", map, callback);
    }

    /**
     * This method skips the private senders: it turns the map into JSON with Gson and calls
     * getRequest with a full URL, so no AreaCode or TrainType is added. The query is
     * {"appid":10000}.
     */
    public <T> void openIMQA(RequestCallback<T> callback) {
        Map map = new HashMap();
        map.put("appid",10000);
        Gson gson = new Gson();
        RequestApi.getInstance().getRequest("https://api.drivetheory.example/v1/openim/ai-service",
                gson.toJson(map), callback);
    }

    /**
     * 设置密码
     *
     * @param moduleId 模式
     * @param password 密码
     * @param callback 回调
     * @param <T>
     */
    public <T> void openIMSetPasswd(int moduleId, String password, RequestCallback<T> callback) {
        // The password is MD5-hashed before it leaves the device, and verifyCode is an empty
        // string on every call.
        Map<String, Object> map = new HashMap<>();
        map.put("mode", moduleId);
        map.put("verifyCode", "");
        String md5Passwd = MD5Utils.getMD5String(password);
        map.put("password", md5Passwd);
        post("/v1/openim/set-password", map, callback);
    }

    /**
     * 验证密码
     *
     * @param password
     * @param callback
     * @param <T>
     */
    public <T> void openIMCheckPasswd(String password, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // Hashed the same way as in openIMSetPasswd, so one password gives the same value in both
        // calls.
        String md5Passwd = MD5Utils.getMD5String(password);
        map.put("password", md5Passwd);
        post("/v1/openim/verify-password", map, callback);
    }

    /**
     * 找回密码
     *
     * @param password 密码
     * @param callback 回调
     * @param <T>
     */
    public <T> void openIMResetPasswd(int moduleId, String password, RequestCallback<T> callback) {
        // Posts to the same set-password path as openIMSetPasswd, adding an empty mobile field;
        // the password is hashed the same way.
        Map<String, Object> map = new HashMap<>();
        map.put("mode", moduleId);
        map.put("verifyCode", "");
        map.put("mobile", "");
        String md5Passwd = MD5Utils.getMD5String(password);
        map.put("password", md5Passwd);
        post("/v1/openim/set-password", map, callback);
    }

    /**
     * 获取聊呗vip价格
     * @param callback
     * @param <T>
     */
    public <T> void openIMVipPrice(RequestCallback<T> callback) {
        post("/v1/openim/load-price", new HashMap<>(), callback);
    }

    /**
     * 添加聊呗 vip 订单并调起微信支付
     * @param bean
     * @param callback
     * @param <T>
     */
    public <T> void openIMVipAddOrder(RequestPayOrderBean bean, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // PriceID picks the price tier that openIMVipPrice lists.
        map.put("PriceID", bean.getPriceID());
        map.put("PayType", bean.getPayType());
        post("/v1/openim/vip/addorder", map, callback);
    }

    /**
     * 提交安典经典教程订单随机调起微信或支付宝支付
     * @param bean
     * @param callback
     */
    public <T> void onRequestEnDianOnlineVideoBuy(RequestPayOrderBean bean, RequestCallback<T> callback) {
        Map<String, Object> map = new HashMap<>();
        // BuyType and BuyID are read from the bean together with PayType.
        map.put("PayType", bean.getPayType());
        map.put("BuyType", bean.getBuyType());
        map.put("BuyID", bean.getBuyID());
        post("/v1/edu/video/addorder", map, callback);
    }

    public <T> void onRequestStudentTeachTimerDiscountBuy(RequestPayOrderBean bean, RequestCallback<T> callback) {
        // CoachUserID and BuyType come from the bean, which must not be null.
        Map<String, Object> map = new HashMap<>();
        map.put("PayType", bean.getPayType());
        map.put("CoachUserID", bean.getCoachUserID());
        map.put("BuyType", bean.getBuyType());
        post("/v1/skws/coach/time/addorder", map, callback);
    }

    /**
     * 购买设备计时
     */
    public <T> void onRequestTeachTimerBuy(RequestPayOrderBean bean, RequestCallback<T> callback) {
        // Price takes the bean's money value, and QrSign is forwarded as read from the bean.
        Map<String, Object> map = new HashMap<>();
        map.put("CarNum", bean.getCarNum());
        map.put("Minutes", bean.getMinutes());
        map.put("Price", bean.getMoney());
        map.put("CoachUserID", bean.getCoachUserID());
        map.put("ProductID", bean.getProductID());
        map.put("QrSign", bean.getQrSign());
        map.put("PayType", bean.getPayType());
        post("/v1/skws/device/time/addorder", map, callback);
    }

    /**
     * 请求发起支付 通联支付进行绑卡
     *
     * @param bean 参数列表
     * @param callback 结果
     * @param <T> 实体泛型
     */
    public <T> void requestPaymentOnBindAllinpayBankCard(RequestPayOrderBean bean, RequestCallback<T> callback){
        Map<String, Object> map = new HashMap<>();
        // RecordID and PayType are the only bean fields sent.
        map.put("RecordID", bean.getRecordID());
        map.put("PayType", bean.getPayType());
        post("/v1/allinpay/bind/submitorder", map, callback);
    }

    /**
     * 开启聊呗体验
     * @param callback
     * @param <T>
     */
    public <T> void openIMVipTry(RequestCallback<T> callback) {
        post("/v1/openim/vip/opentry", new HashMap<>(), callback);
    }

    /**
     * 请求 openIM 管理员token
     *
     * @param callback 回调结果
     * @param <T> 实体泛型
     */
    public <T> void openIMAdmitToken(RequestCallback<T> callback){
        post("/v1/openim/sdk/admintoken", new HashMap<>(), callback);
    }

    /**
     * Goes through postErp to a separate host, and the caller's map is handed on without injected
     * fields.
     */
    public <T> void onRequestReservationCoachCarListData(Map<String, Object> param,
                                                         RequestCallback<T> callback) {
        postErp("/v1/reservation/coachscheduling/page", param, callback);
    }

    /**
     * The same postErp route as the list call, with a map the caller builds.
     */
    public <T> void onRequestReservationDateData(Map<String, Object> param,
                                                         RequestCallback<T> callback) {
        postErp("/v1/reservation/coachscheduling/week", param, callback);
    }

    /**
     * The map is sent unchanged to the scheduling path.
     */
    public <T> void onRequestCoachSchedulingData(Map<String, Object> param,
                                                         RequestCallback<T> callback) {
        postErp("/v1/reservation/coachscheduling/data", param, callback);
    }

    /**
     * 检查驾校ERP是否开通
     */
    public <T> void checkErpSchoolOpenCheck(RequestCallback<T> callback) {
        post("/v1/skws/erp/school/opencheck", new HashMap<>(), callback);
    }

    /**
     * 检查驾校是否报名
     *
     * @param callback
     * @param <T>
     */
    public <T> void checkStudentIsBm(RequestCallback<T> callback) {
        post("/v1/skws/erp/school/stuinfo", new HashMap<>(), callback);
    }

    /**
     * 获取驾校列表数据
     */
    public <T> void onRequestSchoolListData(Map<String,Object> param, RequestCallback<T> callback) {
        // Unlike the reservation calls, this goes through post, so the caller's map gains AreaCode
        // and TrainType.
        post("/v1/skws/erp/school/page", param, callback);
    }

    /**
     * 请求驾校下拉列表
     * @param param
     * @param callback
     * @param <T>
     */
    public <T> void onRequestSchoolChooseListData(Map<String,Object> param, RequestCallback<T> callback) {
        // Same in-place injection as onRequestSchoolListData.
        post("/v1/skws/erp/school/selects", param, callback);
    }

    /**
     * 马上退款
     *
     * @param param
     * @param callback
     * @param <T>
     */
    public <T> void onOrderRefund(Map<String,Object> param, RequestCallback<T> callback){
        // The refund fields come entirely from the caller's map, plus the injected ones.
        post("/v1/user/orders/applyrefund", param, callback);
    }

    /**
     * 　请求驾校报名资料
     */
    public <T> void onRequestStudentBmContractData(Map<String,Object> param,
                                                   RequestCallback<T> callback) {
        post("/v1/skws/erp/schoolcontract/get", param, callback);
    }

    /**
     * 请求签署驾校报名合同
     * @param param
     * @param callback
     * @param <T>
     */
    public <T> void onRequestSignContract(Map<String,Object> param, RequestCallback<T> callback) {
        post("/v1/skws/erp/schoolcontract/sign", param, callback);
    }

    /**
     * 请求学员报名
     *
     * @param param 参数
     * @param callback 返回结果
     * @param <T> 泛型
     */
    public <T> void onRequestStudentBm(Map<String,Object> param, RequestCallback<T> callback){
        // Registration fields come from the caller, and post adds the area and train type.
        post("/v1/skws/erp/school/stureg", param, callback);
    }

    /**
     * 请求教练下拉列表
     */
    public <T> void onRequestCoachChooseListData(Map<String,Object> param,
                                                 RequestCallback<T> callback){
        post("/v1/skws/erp/school/select/coach", param, callback);
    }

    /**
     * 检查驾校报名费用
     * @param param
     * @param callback
     * @param <T>
     */
    public <T> void checkSchoolBalance(Map<String, Object> param, RequestCallback<T> callback) {
        post("/v1/skws/erp/school/balance", param, callback);
    }

    /**
     * 请求驾校详情
     *
     * @param param
     * @param callback
     * @param <T>
     */
    public <T> void onRequestSchoolDetailsData(Map<String,Object> param,
                                               RequestCallback<T> callback){
        post("/v1/skws/erp/school/details", param, callback);
    }

    /**
     *　请求教练预约全部预约数据
     *
     * @param param
     * @param callback
     * @param <T>
     */
    public <T> void onRequestMineReservationData(Map<String,Object> param,
                                                                  RequestCallback<T> callback) {
        // Sent through postErp, so the caller's map goes out unchanged.
        postErp("/v1/reservation/record/page", param, callback);
    }

    /**
     * 请求预约指定教练并且保存 数据
     */
    public <T> void onRequestReservationSave(Map<String,Object> param,
                                             RequestCallback<T> callback) {
        // A postErp call that saves the booking described by the map.
        postErp("/v1/reservation/log/save", param, callback);
    }

    /**
     * 　学员签到 数据请求
     * @param param
     * @param callback
     */
    public void onReservationSign(Map<String,Object> param,RequestCallback<String> callback) {
        // Not generic: the callback is fixed to String.
        postErp("/v1/reservation/record/status", param, callback);
    }

    /**
     * 预约教练评价请求
     * @param param
     * @param callback
     */
    public void onRequestSubmitEvaluation(Map<String,Object> param,RequestCallback<String> callback){
        // Another postErp call with a String callback, and no fields are added.
        postErp("/v1/reservation/record/evaluate", param, callback);
    }

    /**
     * Writes AreaCode and TrainType into the given map before sending, overwriting any value the
     * caller put under those keys. Both become an empty string when AppConfig has no stored value,
     * and the map must be mutable. getQuestionCatalogue(1, cb) sends Subject=1 with the stored
     * area code and train type.
     */
    private <T> void post(String path, Map<String, Object> map, RequestCallback<T> callback) {
        map.put("AreaCode", AppConfig.getInstance().getData("area.code", ""));
        map.put("TrainType", AppConfig.getInstance().getData("mine.traintype", ""));
        RequestApi.getInstance().postRequest("https://api.drivetheory.example" + path, map, callback);
    }

    /**
     * Same as post except that AreaCode comes from area instead of AppConfig, so it also
     * overwrites any AreaCode already in the map.
     */
    private <T> void postDesArea(String path, String area, Map<String, Object> map, RequestCallback<T> callback) {
        map.put("AreaCode", area);
        map.put("TrainType", AppConfig.getInstance().getData("mine.traintype", ""));
        RequestApi.getInstance().postRequest("https://api.drivetheory.example" + path, map, callback);
    }

    /**
     * Adds no fields, so callers that need AreaCode or TrainType put them in themselves, as
     * getVipQuestion and requestExamRoomList do.
     */
    private <T> void postArea(String path, Map<String, Object> map, RequestCallback<T> callback) {
        RequestApi.getInstance().postRequest("https://api.drivetheory.example" + path, map, callback);
    }

    /**
     * Sends to the teaching-sync host with the map untouched.
     */
    private <T> void postTeach(String path, Map<String, Object> map, RequestCallback<T> callback) {
        RequestApi.getInstance().postRequest("https://www.teachsync.example" + path, map, callback);
    }

    /**
     * Calls RequestApi.postRequestErp instead of postRequest and adds no fields.
     */
    private <T> void postErp(String path, Map<String, Object> map, RequestCallback<T> callback) {
        RequestApi.getInstance().postRequestErp("https://erp.drivetheory.example" + path, map, callback);
    }

    /**
     * Mirrors post but also passes the file; upLoadImage calls it.
     */
    private <T> void post(String path, Map<String, Object> map, File file, RequestCallback<T> callback) {
        map.put("AreaCode", AppConfig.getInstance().getData("area.code", ""));
        map.put("TrainType", AppConfig.getInstance().getData("mine.traintype", ""));
        RequestApi.getInstance().postRequest("https://api.drivetheory.example" + path, map, file, callback);
    }

    /**
     * Delegates to RequestApi, because this class keeps no list of the requests it started.
     */
    public void cancelAll() {
        RequestApi.getInstance().cancelAll();
    }

    public void cancelTag(String tag) {
        // A null or empty tag returns here without reaching RequestApi.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        RequestApi.getInstance().cancelTag(tag);
    }
}
