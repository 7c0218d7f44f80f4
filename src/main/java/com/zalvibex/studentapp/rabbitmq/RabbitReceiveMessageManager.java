/*
 * Acts on server replies to recharge and fee messages by launching payment, then confirms or
 * cancels the payment and reports the outcome back through RabbitSendMessageManager. The payment
 * channel comes from AppCache's cached recharge order. For one channel the reply data is opened as
 * a URL; for the other it becomes the query string of a WeChat mini-program path. The static
 * orderBean is shared state: it must be set, by the WeChat branch or by deviceTimeCharge, before
 * the confirm dialog's buttons query or cancel the order.
 */
package com.zalvibex.studentapp.rabbitmq;

import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_COACH_FLOW_FEE_TERMINAL;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_COACH_RENTAL_FEE_TERMINAL;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_FAILED_CHARGE;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_MONTHLY_RENT_PER_DAY_TERMINAL;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_ROBOT_CHARGE_CHARGE;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_SHARE_PLATFORM;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_SUCCESS_CHARGE;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_TEACH_TIMER;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.db.DbHelper;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.tools.log.MyLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/***************************************************************
 *                        :: Desc  :: 接收服务器返回的消息
 ***************************************************************/
public class RabbitReceiveMessageManager {
    private static final String TAG = "RabbitReceiveMessageManager";
    /**
     * Lazy singleton; creation is synchronized on DbHelper.class.
     */
    private static RabbitReceiveMessageManager mInstance;
    /**
     * Reused while the same context asks for it; a different context gets a new dialog.
     */
    public MyCustomDialog mTipsDialog;
    private Context mTipsDialogContext;
    public String orderID = "";
    /**
     * Static and overwritten by each new order; queryOrderPayResult and cancelPay always act on
     * the most recent one.
     */
    private static RequestPayOrderBean orderBean;

    private RabbitReceiveMessageManager() {
    }

