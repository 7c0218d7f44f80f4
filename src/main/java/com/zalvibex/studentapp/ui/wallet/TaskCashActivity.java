/*
 * Withdraws task earnings to a bank card. Loading starts with the card list; the first card is
 * selected, and only then are the minimum and maximum limits and the rule text requested. A
 * TextWatcher on the amount field keeps at most two decimals, caps the amount at the card's usable
 * balance and sets isTakeCash, which gates the withdraw button. Pressing the button requests a tax
 * calculation; its result opens a confirm dialog, whose onApplyTaskToPerson callback submits the
 * withdrawal, and the presenter's success or error callback opens the matching result screen. The
 * selected card, the captured amount string and the tax data are shared by these steps, so each
 * must be set before the next step reads it.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.telbelix.student.entity.AllinPayBankCardInfo;
import com.telbelix.student.entity.AllinPayTaxRemarkData;
import com.telbelix.student.entity.TaskRuleData;
import com.telbelix.student.entity.WalletCountDataBean;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityTakeCashBinding;
import com.zalvibex.studentapp.mvp.presenter.TakeCashPresenter;
import com.zalvibex.studentapp.mvp.view.TakeCashView;
import com.zalvibex.studentapp.ui.dialog.AllinPayTaskConfirmDialog;
import com.zalvibex.studentapp.ui.dialog.SelectTaskBandCardDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 任务提现
 */

