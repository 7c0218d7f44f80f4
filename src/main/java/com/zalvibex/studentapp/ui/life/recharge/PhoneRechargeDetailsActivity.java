/*
 * Shows the details of one phone top-up order handed in through the launching Intent, and lets the
 * user copy its order number or call a support line. onCreate inflates the layout, binds the
 * views, then reads the order once and fills every text view from it. onClick handles both the
 * copy icon and the question link, which the binding class routes to it. The order is kept in a
 * field so that later clicks can reuse its order ID.
 */
package com.zalvibex.studentapp.ui.life.recharge;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.PhoneRechargeRecordsData;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

public class PhoneRechargeDetailsActivity extends BaseActivity {

    @BindView(R.id.tvMoney)
    TextView mTvMoney;  //金额
    @BindView(R.id.tvRechargeName)
    TextView mTvRechargeName;  //充值名称
    @BindView(R.id.tvRechargeState)
    TextView mTvRechargeState;  //充值状态
    @BindView(R.id.tvRechargeMobile)
    TextView mTvRechargeMobile;  //充值号码
    @BindView(R.id.tvRechargeMoney)
    TextView mTvRechargeMoney;  //充值金额
    @BindView(R.id.tvRechargeDis)
    TextView mTvRechargeDis;  //优惠
    @BindView(R.id.tvRechargeBuss)
    TextView mTvRechargeBuss;  //充值商家
    @BindView(R.id.tvPayState)
    TextView mTvPayState;  //支付状态
    @BindView(R.id.tvDate)
    TextView mTvDate;  //充值时间
    @BindView(R.id.tvOrderNum)
    TextView mTvOrderNum;  //订单编号
    @BindView(R.id.imgCopy)
    ImageView mImgCopy;
    @BindView(R.id.tvRemark)
    TextView mTvRemark;  //备注
    /**
     * Set once in onCreate from the Intent extra. onClick reads its orderID, so clicks rely on
     * onCreate having completed.
     */
    private PhoneRechargeRecordsData data;
    /**
     * Built on the first question click and then kept, so repeated clicks reuse one dialog
     * instance.
     */
    private MyCustomDialog mTipsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_recharge_details);
        // Must come after setContentView because binding looks the views up in the inflated
        // layout. The fields stay null until it runs.
        ButterKnife.bind(this);
        initAppTitleBar();
        // The launcher must put a PhoneRechargeRecordsData under the key "data". Every following
        // line dereferences it without a null check.
        data = (PhoneRechargeRecordsData) getIntent().getSerializableExtra("data");

        // Each amount is joined as-is after the currency sign, so its decimals and format come
        // from the value's own string form.
        mTvMoney.setText("￥" + data.payAmount);
        mTvRechargeName.setText(data.orderName);
        // States 1 and 2 both show "in progress" in orange. Success and partial success share dark
        // grey, and failure uses light grey. Any other state leaves the layout's default text and
        // colour.
        switch (data.state) {
            case 1:
            case 2:
                mTvRechargeState.setText("充值中...");
                mTvRechargeState.setTextColor(Color.parseColor("#F1A748"));
                break;
            case 3:
                mTvRechargeState.setText("充值成功");
                mTvRechargeState.setTextColor(Color.parseColor("#333333"));
                break;
            case 4:
                mTvRechargeState.setText("充值失败");
                mTvRechargeState.setTextColor(Color.parseColor("#999999"));
                break;
            case 5:
                mTvRechargeState.setText("部分成功");
                mTvRechargeState.setTextColor(Color.parseColor("#333333"));
                break;
        }
        mTvRechargeMobile.setText(data.phone);
        mTvRechargeMoney.setText("￥" + data.denominationPrice);
        // The text is a fixed discount prefix that already includes the minus sign, followed by
        // the value's string form. For example, a discount of 5 reads 优惠-￥5.
        mTvRechargeDis.setText("优惠-￥" + data.discountAmount);
        mTvRechargeBuss.setText(data.payPlatform);
        mTvPayState.setText(data.payTypeName);
        mTvDate.setText(data.addTime);
        mTvOrderNum.setText(data.orderID);
        mTvRemark.setText(data.remark);


    }

    @OnClick({R.id.imgCopy,  R.id.tvQuestion})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCopy:
                // Copies the same order ID that onCreate shows in mTvOrderNum.
                GetSystemInfoUtils.copyToClipboard(PhoneRechargeDetailsActivity.this,data.orderID);
                ToastUtils.show(mContext, "复制成功");
                break;
            case R.id.tvQuestion://充值问题
                if (mTipsDialog == null) {
                    mTipsDialog = new MyCustomDialog(mContext);
                    mTipsDialog.setCancelable(true);
                }
                // Skipping while the dialog is visible stops a second tap from showing it again on
                // top of itself.
                if (!mTipsDialog.isShowing()) {
                    mTipsDialog.showDialog("", "充值问题请致电\n02800000000", "", "确定", new MyCustomDialog.CustomDialogListener() {
                        @Override
                        public void onBtnLeft() {
                            mTipsDialog.dismiss();
                        }

                        // The right callback dials the same number that the message text shows,
                        // then closes the dialog.
                        @Override
                        public void onBtnRight() {
                            OtherUtils.callDialPhone("02800000000", mContext);
                            mTipsDialog.dismiss();
                        }
                    });
                }
                break;
        }
    }
}
