/*
 * Drives the "mine" tab: profile header, wallet balance, VIP card, driving-school card with coach,
 * equipment-teaching counters and a four-page learning-progress pager. upDateData runs from
 * initData and from UpdateAllPageUIEvent and fills the header from AppConfig, or resets it to
 * placeholders when nobody is logged in. onResume starts fresh school-info, equipment and wallet
 * requests through MinePresenter. The presenter reports back through the MineView onResponse*
 * methods, which write into the binding. mStudentErpInfo holds the latest school info and is read
 * later by the click handlers. mSubject is kept in step by the pager and radio-group listeners,
 * and mEnableClick is a debounce flag shared by both click listeners.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.telbelix.student.entity.EquipmentTeachData;
import com.telbelix.student.entity.SchoolOpenCheckData;
import com.telbelix.student.entity.StudentBmDetailsData;
import com.telbelix.student.entity.StudentErpInfo;
import com.telbelix.student.entity.WalletCountDataBean;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.MyFragmentPagerAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpFragment;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.databinding.FragmentMineBinding;
import com.zalvibex.studentapp.entity.erp.SchoolChooseData;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.entity.vip.VipOpenInfoBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.mvp.presenter.MinePresenter;
import com.zalvibex.studentapp.mvp.view.MineView;
import com.zalvibex.studentapp.ui.backplayexam.TerminalConsumptionRecordsActivity;
import com.zalvibex.studentapp.ui.dialog.CustomDialog;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.erp.bm.StudentBmDetailsActivity;
import com.zalvibex.studentapp.ui.erp.bm.StudentBmESignActivity;
import com.zalvibex.studentapp.ui.erp.bm.StudentBmFeeActivity;
import com.zalvibex.studentapp.ui.erp.bm.StudentBmRegisterActivity;
import com.zalvibex.studentapp.ui.erp.bm.StudentContractListActivity;
import com.zalvibex.studentapp.ui.erp.reservation.MineReservationActivity;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.mine.coupon.MineCouponActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.training.LineWebActivity;
import com.zalvibex.studentapp.ui.training.TrainingWebActivity;
import com.zalvibex.studentapp.ui.wallet.WalletActivity;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.ui.widget.pdf.PdfSharePreviewActivity;
import com.zalvibex.studentapp.utils.AppUtils;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.studentapp.utils.GlideImageUtils;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.ScanSweepUtils;
import com.zalvibex.tools.config.AppConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own presenter view (MineView) and is registered with ScanSweepUtils as an
 * OnUpDataListener, whose onType callback does nothing here.
 */
public class MineFragment extends BaseMvpFragment<MinePresenter, FragmentMineBinding> implements ScanSweepUtils.OnUpDataListener, MineView {

    private static final String TAG = "MineFragment";

    /**
     * Created on the first failed real-name check in checkRealName and reused for every later
     * prompt.
     */
    private MyCustomDialog customDialog;

    /**
     * Last school info handed to onResponseStudentErpDataSuccess, stored even when it is null, and
     * cleared on logout. navOrder, the coach call button and the school-operation button read it,
     * so it decides what those clicks do.
     */
    private StudentErpInfo mStudentErpInfo;
    //当前选择的科目
    private int mSubject = 1;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment. Its only use is to re-enable clicks after the 800 ms debounce.
     */
    public Handler mHandler = new Handler();

