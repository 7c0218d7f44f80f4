/*
 * Drives the question-sheet screen: a pager of question cards, a mode radio group, collect and
 * share buttons, and a bottom-sheet dialog with a grid of all answer cards. onCreate inflates the
 * layout and looks up the views that live in it, then hands off to the base class's initData.
 * bindViewData builds the pager, the radio group and the bottom sheet. refreshUiData later fills
 * the counters, collect icon and chapter title for the current card. Pager swipes, grid taps and
 * mode switches all end in moving the pager to a position kept by the base class.
 */
package com.zalvibex.studentapp.ui.home.topic.v2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.db.entity.ExamRecord;
import com.zalvibex.studentapp.entity.http.ExamRules;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.studentapp.entity.question.QuestionSheetCard;
import com.zalvibex.studentapp.entity.question.UserAnswerCard;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.dialog.QuestionSheetSettingDialog;
import com.zalvibex.studentapp.ui.home.topic.v2.adapter.UserAnswerAdapter;
import com.zalvibex.studentapp.ui.home.topic.v2.widget.QuestionSheetViewPager;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.ShareUtils;
import com.zalvibex.tools.common.AppEvents;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.widget.AppTitleBar;
import com.zalvibex.widget.HorizontalGridView;
import com.zalvibex.widget.LeftImageRightTextBtn;
import com.zalvibex.widget.MyBottomSheetDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuestionSheetActivity extends BaseQuestionSheetActivity {

    private QuestionSheetViewPager sheetViewPager;
    private RadioGroup answerReciteRadioGroup;
    private FrameLayout flCsjView;
    private UserAnswerAdapter bottomCardAdapter;
    private HorizontalGridView recyclerView;
    private TextView chapterNameTitle;
    private TextView exam_time_tv;
    private MyBottomSheetDialog bottomDialog;
    private LinearLayout chapterNameLayout;
    private LinearLayout examTimerLayout;
    private AppTitleBar appTitleBar;
    private View bottomSheetTopBar;
    private LeftImageRightTextBtn doCollectTextBtn;
    private LeftImageRightTextBtn doShare;
    private LeftImageRightTextBtn btnRightTextBtn;
    private LeftImageRightTextBtn btnErrorTextBtn;
    private TextView makeTopicInfoTV;
    private TextView make_topic_info_anser_tv;
    private TextView makeTopicInfoAnswerTV;
    private TextView make_topic_info_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById only finds views in the
        // inflated content. initView runs before super.initData so the fields it assigns exist
        // before the data-loading step.
        setContentView(R.layout.activity_answer_sheet);
        setStatusBar(Color.WHITE, true);
        initView();
        super.initData();
    }

    /**
     * Only views from the activity layout are looked up here. The counters, title and timer in the
     * bottom sheet come from a separate layout inflated in bindViewData, so those fields stay null
     * until then.
     */
    private void initView() {
        appTitleBar = (AppTitleBar) findViewById(R.id.appTitleBar);
        appTitleBar.setAppTitleBarClickListener(titleBarClickListener);
        sheetViewPager = (QuestionSheetViewPager) findViewById(R.id.answerSheetViewPager);
        flCsjView = (FrameLayout) findViewById(R.id.flCsjView);
        doCollectTextBtn = (LeftImageRightTextBtn) findViewById(R.id.doCollect);
        doShare = (LeftImageRightTextBtn) findViewById(R.id.doShare);
        btnRightTextBtn = (LeftImageRightTextBtn) findViewById(R.id.btnRight);
        btnErrorTextBtn = (LeftImageRightTextBtn) findViewById(R.id.btnError);
        makeTopicInfoTV = (TextView) findViewById(R.id.maketopicinfo_tv);
        makeTopicInfoAnswerTV = (TextView) findViewById(R.id.makeTopicInfo_anser_tv);
        bottomSheetTopBar = findViewById(R.id.bottomSheetTopBar);
        // This top bar belongs to the activity and opens the dialog. The bar with the same id
        // inside the dialog layout closes it instead (see the listener set in bindViewData).
        bottomSheetTopBar.setOnClickListener(onClickListener);
        doCollectTextBtn.setOnClickListener(onClickListener);
        doShare.setOnClickListener(onClickListener);
    }

    @Override
    public void refreshUiData(QuestionSheetCard sheetCard) {
        if (sheetCard == null) return;
        List<UserAnswerCard> sourcecards = sheetCard.getAnswerCards();
        if (sourcecards == null) return;
        int sCurrentPosition = sheetCard.getCurrentPosition();
        if (sCurrentPosition < 0 || sCurrentPosition >= sourcecards.size()) return;
        UserAnswerCard answerCard = sourcecards.get(sCurrentPosition);
        if (answerCard == null) return;
        // Collect state is checked per subject, so the same question can show different icons
        // under different subjects.
        doCollectTextBtn.setImageResource(answerCard.isCollect(getSubject()) ? R.mipmap.collect : R.mipmap.uncollect);
        int sAllTotal = sheetCard.getAllTotal();
        int sErrorTotal = sheetCard.getErrorTotal();
        int sRightTotal = sheetCard.getRightTotal();
        // Positions are zero-based, but the counters show them one-based: position 0 shows "1".
        // The activity counters and the bottom-sheet counters get the same values.
        makeTopicInfoAnswerTV.setText("" + (sCurrentPosition + 1));
        make_topic_info_anser_tv.setText("" + (sCurrentPosition + 1));
        makeTopicInfoTV.setText("" + sAllTotal);
        make_topic_info_tv.setText("" + sAllTotal);
        btnRightTextBtn.setText("" + sRightTotal);
        btnErrorTextBtn.setText("" + sErrorTotal);

        // The question is fetched asynchronously, so the chapter title is set only when onFinish
        // delivers data. A null result leaves the title unchanged.
        answerCard.getQuestion(new AsynOperationListener<Question>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(boolean success, String message, Question data) {
                if (data == null) return;
                //章节,和要点titile
                if (!TextUtils.isEmpty(data.ChapterName)) {
                    // Chapter name wins over gist name. If both are empty, the previous title
                    // stays.
                    chapterNameTitle.setText(data.Chapter + " " + data.ChapterName);
                } else if (!TextUtils.isEmpty(data.GistName)) {
                    chapterNameTitle.setText(data.GistCode + " " + data.GistName);
                }
            }
        });
        // Refreshes the bottom-sheet grid so it shows the latest answers and current card.
        bottomCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindViewData(QuestionSheetCard ques) {
        // Nothing is built if the sheet or its card list is null. The bottom-sheet fields then
        // stay unset.
        if (ques == null) return;
        if (ques.getAnswerCards() == null) return;
        sheetViewPager.setupDataWithViewPager(this, ques.getAnswerCards(), pageChangeCallback);
        RadioButton answerRadioButton = (RadioButton) findViewById(R.id.answer_radiobutton);
        // The same two radio buttons are relabelled for exam mode. What they do also changes, in
        // checkedChangeListener.
        answerRadioButton.setText(isExamMode() ? "考试模式" : "答题");
        RadioButton reciteRadioButton = (RadioButton) findViewById(R.id.recite_radiobutton);
        reciteRadioButton.setText(isExamMode() ? "考试密卷" : "背题");
        answerReciteRadioGroup = (RadioGroup) findViewById(R.id.answer_recite_radiogroup);
        answerReciteRadioGroup.setOnCheckedChangeListener(checkedChangeListener);
        // 1.获取BottomSheetDialog 内容试图控件
        View bottomSheetLayout = View.inflate(this, R.layout.dialog_bottom_useranswer_layout, null);
        //初始化recyclerView列表
        recyclerView = bottomSheetLayout.findViewById(R.id.userAnswerView);
        chapterNameLayout = bottomSheetLayout.findViewById(R.id.chapterNameLayout);
        examTimerLayout = bottomSheetLayout.findViewById(R.id.examTimerLayout);
        chapterNameTitle = bottomSheetLayout.findViewById(R.id.chapterNameTitle);
        exam_time_tv = bottomSheetLayout.findViewById(R.id.exam_time_tv);
        make_topic_info_anser_tv = bottomSheetLayout.findViewById(R.id.make_topic_info_anser_tv);
        make_topic_info_tv = bottomSheetLayout.findViewById(R.id.make_topic_info_tv);
        // Outside exam mode the sheet shows the chapter title. In exam mode it shows the
        // remaining-time text instead.
        if (!isExamMode()) {
            chapterNameLayout.setVisibility(View.VISIBLE);
            examTimerLayout.setVisibility(View.GONE);
        } else {
            chapterNameLayout.setVisibility(View.GONE);
            examTimerLayout.setVisibility(View.VISIBLE);
            ExamRules.Rules theoryExamRule = AppCaches.getInstance().getTheoryExamRule(getSubject());
            TextView bottomSheetTimerTextView = getBottomSheetTimerTextView();
            // Remaining time is ExamTime times 60 minus the record's UsedTime. For example,
            // ExamTime 45 and UsedTime 600 pass 2700 - 600 = 2100 to formatMinuteSecond.
            // exam_time_tv was assigned just above, so getBottomSheetTimerTextView already returns
            // the view.
            String formatMinuteSecond = ExamRecord.formatMinuteSecond(theoryExamRule.ExamTime * 60 - getExamRecord().UsedTime);
            bottomSheetTimerTextView.setText("考试计时 " + formatMinuteSecond);
        }
        //初始化适配adapter
        bottomCardAdapter = new UserAnswerAdapter(ques.getAnswerCards(), this);
        // Six columns; with 100 cards the grid has 17 rows.
        GridLayoutManager manager = new GridLayoutManager(this, 6);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(bottomCardAdapter);
        bottomCardAdapter.setOnItemClickLitener(onItemClickLitener);
        // 2.创建底部弹出式对话框
        bottomDialog = new MyBottomSheetDialog(this, R.style.BottomSheetDialog);
        // dialog的最大高度
        bottomDialog.setMaxHeight(getPeekHeight());
        // dialog的高度
        bottomDialog.setPeekHeight(getPeekHeight());
        bottomDialog.setContentView(bottomSheetLayout);
        bottomDialog.setDismissWithAnimation(true);
        // 初始化对话框
        View topBar = bottomSheetLayout.findViewById(R.id.bottomSheetTopBar);
        topBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        //底部弹出关闭
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The activity's top bar is shown again when the sheet closes. Only one of the two
                // bars is visible at a time.
                bottomSheetTopBar.setVisibility(View.VISIBLE);
            }
        });
        //底部弹出打开
        bottomDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                bottomSheetTopBar.setVisibility(View.GONE);
            }
        });
        // Jumps straight to the base class's stored position. Passing false skips the smooth
        // scroll through every page in between.
        sheetViewPager.setCurrentItem(getCurrentPosition(), false);
    }

    @Override
    public void doPageSelected(UserAnswerCard answerCard) {
        if (answerCard == null) return;
        sheetViewPager.setCurrentItem(answerCard.getPosition(), false);
    }

    @Override
    public ViewGroup getFloatView() {
        return (ViewGroup) findViewById(R.id.mFloatView);
    }

    @Override
    public ViewGroup getAdsView() {
        return (ViewGroup) findViewById(R.id.flCsjView);
    }

    /**
     * Returns the top-bar view itself, not a height value.
     */
    @Override
    public View getBottomSheetTopBarHeight() {
        return findViewById(R.id.bottomSheetTopBar);
    }

    @Override
    public TextView getBottomSheetTimerTextView() {
        return exam_time_tv;
    }


    @Override
    public void onLoadAdsErr() {
        // A failed ad load hides the ad container so it takes no space.
        flCsjView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadAdsBannerSuccess(View view) {
        // A null banner is ignored. Old children are removed first, so the container holds at most
        // one banner.
        if (view != null) {
            flCsjView.setVisibility(View.VISIBLE);
            flCsjView.removeAllViews();
            flCsjView.addView(view);
        }
    }

    /**
     * radioGroup事件监听
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // In exam mode, either button only opens the leave-exam dialog and returns; the mode
            // is not switched. The second argument is false for the answer button and true for the
            // recite button. Outside exam mode, each case shows a toast, stores the new recite
            // flag, posts ANSWER_RECITE_MODE with that flag on EventBus, and sets up the pager
            // again.
            switch (checkedId) {
                case R.id.answer_radiobutton:
                    if (isExamMode()) {
                        showLeaveExamDialog(getExamRecord(), false, false);
                        return;
                    }
                    showToast("切换为答题模式");
                    setIsReciteTopicMode(false);
                    // The pager is set up again with the same cards, and fragments read the mode
                    // through isReciteTopicMode on this activity. It is then moved back to the
                    // stored position without animation.
                    sheetViewPager.setupDataWithViewPager(QuestionSheetActivity.this, getUserAnswerCards(), pageChangeCallback);
                    sheetViewPager.setCurrentItem(getCurrentPosition(), false);
                    EventBus.getDefault().post(new AppEvents(AppEvents.ANSWER_RECITE_MODE, false));
                    break;
                case R.id.recite_radiobutton:
                    if (isExamMode()) {
                        showLeaveExamDialog(getExamRecord(), true, false);
                        return;
                    }
                    showToast("切换为背题模式");
                    EventBus.getDefault().post(new AppEvents(AppEvents.ANSWER_RECITE_MODE, true));
                    setIsReciteTopicMode(true);
                    sheetViewPager.setupDataWithViewPager(QuestionSheetActivity.this, getUserAnswerCards(), pageChangeCallback);
                    sheetViewPager.setCurrentItem(getCurrentPosition(), false);
                    break;
            }
        }
    };
    /**
     * 监听历史面板
     */
    private UserAnswerAdapter.OnItemClickLitener onItemClickLitener = new UserAnswerAdapter.OnItemClickLitener() {
        @Override
        public void onItemClick(View view, int position, UserAnswerCard answerCard) {
            // The sheet is dismissed before the jump, so the tapped page shows at once. The grid
            // position is used directly as the pager index.
            bottomDialog.dismiss();
            sheetViewPager.setCurrentItem(position, false);

        }
    };
    /**
     * viewpager滑动监听
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            Log.i("QuestionSheetActivity", "onPageSelected: position:" + position);
            // Passes the index to the base class's int overload of doPageSelected. That overload
            // is separate from the card overload defined here.
            doPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };


    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.bottomSheetTopBar:
                    // The dialog exists only after bindViewData has run. It is shown only when it
                    // exists and is not already visible.
                    if (bottomDialog != null && !bottomDialog.isShowing()) {
                        bottomDialog.show();
                    }

                    break;
                case R.id.doCollect:
                    // Collect and share act on the card the base class marks as current, not on
                    // the view that was tapped.
                    doCollection(getCurrentAnswerCard());
                    break;
                case R.id.doShare:
                    share(getCurrentAnswerCard());
                    break;
                default:
                    break;
            }
        }
    };

    private QuestionSheetSettingDialog questionSheetSettingDialog;
    private AppTitleBar.AppTitleBarClickListener titleBarClickListener = new AppTitleBar.AppTitleBarClickListener() {
        @Override
        public void onClickBackBtn(View v) {
            // Back in exam mode opens the leave-exam dialog. Otherwise it opens the practice-mode
            // back dialog.
            if (isExamMode()) {
                showLeaveExamDialog(getExamRecord(), false, false);
                return;
            }
            showBackPracticeModePaperDialog();
        }

        @Override
        public void onClickTitle(View v) {
        }

        @Override
        public void onClickRightBtn2(View v) {

        }


        @Override
        public void onClickRightBtn1(View v) {
            showQuestionSheetSettingDialog();
        }
    };

    private void showQuestionSheetSettingDialog() {
        // A new dialog is made on each open, but not while one is already showing. Starting values
        // come from AppConfig with defaults: font size 1, and true for the three switches.
        if (questionSheetSettingDialog != null && questionSheetSettingDialog.isShowing()) {
            return;
        }
        questionSheetSettingDialog = new QuestionSheetSettingDialog(mContext);
        questionSheetSettingDialog.setFonts(AppConfig.getInstance().getData("AnswerFonts", 1));
        questionSheetSettingDialog.setAnswerNextQuestion(AppConfig.getInstance().getData("AnswerNextQuestion", true));
        questionSheetSettingDialog.AnswerErrorShowSkill(AppConfig.getInstance().getData("AnswerErrorShowSkill", true));
        questionSheetSettingDialog.AnswerSoundSwitchcompat(AppConfig.getInstance().getData("EnableAnswerSound", true));
        questionSheetSettingDialog.show();
        questionSheetSettingDialog.setQuestionSheetSettingDialogListener(new QuestionSheetSettingDialog.QuestionSheetSettingDialogListener() {
            @Override
            public void onClickNormalText(Dialog dialog, View v) {
                // Font sizes are 1 normal, 2 large and 3 largest. Each tap saves the value and
                // posts CHANGE_ANSWERFONTS with it on EventBus.
                Integer value = 1;
                AppConfig.getInstance().saveData("AnswerFonts", value);
                EventBus.getDefault().post(new AppEvents(AppEvents.CHANGE_ANSWERFONTS, value));
            }

            @Override
            public void onClickLargeText(Dialog dialog, View v) {
                Integer value = 2;
                AppConfig.getInstance().saveData("AnswerFonts", value);
                EventBus.getDefault().post(new AppEvents(AppEvents.CHANGE_ANSWERFONTS, value));

            }

            @Override
            public void onClickMostLargeText(Dialog dialog, View v) {
                Integer value = 3;
                AppConfig.getInstance().saveData("AnswerFonts", value);
                EventBus.getDefault().post(new AppEvents(AppEvents.CHANGE_ANSWERFONTS, value));
            }

            @Override
            public void onAnswerNextQuestionCheckedChanged(Dialog dialog, CompoundButton compoundButton, boolean isChecked) {
                // The three switches only save to AppConfig and post no event; readers pick up the
                // value the next time they read the key.
                AppConfig.getInstance().saveData("AnswerNextQuestion", isChecked);
            }

            @Override
            public void onAnswerErrorShowSkillCheckedChanged(Dialog dialog, CompoundButton compoundButton, boolean isChecked) {
                AppConfig.getInstance().saveData("AnswerErrorShowSkill", isChecked);
            }

            @Override
            public void onAnswerSoundSwitchcompatCheckedChanged(Dialog dialog, CompoundButton compoundButton, boolean isChecked) {
                AppConfig.getInstance().saveData("EnableAnswerSound", isChecked);
            }

            @Override
            public void onShowVipPay() {
                showVipTheoryBuyDialog();
            }
        });
    }

    /**
     * 返回对话框的高度
     *
     * @return 对话框的高度
     */
    protected int getPeekHeight() {
        // Integer division rounds the third down, so the result is at least two thirds of the
        // screen height. For example, 1920 gives 1920 - 640 = 1280, and 2000 gives 2000 - 666 =
        // 1334.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        return peekHeight - peekHeight / 3;
    }

    private void share(UserAnswerCard card) {
        // A null card does nothing. The waiting dialog opens in onStart and closes in onFinish
        // whether or not the fetch succeeded.
        if (card == null) return;
        card.getQuestion(new AsynOperationListener<Question>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在获取题信息,请稍后...");
            }

            @Override
            public void onFinish(boolean success, String message, Question data) {
                dismissWaitingDialog();
                if (success) {
                    // A failed fetch ends silently after the waiting dialog closes. A successful
                    // fetch with an empty share URL only shows a toast.
                    if (TextUtils.isEmpty(data.ShareQuestionUrl)) {
                        ToastUtils.show(mContext, "连接为空");
                        return;
                    }
                    // Shares a web page to WeChat using the question's URL, title and image, with
                    // a local mipmap passed as the fallback image.
                    ShareUtils.shareWeb(QuestionSheetActivity.this, data.ShareQuestionUrl, "  学霸,学霸 快来看看这道题...", data.Title + "", data.Image, R.mipmap.theory_index_exam_guide, SHARE_MEDIA.WEIXIN);
                }
            }
        });
    }


}
