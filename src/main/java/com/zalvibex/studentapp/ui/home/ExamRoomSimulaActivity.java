/*
 * Runs a timed theory exam, one question per screen, from a Question list passed in the Intent.
 * Each question is wrapped in a UserAnswerCard whose index is its grid position. Picks are stored
 * on the card at once, but judged only on next, when the hand-in dialog previews the result, or at
 * hand-in; judging locks the card and adds its points to Score or DeductScore. A main-thread
 * one-second tick, started once the exam rules reload, counts UsedTime and hands in at the limit.
 * handPaper runs once: it judges the rest, stores every answer as JSON in the ExamRecord, saves it
 * locally, uploads it and then shows the score.
 */
package com.zalvibex.studentapp.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.RealExaminationAnswerAdapter;
import com.zalvibex.studentapp.adapter.RealExaminationRowAndColumnAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.db.dao.ExamRecordDAL;
import com.zalvibex.studentapp.db.entity.ExamRecord;
import com.zalvibex.studentapp.entity.http.ExamRules;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.studentapp.entity.http.QuestionOption;
import com.zalvibex.studentapp.entity.question.UserAnswer;
import com.zalvibex.studentapp.entity.question.UserAnswerCard;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.dialog.RealExaminationErrorTipsDialog;
import com.zalvibex.studentapp.ui.dialog.RealExaminationHandInThePapersTipsDialog;
import com.zalvibex.studentapp.ui.dialog.RealExaminationOvertimeTipsDialog;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.widget.CircleImageView;
import com.zalvibex.widget.picture_preview.PicturePreviewActivity;
import com.zalvibex.widget.tools.GlideImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 考场模拟（电脑考试界面）：一题一屏，判断题用对/错，单选 A-D，多选勾选后点下一题确认；
 * 答错时提示正确答案。答题卡表格显示每题作答，可点格子跳题。交卷或时间到时按考试规则计分，
 * 成绩作为实培考试记录保存到本地并上传。
 */
@SuppressLint("NonConstantResourceId")
public class ExamRoomSimulaActivity extends BaseActivity {
    /** 答题卡表格每行的题数 */
    private static final int COLUMN = 10;

