/*
 * Main screen after launch: it hosts four tab fragments in a pager that cannot be swiped, with a
 * radio group choosing the page. For a logged-in user a delayed handler message starts a chain of
 * steps. User info is loaded first, then the area and car-type forms are checked. Then come the MQ
 * monitors and push alias, the gesture or ads prompt, the notice, the unpaid-order check and the
 * user config, which leads to teach info and a floating timer window updated each second. A
 * registered MQ response listener drives the practice-car dialogs, and EventBus events switch
 * tabs, refresh data, react to sign-in, sign-out and HTTP error codes, and start or stop a
 * 14-minute reminder timer. Registrations made in onCreate are removed in onDestroy.
 */
package com.zalvibex.studentapp.ui;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.hjq.window.EasyWindow;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.EventBusHttpMessage;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.MyFragmentPagerAdapter;
import com.zalvibex.studentapp.base.BaseVersionUpdateActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.AdsEntity;
import com.zalvibex.studentapp.entity.AppAdsData;
import com.zalvibex.studentapp.entity.NoPayOrderData;
import com.zalvibex.studentapp.entity.NoticeData;
import com.zalvibex.studentapp.entity.user.TeachSiChuanInfo;
import com.zalvibex.studentapp.entity.user.UserBasicInfoBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.listener.RealTrainCarListener;
import com.zalvibex.studentapp.rabbitmq.RabbitMessageManager;
import com.zalvibex.studentapp.rabbitmq.RabbitReceiveMessageManager;
import com.zalvibex.studentapp.rabbitmq.RabbitSendMessageManager;
import com.zalvibex.studentapp.rabbitmq.entity.MqSimulatorLoginData;
import com.zalvibex.studentapp.rabbitmq.entity.MqTerminalHeartbeatData;
import com.zalvibex.studentapp.rabbitmq.entity.MqTerminalLoginData;
import com.zalvibex.studentapp.rabbitmq.entity.RabbitMessageResponse;
import com.zalvibex.studentapp.rabbitmq.listener.ItemResponseRabbitMessageListener;
import com.zalvibex.studentapp.rabbitmq.listener.ResponseRabbitMessageListener;
import com.zalvibex.studentapp.ui.dialog.AppHomeAdsDialog;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.dialog.NoPayOrderDialog;
import com.zalvibex.studentapp.ui.dialog.NoticeDialog;
import com.zalvibex.studentapp.ui.dialog.TrainCarIngTipsDialog;
import com.zalvibex.studentapp.ui.erp.reservation.ReservationHomeFragment;
import com.zalvibex.studentapp.ui.game.GameHomeActivity;
import com.zalvibex.studentapp.ui.game.SelectExamRoomActivity;
import com.zalvibex.studentapp.ui.guide.FunctionGuideImageActivity;
import com.zalvibex.studentapp.ui.home.HomeFragment;
import com.zalvibex.studentapp.ui.home.SelectCityActivity;
import com.zalvibex.studentapp.ui.home.SelectTrainTypeActivity;
import com.zalvibex.studentapp.ui.life.LifeFragment;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.login.gesture.GestureDialog;
import com.zalvibex.studentapp.ui.mine.MineFragment;
import com.zalvibex.studentapp.ui.mine.SettingGesturePasswordActivity;
import com.zalvibex.studentapp.ui.teach.sichuan.TeachFaceActivity;
import com.zalvibex.studentapp.ui.teach.sichuan.TeachSiChuanHomeActivity;
import com.zalvibex.studentapp.ui.teach.yunnan.TeachFaceYunNanActivity;
import com.zalvibex.studentapp.ui.teach.yunnan.TeachYuNanInfo;
import com.zalvibex.studentapp.ui.teach.yunnan.TeachYunNanHomeActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.studentapp.ui.widget.TrainCarIngDialog;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.ScanSweepUtils;
import com.zalvibex.studentapp.utils.SoftKeyBroadManager;
import com.zalvibex.studentapp.vm.OpenIMVM;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.NotificationsUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 应用主入口页面
The application's main portal page
*/

public class MainActivity extends BaseVersionUpdateActivity implements RealTrainCarListener {

    private final static String TAG = "MainActivity";

    /**
     * Message codes for mHandler: REQUEST_USER_INFO runs getUserBasicInfo, UPDATE_TEACH_VIEW is
     * the self-reposting one-second refresh of the floating timer, and IS_SHOW_LOGIN clears the
     * isShowLogin guard ten seconds after a forced logout.
     */
    private final static int REQUEST_USER_INFO = 101; //获取用户基本信息
    private final static int UPDATE_TEACH_VIEW = 102;
    private final static int IS_SHOW_LOGIN = 103; //是否显示登录框

    @BindView(R.id.tabs_rg)
    RadioGroup mRadioGroup;  //RadioGroup
    @BindView(R.id.vpFragment)
    NoScrollViewPager mViewPager;   //NoScrollViewPager  不滑动的
    @BindView(R.id.imgExamScene)
    ImageView imgExamScene;
    /**
     * Built in initView from the list that getFragments fills, so the page index equals the
     * fragment's position in mFragments.
     */
    private MyFragmentPagerAdapter mAdapter;  //fragment适配器
    private List<Fragment> mFragments;  //fragment集合

    private GestureDialog mGestureDialog;  //设置手势密码弹窗
    private NoPayOrderDialog noPayOrderDialog;  //未完成订单
    /**
     * Guard for forced logout: the first 996 or 999 code sets it, and later codes are ignored
     * until the IS_SHOW_LOGIN message resets it 10000 ms later.
     */
    private boolean isShowLogin = false;
    private AppHomeAdsDialog appHomeAdsDialog; // 获取广告
    /**
     * Ads in the "ads.home" position from the latest fetch; each fetch replaces the reference, and
     * the list can end up null when neither source has that position.
     */
    private List<AdsEntity> homeAds;

    /**
     * Set only when a config fetch succeeds and reports signed in. While it is null, the next
     * UPDATE_TEACH_VIEW tick fetches the config again, and both sign-in and sign-out events reset
     * it to null.
     */
    private UserConfigBean mUserConfigBean;

    /**
     * Floating window built lazily once in showEasyWindow and reused afterwards; its message view
     * shows the timer text and a click on it runs signOut.
     */
    private EasyWindow xToast;