    public static RabbitReceiveMessageManager getInstance() {
        if (null == mInstance) {
            synchronized (DbHelper.class) {
                if (null == mInstance) {
                    mInstance = new RabbitReceiveMessageManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 返回的消息处理
     *
     * @param type    消息类型
     * @param result  返回结果
     * @param message 消息信息
     * @param data    返回支付信息
     */
    public <T> void receiveRmqMessage(Context context, int type, boolean result, String message, T data) {
        // Only the login-share type and the four payment types are handled; any other type is
        // ignored. For payment types, null data returns early and non-null data must be a String,
        // or the cast throws.
        switch (type) {
            case MESSAGE_TYPE_STUDENT_LOGIN_SHARE_PLATFORM:
                ToastUtils.show(context, message);
                break;
            case MESSAGE_TYPE_MONTHLY_RENT_PER_DAY_TERMINAL:
            case MESSAGE_TYPE_COACH_FLOW_FEE_TERMINAL:
            case MESSAGE_TYPE_COACH_RENTAL_FEE_TERMINAL:
            case MESSAGE_TYPE_ROBOT_CHARGE_CHARGE:
                if (null == data) {
                    return;
                }
                onResponseRechargeTrafficFee(context, type, (String) data);
                break;
        }
    }

    /**
     * 响应原生充值流量费
     * @param type 消息类型
     * @param data 支付信息
     */
    private void onResponseRechargeTrafficFee(Context context, int type, String data) {
        switch (type) {
            case MESSAGE_TYPE_MONTHLY_RENT_PER_DAY_TERMINAL:
            case MESSAGE_TYPE_COACH_FLOW_FEE_TERMINAL:
            case MESSAGE_TYPE_COACH_RENTAL_FEE_TERMINAL:
            case MESSAGE_TYPE_ROBOT_CHARGE_CHARGE:
                // An unknown channel falls through the switch and does nothing; a null channel
                // makes the String switch throw.
                String channel = AppCache.getInstance().mqRechargeOrderData.getChannel();
                switch (channel) {
                    case "AllinpayZfbQr":
                        if (OtherUtils.checkAliPayInstalled(context)) {
                            // For this channel the data string is treated as a URL and opened by
                            // whichever app handles ACTION_VIEW for it.
                            Uri uriUrl = Uri.parse(data);
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, uriUrl);
                            context.startActivity(intent1);
                        } else {
                            Toast.makeText(context, "请先安装支付宝", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "AllinPay-WeChat":
                        // The whole data string is stored as the order id and also turned into
                        // mini-program query parameters below.
                        orderID = data;
                        orderBean = new RequestPayOrderBean();
                        orderBean.setOrderID(orderID);
                        MyLog.d("TAG", "弹出支付框");
                        // The cast needs an Activity context; an application or service context
                        // makes it throw.
                        if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
                            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                            // Example: data {"a":"x y"} gives path
                            // "pages/orderDetail/orderDetail?a=x%20y". If jsonToUrl returns null,
                            // the text "null" is appended instead.
                            req.path = "pages/orderDetail/orderDetail" + jsonToUrl(data);
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                        } else {
                            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
                break;

        }
    }

    /**
     * Parses a flat JSON object into a URL query string that starts with "?". Each value is cast
     * to String, so numbers, which Gson reads as Double, throw a ClassCastException. A null value
     * becomes an empty string, and an empty object returns just "?". URLEncoder writes spaces as
     * "+" and a literal "+" as "%2B", so the replace turns only spaces into "%20". The trailing
     * "&" is trimmed.
     */
    public String jsonToUrl(String json) {
        Map maps = new Gson().fromJson(json, HashMap.class);
        StringBuilder sb = new StringBuilder("?");
        try {
            for (Map.Entry entry : (Set<Map.Entry>) maps.entrySet()) {
                String uri1 = URLEncoder.encode((String) entry.getKey(), "UTF-8").replace("+", "%20");
                String uri2 = entry.getValue() == null ? "" : URLEncoder.encode((String) entry.getValue(), "UTF-8").replace("+", "%20");
                sb.append(uri1).append("=").append(uri2).append("&");
            }
            String string = sb.toString();
            return string.endsWith("&") ? string.substring(0, string.length() - 1) : string;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 确认是否支付
     */
    public void showConfirmIsPayDialog(Context context) {
        // Comparing by reference gives a new dialog whenever a different context asks, so the
        // dialog is never shown on a stale window.
        if (mTipsDialog == null || mTipsDialogContext != context) {
            mTipsDialog = new MyCustomDialog(context);
            mTipsDialogContext = context;
        }
        mTipsDialog.showDialog("提示", "确认支付结果", "取消支付", "我已支付",
                new MyCustomDialog.CustomDialogListener() {
                    @Override
                    public void onBtnLeft() {
                        // 取消支付
                        cancelPay(context);
                    }

                    @Override
                    public void onBtnRight() {
                        // 查询支付结果
                        queryOrderPayResult(context);
                    }
                });
    }

    /**
     * 练车计时 扫码 支付
     *
     * @param context 上下文
     * @param params  参数
     */
    public void deviceTimeCharge(Context context, Map<String, String> params) {
        // 发送练车计时充值消息
        RabbitSendMessageManager.getInstance().handScanRmqMessage(context, MESSAGE_TYPE_TEACH_TIMER, "设备时长充值中");

        // Each call replaces the shared orderBean with one built from params; missing keys leave
        // the matching fields null.
        PayDialog payDialog = new PayDialog(context, null);
        orderBean = new RequestPayOrderBean();
        orderBean.setCarNum(params.get("carNum"));
        orderBean.setCoachUserID(params.get("coachUserId"));
        orderBean.setMoney(params.get("price"));
        orderBean.setMinutes(params.get("minutes"));
        orderBean.setProductID(params.get("productId"));
        orderBean.setQrSign(params.get("qrSign"));
        payDialog.show("pay.type.teach.timer", orderBean);
    }

    /**
     * 查询订单支付结果
     */
    private void queryOrderPayResult(Context context) {
        // Queries the shared orderBean; the two outcomes report MESSAGE_TYPE_SUCCESS_CHARGE and
        // MESSAGE_TYPE_FAILED_CHARGE.
        Api.getInstance().queryOrderPayResult(orderBean, new RequestCallback<Integer>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String msg, Integer data) {
                ToastUtils.show(context, msg);
                // mTipsDialog is set by showConfirmIsPayDialog, which is the only caller of this
                // method.
                mTipsDialog.dismiss();
                // 消息返回给后台 充值成功31000
                RabbitSendMessageManager.getInstance().handScanRmqMessage(context, MESSAGE_TYPE_SUCCESS_CHARGE, msg);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                mTipsDialog.dismiss();
                // 消息返回给后台 充值失败31001
                RabbitSendMessageManager.getInstance().handScanRmqMessage(context, MESSAGE_TYPE_FAILED_CHARGE, msg);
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
    private void cancelPay(Context context) {
        // Needs orderBean set beforehand. Both outcomes report MESSAGE_TYPE_FAILED_CHARGE to the
        // server.
        Api.getInstance().cancelPay(orderBean.getOrderID(), new RequestCallback<Integer>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String msg, Integer data) {
                ToastUtils.show(context, msg);
                mTipsDialog.dismiss();
                // 消息返回给后台 充值失败
                RabbitSendMessageManager.getInstance().handScanRmqMessage(context, MESSAGE_TYPE_FAILED_CHARGE, msg);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show(context, msg);
                mTipsDialog.dismiss();
                // 消息返回给后台 充值失败
                RabbitSendMessageManager.getInstance().handScanRmqMessage(context, MESSAGE_TYPE_FAILED_CHARGE, msg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<Integer>>() {
                }.getType();
            }
        });
    }
}
