/*
 * Screen where a student rates a finished reservation and submits the evaluation. initData loads
 * the tag groups from a bundled JSON file and the reservation passed in the intent. initView must
 * run after it, because it fills the tag list and the reservation labels from that data. The
 * overall star bar chooses which tag group is shown and is stored in mAllRating, while the car and
 * coach bars only store their values. On submit, onSubmitEvaluation checks the text and the
 * reservation, builds a request map that includes getLabels, and on success posts two refresh
 * events and closes.
 */
package com.zalvibex.studentapp.ui.erp.reservation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.ReservationEvaluateTagAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.erp.ReservationEvaluateTagsData;
import com.zalvibex.studentapp.entity.erp.ReservationRecordsData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.zalvibex.tools.utils.SimulateNetUtils;
import com.zalvibex.widget.AppTitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReservationEvaluationActivity extends BaseActivity {

    @BindView(R.id.appTitleBar)
    AppTitleBar mAppTitleBar;
    @BindView(R.id.ratingBarAll)
    RatingBar mRatingBarAll;
    @BindView(R.id.tvDate)
    TextView mTvDate;
    @BindView(R.id.tvPlateNos)
    TextView mTvPlateNos;
    @BindView(R.id.tvEvaluationResult)
    TextView mTvEvaluationResult;
    @BindView(R.id.tvCoachName)
    TextView mTvCoachName;
    @BindView(R.id.ratingBarCoach)
    RatingBar mRatingBarCoach;
    @BindView(R.id.ratingBarCar)
    RatingBar mRatingBarCar;
    @BindView(R.id.cbAnonymous)
    AppCompatCheckBox mCbAnonymous;
    @BindView(R.id.mTagRecycler)
    RecyclerView mTagRecycler;
    @BindView(R.id.edtContent)
    EditText edtContent;

    /**
     * Tag groups parsed from the bundled JSON; the good, centre and bad lists back the adapter for
     * levels 4–5, 3 and 1–2.
     */
    private ReservationEvaluateTagsData mEvaluateTagData;
    private String mEvaluateTagsJson;
    private ReservationEvaluateTagAdapter mTagAdapter;
    /**
     * Reservation from the intent extra "data"; when it is null the labels stay blank and submit
     * stops with a toast.
     */
    private ReservationRecordsData.ReservationRecordsListData mData; //预约评价信息

    /**
     * 评价等级 总体
     */
    private static final int RATING_INVALID = 0;
    /**
     * Levels equal the star count the bars report, so a float rating cast to int maps straight
     * onto these constants.
     */
    private static final int RATING_VERY_BAD = 1;
    private static final int RATING_BAD = 2;
    private static final int RATING_AVERAGE = 3;
    private static final int RATING_GOOD = 4;
    private static final int RATING_VERY_GOOD = 5;

    /**
     * All three start at RATING_INVALID (0) and are sent as they stand if the user never moves the
     * bar.
     */
    private int mAllRating = RATING_INVALID;
    private int mCoachRating = RATING_INVALID;
    private int mCarRating = RATING_INVALID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        ButterKnife.bind(this);
        initAppTitleBar();
        // Order matters: initView reads mEvaluateTagData and mData, so initData must run first.
        initData();
        initView();
    }

    private void initData() {
        // Tag definitions come from a local asset file rather than the network; the raw text is
        // kept in mEvaluateTagsJson.
        mEvaluateTagsJson = SimulateNetUtils.getOriginalFundData(mContext, "reservation_evaluate_tag.js");
        mEvaluateTagData = new Gson().fromJson(mEvaluateTagsJson, ReservationEvaluateTagsData.class);

        mData = (ReservationRecordsData.ReservationRecordsListData) getIntent().getSerializableExtra("data");
    }

    private void initView() {


        // Flexbox lets the tags wrap across lines as chips instead of one per row.
        mTagRecycler.setLayoutManager((new FlexboxLayoutManager(mContext)));
        mTagAdapter = new ReservationEvaluateTagAdapter();
        mTagRecycler.setAdapter(mTagAdapter);
        //add item click
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flipping isChoose on the bean is what getLabels later reads; notifyItemChanged
            // redraws only that chip.
            ReservationEvaluateTagsData.EvaluateBean bean =
                    (ReservationEvaluateTagsData.EvaluateBean) adapter.getData().get(position);

            //change data
            bean.isChoose = !bean.isChoose;

            //update recycler
            mTagAdapter.notifyItemChanged(position);
        });
        //设置默认标签
        mTagAdapter.setNewInstance(mEvaluateTagData.good);


        //设置评星
        mRatingBarAll.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onUpdateTagRecyclerData((int) rating));
        // The int cast truncates, e.g. 3.5 stars becomes 3; these bars only record their value and
        // have no range check.
        mRatingBarCar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> mCarRating = (int) rating);
        mRatingBarCoach.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> mCoachRating = (int) rating);
        // The overall bar starts at the level of the default tags, so what is shown is what is sent.
        mRatingBarAll.setRating(RATING_VERY_GOOD);

        //设置预约信息
        if (mData != null) {
            // Coach line reads as name followed by "( mobile )", with the mobile passed through
            // GetSystemInfoUtils.getMobile first.
            mTvPlateNos.setText(mData.carPlateNo);
            mTvCoachName.setText(mData.coachName + "( " + GetSystemInfoUtils.getMobile(mData.coachMobile) + " )");
            // Reformats the date from the full yyyy-MM-dd HH:mm:ss pattern to the date-only
            // yyyy-MM-dd pattern.
            mTvDate.setText(DateUtils.toFormatDate(mData.date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        }
    }

    /**
     * 更新Tag的数据
     */
    private void onUpdateTagRecyclerData(int rating) {


        // A rating of 0 (bar cleared) lands here: the toast shows and mAllRating keeps its
        // previous level, so submit still sends the last valid level.
        if (rating < RATING_VERY_BAD || rating > RATING_VERY_GOOD) {
            showToast("无效的评价等级");
            return;
        }

        mTagRecycler.setVisibility(View.VISIBLE);
        // For example, rating 3 shows the 一般 text here and the centre tags below.
        mTvEvaluationResult.setText(getRatingText(rating));

        List<ReservationEvaluateTagsData.EvaluateBean> data = getRatingTags(rating);

        // Replaces the shown chips with the group for this level; levels 1 and 2 share the bad
        // list, and 4 and 5 share the good list.
        mTagAdapter.setNewInstance(data);

        // This is set last; getLabels reads the tags for this level.
        mAllRating = rating;

    }

    /**
     * 获取不同等级的标签数据
     */
    private List<ReservationEvaluateTagsData.EvaluateBean> getRatingTags(int rating) {
        // Cases fall through in pairs: 1 and 2 both return bad, and 4 and 5 both return good.
        switch (rating) {
            case RATING_VERY_BAD:
                //非常差
            case RATING_BAD:
                //差
                return mEvaluateTagData.bad;
            case RATING_AVERAGE:
                //一般
                return mEvaluateTagData.centre;
            case RATING_GOOD:
                //满意
            case RATING_VERY_GOOD:
                //非常满意
                return mEvaluateTagData.good;
        }
        // Reached for 0 and out-of-range values; getLabels then yields "".
        return new ArrayList<>();
    }

    @OnClick({R.id.navAnonymous, R.id.btnSubmit})
    public void onBindClick(View v) {
        // Tapping the navAnonymous view flips the checkbox, so that area toggles anonymity as well
        // as the box itself.
        switch (v.getId()) {
            case R.id.navAnonymous:
                mCbAnonymous.setChecked(!mCbAnonymous.isChecked());
                break;
            case R.id.btnSubmit:
                onSubmitEvaluation();
                break;
            default:
                break;
        }
    }

    /**
     * 处理提交数据
     */
    private void onSubmitEvaluation() {
        //-------数据非空校验-------
        Map<String, Object> map = new HashMap<>();

        //校验文本内容
        String content = edtContent.getText().toString();
        // Only the text is required. The car and coach stars may still be RATING_INVALID and are
        // sent as 0.
        if (TextUtils.isEmpty(content)) {
            // Text is checked before the reservation, so an empty box shows this toast even when
            // mData is null.
            showToast("请输入评价内容");
            return;
        }

        //------传递数据-----
        if (mData == null) {
            showToast("预约信息无效");
            return;
        }
        // Server field names; Anonymous goes as a boolean, and the star levels go as ints from 0
        // to 5.
        map.put("Code", mData.resCode);
        map.put("StarLevel", mAllRating);
        map.put("CarStarLevel", mCarRating);
        map.put("CoachStarLevel", mCoachRating);
        map.put("Content", content);
        map.put("Anonymous", mCbAnonymous.isChecked());
        map.put("CarCode", mData.carCode);
        map.put("CoachCode", mData.coachCode);
        // Takes names only from the current overall level's list.
        map.put("Labels", getLabels());

        // The waiting dialog opened in onStart is closed in both onSuccess and onFailed.
        Api.getInstance().onRequestSubmitEvaluation(map, new RequestCallback<String>() {

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在提交");
            }

            @Override
            public void onSuccess(String msg, String data) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);

                //通知刷新页面
                EventBus.getDefault().post(new EventBusMessage.RefreshReservationDataMessage(EventBusMessage.RefreshReservationDataMessage.REFRESH_RESERVATION_LIST_EVALUATE));
                // The two refresh messages, for the evaluate list and the complete list, let other
                // reservation screens reload before this one finishes.
                EventBus.getDefault().post(new EventBusMessage.RefreshReservationDataMessage(EventBusMessage.RefreshReservationDataMessage.REFRESH_RESERVATION_LIST_COMPLETE));

                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissWaitingDialog();
                // On failure the screen stays open with the input intact, so the user can submit
                // again.
                ToastUtils.show(mContext, errorMsg);
            }

            @Override
            public Type getType() {
                // Tells the request layer to parse the reply as a BaseApiEntity with a String
                // payload.
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });

    }

    /***
     * 获取所有的标签
     */
    private String getLabels() {
        StringBuffer result;
        // Uses mAllRating, so chips toggled in a group the user later left are not included.
        List<ReservationEvaluateTagsData.EvaluateBean> data = getRatingTags(mAllRating);

        if (data == null || data.size() == 0) return "";

        result = new StringBuffer();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChoose) {
                // Example: chosen names A and C build "A,C," and the trim below yields "A,C"; when
                // nothing is chosen the result is "".
                result.append(data.get(i).name).append(",");
            }
        }

        //去除尾部标点
        if (result.length() > 0)
            result = new StringBuffer(result.substring(0, result.length() - 1));

        return result.toString();
    }

    /**
     * Label for levels 1–5; any other value gives "", though onUpdateTagRecyclerData never passes
     * one.
     */
    private String getRatingText(int rating) {
        switch (rating) {
            case RATING_VERY_BAD:
                return "非常差";
            case RATING_BAD:
                return "差";
            case RATING_AVERAGE:
                return "一般";
            case RATING_GOOD:
                return "满意";
            case RATING_VERY_GOOD:
                return "非常满意";
        }
        return "";
    }
}
