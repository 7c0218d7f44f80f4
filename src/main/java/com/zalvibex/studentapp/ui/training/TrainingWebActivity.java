/*
 * Hosts the training web page and acts as the bridge between its script and the device, signal,
 * payment and firmware features. The page calls in through webCallAppMessage, which dispatches on
 * the action name to the public methods below, and results go back through appCallWebMessage as a
 * named callback with an array of strings. EventBus subscribers on the main thread turn box,
 * signal and Bluetooth events into those callbacks, toasts, dialogs and sounds. A firmware update
 * moves from startDownload through the download callbacks to CollectionBoxManager and ends in
 * mStatusListener.onUpdateFinish. initUi registers the listener and creates the download objects,
 * and onDestroy undoes both.
 */
package com.zalvibex.studentapp.ui.training;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbelix.student.network.download.DownloadModel;
import com.telbelix.student.network.download.DownloadPresenter;
import com.telbelix.student.network.download.DownloadView;
import com.zalvibex.studentapp.db.dao.ConfigDAL;
import com.zalvibex.studentapp.entity.pay.PayOrderInfoBean;
import com.zalvibex.studentapp.event.CBoxServicesEvent;
import com.zalvibex.studentapp.mvp.presenter.S3TrainingWebPresenter;
import com.zalvibex.studentapp.mvp.view.SingleWebView;
import com.zalvibex.studentapp.service.S3TrainingServices;
import com.zalvibex.studentapp.ui.dialog.PayConfirmDialog;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.training.entity.AppCallWebData;
import com.zalvibex.studentapp.utils.OtherUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.parameter.Config;
import com.zalvibex.tools.utils.Constant;
import com.zalvibex.tools.utils.FileUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.rennoto.event.BluetoothEvent;
import com.rennoto.event.ConnectStatusEvent;
import com.rennoto.event.MessageEvent;
import com.rennoto.judge.control.InterAction;
import com.rennoto.player.PlayerManager;
import com.rennoto.signal.PlayTextSignal;
import com.rennoto.signal.SignalManager;
import com.rennoto.signal.bel.BluetoothSearchUtils;
import com.rennoto.signal.collectionbox.CollectionBoxManager;
import com.rennoto.signal.collectionbox.CollectionBoxProtocol;
import com.rennoto.signal.collectionbox.RechargeHelper;
import com.rennoto.signal.collectionbox.StatusListener;
import com.rennoto.signal.entity.MixSignal;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.reflect.Type;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The interfaces it implements give the pay result callbacks, the download progress callbacks and
 * the web bridge; several of their methods are left empty.
 */
