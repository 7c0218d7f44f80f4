/*
 * Shows a two-column grid of videos for one category, sorted by newest or hottest, with
 * pull-to-refresh and paged loading of 20 items per page. newInstance stores the title, category
 * id and GetFree in the arguments, and initData reads them before the first request. Every load
 * goes through requestData, which builds its query from the shared fields mPageNum, mClassID,
 * mGetFree and isNew. A refresh or a sort change resets the page to 1, while load-more increments
 * it. The callback replaces the list for page 1 and appends for later pages, and it ends paging
 * when a page is short or repeats the previous one.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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

public class EnDianGridLayoutVideoFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    /**
     * 日志
     */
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
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.includeNotData)
    LinearLayout mLlNotData;

    /**
     * 适配器
     */
    private EnDianGridLayoutVideoAdapter mAdapter;
    /**
     * 标题
     */
    private String title;
    /**
     * 上一个请求集合
     */
    private List<EnDianVideoListData> lastListData;

    /**
     * 加载页
     */
    private int mPageNum = 1;
    /**
     * 分类ID
     */
    private int mClassID;
    /**
     * 请求参数 GetFree
     */
    private int mGetFree = 0;

    /**
     * true：按最新排序，false：按最热排序
     */
    private boolean isNew = true;

    /**
     * initData reads these back under the keys "title", "id" and "GetFree", so the key names here
     * and there must match.
     */
    public static Fragment newInstance(String title, int ClassID, int GetFree) {
        Fragment fragment = new EnDianGridLayoutVideoFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("id", ClassID);
        args.putInt("GetFree", GetFree);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_grid_layout_endian_video, container, false);
        ButterKnife.bind(this, inflate);
        // The view is inflated with attachToRoot false, so it normally has no parent; if it does
        // have one, it is detached before being returned.
        ViewGroup parent = (ViewGroup) inflate.getParent();
        if (parent != null) {
            parent.removeView(inflate);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    protected void initView(View view) {
        mRefresh.setOnRefreshListener(this);
        mAdapter = new EnDianGridLayoutVideoAdapter(false);
        // Paging runs through the adapter's load-more module, which calls onLoadMore; the module
        // starts out disabled.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The grid has two columns, and the 10 dp gap is converted to pixels. The decoration's
        // span count matches the layout manager's span count of 2.
        mRecycler.addItemDecoration(new GridSpaceItemDecoration(2, UIUtils.dip2px(mContext, 10F)));
        mRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            EnDianVideoListData data = (EnDianVideoListData) adapter.getData().get(position);
            Intent intent = new Intent(mContext, EnDianVideoDetailsActivity.class);
            // The detail screen receives the video's code as the "code" extra.
            intent.putExtra("code", data.code);
            startActivity(intent);
        });
    }

    public void initData() {
        // Requires the fragment to be created through newInstance, so that the arguments bundle
        // exists.
        title = getArguments().getString("title");
        mClassID = getArguments().getInt("id", 0);
        mGetFree = getArguments().getInt("GetFree", 0);
        requestData();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        showWaitingDialog(mContext, "获取数据");

        Map<String, Object> map = new HashMap<>();
        // For example, the third page sorted by hot sends PageNum 3, PageSize 20 and Orderby 1,
        // while sorting by newest sends Orderby 0. KeyWord is always empty.
        map.put("PageNum", mPageNum);
        map.put("PageSize", 20);
        map.put("GetFree", mGetFree);
        map.put("ClassID", mClassID);
        map.put("Orderby", isNew ? 0 : 1);
        map.put("KeyWord", "");
        Api.getInstance().requestEnDianVideoListData(map, new RequestCallback<List<EnDianVideoListData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String msg, List<EnDianVideoListData> data) {
                dismissWaitingDialog();
                // Page 1 (first load, refresh or sort switch) replaces the adapter contents, and
                // every later page is appended.
                if (mPageNum == 1) {
                    mRefresh.finishRefresh();
                    // A null or empty first page shows the no-data layout with whatever tip text
                    // was set last, and leaves lastListData unchanged.
                    if (data != null && data.size() > 0) {
                        mRecycler.setVisibility(View.VISIBLE);
                        mLlNotData.setVisibility(View.GONE);
                        lastListData = data;
                        mAdapter.setNewInstance(data);
                        mTvNotDataTips.setText("暂无数据");
                    } else {
                        mRecycler.setVisibility(View.GONE);
                        mLlNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // If CollectionUtils reports the new page equal to the previous one, paging
                    // ends and the method returns before the short-page check.
                    if (CollectionUtils.equals(lastListData, data)) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    lastListData = data;
                    mAdapter.addData(data);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                // A page shorter than 20 items ends paging. For example, if a 20-item page is
                // followed by a 7-item page, the 7 items are appended and then loadMoreEnd(false)
                // stops further loads. This check also runs for page 1.
                if (data != null && data.size() < 20) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                // A failure on any page replaces the grid with the no-data layout showing the
                // message, even if earlier pages had already loaded.
                mRefresh.finishRefresh();
                mTvNotDataTips.setText(message);
                mRecycler.setVisibility(View.GONE);
                mLlNotData.setVisibility(View.VISIBLE);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<EnDianVideoListData>>>() {
                }.getType();
            }
        });
    }

    @OnClick({
            R.id.tvNew,
            R.id.tvHot
    })
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tvNew:
                // Tapping the sort that is already active does nothing. Switching recolours both
                // labels and reloads from page 1.
                if (isNew) return;
                isNew = true;
                mTvNew.setTextColor(getResources().getColor(R.color.color_00b277));
                mTvHot.setTextColor(getResources().getColor(R.color.color_999999));
                mPageNum = 1;
                requestData();
                break;
            case R.id.tvHot:
                if (!isNew) return;
                isNew = false;
                mTvHot.setTextColor(getResources().getColor(R.color.color_00b277));
                mTvNew.setTextColor(getResources().getColor(R.color.color_999999));
                mPageNum = 1;
                requestData();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Advances to the next page; the page number is reset only by a refresh or a sort change.
        mPageNum++;
        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageNum = 1;
        requestData();
        // Schedules the refresh animation to end after 3000 ms; a successful page-1 load also ends
        // it.
        mRefresh.finishRefresh(3000);
    }
}
