package com.hjq.permissions;

/*
 * Stand-in for com.hjq.permissions.Permission (XXPermissions, not served): the permission names the
 * code asks for.
 */
public final class Permission {
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";

    private Permission() {
    }
}
