/*
 * Shows the user's orders as a paged list with pull-to-refresh, load-more and an empty-state
 * panel. onCreate binds views, configures the list and adapter, then requests page 1. onRefresh
 * resets to page 1, and onLoadMore advances the shared pageNum field before calling requestData. A
 * page-1 response replaces the list and a later page is appended; the load-more footer is ended
 * when a page matches the previous one or holds fewer than 10 items. Tapping an order opens
 * MineOrderDetailsActivity with its orderID and the "data" extra this screen was started with.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.zalvibex.studentapp.adapter.MineOrderAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.user.MineOrderListBean;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.tools.log.MyLog;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 订单的列表
 */
public class MineOrderActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "MineOrderActivity";

    @BindView(R.id.rvMyOrder)
    RecyclerView rvMyOrder;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private MineOrderAdapter mAdapter;
    /**
     * Holds the last page received, so a load-more response equal to it can be treated as the end
     * of the list.
     */
    private List<MineOrderListBean> oldMineOrderListBean;
    /**
     * 1-based number of the newest requested page; onLoadMore increments it and onFailed steps it
     * back when that page fails.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order);

        //注册ButterKnife
        ButterKnife.bind(this);

        //初始化
        initView();

        //数据请求
        initData();
    }

    private void initView() {
        tvNotDatTips.setText("你还没有订单");
        initAppTitleBar();

        refresh.setOnRefreshListener(this);

        mAdapter = new MineOrderAdapter();
        rvMyOrder.setLayoutManager(new LinearLayoutManager(this));
        rvMyOrder.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the tapped item from the adapter's current data, and forwards this screen's
            // own "data" extra, which the details screen reads as StudentErpInfo.
            MineOrderListBean mineOrderListBean = (MineOrderListBean) adapter.getData().get(position);
            startActivity(new Intent(mContext, MineOrderDetailsActivity.class)
                    .putExtra("orderID", mineOrderListBean.getOrderID())
                    .putExtra("data", getIntent().getSerializableExtra("data")));
        });
    }

    private void initData() {
        requestData(pageNum);
    }

    private void requestData(int pageNum) {
        // The waiting dialog is shown for every page, including load-more, and both callbacks
        // dismiss it.
        showWaitingDialog(mContext, "加载中...");
        Api.getInstance().getOrderList(pageNum, new RequestCallback<List<MineOrderListBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String msg, List<MineOrderListBean> result) {
                MyLog.d(TAG + msg);
                dismissWaitingDialog();
                // pageNum here is the requestData parameter captured by the callback, not the
                // field, so the branch follows the page this response belongs to even if the field
                // has moved since.
                if (pageNum == 1) {
                    refresh.finishRefresh();
                    if (result != null && result.size() > 0) {
                        rvMyOrder.setVisibility(View.VISIBLE);
                        llNotData.setVisibility(View.GONE);
                        oldMineOrderListBean = result;
                        mAdapter.setNewInstance(result);
                    } else {
                        tvNotDatTips.setText("你还没有订单");
                        rvMyOrder.setVisibility(View.GONE);
                        llNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // When CollectionUtils.equals reports a match with the previous page, the
                    // footer is ended and nothing is appended; the early return also skips the
                    // size check below.
                    if (CollectionUtils.equals(oldMineOrderListBean, result)) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    oldMineOrderListBean = result;
                    mAdapter.addData(result);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // A short page ends load-more: e.g. page 2 returning 7 items appends them, calls
                // loadMoreComplete, then loadMoreEnd(false). An empty page 1 also reaches this,
                // since 0 < 10.
                if (result != null && result.size() < 10) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }

            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                // A failed first page shows the empty panel with a different tip than an empty
                // result does.
                if (pageNum == 1) {
                    refresh.finishRefresh();
                    rvMyOrder.setVisibility(View.GONE);
                    llNotData.setVisibility(View.VISIBLE);
                    tvNotDatTips.setText("暂无数据");
                } else {
                    // The page is stepped back, so the retry asks for the failed page again.
                    if (MineOrderActivity.this.pageNum == pageNum) {
                        // The guard compares the field with this callback's page, so a failure
                        // arriving after a newer page was requested does not roll back the newer
                        // number.
                        MineOrderActivity.this.pageNum = pageNum - 1;
                    }
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                MyLog.d(TAG + msg);
            }

            @Override
            public Type getType() {
                // The callback's generic list type is erased at runtime, so the full wrapped type
                // is given for parsing.
                return new TypeToken<BaseApiEntity<List<MineOrderListBean>>>() {
                }.getType();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        requestData(1);

        // Closes the refresh header after 3000 ms even if no response has come; for page 1,
        // onSuccess and onFailed close it as soon as the response arrives.
        refresh.finishRefresh(3000);
    }

    @Override
    public void onLoadMore() {
        // The field is advanced before the request and stepped back if that page fails.
        pageNum += 1;
        requestData(pageNum);
    }
}
