/*
 * Shows a full-screen, transparent-backed dialog that explains a wrongly answered exam question
 * and then hands control back to the caller. The caller registers a listener with setListener,
 * fills the dialog with setQuestion and shows it. A ten-second CountDownTimer updates the seconds
 * label and dismisses the dialog when it runs out. Whether the dialog closes by timeout or by the
 * confirm button, dismiss stops the timer and calls the listener's goToNextQuestion.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.studentapp.entity.question.UserAnswer;
import com.zalvibex.studentapp.entity.question.UserAnswerCard;

public class RealExaminationErrorTipsDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_question_describe)
    TextView tvQuestionDescribe;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_answer_describe)
    TextView tvAnswerDescribe;
    @BindView(R.id.tv_time_tips)
    TextView tvTimeTips;

    private View view;
    private UserAnswerCard answerCard;
    int width=-1;
    /**
     * Counts down 10,000 ms in 1,000 ms steps; onTick shows whole seconds left by integer
     * division, so 6,500 ms remaining displays "6".
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer(1000*10,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String time = millisUntilFinished / 1000 + "";
            tvTimeTips.setText(time);
        }

        @Override
        public void onFinish() {
            dismiss();
        }
    };

    public RealExaminationErrorTipsDialog(Context context) {
        super(context);
        initView(context);
    }

    public RealExaminationErrorTipsDialog(Context context, int theme) {
        super(context, R.style.DialogStyle2);
        initView(context);
    }


    @Override
    public void show() {
        super.show();
        mCountDownTimer.start();
    }

    private void initView(Context context) {
        View layout = LinearLayout.inflate(context, R.layout.dialog_real_examination_error, null);
        setContentView(layout);
        view = layout;
        ButterKnife.bind(this,view);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A width and height of -1 are MATCH_PARENT, so the window fills the screen while the
        // transparent background lets the layout draw its own panel.
        lp.width = -1;
        lp.height = -1;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        mCountDownTimer.start();
        // Lets long question text scroll inside its view, with the scrollbar kept visible rather
        // than faded out.
        tvQuestionDescribe.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvQuestionDescribe.setScrollbarFadingEnabled(false);
    }

    /**
     * Timer expiry and the confirm click both close the dialog through here. The listener is
     * called directly, so setListener must have been called before the dialog can close.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mCountDownTimer.cancel();
        listener.goToNextQuestion();
    }

    private RealExaminationTipsDialogListener listener=null;
    public void setListener(RealExaminationTipsDialogListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.btn_confirme)
    public void onClick() {

        dismiss();
    }

    public interface RealExaminationTipsDialogListener{
        void goToNextQuestion();
    }

    /**
     * Builds the question text as the title followed by one "Tag:Title" line per option. For
     * example, title "Q" with options A "x" and B "y" gives "Q\nA:x\nB:y". The answer line then
     * shows the correct answer from setAnswer beside the user's ordered answer string.
     */
    public void setQuestion(UserAnswerCard answerCard) {
        this.answerCard = answerCard;
        Question question = answerCard.getQuestion();
        UserAnswer answer = answerCard.getAnswer();
        StringBuilder builder = new StringBuilder();
        builder.append(question.Title);
        for (int i = 0; i < question.Options.size(); i++) {
            builder.append("\n");
            builder.append(question.Options.get(i).Tag);
            builder.append(":");
            builder.append(question.Options.get(i).Title);
        }
        tvQuestionDescribe.setText(builder.toString());
        builder.delete(0, builder.length());

        tvAnswerDescribe.setText("正确答案: " + setAnswer(question) + "   你选择的答案: " + answer.getOrderAnswerStr());
    }

    /**
     * Mode 1 answers become a tick or a cross, and other modes keep the stored answer. In both
     * cases commas are stripped, so "A,C" displays as "AC".
     */
    public String setAnswer(Question question) {
        String str;
        if (question.Mode == 1) {
            // true/false questions: "A" means correct, anything else wrong
            if (question.Answer.equals("A")) {
                str = "✔";
            } else {
                str = "✖";
            }
        } else {
            str = question.Answer;
        }
        return str.replace(",", "");
    }
}
