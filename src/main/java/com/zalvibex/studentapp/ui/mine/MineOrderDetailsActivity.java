/*
 * Shows one order's details and lets the student apply for a refund. onCreate binds views, sets up
 * the title bar and the extend list, then reads the "orderID" and "data" intent extras and loads
 * the order. A successful load stores the order in mMineOrderDetailsData and fills the amount,
 * state, teaching, refund and discount sections. The title bar's right button fetches the school's
 * refund description and shows OrderRefundDialog with this activity as its listener; onConfirm
 * then sends the refund request, after which the order is loaded again. The copy and call buttons
 * read the stored order and the school info from the intent.
 */
package com.zalvibex.studentapp.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.telbelix.student.entity.StudentErpInfo;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.ExtendAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.MineOrderDetailsData;
import com.zalvibex.studentapp.entity.erp.SchoolChooseData;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.dialog.OrderRefundDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;
import com.zalvibex.widget.AppTitleBar;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情
 */
public class MineOrderDetailsActivity extends BaseActivity implements OrderRefundDialog.OnDialogListener {

    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;
    @BindView(R.id.tvMoney)
    TextView mTvMoney;
    @BindView(R.id.tvOrderName)
    TextView mTvOrderName;
    @BindView(R.id.tvOrderState)
    TextView mTvOrderState;
    @BindView(R.id.tvDate)
    TextView mTvDate;
    @BindView(R.id.tvPayState)
    TextView mTvPayState;
    @BindView(R.id.tvOrderNum)
    TextView mTvOrderNum;
    @BindView(R.id.navTeach)
    LinearLayout navTeach;
    @BindView(R.id.tvTeachCar)
    TextView mTvTeachCar;
    @BindView(R.id.tvTeachCaoch)
    TextView mTvTeachCaoch;
    @BindView(R.id.rvExtend)
    RecyclerView rvExtend;
    @BindView(R.id.tvCoachTel)
    TextView mTvCoachTel;
    @BindView(R.id.navRefund)
    LinearLayout navRefund;
    @BindView(R.id.tvRefundTime)
    TextView mTvRefundTime;
    @BindView(R.id.tvRefundStatus)
    TextView mTvRefundStatus;
    @BindView(R.id.tvRefundDesc)
    TextView mTvRefundDesc;
    @BindView(R.id.navOrderDiscount)
    LinearLayout navOrderDiscount;
    @BindView(R.id.tvOrderDiscountMoney)
    TextView mTvOrderDiscountMoney;
    @BindView(R.id.tvOrderDiscountDesc)
    TextView mTvOrderDiscountDesc;

    private ExtendAdapter mExtendAdapter;
    /**
     * Null until the first non-null load succeeds; the title-bar button and the copy button both
     * read it.
     */
    private MineOrderDetailsData mMineOrderDetailsData;
    /**
     * School info passed in as the "data" extra; null if the extra is absent, in which case the
     * refund description request and the phone call end in a toast.
     */
    private StudentErpInfo mStudentErpInfo;
    /**
     * Created on the first tap of a question icon and reused afterwards.
     */
    private MyCustomDialog customDialog;

