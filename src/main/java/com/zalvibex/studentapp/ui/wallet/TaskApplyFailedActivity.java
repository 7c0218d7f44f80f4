/*
 * Shows a failure message passed in the "message" extra and posts a wallet-refresh event when its
 * data loads. The bottom button, the toolbar back action and system back all open WalletActivity
 * and finish this screen.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.view.View;

import butterknife.OnClick;

import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityApplyTaskFailedTipsBinding;
import com.zalvibex.studentapp.event.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

public class TaskApplyFailedActivity extends BaseMvpActivity<BasePresenter, ActivityApplyTaskFailedTipsBinding> {

    @Override
    protected void initData() {
        mBinding.tvMessage.setText(getIntent().getStringExtra("message"));
        // Asks wallet screens subscribed to the event bus to reload their data.
        EventBus.getDefault().post(new EventBusMessage.RestWalletInfoData(true));
    }

    @Override
    protected void initUi() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_task_failed_tips;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter, so the base class gets null.
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return "提示";
    }

    @Override@OnClick({R.id.btnBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frame_toolbar_left:
                onBackPressed();
                break;
            case R.id.btnBack:
                goToActivity(WalletActivity.class,null);
                finish();
                break;
        }
    }
    /**
     * Overridden so back always lands on the wallet screen instead of the previous one.
     */
    @Override
    public void onBackPressed() {
        goToActivity(WalletActivity.class,null);
        finish();
    }
}
