/*
 * Runs a question sheet screen shared by exam and practice modes: initData reads a
 * RequestSheetBundle from the intent, builds a QuestionSheetCard from the topic ids and saved
 * answers, and hands it to the subclass through bindViewData. Each confirmed answer flows through
 * onConfirmAnswerListenner, which updates the right and wrong tallies, writes the answer into the
 * exam or practice record and calls refreshUiData. In exam mode a main-looper handler ticks once a
 * second to count used time, save the record and raise timeout dialogs, and those dialogs report
 * back through handExamPaperListener. Non-VIP users must watch a reward video before handing in or
 * leaving an exam, and during practice once they have visited a set number of distinct pages;
 * exiting saves and uploads the record before the screen finishes.
 */
package com.zalvibex.studentapp.ui.home.topic.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.studentapp.App;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.csj.AdsCodeType;
import com.zalvibex.studentapp.csj.CsjBannerAd;
import com.zalvibex.studentapp.csj.CsjRewardVideoAd;
import com.zalvibex.studentapp.db.dao.ExamRecordDAL;
import com.zalvibex.studentapp.db.dao.ModeRecordDAL;
import com.zalvibex.studentapp.db.entity.ExamRecord;
import com.zalvibex.studentapp.db.entity.ModeRecord;
import com.zalvibex.studentapp.entity.AppRulesInfoBean;
import com.zalvibex.studentapp.entity.http.ExamRules;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.studentapp.entity.question.QuestionSheetCard;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.entity.question.UserAnswer;
import com.zalvibex.studentapp.entity.question.UserAnswerCard;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.home.CheatsBeforeExamsActivity;
import com.zalvibex.studentapp.ui.home.TheorySimulateExamEndActivity;
import com.zalvibex.studentapp.ui.home.TheorySimulateExamStartActivity;
import com.zalvibex.studentapp.ui.home.topic.v2.dialog.ExamDuringNoPassDialog;
import com.zalvibex.studentapp.ui.home.topic.v2.dialog.ExamDuringNoPassTimeOutDialog;
import com.zalvibex.studentapp.ui.home.topic.v2.dialog.ExamDuringPassDialog;
import com.zalvibex.studentapp.ui.home.topic.v2.dialog.ExamDuringPassTimeOutDialog;
import com.zalvibex.studentapp.ui.home.topic.v2.dialog.LastNoHandDialog;
import com.zalvibex.studentapp.ui.home.topic.v2.dialog.LeaveExamDialog;
import com.zalvibex.studentapp.ui.home.topic.v2.dialog.LeavePracticeDialog;
import com.zalvibex.studentapp.ui.home.topic.v2.dialog.ToastCollect;
import com.zalvibex.studentapp.ui.home.topic.v2.listener.ExitQuestionSheetListener;
import com.zalvibex.studentapp.ui.home.topic.v2.listener.OnConfirmAnswerListenner;
import com.zalvibex.studentapp.ui.home.topic.v2.widget.DialogFloatExamSheetButton;
import com.zalvibex.studentapp.ui.vip.VipTheoryBuyDialog;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.Constant;
import com.zalvibex.tools.utils.UIUtils;
import com.rennoto.player.PlayerManager;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses supply the views, the pager and the ad display; this base keeps questionSheetCard,
 * examRecord or modeRecord and both ad objects as shared state, and it receives the banner and
 * reward-video callbacks.
 */
