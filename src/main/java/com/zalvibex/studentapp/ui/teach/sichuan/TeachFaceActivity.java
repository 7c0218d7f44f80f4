/*
 * Captures a face photo from a fixed camera to sign in, sign out or force a sign-out of a timed
 * study session, uploads it with the trainee's identity and session fields, and then saves the new
 * sign-in state to the user's server-side config. The base class hands loaded user data to
 * onLoadTeachUserDataSuccess, which works out the event type, subject, course fields and duration,
 * then registers a one-shot layout listener. onGlobalLayout sizes the preview and, once camera
 * permission is granted, initCamera builds and starts CameraHelper. The button calls
 * CameraHelper.onPhotograph, whose callback builds the request, encodes the image and calls the
 * learning-record API; success flows through handleSignStatus into saveUserConfigInfo, which
 * broadcasts timer events and navigates.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.user.TeachSiChuanInfo;
import com.zalvibex.studentapp.entity.user.TeachSyncSyllabusData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.MainActivity;
import com.zalvibex.studentapp.ui.dialog.ConfirmDialog;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.CameraHelper;
import com.zalvibex.studentapp.ui.widget.CameraListener;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.NotificationsUtils;
import com.zalvibex.widget.AppTitleBar;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脸签到界面
 */
public class TeachFaceActivity extends BaseTeachActivity implements ViewTreeObserver.OnGlobalLayoutListener, CameraListener, SeekBar.OnSeekBarChangeListener {


    private static final String TAG = "TeachFaceActivity";

    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;

    @BindView(R.id.imgView)
    ImageView imgView;

    @BindView(R.id.btnPhotograph)
    TextView btnPhotograph;

    @BindView(R.id.texture_preview)
    TextureView textureView;

    /**
     * Stays null until camera permission is granted and initCamera runs, which is why the
     * lifecycle methods check it before use.
     */
    private CameraHelper cameraHelper;

    /**
     * Supplies the identity fields sent with every photo and the isProcessPhoto flag checked after
     * sign-in; set once in onLoadTeachUserDataSuccess.
     */
    private TeachSiChuanInfo mUserTeachInfo;
    /**
     * Its saved sign-in info supplies the fields for sign-out requests; handleSignStatus edits it
     * in place and then uploads it, and the refetch in onPhotograph may replace it.
     */
    private UserConfigBean mUserConfigBean;
    /**
     * Section passed in the "data" extra; when it is null, the course fields come from the saved
     * sign-in info instead.
     */
    private TeachSyncSyllabusData.ChapterBean.SectionData mData;
    /**
     * Incremented on each capture callback and sent as "attempts"; nothing in this class resets
     * it, so it keeps counting across retries within one activity instance.
     */
    private int photographFrequency;
    /**
     * Read from the "type" extra; "17", "18" and "5" choose the request fields, the response
     * handling and the post-save navigation.
     */
    private String mSignType;
    private String mSubject;//签到科目  例：科目1、科目4
    private String course;//课程
    private String trainproject;//训练项目编码
    private int duration;//累计时长（分钟）

    boolean isexam = false;//是否考核相关知识
    boolean iscer = false;//是否在考核范围内

    private ConfirmDialog confirmDialog;

    /**
     * Read from camera parameters in onCameraOpened and used to give the preview the camera's
     * aspect ratio.
     */
    private Camera.Size previewSize;
    /**
     * Created only on the first camera open and hidden right after it is added; its listener
     * callbacks do nothing.
     */
    private SeekBar radiusSeekBar;
    /**
     * Set when a capture starts and cleared when the upload finishes or fails, so repeated taps
     * cannot start overlapping captures.
     */
    private boolean isClickPhotograph = false;
    /**
     * Chapter list from the intent, passed on to the chapter screen after a sign-in made with
     * isTotalHours.
     */
    private List<TeachSyncSyllabusData.ChapterBean> mChapterData;

