/*
 * Repeats a recharge command to one box every 2 seconds for up to 60 seconds, and reports progress
 * and outcome as MessageEvent posts on EventBus. setCBoxId must come first, because it sets the
 * target and registers statusListener. goRecharge then opens the 60-second window, sends through
 * CollectionBoxManager and re-queues itself on the main-looper handler. A positive recharge or
 * unlock callback ends the loop at once. A negative one ends it only after the window has run out,
 * and stop resets all state.
 */
package com.rennoto.signal.collectionbox;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.rennoto.event.MessageEvent;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class RechargeHelper {

    private static RechargeHelper install;
    private static final String TAG = "RechargeHelper";
    private String mCBoxId;
    private static final int GO_RECHARGE = 1200;
    private int rechargeNum = 0;
    /**
     * Start of the current attempt window; zero means no window is open.
     */
    private long sendRechargeTime = 0;
    private AtomicBoolean isRechargeSuccess = new AtomicBoolean(false);

    public static RechargeHelper getInstall() {
        if (install == null) {
            synchronized (RechargeHelper.class) {
                install = new RechargeHelper();
            }
        }
        return install;
    }

    /**
     * @param cBoxId 充值的采集盒ID
     */
    public void setCBoxId(String cBoxId){
        // The listener is added on each call. It is removed on success, on a failure after the
        // window, or by stop.
        CollectionBoxManager.getInstance().addStatusListener(statusListener);
        this.mCBoxId = cBoxId;
    }

    public void stop(){
        handler.removeCallbacksAndMessages(null);
        CollectionBoxManager.getInstance().removeStatusListener(statusListener);
        rechargeNum = 0;
        // Clearing the id makes any later goRecharge call end in stop until setCBoxId is called
        // again.
        mCBoxId = "";
        sendRechargeTime = 0;
        isRechargeSuccess.getAndSet(false);
    }

    /**
     * 充值
     */
    public void goRecharge(String piPin){
        // The first call of an attempt opens the window and clears any earlier success.
        if(sendRechargeTime == 0){
            sendRechargeTime = System.currentTimeMillis();
            isRechargeSuccess.getAndSet(false);
        }
        if(!TextUtils.isEmpty(mCBoxId) && !isRechargeSuccess.get()){
            rechargeNum++;
            EventBus.getDefault().post(new MessageEvent(10001, 0, "正在充值("+rechargeNum+"次)", "", "正在充值("+rechargeNum+"次)", "", 0, "", false));
            // Example: sends go out at about 0, 2, ... 58 seconds, so there are at most about 30
            // of them. The call at 60 seconds or later posts the failure event and schedules
            // nothing more.
            if(System.currentTimeMillis() - sendRechargeTime >= 60 * 1000){
                if(!isRechargeSuccess.get()){
                    EventBus.getDefault().post(new MessageEvent(10001, 2, "", "充值失败", "无法充值，充值无响应", "充值失败，请联系运维人员！", 0, "", true));
                }
            }else{
                CollectionBoxManager.getInstance().recharge(mCBoxId, piPin);
                Message message = handler.obtainMessage();
                message.what = GO_RECHARGE;
                message.obj = piPin;
                // The PIN travels in message.obj so that the handler can call goRecharge again
                // with it.
                handler.sendMessageDelayed(message, 2000);
            }
        }else{
            stop();
        }
    }

    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == GO_RECHARGE){
                String piPin = (String) msg.obj;
                goRecharge(piPin);
            }
        }
    };

    /**
     * True only once a window has been opened and 60 seconds have passed. The negative callbacks
     * use it to ignore failures inside the window.
     */
    public boolean checkRecharge(){
        if(sendRechargeTime == 0){
            return false;
        }
        if(System.currentTimeMillis() - sendRechargeTime >= 60 * 1000){
            return true;
        }
        return false;
    }

    private StatusListener statusListener = new StatusListener() {
        @Override
        public void onUpdate(int progress) {

        }

        @Override
        public void onUpdateFinish(boolean isSuccess, String msg) {

        }

        @Override
        public void onRecharge(boolean isRegister) {
            if(isRegister){
                // Duplicate success callbacks are ignored, and the first one cancels the pending
                // retry.
                if(isRechargeSuccess.get()){
                    return;
                }
                isRechargeSuccess.getAndSet(true);
                EventBus.getDefault().post(new MessageEvent(10001, 1, "充值成功", "充值成功", "充值成功", "充值成功", 0, "", true));
                CollectionBoxManager.getInstance().removeStatusListener(statusListener);
                handler.removeCallbacksAndMessages(null);
            }else{
                // A negative answer before the window ends is ignored, so the retries continue.
                if(checkRecharge()) {
                    isRechargeSuccess.getAndSet(false);
                    EventBus.getDefault().post(new MessageEvent(10001, 2, "", "充值失败", "充值失败", "充值失败，请联系运维人员！", 0, "", true));
                    CollectionBoxManager.getInstance().removeStatusListener(statusListener);
                    stop();
                }
            }
        }

        @Override
        public void onUnlock(boolean isSuccess) {
            if(isSuccess){
                // An unlock success ends the loop like a recharge success, but without the
                // duplicate check.
                isRechargeSuccess.getAndSet(true);
                CollectionBoxManager.getInstance().removeStatusListener(statusListener);
                handler.removeCallbacksAndMessages(null);
                EventBus.getDefault().post(new MessageEvent(10001, 1, "解锁成功", "解锁成功", "解锁成功", "解锁成功", 0, "", true));
            }else{
                if(checkRecharge()){
                    isRechargeSuccess.getAndSet(false);
                    EventBus.getDefault().post(new MessageEvent(10001, 2, "", "解锁失败", "解锁失败", "解锁失败，请联系运维人员！", 0, "", true));
                    CollectionBoxManager.getInstance().removeStatusListener(statusListener);
                    stop();
                }
            }
        }

        @Override
        public void onSetCarModel(boolean isSuccess) {

        }

        @Override
        public void onClearConfig(boolean isSuccess, String msg) {

        }

        @Override
        public void onSetSeatbeltisSignal(boolean isSuccess) {

        }
    };
}
