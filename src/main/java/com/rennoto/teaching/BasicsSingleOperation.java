/*
 * Runs one Lua teaching script on its own looper thread and feeds it events; every call into the
 * script is wrapped as a LuaExcuteEnity message and handled in order on that thread. The script
 * receives this object as the argument of its Run function, through which it can reach the public
 * methods here that play speech, read parameters and send countdown, result and text reports.
 * Timer ticks, signal refreshes, video progress and playback completions each become messages, but
 * only while isStart is set and the handler and LuaBase exist. Exit and Dispose stop the timer and
 * quit the looper, after which the thread closes the script.
 */
package com.rennoto.teaching;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.zalvibex.tools.parameter.Parameter;
import com.rennoto.judge.listener.IOnSecondListener;
import com.rennoto.player.OnPlayCompletedListener;
import com.rennoto.player.PlayerManager;
import com.rennoto.signal.entity.MixSignal;
import com.rennoto.teaching.entity.BasicsTeachinEntity;
import com.rennoto.teaching.entity.TeachingProgressReport;
import com.rennoto.teaching.entity.uimark.CountDownTimerMarkEntity;
import com.rennoto.teaching.entity.uimark.ResultMarkEntity;
import com.rennoto.teaching.entity.uimark.TextMarkEntity;
import com.rennoto.teaching.enums.TEACHING_OPERATION_STATUS;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.keplerproject.luajava.LuaBase;

public class BasicsSingleOperation implements IBasicsSingleOperation {
    private static final String TAG = "SingleOperation";
    /**
     * The only message code the handler acts on; messages with any other what are ignored.
     */
    private static final int CALL_LUA_FUNCTION = 1;
    /**
     * Set on the Lua thread once its Looper is prepared; Exit and Dispose quit it to end
     * Looper.loop.
     */
    private Looper handlerLooper =null;
    /**
     * Set in Run just before the script's Run is queued; every event gate checks it.
     */
    private AtomicBoolean isStart = new AtomicBoolean(false);
    private BasicsTeachinEntity startEnity;
    private MixSignal perSignal;
    private Parameter _Parameter = null; //参数
    /**
     * Assigned on the Lua thread after it starts, so it is null until then; Run polls for it, and
     * Exit or Dispose set it back to null.
     */
    private Handler luaBaseCallHandler;
    private LuaBaseCallThread luaBaseCallThread;
    private TUnifiedTimers unifiedTimers;
    //一秒事件
    private IOnSecondListener secondListener = new IOnSecondListener() {
        @Override
        public void OneSecond() {
            // Ticks that arrive before Run sets isStart or after Exit are dropped.
            if (!isStart.get() || luaBaseCallHandler == null || luaBase == null) {
                return;
            }
            LuaExcuteEnity excuteEnity = new LuaExcuteEnity();
            excuteEnity.ExcuteFunc = "OneSecondEvent";
            excuteEnity.Params = null;
            Message msg = luaBaseCallHandler.obtainMessage();
            msg.what = CALL_LUA_FUNCTION;
            msg.obj=excuteEnity;
            luaBaseCallHandler.sendMessage(msg);
        }
    };

    /**
     * Created in the constructor and closed and nulled by the Lua thread once its loop ends; the
     * null checks in the event gates stop queuing after that.
     */
    private LuaBase luaBase;

    /**
     * Passed to PlayerManager.playTTS and also called directly for empty content; either way the
     * completion reaches the script as playcomplete with soundID and filePath.
     */
    private OnPlayCompletedListener _playCompletedListener = new OnPlayCompletedListener() {
        @Override
        public void onCompleted(int soundID, String filePath) {
            // Completions that arrive before Run sets isStart or after Exit are dropped.
            if (!isStart.get() || luaBaseCallHandler == null || luaBase == null) {
                return;
            }
            Log.i(TAG, "onCompleted: soundId:" + soundID + "---content:" + filePath);
            LuaExcuteEnity excuteEnity = new LuaExcuteEnity();
            excuteEnity.ExcuteFunc = "playcomplete";
            excuteEnity.Params = new Object[]{soundID, filePath};
            Message msg = luaBaseCallHandler.obtainMessage();
            excuteEnity.Params = new Object[]{soundID, filePath};
            msg.obj = excuteEnity;
            msg.what = CALL_LUA_FUNCTION;
            luaBaseCallHandler.sendMessage(msg);
        }
    };

