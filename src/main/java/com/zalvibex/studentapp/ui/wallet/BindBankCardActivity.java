/*
 * Collects the phone number and SMS code needed to bind a bank card, building on a parameter map
 * handed over by the previous screen. initData resolves the holder's name and ID from the map's
 * CardType. The SMS button asks the presenter for a code; a successful reply stores the returned
 * account code in the map and starts a three-minute countdown. Confirm requires that account code,
 * validates the inputs, and shows a confirmation dialog whose confirm callback sends the whole map
 * as the bind request. A bind reply with a positive fee opens a payment dialog; otherwise the
 * screen posts a refresh event and opens the card list.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.telbelix.student.entity.AllinPayBankCardInfo;
import com.telbelix.student.entity.BindBankCardData;
import com.telbelix.student.entity.RealNameAuthStatusData;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.databinding.ActivityBindBankcardBinding;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.mvp.presenter.BindBankCardPresenter;
import com.zalvibex.studentapp.mvp.view.BindBankCardView;
import com.zalvibex.studentapp.ui.dialog.BindCardInfoConfirmDialog;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class BindBankCardActivity extends BaseMvpActivity<BindBankCardPresenter, ActivityBindBankcardBinding> implements BindBankCardView, BindCardInfoConfirmDialog.BindCardInfoConfirmListener, PayDialog.OnPayCallback {


    private static final String TAG = "BindBankCardActivity";
    /**
     * Shared request parameters: they arrive in the intent, then this screen adds CardID,
     * AllinpayUserID, Mobile and SmsCode. The same instance is shown in the confirm dialog and
     * sent to the bind request.
     */
    private Map<String, Object> map;
    private String mobileStr = "";
    private String smsCodeStr = "";

    private AllinPayBankCardInfo mAllinPayBankCardInfo;
    private BindBankCardData mBindBankCardData;
    private BindCardInfoConfirmDialog mBindCardInfoConfirmDialog;
    private PayDialog mPayDialog;
    private RequestPayOrderBean orderBean;
    private String mRealName;
    private String mIDCard;
    private String mAllinpayUserID;
    /**
     * True while the SMS countdown runs, so repeat taps cannot request another code.
     */
    private boolean timerStart = false;

    @Override
    protected void initUi() {
        mBinding.edtSmsCode.setOnKeyListener(GetSystemInfoUtils.hideKeyEnter());
    }

    @Override
    protected void initData() {
        // The previous screen must supply this extra; without it the switch below throws. It is
        // cast back to HashMap because the sender stored a HashMap.
        map = (HashMap<String, Object>) getIntent().getSerializableExtra("map");

        // CardType decides where the name and ID come from: CompanyToPerson uses values carried in
        // the map, while Company and Personal read stored config and default to empty. Any other
        // value leaves both fields null.
        switch (Objects.requireNonNull((String) map.get("CardType"))) {
            case "CompanyToPerson":
                mRealName = (String) map.get("IDUserName");
                mIDCard = (String) map.get("IDNumber");

                break;
            case "Company":
            case "Personal":
                mRealName = AppConfig.getInstance().getData("user.real.name", "");
                mIDCard = AppConfig.getInstance().getData("user.id.card", "");

                break;
        }


        // Optional card info; when present, its cardID is added to the map so the bind request
        // carries it.
        mAllinPayBankCardInfo = (AllinPayBankCardInfo) getIntent().getSerializableExtra("BANK_CARD_DATA");
        if (mAllinPayBankCardInfo != null) {
            map.put("CardID", mAllinPayBankCardInfo.cardID);
        }

        // The title depends on the auth state: a Personal state always gets the first title, a
        // Company card type otherwise gets a second title plus tip text, and a failed request
        // leaves the layout defaults.
        AppCache.getInstance().requestRealNameAuthStatus(new AsynOperationListener<RealNameAuthStatusData>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(boolean success, String message, RealNameAuthStatusData realNameAuthStatusData) {
                if (success) {
                    if (realNameAuthStatusData.state.equals("Personal")) {
                        mBinding.includeToolbar.toolbarTitle.setText("银行预留手机号码");
                    } else {
                        if (Objects.equals(map.get("CardType"), "Company")) {
                            mBinding.includeToolbar.toolbarTitle.setText("法人手机号码");
                            mBinding.tvTips.setText("为了你的账户安全，需要验证法人手机号码");
                        } else {
                            mBinding.includeToolbar.toolbarTitle.setText("银行预留手机号码");
                        }
                    }
                }
            }
        });
    }

    @Override
    protected BindBankCardPresenter createPresenter() {
        return new BindBankCardPresenter(this);
    }

    /**
     * Empty because the title text is set later from the auth-status callback in initData.
     */
    @Override
    protected String getToolbarTitle() {
        return "";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_bind_bankcard;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                // AllinpayUserID is only put into the map by a successful SMS reply, so this
                // forces a code request to succeed before confirming.
                if (TextUtils.isEmpty((String) map.get("AllinpayUserID"))) {

                    ToastUtils.show(mContext, "请先获取验证码");
                    return;
                }
                showBankCardInfoConfirmDialog();
                break;

            case R.id.tvGetSmsCode:
                if (timerStart) {
                    return;
                }
                getSmsCode();
                break;

        }
    }

    /**
     * Validates the mobile number (non-empty, then format) and the SMS code, and writes both into
     * the map before showing the dialog. The dialog is created once and reused.
     */
    private void showBankCardInfoConfirmDialog() {
        mobileStr = mBinding.edMobile.getText().toString();
        if (TextUtils.isEmpty(mobileStr)) {
            ToastUtils.show(this, "请输入手机号码");
            return;
        }
        if (!GetSystemInfoUtils.isMobileNO(mobileStr)) {
            ToastUtils.show(this, "请输入正确的手机号码");
            return;
        }

        // Only the code is trimmed; the mobile number is checked exactly as typed.
        smsCodeStr = mBinding.edtSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCodeStr)) {
            ToastUtils.show(this, "请输入验证码");
            return;
        }

        map.put("Mobile", mobileStr);
        map.put("SmsCode", smsCodeStr);

        if (mBindCardInfoConfirmDialog == null) {
            mBindCardInfoConfirmDialog = new BindCardInfoConfirmDialog(mContext, BindBankCardActivity.this);
        }

        mBindCardInfoConfirmDialog.show(map);
    }

    /**
     * Repeats the mobile checks, then sends CardType and the name and ID resolved in initData. The
     * reply arrives in onResponseAllinPaySmsCode, or in showError on failure.
     */
    private void getSmsCode() {
        mobileStr = mBinding.edMobile.getText().toString();
        if (TextUtils.isEmpty(mobileStr)) {
            ToastUtils.show(this, "请输入手机号码");
            return;
        }
        if (!GetSystemInfoUtils.isMobileNO(mobileStr)) {
            ToastUtils.show(this, "请输入正确的手机号码");
            return;
        }
        showWaitingDialog(mContext, "获取短信");
        mPresenter.requestAllinPaySmsCode(mobileStr, (String) map.get("CardType"), mRealName, mIDCard);
    }

    @Override
    public void onResponseAllinPaySmsCode(String message, String accountCode) {
        dismissWaitingDialog();

        // An empty account code counts as failure, and the timer is not started, so the user can
        // retry at once.
        if (TextUtils.isEmpty(accountCode)) {
            ToastUtils.show(mContext, "获取账户ID失败  " + message);
        } else {
            // The countdown starts only on success, and the account code is kept both in the field
            // and in the map that the confirm check reads.
            mSmsTimer.start();
            timerStart = true;
            ToastUtils.show(mContext, message);
            mAllinpayUserID = accountCode;
            map.put("AllinpayUserID", accountCode);
        }
    }

    /**
     * Runs 1000*60*3 = 180000 ms and ticks each second. For example, 179500 ms left / 1000 = 179,
     * shown as "179s". onFinish clears the flag and restores the button label.
     */
    private final CountDownTimer mSmsTimer = new CountDownTimer(1000 * 60 * 3, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            long l = millisUntilFinished / 1000L;
            mBinding.tvGetSmsCode.setText((l + "s"));
        }

        @Override
        public void onFinish() {
            timerStart = false;
            mBinding.tvGetSmsCode.setText(getResources().getString(R.string.send_sms_code));
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelled so that no further tick touches the binding after the activity is destroyed.
        mSmsTimer.cancel();
        super.onDestroy();
    }


    @Override
    public void onResponseBindBankCard(String message, BindBankCardData cardData) {
        dismissWaitingDialog();
        // A null result or a fee of zero or less means no payment is needed. The screen toasts the
        // message, asks the card list to refresh and opens it.
        if (cardData == null || cardData.fee <= 0) {
            ToastUtils.show(mContext, message);
            //请求刷新银行卡列表
            EventBus.getDefault().post(new EventBusMessage.RestBankCardInfoList(true));
            goToActivity(BankCardInfoActivity.class, null);

        } else {
            // A positive fee keeps the data and opens the payment dialog for that amount.
            mBindBankCardData = cardData;
            showAllinPayDialog(cardData);
        }
    }

    @Override
    public void onConfirm() {
        bindCard();
    }


    /**
     * Rewrites CompanyToPerson to Personal inside the shared map before sending; Personal and
     * Company pass through unchanged. Because the map itself is changed, any later request from
     * this screen also sees Personal.
     */
    private void bindCard() {
        String cardType = Objects.requireNonNull((String) map.get("CardType"));
        switch (cardType) {
            case "Personal":
                break;

            case "Company":

                break;

            case "CompanyToPerson":
                map.put("CardType", "Personal");
                break;
        }
        showWaitingDialog(mContext, "请稍候...");
        mPresenter.requestBindBankCard(map);
    }

    /**
     * The pay dialog is reused, but each call builds a new order. The float fee becomes a string
     * (5.0f gives "5.0"), and recordID ties the payment to the bind record.
     */
    private void showAllinPayDialog(BindBankCardData bindBankCardData) {
        if (mPayDialog == null) {
            mPayDialog = new PayDialog(mContext, this);
        }
        orderBean = new RequestPayOrderBean();
        orderBean.setMoney(Float.toString(bindBankCardData.fee));
        orderBean.setRecordID(bindBankCardData.recordID);
        mPayDialog.show("type.payment.bind.bank.card", orderBean);

    }

    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, msg);
    }


    @Override
    public void onPayResultRestUi(boolean isPaySuccess) {
        EventBus.getDefault().post(new EventBusMessage.RestBankCardInfoList(true));
        goToActivity(BankCardInfoActivity.class, null);
        finish();
    }

}