    /**
     * Created on the first heartbeat and set back to null by closeTrainCarIngDialog, so the next
     * heartbeat builds a fresh dialog.
     */
    private TrainCarIngDialog mTrainCarIngDialog = null;
    private TrainCarIngTipsDialog mTrainCarIngTipsDialog;
    private NoticeDialog mNoticeDialog;
    /**
     * Filled by the Yunnan teach-info fetch and passed as the "teachInfo" extra when signOut opens
     * the Yunnan face activity.
     */
    private TeachYuNanInfo mTeachYunNanInfo;
    private MyCustomDialog mCustomDialog;
    /**
     * Reminder dialog for the non-Yunnan path, created once in initSiChuanTeach with an
     * application-overlay window type.
     */
    private MyCustomDialog mSiChuanTeachDialog;
    private OpenIMVM openimVM;

    /**
     * Returns the instance stored by onCreate, which stays null until the first onCreate runs;
     * onBackPressed finishes the activity through it.
     */
    public static MainActivity getInstance() {
        return mActivity;
    }

    private static MainActivity mActivity;

    /**
     * Both are created by initSiChuanTeachTimer and cancelled and nulled by
     * destroySiChuanTeachTimer, so a null mTimer means no reminder is scheduled.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask;
    /**
     * Main-looper handler that the timer task posts to, so the dialog and notification work leaves
     * the Timer's own thread and runs on the UI thread.
     */
    private Handler mSiChuanTeachHandler;

    /**
     * 初始化控件
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is taken from this activity's ViewModelProvider, so it lives with this
        // activity and getUserConfig and refreshLoginStatus can call start on it.
        openimVM = new ViewModelProvider(this).get(OpenIMVM.class);
        setContentView(R.layout.activity_main_layout);
        // Binding has to follow setContentView so the @BindView fields exist before initView uses
        // mViewPager and mRadioGroup.
        ButterKnife.bind(this);
        setStatusBar(-1, true);
        // Registration here is matched by the unregister in onDestroy; without it none of the
        // @Subscribe handlers below would receive events.
        EventBus.getDefault().register(this);
        initView();
        mActivity = this;
        // Only a logged-in user starts the data chain; the 1000 ms delay posts REQUEST_USER_INFO
        // to mHandler, which then calls getUserBasicInfo on the main thread.
        if (!LoginUtils.isNoLogin())
            mHandler.sendEmptyMessageDelayed(REQUEST_USER_INFO, 1000);
        // Adds the MQ response listener, which onDestroy removes again with the same field
        // reference.
        initRabbitMessageManagerListener();
    }

    /**
     * 应用版升级弹窗关闭回调
     */
    @Override
    public void onCloseUpDate() {
        // Runs the whole user-info chain again once the update dialog closes, so the notice, ads,
        // gesture and unpaid-order prompts can appear; each of them returns early while
        // updateDialog is showing.
        if (!LoginUtils.isNoLogin())
            mHandler.sendEmptyMessageDelayed(REQUEST_USER_INFO, 1000);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down the event and the focused view, which can be null, go to
        // SoftKeyBroadManager to decide about hiding the keyboard, and the event still passes on
        // to super so normal touch dispatch goes on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            View view = getCurrentFocus();
            SoftKeyBroadManager.hideKeyboard(ev, view, this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the scan result; only RESULT_OK hands the returned intent to
        // ScanSweepUtils, and other request codes or results are ignored.
        switch (requestCode) {
            case 1: //处理扫描结果
                if (resultCode == RESULT_OK) {
                    ScanSweepUtils.getInstance().handleScanCodeResult(data, mContext);
                }
                break;
        }
    }


    //初始化mq代理事件
    private void initRabbitMessageManagerListener() {
        RabbitMessageManager.getInstall().addResponseMessageListeners(mResponseRabbitMessageListener);
    }


    /**
     * 每次重新展示该页面的时候都会调用
     */
    @Override
    protected void onResume() {
        // Runs each time the activity comes back to the front: a non-forced update check, an MQ
        // query for a running practice-car order, and, for logged-in users, the unpaid-order
        // check.
        super.onResume();
        //检查更新
        checkUpdate(false);
        // The reply arrives at the MESSAGE_TYPE_CHECK_ORDER listener below, which closes the
        // practice-car dialogs when the payload is true.
        checkTrainCarOrder();
        if (!LoginUtils.isNoLogin())
            checkUserNoPayOrder();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // 创建fragment集合
        getFragments();
        //创建自定义的适配器
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        //设置是否可以滑动页面  true-可以 false-不可以滑动
        mViewPager.setNoScroll(true);
        //设置缓存 ViewPager 数目
        mViewPager.setOffscreenPageLimit(mFragments.size());
        //设置适配器
        mViewPager.setAdapter(mAdapter);
        //设置viewPager监听
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        //给mRadioGroup设置选中监听
        mRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    /**
     * 添加内容
     */
    public List<Fragment> getFragments() {
        // Order matters: positions 0 to 3 must line up with tabHome, tabWelfare, tabLife and
        // tabMine and with the radio group's child order, which both listeners use as page
        // indexes. Each call replaces the list with new fragment instances.
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new ReservationHomeFragment());
        mFragments.add(new LifeFragment());
        mFragments.add(new MineFragment());
        return mFragments;
    }


    //获取是否线上订单未支付
    private void checkUserNoPayOrder() {
        // The TypeToken gives the parser the full generic type, BaseApiEntity wrapping
        // NoPayOrderData, which type erasure would otherwise lose.
        Api.getInstance().checkUserNoPayOrder(new RequestCallback<NoPayOrderData>() {
            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<NoPayOrderData>>() {
                }.getType();
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String message, NoPayOrderData mData) {
                // A positive arrearage shows the dialog. Null data or an arrearage of zero or less
                // closes an open dialog instead, so 12.5 shows it and 0.0 dismisses it.
                if (mData != null && mData.arrearage > 0.00)      //展示订单弹窗
                    showNoPayOrderDialog(mData);
                else if (noPayOrderDialog != null)
                    noPayOrderDialog.dismiss();
            }

            @Override
            public void onFailed(String msg) {
                // A failed check also closes any open dialog, so an old amount is not left on
                // screen.
                if (noPayOrderDialog != null)
                    noPayOrderDialog.dismiss();
                MyLog.i(TAG, "获取数据失败:" + msg);
            }

        });
    }

