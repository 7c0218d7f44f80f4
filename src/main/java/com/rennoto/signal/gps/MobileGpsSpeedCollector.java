/*
 * Turns phone location updates into speed events with a simulated engine speed. start and stop
 * only toggle a flag that onLocationChanged checks, and sendMessage sends nothing and returns
 * true.
 */
package com.rennoto.signal.gps;

import android.content.Context;
import android.location.Location;

import com.rennoto.signal.OnSignalEventListener;
import com.rennoto.signal.SignalCollector;

public class MobileGpsSpeedCollector implements SignalCollector {
    private Context mContext;
    private OnSignalEventListener mListener;
    private boolean isStart;

    public MobileGpsSpeedCollector(Context context, OnSignalEventListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public boolean start() {
        isStart = true;
        return true;
    }

    @Override
    public void stop() {
        isStart = false;
    }

    @Override
    public boolean sendMessage(byte func, byte[] data) {
        return true;
    }

    public void onLocationChanged(Location loc) {
        try {
            if (loc != null) {
                if (!isStart) return;
                // getSpeed is in metres per second, and multiplying by 3.6 gives km/h, truncated.
                // For example, 10 m/s gives 36.
                int speed = (int) (loc.getSpeed() * 3.6f);
                int rpm = getEngineSpeed(speed);
                if (mListener != null) {
                    mListener.onSpeedEvent(speed, rpm);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Simulated engine speed: a random value in a range that depends on the vehicle speed
    private int getEngineSpeed(int speed) {
        // Every int speed falls into one branch. For example, speed 5 gives 650 to 910, speed 36
        // gives 1100 to 1910, and speed 90 gives 1450 to 2410, since the random part is truncated
        // below the added width.
        int v = 0;
        // Speed 10, and any negative speed, takes this first branch, because the checks run in
        // order.
        if (speed <= 10) {
            v = (int) (650 + Math.random() * 261d);
        } else if (speed >= 10 && speed < 20) {
            v = (int) (750 + Math.random() * 661d);
        } else if (speed >= 20 && speed < 30) {
            v = (int) (900 + Math.random() * 711d);
        } else if (speed >= 30 && speed < 35) {
            v = (int) (950 + Math.random() * 761d);
        } else if (speed >= 35 && speed < 50) {
            v = (int) (1100 + Math.random() * 811d);
        } else if (speed >= 50 && speed < 80) {
            v = (int) (1200 + Math.random() * 811d);
        } else if (speed >= 80) {
            v = (int) (1450 + Math.random() * 961d);
        }
        return v;
    }
}
