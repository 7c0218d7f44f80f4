/*
 * Shows the details of one withdrawal record, received as the intent extra "data", and lets the
 * user upload or view its invoice. initUi reads the record and initData fills the screen from it:
 * amount, overall status, payee card, and two optional payout sections from sKRecords and
 * allinpayRecords. Each section is hidden when its object is null. Tapping the invoice button
 * opens the stored invoice image when eInvoiceURL is set. Otherwise it asks the presenter for the
 * task rule, and onResponseTaskRuleSuccess opens the invoice dialog with that rule.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.telbelix.student.entity.TaskRecordsBean;
import com.telbelix.student.entity.TaskRuleData;
import com.zalvibex.message.activity.ServiceCenterActivity;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.ImageViewerActivity;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityTaskRecordsDetailsBinding;
import com.zalvibex.studentapp.mvp.presenter.OpenInvoicesPresenter;
import com.zalvibex.studentapp.mvp.view.OpenInvoicesView;
import com.zalvibex.studentapp.ui.dialog.CompanyTaskSelectInvoiceDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class TaskRecordsDetailsActivity extends BaseMvpActivity<OpenInvoicesPresenter, ActivityTaskRecordsDetailsBinding> implements OpenInvoicesView {

    /**
     * Filled in initUi from the intent and read by initData, onClick and onResponseTaskRuleSuccess
     * without null checks, so the extra must be present.
     */
    private TaskRecordsBean.TransferRecordsbean mData;
    /**
     * Created on the first successful rule response and reused on later taps.
     */
    private CompanyTaskSelectInvoiceDialog mCompanyTaskSelectInvoiceDialog;

    @Override
    protected String getToolbarTitle()  {
        return "提现详情";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_task_records_details;
    }

    @Override
    protected void initUi() {
        // The toolbar's right item becomes a customer-service link with an icon on its left; its
        // tap is handled in onClick under frame_toolbar_right.
        mBinding.includeToolbar.toolbarRight.setText("客服");
        Drawable sdLeft = getResources().getDrawable(R.mipmap.icon_conversation_admin,null);
        mBinding.includeToolbar.toolbarRight.setCompoundDrawablesWithIntrinsicBounds(sdLeft, null, null, null);

        // The key "data" matches the Bundle built by TaskRecordsActivity's item click.
        mData = (TaskRecordsBean.TransferRecordsbean) getIntent().getSerializableExtra("data");

    }

    @Override
    protected void initData() {
        mBinding.tvApplyMoney.setText("-"+mData.amount);
        mBinding.tvProductName.setText(mData.name);
        mBinding.tvInitiateTime.setText(mData.addTime);

        // Status 0 hides llStatus. Statuses 1 and 2 both show the arrival time and the success
        // icon and differ only in text. Status 3 uses red text and the error icon without a time.
        // Any other value leaves the layout defaults.
        switch (mData.status) {
            case 0:
                mBinding.llStatus.setVisibility(View.GONE);
                mBinding.tvTranStatus.setText("处理中");
                break;
            case 1:
                mBinding.tvAccountTime.setText(mData.okTime);

                mBinding.tvStatus.setText("部分到账");
                mBinding.tvTranStatus.setText("部分到账");
                mBinding.imgStatus.setBackgroundResource(R.mipmap.theory_useranswer_right);
                break;
            case 2:
                mBinding.tvStatus.setText("到账成功");

                mBinding.tvTranStatus.setText("到账成功");
                mBinding.tvAccountTime.setText(mData.okTime);
                mBinding.imgStatus.setBackgroundResource(R.mipmap.theory_useranswer_right);
                break;
            case 3:
                mBinding.tvStatus.setText("到账失败");
                mBinding.tvTranStatus.setText("到账失败");
                mBinding.tvStatus.setTextColor(getResources().getColor(R.color.color_FF4848,null));
                mBinding.imgStatus.setBackgroundResource(R.mipmap.theory_useranswer_error);
                break;
        }

        // Only the exact string "Personal" selects the personal-tax label for both sections; every
        // other value gets the invoice-amount label. cardType must be non-null, since equals is
        // called on it.
        if (mData.cardType.equals("Personal")) {
            mBinding.tvPlatformName.setText("个人所得税");
            mBinding.tvAllinpayName.setText("个人所得税");
        } else {
            mBinding.tvPlatformName.setText("应开票金额");
            mBinding.tvAllinpayName.setText("应开票金额");
        }

        mBinding.tvPayee.setText(mData.bankCard.name);
        // Bank name and card number appear on two lines; tvCopy copies only the number.
        mBinding.tvPayment.setText(mData.bankCard.bank+"\n"+mData.bankCard.number);
        mBinding.tvOrderNum.setText(mData.applyID);

        if (mData.sKRecords != null) {
            mBinding.llPlatform.setVisibility(View.VISIBLE);
            mBinding.tvPlatformPayment.setText(mData.sKRecords.payAccount);
            mBinding.tvPlatformPayMoney.setText("￥"+mData.sKRecords.amount);
            mBinding.tvPlatformTax.setText("￥"+mData.sKRecords.tax);
            mBinding.tvPlatformTranFree.setText("￥"+mData.sKRecords.fee);
            mBinding.tvPlatformRemark.setText(mData.sKRecords.remark);
            mBinding.tvTransactionTime.setText(mData.sKRecords.okTime);
            // Sub-status 0 shows a pending message in blue, 2 hides the status row, and 3 shows
            // failure in red. Other values keep the layout defaults.
            switch (mData.sKRecords.status) {
                case 0:
                    mBinding.tvPlatformStatus.setText("银行处理中，请耐心等待");
                    mBinding.tvPlatformStatus.setTextColor(getResources().getColor(R.color.color_017cff,null));
                    mBinding.imgPlatformStatus.setBackgroundResource(R.mipmap.icon_work_order_record_state_time);
                    break;
                case 2:
                    mBinding.llPlatformStatus.setVisibility(View.GONE);
                    break;
                case 3:
                    // The invoice visibility set after both sections is computed again from the
                    // same status 3 test, so the final state agrees with this line.
                    mBinding.tvInvoice.setVisibility(View.GONE);
                    mBinding.tvPlatformStatus.setText("到账失败");
                    mBinding.tvPlatformStatus.setTextColor(getResources().getColor(R.color.color_FF4848,null));
                    mBinding.imgPlatformStatus.setBackgroundResource(R.mipmap.theory_useranswer_error);

                    mBinding.tvPlatformRemark.setTextColor(getResources().getColor(R.color.color_FF4848,null));

                    break;
            }
        } else {
            mBinding.llPlatform.setVisibility(View.GONE);
        }

        if (mData.allinpayRecords != null) {
            mBinding.llAllinpay.setVisibility(View.VISIBLE);
            mBinding.tvAllinpayPayment.setText(mData.allinpayRecords.payAccount);
            mBinding.tvAllinpayPayMoney.setText("￥"+mData.allinpayRecords.amount);
            mBinding.tvAllinpayTax.setText("￥"+mData.allinpayRecords.tax);
            mBinding.tvAllinpayTranFree.setText("￥"+mData.allinpayRecords.fee);
            mBinding.tvAllinpayRemark.setText(mData.allinpayRecords.remark);
            mBinding.tvAllinTransactionTime.setText(mData.allinpayRecords.okTime);
            mBinding.tvAllinJgfy.setText(mData.allinpayRecords.mInstPostscript);
            mBinding.tvAllinJyzy.setText(mData.allinpayRecords.mTradeAbstract);

            // Uses the same status mapping as the platform section, except that status 3 here
            // leaves the invoice button alone.
            switch (mData.allinpayRecords.status) {
                case 0:
                    mBinding.tvAllinpayStatus.setText("银行处理中，请耐心等待");
                    mBinding.tvAllinpayStatus.setTextColor(getResources().getColor(R.color.color_017cff,null));
                    mBinding.imgAllinpayStatus.setBackgroundResource(R.mipmap.icon_work_order_record_state_time);
                    break;
                case 2:
                    mBinding.llAllinpayStatus.setVisibility(View.GONE);
                    break;
                case 3:
                    mBinding.tvAllinpayStatus.setText("到账失败");
                    mBinding.tvAllinpayStatus.setTextColor(getResources().getColor(R.color.color_FF4848,null));
                    mBinding.tvAllinpayRemark.setTextColor(getResources().getColor(R.color.color_FF4848,null));
                    mBinding.imgAllinpayStatus.setBackgroundResource(R.mipmap.theory_useranswer_error);
                    break;
            }

        } else {
            mBinding.llAllinpay.setVisibility(View.GONE);
        }

        // The button shows when taxInvoice is nonzero and the platform payout has not failed. Its
        // label follows the same empty-URL test as onClick, so "upload" and "view" match their actions.
        mBinding.tvInvoice.setVisibility(mData.taxInvoice != 0 && (mData.sKRecords == null || mData.sKRecords.status != 3) ? View.VISIBLE: View.GONE);
        mBinding.tvInvoice.setText(TextUtils.isEmpty(mData.eInvoiceURL) ? "上传发票" : "查看发票");

    }

    @Override
    protected OpenInvoicesPresenter createPresenter() {
        return new OpenInvoicesPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvInvoice:
                // With no invoice URL the task rule is fetched first. Both rule callbacks dismiss
                // this dialog.
                if (TextUtils.isEmpty(mData.eInvoiceURL)) {
                    showWaitingDialog(mContext,"请稍候");
                    mPresenter.onRequestTaskRule();
                } else {
                    // Opens the viewer on a one-image list starting at index 0.
                    ImageViewerActivity.start(mContext, new ArrayList<>(Arrays.asList(mData.eInvoiceURL)), 0, false, 0);
                }
                break;
            case R.id.tvCopy:
                // The toast is shown right after the copy call, without checking its result.
                GetSystemInfoUtils.copyToClipboard(this,mData.bankCard.number);
                ToastUtils.show(mContext,"复制成功");
                break;
            case R.id.frame_toolbar_right:
                ServiceCenterActivity.start(this);
                break;
        }
    }

    @Override
    public void onResponseTaskRuleSuccess(TaskRuleData data) {
        dismissWaitingDialog();
        if (mCompanyTaskSelectInvoiceDialog == null) {
            mCompanyTaskSelectInvoiceDialog = new CompanyTaskSelectInvoiceDialog(this);
        }
        // taxInvoice is passed as a string alongside the apply ID, with the rule just received.
        mCompanyTaskSelectInvoiceDialog.showDialog(mData.applyID,String.valueOf(mData.taxInvoice),data);

    }

    @Override
    public void onResponseTaskRuleFail(String error) {
        // A failure only reports the message, so the next tap on the invoice button requests the
        // rule again.
        dismissWaitingDialog();
        ToastUtils.show(mContext,error);
    }
}
