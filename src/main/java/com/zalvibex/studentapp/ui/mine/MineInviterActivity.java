/*
 * Shows the user's inviter and lets the user bind one by scanning a code. initData shows a waiting
 * dialog and asks MineInviterPresenter for the data. The presenter answers through
 * onResponseInviterDataSuccess or onResponseInviterDataFail, and each of them dismisses the dialog
 * and switches between the inviter card and the empty view. Both buttons start a scan through the
 * ScanSweepUtils singleton, whose result comes back in onActivityResult, and an EventBus "Invitee"
 * string reloads the data.
 */
package com.zalvibex.studentapp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telbelix.student.entity.InviterDataBean;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityMineInviterBinding;
import com.zalvibex.studentapp.mvp.presenter.MineInviterPresenter;
import com.zalvibex.studentapp.mvp.view.MineInviterView;
import com.zalvibex.studentapp.utils.GlideImageUtils;
import com.zalvibex.studentapp.utils.ScanSweepUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的邀请人
 */
public class MineInviterActivity extends BaseMvpActivity<MineInviterPresenter, ActivityMineInviterBinding> implements MineInviterView, ScanSweepUtils.OnUpDataListener {

    @Override
    protected void initUi() {
        // Registers with the scan helper as its update listener. onType is that callback and does
        // nothing here.
        ScanSweepUtils.getInstance().addListener(this);
        mBinding.tvBindInviter.setOnClickListener(this);
        mBinding.tvInviterGh.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        requestInviterData();
    }

    private void requestInviterData() {
        // The dialog is left open until one of the two response callbacks dismisses it.
        showWaitingDialog(mContext, "获取数据");
        mPresenter.requestInviterData();
    }

    @Override
    protected MineInviterPresenter createPresenter() {
        return new MineInviterPresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_mine_inviter;
    }

    @Override
    protected String getToolbarTitle() {
        return "我的邀请人";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBindInviter:
            // Both buttons fall through to the same scan start.
            case R.id.tvInviterGh:
                ScanSweepUtils.getInstance().start(mContext);
                break;
        }
    }

    @Override
    public void onResponseInviterDataSuccess(InviterDataBean data) {
        dismissWaitingDialog();
        // Null data counts as having no inviter and reuses the failure path with a fixed message.
        if (data != null) {
            mBinding.includeNotData.includeNotData.setVisibility(View.GONE);
            mBinding.tvBindInviter.setVisibility(View.GONE);
            mBinding.navInviter.setVisibility(View.VISIBLE);

            // The mobile number is passed through GetSystemInfoUtils.getMobile before it is shown.
            mBinding.tvMobile.setText(GetSystemInfoUtils.getMobile(data.getMobile()));
            mBinding.tvName.setText(data.getUserName());
            GlideImageUtils.createImageViewToHeader(mContext, data.getPhoto(), mBinding.imgHeader);
        } else {
            onResponseInviterDataFail("暂无邀请人");
        }
    }

    @Override
    public void onResponseInviterDataFail(String msg) {
        dismissWaitingDialog();

        // On failure the empty view and the bind button appear and the inviter card is hidden. The
        // message becomes the empty-state tip.
        mBinding.includeNotData.includeNotData.setVisibility(View.VISIBLE);
        mBinding.tvBindInviter.setVisibility(View.VISIBLE);
        mBinding.navInviter.setVisibility(View.GONE);
        mBinding.includeNotData.tvNotDataTips.setText(msg);
    }

    /**
     * The MAIN thread mode delivers the event on the UI thread, so the reload can touch views.
     * Strings other than "Invitee" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(String event) {
        switch (event) {
            case "Invitee":
                requestInviterData();
                break;
        }
    }

    @Override
    public void onType(String type) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ScanSweepUtils.REQUEST_CODE is handled as the scan result. It is passed on only when the scan was not
        // cancelled.
        if (requestCode == ScanSweepUtils.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                ScanSweepUtils.getInstance().handleScanCodeResult(data, mContext);
            }
        }
    }
}
