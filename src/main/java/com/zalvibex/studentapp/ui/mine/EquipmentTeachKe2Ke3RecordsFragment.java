/*
 * Pages through equipment teaching records of the type given in the Type argument. It shows two
 * totals above a list, or an empty-state layout when the first page has no items. initView must
 * run before initData, because the request callback uses the adapter and refresh layout set up
 * there. mPageNum is shared state: pull-to-refresh resets it to 1, load-more increments it before
 * requesting, and a failed load-more decrements it back. lastLoadedData keeps the previous page so
 * the code can tell when a later response repeats it.
 */
package com.zalvibex.studentapp.ui.mine;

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
import com.zalvibex.studentapp.adapter.EquipmentTeachRecordsAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.entity.EquipmentTeachRecordsData;
import com.zalvibex.studentapp.utils.CollectionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EquipmentTeachKe2Ke3RecordsFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tvTime2)
    TextView tvTime2;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.tvTime3)
    TextView tvTime3;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private EquipmentTeachRecordsAdapter mAdapter;
    private int mPageNum = 1;
    private int mPageSize = 10;
    /**
     * Default value that initData replaces with the Type argument.
     */
    private String mType = "Voice";
    private int subject = 2;
    private int mParamType = 0;
    private String mAddTimeS = "";
    /**
     * Items of the last page received, compared with the next page's items to stop paging when a
     * page repeats.
     */
    private List<EquipmentTeachRecordsData.Listbean> lastLoadedData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_equipment_ke2_ke3_teachrecords, container, false);
        ButterKnife.bind(this, view);
        // Removes the view from any parent it already has, because adding a view that still has a
        // parent to the container throws.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // The fragment must be created with an arguments bundle, since a missing bundle makes this
        // call throw.
        mType = getArguments().getString("Type");
        showWaitingDialog(mContext, "获取数据");
        getEquipmentTeachRecords();
    }

    private void initView() {
        tvNotDatTips.setText("暂无数据");
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new EquipmentTeachRecordsAdapter();
        mRecycler.setAdapter(mAdapter);
        // Configures load-more with this fragment as listener and a preload distance of one item
        // from the end.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }
    private void getEquipmentTeachRecords() {
        Api.getInstance().getEquipmentTeachRecords(mPageNum, mPageSize, mType, mParamType, mAddTimeS, new RequestCallback<EquipmentTeachRecordsData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, EquipmentTeachRecordsData data) {
                dismissWaitingDialog();
                refresh.finishRefresh();
                if (data != null){
                    // Both counts are turned into text by joining them to an empty string, and
                    // they are refreshed on every page.
                    tvTime2.setText(""+data.getPayTime2());
                    tvTime3.setText(""+data.getMyPayTimeNum());
                    // The first page replaces the adapter data, while later pages are appended.
                    if (mPageNum == 1){
                        if (data.getList().size() > 0){
                            lastLoadedData = data.getList();
                            mAdapter.setNewInstance(data.getList());
                            mRecycler.setVisibility(View.VISIBLE);
                            llNotData.setVisibility(View.GONE);
                        }else {
                            lastLoadedData = null;
                            mRecycler.setVisibility(View.GONE);
                            llNotData.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // If a later page equals the previous one, paging ends and nothing is
                        // appended; for example, a server that returns the same ten items for
                        // every page number ends paging at page 2.
                        if (CollectionUtils.equals(lastLoadedData,data.getList())){
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                            return;
                        }
                        lastLoadedData = data.getList();
                        mAdapter.addData(data.getList());
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // A page shorter than mPageSize means there is no more data: with mPageSize
                    // 10, a page of 7 items ends paging, while a full page of 10 keeps it open.
                    if (data.getList().size() < mPageSize){
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }

            @Override
            public void onFailed(String error) {
                dismissWaitingDialog();
                refresh.finishRefresh();
                // Only a failed load-more rolls back the counter: if page 3 fails, mPageNum
                // returns to 2, so the next load-more asks for page 3 again. A failed first page
                // leaves mPageNum at 1.
                if (mPageNum > 1) {
                    mPageNum--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<EquipmentTeachRecordsData>>() {
                }.getType();
            }
        });
    }

    @Override
    public void onLoadMore() {
        mPageNum++;
        getEquipmentTeachRecords();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Schedules the refresh animation to end after 30000 ms; the request callbacks end it
        // sooner through finishRefresh().
        refresh.finishRefresh(30000);
        showWaitingDialog(mContext,"获取数据");
        // Resetting mPageNum to 1 makes onSuccess replace the list instead of appending to it.
        mPageNum = 1;
        getEquipmentTeachRecords();
    }
}
