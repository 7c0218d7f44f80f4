/*
 * Holds back the start of an exam until the engine is off, judged from the latest signal passed to
 * onSignalEvent. checkCloseEngine starts a check that reads that signal. While the engine still
 * runs, it plays a prompt, and when each prompt ends it queues a handler message that repeats the
 * check after the spacing time. Once the engine is off, it plays a confirmation sound, then on the
 * main thread sets isCloseEngine and clicks the start button again. Progress reports for practice
 * start or end reset isCloseEngine, and clear() drops any queued re-check.
 */
package com.zalvibex.studentapp.ui.training.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.zalvibex.tools.parameter.Parameter;
import com.rennoto.judge.entity.ProgressReport;
import com.rennoto.judge.enums.OPERATION_STATUS;
import com.rennoto.player.OnPlayCompletedListener;
import com.rennoto.player.PlayerManager;
import com.rennoto.signal.SignalManager;
import com.rennoto.signal.entity.CarSignal;
import com.rennoto.signal.entity.MixSignal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>Title: ExamCloseEngineController.java</p >
 * 检测是否关闭发送机Controller
 */
public class ExamCloseEngineController extends BaseExamBusinessController {

    /**
     * 考试前是否检测关闭发送机.true:检测,false:不检测
     */
    private boolean examBeforeCloseEngine = false;

    /**
     * 考试前是否关闭发送机语音
     */
    private String examBeforeCloseEngineSound = "";

    /**
     * 考试前是否关闭发送机 soundId
     */
    private int examBeforeCloseEngineSoundId = -1111;

    /**
     * Latest signal stored by onSignalEvent; the check copies it into a local once, so a signal
     * arriving mid-check does not change what is tested.
     */
    private MixSignal lastSignal;

    /**
     * 考试前是否关闭发送机 关闭后的语音
     */
    private String closeEngineAfterSound = "";

    /**
     * 考试前是否关闭发送机 关闭后的语音 soundId
     */
    private int closeEngineAfterSoundId = -1111;

    /**
     * 默认为三秒，考试前是否关闭发送机 声音间隔时长
     */
    private int examBeforeCloseEngineSoundSpacingTime = 3;

    /**
     * 点击考试判断是否关闭了发送机
     */
    private AtomicBoolean isCloseEngine = new AtomicBoolean(false);

    /**
     * 启动考试前检查是否关闭了发送机 检测 handler 码
     */
    private final int CHECK_CLOSEENGINE = 1010104;

    /**
     * 检测启动发送机 handler
     */
    private Handler checkCloseEngineHandler;

    /**
     * The check passes this unchanged to SignalManager.isCloseEngine, which decides whether the
     * engine counts as off.
     */
    private Parameter _Parameter;

