/*
 * Shows a bottom-anchored payment sheet that checks a typed order request, creates the order on
 * the server and hands the user off to WeChat or Alipay to pay. A caller passes a type string and
 * a RequestPayOrderBean to show(type, bean), which checks the fields that type needs and fills in
 * the goods name and amount. A tap on a pay button records the pay type on the bean, then calls
 * one request method chosen by the same type string. Each request method's success path goes
 * through sendReq, which opens the payment app and then a confirm dialog whose buttons either
 * query the payment result or cancel the order. The shared fields type, orderBean and isPayResult
 * carry state across these steps, and dismiss() clears orderBean.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbelix.student.entity.StudentErpInfo;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.db.dao.PhoneRechargeRecordDAL;
import com.zalvibex.studentapp.db.entity.PhoneRechargeHistoryRecordData;
import com.zalvibex.studentapp.entity.pay.PayOrderInfoBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.rabbitmq.RabbitMessageManager;
import com.zalvibex.studentapp.rabbitmq.RabbitSendMessageManager;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.utils.SpannableStringUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Type;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A dialog that owns its own waiting dialog and confirm dialog; each order request is triggered
 * from onClick and runs asynchronously through Api callbacks.
 */
public class PayDialog extends Dialog {

    /**
     * These values must match the string case labels in sendReq, which switches on the literal
     * text rather than on these constants.
     */
    public static final String PAY_TYPE_ALLIN_WX = "AllinpayWxXcx";//  通联微信支付/跳转小程序
    public static final String PAY_TYPE_ALLIN_ZFB = "AllinpayZfbQr";// 通联阿里扫码支付
    public static final String PAY_TYPE_DEFAULT = "default";// 微信支付
    private static final String TAG = "PayDialog";
    /**
     * The view fields below are filled by ButterKnife.bind in initView, and stay null until then.
     */
    @BindView(R.id.tv_alipay_allin_pay)
    LinearLayout tvAlipayPay;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_wechat_pay)
    LinearLayout tvWechatPay;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvMemberPolicy)
    TextView tvMemberPolicy;
    private View view;
    private PayReq payReq;
    private Context context;
    private IWXAPI api;
    /**
     * OrderID is set from the server reply in sendReq; type and mGoodsName are set by show() and
     * start empty, so dismiss() can compare type before any show.
     */
    private String OrderID = "", type = "", mGoodsName = "";
    private RequestPayOrderBean orderBean;
    /**
     * Becomes true only when queryOrderPayResult gets 1 back; dismiss() reads it to choose the
     * status it reports for the teach-timer type.
     */
    private boolean isPayResult = false;
    /**
     * Created lazily on the first showConfirmIsPayDialog call and then reused for later orders.
     */
    private MyCustomDialog mTipsDialog;
    private WaitingDialog loadDialog;
    /**
     * Null when the one-argument or themed constructor is used, so every result callback checks it
     * before calling.
     */
    private OnPayCallback mOnPayListener;

    /**
     * Uses the DialogStyle2 theme, with no result listener.
     */
    public PayDialog(Context context) {
        super(context, R.style.DialogStyle2);
        initView(context);
    }

    /**
     * The listener set here receives true only after a confirmed payment and false for every other
     * outcome.
     */
    public PayDialog(Context context, OnPayCallback payListener) {
        super(context, R.style.DialogStyle2);
        mOnPayListener = payListener;
        initView(context);
    }

    /**
     * Applies the given theme; the type argument is not stored, because show() sets the type.
     */
    public PayDialog(Context context, int themeResId, String type) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * initView always builds a new WaitingDialog, so a dialog set here replaces it only if this is
     * called after construction.
     */
    public void setLoadDialog(WaitingDialog loadDialog) {
        this.loadDialog = loadDialog;
    }

    private void initView(Context context) {
        this.context = context;
        // The layout is inflated without a parent and set as the whole dialog content.
        view = LinearLayout.inflate(context, R.layout.dialog_pay, null);
        setContentView(view);
        loadDialog = new WaitingDialog(context);
        loadDialog.setMessage("请稍候");
        // Binding has to come after setContentView and before the tvTips and tvMemberPolicy calls
        // below, or those fields would still be null.
        ButterKnife.bind(this, view);
        //澄清规则
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("提示：您将购买的商品为虚拟内容服务，", context)
                .append("购买后不支持退订、转让、退换，请斟酌确认！").setUnderline(false)
                .setForegroundColor(context.getResources().getColor(R.color.color_fb6060))
                .append("购买后可在[我的-我的订单]中查看有效期。").create();
        tvTips.setText(builder);
        // LinkMovementMethod is what passes touches on the text through to spans.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        //会员协议
        SpannableStringBuilder memberProtocolBuilder = SpannableStringUtils.getBuilder("购买前请阅读", context)
                .append("《会员服务协议》").setUnderline(true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Opens the agreement page in the in-app BrowserActivity, passing the
                        // title and URL as extras.
                        context.startActivity(new Intent(context, BrowserActivity.class)
                                .putExtra("title", "会员服务协议")
                                .putExtra("url", "http://file.example/h5/10000/member_service_agreement.html"));
                    }
                }).setForegroundColor(context.getResources().getColor(R.color.color_fb6060)).create();
        tvMemberPolicy.setText(memberProtocolBuilder);
        // Without this movement method the ClickableSpan above would never get the tap.
        tvMemberPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        // 去除点击高亮背景
        tvMemberPolicy.setHighlightColor(Color.parseColor("#00ffffff"));
        // Full width, wrapped height and bottom gravity make the dialog sit like a sheet along the
        // bottom of the screen, and the transparent background lets the layout's own drawing show.
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    /**
     * Use this rather than the plain show(): onClick and every request method read type and
     * orderBean set here. Each case checks the fields its request needs; on a missing field it
     * shows a toast and returns without showing the dialog. A type with no case still shows the
     * dialog, with the goods name left from the previous call.
     */
    public void show(String type, RequestPayOrderBean bean) {
        this.type = type;
        orderBean = bean;
        switch (type) {
            case "vip"://会员服务
                mGoodsName = "会员服务";
                // A month count of 0 is treated as no membership chosen.
                if (orderBean.getMonth() == 0) {
                    ToastUtils.show(context, "会员类型空");
                    return;
                }
                break;
            case "ke2.ke3.video":// 视频购买
                mGoodsName = "视频购买";
                if (TextUtils.isEmpty(orderBean.getKe2ke3VideoCode())) {
                    ToastUtils.show(context, "视频编码为空");
                    return;
                }
                break;
            case "ke2.ke3.exam.plan.bale":// 考场打包购买
                if (TextUtils.isEmpty(orderBean.getKe2ke3VideoCode())) {
                    ToastUtils.show(context, "考场编码为空");
                    return;
                }
                mGoodsName = "考场打包购买";
                break;
            case "gold"://练车券
                if (orderBean.getNum() == 0) {
                    ToastUtils.show(context, "练车券为0");
                    return;
                }
                mGoodsName = "练车券购买";
                break;
            case "teach"://理论打卡
                mGoodsName = "理论打卡";
                if (TextUtils.isEmpty(orderBean.getBusinessLicenseNo())) {
                    ToastUtils.show(context, "驾校运营者为空");
                    return;
                }
                break;
            case "activity"://预约活动
                mGoodsName = "支付定金";
                break;
            case "type.terminal.charge":// 终端充值
                mGoodsName = "终端充值";
                // The terminal charge data comes from the shared AppCache rather than from the
                // bean, so it must be cached before this call.
                if (AppCache.getInstance().mqRechargeOrderData == null) {
                    ToastUtils.show(context, "暂无相关数据");
                    return;
                }
                // The displayed amount is taken from the cached recharge data, overwriting the
                // bean's money; for example an amount of 50 makes the money "50".
                orderBean.setMoney("" + AppCache.getInstance().mqRechargeOrderData.getAmount());
                break;
            case "exam.room":// 开通考场
                mGoodsName = "开通考场";
                if (TextUtils.isEmpty(orderBean.getExamPlaceCode())) {
                    ToastUtils.show(context, "考场编码为空");
                    return;
                }
                break;
            case "openim.vip":// 聊天升级
                mGoodsName = "聊天升级";
                break;
            case "exam.plan.resource":// 资源购买
                mGoodsName = "资源购买";
                // This type returns without a toast when either code is empty, so the dialog just
                // does not appear.
                if (TextUtils.isEmpty(orderBean.getExamPlaceCode())) {
                    return;
                }
                if (TextUtils.isEmpty(orderBean.getResourceCode())) {
                    return;
                }
                break;
            case "mobile.recharge":// 话费充值
                if (TextUtils.isEmpty(orderBean.getMoney())) {
                    ToastUtils.show(context, "金额为空");
                    return;
                }
                mGoodsName = "话费充值";
                break;
            case "type.payment.bind.bank.card":// 银行卡换绑
                mGoodsName = "银行卡换绑";
                break;
            case "no.pay.order":// 缴纳欠费
                if (TextUtils.isEmpty(orderBean.getMoney())) {
                    ToastUtils.show(context, "金额为空");
                    return;
                }
                mGoodsName = "缴纳欠费";
                break;
            // The case label ends in a space, and the matching label in onClick has the same
            // trailing space, so callers must pass the string with that space.
            case "type.endian.online.video ":// 恩典视频购买
                mGoodsName = "恩典在线视频购买";
                break;
            case "pay.type.teach.timer":// 培训时长
                mGoodsName = "培训时长";
                if (TextUtils.isEmpty(orderBean.getCoachUserID())) {
                    ToastUtils.show(context, "教练编码为空");
                    return;
                }
                break;
            case "student.teach.timer.discount":// 时长折扣
                mGoodsName = "时长折扣";
                if (TextUtils.isEmpty(orderBean.getCoachUserID())) {
                    ToastUtils.show(context, "教练编码为空");
                    return;
                }
                break;
            case "pay_type_school_bm":// 学校 报名
                // This type takes its label from the bean's own mGoodsName field instead of a
                // fixed name.
                mGoodsName = orderBean.mGoodsName;
                break;
        }
        // The money text is shown as given; only vip, gold and the cases that check money or
        // overwrite it validate it.
        tvMoney.setText(orderBean.getMoney());
        tvGoodsName.setText(mGoodsName);
        super.show();
    }

    /**
     * Dismissing always clears orderBean, so getOrderBean returns null afterwards and a second
     * show needs a new bean.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // For the teach-timer type only, a status is sent through RabbitSendMessageManager: 31000
        // with the success text when isPayResult is true, otherwise 31001 with the cancel text.
        if (type.equals("pay.type.teach.timer")) {
            RabbitSendMessageManager.getInstance().handScanRmqMessage(context
                    , isPayResult ? 31000 : 31001,
                    isPayResult ? "支付成功" : "取消支付");
        }
        orderBean = null;
    }

    /**
     * The WeChat pay button here has a click binding but no view field, because only its id is
     * needed.
     */
    @OnClick({R.id.tv_wechat_pay, R.id.tv_alipay_allin_pay, R.id.tv_wechat_allin_pay})
    public void onClick(View view) {
        // Taps inside an 800 ms window after an accepted tap are dropped, so a double tap cannot
        // create two orders.
        if (!mEnableClick)
            return;
        mEnableClick = false;
        // The flag is reset on the main-thread handler, so the reset runs on the UI thread after
        // the delay.
        mHandler.postDelayed(() -> mEnableClick = true, 800);
        // The pay type is written onto the bean before the request, because the server request and
        // sendReq both read it from there.
        switch (view.getId()) {
            case R.id.tv_wechat_pay:// 微信支付
                orderBean.setPayType(PAY_TYPE_DEFAULT);
                break;
            case R.id.tv_wechat_allin_pay:// 通联微信支付
                orderBean.setPayType(PAY_TYPE_ALLIN_WX);
                break;
            case R.id.tv_alipay_allin_pay:// 通联支付宝支付
                orderBean.setPayType(PAY_TYPE_ALLIN_ZFB);
                break;
        }

        // Dispatches on the type stored by show(); every case here has a matching case in show().
        switch (type) {
            case "vip"://会员服务
                requestVipOrderInfo();
                break;
            case "type.payment.bind.bank.card":// 银行卡换绑
                requestBindBankCard();
                break;
            case "pay.type.teach.timer":// 培训时长
                onRequestTeachTimerBuy();
                break;
            case "student.teach.timer.discount":// 时长折扣
                onRequestStudentTeachTimerDiscountBuy();
                break;
            case "gold"://练车券
                requestGoldOrderInfo();
                break;
            case "teach"://理论打卡
                requestTeachPrice();
                break;
            case "ke2.ke3.video":// 视频购买
                requestKe2Ke3Video();
                break;
            case "type.endian.online.video ":// 恩典在线视频购买
                onRequestEnDianOnlineVideoBuy();
                break;
            case "ke2.ke3.exam.plan.bale":// 考场打包购买
                requestKe3ExamPlanBale();
                break;
            case "activity"://预约活动
                requestPlayActivityData();
                break;
            case "type.terminal.charge":// 终端充值
                requestRechargeTrafficFee();
                break;
            case "exam.room":// 开通考场
                requestExamRoom();
                break;
            case "openim.vip":// 聊天升级
                requestOpenIMVipOrder();
                break;
            case "exam.plan.resource":// 资源购买
                requestExamPlanResourceOrderInfo();
                break;
            case "mobile.recharge":// 话费充值
                requestMobileRechargeOrder();
                break;
            case "no.pay.order":// 缴纳欠费
                requestNoPayOrder();
                break;
            case "pay_type_school_bm":// 学校报名
                requestSchoolBm();
                break;
        }
    }

    /**
     * Unlike the other types, this path makes no HTTP request and does not reach sendReq. It sends
     * the cached recharge data over RabbitMessageManager and closes the sheet at once.
     */
    private void requestRechargeTrafficFee() {
        // Only the AllinpayWxXcx type is renamed, to "AllinPay-WeChat"; any other pay type is
        // passed through as its own string.
        if (orderBean.getPayType().equals(PAY_TYPE_ALLIN_WX)) {
            AppCache.getInstance().mqRechargeOrderData.setChannel("AllinPay-WeChat");
        } else {
            AppCache.getInstance().mqRechargeOrderData.setChannel(orderBean.getPayType());
        }
        // 调用RabbitMQ充值服务
        loadDialog.show();
        RabbitMessageManager.getInstall().sendMessages(AppCache.getInstance().mqRechargeOrderData.getType(), AppCache.getInstance().mqRechargeOrderData);
        dismiss();
    }

    /**
     * 购买会员服务
     */
    private void requestVipOrderInfo() {
        // Every request method follows this callback pattern: onStart shows the waiting dialog,
        // onSuccess passes the created order to sendReq, which also hides the waiting dialog, and
        // onFailed logs, toasts and hides it. getType supplies the Gson TypeToken so the reply
        // body parses as BaseApiEntity<PayOrderInfoBean>.
        Api.getInstance().getVipOrderInfoToWeChat(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                MyLog.d(TAG + msg);
                ToastUtils.show(context, msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 购买练车券
     */
    private void requestGoldOrderInfo() {
        // Same callback pattern as the membership order.
        Api.getInstance().getGoldOrderInfoToWeChat(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                loadDialog.dismiss();
                MyLog.d("生成订单失败" + msg);
                // Unlike the others, the toast text here starts with the TAG string.
                ToastUtils.show(context, TAG + msg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 购买 考场预约计划的资源
     */
    private void requestExamPlanResourceOrderInfo() {
        // Same pattern; the failure toast starts with the order-failed text.
        Api.getInstance().getExamPlanResourceOrderInfoToWeChat(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                loadDialog.dismiss();
                ToastUtils.show(context, "生成订单失败" + msg);
                MyLog.d(TAG + msg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 理论打卡
     */
    private void requestTeachPrice() {
        // Same callback pattern as the membership order.
        Api.getInstance().getTeachPriceToWeChat(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                MyLog.d(TAG + msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 开通考场
     */
    private void requestExamRoom() {
        // Same callback pattern, with extra steps on success and failure.
        Api.getInstance().getExamRoomToWeChat(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                // The order ID is saved under this AppConfig key before payment starts, so it
                // stays available after the app switches to the payment app.
                AppConfig.getInstance().saveData("game.res.buy.order.id", entity.getOrderID());
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                // The already-paid case is recognised only by the end of the server message text,
                // so a change to that text on the server side stops this check matching.
                if (msg.endsWith("您已经支付，无需重复支付，请重试！")) {
                    // 已支付时按支付成功通知
                    EventBus.getDefault().post(new EventBusMessage.PayResultMessage(true, false));
                }
                ToastUtils.show(context, msg);
                MyLog.d(TAG + msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 视频购买
     */
    private void requestKe2Ke3Video() {
        // Same callback pattern as the membership order.
        Api.getInstance().getKe2Ke3VideoInfoToWeChat(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                MyLog.d(TAG + msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 考场打包购买
     */
    private void requestKe3ExamPlanBale() {
        // Same callback pattern as the membership order.
        Api.getInstance().getKe3ExamPlanBaleToWeChat(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                MyLog.d(TAG + msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 缴纳欠费
     */
    private void requestNoPayOrder() {
        // Same callback pattern as the membership order.
        Api.getInstance().getNoPayOrderToWeChatToWeChat(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                MyLog.d(TAG + msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 支付定金
     */
    private void requestPlayActivityData() {
        // Same callback pattern as the membership order.
        Api.getInstance().onRequestPlayActivityData(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                MyLog.d(TAG + msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 话费充值
     */
    private void requestMobileRechargeOrder() {
        // Same callback pattern, plus saving a local record on success.
        Api.getInstance().onRequestMobileRechargeData(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
                // 保存充值记录
                PhoneRechargeRecordDAL.getInstance().createOrUpdate(
                        new PhoneRechargeHistoryRecordData(AppConfig.getInstance().getData("user.id", "")
                                , orderBean.getPhone(), orderBean.getPhoneArea()));
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                MyLog.d(TAG + msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 聊天升级
     */
    private void requestOpenIMVipOrder() {
        // Same callback pattern as the membership order.
        Api.getInstance().openIMVipAddOrder(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                MyLog.d(TAG + msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 恩典在线视频购买
     */
    private void onRequestEnDianOnlineVideoBuy() {
        // Same callback pattern as the membership order.
        Api.getInstance().onRequestEnDianOnlineVideoBuy(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                MyLog.d(TAG + msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 时长折扣
     */
    private void onRequestStudentTeachTimerDiscountBuy() {
        // Same callback pattern as the membership order.
        Api.getInstance().onRequestStudentTeachTimerDiscountBuy(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                MyLog.d(TAG + msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 培训时长支付
     */
    private void onRequestTeachTimerBuy() {
        // Resetting before each new order stops a success from an earlier order on this dialog
        // from making dismiss() report 31000 again.
        isPayResult = false;
        Api.getInstance().onRequestTeachTimerBuy(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                MyLog.d(TAG + msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 银行卡换绑
     */
    private void requestBindBankCard() {
        // Same callback pattern as the membership order.
        Api.getInstance().requestPaymentOnBindAllinpayBankCard(orderBean, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                MyLog.d(TAG + msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * 学校报名
     */
    private void requestSchoolBm() {
        // This type builds its request from a JSON string on the bean instead of sending the bean.
        // An empty string, a failed parse or a missing school or class closes the dialog with a
        // toast before any request is made.
        String studentErpInfo = orderBean.studentErpInfo;
        if (TextUtils.isEmpty(studentErpInfo)) {
            ToastUtils.show(context, "发起支付失败，学员ERP信息为空");
            dismiss();
            return;
        }
        StudentErpInfo student = GsonUtils.fromJson(studentErpInfo, StudentErpInfo.class);
        if (student == null || student.getSchool() == null || student.getSelectClassInfo() == null) {
            ToastUtils.show(context, "发起支付失败，学员ERP信息为空");
            dismiss();
            return;
        }
        // The map is built before the call, so the pay type chosen in onClick is already on the
        // bean when getStringObjectMap reads it.
        Map<String, Object> map = getStringObjectMap(student);
        Api.getInstance().requestSchoolBm(map, new RequestCallback<PayOrderInfoBean>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, PayOrderInfoBean entity) {
                sendReq(entity);
            }

            @Override
            public void onFailed(String msg) {
                MyLog.d(TAG + msg);
                ToastUtils.show(context, msg);
                loadDialog.dismiss();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<PayOrderInfoBean>>() {
                }.getType();
            }
        });
    }

    /**
     * Builds the school sign-up request body from the parsed student info. Callers must have
     * checked that the school and class info are non-null.
     */
    private Map<String, Object> getStringObjectMap(StudentErpInfo student) {
        Map<String, Object> map = new HashMap<>();
        map.put("SchoolCode", student.getSchool().erpId);// 学校erpId
        // Defaults that the activity branch below overwrites by key, so with no activity the
        // discount is 0 and the pay amount equals the current price.
        map.put("DiscountAmount", 0);// 优惠金额
        map.put("PayAmount", student.getSelectClassInfo().nowPrice);//实付金额
        if (student.getStuActivity() != null) {
            map.put("ActivityLogCode", student.getStuActivity().activityLogCode);// 活动编码
            map.put("ActivityDesc", student.getStuActivity().activityDesc);// 活动描述
            map.put("DiscountAmount", student.getStuActivity().discountAmount);// 优惠金额
            map.put("DiscountDesc", student.getStuActivity().discountDesc);// 优惠描述
            // The paid amount is the current price minus the activity discount; for example 100
            // and 20 give 80.
            map.put("PayAmount", student.getSelectClassInfo().nowPrice - student.getStuActivity().discountAmount);//实付金额
        }
        map.put("ClassPriceCode", student.getSelectClassInfo().classPriceCode);// 报价Code
        map.put("ClassPriceName", student.getSelectClassInfo().classPriceName);// 报价名称
        map.put("OriginalPrice", student.getSelectClassInfo().originalPrice);// 原价
        map.put("NowPrice", student.getSelectClassInfo().nowPrice);// 现价
        map.put("PayType", orderBean.getPayType());// 支付方式
        return map;
    }

    // 按支付方式拉起支付
    private void sendReq(PayOrderInfoBean entity) {
        // The server's order ID is copied onto the bean, and the bean is put in the shared
        // AppCache, before the payment app opens; cancelPay and queryOrderPayResult later read
        // that ID from the bean.
        OrderID = entity.getOrderID();
        orderBean.setOrderID(entity.getOrderID());
        AppCache.getInstance().orderBean = orderBean;
        switch (orderBean.getPayType()) {
            case "AllinpayWxXcx":// 通联小程序
                // The context must be an Activity on this path because of the cast; a plain
                // Context throws ClassCastException here.
                if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    // The mini program gets the order through the query string built from the
                    // reply's pay data; for example pay data {"a":"1"} gives the path
                    // pages/orderDetail/orderDetail?a=1.
                    req.path = "pages/orderDetail/orderDetail" + jsonToUrl(entity.getPayData());
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    api.sendReq(req);
                    // The confirm dialog opens right after the hand-off, so it is waiting when the
                    // user comes back from WeChat.
                    showConfirmIsPayDialog();
                } else {
                    Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
                }
                break;
            case "AllinpayZfbQr":
                // For this pay type the reply's pay data is used directly as a URI and opened with
                // ACTION_VIEW.
                if (checkAliPayInstalled(context)) {
                    String url = entity.getPayData();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                    showConfirmIsPayDialog();
                } else {
                    Toast.makeText(context, "请先安装支付宝", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Runs on every path, including when the payment app is missing and no confirm dialog was
        // shown.
        loadDialog.dismiss();
    }

    /**
     * Turns a flat JSON object into a query string for the mini program path. For example,
     * {"orderId":"A1"} gives "?orderId=A1", and "{}" gives "?". Pairs follow HashMap iteration
     * order, which is unspecified. Keys and values are URL-encoded, and a null value gives an
     * empty one.
     */
    public String jsonToUrl(String json) {
        // Gson parses into a raw HashMap, and each value is then read as a String during encoding.
        Map<String, String> map = new Gson().fromJson(json, HashMap.class);
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Encoded as query parts, so '&', '=' and '+' in a value stay inside it and a space
                // becomes %20.
                String keyUri = URLEncoder.encode(entry.getKey(), "UTF-8").replace("+", "%20");
                String valUri = entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), "UTF-8").replace("+", "%20");
                sb.append(keyUri)
                        .append("=")
                        .append(valUri)
                        .append("&");
            }
            // Removes the trailing separator left after the last pair.
            String body = sb.toString();
            if (body.endsWith("&")) {
                body = body.substring(0, body.length() - 1);
            }
            return body;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 is unsupported, which every Java platform must support.
        return null;
    }

    /**
     * 支付宝是否安装
     */
    public boolean checkAliPayInstalled(Context context) {
        // Alipay counts as installed when some activity resolves for its alipays scheme;
        // resolveActivity returns null when none does.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 询问用户是否支付
     */
    public void showConfirmIsPayDialog() {
        // The confirm dialog uses getContext() from the Dialog, while the other calls use the
        // stored context.
        if (mTipsDialog == null) {
            mTipsDialog = new MyCustomDialog(getContext());
        }
        // The waiting dialog is hidden first so that it does not cover the confirm buttons.
        loadDialog.dismiss();
        mTipsDialog.showDialog("", "确认支付结果", "取消支付", "我已支付", new MyCustomDialog.CustomDialogListener() {
            @Override
            public void onBtnLeft() {
                // The left button cancels the order on the server, and the right button asks the
                // server for the payment result.
                cancelPay();
            }

            @Override
            public void onBtnRight() {
                queryOrderPayResult();
            }
        });
    }

    /**
     * 查询订单支付结果
     */
    private void queryOrderPayResult() {
        // Only a reply of 1 counts as paid: it sets isPayResult and reports true. Any other value,
        // or a failure, reports false. Every outcome ends in dismissAllDialog, so the sheet closes
        // whatever the result.
        Api.getInstance().queryOrderPayResult(orderBean, new RequestCallback<Integer>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, Integer entity) {
                ToastUtils.show(context, msg);
                if (entity == 1) {
                    // This must be set before dismissAllDialog, because dismiss() reads it to send
                    // 31000 for the teach-timer type.
                    isPayResult = true;
                    if (mOnPayListener != null) {
                        mOnPayListener.onPayResultRestUi(true);
                    }
                } else {
                    if (mOnPayListener != null) {
                        mOnPayListener.onPayResultRestUi(false);
                    }
                }
                dismissAllDialog();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                if (mOnPayListener != null) {
                    mOnPayListener.onPayResultRestUi(false);
                }
                dismissAllDialog();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<Integer>>() {
                }.getType();
            }
        });
    }

    /**
     * 取消支付
     */
    private void cancelPay() {
        // Uses the order ID that sendReq stored on the bean, so it needs an order created in this
        // session.
        Api.getInstance().cancelPay(orderBean.getOrderID(), new RequestCallback<Integer>() {
            @Override
            public void onStart() {
                loadDialog.show();
            }

            @Override
            public void onSuccess(String msg, Integer entity) {
                ToastUtils.show(context, msg);
                // Here 1 is the reply to the cancel request, and the listener receives false for
                // it. isPayResult is left false, so dismiss() still reports 31001 for the
                // teach-timer type.
                if (entity == 1) {
                    if (mOnPayListener != null) {
                        mOnPayListener.onPayResultRestUi(false);
                    }
                } else {
                    if (mOnPayListener != null) {
                        mOnPayListener.onPayResultRestUi(false);
                    }
                }
                dismissAllDialog();
            }

            // A failed cancel is also reported as not paid, and every outcome still closes the
            // sheet.
            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                if (mOnPayListener != null) {
                    mOnPayListener.onPayResultRestUi(false);
                }
                dismissAllDialog();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<Integer>>() {
                }.getType();
            }
        });
    }

    /**
     * The waiting dialog and the confirm dialog are closed first, then this dialog. The final
     * dismiss() sends the teach-timer status and clears orderBean.
     */
    public void dismissAllDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
        }
        dismiss();
    }

    /**
     * Returns null before show(type, bean) and again after dismiss().
     */
    public RequestPayOrderBean getOrderBean() {
        return orderBean;
    }


    /**
     * Shared by onClick and the delayed reset posted to mHandler.
     */
    private boolean mEnableClick = true;
    /**
     * Bound to the main looper, so posted work runs on the UI thread even if this dialog is built
     * elsewhere.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Called from the result query and the cancel callbacks; isPaySuccessful is true only when the
     * result query returns 1.
     */
    public interface OnPayCallback {
        void onPayResultRestUi(boolean isPaySuccessful);
    }
}
