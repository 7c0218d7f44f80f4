/*
 * Turns a scanned QR code into an app action. start(...) asks for camera permission and opens the
 * scanner. handleScanCodeResult then reads the returned Intent: it binds a school when the text
 * holds the invite path, and otherwise parses the query string into a map and dispatches on its
 * numeric "type". Payment and device types first ask the server about unpaid orders, then hand the
 * map to the RabbitMQ managers; other types open a friend/inviter dialog, join a family circle or
 * open GiveStudentTimeActivity. One shared instance owns the waiting dialog and the arrears dialog
 * that every request callback shows and dismisses.
 */
package com.zalvibex.studentapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.telbelix.student.entity.InviterDataBean;
import com.zalvibex.message.IM;
import com.zalvibex.message.tools.MomentsApi;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.ScanSweepActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.db.DbHelper;
import com.zalvibex.studentapp.entity.NoPayOrderData;
import com.zalvibex.studentapp.rabbitmq.RabbitReceiveMessageManager;
import com.zalvibex.studentapp.rabbitmq.RabbitSendMessageManager;
import com.zalvibex.studentapp.ui.dialog.BindInviteeInfoDialog;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.dialog.NoPayOrderDialog;
import com.zalvibex.studentapp.ui.dialog.ScanDialog;
import com.zalvibex.studentapp.ui.dialog.WaitingDialog;
import com.zalvibex.studentapp.ui.mine.GiveStudentTimeActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫一扫入口
 */
public class ScanSweepUtils {
    //用户绑定学校
    public static final String BIND_SCHOOL="bindSchool";
    //加入/创建对应的家族群
    public static final String ADD_CIRCLE="AddCircle";
    //绑定邀请人
    public static final String INVITEE="Invitee";

    //二维码请求码
    public static final int REQUEST_CODE = 1;
    private static final String TAG = "ScanSweepUtils";
    /**
     * Lazily created by getInstance; every caller shares it and therefore shares the dialog fields
     * below.
     */
    private static ScanSweepUtils mInstance;
    /**
     * The one progress dialog for every request in this class; it is replaced whenever it is not
     * showing, and set to null after dismissWaitingDialog closes it.
     */
    private WaitingDialog waitingDialog;
    /**
     * Holds the latest arrears dialog so a later answer can dismiss it before a new one is shown
     * or the scan continues.
     */
    private NoPayOrderDialog noPayOrderDialog;
    /**
     * Set by addListener; only the join-circle success path calls it, passing ADD_CIRCLE.
     */
    private OnUpDataListener listener;
    private MyCustomDialog mPermissionsDialog;