    //空内容直接完成时使用的SoundID，从-11111开始逐个加1
    private int _emptySoundId = -11111;
    //进度报告事件
    private CopyOnWriteArrayList<ITeachingProgressReportListener> reportListeners = new CopyOnWriteArrayList<>();

    /**
     * The timer and the Lua thread start here, but nothing reaches the script before Run sets
     * isStart.
     */
    public BasicsSingleOperation(BasicsTeachinEntity startEnity, MixSignal perSignal) {
        this.startEnity = startEnity;
        this.perSignal = perSignal;
        // The timer starts here and first ticks one second later; ticks before Run are dropped by
        // the listener's gate.
        unifiedTimers = new TUnifiedTimers();
        unifiedTimers.addOnSecondEvent(secondListener);
        String script = startEnity.getScript();
        this._Parameter = startEnity.getParameter();
        luaBase = new LuaBase(script);
        // Started last, after luaBase exists; its run body prepares the Looper and then publishes
        // luaBaseCallHandler.
        luaBaseCallThread = new LuaBaseCallThread();
        luaBaseCallThread.start();
    }

    public BasicsTeachinEntity getStartEnity() {
        return startEnity;
    }

    /**
     * The three overloads forward the key and default to the entity's Parameter, chosen by the
     * type of the default.
     */
    public int GetParameter(String key, int def) {
        return this._Parameter.getValue(key, def);
    }

    public double GetParameter(String key, double def) {
        return this._Parameter.getValue(key, def);
    }

    public String GetParameter(String key, String def) {
        return this._Parameter.getValue(key, def);
    }

