/*
 * Shows a paged list of withdrawal records with their total amount and count, optionally narrowed
 * to a year-month chosen in a picker. initUi wires the adapter, load-more, pull-to-refresh and
 * item clicks, which open TaskRecordsDetailsActivity with the clicked record. Every request passes
 * mPageNum, mPageSize and mDate to the presenter, and the answer arrives in
 * onResponseTaskRecordListBeanSuccess or onResponseTaskRecordListBeanFail. Those callbacks read
 * mPageNum to choose between replacing and appending rows. Refresh, a new date and the
 * "refresh_task_list" event each reset mPageNum to 1 before requesting.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telbelix.student.entity.TaskRecordsBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.TaskRecordItemAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityTaskRecordsBinding;
import com.zalvibex.studentapp.mvp.presenter.TaskRecordsPresenter;
import com.zalvibex.studentapp.mvp.view.TaskRecordsView;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.studentapp.utils.TimePickerUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TaskRecordsActivity extends BaseMvpActivity<TaskRecordsPresenter, ActivityTaskRecordsBinding> implements TaskRecordsView, OnLoadMoreListener, OnRefreshListener, TimePickerUtils.TimePickerListener {

    /**
     * mPageNum is the page last requested, and the response handlers branch on it, so it must be
     * set before each request. mPageSize is also the threshold below which a page is treated as
     * the last one.
     */
    private int mPageNum = 1, mPageSize = 10;
    private TaskRecordItemAdapter mAdapter;

    /**
     * The month filter sent with every request, and the value handed back to the picker as its
     * current choice; onSelect replaces it.
     */
    private String mDate = "";
    /**
     * Holds the records of the latest page received. A later page equal to it by
     * CollectionUtils.equals counts as no new data and ends load-more instead of appending the
     * same rows again.
     */
    private List<TaskRecordsBean.TransferRecordsbean> lastList = new ArrayList<>();


    @Override
    protected String getToolbarTitle() {
        return "提现记录";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_task_records;
    }

    @Override
    protected void initUi() {
        mAdapter = new TaskRecordItemAdapter();
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // With a preload number of 1, onLoadMore fires when the list is scrolled to within one
        // item of its end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinding.includeRecycler.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.includeRecycler.mRecycler.setAdapter(mAdapter);
        mBinding.includeRecycler.mRefresh.setOnRefreshListener(this);
        mBinding.includeRecycler.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.includeRecycler.mRecycler.setAdapter(mAdapter);
        mBinding.includeRecycler.includeNotData.imgNotData.setVisibility(View.GONE);

        // The record is passed as a Serializable under the key "data", which
        // TaskRecordsDetailsActivity reads back in its initUi.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskRecordsBean.TransferRecordsbean bean = (TaskRecordsBean.TransferRecordsbean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", bean);
            goToActivity(TaskRecordsDetailsActivity.class,bundle);
        });

    }

    @Override
    protected void initData() {
        mBinding.includeRecycler.includeNotData.tvNotDataTips.setText("暂无记录");
        showWaitingDialog(mContext, "加载中");
        // Both response callbacks dismiss this dialog, so it closes whether the request succeeds
        // or fails.
        mPresenter.requestTaskRecordsListData(mPageNum, mPageSize,mDate);
    }

    @Override
    protected TaskRecordsPresenter createPresenter() {
        return new TaskRecordsPresenter(this);
    }

    @Override
    public void onResponseTaskRecordListBeanSuccess(TaskRecordsBean bean) {
        dismissWaitingDialog();
        if (bean != null) {
            mBinding.tvAllMoney.setText("提现总金额：￥"+bean.allMoney);
            mBinding.tvAllCount.setText("提现总数："+bean.transferRecordsNum+"笔");
            // Page 1 replaces all rows and switches between the list and the empty view. For
            // example, an empty transferRecords hides the recycler and shows "暂无数据".
            if (mPageNum == 1) {
                mBinding.includeRecycler.mRefresh.finishRefresh();
                mAdapter.setNewInstance(bean.transferRecords);
                mBinding.includeRecycler.includeNotData.includeNotData.setVisibility(bean.transferRecords.isEmpty() ? View.VISIBLE : View.GONE);
                mBinding.includeRecycler.includeNotData.tvNotDataTips.setText(bean.transferRecords.isEmpty() ?  "暂无数据" : "");
                mBinding.includeRecycler.mRecycler.setVisibility(bean.transferRecords.isEmpty() ? View.GONE : View.VISIBLE);

                lastList = bean.transferRecords;
            } else {
                // On a repeated page the method returns here, so the size check below is skipped
                // and load-more stays ended.
                if (CollectionUtils.equals(lastList, bean.transferRecords)) {
// 无效加载
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    return;
                }
                lastList = bean.transferRecords;
                mAdapter.addData(bean.transferRecords);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Reached by page 1 and by any appended page. A page shorter than mPageSize, for
            // example 7 records with a size of 10, ends load-more so no further page is asked for.
            mAdapter.getLoadMoreModule().loadMoreComplete();
            if (bean.transferRecords.size() < mPageSize) {
                mAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        } else {
            // A null result ends load-more and leaves the shown rows and totals unchanged.
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        }

    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request. onResponseTaskRecordListBeanFail steps it back,
        // so a retry asks for the same page.
        mPageNum = mPageNum + 1;
        mPresenter.requestTaskRecordsListData(mPageNum, mPageSize,mDate);
    }

    @Override
    public void onResponseTaskRecordListBeanFail(String msg) {
        dismissWaitingDialog();
        // Only a failed first page swaps the list for the empty view. A failed later page keeps
        // the shown rows, steps the page back so it is requested again, and marks load-more failed.
        if (mPageNum == 1) {
            mBinding.includeRecycler.includeNotData.includeNotData.setVisibility(View.VISIBLE);
            mBinding.includeRecycler.mRecycler.setVisibility(View.GONE);
        } else {
            mPageNum = mPageNum - 1;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the success handler replace rather than append.
        // finishRefresh(3000) closes the indicator after a delay even if no answer arrives.
        mPageNum = 1;
        mPresenter.requestTaskRecordsListData(mPageNum, mPageSize,mDate);
        mBinding.includeRecycler.mRefresh.finishRefresh(3000);
    }

    @OnClick({R.id.tvTime})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvTime:
                // The picker uses the "yyyy-MM" format, is seeded with the current mDate, and
                // reports the choice through onSelect.
                TimePickerUtils.showYearMonthTimePicker("选择时间",mContext, new SimpleDateFormat("yyyy-MM"),"","",mDate, this);
                break;
        }
    }

    @Override
    public void onSelect(String date) {
        mBinding.tvTime.setText(date);
        // Stored before the request so that this request and later load-more requests all use the
        // new month.
        mDate = date;

        mPageNum = 1;
        mPresenter.requestTaskRecordsListData(mPageNum, mPageSize,mDate);
        mBinding.includeRecycler.mRefresh.finishRefresh(3000);

    }

    @Override
    public void onMessageEvent(String type) {
        super.onMessageEvent(type);
        // An app-wide event reloads page 1 without a waiting dialog; the success handler closes
        // the refresh indicator on page 1.
        if (type.equals("refresh_task_list")) {
            mPageNum = 1;
            mPresenter.requestTaskRecordsListData(mPageNum, mPageSize, mDate);
        }
    }
}
