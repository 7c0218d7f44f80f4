/*
 * Shows a payment confirmation with the applied amount, fee, tax and received amount, then takes a
 * six-character password in a PwdEditText. The constructor inflates the layout, binds views with
 * ButterKnife, attaches the password watcher and sizes the window. Callers then use showDialog to
 * fill the amounts and show the dialog. When the sixth character arrives, the password goes to the
 * listener and the dialog closes. The close button and the tax description row share one click
 * gate, which a main-looper handler reopens 800 ms after each accepted click.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbelix.student.entity.AllinPayTaxRemarkData;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.PwdEditText;

public class AllinPayTaskConfirmDialog extends Dialog {

    private Context mContext;
    private OnApplyTaskListener mListener;
    @BindView(R.id.btnClose)
    Button mBtnClose;
    @BindView(R.id.tvApplyMoney)
    TextView mTvApplyMoney;
    @BindView(R.id.tvGetMoney)
    TextView mTvGetMoney;
    @BindView(R.id.tvTransactionFeesMoney)
    TextView mTvTransactionFeesMoney;
    @BindView(R.id.tvDeductionTaxMoney)
    TextView mTvDeductionTaxMoney;
    @BindView(R.id.llDeductionDescription)
    LinearLayout mLlDeductionDescription;
    @BindView(R.id.llTransactionFeesMoney)
    LinearLayout llTransactionFeesMoney;
    @BindView(R.id.pwdView)
    PwdEditText mPwdView;
    private String pwdStr = "";
    /**
     * Cleared on each accepted click and set back by mHandler after 800 ms, so any further click
     * in that window returns early.
     */
    private boolean mEnableClick = true;//是否能点击
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Stored by showDialog and read later when the tax description row is clicked.
     */
    private AllinPayTaxRemarkData data;

    public AllinPayTaskConfirmDialog(Context context, OnApplyTaskListener listener) {
        super(context, R.style.DialogStyle2);
        mContext = context;
        mListener = listener;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_allinpay_task_confirme, null);
        // Binds the fields from the inflated view before setContentView, so mPwdView is ready for
        // its listener just below.
        ButterKnife.bind(this, view);
        setContentView(view);
        mPwdView.setOnTextChangeListener(text -> {
            // Runs on each text change, but only a length of exactly 6 reads the password, passes
            // it to the listener and dismisses.
            if (text.length() == 6) {
                pwdStr = mPwdView.getText().toString();
                mListener.onApplyTaskToPerson(pwdStr);
                dismiss();
            }
        });

        Window dialogWindow = getWindow();
        // Makes the window full width and content height, centred on screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.btnClose, R.id.llDeductionDescription})
    public void onClick(View view) {
        if (!mEnableClick) {
            return;
        }
        mEnableClick = false;
        // For example, a click at time t is handled, and any click before t + 800 ms is dropped.
        mHandler.postDelayed(() -> mEnableClick = true, 800);
        switch (view.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
            case R.id.llDeductionDescription:
                // Builds a CustomDialog titled with the tax notice, holding data.taxDesc from the
                // last showDialog call and one button that dismisses it.
                CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                builder.setTitle("扣税说明")
                        .setContent(data.taxDesc)
                        .setRightText("我已知晓", (dialog, which) -> dialog.dismiss())
                        .create();
                break;

        }
    }

    public void showDialog(AllinPayTaxRemarkData data, String moneyValue, boolean isClickDeductionTaxStatus) {
        this.data = data;
        // Clears any earlier entry so a reused dialog starts with an empty password.
        mPwdView.clearText();
        // moneyValue is parsed as a float and shown with two decimals: "12.5" becomes "￥12.50".
        // Text that is not numeric throws NumberFormatException.
        mTvApplyMoney.setText("￥" + String.format("%.2f", Float.parseFloat(moneyValue)));
        mTvTransactionFeesMoney.setText("￥" + String.format("%.2f", data.fee));
        mTvGetMoney.setText("实际到账：￥" + String.format("%.2f", data.getAmount));
        mTvDeductionTaxMoney.setText("￥" + String.format("%.2f", data.tax));
        // The tax row is hidden when the tax is zero or when the caller passes
        // isClickDeductionTaxStatus as true.
        if (data.tax == 0 || isClickDeductionTaxStatus) {
            mLlDeductionDescription.setVisibility(View.GONE);
        } else {
            mLlDeductionDescription.setVisibility(View.VISIBLE);
        }
        // The fee row is hidden only when the fee is exactly zero.
        if (data.fee == 0) {
            llTransactionFeesMoney.setVisibility(View.GONE);
        } else {
            llTransactionFeesMoney.setVisibility(View.VISIBLE);
        }

        show();
    }

    /**
     * Receives the six-character password entered in the dialog.
     */
    public interface OnApplyTaskListener {
        void onApplyTaskToPerson(String pwdStr);
    }


}
