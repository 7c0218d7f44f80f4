/*
 * Shows a finished practice session's summary in a centered dialog, in one of two modes chosen by
 * whether arrearage is above zero: an arrears view with a red negative amount and a pay button, or
 * a plain details view with a green amount and a confirm button. showDialog copies a
 * NoPayOrderData into the bound TextViews and stores it, so it must run before any button click,
 * which reads that stored order. In arrears mode the click hands the owed amount to a lazily
 * created PayDialog. That dialog reports back through onPayResultRestUi, which closes it and
 * forwards the result to the NoPayOrderListener. Separate helpers show and hide a reusable waiting
 * dialog.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.NoPayOrderData;

public class NoPayOrderDialog extends BaseDialog implements PayDialog.OnPayCallback {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvTrainTime)
    TextView tvTrainTime;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvPlateNos)
    TextView tvPlateNos;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.btnToPay)
    TextView btnToPay;
    //等待框
    private WaitingDialog waitingDialog;
    //上下文
    private Context mContext;
    private NoPayOrderData noPayOrder;
    private RequestPayOrderBean orderBean;
    private PayDialog payDialog;
    private Long firstTime = Long.valueOf(0);
    private NoPayOrderListener mListener;

    public interface NoPayOrderListener {
        void onPay(boolean isSuccess);
    }

    /**
     * Full-width dialog that the user cannot cancel; the listener given here is the only way
     * payment results leave this class.
     */
    public NoPayOrderDialog(Context context,NoPayOrderListener listener) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_no_pay_order, R.style.DialogStyle2, Gravity.CENTER);
        setCancelable(false);
        mListener = listener;
        initView(context);
    }

    private void initView(Context context) {
        // Binding happens before any showDialog call because showDialog writes straight into the
        // bound TextViews.
        ButterKnife.bind(this);
        mContext = context;
    }

    /**
     * This constructor never sets mListener, so payment results reach no one; onPayResultRestUi
     * checks for null before forwarding.
     */
    public NoPayOrderDialog(Context context, boolean cancel) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_no_pay_order, R.style.DialogStyle2, Gravity.CENTER);
        setCancelable(cancel);
        initView(context);
    }

    public void showDialog(NoPayOrderData data) {
        noPayOrder = data;
        // An arrearage above zero wins over amount: arrearage 12.5 gives "-12.5元"; arrearage 0
        // with amount 30 gives "30元".
        tvMoney.setText((noPayOrder.arrearage > 0 ? "-" : "") + (noPayOrder.arrearage > 0 ? noPayOrder.arrearage : noPayOrder.amount) + "元");
        tvMoney.setTextColor(Color.parseColor(noPayOrder.arrearage > 0 ? "#FF6B6B" : "#00B277"));
        tvTitle.setText(noPayOrder.arrearage > 0 ? "你有一笔欠费" : "练车详情");
        btnToPay.setText(noPayOrder.arrearage > 0 ? "立即支付" : "确定");
        // The title, button text, colour and background all follow the same arrearage test as the
        // amount, so the two modes never mix.
        btnToPay.setBackgroundResource(noPayOrder.arrearage > 0 ? R.drawable.bg_rectangle_eeac14_ra_6 : R.drawable.bg_rect_00b277_ra6);
        tvPlateNos.setText(noPayOrder.plateno);
        tvStartTime.setText(noPayOrder.beginTime);
        tvTrainTime.setText("练车时长：" + noPayOrder.minutes + "分钟");
        tvDesc.setText(getDesc());
        super.show();
    }

    /**
     * Builds one fragment per detail entry, each ending in a full-width semicolon, and skips entry
     * types that are not listed; a null or empty list yields an empty description.
     */
    private String getDesc() {
        if (noPayOrder.details == null || noPayOrder.details.size() == 0) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < noPayOrder.details.size(); i++) {
            switch (noPayOrder.details.get(i).Type) {
                case "FreeTime":
                    buffer.append("免费时长抵扣").append(noPayOrder.details.get(i).Amount).append(noPayOrder.details.get(i).Unit).append("；");
                    break;
                case "GoldCoin":
                    // Voucher amounts are scaled by 100 and truncated to a whole count, e.g.
                    // Amount 0.05 gives 5.000000000000001, shown as "5张".
                    buffer.append("练车券抵扣").append((int) (noPayOrder.details.get(i).Amount * 100.0)).append("张；");
                    break;
                case "Voice":
                    buffer.append("免费语音播报时长抵扣").append(noPayOrder.details.get(i).Amount).append(noPayOrder.details.get(i).Unit).append("；");
                    break;
                case "PayTime":
                    buffer.append("付费时长抵扣").append(noPayOrder.details.get(i).Amount).append(noPayOrder.details.get(i).Unit).append("；");
                    break;
                case "Cash":
                    buffer.append("现金支付").append(noPayOrder.details.get(i).Amount).append(noPayOrder.details.get(i).Unit).append("；");
                    break;
            }
        }
        return buffer.toString();
    }

    @OnClick({R.id.btnToPay,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnToPay:
                // Details-only mode has nothing to pay, so the button simply closes the dialog.
                if (noPayOrder.arrearage <= 0){
                    dismiss();
                    break;
                }

                // One PayDialog is created on first use and reused, with this dialog as its result
                // callback.
                if (payDialog == null) {
                    payDialog = new PayDialog(mContext, this);
                }
                // A fresh request bean is built on each click, carrying the current arrears as a
                // string.
                orderBean = new RequestPayOrderBean();
                orderBean.setMoney(String.valueOf(noPayOrder.arrearage));
                payDialog.show("no.pay.order", orderBean);
                break;
            default:
                break;
        }
    }

    //显示等待框
    public void showWaitingDialog(Context context, String message, boolean cancel) {
        // The waiting dialog is created once with the first context passed in; later calls reuse
        // it and update cancelability only while it is hidden, but always set the message.
        if (waitingDialog == null) {
            waitingDialog = new WaitingDialog(context, cancel);
        }

        if (!waitingDialog.isShowing()) {
            waitingDialog.setCancelable(cancel);
            waitingDialog.show();
        }
        waitingDialog.setMessage(message);
    }

    //隐藏等待框
    public void dismissWaitingDialog() {
        // The reference is dropped only when the dialog was showing, so a hidden instance is kept
        // for reuse.
        if (waitingDialog != null) {
            if (waitingDialog.isShowing()) {
                waitingDialog.dismiss();
                waitingDialog = null;
            }
        }
    }

    @Override
    public void onPayResultRestUi(boolean isSuccess) {
        // Only the pay dialog is closed here; this dialog stays open, and the listener decides
        // what follows.
        payDialog.dismiss();
        if (mListener != null) {
            mListener.onPay(isSuccess);
        }
    }
}
