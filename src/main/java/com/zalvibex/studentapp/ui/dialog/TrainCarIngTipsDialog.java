/*
 * Shows a running practice-drive session from a terminal heartbeat message: elapsed minutes, start
 * time, plate, coach, an estimated fee and a stop button. setMqTerminalHeartbeatData fills the
 * views and sets isStopClick. That flag decides what a stop click does: hand the stored data to
 * RealTrainCarListener and close, or only show a toast. setBtnStop relabels the button later
 * without touching the flag.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.listener.RealTrainCarListener;
import com.zalvibex.studentapp.rabbitmq.entity.MqTerminalHeartbeatData;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

import java.text.DecimalFormat;

public class TrainCarIngTipsDialog extends Dialog {

    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.tvStartTimer)
    TextView tvStartTimer;
    @BindView(R.id.tvLicensePlateNumber)
    TextView tvLicensePlateNumber;
    @BindView(R.id.tvCoach)
    TextView tvCoach;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.btnStop)
    TextView btnStop;
    private RealTrainCarListener mListener;
    private Context mContext;
    private View mView;
    private MqTerminalHeartbeatData data;
    /**
     * True while a stop is already pending; only setMqTerminalHeartbeatData sets it.
     */
    private boolean isStopClick;

    public TrainCarIngTipsDialog(Context context, RealTrainCarListener _mListener) {
        super(context, R.style.DialogStyle2);
        mContext = context;
        mListener = _mListener;

        initView();
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_train_car_ing_tips, null, false);
        setContentView(mView);
        setCancelable(true);
        // Binding follows setContentView on the same view, so the annotated fields are null until
        // this line.
        ButterKnife.bind(this, mView);

        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;    // 高度
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * Must be called before the stop button is used, since onClick passes the stored data to the
     * listener.
     */
    public void setMqTerminalHeartbeatData(MqTerminalHeartbeatData _data, boolean _isStopClick) {
        isStopClick = _isStopClick;

        data = _data;
        tvTimer.setText("练车中 " + data.minutes + "分钟");
        tvStartTimer.setText("开始时间：" + data.startTime);
        tvLicensePlateNumber.setText(data.plateno);
        tvCoach.setText("教练员：" + data.coachname);
        // Computes a per-minute rate: an hourly price is divided by number*60, and any other unit
        // by number alone. Example: price 120 per 1 小时 gives 2.0 per minute, so 45 minutes shows
        // 预估 ￥90.00. A price of 0 leaves the rate at 0, so the estimate reads 0.00.
        float leftPrice = 0;
        if (data.sourcePrice.price != 0) {
            if (data.sourcePrice.unit.equals("小时")) {
                leftPrice = (data.sourcePrice.price) / (data.sourcePrice.number * 60f);
            } else {
                leftPrice = (data.sourcePrice.price) / (data.sourcePrice.number * 1f);
            }
        }
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        tvPrice.setText("预估 ￥" + decimalFormat.format(leftPrice * data.minutes));

        // While a stop is pending, the button keeps its current text and is dimmed to white with
        // alpha 0xcc. Otherwise it is relabeled and drawn fully white.
        if (isStopClick) {
            btnStop.setTextColor(Color.parseColor("#ccffffff"));
        } else {
            btnStop.setText("结束练车");
            btnStop.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @OnClick({R.id.btnStop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnStop:
                // The listener is called only when no stop is pending and a listener exists. Every
                // other case falls through to the toast, and the dialog stays open.
                if (!isStopClick) {
                    if (mListener != null) {
                        mListener.onExitTrainCar(data);
                        dismiss();
                        return;
                    }
                }
                ToastUtils.show(mContext, "正在结束练车");
                break;
        }
    }

    /**
     * Only the exact text 结束练车 is drawn fully white; any other label is dimmed. isStopClick is
     * unchanged, so clicks still follow the last setMqTerminalHeartbeatData call.
     */
    public void setBtnStop(String content) {
        if (content.equals("结束练车")) {
            btnStop.setTextColor(Color.parseColor("#ffffff"));
        } else {
            btnStop.setTextColor(Color.parseColor("#ccffffff"));
        }

        btnStop.setText(content);
    }
    
}
