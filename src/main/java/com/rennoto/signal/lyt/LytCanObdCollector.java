/*
 * Tracks vehicle speed and engine speed from broadcasts and hands them to the listener every 200
 * ms. start() calls ServiceCommand.startCollectCanObd, registers mBroadcastReceiver for the
 * refresh action and launches the polling thread; stop() unregisters the receiver, interrupts the
 * thread and calls stopCollectCanObd. The receiver writes the newest valid pair and stamps
 * mObdCollectTime. The thread reads those fields, zeroing them and re-sending the start command
 * when no valid broadcast has come for over 5000 ms. The volatile mIsCollecting flag gates both
 * the thread loop and the receiver.
 */
package com.rennoto.signal.lyt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.util.Log;

import com.zalvibex.tools.utils.ServiceCommand;
import com.rennoto.signal.OnSignalEventListener;
import com.rennoto.signal.SignalCollector;

public class LytCanObdCollector implements SignalCollector {

    private static final String TAG = "LytCanObdCollector";

    private OnSignalEventListener mListener;

    private LytCanObdCollectThread mLytCanObdCollectThread;
    private int mSpeed, mEngineSpeed;// 车速，转速
    private Context mContext;
    private static final IntentFilter INTENT_FILTER = new IntentFilter("rennoto.ACTION_REFRESH_CAN_OBD_SPEED");

    private volatile boolean mIsCollecting;

    /**
     * Uptime of the last valid broadcast or the last restart command. It starts at 0, so once
     * uptime is past 5000 ms the first tick after start() zeroes the values and sends the start
     * command again.
     */
    private long mObdCollectTime;

    public LytCanObdCollector(Context context, OnSignalEventListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public boolean sendMessage(byte type, byte[] content) {
        return true;
    }

    @Override
    public boolean start() {
        // Restarting goes through stop() first, so the receiver is unregistered before it is
        // registered again.
        if (mIsCollecting) stop();

        mIsCollecting = true;
        ServiceCommand.startCollectCanObd(mContext);
        if (mContext != null) {
            mContext.registerReceiver(mBroadcastReceiver, INTENT_FILTER);
        }

        mLytCanObdCollectThread = new LytCanObdCollectThread();
        mLytCanObdCollectThread.start();
        return true;
    }

    @Override
    public void stop() {

        if (mContext != null) {
            mContext.unregisterReceiver(mBroadcastReceiver);
        }
        if (mLytCanObdCollectThread != null) {
            mLytCanObdCollectThread.interrupt();
            mLytCanObdCollectThread = null;
        }

        ServiceCommand.stopCollectCanObd(mContext);

        mIsCollecting = false;
    }

    private class LytCanObdCollectThread extends Thread {
        @Override
        public void run() {

            while (mIsCollecting) {
                try {
                    final int sleepTime = 200;
                    Thread.sleep(sleepTime);// ms
                } catch (InterruptedException e) {
                    break;
                }

                long curTimestamp = SystemClock.uptimeMillis();
                // Example: the last valid broadcast was at 10000 ms and a tick comes at 15200 ms,
                // giving 5200 > 5000, so the values drop to 0. Restamping the time keeps further
                // restart commands at least 5000 ms apart.
                if (curTimestamp - mObdCollectTime > 5000) {
                    // 超过5000ms没接收到广播，重新发送接收广播指令
                    Log.i(TAG, "接收OBD采集广播超时");
                    mEngineSpeed = mSpeed = 0;
                    ServiceCommand.startCollectCanObd(mContext);
                    mObdCollectTime = SystemClock.uptimeMillis();
                }
                // 回调监听器
                if (mListener != null) {
                    mListener.onSpeedEvent(mSpeed, mEngineSpeed);
                }

            }
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!mIsCollecting || mContext == null) return;

            if (intent.getAction().equals("rennoto.ACTION_REFRESH_CAN_OBD_SPEED")) {
                int speed = intent.getIntExtra("speed", -1);
                int engineSpeed = intent.getIntExtra("engineSpeed", -1);
                Log.d(TAG, String.format("获取到CanObd 车速 = %d, 转速 = %d", speed, engineSpeed));
                // Both extras default to -1 when absent, so only a broadcast carrying two
                // non-negative values updates the pair and holds off the timeout.
                if (speed > -1 && engineSpeed > -1) {
                    mSpeed = speed;
                    mEngineSpeed = engineSpeed;
                    mObdCollectTime = SystemClock.uptimeMillis();
                }
            }
        }
    };

}
