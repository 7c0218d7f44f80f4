/*
 * A floating panel that shows the practice-session minutes and a stop label, built on
 * FloatViewManager. Calling setStopClick(true) starts a wait: the label dims and a main-thread
 * handler counts down from 60 once per second. Each new label is passed to the listener's onTimer.
 * At zero the handler shows a timeout toast and resets. While the wait runs, taps on the stop
 * label are ignored; otherwise a tap passes the last heartbeat data to onExitTrainCar. dismiss and
 * destroy clear pending ticks and end any wait.
 */
package com.zalvibex.studentapp.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.listener.RealTrainCarListener;
import com.zalvibex.studentapp.rabbitmq.entity.MqTerminalHeartbeatData;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.floatview.FloatLinearLayoutView;
import com.zalvibex.studentapp.ui.widget.floatview.FloatViewManager;

public class TrainCarIngDialog extends FloatViewManager {
    FloatLinearLayoutView floatView;
    private Activity activity;
    private TextView exam_time_tv;
    private TextView tvStop;
    private boolean isStopClick;
    private Handler handler;
    /**
     * Seconds left in the wait, reset to 60 by setStopClick(false); the first tick shows 59.
     */
    private int secondsLeft = 60;
    private RealTrainCarListener mListener;

    /**
     * Last heartbeat given to setMqTerminalHeartbeatData; it is null until then, so listener
     * callbacks made earlier receive null.
     */
    private MqTerminalHeartbeatData data;

    public TrainCarIngDialog(Activity context, RealTrainCarListener mListener) {
        super(context);
        this.activity = context;
        this.mListener = mListener;
        initView(context);
    }

    @Override
    public int[] getBoxPadding() {
        // An array whose length is not 4 makes getSetPadding keep the manager's existing padding,
        // which is zero by default.
        return new int[0];
    }

    private void initView(Activity activity) {
        floatView = (FloatLinearLayoutView) LayoutInflater.from(activity).inflate(R.layout.dialog_train_car_ing_tips_layout, null);
        exam_time_tv = floatView.findViewById(R.id.exam_time_tv);
        tvStop = floatView.findViewById(R.id.tvStop);
        tvStop.setOnClickListener(v -> {
            // A tap during the countdown does nothing, so the exit request is not sent twice.
            if (isStopClick) return;
            if (mListener != null)
                mListener.onExitTrainCar(data);
        });

        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Worked example: the first tick after setStopClick(true) lowers 60 to 59 and sets
                // " 结束练车59s"; the 60th tick reaches 0 and takes the timeout branch.
                secondsLeft--;
                if (secondsLeft == 0) {
                    ToastUtils.show(activity, "超时，请重试");
                    // This restores the plain label and colour, resets the counter and reports the
                    // plain label through onTimer; no further tick is queued.
                    setStopClick(false);
                } else {
                    String text = " 结束练车" + secondsLeft + "s";
                    tvStop.setText(text);
                    if (isStopClick) {
                        if (mListener != null) {
                            mListener.onTimer(text);
                        }
                        // Rescheduled only while waiting; setStopClick(false) drops the pending
                        // tick, which ends the loop.
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                }
            }
        };
    }

    @Override
    public void show(int initGravity) {
        super.show(initGravity);
    }

    public void setMqTerminalHeartbeatData(MqTerminalHeartbeatData data) {
        this.data = data;
        exam_time_tv.setText("练车中 " + data.minutes + "分钟");
        // The plain stop label is restored only for positive minutes; at zero the label keeps its
        // current text.
        if (data.minutes > 0) {
            tvStop.setText("结束练车");
        }
    }

    @Override
    public void onClickFloatView(View view) {
        if (mListener != null) {
            mListener.onRealTrainCarDetails(data);
        }
    }

    @Override
    public FloatLinearLayoutView getFloatLinearLayoutView() {
        return floatView;
    }

    public TextView getTvStop() {
        return tvStop;
    }

    public boolean isStopClick() {
        return isStopClick;
    }

    @Override
    public void dismiss() {
        // Drops pending countdown ticks and ends any running wait, so a later show starts idle.
        super.dismiss();
        stopTicks();
    }

    @Override
    public void destroy() {
        super.destroy();
        stopTicks();
    }

    private void stopTicks() {
        // The null token clears every pending message on this handler, not only what 1.
        handler.removeCallbacksAndMessages(null);
        if (isStopClick) {
            setStopClick(false);
        }
    }

    public void setStopClick(boolean stopClick) {
        if (stopClick) {
            // The normal colour with alpha 0x80 marks the waiting state; the first tick is queued
            // with no delay.
            tvStop.setTextColor(Color.parseColor("#803C50E2"));
            handler.sendEmptyMessageDelayed(1, 0);
        } else {
            handler.removeMessages(1);
            tvStop.setText("结束练车");
            tvStop.setTextColor(Color.parseColor("#3C50E2"));
            if (mListener != null) {
                mListener.onTimer("结束练车");
            }
            secondsLeft = 60;
        }
        // The flag is stored after the branches, and each tick reads it to decide whether to queue
        // the next one.
        isStopClick = stopClick;
    }
}
