/*
 * Shows a tips screen after a withdrawal application succeeds, and on load posts a
 * RestWalletInfoData(true) event on the default EventBus. Back navigation opens WalletActivity,
 * while btnBack opens TaskRecordsActivity. Both routes finish this screen so it does not stay on
 * the back stack.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.event.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

public class TaskApplySuccessActivity extends BaseMvpActivity<BasePresenter, ViewDataBinding>{

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_task_success_tips;
    }

    @Override
    protected void initUi() {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().post(new EventBusMessage.RestWalletInfoData(true));
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen makes no presenter calls.
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return "提示";
    }


    @Override
    public void onBackPressed() {
        goToActivity(WalletActivity.class, null);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnBack:
                goToActivity(TaskRecordsActivity.class, null);
                finish();
                break;
            case R.id.frame_toolbar_left:
                // The toolbar's left button reuses onBackPressed, so it also leads to
                // WalletActivity.
                onBackPressed();
                break;
        }
    }
}
