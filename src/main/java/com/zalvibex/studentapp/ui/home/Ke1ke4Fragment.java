/*
 * Builds a subject home screen whose content depends on the "subject" argument (1, or any other
 * value, which is treated as subject 4): an ad banner, a VIP status card, practice counters, a
 * two-tab video grid for subjects 2 and 3, shortcut buttons and, for subject 1 only, a school
 * list. onCreate registers with EventBus and reads the subject, onViewCreated binds views with
 * ButterKnife and wires adapters, and onResume calls requestData while isLoadData is true and the
 * fragment is visible. Every tap goes through one onClick guarded by a login check and an 800 ms
 * debounce. EventBus events either re-arm loading and drop cached video lists, or reset the
 * counters and VIP card. Location callbacks store coordinates that are later passed when a
 * school's details are opened.
 */
package com.zalvibex.studentapp.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.AdsAdapter;
import com.zalvibex.studentapp.adapter.HomeKe2Ke3VideoAdapter;
import com.zalvibex.studentapp.adapter.SchoolListAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.AdsEntity;
import com.zalvibex.studentapp.entity.AppAdsData;
import com.zalvibex.studentapp.entity.erp.SchoolListData;
import com.zalvibex.studentapp.entity.game.ExamRoomResourceData;
import com.zalvibex.studentapp.entity.game.GameLightData;
import com.zalvibex.studentapp.entity.game.InitGameInfoData;
import com.zalvibex.studentapp.entity.game.PointInfo;
import com.zalvibex.studentapp.entity.game.ResourceType;
import com.zalvibex.studentapp.entity.http.TotalCount;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.entity.theory.Ke2Ke3VideoData;
import com.zalvibex.studentapp.entity.user.UserBasicInfoBean;
import com.zalvibex.studentapp.entity.vip.VipInfoBean;
import com.zalvibex.studentapp.entity.vip.VipOpenInfoBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.erp.school.SchoolDetailsActivity;
import com.zalvibex.studentapp.ui.erp.school.SchoolListActivity;
import com.zalvibex.studentapp.ui.game.ExamRoomPracticeUnityActivity;
import com.zalvibex.studentapp.ui.game.GameHomeActivity;
import com.zalvibex.studentapp.ui.game.SelectExamRoomActivity;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.ui.widget.GridSpacingItemDecoration;
import com.zalvibex.studentapp.ui.widget.mitered.MiteredLayout;
import com.zalvibex.studentapp.utils.AMapLocationUtils;
import com.zalvibex.studentapp.utils.AppUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.ImageTextBtn;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 科一科四首页
 */
