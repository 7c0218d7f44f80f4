/*
 * Turns scanned QR-code data and app events into RabbitMQ messages for terminals and simulators,
 * and runs one shared waiting dialog with a 60-second timeout. Each handScanRmqMessage overload
 * stores the caller's Context and dispatches on the message type. It builds a payload from the
 * scanned map or the passed object, adds user fields read from AppConfig, and hands it to
 * RabbitMessageManager.sendMessages with the shared listener. Login flows show the waiting dialog
 * and start mTimer, and either the listener callback or the timer's expiry shows a toast and
 * dismisses the dialog. Recharge scans instead store an order in AppCache and open a PayDialog.
 */
package com.zalvibex.studentapp.rabbitmq;

import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_CHECK_ORDER;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_COACH_FLOW_FEE_TERMINAL;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_COACH_RENTAL_FEE_TERMINAL;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_FAILED_CHARGE;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_MONTHLY_RENT_PER_DAY_TERMINAL;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_ROBOT_CHARGE_CHARGE;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_SHARE_PLATFORM;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_SHARE_SIMULATOR;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_SHARE_TERMINAL;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGIN_SIMULATED;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_STUDENT_LOGOUT_TERMINAL;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_SUCCESS_CHARGE;
import static com.zalvibex.studentapp.rabbitmq.RabbitMessageManager.MESSAGE_TYPE_TEACH_TIMER;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.db.DbHelper;
import com.zalvibex.studentapp.rabbitmq.entity.MqCheckOrderEndData;
import com.zalvibex.studentapp.rabbitmq.entity.MqSimulatorLoginData;
import com.zalvibex.studentapp.rabbitmq.entity.MqSimulatorLoginToSendMsgSimulatorData;
import com.zalvibex.studentapp.rabbitmq.entity.MqTerminalHeartbeatData;
import com.zalvibex.studentapp.rabbitmq.entity.MqTerminalLoginData;
import com.zalvibex.studentapp.rabbitmq.entity.MqTerminalLoginToSendMsgTerminalData;
import com.zalvibex.studentapp.rabbitmq.entity.MqToSendMsgTerminalData;
import com.zalvibex.studentapp.rabbitmq.entity.RabbitMessageResponse;
import com.zalvibex.studentapp.rabbitmq.entity.RemoteLogoutStudent;
import com.zalvibex.studentapp.rabbitmq.entity.RequestMqRechargeOrderData;
import com.zalvibex.studentapp.rabbitmq.listener.RabbitMessageSendListener;
import com.zalvibex.studentapp.ui.dialog.CustomDialog;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.dialog.WaitingDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;

import java.util.Map;
import java.util.Objects;

/**
 * @Description: RabbitSendMessageManager
 */
public class RabbitSendMessageManager {
    /**
     * Lazily created single instance, so the dialogs, timer and context below are shared by every
     * caller.
     */
    private static RabbitSendMessageManager mInstance;
    /**
     * Context of the most recent handScanRmqMessage call; the private helpers, the listener's
     * toast and the dialogs all read it, so an entry point must run before them.
     */
    private Context mContext;
    /**
     * 等待框
     */
    private WaitingDialog mWaitingDialog;
    /**
     * 设置订单支付弹窗
     */
    private PayDialog mPayDialog;
    /**
     * 支付弹窗创建时使用的Context
     */
    private Context mPayDialogContext;

