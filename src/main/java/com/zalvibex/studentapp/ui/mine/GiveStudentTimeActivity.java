/*
 * Shows a time offer passed as JSON in the "data" extra: coach name, formatted mobile, two-decimal
 * price, subject title and minutes. The pay button is drawn grey, and its clicks ignored, when the
 * offer has no usable count, zero minutes or a price of zero or less. Otherwise a click builds a
 * fresh order from the offer and opens the shared PayDialog. A successful payment result closes
 * the screen.
 */
package com.zalvibex.studentapp.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.GiveStudentCouponTimeData;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

/**
 * 赠送学员时长
 */
public class GiveStudentTimeActivity extends BaseActivity implements PayDialog.OnPayCallback {

    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvMobile)
    TextView mTvMobile;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvTimer)
    TextView mTvTimer;
    @BindView(R.id.tvMoney)
    TextView mTvMoney;
    @BindView(R.id.tvPay)
    TextView mTvPay;

    /**
     * Null when the extra is missing, because Gson returns null for null input. Every later use
     * checks for it.
     */
    private GiveStudentCouponTimeData mData;
    private PayDialog buyDialog;
    private RequestPayOrderBean orderBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_student_time);
        ButterKnife.bind(this);
        initAppTitleBar();
        String data = getIntent().getStringExtra("data");
        Gson gson = new Gson();
        mData = gson.fromJson(data, GiveStudentCouponTimeData.class);
        if (mData != null) {
            mTvName.setText(mData.coachName + "的分享");
            mTvMobile.setText(GetSystemInfoUtils.getMobile(mData.coachMobile));
            mTvMoney.setText("优惠价￥" + OtherUtils.formatTwoDouble(mData.price));
            // Subject 2 gets the subject-two title; any other value gets the subject-three title.
            mTvTitle.setText(mData.subject == 2 ? "共享教学科目二" : "共享教学科目三");
            mTvTimer.setText(mData.timeNum + "分钟");
            // Same three conditions as the click guard in onBindClick; they must stay in step, or
            // the button's look and behaviour will disagree.
            mTvPay.setBackground(mData.usableNum == 0 || mData.timeNum == 0 || mData.price <= 0.0 ? getResources().getDrawable(R.drawable.bg_rect_cccccc_ra10) : getResources().getDrawable(R.drawable.bg_rect_00b277_ra10));
        }
    }

    @OnClick(R.id.tvPay)
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.tvPay:
                // Example: usableNum 0 with price 9.9 is still ignored, matching the grey
                // background.
                if (mData == null || mData.usableNum == 0 || mData.timeNum == 0 || mData.price <= 0.0)
                    return;
                showPayDialog();
                break;
        }
    }

    private void showPayDialog() {
        // The dialog is created once and reused, but the order is rebuilt on each click from the
        // current offer.
        if (buyDialog == null) buyDialog = new PayDialog(mContext, this);
        orderBean = new RequestPayOrderBean();
        orderBean.setCoachUserID(mData.coachId);
        orderBean.setMoney(OtherUtils.formatTwoDouble(mData.price) + "");
        orderBean.setBuyType(mData.subject);
        // The string key and the order are handed to PayDialog.show, which reports back through
        // onPayResultRestUi.
        buyDialog.show("student.teach.timer.discount", orderBean);
    }

    @Override
    public void onPayResultRestUi(boolean isPaySuccess) {
        if (isPaySuccess) {
            finish();
        }
    }
}
