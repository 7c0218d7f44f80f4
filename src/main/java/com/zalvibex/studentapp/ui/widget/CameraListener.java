package com.zalvibex.studentapp.ui.widget;

import android.graphics.Bitmap;
import android.hardware.Camera;

/**
 * What CameraHelper reports: the camera opened (with its preview orientation), each preview
 * frame (NV21), a photo taken, closed, errors.
 */
public interface CameraListener {
    void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror);

    void onPreview(byte[] nv21, Camera camera);

    void onCameraClosed();

    void onCameraError(Exception e);

    void onCameraConfigurationChanged(int cameraID, int displayOrientation);

    void onPhotograph(Bitmap bitmap, Camera camera);
}
