/*
 * Keeps one process-wide practice session: startPractice builds a BasicsPracticeTask, hands it the
 * last MixSignal seen, and relays its progress reports to every listener registered here. Signals
 * arrive through EventBus once registerSignal has run; each one updates the HightSingleMach set up
 * there, is remembered as perSignal, and is forwarded to the task only while a session is running.
 * Video progress and completion calls from outside pass the same started check before reaching the
 * task. The isStart flag pairs start and stop calls, so repeated starts or repeated stops are
 * ignored until the other one runs.
 */
package com.rennoto.teaching;

import com.rennoto.judge.common.HightSingleMach;
import com.rennoto.player.PlayerManager;
import com.rennoto.signal.entity.CarModel;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.teaching.entity.BasicsTeachinEntity;
import com.rennoto.teaching.entity.TeachingProgressReport;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Basics练习类
 */
public class BasicsInterAction {
    /**
     * Double-checked singleton instance; volatile so a thread that reads it as non-null also sees
     * a fully constructed object.
     */
    private static volatile BasicsInterAction install;
    /**
     * True from the startPractice call that wins getAndSet until the stopPractice call that flips
     * it back; every forward to task checks it.
     */
    private AtomicBoolean isStart = new AtomicBoolean(false);
    private BasicsPracticeTask task;
    private HightSingleMach hightSingleMach;
    /**
     * Kept even while no session runs, so the next startPractice seeds the new operation with it;
     * null until the first signal arrives.
     */
    private MixSignal perSignal;   //最近一次收到的信号
    //报告进度事件
    private ITeachingProgressReportListener reportListener = new ITeachingProgressReportListener() {
        @Override
        public void onProgressReporEvent(TeachingProgressReport progressReport) {
            refreshReportEvent(progressReport);
        }
    };
    //进度报告侦听器们
    private CopyOnWriteArrayList<ITeachingProgressReportListener> reportListeners = new CopyOnWriteArrayList<>();

    public static BasicsInterAction getInstall() {
        if (install == null) {
            synchronized (BasicsInterAction.class) {
                if (install == null) {
                    install = new BasicsInterAction();
                }
            }
        }
        return install;
    }

    /**
     * 开始练习
     *
     * @param startEnity 练习起始实体
     */
    public void startPractice(BasicsTeachinEntity startEnity) throws Exception {
        // Only the call that flips false to true goes on; a second start while running returns
        // without building another task.
        if (isStart.getAndSet(true)) {
            return;
        }
        PlayerManager.stop();
        task = new BasicsPracticeTask();
        task.addProgressReportEvent(reportListener);
        // Seeds the operation with the last signal seen, which may be null; doStart returns only
        // after the operation's Run has waited for its Lua thread to be ready.
        task.doStart(startEnity, perSignal);
    }

    /**
     * 停止练习
     */
    public void stopPractice() {
        // Only the call that flips true to false tears down, so a stop with no session running
        // does nothing.
        if (!isStart.getAndSet(false)) {
            return;
        }
        PlayerManager.stop();
        // The relay is detached before doStop, so the end report each operation sends from Exit
        // does not reach this class's listeners.
        task.removeProgressReportEvent(reportListener);
        task.doStop();
        task = null;
    }

    public boolean isStart() {
        return isStart.get();
    }

    /**
     * 刷新视频播放进度
     *
     * @param pos      当前播放位置
     * @param duration 视频总长度
     */
    public void refreshVideoSeekProgress(int pos, int duration) {
        try {
            // Both checks are needed: startPractice sets the flag before assigning task, so for a
            // moment the flag is true while task is still null.
            if (!isStart.get() || task == null) {
                return;
            }
            task.refreshVideoSeekProgress(pos, duration);
        } catch (Throwable e) {
            // Throwable is caught so a failure inside the task never propagates to the code
            // reporting playback.
            e.printStackTrace();
        }
    }

    /**
     * 刷新视频播放完成
     */
    public void refreshVideoCompletion() {
        try {
            if (!isStart.get() || task == null) {
                return;
            }
            task.refreshVideoCompletion();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 进行信号注册
     */
    public void registerSignal(CarModel carModel) {
        // Registering subscribes UpdateSingal; signals reach this object only between this call
        // and unregisterSignal.
        EventBus.getDefault().register(this);
        // A new HightSingleMach is built on each registration with the given car model; it is fed
        // every signal whether or not a practice is running.
        hightSingleMach = new HightSingleMach();
        hightSingleMach.setCarModel(carModel);
    }

    /**
     * 进行信号解绑
     */
    public void unregisterSignal() {
        EventBus.getDefault().unregister(this);
        hightSingleMach = null;
    }

    /**
     * 添加进度报告事件
     */
    public void addProgressReportEvent(ITeachingProgressReportListener event) {
        if (!reportListeners.contains(event)) {
            reportListeners.add(event);
        }
    }

    /**
     * 移除进度报告事件
     */
    public void removeProgressReportEvent(ITeachingProgressReportListener event) {
        if (reportListeners.contains(event)) {
            reportListeners.remove(event);
        }
    }

    /**
     * 发送报告事件时的方法
     */
    private void refreshReportEvent(TeachingProgressReport report) {
        // Each report is delivered synchronously, in registration order, on the thread that
        // produced it.
        for (ITeachingProgressReportListener listener : reportListeners) {
            listener.onProgressReporEvent(report);
        }
    }

    /**
     * 接收信号消息并转发给练习任务
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void UpdateSingal(MixSignal _perSignal) {
        // Two separate try blocks, so a failure in HightSingleMach does not stop the signal from
        // being stored and forwarded.
        try {
            if (hightSingleMach != null) {
                hightSingleMach.setForwardBackDistance(_perSignal);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Stored before the started check, so a later startPractice begins from this signal.
            perSignal = _perSignal;
            if (!isStart.get() || task == null) {
                return;
            }
            task.refreshSingal(_perSignal);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