    public ExamCloseEngineController(Context context, ExamBusinessContentProvider provider) {
        super(context, provider);

        // Built without a Looper, so messages run on the looper of the thread that constructs the
        // controller; each CHECK_CLOSEENGINE message carries the listener in obj and restarts the
        // check with beforeClose true.
        checkCloseEngineHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == CHECK_CLOSEENGINE) {
                    // A re-check queued before an exam began is dropped here, which ends the
                    // prompt loop once the exam is running.
                    if (isExaming()) {
                        return;
                    }
                    if (msg.obj != null) {
                        checkCloseEngineSound(true, (OnCloseEngineListener) msg.obj);
                    }
                }
            }
        };
    }

    /**
     * 设置考试前是否检测关闭发送机
     */
    public void setExamBeforeCloseEngine(boolean examBeforeCloseEngine) {
        this.examBeforeCloseEngine = examBeforeCloseEngine;
    }

    public void setParameter(Parameter parameter) {
        this._Parameter = parameter;
    }

    /**
     * 设置考试前是否关闭发送机 语音
     */
    public void setExamBeforeCloseEngineSound(String examBeforeCloseEngineSound) {
        this.examBeforeCloseEngineSound = examBeforeCloseEngineSound;
    }

    /**
     * 设置考试前是否检测关闭发送机成功后的语音
     */
    public void setCloseEngineAfterSound(String closeEngineAfterSound) {
        this.closeEngineAfterSound = closeEngineAfterSound;
    }

    /**
     * 设置考试前是否关闭发送机 语音播报 间隔时长（秒）
     */
    public void setExamBeforeCloseEngineSoundSpacingTime(int examBeforeCloseEngineSoundSpacingTime) {
        // Seconds from the end of one prompt to the next check; for example 3 gives a 3000 ms
        // delay, and 0 stops the loop after the first prompt.
        this.examBeforeCloseEngineSoundSpacingTime = examBeforeCloseEngineSoundSpacingTime;
    }

    public void clear() {
        // Removes every queued re-check message, ending the prompt loop; a later call to
        // checkCloseEngine starts a new one.
        checkCloseEngineHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 考试前是否检测关闭发送机
     */
    public boolean isExamBeforeCloseEngine() {
        return examBeforeCloseEngine;
    }

    /**
     * 监测是否启动发送机
     *
     * @param beforeClose -> 考试前检测
     * @return true: 无需检测或已经关闭发送机，false: 开始检测
     */
    public boolean checkCloseEngine(boolean beforeClose, StartExamEventListener listener) {

        // A check starts only when the feature is on and the engine has not yet been confirmed off
        // in this round; otherwise the caller may go ahead at once.
        if (examBeforeCloseEngine && !isCloseEngine.get()) {
            SystemClock.sleep(50);
            // Dropping queued re-checks first keeps an earlier prompt loop from running alongside
            // the new one.
            checkCloseEngineHandler.removeCallbacksAndMessages(null);
            checkCloseEngineSound(beforeClose, new OnCloseEngineListener() {
                @Override
                public void onError(String error) {
                    if (listener != null) {
                        listener.onCallEvent(false, "检测启动发送机");
                    }
                }

                @Override
                public void onCloseEngine() {
                    if (listener != null) {
                        listener.onCallEvent(false, "检测启动发送机");
                    }
                    SystemClock.sleep(100);
                    // The flag is set before the button is clicked, so if that click leads back
                    // into checkCloseEngine, the call returns true instead of starting another
                    // check.
                    isCloseEngine.getAndSet(true);
                    getStartExamButton().performClick();
                }
            });
            // False means the start must wait; the outcome arrives later through the listener.
            return false;
        }

        return true;

    }

    @Override
    public void onCallProgressReporEvent(ProgressReport report) {
        if (report == null) {
            return;
        }
        try {
            if (OPERATION_STATUS.PRACTICE_OPERATION_START == report.getOperationStatus()) {
                // Clearing the flag at practice start and at practice end makes the next exam
                // start test the engine again.
                isCloseEngine.getAndSet(false);
            } else if (OPERATION_STATUS.PRACTICE_OPERATION_END == report.getOperationStatus()) {
                isCloseEngine.getAndSet(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSignalEvent(MixSignal signal) {
        lastSignal = signal;
    }

    /**
     * 考试前检查时候关闭了发送机
     */
    private void checkCloseEngineSound(boolean beforeClose, OnCloseEngineListener engineListener) {

        MixSignal signal = lastSignal;

        // A missing signal, missing car data or a running exam ends the check through onError,
        // which reports false to the start listener.
        if (signal == null || signal.carSignal == null || isExaming()) {
            if (engineListener != null) {
                engineListener.onError("错误~");
            }
            return;
        }

        CarSignal carSignal = signal.carSignal;
        // With beforeClose false, the engine state is not tested and the confirmation branch runs
        // directly.
        if (beforeClose && !SignalManager.isCloseEngine(_Parameter, signal)) {
            examBeforeCloseEngineSoundId = PlayerManager.playTTS(examBeforeCloseEngineSound, 2, 0, new OnPlayCompletedListener() {
                @Override
                public void onCompleted(int soundId, String content) {
                    // The callback acts only when both the sound id returned by playTTS and the
                    // text match, so completions of other sounds are ignored.
                    if (examBeforeCloseEngineSoundId == soundId && examBeforeCloseEngineSound.equals(content)) {
                        if(isExaming()){
                            return;
                        }
                        if (examBeforeCloseEngineSoundSpacingTime == 0) {
                            return;
                        }
                        Message message = checkCloseEngineHandler.obtainMessage();
                        message.what = CHECK_CLOSEENGINE;
                        message.obj = engineListener;
                        // The delay is the spacing in seconds times 1000; the message carries the
                        // same listener, so the repeated check keeps reporting to the original
                        // caller.
                        checkCloseEngineHandler.sendMessageDelayed(message, examBeforeCloseEngineSoundSpacingTime * 1000);
                    }
                }
            });
        } else {
            closeEngineAfterSoundId = PlayerManager.playTTS(closeEngineAfterSound, 2, 0, new OnPlayCompletedListener() {
                @Override
                public void onCompleted(int soundId, String content) {
                    if (closeEngineAfterSoundId == soundId && closeEngineAfterSound.equals(content)) {
                        // Posted to the main looper so the button click inside onCloseEngine runs
                        // on the UI thread, whatever thread delivers the completion.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (engineListener != null) {
                                    engineListener.onCloseEngine();
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    interface OnCloseEngineListener {
        /**
         * 检测关闭发送机信号
         */
        void onCloseEngine();

        /**
         * 检测关闭发送机信号错误
         *
         * @param error 错误信息
         */
        void onError(String error);
    }
}
