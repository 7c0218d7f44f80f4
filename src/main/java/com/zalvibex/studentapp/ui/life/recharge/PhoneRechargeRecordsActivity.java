/*
 * Shows a paged recharge history that can be filtered by a year-month chosen in a picker.
 * requestData sends the current pageNum and mTimeStr to the API. Page 1 replaces the list or shows
 * the empty view, and later pages are appended through the adapter's load-more module.
 * Pull-to-refresh and a new month selection reset pageNum to 1. Scrolling to the end increments
 * it, and a failed later page rolls it back. pageNum, mTimeStr and lastList are shared between
 * these triggers and the async callbacks.
 */
package com.zalvibex.studentapp.ui.life.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.PhoneRechargeRecordsAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.PhoneRechargeRecordsData;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.studentapp.utils.TimePickerUtils;
import com.zalvibex.tools.log.MyLog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 充值记录
 */
public class PhoneRechargeRecordsActivity extends BaseActivity implements OnRefreshListener,
    OnLoadMoreListener, TimePickerUtils.TimePickerListener {
    /**
     * TAG is joined straight onto log messages with no separator.
     */
    private static final String TAG = "PhoneRechargeRecordsActivity";

    @BindView(R.id.tvTime)
    TextView                           mTvTime;
    @BindView(R.id.mRecycler)
    RecyclerView                       mRecycler;
    @BindView(R.id.includeNotData)
    LinearLayout                       llNotData;
    @BindView(R.id.refresh)
    SmartRefreshLayout                 refresh;
    /**
     * Holds the most recent page received, so a later page that repeats it can be detected.
     */
    private List<PhoneRechargeRecordsData> lastList;
    /**
     * The page number starts at 1. onLoadMore increments it before requesting, and onFailed
     * decrements it again.
     */
    private int                      pageNum     = 1;
    /**
     * The month filter starts as an empty string, is replaced by the picker's result and is sent
     * unchanged with every request. It is also passed to the picker as its current value.
     */
    private String                     mTimeStr    = "";
    private PhoneRechargeRecordsAdapter mAdapter;

    @OnClick({R.id.tvTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTime:
                // This activity is passed as the listener, so the chosen value comes back through
                // onSelect.
                TimePickerUtils.showYearMonthTimePicker("选择时间", mContext, new SimpleDateFormat("yyyy-MM"), "2023-10-01", "", mTimeStr,
                        this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_recharge_records);
        ButterKnife.bind(this);
        initAppTitleBar();
        initView();
        initData();
    }

    private void initView(){
        refresh.setOnRefreshListener(this);
        mAdapter = new PhoneRechargeRecordsAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        // Load-more starts disabled. setPreLoadNumber(1) asks for the next page when the list is
        // one item from its end, and that request arrives in onLoadMore.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // The tapped record goes to the detail screen under "data". That putExtra overload needs
        // PhoneRechargeRecordsData to be Serializable or Parcelable.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            PhoneRechargeRecordsData data = mAdapter.getData().get(i);
            startActivity(new Intent(mContext,PhoneRechargeDetailsActivity.class).putExtra("data",data));
        });
    }

    private void initData() {
        requestData();
    }


    private void requestData() {
        Api
                .getInstance()
                .getPhoneRechargeRecordsList(pageNum, mTimeStr, new RequestCallback<List<PhoneRechargeRecordsData>>() {
                    @Override
                    public void onStart() {
                        showWaitingDialog(mContext, "获取数据");
                    }

                    @Override
                    public void onSuccess(String msg, List<PhoneRechargeRecordsData> data) {
                        MyLog.d(TAG + msg);
                        dismissWaitingDialog();
                        // Page 1 comes from the first load, a refresh or a month change, so it
                        // replaces the list instead of appending to it.
                        if (pageNum == 1) {
                            refresh.finishRefresh();
                            if (data != null && data.size() > 0) {
                                mRecycler.setVisibility(View.VISIBLE);
                                llNotData.setVisibility(View.GONE);

                                // lastList is reset here, so the repeat check on page 2 compares
                                // against page 1.
                                lastList = data;
                                mAdapter.setNewInstance(data);
                            } else {
                                mRecycler.setVisibility(View.GONE);
                                llNotData.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // If the server answers a later page with the same records as the
                            // previous one, that is taken as the end. For example, page 3
                            // repeating page 2 ends loading without appending, and the return
                            // skips the short-page check.
                            if (CollectionUtils.equals(lastList, data)) {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                                return;
                            }
                            lastList = data;
                            mAdapter.addData(data);
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // a short page means there is nothing more to load
                        if (data != null && data.size() < 10) {
                            // The page size is taken to be 10, so any page with fewer items ends
                            // loading. For example, 7 items on page 2 finish it, and so does an
                            // empty or short page 1.
                            mAdapter.getLoadMoreModule().loadMoreEnd(false);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissWaitingDialog();
                        // A failed page 1 shows the empty view. A failed later page rolls pageNum
                        // back so the next load retries it: if page 3 fails, pageNum returns to 2
                        // and the next onLoadMore asks for 3 again.
                        if (pageNum == 1) {
                            refresh.finishRefresh();
                            mRecycler.setVisibility(View.GONE);
                            llNotData.setVisibility(View.VISIBLE);
                        } else {
                            pageNum--;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        MyLog.d(TAG + msg);
                    }

                    @Override
                    public Type getType() {
                        // The TypeToken subclass keeps the full generic wrapper type, which
                        // erasure would otherwise lose, so the response can be parsed into
                        // BaseApiEntity<List<PhoneRechargeRecordsData>>.
                        return new TypeToken<BaseApiEntity<List<PhoneRechargeRecordsData>>>() {
                        }.getType();
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 sends the response down the replace branch of onSuccess.
        pageNum = 1;
        requestData();
        refresh.finishRefresh(3000); //3秒收起刷新
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so onSuccess and onFailed both see the page
        // that was asked for.
        pageNum++;
        requestData();
    }


    @Override
    public void onSelect(String str) {
        // The picked string is both shown in the header and used as the new filter. The list
        // restarts at page 1, so old months' records are replaced rather than appended.
        mTvTime.setText(str);
        mTimeStr = str;
        pageNum = 1;
        requestData();
        refresh.finishRefresh(3000); //3秒收起刷新
    }
}