    @Override
    public void Run() throws Exception {
        // The start report is sent synchronously on the caller's thread, before the wait below.
        TeachingProgressReport report = new TeachingProgressReport();
        report.setOperationStatus(TEACHING_OPERATION_STATUS.SINGLE_OPERATION_START);
        refreshReportEvent(report);
        // The Lua thread may not have created its handler yet, so this polls every 100 ms until it
        // has; there is no timeout.
        while (luaBaseCallHandler == null) {
            try {
                Log.i(TAG, "excuteHandler为空等待睡100");
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.i(TAG, "Run: ");
        if (luaBaseCallHandler != null) {
            LuaExcuteEnity excuteEnity = new LuaExcuteEnity();
            excuteEnity.ExcuteFunc = "Run";
            excuteEnity.Params = new Object[]{this};
            // Set before the Run message is queued, so what the script's Run calls back (an empty
            // PlayMedia completes at once) is kept. Run goes to the front of the queue, so signals
            // and ticks taken after the set still queue behind it on the same thread.
            isStart.set(true);
            // If the Lua thread has already closed the script, the flag is set but no Run message
            // is queued.
            if (luaBase != null){
                Message msg = luaBaseCallHandler.obtainMessage();
                msg.obj = excuteEnity;
                msg.what = CALL_LUA_FUNCTION;
                luaBaseCallHandler.sendMessageAtFrontOfQueue(msg);
            }

        }
    }

    /**
     * Releases the thread and timer without sending any report; each step is guarded, so calling
     * it after Exit only clears the handler field again.
     */
    @Override
    public void Dispose() {
        try {
            Log.w(TAG, "Dispose()");
            //终止线程的Looper，让线程结束并关闭Lua，同时将luaBaseCallHandler置空
            if (luaBaseCallThread != null) {
                // Interrupting alone does not end Looper.loop; quitting the looper does,
                // discarding queued calls not yet handled, after which run closes LuaBase on the
                // Lua thread.
                luaBaseCallThread.interrupt();
                if (handlerLooper != null)
                    handlerLooper.quit();
                luaBaseCallThread = null;
            }
            luaBaseCallHandler = null;
            if (unifiedTimers != null) {
                unifiedTimers.removeOnSecondEvent(secondListener);
                unifiedTimers.StopTimer();
                unifiedTimers = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same teardown as Dispose, then an end report on the caller's thread; isStart stays true, and
     * later events are stopped by the null handler check instead.
     */
    @Override
    public void Exit() {
        try {
            Log.w(TAG, "Exit()");
            //终止线程的Looper，让线程结束并关闭Lua，同时将luaBaseCallHandler置空
            if (luaBaseCallThread != null) {
                luaBaseCallThread.interrupt();
                if (handlerLooper != null)
                    handlerLooper.quit();
                luaBaseCallThread = null;
            }
            luaBaseCallHandler = null;
            if (unifiedTimers != null) {
                unifiedTimers.removeOnSecondEvent(secondListener);
                unifiedTimers.StopTimer();
                unifiedTimers = null;
            }
            TeachingProgressReport report = new TeachingProgressReport();
            report.setOperationStatus(TEACHING_OPERATION_STATUS.SINGLE_OPERATION_END);
            refreshReportEvent(report);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新实时信号
     */
    @Override
    public void RefreshSingal(MixSignal singal) {
        // These checks make the call a no-op before Run and after Exit; otherwise the signal is
        // queued for the script's RefreshSingal.
        if (!isStart.get() || luaBaseCallHandler == null || luaBase == null) {
            return;
        }
        LuaExcuteEnity excuteEnity = new LuaExcuteEnity();
        excuteEnity.ExcuteFunc = "RefreshSingal";
        excuteEnity.Params = new Object[]{singal};
        Message msg = luaBaseCallHandler.obtainMessage();
        msg.what = CALL_LUA_FUNCTION;
        msg.obj = excuteEnity;
        luaBaseCallHandler.sendMessage(msg);
    }

    /**
     * 刷新视频播放进度
     *
     * @param pos      当前播放位置
     * @param duration 视频总长度
     */
    @Override
    public void RefreshVideoSeekProgress(int pos, int duration) {
        if (!isStart.get() || luaBaseCallHandler == null || luaBase == null) {
            return;
        }
        LuaExcuteEnity excuteEnity = new LuaExcuteEnity();
        excuteEnity.ExcuteFunc = "RefreshVideoSeekProgress";
        // pos and duration are boxed into the argument array in that order.
        excuteEnity.Params = new Object[]{pos, duration};
        Message msg = luaBaseCallHandler.obtainMessage();
        msg.what = CALL_LUA_FUNCTION;
        msg.obj = excuteEnity;
        luaBaseCallHandler.sendMessage(msg);
    }

    /**
     * 刷新视频播放完成
     */
    @Override
    public void RefreshVideoCompletion() {
        if (!isStart.get() || luaBaseCallHandler == null || luaBase == null) {
            return;
        }
        LuaExcuteEnity excuteEnity = new LuaExcuteEnity();
        excuteEnity.ExcuteFunc = "RefreshVideoCompletion";
        // No argument array is passed for this call.
        excuteEnity.Params = null;
        Message msg = luaBaseCallHandler.obtainMessage();
        msg.what = CALL_LUA_FUNCTION;
        msg.obj = excuteEnity;
        luaBaseCallHandler.sendMessage(msg);
    }

    /**
     * Milliseconds since boot from SystemClock.uptimeMillis, widened to double.
     */
    public double getTime() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Null or empty content is not played: a fresh negative id is made up and the completion
     * listener runs at once on the calling thread, so the script still gets its playcomplete.
     * Otherwise playTTS gets addMode 2 and isSpeech 0, and its return value is passed back.
     */
    public int PlayMedia(String content) {
        if (TextUtils.isEmpty(content)) {
            _emptySoundId++;
            Log.w(TAG, "PlayMedia: 空语音直接完成，_emptySoundID" + _emptySoundId);
            _playCompletedListener.onCompleted(_emptySoundId, content);
            return _emptySoundId;
        } else {
            return PlayerManager.playTTS(content, 2, 0, _playCompletedListener);
        }
    }

    /**
     * 播放多媒体
     *
     * @param addMode  播放模式
     * @param isSpeech 内容类型
     */
    public int PlayMedia(String content, int addMode, int isSpeech) {
        if (TextUtils.isEmpty(content)) {
            _emptySoundId++;
            Log.w(TAG, "PlayMedia: 空语音直接完成，_emptySoundID" + _emptySoundId);
            _playCompletedListener.onCompleted(_emptySoundId, content);
            return _emptySoundId;
        } else {
            return PlayerManager.playTTS(content, addMode, isSpeech, _playCompletedListener);
        }
    }

    public void ShowLog(Object text) {
        Log.i(TAG, " 脚本打印----------->" + text);
    }

    @Override
    public void addProgressReportEvent(ITeachingProgressReportListener progressReport) {
        // Duplicates are rejected with contains, which compares by equals.
        if (!reportListeners.contains(progressReport)) {
            reportListeners.add(progressReport);
        }
    }

    @Override
    public void removeProgressReportEvent(ITeachingProgressReportListener progressReport) {
        if (reportListeners.contains(progressReport)) {
            reportListeners.remove(progressReport);
        }
    }

    /**
     * 发送报告事件时的方法
     */
    private void refreshReportEvent(TeachingProgressReport report) {
        // Listeners run synchronously on the thread that produced the report: the caller of Run or
        // Exit, or whichever thread calls the show methods.
        for (ITeachingProgressReportListener listener : reportListeners) {
            listener.onProgressReporEvent(report);
        }
    }

    /**
     * Sends a countdown report with duration in the entity's second field and timeoutOperation as
     * overTime.
     */
    public void showCountDownTimer(int duration, int timeoutOperation) {
        TeachingProgressReport report = new TeachingProgressReport();
        report.setOperationStatus(TEACHING_OPERATION_STATUS.SHOW_COUNT_DOWN_TIMER);
        CountDownTimerMarkEntity markEntity = new CountDownTimerMarkEntity();
        markEntity.second = duration;
        markEntity.overTime = timeoutOperation;
        report.setCountDownTimer(markEntity);
        refreshReportEvent(report);
    }

    public void showOperationResult(int result, int timeoutOperation) {
        TeachingProgressReport report = new TeachingProgressReport();
        report.setOperationStatus(TEACHING_OPERATION_STATUS.OPERATION_RESULT);
        ResultMarkEntity markEntity = new ResultMarkEntity();
        // 0 maps to null, 1 to true and any other value to false; for example 2 gives false.
        markEntity.result = result == 0 ? null : result == 1;
        markEntity.overTime = timeoutOperation;
        report.setOperationResult(markEntity);
        refreshReportEvent(report);
    }

    public void showText(String content, int timeoutOperation) {
        TeachingProgressReport report = new TeachingProgressReport();
        report.setOperationStatus(TEACHING_OPERATION_STATUS.SHOW_TEACHING_TEXT);
        TextMarkEntity markEntity = new TextMarkEntity();
        markEntity.text = content;
        markEntity.overTime = timeoutOperation;
        report.setTeachingText(markEntity);
        refreshReportEvent(report);
    }

    /**
     * 调用lua执行类
     */
    public class LuaBaseCallThread extends Thread {
        @Override
        public void run() {
            super.run();
            Looper.prepare();
            handlerLooper = Looper.myLooper();
            luaBaseCallHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        if (msg.what != CALL_LUA_FUNCTION) {
                            return;
                        }
                        // Messages without a LuaExcuteEnity, or arriving after the script is
                        // closed, are dropped.
                        if (luaBase == null || msg.obj == null || !(msg.obj instanceof LuaExcuteEnity)) {
                            return;
                        }
                        LuaExcuteEnity excuteEnity = (LuaExcuteEnity) msg.obj;
                        Object[] params = null;
                        if (excuteEnity.Params != null) {
                            params = (Object[]) excuteEnity.Params;
                        }
                        // A non-empty string returned by ExcuteLuaForException is logged with the
                        // call that produced it, and handling moves on to the next message.
                        String error = luaBase.ExcuteLuaForException(excuteEnity.ExcuteFunc, params);
                        if (!TextUtils.isEmpty(error)) {
                            Log.w(TAG, excuteEnity.toString() + "\r\n" + error);
                        }
                    } catch (Exception ex) {
                        // Caught so an exception from one call does not escape Looper.loop and end
                        // the thread.
                        ex.printStackTrace();
                    }
                }
            };
            // Blocks until Exit or Dispose quits the looper; the script is then closed on this
            // same thread.
            Looper.loop();
            if (luaBase != null) {
                luaBase.Close();
                luaBase = null;
            }
            Log.w(TAG, "线程CallThread结束...");
        }
    }

    /**
     * One queued script call: the Lua function name and either null or an Object array of its
     * arguments, cast back in handleMessage.
     */
    class LuaExcuteEnity {
        public String ExcuteFunc;
        public Object Params;

        @Override
        public String toString() {
            return "LuaExcuteEnity{" +
                    "ExcuteFunc='" + ExcuteFunc + '\'' +
                    ", Params=" + Params +
                    '}';
        }
    }
}
