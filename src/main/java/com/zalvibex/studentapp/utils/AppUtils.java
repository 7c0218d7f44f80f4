/*
 * Routes a tapped ad to its target by its go type and then, except for AppIn and ShowOnly, logs
 * the open through the API; logged-out users get neither. Web types get a signed query string from
 * getUrl, and the two video keywords fetch details first, opening a screen only when that request
 * returns. The other helpers show a map chooser once the app-list permission is granted, save an
 * error log, and gate the teaching entry: an ID card check with a shared static dialog, an async
 * user config fetch, then getTeachInfo loading auth info that picks one of two home screens.
 */
package com.zalvibex.studentapp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.AdsEntity;
import com.zalvibex.studentapp.entity.theory.Ke2Ke3VideoData;
import com.zalvibex.studentapp.entity.user.TeachSiChuanInfo;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.dialog.SelectMapDialog;
import com.zalvibex.studentapp.ui.game.GameHomeActivity;
import com.zalvibex.studentapp.ui.game.SelectExamRoomActivity;
import com.zalvibex.studentapp.ui.home.Ke2VideoDetailsActivity;
import com.zalvibex.studentapp.ui.home.Ke3VideoDetailsActivity;
import com.zalvibex.studentapp.ui.life.recharge.PhoneRechargeHomeActivity;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.mine.VerificationGesturePasswordActivity;
import com.zalvibex.studentapp.ui.teach.TeachAuthorizeActivity;
import com.zalvibex.studentapp.ui.teach.sichuan.TeachSiChuanHomeActivity;
import com.zalvibex.studentapp.ui.teach.yunnan.TeachYuNanInfo;
import com.zalvibex.studentapp.ui.teach.yunnan.TeachYunNanHomeActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.zalvibex.tools.utils.MD5Utils;

import java.lang.reflect.Type;
import java.util.List;

public class AppUtils {