    @Override
    protected int getLayout() {
        return R.layout.activity_teach_sign;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is set up before the overlay permission prompt; denial only shows a toast
        // and the screen stays open.
        initAppTitleBar();

        PerMissionUtils.openAlertWindowPermission(mContext, "肆科卫士正在申请“允许本应用悬浮在其他应用上层”权限，用于理论计时相关功能。。如过您开启权限后没有悬浮窗，可以重启app再次尝试。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {

            }

            @Override
            public void unOpen(String message) {
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * Runs once the base class has loaded the user's config; every later step depends on the two
     * fields saved here, so missing teach auth info closes the screen before any camera setup.
     */
    @Override
    public void onLoadTeachUserDataSuccess(UserConfigBean mUserConfigBean, TeachSiChuanInfo mUserTeachInfo) {
        //保存数据
        if (mUserConfigBean == null || mUserConfigBean.getTeachAuthInfo() == null) {
            ToastUtils.show(mContext, "获取数据异常，请重试");
            finish();
            return;
        }
        this.mUserConfigBean = mUserConfigBean;
        this.mUserTeachInfo = mUserTeachInfo;

        //初始化数据
        initData();
        // The layout listener is registered only now, so camera setup cannot begin before user
        // data exists.
        initView();

        mSignType = getIntent().getStringExtra("type");
        // A sign-in starts with zero duration and takes its subject from the intent; sign-out
        // types reuse the subject stored with the earlier sign-in.
        if (StringUtils.equals("17", mSignType)) {
            duration = 0;
            mSubject = getIntent().getStringExtra("mSubject");
        } else {
            mSubject = mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSubject();
            if (isOpenVip()) {

                // Elapsed whole minutes since the saved sign-in time: signing in 30 minutes 45
                // seconds earlier gives 1,845,000 ms, then 1,845 s, then 30.
                long signTimer = mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSignTimer();
                long time = System.currentTimeMillis() - signTimer;
                duration = (int) (time / 1000 / 60);
            } else {
                // Without VIP the stored value is divided by 60 with integer truncation, so a
                // stored "3700" becomes 61.
                String durationS = AppConfig.getInstance().getData("teach.duration", "0");
                duration = TextUtils.isEmpty(durationS) ? 0 : Integer.parseInt(durationS);
                duration =  duration / 60;
            }
        }

        // With no subject the course fields stay unset, but the camera still starts because the
        // layout listener is already registered.
        if (TextUtils.isEmpty(mSubject)) {
            return;
        }

        // Any subject other than 1 to 4 leaves course and trainproject null.
        switch (mSubject) {
            case "1":
            case "4":
                //科目1或科目4

                mData = (TeachSyncSyllabusData.ChapterBean.SectionData) getIntent().getSerializableExtra("data");
                if (mData == null) {
                    //使用已保存的签到信息
                    course = mUserConfigBean.getTeachAuthInfo().getSignInInfo().getCourse();
                    trainproject = mUserConfigBean.getTeachAuthInfo().getSignInInfo().getTrainproject();
                    isexam = mUserConfigBean.getTeachAuthInfo().getSignInInfo().isIsexam();
                    iscer = mUserConfigBean.getTeachAuthInfo().getSignInInfo().isIscer();
                } else {
                    mChapterData = (List<TeachSyncSyllabusData.ChapterBean>) getIntent().getSerializableExtra("chapterBean");
                    // Course is the subject followed by the section, so subject "1" with section 3
                    // gives "13".
                    course = mSubject + mData.getSection();
                    trainproject = getIntent().getStringExtra("trainproject");
                    // isexam is true only when the section title contains that exact phrase; iscer
                    // defaults to false when the extra is absent.
                    isexam = mData.getTitle().contains("考核相关知识");
                    iscer = getIntent().getBooleanExtra("iscer", false);
                }
                break;
            case "2":
            case "3":
                //科目2或科目3
                trainproject = "11";
                course = "";
                isexam = false;
                iscer = false;
                break;
        }
    }


    private void initView() {
        textureView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Makes the preview and image views squares of screen width, replacing the 3/4 size set in
     * onGlobalLayout, then builds the helper for camera id 1 drawing onto the texture view at the
     * current display rotation.
     */
    void initCamera() {

        //屏幕宽度
        int displayWidthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
        layoutParams.height = displayWidthPixels;
        layoutParams.width = displayWidthPixels;
        textureView.requestLayout();

        ViewGroup.LayoutParams layoutParams2 = imgView.getLayoutParams();
        layoutParams2.height = displayWidthPixels;
        layoutParams2.width = displayWidthPixels;
        imgView.requestLayout();

        cameraHelper = new CameraHelper.Builder()
                .cameraListener(this)
                .specificCameraId(1)
                .previewOn(textureView)
                .previewViewSize(new Point(displayWidthPixels, displayWidthPixels))
                .rotation(getWindowManager().getDefaultDisplay().getRotation())
                .build();
        // Opening the camera leads to onCameraOpened, where the height is adjusted again.
        cameraHelper.start();
    }

    @Override
    protected void onPause() {
        // The camera is released while paused and restarted in onResume; before permission is
        // granted there is nothing to stop.
        if (cameraHelper != null) {
            cameraHelper.stop();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraHelper != null) {
            cameraHelper.start();
        }
    }

    /**
     * 在{@link #textureView}第一次布局完成后，去除该监听，并且进行初始化
     */
    @Override
    public void onGlobalLayout() {

        //保证只在第一次布局时进行初始化
        textureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // 设置预览区域为正方形，提升显示效果
        ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();

        //这里取宽高最小值，是为保证宽高都不能超过控件
        int height = Math.min(textureView.getWidth(), textureView.getHeight());
        // Uses 3/4 of the smaller side, so a 1080x1600 view becomes an 810x810 square.
        layoutParams.height = layoutParams.width = height * 3 / 4;

        textureView.setLayoutParams(layoutParams);

        // Denying the camera closes the screen, since nothing else here works without it.
        PerMissionUtils.openCameraPermission(mContext, "肆科卫士正在申请“相机”权限，用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                initCamera();
            }

            @Override
            public void unOpen(String message) {
                ToastUtils.show(mContext, message);
                finish();
            }
        });

    }

    @Override
    public void onCameraOpened(Camera camera, int cameraId, int displayOrientation, boolean isMirror) {
        // The callback's layout changes run inside runOnUiThread because views may only be changed
        // on the main thread.
        previewSize = camera.getParameters().getPreviewSize();

        Log.i(TAG, "onCameraOpened:  previewSize = " + previewSize.width + "x" + previewSize.height);


        //在相机打开时，调整预览尺寸并添加底部的操作条
        runOnUiThread(() -> {

            //在宽度一定的情况下，调整高度，以展示全部

            ViewGroup.LayoutParams layoutParams = textureView.getLayoutParams();
            // At orientation 0 or 180 height follows the preview's own ratio; otherwise width and
            // height swap, so a 1080-wide view with a 1280x720 preview at 90 degrees gets
            // 1080*1280/720 = 1920.
            if (displayOrientation % 180 == 0) {
                //横屏时
                layoutParams.height = layoutParams.width * previewSize.height / previewSize.width;
            } else {
                //竖屏时
                layoutParams.height = layoutParams.width * previewSize.width / previewSize.height;
            }
            textureView.setLayoutParams(layoutParams);

            // Reopening the camera after a resume only resizes the preview; the bar is added a
            // single time.
            if (radiusSeekBar != null) {
                return;
            }
            radiusSeekBar = new SeekBar(this);
            radiusSeekBar.setOnSeekBarChangeListener(this);

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Full screen width and a quarter of screen height, pinned to the bottom of the
            // preview's parent.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dm.widthPixels, dm.heightPixels / 4);
            lp.gravity = Gravity.BOTTOM;
            radiusSeekBar.setLayoutParams(lp);

            ((FrameLayout) textureView.getParent()).addView(radiusSeekBar);
            // Posted so the maximum is set after the bar is attached; it is then hidden right
            // away.
            radiusSeekBar.post(() -> radiusSeekBar.setProgress(radiusSeekBar.getMax()));

            radiusSeekBar.setVisibility(View.GONE);
        });
    }



    @Override
    public void onCameraClosed() {
        Log.i(TAG, "onCameraClosed: ");
    }

    @Override
    public void onCameraError(Exception e) {
        e.printStackTrace();
    }

    /**
     * Receives each captured bitmap, builds the request from identity, VIP state and session
     * fields, and uploads it; the response decides whether state is saved, the timer changes or
     * the preview restarts for another try.
     */
    @Override
    public void onPhotograph(Bitmap bitmap, Camera camera) {
        photographFrequency++;

        Map<String, Object> map = new HashMap<>();
        map.put("inscode", mUserTeachInfo.getInscode());
        map.put("idcard", mUserTeachInfo.getIdcard());
        map.put("stunum", mUserTeachInfo.getStunum());
        map.put("traintype", mUserTeachInfo.getTraintype());
        map.put("busitype", mUserTeachInfo.getBusitype());

        map.put("isvip", isOpenVip());

        // Sign-in sends the values resolved at load time, while both sign-out types resend the
        // stored sign-in values so they match the session being closed.
        switch (mSignType) {
            case "17"://签到
                map.put("subject", mSubject);
                map.put("trainproject", trainproject);
                map.put("course", course);
                map.put("isexam", isexam);
                map.put("iscer", iscer);
                break;
            case "18"://签退
            case "5"://强制签退
                // If the stored sign-in info cannot be read, nothing is uploaded; the config is
                // fetched again and the flag cleared so the user can press the button again.
                try {
                    map.put("subject", mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSubject());
                    map.put("trainproject", mUserConfigBean.getTeachAuthInfo().getSignInInfo().getTrainproject());
                    map.put("course", mUserConfigBean.getTeachAuthInfo().getSignInInfo().getCourse());
                    map.put("isexam", mUserConfigBean.getTeachAuthInfo().getSignInInfo().isIsexam());
                    map.put("iscer", mUserConfigBean.getTeachAuthInfo().getSignInInfo().isIscer());
                } catch (Exception e) {
                    e.printStackTrace();

                    isClickPhotograph = false;
                    AppCache.getInstance().clearUserConfigInfo();
                    AppCache.getInstance().getUserConfig(new AsynOperationListener<UserConfigBean>() {
                        @Override
                        public void onStart() {
                            showWaitingDialog(mContext, "获取数据");
                        }

                        @Override
                        public void onFinish(boolean isSuccess, String msg, UserConfigBean userConfigBean) {
                            dismissWaitingDialog();
                            if (isSuccess) {
                                // The refreshed config replaces the current one only when it
                                // carries sign-in info; otherwise the base-class failure handler
                                // runs.
                                if (userConfigBean.getTeachAuthInfo() != null && userConfigBean.getTeachAuthInfo().getSignInInfo() != null) {
                                    //获取到数据
                                    //保存数据
                                    TeachFaceActivity.this.mUserConfigBean = userConfigBean;
                                } else {
                                    onLoadTeachUserDataFiled("数据异常，请重新签退");
                                }
                            } else {
                                onLoadTeachUserDataFiled(msg);
                            }
                        }
                    });

                    return;
                }

                break;
        }
        // Event type and attempt count go with every request type.
        map.put("eventtype", mSignType);
        map.put("attempts", photographFrequency);

        // Only a normal sign-out sends duration; a forced sign-out does not.
        if (mSignType.equals("18")) {//签退时上传累计时长
            map.put("duration", duration);
        }
        //base64
        String base64 = getBase64(bitmap);
        // An empty encoding stops before the upload with a toast asking for a clear face photo.
        if (TextUtils.isEmpty(base64)) {
            showToastUtils("请上传人脸清晰的照片");
            return;
        }
        map.put("photo", base64);


        Api.getInstance().teachSiChuanLearningRecords(map, new RequestCallback<BaseApiEntity>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在识别", false);
            }

            @Override
            public void onSuccess(String msg, BaseApiEntity result) {
                isClickPhotograph = false;
                dismissWaitingDialog();

                // Sign-in and sign-out save state directly; a forced sign-out depends on the
                // message text: success restarts the timer and closes without saving, a log-save
                // failure restarts the preview for another try, and an automatic sign-out stops
                // the timer and clears the stored sign-in.
                switch (mSignType) {
                    case "18"://签退
                        handleSignStatus(mSignType);
                        break;
                    case "17"://签到
                        handleSignStatus(mSignType);
                        break;
                    case "5"://强制签退
                        switch (msg) {
                            case "识别成功！":
                                showToastUtils(msg);
                                //计时
                                EventBus.getDefault().post(new EventBusMessage.TeachStartTimer(true));
                                finish();
                                break;
                            case "电子教学日志保存失败！":
                                cameraHelper.stop();
                                if (cameraHelper != null) {
                                    cameraHelper.start();
                                }
                                showToastUtils(msg);
                                break;
                            case "自动签退成功！":
                                EventBus.getDefault().post(new EventBusMessage.TeachStartTimer(false));
                                handleSignStatus(mSignType);
                                break;
                        }
                        break;

                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure the flag is cleared and the preview restarted so another photo can be
                // taken.
                dismissWaitingDialog();
                isClickPhotograph = false;
                showToastUtils(msg);

                if (cameraHelper != null) {
                    cameraHelper.stop();
                }
                cameraHelper.start();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity>(){}.getType();
            }
        });


    }

