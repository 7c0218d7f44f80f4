/*
 * Opens the back camera on a full-screen TextureView and decodes each preview frame with zxing
 * until one yields text. The user can pick an album picture instead. Both paths end in finishWith,
 * which sets the result once and closes the screen. The camera is built when the surface becomes
 * available and released when the surface is destroyed or the activity ends. The layout is built
 * in code: a hint in the centre and an album button at the bottom end.
 */
package com.zalvibex.studentapp.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.king.zxing.util.CodeUtils;
import com.zalvibex.studentapp.ui.widget.CameraHelper;
import com.zalvibex.studentapp.ui.widget.CameraListener;

/**
 * The QR scanner: decodes the camera preview, or a picture chosen from the album, with zxing and
 * returns RESULT_OK with "result_type" (1 decoded, 2 no code found) and "result_data" (the text).
 * The theme comes in KEY_CAPTURE_THEME.
 */
public class ScanSweepActivity extends AppCompatActivity implements CameraListener, TextureView.SurfaceTextureListener {
    /**
     * Extra read in onCreate; both start overloads write it.
     */
    public static final String KEY_CAPTURE_THEME = "com.xuexiang.xqrcode.ui.KEY_CAPTURE_THEME";
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_DATA = "result_data";
    /**
     * Values of RESULT_TYPE; RESULT_FAILED marks an album picture in which no code was found.
     */
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;
    /**
     * Request code of the album pick, checked in onActivityResult.
     */
    private static final int REQUEST_ALBUM = 1001;

    private TextureView textureView;
    private CameraHelper cameraHelper;
    /**
     * Set by the first finishWith call; later decodes and results are then ignored.
     */
    private boolean done;

    /**
     * The caller receives the answer in its own onActivityResult under requestCode.
     */
    public static void start(Activity activity, int requestCode, int theme) {
        activity.startActivityForResult(new Intent(activity, ScanSweepActivity.class).putExtra(KEY_CAPTURE_THEME, theme), requestCode);
    }

    public static void start(Fragment fragment, int requestCode, int theme) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), ScanSweepActivity.class).putExtra(KEY_CAPTURE_THEME, theme), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme 0 keeps the activity's default theme. Otherwise it is set before super.onCreate,
        // so it is in place before the window and views are created.
        int theme = getIntent().getIntExtra(KEY_CAPTURE_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        textureView = new TextureView(this);
        textureView.setSurfaceTextureListener(this);
        root.addView(textureView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tips = new TextView(this);
        tips.setText("将二维码放入框内，即可自动扫描");
        tips.setTextColor(Color.WHITE);
        root.addView(tips, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView album = new TextView(this);
        album.setText("相册");
        album.setTextColor(Color.WHITE);
        album.setTextSize(16);
        album.setPadding(48, 48, 48, 48);
        // Opens the system image picker; its answer comes back through onActivityResult with
        // REQUEST_ALBUM.
        album.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), REQUEST_ALBUM));
        root.addView(album, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, an empty answer or another request code returns here, and the scanner
        // keeps running.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = null;
        // Try-with-resources closes the stream; any failure to open or decode leaves text null.
        try (java.io.InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(in);
            // A file that does not decode to a bitmap is treated like a picture without a code.
            text = bitmap == null ? null : CodeUtils.parseCode(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null text still finishes the screen, as RESULT_FAILED.
        finishWith(text);
    }

    private void finishWith(String text) {
        // Guards against a second finish when several preview frames decode before the first
        // result is handled.
        if (done) {
            return;
        }
        done = true;
        // With no code found, the type is RESULT_FAILED and the data is the empty string.
        Intent result = new Intent()
                .putExtra(RESULT_TYPE, text == null ? RESULT_FAILED : RESULT_SUCCESS)
                .putExtra(RESULT_DATA, text == null ? "" : text);
        // The result code is RESULT_OK in both cases; callers tell them apart by RESULT_TYPE.
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Built only once the surface exists, with the view's size and the current display
        // rotation so the preview fits and turns with the screen.
        cameraHelper = new CameraHelper.Builder()
                .cameraListener(this)
                .specificCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
                .previewOn(textureView)
                .previewViewSize(new Point(width, height))
                .rotation(getWindowManager().getDefaultDisplay().getRotation())
                .build();
        cameraHelper.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Nulled after release, so onDestroy does not release the camera a second time.
        if (cameraHelper != null) {
            cameraHelper.release();
            cameraHelper = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected void onDestroy() {
        if (cameraHelper != null) {
            cameraHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPreview(byte[] nv21, Camera camera) {
        // Frames arriving after a result, or empty frames, are dropped without decoding.
        if (done || nv21 == null) {
            return;
        }
        // The preview size is read from the camera for each frame and gives the frame's width and
        // height.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 starts with a width × height plane of luminance bytes, which is what
        // PlanarYUVLuminanceSource reads. The whole frame is the crop area, unmirrored; null hints
        // are passed.
        Result result = CodeUtils.parseCodeResult(new PlanarYUVLuminanceSource(nv21, size.width, size.height,
                0, 0, size.width, size.height, false), null);
        if (result != null) {
            // Decoding runs in the preview callback, so finishing is posted to the UI thread.
            runOnUiThread(() -> finishWith(result.getText()));
        }
    }

    @Override
    public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
    }

    @Override
    public void onCameraClosed() {
    }

    @Override
    public void onCameraError(Exception e) {
        // Camera errors are only printed; the screen stays open.
        e.printStackTrace();
    }

    @Override
    public void onCameraConfigurationChanged(int cameraID, int displayOrientation) {
    }

    @Override
    public void onPhotograph(Bitmap bitmap, Camera camera) {
    }
}
