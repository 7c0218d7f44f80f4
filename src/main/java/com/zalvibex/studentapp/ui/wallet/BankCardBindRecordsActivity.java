/*
 * Shows the user's bank card binding records. initUi attaches a linear list and its adapter, and
 * initData shows a waiting dialog and asks MineBankCardBindRecordsPresenter for the records. The
 * presenter answers through onResponseMineBankCardBindRecordsList or showError. Both callbacks
 * dismiss the waiting dialog. A non-empty list fills the adapter and a count line, while a null or
 * empty list goes through showError, which shows a toast and swaps the list for the no-data view.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.student.entity.MineBankCardBindRecordsData;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.MineBankCardBindRecordsAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityMineBankcardBindRecordsBinding;
import com.zalvibex.studentapp.mvp.presenter.MineBankCardBindRecordsPresenter;
import com.zalvibex.studentapp.mvp.view.MineBankCardBindRecordsView;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

import java.util.List;

public class BankCardBindRecordsActivity extends BaseMvpActivity<MineBankCardBindRecordsPresenter, ActivityMineBankcardBindRecordsBinding> implements MineBankCardBindRecordsView {

    private MineBankCardBindRecordsAdapter mAdapter;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initUi() {
        mBinding.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MineBankCardBindRecordsAdapter();
        mBinding.mRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The two presenter callbacks below are what dismiss this dialog.
        showWaitingDialog(mContext, "获取数据");
        mPresenter.requestMineBankCardBindRecordsList();
    }

    @Override
    protected MineBankCardBindRecordsPresenter createPresenter() {
        return new MineBankCardBindRecordsPresenter(this);
    }

    @Override
    protected String getToolbarTitle() {
        return "绑卡记录";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_mine_bankcard_bind_records;
    }


    //Presenter回调
    @Override
    public void onResponseMineBankCardBindRecordsList(List<MineBankCardBindRecordsData> mineBankCardBindRecordsList) {
        dismissWaitingDialog();
        if (mineBankCardBindRecordsList != null && mineBankCardBindRecordsList.size() > 0) {
            // Example: three records give the text "共3条记录". The list is made visible and the
            // placeholder hidden before the data is handed to the adapter.
            mBinding.tvTotalSize.setText("共" + mineBankCardBindRecordsList.size() + "条记录");
            mBinding.mRecycler.setVisibility(View.VISIBLE);
            mBinding.includeNotData.includeNotData.setVisibility(View.GONE);
            mAdapter.setNewInstance(mineBankCardBindRecordsList);
        } else {
            // An empty result reuses the error path, so the user sees a "暂无数据" toast as well as
            // the no-data view.
            showError("暂无数据");
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Dismissing again here is needed because the presenter can call showError directly, not
        // only through the empty-list branch above.
        dismissWaitingDialog();
        ToastUtils.show(mContext, errorMsg);
        mBinding.mRecycler.setVisibility(View.GONE);
        mBinding.includeNotData.includeNotData.setVisibility(View.VISIBLE);
    }
}