    /**
     * Shared by onClick and OnNoLoginClickListener, so one tap on either listener blocks taps on
     * both until the delayed reset runs.
     */
    private boolean mEnableClick = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The two settings icons use OnNoLoginClickListener, which opens settings without a login
     * check. Every other view goes to onClick, which stops early for logged-out users.
     */
    @Override
    protected void initOnclickListeners() {
        mBinding.imgSetting.setOnClickListener(OnNoLoginClickListener);
        mBinding.imgQuickSetting.setOnClickListener(OnNoLoginClickListener);
        mBinding.navUserInfo.setOnClickListener(this);
        mBinding.imgMineQuickHeader.setOnClickListener(this);
        mBinding.imgPointsMall.setOnClickListener(this);
        mBinding.imgScanSweep.setOnClickListener(this);
        mBinding.navWallet.setOnClickListener(this);
        mBinding.navPoints.setOnClickListener(this);
        mBinding.navCoupons.setOnClickListener(this);
        mBinding.imgVipCard.setOnClickListener(this);
        mBinding.navCarCoupons.setOnClickListener(this);
        mBinding.navOrder.setOnClickListener(this);
        mBinding.navVideo.setOnClickListener(this);
        mBinding.navInviteFriends.setOnClickListener(this);
        mBinding.navS3Training.setOnClickListener(this);
        mBinding.navLightsBroadcast.setOnClickListener(this);
        mBinding.navActivity.setOnClickListener(this);
        mBinding.navMineInviter.setOnClickListener(this);
        mBinding.tvSchoolOpertion.setOnClickListener(this);
        mBinding.imgSchoolCoachTel.setOnClickListener(this);
        mBinding.navLineBroadcast.setOnClickListener(this);
        mBinding.navCarTeaching.setOnClickListener(this);
        mBinding.navS2Classroom.setOnClickListener(this);
        mBinding.navS3Classroom.setOnClickListener(this);
        mBinding.navLcgj.setOnClickListener(this);
        mBinding.navJsdk.setOnClickListener(this);
        mBinding.navReservation.setOnClickListener(this);
        mBinding.navEvaluate.setOnClickListener(this);
        mBinding.navFeedback.setOnClickListener(this);
        mBinding.navEnrollmentContract.setOnClickListener(this);
        mBinding.learProcess.imgVipMarrowQuestion.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Fills the whole page once the views exist. Later refreshes come from onResume,
        // refreshData and onMessageEvent.
        upDateData();
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected void initViews(@NonNull View root) {
        // The toolbar and pager must be set up before upDateData and the presenter callbacks write
        // into the binding.
        initToolbar();
        initLearningFragment();
        // Subscribes to scan results, whose callback onType is empty in this class.
        ScanSweepUtils.getInstance().addListener(this);
    }

    /**
     * Brings the header and school card in line with the login state. The logged-out branch writes
     * placeholder texts and defaults. The logged-in branch reads the nickname, avatar and real
     * name from AppConfig, then starts async requests whose results arrive in the onResponse*
     * callbacks.
     */
    public void upDateData() {
        if (LoginUtils.isNoLogin()) {
            mBinding.imgPointsMall.setVisibility(View.GONE);
            mBinding.imgHeader.setImageResource(R.mipmap.icon_mine_header_default);
            mBinding.imgMineQuickHeader.setImageResource(R.mipmap.icon_mine_header_default);
            mBinding.tvUserName.setText("未登录");
            mBinding.tvQuickUsername.setText("未登录");
            mBinding.tvRealNameStatus.setVisibility(View.VISIBLE);
            mBinding.tvMoney.setText("￥0.00");
            mBinding.tvPoints.setText("0");
            mBinding.tvCoupons.setText("0");
            mBinding.imgVipCard.setImageResource(R.mipmap.bg_mine_card_vip_info);
            mBinding.tvVipDesc.setText("开通VIP一站式通关，轻松拿证！");

            mBinding.navSchoolCoach.setVisibility(View.GONE);
            mBinding.navSchool.setVisibility(View.GONE);
            mBinding.tvSchoolCoachName.setText("-");
            mBinding.tvSchoolCoachDesc.setText("-");
            mBinding.tvLineBroadcastNum.setText("-");
            mBinding.tvCarTeachingNum.setText("-");
            mBinding.tvS2ClassroomNum.setText("-");
            mBinding.tvS3ClassrooNum.setText("-");
            // Clearing the cached info makes the school button and coach-call handler treat the
            // user as unbound until new info arrives.
            mStudentErpInfo = null;
            mBinding.tvFeedbackNum.setVisibility(View.GONE);
        } else {
            mBinding.navSchool.setVisibility(View.VISIBLE);
            // Counters are filled later by onResponseEquipmentTeachDataSuccess. Until then they
            // keep their current text, which is "-" after a logout.
            requestEquipmentTeachData();
            mBinding.tvUserName.setText(AppConfig.getInstance().getData("user.nick.name", ""));
            mBinding.tvQuickUsername.setText(AppConfig.getInstance().getData("user.nick.name", ""));
            GlideImageUtils.createImageViewToHeader(getActivity(), AppConfig.getInstance().getData("user.header", ""), mBinding.imgHeader);
            GlideImageUtils.createImageViewToHeader(getActivity(), AppConfig.getInstance().getData("user.header", ""), mBinding.imgMineQuickHeader);
            // The "not real-name verified" tag stays visible while no real name is stored.
            mBinding.tvRealNameStatus.setVisibility(TextUtils.isEmpty(AppConfig.getInstance().getData("user.real.name", "")) ? View.VISIBLE : View.GONE);
            mBinding.imgSchoolCoachTel.setVisibility(View.VISIBLE);
            requestStudentErpInfo();
        }

        // Runs in both branches, so a logged-out user also gets the VIP lookup and its waiting
        // dialog.
        updateVipCardData();
    }

    @Override
    public void onResume() {
        // Wallet balance is requested only here, not in upDateData. While logged out, the tvMoney
        // placeholder set by upDateData stays.
        super.onResume();
        if (!LoginUtils.isNoLogin()) {
            requestStudentErpInfo();
            requestEquipmentTeachData();
            requestWalletCountData();
        }
    }

    private void initToolbar() {
        ((AppCompatActivity) Objects.requireNonNull(getActivity())).setSupportActionBar(mBinding.toolbar);
        // Two effects follow the collapse offset. The toolbar background fades from clear to white
        // in proportion to the scroll. The toolbar itself is hidden in the first half of the range
        // and fades in over the second half. Example with a range of 400: at offset -100 the
        // background alpha is 255*0.25 = 63 and the toolbar is GONE. At -300 it is VISIBLE with
        // alpha (300-200)/200 = 0.5. At exactly -200 neither branch runs, and the toolbar keeps
        // its previous visibility and alpha.
        mBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //处理透明颜色并设置背景颜色
            mBinding.toolbar.setBackgroundColor(changeAlpha(getActivity().getResources().getColor(R.color.white, null), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            int value = Math.abs(verticalOffset);
            if (value < appBarLayout.getTotalScrollRange() / 2) {
                mBinding.toolbar.setVisibility(View.GONE);
                mBinding.toolbar.setAlpha((appBarLayout.getTotalScrollRange() / 2f - value * 1.0f) / (appBarLayout.getTotalScrollRange() / 2f));
            } else if (value > appBarLayout.getTotalScrollRange() / 2) {
                float a = (value - appBarLayout.getTotalScrollRange() / 2f) / (appBarLayout.getTotalScrollRange() / 2f);
                mBinding.toolbar.setAlpha(a);
                mBinding.toolbar.setVisibility(View.VISIBLE);
                mBinding.toolbar.setAlpha(a);
            }
        });
    }

    //按比例缩放颜色的透明度，返回白色
    public int changeAlpha(int color, float fraction) {
        // Scales the input colour's own alpha, so an opaque colour at fraction 0.5 gives
        // (int)(255*0.5) = 127. The cast truncates toward zero, and the RGB of the input colour is
        // dropped.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, 255, 255, 255);
    }

    /**
     * Builds four LearningFragment pages whose "subject" argument is 1 to 4 in page order. The
     * pager and radio listeners rely on page index = subject - 1.
     */
    private void initLearningFragment() {
        List<Fragment> mList = new ArrayList<>();
        LearningFragment mLearningFragment1 = new LearningFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("subject", 1);
        mLearningFragment1.setArguments(arguments);

        LearningFragment mLearningFragment2 = new LearningFragment();
        Bundle argument2 = new Bundle();
        argument2.putInt("subject", 2);
        mLearningFragment2.setArguments(argument2);

        LearningFragment mLearningFragment3 = new LearningFragment();
        Bundle argument3 = new Bundle();
        argument3.putInt("subject", 3);
        mLearningFragment3.setArguments(argument3);

        LearningFragment mLearningFragment4 = new LearningFragment();
        Bundle argument4 = new Bundle();
        argument4.putInt("subject", 4);
        mLearningFragment4.setArguments(argument4);

        mList.add(mLearningFragment1);
        mList.add(mLearningFragment2);
        mList.add(mLearningFragment3);
        mList.add(mLearningFragment4);

        // PageViewer适配器
        MyFragmentPagerAdapter mFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mList);
        mBinding.learProcess.vpMineLearning.addOnPageChangeListener(mPageChangeListener);
        // A limit equal to the page count keeps all four learning pages alive instead of
        // recreating them on swipe.
        mBinding.learProcess.vpMineLearning.setOffscreenPageLimit(mList.size());
        mBinding.learProcess.vpMineLearning.setAdapter(mFragmentPagerAdapter);// 设置适配器
        mBinding.learProcess.vpMineLearning.setNoScroll(false);  //设置是否滑动
        // RadioGroup监听事件
        mBinding.learProcess.tabsRg.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    /**
     * POSTING delivers on the thread that posted the event, and upDateData touches views directly,
     * so the event has to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void refreshData(EventBusMessage.UpdateAllPageUIEvent event) {
        upDateData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops delivery of UpdateAllPageUIEvent once the fragment is destroyed, so refreshData no
        // longer touches a dead binding.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks AppCache for VIP info behind a waiting dialog, then picks one of three card styles:
     * active with more than three days left, active and about to expire, or not active. The
     * callback reads state through isOpenVip() and getVipOpenInfo(), not through its vipOpenInfo
     * argument.
     */
    private void updateVipCardData() {
        AppCache.getInstance().getVipOpenInfo(new AsynOperationListener<VipOpenInfoBean>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据", false);
            }

            @Override
            public void onFinish(boolean success, String e, VipOpenInfoBean vipOpenInfo) {
                dismissWaitingDialog();
                if (success && isOpenVip()) {
                    mBinding.tvOpenVip.setText("立即续费");
                    // Days left, truncated: the end date is parsed as midnight of that day and
                    // (end - now) is divided by one day. At 10:00 with the end date three
                    // midnights ahead, 2.58 days give 2.
                    long timeClose = TimeUtils.getTimeSpan(TimeUtils.string2Millis(getVipOpenInfo().getEndTime(), "yyyy-MM-dd"), System.currentTimeMillis(), TimeConstants.DAY);
                    // Three days or fewer, including zero, switches the card to the warning style
                    // and shows the count.
                    if (timeClose <= 3) {
                        mBinding.imgVipCard.setImageResource(R.mipmap.bg_mine_card_vip_info_advent);
                        mBinding.tvVipDesc.setText("理论VIP将在" + timeClose + "天后到期");
                        mBinding.tvVipDesc.setTextColor(getResources().getColor(R.color.white, null));
                        mBinding.tvOpenVip.setBackgroundResource(R.drawable.bg_rectangle_white_ra_16);
                        mBinding.tvOpenVip.setTextColor(getResources().getColor(R.color.color_C28700, null));
                    } else {
                        mBinding.imgVipCard.setImageResource(R.mipmap.bg_mine_card_vip_info);
                        mBinding.tvVipDesc.setText("理论VIP于" + getVipOpenInfo().getEndTime() + "到期");
                        mBinding.tvVipDesc.setTextColor(getResources().getColor(R.color.color_ffbf6c00, null));
                        mBinding.tvOpenVip.setBackgroundResource(R.drawable.bg_rectangle_e6ab51_ra_16);
                        mBinding.tvOpenVip.setTextColor(getResources().getColor(R.color.white, null));
                    }
                } else {
                    mBinding.imgVipCard.setImageResource(R.mipmap.bg_mine_card_vip_info);
                    mBinding.tvVipDesc.setText("理论VIP专属题库高效拿证！");
                    mBinding.tvVipDesc.setTextColor(getResources().getColor(R.color.color_ffbf6c00, null));
                    mBinding.tvOpenVip.setBackgroundResource(R.drawable.bg_rectangle_e6ab51_ra_16);
                    mBinding.tvOpenVip.setTextColor(getResources().getColor(R.color.white, null));
                    mBinding.tvOpenVip.setText("立即开通");
                    // Only a successful lookup with a non-empty end date turns the "open" prompt
                    // into "renew" with the expired-day count. Failures and users who never had
                    // VIP keep the plain open prompt.
                    if (success && getVipOpenInfo() != null && !TextUtils.isEmpty(getVipOpenInfo().getEndTime())) {
                        // The arguments are reversed from the active case, giving days since
                        // expiry. An end date five days and four hours in the past yields 5.
                        long timeClose = TimeUtils.getTimeSpan(System.currentTimeMillis(), TimeUtils.string2Millis(getVipOpenInfo().getEndTime(), "yyyy-MM-dd"), TimeConstants.DAY);
                        mBinding.tvOpenVip.setText("立即续费");
                        mBinding.tvVipDesc.setText("已过期" + timeClose + "天，请续费");
                    }
                }
            }
        });
    }

    /**
     * Returns true only when an ID card number is stored. Otherwise it shows the verification
     * dialog and returns false, so callers skip their navigation. The right button opens the
     * verification screen with type "id.card".
     */
    public boolean checkRealName() {
        if (TextUtils.isEmpty(AppConfig.getInstance().getData("user.id.card", ""))) {
            if (customDialog == null) {
                customDialog = new MyCustomDialog(mContext);
            }
            customDialog.showDialog("", "根据监管平台要求，网教学习需先实名认证！", "取消", "立即认证", false, false, new MyCustomDialog.CustomDialogListener() {
                @Override
                public void onBtnLeft() {
                    customDialog.dismiss();
                }

                @Override
                public void onBtnRight() {
                    startActivity(new Intent(mContext, VerificationGesturePasswordActivity.class).putExtra("type", "id.card"));
                    customDialog.dismiss();
                }
            });
            return false;
        }
        return true;
    }

    /**
     * @param requestMode 题单类型
     * @param e           题单内容
     */
    private void goQuestionSheet(String requestMode, String e) {
        AppCaches.getInstance().getModeRecordRequestSheetBundle(mSubject, requestMode, e, new AsynOperationListener<RequestSheetBundle>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在请求数据，请稍后...");
            }

            @Override
            public void onFinish(boolean success, String e, RequestSheetBundle requestSheetBundle) {
                dismissWaitingDialog();
                if (success && requestSheetBundle != null) {
                    Intent mIntent = new Intent(mContext, QuestionSheetActivity.class);
                    mIntent.putExtra("RequestSheetBundle", requestSheetBundle);
                    mContext.startActivity(mIntent);
                } else {
                    Toast.makeText(mContext, e, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * These three wrappers only start presenter requests. The results come back on the matching
     * MineView callbacks.
     */
    private void requestEquipmentTeachData() {
        mPresenter.requestEquipmentTeachData();
    }

    private void requestWalletCountData() {
        mPresenter.requestWalletCountData();
    }

    private void requestStudentErpInfo() {
        mPresenter.requestStudentErpInfo();
    }

    private void checkErpSchoolOpenCheck() {
        // The waiting dialog opened here is closed in onResponseSchoolOpenCheckSuccess or
        // onResponseSchoolOpenCheckFail.
        showWaitingDialog(mContext, "获取数据");
        mPresenter.checkErpSchoolOpenCheck();
    }

    /**
     * Fetches the school's study-guide document and opens it in the PDF preview. The only caller
     * is the last step of the tvSchoolOpertion chain, which has already checked that
     * mStudentErpInfo and its school are non-null.
     */
    private void onRequestSchoolChooseData() {
        Map<String, Object> param = new HashMap<>();

        param.put("SchoolCode", mStudentErpInfo.getSchool().erpId);

        Api.getInstance().onRequestSchoolChooseListData(param, new RequestCallback<SchoolChooseData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, SchoolChooseData data) {
                dismissWaitingDialog();
                if (data != null) {
                    PdfSharePreviewActivity.start(mContext, data.erpGuide, 1, "学习指导");
                } else {
                    // A null body goes to the failure path, which closes the dialog and shows this
                    // fixed message as a toast.
                    onFailed("驾校未上传学习指导");
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<SchoolChooseData>>() {
                }.getType();
            }
        });
    }

    private void checkStudentIsBm() {
        // Paired with onResponseStudentIsBmSuccess and onResponseStudentIsBmFail, which both close
        // this dialog.
        showWaitingDialog(mContext, "获取数据");
        mPresenter.checkStudentIsBm();
    }

    @Override
    public void onType(String type) {

    }

    @Override
    public void onResponseEquipmentTeachDataSuccess(EquipmentTeachData data) {
        // Appending "" turns each value into a String. A numeric count is then not taken by
        // setText as a string-resource id.
        mBinding.tvS2ClassroomNum.setText(data.getmPayTime2() + "");
        mBinding.tvS3ClassrooNum.setText(data.getMyPayTimeNum() + "");
        mBinding.tvLineBroadcastNum.setText(data.getMyVoiceNum() + "");
        mBinding.tvCarTeachingNum.setText(data.getMyFreeTimeNum() + "");
    }

    @Override
    public void onResponseFail(String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void onResponseWalletCountData(WalletCountDataBean data) {
        // Formats with exactly two decimals and a dot separator whatever the device locale, so
        // 12.5 shows as ￥12.50.
        mBinding.tvMoney.setText("￥" + String.format(Locale.ENGLISH, "%.2f", data.nowAmount));
    }

    @Override
    public void onResponseWalletCountDataFailed(String message) {
        // A failed wallet request shows zero instead of a stale balance.
        mBinding.tvMoney.setText("￥0.00");
    }

    /**
     * Same 800 ms debounce as onClick, but there is no login check, so settings can be opened
     * while logged out.
     */
    private View.OnClickListener OnNoLoginClickListener = (view -> {
        if (!mEnableClick) {
            return;
        }
        mEnableClick = false;
        mHandler.postDelayed(() -> {
            mEnableClick = true;
        }, 800L);

        int id = view.getId();
        if (id == R.id.imgQuickSetting || id == R.id.imgSetting) {
            startActivity(new Intent(mContext, SettingActivity.class));
        }
    });

    /**
     * Sets the school button from the next unfinished enrolment step in this order: sign-up,
     * contract, fee. When all three are done it shows the green "study guide" style. The red style
     * is set first on every call, so a user who moves back a step loses the green style. The same
     * status order decides the click target in onClick.
     */
    @Override
    public void onResponseStudentErpDataSuccess(StudentErpInfo data) {
        mStudentErpInfo = data;
        if (data != null) {
            mBinding.tvSchoolOpertion.setTextColor(getResources().getColor(R.color.color_white, null));
            mBinding.tvSchoolOpertion.setBackgroundResource(R.drawable.bg_rect_ff4848_ra15);
            // Unbound means a bindStatus of 0 or no school object. This test is the inverse of the
            // one that guards the tvSchoolOpertion click.
            if (data.bindStatus == 0 || data.getSchool() == null) {
                mBinding.tvSchoolScore.setVisibility(View.GONE);
                mBinding.tvSchoolName.setText("我的驾校");
                mBinding.tvSchoolOpertion.setText("扫码绑定");
            } else {
                if (data.signUpStatus == 0) {
                    mBinding.tvSchoolOpertion.setText("驾校报名");
                } else if (data.contractStatus == 0) {
                    mBinding.tvSchoolOpertion.setText("去签合同");
                } else if (data.schoolFeeStatus == 0) {
                    mBinding.tvSchoolOpertion.setText("去缴费");
                } else {
                    mBinding.tvSchoolOpertion.setText("学习指导");
                    mBinding.tvSchoolOpertion.setTextColor(getResources().getColor(R.color.color_00b277, null));
                    mBinding.tvSchoolOpertion.setBackgroundResource(R.drawable.bg_rect_00b277_bor_ffffff_w1_ra15);
                }
            }

            if (data.getSchool() != null) {
                mBinding.tvSchoolName.setText(data.getSchool().userName);
                mBinding.tvSchoolScore.setText(data.getSchool().star + "分");
                mBinding.tvSchoolScore.setVisibility(View.VISIBLE);
                GlideImageUtils.displayImage(mContext, data.getSchool().photo, mBinding.imgSchoolHeader);
                // The coach row appears only when the progress value matches a coach that exists:
                // 2 with a subject-two coach, 3 with a subject-three coach. Any other progress
                // hides it.
                if (data.stuProgress == 2 && data.getCoachS2() != null) {
                    mBinding.navSchoolCoach.setVisibility(View.VISIBLE);
                    mBinding.tvSchoolCoachName.setText(data.getCoachS2().userName);
                    GlideImageUtils.createImageViewToHeader(mContext, data.getCoachS2().photo, mBinding.imgSchoolCoachHeader);
                    mBinding.tvSchoolCoachDesc.setText("科二 实操教练");
                } else if (data.stuProgress == 3 && data.getCoachS3() != null) {
                    mBinding.navSchoolCoach.setVisibility(View.VISIBLE);
                    mBinding.tvSchoolCoachName.setText(data.getCoachS3().userName);
                    GlideImageUtils.createImageViewToHeader(mContext, data.getCoachS3().photo, mBinding.imgSchoolCoachHeader);
                    mBinding.tvSchoolCoachDesc.setText("科三 实操教练");
                } else {
                    mBinding.navSchoolCoach.setVisibility(View.GONE);
                }
            } else {
                mBinding.navSchoolCoach.setVisibility(View.GONE);
            }
        } else {
            // A null body is handled as a failure with a fixed message. mStudentErpInfo has
            // already been set to null above.
            onResponseStudentErpDataFail("暂无数据");
        }
    }

    @Override
    public void onResponseStudentErpDataFail(String message) {
        // Also closes any waiting dialog still open. Its texts and red style match the unbound
        // state in onResponseStudentErpDataSuccess.
        dismissWaitingDialog();
        mBinding.navSchoolCoach.setVisibility(View.GONE);
        GlideImageUtils.displayImage(mContext, R.drawable.bg_rect_ffffff, mBinding.imgSchoolHeader);
        mBinding.tvSchoolName.setText("我的驾校");
        mBinding.tvSchoolOpertion.setText("扫码绑定");
        mBinding.tvSchoolOpertion.setTextColor(getResources().getColor(R.color.color_white, null));
        mBinding.tvSchoolOpertion.setBackgroundResource(R.drawable.bg_rect_ff4848_ra15);
    }

    @Override
    public void onResponseSchoolOpenCheckSuccess(SchoolOpenCheckData data) {
        dismissWaitingDialog();
        if (data != null) {
            // Registration opens only when the school has status 3, is enabled, and differentDays
            // reports 0 or more for its trial period or its service period. Every other case shows
            // the "service not opened" dialog.
            if (data.status == 3 && data.enabled && (DateUtils.differentDays(data.trialPeriod) >= 0 || DateUtils.differentDays(data.servicePeriod) >= 0)) {
                startActivity(new Intent(mContext, StudentBmRegisterActivity.class).putExtra("Code", data.code));
            } else {
                new CustomDialog.Builder(mContext).setTitle("提示")
                        .setContent("检测到您所绑定的上级驾校未开通智慧驾校服务，无法填写报名申请")
                        .setRightText("关闭", (d, v) -> d.dismiss())
                        .create();
            }
        } else {
            // A null body reuses the fail path with code -404, which picks the fixed "bind a
            // school first" text.
            onResponseSchoolOpenCheckFail(-404, "");
        }
    }

    @Override
    public void onResponseSchoolOpenCheckFail(int code, String message) {
        dismissWaitingDialog();
        // For code -404 the dialog shows a fixed prompt, otherwise the server message. The right
        // button closes it and starts the scanner to bind a school.
        new CustomDialog.Builder(mContext).setTitle("检测到您未绑定驾校")
                .setContent(code == -404 ? "请扫描肆科伙伴端驾校的推广码绑定驾校后，再进行报名申请！" : message)
                .setLeftText("取消", (d, v) -> d.dismiss())
                .setRightText("去绑定", (d, v) -> {
                    d.dismiss();
                    ScanSweepUtils.getInstance().start(getActivity());
                }).create();
    }

    @Override
    public void onResponseStudentIsBmSuccess(StudentBmDetailsData data) {
        // Existing registration details open the details screen. A null result means no
        // registration yet and goes on to the school-open check.
        dismissWaitingDialog();
        if (data != null) {
            startActivity(new Intent(mContext, StudentBmDetailsActivity.class).putExtra("data", data));
        } else {
            checkErpSchoolOpenCheck();
        }
    }

    @Override
    public void onResponseStudentIsBmFail(int code, String message) {
        dismissWaitingDialog();
        // A failed lookup takes the same path as "not registered", so the school-open check runs
        // either way.
        checkErpSchoolOpenCheck();
    }

    /**
     * The debounce is armed before the login check, so even a tap that is turned away for being
     * logged out starts the 800 ms window.
     */
    @Override
    public void onClick(View view) {
        if (!mEnableClick) {
            return;
        }
        mEnableClick = false;
        mHandler.postDelayed(() -> {
            mEnableClick = true;
        }, 800L);

        // Logged-out users get no navigation from any view routed here.
        if (LoginUtils.isNoLogin(mContext)) {
            return;
        }


        switch (view.getId()) {
            case R.id.navUserInfo:
            case R.id.imgMineQuickHeader:
                startActivity(new Intent(mContext, PersonalActivity.class));
                break;
            case R.id.imgScanSweep:
                ScanSweepUtils.getInstance().start(getActivity());
                break;
            case R.id.navCoupons:
                startActivity(new Intent(mContext, MineCouponActivity.class));
                break;
            case R.id.imgVipCard:
                BrowserActivity.startIntentOpenVip(mContext);
                break;
            case R.id.imgVipMarrowQuestion:
                goQuestionSheet("Simplify", "");
                break;
            case R.id.navWallet:
                // Wallet and reservations are reached only after checkRealName passes. Otherwise
                // its dialog is shown.
                if (checkRealName()) {
                    goToActivity(WalletActivity.class, null);
                }
                break;
            case R.id.navCarCoupons:
                startActivity(new Intent(mContext, MineTrainCertificateActivity.class));
                break;
            case R.id.navOrder:
                // Passes the cached school info, which is null until a successful school-info
                // response arrives.
                startActivity(new Intent(mContext, MineOrderActivity.class).putExtra("data", mStudentErpInfo));
                break;
            case R.id.navVideo:
                startActivity(new Intent(mContext, MineVideoActivity.class));
                break;
            case R.id.navInviteFriends:
                startActivity(new Intent(mContext, MinePromoCodeActivity.class));
                break;
            case R.id.navS3Training:
                // The training screen opens only from the permission-granted callback. A refusal
                // does nothing.
                PerMissionUtils.openForegroundServicePermission(mContext, "肆科伙伴正在向你申请“前台服务、通知栏”权限，用于“科三实训中接受事件消息”", new PerMissionUtils.OnPermissionListener() {
                    @Override
                    public void open() {
                        startActivity(new Intent(mContext, TrainingWebActivity.class));
                    }

                    @Override
                    public void unOpen(String message) {

                    }
                });
                break;
            case R.id.navLightsBroadcast:
                startActivity(new Intent(mContext, LineWebActivity.class));
                break;
            case R.id.navActivity:
                goToActivity(MineActivityActivity.class, null);
                break;
            case R.id.navMineInviter:
                goToActivity(MineInviterActivity.class, null);
                break;
            case R.id.navLineBroadcast:
                // "pos" picks the tab in the records screen. Both classroom entries use tab 2 and
                // differ only in "subject".
                startActivity(new Intent(mContext, EquipmentTeachRecordsActivity.class).putExtra("pos", 0));
                break;
            case R.id.navCarTeaching:
                startActivity(new Intent(mContext, EquipmentTeachRecordsActivity.class).putExtra("pos", 1));
                break;
            case R.id.navS2Classroom:
                startActivity(new Intent(mContext, EquipmentTeachRecordsActivity.class).putExtra("pos", 2).putExtra("subject", 2));
                break;
            case R.id.navS3Classroom:
                startActivity(new Intent(mContext, EquipmentTeachRecordsActivity.class).putExtra("pos", 2).putExtra("subject", 3));
                break;
            case R.id.navLcgj:
                startActivity(new Intent(mContext, TerminalConsumptionRecordsActivity.class)
                        .putExtra("subject", 0));
                break;
            case R.id.navEnrollmentContract:
                startActivity(new Intent(mContext, StudentContractListActivity.class));
                break;
            case R.id.navJsdk:
                AppUtils.startIntentTeach(mContext, 1);
                break;
            case R.id.imgSchoolCoachTel:
                // The coach called is the one shown in the row, chosen by progress as in
                // onResponseStudentErpDataSuccess. If that coach has no number, nothing happens.
                if (mStudentErpInfo != null && mStudentErpInfo.getSchool() != null && (mStudentErpInfo.getCoachS2() != null || mStudentErpInfo.getCoachS3() != null)) {
                    // Subject-three is checked first. Any progress other than 2 or 3 dials nobody.
                    if (mStudentErpInfo.stuProgress == 3 && mStudentErpInfo.getCoachS3() != null && !TextUtils.isEmpty(mStudentErpInfo.getCoachS3().mobile)) {
                        OtherUtils.callDialPhone(mStudentErpInfo.getCoachS3().mobile, mContext);
                    } else if (mStudentErpInfo.stuProgress == 2 && mStudentErpInfo.getCoachS2() != null && !TextUtils.isEmpty(mStudentErpInfo.getCoachS2().mobile)) {
                        OtherUtils.callDialPhone(mStudentErpInfo.getCoachS2().mobile, mContext);
                    }
                }
                break;
            case R.id.navReservation:
                if (checkRealName()) {
                    startActivity(new Intent(mContext, MineReservationActivity.class));
                }
                break;
            case R.id.navEvaluate:
                goToActivity(MineEvaluateActivity.class, null);
                break;
            case R.id.navFeedback:
                goToActivity(MineFeedbackActivity.class, null);
                break;
            case R.id.tvSchoolOpertion:
                // Bound users go to the first unfinished step: sign-up, then contract, then fee,
                // then the study guide. Everyone else, including users whose school info has not
                // arrived, is sent to the scanner to bind a school.
                if (mStudentErpInfo != null && mStudentErpInfo.getSchool() != null && mStudentErpInfo.bindStatus != 0) {
                    if (mStudentErpInfo.signUpStatus == 0) {
                        //报名状态未提交报名
                        startActivity(new Intent(mContext, StudentBmRegisterActivity.class).putExtra("data", mStudentErpInfo));
                    } else if (mStudentErpInfo.contractStatus == 0) {
                        //电子合同状态未签署合同
                        goToActivity(StudentBmESignActivity.class, null);
                    } else if (mStudentErpInfo.schoolFeeStatus == 0) {
                        //缴费状态未缴纳学费
                        goToActivity(StudentBmFeeActivity.class, null);
                    } else {
                        onRequestSchoolChooseData();
                    }
                } else {
                    ScanSweepUtils.getInstance().start(getActivity());
                }
                break;
        }
    }

    @Override
    public void onMessageEvent(@NonNull String msgEvent) {
        super.onMessageEvent(msgEvent);
        switch (msgEvent) {
            // After a bind, only the school info is reloaded, which rewrites the school card and
            // the operation button.
            case "bindSchool":
                requestStudentErpInfo();
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void onBindView(@NonNull View rootView, @Nullable ViewGroup bindContent, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Maps page index to subject, so position 2 gives subject 3. The "marrow question" button is
     * shown only for subjects 1 and 4 and made INVISIBLE otherwise, which keeps its space.
     * Checking the matching RadioButton fires mOnCheckedChangeListener. That listener's
     * getCurrentItem guard stops the pair from calling each other in a loop.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            mSubject = position + 1;
            if (mSubject == 1 || mSubject == 4) {
                mBinding.learProcess.imgVipMarrowQuestion.setVisibility(View.VISIBLE);
            } else {
                mBinding.learProcess.imgVipMarrowQuestion.setVisibility(View.INVISIBLE);
            }

            mBinding.learProcess.vpMineLearning.requestLayout();
            ((RadioButton) mBinding.learProcess.tabsRg.getChildAt(position)).setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Mirrors onPageSelected from the tab side: it sets mSubject and the button visibility, then
     * jumps to the page without animation. The current-item checks skip setCurrentItem when the
     * pager is already on that page, for example when the tab was checked by onPageSelected
     * itself.
     */
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = (group, checkedId) -> {
        switch (checkedId) {
            case R.id.tabSubject1:
                mSubject = 1;
                mBinding.learProcess.imgVipMarrowQuestion.setVisibility(View.VISIBLE);
                if (mBinding.learProcess.vpMineLearning.getCurrentItem() != 0) {
                    mBinding.learProcess.vpMineLearning.setCurrentItem(0, false);
                }
                break;
            case R.id.tabSubject2:
                mSubject = 2;
                mBinding.learProcess.imgVipMarrowQuestion.setVisibility(View.INVISIBLE);
                if (mBinding.learProcess.vpMineLearning.getCurrentItem() != 1) {
                    mBinding.learProcess.vpMineLearning.setCurrentItem(1, false);
                }
                break;
            case R.id.tabSubject3:
                mSubject = 3;
                mBinding.learProcess.imgVipMarrowQuestion.setVisibility(View.INVISIBLE);
                if (mBinding.learProcess.vpMineLearning.getCurrentItem() != 2) {
                    mBinding.learProcess.vpMineLearning.setCurrentItem(2, false);
                }
                break;
            case R.id.tabSubject4:
                mSubject = 4;
                mBinding.learProcess.imgVipMarrowQuestion.setVisibility(View.VISIBLE);
                if (mBinding.learProcess.vpMineLearning.getCurrentItem() != 3) {
                    mBinding.learProcess.vpMineLearning.setCurrentItem(3, false);
                }
                break;
        }
    };
}
