/*
 * Shows one question of an answer sheet and lets the user answer it. Once the view exists, the
 * question is fetched asynchronously for the card supplied by the base class, and bindData fills
 * in the title badges, options, image, analysis, related questions and the VIP analysis video.
 * Judgement and single-choice taps are graded at once through confirmAnswer, while multiple-choice
 * taps toggle selections until the confirm button is pressed. confirmAnswer marks the options,
 * reveals the result area, locks the options and hands the card to the base class's confirm
 * listener. The answerCard and question fields are set only in bindData, and EventBus
 * subscriptions live from onCreate to onDestroy.
 */
package com.zalvibex.studentapp.ui.home.topic.v2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.QuestionOptionAdapter;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.http.CorrelationQuestion;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.studentapp.entity.http.QuestionOption;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.entity.question.UserAnswer;
import com.zalvibex.studentapp.entity.question.UserAnswerCard;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.dialog.AnswerSkillDialog;
import com.zalvibex.studentapp.ui.home.topic.v2.adapter.AboutQuestionsAdapter;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.vip.VipPropagandaActivity;
import com.zalvibex.studentapp.ui.vip.VipTheoryBuyDialog;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.ui.widget.CustomImageSpan;
import com.zalvibex.studentapp.ui.widget.MyListView;
import com.zalvibex.studentapp.ui.widget.RadiusBackgroundSpan;
import com.zalvibex.tools.common.AppEvents;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.widget.HorizontalGridView;
import com.zalvibex.widget.picture_preview.PicturePreviewActivity;
import com.zalvibex.widget.tools.GlideImageLoader;
import com.zalvibex.widget.tools.SpannableStringUtils;
import com.rennoto.player.PlayerManager;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.QSVideo;
import org.song.videoplayer.media.AndroidMedia;

/**
 * 答题卡fragment
 */
public class QuestionSheetFragment extends BaseQuestionSheetFragment implements OnRefreshListener {


    /**
     * Card whose UserAnswer is read, created and changed while answering; it is assigned only in
     * bindData and is passed whole to the confirm listener.
     */
    private UserAnswerCard answerCard;
    /**
     * Loaded question, null until the fetch succeeds; the refresh event handler and the pay and
     * image click cases check for null before using it.
     */
    private Question question;

    /*视图初始化*/
    private SmartRefreshLayout refresh;
    private ImageView payBtn;
    private TextView questionGist, questionAnalysis, questionTitle, userAnswerTv, rightAnswerTv
            , answerProbability;
    private LinearLayout llQuestionGist;
    private ViewGroup llNoVip;
    private ImageView questionImage;
    private LinearLayout rootLayout;
    private AppCompatButton confirmAnswerBtn;
    private TextView answerSkillBtn;
    private LinearLayout fructifyLayout, userAnswerLayout, layoutVideo;
    private DemoQSVideoView demoVideoView;

    /*答案*/
    private HorizontalGridView recyclerView;
    /**
     * Rebuilt on every initOptions call; setFonts, showMarkedInfo and confirmAnswer reuse the
     * current instance, and confirmAnswer clears its click listener to lock the options.
     */
    private QuestionOptionAdapter optionsAdapter;

    /*辅助答案*/
    private AboutQuestionsAdapter aboutQuestionsAdapter;
    private MyListView aboutQuestionListView;
    private LinearLayout aboutQuestionLayout;
    /**
     * Created lazily on first use and then reused; setData refreshes its content before each show.
     */
    private AnswerSkillDialog answerSkillDialog;
    /**
     * Purchase prompt shown when a non-VIP user taps the skill button; it is created once and not
     * shown again while already visible.
     */
    private VipTheoryBuyDialog mVipTheoryBuyDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册事件
        EventBus.getDefault().register(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Releases the analysis video only if it is playing, so a paused or idle player keeps its
     * setup when the page is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (demoVideoView.isPlaying()) {
            demoVideoView.release();
        }
    }

