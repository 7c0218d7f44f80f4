/*
 * Takes a six-digit pay password, has the presenter verify it, and then acts on the "type" extra.
 * The personal bind-card flow opens BindPersonBankCardActivity with the verified password and
 * forwarded card data, the company bind flows just close, and the task-application flows send a
 * second request with amount and invoice link from the intent. Verification starts either when the
 * sixth digit is typed or from the next button, and both store the entered text in pwdStr for the
 * later steps.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityPayPasswordBinding;
import com.zalvibex.studentapp.mvp.presenter.PayPasswordPresenter;
import com.zalvibex.studentapp.mvp.view.PayPasswordView;
import com.zalvibex.studentapp.ui.dialog.SelectBindBackTypeDialog;
import com.zalvibex.studentapp.ui.mine.VerificationMobileActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

public class PayPasswordActivity extends BaseMvpActivity<PayPasswordPresenter, ActivityPayPasswordBinding>
        implements PayPasswordView {
    public static final String TYPE_BIND_CARD_PERSON = "bind.card.person";//跳转到个人绑卡
    public static final String TYPE_BIND_CARD_COMPANY_TO_PERSON = "bind.card.company.to.person";
    public static final String TYPE_BIND_CARD_COMPANY = "bind.card.company";
    public static final String TYPE_APPLY_TASK_PERSON = "apply.task.person";//个人申请任务
    public static final String TYPE_APPLY_TASK_COMPANY = "apply.task.company";//企业申请任务

    private SelectBindBackTypeDialog mSelectBindBackTypeDialog;
    /**
     * Last submitted password, reused after verification as the "SafetyCode" extra and in the task
     * application request.
     */
    private String pwdStr = "";
    public String type = "";
    private String mMoneyStr = "";
    private String mEInvoiceURL = "";

    @Override
    protected void initUi() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initData() {
        mBinding.pwdView.setOnTextChangeListener(pwd -> {
            // Submits as soon as the sixth character arrives, so the user need not press the next
            // button.
            if (pwd.length() == 6) {
                pwdStr = mBinding.pwdView.getText().toString();
                showWaitingDialog(mContext, "请稍候");
                mPresenter.requestVerifyPayPassword(pwd);
            }
        });
    }

    @Override
    protected PayPasswordPresenter createPresenter() {
        return new PayPasswordPresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected String getToolbarTitle() {
        return "支付密码";
    }


    @Override
    @OnClick({R.id.btn_next, R.id.tvForgotPassword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                pwdStr = mBinding.pwdView.getText().toString();
                // The manual button applies the same rule as the automatic submit: exactly six
                // characters before asking the presenter.
                if (TextUtils.isEmpty(pwdStr)) {
                    ToastUtils.show(mContext, "请输入支付密码！");
                    return;
                }
                if (pwdStr.length() != 6) {
                    ToastUtils.show(mContext, "请输入正确的支付密码！");
                    return;
                }
                showWaitingDialog(mContext, "请稍候");
                mPresenter.requestVerifyPayPassword(pwdStr);
                break;
            case R.id.tvForgotPassword:
                Bundle bundle = new Bundle();
                // Opens mobile verification with intent.type set to modify.pwd so the password can
                // be reset.
                bundle.putString("intent.type", "modify.pwd");
                goToActivity(VerificationMobileActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onResponseVerifyPayPassword(String s) {
        dismissWaitingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("SafetyCode", pwdStr);
        bundle.putSerializable("BANK_CARD_DATA", getIntent().getSerializableExtra("BANK_CARD_DATA"));
        // A type matching none of these cases leaves the screen open after a successful
        // verification.
        switch (type) {
            case TYPE_BIND_CARD_PERSON:
                goToActivity(BindPersonBankCardActivity.class, bundle);
                finish();
                break;
            case TYPE_BIND_CARD_COMPANY:
                finish();
                break;
            case TYPE_APPLY_TASK_PERSON:
            case TYPE_APPLY_TASK_COMPANY:
                String money = getIntent().getStringExtra("money");
                String mEInvoiceURL = getIntent().getStringExtra("mEInvoiceURL");
                showWaitingDialog(mContext, "申请中，请稍候");
                // The apply-task flows stay on this screen until onResponseApplyTask or showError
                // reports the result of this second request.
                mPresenter.requestApplyTask(money, pwdStr, mEInvoiceURL);
                break;
            case TYPE_BIND_CARD_COMPANY_TO_PERSON:
                finish();
                break;
        }
    }

    @Override
    public void onResponseApplyTask(String s) {
        dismissWaitingDialog();
        goToActivity(TaskApplySuccessActivity.class, null);
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        dismissWaitingDialog();
        // Every error clears the entered digits so a new password can be typed.
        mBinding.pwdView.clearText();
        switch (type) {
            case TYPE_APPLY_TASK_PERSON:
            case TYPE_APPLY_TASK_COMPANY:
                // During a task application, a message starting with 支付密码 is shown as a toast and
                // keeps the screen for another try; any other failure opens
                // TaskApplyFailedActivity with the message and closes this screen.
                if (errorMsg.startsWith("支付密码")) {
                    ToastUtils.show(mContext, errorMsg);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("message",errorMsg);
                    goToActivity(TaskApplyFailedActivity.class, bundle);
                    finish();
                }
                break;
            default:
                ToastUtils.show(mContext, errorMsg);
                break;
        }
    }
}
