/*
 * Shows a paged list of wallet entries for one year-month, which starts as the current month in
 * "yyyy-MM" form. initData loads page 1. Pull-to-refresh and a month pick reset mPageNum to 1,
 * while load-more increments it. The single success callback reads mPageNum to decide whether to
 * replace the list or append to it. Loading ends on a short page or on a page identical to the
 * previous one. A failed later page rolls the counter back.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telbelix.student.entity.WalletDetailsListData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.WalletDetailAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityWalletDetailsBinding;
import com.zalvibex.studentapp.mvp.presenter.WalletDetailPresenter;
import com.zalvibex.studentapp.mvp.view.WalletDetailView;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.studentapp.utils.TimePickerUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class WalletDetailActivity extends BaseMvpActivity<WalletDetailPresenter, ActivityWalletDetailsBinding>
        implements WalletDetailView, OnLoadMoreListener, OnRefreshListener, TimePickerUtils.TimePickerListener {

    private WalletDetailAdapter mAdapter;
    /**
     * One-based page counter shared by all requests. The callbacks read it to tell a first page
     * from an appended one, so it must be set before each request.
     */
    private int mPageNum = 1;
    /**
     * A page with fewer items than this ends load-more.
     */
    private int mPageSize = 10;
    /**
     * The page most recently received, compared with the next page to detect the server repeating
     * data.
     */
    private List<WalletDetailsListData> lastList = new ArrayList<>();
    /**
     * Month filter sent with every request and shown in tvTime.
     */
    private String mDate = DateUtils.getCurrentDate("yyyy-MM");

    @Override
    protected String getToolbarTitle() {
        return "钱包明细";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_wallet_details;
    }

    @Override
    protected void initUi() {
        mAdapter = new WalletDetailAdapter();
        // Load-more starts disabled. The preload number of 1 makes it fire when the list is within
        // one item of its end.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinding.rvItems.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvItems.setAdapter(mAdapter);
        mBinding.refresh.setOnRefreshListener(this);
        mBinding.rvItems.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvItems.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mBinding.includeNotData.tvNotDataTips.setText("暂无记录");
        mBinding.tvTime.setText(mDate);
        showWaitingDialog(mContext, "加载中");

        // First page for the current month. Either callback closes the waiting dialog.
        mPresenter.requestWalletDetailList(mPageNum,
                mPageSize, mDate);
    }

    @Override
    protected WalletDetailPresenter createPresenter() {
        return new WalletDetailPresenter(this);
    }

    /**
     * Also wired through the generated view binding. The picker opens at mDate and reports the
     * chosen month to onSelect.
     */
    @OnClick(R.id.tvTime)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvTime:
                TimePickerUtils.TimePickerListener listener = this;
                TimePickerUtils.showYearMonthTimePicker("选择时间", mContext,
                        new SimpleDateFormat("yyyy-MM"), "", "", mDate, listener);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponseWalletDetailsSuccess(List<WalletDetailsListData> data) {
        dismissWaitingDialog();
        // Null data leaves the list untouched and ends load-more.
        if (data != null) {
            // Page 1 replaces the list and toggles the empty view, e.g. 0 items shows the "暂无数据"
            // tip and hides the list.
            if (mPageNum == 1) {
                mBinding.refresh.finishRefresh();
                mAdapter.setNewInstance(data);
                mBinding.includeNotData.includeNotData
                        .setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                mBinding.includeNotData.tvNotDataTips.setText(data.size() == 0 ? "暂无数据" : "");
                mBinding.rvItems.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);
                lastList = data;
            } else {
                // 如果和上次请求结果相同,就等于没有更多跟多数据了
                if (CollectionUtils.equals(lastList, data)) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    return;
                }
                lastList = data;
                mAdapter.addData(data);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // With mPageSize 10, a page of 7 items is taken as the last one.
            if (data.size() < mPageSize) {
                mAdapter.getLoadMoreModule().loadMoreEnd(false);
            }
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    @Override
    public void onResponseWalletDetailsErr(String msg) {
        dismissWaitingDialog();
        // A failed first page shows the empty view. A failed later page undoes the increment, so a
        // retry asks for the same page again: page 3 fails, the counter goes back to 2, and the
        // next load-more requests 3.
        if (mPageNum == 1) {
            mBinding.includeNotData.includeNotData.setVisibility(View.VISIBLE);
            mBinding.rvItems.setVisibility(View.GONE);
        } else {
            mPageNum--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; onResponseWalletDetailsErr rolls it back on failure.
        mPageNum++;
        mPresenter.requestWalletDetailList(mPageNum,
                mPageSize, mDate);
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // Reset so the result replaces the list. finishRefresh(3000) closes the header after 3
        // seconds even without a response, and a page-1 success closes it sooner.
        mPageNum = 1;
        mPresenter.requestWalletDetailList(mPageNum,
                mPageSize, mDate);
        mBinding.refresh.finishRefresh(3000);
    }

    @Override
    public void onSelect(String date) {
        mBinding.tvTime.setText(date);
        // Stored before the request so later load-more pages use the new month, and the page is
        // reset so the result replaces the list.
        mDate = date;
        mPageNum = 1;
        mPresenter.requestWalletDetailList(mPageNum,
                mPageSize, mDate);
        mBinding.refresh.finishRefresh(3000);
    }
}
