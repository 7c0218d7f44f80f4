/*
 * Shows the result of a finished mock theory exam from an ExamRecord passed in the intent: avatar
 * and nickname, score against the subject's pass score, time used, and answered and wrong counts.
 * The retry button reopens the start screen for the same subject and closes this one. The review
 * button gathers the wrong question ids and asks AppCaches for a question sheet bundle, which it
 * opens in QuestionSheetActivity. A banner ad is loaded in onCreate, shown or hidden through the
 * two callbacks, and destroyed in onDestroy.
 */
package com.zalvibex.studentapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.csj.AdsCodeType;
import com.zalvibex.studentapp.csj.CsjBannerAd;
import com.zalvibex.studentapp.databinding.ActivityTestScoresBinding;
import com.zalvibex.studentapp.db.entity.ExamRecord;
import com.zalvibex.studentapp.entity.http.ExamRules;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.entity.question.UserAnswer;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.AppTitleBar;
import com.zalvibex.widget.tools.GlideImageLoader;

/**
 * 模拟考试交卷后的成绩页：得分、是否合格、用时、答错和已答题数；可再考一次或回顾本次错题。
 */
public class TheorySimulateExamEndActivity extends BaseActivity implements CsjBannerAd.LoadAdsSuccessCallback {
    /**
     * Intent key that start writes the record under and onCreate reads it back from.
     */
    public static final String EXAM_RECORD = "ExamRecord";
    private ActivityTestScoresBinding binding;
    private ExamRecord examRecord;
    private CsjBannerAd mTTBannerAd;

    /**
     * The record must not be null, because initView reads its fields as soon as the screen is
     * created.
     */
    public static void start(Context context, ExamRecord examRecord) {
        Intent intent = new Intent(context, TheorySimulateExamEndActivity.class);
        intent.putExtra(EXAM_RECORD, examRecord);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestScoresBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must come before initView, which reads Subject, Score, the answers and the times from
        // this record.
        examRecord = (ExamRecord) getIntent().getSerializableExtra(EXAM_RECORD);
        initView();
        // The ad is built after the views exist and reports back to this activity through
        // onLoadAdsBannerSuccess or onLoadAdsErr.
        mTTBannerAd = new CsjBannerAd(this, UIUtils.getScreenWidthInPx(this), 0,
                AdsCodeType.CSJ_CURRENCY_BANNER_ADS_ID.getValue(), AdsCodeType.CSJ_CURRENCY_BANNER_CODE_ID.getValue(), this);
        mTTBannerAd.loadNativeAd();
    }

    private void initView() {
        binding.apptitlebar.getTitleTv().setText(examRecord.Subject == 1 ? "科目一考试成绩" : "科目四考试成绩");
        binding.apptitlebar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View v) {
                finish();
            }

            @Override
            public void onClickRightBtn1(View v) {
            }

            @Override
            public void onClickRightBtn2(View v) {
            }

            @Override
            public void onClickTitle(View v) {
            }
        });
        new GlideImageLoader().createImageViewToHeader(mContext, AppConfig.getInstance().getData("user.header", ""), binding.userHeader);
        binding.userNickName.setText(AppConfig.getInstance().getData("user.nick.name", ""));

        ExamRules.Rules rules = AppCaches.getInstance().getTheoryExamRule(examRecord.Subject);
        // Reaching PassScore counts as passing: with PassScore 90, a score of 90 passes and 89
        // fails.
        boolean isPass = examRecord.Score >= rules.PassScore;
        int error = 0;
        int answered = 0;
        // Null and unanswered entries are skipped, so both counts cover only attempted questions.
        // With 100 slots, 95 answered and 8 of those wrong, the screen shows 8 wrong and 95
        // answered.
        for (UserAnswer answer : examRecord.getAnswerDetails()) {
            if (answer == null || !answer.isAnswered()) continue;
            answered++;
            if (!answer.Result) error++;
        }
        binding.tvScore.setText(String.valueOf(examRecord.Score));
        binding.tvScorePass.setText(isPass ? "成绩合格" : "成绩不合格");
        binding.llBgScore.setBackgroundColor(isPass ? Color.parseColor("#00B277") : Color.parseColor("#FF6B6B"));
        binding.tvTime.setText("用时 " + ExamRecord.formatMinuteSecond(examRecord.UsedTime));
        binding.tvErrorTest.setText("答错 " + error + "题");
        binding.tvYetTest.setText("已答 " + answered + "题");
        binding.continueProblemBtn.setOnClickListener(v -> {
            // finish closes this screen, so going back from the new exam does not return to an old
            // result.
            startActivity(new Intent(mContext, TheorySimulateExamStartActivity.class).putExtra("subject", examRecord.Subject));
            finish();
        });
        binding.reviseBtn.setOnClickListener(v -> reviewErrors());
    }

    /** 回顾本次考试的错题 */
    private void reviewErrors() {
        // Joins the ids with commas and no leading comma, so ids 12, 40 and 7 become "12,40,7".
        // The filter is the same one behind the wrong count on screen.
        StringBuilder ids = new StringBuilder();
        for (UserAnswer answer : examRecord.getAnswerDetails()) {
            if (answer != null && answer.isAnswered() && !answer.Result) {
                ids.append(ids.length() == 0 ? "" : ",").append(answer.ID);
            }
        }
        if (TextUtils.isEmpty(ids)) {
            showToast("本次考试没有错题");
            return;
        }
        // Sends the subject, the "ExamErrors" tag, the record's StartTime as a string and the id
        // list to AppCaches. The listener shows a waiting dialog on start and removes it on
        // finish.
        AppCaches.getInstance().getModeRecordRequestSheetBundleForIds(examRecord.Subject, "ExamErrors",
                String.valueOf(examRecord.StartTime), ids.toString(), new AsynOperationListener<RequestSheetBundle>() {
                    @Override
                    public void onStart() {
                        showWaitingDialog(mContext, "正在加载数据...");
                    }

                    @Override
                    public void onFinish(boolean success, String msg, RequestSheetBundle bundle) {
                        dismissWaitingDialog();
                        // The sheet opens only when the call succeeds and returns a bundle; any
                        // other outcome toasts the message the call returned.
                        if (success && bundle != null) {
                            startActivity(new Intent(mContext, QuestionSheetActivity.class).putExtra("RequestSheetBundle", bundle));
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTTBannerAd != null) mTTBannerAd.destroy();
    }

    @Override
    public void onLoadAdsBannerSuccess(View bannerView) {
        // A null banner leaves the container as it is, and removeAllViews keeps repeated callbacks
        // from stacking banners.
        if (bannerView != null) {
            binding.flCsjView.setVisibility(View.VISIBLE);
            binding.flCsjView.removeAllViews();
            binding.flCsjView.addView(bannerView);
        }
    }

    @Override
    public void onLoadAdsErr() {
        binding.flCsjView.setVisibility(View.GONE);
    }
}