    /**
     * Stops any playback held by PlayerManager so audio does not continue once the page is no
     * longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        PlayerManager.stop();
    }

    /**
     * Stops audio, leaves system float mode if the video is in it, and only then releases the
     * player before unregistering from EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayerManager.stop();

        if (demoVideoView.isSystemFloatMode()) {
            demoVideoView.quitWindowFloat();
        }
        demoVideoView.release();
        //取消事件注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * The view is not attached to the container here; the fragment machinery attaches the returned
     * view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_page_answer_sheet_layout, container, false);
    }


    /**
     * initView must run before initVideo because demoVideoView is looked up there. The question is
     * fetched only when the base class provides a card. On failure or null data, only a toast
     * appears and the views keep the hidden defaults set in initView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initVideo();
        if (getAnswerCard() != null) {
            getAnswerCard().getQuestion(new AsynOperationListener<Question>() {
                @Override
                public void onStart() {
                    showWaitingDialog(mContext, "正在获取题详情,请稍后...");
                }

                @Override
                public void onFinish(boolean success, String errorMsg, Question data) {
                    dismissWaitingDialog();
                    if (success && data != null) {
                        bindData(getAnswerCard(), data);
                    } else {
                        Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    /**
     * Pulling to refresh reloads nothing; it only ends the refresh animation after a 1000 ms
     * delay.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh.finishRefresh(1000);
    }

    /**
     * The height keeps a 16:9 ratio with integer division; for a screen 1080 px wide, 1080 * 9 /
     * 16 = 607 px.
     */
    private void initVideo() {
        demoVideoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().widthPixels * 9 / 16));
        //全屏方式
        demoVideoView.enterFullMode = 1;
        demoVideoView.openCache();
        //打开窗口手势
        demoVideoView.isWindowGesture = true;
        demoVideoView.setDecodeMedia(AndroidMedia.class);

    }

    /**
     * Looks up the views and wires the shared click listener. The result area, the user answer row
     * and the related-question block start GONE so that nothing shows until bindData decides their
     * visibility.
     */
    private void initView(View view, Bundle savedInstanceState) {
        refresh = view.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(this);
        refresh = view.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(this);
        payBtn = (ImageView) view.findViewById(R.id.payBtn);
        payBtn.setOnClickListener(onClickListener);
        rootLayout = (LinearLayout) view.findViewById(R.id.root_layout);
        confirmAnswerBtn = (AppCompatButton) view.findViewById(R.id.confirm_ansewer_btn);
        confirmAnswerBtn.setOnClickListener(onClickListener);
        answerSkillBtn = (TextView) view.findViewById(R.id.answer_skill_btn);
        answerSkillBtn.setOnClickListener(onClickListener);
        questionImage = (ImageView) view.findViewById(R.id.questionImage);
        questionImage.setOnClickListener(onClickListener);
        questionGist = (TextView) view.findViewById(R.id.questionGist);
        llQuestionGist = (LinearLayout) view.findViewById(R.id.llQuestionGist);
        llNoVip = view.findViewById(R.id.llNoVip);
        questionAnalysis = (TextView) view.findViewById(R.id.questionAnalysis);
        questionTitle = (TextView) view.findViewById(R.id.questionTitle);
        fructifyLayout = (LinearLayout) view.findViewById(R.id.fructify_layout);
        fructifyLayout.setVisibility(View.GONE);
        userAnswerLayout = (LinearLayout) view.findViewById(R.id.user_answer_layout);
        userAnswerLayout.setVisibility(View.GONE);
        layoutVideo = view.findViewById(R.id.layoutVideo);
        demoVideoView = view.findViewById(R.id.videoPlayer);
        userAnswerTv = (TextView) view.findViewById(R.id.user_answer_tv);
        rightAnswerTv = (TextView) view.findViewById(R.id.right_answer_tv);
        answerProbability = view.findViewById(R.id.answerProbability);
        /*辅助*/
        aboutQuestionListView = view.findViewById(R.id.aboutQuestionListView);
        aboutQuestionLayout = view.findViewById(R.id.aboutQuestionLayout);
        aboutQuestionLayout.setVisibility(View.GONE);
        /*列表*/
        recyclerView = (HorizontalGridView) view.findViewById(R.id.qusetionOptions);
    }


    /**
     * 获取所有子view
     *
     * @return
     */
    private ArrayList getAllChildren(View v) {
        // A view that is not a ViewGroup ends the recursion as a one-element list that holds only
        // itself.
        if (!(v instanceof ViewGroup)) {
            ArrayList viewArrayList = new ArrayList();
            viewArrayList.add(v);
            return viewArrayList;
        }
        ArrayList result = new ArrayList();
        ViewGroup vp = (ViewGroup) v;
        // For each child, the parent is added and then the child's whole subtree, so the parent
        // appears once per child; a layout with two TextViews gives [layout, tv1, layout, tv2].
        // setFonts only reads this list, so the repeats are harmless.
        for (int i = 0; i < vp.getChildCount(); i++) {
            View child = vp.getChildAt(i);
            //把父节点保存起来
            ArrayList viewArrayList = new ArrayList();
            viewArrayList.add(v);
            //再去保存子节点
            viewArrayList.addAll(getAllChildren(child));
            result.addAll(viewArrayList);
        }
        return result;
    }

    /**
     * 设置字体
     */
    private void setFonts() {
        // 1:正常  2大  3超大
        float scaleRate;
        // The stored setting (1 normal, 2 large, 3 extra large, default 1) selects a dimension.
        // scaleRate holds an absolute pixel size rather than a factor, because it is applied with
        // COMPLEX_UNIT_PX.
        int fonts = (int) AppConfig.getInstance().getData("AnswerFonts", 1);
        if (fonts == 1) {
            scaleRate = mContext.getResources().getDimensionPixelSize(R.dimen.normal_text_size);
        } else if (fonts == 2) {
            scaleRate = mContext.getResources().getDimensionPixelSize(R.dimen.large_text_size);
        } else if (fonts == 3) {
            scaleRate = mContext.getResources().getDimensionPixelSize(R.dimen.most_large_text_size);
        } else {
            scaleRate = 1;
        }
        // Only the four listed text ids are resized; every other TextView under rootLayout keeps
        // its layout size.
        List<View> queue = getAllChildren(rootLayout);
        if (queue != null) {
            for (View view : queue) {
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    int id = textView.getId();
                    switch (id) {
                        case R.id.questionTitle:
                        case R.id.questionGist:
                        case R.id.questionGistTitle:
                        case R.id.questionAnalysis:
                            MyLog.d("QuestionSheetFragment", textView.getId() + "   " + textView.getText());
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleRate);
                            break;
                    }
                }
            }
        }
        // The adapter resizes the option texts itself; it is null before bindData has run.
        if (optionsAdapter != null) {
            optionsAdapter.changeFonts();
        }
    }


    /**
     * 绑定数据
     *
     * @param data
     * @param question
     */
    private void bindData(UserAnswerCard data, Question question) {
        // Stores the card and question before anything else, because later helpers such as
        // initVIPTitle and the option click listener read these fields.
        this.answerCard = data;
        this.question = question;
        //是否已经作答 若作答 显示 解析
        boolean showFruit = isAnswered() || isReciteTopicMode();
        if (isVIP() && !isAnswered()) {
            isReciteTopicMode();
        }
        fructifyLayout.setVisibility(showFruit ? View.VISIBLE : View.GONE);
        // Only an unanswered multiple-choice question (Mode 3) outside recite mode needs the
        // confirm button; the other types are graded on tap.
        confirmAnswerBtn.setVisibility(!isAnswered() && !isReciteTopicMode() && this.question.Mode == 3 ? View.VISIBLE : View.GONE);
        rightAnswerTv.setText(this.question.Answer);
        // Recite mode shows the correct answer without any user answer row.
        userAnswerLayout.setVisibility(isReciteTopicMode() ? View.GONE : View.VISIBLE);
        // When the question is answered but the card holds no UserAnswer, the method returns here,
        // and options, title, image and analysis are left unbound.
        if (!isReciteTopicMode() && isAnswered()) {
            UserAnswer userAnswer = answerCard.getAnswer();
            if (userAnswer == null) {
                return;
            }
            setUserAnswerTv(question.Answer, userAnswer.getOrderAnswerStr());
        }
        /*选项*/
        initOptions(answerCard, this.question);
        /*标题*/
        initTitle(true, question);
        // An empty image URL hides the image view; otherwise the image is loaded into it.
        if (TextUtils.isEmpty(question.Image)) {
            questionImage.setVisibility(View.GONE);
        } else {
            new GlideImageLoader();
            GlideImageLoader.displayImage(mContext, question.Image, questionImage);
        }
        /*解析*/
        initAnalysis(question);
        /*已经标注的信息*/
        if (isAnswered() || isReciteTopicMode()) {
            // Runs after initTitle, so the title it builds, with keyword highlighting for VIP
            // users, replaces the plain one.
            showMarkedInfo(question);
        }
        /*辅助答案*/
        initAboutQuestion(question);
        /*字体*/
        setFonts();
        // setFonts runs after the title and analysis texts are set, so it sizes their final
        // content. The video cover is loaded only when a cover URL exists.
        if (!TextUtils.isEmpty(question.VipVideoCover)) {
            new GlideImageLoader();
            GlideImageLoader.displayImage(mContext, question.VipVideoCover, demoVideoView.getCoverImageView());
        }
    }

    /**
     * 辅助答案
     */
    private void initAboutQuestion(Question question) {
        // Hides the related-question block for a null question, a null list or an empty list.
        if (question == null) {
            return;
        }
        List<CorrelationQuestion> list = question.FellowList;
        aboutQuestionLayout.setVisibility(list == null || list.size() == 0 ? View.GONE : View.VISIBLE);
        if (list == null || list.size() == 0) {
            return;
        }
        // Tapping a related question requests a sheet bundle for that single question ID, here in
        // mode 1 under the "AboutQuestions" key, and opens it in a new QuestionSheetActivity.
        aboutQuestionsAdapter = new AboutQuestionsAdapter(mContext, list, new AboutQuestionsAdapter.OnClickItemCorrelationQuestionListener() {
            @Override
            public void onClickItem(int position, CorrelationQuestion item) {
                AppCaches.getInstance().getModeRecordRequestSheetBundleForIds(1, "AboutQuestions"
                        , "", item.ID + ""
                        , new AsynOperationListener<RequestSheetBundle>() {
                            @Override
                            public void onStart() {
                                showWaitingDialog(mContext, "正在加载数据...");
                            }

                            @Override
                            public void onFinish(boolean success, String errorMsg, RequestSheetBundle data) {
                                dismissWaitingDialog();
                                // On failure, the error message from the request is shown and no
                                // screen opens.
                                if (success) {
                                    Intent intent = new Intent(mContext, QuestionSheetActivity.class);
                                    intent.putExtra("RequestSheetBundle", data);
                                    startActivity(intent);
                                } else {
                                    showToast(errorMsg);
                                }
                            }
                        });
            }
        });
        aboutQuestionListView.setAdapter(aboutQuestionsAdapter);
    }


    /**
     * 初始化选项
     *
     * @param data
     * @param question
     */
    private void initOptions(UserAnswerCard data, final Question question) {
        // Chooses the option list. Recite mode derives options with an empty user answer, an
        // answered question derives them from the stored answer string, and an unanswered one uses
        // question.Options directly. The click handler and confirmAnswer change the OptionTag of
        // those same objects.
        answerCard.getAnswer();
        List<QuestionOption> options;
        if (isReciteTopicMode()) {
            options = UserAnswer.getQuestionOption(isReciteTopicMode(), question, "");
        } else {
            if (isAnswered()) {
                String answerStr = "";
                if (data.getAnswer() != null) {
                    answerStr = data.getAnswer().Answer;
                }
                options = UserAnswer.getQuestionOption(isReciteTopicMode(), question, answerStr);
            } else {
                options = question.Options;
            }
        }
        // A new adapter replaces any earlier one, shown in a vertical linear list.
        optionsAdapter = new QuestionOptionAdapter(options, mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(optionsAdapter);
        // Answered, recite and exam-review pages show options read-only, so no click listener is
        // installed.
        if (isAnswered() || isReciteTopicMode() || isLookExam()) {
            return;
        } else {
            optionsAdapter.setOnItemClickLitener(new QuestionOptionAdapter.OnOptionClickLitener() {
                @Override
                public void onOptionClick(View view, int position, QuestionOption item) {
                    // The correct answer is a comma list, so "A,C" becomes [A, C]. Tags are
                    // compared with equals, which means the spacing must match exactly.
                    List rightList = Arrays.asList(question.Answer.split(","));
                    // The first tap creates the UserAnswer, stamps it with the question ID and
                    // stores it on the card; later taps reuse it.
                    UserAnswer userAnswer = data.getAnswer();
                    if (userAnswer == null) {
                        userAnswer = new UserAnswer();
                        userAnswer.ID = question.ID;
                        data.setAnswer(userAnswer);
                    }
                    // Multiple choice toggles the tapped tag. Adding it marks the option
                    // WAIT_CONFIRM, and removing it clears the mark; no grading happens until the
                    // confirm button.
                    if (question.Mode == 3) {
                        //多选
                        if (!userAnswer.getAnswer().contains(item.Tag)) {
                            userAnswer.savaAnswer(item.Tag);
                            item.OptionTag = QuestionOption.WAIT_CONFIRM;
                        } else {
                            userAnswer.removeAnswer(item.Tag);
                            item.OptionTag = null;
                        }
                    } else {
                        // Judgement and single choice grade on the first tap. A wrong pick is
                        // marked ERROR and every other correct option RIGHT; with answer "B",
                        // tapping A marks A ERROR and B RIGHT. confirmAnswer then locks the
                        // options.
                        userAnswer.savaAnswer(item.Tag);
                        userAnswer.Result = rightList.contains(item.Tag);
                        if (userAnswer.Result) {
                            item.OptionTag = QuestionOption.OPTION_RIGHT;
                        } else {
                            item.OptionTag = QuestionOption.OPTION_ERROR;
                            for (QuestionOption currentOption : question.Options) {
                                if (!currentOption.Tag.equals(item.Tag) && rightList.contains(currentOption.Tag)) {
                                    currentOption.OptionTag = QuestionOption.OPTION_RIGHT;
                                }
                            }
                        }
                        confirmAnswer(userAnswer, question);

                    }
                    // Redraws so that the changed OptionTag values show.
                    optionsAdapter.notifyDataSetChanged();

                }
            });
        }


    }


    /**
     * 作答
     *
     * @param userAnswer 单选用户答案
     * @param question
     */
    private void confirmAnswer(UserAnswer userAnswer, Question question) {
        // A null answer only shows a toast. For multiple choice, fewer than two selections also
        // shows a toast and returns, leaving the options editable.
        if (userAnswer == null) {
            Toast.makeText(mContext, "请选择答案!", Toast.LENGTH_SHORT).show();
            return;
        } else if (question.Mode == 3) {
            //1判断 2单选 3多选
            if (userAnswer != null) {
                if (userAnswer.getAnswer().size() < 2) {
                    Toast.makeText(mContext, "多选题至少选择两个答案!", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                Toast.makeText(mContext, "请选择答案!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Grades every option. A correct selected option becomes RIGHT, a correct unselected
            // one NO_SELECT, and a wrong selected one ERROR, while wrong unselected options keep
            // their tag. With answer "A,C" and selection A,B, the result is A RIGHT, B ERROR, C
            // NO_SELECT.
            List rightList = Arrays.asList(question.Answer.split(","));
            for (QuestionOption item : question.Options) {
                if (rightList.contains(item.Tag)) {
                    if (userAnswer.getAnswer().contains(item.Tag)) {
                        item.OptionTag = QuestionOption.OPTION_RIGHT;
                    } else {
                        item.OptionTag = QuestionOption.OPTION_NO_SELECT;
                    }
                } else {
                    if (userAnswer.getAnswer().contains(item.Tag)) {
                        item.OptionTag = QuestionOption.OPTION_ERROR;
                    }
                }
            }
        } else {
            if (userAnswer == null) {
                Toast.makeText(mContext, "请选择答案!", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Once an answer is accepted, this shows the user's answer and reveals the result area. A
        // VIP user with a visible video gets the analysis video loaded. The confirm button is
        // hidden and the click listener is removed so the options cannot change.
        setUserAnswerTv(question.Answer, userAnswer.getOrderAnswerStr());
        fructifyLayout.setVisibility(View.VISIBLE);
        //解析视频
        if (isVIP() && demoVideoView.getVisibility() == View.VISIBLE) {
            play(question.VipVideo, "解析视频");
        }
        confirmAnswerBtn.setVisibility(View.GONE);
        optionsAdapter.setOnItemClickLitener(null);
        showMarkedInfo(question);
        // Result is recomputed here for every type, replacing the value set earlier by the
        // single-choice tap handler.
        userAnswer.Result = userAnswer.isAnswersRight(question.Answer);
        optionsAdapter.notifyDataSetChanged();
        //保存
        if (getOnConfirmAnswerListenner() != null) {
            getOnConfirmAnswerListenner().onConfirmAnswer(answerCard);
        }
    }

    /**
     * 设置用户答案字体颜色
     *
     * @param finalAnswers
     * @param aws
     */
    private void setUserAnswerTv(String finalAnswers, String aws) {
        // Colors each tag of the user's answer by whether it appears in the correct list. With
        // correct "A,C" and user "A,B", A gets the first color and B the second. Any exception
        // falls back to the whole text in the second color.
        try {
            if (TextUtils.isEmpty(aws)) {
                userAnswerTv.setText("");
            }
            String[] answers1 = finalAnswers.split(",");
            String[] answers2 = aws.split(",");
            List finals = new ArrayList<String>(Arrays.asList(answers1));
            List currents = new ArrayList<String>(Arrays.asList(answers2));
            List marks = new ArrayList<SpannableStringUtils.MarkedText>();
            for (Object answer : currents) {
                if (finals.contains(answer)) {
                    marks.add(new SpannableStringUtils.MarkedText(answer + "", Color.parseColor("#333333")));
                } else {
                    marks.add(new SpannableStringUtils.MarkedText(answer + "", Color.parseColor("#FFFF4848")));
                }
            }
            SpannableStringUtils.MarkedText[] markedArray = new SpannableStringUtils.MarkedText[marks.size()];
            for (int index = 0; index < marks.size(); index++) {
                markedArray[index] = (SpannableStringUtils.MarkedText) marks.get(index);
            }
            SpannableStringUtils.setText(userAnswerTv, (aws + ""), markedArray);

        } catch (Exception e) {
            userAnswerTv.setTextColor(Color.parseColor("#FFFF4848"));
            userAnswerTv.setText(aws + "");
            e.printStackTrace();
        }


    }

    /**
     * 初始化 布局
     *
     * @param question
     */
    private void initTitle(boolean playAudio, Question question) {
        //根据区域编码 判断 是否是本地题
        String code = AppConfig.getInstance().getData("area.code", "");
        // Mode 1 is judgement, 2 is single choice, and any other value counts as multiple choice.
        // Each label, like the local and new-rule labels, is two characters long, so the badges
        // sit at fixed offsets.
        String mode = "";
        /**题型 （判断 单选 多选 或者 判断） 1判断 2单选 3多选*/
        if (question.Mode == 1) {
            mode = "判断";
        } else {
            if (question.Mode == 2) {
                mode = "单选";
            } else {
                mode = "多选";
            }
        }
        // The local badge depends on the stored area code, and the new-rule badge on the question
        // itself.
        if (question.isTownQuestion(code)) {
            mode += ("本市");
        }

        if (question.isNewQuestion()) {
            mode += ("新规");
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Two spaces separate the badges from the title. The title's trailing space is the
        // character setHornSpan turns into the horn icon.
        String prefix = mode + "  ";
        String title = question.Title + " ";
        spannableStringBuilder.append(prefix + title);
        // The type badge covers 0–2. The local badge covers 2–4, and the new-rule badge covers 4–6
        // when the local badge is present and 2–4 otherwise. A local, new-rule single-choice label
        // therefore gets spans at 0–2, 2–4 and 4–6.
        spannableStringBuilder.setSpan(new RadiusBackgroundSpan(
                        Color.parseColor("#00B277")
                        , Color.parseColor("#FFFFFF")
                        , Color.parseColor("#00B277")
                        , 10, 4.5f),
                0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (question.isTownQuestion(code)) {
            spannableStringBuilder.setSpan(new RadiusBackgroundSpan(
                            Color.parseColor("#EEAC14")
                            , Color.parseColor("#FFFFFF")
                            , Color.parseColor("#EEAC14")
                            , 10, 4.5f)
                    , 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (question.isNewQuestion()) {
            RadiusBackgroundSpan newWrite = new RadiusBackgroundSpan(
                    Color.parseColor("#EEAC14")
                    , Color.parseColor("#FFFFFF")
                    , Color.parseColor("#EEAC14")
                    , 10, 4.5f);
            if (question.isTownQuestion(code)) {
                spannableStringBuilder.setSpan(newWrite
                        , 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                spannableStringBuilder.setSpan(newWrite
                        , 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }

        // Both shown callers pass true, so the horn is added whenever the question has a voice
        // URL.
        if (playAudio)
            setHornSpan(question, spannableStringBuilder, prefix + title, questionTitle);
        questionTitle.setText(spannableStringBuilder);

    }


    /**
     * 设置喇叭
     *
     * @param mQuestion
     * @param spannableStringBuilder
     */
    private void setHornSpan(final Question mQuestion, SpannableStringBuilder spannableStringBuilder, String title, TextView tvQuestionTitle) {
        // Without a voice URL, the title gets no icon and no click handling.
        if (TextUtils.isEmpty(mQuestion.Voice)) {
            return;
        }
        // The last character of the text (the trailing space) gets both the icon and a click span.
        // For a 20-character text, both spans cover 19–20.
        Drawable d = ContextCompat.getDrawable(mContext, R.mipmap.horn_src);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        spannableStringBuilder.setSpan(new CustomImageSpan(d, 2),
                title.length() - 1, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //是否是未登录模式
                if (LoginUtils.isNoLogin()) {
                    // Voice playback requires a logged-in user; guests only see a toast.
                    ToastUtils.toast(mContext, "登录后才能播放语音!");
                    return;
                }
                playAudioMedia(mQuestion.Voice);
            }
        }, title.length() - 1, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the horn would
        // not respond.
        tvQuestionTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 解析
     *
     * @param vipQuestion
     */
    private void initAnalysis(Question vipQuestion) {
        // Without VIP open info, this shows a toast, requests the info and returns with the
        // analysis unset. A later UpdateAllPageUIEvent carrying refresh data re-runs this method.
        if (getVipOpenInfo() == null) {
            ToastUtils.toast(mContext, "数据获取失败，请刷新重试");
            requestVipOpenInfo();
            return;
        }
        llQuestionGist.setVisibility(View.VISIBLE);
        // The video block appears only when the question has a VIP video. Non-VIP users see the
        // llNoVip prompt in place of the player.
        if (TextUtils.isEmpty(vipQuestion.VipVideo)) {
            layoutVideo.setVisibility(View.GONE);
        } else {
            layoutVideo.setVisibility(View.VISIBLE);
            //是否是vip
            if (!isVIP()) {
                //非vip
                llNoVip.setVisibility(View.VISIBLE);
                demoVideoView.setVisibility(View.GONE);
            } else {
                llNoVip.setVisibility(View.GONE);
                demoVideoView.setVisibility(View.VISIBLE);
            }
        }
        //是否是vip
        if (isVIP() && demoVideoView.getVisibility() == View.VISIBLE) {
            //是否已经作答
            if (fructifyLayout.getVisibility() == View.VISIBLE) {
                // Autoplay needs a VIP user, a visible player and an already visible result area.
                // It therefore depends on bindData having set fructifyLayout before calling this
                // method.
                play(vipQuestion.VipVideo, "解析视频");
            }
        }

        // Shows a placeholder when there is no gist name.
        questionGist.setText(TextUtils.isEmpty(vipQuestion.GistName) ? "暂无" : vipQuestion.GistName);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Guests see a login prompt, and others see the analysis or a placeholder. The
        // two-character label at 0–2 gets the badge span.
        if (LoginUtils.isNoLogin()) {
            spannableStringBuilder.append("解析 登录后才能查看");
        } else {
            if (TextUtils.isEmpty(vipQuestion.Analysis)) {
                spannableStringBuilder.append("解析 暂无");
            } else {
                spannableStringBuilder.append("解析 " + vipQuestion.Analysis);
            }

        }
        spannableStringBuilder.setSpan(new RadiusBackgroundSpan(
                        Color.parseColor("#00B277")
                        , Color.parseColor("#FFFFFF")
                        , Color.parseColor("#00B277")
                        , 10, 4.5f),
                0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        questionAnalysis.setText(spannableStringBuilder);
        // When AnswerNum is 0, the rate is hidden, which also avoids dividing by zero. Otherwise
        // it is ErrorNum / AnswerNum * 100 in float, with two decimals; 3 errors in 40 answers
        // gives 7.50%.
        if (vipQuestion.AnswerNum == 0) {
            answerProbability.setVisibility(View.GONE);
        } else {
            DecimalFormat df = new DecimalFormat("#0.00");
            answerProbability.setText("答错率" + df.format(vipQuestion.ErrorNum / (vipQuestion.AnswerNum * 1.0f) * 100) + "%");

        }
    }

    /**
     * 已经标注的信息 vip直接标注 普通会员答错
     *
     * @param mQuestion
     */
    private void showMarkedInfo(Question mQuestion) {
        //是否显示答直
        boolean showMarkedAnswer = (boolean) AppConfig.getInstance().getData("AnswerErrorShowSkill", true);
        // The "AnswerErrorShowSkill" setting defaults to true; when false, no skill button, title
        // marking or option marking is applied.
        if (!showMarkedAnswer) {
            return;
        }
        // The skill button is shown only when the question has skill text.
        answerSkillBtn.setVisibility(TextUtils.isEmpty(mQuestion.Skill)
                ? View.GONE : View.VISIBLE);
        // VIP users get the title with keyword highlights, and others get a rebuilt plain title.
        if (isVIP()) {
            initVIPTitle(true, mQuestion);
        } else {
            initTitle(true, mQuestion);
        }
        // Marked option styling in the adapter is turned on only for VIP users.
        optionsAdapter.setMarked(isVIP() ? true : false);
        optionsAdapter.notifyDataSetChanged();

    }

    /**
     * vip状态
     *
     * @param playAudio
     * @param mQuestion
     */
    private void initVIPTitle(boolean playAudio, Question mQuestion) {
        //根据区域编码 判断 是否是本地题
        String code = AppConfig.getInstance().getData("area.code", "");
        // Builds the badges the same way as initTitle, but reads the question field for the label
        // and title. Every shown caller passes that same object as mQuestion.
        String mode = "";
        /**题型 （判断 单选 多选 或者 判断） 1判断 2单选 3多选*/
        if (question.Mode == 1) {
            mode = "判断";
        } else {
            if (question.Mode == 2) {
                mode = "单选";
            } else {
                mode = "多选";
            }
        }
        if (question.isTownQuestion(code)) {
            mode += ("本市");
        }

        if (question.isNewQuestion()) {
            mode += ("新规");
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String prefix = mode + "  ";
        String title = question.Title + " ";
        spannableStringBuilder.append(prefix + title);
        spannableStringBuilder.setSpan(new RadiusBackgroundSpan(
                        Color.parseColor("#00B277")
                        , Color.parseColor("#FFFFFF")
                        , Color.parseColor("#00B277")
                        , 10, 4.5f),
                0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (question.isTownQuestion(code)) {
            spannableStringBuilder.setSpan(new RadiusBackgroundSpan(
                            Color.parseColor("#EEAC14")
                            , Color.parseColor("#FFFFFF")
                            , Color.parseColor("#EEAC14")
                            , 10, 4.5f)
                    , 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (question.isNewQuestion()) {
            RadiusBackgroundSpan newWrite = new RadiusBackgroundSpan(
                    Color.parseColor("#EEAC14")
                    , Color.parseColor("#FFFFFF")
                    , Color.parseColor("#EEAC14")
                    , 10, 4.5f);
            if (question.isTownQuestion(code)) {
                spannableStringBuilder.setSpan(newWrite
                        , 4, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                spannableStringBuilder.setSpan(newWrite
                        , 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }

        if (playAudio) {
            // Each comma-separated key is colored at its first occurrence; a 2-character key found
            // at index 8 spans 8–10. A key that is absent gives a start of -1, and setSpan then
            // throws, which the catch skips.
            if (mQuestion.TitleKey.length() > 0) {
                String[] titleKeys = mQuestion.TitleKey.split(",");
                for (int index = 0; index < titleKeys.length; index++) {
                    String key = titleKeys[index];
                    int start = (prefix + title).indexOf(key);
                    int end = key.length() + start;
                    try {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(0xffff0000), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            // The horn is added after the keyword spans, on the trailing space of the same text.
            setHornSpan(mQuestion, spannableStringBuilder, prefix + title, questionTitle);
        }
        questionTitle.setText(spannableStringBuilder);
    }

    /**
     * 加载解析视频
     */
    private void play(String url, String name) {

        // Releases any earlier source before setting up the new URL with fixed display labels,
        // then seeks to the beginning.
        demoVideoView.release();
        demoVideoView.setUp(QSVideo.Build(url)
                .title("这是高清标题")
                .definition("高清")
                .resolution("高清1080P")
                .build());
        //定点
        demoVideoView.seekTo(0);

    }

    /**
     * 显示解析弹窗
     */
    private void showAnswerSkillDialog(final Question mQuestion) {

        // Does nothing for a null question or while the dialog is already showing.
        if (mQuestion == null) {
            return;
        }
        if (answerSkillDialog == null) {
            answerSkillDialog = new AnswerSkillDialog(mContext);
            answerSkillDialog.setAnswerSkillDialogListener(new AnswerSkillDialog.AnswerSkillDialogListener() {
                @Override
                public void onClickAnswerSkillSound(Dialog dialog, View view) {
                    if (TextUtils.isEmpty(mQuestion.VipVoice)) {
                        ToastUtils.toast(mContext, "暂无讲解");
                        return;
                    }
                    //讲解
                    playAudioMedia(mQuestion.VipVoice);
                }

                @Override
                public void onClickContinueAnswer(Dialog dialog, View view) {
                    dialog.dismiss();
                }
            });
        }
        if (answerSkillDialog.isShowing()) {
            return;
        }
        // Content is refreshed before every show. Cancelling or dismissing stops audio, and
        // showing autoplays the VIP voice when one exists.
        answerSkillDialog.setData(mQuestion);
        answerSkillDialog.setOnCancelListener(dialog -> PlayerManager.stop());
        answerSkillDialog.setOnDismissListener(dialog -> PlayerManager.stop());
        answerSkillDialog.setOnShowListener(dialog -> {
            if (TextUtils.isEmpty(mQuestion.VipVoice)) {
                return;
            }

            playAudioMedia(mQuestion.VipVoice);
        });
        answerSkillDialog.show();
    }

    /**
     * 更新答案 与答案解析
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(EventBusMessage.UpdateAllPageUIEvent uiEvent) {
        // 题目尚未加载完成时无需刷新
        if (uiEvent.isRefreshData() && question != null) {
            initAnalysis(question);
        }
    }

    /**
     * 如果更改字体
     *
     * @param uiEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUserEvent(AppEvents uiEvent) {
        // This handler uses POSTING, so it runs on the poster's thread. Since setFonts changes
        // views, the font-change event must be posted from the main thread.
        if (uiEvent.getWhat() == AppEvents.CHANGE_ANSWERFONTS) {
            setFonts();
        }
    }

    /**
     * A single listener shared by the clickable views and dispatched by view ID.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // VIP users reload the analysis video, and others are sent to the VIP opening page
                // in the browser.
                case R.id.payBtn:
                    if (isVIP()) {
                        if (question == null) {
                            return;
                        }
                        play(question.VipVideo, "解析视频");
                    } else {
                        BrowserActivity.startIntentOpenVip(mContext);
                    }
                    break;
                case R.id.confirm_ansewer_btn:
                    // Passes the card's current answer; a null answer leads to the "select an
                    // answer" toast in confirmAnswer.
                    confirmAnswer(answerCard.getAnswer(), question);
                    break;
                case R.id.answer_skill_btn:
                    //未登录用户
                    if (LoginUtils.isNoLogin()) {
                        Toast.makeText(mContext, "登录后观看", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //非vip
                    if (!isVIP()) {
                        if (mVipTheoryBuyDialog == null)
                            mVipTheoryBuyDialog = new VipTheoryBuyDialog(mContext);
                        if (!mVipTheoryBuyDialog.isShowing()) {
                            mVipTheoryBuyDialog.show();
                        }
                        return;
                    }
                    //答直
                    showAnswerSkillDialog(question);
                    break;
                case R.id.questionImage:
                    if (question == null || TextUtils.isEmpty(question.Image)) {
                        return;
                    }

                    // The preview receives a one-image list and starts at position 0.
                    List<String> imgs = new ArrayList<>();
                    imgs.add(question.Image);
                    startActivity(new Intent(mContext
                            , PicturePreviewActivity.class).putExtra("imgList", (Serializable) imgs)
                            .putExtra("pos", 0));
                    break;
                // Opens the VIP promotion screen.
                case R.id.btnOpenVip:
                    startActivity(new Intent(mContext, VipPropagandaActivity.class));
                    break;
            }
        }
    };

}
