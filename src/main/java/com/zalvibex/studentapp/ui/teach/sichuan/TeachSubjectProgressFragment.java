/*
 * Shows one subject's theory-timing progress list and drives sign-in, sign-out, paid activation
 * and scan-to-authorise for it. Loading runs as a chain: the user config from AppCache, then the
 * teaching info built from it, then the synced syllabus, whose progress items are filtered,
 * reordered with the total-hours item first and handed to the adapter. The config, teaching info
 * and syllabus are kept in fields that the click handlers and sign dialogs read later, so those
 * handlers depend on the chain having finished. A main-looper Handler refreshes the sign button
 * labels once a second while a sign-in is open, and EventBus string messages start or stop it.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.base.Request;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.TeachSubjectProgressAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.base.ScanSweepActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.UpRequestToService;
import com.zalvibex.studentapp.entity.user.TeachPriceData;
import com.zalvibex.studentapp.entity.user.TeachSiChuanInfo;
import com.zalvibex.studentapp.entity.user.TeachSyncSyllabusData;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.dialog.TeachSignDialog;
import com.zalvibex.studentapp.ui.dialog.TeachSimSginDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.studentapp.utils.SpannableStringUtils;
import com.zalvibex.tools.log.MyLog;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 科目进度数据
 */
public class TeachSubjectProgressFragment extends BaseFragment implements PayDialog.OnPayCallback {

    /**
     * Progress list; its adapter is created in initView and its rows are replaced after each
     * successful syllabus sync.
     */
    @BindView(R.id.rvProgress)
    RecyclerView rvProgress;
    /**
     * Retry label, made visible when the syllabus request fails; clicking it repeats the request.
     */
    @BindView(R.id.tvGetDataFail)
    TextView tvGetDataFail;
    /**
     * Sign button used for subjects other than "2" and "3"; the ticker Handler and the sign events
     * rewrite its label and colour.
     */
    @BindView(R.id.btnSign)
    TextView btnKe1Ke3Sign;
    /**
     * Simulator sign button for subjects "2" and "3"; the simulator flags in the syllabus params
     * show or hide it.
     */
    @BindView(R.id.btnSimSign)
    TextView btnSimSign;
    /**
     * Made visible instead of btnKe1Ke3Sign when the subject is "2" or "3".
     */
    @BindView(R.id.llKe2Ke3Sign)
    LinearLayout llKe2Ke3Sign;
    /**
     * Clicking it asks for camera permission and opens the QR scanner, whose result is used to
     * authorise a login.
     */
    @BindView(R.id.llDevAuth)
    LinearLayout llDevAuth;


    /**
     * 当前科目
     */
    private String mSubject = "1";
    /**
     * 当前标题
     */
    private String titleStr = "";

    /**
     * Created once per view in initView; setNewInstance replaces its whole list after each sync.
     */
    private TeachSubjectProgressAdapter mProgressAdapter;

    /**
     * 同步课程数据
     */
    private TeachSyncSyllabusData mSyllabusData;

    /**
     * 用户配置
     */
    private UserConfigBean mUserConfigBean;

    /**
     * 用户理论计时信息
     */
    private TeachSiChuanInfo mUserTeachInfo;

    /**
     * Created on the first plain sign-in click and reused for later ones.
     */
    private TeachSignDialog mDialog;

    /**
     * Sign-out confirmation dialog, created on first use and reused across clicks.
     */
    private MyCustomDialog customDialog;

    /**
     * 扫码请求码
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Only inflates the layout; binding, EventBus registration and loading wait for onViewCreated,
     * when the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teach_subject_prgoress, container, false);
    }

    /**
     * Packs the subject code, title, config and teaching info into the arguments; onViewCreated
     * reads the subject and title back by these same keys, so renaming a key here must be matched
     * there.
     */
    public static TeachSubjectProgressFragment newInstance(String mSubject, String titleStr, TeachSiChuanInfo mUserTeachInfo, UserConfigBean configBean) {
        TeachSubjectProgressFragment tf = new TeachSubjectProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mSubject", mSubject);
        bundle.putString("titleStr", titleStr);
        bundle.putSerializable("configData", configBean);
        bundle.putSerializable("teachData", mUserTeachInfo);
        tf.setArguments(bundle);
        return tf;
    }


