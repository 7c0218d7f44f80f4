/*
 * Lists the user's rewards. A presenter fetches a totals summary and a list paged ten items at a
 * time, and reports back through the MineRewardView callbacks. mPageNum is shared state:
 * onLoadMore raises it, a failed later page lowers it again, and pull-to-refresh resets it to 1
 * and reloads both the totals and the first page. The take-cash entry opens the wallet only after
 * a stored ID card number is found.
 */
package com.zalvibex.studentapp.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.telbelix.student.entity.MineRewardCountData;
import com.telbelix.student.entity.MineRewardListData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.MineRewardListAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityMineRewardBinding;
import com.zalvibex.studentapp.mvp.presenter.MineRewardPresenter;
import com.zalvibex.studentapp.mvp.view.MineRewardView;
import com.zalvibex.studentapp.ui.dialog.CustomDialog;
import com.zalvibex.studentapp.ui.wallet.WalletActivity;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.tools.config.AppConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述: 我的奖励
 */
public class MineRewardActivity extends BaseMvpActivity<MineRewardPresenter, ActivityMineRewardBinding>
        implements MineRewardView, OnRefreshListener, OnLoadMoreListener {
    /**
     * The most recent page received; a next page equal to it is treated as the end of the data.
     */
    private List<MineRewardListData.DataList> lastList;
    /**
     * One-based page index sent as PageIndex.
     */
    private int mPageNum = 1;
    private MineRewardListAdapter mAdapter;


    @Override
    protected int initContentView() {
        return R.layout.activity_mine_reward;
    }

    @Override
    protected void initUi() {
        mBinding.includeRecycler.mRefresh.setOnRefreshListener(this);
        mAdapter = new MineRewardListAdapter();
        // Load-more starts switched off. With a preload number of 1, it fires when the last item
        // comes into view.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mBinding.includeRecycler.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.includeRecycler.mRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // This dialog is closed by either totals callback or by a list failure; a successful list
        // response does not close it.
        showWaitingDialog(mContext, "获取数据");
        mPresenter.requestMineRewardCountData();
        onRequestData();
    }

    public void onRequestData() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("PageIndex", mPageNum);
        // The page size of 10 must match the "< 10" end-of-data check in
        // onResponseRewardListSuccess.
        dataMap.put("PageSize", 10);
        mPresenter.requestMineRewardListData(dataMap);
    }

    @Override
    protected String getToolbarTitle() {
        return "我的奖励";
    }

    @Override
    protected MineRewardPresenter createPresenter() {
        return new MineRewardPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navTakeCash:
                if (checkRealName()) {
                    goToActivity(WalletActivity.class, null);
                }
                break;
        }
    }

    public boolean checkRealName() {
        String userIDNum = AppConfig.getInstance().getData("user.id.card", "");
        // With no ID card number stored, a prompt is built that offers verification through
        // VerificationGesturePasswordActivity with type "id.card". The method returns false, so
        // the wallet is not opened.
        if (TextUtils.isEmpty(userIDNum)) {
            new CustomDialog.Builder(mContext)
                    .setTitle("提示")
                    .setContent("根据监管平台要求，网教学习需先实名认证！")
                    .setLeftText("取消", (dialog, view) -> {
                        dialog.dismiss();
                    })
                    .setRightText("立即认证", (dialog, view) -> {
                        startActivity(new Intent(mContext, VerificationGesturePasswordActivity.class).putExtra("type", "id.card"));
                        dialog.dismiss();
                    })
                    .create();
            return false;
        }
        return true;
    }

    /**
     * 奖励统计数据请求结果
     */
    @Override
    public void onResponseRewardCountSuccess(MineRewardCountData dataEntity) {
        if (dataEntity != null) {
            dismissWaitingDialog();
            mBinding.tvRebateMoney.setText(dataEntity.rebate + "");
            mBinding.tvUnRebateMoney.setText(dataEntity.waitRebate + "");
        } else {
            // A null summary is handled like a failed request, so both totals show "-".
            onResponseRewardCountFail("获取数据失败");
        }
    }

    /**
     * 奖励统计数据请求失败
     */
    @Override
    public void onResponseRewardCountFail(String message) {
        dismissWaitingDialog();
        mBinding.tvRebateMoney.setText("-");
        mBinding.tvUnRebateMoney.setText("-");
    }

    /**
     * 奖励列表请求结果
     */
    @Override
    public void onResponseRewardListSuccess(MineRewardListData dataEntity) {
        if (mPageNum == 1) {
            mBinding.includeRecycler.mRefresh.finishRefresh();
            // An empty or missing first page goes down the failure path, which shows the empty
            // view with the message "暂无数据".
            if (dataEntity != null && !dataEntity.dataList.isEmpty()) {
                mBinding.includeRecycler.mRecycler.setVisibility(View.VISIBLE);
                mBinding.includeRecycler.includeNotData.includeNotData.setVisibility(View.GONE);
                lastList = dataEntity.dataList;
                mAdapter.setNewInstance(lastList);
            } else {
                onResponseRewardListFail("暂无数据");
            }
        } else {
            // A missing later page, or one equal to the last page, ends loading without appending
            // anything, so duplicate rows are never added.
            if (dataEntity == null || CollectionUtils.equals(lastList, dataEntity.dataList)) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            lastList = dataEntity.dataList;
            mAdapter.addData(lastList);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // A page shorter than the page size ends loading, e.g. a page of 7 items. A first page
        // with exactly 10 items leaves load-more open.
        if (dataEntity != null && dataEntity.dataList.size() < 10) {
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    /**
     * 奖励列表请求失败
     */
    @Override
    public void onResponseRewardListFail(String message) {
        dismissWaitingDialog();
        if (mPageNum == 1) {
            mBinding.includeRecycler.mRecycler.setVisibility(View.GONE);
            mBinding.includeRecycler.includeNotData.includeNotData.setVisibility(View.VISIBLE);
            mBinding.includeRecycler.includeNotData.tvNotDataTips.setText(message);
        } else {
            // The page index is stepped back so the next load-more asks for the same page again,
            // e.g. page 3 fails, mPageNum becomes 2, and the next onLoadMore raises it back to 3.
            mPageNum--;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageNum = 1;
        mPresenter.requestMineRewardCountData();
        onRequestData();
        // The refresh indicator is closed after 3000 ms even if no first-page response arrives to
        // close it sooner.
        mBinding.includeRecycler.mRefresh.finishRefresh(3000);
    }

    @Override
    public void onLoadMore() {
        // The index is raised before the request; onResponseRewardListFail undoes this if the page
        // fails.
        mPageNum++;
        onRequestData();
    }
}
