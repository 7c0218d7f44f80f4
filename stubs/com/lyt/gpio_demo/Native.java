package com.lyt.gpio_demo;

/**
 * Stand-in for the board's GPIO/PWM driver (a device, not served). This machine has no PWM
 * inputs, so every reading reports -1 (no value) and disabling does nothing.
 */
public class Native {
    public static int getRotateSpeed(int channel, int mode) {
        return -1;
    }

    public static int readmile() {
        return -1;
    }

    public static void disableRotateSpeed(int channel) {
    }
}
