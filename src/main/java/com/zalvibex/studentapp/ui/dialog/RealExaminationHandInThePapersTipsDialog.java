/*
 * Shows a full-screen dialog summarising an exam at hand-in time: how many questions were right,
 * wrong and unanswered, under a pass or fail title. The caller fills it with setUserAnswerTipsInfo
 * and registers a listener. The confirm button and the go-on-exam button each call one listener
 * method, and the click handler does not close the dialog itself, leaving that to the listener.
 * Unlike the other exam dialogs, it runs no timer.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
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

import java.util.concurrent.atomic.AtomicInteger;

public class RealExaminationHandInThePapersTipsDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_question_describe)
    TextView tvQuestionDescribe;
    private View view;
    private Question question;
    int width = -1;
    public RealExaminationHandInThePapersTipsDialog(Context context) {
        super(context);
        initView(context);
    }

    public RealExaminationHandInThePapersTipsDialog(Context context, int theme) {
        super(context, R.style.DialogStyle2);
        initView(context);
    }


    @Override
    public void show() {
        super.show();
    }

    private void initView(Context context) {
        View layout = LinearLayout.inflate(context, R.layout.dialog_real_examination_unqualified, null);
        setContentView(layout);
        view = layout;
        ButterKnife.bind(this, view);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // -1 is MATCH_PARENT for both sides, so the window fills the screen behind a transparent
        // background.
        lp.width = -1;
        lp.height = -1;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

    }

    /**
     * The unanswered count is total minus wrong minus correct; for example, total 100, wrong 8 and
     * correct 85 give 7. isDisqualification selects the fail title, otherwise the pass-notice
     * title is shown.
     */
    public void setUserAnswerTipsInfo(boolean isDisqualification, int total, AtomicInteger wrongNum, AtomicInteger correctNum) {
        int notChoose = total - wrongNum.get() - correctNum.get();
        tvQuestionDescribe.setText("您当前考试答对" + correctNum.get() + "题，答错" + wrongNum.get() + "题，未做" + notChoose + "题");
        if (isDisqualification) {
            tvTitle.setText("成绩不合格");
        } else {
            tvTitle.setText("考试成绩合格提示");
        }
    }

    private RealExaminationHandInThePagersTipsDialogListener listener = null;

    public void setListener(RealExaminationHandInThePagersTipsDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Both buttons share this handler and are told apart by view id. The listener is called
     * directly, so it must be set before either button is pressed.
     */
    @OnClick({R.id.btn_confirme, R.id.btn_go_on_exam})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirme:
                listener.confirme();
                break;
            case R.id.btn_go_on_exam:
                listener.goOnExamination();
                break;
        }

    }

    public interface RealExaminationHandInThePagersTipsDialogListener {

        void confirme();

        void goOnExamination();
    }
}