public class TaskCashActivity extends BaseMvpActivity<TakeCashPresenter, ActivityTakeCashBinding> implements TakeCashView, AllinPayTaskConfirmDialog.OnApplyTaskListener,
    SelectTaskBandCardDialog.OnSelectedListener {


    /**
     * Written only by the amount watcher; onClick ignores btnTakeCash while this is false.
     */
    private AtomicBoolean isTakeCash = new AtomicBoolean(false);

    private WalletCountDataBean mData;

    /**
     * Set in onTextChanged when the text from the last '.' onward is four or more characters long
     * (three decimals), and consumed in afterTextChanged.
     */
    boolean deleteLastChar;

    private SelectTaskBandCardDialog mSelectTaskBandCardDialog;

    private AllinPayTaskConfirmDialog mAllinPayTaskConfirmDialog;

    private List<AllinPayBankCardInfo> mBackCardInfoList;

    private AllinPayBankCardInfo mBackCardInfoData;

    /**
     * Result of the last tax calculation; onApplyTaskToPerson reads its NextJson and
     * allinpayAmount.
     */
    private AllinPayTaxRemarkData mAllinPayTaxRemarkData;


    /**
     * Default limit until onResponseTaskRule replaces both bounds with the server's minAmount and
     * maxAmount.
     */
    private double mMinimumAmount = 1.01f;

    private double mMaximumAmount = 1000000f;

    /**
     * Amount captured when the withdraw button is pressed. The confirm dialog and the submission
     * both use this copy, so later edits to the field do not change what is sent.
     */
    private String mMoneyStr = "";

    @Override
    protected int initContentView() {
        return R.layout.activity_take_cash;
    }

    @Override
    protected void initUi() {
        mBinding.tvAmount.setOnKeyListener(GetSystemInfoUtils.hideKeyEnter());
        // Assumes the intent has extras; the "data" entry supplies the usable and settling totals
        // shown at the top.
        mData = (WalletCountDataBean) getIntent().getExtras().getSerializable("data");
        if (mData != null){
            mBinding.txtUsable.setText("￥" + String.format(Locale.ENGLISH, "%.2f", mData.nowAmount));
            mBinding.tvSettleMoney.setText("结算中：￥" + String.format(Locale.ENGLISH, "%.2f", mData.lockAmount));
        }

    }

    @Override
    protected void initData() {
        // The waiting dialog stays open until onResponseTaskRule or showError dismisses it.
        showWaitingDialog(mContext, "加载中...");
        mPresenter.requestAllinPayBackCardInfo();
        mBinding.tvAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mBinding.tvAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if (s.toString().contains(".")) {
                    // more than two digits after the decimal point: drop the last one
                    final int i = s.length() - s.toString().lastIndexOf(".");

                    if (i >= 4) {
                        deleteLastChar = true;
                    } else {
                        deleteLastChar = false;
                    }

                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // An empty field, or no selected card, disables the button before anything is parsed.
                if (TextUtils.isEmpty(s) || mBackCardInfoData == null) {
                    isTakeCash.getAndSet(false);
                    mBinding.btnTakeCash.setBackgroundResource(R.drawable.bg_rectangle_cccccc_ra_6);
                    return;
                }

                if (deleteLastChar) {
                    // setText re-runs this watcher with the shortened text before this call
                    // continues with the field's new content.
                    mBinding.tvAmount.setText(s.toString().substring(0, s.toString().length() - 1));
                    mBinding.tvAmount.setSelection(mBinding.tvAmount.getText().length());
                }

                // A leading dot is shown with a zero in front, so ".5" becomes "0.5".
                if (s.toString().startsWith(".")) {
                    mBinding.tvAmount.setText("0" + s);
                    mBinding.tvAmount.setSelection(mBinding.tvAmount.getText().length());
                }

                // Parses the field rather than s, so the trims above are included.
                double amount = Double.parseDouble(mBinding.tvAmount.getText().toString());
                // For example, with a minimum of 1.01, a balance of 50 and a maximum of 1000000,
                // the amount 30 enables the button.
                if (amount >= mMinimumAmount && amount <= mBackCardInfoData.cardUsableNum && amount <= mMaximumAmount) {
                    mBinding.btnTakeCash.setBackgroundResource(R.drawable.bg_rectangle_eeac14_ra_6);
                    isTakeCash.getAndSet(true);
                } else {
                    if (amount > mBackCardInfoData.cardUsableNum) {
                        if (comparisonDouble(amount, mBackCardInfoData.cardUsableNum) == 0) {
                            return;
                        }
                        mBinding.btnTakeCash.setBackgroundResource(R.drawable.bg_rectangle_eeac14_ra_6);
                        // An amount over the balance is replaced by the balance; for example, 80
                        // with a balance of 50.0 becomes "50.0". The re-entered watcher then
                        // enables the button if that value is in range.
                        mBinding.tvAmount.setText(mBackCardInfoData.cardUsableNum + "");
                    } else {
                        isTakeCash.getAndSet(false);
                        mBinding.btnTakeCash.setBackgroundResource(R.drawable.bg_rectangle_cccccc_ra_6);
                    }
                }
            }
        });
    }

    /**
     * Compares the exact binary values of both doubles and returns -1, 0 or 1.
     */
    public int comparisonDouble(double d1, double d2) {
        return new BigDecimal(d1).compareTo(new BigDecimal(d2));

    }

    @Override
    protected TakeCashPresenter createPresenter() {
        return new TakeCashPresenter(this);
    }

    @Override
    @OnClick({R.id.btnAll, R.id.btnTakeCash, R.id.navBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navBack:
                // navBack opens the card chooser rather than leaving the screen.
                showSelectTaskBandCardDialog();
                break;
            case R.id.btnTakeCash:
                if (!isTakeCash.get()) {
                    return;
                }
                mMoneyStr = mBinding.tvAmount.getText().toString();
                if (TextUtils.isEmpty(mMoneyStr)) {
                    ToastUtils.show(mContext, "请输入提现金额");
                    return;
                }

                showWaitingDialog(mContext, "正在计算,请稍候");
                // Sends the selected card's ID and the captured amount; the reply arrives in
                // onResponseCalculateTaxData.
                mPresenter.onRequestCalculateTax(mBackCardInfoData.cardID, mMoneyStr);
                break;
            case R.id.btnAll:
                // Fills in the wallet's usable total, and the watcher then caps it at the selected
                // card's usable balance.
                mBinding.tvAmount.setText(String.format(Locale.ENGLISH, "%.2f", mData.nowAmount));
                break;
        }
    }

    @Override
    public void onSelectPos(int pos) {
        // Clearing the field first makes the watcher disable the button; the new card's balance
        // then applies to the next input.
        mBinding.tvAmount.setText("");
        mBackCardInfoData = mBackCardInfoList.get(pos);
        mBinding.tvOpenBackUserName.setText(mBackCardInfoData.accountName);
        // Shows the last four characters of the account number, which assumes the number has at
        // least four.
        mBinding.tvOpenBackName.setText(mBackCardInfoData.mainBankName + "(" + mBackCardInfoData.accountNumber.substring(mBackCardInfoData.accountNumber.length() - 4) + ")");
        mBinding.tvCardMoney.setText("￥" + mBackCardInfoData.cardUsableNum);
        mBinding.tvAmount.setHint("当前余额" + String.format(Locale.ENGLISH, "%.2f", mBackCardInfoData.cardUsableNum) + "元");
    }


    public void showSelectTaskBandCardDialog() {
        // The chooser opens only when there are two or more cards; the dialog is created once and
        // reused.
        if (mBackCardInfoList == null || mBackCardInfoList.size() <= 1) {
            return;
        }
        if (mSelectTaskBandCardDialog == null) {
            mSelectTaskBandCardDialog = new SelectTaskBandCardDialog(mContext);
            mSelectTaskBandCardDialog.setSelectedListener(this);
        }
        if (!mSelectTaskBandCardDialog.isShowing()) {
            mSelectTaskBandCardDialog.show(mBackCardInfoList);
        }

    }

    @Override
    public void showError(String error) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, error);
    }

    @Override
    public void onResponseTaskRule(TaskRuleData data) {
        dismissWaitingDialog();
        // The server's limits replace the defaults used by the amount watcher.
        mMinimumAmount = data.minAmount;
        mMaximumAmount = data.maxAmount;

        mBinding.tvTaxRule.setText(data.explain);
    }

    @Override
    public void onResponseAllinPayTaskCashSuccess(String data) {
        dismissWaitingDialog();
        goToActivity(TaskApplySuccessActivity.class, null);
        finish();
    }

    @Override
    public void onResponseAllinPayTaskCashErr(int code, String msg) {
        dismissWaitingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message",msg);
        goToActivity(TaskApplyFailedActivity.class, bundle);
        finish();
    }


    @Override
    public void onResponseCalculateTaxData(AllinPayTaxRemarkData data) {
        dismissWaitingDialog();
        mAllinPayTaxRemarkData = data;
        if (mAllinPayTaxRemarkData != null) {
            if (mAllinPayTaskConfirmDialog == null) {
                mAllinPayTaskConfirmDialog = new AllinPayTaskConfirmDialog(this, this);
            }
            // A Personal card always passes false. A Company card passes true only when the tax is
            // positive. Any other cardType shows no dialog.
            switch (mBackCardInfoData.cardType) {
                case "Personal":
                    mAllinPayTaskConfirmDialog.showDialog(data, mMoneyStr, false);
                    break;
                case "Company":
                    if (mAllinPayTaxRemarkData.tax > 0) {
                        mAllinPayTaskConfirmDialog.showDialog(data, mMoneyStr, true);
                    } else {
                        mAllinPayTaskConfirmDialog.showDialog(data, mMoneyStr, false);
                    }
                    break;
            }
        } else {
            // A null calculation result reports "计算错误" through showError, which also closes the
            // waiting dialog.
            showError("计算错误");
        }
    }

    @Override
    public void onResponseAllinPayBackCardInfo(List<AllinPayBankCardInfo> list) {
        if (list != null && !list.isEmpty()) {
            // The chooser arrow is shown only when there is more than one card to choose from.
            if (list.size() > 1) {
                mBinding.imgOpenBackName.setVisibility(View.VISIBLE);
            } else {
                mBinding.imgOpenBackName.setVisibility(View.GONE);
            }
            mBackCardInfoList = list;
            // The first card is the default selection. The list is not empty here.
            mBackCardInfoData = list.get(0);
            mBinding.navBack.setVisibility(View.VISIBLE);
            mBinding.tvOpenBackUserName.setText(mBackCardInfoData.accountName);
            mBinding.tvOpenBackName.setText(mBackCardInfoData.mainBankName + "(" + mBackCardInfoData.accountNumber.substring(mBackCardInfoData.accountNumber.length() - 4) + ")");
            mBinding.tvCardMoney.setText("￥" + mBackCardInfoData.cardUsableNum);
            mBinding.tvAmount.setHint("当前余额" + String.format(Locale.ENGLISH, "%.2f", mBackCardInfoData.cardUsableNum) + "元");
            // The rules are requested only after cards arrive; a null or empty list stops the
            // loading chain here.
            mPresenter.onRequestTaskRule();
        }
    }


    @Override
    public void onApplyTaskToPerson(String paySafetyCode) {
        showWaitingDialog(mContext, "申请中");
        Map<String, Object> params = new HashMap<>();
        // Combines the selected card, the amount captured at button press and the last tax result
        // with the safety code entered in the confirm dialog.
        params.put("CardID", mBackCardInfoData.cardID);
        params.put("Amount", mMoneyStr);
        params.put("NextJson", mAllinPayTaxRemarkData.mNextJson);
        params.put("AllinpayAmount", mAllinPayTaxRemarkData.allinpayAmount);
        params.put("SafetyCode", paySafetyCode);
        mPresenter.onRequestTaskCashAllinPay(params);
    }

    @Override
    protected String getToolbarTitle() {
        return "提现申请";
    }

}
