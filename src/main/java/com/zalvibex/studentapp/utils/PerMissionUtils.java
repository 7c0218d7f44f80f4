package com.zalvibex.studentapp.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Asks for the permission a feature needs, telling the user why (the message), and answers
 * open() once it is granted or unOpen(why not) when it is refused. Permissions that this Android
 * version grants at install time (or no longer has) answer open() at once.
 */
public class PerMissionUtils {

    public interface OnPermissionListener {
        void open();

        void unOpen(String message);
    }

    public static boolean isPermissionGranted(Context context, List<String> permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    public static void openCameraPermission(Context context, String message, OnPermissionListener listener) {
        request(context, message, listener, Collections.singletonList(Manifest.permission.CAMERA));
    }

    /**
     * Since Android 10 the app writes its own files and the shared media without a permission.
     */
    public static void openStoragePermission(Context context, String message, OnPermissionListener listener) {
        request(context, message, listener, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? Collections.<String>emptyList()
                : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    public static void openImagePhotoPermission(Context context, String message, OnPermissionListener listener) {
        request(context, message, listener, Collections.singletonList(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    public static void openLocationPermission(Context context, String message, OnPermissionListener listener) {
        request(context, message, listener, Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
    }

    /**
     * The list of installed apps is an install-time permission on Android.
     */
    public static void openGetInstalledPermission(Context context, String message, OnPermissionListener listener) {
        request(context, message, listener, Collections.<String>emptyList());
    }

    /**
     * The foreground service is an install-time permission; notifications are asked since Android 13.
     */
    public static void openForegroundServicePermission(Context context, String message, OnPermissionListener listener) {
        request(context, message, listener, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Collections.singletonList(Manifest.permission.POST_NOTIFICATIONS) : Collections.<String>emptyList());
    }

    public static void openBluetoothPermission(Context context, String message, OnPermissionListener listener) {
        request(context, message, listener, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? Arrays.asList(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
                : Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /**
     * The overlay permission is granted in the system settings, which open when it is missing.
     */
    public static void openAlertWindowPermission(Context context, String message, OnPermissionListener listener) {
        List<String> overlay = Collections.singletonList(Permission.SYSTEM_ALERT_WINDOW);
        if (XXPermissions.isGranted(context, overlay)) {
            listener.open();
            return;
        }
        ToastUtils.show(context, message);
        XXPermissions.startPermissionActivity(context, overlay);
        listener.unOpen("请在设置中允许本应用悬浮在其他应用上层");
    }

    private static void request(Context context, String message, OnPermissionListener listener, List<String> permissions) {
        if (permissions.isEmpty() || XXPermissions.isGranted(context, permissions)) {
            listener.open();
            return;
        }
        ToastUtils.show(context, message);
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                if (allGranted) {
                    listener.open();
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean doNotAskAgain) {
                listener.unOpen(doNotAskAgain ? "权限被永久拒绝，请在系统设置中开启" : "权限被拒绝，无法使用该功能");
            }
        });
    }
}