    /**
     * Timeout for the waiting dialog: 60 seconds in total, ticking once a second, started by the
     * three-argument showWaitingDialog and cancelled by dismissWaitingDialog.
     */
    private final CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into days, hours, minutes and seconds, but only the
            // seconds remainder is shown. For example, 45,300 ms gives day 0, hour 0, min 0, s 45,
            // so the dialog shows "45s"; exactly 60,000 ms would give min 1 and s 0.
            long day = millisUntilFinished / (24 * 60 * 60 * 1000);
            long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
            long min = ((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000)
                    / (60 * 1000);
            long s = (((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000) / 1000;
            // Writes straight into mWaitingDialog, which dismissWaitingDialog sets to null, so
            // this depends on the timer being cancelled whenever the dialog is dismissed.
            mWaitingDialog.setTimer(s + "s");
        }

        @Override
        public void onFinish() {
            // Expiry goes through the same listener as a send result, so the timeout toast and the
            // dismissal follow one path; the second dismiss is harmless because
            // dismissWaitingDialog checks for a null dialog first.
            listener.onSendMessage(false, "超时，请重试！");
            dismissWaitingDialog();
        }
    };

    private RabbitSendMessageManager() {
    }

    /**
     * Double-checked creation, synchronized on DbHelper.class rather than on this class.
     */
    public static RabbitSendMessageManager getInstance() {
        if (mInstance == null) {
            synchronized (DbHelper.class) {
                if (mInstance == null) {
                    mInstance = new RabbitSendMessageManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Entry point for scan results that arrive as key/value maps; the keys read depend on the
     * type, such as "model", "serial", "sn", or the recharge fields used in onRecharge.
     */
    public void handScanRmqMessage(Context context, int type, Map<String, String> map) {
        mContext = context;
        switch (type) {
            /*司机扫描登陆*/
            case MESSAGE_TYPE_STUDENT_LOGIN_SHARE_PLATFORM:
                // Switch on a String throws NullPointerException when the map has no "model" key.
                // Model "7" logs in directly, and any other value goes through a confirmation
                // about possible charges.
                switch (map.get("model")) {
                    case "7":
                        onTerminalScanData(type, map);
                        break;
                    default:
                        // The confirm button runs the same terminal login as model "7" and then
                        // closes the dialog; cancel only closes it.
                        Dialog dialog = new CustomDialog.Builder(context)
                                .setTitle("提示")
                                .setContent("您正在使用示例智能路考仪服务，部分功能可能会产生费用，是否继续？")
                                .setLeftText("取消", (dialog1, view) -> dialog1.dismiss())
                                .setRightText("确定", (dialog1, view) -> {
                                    onTerminalScanData(type, map);
                                    dialog1.dismiss();
                                }).create();
                        break;
                }
                break;
            /*模拟器扫描登录*/
            case MESSAGE_TYPE_STUDENT_LOGIN_SIMULATED:
                onSimulatorLoginScanData(type, map);
                break;
            /*校验派车订单信息*/
            case MESSAGE_TYPE_CHECK_ORDER:
                onCheckTrainCarOrderData();
                break;
            /*手机端扫码充值课时消息*/
            case MESSAGE_TYPE_MONTHLY_RENT_PER_DAY_TERMINAL:
            case MESSAGE_TYPE_COACH_FLOW_FEE_TERMINAL:
            case MESSAGE_TYPE_COACH_RENTAL_FEE_TERMINAL:
            case MESSAGE_TYPE_ROBOT_CHARGE_CHARGE:
                onRecharge(type, map);
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for events that carry an object instead of a scanned map. The cast applied to
     * data depends on the type, so a mismatched payload throws ClassCastException.
     */
    public <T> void handScanRmqMessage(Context context, int type, T data) {
        mContext = context;
        switch (type) {
            //远程退出学员
            case MESSAGE_TYPE_STUDENT_LOGOUT_TERMINAL:
                // Remote logout expects the terminal heartbeat that identifies the order and
                // device.
                onStudentLogoutTerminalData((MqTerminalHeartbeatData) data);
                break;
            case MESSAGE_TYPE_TEACH_TIMER:
            case MESSAGE_TYPE_SUCCESS_CHARGE:
            case MESSAGE_TYPE_FAILED_CHARGE:
                // Terminal notifications are sent only after a scan has filled mScanCodeDataMap;
                // otherwise the event is dropped silently, with no toast and no callback.
                if (AppCache.getInstance().mScanCodeDataMap != null) {
                    RabbitMessageResponse<String> response = new RabbitMessageResponse<String>();
                    response.message = (String) data;
                    response.type = type;
                    response.result = true;
                    response.data = (String) data;
                    response.ts = System.currentTimeMillis();
                    // Addresses the message to the terminal by the scanned "serial", and the same
                    // String is used as both message and data.
                    MqToSendMsgTerminalData<RabbitMessageResponse<String>> terminalMessage =
                            new MqToSendMsgTerminalData(AppCache.getInstance().mScanCodeDataMap.get("serial"), response);
                    // The listener's result toast also dismisses any waiting dialog that is
                    // showing.
                    RabbitMessageManager.getInstall().sendMessages(type, terminalMessage, listener);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 校验派车订单，将缓存的终端心跳数据转为订单数据发送
     */
    private void onCheckTrainCarOrderData() {
        // The last terminal heartbeat is cached as JSON; with nothing cached the check returns
        // without a message, toast or callback.
        String checkData = AppConfig.getInstance().getData("terminal.heart.beat", "");
        if (TextUtils.isEmpty(checkData)) {
            return;
        }
        try {
            // Parse failures and null fields land in the catch below, which only prints the stack
            // trace, so the caller gets no feedback.
            MqTerminalHeartbeatData terminalHeartbeatData = new Gson().fromJson(checkData, MqTerminalHeartbeatData.class);
            MqCheckOrderEndData checkOrderEndData = new MqCheckOrderEndData();
            checkOrderEndData.coach = terminalHeartbeatData.coach;
            checkOrderEndData.coachname = terminalHeartbeatData.coachname;
            checkOrderEndData.coachphone = terminalHeartbeatData.coachphone;
            checkOrderEndData.imei = terminalHeartbeatData.imei;
            checkOrderEndData.minutes = terminalHeartbeatData.minutes;
            checkOrderEndData.model = terminalHeartbeatData.model;
            checkOrderEndData.ordercode = terminalHeartbeatData.ordercode;
            checkOrderEndData.plateno = terminalHeartbeatData.plateno;
            // The two price fields cross over: the order's price takes the heartbeat's
            // sourcePrice, while currPrice takes the heartbeat's price.
            checkOrderEndData.price = terminalHeartbeatData.sourcePrice;
            checkOrderEndData.serial = terminalHeartbeatData.serial;
            checkOrderEndData.startTime = terminalHeartbeatData.startTime;
            checkOrderEndData.stucode = terminalHeartbeatData.stucode;
            checkOrderEndData.ts = terminalHeartbeatData.ts;
            checkOrderEndData.unit = terminalHeartbeatData.unit;
            checkOrderEndData.currPrice = terminalHeartbeatData.price;

            RabbitMessageManager.getInstall().sendMessages(MESSAGE_TYPE_CHECK_ORDER, checkOrderEndData, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送消息给智能终端，退出学员
     */
    private void onStudentLogoutTerminalData(MqTerminalHeartbeatData heart) {
        try {
            RemoteLogoutStudent logoutStudent = new RemoteLogoutStudent();
            logoutStudent.model = heart.model;

            // The real name is used when set, otherwise the nickname, the same fallback as in both
            // login builders.
            String name = AppConfig.getInstance().getData("user.real.name", "");
            if (TextUtils.isEmpty(name)) {
                // 账户未实名认证
                name = AppConfig.getInstance().getData("user.nick.name", "");
            }
            logoutStudent.name = name;
            logoutStudent.ordercode = heart.ordercode;
            logoutStudent.serial = heart.serial;
            logoutStudent.userid = AppConfig.getInstance().getData("user.id", "");
            logoutStudent.ts = System.currentTimeMillis();

            // Reached only if every field read above succeeds; for example, a null heartbeat
            // throws before this send and is swallowed by the catch.
            RabbitMessageManager.getInstall().sendMessages(MESSAGE_TYPE_STUDENT_LOGOUT_TERMINAL, logoutStudent, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 模拟器扫码登录，通知模拟器自动登录
     */
    private void onSimulatorLoginScanData(int type, Map<String, String> map) {
        // User fields come from AppConfig with "" as the default, so a missing setting is sent as
        // an empty string rather than null.
        MqSimulatorLoginData data = new MqSimulatorLoginData();
        data.setUserid(AppConfig.getInstance().getData("user.id", ""));
        data.setIdcard(AppConfig.getInstance().getData("user.id.card", ""));
        data.setMobile(AppConfig.getInstance().getData("mobile_number", ""));
        String name = AppConfig.getInstance().getData("user.real.name", "");
        data.setName(TextUtils.isEmpty(name) ? AppConfig.getInstance().getData("user.nick.name", "") : name);
        data.setTs(System.currentTimeMillis());
        data.setHeader(AppConfig.getInstance().getData("user.header", ""));
        data.setSerial(map.get("serial"));
        data.setTraintype(AppConfig.getInstance().getData("mine.traintype", ""));
        data.setGender(AppConfig.getInstance().getData("user.sex", ""));

        showWaitingDialog(mContext, "正在登录", false);

        // Round-trips through JSON to copy the fields whose JSON names match into the
        // simulator-specific message type.
        MqSimulatorLoginToSendMsgSimulatorData simulatorData = new Gson().fromJson(new Gson().toJson(data), MqSimulatorLoginToSendMsgSimulatorData.class);
        /*自动登录消息类型，用于模拟器*/
        RabbitMessageManager.getInstall().sendMessages(MESSAGE_TYPE_STUDENT_LOGIN_SHARE_SIMULATOR, simulatorData, listener);
        // Two messages go out, one for the simulator and one under the scanned type. Both report
        // to the same listener, so the first result to arrive dismisses the waiting dialog.
        RabbitMessageManager.getInstall().sendMessages(type, data, listener);
    }

    /**
     * 通知终端服务器APP扫码登录终端课表自动登录
     *
     * @param type            消息类型
     * @param map             扫码数据
     */
    public void onTerminalScanData(int type, Map<String, String> map) {
        // Public, but it shows the waiting dialog with mContext, so a handScanRmqMessage call must
        // have set that context first.
        MqTerminalLoginData data = new MqTerminalLoginData();
        data.setUserid(AppConfig.getInstance().getData("user.id", ""));
        data.setIdcard(AppConfig.getInstance().getData("user.id.card", ""));
        data.setMobile(AppConfig.getInstance().getData("mobile_number", ""));
        String name = AppConfig.getInstance().getData("user.real.name", "");

        data.setName(TextUtils.isEmpty(name) ? AppConfig.getInstance().getData("user.nick.name", "") : name);
        data.setTs(System.currentTimeMillis());
        data.setHeader(AppConfig.getInstance().getData("user.header", ""));
        // The terminal QR code names its serial "sn" and its coach "cnum", unlike the "serial" key
        // used by the simulator and recharge scans.
        data.setSerial(map.get("sn"));
        // A missing "model" throws NullPointerException and a non-numeric one throws
        // NumberFormatException, before any dialog or message.
        data.setModel(Integer.valueOf(Objects.requireNonNull(map.get("model"))));
        data.setCoach(map.get("cnum"));
        data.setImei(map.get("imei"));

        // The false argument makes the dialog non-cancelable and starts the 60-second timeout.
        showWaitingDialog(mContext, "正在登录", false);

        MqTerminalLoginToSendMsgTerminalData terminalData = new Gson().fromJson(new Gson().toJson(data), MqTerminalLoginToSendMsgTerminalData.class);
        /*自动登录消息类型，用于智能考试终端*/
        RabbitMessageManager.getInstall().sendMessages(MESSAGE_TYPE_STUDENT_LOGIN_SHARE_TERMINAL, terminalData, listener);
        // Same two-message pattern as the simulator login: first the terminal-specific copy, then
        // the original data under the scanned type.
        RabbitMessageManager.getInstall().sendMessages(type, data, listener);
    }

    /**
     * 扫码充值，显示支付弹窗
     */
    private void onRecharge(int type, Map<String, String> map) {
        switch (type) {
            case MESSAGE_TYPE_MONTHLY_RENT_PER_DAY_TERMINAL:
            case MESSAGE_TYPE_COACH_FLOW_FEE_TERMINAL:
            case MESSAGE_TYPE_COACH_RENTAL_FEE_TERMINAL:
            case MESSAGE_TYPE_ROBOT_CHARGE_CHARGE:
                RequestMqRechargeOrderData rechargeOrderData = new RequestMqRechargeOrderData();
                rechargeOrderData.setType(type);
                // Scan type is fixed at 2 and the payment channel is fixed, whatever the terminal
                // type.
                rechargeOrderData.setScantype(2);
                rechargeOrderData.setUserid(AppConfig.getInstance().getData("user.id", ""));
                rechargeOrderData.setCoachid(map.get("coachid"));
                rechargeOrderData.setCoachName(map.get("coachname"));
                rechargeOrderData.setImei(map.get("imei"));
                rechargeOrderData.setSerial(map.get("serial"));
                rechargeOrderData.setPlateno(map.get("plateno"));
                rechargeOrderData.setChannel("AllinPay-WeChat");
                rechargeOrderData.setExpires(map.get("expires"));
                // Only the exact string "true" sets the agent flag; a missing key or any other
                // value gives false.
                rechargeOrderData.setIsagent(Objects.equals(map.get("isagent"), "true"));
                // Required numeric fields: a missing key throws NullPointerException and an
                // unparseable value throws NumberFormatException, so no dialog opens.
                rechargeOrderData.setAmount(Float.parseFloat(Objects.requireNonNull(map.get("amount"))));
                rechargeOrderData.setTs(System.currentTimeMillis());

                RequestMqRechargeOrderData.Pricebean pricebean = new RequestMqRechargeOrderData.Pricebean();
                // Only robot-charge scans carry "productid"; other types leave the product id
                // unset.
                if (type == MESSAGE_TYPE_ROBOT_CHARGE_CHARGE) {
                    pricebean.setProductid(Integer.parseInt(Objects.requireNonNull(map.get("productid"))));
                }
                pricebean.setNumber(Integer.parseInt(Objects.requireNonNull(map.get("number"))));
                pricebean.setPrice(Float.parseFloat(Objects.requireNonNull(map.get("price"))));
                pricebean.setUnit(map.get("unit"));
                rechargeOrderData.setPrice(pricebean);
                // The finished order is kept in AppCache rather than passed to the dialog, which
                // is shown with an empty request bean.
                AppCache.getInstance().mqRechargeOrderData = rechargeOrderData;

                // Compares Context identity, so scanning from a different screen builds a new
                // PayDialog bound to that screen.
                if (mPayDialog == null || mPayDialogContext != mContext) {
                    mPayDialog = new PayDialog(mContext);
                    mPayDialogContext = mContext;
                }
                // The waiting dialog is created here but not shown, and no timeout starts; it is
                // handed to the pay dialog to use as its loading indicator.
                if (mWaitingDialog == null) {
                    mWaitingDialog = new WaitingDialog(mContext);
                    mWaitingDialog.setMessage("扫码成功，拉取订单数据");
                }
                // This dialog object is the same mWaitingDialog that the showWaitingDialog and
                // dismiss methods use.
                mPayDialog.setLoadDialog(mWaitingDialog);
                mPayDialog.show("type.terminal.charge", new RequestPayOrderBean());
                break;
            default:
                break;
        }
    }

    /**
     * 消息发送结果回调
     */
    public RabbitMessageSendListener listener = new RabbitMessageSendListener() {

        @Override
        public void onSendMessage(boolean send, String message) {
            // Runs for every send result, success or failure: it shows the returned text as a
            // toast and dismisses any waiting dialog, ending both login flows.
            ToastUtils.show(mContext, message);
            dismissWaitingDialog();
        }
    };

    /**
     * Shows no message text and starts the 60-second timeout.
     */
    public void showWaitingDialog(Context context, boolean isCanceledOnTouchOutside) {
        showWaitingDialog(context, null, isCanceledOnTouchOutside);
    }

    /**
     * Leaves the dialog cancelable and, unlike the three-argument form, starts no timeout.
     */
    public void showWaitingDialog(Context context) {
        showWaitingDialog(context, null);
    }

    /**
     * The context is used only when no dialog exists yet; an existing dialog stays bound to the
     * context it was created with.
     */
    public void showWaitingDialog(Context context, String message) {
        if (mWaitingDialog == null) {
            mWaitingDialog = new WaitingDialog(context);
        }
        if (!mWaitingDialog.isShowing()) {
            mWaitingDialog.setCancelable(true);
            mWaitingDialog.show();
        }
        mWaitingDialog.setMessage(message);
    }

    /**
     * The touch-outside flag reaches the constructor only when a dialog is created, but
     * cancelability is reapplied whenever a dialog that is not showing is shown.
     */
    public void showWaitingDialog(Context context, String message, boolean isCanceledOnTouchOutside) {
        if (mWaitingDialog == null) {
            mWaitingDialog = new WaitingDialog(context, isCanceledOnTouchOutside);
        }
        if (!mWaitingDialog.isShowing()) {
            mWaitingDialog.setCancelable(isCanceledOnTouchOutside);
            mWaitingDialog.show();
        }
        //等待框超时处理
        mTimer.start();
        mWaitingDialog.setMessage(message);
    }

    /**
     * A dialog that exists but is not showing stays in place, for example the one created in
     * onRecharge, and later show calls reuse it.
     */
    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
            // Clearing the field makes the next show build a new dialog with the then-current
            // context.
            mWaitingDialog = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    /**
     * Reports whether the shared waiting dialog exists and is currently on screen.
     */
    public boolean isWaitingDialogShowing() {
        return mWaitingDialog != null && mWaitingDialog.isShowing();
    }
}