    /**
     * Binds views, registers for sign events, picks the button layout by subject and then starts
     * the load chain.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The isRegistered guard stops a recreated view from registering the same fragment twice,
        // which EventBus rejects with an exception; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The arguments must come from newInstance: mSubject is dereferenced right below, so a
        // subject argument is required.
        mSubject = getArguments().getString("mSubject");
        titleStr = getArguments().getString("titleStr");

        // Subjects "2" and "3" get the row with the simulator button; every other subject gets the
        // single sign button.
        if (mSubject.equals("2") || mSubject.equals("3")) {
            llKe2Ke3Sign.setVisibility(View.VISIBLE);
            btnKe1Ke3Sign.setVisibility(View.GONE);
        } else {
            llKe2Ke3Sign.setVisibility(View.GONE);
            btnKe1Ke3Sign.setVisibility(View.VISIBLE);
        }

        // initView must run before initData, because the load callbacks write into the adapter
        // that initView creates.
        initView();
        initData();
    }

    private void initView() {
        rvProgress.setLayoutManager(new LinearLayoutManager(mContext));
        mProgressAdapter = new TeachSubjectProgressAdapter();
        rvProgress.setAdapter(mProgressAdapter);

        // Routing depends on the subject: "1" and "4" open either the chapter list or a single
        // section, and every other subject opens a detail screen that receives only the subject
        // code. The handler reads mSyllabusData and mUserConfigBean, so it relies on the load
        // chain having filled them.
        mProgressAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeachSyncSyllabusData.SubjectBean.ProgressBean data = (TeachSyncSyllabusData.SubjectBean.ProgressBean)
                    adapter.getData().get(position);
            Intent intent = new Intent();
            if ("1".equals(mSubject) || "4".equals(mSubject)) {
                // The total-hours item opens the full chapter list, which is cast to Serializable
                // so it can go into the intent extra.
                if (data.getTitle().equals("总学时")) {
                    intent.setClass(mContext, TeachSubject1And4ChapterActivity.class);
                    intent.putExtra("chapterBean", (Serializable) mSyllabusData.getChapter());
                    intent.putExtra("subject", mSubject);
                    intent.putExtra("title", titleStr);
                } else {
                    // Every item other than total hours needs an open sign-in: missing auth info,
                    // missing sign-in info or a signIn value of "0" ends the click with a toast.
                    if (mUserConfigBean.getTeachAuthInfo() == null
                            || mUserConfigBean.getTeachAuthInfo().getSignInInfo() == null
                            || mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSignIn().equals("0")) {
                        ToastUtils.show(mContext, "签到后才能查看章节详情");
                        return;
                    }
                    //做题
                    TeachSyncSyllabusData.ChapterBean.SectionData sd = null;
                    // Arrow-style cases do not fall through, so each break below leaves only the
                    // chapter loop, and sd stays null when no chapter matches.
                    switch (data.getTitle()) {
                        case "考核学时" -> {
                            //考核相关知识，考核学时，　这个属于在考核范畴内，随机一个题目做。
                            for (int i = 0; i < mSyllabusData.getChapter().size(); i++) {
                                // Takes the first chapter whose title contains the
                                // assessment-knowledge text and draws one of its sections.
                                if (mSyllabusData.getChapter().get(i).getTitle().contains("考核相关知识")) {
                                    int index = 0;
                                    //取随机
                                    if (mSyllabusData.getChapter().get(i).getChildren().size() != 1) {
                                        index = ThreadLocalRandom.current().nextInt(0, mSyllabusData.getChapter().get(i).getChildren().size());
                                    }
                                    sd = mSyllabusData.getChapter().get(i).getChildren().get(index);
                                    break;
                                }
                            }
                        }
                        case "从业资格证" -> {
                            //从业资格证，随机一个做。
                            for (int i = 0; i < mSyllabusData.getChapter().size(); i++) {
                                // Same random pick as above, but the chapter is chosen by its
                                // certificate flag rather than by its title.
                                if (mSyllabusData.getChapter().get(i).isiSCertificate()) {
                                    int index = 0;
                                    //取随机
                                    if (mSyllabusData.getChapter().get(i).getChildren().size() != 1) {
                                        index = ThreadLocalRandom.current().nextInt(0, mSyllabusData.getChapter().get(i).getChildren().size());
                                    }
                                    sd = mSyllabusData.getChapter().get(i).getChildren().get(index);
                                    break;
                                }
                            }
                        }
                        default -> {
                            //其他学时，按标题在第一章中查找
                            for (int i = 0; i < mSyllabusData.getChapter().get(0).getChildren().size(); i++) {
                                if (data.getTitle().equals(mSyllabusData.getChapter().get(0).getChildren().get(i).getTitle())) {
                                    sd = mSyllabusData.getChapter().get(0).getChildren().get(i);
                                    break;
                                }
                            }
                        }
                    }
                    // Reached whenever no chapter or section matched the clicked item.
                    if (sd == null) {
                        ToastUtils.show(mContext, "暂无数据");
                        return;
                    }

                    // The chosen section is passed to the section screen as the "data" extra.
                    intent.setClass(mContext, TeachSubSectionActivity.class);
                    intent.putExtra("data", sd);
                }
            } else {
                intent.setClass(mContext, TeachSubject2And3DetailsActivity.class);
                intent.putExtra("subject", mSubject);
            }
            // Reached by every branch that did not return early.
            startActivity(intent);
        });

    }

    /**
     * Start of the load chain; each later step is started from the callback of the step before it.
     */
    private void initData() {
        getUserConfig();
    }

