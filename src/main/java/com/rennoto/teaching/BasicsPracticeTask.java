/*
 * Owns the operations of one practice run: doStart creates one BasicsSingleOperation from the
 * entity and signal, runs it, and keeps it in cellList. Signal and video calls fan out to every
 * operation in the list, and each operation's progress reports pass through this task's
 * reportListener to the listeners added here. doStop unhooks, exits and disposes each operation in
 * turn, then empties the list. doStart and doStop are synchronized with each other, while the
 * fan-out methods iterate a snapshot without locking.
 */
package com.rennoto.teaching;

import com.rennoto.signal.entity.MixSignal;
import com.rennoto.teaching.entity.BasicsTeachinEntity;
import com.rennoto.teaching.entity.TeachingProgressReport;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 练习任务类
 */
public class BasicsPracticeTask {
    private BasicsTeachinEntity startEnity;
    /**
     * Every operation started and not yet stopped; copy-on-write so fan-out can run on other
     * threads while doStop clears it.
     */
    private CopyOnWriteArrayList<IBasicsSingleOperation> cellList = new CopyOnWriteArrayList<>();
    /**
     * Relay subscribed to each operation; it forwards their reports to this task's
     * reportListeners.
     */
    private ITeachingProgressReportListener reportListener = new ITeachingProgressReportListener() {
        @Override
        public void onProgressReporEvent(TeachingProgressReport progressReport) {
            refreshReportEvent(progressReport);
        }
    };
    private CopyOnWriteArrayList<ITeachingProgressReportListener> reportListeners = new CopyOnWriteArrayList<>();

    public BasicsPracticeTask() {
    }

    /**
     * 开始练习
     *
     * @throws Exception
     */
    public synchronized void doStart(BasicsTeachinEntity startEnity, MixSignal perSignal) throws Exception {
        this.startEnity = startEnity;
        startSingle(startEnity, perSignal);
    }

    /**
     * 开始一个任务
     */
    public void startSingle(BasicsTeachinEntity startEnity, MixSignal perSignal) throws Exception {
        IBasicsSingleOperation single = new BasicsSingleOperation(startEnity, perSignal);
        // Subscribed before Run so the start report Run emits first reaches this task's listeners.
        single.addProgressReportEvent(reportListener);
        // Added before Run, so signals arriving while Run waits for the Lua thread are offered to
        // it; the operation drops them until it is started.
        cellList.add(single);
        // Blocks the caller until the operation's Lua thread has created its handler.
        single.Run();
    }

    /**
     * 停止
     */
    public synchronized void doStop() {
        for (IBasicsSingleOperation operation : cellList) {
            // Unhooked before Exit, so the end report Exit emits is not passed on to this task's
            // listeners.
            operation.removeProgressReportEvent(reportListener);
            operation.Exit();
            // Called after Exit, Dispose finds the thread and timer already released and only
            // clears the handler field again.
            operation.Dispose();
        }
        cellList.clear();
        startEnity = null;
    }

    /**
     * 刷新实时信号
     */
    public void refreshSingal(MixSignal singal) {
        for (IBasicsSingleOperation operation : cellList) {
            operation.RefreshSingal(singal);
        }
    }

    /**
     * 刷新视频播放进度
     *
     * @param pos      当前播放位置
     * @param duration 视频总长度
     */
    public void refreshVideoSeekProgress(int pos, int duration) {
        for (IBasicsSingleOperation operation : cellList) {
            operation.RefreshVideoSeekProgress(pos, duration);
        }
    }

    /**
     * 刷新视频播放完成
     */
    public void refreshVideoCompletion() {
        for (IBasicsSingleOperation operation : cellList) {
            operation.RefreshVideoCompletion();
        }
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
        for (ITeachingProgressReportListener listener : reportListeners) {
            listener.onProgressReporEvent(report);
        }
    }
}
