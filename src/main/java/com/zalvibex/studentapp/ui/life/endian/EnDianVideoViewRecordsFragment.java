/*
 * Shows one paged list of video items in a pull-to-refresh RecyclerView: either the user's own
 * videos for a class or view records of a given kind, chosen by the arguments given to
 * newInstance. initViews reads those arguments and builds the adapter. requestData then sends page
 * mPageNum, with 20 items per page, to one of two endpoints, and both callbacks end in bindView on
 * success or showFailed on failure. bindView replaces the list on page 1 and appends on later
 * pages. mPageNum and lastListData are the shared paging state that onLoadMore, onRefresh and the
 * EventBus handler advance or reset.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalvibex.studentapp.adapter.EnDianVideoViewRecordsAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.entity.EnDianVideoListData;
import com.zalvibex.studentapp.utils.CollectionUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class EnDianVideoViewRecordsFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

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
    private EnDianVideoViewRecordsAdapter mAdapter;
    /**
     * 1-based page index sent as PageNum; page 1 means a fresh load that replaces the list rather
     * than appending to it.
     */
    private int mPageNum = 1;
    /**
     * Replaced by the ViewType argument in initViews; requestData calls equals on it, so it must
     * be non-null by then.
     */
    private String mViewType = "";
    private int mClassID = 0;
    /**
     * The last page set or appended, kept so that a later page repeating it can be recognised.
     */
    private List<EnDianVideoListData> lastListData;

    /**
     * The view type and class id travel in the arguments bundle so they survive fragment
     * re-creation; initViews reads them back under the same keys.
     */
    public static EnDianVideoViewRecordsFragment newInstance(String mViewType, int classId) {
        EnDianVideoViewRecordsFragment fragment = new EnDianVideoViewRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ViewType", mViewType);
        bundle.putInt("ClassID", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_recyclerview_list, container, false);
        ButterKnife.bind(this, view);
        ViewGroup p = (ViewGroup) view.getParent();
        if (p != null) p.removeView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initData();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void initViews(View view) {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // the view is created again. This must stay paired with the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mViewType = getArguments().getString("ViewType");
        // -1 appears only if the key is missing, which newInstance never allows; the value is sent
        // as ClassID only for the MineVideo type.
        mClassID = getArguments().getInt("ClassID", -1);
        mRefresh.setOnRefreshListener(this);
        mAdapter = new EnDianVideoViewRecordsAdapter(mViewType);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // A pre-load number of 1 lets the load-more module call onLoadMore when the list is within
        // one item of its end, whenever loading more is enabled.
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view1, position) -> {
            // The item is read from the adapter's current data by position, and only its code is
            // passed on to the details screen.
            EnDianVideoListData itemData = (EnDianVideoListData) baseQuickAdapter.getData().get(position);
            Intent intent = new Intent(mContext, EnDianVideoDetailsActivity.class);
            intent.putExtra("code", itemData.code);
            startActivity(intent);
        });

    }

    public void initData() {
        requestData();
    }

    private void requestData() {
        // Every outcome goes through bindView or showFailed, and both of them dismiss the waiting
        // dialog.
        showWaitingDialog(mContext, "获取数据");
        Map<String, Object> map = new HashMap<>();
        map.put("PageNum", mPageNum);
        // Page size 20 must match the size check at the end of bindView, which treats any shorter
        // page as the last one.
        map.put("PageSize", 20);
        map.put("KeyWord", "");
        // The MineVideo type queries by class with ClassType 2; any other type is sent as ViewType
        // to the view-records endpoint.
        if (mViewType.equals("MineVideo")) {
            map.put("ClassID", mClassID);
            map.put("ClassType", 2);
            onRequestEnDianMineVideoListData(map);
        } else {
            map.put("ViewType", mViewType);
            onRequestEnDianVideoViewRecordsListData(map);
        }
    }

    private void onRequestEnDianVideoViewRecordsListData(Map<String, Object> map) {
        Api.getInstance().onRequestEnDianVideoViewRecordsListData(map, new RequestCallback<List<EnDianVideoListData>>() {

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String message, List<EnDianVideoListData> data) {
                dismissWaitingDialog();
                bindView(data);
            }

            @Override
            public void onFailed(String error) {
                showFailed(error);
            }

            @Override
            public Type getType() {
                // The TypeToken carries the full generic type, a BaseApiEntity wrapping a list, so
                // the parser knows the element type despite erasure.
                return new TypeToken<BaseApiEntity<List<EnDianVideoListData>>>() {
                }.getType();
            }
        });
    }


    private void onRequestEnDianMineVideoListData(Map<String, Object> map) {
        Api.getInstance().onRequestEnDianMineVideoListData(map, new RequestCallback<List<EnDianVideoListData>>() {

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String message, List<EnDianVideoListData> data) {
                dismissWaitingDialog();
                bindView(data);
            }

            @Override
            public void onFailed(String error) {
                showFailed(error);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<EnDianVideoListData>>>() {
                }.getType();
            }
        });
    }

    /**
     * A failed later page steps the page back and marks load-more failed. On a first-page failure
     * the refresh animation is stopped and the list is hidden; the error text then shows in the
     * empty-state view.
     */
    private void showFailed(String error) {
        dismissWaitingDialog();
        // Example: loading page 3 fails, so mPageNum drops back to 2 and the next onLoadMore asks
        // for page 3 again.
        if (mPageNum > 1) {
            mPageNum--;
            mAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        mRefresh.finishRefresh();
        mTvNotDataTips.setText(error);
        mRecycler.setVisibility(View.GONE);
        mLlNotData.setVisibility(View.VISIBLE);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void bindView(List<EnDianVideoListData> data) {
        dismissWaitingDialog();
        // Page 1 replaces the adapter's data. The tip text is reset here because showFailed may
        // have left an error message in it.
        if (mPageNum == 1) {
            mRefresh.finishRefresh();
            mTvNotDataTips.setText("暂无数据");
            // A null or empty first page keeps the list hidden and shows the empty-state view
            // instead.
            if (data != null && data.size() > 0) {
                mRecycler.setVisibility(View.VISIBLE);
                mLlNotData.setVisibility(View.GONE);
                lastListData = data;
                mAdapter.setNewInstance(data);
            } else {
                mRecycler.setVisibility(View.GONE);
                mLlNotData.setVisibility(View.VISIBLE);
            }
        } else {
            // The same page returned twice means there is nothing more to load
            if (CollectionUtils.equals(lastListData, data)) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            lastListData = data;
            mAdapter.addData(data);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Example: a page of 13 items is under the page size of 20, so loading ends, and passing
        // false keeps the end footer visible. A page of exactly 20 leaves further loading
        // possible.
        if (data != null && data.size() < 20) mAdapter.getLoadMoreModule().loadMoreEnd(false);
    }

    @Override
    public void onLoadMore() {
        // The page number advances before the request and is stepped back if the request fails.
        mPageNum++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageNum = 1;
        requestData();
        // The refresh indicator is also closed after a 3000 ms delay, whether or not the request
        // has answered by then.
        mRefresh.finishRefresh(3000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(String code) {
        // Any other string posted on the bus is ignored; only this code reloads the list from page
        // 1.
        switch (code) {
            case "refresh_en_dian_video_records":
                mPageNum = 1;
                requestData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initViews.
        EventBus.getDefault().unregister(this);
    }
}