public abstract class BaseQuestionSheetActivity extends BaseActivity
        implements CsjBannerAd.LoadAdsSuccessCallback ,CsjRewardVideoAd.LoadRewardVideoAdsSuccessCallback{
    public static final String TAG = "QuestionSheetActivity";
    /**
     * The same key is used to read the bundle from the intent in initData and to write it in
     * onSaveInstanceState.
     */
    public static final String INTENT_REQUEST_SHEET_BUNDLE = "RequestSheetBundle";
    /**
     * Null until initData runs; isExamMode, isLookExam and getSubject all dereference it, so none
     * of them may be called earlier.
     */
    public RequestSheetBundle sheetBundle;

    /**
     * Stays null in exam mode while the unfinished-exam dialog waits for a choice, and the answer
     * listener returns early in that case.
     */
    private QuestionSheetCard questionSheetCard; //记录当前练习那些答题，那些题做为错题处理

    private CsjBannerAd mTTBannerAd;
    private CsjRewardVideoAd mCsjRewardVideoAd;

    /**
     * Captured when the instance is constructed; showBackPracticeModePaperDialog subtracts it from
     * the current uptime to show how long the session has run.
     */
    private long createTime = SystemClock.uptimeMillis();

    /**
     * Called once for each built sheet card; on the unfinished-exam path it runs later, from the
     * dialog callbacks, rather than directly inside initData.
     */
    public abstract void bindViewData(QuestionSheetCard questionSheetCard);
    /**
     * Called after every answer, page change or collection toggle, so the subclass redraws from
     * the card's current state.
     */
    public abstract void refreshUiData(QuestionSheetCard questionSheetCard);
    /**
     * Invoked one second after a correct answer with the next card, when auto-advance applies.
     */
    public abstract void doPageSelected(UserAnswerCard userAnswerCard);

    /**
     * Only set in exam mode; the timer and the scoring change it in place and save it through
     * ExamRecordDAL.
     */
    private ExamRecord examRecord;
    /**
     * Only set in practice mode; it holds the answers as JSON together with the current position,
     * the current topic id and the start and end times.
     */
    private ModeRecord modeRecord;

    private boolean isReciteTopicMode = false;//记录背题模式还是答题模式

    //考试模式-考试时间到，未通过的考试弹窗
    private ExamDuringNoPassTimeOutDialog examDuringNoPassTimeOutDialog;
    //考试模式-考试时间到，已通过的考试弹窗
    private ExamDuringPassTimeOutDialog examDuringPassTimeOutDialog;

    //考试模式-已通过的考试弹窗
    private ExamDuringPassDialog inExamDuringPassDialog;

    //考试模式-不通过的考试弹窗
    private ExamDuringNoPassDialog inExamDuringNoPassDialog;

    //退出考试的弹窗
    private LeaveExamDialog leaveExamDialog;

    //练习模式-退出练习模式弹窗
    private LeavePracticeDialog backPracticeModePaperDialog;

    /**
     * These three views are handed to DialogFloatExamSheetButton when the floating exam timer is
     * first created.
     */
    public abstract View getBottomSheetTopBarHeight();
    public abstract ViewGroup getFloatView();
    public abstract ViewGroup getAdsView();
    /**
     * 底部答题卡内的考试计时文本
     * @return
     */
    public abstract TextView getBottomSheetTimerTextView();

    /**
     * Reads questionSheetCard, so it cannot be used before a sheet card has been built.
     */
    public int getCurrentPosition(){
        return questionSheetCard.getCurrentPosition();
    }
    /**
     * Also true when a finished paper is being reviewed; isLookExam separates that case.
     */
    public boolean isExamMode(){return sheetBundle.isExam;}
    public boolean isReciteTopicMode() {
        return isReciteTopicMode;
    }
    public void setIsReciteTopicMode(boolean isReciteTopicMode) {
        this.isReciteTopicMode = isReciteTopicMode;
    }
    /**
     * Reorders the comma-separated ids for random practice. For ids "5,3,8,2" with a history of 3
     * answered right and 8 answered wrong, the right group is 3, the other answered group is 8 and
     * the untouched ids are 5 and 2, so the result is "3,8,5,2".
     */
    private String initRandomTopPicIds(String randomTopicIds,
                                       List<UserAnswer> userAnswerList){
        //重新排列题目：答对的题目放前面，其余作答过的其次，未作答的放最后
        if(TextUtils.isEmpty(randomTopicIds)) return randomTopicIds;
        // Without history there is nothing to reorder, so the original order is kept.
        if(userAnswerList == null) return randomTopicIds;
        if(userAnswerList.size() == 0) return randomTopicIds;

        randomTopicIds = randomTopicIds.trim();
        String[] sourceIdArr = randomTopicIds.split(",");
        if(sourceIdArr == null || sourceIdArr.length == 0)  return randomTopicIds;

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and remove
        // would throw on it.
        List<String> sourceIdList = new ArrayList<>(Arrays.asList(sourceIdArr));

        //答对的题目
        List<String> trueAnswerAndFalseAnswerIds = new ArrayList<>();
        //其余作答过的题目
        List<String> answerIds = new ArrayList<>();

        for(UserAnswer item : userAnswerList){
            if(item == null) continue;
            // remove(Object) drops only the first matching id, so if an id appears twice its later
            // copy stays in the unanswered tail.
            sourceIdList.remove(item.ID+"");

            // An entry counts as right only with a non-null true Result and a non-empty Answer; a
            // null Result or a blank Answer puts it in the second group. History ids are added
            // even when they are absent from the source ids.
            if(item.Result != null && !TextUtils.isEmpty(item.Answer) && item.Result) {
                trueAnswerAndFalseAnswerIds.add(item.ID + "");
            }else {
                answerIds.add(item.ID + "");
            }
        }

        List<String> randomExamIdList = new ArrayList<>();
        randomExamIdList.addAll(trueAnswerAndFalseAnswerIds);

        randomExamIdList.addAll(answerIds);
        randomExamIdList.addAll(sourceIdList);

        //依次拼接
        StringBuffer sb = new StringBuffer();
        for(String item : randomExamIdList){
            // A comma goes before every item except the first, because the buffer is still empty
            // at that point.
            sb.append(TextUtils.isEmpty(sb.toString())?"":",")
                    .append(item);
        }
        return sb.toString(); //返回拼接好的结果

    }

    /**
     * 根据题目id与历史答案生成答题卡
     *
     * @param userAnswerList 历史答案
     */
    private QuestionSheetCard initUserAnswerCard(String sourceTopicIds,
                                                 List<UserAnswer> userAnswerList,
                                                 boolean isShowCorrectAnswer,
                                                 boolean isContinueAnswer){
        // Only random practice reorders the ids; the reordered string is then stored in each card
        // and passed to getAndCheckLastCurrent.
        if(modeRecord != null && "Random".equals(modeRecord.mode)){
            sourceTopicIds = initRandomTopPicIds(sourceTopicIds, userAnswerList);
        }
        // Keyed by question id, so a later history entry with the same id replaces an earlier one.
        Map<Integer,UserAnswer> userAnswerMap = new HashMap<>();
        if(userAnswerList != null){
            for(UserAnswer userAnswer : userAnswerList){
                userAnswerMap.put(userAnswer.ID ,userAnswer);
            }
        }
        List<UserAnswerCard> userAnswerCards = new ArrayList<>();
        String[] pitIds = getTopPicIds(sourceTopicIds);
        QuestionSheetCard questionSheetCard = new QuestionSheetCard();
        for(int i = 0; i < pitIds.length; i++){
            String picId = pitIds[i];
            // Splitting keeps inner empty entries, which are skipped here, but the card position
            // stays the array index: "1,,2" yields cards at positions 0 and 2.
            if(TextUtils.isEmpty(picId)) continue;
            // Integer.valueOf throws NumberFormatException on a non-numeric id.
            UserAnswerCard userAnswerCard = new UserAnswerCard(i ,sourceTopicIds,Integer.valueOf(picId));
            userAnswerCard.setOnConfirmAnswerListenner(onConfirmAnswerListenner);
            UserAnswer answer = userAnswerMap.get(Integer.valueOf(picId));
            // Null when the id has no history or its Result is null; such cards are counted as
            // neither right nor wrong.
            Boolean isAnswerRight = answer==null?null:answer.Result;
            // Without this flag the card keeps no prior answer, but its result and the right and
            // error tallies still come from the history.
            if(isShowCorrectAnswer){
                userAnswerCard.setAnswer(answer);
            }

            if(isAnswerRight != null) {
                if(isAnswerRight){
                    questionSheetCard.addRightQuestion(userAnswerCard.getId());
                }else {
                    questionSheetCard.addErrorQuestion(userAnswerCard.getId());
                }
            }
            // Each card gets its attributes from the AppCaches lookup by question id.
            userAnswerCard.setQuestionAttributes(
                    AppCaches.getInstance().getQuestionAttributesForId(userAnswerCard.getId()));

            userAnswerCard.setResult(isAnswerRight);
            userAnswerCards.add(userAnswerCard);
        }
        int pos = 0;

        if(isExamMode()){
            if(isContinueAnswer) {
                //继续考试时定位到最后一道已作答的题目
                int goCurrentIndex = 0;
                // The last answered id in the history is looked up among the cards, so the cursor
                // lands on that question's card position.
                String goCurrentId = null;
                // Continuing an exam expects a non-null history list.
                for (int i = 0; i < userAnswerList.size(); i++) {
                    UserAnswer userAnswer = userAnswerList.get(i);
                    if (userAnswer == null) continue;
                    if (userAnswer.Result == null) continue;
                    if (TextUtils.isEmpty(userAnswer.Answer)) continue;
                    // Overwritten on each pass, so the id kept is that of the last qualifying
                    // entry in list order, not the highest card position.
                    goCurrentId = userAnswer.ID + "";
                }
                for (int i = 0; goCurrentId != null && i < userAnswerCards.size(); i++) {
                    if (goCurrentId.equals(userAnswerCards.get(i).getId() + "")) {
                        goCurrentIndex = i;
                        break;
                    }
                }
                // Stays 0 when no entry qualifies or the chosen id matches no card; a new exam
                // also starts at 0.
                pos = goCurrentIndex;
            }
        }else {
            // Random order puts answered ids first, so four history entries place the cursor at
            // position 3, which is the last answered card when all four ids appear in the source.
            if("Random".equals(modeRecord.mode)){//随机模式-定位到最后一题
                if (userAnswerList != null && userAnswerList.size() > 0) {
                    pos = userAnswerList.size()-1;
                }

            }else {
                //定位到上次练习的题目
                int lastCurrent = modeRecord.getAndCheckLastCurrent(sourceTopicIds);
                // The resume position comes from the practice record, given the current id string.
                pos = lastCurrent;
            }
        }
        // The cards and the starting position are set on the card last, after all tallies have
        // been added.
        questionSheetCard.setAnswerCards(userAnswerCards);
        questionSheetCard.setCurrentPosition(pos);
        return questionSheetCard;
    }


    //答题卡确认答案监听
    private OnConfirmAnswerListenner onConfirmAnswerListenner = new OnConfirmAnswerListenner() {
        // Shared by every card built in initUserAnswerCard and exposed through
        // getOnConfirmAnswerListenner; it runs once for each confirmed answer.
        @Override
        public void onConfirmAnswer(UserAnswerCard answerCard) {
            // Read into a local once; it is null while no sheet exists, for example before the
            // unfinished-exam choice is made.
            QuestionSheetCard uqc = questionSheetCard;
            if(answerCard == null || uqc == null) return;
            // Reviewing a finished paper never records answers.
            if(isLookExam()) return;
            UserAnswer answer = answerCard.getAnswer();
            // Only an answer that has both a result and non-empty text is counted.
            if(answer == null || answer.Result == null) return;
            if(TextUtils.isEmpty(answer.Answer)) return;
            boolean isResult = answer.Result;
            answerCard.setResult(isResult);
            if(isResult){
                uqc.addRightQuestion(answerCard.getId());
            }else {
                uqc.addErrorQuestion(answerCard.getId());
            }

            // Counts answers given in this session; showBackPracticeModePaperDialog uses this
            // count to decide whether to ask before leaving.
            uqc.addThisAnswerQuestion(answerCard.getId());

            //记录答题
            AppCaches.getInstance().doAnswer(
                    getSubject(),
                    answerCard);

            List<UserAnswerCard> answerCards = uqc.getAnswerCards();
            if(answerCards == null) return;

            int currentPos = answerCard.getPosition();
            // On the last card nextPos equals currentPos; for example size 100 and position 99
            // give 99, which turns off auto-advance further down.
            int nextPos = (currentPos + 1) >= answerCards.size()? currentPos:(currentPos + 1);
            if(isExamMode()){ //考试模式下记录结果

                ExamRules.Rules rules = AppCaches.getInstance().getTheoryExamRule(getSubject());
                Question question = answerCard.getQuestion();
                // Without a question no score is applied and the answer is not saved, although the
                // tallies and the cache call above have already run.
                if (question == null) return;

                //是否已扣分到不可能及格
                boolean showPopup = false;
                // Points per question come from the subject's rules: mode 1 uses ScoreJudge, mode
                // 2 ScoreSingleChoice and mode 3 ScoreMultipleChoice; any other mode changes
                // neither score.
                if(isResult){
                    if (question.Mode == 1) {
                        examRecord.Score += rules.ScoreJudge;
                    } else if (question.Mode == 2) {
                        examRecord.Score += rules.ScoreSingleChoice;
                    } else if (question.Mode == 3) {
                        examRecord.Score += rules.ScoreMultipleChoice;
                    }
                }else {
                    if (question.Mode == 1) {
                        examRecord.DeductScore += rules.ScoreJudge;
                    } else if (question.Mode == 2) {
                        examRecord.DeductScore += rules.ScoreSingleChoice;
                    } else if (question.Mode == 3) {
                        examRecord.DeductScore += rules.ScoreMultipleChoice;
                    }

                    // Measured against a 100-point paper: with PassScore 90 and one point per
                    // wrong single choice, the eleventh mistake gives 100 - 11 = 89, which is
                    // below 90, and triggers the fail popup.
                    showPopup = (100 - examRecord.DeductScore < rules.PassScore);
                }

                //记录答题记录, 保存修改到DB
                examRecord.AnswerDetails = saveAnswer(examRecord.AnswerDetails,answer);
                // Saved after every answer, in addition to the timer's saves every ten seconds.
                int result = ExamRecordDAL.getInstance().createOrUpdate(examRecord);
                Log.d(TAG,"handleMessage: " + "保存考试记录"+(result > 0));

                //未显示过合格/不合格弹窗时才提示
                if(!isShowExamPassDialog) {
                    // Once either popup has been shown, isShowExamPassDialog stays true for the
                    // rest of the exam, so neither in-exam result popup appears again.
                    if (showPopup) {
                        showInExamDuringNoPassDialog(examRecord, false);
                    }

                    if (examRecord.Score >= rules.PassScore) {
                        showInExamDuringPassDialog(examRecord);
                    }
                }
            }else {//练习模式记录答题记录
                // The answer is merged into the JSON list, and the record's position, topic id and
                // end time are updated before it is saved.
                modeRecord.answers = saveAnswer(modeRecord.answers, answer);
                modeRecord.current = answerCard.getPosition();
                modeRecord.currentTopicId = answerCard.getId() + "";
                modeRecord.endTime = modeRecord.dateFormat.format(new Date(System.currentTimeMillis()));
                int i = ModeRecordDAL.getInstance().createOrUpdate(modeRecord);
                Log.d(TAG,"onConfirmAnswer: " + "保存练习记录"+(i > 0));
            }

            // 设置配置项：用户保存播放声音-控制 播放
            if ((boolean)AppConfig.getInstance().getData("EnableAnswerSound", true)) {
                // Any clip still playing is stopped first, so quick answers do not overlap.
                PlayerManager.stop();
                PlayerManager.playMedia(Constant.SDCARD_SOUND_DIR
                        +(isResult? "/right.mp3":"/error.mp3"));
            }

            //更新UI
            refreshUiData(uqc);

            // Advances only when a later card exists, the answer is right and the
            // AnswerNextQuestion setting (default true) is on; a wrong answer stays on its page.
            if(currentPos != nextPos) {
                //答对后1秒自动跳转到下一题
                boolean autoNextPage = (boolean)AppConfig.getInstance().getData("AnswerNextQuestion", true);

                if (isResult && autoNextPage) {
                    // Posted to the main looper with a one-second delay; answerCards and nextPos
                    // are captured now, so the target is fixed at the time of confirmation.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doPageSelected(answerCards.get(nextPos));
                        }
                    },1000);
                }
            }
        }
    };

    /**
     * 获取当前的答题卡对象
     * @return
     */
    public List<UserAnswerCard> getUserAnswerCards(){
        return questionSheetCard.getAnswerCards();
    }
    public QuestionSheetCard getQuestionSheetCard(){
        return questionSheetCard;
    }

    public UserAnswerCard getCurrentAnswerCard(){
        int currentIndex = questionSheetCard.getCurrentPosition();
        return questionSheetCard.getAnswerCards().get(currentIndex);
    }
    /**
     * True only when a finished exam paper is being reviewed; the timer, the floating button,
     * answer recording and the exit dialogs are all skipped in that case.
     */
    public boolean isLookExam(){
        return sheetBundle.isExam && sheetBundle.modeSheetExam != null && sheetBundle.modeSheetExam.lookExamPaper;
    }
    public int getSubject(){
        return sheetBundle.subject;
    }
    public ExamRecord getExamRecord(){return examRecord;}

    public OnConfirmAnswerListenner getOnConfirmAnswerListenner() {
        return onConfirmAnswerListenner;
    }


    /////////-------------定时器功能
    private static final int TIMER = 1;
    /**
     * Set in onPause and cleared in onResume; while it is set the timer keeps ticking but adds no
     * time. It is also set when the exam time runs out.
     */
    private AtomicBoolean isPause = new AtomicBoolean(false);
    /**
     * A self-rescheduling one-second timer: startExam starts the chain, and destroy_2 and
     * onDestroy clear it.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d(TAG,"handleMessage: " + "===>"+BaseQuestionSheetActivity.this.toString());
            if(msg.what == TIMER &&isExamMode() && !isLookExam()){
                // Rescheduled before the pause check, so the chain survives pauses and counting
                // resumes as soon as isPause clears.
                sendEmptyMessageDelayed(TIMER,1000L);
                if(isPause.get()) return;
                examRecord.EndTime = System.currentTimeMillis();
                // UsedTime counts seconds and ExamTime holds whole minutes; 125 seconds gives 2.
                examRecord.UsedTime ++;
                examRecord.ExamTime = examRecord.UsedTime / 60;

                //每10秒保存一次考试记录
                if(examRecord.UsedTime % 10 == 0) {
                    // Runs at 10, 20, 30 seconds and so on, limiting timer-driven database writes
                    // to one in every ten ticks.
                    int result = ExamRecordDAL.getInstance().createOrUpdate(examRecord);
                    Log.d(TAG, "handleMessage: " + "保存考试记录" + (result > 0));
                }
                //更新计时悬浮按钮
                if(examButtonDialog != null) {
                    examButtonDialog.onTimer(examRecord);
                }
                // The rules are fetched again on every tick and supply both the countdown and the
                // time limit.
                ExamRules.Rules rules = AppCaches.getInstance().getTheoryExamRule(getSubject());

                // With ExamTime 45 and UsedTime 125, the label shows the formatted value of 2700 -
                // 125 = 2575 seconds.
                if(getBottomSheetTimerTextView() != null) {
                    //答题卡内的倒计时
                    getBottomSheetTimerTextView().setText(
                            "考试计时 " +
                            ExamRecord.formatMinuteSecond(
                                        rules.ExamTime * 60 - getExamRecord().UsedTime))
                     ;
                }

                //考试时间到，暂停计时并弹窗
                if(examRecord.UsedTime >= rules.ExamTime * 60){
                    // Pausing stops further counting; the tick chain still runs, and the timeout
                    // dialog helpers return early while their dialog is showing.
                    isPause.getAndSet(true);
                    // The score alone decides which timeout dialog appears.
                    if(examRecord.Score < rules.PassScore){
                        showExamDuringNoPassTimeOutDialog(examRecord);
                    }else {
                        showExamDuringPassTimeOutDialog(examRecord);
                    }
                }
            }
        }
    };

    //是否显示过合格弹窗
    private boolean isShowExamPassDialog = false;
    //考试计时悬浮按钮
    private DialogFloatExamSheetButton examButtonDialog = null;


    ///////------------------广告功能使用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets up the sound player and both ad objects; the banner is loaded only at the end of
        // initData, which needs these objects to exist.
        super.onCreate(savedInstanceState);
        //初始化声音服务
        App.getInstance().initPlayer();//从主APP类初始化

        //初始化banner广告，宽度为屏幕宽度减去边距
        mTTBannerAd = new CsjBannerAd(this,
                UIUtils.getScreenWidthInPx(mContext) - UIUtils.dip2Px(mContext,10), 0,
                AdsCodeType.CSJ_CURRENCY_BANNER_ADS_ID.getValue(),
                AdsCodeType.CSJ_CURRENCY_BANNER_CODE_ID.getValue(),
                this);

        //初始化激励广告
        mCsjRewardVideoAd = new CsjRewardVideoAd(this,this);


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the bundle under the intent key; initData itself reads only from the intent.
        outState.putSerializable(INTENT_REQUEST_SHEET_BUNDLE, sheetBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag here lets exam timing resume when the screen returns to the
        // foreground.
        isPause.getAndSet(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting the flag stops UsedTime from growing while the screen is hidden.
        isPause.getAndSet(true);
    }

    //init方法
    public void initData(){

        //从意图里取出答题卡参数
        sheetBundle = (RequestSheetBundle) getIntent().getSerializableExtra(INTENT_REQUEST_SHEET_BUNDLE);
        // The radio buttons found below must already be in the layout, so this has to run after
        // the subclass has set its content view.
        if(isExamMode()){ //考试模式
            RequestSheetBundle.ModeSheetExam modeSheetExam = sheetBundle.modeSheetExam;
            if(sheetBundle.isCheatsBeforeExams) {//从考前秘卷进入时选中背题
                RadioButton radioButton = findViewById(R.id.recite_radiobutton);
                radioButton.setChecked(true);
            }
            if(modeSheetExam.noHandExamRecord != null){
                //存在未交卷的考试记录时，让用户选择继续考试或重新考试
                LastNoHandDialog lastNoHandDialog =
                        new LastNoHandDialog(mContext,modeSheetExam,
                                new LastNoHandDialog.LastNoHandListener() {
                                    @Override
                                    public void onContinueExam() {
                                        // Continuing resumes the unfinished record and its own
                                        // ids, shows earlier answers and places the cursor on the
                                        // last answered question.
                                        examRecord = modeSheetExam.noHandExamRecord;
                                        questionSheetCard = initUserAnswerCard(modeSheetExam.noHandIds,
                                                examRecord.getAnswerDetails(),
                                                true, true);
                                        //开始考试，初始化计时器
                                        startExam();
                                        bindViewData(questionSheetCard);//视图更新
                                    }
                                    @Override
                                    public void onStartNewExam() {
                                        // A new exam uses the fresh record and ids, hides earlier
                                        // answers and starts on the first card.
                                        examRecord = modeSheetExam.examRecord;
                                        questionSheetCard = initUserAnswerCard(modeSheetExam.ids,
                                                examRecord.getAnswerDetails(),
                                                false,
                                                false);
                                        //开始考试，初始化计时器
                                        startExam();
                                        //视图更新
                                        bindViewData(questionSheetCard);
                                    }
                                });
                // Until a choice is made, questionSheetCard and examRecord stay null and no timer
                // runs.
                lastNoHandDialog.create();
                lastNoHandDialog.show();
            }else {
                // Earlier answers are shown only when a finished paper is being reviewed.
                boolean isShowAnswerRecord = isLookExam();
                examRecord = modeSheetExam.examRecord;
                questionSheetCard = initUserAnswerCard(modeSheetExam.ids ,
                        examRecord.getAnswerDetails() ,
                        isShowAnswerRecord,
                        false);

                //开始考试，定时器计时
                startExam();
                bindViewData(questionSheetCard);
            }
        }else { //练习模式或者背题模式
            RequestSheetBundle.ModeSheetAnswer modeSheetAnswer = sheetBundle.modeSheetAnswer;
            // Practice and recite both use modeRecord; its dateFormat is set here because
            // onConfirmAnswer and doHandPractice format times with it.
            modeRecord = modeSheetAnswer.modeRecord;

            modeRecord.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//注意月份是MM
            modeRecord.startTime = modeRecord.dateFormat.format(new Date(System.currentTimeMillis()));
            modeRecord.endTime = modeRecord.dateFormat.format(new Date(System.currentTimeMillis()));

            Type needClassType = new TypeToken<List<UserAnswer>>(){}.getType();
            // A null answers string gives a null list, which initUserAnswerCard treats as having
            // no history.
            List<UserAnswer>  list = new Gson().fromJson(modeRecord.answers,needClassType);
            questionSheetCard = initUserAnswerCard(modeSheetAnswer.ids ,
                    list ,
                    modeSheetAnswer.showHistoryAnswer,
                    false);
            //视图更新
            bindViewData(questionSheetCard);
        }
        //加载banner广告
        mTTBannerAd.loadNativeAd();
    }

    /**
     * Pending messages are removed before the first tick is sent, so only one one-second chain
     * runs even if this is called twice.
     */
    private void startExam(){
        showExamTimerDialog();
        //开始考试时重新开始计时
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(TIMER);
    }

    /**
     * 交卷或退出考试：保存并上传考试记录后跳转
     * @param isUserHandExamMode
     */

    public void doHandExamPaper(boolean isGoSecret, boolean isUserHandExamMode){
        // IsHandPaper records whether this is a hand-in (true) or a departure (false); the record
        // is saved locally before the upload starts.
        examRecord.IsHandPaper = isUserHandExamMode;
        examRecord.EndTime = System.currentTimeMillis();
        ExamRecordDAL.getInstance().createOrUpdate(examRecord);
        // The second argument is true unless the user is going to the cheat-sheet page; onFinish
        // posts an UpHistoryExamDateEvent, hides the floating timer, opens the next page and
        // finishes this one whatever the outcome.
        AppCaches.getInstance().updateExamRecord(examRecord, !isGoSecret,new AsynOperationListener<Object>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext,"正在上传考试记录,请稍后...");
            }
            @Override
            public void onFinish(boolean isSuccess, String msg, Object o) {
                EventBus.getDefault().post(new EventBusMessage.UpHistoryExamDateEvent(true));
                if(!TextUtils.isEmpty(msg)) showToast(msg);
                dismissWaitingDialog();
                closeExamTimerDialog();
                //跳转到考前秘卷页面
                if(isGoSecret){
                    CheatsBeforeExamsActivity.start(mContext,getSubject());
                }else {
                    //交卷后进入考试结果页面
                    if(isUserHandExamMode) {
                        TheorySimulateExamEndActivity.start(mContext, examRecord);
                    }else { //返回模拟考试开始页面
                        // Leaving without handing in returns to the exam start page, with the
                        // subject passed as an extra.
                        Intent intent = new Intent();
                        intent.putExtra("subject",getSubject());
                        intent.setClass(mContext, TheorySimulateExamStartActivity.class);
                        startActivity(intent);
                    }
                }
                // Finishes this screen right after the next page is started, regardless of
                // isSuccess.
                destroy_2();
            }
        });
    }


    /**
     * 退出练习，上传练习进度
     */
    public void doHandPractice(boolean isUploadRecord, boolean isFinishRecord){
        // Both flags are passed straight to AppCaches, and the screen finishes in onFinish whether
        // or not the upload succeeded.
        modeRecord.endTime = modeRecord.dateFormat.format(new Date(System.currentTimeMillis()));
        AppCaches.getInstance().updateModeRecord(modeRecord, isUploadRecord, isFinishRecord,new AsynOperationListener<Object>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext,"正在上传练习进度,请稍后...");
            }
            @Override
            public void onFinish(boolean isSuccess, String msg, Object o) {
                if(!TextUtils.isEmpty(msg)) showToast(msg);
                dismissWaitingDialog();
                destroy_2();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The tick chain is cleared so that no message runs against a destroyed activity, and both
        // ad objects are released.
        super.onDestroy();
        isPause.getAndSet(false);
        handler.removeCallbacksAndMessages(null);

        //banner广告
        if(mTTBannerAd != null) mTTBannerAd.destroy();
        //奖励视频广告
        if(mCsjRewardVideoAd != null) mCsjRewardVideoAd.destroy();
    }

    /**
     * 退出页面
     */
    private void destroy_2() {
        // Stops the timer before finishing so that no tick fires after leaving; onDestroy repeats
        // the same cleanup.
        isPause.getAndSet(false);
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    ///////-----------------练习相关的逻辑功能------------------------------------------------------------------------------
    public void doCollection(UserAnswerCard answerCard){
        // The toast receives the new state, which is the negation of the current one, before the
        // toggle is applied.
        ToastCollect.showToast(mContext,!answerCard.isCollect(getSubject()));
        answerCard.setCollect(getSubject(),!answerCard.isCollect(getSubject()));
        // Marks the session so that leaving shows the practice exit dialog even when nothing was
        // answered.
        questionSheetCard.setCollectOperation(true);
        refreshUiData(getQuestionSheetCard());
    }

    public void doPageSelected(int position){
        // Page changes are ignored while a reward video is pending.
        if(isSwitchPage.get()) return;
        questionSheetCard.setCurrentPosition(position);
        refreshUiData(questionSheetCard);

        // For non-VIP users each distinct position is recorded once; with a limit of 3, visiting
        // positions 0, 1 and 2 reaches the limit on the third page and requests a reward video,
        // outside exam mode only.
        if(!isOpenVip()) {
            if(!vipLimitList.contains(position)) {
                vipLimitList.add(position);
            }

            //非会员练习的题数达到限制时播放激励视频
            AppCache.getInstance().getAppExamRules(new AsynOperationListener<AppRulesInfoBean>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish(boolean isSuccess, String msg, AppRulesInfoBean appRulesInfoBean) {
                    // The limit is fetched through AppCache on every page change and compared with
                    // the number of distinct positions visited.
                    if(isSuccess && appRulesInfoBean != null){
                        if(vipLimitList.size() >= appRulesInfoBean.getNotVipDoQuestion() && !isExamMode()){
                            isSwitchPage.set(true);
                            mCsjRewardVideoAd.loadRewardQuestionVideoAd(isExamMode(),false,false);
                        }
                    }
                }
            });
        }

    }

    /**
     * Distinct positions visited by a non-VIP user; it is cleared when a reward video loads or the
     * VIP purchase dialog opens.
     */
    private List<Integer> vipLimitList = new ArrayList<Integer>();
    /**
     * True from a practice-limit or exam exit reward request until the video loads or is closed
     * without verification; doPageSelected ignores changes while it is set.
     */
    private AtomicBoolean isSwitchPage = new AtomicBoolean(false);

    //////------------------弹窗功能------------------------------------------------------------------------------------------

    /**
     * 解析topicIds
     * @param topicIds
     * @return
     */
    private String[] getTopPicIds(String topicIds){
        // Null or empty input gives an empty array, so no cards are built.
        if(TextUtils.isEmpty(topicIds)) return new String[0];
        String[] array = topicIds.split(",");
        if(array == null) return new String[0];
        return array;
    }


    /**
     * 考试模式-考试时间到，已通过的考试弹窗
     */
    private void showExamDuringPassTimeOutDialog(ExamRecord examRecord){
        // Returns early while this dialog is already showing, so the once-a-second timeout tick
        // does not stack dialogs.
        if(examDuringPassTimeOutDialog != null && examDuringPassTimeOutDialog.isShowing()) return;

        ExamRules.Rules rules = AppCaches.getInstance().getTheoryExamRule(getSubject());
        //剩下的时间
        String residueTime = "00:00";
        //总共多少道题
        int allTotal = questionSheetCard.getAllTotal();
        //错题了几道题
        int errorTotal = questionSheetCard.getErrorTotal();
        //未作答了几道题
        int unanswerTotal = allTotal - questionSheetCard.getErrorTotal() - questionSheetCard.getRightTotal();
        //当前分值
        String curScore = examRecord.Score+"";
        // The unanswered count is the total minus wrong minus right; for example 100 questions
        // with 8 wrong and 70 right gives 22.
        examDuringPassTimeOutDialog = new ExamDuringPassTimeOutDialog(mContext,
                residueTime,
                errorTotal+"",
                unanswerTotal+"",
                curScore,
                handExamPaperListener);
        examDuringPassTimeOutDialog.show();

    }
    /**
     * 考试模式-考试时间到，未通过的考试弹窗
     */
    private void showExamDuringNoPassTimeOutDialog(ExamRecord examRecord){
        if(examDuringNoPassTimeOutDialog != null && examDuringNoPassTimeOutDialog.isShowing()) return;

        ExamRules.Rules rules = AppCaches.getInstance().getTheoryExamRule(getSubject());
        //总时间
        int examTime = rules.ExamTime*60;
        //剩下的时间
        String residueTime = ExamRecord.formatMinuteSecond(examTime - examRecord.UsedTime);
        // The remaining time shown is fixed at 00:00, since this dialog is opened only once the
        // used time has reached the limit.
        residueTime = "00:00";
        //总共多少道题
        int allTotal = questionSheetCard.getAllTotal();
        //错题了几道题
        int errorTotal = questionSheetCard.getErrorTotal();
        //未作答了几道题
        int unanswerTotal = allTotal - questionSheetCard.getErrorTotal() - questionSheetCard.getRightTotal();
        //当前分值
        String curScore = examRecord.Score+"";
        examDuringNoPassTimeOutDialog = new ExamDuringNoPassTimeOutDialog(mContext,
                residueTime,
                errorTotal+"",
                unanswerTotal+"",
                curScore,
                handExamPaperListener);
        examDuringNoPassTimeOutDialog.show();

    }
    /**
     * 考试模式-未通过的考试弹窗
     */
    private void showInExamDuringNoPassDialog(ExamRecord examRecord,Boolean isPass){
        if(inExamDuringNoPassDialog != null && inExamDuringNoPassDialog.isShowing()) return;
        ExamRules.Rules rules = AppCaches.getInstance().getTheoryExamRule(getSubject());
        //总时间
        int examTime = rules.ExamTime*60;
        //剩下的时间
        String residueTime = ExamRecord.formatMinuteSecond(examTime - examRecord.UsedTime);
        //总共多少道题
        int allTotal = questionSheetCard.getAllTotal();
        //错题了几道题
        int errorTotal = questionSheetCard.getErrorTotal();
        //未作答了几道题
        int unanswerTotal = allTotal - questionSheetCard.getErrorTotal() - questionSheetCard.getRightTotal();
        //当前分值
        String curScore = examRecord.Score+"";
        inExamDuringNoPassDialog = new ExamDuringNoPassDialog(mContext,
                residueTime,
                errorTotal+"",
                unanswerTotal+"",
                curScore,
                handExamPaperListener);
        inExamDuringNoPassDialog.show();
        // Setting the flag stops onConfirmAnswer from showing either in-exam result popup again.
        isShowExamPassDialog = true;
    }

    /**
     * 考试模式-已通过的考试弹窗
     */
    private void showInExamDuringPassDialog(ExamRecord examRecord){
        if(inExamDuringPassDialog != null && inExamDuringPassDialog.isShowing()) return;
        ExamRules.Rules rules = AppCaches.getInstance().getTheoryExamRule(getSubject());
        //总时间
        int examTime = rules.ExamTime*60;
        //剩下的时间
        String residueTime = ExamRecord.formatMinuteSecond(examTime - examRecord.UsedTime);
        //总共多少道题
        int allTotal = questionSheetCard.getAllTotal();
        //错题了几道题
        int errorTotal = questionSheetCard.getErrorTotal();
        //未作答了几道题
        int unanswerTotal = allTotal - questionSheetCard.getErrorTotal() - questionSheetCard.getRightTotal();
        inExamDuringPassDialog = new ExamDuringPassDialog(mContext,
                residueTime,
                examRecord.Score,
                handExamPaperListener);
        inExamDuringPassDialog.show();
        // This is the same flag the fail popup sets, so at most one in-exam result popup appears
        // per exam.
        isShowExamPassDialog = true;
    }

    /**
     * 返回true -表示弹窗已显示
     * 考试模式--退出考试弹窗
     */
    public boolean showLeaveExamDialog(
            ExamRecord examRecord,
            boolean isAuto,
            boolean fromFloatButton){
        boolean isReturnAck = false;

        // Review mode finishes at once and returns false, so onKeyDown reports the back key as not
        // handled.
        if(isLookExam()){
            Log.d(TAG,"背题模式或查看试卷或关于题目或未答题不需要弹框直接返回: ");
            destroy_2();
            return false;
        }
        // Returns true while the dialog is already up, so a second back press is consumed.
        if(leaveExamDialog != null && leaveExamDialog.isShowing()) return true;
        ExamRules.Rules rules = AppCaches.getInstance().getTheoryExamRule(getSubject());
        //总时间
        int examTime = rules.ExamTime*60;
        //剩下的时间
        String residueTime = ExamRecord.formatMinuteSecond(examTime - examRecord.UsedTime);
        //总共多少道题
        int allTotal = questionSheetCard.getAllTotal();
        //已作答的题目数
        int finishTotal = questionSheetCard.getErrorTotal() + questionSheetCard.getRightTotal();

        // finishTotal counts questions that have a recorded result, whether from the history or
        // from this session.
        leaveExamDialog = new LeaveExamDialog(mContext,
                residueTime,

                allTotal+"",
                finishTotal + "",
                isAuto,
                fromFloatButton,
                handExamPaperListener);
        leaveExamDialog.show();
        isReturnAck = true;

        return isReturnAck;
    }
    /**
     * 考试/练习退出弹窗的回调
     */
    private ExitQuestionSheetListener handExamPaperListener = new ExitQuestionSheetListener() {
        //交卷，非会员需先观看激励视频
        @Override
        public void onHandExamPaper(boolean isGoSecret) {
            // Non-VIP users get a reward video with the hand-in flag set to true, and VIP users
            // hand in at once; the reward path continues in onCloseRewardVideoAd.
            if(isExamMode()) {
                if(!isOpenVip() && isExamMode()){
                    isSwitchPage.set(true);
                    mCsjRewardVideoAd.loadRewardQuestionVideoAd(isExamMode(),isGoSecret,true);
                }else {
                    doHandExamPaper(isGoSecret, true);
                }
            }
        }

        //退出考试
        @Override
        public void onLeaveExam(boolean isGoSecret) {

            // Works like hand-in but with the flag false, so once the video completes the record
            // is marked as not handed in.
            if(!isOpenVip() && isExamMode()){
                isSwitchPage.set(true);
                mCsjRewardVideoAd.loadRewardQuestionVideoAd(isExamMode(),isGoSecret,false);
            }else {
                doHandExamPaper(isGoSecret, false);
            }
        }
        @Override
        public void onContinueExam() {
            // Checks the recite or the answer radio button again, depending on how the sheet was
            // opened.
            if(sheetBundle.isCheatsBeforeExams) {
                RadioButton radioButton = findViewById(R.id.recite_radiobutton);
                radioButton.setChecked(true);
            }else {
                RadioButton radioButton = findViewById(R.id.answer_radiobutton);
                radioButton.setChecked(true);
            }
        }
        //退出练习
        @Override
        public void onLeavePractice(boolean isUploadRecord, boolean isFinishRecord) {
            // Ignored in exam mode.
            if(isExamMode()) return;
            //上传练习记录后结束页面
            doHandPractice(isUploadRecord, isFinishRecord);
        }

        @Override
        public void onContinuePractice() {
        }

    };



    /**
     * 返回true -表示弹窗已显示
     * 练习模式，背题模式
     * @return
     */
    public boolean showBackPracticeModePaperDialog() {
        boolean isReturnAck = false;
        // Modes that AppCaches lists as not synced on exit leave without a dialog.
        boolean isJudgeNoPractice = AppCaches.getInstance().getExitQuestionSheetNoSynErrorModeRecords().contains(modeRecord.mode);

        // Leaves at once when reviewing without collecting, when nothing was answered or collected
        // this session, or for those listed modes, and returns false so the back key is not
        // consumed.
        if((isLookExam() && !questionSheetCard.isCollectOperation())
                || (questionSheetCard.getThisAnswerTotal() == 0 && !questionSheetCard.isCollectOperation())
                || isJudgeNoPractice){
            Log.d(TAG,"背题模式或查看试卷或关于题目或未答题不需要弹框直接返回: ");
            destroy_2();
            return false;
        }
        if(backPracticeModePaperDialog != null && backPracticeModePaperDialog.isShowing()) return true;
        //已经用了
        long usedTime = (SystemClock.uptimeMillis() - createTime)/1000;
        // Elapsed whole seconds since construction, so 95000 ms gives 95, formatted for the
        // dialog.
        String usedTimeStr = ExamRecord.formatMinuteSecond((int) usedTime);
        //总共多少道题
        int allTotal = questionSheetCard.getAllTotal();
        //已作答的题目数
        int finishTotal = questionSheetCard.getErrorTotal() + questionSheetCard.getRightTotal();
        //本次是否作答过题目
        boolean isAnswering = questionSheetCard.getThisAnswerTotal() > 0;
        //收藏操作
        boolean isDealCollection = questionSheetCard.isCollectOperation();

        backPracticeModePaperDialog  = new LeavePracticeDialog(mContext,
                usedTimeStr,
                allTotal+"",
                finishTotal + "",
                isAnswering,
                isDealCollection,
                handExamPaperListener);
        backPracticeModePaperDialog.show();
        isReturnAck = true;

        return isReturnAck;
    }


    /**
     * 返回键弹出退出弹窗
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key in either mode returns the dialog helper's result: true consumes the press
        // while a dialog is showing, and false means the page has already been finished.
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if(isExamMode()){
                 return   showLeaveExamDialog(examRecord,false,false);
                }else {
                    return showBackPracticeModePaperDialog();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * 考试显示计时悬浮窗，如果已经显示就不操作
     */
    private void showExamTimerDialog(){
        // There is no floating timer in review mode.
        if(isLookExam()) return;
        // Created once and then reused; its callback opens the leave-exam dialog with
        // fromFloatButton set to true.
        if(examButtonDialog == null) {
            examButtonDialog = new DialogFloatExamSheetButton(mContext,
                    getBottomSheetTopBarHeight(),
                    getFloatView(),
                    getAdsView(),
                    //点击悬浮按钮弹出退出考试弹窗
                    () -> showLeaveExamDialog(examRecord,false,true));
        }
        //目前是显示就不处理
        if(!examButtonDialog.isShow()) examButtonDialog.show();
    }
    /**
     * 考试计时悬浮窗,关闭
     */
    private void closeExamTimerDialog(){
        // The button is set to null after hiding, so a later startExam builds a fresh one.
        if(examButtonDialog != null && examButtonDialog.isShow()) examButtonDialog.hide();
        examButtonDialog = null;
    }

    private VipTheoryBuyDialog mVipTheoryBuyDialog;
    public void showVipTheoryBuyDialog(){
        if(mVipTheoryBuyDialog != null && mVipTheoryBuyDialog.isShowing()) return;
        mVipTheoryBuyDialog = new VipTheoryBuyDialog(mContext);
        // Clearing the visit list gives a non-VIP user a fresh quota of pages.
        vipLimitList.clear();
        mVipTheoryBuyDialog.create();
        mVipTheoryBuyDialog.show();
    }

    /**
     * Merges one answer into a JSON list keyed by ID: an entry with the same ID has its Result and
     * Answer replaced, otherwise the answer is appended. A list holding ID 3 is updated in place
     * for ID 3 and grows to two entries for ID 8; null or empty input starts a new list.
     */
    private String saveAnswer(String answerDetails, UserAnswer answer){
        if(answer == null) return answerDetails;
        List<UserAnswer> sources = null;
        if(!TextUtils.isEmpty(answerDetails)){
            Type needClassType = new TypeToken<List<UserAnswer>>(){}.getType();
            sources = new Gson().fromJson(answerDetails,needClassType);
        }
        if(sources == null) sources = new ArrayList<>();
        boolean isInsert = true;
        for(UserAnswer item : sources){
            // Stops at the first entry with a matching ID, so any later duplicate is left
            // unchanged.
            if(item.ID == answer.ID){
                isInsert = false;
                item.Result = answer.Result;
                item.Answer = answer.Answer;
                break;
            }
        }
        if(isInsert) sources.add(answer); //没有匹配到的记录则追加
        return new Gson().toJson(sources);
    }

    /**
     * 表示广告获取成功
     * @param bannerExpressView
     */
    @Override
    public abstract void onLoadAdsBannerSuccess(View bannerExpressView);

    @Override
    public abstract void onLoadAdsErr();

    @Override
    public void onLoadRewardVideoAdsSuccess(TTRewardVideoAd ttRewardVideoAd) {
        // A loaded video resets the page quota and allows page changes again.
        vipLimitList.clear();
        isSwitchPage.set(false);
    }

    @Override
    public void onCloseRewardVideoAd(boolean isVerify, boolean isGoSecret,boolean isUserHandExamMode) {
        // The ad object is released after every close. A verified view continues the hand-in or
        // departure with the flags carried through the ad request; otherwise the VIP purchase
        // dialog opens and page changes are allowed again.
        if(mCsjRewardVideoAd != null) mCsjRewardVideoAd.destroy();
        if(isVerify){
            doHandExamPaper(isGoSecret,isUserHandExamMode);
        }else {
            showVipTheoryBuyDialog();
            isSwitchPage.set(false);
        }
    }

}
