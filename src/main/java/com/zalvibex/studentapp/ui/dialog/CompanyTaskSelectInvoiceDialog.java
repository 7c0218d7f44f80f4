/*
 * Shows a centered, full-width dialog where the user picks electronic or paper invoicing for a
 * company task, then opens CompanyInvoiceOpenInfoActivity with the chosen form. Each showDialog
 * overload stores the amount, apply code and rule data in fields, may fill the two text views, and
 * then shows the dialog. onClick later reads those fields to build the Intent extras. The fields
 * keep their last values between showings, so an overload that skips one leaves the earlier value
 * in place.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbelix.student.entity.AllinPayTaxRemarkData;
import com.telbelix.student.entity.TaskRuleData;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.wallet.CompanyInvoiceOpenInfoActivity;

/**
 * 类描述：企业栏目-任务列表-选择开票形式弹窗
 */

public class CompanyTaskSelectInvoiceDialog extends Dialog {

    /**
     * Both views are filled by ButterKnife.bind in initView and change only through the overloads
     * that set their text.
     */
    @BindView(R.id.tvInvoceMoney)
    TextView mTvInvoceMoney;
    @BindView(R.id.tvInvoceDesc)
    TextView mTvInvoceDesc;

    private Context mContext;
    private String mMoney = "";
    private String mApplyCode = "";
    private TaskRuleData mRuleData;

    private String cardId;

    public CompanyTaskSelectInvoiceDialog(Context context) {
        super(context, R.style.DialogStyle2);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the root's own layout params are not used; the window
        // size is set below instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_company_task_select_invoice, null);
        // Binding against the inflated view before setContentView works because the lookups search
        // that view tree, not the window.
        ButterKnife.bind(this, view);
        setContentView(view);
        Window window = getWindow();
        // Applied after setContentView so the dialog spans the screen width, sits centered and
        // fits its height to the content.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    /**
     * Leaves mApplyCode and the text views alone, so the previous call's values remain; on a first
     * call the applyCode extra is the empty string.
     */
    public void showDialog(String money, TaskRuleData ruleData) {
        mMoney = money;
        mRuleData = ruleData;
        show();
    }

    /**
     * data must be non-null because tax and taxDesc are read directly. The money field still holds
     * the task amount while the label shows the tax, and cardId is only kept in a field.
     */
    public void showDialog(String applyCode, String money, TaskRuleData ruleData, String cardId, AllinPayTaxRemarkData data){
        this.cardId=cardId;
        mMoney = money;
        mApplyCode = applyCode;
        mRuleData = ruleData;
        mTvInvoceMoney.setText("￥"+ data.tax);//税费
        mTvInvoceDesc.setText(data.taxDesc);//税费描述
        show();
    }

    /**
     * Shows the amount itself with the yuan sign, plus a fixed description of the discounted
     * amount to invoice.
     */
    public void showDialog(String applyCode,String money,TaskRuleData ruleData){
        mMoney = money;
        mApplyCode = applyCode;
        mRuleData = ruleData;
        mTvInvoceMoney.setText("￥" + money);
        mTvInvoceDesc.setText("优惠后应向我司开票金额");
        show();
    }

    @OnClick({R.id.btnClose, R.id.btnElectronicsInvoice, R.id.btnPaperInvoice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
            case R.id.btnElectronicsInvoice:
                // All extras come from the fields set by the last showDialog call, and the type
                // string is "Electronics".
                mContext.startActivity(new Intent(mContext, CompanyInvoiceOpenInfoActivity.class).putExtra("money", mMoney)
                        .putExtra("type", "Electronics").putExtra("applyCode", mApplyCode).putExtra("ruleData", mRuleData));
                dismiss();
                break;
            case R.id.btnPaperInvoice:
                // Same extras as the electronic case, with the type string "Pager" as it stands.
                mContext.startActivity(new Intent(mContext, CompanyInvoiceOpenInfoActivity.class).putExtra("money", mMoney)
                        .putExtra("type", "Pager").putExtra("applyCode", mApplyCode).putExtra("ruleData", mRuleData));
                dismiss();
                break;
            default:
                break;
        }
    }
}
