package com.hjq.permissions;

import java.util.List;

/*
 * Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions, not served): the answer to
 * a permission request.
 */
public interface OnPermissionCallback {
    /**
     * @param permissions the granted ones
     * @param allGranted  whether every asked permission was granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the refused ones
     * @param doNotAskAgain whether the user asked not to be asked again
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
