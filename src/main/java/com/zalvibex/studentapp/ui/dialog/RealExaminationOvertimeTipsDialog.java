/*
 * Shows a full-screen result dialog when exam time is up, greeting the candidate by the stored
 * nickname with the score and a pass or fail message. After show, a ten-second countdown updates
 * the seconds label and then calls the listener's off. The close button calls the same method, and
 * neither path dismisses the dialog itself. onStop cancels the countdown, so a dialog that stops
 * early no longer triggers off from the timer.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.tools.config.AppConfig;

public class RealExaminationOvertimeTipsDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_question_describe)
    TextView tvQuestionDescribe;
    @BindView(R.id.tv_time_tips)
    TextView tvTimTips;
    private View view;
    private Question question;
    int width = -1;
    /**
     * Counts 10,000 ms in 1,000 ms ticks; onTick shows whole seconds left, so 3,200 ms remaining
     * displays "3". onFinish needs the listener to be set by then.
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer(1000 * 10, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String time = millisUntilFinished / 1000 + "";
            tvTimTips.setText(time);
        }

        @Override
        public void onFinish() {
            listener.off();
        }
    };
    public RealExaminationOvertimeTipsDialog(Context context) {
        super(context);
        initView(context);
    }

    public RealExaminationOvertimeTipsDialog(Context context, int theme) {
        super(context, R.style.DialogStyle2);
        initView(context);
    }


    @Override
    public void show() {
        super.show();
        mCountDownTimer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCountDownTimer.cancel();
    }

    private void initView(Context context) {
        View layout = LinearLayout.inflate(context, R.layout.dialog_real_examination_overtime, null);
        setContentView(layout);
        view = layout;
        ButterKnife.bind(this, view);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = -1;
        lp.height = -1;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

    }

    /**
     * The nickname is read from AppConfig under user.nick.name, with an empty string as fallback.
     * isDisqualification chooses the fail title and message, otherwise the pass title and
     * congratulations; the score is inserted in both.
     */
    public void setUserAnswerTipsInfo(boolean isDisqualification, int score) {
        if (isDisqualification) {
            tvTitle.setText("成绩不合格");
            tvQuestionDescribe.setText(AppConfig.getInstance().getData("user.nick.name","") + "考生\n\n你本次考试得分" + score + "，成绩不合格！祝你下次考试成功。");
        } else {
            tvTitle.setText("考试成绩合格提示");
            tvQuestionDescribe.setText(AppConfig.getInstance().getData("user.nick.name","") + "考生\n\n你本次考试得分" + score + "，恭喜你！成绩合格。");
        }
    }

    private RealExaminationOverTimeTipsDialogListener listener=null;

    public void setListener(RealExaminationOverTimeTipsDialogListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is called directly, so setListener must come before the close button can be
     * pressed.
     */
    @OnClick({R.id.btn_off})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_off:
                listener.off();
                break;
        }

    }

    public interface RealExaminationOverTimeTipsDialogListener {

        void off();

    }

}
