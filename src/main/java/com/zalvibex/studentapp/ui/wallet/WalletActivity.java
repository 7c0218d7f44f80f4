/*
 * Shows the user's wallet totals and sends the user on to the wallet's other screens. Each resume
 * shows a waiting dialog and asks the presenter for totals, which come back in
 * onResponseWalletCountData and are kept in mData. A withdraw tap needs loaded totals with a
 * positive totalAmount. The presenter's check then returns a status string, and
 * onResponseAllinPayBackCheckSuccess turns it into a dialog, a signing-URL request or the cash-out
 * screen, which receives mData. EventBus is registered in initUi and unregistered in onDestroy,
 * and its events either reload the totals or relabel the payment-password row.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telbelix.student.entity.WalletCountDataBean;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.databinding.ActivityWalletBinding;
import com.zalvibex.studentapp.entity.user.UserBasicInfoBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.mvp.presenter.WalletPresenter;
import com.zalvibex.studentapp.mvp.view.WalletView;
import com.zalvibex.studentapp.ui.dialog.CustomDialog;
import com.zalvibex.studentapp.ui.mine.RealNameAuthActivity;
import com.zalvibex.studentapp.ui.mine.VerificationMobileActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.utils.SpannableStringUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends BaseMvpActivity<WalletPresenter, ActivityWalletBinding>
        implements WalletView {

    /**
     * Latest wallet totals from the presenter. It is null until the first response arrives, which
     * the withdraw click checks, and it is passed on to the cash-out screen when the check reports
     * "Success".
     */
    private WalletCountDataBean mData;

    @Override
    protected int initContentView() {
        return R.layout.activity_wallet;
    }

    @Override
    protected String getToolbarTitle() {
        return "钱包";
    }

    @Override
    protected void initUi() {
        // Paired with the unregister in onDestroy, so onEventRestWxBindInfo gets main-thread
        // events only while this activity exists.
        EventBus.getDefault().register(this);
        mBinding.toolbarRight.setText("收益记录");
    }

    @Override
    protected void initData() {
        // The password row label depends on the cached user's safety code: an empty code gets the
        // "set" label and any other code gets the "modify" label.
        AppCache.getInstance().getUserBasicInfo(new AsynOperationListener<UserBasicInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(boolean isSuccess, String message, UserBasicInfoBean data) {
                // On a failed lookup or null data the label keeps whatever text the layout gives
                // it.
                if (!isSuccess || data == null) {
                    return;
                }
                if (TextUtils.isEmpty(data.getSafetyCode())) {
                    mBinding.tvPasswordStatus.setText("去设置");
                } else {
                    mBinding.tvPasswordStatus.setText("去修改");
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any sub-screen reloads the totals. The dialog
        // is closed by either onResponseWalletCountData or showError.
        showWaitingDialog(mContext, "加载中...");
        mPresenter.requestWalletCountData();
    }

    @Override
    protected WalletPresenter createPresenter() {
        return new WalletPresenter(this);
    }

    @Override
    public void onClick(View view) {
        // A fresh bundle per click; only the payment-password case fills it, and the year-report
        // case passes it empty.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.frame_toolbar_left:
                onBackPressed();
                break;
            case R.id.frame_toolbar_right:  // 收益记录
                goToActivity(EarningRecordsActivity.class, null);
                break;
            case R.id.navTakeCash:         // 任务提现
            {
                // No totals loaded yet, or a total of 0 or less (for example 0.0), shows a toast
                // and sends no request.
                if (mData == null || mData.totalAmount <= 0) {
                    ToastUtils.show(mContext, "暂无可提现金额");
                    return;
                }
                // Dismissed by whichever check callback answers, success or error.
                showWaitingDialog(mContext, "请稍候");
                mPresenter.requestAllinPayBackCheck();
            }
            break;
            case R.id.navMyBankCard:       // 我的银行卡
                goToActivity(BankCardInfoActivity.class, null);
                break;
            case R.id.navPayPassword:     // 支付密码
                bundle.putString("type", "modify.pwd");
                goToActivity(VerificationMobileActivity.class, bundle);
                break;
            case R.id.navTaskRecord:      // 任务记录
                goToActivity(TaskRecordsActivity.class, null);
                break;
            case R.id.navYearReports:  // 年终报表
                goToActivity(StatisticsActivity.class, bundle);
                break;
            case R.id.navWallDetails:     // 钱包明细
                goToActivity(WalletDetailActivity.class, null);
                break;
        }
    }

    /**
     * Shown when the check reports no payment password. The right button opens mobile verification
     * with "modify.pwd" under the key "intent.type", and both buttons close the dialog.
     */
    private void checkBindPassword() {
        new CustomDialog.Builder(mContext)
                .setTitle("提示")
                .setContent("检测到你还未设置支付密码，是否前往设置?")
                .setLeftText("取消", (p, view) -> {
                    p.dismiss();
                })
                .setRightText("设置密码", (p, view) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("intent.type", "modify.pwd");
                    goToActivity(VerificationMobileActivity.class, bundle);
                    p.dismiss();
                })
                .create();
    }

    /**
     * Shown when the check reports no bound bank card. The right button opens the bank card
     * screen.
     */
    public void checkBindBackCard() {
        new CustomDialog.Builder(mContext)
                .setTitle("提示")
                .setContent(" 检测到您还未绑定银行卡，不能申请提现，请绑定银行卡后再进行操作")
                .setLeftText("取消", (p, view) -> {
                    p.dismiss();
                })
                .setRightText("去绑定", (p, view) -> {
                    goToActivity(BankCardInfoActivity.class, null);
                    p.dismiss();
                })
                .create();
    }

    /**
     * Expects non-null data. Each amount is formatted with Locale.ENGLISH and "%.2f" so the
     * decimal separator is always a dot, e.g. lockAmount 12.5 becomes "结算中：￥12.50".
     */
    @Override
    public void onResponseWalletCountData(WalletCountDataBean data) {
        dismissWaitingDialog();
        mData = data;
        // 结算中：
        mBinding.tvSettleMoney.setText("结算中：￥" + String.format(Locale.ENGLISH, "%.2f", data.lockAmount));
        // 总任务金额
        mBinding.tvTotalRevenue.setText("￥" + String.format(Locale.ENGLISH, "%.2f", data.totalAmount));
        //当前钱包余额
        mBinding.tvBalance.setText("￥" + String.format(Locale.ENGLISH, "%.2f", data.nowAmount));
        //总提现金额
        mBinding.tvTotalWithdrawn.setText("￥" + String.format(Locale.ENGLISH, "%.2f", data.outAmount));
    }

    @Override
    public void showError(String message) {
        // Only closes the dialog: the message is not shown, and mData keeps its previous value.
        dismissWaitingDialog();
    }

    @Override
    public void onResponseAllinPayBackCheckSuccess(String message, String type) {
        dismissWaitingDialog();
        // Status strings are matched exactly. A value not listed here leaves the screen as it is
        // after the dialog closes.
        switch (type) {
            case "NoPayPassword"://没有设置交易密码
                checkBindPassword();
                break;
            case "NoBindBankCard"://没有绑定银行卡
                checkBindBackCard();
                break;
            case "WaitAllinpayAudit"/* 等待通联审核*/:
                // Non-cancelable dialog showing the server message; its only button just closes
                // it.
                new CustomDialog.Builder(mContext)
                        .setTitle("提示")
                        .setContent(message)
                        .isCancelable(false)
                        .setRightText("知道了", (p, view) -> p.dismiss())
                        .create();
                break;
            case "NoEContract"://没有签约
                // No dialog yet: onResponseBackCardIsSign shows the signing prompt if a URL comes
                // back.
                mPresenter.requestBackCardIsSign();
                break;
            case "NoAllinpayAudit"://没有实名
                // Non-cancelable dialog whose only button opens real-name authentication.
                new CustomDialog.Builder(mContext)
                        .setTitle("提示")
                        .setContent(message)
                        .isCancelable(false)
                        .setRightText("重新认证", (p, view) -> {
                            goToActivity(RealNameAuthActivity.class, null);
                            p.dismiss();
                        })
                        .create();
                break;
            case "Success"://完成
                Bundle bundle = new Bundle();
                // The loaded totals travel to the cash-out screen as a Serializable extra under
                // "data".
                bundle.putSerializable("data", mData);
                goToActivity(TaskCashActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onResponseAllinPayBackCheckErr(String code) {
        dismissWaitingDialog();
        // The error string is shown to the user as it is.
        ToastUtils.show(mContext, code);
    }

    @Override
    public void onResponseBackCardIsSign(String url) {
        // A null or empty URL shows nothing. Otherwise the "未签约" part of the text is coloured, and
        // the non-cancelable dialog's button opens the browser screen with "title" and "url"
        // extras.
        if (!TextUtils.isEmpty(url)) {
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("", mContext);
            builder.append(" 检测到您还")
                    .append("未签约")
                    .setForegroundColor(getResources().getColor(R.color.color_00b277))
                    .append("《收款电子协议》，请签约后再进行操作");
            new CustomDialog.Builder(mContext)
                    .setTitle("温馨提示")
                    .isCancelable(false)
                    .setContent(builder.create())
                    .setRightText("去签约", (p, view) -> {
                        startActivity(new Intent(mContext, BrowserActivity.class)
                                .putExtra("title", "《收款电子协议签约》").putExtra("url", url));
                        p.dismiss();
                    })
                    .create();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initUi.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRestWxBindInfo(EventBusMessage.RestWalletInfoData data) {
        // A reset event reloads the totals the same way onResume does; any other event only
        // switches the password row to the "modify" label, without a reload.
        if (data.isRestData()) {
            showWaitingDialog(mContext, "加载中...");
            mPresenter.requestWalletCountData();
        } else {
            mBinding.tvPasswordStatus.setText("去修改");
        }
    }

    /**
     * Signing-URL errors are ignored here, so no dialog appears.
     */
    @Override
    public void onResponseBackCardIsSignErr(String code) {

    }

}
