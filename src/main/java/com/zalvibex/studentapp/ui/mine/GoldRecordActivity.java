/*
 * Shows a paged list of record items, loaded through Api, with pull-to-refresh and load-more.
 * onCreate binds the views, sets up the adapter and requests page 1. onRefresh resets to page 1,
 * and onLoadMore moves to the next page. Both then call requestData, whose callback acts on the
 * page it was asked for: page 1 replaces the list or shows the empty view, and a later page is
 * appended or ends loading. The pageNum field and the last received page are shared between the
 * requests and their callbacks.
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
import com.zalvibex.studentapp.adapter.GoldRecordAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.user.GoldRecordListBean;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.tools.log.MyLog;

import java.lang.reflect.Type;
import java.util.List;

public class GoldRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private final static String TAG = "GoldRecordActivity";

    @BindView(R.id.rvMyGoldRecord)
    RecyclerView mRecycler;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Page counter that starts at 1. onLoadMore increases it before each request, onRefresh resets
     * it, and a failed later page moves it back one step.
     */
    private int pageNum = 1;
    private GoldRecordAdapter mAdapter;
    /**
     * Holds the list from the most recent accepted response, so the next page can be compared with
     * it.
     */
    private List<GoldRecordListBean> oldGoldRecordListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_record);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        imgNotData.setBackgroundResource(R.mipmap.icon_not_record);
        tvNotDatTips.setText("还没有练车券记录");
        initAppTitleBar();
        refresh.setOnRefreshListener(this);
        mAdapter = new GoldRecordAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        //设置加载更多
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        //设置加载前几个prepare加载更多
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        //加载更多事件
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    private void initData() {
        requestData(pageNum);
    }

    private void requestData(int pageNum) {
        // The dialog is opened before each request and closed in both onSuccess and onFailed, so
        // every request that reaches a callback closes it.
        showWaitingDialog(mContext, "加载中...");
        Api.getInstance().getGoldRecordData(pageNum, new RequestCallback<List<GoldRecordListBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String apiName, List<GoldRecordListBean> mListData) {
                MyLog.d(TAG + apiName);
                dismissWaitingDialog();
                // This is the method parameter captured by the callback, not the field, so each
                // response is handled by the page it requested even if the field has changed
                // since.
                if (pageNum == 1) {
                    refresh.finishRefresh();
                    if (null != mListData && mListData.size() > 0) {
                        mRecycler.setVisibility(View.VISIBLE);
                        llNotData.setVisibility(View.GONE);
                        // The first page becomes the baseline for the duplicate check that later
                        // pages go through.
                        oldGoldRecordListBean=mListData;
                        mAdapter.setNewInstance(mListData);
                    } else {
                        tvNotDatTips.setText("还没有练车券记录");
                        mRecycler.setVisibility(View.GONE);
                        llNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // If CollectionUtils.equals matches the new page against the last one stored,
                    // loading is marked as ended and nothing is appended. This stops a server that
                    // keeps returning the same page from adding it again and again.
                    if (CollectionUtils.equals(oldGoldRecordListBean, mListData)) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    oldGoldRecordListBean=mListData;
                    mAdapter.addData(mListData);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // A page with fewer than 10 items, or a null page, means there is nothing more to
                // load. For example, 7 items on page 2 are appended, marked complete, and then
                // loading is ended. This check also runs for page 1.
                if (mListData == null || mListData.size() < 10) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }

            @Override
            public void onFailed(String apiName) {
                dismissWaitingDialog();
                // A failed first page shows the empty view with a different text. A failed later
                // page marks the load-more footer as failed and steps the page back for a retry.
                if (pageNum == 1) {
                    refresh.finishRefresh();
                    mRecycler.setVisibility(View.GONE);
                    llNotData.setVisibility(View.VISIBLE);
                    tvNotDatTips.setText("暂无数据");
                } else {
                    // The field is rolled back only if no newer request has moved it. For example,
                    // if page 3 fails while the field is still 3, the field becomes 2, and the
                    // next load-more asks for page 3 again.
                    if (GoldRecordActivity.this.pageNum == pageNum) {
                        GoldRecordActivity.this.pageNum = pageNum - 1;
                    }
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                MyLog.d(TAG + apiName);
            }

            @Override
            public Type getType() {
                // An anonymous TypeToken subclass keeps the full generic wrapper type at runtime,
                // so Gson can parse the response into BaseApiEntity of a GoldRecordListBean list
                // despite type erasure.
                return new TypeToken<BaseApiEntity<List<GoldRecordListBean>>>() {
                }.getType();
            }

        });

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With the counter back at 1, the callback takes the first-page branch and replaces the
        // adapter data instead of appending to it.
        pageNum = 1;
        requestData(pageNum);
        // Closes the refresh header after 3000 ms even if no callback has arrived. A callback that
        // arrives earlier closes it sooner.
        refresh.finishRefresh(3000);
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        requestData(pageNum);
    }
}