    /**
     * Edits the held config directly, since saveInfo is the same object, then uploads it; "18" has
     * no break and shares the "5" branch that clears the sign-in info.
     */
    public void handleSignStatus(String type) {
        UserConfigBean.UserTeachAuthInfo.SignInInfo signInInfo = new UserConfigBean.UserTeachAuthInfo.SignInInfo();

        UserConfigBean saveInfo = mUserConfigBean;
        UserConfigBean.UserTeachAuthInfo authInfo = saveInfo.getTeachAuthInfo();
        switch (type) {
            case "18":
                //签退

            case "5":
                // 认证次数超过5次，强制签退
                authInfo.setSignInInfo(null);
                saveInfo.setTeachAuthInfo(authInfo);
                break;
            case "17":
                //签到
                signInInfo.setSubject(mSubject);
                signInInfo.setCourse(course);
                signInInfo.setIscer(iscer);
                signInInfo.setIsexam(isexam);
                signInInfo.setTrainproject(trainproject);
                // Flags and timestamp mark an open session; the timestamp is what the VIP duration
                // is measured from at the next sign-out.
                signInInfo.setSignIn("1");
                signInInfo.setSignOut("0");
                signInInfo.setSignTimer(System.currentTimeMillis());
                authInfo.setSignInInfo(signInInfo);

                saveInfo.setTeachAuthInfo(authInfo);
                break;
        }

        //保存数据
        saveUserConfigInfo(saveInfo);

    }

