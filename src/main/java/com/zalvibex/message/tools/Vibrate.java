/*
 * Buzzes once for 200 ms at the device's default strength, and does nothing on devices without a
 * vibrator.
 */
package com.zalvibex.message.tools;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.zalvibex.message.IM;

/** The short buzz of a new message. */
public class Vibrate {
    public static void start() {
        Vibrator vibrator = (Vibrator) IM.app.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) return;
        // VibrationEffect exists only from API 26.
        vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
