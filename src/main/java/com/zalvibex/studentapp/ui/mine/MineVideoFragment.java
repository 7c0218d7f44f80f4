/*
 * Shows the signed-in user's videos for one subject as a list, with pull-to-refresh and an
 * empty-state panel. onViewCreated wires the adapter and listeners first, then reads the subject
 * from the arguments and starts the first fetch. Every fetch (first load, refresh or load-more)
 * goes through getMyVideosKe2List, which sends the same fixed arguments plus the stored mobile
 * number each time. mPageNum is never sent; it only decides whether a result replaces the list or
 * is appended. lastLoadedData holds the previous response, so that a repeated identical response
 * ends load-more instead of adding duplicate rows.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zalvibex.studentapp.adapter.MyKe2ke3VideoAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.entity.theory.Ke2Ke3VideoData;
import com.zalvibex.studentapp.ui.home.Ke2VideoDetailsActivity;
import com.zalvibex.studentapp.ui.home.Ke3VideoDetailsActivity;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.tools.config.AppConfig;

import java.lang.reflect.Type;
import java.util.List;

public class MineVideoFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private MyKe2ke3VideoAdapter mAdapter;
    /**
     * 1 means the next result replaces the list; higher values mean it is appended.
     */
    private int mPageNum = 1;
    /**
     * Overwritten in initData from the arguments before the first request is sent.
     */
    private int subject = 2;
    /**
     * The last non-empty response, compared with the next one during load-more.
     */
    private List<Ke2Ke3VideoData> lastLoadedData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine_video, container, false);
        ButterKnife.bind(this, rootView);
        // A view that already has a parent cannot be handed to the fragment host, so any such
        // parent is detached first.
        ViewGroup group = (ViewGroup) rootView.getParent();
        if (group != null) {
            group.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // getArguments() must be non-null here; a missing "subject" key gives 1, not the field's
        // initial 2.
        subject = getArguments().getInt("subject", 1);
        getMyVideosKe2List();
    }

    private void initView() {
        tvNotDatTips.setText("暂无数据");
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MyKe2ke3VideoAdapter();
        mRecycler.setAdapter(mAdapter);
        // Load-more starts switched off. When it is on, a preload number of 1 makes onLoadMore
        // fire once the list scrolls within one item of its end.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Ke2Ke3VideoData data = (Ke2Ke3VideoData) adapter.getData().get(i);
            Intent intent = new Intent();
            intent.putExtra("data", data);
            // Only subject 2 opens the Ke2 detail screen; any other value, 3 included, opens the
            // Ke3 one.
            if (data.getSubject() == 2) {
                intent.setClass(mContext, Ke2VideoDetailsActivity.class);
            } else {
                intent.setClass(mContext, Ke3VideoDetailsActivity.class);
            }
            startActivity(intent);
        });
    }

    private void getMyVideosKe2List() {
        Api.getInstance().getVideosList(subject, true, 1, 100, "", "", AppConfig.getInstance().getData("mobile_number", ""), new RequestCallback<List<Ke2Ke3VideoData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, List<Ke2Ke3VideoData> listData) {
                dismissWaitingDialog();
                // The first page or a refresh replaces the rows, and an empty or null result swaps
                // the list for the empty-state panel.
                if (mPageNum == 1) {
                    if (listData != null && listData.size() > 0) {
                        lastLoadedData = listData;
                        mAdapter.setNewInstance(listData);
                        mRecycler.setVisibility(View.VISIBLE);
                        llNotData.setVisibility(View.GONE);
                    } else {
                        lastLoadedData = null;
                        mRecycler.setVisibility(View.GONE);
                        llNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // If this response matches the previous one, its rows are not added again and
                    // load-more is marked finished.
                    if (CollectionUtils.equals(lastLoadedData, listData)) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    lastLoadedData = listData;
                    mAdapter.addData(listData);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // Fewer than 10 rows counts as the last page; for example, 7 rows ends load-more
                // even on the first page.
                if (listData == null || listData.size() < 10) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailed(String errMsg) {
                dismissWaitingDialog();
                // A failure leaves the current rows and panel visibility as they were.
                Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<Ke2Ke3VideoData>>>() {

                }.getType();
            }
        });
    }


    @Override
    public void onLoadMore() {
        // The counter is raised before the fetch so that onSuccess takes the append branch.
        mPageNum++;
        getMyVideosKe2List();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next result replace the list and set lastLoadedData again.
        mPageNum = 1;
        getMyVideosKe2List();
        // The header is closed after a fixed 3000 ms delay, whether or not the request has
        // returned.
        refresh.finishRefresh(3000);
    }
}
