/*
 * Lists one user's reservation records for a single status code, given by the "Status" argument,
 * in a pull-to-refresh list paged ten at a time. Loads come from onResume until the first
 * response, from pull-to-refresh with page 1, and from load-more with the next page; each response
 * replaces or appends rows. A row button stores that row in mChooseRecordData and then scans,
 * opens the main screen, asks for a cancel reason or opens evaluation. Scan and cancel end in
 * onReservationStatus, whose success is broadcast over EventBus so the sibling list with the
 * matching status reloads.
 */
package com.zalvibex.studentapp.ui.erp.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.MineReservationAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.base.ScanSweepActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.erp.ReservationRecordsData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.dialog.CustomDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.studentapp.utils.ScanSweepUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约记录列表
 */
public class MineReservationFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.imgNotData)
    ImageView mImgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView mTvNotDataTips;
    @BindView(R.id.includeNotData)
    LinearLayout mLlNotData;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    /**
     * Stays 0 until onViewCreated copies the "Status" argument; it filters requests, sets the
     * adapter's status and decides which refresh messages apply.
     */
    private int mStatus = 0;
    /**
     * 1-based page index sent as PageIndex; load-more increments it and refresh resets it to 1.
     */
    private int mPageNum = 1;
    private MineReservationAdapter mAdapter;
    /**
     * The row whose button was last clicked. onReservationStatus reads its codes, so a scan result
     * applies to the row clicked before the scanner started.
     */
    private ReservationRecordsData.ReservationRecordsListData mChooseRecordData;
    /**
     * The previous page from the server; a later page equal to it is treated as the end of the
     * data rather than appended.
     */
    private List<ReservationRecordsData.ReservationRecordsListData> lastListData;

    //判断是否需要加载新数据...减少请求次数
    private AtomicBoolean isLoadData = new AtomicBoolean(true);


    /**
     * Stores the status code in the arguments so that it survives fragment recreation;
     * onViewCreated reads it back.
     */
    public static Fragment newInstance(int status) {
        MineReservationFragment fragment = new MineReservationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_resevation_list, container, false);
        ButterKnife.bind(this, view);
        // A view inflated with attachToRoot false normally has no parent. Detaching it anyway
        // keeps the fragment from returning a view that already belongs to another parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLoadData starts true and every response sets it false, and nothing here sets it back.
        // So resuming loads data only until the first response arrives, and a hidden fragment
        // skips the load.
        if (isLoadData.get() && !isHidden()){
            onRequestMineReservationData();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's request code is handled; other results are ignored.
        switch (requestCode) {
            case ScanSweepUtils.REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    handleScanCodeResult(data, mContext);
                }
                break;
        }
    }


    /**
     * A success result_data string is split into a map, cached in AppCache, and its type field
     * parsed. For example, type "90001" sends status 4 with the map's userid as the coach id,
     * while any other type does nothing further.
     */
    public void handleScanCodeResult(Intent data, Context context) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // 解析结果
                if (bundle.getInt("result_type") == ScanSweepActivity.RESULT_SUCCESS) {
                    String result = bundle.getString("result_data");
                    MyLog.d("解析结果:" + result);
                    try {
                        Map<String, String> resultMap = ScanSweepUtils.getInstance().mapScanResultStringToMap(result);
                        AppCache.getInstance().mScanCodeDataMap = resultMap;
                        // A missing type makes requireNonNull throw and a non-numeric one makes
                        // parseInt throw; both land in the catch and show the same retry toast as
                        // a failed scan.
                        int type = Integer.parseInt(Objects.requireNonNull(resultMap.get("type")));
                        if (type == 90001) {
                            //教练扫码
                            onReservationStatus(4, resultMap.get("userid"), "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.toast(context, "二维码识别失败，请重试");
                    }
                } else if (bundle.getInt("result_type") == ScanSweepActivity.RESULT_FAILED) {
                    MyLog.d("解析二维码失败:");
                    ToastUtils.toast(context, "二维码识别失败，请重试");
                }
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check avoids a second registration, which EventBus rejects, when the view is created
        // again for the same fragment instance; unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mStatus = getArguments().getInt("Status");
        initView();
    }


    private void initView() {
        mRefresh.setOnRefreshListener(this);
        mAdapter = new MineReservationAdapter();
        mAdapter.setStatus(mStatus);
        // Load-more starts disabled here, with a preload number of 1.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.tvSingle, R.id.tvToReservation, R.id.tvCancelReservation
                , R.id.tvToEvaluate);
        mAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            // The clicked row is stored before branching, so the dialog callback and the scan
            // result, which run later, act on this row.
            mChooseRecordData = (ReservationRecordsData.ReservationRecordsListData) adapter.getData().get(pos);
            switch (view.getId()) {
                case R.id.tvSingle: {
                    //扫码签到
                    ScanSweepUtils.getInstance().start(this);
                }
                break;
                case R.id.tvToReservation: {
                    EventBus.getDefault().post(new EventBusMessage.SwitchFragmentMessage(EventBusMessage.SwitchFragmentMessage.JUST_RESERVATION));
                    startActivity(new Intent(mContext, MainActivity.class));
                }
                break;
                case R.id.tvCancelReservation: {
                    new CustomDialog.Builder(getContext())
                            .isCancelable(true)
                            .isEdtInput(true, "请输入取消原因")
                            .setContent("是否确认取消该时段预约？")
                            .setRightText("确认", (dialog, contentView) -> {
                                String reason = ((EditText) contentView.findViewById(R.id.edtInput)).getText().toString();
                                // An empty reason keeps the dialog open and shows a toast; only a
                                // non-empty reason sends status 2 and closes the dialog.
                                if (TextUtils.isEmpty(reason)) {
                                    ToastUtils.toast(mContext, "请输入取消原因");
                                    return;
                                }
                                onReservationStatus(2, "", reason);
                                dialog.dismiss();
                            })
                            .setLeftText("取消", (dialog, contentView) -> {
                                dialog.dismiss();
                            })
                            .create();
                }
                break;
                case R.id.tvToEvaluate: {
                    Intent intent = new Intent(mContext, ReservationEvaluationActivity.class);
                    // The selected record goes to the evaluation screen as the "data" extra.
                    intent.putExtra("data", mChooseRecordData);
                    startActivity(intent);
                }
                break;
            }
        });
    }


    /**
     * 请求我的预约数据
     */
    private void onRequestMineReservationData() {

        // Requests page mPageNum of size 10 for this status. The student is identified by the
        // stored "user.id.card" value, which defaults to an empty string.
        Map<String, Object> params = new HashMap<>();
        params.put("PageIndex", mPageNum);
        params.put("PageSize", 10);
        params.put("Status", mStatus);
        params.put("StuCode", AppConfig.getInstance().getData("user.id.card", ""));
        Api.getInstance().onRequestMineReservationData(params, new RequestCallback<ReservationRecordsData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, ReservationRecordsData data) {
                dismissWaitingDialog();
                isLoadData.set(false);
                // Page 1 replaces the list, or shows the empty view when the result is null or
                // empty; later pages append.
                if (mPageNum == 1) {
                    mRefresh.finishRefresh();
                    if (data != null && data.dataList != null && data.dataList.size() > 0) {
                        mRecycler.setVisibility(View.VISIBLE);
                        mLlNotData.setVisibility(View.GONE);
                        mTvNotDataTips.setText("暂无数据");
                        lastListData = data.dataList;
                        mAdapter.setNewInstance(data.dataList);
                    } else {
                        mRecycler.setVisibility(View.GONE);
                        mLlNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An identical repeat page ends load-more and returns before the size check
                    // below.
                    if (CollectionUtils.equals(lastListData, data.dataList)) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    } else {
                        lastListData = data.dataList;
                        mAdapter.addData(data.dataList);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
                // A page shorter than 10 rows is the last one. For example, page 1 with 7 rows
                // shows them and stops load-more, while a full page of 10 leaves load-more open
                // for page 2.
                if (data != null && data.dataList != null && data.dataList.size() < 10) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }

            @Override
            public void onFailed(String failedMsg) {
                isLoadData.set(false);
                dismissWaitingDialog();
                // A failed first page shows the empty view; a failed later page stops load-more.
                if (mPageNum == 1) {
                    mRecycler.setVisibility(View.GONE);
                    mLlNotData.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }

            @Override
            public Type getType() {
                // Supplies the full response type, the data wrapped in BaseApiEntity, because
                // generic arguments are erased at runtime and the parser needs them.
                return new TypeToken<BaseApiEntity<ReservationRecordsData>>() {
                }.getType();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRestData(EventBusMessage.RefreshReservationDataMessage message) {
        // All four tab fragments receive each message, and only the one whose mStatus matches
        // reloads: cancel reloads status 2, complete reloads 4 and evaluate reloads 10. The reload
        // uses the current mPageNum.
        switch (message.getType()) {
            case EventBusMessage.RefreshReservationDataMessage.REFRESH_RESERVATION_LIST_CANCEL: {
                /**
                 * 取消成功 - 已取消
                 */
                if (mStatus == 2) {
                    onRequestMineReservationData();
                }
            }
            break;
            case EventBusMessage.RefreshReservationDataMessage.REFRESH_RESERVATION_LIST_COMPLETE: {
                /**
                 * 扫码签到后 - 已完成
                 */
                if (mStatus == 4) {
                    onRequestMineReservationData();
                }
            }
            break;

            case EventBusMessage.RefreshReservationDataMessage.REFRESH_RESERVATION_LIST_EVALUATE: {
                /**
                 * 提交评价 - 待评价
                 */
                if (mStatus == 10) {
                    onRequestMineReservationData();
                }
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before requesting, so the response is handled as a later page
        // and appended.
        mPageNum++;
        onRequestMineReservationData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageNum = 1;
        onRequestMineReservationData();
        // The refresh indicator closes after 3000 ms at the latest; a successful page-1 response
        // closes it sooner.
        mRefresh.finishRefresh(3000);
    }


    /**
     * 修改预约状态（取消预约 / 扫码签到）
     */
    private void onReservationStatus(int status, String coachUserId, String reason) {

        // Requires mChooseRecordData to be set by a row click. Only status 2 sends the reason and
        // only status 4 sends the coach id; a cancel, for example, sends Status 2, the
        // CancelReason and an empty CoachUserID.
        Map<String, Object> params = new HashMap<>();
        params.put("Status", status);
        params.put("Code", mChooseRecordData.resCode);
        params.put("StuCode", mChooseRecordData.stuCode);
        params.put("CancelReason", status == 2 ? reason : "");
        params.put("CoachUserID", status == 4 ? coachUserId : "");
        Api.getInstance().onReservationSign(params, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在操作");
            }

            @Override
            public void onSuccess(String message, String data) {
                ToastUtils.show(mContext, message);
                dismissWaitingDialog();
                // After success this list reloads, then status 2 or 4 is broadcast so the list
                // with that status reloads too. This fragment also gets the message and reloads
                // again if its own status matches.
                onRequestMineReservationData();
                if (status == 2) {
                    EventBus.getDefault().post(new EventBusMessage.RefreshReservationDataMessage(EventBusMessage.RefreshReservationDataMessage.REFRESH_RESERVATION_LIST_CANCEL));
                }
                if (status == 4) {
                    EventBus.getDefault().post(new EventBusMessage.RefreshReservationDataMessage(EventBusMessage.RefreshReservationDataMessage.REFRESH_RESERVATION_LIST_COMPLETE));
                }
            }

            @Override
            public void onFailed(String failedMsg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, failedMsg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }
}
