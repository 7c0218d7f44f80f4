/*
 * Wraps one android.hardware.Camera. start opens the requested camera and sets the display
 * orientation and the preview size closest in aspect ratio to the view. It then attaches the
 * TextureView's surface and starts the preview with this class as the preview callback. The
 * listener hears open, error, close, each preview frame and each photo. start, stop and
 * onPhotograph are synchronized on the instance and share camera, displayOrientation and isMirror.
 * start and stop do nothing when already in that state, while onPhotograph needs a started camera.
 */
package com.zalvibex.studentapp.ui.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.TextureView;

/**
 * Drives one camera (android.hardware.Camera) for the face sign-in: preview on a TextureView,
 * preview frames and photos handed to the CameraListener. Built with CameraHelper.Builder.
 */
@SuppressWarnings("deprecation")
public class CameraHelper implements Camera.PreviewCallback {
    private final CameraListener listener;
    private final int specificCameraId;
    private final TextureView previewView;
    private final Point previewViewSize;
    private final int rotation;
    /**
     * Null while stopped. A non-null value marks the camera as open, which start, stop and
     * onPhotograph check.
     */
    private Camera camera;
    private int cameraId;
    /**
     * Holds the degrees the preview is rotated by, which are also used to turn captured photos
     * upright.
     */
    private int displayOrientation;
    private boolean isMirror;

    private CameraHelper(Builder builder) {
        listener = builder.cameraListener;
        specificCameraId = builder.specificCameraId;
        previewView = builder.previewView;
        previewViewSize = builder.previewViewSize;
        rotation = builder.rotation;
    }

    public synchronized void start() {
        if (camera != null) {
            return;
        }
        try {
            // Falls back to camera 0 when specificCameraId is not below the camera count, for
            // example id 1 on a single-camera device.
            cameraId = Camera.getNumberOfCameras() > specificCameraId ? specificCameraId : 0;
            camera = Camera.open(cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            isMirror = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            displayOrientation = orientation(info);
            camera.setDisplayOrientation(displayOrientation);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = bestPreviewSize(parameters);
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
                camera.setParameters(parameters);
            }
            // The preview texture is set only when the TextureView already has a surface;
            // otherwise no texture is attached here.
            SurfaceTexture texture = previewView == null ? null : previewView.getSurfaceTexture();
            if (texture != null) {
                camera.setPreviewTexture(texture);
            }
            camera.setPreviewCallback(this);
            camera.startPreview();
            if (listener != null) {
                listener.onCameraOpened(camera, cameraId, displayOrientation, isMirror);
            }
        } catch (Exception e) {
            // On any failure, the partly opened camera is released and camera is reset to null, so
            // a later start can try again.
            if (camera != null) {
                camera.release();
            }
            camera = null;
            if (listener != null) {
                listener.onCameraError(e);
            }
        }
    }

    public synchronized void stop() {
        if (camera == null) {
            return;
        }
        // The preview callback is removed first, so onPreviewFrame stops forwarding frames before
        // the camera is released.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        if (listener != null) {
            listener.onCameraClosed();
        }
    }

    public void release() {
        stop();
    }

    /**
     * Takes a photo; the listener gets it turned upright (and un-mirrored for the front camera).
     */
    public synchronized void onPhotograph() {
        if (camera == null) {
            // Calling before start, or after stop, throws rather than doing nothing.
            throw new IllegalStateException("camera not started");
        }
        camera.takePicture(null, null, (data, cam) -> {
            // The JPEG bytes are decoded here. If decoding fails, the listener receives a null
            // bitmap.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postRotate(displayOrientation);
                if (isMirror) {
                    matrix.postScale(-1, 1);
                }
                // createBitmap applies the rotation and the optional flip to the whole picture.
                // For example, a 640×480 photo with displayOrientation 90 becomes 480×640.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            if (listener != null) {
                listener.onPhotograph(bitmap, cam);
            }
            // The camera stops its preview after takePicture, so the preview is restarted once the
            // listener has the photo.
            cam.startPreview();
        });
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (listener != null) {
            listener.onPreview(data, camera);
        }
    }

    private int orientation(Camera.CameraInfo info) {
        int degrees;
        // Maps the Surface rotation constant to degrees; any other value counts as 0.
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera, with compensation for its mirroring. For example, info.orientation 270
            // with rotation 0 gives (360 − 270) % 360 = 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera. For example, info.orientation 90 with ROTATION_90 gives (90 − 90 + 360) %
        // 360 = 0.
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * The supported preview size whose aspect ratio is closest to the preview view's.
     */
    private Camera.Size bestPreviewSize(Camera.Parameters parameters) {
        // Returning null makes start skip setParameters, which leaves the camera's default preview
        // size in place.
        if (parameters.getSupportedPreviewSizes() == null || previewViewSize == null) {
            return null;
        }
        // The target is the long side over the short side, so portrait and landscape views compare
        // alike, and Math.max(1, …) avoids dividing by zero. A 1080×1920 view gives 1.78, which
        // 1920×1080 matches better than 640×480 (1.33).
        float target = (float) Math.max(previewViewSize.x, previewViewSize.y) / Math.max(1, Math.min(previewViewSize.x, previewViewSize.y));
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            float diff = Math.abs((float) size.width / size.height - target);
            // The strict comparison keeps the first of equally close sizes, in the order the
            // camera lists them.
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * Every setting is optional. Unset values are null or 0, so the camera id defaults to 0 and
     * the rotation to ROTATION_0.
     */
    public static final class Builder {
        private CameraListener cameraListener;
        private int specificCameraId;
        private TextureView previewView;
        private Point previewViewSize;
        private int rotation;

        public Builder cameraListener(CameraListener listener) {
            cameraListener = listener;
            return this;
        }

        public Builder specificCameraId(int id) {
            specificCameraId = id;
            return this;
        }

        public Builder previewOn(TextureView view) {
            previewView = view;
            return this;
        }

        public Builder previewViewSize(Point size) {
            previewViewSize = size;
            return this;
        }

        public Builder rotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public CameraHelper build() {
            return new CameraHelper(this);
        }
    }
}
