/*
 * Runs one background timer that, one second after construction and every second after that, calls
 * OneSecond on each registered listener. Registration and removal lock the instance, and each tick
 * copies the list under the same lock. Listeners are therefore called outside the lock and may add
 * or remove listeners during a callback.
 */
package com.rennoto.judge.common;

import android.util.Log;

import com.rennoto.judge.listener.IOnSecondListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

//统一定时器
public class UnifiedTimers {
    //一秒事件
    public List<IOnSecondListener> _oneSecondEvent;
    private Timer _theTimer = null;

    public UnifiedTimers() {
        // A daemon timer does not keep the process alive.
        _theTimer = new Timer(true);
        _theTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                List<IOnSecondListener> events = null;
                // Because of the copy, a listener removed mid-tick is still called once for that
                // tick.
                synchronized (UnifiedTimers.this) {
                    if (_oneSecondEvent != null && _oneSecondEvent.size() > 0)
                        events = new ArrayList<>(_oneSecondEvent);
                }
                if (events != null) {
                    for (IOnSecondListener one : events) {
                        one.OneSecond();
                    }
                }
            }
        }, 1000,1000);
    }

    public void StopTimer() {
        try {
            if (_theTimer != null) {
                // A cancelled Timer cannot be rescheduled, so after StopTimer this instance sends
                // no further ticks.
                _theTimer.cancel();
                _theTimer = null;
            }
        } catch (Exception e) {
            Log.i("UnifiedTimers","关闭定时器异常:"+e.getMessage());
            e.printStackTrace();
        }
    }

    public synchronized void addOnSecondEvent(IOnSecondListener event) {
        if (event != null) {
            if (_oneSecondEvent == null)
                _oneSecondEvent = new ArrayList<>();

            _oneSecondEvent.add(event);
        }
    }

    public synchronized void removeOnSecondEvent(IOnSecondListener event) {
        if (event != null) {
            if (_oneSecondEvent != null && _oneSecondEvent.size() > 0) {
                Iterator<IOnSecondListener> iterator = _oneSecondEvent.iterator();
                while (iterator.hasNext()) {
                    // Identity comparison removes every registration of that same listener object,
                    // including duplicates added twice.
                    if (iterator.next() == event) {
                        iterator.remove();
                    }
                }
            }
        }
    }
}