    /**
     * 广告打开类型：内部链接 UrlIn，外部链接 UrlOut，应用外跳转 AppOut，APP内跳转 AppIn，不跳转 ShowOnly，微信小程序 WxXcx
     * go_content：内部链接-地址，外部链接-地址，应用外-包名，应用内-跳转关键字，小程序-小程序地址
     * 链接跳转时拼接参数：adid 广告id，appid 渠道编号10000，userid 用户id，apptype=0，appversion 版本号，time 时间戳，
     * sign 为 MD5(adid+"10000"+userid+time)
     */
    public static void startIntentAds(Context mContext, AdsEntity adsEntity) {
        // Returns before the switch, so a logged-out user opens nothing and no open is logged.
        if (LoginUtils.isNoLogin(mContext)) {
            return;
        }
        // Go types that match no case, such as ShowOnly, open nothing and reach only the logging
        // check at the end.
        switch (adsEntity.getGoType()) {
            case "UrlOut"://外部链接-拼接参数之后-隐式调用外部浏览器url
                String url = getUrl(mContext, adsEntity.getGoContent(), adsEntity.getAdid());
                // getUrl has already shown a toast and returned an empty string when the link is
                // not http or https, so nothing is launched here; the open is still logged below.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent();
                    // An implicit VIEW intent with no component lets the system pick an external
                    // app for the link.
                    intent.setAction("android.intent.action.VIEW");
                    // Only the scheme is lowercased, as intent filters match it case-sensitively;
                    // the path and the appended sign keep their case.
                    Uri content_url = Uri.parse(url).normalizeScheme();
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                }
                break;
            case "UrlIn"://内部链接-拼接参数之后-跳转本地webView
                String url1 = getUrl(mContext, adsEntity.getGoContent(), adsEntity.getAdid());
                if (!TextUtils.isEmpty(url1)) {
                    // Opens the signed link inside the app's own BrowserActivity, passing the ad
                    // title and URL as extras.
                    mContext.startActivity(new Intent(mContext, BrowserActivity.class)
                            .putExtra("title", adsEntity.getTitle())
                            .putExtra("url", url1));
                }
                break;
            case "WxXcx"://微信小程序
                // Unlike the two URL types, the go content is used as the URI as it is, with no
                // tracking parameters added.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adsEntity.getGoContent()));
                List<ResolveInfo> apps = mContext.getPackageManager().queryIntentActivities(intent, 0);
                // queryIntentActivities with flag 0 lists the activities that can handle the URI;
                // an empty list means none is installed, and starting the intent anyway would
                // throw ActivityNotFoundException, so a toast is shown instead.
                if (!apps.isEmpty()) {
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.show(mContext, "没有安装微信");
                }
                break;
            case "AppOut"://应用外-包名-若没有应用则会吐司
                Intent launchIntent;
                PackageManager packageManager = mContext.getPackageManager();
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, which leads to the download toast.
                launchIntent = packageManager.getLaunchIntentForPackage(adsEntity.getGoContent());
                if (launchIntent != null) {
                    mContext.startActivity(launchIntent);
                } else {
                    Toast.makeText(mContext, "哟，赶紧下载安装这个APP吧", Toast.LENGTH_LONG).show();
                }
                break;
            case "AppIn"://应用内-跳转关键字
                String goContent = adsEntity.getGoContent();
                // Keywords matching no case do nothing; AppIn opens are never logged, whatever the
                // keyword.
                switch (goContent) {
                    //跳转到Vip
                    //跳转到科目二、科目三视频详情，adsEntity.getRemarks 为视频id
                    //跳转到游戏
                    //跳转到话费充值
                    case "ads.intent.type.vip":
                        BrowserActivity.startIntentOpenVip(mContext);
                        break;
                    case "ads.intent.type.subject.2.video":
                        // With no video id in the remarks the whole method returns; since AppIn is
                        // not logged, nothing else is skipped.
                        if (TextUtils.isEmpty(adsEntity.getRemarks())) {
                            return;
                        }
                        // The keyword goes along so the callback, which runs after the request,
                        // knows which detail screen to open.
                        requestVideoDetailsData(mContext, adsEntity.getRemarks(), "ads.intent.type.subject.2.video");
                        break;
                    case "ads.intent.type.subject.3.video":
                        if (TextUtils.isEmpty(adsEntity.getRemarks())) {
                            return;
                        }
                        requestVideoDetailsData(mContext, adsEntity.getRemarks(), "ads.intent.type.subject.3.video");
                        break;
                    case "ads.intent.type.game":
                        String gameRoomName = AppConfig.getInstance().getData("game.ke3.exam.room.name", "");
                        // An empty stored room name sends the user to SelectExamRoomActivity; any
                        // saved name opens GameHomeActivity directly.
                        if (TextUtils.isEmpty(gameRoomName)) {
                            mContext.startActivity(new Intent(mContext, SelectExamRoomActivity.class));
                        } else {
                            mContext.startActivity(new Intent(mContext, GameHomeActivity.class));
                        }
                        break;
                    case "ads.intent.type.phone.recharge":
                        mContext.startActivity(new Intent(mContext, PhoneRechargeHomeActivity.class));
                        break;
                }
                break;
        }
        //统计打开广告
        if (!adsEntity.getGoType().equals("AppIn") && !adsEntity.getGoType().equals("ShowOnly")) {
            //只有不是应用内和纯粹展示的广告需要统计
            adsLog(adsEntity.getAdid());
        }
    }

    /**
     * 拼接地址
     */
    private static String getUrl(Context context, String url, int adId) {
        // One timestamp is read and used in both the time parameter and the sign input, so the two
        // always match.
        long timeStamp = System.currentTimeMillis();
        String linkPath = url;
        if (linkPath.startsWith("www.")) {
            linkPath = "http://" + linkPath;
        }
        if (!(linkPath.startsWith("http://") || linkPath.startsWith("https://"))) {
            // The toast and the empty return happen here, so callers only need an isEmpty check.
            Toast.makeText(context, "网址错误", Toast.LENGTH_SHORT).show();
            return "";
        }
        // The sign is the MD5 of adId, the fixed 10000, the stored user id and the timestamp
        // concatenated; for adId 7, user id 42 and time 123 the input is 71000042123. With no
        // stored user id, both the userid parameter and that part of the input are empty.
        return linkPath + "?adid=" + adId + "&appid=10000&userid=" + AppConfig.getInstance().getData("user.id", "") +
                "&apptype=0&appversion=" + GetSystemInfoUtils.getVersion(context) + "&time=" + timeStamp +
                "&sign=" + MD5Utils.getMD5String(adId + "10000" + AppConfig.getInstance().getData("user.id", "") + timeStamp);
    }

    /**
     * 广告打开记录接口
     */
    private static void adsLog(int adsId) {
        // The log is sent without waiting; every callback is empty, so a failed request is neither
        // reported nor retried here.
        Api.getInstance().adsLog(adsId, new RequestCallback<String>() {
            @Override
            public Type getType() {
                // The anonymous TypeToken subclass keeps the full generic type
                // BaseApiEntity<String>, which erasure would otherwise lose, so the response can
                // be parsed into it.
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String msg, String data) {
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * 视频详情收集接口-科目二、科目三
     */
    private static void requestVideoDetailsData(Context mContext, String videoId, String type) {
        Api.getInstance().getVideoDetails(videoId, new RequestCallback<Ke2Ke3VideoData>() {
            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<Ke2Ke3VideoData>>() {
                }.getType();
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String msg, Ke2Ke3VideoData data) {
                // A successful request with no data is routed to onFailed with a fixed message, so
                // the user sees the same toast as for a failed request.
                if (data != null) {
                    // Only the two video keywords open a screen; the same data object serves both
                    // detail activities.
                    switch (type) {
                        case "ads.intent.type.subject.2.video":
                            mContext.startActivity(new Intent(mContext, Ke2VideoDetailsActivity.class)
                                    .putExtra("data", data));
                            break;
                        case "ads.intent.type.subject.3.video":
                            mContext.startActivity(new Intent(mContext, Ke3VideoDetailsActivity.class)
                                    .putExtra("data", data));
                            break;
                    }
                } else {
                    onFailed("暂无数据");
                }
            }

            @Override
            public void onFailed(String msg) {
                // Uses the Context captured at call time, after the request has returned.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 弹出导航弹框
     */
    public static void showNavigationDialog(Context mContext, String locateGps, String address) {
        //展示地图前先申请获取应用列表权限
        PerMissionUtils.openGetInstalledPermission(mContext, "学车助手正在想你申请获取应用列表权限，用于检测是否安装三方导航应用，是否同意授权", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                // locateGps must hold two numbers split by a comma, such as 1.5,2.5, giving 1.5
                // and 2.5 as the destination pair. Parsing waits until a map is chosen, so a
                // string without a comma or with non-numbers throws only then.
                String[] locate = locateGps.split(",");
                new SelectMapDialog(mContext, new SelectMapDialog.OnSelectTypeListener() {
                    @Override
                    public void onBaiDuMap() {
                        // Each map option gets zeros and null for its first three arguments and
                        // the same parsed pair and address.
                        MapUtil.openBaiDuNavi(mContext, 0, 0, null, Double.parseDouble(locate[0]), Double.parseDouble(locate[1]), address);
                    }

                    @Override
                    public void onTencentMap() {
                        MapUtil.openTencentMap(mContext, 0, 0, null, Double.parseDouble(locate[0]), Double.parseDouble(locate[1]), address);
                    }

                    @Override
                    public void onGaoDeMap() {
                        MapUtil.openGaoDeNavi(mContext, 0, 0, null, Double.parseDouble(locate[0]), Double.parseDouble(locate[1]), address);
                    }
                }).show();
            }

            @Override
            public void unOpen(String message) {
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * 上报错误日志
     * 保存错误日志
     */
    public static void upErrorLog(String errLog) {
        // The listener is empty, so callers learn nothing about whether the log was saved.
        AppCaches.getInstance().saveErrLog(errLog, new AsynOperationListener<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(boolean isSuccess, String msg, String data) {
            }
        });
    }


    /**
     * The dialog shown last. Each call builds it anew for its caller's Context unless one is still
     * showing.
     */
    private static MyCustomDialog customDialog;

    /**
     * 进入网教，先判断是否实名认证
     * 判断是否网教认证过
     */
    public static void startIntentTeach(Context mContext, int subjectIndex) {
        String idCard = AppConfig.getInstance().getData("user.id.card", "");
        // An empty stored ID card number takes the dialog path asking for real-name verification;
        // a stored one goes on to the async checks.
        if (TextUtils.isEmpty(idCard)) {
            if (customDialog == null || !customDialog.isShowing()) {
                customDialog = new MyCustomDialog(mContext);
            }
            customDialog.showDialog(
                    "",
                    "根据监管平台要求，网教学习需先实名认证！",
                    "取消",
                    "立即认证",
                    false,
                    false,
                    new MyCustomDialog.CustomDialogListener() {
                        @Override
                        public void onBtnLeft() {
                            // The listeners read the static field at tap time, so they dismiss
                            // whichever dialog it then holds.
                            customDialog.dismiss();
                        }

                        @Override
                        public void onBtnRight() {
                            mContext.startActivity(new Intent(mContext, VerificationGesturePasswordActivity.class)
                                    .putExtra("type", "id.card"));
                            customDialog.dismiss();
                        }
                    }
            );
        } else {
            // Only a successful fetch with non-null data and isTeachAuth continues; a failed fetch
            // or null data opens TeachAuthorizeActivity just like an unauthorized user.
            AppCache.getInstance().getUserConfig(new AsynOperationListener<UserConfigBean>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish(boolean isSuccess, String msg, UserConfigBean data) {
                    if (isSuccess && null != data && data.isTeachAuth()) {
                        getTeachInfo(data, subjectIndex, mContext);
                    } else {
                        //未认证
                        mContext.startActivity(new Intent(mContext, TeachAuthorizeActivity.class));
                    }
                }
            });

        }
    }

    public static void getTeachInfo(UserConfigBean data, int subjectIndex,Context mContext){
        // Both branches call getUserTeachAuthInfo with a different result type; only the other
        // branch uses subjectIndex.
        if (data.isYunNan()) {
            AppCache.getInstance().getUserTeachAuthInfo(data, new AsynOperationListener<TeachYuNanInfo>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish(boolean isSuccess, String msg, TeachYuNanInfo data) {
                    if (isSuccess) {
                        mContext.startActivity(new Intent(mContext, TeachYunNanHomeActivity.class));
                    } else {
                        ToastUtils.show(mContext, msg);
                    }
                }
            });
        } else {
            AppCache.getInstance().getUserTeachAuthInfo(data, new AsynOperationListener<TeachSiChuanInfo>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish(boolean isSuccess, String msg, TeachSiChuanInfo data) {
                    if (isSuccess) {
                        // pos is zero-based: subjectIndex 2 gives pos 1.
                        mContext.startActivity(new Intent(mContext, TeachSiChuanHomeActivity.class)
                                .putExtra("pos", subjectIndex - 1));
                    } else {
                        ToastUtils.show(mContext, msg);
                    }
                }
            });
        }
    }



}