    /**
     * Null data does nothing, and an open update dialog takes precedence. The dialog is built
     * once; its callback ignores the success flag and simply re-runs checkUserNoPayOrder to
     * refresh the state.
     */
    private void showNoPayOrderDialog(NoPayOrderData mNoPayOrderData) {
        if (mNoPayOrderData == null)
            return;
        //展示升级弹窗，则不展示未支付弹窗
        if (updateDialog != null && updateDialog.isShowing()) return;
        if (noPayOrderDialog == null)
            noPayOrderDialog = new NoPayOrderDialog(mContext, success -> {
                checkUserNoPayOrder();
            });
        // While the dialog is already open, new data from repeated checks is not passed to it.
        if (!noPayOrderDialog.isShowing()) noPayOrderDialog.showDialog(mNoPayOrderData);
    }

    private void getUserBasicInfo() {
        // The waiting dialog from onStart is dismissed on every finish, whether or not the fetch
        // succeeded; a failed fetch does nothing else.
        AppCache.getInstance().getUserBasicInfo(new AsynOperationListener<UserBasicInfoBean>() {
            @Override
            public void onFinish(boolean success, String message, UserBasicInfoBean mData) {
                dismissWaitingDialog();
                if (success) {
                    //是否选择地址/平台
                    if (!mData.isAreaForm()) {
                        Intent intent = new Intent(mContext, SelectCityActivity.class);
                        intent.putExtra("isSaveServer", true);
                        startActivity(intent);
                    } else if (!mData.isCarForm()) {
                        Intent intent = new Intent(mContext, SelectTrainTypeActivity.class);
                        intent.putExtra("isSaveServer", true);
                        startActivity(intent);
                    } else {
                        //监听mq事件
                        String id = mData.getUserID();
                        // MQ monitoring is keyed by the user ID, with an empty string as the
                        // second argument.
                        App.getInstance().startMqMonitors(id, "");
                        // Registers the user ID as the JPush alias with sequence number 2, so
                        // pushes can target this user.
                        JPushInterface.setAlias(mContext, 2, mData.getUserID());
                        requestData(mData);
                    }

                }
            }

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取用户基本信息", false);
            }
        });
    }

    /**
     * While the update dialog is open this returns before the prompt, so on that path getHomeAds
     * is not reached either.
     */
    private void showSettingGestureDialog(UserBasicInfoBean mData) {
        if (updateDialog != null && updateDialog.isShowing()) return;
        if (mGestureDialog == null)
            mGestureDialog = new GestureDialog(mContext);
        // Both buttons dismiss the prompt and then fetch ads, so ads always follow the gesture
        // prompt rather than overlapping it; the right button also opens the gesture setup screen.
        mGestureDialog.showDialog("设置手势密码", "您还未设置手势密码呢！快去设置体验超快登录", "", "去设置", false, new GestureDialog.GestureDialogListener() {
            @Override
            public void onBtnRight() {
                Intent intent = new Intent(mContext, SettingGesturePasswordActivity.class);
                startActivity(intent);
                mGestureDialog.dismiss();
                getHomeAds(); // 获取展示广告
            }

            @Override
            public void onBtnLeft() {
                mGestureDialog.dismiss();
                getHomeAds(); // 获取展示广告
            }
        });
    }

    private void requestData(UserBasicInfoBean mData) {
        // Users without a gesture password get the prompt, which leads to the ads afterwards; the
        // others get the ads at once.
        if (!mData.isGesturePwd()) {
            showSettingGestureDialog(mData);
        } else {
            getHomeAds(); // 获取展示广告
        }
        // getAndSet sets the shared flag atomically; its previous value is discarded.
        AppCache.getInstance().isFirstLoadData.getAndSet(true);
        AppCache.getInstance().initAddressTrainTypeData(mData);
        getNotice(mData);  //检测是否需要弹出公告弹出
        checkUserNoPayOrder();
        getUserConfig();
        // 开通会员信息
        AppCache.getInstance().getVipOpenInfo();
        // The stored "user.id" is what getHomeAds reads to key its once-per-day ad record.
        AppConfig.getInstance().saveData("user.id", mData.getUserID());
        AppConfig.getInstance().saveData("mobile_number", mData.getMobile());
        // The flag defaults to false, so each run of requestData opens the message guide until
        // something stores "show_message_guide" as true.
        boolean mShowMessageGuide=(boolean) AppConfig.getInstance().getData("show_message_guide",false);
        if (!mShowMessageGuide) {
            startActivity(new Intent(mContext, FunctionGuideImageActivity.class).putExtra("type", "message_guide"));
        }
    }

    private void getNotice(UserBasicInfoBean mUserBasicInfoBean) {
        Api.getInstance().getNotice(new RequestCallback<NoticeData>() {
            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<NoticeData>>() {
                }.getType();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String message, NoticeData mData) {
                if (mData != null) {
                    // The stored notice record has the form userId=…&noticeId=…&time=<millis> and
                    // is parsed with mapScanResultStringToMap.
                    String mine_notice = AppConfig.getInstance().getData("mine.notice", "");
                    String info = mine_notice;
                    if (TextUtils.isEmpty(mine_notice)) {
                        // A record "userId=…&noticeId=…&time=<millis>" is built whenever the
                        // notice is shown. Otherwise the stored record is saved back
                        // unchanged at the end.
                        info = "userId=" + mUserBasicInfoBean.getUserID() + "&noticeId=" + mData.getArticleID() + "&time=" + System.currentTimeMillis();
                        showNoticeDialog(mData);
                    } else {
                        Map<String, String> map = mapScanResultStringToMap(mine_notice);
                        // The notice is shown again when any one of three things holds: the user
                        // differs, the article ID differs, or the day difference from the stored
                        // time is above zero. For example, stored noticeId=7 with a new article 8
                        // shows it, while the same user and article on the same day does not.
                        if (!mUserBasicInfoBean.getUserID().equals(map.get("userId")) || mData.getArticleID() != Integer.valueOf(map.get("noticeId")) || DateUtils.getTimeDifferenceToDay(System.currentTimeMillis(), Long.valueOf(map.get("time")), "yyyy-MM-dd HH:mm:ss") > 0) {
                            info = "userId=" + mUserBasicInfoBean.getUserID() + "&noticeId=" + mData.getArticleID() + "&time=" + System.currentTimeMillis();
                            showNoticeDialog(mData);
                        }
                    }
                    AppConfig.getInstance().saveData("mine.notice", info);
                }
            }

            @Override
            public void onFailed(String message) {
                MyLog.i(TAG, "获取公告信息失败:" + message);
            }
        });
    }

    /**
     * 获取广告信息并展示
     */
    private void getHomeAds() {
        // "mine.ads" holds a record userId=…&time=<millis>, written only when ads were actually
        // shown.
        String mine_ads = AppConfig.getInstance().getData("mine.ads", "");
        String user_id = AppConfig.getInstance().getData("user.id", "");
        // Without a stored user ID nothing is fetched.
        if (TextUtils.isEmpty(user_id))
            return;
        if (!TextUtils.isEmpty(mine_ads)) {
            Map<String, String> map = mapScanResultStringToMap(mine_ads);
            // Skips the fetch when the record is for the same user and DateUtils.differentDays on
            // its stored yyyy-MM-dd date gives 0 or more; any other user, or no record, leads to a
            // fetch.
            if (user_id.equals(map.get("userId")) && DateUtils.differentDays(DateUtils.getToFormatDate(Long.parseLong(map.get("time")), "yyyy-MM-dd")) >= 0) {
                return;
            }
        }
        AppCache.getInstance().getHomeAds(new AsynOperationListener<AppAdsData>() {
            @Override
            public void onFinish(boolean success, String message, AppAdsData data) {
                if (success) {
                    if (data != null) {
                        // The previous list is emptied before the reference is replaced by the new
                        // grouping result.
                        if (homeAds != null)
                            homeAds.clear();
                        //按appPosition分组 -- appHomeAds--进入首页广告
                        Map<String, List<AdsEntity>> map = data.getAreaList().stream().collect(Collectors.groupingBy(AdsEntity::getAppPosition));
                        homeAds = map.get("ads.home");
                        if (homeAds == null)
                            homeAds = new ArrayList<>();
                        if (homeAds.isEmpty()) {
                            //按appPosition分组 -- appHomeAds--进入首页广告
                            Map<String, List<AdsEntity>> map2 = data.getDefList().stream().collect(Collectors.groupingBy(AdsEntity::getAppPosition));
                            homeAds = map2.get("ads.home");
                        }
                        // Checked after the network result, so ads are not layered over an update
                        // dialog that opened in the meantime.
                        if (updateDialog != null && updateDialog.isShowing())
                            return;
                        if (homeAds != null && !homeAds.isEmpty()) {
                            if (appHomeAdsDialog == null)
                                appHomeAdsDialog = new AppHomeAdsDialog(mContext);
                            appHomeAdsDialog.show(homeAds);
                            // The daily record is saved only when ads were shown, so a fetch with
                            // no home ads does not block later fetches.
                            AppConfig.getInstance().saveData("mine.ads", "userId=" + user_id + "&time=" + System.currentTimeMillis());
                        }
                    }
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    // 获取用户配置信息
    private void getUserConfig() {
        AppCache.getInstance().getUserConfig(new AsynOperationListener<UserConfigBean>() {
            @Override
            public void onFinish(boolean success, String message, UserConfigBean data) {
                // Short-circuiting means isSignIn is read only on success. A failure or a
                // signed-out config leaves mUserConfigBean unchanged and hides the floating
                // window.
                if (success && data.isSignIn()) {
                    mUserConfigBean = data;
                    getTeachInfo();
                } else {
                    //立即停止计时
                    dismissEasyWindow();
                }
                // The IM view model starts after every config result, whether it succeeded or not.
                openimVM.start();
            }

            @Override
            public void onStart() {

            }
        });
    }

    private void getTeachInfo() {
        /**
         * 云南平台
         */
        if (mUserConfigBean.isYunNan()) {
            AppCache.getInstance().getUserTeachAuthInfo(mUserConfigBean, new AsynOperationListener<TeachYuNanInfo>() {
                @Override
                public void onFinish(boolean success, String message, TeachYuNanInfo data) {
                    if (success) {
                        mTeachYunNanInfo = data;
                        showEasyWindow(getApplication());
                        /**
                         * 开启定时 获取当前签到时间
                         */
                        mHandler.sendEmptyMessageDelayed(UPDATE_TEACH_VIEW, 1000);
                        /**
                         * 未开通会员时主动跳转该页面
                         */
                        if (!isOpenVip())
                            if (!ActivityUtils.isActivityExistsInStack(TeachYunNanHomeActivity.class))
                                startActivity(new Intent(mContext, TeachYunNanHomeActivity.class));
                    }
                }

                @Override
                public void onStart() {

                }
            });
        } else {
            //初始化四川平台的提醒弹窗
            initSiChuanTeach();
            // Same as the Yunnan branch, except the fetched TeachSiChuanInfo is not kept and the
            // fallback screen is TeachSiChuanHomeActivity.
            AppCache.getInstance().getUserTeachAuthInfo(mUserConfigBean, new AsynOperationListener<TeachSiChuanInfo>() {
                @Override
                public void onFinish(boolean success, String message, TeachSiChuanInfo data) {
                    if (success) {
                        showEasyWindow(getApplication());
                        //开启计时
                        mHandler.sendEmptyMessageDelayed(UPDATE_TEACH_VIEW, 1000);
                        if (!isOpenVip())
                            if (!ActivityUtils.isActivityExistsInStack(TeachSiChuanHomeActivity.class))
                                startActivity(new Intent(mContext, TeachSiChuanHomeActivity.class));
                    }
                }

                @Override
                public void onStart() {

                }
            });

        }
    }

    private void showNoticeDialog(NoticeData mNoticeData) {
        //展示升级弹窗，则不展示公告弹窗
        if (updateDialog != null && updateDialog.isShowing()) return;
        // Built once and reused; showDialog is called even when it is already visible, passing the
        // newest notice data.
        if (mNoticeDialog == null)
            mNoticeDialog = new NoticeDialog(mContext);
        mNoticeDialog.showDialog(mNoticeData);
    }

    /**
     * viewPager页面切换监听
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        // Keeps the tab bar in step with the page. Checking the button fires
        // mOnCheckedChangeListener, which sees the current item already matches and skips
        // setCurrentItem, so no loop occurs.
        @Override
        public void onPageSelected(int position) {
            //设置点击了对应的RadioButton
            ((RadioButton) mRadioGroup.getChildAt(position)).setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * 切换页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragment(EventBusMessage.SwitchFragmentMessage message) {
        // Only JUST_RESERVATION is handled: it jumps without animation to index 1, the
        // ReservationHomeFragment, and the radio button follows through onPageSelected.
        switch (message.getType()) {
            case EventBusMessage.SwitchFragmentMessage.JUST_RESERVATION:
                if (mViewPager.getCurrentItem() != 1)
                    mViewPager.setCurrentItem(1, false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataEvent(EventBusMessage.RestGetUserBasicInfoEvent event) {
        // A true flag clears every AppCache entry before re-running the user-info chain, so fresh
        // data is fetched rather than cached data returned; false is ignored.
        if (event.isRefreshData()) {
            AppCache.getInstance().clearAll();
            getUserBasicInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoginStatus(EventBusMessage.UpdateAllPageUIEvent event) {
        // A page-wide UI refresh also restarts the IM view model.
        openimVM.start();
    }

    /**
     * RadioGroup切换图片点击选中监听事件
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener =
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Every tab switch by a logged-in user re-checks for unpaid orders.
                    if (!LoginUtils.isNoLogin())
                        checkUserNoPayOrder();
                    // Each tab ID maps to a fixed page index, and the guard avoids calling
                    // setCurrentItem for the page already shown.
                    switch (checkedId) {
                        case R.id.tabHome:
                            if (mViewPager.getCurrentItem() != 0)
                                mViewPager.setCurrentItem(0, false);
                            break;
                        case R.id.tabWelfare:
                            if (mViewPager.getCurrentItem() != 1)
                                mViewPager.setCurrentItem(1, false);
                            break;
                        case R.id.tabLife:
                            if (mViewPager.getCurrentItem() != 2)
                                mViewPager.setCurrentItem(2, false);
                            break;
                        case R.id.tabMine:
                            if (mViewPager.getCurrentItem() != 3)
                                mViewPager.setCurrentItem(3, false);
                            break;
                    }
                }
            };


    /**
     * Bound to the main looper, so each case may touch views; the UPDATE_TEACH_VIEW case keeps
     * itself alive by re-posting every 1000 ms.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Any exception in a case is printed and swallowed; since the re-post is then skipped,
            // the one-second tick stops until another UPDATE_TEACH_VIEW is sent.
            try {
                switch (msg.what) {
                    case REQUEST_USER_INFO:
                        getUserBasicInfo();
                        break;
                    case IS_SHOW_LOGIN:
                        isShowLogin = false;
                        break;
                    case UPDATE_TEACH_VIEW:
                        // With no config yet, this tick fetches one and does not re-post;
                        // getTeachInfo sends the next tick once the fetch succeeds.
                        if (mUserConfigBean == null) {
                            getUserConfig();
                            return;
                        }
                        if (mUserConfigBean.isSignIn()) {
                            // VIP users and any non-Yunnan user count from the server sign-in
                            // time. The cap is 360 minutes for non-Yunnan and Integer.MAX_VALUE
                            // for Yunnan.
                            if (isOpenVip() || !mUserConfigBean.isYunNan()) {
                                //总时间
                                int allTime = mUserConfigBean.isYunNan() ? Integer.MAX_VALUE : 360;
                                String timeDifferenceToMin = DateUtils.getTimeDifferenceToMin(allTime, mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSignTimer(), System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                                showEasyWindowMessage(timeDifferenceToMin);
                                // The tick stops when the returned text equals the cap plus "分钟";
                                // for non-Yunnan that is "360分钟", and any other text re-posts
                                // another tick 1000 ms later.
                                if (timeDifferenceToMin.equals(allTime + "分钟")) {
                                    //立即停止计时
                                    mHandler.removeMessages(UPDATE_TEACH_VIEW);
                                } else {
                                    mHandler.sendEmptyMessageDelayed(UPDATE_TEACH_VIEW, 1000);
                                }
                            } else {
                                //总时间
                                int allTime = Integer.MAX_VALUE;
                                // Non-VIP Yunnan users use the locally stored "teach.duration"
                                // minutes. An empty value counts as 0, and a non-numeric value
                                // throws and ends the tick through the catch.
                                String minute = AppConfig.getInstance().getData("teach.duration", "0");
                                String timeDifferenceToMin = DateUtils.getTimeDifferenceToMin(!TextUtils.isEmpty(minute) ? Integer.parseInt(minute) : 0, allTime);
                                showEasyWindowMessage(timeDifferenceToMin);
                                if (StringUtils.equals(timeDifferenceToMin, allTime + "分钟")) {
                                    //立即停止计时
                                    mHandler.removeMessages(UPDATE_TEACH_VIEW);
                                } else {
                                    mHandler.sendEmptyMessageDelayed(UPDATE_TEACH_VIEW, 1000);
                                }
                            }
                        } else {
                            //立即停止计时
                            dismissEasyWindow();
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeachDialogEvent(String message) {
        // Only these two strings act; any other String posted to EventBus arrives here and is
        // ignored.
        switch (message) {
            case "signInSuccess":
                // Both fields are cleared, so the first tick finds no config and calls
                // getUserConfig, reloading fresh sign-in data before the timer text is computed.
                mUserConfigBean = null;
                mTeachYunNanInfo = null;
                showEasyWindow(getApplication());
                mHandler.sendEmptyMessageDelayed(UPDATE_TEACH_VIEW, 1000);
                break;
            case "signOutSuccess":
                // Stops pending ticks, resets the text to "00:00", hides the window and then opens
                // MainActivity again with a plain intent.
                mUserConfigBean = null;
                mTeachYunNanInfo = null;
                mHandler.removeMessages(UPDATE_TEACH_VIEW);
                showEasyWindowMessage("00:00");
                dismissEasyWindow();
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 处理需要重新登录（996/999）及需要检查更新（997）的错误码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrHttpCode(EventBusHttpMessage.HttpEventMessage message) {
        // For 999 and 996 an open unpaid-order dialog is closed first. The isShowLogin guard then
        // makes repeated errors inside the next ten seconds skip the token clear, logout and login
        // call.
        switch (message.getCode()) {
            case 999:
            case 996:
                if (noPayOrderDialog != null && noPayOrderDialog.isShowing())
                    noPayOrderDialog.dismiss();
                if (isShowLogin) return;
                isShowLogin = true;
                AppConfig.getInstance().saveData("token", "");
                App.getInstance().exitLogin();
                dismissEasyWindow();
                mHandler.sendEmptyMessageDelayed(IS_SHOW_LOGIN, 10000);
                // With the update dialog open, the logout has still happened but
                // LoginUtils.isNoLogin(mContext) is not called.
                if (updateDialog != null && updateDialog.isShowing()) return;
                LoginUtils.isNoLogin(mContext);
                break;
            // For 997 a waiting dialog is shown and a forced update check is run.
            case 997:
                showWaitingDialog(mContext, "请稍候");
                checkUpdate(true);
                break;
        }
    }


    /**
     * Nothing happens without the overlay permission. With it, the window is built once on the
     * given Application and then shown on every call: draggable, anchored bottom-end, 200 px up,
     * with a click that runs signOut.
     */
    public void showEasyWindow(Application application) {
        // 获取浮窗权限
        if (PerMissionUtils.isPermissionGranted(mContext, Collections.singletonList("android.permission.SYSTEM_ALERT_WINDOW"))) {
            if (xToast == null) {
                xToast = new EasyWindow<>(application)
                        .setContentView(R.layout.view_float)
                        .setDraggable()
                        .setGravity(Gravity.END | Gravity.BOTTOM)
                        .setYOffset(200)
                        .setOnClickListener((easyWindow, view) -> {
                            signOut();
                        });
            }
            xToast.show();
        }
    }

    public void dismissEasyWindow() {
        if (xToast != null)
            xToast.cancel();
    }

    /**
     * Writes into the android.R.id.message view of the view_float layout; before the window exists
     * this is a no-op.
     */
    private void showEasyWindowMessage(String time) {
        if (xToast != null)
            xToast.setText(android.R.id.message, time);
    }

    /**
     * Needs a loaded config, which picks the screen. After camera permission it opens the face
     * screen with type "18" and CLEAR_TOP and NEW_TASK flags. Yunnan users also get the config and
     * auth info as extras; the other path passes only the type.
     */
    private void signOut() {
        if (mUserConfigBean == null)
            return;
        // 获取系统相机权限
        PerMissionUtils.openCameraPermission(mContext, "示例驾培助手正在申请“相机”权限,用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                //签退
                Intent intent = new Intent();
                intent.putExtra("type", "18");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                if (mUserConfigBean.isYunNan()) {
                    intent.setClass(mApp.getApplicationContext(), TeachFaceYunNanActivity.class);
                    intent.putExtra("userConfig", mUserConfigBean);
                    intent.putExtra("teachInfo", mTeachYunNanInfo);
                } else {
                    intent.setClass(mApp.getApplicationContext(), TeachFaceActivity.class);
                }
                startActivity(intent);
            }

            @Override
            public void unOpen(String message) {
                ToastUtils.show(mContext, message);
            }
        });
    }



    /**
     * Splits on & and then on =, trimming keys and values. For example "userId=42&time=1700" gives
     * {userId=42, time=1700}. A duplicate key keeps its last value, text after a second = in a
     * segment is dropped, and a segment with no value throws ArrayIndexOutOfBoundsException.
     */
    public static Map<String, String> mapScanResultStringToMap(String strMap) {
        //按 & 和 = 拆分为键值对
        String[] strs = strMap.split("&");
        Map<String, String> map = new HashMap<>();
        for (String s : strs) {
            String key = s.split("=")[0];
            String value = s.split("=")[1];
            map.put(key.trim(), value.trim());
        }
        return map;
    }


    @Override
    protected void onDestroy() {
        // Undoes what onCreate and the timers set up: EventBus registration, the MQ listener, the
        // reminder timer and pending messages on both handlers, so no tick or reminder runs
        // against a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //截停MQ接受消息代理事件
        RabbitMessageManager.getInstall().removeResponseMessageListeners(mResponseRabbitMessageListener);
        destroySiChuanTeachTimer();
        mHandler.removeCallbacksAndMessages(null);
        if (mSiChuanTeachHandler != null)
            mSiChuanTeachHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Time of the last back press; it starts at 0, so the first press always shows the toast.
     */
    private Long firstTime = 0L;  //退出app用时间

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();  //当前时间戳
        // A second press within 1500 ms exits. For example, presses at t and t+1000 differ by 1000
        // and exit, while a press at t+2000 shows the toast again and becomes the new reference
        // time.
        if (secondTime - firstTime > 1500) {  //两次按下的时间进行比较
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            MainActivity.getInstance().finish();
            getApp().exitApp();
        }
    }


    @OnClick({R.id.imgExamScene})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgExamScene:
                // With no stored exam-room name the user picks a room first; otherwise the game
                // home opens directly.
                if (TextUtils.isEmpty(AppConfig.getInstance().getData("game.ke3.exam.room.name", "")))
                    startActivity(new Intent(mContext, SelectExamRoomActivity.class));
                else
                    startActivity(new Intent(mContext, GameHomeActivity.class));
                break;
        }
    }

    private void showTrainCarIngDialog(MqTerminalHeartbeatData mHeartbeatData) {
        // Each heartbeat is saved as JSON under "terminal.heart.beat"; the CHECK_ORDER and
        // END_ORDER handlers clear it to an empty string.
        AppConfig.getInstance().saveData("terminal.heart.beat", new Gson().toJson(mHeartbeatData));
        // Built lazily with this activity as its RealTrainCarListener, so its callbacks reach
        // onRealTrainCarDetails, onExitTrainCar and onTimer.
        if (mTrainCarIngDialog == null)
            mTrainCarIngDialog = new TrainCarIngDialog(MainActivity.this, this);
        mTrainCarIngDialog.setMqTerminalHeartbeatData(mHeartbeatData);
        // New data goes in on every heartbeat, but the padding and bottom show happen only when
        // the dialog is not already up.
        if (!mTrainCarIngDialog.isShow()) {
            mTrainCarIngDialog.setBoxPadding(0, 20, 0, 52);
            mTrainCarIngDialog.show(Gravity.BOTTOM);
        }

        // An open tips dialog is refreshed with the same heartbeat and the current stop-click
        // state.
        if (mTrainCarIngTipsDialog != null && mTrainCarIngTipsDialog.isShowing()) {
            mTrainCarIngTipsDialog.setMqTerminalHeartbeatData(mHeartbeatData, mTrainCarIngDialog.isStopClick());
        }
    }

    private void closeTrainCarIngDialog() {
        // Nulling after the dismiss makes the next heartbeat build a new dialog instead of reusing
        // this one.
        if (mTrainCarIngDialog != null && mTrainCarIngDialog.isShow())
            mTrainCarIngDialog.dismiss();
        mTrainCarIngDialog = null;
    }

    @Override
    public void onRealTrainCarDetails(MqTerminalHeartbeatData mHeartbeatData) {
        // Reads isStopClick from mTrainCarIngDialog, so it expects that dialog to exist, as it
        // does after a heartbeat has arrived.
        if (mTrainCarIngTipsDialog == null)
            mTrainCarIngTipsDialog = new TrainCarIngTipsDialog(mContext, this);
        mTrainCarIngTipsDialog.setMqTerminalHeartbeatData(mHeartbeatData, mTrainCarIngDialog.isStopClick());
        mTrainCarIngTipsDialog.show();
    }

    @Override
    public void onExitTrainCar(MqTerminalHeartbeatData mHeartbeatData) {
        if (mCustomDialog == null)
            mCustomDialog = new MyCustomDialog(mContext);
        // Confirming marks the stop as clicked before sending the logout-terminal MQ message with
        // the heartbeat data; cancelling only closes the prompt.
        mCustomDialog.showDialog("提示", "确定退出智能路考仪\n结束当前练车吗?", "取消", "确定", new MyCustomDialog.CustomDialogListener() {
            @Override
            public void onBtnRight() {
                if (mTrainCarIngDialog != null)
                    mTrainCarIngDialog.setStopClick(true);
                RabbitSendMessageManager.getInstance().handScanRmqMessage(mContext, RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGOUT_TERMINAL, mHeartbeatData);
                mCustomDialog.dismiss();
            }

            @Override
            public void onBtnLeft() {
                mCustomDialog.dismiss();
            }
        });
    }

    private void checkTrainCarOrder() {
        // Sends the order-check MQ query with no payload; the reply is handled by the
        // MESSAGE_TYPE_CHECK_ORDER item below.
        RabbitSendMessageManager.getInstance().handScanRmqMessage(mContext, RabbitMessageManager.MESSAGE_TYPE_CHECK_ORDER, null);
    }

    /**
     * mq监听事件
     */
    private ResponseRabbitMessageListener mResponseRabbitMessageListener = new ResponseRabbitMessageListener() {

        @Override
        public ItemResponseRabbitMessageListener[] registerCallBack() {
            return new ItemResponseRabbitMessageListener[]{

                    new ItemResponseRabbitMessageListener<RabbitMessageResponse<MqTerminalLoginData>, MqTerminalLoginData>(RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_SHARE_PLATFORM) {
                        @Override
                        public void onReceiveMessage(boolean success, String msg, MqTerminalLoginData mData) {
                            RabbitSendMessageManager.getInstance().dismissWaitingDialog();
                            RabbitReceiveMessageManager.getInstance().receiveRmqMessage(mContext, RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_SHARE_PLATFORM, success, msg, mData);
                        }
                    },
                    new ItemResponseRabbitMessageListener<RabbitMessageResponse<MqSimulatorLoginData>, MqSimulatorLoginData>(RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_SHARE_SIMULATOR) {
                        @Override
                        public void onReceiveMessage(boolean success, String msg, MqSimulatorLoginData mData) {
                            RabbitSendMessageManager.getInstance().dismissWaitingDialog();
                            RabbitReceiveMessageManager.getInstance().receiveRmqMessage(mContext, RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_SHARE_SIMULATOR, success, msg, mData);
                        }
                    },
                    new ItemResponseRabbitMessageListener<RabbitMessageResponse<String>, String>(RabbitMessageManager.MESSAGE_TYPE_MONTHLY_RENT_PER_DAY_TERMINAL) {
                        @Override
                        public void onReceiveMessage(boolean success, String msg, String mData) {
                            RabbitSendMessageManager.getInstance().dismissWaitingDialog();
                            RabbitReceiveMessageManager.getInstance().receiveRmqMessage(mContext, RabbitMessageManager.MESSAGE_TYPE_MONTHLY_RENT_PER_DAY_TERMINAL, success, msg, mData);
                        }
                    },
                    new ItemResponseRabbitMessageListener<RabbitMessageResponse<String>, String>(RabbitMessageManager.MESSAGE_TYPE_COACH_FLOW_FEE_TERMINAL) {
                        @Override
                        public void onReceiveMessage(boolean success, String msg, String mData) {
                            RabbitSendMessageManager.getInstance().dismissWaitingDialog();
                            RabbitReceiveMessageManager.getInstance().receiveRmqMessage(mContext, RabbitMessageManager.MESSAGE_TYPE_COACH_FLOW_FEE_TERMINAL, success, msg, mData);
                        }
                    },
                    new ItemResponseRabbitMessageListener<RabbitMessageResponse<String>, String>(RabbitMessageManager.MESSAGE_TYPE_COACH_RENTAL_FEE_TERMINAL) {
                        @Override
                        public void onReceiveMessage(boolean success, String msg, String mData) {
                            RabbitSendMessageManager.getInstance().dismissWaitingDialog();
                            RabbitReceiveMessageManager.getInstance().receiveRmqMessage(mContext, RabbitMessageManager.MESSAGE_TYPE_COACH_RENTAL_FEE_TERMINAL, success, msg, mData);
                        }
                    },
                    new ItemResponseRabbitMessageListener<RabbitMessageResponse<String>, String>(RabbitMessageManager.MESSAGE_TYPE_ROBOT_CHARGE_CHARGE) {
                        @Override
                        public void onReceiveMessage(boolean success, String msg, String mData) {
                            RabbitSendMessageManager.getInstance().dismissWaitingDialog();
                            RabbitReceiveMessageManager.getInstance().receiveRmqMessage(mContext, RabbitMessageManager.MESSAGE_TYPE_ROBOT_CHARGE_CHARGE, success, msg, mData);
                        }
                    }, new ItemResponseRabbitMessageListener<RabbitMessageResponse<MqTerminalHeartbeatData>, MqTerminalHeartbeatData>(RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_HEARTBEAT) {
                @Override
                public void onReceiveMessage(boolean success, String msg, MqTerminalHeartbeatData mData) {
                    // Heartbeats go straight to the practice-car dialog without touching the
                    // waiting dialog.
                    showTrainCarIngDialog(mData);
                }
            },
                    new ItemResponseRabbitMessageListener<RabbitMessageResponse<Boolean>, Boolean>(RabbitMessageManager.MESSAGE_TYPE_CHECK_ORDER) {
                        @Override
                        public void onReceiveMessage(boolean success, String msg, Boolean mData) {
                            // A true result closes and nulls both practice-car dialogs, with the
                            // stop-click flag reset first, and clears the saved heartbeat; false
                            // leaves everything as it is.
                            if (mData) {
                                if (mTrainCarIngDialog != null) {
                                    mTrainCarIngDialog.setStopClick(false);
                                    closeTrainCarIngDialog();
                                }
                                if (mTrainCarIngTipsDialog != null) {
                                    mTrainCarIngTipsDialog.cancel();
                                    mTrainCarIngTipsDialog = null;
                                }
                                RabbitSendMessageManager.getInstance().dismissWaitingDialog();
                                AppConfig.getInstance().saveData("terminal.heart.beat", "");
                            }
                        }
                    },
                    new ItemResponseRabbitMessageListener<RabbitMessageResponse<NoPayOrderData>, NoPayOrderData>(RabbitMessageManager.MESSAGE_TYPE_END_ORDER) {
                        @Override
                        public void onReceiveMessage(boolean success, String msg, NoPayOrderData mData) {
                            // Only a successful end with order data acts: it closes both dialogs,
                            // shows the unpaid-order dialog for that order, confirms with a toast
                            // and clears the saved heartbeat.
                            if (success && mData != null) {
                                if (mTrainCarIngDialog != null) {
                                    mTrainCarIngDialog.setStopClick(false);
                                    closeTrainCarIngDialog();
                                }
                                if (mTrainCarIngTipsDialog != null) {
                                    mTrainCarIngTipsDialog.cancel();
                                    mTrainCarIngTipsDialog = null;
                                }
                                showNoPayOrderDialog(mData);
                                ToastUtils.show(mContext, "订单结束，登出成功！");
                                RabbitSendMessageManager.getInstance().dismissWaitingDialog();
                                AppConfig.getInstance().saveData("terminal.heart.beat", "");
                            }
                        }
                    }

            };
        }
    };

    @Override
    public void onTimer(String str) {
        if (mTrainCarIngTipsDialog != null && mTrainCarIngTipsDialog.isShowing()) {
            mTrainCarIngTipsDialog.setBtnStop(str);
        }
    }

    /**
     * ******************************************四川教学线程开始******************************************************
     */

    public void initSiChuanTeach() {
        // The null check makes setup run once. The overlay window type lets the reminder dialog
        // appear over other apps, which on Android needs the overlay permission.
        if (mSiChuanTeachHandler == null) {
            mSiChuanTeachHandler = new Handler(Looper.getMainLooper());
            mSiChuanTeachDialog = new MyCustomDialog(this);
            mSiChuanTeachDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
    }

    /**
     * 每14分钟提醒一次前往人脸校验：后台时发通知，前台时弹窗或直接申请相机权限
     */
    private void initSiChuanTeachTimer() {
        // A daemon Timer, so its thread does not keep the process alive.
        mTimer = new Timer(true);
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Each run is moved to the main-looper handler, which therefore must exist;
                // initSiChuanTeach creates it.
                mSiChuanTeachHandler.post(() -> {
                    MyLog.d(TAG, "isBackground" + mApp.isAppBack);
                    try {
                        // In the background the reminder becomes a notification, but only when
                        // notifications are enabled. In the foreground it becomes a dialog or a
                        // direct camera request.
                        if (mApp.isAppBack) {
                            if (NotificationsUtils.isNotifyEnabled(MainActivity.this))
                                showSiChuanTeachNotifications();
                        } else {
                            // A dialog still open from the previous run is only dismissed on this
                            // run. For example, a reminder ignored at 14 minutes closes at 28, and
                            // the next one appears at 42.
                            if (mSiChuanTeachDialog != null && mSiChuanTeachDialog.isShowing()) {
                                mSiChuanTeachDialog.dismiss();
                                return;
                            }
                            // With the overlay permission the dialog offers a single "前往" button
                            // that asks for the camera and opens the face screen with type "5".
                            // Without it, the camera request and face screen start at once.
                            if (XXPermissions.isGranted(getBaseContext(), "android.permission.SYSTEM_ALERT_WINDOW")) {
                                // 具有浮窗权限，直接显示弹窗
                                mSiChuanTeachDialog.showDialog("提示", "上传学习过程凭证?", "", "前往", new MyCustomDialog.CustomDialogListener() {
                                    @Override
                                    public void onBtnLeft() {

                                    }

                                    @Override
                                    public void onBtnRight() {
                                        // 获取系统相机权限
                                        PerMissionUtils.openCameraPermission(mContext, "示例驾培助手正在申请“相机”权限,用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
                                            @Override
                                            public void open() {
                                                startActivity(new Intent(mContext, TeachFaceActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type", "5"));
                                                mSiChuanTeachDialog.dismiss();
                                            }

                                            @Override
                                            public void unOpen(String message) {
                                                ToastUtils.show(mContext, message);
                                            }
                                        });
                                    }
                                });
                            } else {
                                // 获取系统相机权限
                                PerMissionUtils.openCameraPermission(mContext, "示例驾培助手正在申请“相机”权限,用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
                                    @Override
                                    public void open() {
                                        startActivity(new Intent(mContext, TeachFaceActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type", "5"));
                                    }

                                    @Override
                                    public void unOpen(String message) {
                                        ToastUtils.show(mContext, message);
                                    }
                                });
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        };
        // Both the first delay and the period are 1000 × 60 × 14 = 840000 ms, that is 14 minutes.
        mTimer.schedule(mTimerTask, 1000 * 60 * 14, 1000 * 60 * 14);
    }

    private void showSiChuanTeachNotifications() {
        // Creating the channel on every call is allowed on Android: an existing channel ID is
        // kept, and its vibration settings are not changed afterwards.
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // A fixed ID means every reminder reuses one channel with these settings.
        String mChanId = "sichuan_teach";
        NotificationChannel channel = new NotificationChannel(mChanId, "认证消息", NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(true);
        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        manager.createNotificationChannel(channel);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, mChanId);
        builder.setContentTitle("提示")
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText("该认证拍照了，超过时间学时会作废哟，点我前往认证")
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                //点击后跳转界面
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, TeachFaceActivity.class).putExtra("type", "5"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setTicker("123123")
                .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        // A fixed notification ID means each new reminder replaces the previous one rather than
        // stacking.
        manager.notify(123456, builder.build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startSiChuanTeachTimer(EventBusMessage.TeachStartTimer event) {
        // Starting first destroys any existing timer, so only one reminder schedule runs and it
        // restarts from a full 14 minutes; false only stops it.
        if (event.isStartTimer()) {
            MyLog.d(TAG, "isStartTimer" + event.isStartTimer());
            //开始 倒计时
            destroySiChuanTeachTimer();
            initSiChuanTeachTimer();
        } else {
            MyLog.d(TAG, "isStartTimer" + event.isStartTimer());
            //结束 倒计时
            destroySiChuanTeachTimer();
        }
    }

    /**
     * Each part is cancelled and nulled separately, so a second call does nothing and
     * initSiChuanTeachTimer can create fresh ones.
     */
    public void destroySiChuanTeachTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

    }

    /**
     * ********************************************四川教学线程结束*****************************************************
     */
}