    /**
     * An empty server message is replaced with a generic failure toast.
     */
    public void showToastUtils(String msg) {

        if (TextUtils.isEmpty(msg)) {
            ToastUtils.show(mContext, "失败!");
        } else {
            ToastUtils.show(mContext, msg);
        }

    }

    @Override
    protected void onDestroy() {
        if (cameraHelper != null) {
            // Releases the camera that onPause only stopped.
            cameraHelper.release();
        }
        super.onDestroy();
    }

    private void initData() {

    }

    /**
     * Storage permission gates the capture; the flag blocks a second capture while one is pending
     * and is cleared again if the helper throws.
     */
    @OnClick({R.id.btnPhotograph})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPhotograph://上传照片
                PerMissionUtils.openStoragePermission(mContext, "肆科卫士正在申请“存储”权限，用于人脸照片认证。", new PerMissionUtils.OnPermissionListener() {
                    @Override
                    public void open() {
                        if (isClickPhotograph) {
                            return;
                        }
                        isClickPhotograph = true;
                        try {
                            cameraHelper.onPhotograph();
                        } catch (Exception e) {
                            e.printStackTrace();
                            isClickPhotograph = false;
                        }
                    }

                    @Override
                    public void unOpen(String message) {
                        ToastUtils.show(mContext, message);
                    }
                });
                break;
        }
    }


    @Override
    public void onCameraConfigurationChanged(int cameraID, int displayOrientation) {

    }


    /**
     * Preview frames are ignored; images arrive only through onPhotograph.
     */
    @Override
    public void onPreview(byte[] nv21, Camera camera) {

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

    /**
     * Base64.DEFAULT wraps the output with line breaks.
     */
    private String getBase64(Bitmap bitmap1) {

        byte[] bitmap = null;
        bitmap = compressBitmapTo1MB(bitmap1);
        if (bitmap == null) return "";

        return Base64.encodeToString(bitmap, Base64.DEFAULT);

    }

    /**
     * Scales both sides by the square root of 1 MB over the bitmap's pixel byte count, since byte
     * count grows with area; a 1280x960 ARGB_8888 bitmap (4,915,200 bytes) gets ratio about 0.462
     * and becomes 591x443. A bitmap under 1 MB gets a ratio above 1 and is enlarged, and the
     * target applies to pixel bytes, not to the JPEG written at quality 100.
     */
    private byte[] compressBitmapTo1MB(Bitmap bitmap) {
        // 获取当前位图大小（字节）
        long currentSize = bitmap.getByteCount();
        // 计算目标大小（1MB = 1024 * 1024 字节）
        long targetSize = 1024 * 1024;
        // 计算压缩比例
        double compressionRatio = Math.sqrt((double) targetSize / currentSize);
        // 计算新的宽度和高度
        int newWidth = (int) (bitmap.getWidth() * compressionRatio);
        int newHeight = (int) (bitmap.getHeight() * compressionRatio);

        // 缩放位图
        Bitmap scaledBitmap = scaleBitmap(bitmap, newWidth, newHeight);

        // 将缩放后的位图转换为字节数组
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    private Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        // The scale factors are new size over old size on each axis, and createBitmap applies them
        // with filtering enabled.
        matrix.postScale((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public void saveUserConfigInfo(UserConfigBean userConfig) {
        // Nothing is saved for a user who is not logged in; a null config is sent as an empty one.
        if (LoginUtils.isNoLogin()) return;
        if (userConfig == null) {
            userConfig = new UserConfigBean();
        }
        Api.getInstance().saveUserConfig(new Gson().toJson(userConfig), new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "保存到个人配置", false);
            }

            @Override
            public void onSuccess(String msg, String result) {
                // After a save the cached config and the stored duration are dropped, so later
                // reads start fresh.
                AppCache.getInstance().clearUserConfigInfo();

                dismissWaitingDialog();
                AppConfig.getInstance().removeKey("teach.duration");
                switch (mSignType) {
                    case "18":
                    case "5":
                        // Picks the normal sign-out text for "18" and the forced sign-out text for
                        // "5", then stops the timer and returns to the main screen.
                        showToastUtils(mSignType.endsWith("18") ? "签退成功" : "认证失败超过5次,强制签退成功");
                        EventBus.getDefault().post(new EventBusMessage.TeachStartTimer(false));
                        EventBus.getDefault().post("signOutSuccess");
                        startActivity(new Intent(mContext, MainActivity.class));
                        break;
                    case "17":

                        Intent intent = new Intent();
                        // isTotalHours picks the chapter list screen; otherwise the single section
                        // screen receives the section.
                        if (getIntent().getBooleanExtra("isTotalHours", false)) {
                            intent.setClass(mContext, TeachSubject1And4ChapterActivity.class);
                            intent.putExtra("chapterBean", (Serializable) mChapterData);
                            intent.putExtra("subject", mSubject);
                            intent.putExtra("title", getIntent().getStringExtra("title"));
                        } else {
                            intent.setClass(mContext, TeachSubSectionActivity.class);
                            intent.putExtra("data", mData);
                        }

                        // The timer starts after sign-in only when the trainee's info enables
                        // process photos.
                        if (mUserTeachInfo.isProcessPhoto()) {
                            EventBus.getDefault().post(new EventBusMessage.TeachStartTimer(true));
                        }

                        showToastUtils("签到成功！" + msg);

                        EventBus.getDefault().post("signInSuccess");

                        // The notification prompt appears only when notifications are off, and its
                        // button opens system settings.
                        if (!NotificationsUtils.isNotifyEnabled(mContext)) {
                            new AlertDialog.Builder(mContext).setMessage("检测到你还未开启通知栏权限，这可能会导致你将应用切换到后台时，不能及时上传学习过程的认证，从而影响学时无效。是否前往设置页面开启？")
                                    .setTitle("提示").setPositiveButton("开启", (dialog1, which) -> {
                                        NotificationsUtils.gotoSetting(mContext);
                                        dialog1.cancel();
                                    }).show();
                        }

                        // Subjects 2 and 3 navigate nowhere; like every other successful save, the
                        // screen then closes.
                        if (mSubject.equals("2") || mSubject.equals("3")) {

                        } else {
                            startActivity(intent);
                        }
                        break;
                }
                finish();
            }

            @Override
            public void onFailed(String msg) {
                // A failed save keeps the screen open and restarts the preview.
                dismissWaitingDialog();
                if (cameraHelper != null) {
                    cameraHelper.stop();
                }
                cameraHelper.start();
                showToastUtils(msg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>(){}.getType();
            }
        });
    }
}
