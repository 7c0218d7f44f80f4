/*
 * Shows a paged list of earning records, optionally narrowed to one year-month, with the total
 * amount and record count above it. initData, pull-to-refresh, month selection and load-more all
 * send the shared mPageNum, mPageSize and mDate to the presenter. The presenter answers through
 * onResponseWithdrawalRecordListBean or showError, and both branch on whether mPageNum is 1: page
 * 1 replaces the rows, and later pages are appended. Tapping a row opens EarningDetailsActivity
 * with that record in the bundle under "data".
 */
package com.zalvibex.studentapp.ui.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telbelix.student.entity.EarningCountInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.EarningItemAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityWithdrawalRecordsBinding;
import com.zalvibex.studentapp.mvp.presenter.WithdrawalRecordsPresenter;
import com.zalvibex.studentapp.mvp.view.WithdrawalRecordsView;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.studentapp.utils.TimePickerUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:收益记录
 */
public class EarningRecordsActivity extends BaseMvpActivity<WithdrawalRecordsPresenter, ActivityWithdrawalRecordsBinding> implements WithdrawalRecordsView, OnLoadMoreListener, OnRefreshListener, TimePickerUtils.TimePickerListener {

    private EarningItemAdapter mAdapter;
    private int mPageNum = 1;
    private int mPageSize = 10;
    /**
     * Rows of the most recently received page; a later page equal to it by CollectionUtils.equals
     * is not appended, and loading is marked finished instead.
     */
    private List<EarningCountInfo.EarningDetails> lastList = new ArrayList<>();

    /**
     * Selected year-month in yyyy-MM form, set only by onSelect; it starts empty and goes with
     * every page request.
     */
    private String mDate = "";

    @Override
    protected int initContentView() {
        return R.layout.activity_withdrawal_records;
    }

    @Override
    protected void initUi() {
        mAdapter = new EarningItemAdapter(R.layout.layout_wthdrawal_record_item);
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // With a preload number of 1 the adapter asks for the next page one item before the end;
        // requests arrive through onLoadMore.
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinding.rvItems.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvItems.setAdapter(mAdapter);
        mBinding.refresh.setOnRefreshListener(this);

        // The clicked position indexes the adapter's current data, which holds every page appended
        // so far.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EarningCountInfo.EarningDetails data = mAdapter.getData().get(position);

            Bundle b = new Bundle();
            b.putSerializable("data", data);
            goToActivity(EarningDetailsActivity.class, b);

        });
        mBinding.rvItems.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvItems.setAdapter(mAdapter);
        mBinding.includeNotData.imgNotData.setVisibility(View.GONE);
    }

    @Override
    protected WithdrawalRecordsPresenter createPresenter() {
        return new WithdrawalRecordsPresenter(this);
    }

    @Override
    protected String getToolbarTitle() {
        return "收益记录";
    }

    @Override
    protected void initData() {
        mBinding.includeNotData.tvNotDataTips.setText("暂无记录");
        showWaitingDialog(mContext, "加载中");
        // The waiting dialog is closed by whichever callback the presenter answers with, the
        // response or showError.
        mPresenter.requestWithdrawalRecordsListData(mPageNum, mPageSize , mDate);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tvTime) {
            // The picker is preset to the current mDate, and the chosen month comes back through
            // onSelect.
            TimePickerUtils.showYearMonthTimePicker("选择时间", mContext, new SimpleDateFormat("yyyy-MM"),
                    "", "", mDate, this);
        }

    }

    @Override
    public void onResponseWithdrawalRecordListBean(EarningCountInfo mWithdrawalFlowBean) {
        dismissWaitingDialog();
        if (mWithdrawalFlowBean != null) {
            mBinding.tvAllMoney.setText("总金额：" + "￥" + mWithdrawalFlowBean.allMoney);//总金额
            mBinding.tvAllCount.setText("总记录：" + mWithdrawalFlowBean.allCount + "笔");
            // Page 1 comes from first load, refresh or a new month, so its rows replace the old
            // ones and the empty view follows the list size.
            if (mPageNum == 1) {
                mBinding.refresh.finishRefresh();
                mAdapter.setNewInstance(mWithdrawalFlowBean.list);
                mBinding.includeNotData.includeNotData.setVisibility(!mWithdrawalFlowBean.list.isEmpty() ? View.GONE : View.VISIBLE);
                mBinding.includeNotData.tvNotDataTips.setText(!mWithdrawalFlowBean.list.isEmpty() ? "" : "暂无数据");
                mBinding.rvItems.setVisibility(!mWithdrawalFlowBean.list.isEmpty() ? View.VISIBLE : View.GONE);
                lastList = mWithdrawalFlowBean.list;
            } else {
                // An identical repeat of the previous page is not added again, and no further
                // pages are requested.
                if (CollectionUtils.equals(this.lastList, mWithdrawalFlowBean.list)) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    return;
                }
                lastList = mWithdrawalFlowBean.list;
                mAdapter.addData(mWithdrawalFlowBean.list);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // With mPageSize 10, a page of 7 rows is taken as the last one, so loadMoreEnd stops
            // further onLoadMore calls.
            if (mWithdrawalFlowBean.list.size() < mPageSize) {
                mAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; showError steps it back on failure so a retry asks
        // for the same page.
        mPageNum++;
        mPresenter.requestWithdrawalRecordsListData(mPageNum, mPageSize , mDate);
    }

    @Override
    public void showError(String errorMsg) {
        dismissWaitingDialog();
        // A failed first page leaves nothing to show, so the empty view replaces the list; a
        // failed later page keeps the loaded rows.
        if (mPageNum == 1) {
            mBinding.includeNotData.includeNotData.setVisibility(View.VISIBLE);
            mBinding.rvItems.setVisibility(View.GONE);
        } else {
            mPageNum--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        ToastUtils.show(mContext, errorMsg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the response replace the list; the delayed finish also closes
        // the refresh indicator if no response arrives.
        mPageNum = 1;
        mPresenter.requestWithdrawalRecordsListData(mPageNum, mPageSize , mDate);
        mBinding.refresh.finishRefresh(3000);
    }

    @Override
    public void onSelect(String date) {
        mBinding.tvTime.setText(date);
        mDate = date;
        // A new month starts again from page 1, so the old month's rows are replaced rather than
        // extended.
        mPageNum = 1;
        mPresenter.requestWithdrawalRecordsListData(mPageNum, mPageSize , mDate);
        mBinding.refresh.finishRefresh(3000);
    }

}
