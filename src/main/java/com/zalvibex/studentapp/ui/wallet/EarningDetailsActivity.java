/*
 * Displays one earning record passed in the "data" extra: serial numbers, project, a formatted
 * amount, payer and referrer with avatars, and a status label. The label's text and color follow
 * the record's numeric state. Two copy buttons put the transaction number or the earning number on
 * the clipboard, after checking that the shown text is not empty.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.telbelix.student.entity.EarningCountInfo;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityWithdrawalRecordsDetailsBinding;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.GlideImageUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

import java.util.Locale;

/**
 * 收益记录详情页面
 */
public class EarningDetailsActivity extends BaseMvpActivity<BasePresenter, ActivityWithdrawalRecordsDetailsBinding> {
    /**
     * Earning record from the intent; when it is null, every view keeps its layout defaults.
     */
    private EarningCountInfo.EarningDetails data;

    @Override
    protected String getToolbarTitle() {
        return "收益记录详情";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_withdrawal_records_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because this screen only displays data passed in the intent.
        return null;
    }

    @Override
    protected void initUi() {
    }

    @Override
    protected void initData() {
        // All binding happens here, since the record comes only from the intent.
        data = (EarningCountInfo.EarningDetails) getIntent().getSerializableExtra("data");

        if (data == null) {
            return;
        }

        mBinding.tvEarningOrderNum.setText(data.serialNumber);
        mBinding.tvProjectName.setText(data.orderName);
        // Locale.ENGLISH keeps a dot as the decimal separator; e.g. "12.5" is shown as "￥12.50".
        // getAmount must parse as a float.
        mBinding.tvApplyMoney.setText("￥" + String.format(Locale.ENGLISH, "%.2f", Float.valueOf(data.getAmount)));
        mBinding.tvOrderNum.setText(data.orderID);
        mBinding.tvArrivalDate.setText(data.okTime);
        mBinding.tvRemark.setText(data.remark);
        mBinding.tvFormAccount.setText(data.fromUserName);
        // A blank or whitespace-only referrer name is shown as "无", and the check below then hides
        // the referrer avatar as well.
        mBinding.tvParentUserName.setText(TextUtils.isEmpty(data.parentUserName.trim()) ? "无" : data.parentUserName.trim());
        mBinding.tvPayee.setText(data.payType);

        GlideImageUtils.createImageViewToHeader(mContext, data.fromUserPhoto, mBinding.imgFormAccount);
        GlideImageUtils.createImageViewToHeader(mContext, data.parentUserPhoto, mBinding.imgParentUser);

        //判断推荐者
        if (TextUtils.isEmpty(data.parentUserName.trim())) {
            mBinding.imgParentUser.setVisibility(View.GONE);
        }

        //设置到账状态
        switch (data.state) {
            case 0:
                //待发起
                mBinding.tvArrivalStatus.setText("待发起");
                mBinding.tvArrivalStatus.setTextColor(mContext.getResources().getColor(R.color.color_3496ff, null));

                mBinding.tvApplyMoney.setTextColor(mContext.getResources().getColor(R.color.color_999999, null));
                break;
            case 1:
                //处理中
                mBinding.tvArrivalStatus.setText("处理中");
                mBinding.tvArrivalStatus.setTextColor(mContext.getResources().getColor(R.color.color_3496ff, null));

                mBinding.tvApplyMoney.setTextColor(mContext.getResources().getColor(R.color.color_999999, null));
                break;
            case 2:
                //已成功
                mBinding.tvArrivalStatus.setText("已成功");
                mBinding.tvArrivalStatus.setTextColor(mContext.getResources().getColor(R.color.color_333333, null));
                break;
            case 3:
                //失败
                mBinding.tvArrivalStatus.setText("失败");
                mBinding.tvArrivalStatus.setTextColor(mContext.getResources().getColor(R.color.color_ff6b6b, null));

                mBinding.tvApplyMoney.setTextColor(mContext.getResources().getColor(R.color.color_999999, null));
                break;
            case 4:
                //汇总余额
                mBinding.tvArrivalStatus.setText("汇总余额");
                mBinding.tvArrivalStatus.setTextColor(mContext.getResources().getColor(R.color.color_333333, null));
                break;
        }
    }

    @Override
    @OnClick({R.id.tvCopy, R.id.tvEarningCopy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCopy:
                // The check reads the displayed text, not the record, so it also covers a record
                // that was never passed.
                if (TextUtils.isEmpty(mBinding.tvOrderNum.getText().toString())) {
                    ToastUtils.show(mContext, "交易单号为空");
                    return;
                }
                GetSystemInfoUtils.copyToClipboard(EarningDetailsActivity.this,
                        mBinding.tvOrderNum.getText().toString());
                ToastUtils.show(mContext, "复制成功");
                break;
            case R.id.tvEarningCopy:
                if (TextUtils.isEmpty(mBinding.tvEarningOrderNum.getText().toString())) {
                    ToastUtils.show(mContext, "收益单号为空");
                    return;
                }
                GetSystemInfoUtils.copyToClipboard(EarningDetailsActivity.this,
                        mBinding.tvEarningOrderNum.getText().toString());
                ToastUtils.show(mContext, "复制成功");
                break;
        }

    }
}
