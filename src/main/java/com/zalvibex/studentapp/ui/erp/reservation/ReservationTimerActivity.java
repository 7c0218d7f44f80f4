/*
 * Lets a user choose lesson time slots for one coach, car and day, then submits them as a
 * reservation. onCreate binds views and builds four slot grids before reading the coach/car record
 * and date from the Intent, then requests that day's schedule. initDateData fills each grid from
 * the matching list in the response. Taps toggle slots in a shared selection list, capped by the
 * server's limit, while a running minute total feeds the summary text. The confirm button sends
 * the selection as JSON and, on success, moves to MineReservationActivity.
 */
package com.zalvibex.studentapp.ui.erp.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.TemplateTimeAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.SchedulingTimerDetailsData;
import com.zalvibex.studentapp.entity.erp.CoachSchedulingData;
import com.zalvibex.studentapp.entity.erp.ReservationCoachCarData;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.GridSpaceItemDecoration;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.studentapp.utils.GlideImageUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.AppTitleBar;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ReservationTimerActivity extends BaseActivity {

    @BindView(R.id.appTitleBar)
    AppTitleBar mAppTitleBar;
    @BindView(R.id.mLcRecycler)
    RecyclerView mLcRecycler;
    @BindView(R.id.navLc)
    LinearLayout mNavLc;
    @BindView(R.id.mAmRecycler)
    RecyclerView mAmRecycler;
    @BindView(R.id.navAm)
    LinearLayout mNavAm;
    @BindView(R.id.mPmRecycler)
    RecyclerView mPmRecycler;
    @BindView(R.id.navPm)
    LinearLayout mNavPm;
    @BindView(R.id.mYjRecycler)
    RecyclerView mYjRecycler;
    @BindView(R.id.navYj)
    LinearLayout mNavYj;
    @BindView(R.id.navContentLayout)
    LinearLayout mNavContentLayout;
    @BindView(R.id.tvSelectDesc)
    TextView mTvSelectDesc;
    @BindView(R.id.btnConfirm)
    Button mBtnConfirm;
    @BindView(R.id.imgNotData)
    ImageView mImgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView mTvNotDataTips;
    @BindView(R.id.includeNotData)
    LinearLayout mLlNotData;
    @BindView(R.id.navSelectDesc)
    LinearLayout navSelectDesc;
    @BindView(R.id.imgHeader)
    ImageView mImgHeader;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvCarType)
    TextView mTvCarType;
    @BindView(R.id.tvSubject2)
    TextView mTvSubject2;
    @BindView(R.id.tvSubject3)
    TextView mTvSubject3;
    /**
     * Coach and car record passed in under the "data" extra. It supplies the carCode and coachCode
     * used by both requests.
     */
    private ReservationCoachCarData.ReservationCoachCarDataList mCoachCarData;
    private TemplateTimeAdapter mLcAdapter;
    private TemplateTimeAdapter mAmAdapter;
    private TemplateTimeAdapter mPmAdapter;
    private TemplateTimeAdapter mYjAdapter;
    public static final int TYPE_LC = 10001;
    public static final int TYPE_AM = 10002;
    public static final int TYPE_PM = 10003;
    public static final int TYPE_YJ = 10004;
    private int mPosition = 0;
    /**
     * Total minutes of all selected slots. Selecting a slot adds its length and deselecting
     * subtracts the same amount, so the total stays equal to the sum over mTempScreenList.
     */
    private int mDuration = 0;
    /**
     * Last schedule response. It stays null until a non-null response arrives, and slot taps are
     * ignored until then because the limit check needs it.
     */
    private CoachSchedulingData mData;
    /**
     * Slots selected so far, in tap order, drawn from any of the four grids. It is serialized as
     * the reservation content on confirm.
     */
    private List<SchedulingTimerDetailsData> mTempScreenList = new ArrayList<>();
    /**
     * Day in yyyy-MM-dd form from the "date" extra. It is sent as dayDate in both requests.
     */
    private String mDateStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_timer);
        // Binding must come before initView, because initView configures the bound RecyclerViews.
        ButterKnife.bind(this);
        initAppTitleBar();
        // Adapters are created here, before any request, so initDateData can always hand them
        // data.
        initView();
        mCoachCarData = (ReservationCoachCarData.ReservationCoachCarDataList) getIntent().getSerializableExtra("data");
        mDateStr = getIntent().getStringExtra("date");
        // Without the coach/car record, no header is filled and no schedule is requested, so the
        // layout stays as inflated.
        if (mCoachCarData != null) {
            mTvName.setText(mCoachCarData.coachName + "( " + GetSystemInfoUtils.getMobile(mCoachCarData.coachMobile) + " )-" + mCoachCarData.carPlateNo);
            mTvCarType.setText(mCoachCarData.carTrainType);
            GlideImageUtils.createImageViewToHeader(mContext,mCoachCarData.carImageURL, mImgHeader);
            // The subject tags appear only when the flags hold exactly 2 and 3 respectively. Any
            // other value hides them.
            mTvSubject2.setVisibility(mCoachCarData.subject2 == 2 ? View.VISIBLE : View.GONE);
            mTvSubject3.setVisibility(mCoachCarData.subject3 == 3 ? View.VISIBLE : View.GONE);
            // Rewrites the yyyy-MM-dd extra into the year/month/day display pattern and appends
            // the weekday.
            tvDate.setText(DateUtils.toFormatDate(mDateStr, "yyyy-MM-dd", "yyyy年MM月dd日") + "  " + DateUtils.getWeek(mDateStr));
            onRequestCoachSchedulingData();
        }
    }


    private void onRequestCoachSchedulingData() {
        Map<String, Object> map = new HashMap<>();
        map.put("dayDate", mDateStr);
        map.put("carCode", mCoachCarData.carCode);
        map.put("coachCode", mCoachCarData.coachCode);
        // The waiting dialog is dismissed on both success and failure. A failure shows nothing
        // further, so the screen keeps its inflated state.
        Api.getInstance().onRequestCoachSchedulingData(map, new RequestCallback<CoachSchedulingData>() {

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, CoachSchedulingData data) {
                dismissWaitingDialog();
                initDateData(data);
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
            }

            @Override
            public Type getType() {
                // Gives the callback the wrapped response type so the body is parsed into
                // BaseApiEntity holding CoachSchedulingData.
                return new TypeToken<BaseApiEntity<CoachSchedulingData>>() {
                }.getType();
            }
        });
    }

    private void initDateData(CoachSchedulingData data) {
        // A null payload hides the slot area and shows the empty state. The summary bar stays
        // visible in both branches.
        if (data != null){
            mData = data;
            mLlNotData.setVisibility(View.GONE);
            navSelectDesc.setVisibility(View.VISIBLE);
            mNavContentLayout.setVisibility(View.VISIBLE);
            // Each period section is shown only when its list is non-null and non-empty. The
            // adapter receives the response list itself, so its items are the objects whose
            // isChoose flag is later toggled.
            if (data.lc != null &&
                    data.lc.size() > 0){
                mNavLc.setVisibility(View.VISIBLE);
                mLcAdapter.setNewInstance(data.lc);
            }else {
                mNavLc.setVisibility(View.GONE);
            }
            if (data.am != null &&
                    data.am.size() > 0){
                mNavAm.setVisibility(View.VISIBLE);
                mAmAdapter.setNewInstance(data.am);
            }else {
                mNavAm.setVisibility(View.GONE);
            }
            if (data.pm != null &&
                    data.pm.size() > 0){
                mNavPm.setVisibility(View.VISIBLE);
                mPmAdapter.setNewInstance(data.pm);
            }else {
                mNavPm.setVisibility(View.GONE);
            }
            if (data.yj != null &&
                    data.yj.size() > 0){
                mNavYj.setVisibility(View.VISIBLE);
                mYjAdapter.setNewInstance(data.yj);
            }else {
                mNavYj.setVisibility(View.GONE);
            }
        }else {
            mNavContentLayout.setVisibility(View.GONE);
            mLlNotData.setVisibility(View.VISIBLE);
            navSelectDesc.setVisibility(View.VISIBLE);
        }

    }

    public void initView() {
        initTimeRecycler();
    }


    private void initTimeRecycler() {
        mLcAdapter = new TemplateTimeAdapter();
        mAmAdapter = new TemplateTimeAdapter();
        mPmAdapter = new TemplateTimeAdapter();
        mYjAdapter = new TemplateTimeAdapter();
        initRecycler(mLcRecycler, mLcAdapter);
        initRecycler(mAmRecycler, mAmAdapter);
        initRecycler(mPmRecycler, mPmAdapter);
        initRecycler(mYjRecycler, mYjAdapter);
    }

    private void initRecycler(RecyclerView mRecycler, TemplateTimeAdapter mAdapter) {
        // Three slots per row with 5dp spacing. The decoration is told the same column count as
        // the layout manager.
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecycler.addItemDecoration(new GridSpaceItemDecoration(3,UIUtils.dip2px(mContext,5.0F)));
        ((SimpleItemAnimator) Objects.requireNonNull(mRecycler.getItemAnimator())).setSupportsChangeAnimations(false);
        mRecycler.setAdapter(mAdapter);

        // The lambda captures this grid's adapter, so a position is always looked up in the list
        // that was tapped.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            handleItemClick(position, mAdapter);
        });
    }


    private void handleItemClick(int position, TemplateTimeAdapter mAdapter) {
        SchedulingTimerDetailsData data = mAdapter.getData().get(position);
        // A slot whose number equals its chooseed value ignores taps entirely.
        if (data.number != data.chooseed) {
            if (mData != null){
                // The limit only blocks adding a slot. Deselecting is always allowed. With limit 2
                // and two slots chosen, tapping a third shows the toast, while tapping a chosen
                // one removes it.
                if (!data.isChoose &&
                        mTempScreenList.size() >= mData.limit) {
                    ToastUtils.show(mContext, "最多可约" + mData.limit + "节课");
                } else {
                    data.isChoose = !data.isChoose;
                    if (data.isChoose) {
                        // A 08:00 to 08:45 slot adds 45 minutes. The same value is subtracted when
                        // the slot is deselected.
                        mDuration += getMinutesBetween(data.begin,data.end);
                        mTempScreenList.add(data);
                    } else {
                        mTempScreenList.remove(data);
                        mDuration -= getMinutesBetween(data.begin,data.end);
                    }
                    mAdapter.notifyItemChanged(position);
                    // With two 45-minute slots chosen, the summary reports 2 lessons and 90
                    // minutes. With none chosen, the text is cleared.
                    mTvSelectDesc.setText(mTempScreenList.size() > 0 ? "选择" + mTempScreenList.size() + "课时,共" + mDuration + "分钟" : "");
                }
            }

        }
    }

    /**
     * Both times are parsed as HH:mm on the same base day, and the absolute difference is returned
     * in whole minutes. Argument order therefore does not matter: ("09:30", "08:00") gives 90. A
     * time that wraps past midnight, such as ("23:00", "01:00"), gives 1320.
     */
    public static int getMinutesBetween(String start, String end) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            Calendar startCal = Calendar.getInstance();
            startCal.setTime(sdf.parse(start));

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(sdf.parse(end));

            long diffMillis = endCal.getTimeInMillis() - startCal.getTimeInMillis();
            long diffMinutes = Math.abs(diffMillis / (60 * 1000));

            return (int) diffMinutes;
        } catch (Exception e) {
            throw new RuntimeException("Invalid date format", e);
        }
    }

    @OnClick({R.id.btnConfirm})
    public void onBindClick(View view) {
        int id = view.getId();
        if (id == R.id.btnConfirm) {
            // Submitting requires at least one selected slot. Because a slot can only be selected
            // once mData is set, mData is non-null when the save request reads its code.
            if (mTempScreenList == null ||
                    mTempScreenList.size() == 0){
                ToastUtils.show(mContext, "您还未选择时段");
                return;
            }else {
                onRequestReservationSave();
            }
        }
    }

    private void onRequestReservationSave() {

        Map<String, Object> map = new HashMap<>();
        map.put("carCode", mCoachCarData.carCode);
        map.put("coachCode", mCoachCarData.coachCode);
        map.put("dayDate", mDateStr);
        map.put("code", mData.code);
        // Gson writes every selected slot object as a JSON array, one entry per slot in tap order.
        map.put("content", new Gson().toJson(mTempScreenList));
        Api.getInstance().onRequestReservationSave(map, new RequestCallback<String>() {

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在预约");
            }

            @Override
            public void onSuccess(String message, String data) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, message);
                // On success the server message is shown, the reservation list is opened, and this
                // screen is finished so Back does not return to a submitted selection.
                startActivity(new Intent(mContext, MineReservationActivity.class));
                finish();
            }

            @Override
            public void onFailed(String message) {
                // On failure the selection and minute total are left as they were, so the user can
                // confirm again.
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


}
