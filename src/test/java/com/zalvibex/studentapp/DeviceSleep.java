package com.zalvibex.studentapp;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * SystemClock.sleep as on a device for the app's own threads (set for every test in
 * robolectric.properties). Robolectric's sleep only moves its clock on, so a thread that polls with
 * it (App waiting for the privacy consent, the log and MQ keep-alive loops) spins a core and drives
 * the clock minutes ahead, making the main looper replay frames and timers without end. Here such a
 * thread really sleeps, and the clock is moved on to the sleep's end only if nothing has moved it
 * there meanwhile, so it runs no faster than real time. The main thread keeps Robolectric's sleep.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class DeviceSleep extends ShadowPausedSystemClock {
    private static final Object LOCK = new Object();

    @Implementation
    protected static void sleep(long ms) {
        Looper main = Looper.getMainLooper();
        if (main == null || main.isCurrentThread()) {
            ShadowPausedSystemClock.sleep(ms);
            return;
        }
        long end = uptimeMillis() + ms;
        long realEnd = System.nanoTime() + ms * 1_000_000L;
        boolean interrupted = false;
        for (long left = ms; left > 0; left = (realEnd - System.nanoTime()) / 1_000_000L) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                interrupted = true; // SystemClock.sleep is not ended by an interrupt: it keeps it
            }
        }
        synchronized (LOCK) {
            long behind = end - uptimeMillis();
            if (behind > 0) {
                ShadowPausedSystemClock.sleep(behind);
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
