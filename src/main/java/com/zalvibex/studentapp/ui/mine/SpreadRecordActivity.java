/*
 * Shows a paged list of promotion records from the server, with pull-to-refresh and load-more at
 * the end of the list. The refresh and load-more listeners both change the shared pageNum and then
 * call initData(), which requests one page of pageSize rows. Its callback replaces the list for
 * page 1 and appends for later pages. A failed later page rolls pageNum back, and a page equal to
 * the previous one (kept in oldSpreadRecordBean) ends paging.
 */
package com.zalvibex.studentapp.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zalvibex.studentapp.adapter.SpreadRecordAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.user.SpreadRecordBean;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 推广明细
 */
public class SpreadRecordActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Holds the last page received; a later page equal to it is taken to mean the server has no
     * further pages.
     */
    private List<SpreadRecordBean.ListBean> oldSpreadRecordBean;//记录上次数据
    private static final String TAG = "SpreadRecordActivity";
    /**
     * 1-based page index sent to the server; onLoadMore raises it and a failed later load rolls it
     * back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private SpreadRecordAdapter mAdapter;
    @BindView(R.id.rvSpreadRecord)
    RecyclerView mRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread_record);
        ButterKnife.bind(this);
        initUi();
        initData();
    }

    protected void initUi() {
        initAppTitleBar();

        mAdapter = new SpreadRecordAdapter();

        // Load-more starts off; a preload number of 1 asks for the next page when one item is left
        // before the end of the list.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);//默认不加载更多
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);

        refresh.setOnRefreshListener(this);
    }

    /**
     * Requests page pageNum behind a waiting dialog, including for load-more calls; every outcome
     * dismisses the dialog first.
     */
    protected void initData() {
        showWaitingDialog(mContext, "加载中...");
        Api.getInstance().requestSpreadRecordData(pageNum, pageSize, new RequestCallback<SpreadRecordBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String message, SpreadRecordBean bean) {
                dismissWaitingDialog();

                // A missing body or list is reported to the load-more module as the end of data
                // and leaves the shown list as it is.
                if (bean == null || bean.getList() == null) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                    return;
                }

                if (pageNum == 1) {//首次加载数据
                    refresh.finishRefresh();
                    oldSpreadRecordBean = bean.getList();
                    mAdapter.setNewInstance(bean.getList());//赋值
                    // An empty first page shows the tips text and empty view and hides the
                    // recycler; a non-empty one does the reverse.
                    tvNotDatTips.setText(bean.getList().size() == 0 ? "暂无数据" : "");
                    llNotData.setVisibility(bean.getList().size() == 0 ? View.VISIBLE : View.GONE);
                    mRecycler.setVisibility(bean.getList().size() > 0 ? View.VISIBLE : View.GONE);
                } else {
                    //与上次数据相同时视为已无更多数据
                    boolean isHaveData = CollectionUtils.equals(oldSpreadRecordBean, bean.getList());
                    if (isHaveData) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    } else {
                        oldSpreadRecordBean = bean.getList();
                        //非首次加载直接累加数据
                        mAdapter.addData(bean.getList());
                    }
                }
                mAdapter.getLoadMoreModule().loadMoreComplete();
                // A short page means the last page: with pageSize 10, a page of 7 rows ends
                // loading, while a full page of 10 leaves load-more open for the next page.
                if (bean.getList().size() < pageSize) {//最后页码
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                // On page 1 the empty view replaces the list. On later pages pageNum is stepped
                // back so the next load-more asks for the same page again: a failure on page 3
                // leaves pageNum at 2, and the retry raises it back to 3.
                if (pageNum == 1) {
                    llNotData.setVisibility(View.VISIBLE);
                    mRecycler.setVisibility(View.GONE);
                } else {
                    pageNum--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                ToastUtils.toast(mContext, message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<SpreadRecordBean>>() {
                }.getType();
            }
        });
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        initData();
        // A failed page 1 never calls finishRefresh(), so this delayed 3000 ms finish closes the
        // refresh indicator in that case; a successful page 1 closes it earlier.
        refresh.finishRefresh(3000);
    }
}
