/*
 * Watches car signals for both turn indicators lit together (the hazard-light state) to drive a
 * verification step before an exam starts. onSignalEvent acts only on changes of that state,
 * tracked in openCautionLight, and progress reports for an operation starting or ending reset it
 * through clear(). A sound-completion listener sets a flag once the camera click sound has
 * finished, which lets a later lights-off event through. When the final sound finishes, the
 * listener posts START_EXAM to a main-looper handler that clicks the start button. All of this
 * stays inactive until setEnableCautionLightStartExam(true) is called.
 */
package com.zalvibex.studentapp.ui.training.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.rennoto.judge.entity.ProgressReport;
import com.rennoto.judge.enums.OPERATION_STATUS;
import com.rennoto.player.OnPlayCompletedListener;
import com.rennoto.signal.entity.MixSignal;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class CautionLightVerifyController extends BaseExamBusinessController {
    private static final String TAG = "CautionLightVerify";

    private String loginStudentSound;
    private String lookCameraSound;
    private String closeCautionLightSound;
    private String closeCautionLightAfterSound;
    private String kaChaMp3 = "/mnt/sdcard/trainterminal/sound/kacha_low.mp3";

    private boolean isEnableCautionLightStartExam;

    /**
     * Last seen hazard state. It starts as on, so a lights-on event is ignored until a lights-off
     * event has been seen first.
     */
    private AtomicBoolean openCautionLight = new AtomicBoolean(true);//应急灯打开
    private AtomicBoolean isPlayCloseCautionLightSound = new AtomicBoolean(false);//是否已播关闭应急灯提示语音
    private static final int START_EXAM = 1000;
    /**
     * Created on the main looper, so the start button click runs on the main thread whichever
     * thread sends START_EXAM.
     */
    private Handler lightVerifyHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == START_EXAM) {
                getStartExamButton().performClick();
            }
        }
    };

    /**
     * Sound ids compared in onCompleted; a callback matches only when both its id and its path
     * agree with the stored pair.
     */
    private int lookCameraSoundId = -1000;
    private int kaChaMp3SoundId = -1000;
    private int closeCautionLightSoundId = -1000;
    private int closeCautionLightAfterSoundId = -1000;


    public CautionLightVerifyController(Context context, ExamBusinessContentProvider contentProvider) {
        super(context, contentProvider);
        // If the click sound is not found at the first location, the path switches to the
        // alternate directory without checking that this one exists.
        if (!new File(kaChaMp3).exists()){
            kaChaMp3 = "/mnt/sdcard/proterminal/sound/kacha_low.mp3";
        }

    }


    public void startVerify() {
    }

    /**
     * Resets the flow: the close-prompt flag is cleared and any pending START_EXAM is dropped. The
     * hazard state goes back to on, so a fresh off-then-on sequence is needed.
     */
    public void clear() {
        if (!isEnableCautionLightStartExam) {
            return;
        }
        isPlayCloseCautionLightSound.set(false);
        openCautionLight = new AtomicBoolean(true);
        lightVerifyHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCallProgressReporEvent(ProgressReport data) {
        try {
            if (!isEnableCautionLightStartExam) {
                return;
            }
            if (data == null) {
                return;
            }
            // Both the start and the end of an operation reset the flow, so state from one
            // operation is discarded at the next boundary.
            if (OPERATION_STATUS.PRACTICE_OPERATION_START == data.getOperationStatus()) {
                clear();
            } else if (OPERATION_STATUS.PRACTICE_OPERATION_END == data.getOperationStatus()) {
                clear();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSignalEvent(MixSignal mixSignal) {
        if (!isEnableCautionLightStartExam) {
            return;
        }
        try {
            // getAndSet stores the new state and returns the old one, so only a change gets past
            // these checks: on after off proceeds, on after on returns at once.
            if ((mixSignal.carSignal.turnLeft && mixSignal.carSignal.turnRight)) {
                if (openCautionLight.getAndSet(true)) { //打开应急灯,缓存打开状态不处理
                    return;
                }
                if (isExaming()) { // 如果正在考试
                    return;
                }
                Log.i(TAG, "1、打开应急灯");
                // When a login is required and missing, the head image is clicked in code and
                // verification stops here.
                if (isNeedLoginStudent() && !isHaveLoginStudent()) {
                    Log.w(TAG, "2、打开应急灯，未登录学员！");
                    if (getHeadImageView() != null) {
                        getHeadImageView().performClick();
                    }
                    return;
                }
                Log.i(TAG, "3、打开应急灯,学员已登录启用语音");

            } else {
                // Off after on proceeds, but only past the next check once the click sound has
                // completed and set isPlayCloseCautionLightSound.
                if (!openCautionLight.getAndSet(false)) { //应急灯关闭,缓存关闭状态不处理
                    return;
                }
                if (isExaming()) { // 如果正在考试
                    return;
                }
                Log.i(TAG, "4、应急灯关闭");

                if (!isPlayCloseCautionLightSound.get()) {
                    return;
                }
                Log.i(TAG, "播正在认证语音");

            }

        } catch (Exception e) {
            // A null signal or car signal throws inside the try and is only printed here.
            e.printStackTrace();

        }
    }

    /**
     * The order in which sounds complete drives the flow: the click sound sets the flag checked on
     * lights off, and the after-close sound posts START_EXAM.
     */
    private OnPlayCompletedListener playCompletedListener = new OnPlayCompletedListener() {
        @Override
        public void onCompleted(int soundId, String path) {
            if (soundId == lookCameraSoundId && lookCameraSound.equals(path)) {
                Log.i(TAG, "onCompleted: 正视摄像头语音播完,播照相咔嚓语音");
            } else if (kaChaMp3.equals(path) && kaChaMp3SoundId == soundId) {
                Log.i(TAG, "onCompleted: 照相语音播完,播关闭应急灯提示语音");
                isPlayCloseCautionLightSound.set(true);
            } else if (closeCautionLightSoundId == soundId && closeCautionLightSound.equals(path)) {
                Log.i(TAG, "onCompleted: 播关闭应急灯播完");

            } else if (closeCautionLightAfterSoundId == soundId && path.equals(closeCautionLightAfterSound)) {
                Log.i(TAG, "onCompleted: 验证语音播放完成，开始考试");
                lightVerifyHandler.obtainMessage(START_EXAM).sendToTarget();
            }
        }
    };

    public void setLookCameraSound(String lookCameraSound) {
        this.lookCameraSound = lookCameraSound;
    }

    public void setCloseCautionLightSound(String closeCautionLightSound) {
        this.closeCautionLightSound = closeCautionLightSound;
    }

    public void setCloseCautionLightAfterSound(String closeCautionLightAfterSound) {
        this.closeCautionLightAfterSound = closeCautionLightAfterSound;
    }


    /**
     * Defaults to false, which makes clear() and both event handlers return immediately.
     */
    public void setEnableCautionLightStartExam(boolean isEnableCautionLightStartExam) {
        this.isEnableCautionLightStartExam = isEnableCautionLightStartExam;
    }

    public void setLoginStudentSound(String loginStudentSound) {
        this.loginStudentSound = loginStudentSound;
    }
}
