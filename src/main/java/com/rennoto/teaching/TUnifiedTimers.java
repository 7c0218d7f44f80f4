/*
 * Calls every registered IOnSecondListener once a second on a single daemon Timer thread, starting
 * one second after construction. Listeners sit in a lazily created copy-on-write list, so they can
 * be added or removed while a tick is iterating. StopTimer cancels the Timer for good, after which
 * a new instance is needed.
 */
package com.rennoto.teaching;

import android.util.Log;

import com.rennoto.judge.listener.IOnSecondListener;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 统一计时器
 */
public class TUnifiedTimers {
    // 定时器
    private Timer _theTimer = null;
    //一秒事件
    public CopyOnWriteArrayList<IOnSecondListener> _oneSecondEvent;

    public TUnifiedTimers() {
        super();
        // Daemon timer, so it does not keep the process alive; schedule uses fixed delay, so a
        // slow tick pushes later ones back.
        _theTimer = new Timer(true);
        _theTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (_oneSecondEvent != null && _oneSecondEvent.size() > 0)
                    for (IOnSecondListener listener : _oneSecondEvent) {
                        listener.OneSecond();
                    }
            }
        }, 1000, 1000);
    }

    public void StopTimer() {
        try {
            if (_theTimer != null) {
                _theTimer.cancel();
                _theTimer = null;
            }
        } catch (Exception e) {
            Log.i("UnifiedTimers", "关闭定时器异常:" + e.getMessage());
            e.printStackTrace();
        }
    }

    public void addOnSecondEvent(IOnSecondListener value) {
        if (value == null) {
            return;
        }
        if (_oneSecondEvent == null) {
            _oneSecondEvent = new CopyOnWriteArrayList<>();
        }
        // No duplicate check: adding one listener twice makes it fire twice per tick.
        _oneSecondEvent.add(value);
    }

    public void removeOnSecondEvent(IOnSecondListener value) {
        if (value == null || _oneSecondEvent == null || _oneSecondEvent.size() <= 0) {
            return;
        }
        // Compares by identity over a snapshot, so every copy of the listener is removed.
        for (IOnSecondListener item : _oneSecondEvent) {
            if (item == value)
                _oneSecondEvent.remove(item);
        }
    }
}
