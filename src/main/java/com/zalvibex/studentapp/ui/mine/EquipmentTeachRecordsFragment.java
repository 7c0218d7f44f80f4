/*
 * Shows one kind of teaching record, chosen by the "Type" argument, as a summary count above a
 * paged list that can be filtered by three radio tabs. Every request goes through
 * getEquipmentTeachRecords, which sends the current page, page size 10, type, filter and time
 * value. First display, a filter change and pull-to-refresh reset the page to 1. Load-more
 * increments it. onSuccess replaces the list on page 1 and appends on later pages. It stops
 * loading when a page is short or repeats the previous one. onFailed steps a later page back.
 */
package com.zalvibex.studentapp.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zalvibex.studentapp.adapter.EquipmentTeachRecordsAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.entity.EquipmentTeachRecordsData;
import com.zalvibex.studentapp.utils.CollectionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EquipmentTeachRecordsFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tabs_rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.tvPlateNos)
    TextView tvPlateNos;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;

    private EquipmentTeachRecordsAdapter mAdapter;

    /**
     * 1-based; page 1 means the response replaces the list instead of being appended.
     */
    private int mPageNum = 1;
    private int mPageSize = 10;
    /**
     * Overwritten from the fragment arguments in initData before the first request.
     */
    private String mType = "Voice";
    private int subject = 2;
    private int mParamType = 0;// 0=allTab，1=consumeTab，2=presentedTab
    /**
     * Sent unchanged with every request; nothing in this class assigns it.
     */
    private String mAddTimeS = "";

    /**
     * The most recent page received. It is compared with the next page to detect a repeated page,
     * and set to null when the first page is empty.
     */
    private List<EquipmentTeachRecordsData.Listbean> lastLoadedData = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_equipment_teachrecords, container, false);
        ButterKnife.bind(this, rootView);
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // getArguments() is dereferenced directly, so the fragment must be created with a "Type"
        // argument, as the hosting activity does.
        mType = getArguments().getString("Type");
        showWaitingDialog(mContext, "获取数据");
        getEquipmentTeachRecords();
    }

    private void initView() {
        tvNotDatTips.setText("暂无数据");
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new EquipmentTeachRecordsAdapter();
        mRecycler.setAdapter(mAdapter);
        // Load more starts switched off. Once enabled, a preload number of 1 requests the next
        // page when one item remains before the end.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        mRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    /**
     * The early returns skip a reload when the checked tab is already the active filter. For
     * example, checking consumeTab while mParamType is 0 sets it to 1 and reloads from page 1. An
     * unmatched id reloads with the current filter.
     */
    private final RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = (radioGroup, checkId) -> {
        switch (checkId) {
            case R.id.allTab:
                if (mParamType == 0) return;
                mParamType = 0;
                break;
            case R.id.consumeTab:
                if (mParamType == 1) return;
                mParamType = 1;
                break;
            case R.id.presentedTab:
                if (mParamType == 2) return;
                mParamType = 2;
                break;
        }
        showWaitingDialog(mContext, "获取数据");
        // Reset so the filtered result replaces the list instead of being appended.
        mPageNum = 1;
        getEquipmentTeachRecords();
    };

    private void getEquipmentTeachRecords() {
        Api.getInstance().getEquipmentTeachRecords(mPageNum, mPageSize, mType, mParamType, mAddTimeS, new RequestCallback<EquipmentTeachRecordsData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String ResultCode, EquipmentTeachRecordsData data) {
                // The dialog and the refresh header are closed before the null check, so an empty
                // body does not leave them open.
                dismissWaitingDialog();
                refresh.finishRefresh();
                if (data == null)
                    return;
                // mType selects which summary count from the response is shown; concatenating with
                // "" turns the number into text.
                if (mType.equals("Voice"))
                    tvTime.setText(data.getMyVoiceNum() + "");
                else if (mType.equals("FreeTime"))
                    tvTime.setText(data.getMyFreeTimeNum() + "");
                else if (mType.equals("PayTime")) {
                    tvTime.setText(data.getMyPayTimeNum() + "");
                    // The plate-number line exists only for "PayTime" and is hidden when the
                    // response has no plates.
                    if (!TextUtils.isEmpty(data.getMyPayTimePlateNos())) {
                        tvPlateNos.setVisibility(View.VISIBLE);
                        tvPlateNos.setText("仅限用于：" + data.getMyPayTimePlateNos());
                    } else
                        tvPlateNos.setVisibility(View.GONE);
                }
                // An empty first page hides the list and shows the no-data layout instead.
                if (mPageNum == 1) {
                    if (data.getList().size() > 0) {
                        lastLoadedData = data.getList();
                        mAdapter.setNewInstance(data.getList());
                        mRecycler.setVisibility(View.VISIBLE);
                        llNotData.setVisibility(View.GONE);
                    } else {
                        lastLoadedData = null;
                        mRecycler.setVisibility(View.GONE);
                        llNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A later page equal to the previous one is taken as the end of the data.
                    // Nothing is appended, and mPageNum stays at its advanced value.
                    if (CollectionUtils.equals(lastLoadedData, data.getList())) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    lastLoadedData = data.getList();
                    mAdapter.addData(data.getList());
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // A page shorter than mPageSize ends loading. For example, 7 items on page 2 are
                // appended and then the footer is marked as ended.
                if (data.getList().size() < mPageSize) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailed(@NonNull String msg) {
                // The refresh header is closed here too. A failed later page marks the load-more
                // footer as failed and steps the page back for a retry.
                dismissWaitingDialog();
                refresh.finishRefresh();
                // Only later pages step back. For example, if page 3 fails, mPageNum returns to 2,
                // so the next onLoadMore asks for page 3 again. A failed page 1 leaves it at 1.
                if (mPageNum > 1) {
                    mPageNum--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                // The anonymous TypeToken subclass keeps the generic envelope type, so the
                // response can be parsed as BaseApiEntity<EquipmentTeachRecordsData>.
                return new TypeToken<BaseApiEntity<EquipmentTeachRecordsData>>() {
                }.getType();
            }
        });
    }


    @Override
    public void onLoadMore() {
        // Advances the page before the request; onFailed undoes this if the request fails.
        mPageNum++;
        getEquipmentTeachRecords();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Schedules the header to close after 30000 ms in case no answer arrives. onSuccess
        // and onFailed close it sooner.
        refresh.finishRefresh(30000);
        showWaitingDialog(mContext, "获取数据");
        // Reset so the refreshed result replaces the list.
        mPageNum = 1;
        getEquipmentTeachRecords();
    }
}
