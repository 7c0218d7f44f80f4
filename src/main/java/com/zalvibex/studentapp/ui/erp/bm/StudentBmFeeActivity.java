/*
 * Shows the enrolment fee for the student's chosen class and starts payment for it. initUi shows a
 * waiting dialog and asks the presenter for the student's ERP info, which comes back through the
 * success or fail callback. A valid answer is kept and fills the labels. The submit button builds
 * an order from it and opens a PayDialog. When the dialog reports success, the info is passed to
 * StudentBmFeeSuccess and this screen closes.
 */
package com.zalvibex.studentapp.ui.erp.bm;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.Gson;
import com.telbelix.student.entity.StudentErpInfo;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityStudentBmFeeBinding;
import com.zalvibex.studentapp.mvp.presenter.StudentBmFeePresenter;
import com.zalvibex.studentapp.mvp.view.StudentBmFeeView;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.GlideImageUtils;

public class StudentBmFeeActivity extends BaseMvpActivity<StudentBmFeePresenter, ActivityStudentBmFeeBinding> implements StudentBmFeeView, PayDialog.OnPayCallback {
    /**
     * Set only after the response passes the null checks, so when it is non-null its school and
     * class info are non-null too, which onClick relies on.
     */
    private StudentErpInfo mStudentErpInfo;
    @Override
    protected StudentBmFeePresenter createPresenter() {
        return new StudentBmFeePresenter(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_student_bm_fee;
    }

    @Override
    public void initUi() {
        showWaitingDialog(mContext, "获取数据");
        mPresenter.requestStudentErpInfo();
    }

    @Override
    protected String getToolbarTitle() {
        return "在线缴费";
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResponseStudentErpDataSuccess(StudentErpInfo studentErpInfo) {
        // A missing part is treated as a failure. The fail handler dismisses the waiting dialog
        // and shows the message, and mStudentErpInfo keeps its previous value.
        if (studentErpInfo == null || studentErpInfo.getSelectClassInfo() == null || studentErpInfo.getSchool() == null) {
            onResponseStudentErpDataFail("获取数据失败");
            return;
        }
        dismissWaitingDialog();
        mStudentErpInfo = studentErpInfo;
        mBinding.tvClassDesc.setText(studentErpInfo.getSchool().userName + studentErpInfo.getSelectClassInfo().classPriceName + "报名费");
        GlideImageUtils.displayImage(mContext, studentErpInfo.getSchool().photo, mBinding.imgSchoolHeader);

        // Price after any discount. With nowPrice 3000 and discountAmount 200 the label reads
        // ￥2800.00, and with no activity the full nowPrice is used. onClick and
        // StudentBmFeeSuccess compute the same figure.
        double money = studentErpInfo.getStuActivity() == null ? studentErpInfo.getSelectClassInfo().nowPrice : studentErpInfo.getSelectClassInfo().nowPrice - studentErpInfo.getStuActivity().discountAmount;

        mBinding.tvMoney.setText("￥" + String.format("%.2f", money));
        // SpanUtils applies a style to the span appended just before it, so only the discount
        // text, which is empty when there is no activity, is drawn in red.
        SpanUtils.with(mBinding.tvSubmitDesc)
                .append("你已选择" + studentErpInfo.getSelectClassInfo().classPriceName + "￥" + String.format("%.2f", money))
                .append(studentErpInfo.getStuActivity() == null ? "" : (" 活动已减" + studentErpInfo.getStuActivity().discountAmount))
                .setForegroundColor(getResources().getColor(R.color.color_ffff5d5d, null))
                .create();

        mBinding.tvSubmit.setText("￥" + String.format("%.2f", money) + "  报名缴费");
    }

    @Override
    public void onResponseStudentErpDataFail(String msg) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSubmit) {
            // 报名缴费
            if (mStudentErpInfo == null) {
                // If the info never arrived, the tap retries the request instead of opening
                // payment.
                ToastUtils.show(mContext, "驾校数据获取失败，稍候再试");
                mPresenter.requestStudentErpInfo();
            } else if (mStudentErpInfo.getSelectClassInfo() == null) {
                ToastUtils.show(mContext, "班型数据获取失败，请少稍候再试");
                mPresenter.requestStudentErpInfo();
            } else {
                // The dialog is created once and reused, while a fresh order bean is built on
                // every tap from the current info.
                if (mPayDialog == null) {
                    mPayDialog = new PayDialog(mContext, this);
                }
                orderBean = new RequestPayOrderBean();
                orderBean.mGoodsName = mStudentErpInfo.getSchool().userName + mStudentErpInfo.getSelectClassInfo().classPriceName;
                double money = mStudentErpInfo.getStuActivity() == null ? mStudentErpInfo.getSelectClassInfo().nowPrice : mStudentErpInfo.getSelectClassInfo().nowPrice - mStudentErpInfo.getStuActivity().discountAmount;
                orderBean.setMoney(String.format("%.2f", money));
                // The whole ERP info travels with the order as a Gson JSON string.
                orderBean.studentErpInfo = new Gson().toJson(mStudentErpInfo);
                mPayDialog.show("pay_type_school_bm", orderBean);
            }
        }
    }

    private RequestPayOrderBean orderBean;

    private PayDialog mPayDialog;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onPayResultRestUi(boolean isPaySuccess) {
        // Only success moves on. On failure this screen stays open so the student can pay again,
        // and the info goes under the key data that the success screen reads.
        if (isPaySuccess) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", mStudentErpInfo);
            goToActivity(StudentBmFeeSuccess.class, bundle);
            finish();
        }
    }
}