public class TrainingWebActivity extends BaseExamActivity<S3TrainingWebPresenter>
        implements SingleWebView, PayDialog.OnPayCallback, DownloadView {


    /**
     * Captured once when the activity instance is created, so every signal logged by this instance
     * goes into the same file.
     */
    private String time = TimeUtils.getNowString();
    /**
     * Holds the order last passed to pay; the confirm dialog buttons read it when they cancel or
     * query the order.
     */
    public PayOrderInfoBean mPayOrderInfoBean;
    /**
     * Created lazily by showConfirmIsPayDialog and reused; both pay result callbacks dismiss it.
     */
    public PayConfirmDialog mTipsDialog;
    /**
     * Shared singleton instance; speed source, BLE address and config values are written here.
     */
    public TrainingParameter mParam = TrainingParameter.getInstance();

    /**
     * Created in initUi and still null before it; it collects the download subscriptions so
     * onDestroy can cancel them.
     */
    private CompositeDisposable disposables;

    /**********************************H5回调*****************************/
    // 西电捷通设置车型/配置 回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectionBoxConfig(CollectionBoxProtocol.CollectionBoxConfig data) {
        // The config is serialized as JSON and sent as the single element of
        // collectionBoxConfigCallback.
        if (data != null) {
            appCallWebMessage(new AppCallWebData("collectionBoxConfigCallback", new String[]{new Gson().toJson(data)}));
        }
    }

    //rennoto 设备连接状态 回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectStatusMessage(ConnectStatusEvent data) {
        // The status object goes to the page as JSON first, then the optional sound plays at the
        // event's own level.
        if (data != null) {
            appCallWebMessage(new AppCallWebData("onConnectBox", new String[]{new Gson().toJson(data)}));
            // 连接成功或者断开，播放提示音
            if (!TextUtils.isEmpty(data.soundMessage)) {
                PlayerManager.playUrl(data.soundMessage, data.soundLevel, false, null);
            }
        }
    }

    // rennoto 信号更新 回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMixSignalMessage(MixSignal data) {
        // Example: with time captured as T, each signal is appended to
        // APP_SDCARD_MAIN_DIR/file/MixSignal_T.js as one JSON object followed by ",\n".
        String fileName = "MixSignal" + "_" + time;
        FileUtil.saveTextToFile(Constant.APP_SDCARD_MAIN_DIR + "/file/" + fileName + ".js", GsonUtils.toJson(data) + ",\n", true);
        if (data != null) {
            appCallWebMessage(new AppCallWebData("onMixSignal", new String[]{new Gson().toJson(data)}));
            // Besides the page, each signal is also handed to InterAction's UpdateSingal.
            InterAction.getInstall().UpdateSingal(data);
        }

    }

    // H5 已支付回调
    @Override
    public void onResponsePaySuccess(String payResult) {
        // The page receives "true" and the raw result; the confirm dialog is then closed.
        appCallWebMessage(new AppCallWebData("onPayCallback", new String[]{"true", payResult}));
        mTipsDialog.dismiss();
    }

    @Override
    public void onPayResultRestUi(boolean isSuccess) {
    }

    @Override
    public void onResponsePayFail(String response) {
        // Reports the response to the page in the same two-element shape and closes the confirm
        // dialog.
        appCallWebMessage(new AppCallWebData("onPayCallback", new String[]{"true", response}));
        mTipsDialog.dismiss();
    }

    //桥接H5下载出现错误
    @Override
    public void onDownloadFailed(String message) {
        // Closes the loading dialog that startDownload opened, after logging and showing the
        // message.
        Log.d("ExamJudge", "下载失败" + message);
        showToastMessage(message);
        hideLoadDialogMessage();
    }

    //桥接H5下载进度
    @Override
    public void onDownloadProgress(float progress, float sumLength) {
        Log.d("ExamJudge", "下载进度" + "  当前：" + progress + "   总：" + sumLength);
        // Float division, e.g. progress 2048 and sumLength 10240 display as "2.0kb/10.0kb".
        float progressKb = progress / 1024;
        float sumKb = sumLength / 1024;

        showLoadDialogMessage("正在下载：" + progressKb + "kb/" + sumKb + "kb");

    }

    //桥接H5下载成功
    @Override
    public void onDownloadAndSaveSuccess(byte[] bytes) {
        // The loading dialog stays open during the firmware write; mStatusListener.onUpdateFinish
        // hides it.
        showLoadDialogMessage("正在更新");
        showToastMessage("下载完成");
        CollectionBoxManager.getInstance().updateFirmwareFromBytes(bytes);
    }

    @Override
    public void onDownloadAndSaveSuccess(String filePath) {

    }

    @Override
    public void onFileExists(String filePath) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // CollectionBoxManager is a singleton, so the anonymous listener, and through it this
        // activity, stays reachable until removed here.
        CollectionBoxManager.getInstance().removeStatusListener(mStatusListener);
        if (disposables != null) {
            // Disposing cancels any download still running; the null check covers an activity
            // destroyed before initUi ran.
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected S3TrainingWebPresenter createPresenter() {
        return new S3TrainingWebPresenter(this);
    }

    @Override
    public void initUi() {
        super.initUi();


        // 初始化电子对码
        CollectionBoxManager.getInstance().addStatusListener(mStatusListener);
        BluetoothSearchUtils.init(mContext);
        // 开启服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above the service is started through startForegroundService.
            mContext.startForegroundService(new Intent(mContext, S3TrainingServices.class));
        } else {
            mContext.startService(new Intent(mContext, S3TrainingServices.class));
        }
        // 下载回调
        mDownloadPresenter = new DownloadPresenter(new DownloadModel(), this, false);
        // startDownload needs both mDownloadPresenter and this container, so it only works after
        // initUi.
        disposables = new CompositeDisposable();

        mBinding.mWebView.loadUrl(Constant.sH5_URL + "menu=kssx");
    }

    /**
     * Assigned in initUi; startDownload uses it to start a download.
     */
    private DownloadPresenter mDownloadPresenter;
    /**
     * Registered in initUi and removed in onDestroy and on the page's onCloseAction; only update
     * finish, car model and seatbelt results act.
     */
    private StatusListener mStatusListener = new StatusListener() {
        @Override
        public void onUpdate(int i) {
        }

        @Override
        public void onUpdateFinish(boolean success, String message) {
            // Ends the firmware flow: the box's message is shown and the loading dialog is closed.
            showToastMessage(message);
            hideLoadDialogMessage();
        }

        @Override
        public void onSetCarModel(boolean success) {
            // The result reaches the page as the text "true" or "false".
            appCallWebMessage(new AppCallWebData("setCarModelCallback", new String[]{success + ""}));
        }

        @Override
        public void onUnlock(boolean b) {

        }

        @Override
        public void onClearConfig(boolean success, String message) {
        }

        @Override
        public void onRecharge(boolean b) {
        }

        @Override
        public void onSetSeatbeltisSignal(boolean b) {

            showToastMessage("设置安全带信号来源 " + (b ? "成功" : "失败"));
        }
    };

    //****************************************************************H5 提供的方法*******************************************************

    //更新固件
    public void startDownload(String path, String version) {
        // The download only starts once storage permission is granted; a refusal just shows the
        // message.
        PerMissionUtils.openStoragePermission(mContext, "是否开启存储权限，确保文件成功下载到本地？", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                showLoadDialogMessage("正在下载");
                String path2 = FileUtil.getDownloadPath(mContext, "示例助手");
                // Files go under the download path from FileUtil; the returned disposable is kept
                // so onDestroy can cancel it.
                disposables.add(mDownloadPresenter.startDownload(path, path2, version));
            }

            @Override
            public void unOpen(String message) {
                showToastMessage(message);
            }
        });
    }

    //使用手机定位作为速度信号来源
    public void startMobileGps() {
        // Collection stops before the prompt and again on grant, so the old source is not running
        // while the source changes.
        SignalManager.getInstance().stopCollect();
        PerMissionUtils.openLocationPermission(mContext, "样例守护正在向你申请“定位”权限，用于考线创建", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                SignalManager.getInstance().stopCollect();
                // SpeedSignalSource is set to 9 before the delayed restart.
                mParam.setValue("SpeedSignalSource", 9);
                // The no-argument Handler posts to the calling thread's looper; after 3000 ms
                // either collection or test playback starts, chosen by isOpenTest.
                new Handler().postDelayed(() -> {
                    if (!isOpenTest)
                        SignalManager.getInstance().startCollect();
                    else
                        PlayTextSignal.startPlay();
                }, 3000);
            }

            @Override
            public void unOpen(String message) {
                // A refusal is posted as a MOBILE_GPS failure MessageEvent, the type
                // onCBoxResponseEvent subscribes to.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.MOBILE_GPS, MessageEvent.FAIL, "", message, "开启GPS定位失败", "开启定位失败", 0, "", true));
            }
        });

    }

    //支付
    public void pay(PayOrderInfoBean data) {
        // A null order is answered at once with a failure callback and nothing is stored.
        if (data == null) {
            appCallWebMessage(new AppCallWebData("onPayCallback", new String[]{"fasle", "订单数据为空"}));
            return;
        }
        // Stored before the switch so the confirm dialog buttons can act on this order later.
        mPayOrderInfoBean = data;
        // Only two pay types are handled; any other does nothing and sends no callback.
        switch (data.payType) {
            case "AllinpayZfbQr":
                if (OtherUtils.checkAliPayInstalled(mContext)) {
                    String url = mPayOrderInfoBean.payData;
                    // payData is opened as a URI with ACTION_VIEW, then the user confirms the
                    // outcome in the dialog.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)); //Url 就是你要打开的网址
                    startActivity(intent);
                    showConfirmIsPayDialog();
                } else {
                    appCallWebMessage(new AppCallWebData("onPayCallback", new String[]{"fasle", "请先安支付宝"}));
                }
                break;
            case "AllinpayWxXcx":
                if (UMShareAPI.get(mContext).isInstall(mContext, SHARE_MEDIA.WEIXIN)) {
                    String appId = "YOUR_WECHAT_APP_ID";
                    IWXAPI iWXAPI = WXAPIFactory.createWXAPI(mContext, appId);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    // Example: payData {"orderId":"A1"} gives the path
                    // "pages/orderDetail/orderDetail?orderId=A1".
                    String s = jsonToUrl(data.getPayData());
                    req.path = "pages/orderDetail/orderDetail" + s;
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    iWXAPI.sendReq(req);
                    // The dialog appears right after the request is sent, since the outcome is
                    // checked when the user presses a button.
                    showConfirmIsPayDialog();
                } else {
                    appCallWebMessage(new AppCallWebData("onPayCallback", new String[]{"fasle", "请先安装微信"}));
                }
                break;
            default:
                break;
        }
    }

    //将JSON对象转换为url参数
    public String jsonToUrl(String json) {
        // Gson fills a HashMap, so parameters follow HashMap iteration order, not the JSON order.
        Map map = new Gson().fromJson(json, HashMap.class);
        StringBuilder result = new StringBuilder();
        result.append("?");
        try {
            for (Object object : map.entrySet()) {
                Map.Entry entry = (Map.Entry) object;
                // URLEncoder turns spaces into '+', which is swapped for %20, e.g. "a b" becomes
                // "a%20b".
                String temp = URLEncoder.encode((String) entry.getKey(), "UTF-8").replace("+", "%20");
                result.append(temp).append("=");
                // A null value gives an empty parameter such as "k=".
                temp = entry.getValue() == null ? "" : URLEncoder.encode((String) entry.getValue(), "UTF-8").replace("+", "%20");
                result.append(temp).append("&");
            }
            String substr = result.toString();
            // Only the trailing '&' is dropped; an empty JSON object returns just "?".
            if (substr.endsWith("&")) {
                substr = substr.substring(0, substr.length() - 1);
            }
            return substr;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 encoding throws.
        return null;
    }

    /**
     * 展示是否支付 提示框
     */
    private void showConfirmIsPayDialog() {
        // One dialog is kept per activity and shown again with fresh button handlers on each
        // payment.
        if (mTipsDialog == null) {
            mTipsDialog = new PayConfirmDialog(mContext);
        }
        mTipsDialog.showDialog("提示", "确认支付结果", "取消支付", "我已支付", new PayConfirmDialog.CustomDialogListener() {
            @Override
            public void onBtnLeft() {
                // Cancel asks the presenter to cancel the stored order.
                mPresenter.cancelPay(mPayOrderInfoBean);
            }

            @Override
            public void onBtnRight() {
                // "Paid" asks the presenter to query the stored order's result, which ends in one
                // of the pay result callbacks.
                mPresenter.queryOrderPayResult(mPayOrderInfoBean);
            }
        });
    }

    //西电捷通设置车型 和 配置
    public void setCarModel(String carModel) {
        // The number is narrowed to one byte, e.g. 3 sends 3 and 200 sends -56.
        int model = Integer.parseInt(carModel);
        // A false return from sendMessage is reported as a toast.
        if (!CollectionBoxManager.getInstance().sendMessage((byte) -48, new byte[]{(byte) model})) {
            showToastMessage("设置车型失败！");
        }
    }

    //H5获取 基础配置
    public List<Config> getBasicConfig() {
        // Also the source of the list sent back by sendGeneralConfig.
        return ConfigDAL.getInstance().queryAllConfigs();
    }

    //存储基础配置array<tuple<"name", value>>>
    public void saveBasicConfig(String config) {
        // The TypeToken keeps the Config element type that a plain List class would lose to
        // erasure.
        Type type = new TypeToken<ArrayList<Config>>() {
        }.getType();
        List<Config> list = new Gson().fromJson(config, type);
        for (int j = 0; j < list.size(); j++) {
            // Each parsed entry is written to the shared parameters one at a time.
            mParam.setValue(list.get(j));
        }
        // After saving, the full config list is sent back to the page, then SignalManager reloads
        // its configuration.
        sendGeneralConfig();
        SignalManager.getInstance().refreshConfig();
    }

    //实时更新配置表
    public void sendGeneralConfig() {
        appCallWebMessage(new AppCallWebData("generalConfigCallback", new String[]{new Gson().toJson(getBasicConfig())}));
    }

    //蓝牙
    public void searchBluetooth() {
        // Found devices come back as BluetoothEvent in onBluetoothEvent.
        BluetoothSearchUtils.getInstance().startBluetooth();
    }


    /**********************************App调用H5*****************************/
    //rennoto 设备连接
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothEvent(BluetoothEvent event) {
        // Only three event types act; any other is ignored.
        if (event == null) return;
        switch (event.type) {
            case BluetoothEvent.BLUETOOTH_ADD_DEVICES://查找到设备

                // The page receives the name and address of each found device.
                appCallWebMessage(new AppCallWebData("showBlueDialogCallback", new String[]{event.device.getName(), event.device.getAddress()}));
                break;
            case BluetoothEvent.BLUETOOTH_NOT_SUPPORT://Toast
                showToastMessage(event.message);
                break;
            case BluetoothEvent.TIPS:

                showToastMessage(event.message);
                // Only for the closed-Bluetooth message, the page gets an empty name and address
                // with a third element "1".
                if (event.message.equals("蓝牙已关闭"))
                    appCallWebMessage(new AppCallWebData("showBlueDialogCallback", new String[]{"", "", "1"}));
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCBoxResponseEvent(MessageEvent event) {
        if (event == null) {
            return;
        }
        processMessages(event);
        // Type 10001 events are also reported to the page, status 1 as "true" and any other as
        // "false".
        if (event.type == 10001) {
            appCallWebMessage(new AppCallWebData("onCertificateCallback", new String[]{(event.status == 1) ? "true" : "false"}));
        }
    }

    private void processMessages(MessageEvent event) {
        // 显示加载窗
        if (event.isCloseDialog) {
            hideLoadDialogMessage();
        } else if (!TextUtils.isEmpty(event.loadMessage)) {
            showLoadDialogMessage(event.loadMessage);
        }

        // 提示 Toast
        if (!TextUtils.isEmpty(event.toastMessage)) {
            showToastMessage(event.toastMessage);
        }

        // 提示音
        PlayerManager.playUrl(event.soundMessage, 0, false, null);
    }


    /**
     * 处理H5调用App的消息
     */
    @Override
    public void webCallAppMessage(final String action, String[] params) {
        // Each action is dispatched here and super.webCallAppMessage always runs afterwards.
        switch (action) {
            case "connectBOX":
                // In test mode recorded signals are replayed instead of connecting over Bluetooth.
                if (isOpenTest) {
                    sendTestMixCarSignal();
                    break;
                }
                // SpeedSignalSource is set to 8 before the permission prompt, so it stays set even
                // if permission is refused.
                mParam.setValue("SpeedSignalSource", 8);
                PerMissionUtils.openBluetoothPermission(mContext, "示例助手正在向你申请“蓝牙、wifi、热点”等权限，用于练车设备链接", new PerMissionUtils.OnPermissionListener() {
                    @Override
                    public void open() {
                        // params[1] is stored as the BLE address before CONNECT_BOX is posted.
                        mParam.setValue("CboxBluetoothBleAddress", params[1]);
                        EventBus.getDefault().post(new CBoxServicesEvent(CBoxServicesEvent.CONNECT_BOX));
                    }

                    @Override
                    public void unOpen(String message) {
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case "setCarModel":
                if (params != null && params.length > 0) {
                    // Ignored unless at least one parameter is given.
                    setCarModel(params[0]);
                }
                break;
            case "payPlaceOrder":
                Gson gson = new Gson();
                // params[0] carries the order as JSON.
                pay(gson.fromJson(params[0], PayOrderInfoBean.class));
                break;
            case "updateFirmware":
                // params[0] is the download path and params[1] the version.
                startDownload(params[0], params[1]);
                break;
            // Having no break, this case falls into endMobileGps, so both actions post
            // DISCONNECT_BOX.
            case "disConnectBOX":
                //电子标签解绑

            case "endMobileGps":
                EventBus.getDefault().post(new CBoxServicesEvent(CBoxServicesEvent.DISCONNECT_BOX));
                break;
            case "startMobileGps":
                startMobileGps();
                break;
            case "invokeAppVoice":


                // params[0] is the level; sound plays only when params[1] is present and
                // non-empty, and its completion sends the content to invokeAppVoiceCallback.
                int level = Integer.parseInt(params[0]);
                if (params.length > 1 && !TextUtils.isEmpty(params[1]))
                    PlayerManager.playUrl(params[1], level, false,
                            (soundId, content) -> appCallWebMessage(new AppCallWebData("invokeAppVoiceCallback", new String[]{content})));

                break;
            case "stopAppVoice":
                PlayerManager.stop();
                break;
            case "generalConfig":
                // With no parameters the current config is sent; otherwise params[0] is saved as a
                // JSON list.
                if (params == null || params.length == 0)
                    sendGeneralConfig();
                else
                    saveBasicConfig(params[0]);
                break;
            case "appPortrait":
                portrait();
                break;
            case "appLandscape":
                landscape();
                break;
            case "collectionBoxConfig":
                // Sends a command with an empty payload through SignalManager.
                SignalManager.getInstance().sendMessage((byte) -15, new byte[0]);
                break;
            case "showBlueDialog":
                searchBluetooth();
                break;
            case "hideBlueDialog":
                BluetoothSearchUtils.getInstance().stop();
                break;
            case "onCloseAction":
                // 关闭界面
                mContext.stopService(new Intent(mContext, S3TrainingServices.class));
                // Closing stops the service, detaches the box listener and stops signal
                // collection.
                CollectionBoxManager.getInstance().removeStatusListener(mStatusListener);
                SignalManager.getInstance().stopCollect();
                break;
            case "sendCertificate":
                // The box id is set before the recharge starts with params[1].
                RechargeHelper.getInstall().setCBoxId(params[0]);
                RechargeHelper.getInstall().goRecharge(params[1]);
            default:
                break;
        }
        super.webCallAppMessage(action, params);
    }

    private void sendTestMixCarSignal() {
        // Replays recorded signals from MixSignal.js under Constant.DB_DIR.
        PlayTextMixCarSignal.startPlay(Constant.DB_DIR + File.separator + "MixSignal.js");
    }

}
