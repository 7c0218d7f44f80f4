/*
 * Shows the user's feedback work orders as a paged list with pull-to-refresh and load-more.
 * initData and the refresh, load-more and event callbacks all call the presenter with the shared
 * mPageNum and mPageSize. The presenter answers through onResponseWorkOrderRecordsSuccess or
 * onResponseWorkOrderRecordsError, which read mPageNum to decide whether to replace the list (page
 * 1) or append to it. Tapping a row opens the details screen for its taskID, and the toolbar's
 * right button opens the submit screen.
 */
package com.zalvibex.studentapp.ui.work;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telbelix.student.entity.WorkOrderRecordListData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.WorkOrderRecordAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityBaseRecyclerListBinding;
import com.zalvibex.studentapp.mvp.presenter.WorkOrderRecordPresenter;
import com.zalvibex.studentapp.mvp.view.WorkOrderRecordView;
import com.zalvibex.studentapp.utils.OtherUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 意见反馈列表
 */
public class WorkOrderRecordActivity extends BaseMvpActivity<WorkOrderRecordPresenter, ActivityBaseRecyclerListBinding>
        implements WorkOrderRecordView, OnLoadMoreListener, OnRefreshListener {

    /**
     * One-based page index shared by every request path. The response callbacks read it to tell a
     * first page from a later one, so it must be set before each request is sent.
     */
    private int mPageNum = 1;
    /**
     * Items asked for per page; a response shorter than this is taken to mean there are no further
     * pages.
     */
    private int mPageSize = 10;
    private WorkOrderRecordAdapter mAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_base_recycler_list;
    }

    @Override
    protected String getToolbarTitle() {
        return "意见反馈";
    }


    @Override
    protected void initUi() {
        mBinding.includeToolbar.toolbarRight.setText("反馈");
        mBinding.includeRecycler.includeNotData.imgNotData.setVisibility(View.GONE);
        mAdapter = new WorkOrderRecordAdapter();
        // Load-more starts disabled, and preload 1 means the next page is requested when the list
        // is one item from its bottom.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1); // 距离底部多远加载
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mBinding.includeRecycler.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.includeRecycler.mRecycler.setAdapter(mAdapter);
        mBinding.includeRecycler.mRefresh.setOnRefreshListener(this);

        // Passes the tapped record's taskID to the details screen under the key "mTaskID".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkOrderRecordListData mData = (WorkOrderRecordListData) adapter.getData().get(position);
            Bundle mBundle = new Bundle();
            mBundle.putString("mTaskID", mData.taskID);
            goToActivity(WorkOrderDetailsActivity.class, mBundle);
        });

        // Styles the toolbar's right action: green text at size 16, with 5 dp of right padding
        // converted to pixels.
        TextView toolbarRight = findViewById(R.id.toolbar_right);
        toolbarRight.setText("反馈");
        toolbarRight.setTextColor(getResources().getColor(R.color.color_00b277, null));
        toolbarRight.setTextSize(16);
        toolbarRight.setPadding(0, 0, (int) OtherUtils.DptoPx(5), 0);
    }


    @Override
    protected void initData() {
        // First request, for page 1; both response callbacks dismiss this dialog.
        showWaitingDialog(mContext, "加载中");
        mPresenter.requestWorkOrderRecordListData(mPageNum, mPageSize);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected WorkOrderRecordPresenter createPresenter() {
        return new WorkOrderRecordPresenter(WorkOrderRecordActivity.this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the right toolbar frame is handled; it opens the feedback submission screen with no
        // extras.
        if (id == R.id.frame_toolbar_right) {
            goToActivity(SubmitWorkOrderActivity.class, null);
        }
    }

    @Override
    public void onResponseWorkOrderRecordsSuccess(List<WorkOrderRecordListData> workOrderRecordsBeans) {
        dismissWaitingDialog();
        if (workOrderRecordsBeans != null) {
            // Page 1 replaces the adapter data and shows either the list or the "暂无数据" empty view;
            // later pages are appended.
            if (mPageNum == 1) {
                mBinding.includeRecycler.mRefresh.finishRefresh();
                mAdapter.setNewInstance(workOrderRecordsBeans);
                mBinding.includeRecycler.includeNotData.includeNotData.setVisibility(workOrderRecordsBeans.size() == 0 ? View.VISIBLE : View.GONE);
                mBinding.includeRecycler.includeNotData.tvNotDataTips.setText(workOrderRecordsBeans.size() == 0 ? "暂无数据" : "");
                mBinding.includeRecycler.mRecycler.setVisibility(workOrderRecordsBeans.size() > 0 ? View.VISIBLE : View.GONE);
            } else {
                mAdapter.addData(workOrderRecordsBeans);
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // For example, with mPageSize 10 a page of 7 items ends load-more, while a full page
            // of 10 leaves it open for the next request.
            if (workOrderRecordsBeans.size() < mPageSize) {
                mAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        } else {
            // this time data is null, load end
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    @Override
    public void onResponseWorkOrderRecordsError(String errorMsg) {
        dismissWaitingDialog();
        // On page 1 the error text goes into the empty view in place of the list.
        if (mPageNum == 1) {
            mBinding.includeRecycler.includeNotData.includeNotData.setVisibility(View.VISIBLE);
            mBinding.includeRecycler.includeNotData.tvNotDataTips.setText(errorMsg);
            mBinding.includeRecycler.mRecycler.setVisibility(View.GONE);

        } else {
            // Steps the page back so the next load-more asks for the same page again, e.g. a
            // failed page 3 resets to 2 and onLoadMore raises it to 3.
            mPageNum--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        ToastUtils.showShort(errorMsg);
    }


    @Override
    public void onLoadMore() {
        // The page is advanced before the request so the response callbacks see the page being
        // loaded.
        mPageNum++;
        mPresenter.requestWorkOrderRecordListData(mPageNum, mPageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageNum = 1;
        mPresenter.requestWorkOrderRecordListData(mPageNum, mPageSize);
        // Ends the refresh animation after 3000 ms whatever the response; a page-1 success may end
        // it sooner.
        mBinding.includeRecycler.mRefresh.finishRefresh(3000);
    }

    @Override
    public void onMessageEvent(String message) {
        super.onMessageEvent(message);
        // The "refresh_word_list" message reloads from page 1, so the success callback replaces
        // the list.
        if (message.equals("refresh_word_list")) {
            mPageNum = 1;
            mPresenter.requestWorkOrderRecordListData(mPageNum, mPageSize);
        }
    }
}