    /**
     * 开始扫码（需要相机权限）
     *
     * @param activity
     */
    public void start(Activity activity) {
        // The scanner opens only once the camera permission is granted; otherwise the message
        // handed to unOpen is toasted.
        PerMissionUtils.openCameraPermission(activity, "晨星校园正在申请“相机”权限,用于扫描二维码识别功能。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                // Started for a result under REQUEST_CODE, with the custom scanner theme.
                ScanSweepActivity.start(activity, REQUEST_CODE, R.style.XQRCodeTheme_Custom);
            }

            @Override
            public void unOpen(String msg) {
                ToastUtils.show(activity, msg);
            }
        });
    }

    public void start(Fragment fragment) {
        // Same flow as the Activity overload, but the scanner is started from the fragment; the
        // permission prompt and the toast use its host activity.
        PerMissionUtils.openCameraPermission(fragment.getActivity(), "晨星校园正在申请“相机”权限,用于扫描二维码识别功能。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                ScanSweepActivity.start(fragment, REQUEST_CODE, R.style.XQRCodeTheme_Custom);
            }

            @Override
            public void unOpen(String msg) {
                ToastUtils.show(fragment.getActivity(), msg);
            }
        });
    }


    private ScanSweepUtils() {
    }

    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * saw null from each building an instance.
     */
    public static ScanSweepUtils getInstance() {
        if (mInstance == null) {
            synchronized (DbHelper.class) {
                if (mInstance == null) {
                    mInstance = new ScanSweepUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 二维码扫描结果解析
     *
     * @param data
     */
    public void handleScanCodeResult(Intent data, Context context) {
        // A null Intent, missing extras, or a result_type that is neither success nor failure is
        // ignored without any message.
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.getInt("result_type") == ScanSweepActivity.RESULT_SUCCESS) {
                    String result = bundle.getString("result_data");
                    MyLog.d("解析结果:" + result);
                    if (TextUtils.isEmpty(result)) {
                        ToastUtils.toast(context, "二维码识别失败，请重试");
                    } else {
                        try {
                            // Matched as a plain substring anywhere in the text, and the whole
                            // scanned string is sent to the server rather than the parsed map.
                            if (result.contains("/v1/invite/10000")) onBindSchool(context,result);//绑定学校
                            else {
                                // For example "a?type=90001&userid=7" becomes {type=90001,
                                // userid=7}, which then routes to myQrcode.
                                Map<String, String> scanCodeDataMap = mapScanResultStringToMap(result);
                                // Cached before dispatch, so the map is stored even when the type
                                // turns out to be unknown.
                                AppCache.getInstance().mScanCodeDataMap = scanCodeDataMap;//存入缓存
                                String type = scanCodeDataMap.get("type");
                                // A missing "type" throws NullPointerException and a non-numeric
                                // one throws NumberFormatException; both land in the catch below
                                // and show the retry toast.
                                int intType = Integer.parseInt(Objects.requireNonNull(type));
                                switch (intType){
                                    case 10001:
                                    case 11000://自主支付-----预付费后付费
                                    case 30001://--智能扫码开启（电费）
                                    case 30002://--智能扫码开启（洗澡）
                                    case 30003://--智能扫码开启（其他费用）
                                    case 30004://--洗衣
                                    case 30005://设备计时
                                        // All of these pass through the arrears check first; the
                                        // type is carried along so the success path can choose
                                        // between device timing and an MQ message.
                                        checkUserNoPayOrder(intType, scanCodeDataMap, context);
                                        break;
                                    case 90001://个人二维码
                                        myQrcode(context,scanCodeDataMap);
                                        break;
                                    case 90003://邀请家族群
                                        // The key read here is "CircleId"; onAddCircle parses it
                                        // as a long, so a missing or non-numeric value throws
                                        // before any request is made and ends in the retry toast.
                                        onAddCircle(context,scanCodeDataMap.get("CircleId"),scanCodeDataMap.get("InviteUserID"));
                                        break;
                                    case 90004:
                                        // Only the "data" value of the code is forwarded, as the
                                        // "data" extra.
                                        context.startActivity(new Intent(context, GiveStudentTimeActivity.class).putExtra("data",scanCodeDataMap.get("data")));
                                        break;
                                    default:
                                        ToastUtils.toast(context, "二维码识别失败，请重试");
                                        break;
                                }

                            }
                        } catch (Exception e) {
                            // Catches exceptions thrown synchronously by any branch above,
                            // including the request setup; failures reported later through request
                            // callbacks do not reach here.
                            e.printStackTrace();
                            ToastUtils.toast(context, "二维码识别失败，请重试");
                        }
                    }
                } else if (bundle.getInt("result_type") == ScanSweepActivity.RESULT_FAILED) {
                    MyLog.d("解析二维码失败:");
                    ToastUtils.toast(context, "二维码识别失败，请重试");
                }
            }
        }
    }

    //个人二维码：添加好友或绑定邀请人
    private void myQrcode(Context context,Map<String, String> dataMap) {
        // The dialog is told whether the code carries a "session" key; which of its callbacks
        // fires is decided by the dialog.
        ScanDialog d=new ScanDialog(context,dataMap.containsKey("session"));
        d.callBack=new ScanDialog.CallBack() {
            @Override
            public void addFriend() {
                // The whole parsed map is handed to the IM module to add the friend.
                IM.scanQrcode(context,dataMap);
            }

            @Override
            public void onBind() {
                // The "userid" value of the code is used as the inviter ID.
                onBindInvitee(context,dataMap.get("userid"));
            }
        };
        d.show();
    }

    /**
     * 拆分扫描结果字符串为map
     *
     * @param str
     * @return
     */
    public static Map<String, String> mapScanResultStringToMap(String str) {
        // Only the text after the last "?" is parsed; a string with no "?" is parsed whole, and an
        // empty string yields a single empty key mapped to "".
        String[] firstSplit = str.split("\\?");
        String scanStr = firstSplit[firstSplit.length - 1];
        String[] secondSplit = scanStr.split("&");

        Map<String, String> resultMap = new HashMap<>();
        for (String item : secondSplit) {
            String key = item.split("=")[0];
            String value;
            // A pair with no "=" or with more than one "=" (such as "k=v=w") gets an empty value,
            // not a partial one.
            if (item.split("=").length == 2) {
                value = item.split("=")[1];
            } else {
                value = "";
            }
            // Keys and values are trimmed, and a repeated key keeps the value of its last
            // occurrence.
            resultMap.put(key.trim(), value.trim());
        }
        return resultMap;
    }

    //查询是否欠费
    private void checkUserNoPayOrder(int type, Map<String, String> dataMap, Context mContext) {
        // Every answer (paid up, arrears or failure) closes the waiting dialog opened in onStart;
        // the scan only proceeds when no arrears are reported.
        Api.getInstance().checkUserNoPayOrder(new RequestCallback<NoPayOrderData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "请稍候");
            }

            @Override
            public void onSuccess(String msg, NoPayOrderData data) {
                dismissWaitingDialog();
                // A null answer, or an arrearage of zero or less, counts as paid up and falls to
                // the else branch.
                if (data != null && data.arrearage > 0) {
                    // The dialog is rebuilt for each arrears answer. Its retry callback keeps the
                    // type, map and context of the current scan.
                    if (noPayOrderDialog != null) noPayOrderDialog.dismiss();
                    noPayOrderDialog = new NoPayOrderDialog(mContext, orderID -> checkUserNoPayOrder(type, dataMap, mContext));
                    noPayOrderDialog.showDialog(data);
                } else {
                    if (noPayOrderDialog != null) noPayOrderDialog.dismiss();
                    // Device timing (30005) is handled by the receive manager; every other payment
                    // type sends a message through the send manager.
                    if (type == 30005)
                        RabbitReceiveMessageManager.getInstance().deviceTimeCharge(mContext, dataMap);//事件计时
                    else
                        RabbitSendMessageManager.getInstance().handScanRmqMessage(mContext, type, dataMap);//发送MQ消息
                }

            }

            @Override
            public void onFailed(String msg) {
                // The arrears dialog is closed as well, so a failed retry leaves no stale dialog
                // on screen.
                if (noPayOrderDialog != null) noPayOrderDialog.dismiss();
                dismissWaitingDialog();
                MyLog.i(TAG, msg);
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                // Tells the request layer to parse the body as a BaseApiEntity wrapping
                // NoPayOrderData.
                return new TypeToken<BaseApiEntity<NoPayOrderData>>() {
                }.getType();
            }
        });
    }

    /**
     * Callback set through addListener; it receives a type constant such as ADD_CIRCLE after an
     * action succeeds.
     */
    public interface OnUpDataListener{
         void onType(String type);
    }


    /**
     * 弹出圆圈进度条对话框
     *
     * @param context
     * @param cancelable 对话框是否可以被取消
     */
    public void showWaitingDialog(Context context, boolean cancelable) {
        // Goes to the three-argument overload, which never sets a message, so a dialog that is
        // already showing keeps its current text.
        showWaitingDialog(context, null, cancelable);
    }

    public void showWaitingDialog(Context context) {
        // Passes a null message to the String overload, so the dialog is made cancelable and its
        // message is set to null.
        showWaitingDialog(context, null);
    }

    /**
     * 弹出圆圈进度条对话框
     *
     * @param context
     * @param message 提示内容
     */
    public void showWaitingDialog(Context context, String message) {
        // One dialog is reused only while it is showing, so it keeps the context it was created with. It is
        // always made cancelable here, and the message is updated even when it is already showing.
        if (waitingDialog == null || !waitingDialog.isShowing()) {
            waitingDialog = new WaitingDialog(context);
        }
        if (!waitingDialog.isShowing()) {
            waitingDialog.setCancelable(true);
            waitingDialog.show();
        }
        waitingDialog.setMessage(message);
    }

    /**
     * An existing dialog is reused only while it is showing, and cancelable is applied only when
     * a new dialog is shown.
     */
    public void showWaitingDialog(Context context, String message, boolean cancelable) {
        if (waitingDialog == null || !waitingDialog.isShowing()) {
            waitingDialog = new WaitingDialog(context, cancelable);
        }
        if (!waitingDialog.isShowing()) {
            waitingDialog.setCancelable(cancelable);
            waitingDialog.show();
        }
    }


    /**
     * 关闭对话框
     */
    public void dismissWaitingDialog() {
        // Only a showing dialog is dismissed and released; a dialog that was already closed stays
        // referenced until the next show replaces it.
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
            waitingDialog = null;
        }
    }

    public boolean isWaitingDialogShowing() {
        if (waitingDialog == null) {
            return false;
        }
        return waitingDialog.isShowing();
    }


    //加入对应的家族群
    private void onAddCircle(Context mContext,String mCircleID,String mInviteUserID) {
        Map<String, Object> map = new HashMap<>();
        // CircleID is sent as a number, while InviteUserID stays a string.
        map.put("CircleID", Long.parseLong(mCircleID));
        map.put("InviteUserID", mInviteUserID);
        // Shown before the request as well as in onStart; the second call finds the dialog showing
        // and only resets its message.
        showWaitingDialog(mContext, "正在绑定");
        Api.getInstance().onAddCircle(map, new RequestCallback<String>() {

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在绑定");
            }

            @Override
            public void onSuccess(String msg, String data) {
                ToastUtils.show(mContext, msg);
                // Mirrors the join in the moments module, using the inviter, the circle and the
                // current user ID from AppConfig (empty when unset).
                MomentsApi.addGroup(mInviteUserID,mCircleID,AppConfig.getInstance().getData("user.id",""),null);
                // Relies on addListener having been called before a circle code is scanned.
                listener.onType(ADD_CIRCLE);
                dismissWaitingDialog();
                // EventBus subscribers receive this string as the signal to reload the circle
                // feed.
                EventBus.getDefault().post("refresh_circle_trends_list");
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    //绑定邀请人
    private void onBindInvitee(Context mContext,String InviterID) {
        Api.getInstance().onBindInvitee(InviterID, new RequestCallback<InviterDataBean>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在绑定");
            }

            @Override
            public void onSuccess(String msg, InviterDataBean data) {
                ToastUtils.show(mContext, msg);
                dismissWaitingDialog();
                // The answer is the inviter now bound, shown in its dialog.
                if (data != null) new BindInviteeInfoDialog(mContext).show(data);
                // Posted after every successful bind, whether or not inviter data came back.
                EventBus.getDefault().post(INVITEE);
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<InviterDataBean>>() {
                }.getType();
            }
        });
    }

    //绑定学校
    private void onBindSchool(Context mContext,String scanResult) {
        Api.getInstance().onBindSchool(scanResult, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在绑定");
            }

            @Override
            public void onSuccess(String msg, String data) {
                ToastUtils.show(mContext, msg);
                dismissWaitingDialog();
                // Subscribers receive BIND_SCHOOL as a plain string event.
                EventBus.getDefault().post(BIND_SCHOOL);
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    /**
     * Replaces any earlier listener; only one is kept at a time.
     */
    public void addListener(OnUpDataListener listener) {
        this.listener=listener;
    }
}