public class Ke1ke4Fragment extends BaseFragment implements OnRefreshListener, AMapLocationUtils.OnCurrentLocationListener {
    /**
     * Log tag used by getTotalCount's onStart.
     */
    private static final String TAG = "Ke1ke4Fragment";
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.llSimplifyQuestions)
    LinearLayout llSimplifyQuestions;
    @BindView(R.id.llCheatsBeforeExams)
    LinearLayout llCheatsBeforeExams;
    @BindView(R.id.llLocalQuestionBank)
    LinearLayout llLocalQuestionBank;
    @BindView(R.id.llSimplifyTheQuestion)
    LinearLayout llSimplifyTheQuestion;

    @BindView(R.id.imgSimplifyTheQuestion)
    ImageView imgSimplifyTheQuestion;
    @BindView(R.id.imgCheatsBeforeExams)
    ImageView imgCheatsBeforeExams;
    @BindView(R.id.imgLocalQuestionBank)
    ImageView imgLocalQuestionBank;
    @BindView(R.id.imgSimplifyQuestions)
    ImageView imgSimplifyQuestions;
    @BindView(R.id.tvVipDesc)
    TextView tvVipDesc;
    @BindView(R.id.tvVipDayTips)
    TextView tvVipDayTips;
    @BindView(R.id.btnOpenVip)
    TextView btnOpenVip;
    @BindView(R.id.tvSubject2)
    TextView tvSubject2;
    @BindView(R.id.tvSubject3)
    TextView tvSubject3;
    @BindView(R.id.tvVideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.mke2ke3VideoRecycler)
    RecyclerView mke2ke3VideoRecycler;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    /**
     * Tapping this empty-state text is routed through onClick to retry getVideoList for the
     * selected tab.
     */
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    /**
     * Empty-state block for the video grid, shown by getVideoList when the selected tab's result
     * is empty and hidden whenever a non-empty list is shown.
     */
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    /**
     * Background switches between the VIP and non-VIP images in getUserVipOpenInfo, and back to
     * non-VIP in refreshData.
     */
    @BindView(R.id.flVipFunction)
    FrameLayout flVipFunction;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.mSchoolRecycler)
    RecyclerView mSchoolRecycler;
    @BindView(R.id.img3dGame)
    ImageView img3dGame;
    /**
     * Receives two tab labels in initView.
     */
    @BindView(R.id.activity_main_qiqiaolayout)
    MiteredLayout activity_main_qiqiaolayout;
    @BindView(R.id.exam_info_left_layout)
    LinearLayout examInfoLeftLayout;
    // 顺序练习
    @BindView(R.id.tvSequentialExercise)
    TextView tvSequentialExercise;
    @BindView(R.id.flSequentialExercise)
    FrameLayout flSequentialExercise;
    // 模拟考试
    @BindView(R.id.tvMockExam)
    TextView tvMockExam;
    @BindView(R.id.flMockExam)
    FrameLayout flMockExam;
    @BindView(R.id.flClocking)
    FrameLayout flClocking;
    @BindView(R.id.question_bank_category_imagebtn)
    ImageTextBtn questionBankCategoryImagebtn;
    @BindView(R.id.random_practice_imagebtn)
    ImageTextBtn randomPracticeImagebtn;
    @BindView(R.id.wrong_topic_collection_imagebtn)
    ImageTextBtn wrongTopicCollectionImagebtn;
    @BindView(R.id.icon_shorthand_imagebtn)
    ImageTextBtn iconShorthandImagebtn;
    private HomeKe2Ke3VideoAdapter mHomeKe2Ke3VideoAdapter;
    /**
     * Per-tab video caches filled by getVideoList only with non-empty results; tab clicks reuse a
     * non-empty cache instead of requesting again, and refreshData sets both to null so they are
     * fetched anew.
     */
    private List<Ke2Ke3VideoData> ke2Video, ke3Video;
    private AdsAdapter mAdsAdapter;
    /**
     * Ad list chosen for this subject by getAds; it is cleared before a new list is picked and may
     * end up null if no matching position key exists.
     */
    private List<AdsEntity> adsList;

    /**
     * Selected video tab, 2 or 3, starting at 2 and changed only by the tvSubject2 and tvSubject3
     * clicks; getVideoList compares its own subject against this to drop results for a tab the
     * user has left.
     */
    private int subjectVideo = 2;
    /**
     * Defaults to 1 and is overwritten from the arguments in onCreate; 1 selects the subject-1 ad
     * key and the school list, and every other value uses the subject-4 ad key.
     */
    private int subject = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // EventBus registration here is matched by the unregister in onDestroy; initData runs
        // before any view exists so subject is already set when initView tests it.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ke1_ke4_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding has to happen before initView, which uses the bound fields directly.
        ButterKnife.bind(this, view);
        initView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLoadData starts true and is set false by the ads, VIP and video callbacks, so later
        // resumes skip requestData until refreshData sets it true again; isHidden skips loading
        // while the fragment is hidden by a show/hide transaction.
        if (isLoadData.get() && !isHidden()) {
            requestData();
        }
        // Counters are re-read on every resume when a token and a train type are saved,
        // independent of isLoadData, so the first resume can request them twice (here and in
        // requestData).
        if (!TextUtils.isEmpty(AppConfig.getInstance().getData("token", "")) && !TextUtils.isEmpty(AppConfig.getInstance().getData("mine.traintype", ""))) {
            getTotalCount();
        }
    }

    private void initData() {
        // getArguments must be non-null, so the fragment has to be created with an arguments
        // Bundle; a missing "subject" key falls back to 1.
        subject = getArguments().getInt("subject", 1);
    }

    private void initView(View view) {
        // Looks the refresh layout up again although ButterKnife has already bound it; both refer
        // to the same view.
        refresh = (SmartRefreshLayout) view.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(this);
        mAdsAdapter = new AdsAdapter(mContext);
        banner.setAdapter(mAdsAdapter);
        // The page indicator uses a radius of 2, a selected-to-normal width ratio of 2 and a
        // spacing of 10, with a light green dot color and white for the selected dot.
        IndicatorView indicatorView = new IndicatorView(mContext);
        indicatorView.setIndicatorRadius(2);
        indicatorView.setIndicatorColor(Color.parseColor("#FF93C8B0"));
        indicatorView.setIndicatorSelectorColor(Color.parseColor("#FFFFFF"));
        indicatorView.setIndicatorSelectedRatio(2);
        indicatorView.setIndicatorSpacing(10);
        banner.setIndicator(indicatorView);
        // Corner radius of 10 dp converted to pixels for the current screen density.
        banner.setRoundCorners(UIUtils.dip2Px(mContext, 10));
        mke2ke3VideoRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two-column grid with 15 dp spacing between items, matching the span count of 2 set on
        // the layout manager.
        mke2ke3VideoRecycler.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2Px(mContext, 15), false, false));
        mHomeKe2Ke3VideoAdapter = new HomeKe2Ke3VideoAdapter();
        mke2ke3VideoRecycler.setAdapter(mHomeKe2Ke3VideoAdapter);
        // Opens the Ke2 details screen when the tapped video's own subject is 2 and the Ke3 screen
        // for any other value, passing the item under the "data" extra, which requires
        // Ke2Ke3VideoData to be Parcelable or Serializable.
        mHomeKe2Ke3VideoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Ke2Ke3VideoData videosBean = (Ke2Ke3VideoData) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("data", videosBean);
            if (videosBean.getSubject() == 2) {
                intent.setClass(mContext, Ke2VideoDetailsActivity.class);
            } else {
                intent.setClass(mContext, Ke3VideoDetailsActivity.class);
            }
            startActivity(intent);
        });
        activity_main_qiqiaolayout.setDate(new ArrayList<>(Arrays.asList("科二", "科三")));
        // Empty state starts hidden; only getVideoList makes it visible.
        llNotData.setVisibility(View.GONE);
        tvNotDatTips.setText("暂无数据，点击刷新重试");
        Glide.with(requireActivity()).asGif().load(R.drawable.gif_simplify_the_question).into(imgSimplifyTheQuestion);
        Glide.with(requireActivity()).asGif().load(R.drawable.gif_local_the_question).into(imgLocalQuestionBank);
        Glide.with(requireActivity()).asGif().load(R.drawable.gif_simlify_question).into(imgSimplifyQuestions);
        Glide.with(requireActivity()).asGif().load(R.drawable.gif_cheats_before_exams).into(imgCheatsBeforeExams);
        // The selected state lets the text scroll if the layout gives it marquee ellipsizing.
        tvVipDesc.setSelected(true);
        // The school section container stays hidden, even though subject 1 still gets a school
        // list adapter below.
        navSchool.setVisibility(View.GONE);
        // School list and its click handler exist only for subject 1, so mSchoolAdapter stays null
        // for other subjects.
        if (subject == 1) {
            mSchoolRecycler.setLayoutManager(new LinearLayoutManager(mContext));

            mSchoolAdapter = new SchoolListAdapter();
            mSchoolRecycler.setAdapter(mSchoolAdapter);
            mSchoolAdapter.setOnItemClickListener((adapter, view1, position) -> {
                SchoolListData.DataListbean item = mSchoolAdapter.getItem(position);
                // GPS is sent as "longitude,latitude", or as an empty string when either
                // coordinate is still 0; for example longitude 113.3 and latitude 23.1 give
                // "113.3,23.1".
                startActivity(new Intent(mContext, SchoolDetailsActivity.class)
                        .putExtra("SchoolCode", item.code)
                        .putExtra("GPS", (mLatitude == 0 || mLongitude == 0) ? "" : mLongitude + "," + mLatitude));
            });
        }
    }

    /**
     * Debounce flag cleared at the start of each handled tap and set back 800 ms later.
     */
    private boolean mEnableClick = true;

    @OnClick({R.id.llSimplifyQuestions, R.id.llSimplifyTheQuestion, R.id.llLocalQuestionBank, R.id.llCheatsBeforeExams, R.id.btnOpenVip, R.id.tvSubject2, R.id.tvSubject3, R.id.llVideoMore, R.id.tvNotDataTips,
            R.id.question_bank_category_imagebtn, R.id.random_practice_imagebtn, R.id.wrong_topic_collection_imagebtn, R.id.icon_shorthand_imagebtn,
            R.id.img3dGame, R.id.llLight, R.id.tvSchoolMore, R.id.flClocking, R.id.flSequentialExercise, R.id.flMockExam})
    public void onClick(View view) {
        // Login is checked before the debounce, so taps while logged out never consume the 800 ms
        // window.
        if (LoginUtils.isNoLogin(mContext)) return;
        if (!mEnableClick) return;
        mEnableClick = false;
        // mHandler comes from BaseFragment; a tap at 0 ms is handled, one at 500 ms is ignored,
        // and one at 900 ms is handled again.
        mHandler.postDelayed(() -> mEnableClick = true, 800);
        Intent intent = new Intent();
        // The subject extra only reaches the screens that are started with this intent through
        // setClass; other branches build their own intents.
        intent.putExtra("subject", subject);
        switch (view.getId()) {
            case R.id.llSimplifyQuestions:
                // Simplified questions needs loaded VIP info: if none is cached the user gets a
                // toast and a refetch, a non-VIP is sent to the VIP purchase page, and only a VIP
                // reaches the exam place screen.
                if (getVipOpenInfo() == null) {
                    ToastUtils.toast(mContext, "数据获取失败，请稍候重试");
                    requestVipOpenInfo();
                    return;
                }
                if (!isOpenVip()) {
                    BrowserActivity.startIntentOpenVip(mContext);
                    return;
                }
                intent.setClass(getActivity(), MockExamPlaceActivity.class);
                startActivity(intent);
                break;
            case R.id.llLocalQuestionBank:
                // Unlike the neighbouring branches, this one checks only VIP status and not
                // whether VIP info has been loaded before opening the "Area" question sheet.
                if (!isOpenVip()) {
                    BrowserActivity.startIntentOpenVip(mContext);
                    return;
                }
                goQuestionSheet("Area", "");
                break;
            case R.id.tvNotDataTips:
                // Retries the video list for whichever tab is selected.
                getVideoList(subjectVideo);
                break;

            case R.id.tvSchoolMore:
                startActivity(new Intent(mContext, SchoolListActivity.class));
                break;
            case R.id.img3dGame:
                // With no saved exam room name the user must pick a room first; otherwise the game
                // home opens.
                if (TextUtils.isEmpty(AppConfig.getInstance().getData("game.ke3.exam.room.name", ""))) {
                    startActivity(new Intent(mContext, SelectExamRoomActivity.class));
                    return;
                }
                startActivity(new Intent(mContext, GameHomeActivity.class));
                break;
            case R.id.llLight:
                // Same room-name check as the 3D game entry; getAllExamPlaceResource then checks
                // the saved room code separately.
                if (TextUtils.isEmpty(AppConfig.getInstance().getData("game.ke3.exam.room.name", ""))) {
                    startActivity(new Intent(mContext, SelectExamRoomActivity.class));
                    return;
                }
                getAllExamPlaceResource();
                break;
            case R.id.llCheatsBeforeExams:
                // Cheats before exams only requires VIP info to be loaded, not an active VIP.
                if (getVipOpenInfo() == null) {
                    ToastUtils.toast(mContext, "数据获取失败，请稍候重试");
                    requestVipOpenInfo();
                    return;
                }
                CheatsBeforeExamsActivity.start(mContext, subject);
                break;
            case R.id.llSimplifyTheQuestion:
                if (getVipOpenInfo() == null) {
                    Toast.makeText(mContext, "数据获取失败，请稍候重试", Toast.LENGTH_SHORT).show();
                    requestVipOpenInfo();
                    return;
                }
                if (!isOpenVip()) {
                    BrowserActivity.startIntentOpenVip(mContext);

                    return;
                }
                goQuestionSheet("Simplify", "");
                break;
            case R.id.btnOpenVip:
                BrowserActivity.startIntentOpenVip(mContext);
                break;
            case R.id.tvSubject2:
                // Tapping the tab that is already selected does nothing; otherwise the tab styles
                // swap, subjectVideo changes, and the cached list is shown, or a request is made
                // if there is no cache.
                if (subjectVideo == 2) {
                    return;
                }
                tvSubject2.setBackgroundResource(R.drawable.bg_66dea_to_00b27_15_radio);
                tvSubject2.setTextColor(Color.WHITE);
                tvSubject3.setBackgroundColor(Color.TRANSPARENT);
                tvSubject3.setTextColor(getResources().getColor(R.color.color_707070));
                subjectVideo = 2;
                if (ke2Video != null && ke2Video.size() > 0) {
                    llNotData.setVisibility(View.GONE);
                    mke2ke3VideoRecycler.setVisibility(View.VISIBLE);
                    mHomeKe2Ke3VideoAdapter.setNewInstance(ke2Video);
                } else {
                    getVideoList(subjectVideo);
                }
                break;

            case R.id.llVideoMore:
                // Asks another screen over EventBus to show subject 2 or 3 content; any other
                // subjectVideo value posts nothing.
                switch (subjectVideo) {
                    case 2:
                        EventBus.getDefault().post(new EventBusMessage.RestHomeFragmentData("s2"));
                        break;
                    case 3:
                        EventBus.getDefault().post(new EventBusMessage.RestHomeFragmentData("s3"));
                        break;
                }
                break;
            case R.id.tvSubject3:
                if (subjectVideo == 3) {
                    return;
                }
                tvSubject2.setBackgroundColor(Color.TRANSPARENT);
                tvSubject2.setTextColor(getResources().getColor(R.color.color_707070));
                tvSubject3.setTextColor(Color.WHITE);
                tvSubject3.setBackgroundResource(R.drawable.bg_66dea_to_00b27_15_radio);
                subjectVideo = 3;
                if (ke3Video != null && ke3Video.size() > 0) {
                    llNotData.setVisibility(View.GONE);
                    mke2ke3VideoRecycler.setVisibility(View.VISIBLE);
                    mHomeKe2Ke3VideoAdapter.setNewInstance(ke3Video);
                } else {
                    getVideoList(subjectVideo);
                }
                break;
            case R.id.question_bank_category_imagebtn:
                intent.setClass(getActivity(), QuestionCatalogueActivity.class);
                startActivity(intent);
                break;
            case R.id.random_practice_imagebtn:
                goQuestionSheet("Random", "");
                break;

            case R.id.wrong_topic_collection_imagebtn:
                // Opens the wrong and saved question screen for this subject with a fixed type
                // argument of 1.
                ErrorAndSaveQuestionActivity.start(mContext, subject, 1);
                break;
            case R.id.icon_shorthand_imagebtn:
                intent.setClass(getActivity(), IconShorthandActivity.class);
                startActivity(intent);
                break;
            case R.id.flSequentialExercise:
                intent.setClass(getActivity(), MyProgressActivity.class);
                startActivity(intent);
                break;
            case R.id.flMockExam:  //模拟考试入口
                intent.setClass(getActivity(), TheorySimulateExamStartActivity.class);
                startActivity(intent);
                break;
            // 打卡计划
            case R.id.flClocking:
                AppUtils.startIntentTeach(mContext, subject);
                break;
            default:
                break;
        }
    }

    /**
     * Shared load flag; see onResume and refreshData for how it is set and cleared.
     */
    private AtomicBoolean isLoadData = new AtomicBoolean(true);

    private void requestData() {
        MyLog.e("当前页：" + subject);
        // Ads load whether or not the user is logged in; VIP info, videos and counters load only
        // for logged-in users.
        getAds();
        if (!LoginUtils.isNoLogin()) {
            getUserVipOpenInfo();
            getVideoList(subjectVideo);
            getTotalCount();
        }
    }

    private void checkAccessPermission() {
        // Only subject 1 asks for location; the area code is first seeded from the cached city
        // code, a grant shows a waiting dialog and starts a location lookup that calls back into
        // this fragment, and a refusal goes straight to getSchoolList.
        if (subject != 1) return;
        mAreaCode = AppCache.getInstance().mCityCode;
        PerMissionUtils.openLocationPermission(mContext, "肆科卫士正在向你申请“定位”权限，用于推荐附近驾校资源。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                showWaitingDialog(mContext, "获取定位");
                new AMapLocationUtils(mContext, Ke1ke4Fragment.this);
            }

            @Override
            public void unOpen(String s) {
                getSchoolList();
            }
        });
    }

    private void getAllExamPlaceResource() {
        // The room code is checked on its own, because the room name can be saved without it; an
        // empty code sends the user to pick a room.
        String code = AppConfig.getInstance().getData("game.ke3.exam.room.code", "");
        if (TextUtils.isEmpty(code)) {
            startActivity(new Intent(mContext, SelectExamRoomActivity.class));
            return;
        }
        // The resource type list holds only the subject-3 light type value.
        StringBuffer buffer = new StringBuffer();
        buffer.append(ResourceType.KE3_LIGHT.getValue());
        Api.getInstance().getExamRoomResourceList(code, buffer.toString(), new RequestCallback<ExamRoomResourceData>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String msg, ExamRoomResourceData propertyList) {
                // A null or empty resource list is treated as a failure, which sends the user back
                // to room selection; the message passed is not shown.
                if (propertyList == null || propertyList.getResource() == null || propertyList.getResource().isEmpty()) {
                    onFailed("灯光资源为空，重新选择考场");
                    return;
                }
                combinedGameData(propertyList);
            }

            @Override
            public void onFailed(String msg) {
                // Every failure, including the empty-resource case above, ends with room
                // selection, and the message is ignored.
                startActivity(new Intent(mContext, SelectExamRoomActivity.class));
            }

            @Override
            public Type getType() {
                // Gson needs the full generic type, so the response wrapper type is captured with
                // a TypeToken.
                return new TypeToken<BaseApiEntity<ExamRoomResourceData>>() {
                }.getType();
            }
        });

    }

    /**
     * Builds the start data for the practice scene: saved phone number, site name as title, zero
     * title bar height, a start point at 0,0 with angle 0, light settings and mode 1, then passes
     * it as a JSON string under "initData" with a separate "mode" extra of 1.
     */
    private void combinedGameData(ExamRoomResourceData resourcebean) {
        InitGameInfoData infoData = new InitGameInfoData();
        infoData.setUserPhone(AppConfig.getInstance().getData("mobile_number", ""));
        infoData.setTitle(resourcebean.getSiteInfo().getName());
        infoData.setTitleBarHeight(0);
        PointInfo pointInfo = new PointInfo();
        pointInfo.X = 0;
        pointInfo.Y = 0;
        pointInfo.Angle = 0d;
        infoData.setPoint(pointInfo);

        // Only the first resource is used; its content string is parsed as JSON into the light
        // settings, and getAllExamPlaceResource only calls this method when the list is non-empty.
        GameLightData data = new Gson().fromJson(resourcebean.getResource().get(0).getContent(), GameLightData.class);
        infoData.setLight(data);
        infoData.setMode(1);
        Intent intent = new Intent(mContext, ExamRoomPracticeUnityActivity.class);
        intent.putExtra("initData", new Gson().toJson(infoData));
        intent.putExtra("mode", 1);
        startActivity(intent);

    }

    private void getAds() {
        AppCache.getInstance().getHomeAds(new AsynOperationListener<AppAdsData>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(boolean success, String msg, AppAdsData data) {
                // The load flag is cleared whether the ad request succeeds or fails.
                isLoadData.set(false);
                if (success && data != null) {
                    if (adsList != null) {
                        adsList.clear();
                    }
                    // Groups the area ads by app position and picks "ads.subject.1" for subject 1
                    // or "ads.subject.4" otherwise; for example, a subject-4 page whose area list
                    // has no "ads.subject.4" entry gets null here and falls through to the default
                    // list.
                    Map<String, List<AdsEntity>> collect = data.getAreaList().stream().collect(Collectors.groupingBy(AdsEntity::getAppPosition));
                    if (collect != null && collect.size() != 0) {
                        if (subject == 1) {
                            adsList = collect.get("ads.subject.1");
                        } else {
                            adsList = collect.get("ads.subject.4");
                        }
                    }
                    // 无地区广告时使用默认列表
                    if (adsList == null || adsList.size() == 0) {
                        Map<String, List<AdsEntity>> defaultList = data.getDefList().stream().collect(Collectors.groupingBy(AdsEntity::getAppPosition));

                        if (subject == 1) {
                            adsList = defaultList.get("ads.subject.1");
                        } else {
                            adsList = defaultList.get("ads.subject.4");
                        }
                    }

                    // Receives null when neither the area list nor the default list has the key.
                    mAdsAdapter.setNewInstance(adsList);

                }
            }
        });
    }

    private void getTotalCount() {
        AppCaches.getInstance().getTotalCount(subject, AppConfig.getInstance().getData("mine.traintype", ""), new AsynOperationListener<TotalCount>() {
            @Override
            public void onStart() {
                MyLog.i(TAG, "开始获取");
            }

            @Override
            public void onFinish(boolean success, String msg, TotalCount data) {
                if (success && data != null) {
                    // Shows done versus total, for example "120/1500".
                    tvSequentialExercise.setText(data.Done + "/" + data.Total);
                    // A last exam score of 90 or more is shown in white and anything lower in the
                    // red-orange color, so 89 is red-orange and 90 is white.
                    tvMockExam.setTextColor(data.getExamScore() >= 90 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_EB3800));
                    tvMockExam.setText("上次成绩:" + data.getExamScore());
                } else {
                    // Any failure, including success with null data, shows the returned message as
                    // a toast.
                    ToastUtils.toast(mContext, msg);
                }
            }
        });
    }

    /**
     * Bound school section container; initView always hides it.
     */
    @BindView(R.id.navSchool)
    LinearLayout navSchool;
    private SchoolListAdapter mSchoolAdapter;

    /**
     * vip信息
     */
    public void getUserVipOpenInfo() {
        AppCache.getInstance().getVipOpenInfo(new AsynOperationListener<VipOpenInfoBean>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据", false);
            }

            @Override
            public void onFinish(boolean success, String msg, VipOpenInfoBean data) {
                dismissWaitingDialog();
                // The VIP card is updated only on success; on failure it keeps whatever it showed
                // before.
                isLoadData.set(false);
                if (success) {
                    // isOpenVip comes from BaseFragment; a VIP sees the expiry date and a renew
                    // button.
                    if (isOpenVip()) {
                        flVipFunction.setBackgroundResource(R.mipmap.bg_ke1_ke4_vip);
                        tvVipDesc.setText("您的VIP将于" + data.getEndTime() + "到期");
                        tvVipDesc.setTextColor(getResources().getColor(R.color.white));
                        tvVipDayTips.setVisibility(View.GONE);
                        btnOpenVip.setText("立即续费");
                    } else {
                        // Non-VIPs also trigger a price-plan request that fills in the per-day
                        // price tip.
                        getVipInfo();
                        tvVipDesc.setText("开通VIP高效学习，一站式通关！");
                        btnOpenVip.setText("成为VIP");
                        tvVipDesc.setTextColor(getResources().getColor(R.color.color_ffbe890a));
                        tvVipDayTips.setVisibility(View.VISIBLE);
                        flVipFunction.setBackgroundResource(R.mipmap.bg_ke1_ke4_no_vip);
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the subject field, so the request and the stale checks below use the
     * video tab number, not the page subject.
     */
    private void getVideoList(int subject) {
        AppCache.getInstance().getUserBasicInfo(new AsynOperationListener<UserBasicInfoBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(boolean success, String msg, UserBasicInfoBean data) {
                // The video request is made only when the basic user info loads, because it needs
                // the user's mobile number.
                if (success) {
                    isLoadData.set(false);
                    String traintype = AppConfig.getInstance().getData("mine.traintype", "");
                    // The tag argument is the fixed recommended prefix, a comma and the saved
                    // train type; with train type C1 it becomes "推荐,C1".
                    Api.getInstance().getVideosList(subject, false, 1, 8, "", "推荐," + traintype, data.getMobile(), new RequestCallback<List<Ke2Ke3VideoData>>() {
                        @Override
                        public void onStart() {
                            // Skips the waiting dialog when the fragment is no longer attached.
                            if (getActivity() == null) return;
                            showWaitingDialog(getActivity(), "获取数据");
                        }

                        @Override
                        public void onSuccess(String msg, List<Ke2Ke3VideoData> list) {
                            dismissWaitingDialog();
                            if (list == null || list.size() == 0) {
                                // An empty result is not cached and is ignored if the user has
                                // switched tabs since the request was made.
                                if (subject != subjectVideo) return;
                                mke2ke3VideoRecycler.setVisibility(View.GONE);
                                llNotData.setVisibility(View.VISIBLE);
                            } else {
                                // Only tabs 2 and 3 are cached. A list for a tab that is no
                                // longer selected is kept but not shown.
                                if (subject == 2) {
                                    ke2Video = list;
                                } else if (subject == 3) {
                                    ke3Video = list;
                                }
                                if (subject != subjectVideo) return;
                                mke2ke3VideoRecycler.setVisibility(View.VISIBLE);
                                llNotData.setVisibility(View.GONE);
                                mHomeKe2Ke3VideoAdapter.setNewInstance(list);
                            }

                        }

                        @Override
                        public void onFailed(String msg) {
                            dismissWaitingDialog();
                            // Network failures show the returned message and leave the grid and
                            // empty state unchanged.
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public Type getType() {
                            return new TypeToken<BaseApiEntity<List<Ke2Ke3VideoData>>>() {
                            }.getType();
                        }
                    });
                }
            }
        });
    }

    private void getVipInfo() {
        Api.getInstance().getVipInfoData(new RequestCallback<List<VipInfoBean>>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String msg, List<VipInfoBean> data) {
                if (data != null && !data.isEmpty()) {
                    double cur;
                    // Per-day price comes from the last plan in the list: a unit containing the
                    // year character is divided by timeNum × 12 × 30 days and any other unit by
                    // timeNum × 30, so a 1-year plan is spread over 360 days and a 3-month plan
                    // over 90.
                    if (data.get(data.size() - 1).getTimeUnit().contains("年")) {
                        cur = data.get(data.size() - 1).getCurrentPrice() / (data.get(data.size() - 1).getTimeNum() * 12 * 30);
                    } else {
                        cur = data.get(data.size() - 1).getCurrentPrice() / (data.get(data.size() - 1).getTimeNum() * 30);
                    }
                    // Formatted to two decimals.
                    tvVipDayTips.setText("每天仅需" + String.format("%.2f", cur) + "元");
                }
            }

            @Override
            public void onFailed(String msg) {
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<VipInfoBean>>>() {
                }.getType();
            }
        });
    }

    /**
     * mode selects the practice kind ("Area", "Simplify" or "Random" in this class); the returned
     * bundle is passed to the question sheet screen, and a failure or null bundle shows the
     * message instead.
     */
    private void goQuestionSheet(String mode, String keyWord) {
        AppCaches.getInstance().getModeRecordRequestSheetBundle(subject, mode, keyWord, new AsynOperationListener<RequestSheetBundle>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在请求数据，请稍后...");
            }

            @Override
            public void onFinish(boolean success, String msg, RequestSheetBundle data) {
                dismissWaitingDialog();
                if (success && data != null) {
                    Intent intent = new Intent(mContext, QuestionSheetActivity.class);
                    intent.putExtra("RequestSheetBundle", data);
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the pull-to-refresh animation after a fixed 1000 ms delay, independent of when the
        // requests in requestData finish.
        refresh.finishRefresh(1000);
        requestData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusMessage.UpdateAllPageUIEvent event) {
        // A refresh event re-arms loading for the next resume and drops both video caches; any
        // other event resets the counters to "-" and the VIP card to its non-VIP state with a
        // default daily price of 0.25.
        if (event.isRefreshData()) {
            isLoadData.set(true);
            ke2Video = null;
            ke3Video = null;
        } else {
            tvSequentialExercise.setText("-");
            tvMockExam.setText("-");
            tvVipDayTips.setText("每天仅需" + String.format("%.2f", 0.25) + "元");
            tvVipDesc.setText("开通VIP高效学习，一站式通关！");
            btnOpenVip.setText("成为VIP");
            tvVipDesc.setTextColor(getResources().getColor(R.color.color_ffbe890a));
            tvVipDayTips.setVisibility(View.VISIBLE);
            flVipFunction.setBackgroundResource(R.mipmap.bg_ke1_ke4_no_vip);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRestProgressEvent(EventBusMessage.RestProgress event) {
        // A reset event reloads the counters and calls getSchoolList; otherwise the sequential
        // progress text is set to "0".
        if (event.isRest()) {
            getTotalCount();
            getSchoolList();
        } else {
            tvSequentialExercise.setText("0");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A coordinate of 0 means no location; onLocateErr resets both to 0 and the school click
     * handler then sends an empty GPS value.
     */
    private double mLatitude = 0, mLongitude = 0;
    private String mAreaCode;

    @Override
    public void onLocateLatitudeAndLongitude(String adCode, String poiName, String longitudeAndLatitude, String longitude, String latitude) {
        // This overload only closes the waiting dialog and keeps none of the location values.
        dismissWaitingDialog();
    }

    @Override
    public void onLocateLatitudeAndLongitude(String adCode, double longitude, double latitude) {
        dismissWaitingDialog();
        // Stores the area code and coordinates for the school click handler, then calls
        // getSchoolList.
        mAreaCode = adCode;
        mLongitude = longitude;
        mLatitude = latitude;
        getSchoolList();
    }

    @Override
    public void onLocateErr() {
        // A location error still closes the dialog and calls getSchoolList, with the coordinates
        // reset to 0.
        dismissWaitingDialog();
        mLatitude = mLongitude = 0;
        getSchoolList();
    }

    private void getSchoolList() {
    }
}
