/*
 * Runs the face-photo step of a sign-in (type 17) or sign-out (type 18). The front camera previews
 * into a square texture view, and a tap on the photograph button captures a frame. That frame is
 * scaled, JPEG-encoded and sent as Base64 together with the student id, subject, log id and
 * duration. initUi reads the intent extras and derives subject, logId and duration before the
 * first global layout opens the camera, so these are set before any capture. A successful upload
 * goes to handleSignStatus, which rewrites the sign-in record inside the shared UserConfigBean and
 * saves it. A successful save clears cached state, posts an EventBus string and closes the screen.
 */
package com.zalvibex.studentapp.ui.teach.yunnan;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.databinding.ActivityTeachSignYunnanBinding;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.CameraHelper;
import com.zalvibex.studentapp.ui.widget.CameraListener;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脸认证
 *
 */
public class TeachFaceYunNanActivity extends BaseMvpActivity<BasePresenter, ActivityTeachSignYunnanBinding> implements ViewTreeObserver.OnGlobalLayoutListener, CameraListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Filled in onCameraOpened and read by adjustPreviewLayout to give the preview view the
     * camera's aspect ratio.
     */
    private Camera.Size previewSize;

    /**
     * Taken from the intent on sign-in and from the stored sign-in record on sign-out; it is
     * parsed to an int when the photo is sent.
     */
    private String mSubject;

    private UserConfigBean mUserConfigBean;
    private TeachYuNanInfo mTeachYuNanInfo;
    private int mSignType; //17 签到  18 签退
    private SeekBar radiusSeekBar;
    /**
     * Set when a capture starts, and cleared when the capture throws, the upload succeeds, or
     * either request fails, so only one capture is in flight at a time.
     */
    private boolean isClickPhotograph = false;
    /**
     * Stays null until initCamera runs after the first layout, which is why every lifecycle helper
     * checks for null.
     */
    private CameraHelper cameraHelper;
    private int logId;
    private int duration;

    /**
     * Asks for the camera permission first and starts the activity only when it is granted. The
     * four extra keys must match the ones initUi reads, and type travels as a string that is
     * parsed into mSignType.
     */
    public static void start(Context context, String subject, String type, TeachYuNanInfo mTeachYunNanInfo, UserConfigBean mUserConfigBean) {
        PerMissionUtils.openCameraPermission(context, "示例应用正在申请“相机”权限，用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                Intent intent = new Intent(context, TeachFaceYunNanActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("subject", subject);
                intent.putExtra("teachInfo", mTeachYunNanInfo);
                intent.putExtra("userConfig", mUserConfigBean);
                context.startActivity(intent);
            }

            @Override
            public void unOpen(String permission) {
                ToastUtils.show(context, permission);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return "人脸验证";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_teach_sign_yunnan;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initUi() {
        // The overlay-permission request does not block setup: a grant does nothing here and a
        // refusal only shows a toast.
        requestPermissions();

        mUserConfigBean = (UserConfigBean) getIntent().getSerializableExtra("userConfig");
        mTeachYuNanInfo = (TeachYuNanInfo) getIntent().getSerializableExtra("teachInfo");
        String type = getIntent().getStringExtra("type");
        // A missing or empty type gives 0, which matches neither 17 nor 18. initSignTypeInfo then
        // leaves logId and duration at 0 and mSubject at null.
        mSignType = TextUtils.isEmpty(type) ? 0 : Integer.parseInt(type);
        initSignTypeInfo();

        // Opening the camera waits for the preview view's first layout, so its measured size is
        // known before it is resized.
        mBinding.texturePreview.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void requestPermissions() {
        PerMissionUtils.openAlertWindowPermission(mContext, "示例应用正在申请“允许本应用悬浮在其他应用上层”权限，用于理论计时相关功能。如过您开启权限后没有悬浮窗，可以重启 app 再次尝试。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
            }

            @Override
            public void unOpen(String permission) {
                ToastUtils.show(mContext, permission);
            }
        });
    }

    private void initSignTypeInfo() {
        if (mSignType == 17) { //签到
            this.logId = 0;
            this.duration = 0;
            this.mSubject = getIntent().getStringExtra("subject");
        } else if (mSignType == 18) { //签退
            // Sign-out reuses the subject and logId that handleSignStatus stored in the config at
            // sign-in, so the request refers to the same record.
            this.mSubject = mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSubject();
            this.logId = mUserConfigBean.getTeachAuthInfo().getSignInInfo().getLogId();

            if (isOpenVip()) {
                long dateTime = mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSignTimer();
                // The elapsed time since the stored sign-in timestamp is converted to whole
                // minutes. For example, 2,700,000 ms elapsed gives 2,700,000 / 1000 / 60 = 45.
                this.duration = (int) ((System.currentTimeMillis() - dateTime) / 1000 / 60);
            } else {
                String durationStr = AppConfig.getInstance().getData("teach.duration", "0");
                // The stored string is parsed and integer-divided by 60, so "1500" gives 25 and
                // "59" gives 0. A missing key falls back to "0".
                this.duration = (!TextUtils.isEmpty(durationStr) ? Integer.parseInt(durationStr) : 0) / 60;
            }
        }
    }

    /**
     * Makes both the preview and the image view a square one screen width on each side. It then
     * builds a front-camera helper whose preview size and display rotation match, and starts it.
     * From here on, onPause, onResume and onDestroy control the camera through cameraHelper.
     */
    void initCamera() {
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;

        ViewGroup.LayoutParams textureParam = mBinding.texturePreview.getLayoutParams();
        textureParam.height = screenWidth;
        textureParam.width = screenWidth;
        mBinding.texturePreview.requestLayout();

        ViewGroup.LayoutParams imgParams = mBinding.imgView.getLayoutParams();
        imgParams.height = screenWidth;
        imgParams.width = screenWidth;
        mBinding.imgView.requestLayout();

        cameraHelper = new CameraHelper.Builder()
                .cameraListener(this)
                .specificCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                .previewOn(mBinding.texturePreview)
                .previewViewSize(new Point(screenWidth, screenWidth))
                .rotation(getWindowManager().getDefaultDisplay().getRotation())
                .build();

        cameraHelper.start();
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so this runs only once; the layout changes below would
        // otherwise bring it back and open the camera again.
        mBinding.texturePreview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // 调整大小
        ViewGroup.LayoutParams layoutParams = mBinding.texturePreview.getLayoutParams();
        // The square side is three quarters of the smaller measured dimension; for example, a
        // 1080×1600 view gives 1080 * 3 / 4 = 810.
        layoutParams.height = layoutParams.width = Math.min(mBinding.texturePreview.getWidth(), mBinding.texturePreview.getHeight()) * 3 / 4;
        mBinding.texturePreview.setLayoutParams(layoutParams);
        initCamera();
    }

    @Override
    public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
        previewSize = camera.getParameters().getPreviewSize();
        // adjustPreviewLayout posts its change with runOnUiThread, so the view is only touched on
        // the main thread, whatever thread this callback runs on.
        adjustPreviewLayout(displayOrientation);
        setupRadiusSeekBar();
    }

    @Override
    public void onPreview(byte[] nv21, Camera camera) {
        // 空实现
    }

    @Override
    public void onCameraClosed() {
    }

    @Override
    public void onCameraConfigurationChanged(int cameraID, int displayOrientation) {
    }

    private void adjustPreviewLayout(int displayOrientation) {
        runOnUiThread(() -> {
            // 调整预览区域大小
            ViewGroup.LayoutParams layoutParams = mBinding.texturePreview.getLayoutParams();
            // Height is width scaled by the preview ratio, swapped when the display is rotated by
            // 90 or 270. With width 1080 and a 640×480 preview, orientation 0 gives 1080 * 480 /
            // 640 = 810 and orientation 90 gives 1080 * 640 / 480 = 1440.
            if (displayOrientation % 180 == 0) {
                layoutParams.height = layoutParams.width * previewSize.height / previewSize.width;
            } else {
                layoutParams.height = layoutParams.width * previewSize.width / previewSize.height;
            }
            mBinding.texturePreview.setLayoutParams(layoutParams);
        });
    }

    private void setupRadiusSeekBar() {
        // The camera can report opened again after this class stops and restarts it; this guard
        // keeps a single bar in the parent.
        if (radiusSeekBar != null) return;
        radiusSeekBar = new SeekBar(mContext);
        radiusSeekBar.setOnSeekBarChangeListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dm.widthPixels, dm.heightPixels / 4);
        params.gravity = Gravity.BOTTOM;
        radiusSeekBar.setLayoutParams(params);

        // The cast requires the preview's parent to be a FrameLayout. The bar spans the full
        // screen width, is a quarter of the screen height, and sits at the bottom.
        FrameLayout parent = (FrameLayout) mBinding.texturePreview.getParent();
        parent.addView(radiusSeekBar);
        // Progress is set to the maximum after the bar is attached, and the bar is then hidden;
        // its listener methods do nothing.
        radiusSeekBar.post(() -> radiusSeekBar.setProgress(radiusSeekBar.getMax()));
        radiusSeekBar.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onCameraError(Exception e) {
        handleException(e);
    }

    private void handleException(Exception e) {
        ToastUtils.show(mContext, "发生错误: " + e.getMessage());
    }

    @Override
    public void onPhotograph(Bitmap bmp, Camera camera) {
        // Builds the upload parameters. If the image encodes to an empty string, a toast is shown
        // and no request is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("studentId", mUserConfigBean.getTeachAuthInfo().getStudentId());
        params.put("photoType", mSignType);
        String photoBase64 = getBase64(bmp);
        if (TextUtils.isEmpty(photoBase64)) {
            showToastUtils("请上传人脸清晰的照片");
            return;
        }
        params.put("photo", photoBase64);
        // The subject is sent as an integer, so mSubject must hold decimal digits here.
        params.put("subject", Integer.parseInt(mSubject));
        params.put("logId", logId);
        params.put("duration", duration);

        // getType hands over the full BaseApiEntity<TeachSignInfo> type, because a generic type
        // cannot be recovered at runtime without a TypeToken.
        Api.getInstance().teachYunNanLearningRecords(params, new RequestCallback<TeachSignInfo>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在识别", false);
            }

            @Override
            public void onSuccess(String ticket, TeachSignInfo data) {
                isClickPhotograph = false;
                // The logId returned by the server becomes the logId of the new sign-in record in
                // case 17.
                handleSignStatus(mSignType, data.logId);
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                // The failure message is treated as an error code and mapped to text; an unknown
                // code is shown as it came.
                showToastUtils(TeachYunNanAuthMessage.getMessageByCode(message));
                restartCameraIfNeeded();
                isClickPhotograph = false;
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<TeachSignInfo>>() {
                }.getType();
            }
        });
    }

    /**
     * Stopping and then starting the helper brings the preview back, so the user can try another
     * photo after a failure.
     */
    private void restartCameraIfNeeded() {
        if (cameraHelper != null) {
            cameraHelper.stop();
            cameraHelper.start();
        }
    }

    public void handleSignStatus(int mSignType, int logId) {
        //当前登录的用户信息
        UserConfigBean.UserTeachAuthInfo.SignInInfo signInInfo = new UserConfigBean.UserTeachAuthInfo.SignInInfo();
        UserConfigBean.UserTeachAuthInfo userTeachAuthInfo = mUserConfigBean.getTeachAuthInfo();
        // Any type other than 17 or 18 changes nothing, but the config is still saved.
        switch (mSignType) {
            case 17: //签到
                signInInfo.setSubject(mSubject);
                signInInfo.setSignIn("1");
                signInInfo.setSignOut("0");
                signInInfo.setLogId(logId);
                signInInfo.setSignTimer(System.currentTimeMillis());
                userTeachAuthInfo.setSignInInfo(signInInfo);
                mUserConfigBean.setTeachAuthInfo(userTeachAuthInfo);
                break;
            case 18: //签退
                // Removing the record means the next sign-out has nothing to read until a new
                // sign-in stores one.
                userTeachAuthInfo.setSignInInfo(null);
                break;
        }
        saveUserConfigInfo(mUserConfigBean);
    }

    public void saveUserConfigInfo(UserConfigBean data) {
        // The whole config is serialized with Gson and saved as a single string.
        Api.getInstance().saveUserConfig(new Gson().toJson(data), new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "保存到个人配置", false);
            }

            @Override
            public void onSuccess(String ticket, String data) {
                dismissWaitingDialog();
                // Removing teach.duration means a later non-VIP sign-out reads the default "0"
                // until the key is written again.
                AppConfig.getInstance().removeKey("teach.duration");
                AppCache.getInstance().clearUserConfigInfo();
                // TeachYunNanHomeActivity listens for exactly these two strings. Any sign type
                // other than 17 posts "signOutSuccess".
                EventBus.getDefault().post(mSignType == 17 ? "signInSuccess" : "signOutSuccess");
                finish();
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                restartCameraIfNeeded();
                isClickPhotograph = false;
                showToastUtils(message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    /**
     * A null or empty message falls back to a generic failure toast.
     */
    public void showToastUtils(String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.show(mContext, "失败!");
        } else {
            ToastUtils.show(mContext, message);
        }
    }

    @Override
    protected void onPause() {
        // The camera is stopped before super.onPause and started again after super.onResume. Both
        // calls do nothing before initCamera has created the helper.
        stopCameraSafely();
        super.onPause();
    }

    private void stopCameraSafely() {
        if (cameraHelper != null) {
            cameraHelper.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCameraSafely();
    }

    private void startCameraSafely() {
        if (cameraHelper != null) {
            cameraHelper.start();
        }
    }

    @Override
    protected void onDestroy() {
        releaseCameraSafely();
        super.onDestroy();
    }

    private void releaseCameraSafely() {
        if (cameraHelper != null) {
            cameraHelper.release();
        }
    }

    private String getBase64(Bitmap bitmap) {
        byte[] compressedImage = compressBitmapTo1MB(bitmap);
        // Base64.DEFAULT inserts line breaks into the output, and the server receives that text as
        // it is.
        if (compressedImage == null) {
            return "";
        }
        return Base64.encodeToString(compressedImage, Base64.DEFAULT);
    }

    /**
     * The bitmap is scaled by the square root of 1 MB over its pixel byte count, so the decoded
     * pixels come to about 1 MB. For example, a 1280×960 ARGB_8888 bitmap has 4,915,200 bytes,
     * giving a factor of about 0.4619 and a size of 591×443. The limit applies to pixel memory,
     * not to the size of the JPEG produced at quality 100.
     */
    private byte[] compressBitmapTo1MB(Bitmap originalBitmap) {
        final int MAX_SIZE_BYTES = 1024 * 1024; // 1MB

        // 计算压缩比例
        double scaleFactor = Math.sqrt((double) MAX_SIZE_BYTES / originalBitmap.getByteCount());
        int newWidth = (int) (originalBitmap.getWidth() * scaleFactor);
        int newHeight = (int) (originalBitmap.getHeight() * scaleFactor);

        // 缩放图片
        Bitmap scaledBitmap = scaleBitmap(originalBitmap, newWidth, newHeight);

        // 将图片压缩后的数据存放到字节数组中
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * Scale ratios are computed per axis from the integer target size. createBitmap applies them
     * with filtering, so the result has roughly newWidth by newHeight pixels.
     */
    private Bitmap scaleBitmap(Bitmap originalBitmap, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / originalBitmap.getWidth();
        float scaleHeight = ((float) newHeight) / originalBitmap.getHeight();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
    }

    @Override
    public void onClick(View view) {
        // The flag is set before the capture call, so a second tap is ignored while a capture or
        // upload is pending; a thrown exception clears it again.
        if (view.getId() == R.id.btnPhotograph) {
            // 防止重复点击
            if (isClickPhotograph) return;
            isClickPhotograph = true;
            try {
                cameraHelper.onPhotograph();
            } catch (Exception e) {
                handleException(e);
                isClickPhotograph = false;
            }
        }
    }
}
