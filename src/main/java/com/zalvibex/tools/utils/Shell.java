package com.zalvibex.tools.utils;

import android.util.Log;

import java.io.DataOutputStream;

/**
 * Runs shell commands as root (su), as the box terminals allow.
 */
public class Shell {

    private static final String TAG = "Shell";

    /**
     * Returns su's exit code, or -1 when su can't be run (no root).
     */
    public static int execRoot(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("su");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(command + "\n");
            os.writeBytes("exit\n");
            os.flush();
            return process.waitFor();
        } catch (Exception e) {
            Log.e(TAG, "execRoot: " + e.getMessage());
            return -1;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