    String orderID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_order_details);

        //注册ButterKnife
        ButterKnife.bind(this);

        //初始化
        initView();

        //数据请求
        initData();
    }

    public void initView() {
        appTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View v) {
                finish();
            }

            // && binds tighter than ||, so the description is requested when a refund is allowed
            // with none on record, or whenever state is 1 on its own.
            @Override
            public void onClickRightBtn1(View v) {
                //满足退款条件时，获取驾校退款说明
                if (mMineOrderDetailsData.allowRefund == 1 && mMineOrderDetailsData.refundInfo == null
                        || mMineOrderDetailsData.state == 1)
                    onRequestSchoolChooseData();
            }

            @Override
            public void onClickRightBtn2(View v) {
            }

            @Override
            public void onClickTitle(View v) {

            }
        });

        rvExtend.setLayoutManager(new LinearLayoutManager(mContext));
        mExtendAdapter = new ExtendAdapter();
        rvExtend.setAdapter(mExtendAdapter);
        // Only the question icon of each row is registered for child clicks, which is the one id
        // the listener below handles.
        mExtendAdapter.addChildClickViewIds(R.id.imgQuestion);
        mExtendAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.imgQuestion) {
                if (customDialog == null) {
                    customDialog = new MyCustomDialog(mContext);
                }
                // Both dialog buttons only dismiss it.
                customDialog.showDialog("提示", "优先时长抵扣，其次练车券抵扣，两者抵扣完毕仍不足支付，方产生欠费订单",
                        "", "我已知晓", new MyCustomDialog.CustomDialogListener() {
                            @Override
                            public void onBtnLeft() {
                                customDialog.dismiss();
                            }

                            @Override
                            public void onBtnRight() {
                                customDialog.dismiss();
                            }
                        });
            }
        });

    }

    private void initData() {
        // Replaces the empty default; getStringExtra returns null when the extra is missing.
        orderID = getIntent().getStringExtra("orderID");
        mStudentErpInfo = (StudentErpInfo) getIntent().getSerializableExtra("data");
        requestOrderDetails();
    }

    public void requestOrderDetails() {
        Api.getInstance().requestOrderDetails(orderID, new RequestCallback<MineOrderDetailsData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String msg, MineOrderDetailsData result) {
                dismissWaitingDialog();

                // A null result still dismisses the dialog but keeps the shown values and the
                // stored order as they were.
                if (result == null) return;
                mMineOrderDetailsData = result;
                //消费金额
                mTvMoney.setText(String.format("%.2f", result.amount));
                mTvOrderName.setText(result.orderName);

                // Only states 0 to 5 set text; any other value leaves the state text as it was.
                switch (result.state) {
                    case 0:
                        mTvOrderState.setText("待支付");
                        break;
                    case 1:
                        mTvOrderState.setText("已成功");
                        break;
                    case 2:
                        mTvOrderState.setText("退款中");
                        break;
                    case 3:
                        mTvOrderState.setText("已退款");
                        break;
                    case 4:
                        mTvOrderState.setText("取消支付");
                        break;
                    case 5:
                        mTvOrderState.setText("超时关闭");
                        break;
                }

                mTvDate.setText(result.okTime);
                mTvPayState.setText(result.payTypeName);
                mTvOrderNum.setText(result.orderID);

                if (result.detailsInfo == null) {
                    navTeach.setVisibility(View.GONE);
                } else {
                    mTvTeachCar.setText(result.detailsInfo.plateNo);
                    mTvTeachCaoch.setText(result.detailsInfo.coachName);
                    navTeach.setVisibility(View.VISIBLE);
                    // setNewInstance replaces the extend rows, so a reload after a refund does not
                    // duplicate them.
                    mExtendAdapter.setNewInstance(result.detailsInfo.extend);
                }

                //退款信息
                if (result.refundInfo == null && result.allowRefund == 1 && result.state == 1) {
                    // Reached only with no refund on record, refunds allowed and state 1; the
                    // coach phone link is shown and hidden together with this button.
                    appTitleBar.getRightBtn1().setText("申请退款");
                    mTvCoachTel.setVisibility(View.VISIBLE);
                    appTitleBar.getRightBtn1().setVisibility(View.VISIBLE);
                    appTitleBar.getRightBtn1().setTextColor(getResources().getColor(R.color.color_00b277, null));
                } else {
                    appTitleBar.getRightBtn1().setVisibility(View.GONE);
                    mTvCoachTel.setVisibility(View.GONE);
                    appTitleBar.getRightBtn1().setText("");
                }

                if (result.refundInfo != null) {
                    navRefund.setVisibility(View.VISIBLE);
                    mTvRefundDesc.setText("您已申请退费，退费方式及退费金额以驾校处理为准，若有疑问，请联系驾校");
                    // auditState 0, 1 and 2 each map to their own text; any other value shows the
                    // refused text.
                    mTvRefundStatus.setText(result.refundInfo.auditState == 0 ? "未退款" :
                            result.refundInfo.auditState == 1 ? "已申请" : result.refundInfo.auditState == 2 ? "已退款" : "拒绝退款");
                    mTvRefundTime.setText(result.refundInfo.applyTime);
                } else {
                    navRefund.setVisibility(View.GONE);
                }

                //优惠减免
                if (result.getBizJson() != null && result.getBizJson().bizDiscountAmount > 0) {
                    navOrderDiscount.setVisibility(View.VISIBLE);
                    // Shown only for a positive bizDiscountAmount, formatted to two decimals in
                    // the default locale, e.g. 5.0 gives ￥5.00; a missing bizJson or a zero amount
                    // hides the row.
                    mTvOrderDiscountMoney.setText("￥" + String.format("%.2f", result.getBizJson().bizDiscountAmount));
                    mTvOrderDiscountDesc.setText(result.getBizJson().bizDiscountDesc);
                } else
                    navOrderDiscount.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                // On failure the previous contents stay and the message is toasted.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<MineOrderDetailsData>>() {
                }.getType();
            }
        });
    }

    private void onRequestSchoolChooseData() {
        // Without school info there is no school code to send, so no request is made.
        if (mStudentErpInfo == null) {
            ToastUtils.show(mContext, "未获取到驾校相关信息");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The school's erpId is sent as SchoolCode.
        params.put("SchoolCode", mStudentErpInfo.getSchool().erpId);
        Api.getInstance().onRequestSchoolChooseListData(params, new RequestCallback<SchoolChooseData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String msg, SchoolChooseData result) {
                dismissWaitingDialog();

                // The refund dialog opens even for a null result, with an empty description, so
                // the refund can still be applied for.
                new OrderRefundDialog(mContext).show(result == null ? "" : result.refundDesc, MineOrderDetailsActivity.this);
            }

            @Override
            public void onFailed(String errMsg) {
                dismissWaitingDialog();
                // A failed request also opens the dialog, just without a description.
                new OrderRefundDialog(mContext).show("", MineOrderDetailsActivity.this);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<SchoolChooseData>>() {
                }.getType();
            }
        });
    }

    @OnClick({R.id.imgCopy, R.id.tvCoachTel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Does nothing before the first successful load, since there is no order number to
            // copy yet.
            case R.id.imgCopy:
                //复制单号
                if (mMineOrderDetailsData == null)
                    break;
                GetSystemInfoUtils.copyToClipboard(this, mMineOrderDetailsData.orderID);
                ToastUtils.show(mContext, "复制成功");
                break;
            // Missing school info or an empty phone number gives a toast instead of a dial.
            case R.id.tvCoachTel:
                //拨打培训点
                if (mStudentErpInfo == null || TextUtils.isEmpty(mStudentErpInfo.getSchool().mobile))
                    ToastUtils.show(mContext, "暂无联系电话");
                else {
                    OtherUtils.callDialPhone(mStudentErpInfo.getSchool().mobile, mContext);
                }
                break;
            default:
        }
    }

    @Override
    public void onConfirm(String selectName, String inputValue) {
        // The dialog's selected name becomes the refund reason and its typed value the remark.
        onRefund(selectName, inputValue);
    }

    public void onRefund(String refundReason, String refundReasonRemark) {
        Map<String, Object> params = new HashMap<>();
        // Sends the orderID from the intent, not the one held in the loaded order.
        params.put("OrderID", orderID);
        params.put("ApplyReason", refundReason);
        params.put("ApplyRemark", refundReasonRemark);
        Api.getInstance().onOrderRefund(params, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在申请");
            }

            @Override
            public void onSuccess(String msg, String result) {
                // The waiting dialog is not dismissed here; the reload's onStart shows it again
                // and its callbacks dismiss it. The reload re-checks the refund conditions, so the
                // button and refund section follow the new state.
                requestOrderDetails();
            }

            @Override
            public void onFailed(String errMsg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, errMsg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

}