    /**
     * 获取用户配置数据
     */
    private void getUserConfig() {
        // The result is stored before the success check, so later readers see whatever the cache
        // returned, even on failure.
        AppCache.getInstance().getUserConfig(new AsynOperationListener<UserConfigBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(boolean isSuccess, String message, UserConfigBean userConfigBean) {
                mUserConfigBean = userConfigBean;
                // The teaching info can only be requested when auth info is present; without it
                // the chain stops here and the teaching info is cleared.
                if (isSuccess && userConfigBean.getTeachAuthInfo() != null) {
                    getTeachInfo(userConfigBean);
                    // An existing sign-in means a session is already open, so the ticker starts
                    // after one second and both buttons turn amber, as the signInSuccess event
                    // also does.
                    if (mUserConfigBean.getTeachAuthInfo().getSignInInfo() != null) {
                        handler.sendEmptyMessageDelayed(1, 1000L);
                        btnKe1Ke3Sign.setBackgroundColor(mContext.getResources().getColor(R.color.color_eeac14, null));
                        btnSimSign.setBackgroundColor(mContext.getResources().getColor(R.color.color_eeac14, null));
                    }
                } else {
                    //用户没有授权登陆信息
                    mUserTeachInfo = null;
                    ToastUtils.show(mContext, "获取数据失败");
                }
            }
        });

    }

    /**
     * 获取理论计时数据
     *
     * @param config
     */
    private void getTeachInfo(UserConfigBean config) {
        // The chain moves on to the syllabus request only on success, because that request needs
        // the stunum and traintype from this result.
        AppCache.getInstance().getUserTeachAuthInfo(config, new AsynOperationListener<TeachSiChuanInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(boolean isSuccess, String message, TeachSiChuanInfo teachSiChuanInfo) {
                if (isSuccess) {
                    mUserTeachInfo = teachSiChuanInfo;
                    requestTeachSyncSyllabusData();
                } else {
                    //用户没有授权登陆信息
                    mUserTeachInfo = null;
                    ToastUtils.show(mContext, "获取数据失败");
                }
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    /**
     * Public so it can be run again. It reads mUserTeachInfo directly, so it may be called only
     * after getTeachInfo has succeeded.
     */
    public void requestTeachSyncSyllabusData() {
        Api.getInstance().requestTeachSyncSyllabusData(mUserTeachInfo.getStunum(),
                mUserTeachInfo.getTraintype(), mSubject, new RequestCallback<TeachSyncSyllabusData>() {

                    // The TypeToken keeps the generic type BaseApiEntity<TeachSyncSyllabusData> so
                    // Gson can parse the response into it.
                    @Override
                    public Type getType() {
                        return new TypeToken<BaseApiEntity<TeachSyncSyllabusData>>() {
                        }.getType();
                    }

                    @Override
                    public void onStart() {
                        // Closed by dismissWaitingDialog in both onSuccess and onFailed.
                        showWaitingDialog(mContext, "加载中");
                    }

                    @Override
                    public void onSuccess(String message, TeachSyncSyllabusData data) {
                        dismissWaitingDialog();
                        if (data != null) {
                            // Subject "2" reads isEnabledSimulator and subject "3" reads
                            // isS3enabledSimulator; other subjects leave the simulator button as
                            // it is.
                            if (mSubject.equals("2")) {
                                if (data.getParams().isEnabledSimulator()) {
                                    btnSimSign.setVisibility(View.VISIBLE);
                                } else {
                                    btnSimSign.setVisibility(View.GONE);
                                }
                            } else if (mSubject.equals("3")) {
                                if (data.getParams().isS3enabledSimulator()) {
                                    btnSimSign.setVisibility(View.VISIBLE);
                                } else {
                                    btnSimSign.setVisibility(View.GONE);
                                }
                            }

                            tvGetDataFail.setVisibility(View.GONE);
                            mSyllabusData = data;
                            // The plan URL from the sync params is copied into the teaching info
                            // object that this fragment shares across its methods.
                            mUserTeachInfo.setPlanUrl(data.getParams().getPlanUrl());

                            //未开启模拟器时，移除模拟器进度
                            for (int i = data.getSubject().getProgress().size() - 1; i >= 0; i--) {
                                if (data.getSubject().getProgress().get(i).getTitle().contains("模拟器")) {
                                    if (mSubject.equals("2")) {
                                        if (!data.getParams().isEnabledSimulator()) {
                                            data.getSubject().getProgress().remove(i);
                                        }
                                    } else if (mSubject.equals("3")) {
                                        if (!data.getParams().isS3enabledSimulator()) {
                                            data.getSubject().getProgress().remove(i);
                                        }
                                    }
                                }
                            }
                            // Moves the total-hours item to the front, so [A, total, B] becomes
                            // [total, A, B]; checkDataIsErr relies on index 0 being that item.
                            for (int i = 0; i < data.getSubject().getProgress().size(); i++) {
                                if (data.getSubject().getProgress().get(i).getTitle().equals("总学时")) {
                                    TeachSyncSyllabusData.SubjectBean.ProgressBean progressBean = data.getSubject().getProgress().get(i);
                                    data.getSubject().getProgress().remove(i);
                                    data.getSubject().getProgress().add(0, progressBean);
                                    break;
                                }
                            }
                            // The adapter receives the status and title before the new list
                            // itself.
                            mProgressAdapter.setStatus(data.getSubject().getStatus(), titleStr);
                            mProgressAdapter.setNewInstance(data.getSubject().getProgress());

                            // The callback's getRequest result is handed over; checkDataIsErr
                            // skips reporting when it is null.
                            checkDataIsErr(data, getRequest());
                        } else {
                            // A null body is treated like a failed request, so the retry label
                            // appears.
                            onFailed("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        dismissWaitingDialog();
                        // The visible label lets the user run the request again through onClick.
                        tvGetDataFail.setVisibility(View.VISIBLE);
                        ToastUtils.toast(mContext, message);
                    }
                });
    }


    /**
     * 判断数据是否有误
     *
     * @param request
     */
    private void checkDataIsErr(TeachSyncSyllabusData bean, Request request) {
        //第一个数据为总学时。如果它的数据不为0，则没问题
        if (Float.parseFloat(bean.getSubject().getProgress().get(0).getFinshed()) != 0) {
            return;
        }

        //总学时为0，而其他进度（里程除外）不为0，则数据有误
        float total = 0;
        // Starts at 1 to skip the total-hours item that was moved to the front; the finished value
        // of each other item is parsed as a float and added up.
        for (int i = 1; i < bean.getSubject().getProgress().size(); i++) {
            //如果进度条是里程，跳过。
            if (bean.getSubject().getProgress().get(i).getUnit().equals("里程")) {
                // Items whose unit is mileage are left out of the sum.
                continue;
            }
            total += Float.parseFloat(bean.getSubject().getProgress().get(i).getFinshed());
        }
        // A zero total with zero parts is consistent. Only a zero total with non-zero parts is
        // reported: for example, a total of 0 while other items read 30 and 15 gives a sum of 45,
        // which is reported.
        if (total == 0) {
            return;
        }

        // Without a request there is nothing to pair the data with, so no report is made.
        if (request == null) {
            return;
        }

        //上报错误日志
        UpRequestToService service = new UpRequestToService();
        // The report pairs the request with the parsed body, and Gson serialises both to JSON
        // before they are saved.
        service.setRequest(request);
        service.setData(bean);

        // The save result is ignored; logging does not change the screen.
        AppCaches.getInstance().saveErrLog(new Gson().toJson(service), new AsynOperationListener<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(boolean isSuccess, String message, String result) {

            }
        });
    }

    /**
     * One handler for four views; both sign buttons go through the same sign flow.
     */
    @OnClick({R.id.btnSign, R.id.btnSimSign, R.id.tvGetDataFail, R.id.llDevAuth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSign:
            case R.id.btnSimSign:
                onSign();
                break;
            case R.id.llDevAuth:
                // Camera permission is requested before the scanner opens; if it is denied, the
                // returned message is shown.
                PerMissionUtils.openCameraPermission(mContext,
                        "肆科卫士正在申请“相机”权限，用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
                            @Override
                            public void open() {
                                // Started for a result with REQUEST_CODE, so onActivityResult can
                                // route the scan back to handleScanResult.
                                ScanSweepActivity.start(TeachSubjectProgressFragment.this, REQUEST_CODE, R.style.XQRCodeTheme_Custom);
                            }

                            @Override
                            public void unOpen(String msg) {
                                ToastUtils.show(mContext, msg);
                            }
                        });
                break;
            case R.id.tvGetDataFail:
                // Retry skips the earlier chain steps and reuses the teaching info already stored.
                showWaitingDialog(mContext, "加载中");
                requestTeachSyncSyllabusData();
                break;
        }
    }

    /**
     * Entry point for both sign buttons. After camera permission is granted it checks the teaching
     * info, then the fee state, then whether a sign-in is already open (offering sign-out) or not
     * (starting sign-in).
     */
    private void onSign() {
        PerMissionUtils.openCameraPermission(mContext,
                "肆科卫士正在申请“相机”权限，用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
                    @Override
                    public void open() {
                        // The teaching info is null until getTeachInfo succeeds, and it is cleared
                        // again when a load fails.
                        if (mUserTeachInfo == null) {
                            ToastUtils.show(mContext, "获取数据失败");
                            return;
                        }
                        // An empty inscode blocks signing; such students can only view their
                        // hours.
                        if (TextUtils.isEmpty(mUserTeachInfo.getInscode())) {
                            ToastUtils.show(mContext, "非炫迈计时学员，只能查看学时");
                            return;
                        }

                        // A fee that is required but not yet paid goes through the payment check
                        // first; every other combination continues as free.
                        if (mUserTeachInfo.isIstrainfee() && !mUserTeachInfo.isIspaytrainfee()) {
                            //需要收费
                            checkTeachPriceSuccessToUser();
                        } else {
                            //免费
                            if (mUserConfigBean.getTeachAuthInfo() != null
                                    && mUserConfigBean.getTeachAuthInfo().getSignInInfo() != null) {
                                //已经签到了
                                if (customDialog == null) {
                                    customDialog = new MyCustomDialog(mContext);
                                }
                                // With sign-in info present, this click offers sign-out.
                                // Confirming opens the face screen with type "18" and the subject
                                // recorded at sign-in, which may differ from the subject this
                                // fragment shows.
                                customDialog.showDialog("理论计时提示",
                                        "是否现在就进行签退?",
                                        "取消", "签退",
                                        new MyCustomDialog.CustomDialogListener() {
                                            @Override
                                            public void onBtnLeft() {
                                                customDialog.dismiss();
                                            }

                                            @Override
                                            public void onBtnRight() {
                                                //签退，跳转人脸识别
                                                customDialog.dismiss();
                                                startActivity(new Intent(mContext, TeachFaceActivity.class)
                                                        .putExtra("mSubject", mUserConfigBean.getTeachAuthInfo()
                                                                .getSignInInfo().getSubject())
                                                        .putExtra("type", "18"));
                                            }
                                        });

                            } else {
                                // Signing in needs the synced syllabus, which stays null until a
                                // sync succeeds.
                                if (mSyllabusData == null) {
                                    ToastUtils.show(mContext, "获取数据失败");
                                    return;
                                }
                                // Subjects "2" and "3" sign in for simulator time, so the notice
                                // is built from the progress items whose title mentions the
                                // simulator.
                                if (mSubject.equals("2") || mSubject.equals("3")) {
                                    SpannableStringUtils.Builder textNotice = SpannableStringUtils
                                            .getBuilder("", mContext);
                                    for (int i = 0; i < mSyllabusData.getSubject().getProgress().size(); i++) {
                                        if (mSyllabusData.getSubject().getProgress().get(i).getTitle().contains("模拟器")) {
                                            TeachSyncSyllabusData.SubjectBean.ProgressBean bean = mSyllabusData.getSubject().getProgress().get(i);
                                            // The remaining amount is standard minus finished. For
                                            // example, a standard of 600 and a finished value of
                                            // "240" give 360, which the notice shows; 0 or less
                                            // ends the flow with a message that the hours are
                                            // done.
                                            int maxHours = bean.getStandard() - Integer.parseInt(bean.getFinshed());
                                            if (maxHours <= 0) {
                                                ToastUtils.show(mContext, "您的模拟器学时已经完成，无需再打卡学习");
                                                return;
                                            } else {
                                                textNotice.append("模拟器学时上限时长为")
                                                        .append(bean.getStandard() + "分钟")
                                                        .setForegroundColor(getResources().getColor(R.color.color_ff5b5b))
                                                        .append(",超出部分无效！\n您目前已打卡")
                                                        .append(bean.getFinshed() + "分钟，")
                                                        .setForegroundColor(getResources().getColor(R.color.color_ff5b5b))
                                                        .append("还需打卡")
                                                        .append(maxHours + "分钟。")
                                                        .setForegroundColor(getResources().getColor(R.color.color_ff5b5b))
                                                        .append("\n是否开始签到？");

                                            }
                                        }
                                    }
                                    TeachSimSginDialog dialog = new TeachSimSginDialog(mContext);
                                    dialog.show(textNotice.create());
                                    dialog.setCallbackListener(new TeachSimSginDialog.ConfirmDialogListener() {
                                        @Override
                                        public void onOK(int code, String message) {
                                            dialog.dismiss();
                                            // This sign-in path sends type "17", while the
                                            // sign-out path above sends "18"; isTotalHours is
                                            // false here.
                                            Intent it = new Intent(mContext, TeachFaceActivity.class);
                                            it.putExtra("mSubject", mSubject);
                                            it.putExtra("type", "17");
                                            it.putExtra("isTotalHours", false);
                                            startActivity(it);
                                        }

                                        @Override
                                        public void onCancel(int code, String message) {
                                            dialog.dismiss();
                                        }
                                    });

                                } else {
                                    //开始学习
                                    if (mDialog == null) {
                                        // Other subjects use the reusable sign dialog, which is
                                        // given the syllabus, subject, title and train type.
                                        mDialog = new TeachSignDialog(mContext);
                                    }
                                    mDialog.show(mSyllabusData, mSubject, titleStr, mUserTeachInfo.getTraintype());
                                }


                            }
                        }
                    }

                    @Override
                    public void unOpen(String msg) {
                        ToastUtils.show(mContext, msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE results with RESULT_OK are handled, so a cancelled scan is ignored.
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    handleScanResult(data);
                }
                break;
        }
    }

    private void handleScanResult(Intent data) {
        if (data != null) {
            // The waiting dialog opened here is closed by the authorise callbacks on the success
            // path, or directly when decoding failed.
            showWaitingDialog(mContext, "请稍候");
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // A result_type of RESULT_SUCCESS carries decoded text in result_data, and
                // RESULT_FAILED means decoding failed.
                if (bundle.getInt("result_type") == ScanSweepActivity.RESULT_SUCCESS) {
                    String result = bundle.getString("result_data");
                    MyLog.d("解析结果:" + result);

                    // The decoded text is sent as the authorisation code together with the stored
                    // phone number, so mUserTeachInfo must already be loaded.
                    authTeachLogin(result);

                } else if (bundle.getInt("result_type") == ScanSweepActivity.RESULT_FAILED) {
                    dismissWaitingDialog();
                    MyLog.d("解析二维码失败:");
                    ToastUtils.toast(mContext, "解析二维码失败");
                }
            }
        }
    }


    /**
     * 扫码授权
     *
     * @param code 二维码内容
     */
    private void authTeachLogin(String code) {

        Api.getInstance().authTeachLogin(code, mUserTeachInfo.getPhone(), new RequestCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String message, String data) {
                dismissWaitingDialog();
                // On success the waiting dialog closes and a confirmation message is shown instead
                // of a toast.
                showMessageDialog("授权成功");
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.toast(mContext, message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    /**
     * Receives every String posted to the default EventBus, on the main thread; only the two sign
     * messages are acted on, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignSuccess(String msg) {
        switch (msg) {
            case "signOutSuccess" -> {
                // Sign-out stops the ticker first so it cannot overwrite the reset labels a second
                // later; both buttons then turn green again.
                handler.removeCallbacksAndMessages(null);
                if(mSubject.equals("2") || mSubject.equals("3")) {
                    btnSimSign.setText("模拟器学时签到\n6:00-20:00");
                } else {
                    btnKe1Ke3Sign.setText("签到");
                }
                btnKe1Ke3Sign.setBackgroundColor(getResources().getColor(R.color.color_00b277, null));
                btnSimSign.setBackgroundColor(getResources().getColor(R.color.color_00b277, null));
            }
            case "signInSuccess" -> {
                btnKe1Ke3Sign.setBackgroundColor(getResources().getColor(R.color.color_eeac14, null));
                btnSimSign.setBackgroundColor(getResources().getColor(R.color.color_eeac14, null));
                // Sign-in turns both buttons amber and starts the ticker one second later, as
                // happens when an open sign-in is found during loading.
                handler.sendEmptyMessageDelayed(1, 1000L);
            }
        }

    }

    /**
     * Ticker on the main looper. Message 1 rewrites both sign buttons with the subject signed into
     * and the minutes since the sign-in time, then posts itself again one second later.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    // The elapsed time runs from the stored sign-in time string, in yyyy-MM-dd
                    // HH:mm:ss format, up to now; 6 * 60 = 360 is passed as the minute argument.
                    String timeDiff = DateUtils.getTimeDifferenceToMin(6 * 60,
                            mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSignTimer(), System.currentTimeMillis(),
                            "yyyy-MM-dd HH:mm:ss");
                    btnKe1Ke3Sign.setText("签退  已签到科" + mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSubject() + "   " + timeDiff);
                    btnSimSign.setText("签退   已签到科" + mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSubject() + "   \n" + timeDiff);
                    //达到6小时后停止计时
                    if (timeDiff.equals("360分钟")) {
                        handler.removeCallbacksAndMessages(null);
                    } else {
                        handler.sendEmptyMessageDelayed(1, 1000L);
                    }
                }
            } catch (Exception e) {
                // An exception also ends the loop, because this path posts no new message; for
                // example, missing sign-in info stops the ticking without any notice.
                e.printStackTrace();
            }
        }
    };


    /**
     * 获取理论计时支付金额
     */
    private void requestTheoryTimingPrice() {
        // Fetches the price for the stored scode, then opens the pay dialog with an order that
        // carries that price and scode.
        Api.getInstance().requestTheoryTimingPrice(mUserTeachInfo.getScode(), new RequestCallback<TeachPriceData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String message, TeachPriceData data) {
                if (payDialog == null) {
                    // The pay dialog is created once with this fragment as its callback, so
                    // onPayResultRestUi receives the payment result.
                    payDialog = new PayDialog(mContext, TeachSubjectProgressFragment.this);
                }

                // A new order is built on every price fetch; String.valueOf turns the price into
                // its money string.
                orderBean = new RequestPayOrderBean();
                orderBean.setMoney(String.valueOf(data.getPrice()));
                orderBean.setBusinessLicenseNo(mUserTeachInfo.getScode());

                payDialog.show("teach", orderBean);
                dismissWaitingDialog();
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<TeachPriceData>>() {
                }.getType();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending ticks would write to views that no longer exist, so clearing them here stops the
        // ticker together with the view.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated. It runs here rather than in onDestroyView
        // because the guarded registration is kept across view recreation.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created on the first successful price fetch.
     */
    private PayDialog payDialog;
    /**
     * Order from the latest price fetch, replaced on each fetch.
     */
    private RequestPayOrderBean orderBean;

    /**
     * 判断学员是否付费
     */
    private void checkTeachPriceSuccessToUser() {
        // onStart replaces this message with another one; both are closed in onSuccess or
        // onFailed.
        showWaitingDialog(mContext, "请稍候...");
        Api.getInstance().checkTeachIsPaySuccess(new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "查询中");
            }

            @Override
            public void onSuccess(String status, String data) {
                //判断是否已开通
                if (status.equals("已开通")) {
                    // The first callback argument is compared with the activated status text; when
                    // it matches, only the pay status is synced and no payment is asked for.
                    restStuPayStatus();
                } else {
                    // Otherwise the user is asked: accepting fetches the price and opens payment,
                    // while cancelling leaves everything unchanged.
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("您需付费开通此项功能才能使用，需要开通吗？")
                            .setPositiveButton("开通", (di, which) -> {
                                di.cancel();
                                showWaitingDialog(mContext, "请稍候");
                                requestTheoryTimingPrice();
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                                dialog.cancel();
                            }).show();
                }
                // Closes the waiting dialog on both branches, once the next step has been started
                // or the prompt has been built.
                dismissWaitingDialog();
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    /**
     * 重新同步用户状态
     */
    private void restStuPayStatus() {
        // Sends the paid status for the stored stunum to the server. On success it marks the local
        // info as paid, so the next sign click skips the payment check.
        Api.getInstance().restStuPayStatus(mUserTeachInfo.getStunum(), true, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "数据同步中");
            }

            @Override
            public void onSuccess(String message, String s) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
                mUserTeachInfo.setIspaytrainfee(true);
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    @Override
    public void onPayResultRestUi(boolean isSuccess) {
        // Called by PayDialog. On success the local flag is set at once and the server sync
        // follows; a failed payment changes nothing.
        if (isSuccess) {
            mUserTeachInfo.setIspaytrainfee(true);
            //重新同步付费状态
            restStuPayStatus();
        }
    }
}
