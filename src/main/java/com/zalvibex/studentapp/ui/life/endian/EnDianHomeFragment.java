/*
 * Shows a two-column grid of videos for one class ID, fetched 20 at a time from the API, with a
 * "new"/"hot" order toggle, paged load-more, and a placeholder for an empty or failed first page.
 * The class ID and title come from the arguments bundle set by newInstance. onViewCreated runs
 * initView to build the adapter and register with EventBus, then initData to read the arguments
 * and issue the first requestData. mPageNum and isNew are shared state that the load-more
 * callback, the toggle clicks and the EventBus refresh all change before calling requestData. The
 * response callback either replaces the list (page 1) or appends to it (later pages).
 */
package com.zalvibex.studentapp.ui.life.endian;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.EnDianGridLayoutVideoAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.entity.EnDianVideoListData;
import com.zalvibex.studentapp.ui.widget.GridSpaceItemDecoration;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.tools.utils.UIUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频列表（Grid布局）
 */
public class EnDianHomeFragment extends BaseFragment implements OnLoadMoreListener {
    private static final String TAG = "EnDianGridLayoutVideoFragment";
    @BindView(R.id.tvNew)
    TextView mTvNew;
    @BindView(R.id.tvHot)
    TextView mTvHot;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.imgNotData)
    ImageView mImgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView mTvNotDataTips;
    @BindView(R.id.includeNotData)
    LinearLayout mLlNotData;
    /**
     * Set true in onResume and false in onPause, so a refresh event only reloads while the
     * fragment is resumed.
     */
    boolean isHiddenFragment;
    private EnDianGridLayoutVideoAdapter mAdapter;
    private String title;
    private int mClassID;
    /**
     * One-based page index sent as PageNum. It is reset to 1 on a reorder or refresh, raised by
     * onLoadMore, and lowered again when a later page fails.
     */
    private int mPageNum = 1;
    /**
     * Chooses the Orderby parameter: true sends 0, false sends 1.
     */
    private boolean isNew = true;
    /**
     * The most recently received page, compared with the next later page to spot a repeated
     * result.
     */
    private List<EnDianVideoListData> lastListData;

    /**
     * The id stored here is read back in initData with -1 as the default when it is absent.
     */
    public static Fragment newInstance(String title, int id) {
        EnDianHomeFragment fragment = new EnDianHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_endian_home_video, container, false);
        ButterKnife.bind(this, view);
        // Detaches the inflated view if it already has a parent, so the fragment manager can
        // attach it without a view-already-has-parent error.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because requestData's callback uses mAdapter, which initView
        // creates.
        initView(view);
        initData();
    }

    protected void initData() {
        // Relies on arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        title = getArguments().getString("title");
        mClassID = getArguments().getInt("id", -1);
        requestData();
    }

    private void requestData() {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("PageNum", mPageNum);
        // The page size 20 is also the threshold used in onSuccess to decide that no further page
        // exists.
        requestParams.put("PageSize", 20);
        requestParams.put("GetFree", -1);
        requestParams.put("ClassID", mClassID);
        requestParams.put("Orderby", !isNew ? 1 : 0);
        requestParams.put("KeyWord", "");
        Api.getInstance().requestEnDianVideoListData(requestParams, new RequestCallback<List<EnDianVideoListData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String successMsg, List<EnDianVideoListData> data) {
                dismissWaitingDialog();
                // Page 1 replaces the whole list or shows the placeholder, so a reorder or refresh
                // discards earlier pages.
                if (mPageNum == 1) {
                    mTvNotDataTips.setText("暂无数据");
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
                    // If a later page equals the previous page under CollectionUtils.equals,
                    // load-more is ended and nothing is appended.
                    if (CollectionUtils.equals(lastListData, data)) {
                        //数据未发生变化，无需刷新
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    lastListData = data;
                    mAdapter.addData(data);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // A short or null page ends load-more. For example, a page of 13 items (13 < 20)
                // ends it, while a full page of 20 leaves it open for the next call.
                if (data == null || data.size() < 20) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissWaitingDialog();
                // A failure on a later page marks load-more as failed and keeps the list; a
                // failure on page 1 hides the list and shows the error in the placeholder.
                if (mPageNum > 1) {
                    // Steps the page back so that a retry requests the same page. For example, if
                    // page 3 fails, mPageNum returns to 2, and the next onLoadMore raises it to 3
                    // again.
                    mPageNum--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                mTvNotDataTips.setText(errorMsg);
                mRecycler.setVisibility(View.GONE);
                mLlNotData.setVisibility(View.VISIBLE);
            }

            @Override
            public Type getType() {
                // Supplies the full generic type of the response envelope, so the parser can
                // produce a typed List of EnDianVideoListData.
                return new TypeToken<BaseApiEntity<List<EnDianVideoListData>>>() {
                }.getType();
            }
        });
    }

    public void initView(View view) {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAdapter = new EnDianGridLayoutVideoAdapter(false);
        // Load-more starts disabled when the adapter is built. The listener registered below calls
        // onLoadMore when the module asks for the next page.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mRecycler.setLayoutManager(layoutManager);
        // Two spacing columns to match the two-span layout manager, with a 10dp gap converted to
        // pixels for this device.
        mRecycler.addItemDecoration(new GridSpaceItemDecoration(2, UIUtils.dip2px(mContext, 10.0F)));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, viewItem, position) -> {
            // The position indexes the adapter's current data. Only the item's code is passed to
            // the details screen.
            EnDianVideoListData data = (EnDianVideoListData) adapter.getData().get(position);
            Intent intent = new Intent(mContext, EnDianVideoDetailsActivity.class);
            intent.putExtra("code", data.code);
            startActivity(intent);
        });
    }

    @OnClick({R.id.tvNew, R.id.tvHot})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tvNew:
                // Tapping the order that is already active returns without a new request.
                if (isNew) {
                    return;
                }
                isNew = true;
                mTvNew.setTextColor(getResources().getColor(R.color.color_00b277));
                mTvHot.setTextColor(getResources().getColor(R.color.color_999999));
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                mPageNum = 1;
                requestData();
                break;
            case R.id.tvHot:
                if (!isNew) {
                    return;
                }
                isNew = false;
                mTvHot.setTextColor(getResources().getColor(R.color.color_00b277));
                mTvNew.setTextColor(getResources().getColor(R.color.color_999999));
                mPageNum = 1;
                requestData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request. onFailed lowers it again if this page fails.
        mPageNum++;
        requestData();
    }

    /**
     * 刷新数据
     *
     * @param action 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(String action) {
        switch (action) {
            case "refresh_en_dian_video":
                //刷新数据
                if (isHiddenFragment) {
                    // Only reloads from page 1 while the fragment is resumed; events that arrive
                    // while it is paused are ignored.
                    mPageNum = 1;
                    requestData();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isHiddenFragment = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isHiddenFragment = false;
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in initView. Registration lasts until the fragment is
        // destroyed, not only while its view exists.
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
