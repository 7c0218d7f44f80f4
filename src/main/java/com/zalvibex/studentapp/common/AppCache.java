/*
 * Holds a single process-wide in-memory cache of per-user and app data fetched from the server,
 * such as VIP status, home ads, video classes, exam rules, basic profile, real-name status,
 * teaching-auth info and user config. Most getters share one pattern: if the field is already
 * filled, the listener gets onFinish(true, "获取成功", cached) at once with no onStart; otherwise an
 * Api request is issued and its RequestCallback fills the field on a non-null result before
 * reporting to the listener. Some results are also written to AppConfig under string keys, so they
 * outlive the in-memory copy. The clear methods null the in-memory fields, and clearAll resets the
 * user-related caches and the ads cache together.
 */
package com.zalvibex.studentapp.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.util.LogUtils;
import com.telbelix.student.entity.RealNameAuthStatusData;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.db.DbHelper;
import com.zalvibex.studentapp.entity.AppAdsData;
import com.zalvibex.studentapp.entity.AppRulesInfoBean;
import com.zalvibex.studentapp.entity.EnDianVideoClassData;
import com.zalvibex.studentapp.entity.user.TeachSiChuanInfo;
import com.zalvibex.studentapp.entity.user.UserBasicInfoBean;
import com.zalvibex.studentapp.entity.user.UserConfigToSeverBean;
import com.zalvibex.studentapp.entity.vip.VipOpenInfoBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.rabbitmq.entity.RequestMqRechargeOrderData;
import com.zalvibex.studentapp.rabbitmq.entity.ResponseMqRechargeWeChatData;
import com.zalvibex.studentapp.ui.teach.sichuan.TeachSiChuanAuthMessage;
import com.zalvibex.studentapp.ui.teach.yunnan.TeachYuNanInfo;
import com.zalvibex.studentapp.ui.teach.yunnan.TeachYunNanAuthMessage;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class AppCache {

    private static final String TAG = AppCache.class.getSimpleName();
    /***
     * 是否是测试版
     */
    public static boolean isDebug;
    /**
     * Lazily created by getInstance; the public constructor does not register itself here, so only
     * instances from getInstance are shared.
     */
    private static AppCache mInstance;

    private AppRulesInfoBean mAppRulesInfoBean;
    private UserBasicInfoBean mUserBasicInfo;
    private VipOpenInfoBean mVipOpenInfoBean;
    /**
     * Public mutable flags and slots below are read and written directly by callers; this class
     * only gives them default values.
     */
    public boolean onClickLoginSdkAvailable = true;

    /**
     * AtomicBoolean lets callers test and flip the flag with compareAndSet from more than one
     * thread.
     */
    public AtomicBoolean isFirstLoadData = new AtomicBoolean(false);
    public boolean advertLoaded = false;
    /**
     * Overwritten in the constructor from the persisted "question_error_auto_remove" setting, so
     * the true here only lasts until construction finishes.
     */
    public boolean QuestionErrorAutoRemove = true;

    /**
     * Payment and recharge order data kept here so that separate screens or services can pass it
     * along; nothing in this class reads these fields.
     */
    public RequestPayOrderBean orderBean;
    public RequestMqRechargeOrderData mqRechargeOrderData;
    public ResponseMqRechargeWeChatData mqRechargeWeChatData;

    public int questionNum = 0;

    private UserConfigBean mUserConfigBean;

    private TeachSiChuanInfo mSichUserTeachInfo;

    private TeachYuNanInfo mYunNanUserTeachInfo;

    private AppAdsData adsData;
    public RealNameAuthStatusData mRealNameAuthStatusData;

    /**
     * Filled from the user's comma-separated area fields by initAddressTrainTypeData; they stay
     * empty strings until that runs.
     */
    public String mProvinceCode = "";
    public String mProvinceName = "";
    public String mCityCode = "";
    public String mCityName = "";
    private List<EnDianVideoClassData> mEnDianVideoClassListData;
    public Map<String, String> mScanCodeDataMap;
    public AtomicBoolean isMqService = new AtomicBoolean(true);

    /**
     * The method is synchronized on the class and also locks DbHelper.class inside, so at most one
     * instance is built even if callers race on first use.
     */
    public static synchronized AppCache getInstance() {
        if (mInstance == null) {
            synchronized (DbHelper.class) {
                if (mInstance == null) {
                    mInstance = new AppCache();
                }
            }
        }
        return mInstance;
    }

    public AppCache() {
        // getData is given a boolean default, and its result is cast straight to boolean, so the
        // stored value must be a Boolean or the cast throws.
        QuestionErrorAutoRemove = (boolean) AppConfig.getInstance().getData("question_error_auto_remove",true);
    }

    public static void setDebug(Context mContext) {
        try {
            // A bitwise AND with FLAG_DEBUGGABLE tests a single bit of the flags word; for
            // example, if flags has that bit set the result is non-zero and isDebug becomes true.
            isDebug = (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns cached VIP data when present; otherwise fetches it, caches and persists a non-null
     * result, and reports through the listener. The unchecked cast to T means the listener's type
     * must match VipOpenInfoBean.
     */
    public <T> void getVipOpenInfo(AsynOperationListener<T> listener) {
        if (mVipOpenInfoBean != null) {
            if (listener != null) {
                listener.onFinish(true, "获取成功", (T) mVipOpenInfoBean);
            }
            return;
        }

        Api.getInstance().getUserVipOpenInfo(new RequestCallback<VipOpenInfoBean>() {

            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(String code, VipOpenInfoBean vipOpenInfoBean) {
                if (vipOpenInfoBean != null) {
                    mVipOpenInfoBean = vipOpenInfoBean;
                    // The JSON copy under "user.vip.open.info" lets the VIP state be restored from
                    // AppConfig; clearVipOpenInfo blanks the same key.
                    AppConfig.getInstance().saveData("user.vip.open.info", new Gson().toJson(vipOpenInfoBean));
                }
                if (listener != null) {
                    // Success is judged by a non-null body, not by the server code, so a reply
                    // with a code but no data still reports false.
                    listener.onFinish(vipOpenInfoBean != null, code, (T) vipOpenInfoBean);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.i(TAG, errorMessage);
                if (listener != null) {
                    listener.onFinish(false, errorMessage, null);
                }
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<VipOpenInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * Same cache-or-fetch pattern as getVipOpenInfo, but the ads are kept only in memory and are
     * never written to AppConfig.
     */
    public <T> void getHomeAds(AsynOperationListener<T> listener) {
        if (adsData != null) {
            if (listener != null) {
                listener.onFinish(true, "获取成功", (T) adsData);
            }
            return;
        }

        Api.getInstance().getHomeAds(new RequestCallback<AppAdsData>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(String code, AppAdsData adsData) {
                if (adsData != null) {
                    // The callback parameter has the same name as the field, so AppCache.this is
                    // needed to reach the cache.
                    AppCache.this.adsData = adsData;
                }
                if (listener != null) {
                    // Passes the cached field rather than the parameter; on a null body the field
                    // is still null here, so the listener gets false and null.
                    listener.onFinish(adsData != null, code, (T) AppCache.this.adsData);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                if (listener != null) {
                    listener.onFinish(false, errorMessage, null);
                }
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<AppAdsData>>() {
                }.getType();
            }
        });
    }

    /**
     * Fetches the video class list once and keeps it in memory. Unlike the other getters, it calls
     * the listener's onStart before issuing the request as well as from the callback's onStart.
     */
    public <T> void getEduVideoClass(AsynOperationListener<T> listener) {
        if (mEnDianVideoClassListData != null) {
            if (listener != null) {
                listener.onFinish(true, "获取成功", (T) mEnDianVideoClassListData);
            }
            return;
        }

        if (listener != null) {
            listener.onStart();
        }
        Api.getInstance().getEduVideoClass(new RequestCallback<List<EnDianVideoClassData>>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(String code, List<EnDianVideoClassData> videoClassData) {
                if (videoClassData != null) {
                    // A non-null list is cached even when it is empty, so an empty reply still
                    // makes later calls return from the cache without a request.
                    mEnDianVideoClassListData = videoClassData;
                }
                if (listener != null) {
                    listener.onFinish(videoClassData != null, code, (T) mEnDianVideoClassListData);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                if (listener != null) {
                    listener.onFinish(false, errorMessage, null);
                }
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<EnDianVideoClassData>>>() {
                }.getType();
            }
        });
    }

    /**
     * Listener-free variant that always refetches, ignoring any cached value, and then posts
     * UpdateAllPageUIEvent(true) so pages redraw. The event is posted on failure too, so pages
     * refresh whether or not new data arrived.
     */
    public void getVipOpenInfo() {
        Api.getInstance().getUserVipOpenInfo(new RequestCallback<VipOpenInfoBean>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String code, VipOpenInfoBean vipOpenInfoBean) {
                // Unlike the listener variant, the response is stored and persisted without a null
                // check, so a null body replaces any earlier cached value.
                mVipOpenInfoBean = vipOpenInfoBean;
                AppConfig.getInstance().saveData("user.vip.open.info", new Gson().toJson(vipOpenInfoBean));
                EventBus.getDefault().post(new EventBusMessage.UpdateAllPageUIEvent(true));
            }

            @Override
            public void onFailed(String errorMessage) {
                EventBus.getDefault().post(new EventBusMessage.UpdateAllPageUIEvent(true));
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<VipOpenInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * Cache-or-fetch for the exam rules; a non-null result is kept in memory and written to
     * AppConfig under "app.rules".
     */
    public <T> void getAppExamRules(AsynOperationListener<T> listener) {
        if (mAppRulesInfoBean != null) {
            if (listener != null) {
                listener.onFinish(true, "获取成功", (T) mAppRulesInfoBean);
            }
            return;
        }
        Api.getInstance().getAppRules(new RequestCallback<AppRulesInfoBean>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(String code, AppRulesInfoBean infoBean) {
                if (infoBean != null) {
                    mAppRulesInfoBean = infoBean;
                    AppConfig.getInstance().saveData("app.rules", new Gson().toJson(infoBean));
                }
                if (listener != null) {
                    listener.onFinish(infoBean != null, code, (T) mAppRulesInfoBean);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                if (listener != null) {
                    listener.onFinish(false, errorMessage, null);
                }
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<AppRulesInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * Drops only the in-memory copy; the "app.rules" entry in AppConfig is left as it was.
     */
    public void clearAppExamRules() {
        mAppRulesInfoBean = null;
    }

    /**
     * Splits the comma-separated area codes and names, fills the province and city fields from
     * parts 0 and 1, and uses part 2 as the stored location only when none is saved yet. Both
     * strings need at least three parts, or indexing throws ArrayIndexOutOfBoundsException.
     */
    public void initAddressTrainTypeData(UserBasicInfoBean data) {
        String[] areaNums = data.getArea().split(",");
        String[] areaStrs = data.getAreaName().split(",");
        // Example: area "51,5101,510104" with name "A,B,C" gives province 51/A, city 5101/B, and,
        // if no location is stored, 510104/C.
        mProvinceCode = areaNums[0];
        mProvinceName = areaStrs[0];
        mCityCode = areaNums[1];
        mCityName = areaStrs[1];
        String locationCode = AppConfig.getInstance().getData("area.code", "");
        String locationName = AppConfig.getInstance().getData("area.name", "");
        String trainType = AppConfig.getInstance().getData("mine.traintype", "");
        // Saved values win over the profile, so a location or car type the user already chose is
        // kept and only empty keys are filled.
        if (TextUtils.isEmpty(locationCode)) {
            AppConfig.getInstance().saveData("area.code", areaNums[2]);
        }
        if (TextUtils.isEmpty(locationName)) {
            AppConfig.getInstance().saveData("area.name", areaStrs[2]);
        }
        if (TextUtils.isEmpty(trainType)) {
            // When the profile has no car type, the placeholder text "选择车型" is stored so the
            // train-type key is never left empty.
            String carType = TextUtils.isEmpty(data.getCarType()) ? "选择车型" : data.getCarType();
            AppConfig.getInstance().saveData("mine.traintype", carType);
        }
    }

    /**
     * Cache-or-fetch for the user's profile; on a non-null result it checks for a change of
     * account, then caches the profile and copies its fields into AppConfig.
     */
    public <T> void getUserBasicInfo(AsynOperationListener<T> listener) {
        if (mUserBasicInfo != null) {
            if (listener != null) {
                listener.onFinish(true, "获取成功", (T) mUserBasicInfo);
            }
            return;
        }
        Api.getInstance().getUserBasicInfo(new RequestCallback<UserBasicInfoBean>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(String code, UserBasicInfoBean userBasicInfoBean) {
                LogUtils.d(code + ":-->" + new Gson().toJson(userBasicInfoBean));
                if (userBasicInfoBean != null) {
                    String storedUserId = AppConfig.getInstance().getData("user.id", "");
                    // A stored user id that differs from the returned one means a different
                    // account has signed in, so old per-user settings are cleared. An empty stored
                    // id, as on first login, skips the clear.
                    if (!TextUtils.isEmpty(storedUserId) && !storedUserId.equals(userBasicInfoBean.getUserID())) {
                        AppConfig.getInstance().clearUserSspData();
                    }
                    // The cache and AppConfig are written after the clear, so the new user's
                    // values are not removed by clearUserSspData.
                    mUserBasicInfo = userBasicInfoBean;
                    saveUserBasicInfoDataToSP(userBasicInfoBean);
                }
                if (listener != null) {
                    listener.onFinish(userBasicInfoBean != null, code, (T) userBasicInfoBean);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.i(TAG, errorMessage);
                if (listener != null) {
                    listener.onFinish(false, errorMessage, null);
                }
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<UserBasicInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * Same cache-or-fetch pattern for real-name status, but the listener is typed to
     * RealNameAuthStatusData directly, so no cast is made.
     */
    public <T> void requestRealNameAuthStatus(AsynOperationListener<RealNameAuthStatusData> listener) {
        if (mRealNameAuthStatusData != null) {
            if (listener != null) {
                listener.onFinish(true, "获取成功", mRealNameAuthStatusData);
            }
            return;
        }

        Api.getInstance().requestRealNameAuthStatus(new RequestCallback<RealNameAuthStatusData>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(String code, RealNameAuthStatusData realNameAuthStatusData) {
                if (realNameAuthStatusData != null) {
                    if (realNameAuthStatusData != null) {
                        mRealNameAuthStatusData = realNameAuthStatusData;
                    }
                }
                if (listener != null) {
                    // On a null body the cache may still be null, so the listener gets false
                    // together with whatever is cached.
                    listener.onFinish(realNameAuthStatusData != null, code, mRealNameAuthStatusData);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.i(TAG, errorMessage);
                if (listener != null) {
                    listener.onFinish(false, errorMessage, null);
                }
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<RealNameAuthStatusData>>() {
                }.getType();
            }
        });
    }

    public void clearRealNameAuthStatusData() {
        mRealNameAuthStatusData = null;
    }

    /**
     * Copies each profile field into AppConfig under a fixed key; getUserBasicInfo calls this
     * after a fetch. "mine.traintype" is overwritten here without the empty check that
     * initAddressTrainTypeData applies.
     */
    public void saveUserBasicInfoDataToSP(UserBasicInfoBean userBasicInfo) {
        AppConfig.getInstance().saveData("user.id", userBasicInfo.getUserID());
        AppConfig.getInstance().saveData("user.nick.name", userBasicInfo.getNickName());
        AppConfig.getInstance().saveData("user.sex", userBasicInfo.getSex());
        AppConfig.getInstance().saveData("user.register.area.code", userBasicInfo.getArea());
        AppConfig.getInstance().saveData("user.register.area.name", userBasicInfo.getAreaName());
        AppConfig.getInstance().saveData("user.header", userBasicInfo.getPhoto());
        AppConfig.getInstance().saveData("mobile_number", userBasicInfo.getMobile());
        AppConfig.getInstance().saveData("user.safetyCode", userBasicInfo.getSafetyCode());
        AppConfig.getInstance().saveData("user.real.name", userBasicInfo.getRealName());
        AppConfig.getInstance().saveData("user.id.card", userBasicInfo.getIDCard());
        AppConfig.getInstance().saveData("mine.traintype", userBasicInfo.getCarType());
        AppConfig.getInstance().saveData("user.add.time", userBasicInfo.getAddTime());
        AppConfig.getInstance().saveData("user.gesture.pwd", userBasicInfo.isGesturePwd());
    }

    /**
     * Clears only memory; the AppConfig copies written by saveUserBasicInfoDataToSP stay in place.
     */
    public void clearUserBasicInfo() {
        mUserBasicInfo = null;
    }

    /**
     * Clears both the in-memory bean and its persisted JSON, so a later getVipOpenInfo call must
     * fetch again.
     */
    public void clearVipOpenInfo() {
        mVipOpenInfoBean = null;
        AppConfig.getInstance().saveData("user.vip.open.info", "");
    }

    /**
     * Chooses the Yunnan or Sichuan path from the config's isYunNan flag. Each region has its own
     * cache field and response type, and both are sent through the same requestTeachAuth call.
     * userConfigBean must be non-null, since isYunNan is called on it with no check.
     */
    public <T> void getUserTeachAuthInfo(UserConfigBean userConfigBean, AsynOperationListener<T> listener) {
        if (userConfigBean.isYunNan()) {
            if (mYunNanUserTeachInfo != null) {
                if (listener != null) {
                    listener.onFinish(true, "获取成功", (T) mYunNanUserTeachInfo);
                }
                return;
            }
            // With no teach-auth info in the config, no request is made and the listener gets
            // false with "未认证"; the data passed is the cache, which is null at this point.
            if (userConfigBean.getTeachAuthInfo() == null) {
                if (listener != null) {
                    listener.onFinish(false, "未认证", (T) mYunNanUserTeachInfo);
                }
                return;
            }
            Api.getInstance().requestTeachAuth(userConfigBean, new RequestCallback<TeachYuNanInfo>() {
                @Override
                public void onStart() {
                    if (listener != null) {
                        listener.onStart();
                    }
                }

                @Override
                public void onSuccess(String code, TeachYuNanInfo schoolinfo) {
                    LogUtils.d(code + ":-->" + new Gson().toJson(schoolinfo));
                    if (schoolinfo != null) {
                        mYunNanUserTeachInfo = schoolinfo;
                    }
                    if (listener != null) {
                        listener.onFinish(schoolinfo != null, code, (T) schoolinfo);
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    if (listener != null) {
                        // The failure string is treated as a code and mapped to a region-specific
                        // message by TeachYunNanAuthMessage before it reaches the listener.
                        listener.onFinish(false, TeachYunNanAuthMessage.getMessageByCode(errorMessage), null);
                    }
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<TeachYuNanInfo>>() {
                    }.getType();
                }
            });
        } else {
            // Any config that is not Yunnan takes this Sichuan path, with the same cache,
            // missing-auth and request steps as above.
            if (mSichUserTeachInfo != null) {
                if (listener != null) {
                    listener.onFinish(true, "获取成功", (T) mSichUserTeachInfo);
                }
                return;
            }
            if (userConfigBean.getTeachAuthInfo() == null) {
                if (listener != null) {
                    listener.onFinish(false, "未认证", (T) mSichUserTeachInfo);
                }
                return;
            }
            Api.getInstance().requestTeachAuth(userConfigBean, new RequestCallback<TeachSiChuanInfo>() {
                @Override
                public void onStart() {
                    if (listener != null) {
                        listener.onStart();
                    }
                }

                @Override
                public void onSuccess(String code, TeachSiChuanInfo schoolinfo) {
                    LogUtils.d(code + ":-->" + new Gson().toJson(schoolinfo));
                    if (schoolinfo != null) {
                        mSichUserTeachInfo = schoolinfo;
                    }
                    if (listener != null) {
                        listener.onFinish(schoolinfo != null, code, (T) schoolinfo);
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    if (listener != null) {
                        // Sichuan failures are mapped through TeachSiChuanAuthMessage instead, so
                        // the same server code can show a different text per region.
                        listener.onFinish(false, TeachSiChuanAuthMessage.getMessageByCode(errorMessage), null);
                    }
                }

                @Override
                public Type getType() {
                    return new TypeToken<BaseApiEntity<TeachSiChuanInfo>>() {
                    }.getType();
                }
            });
        }
    }

    /**
     * Clears both regions' caches, so the next lookup refetches whichever region the config
     * selects.
     */
    public void clearTeachAuthInfo() {
        mSichUserTeachInfo = null;
        mYunNanUserTeachInfo = null;
    }

    /**
     * Cache-or-fetch for user config; the server sends it as a JSON string inside
     * UserConfigToSeverBean, which is parsed into UserConfigBean.
     */
    public <T> void getUserConfig(AsynOperationListener<T> listener) {
        if (mUserConfigBean != null) {
            if (listener != null) {
                listener.onFinish(true, "获取成功", (T) mUserConfigBean);
            }
            return;
        }
        Api.getInstance().getUserConfigInfo(new RequestCallback<UserConfigToSeverBean>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(String code, UserConfigToSeverBean userConfig) {
                MyLog.i(TAG, "获取用户配置成功:" + (userConfig == null ? null : userConfig.getConfigJson()));
                // A null bean or an empty configJson leaves the cache unchanged, so the success
                // flag below reports false while the cache is still null.
                if (userConfig != null && !TextUtils.isEmpty(userConfig.getConfigJson())) {
                    mUserConfigBean = new Gson().fromJson(userConfig.getConfigJson(), UserConfigBean.class);
                }
                if (listener != null) {
                    listener.onFinish(mUserConfigBean != null, code, (T) mUserConfigBean);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.i(TAG, "获取用户配置失败:" + errorMessage);
                if (listener != null) {
                    // Unlike the other getters, failure passes the current cache instead of null;
                    // on this path that is normally null, because requests only start when the
                    // cache is empty.
                    listener.onFinish(false, errorMessage, (T) mUserConfigBean);
                }
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<UserConfigToSeverBean>>() {
                }.getType();
            }
        });
    }

    public void clearUserConfigInfo() {
        mUserConfigBean = null;
    }

    /**
     * Resets the user caches in one call, for example when the account changes. Only the VIP entry
     * is also blanked in AppConfig. The video class list, scan-code map, region fields and public
     * order slots are not touched here.
     */
    public void clearAll() {
        clearUserBasicInfo();
        clearUserConfigInfo();
        clearTeachAuthInfo();
        clearVipOpenInfo();
        clearAppExamRules();
        clearRealNameAuthStatusData();
        adsData = null;
    }
}
