/*
 * Samples two PWM channels through Native on one thread and reports the latest values to the
 * listener every 200 ms on another. PWMCollectThread stores the clamped speed-channel reading in
 * mSpeed and the mileage reading in mEngineSpeed, and TimerThread passes both to onSpeedEvent.
 * start() restarts through stop(); stop() interrupts both threads and clears mIsCollecting. The
 * sampling thread disables both channels once its loop ends.
 */
package com.rennoto.signal.lyt;

import android.os.SystemClock;
import android.util.Log;

import com.lyt.gpio_demo.Native;
import com.rennoto.signal.OnSignalEventListener;
import com.rennoto.signal.SignalCollector;

public class LytPWMCollector implements SignalCollector {

    private static final String TAG = "LytPWMCollector";

    private static final int LYT_PWM_MILEAGE = 0;// 里程 PWM口
    private static final int LYT_PWM_SPEED = 1;// 车速 PWM口

    private TimerThread mTimerThread;
    private PWMCollectThread mPWMCollectThread;

    private OnSignalEventListener mListener;

    private volatile boolean mIsCollecting;

    private int mSpeed, mEngineSpeed;
    public LytPWMCollector(OnSignalEventListener listener) {
        mListener = listener;
    }

    @Override
    public boolean sendMessage(byte type, byte[] content) {
        return true;
    }

    @Override
    public boolean start() {
        if (mIsCollecting) stop();

        mIsCollecting = true;
        mTimerThread = new TimerThread();
        mPWMCollectThread = new PWMCollectThread();
        mTimerThread.start();
        mPWMCollectThread.start();
        return true;
    }

    @Override
    public void stop() {
        if (mTimerThread != null) {
            mTimerThread.interrupt();
            mTimerThread = null;
        }

        if (mPWMCollectThread != null) {
            mPWMCollectThread.interrupt();
            mPWMCollectThread = null;
        }

        mIsCollecting = false;
    }

    private class PWMCollectThread extends Thread {
        @Override
        public void run() {

            while (mIsCollecting) {

                long time = SystemClock.uptimeMillis();
                Native.getRotateSpeed(LYT_PWM_MILEAGE, 0);
                int engineSpeed = Native.getRotateSpeed(LYT_PWM_SPEED, 1);
                int mileage = Native.readmile();
                // Negative readings are clamped to 0 before being published.
                mSpeed = engineSpeed > 0 ? engineSpeed : 0;
                mEngineSpeed = mileage > 0 ? mileage : 0;
                long curTime = SystemClock.uptimeMillis();
                // A pass whose native reads finish in under 500 ms is treated as failed: the
                // thread sleeps 1000 ms and logs an error. A pass of 500 ms or more is logged as a
                // success. For example, reads taking 120 ms give one error log and a one-second
                // pause.
                if (curTime - time < 500) {
                    try {
                        final int sleepTime = 1000;
                        Thread.sleep(sleepTime);// ms
                    } catch (InterruptedException e) {
                        break;
                    }
                    Log.e(TAG, "获取PWM车速/转速失败");
                } else {
                    Log.d(TAG, String.format("获取到PWM 车速 = %d, 转速 = %d", mSpeed, mEngineSpeed));
                }

            }
            // Reached both when the flag is cleared and when an interrupt breaks the sleep, so the
            // channels are disabled on either exit.
            Native.disableRotateSpeed(LYT_PWM_MILEAGE);
            Native.disableRotateSpeed(LYT_PWM_SPEED);
        }
    }

    private class TimerThread extends Thread {
        @Override
        public void run() {

            while (mIsCollecting) {
                try {
                    final int sleepTime = 200;
                    Thread.sleep(sleepTime);// ms
                } catch (InterruptedException e) {
                    break;
                }

                // 回调监听器
                if (mListener != null) {
                    mListener.onSpeedEvent(mSpeed, mEngineSpeed);
                }

            }
        }
    }

}