    @BindView(R.id.tv_examination_platform_num)
    TextView tvExaminationPlatformNum;
    @BindView(R.id.cimg_header)
    CircleImageView cimgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_question_describe)
    TextView tvQuestionDescribe;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_mine_select_answer)
    TextView tvMineSelectAnswer;
    @BindView(R.id.rg_judgment)
    RadioGroup rgJudgment;
    @BindView(R.id.rg_single_choice)
    RadioGroup rgSingleChoice;
    @BindView(R.id.ll_multiple_choice)
    LinearLayout llMultipleChoice;
    @BindView(R.id.rv_row)
    RecyclerView rvRow;
    @BindView(R.id.rv_column)
    RecyclerView rvColumn;
    @BindView(R.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R.id.btn_next_question)
    Button btnNextQuestion;
    @BindView(R.id.btn_last_question)
    Button btnLastQuestion;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.rg_ra_btn_yes)
    RadioButton rgRaBtnYes;
    @BindView(R.id.rg_ra_btn_no)
    RadioButton rgRaBtnNo;
    @BindView(R.id.rg_ra_btn_a)
    RadioButton rgRaBtnA;
    @BindView(R.id.rg_ra_btn_b)
    RadioButton rgRaBtnB;
    @BindView(R.id.rg_ra_btn_c)
    RadioButton rgRaBtnC;
    @BindView(R.id.rg_ra_btn_d)
    RadioButton rgRaBtnD;
    @BindView(R.id.ch_box_a)
    CheckBox chBoxA;
    @BindView(R.id.ch_box_b)
    CheckBox chBoxB;
    @BindView(R.id.ch_box_c)
    CheckBox chBoxC;
    @BindView(R.id.ch_box_d)
    CheckBox chBoxD;
    @BindView(R.id.msg_question_title)
    TextView msgQuestionTitle;
    @BindView(R.id.msg_question_title_tag)
    TextView msgQuestionTitleTag;

    /**
     * Default 1, read from the "subject" extra; initView labels 1 as 科目一 and anything else as 科目四.
     */
    private int subject = 1;
    /**
     * One card per question, in Intent order. Each card's position equals its index here, which
     * judge relies on when it refreshes the grid cell via card.getPosition().
     */
    private final List<UserAnswerCard> cards = new ArrayList<>();
    /**
     * Index of the question on screen, changed only by showQuestion after its bounds check.
     */
    private int position = 0;
    private ExamRecord examRecord;
    /**
     * ExamTime is in minutes, since the tick compares UsedTime seconds with ExamTime * 60.
     * PassScore and the per-mode scores are read when judging and at hand-in, so the reload in
     * onCreate affects only later scoring.
     */
    private ExamRules.Rules rules;
    private RealExaminationAnswerAdapter answerAdapter;
    /** 正在按代码切换选项时不记录作答 */
    private boolean isBinding;
    /**
     * Set once by handPaper and never cleared; it blocks a second hand-in and keeps the timer from
     * being started after one.
     */
    private boolean isHandPaper;
    /**
     * Main-looper Handler, so the tick, its UI updates and handPaper all run on the UI thread.
     */
    private final Handler timer = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // UsedTime counts seconds: e.g. with ExamTime 45 the tick hands in when UsedTime
            // reaches 2700, and otherwise reposts itself one second later.
            examRecord.UsedTime++;
            showTime();
            if (examRecord.UsedTime >= rules.ExamTime * 60) {
                handPaper();
                return;
            }
            timer.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView is called below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_real_examination_room_simulation);
        ButterKnife.bind(this);
        subject = getIntent().getIntExtra("subject", 1);
        // Unchecked cast of the "data" extra. If it is absent, cards stays empty, showQuestion(0)
        // returns at its bounds check, and any click finishes the activity.
        @SuppressWarnings("unchecked")
        List<Question> questions = (List<Question>) getIntent().getSerializableExtra("data");
        if (questions != null) {
            for (int i = 0; i < questions.size(); i++) {
                // Card id is the question ID, and the answer starts null, meaning unanswered.
                cards.add(new UserAnswerCard(i, questions.get(i).ID, questions.get(i), null));
            }
        }
        // Read from the cache now so initView's showTime has rules before the load below
        // completes.
        rules = AppCaches.getInstance().getTheoryExamRule(subject);
        examRecord = new ExamRecord();
        examRecord.UserID = AppConfig.getInstance().getData("user.id", "");
        examRecord.AreaCode = AppConfig.getInstance().getData("area.code", "");
        examRecord.TrainType = AppConfig.getInstance().getData("mine.traintype", "");
        examRecord.Subject = subject;
        // Score and DeductScore are changed only by judge and by the rollback in showHandInDialog.
        examRecord.Type = ExamRecord.EXAMTYPE_TYPE_REALITY_SIMULATE;
        examRecord.StartTime = System.currentTimeMillis();
        initView();
        showQuestion(0);
        // 计时从考试规则加载后开始
        AppCaches.getInstance().getTheoryExamRules(new AsynOperationListener<ExamRules>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(boolean isSuccess, String msg, ExamRules result) {
                // Re-reads the rule after the load whatever its outcome. The clock starts only if
                // the exam was not already handed in and the activity still exists, so no tick is
                // queued for a finished screen.
                rules = AppCaches.getInstance().getTheoryExamRule(subject);
                showTime();
                if (!isHandPaper && !isDestroyed()) timer.postDelayed(tick, 1000);
            }
        });
    }

    private void initView() {
        tvExaminationPlatformNum.setText("第01考台");
        new GlideImageLoader().createImageViewToHeader(mContext, AppConfig.getInstance().getData("user.header", ""), cimgHeader);
        tvName.setText("姓名: " + AppConfig.getInstance().getData("user.nick.name", ""));
        tvSex.setText("性别: " + AppConfig.getInstance().getData("user.sex", ""));
        tvType.setText("考试车型: " + AppConfig.getInstance().getData("mine.traintype", ""));
        tvSubject.setText("考试科目: " + (subject == 1 ? "科目一" : "科目四"));
        showTime();

        // Screen width split into COLUMN + 1 equal cells; e.g. 1080 px gives cells 98 px wide and
        // 65 px high after integer division.
        int width = getResources().getDisplayMetrics().widthPixels / (COLUMN + 1);
        int height = width * 2 / 3;
        List<String> header = new ArrayList<>();
        for (int i = 1; i <= COLUMN; i++) header.add(i + "列");
        List<String> rows = new ArrayList<>();
        // One row label per started group of COLUMN cards: 95 cards run i from 0 to 9, so 10 rows,
        // and 100 cards also give 10.
        for (int i = 0; i * COLUMN < cards.size(); i++) rows.add("第" + (i + 1) + "行");
        RealExaminationRowAndColumnAdapter rowAdapter = new RealExaminationRowAndColumnAdapter(true);
        rvRow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvRow.setAdapter(rowAdapter);
        rowAdapter.setList(width, height, header);
        RealExaminationRowAndColumnAdapter columnAdapter = new RealExaminationRowAndColumnAdapter(false);
        rvColumn.setLayoutManager(new LinearLayoutManager(mContext));
        rvColumn.setAdapter(columnAdapter);
        columnAdapter.setList(width, height, rows);
        answerAdapter = new RealExaminationAnswerAdapter();
        rvAnswer.setLayoutManager(new GridLayoutManager(mContext, COLUMN));
        rvAnswer.setAdapter(answerAdapter);
        answerAdapter.setList(width, height, cards);
        // Tapping a cell jumps straight to that question without judging the current one.
        answerAdapter.setOnItemClickListener((adapter, view, pos) -> showQuestion(pos));

        rgJudgment.setOnCheckedChangeListener((group, checkedId) -> {
            // Judgment answers are stored as ✔ or ✖, the symbols judge converts the standard
            // answer into.
            if (checkedId == R.id.rg_ra_btn_yes) selectAnswer("✔");
            else if (checkedId == R.id.rg_ra_btn_no) selectAnswer("✖");
        });
        rgSingleChoice.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton button = group.findViewById(checkedId);
            // clearCheck reports no button, so findViewById returns null and nothing is recorded.
            // Otherwise the tag set below supplies the letter A to D.
            if (button != null && button.isChecked()) selectAnswer((String) button.getTag());
        });
        rgRaBtnA.setTag("A");
        rgRaBtnB.setTag("B");
        rgRaBtnC.setTag("C");
        rgRaBtnD.setTag("D");
    }

    private void showTime() {
        // Remaining seconds are ExamTime * 60 minus UsedTime, floored at 0 so the display never
        // goes negative.
        tvTime.setText("剩余时间: " + ExamRecord.formatMinuteSecond(Math.max(0, rules.ExamTime * 60 - examRecord.UsedTime)));
    }

    private void showQuestion(int pos) {
        // Out-of-range requests are ignored, so previous on the first question does nothing, and
        // next on the last only judges it.
        if (pos < 0 || pos >= cards.size()) return;
        position = pos;
        answerAdapter.setPosition(pos);
        UserAnswerCard card = cards.get(pos);
        Question question = card.getQuestion();
        // Mode 1 is judgment, 2 is single choice and any other value is multiple choice, the same
        // split judge uses for scoring.
        msgQuestionTitleTag.setText(question.Mode == 1 ? "判断题" : question.Mode == 2 ? "单选题" : "多选题");
        msgQuestionTitle.setText((pos + 1) + "、" + question.Title);
        StringBuilder describe = new StringBuilder();
        // Judgment questions list no options; for the others each option becomes one line of tag
        // and title.
        if (question.Mode != 1 && question.Options != null) {
            for (QuestionOption option : question.Options) {
                describe.append(describe.length() == 0 ? "" : "\n").append(option.Tag).append("、").append(option.Title);
            }
        }
        tvQuestionDescribe.setText(describe.toString());
        if (TextUtils.isEmpty(question.Image)) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            GlideImageLoader.displayImage(mContext, question.Image, img);
        }
        rgJudgment.setVisibility(question.Mode == 1 ? View.VISIBLE : View.GONE);
        rgSingleChoice.setVisibility(question.Mode == 2 ? View.VISIBLE : View.GONE);
        llMultipleChoice.setVisibility(question.Mode == 3 ? View.VISIBLE : View.GONE);
        // 恢复本题已选的答案；已判定的题不能再改
        isBinding = true;
        UserAnswer answer = card.getAnswer();
        List<String> selected = answer == null ? new ArrayList<>() : answer.getAnswer();
        // Clearing both groups first drops the previous question's selection, which an unanswered
        // card would otherwise inherit.
        rgJudgment.clearCheck();
        rgSingleChoice.clearCheck();
        // setChecked fires the radio groups' listeners; isBinding, set just above, keeps these
        // calls from being recorded as answers.
        rgRaBtnYes.setChecked(selected.contains("✔"));
        rgRaBtnNo.setChecked(selected.contains("✖"));
        RadioButton[] radios = {rgRaBtnA, rgRaBtnB, rgRaBtnC, rgRaBtnD};
        CheckBox[] boxes = {chBoxA, chBoxB, chBoxC, chBoxD};
        boolean judged = card.getResult() != null;
        for (int i = 0; i < 4; i++) {
            // 'A' + i yields A, B, C, D for i from 0 to 3, matching the tags stored by
            // selectAnswer and toggleAnswer.
            String tag = String.valueOf((char) ('A' + i));
            radios[i].setChecked(selected.contains(tag));
            // Checkbox setChecked does not fire onClick, so restoring the boxes cannot reach
            // toggleAnswer.
            boxes[i].setChecked(selected.contains(tag));
            radios[i].setEnabled(!judged);
            boxes[i].setEnabled(!judged);
        }
        rgRaBtnYes.setEnabled(!judged);
        rgRaBtnNo.setEnabled(!judged);
        isBinding = false;
        showSelectAnswer(card);
    }

    private void showSelectAnswer(UserAnswerCard card) {
        UserAnswer answer = card.getAnswer();
        tvMineSelectAnswer.setText("您选择的答案: " + (answer == null ? "" : answer.getOrderAnswerStr()));
    }

    /** 判断/单选：记下所选答案（点下一题时判定） */
    private void selectAnswer(String tag) {
        if (isBinding || TextUtils.isEmpty(tag)) return;
        UserAnswerCard card = cards.get(position);
        // Judged cards are locked: the inputs are disabled, and this return also covers any stray
        // event.
        if (card.getResult() != null) return;
        // A fresh UserAnswer each time, so a new pick replaces the old one instead of adding to
        // it.
        UserAnswer answer = new UserAnswer();
        answer.ID = card.getId();
        answer.savaAnswer(tag);
        card.setAnswer(answer);
        showSelectAnswer(card);
        answerAdapter.notifyItemChanged(position);
    }

    /** 多选：勾选/取消一个选项 */
    private void toggleAnswer(String tag, boolean checked) {
        UserAnswerCard card = cards.get(position);
        if (card.getResult() != null) return;
        UserAnswer answer = card.getAnswer();
        // Unlike selectAnswer, this keeps the existing answer and adds or removes one tag.
        // Unchecking every box leaves an empty answer, which judge treats as unanswered.
        if (answer == null) {
            answer = new UserAnswer();
            answer.ID = card.getId();
            card.setAnswer(answer);
        }
        if (checked) answer.savaAnswer(tag);
        else answer.removeAnswer(tag);
        showSelectAnswer(card);
        answerAdapter.notifyItemChanged(position);
    }

    /**
     * 判定当前题并记分：判断题的标准答案 A/B 对应 ✔/✖。
     * @return 答错时为 true
     */
    private boolean judge(UserAnswerCard card) {
        UserAnswer answer = card.getAnswer();
        // Skipping unanswered and already judged cards means each card is scored at most once,
        // however often judge is called on it.
        if (answer == null || answer.getAnswer().isEmpty() || card.getResult() != null) return false;
        Question question = card.getQuestion();
        // For a judgment question with Answer "B" the expected answer becomes "✖"; other modes
        // pass Answer unchanged.
        String right = question.Mode == 1 ? question.Answer.replace("A", "✔").replace("B", "✖") : question.Answer;
        answer.Result = answer.isAnswersRight(right);
        card.setResult(answer.Result);
        // A right answer adds the mode's points to Score, a wrong one adds them to DeductScore;
        // e.g. a wrong single choice adds ScoreSingleChoice to DeductScore.
        int score = question.Mode == 1 ? rules.ScoreJudge : question.Mode == 2 ? rules.ScoreSingleChoice : rules.ScoreMultipleChoice;
        if (answer.Result) {
            examRecord.Score += score;
        } else {
            examRecord.DeductScore += score;
        }
        answerAdapter.notifyItemChanged(card.getPosition());
        // False both for a right answer and for a card skipped above.
        return !answer.Result;
    }

    private void goNext() {
        UserAnswerCard card = cards.get(position);
        // Only a wrong answer stops to show the correct one, and the dialog's listener then moves
        // on. An unanswered question moves on without being judged.
        if (judge(card)) {
            RealExaminationErrorTipsDialog dialog = new RealExaminationErrorTipsDialog(mContext, R.style.DialogStyle2);
            dialog.setListener(() -> showQuestion(position + 1));
            dialog.setQuestion(card);
            dialog.show();
        } else {
            showQuestion(position + 1);
        }
    }

    @OnClick({R.id.btn_next_question, R.id.btn_last_question, R.id.img, R.id.ch_box_a, R.id.ch_box_b,
            R.id.ch_box_c, R.id.ch_box_d, R.id.btn_hand_in_the_papers, R.id.img_back})
    public void onClick(View v) {
        // With no questions, any button just closes the screen, which also keeps
        // cards.get(position) below from failing.
        if (cards.isEmpty()) {
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.btn_next_question:
                goNext();
                break;
            case R.id.btn_last_question:
                showQuestion(position - 1);
                break;
            case R.id.img:
                List<String> imgs = new ArrayList<>();
                imgs.add(cards.get(position).getQuestion().Image);
                startActivity(new Intent(mContext, PicturePreviewActivity.class)
                        .putExtra("imgList", (Serializable) imgs).putExtra("pos", 0));
                break;
            case R.id.ch_box_a:
            case R.id.ch_box_b:
            case R.id.ch_box_c:
            case R.id.ch_box_d:
                int id = v.getId();
                String tag = id == R.id.ch_box_a ? "A" : id == R.id.ch_box_b ? "B" : id == R.id.ch_box_c ? "C" : "D";
                // By the time onClick runs the box has already toggled, so isChecked is its new
                // state.
                toggleAnswer(tag, ((CheckBox) v).isChecked());
                break;
            case R.id.btn_hand_in_the_papers:
                showHandInDialog();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void showHandInDialog() {
        // 交卷前判定当前已选但未确认的题；继续考试时撤回这些判定
        List<UserAnswerCard> pending = new ArrayList<>();
        for (UserAnswerCard card : cards) {
            if (card.getResult() == null) pending.add(card);
        }
        // Snapshot of the scores before the preview judges anything; goOn restores it. E.g. Score
        // 80 becomes 82 after a right pending answer worth 2, then goes back to 80.
        int score = examRecord.Score, deductScore = examRecord.DeductScore;
        Runnable goOn = () -> {
            for (UserAnswerCard card : pending) {
                card.setResult(null);
                // Clears the answer's Result too but keeps the selection, so the card is editable
                // again and judged later.
                if (card.getAnswer() != null) card.getAnswer().Result = null;
                answerAdapter.notifyItemChanged(card.getPosition());
            }
            examRecord.Score = score;
            examRecord.DeductScore = deductScore;
        };
        for (UserAnswerCard card : cards) judge(card);
        // AtomicInteger lets the conditional pick which counter to bump; cards still unjudged,
        // i.e. unanswered, count as neither right nor wrong.
        AtomicInteger wrong = new AtomicInteger();
        AtomicInteger right = new AtomicInteger();
        for (UserAnswerCard card : cards) {
            if (card.getResult() == null) continue;
            (card.getResult() ? right : wrong).incrementAndGet();
        }
        RealExaminationHandInThePapersTipsDialog dialog = new RealExaminationHandInThePapersTipsDialog(mContext, R.style.DialogStyle2);
        // The fail flag is Score below PassScore; the total passed is every card, answered or not.
        dialog.setUserAnswerTipsInfo(examRecord.Score < rules.PassScore, cards.size(), wrong, right);
        dialog.setListener(new RealExaminationHandInThePapersTipsDialog.RealExaminationHandInThePagersTipsDialogListener() {
            @Override
            public void confirme() {
                dialog.dismiss();
                handPaper();
            }

            @Override
            public void goOnExamination() {
                dialog.dismiss();
                goOn.run();
            }
        });
        // Dismissing the dialog any other way rolls back the same as continuing.
        dialog.setOnCancelListener(d -> goOn.run());
        dialog.show();
    }

    /**
     * 交卷：保存实培考试记录、上传，并显示成绩。
     */
    private void handPaper() {
        // The timer and the hand-in button can both reach here; the flag makes the second call a
        // no-op.
        if (isHandPaper) return;
        isHandPaper = true;
        // Stops the clock before the save and upload, so no further tick runs.
        timer.removeCallbacksAndMessages(null);
        for (UserAnswerCard card : cards) judge(card);
        List<UserAnswer> answers = new ArrayList<>();
        for (UserAnswerCard card : cards) {
            UserAnswer answer = card.getAnswer();
            // Unanswered questions get an empty UserAnswer with their ID, so AnswerDetails holds
            // one entry per question, in order.
            if (answer == null) {
                answer = new UserAnswer();
                answer.ID = card.getId();
            }
            answers.add(answer);
        }
        examRecord.AnswerDetails = new Gson().toJson(answers);
        // Whole minutes, truncated: 150 seconds is stored as 2.
        examRecord.ExamTime = examRecord.UsedTime / 60;
        examRecord.IsHandPaper = true;
        examRecord.EndTime = System.currentTimeMillis();
        // Saved locally before the upload starts, so the record is stored even if the upload
        // fails.
        ExamRecordDAL.getInstance().createOrUpdate(examRecord);
        AppCaches.getInstance().updateExamRecord(examRecord, true, new AsynOperationListener<Object>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在上传考试记录,请稍后...");
            }

            @Override
            public void onFinish(boolean isSuccess, String msg, Object o) {
                dismissWaitingDialog();
                if (!TextUtils.isEmpty(msg)) showToast(msg);
                RealExaminationOvertimeTipsDialog dialog = new RealExaminationOvertimeTipsDialog(mContext, R.style.DialogStyle2);
                // The score dialog is shown whether or not the upload succeeded; its button closes
                // the activity.
                dialog.setUserAnswerTipsInfo(examRecord.Score < rules.PassScore, examRecord.Score);
                dialog.setListener(() -> {
                    dialog.dismiss();
                    finish();
                });
                dialog.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued tick so it cannot run after the activity is gone.
        timer.removeCallbacksAndMessages(null);
    }
}
