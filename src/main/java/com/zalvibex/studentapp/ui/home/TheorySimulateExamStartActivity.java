/*
 * Shows the start screen for a theory mock exam for subject one or four, chosen by the "subject"
 * intent extra. onCreate builds the banner ad, binds views in initView and then runs initData,
 * which fills the page from cached exam rules, refreshes it once the rules are fetched again, and
 * then fetches sequence-practice progress to show an estimated pass rate through setPass. A shared
 * click listener either starts the exam through goExam or opens the VIP or pre-exam tips pages.
 * The ad object is created in onCreate, reports back through the two ad callbacks into flCsjView,
 * and is destroyed in onDestroy.
 */
package com.zalvibex.studentapp.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.csj.AdsCodeType;
import com.zalvibex.studentapp.csj.CsjBannerAd;
import com.zalvibex.studentapp.entity.http.ExamRules;
import com.zalvibex.studentapp.entity.question.ProgressModeCountBean;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.studentapp.ui.mine.MineHistoryExamRecordKe1Ke4Activity;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.AppTitleBar;
import com.zalvibex.widget.CircleImageView;
import com.zalvibex.widget.tools.GlideImageLoader;
import com.zalvibex.widget.tools.SpannableStringUtils;

public class TheorySimulateExamStartActivity extends BaseActivity implements CsjBannerAd.LoadAdsSuccessCallback {

    private AppTitleBar appTitleBar;
    private TextView qualifiedScoreTv;
    private TextView tv_lable_pass;
    private TextView tv_pass_rate;

    private TextView examSubjectInfoTv;
    private TextView examStandardTv;
    private TextView assignTopicStandardTv;
    private TextView kindlyReminderTv; //温馨提示
    private FrameLayout flCsjView;

    private CircleImageView head_image;
    private TextView tv_user_nick_name;
    private TextView estimate_passing_rate_right_arrow;

    /**
     * Replaced in initData by the intent extra, which also defaults to 1; any value other than 1
     * is shown as subject four.
     */
    private int subject = 1;/// 默认科目 1;

    /**
     * Owned by this activity: created in onCreate, loaded at the end of initData and released in
     * onDestroy.
     */
    private CsjBannerAd mTTBannerAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theory_start_simulate_exam_layout);

        setStatusBar(Color.parseColor("#0A68FF"), false);

        // The banner spans the full screen width in pixels and is passed a height of 0; this
        // activity is its callback, so flCsjView must be bound before the ad reports back, and
        // initView runs right after this.
        mTTBannerAd = new CsjBannerAd(this, UIUtils.getScreenWidthInPx(this), 0, AdsCodeType.CSJ_CURRENCY_BANNER_ADS_ID.getValue(), AdsCodeType.CSJ_CURRENCY_BANNER_CODE_ID.getValue(), this);
        initView();
        initData();
    }

    private void initData() {
        // Read here rather than in onCreate, so every later request and label in this class uses
        // this value.
        subject = getIntent().getIntExtra("subject", 1);
        initAppTitleBar();
        String vipTypeInfo = AppConfig.getInstance().getData("mine.traintype", "");
        examSubjectInfoTv.setText(getUserTrainType(vipTypeInfo));

        // The cached rule fills the page at once, before the fresh rules arrive in the callback
        // below.
        ExamRules.Rules examRule = AppCaches.getInstance().getTheoryExamRule(subject);
        String title = (subject == 1) ? "科目一模拟考试" : "科目四模拟考试";
        examStandardTv.setText(examRule.QuestionNum + "道题（" + examRule.ExamTime + "分钟）");
        kindlyReminderTv.setText(getString(subject == 1 ? R.string.kindly_reminder_string_sub1 : R.string.kindly_reminder_string_sub4));
        appTitleBar.getTitleTv().setText(title);
        qualifiedScoreTv.setText("满分100（" + examRule.PassScore + "分及格）");
        assignTopicStandardTv.setText("根据公安部出题规则组卷");
        GlideImageLoader glideImageLoader = new GlideImageLoader();
        String url = AppConfig.getInstance().getData("user.header", "");
        glideImageLoader.createImageViewToHeader(mContext, url, head_image);
        tv_user_nick_name.setText(AppConfig.getInstance().getData("user.nick.name", ""));

        // This is the same view as the appTitleBar field; the instanceof check means no listener
        // is attached if the layout holds another view type.
        View titleBarView = findViewById(R.id.appTitleBar);
        if (titleBarView instanceof AppTitleBar) {
            AppTitleBar bar = (AppTitleBar) titleBarView;
            bar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
                @Override
                public void onClickBackBtn(View v) {
                    finish();
                }

                @Override
                public void onClickRightBtn1(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MineHistoryExamRecordKe1Ke4Activity.class);
                    // The history screen gets the same subject so it lists records for the exam
                    // being started.
                    intent.putExtra("subject", subject);
                    mContext.startActivity(intent);

                }

                @Override
                public void onClickRightBtn2(View v) {

                }

                @Override
                public void onClickTitle(View v) {

                }
            });
        }

        // The refresh below runs on failure too, since success is not checked, so it reads
        // whatever rule the cache holds at that point.
        AppCaches.getInstance().getTheoryExamRules(new AsynOperationListener<ExamRules>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在加载数据请稍后...");
            }

            @Override
            public void onFinish(boolean success, String info, ExamRules result) {
                dismissWaitingDialog();
                ExamRules.Rules examRule = AppCaches.getInstance().getTheoryExamRule(subject);
                String title = (subject == 1) ? "科目一模拟考试" : "科目四模拟考试";
                examStandardTv.setText(examRule.QuestionNum + "道题（" + examRule.ExamTime + "分钟）");
                // A null or empty Tips value keeps the subject's default reminder string set
                // earlier.
                if (examRule.Tips != null && !examRule.Tips.isEmpty()) {
                    kindlyReminderTv.setText(examRule.Tips);
                }
                appTitleBar.getTitleTv().setText(title);
                qualifiedScoreTv.setText("满分100（" + examRule.PassScore + "分及格）");

                // 初始化顺序刷题的预估通过率
                AppCaches.getInstance().getProgressModeInfo(subject, "Sequence", new AsynOperationListener<ProgressModeCountBean>() {
                    @Override
                    public void onStart() {
                        showWaitingDialog(mContext, "数据加载中...");
                    }

                    @Override
                    public void onFinish(boolean success, String info, ProgressModeCountBean result) {
                        dismissWaitingDialog();
                        // On failure the pass-rate views keep their layout defaults.
                        if (!success) {
                            return;
                        }
                        // Missing VIP info only triggers a toast and a new request; the pass rate
                        // below is still shown.
                        if (getVipOpenInfo() == null) {
                            Toast.makeText(mContext, "数据获取失败，请稍候重试", Toast.LENGTH_SHORT).show();
                            requestVipOpenInfo();
                        }

                        // The cast truncates, so 89.9 becomes 89 and falls in the middle band of
                        // setPass.
                        setPass((int) result.passRate);
                    }
                });

            }
        });

        // Started last, after all views are filled; the result arrives through onLoadAdsErr or
        // onLoadAdsBannerSuccess.
        mTTBannerAd.loadNativeAd();
    }

    /**
     * Maps the stored training-type code to a vehicle-group label; C5 and C6 also get the
     * small-car label, and any unlisted code, including the empty default, gives an empty string.
     */
    private String getUserTrainType(String vipTypeInfo) {
        switch (vipTypeInfo) {
            case "A1":
            case "A3":
            case "B1":
                return "客车（A1/A3/B1）";
            case "A2":
            case "B2":
                return "货车（A2/B2）";
            case "C1":
            case "C2":
            case "C3":
            case "C5":
            case "C6":
                return "小车（C1/C2/C3）";
            case "D":
            case "E":
            case "F":
                return "摩托车（D/E/F）";
            default:
                return "";
        }
    }

    private void initView() {
        appTitleBar = (AppTitleBar) findViewById(R.id.appTitleBar);

        examSubjectInfoTv = (TextView) findViewById(R.id.exam_subject_tv_info);
        examStandardTv = (TextView) findViewById(R.id.exam_standard_tv);
        qualifiedScoreTv = (TextView) findViewById(R.id.qualified_score_tv);
        flCsjView = (FrameLayout) findViewById(R.id.flCsjView);

        assignTopicStandardTv = (TextView) findViewById(R.id.assign_topic_standard_tv);
        kindlyReminderTv = (TextView) findViewById(R.id.kindly_reminder_tv);

        head_image = (CircleImageView) findViewById(R.id.head_image);
        tv_user_nick_name = (TextView) findViewById(R.id.tv_user_nick_name);

        // All three buttons share one listener, which tells them apart by view id.
        findViewById(R.id.estimate_passing_rate_right_arrow).setOnClickListener(onClickListener);
        findViewById(R.id.continue_problem_btn).setOnClickListener(onClickListener);
        findViewById(R.id.revise_btn).setOnClickListener(onClickListener);
    }

    private void goExam() {
        // Requests a question sheet for the current subject; only a successful result that is not
        // null opens the exam.
        AppCaches.getInstance().getExamRecordRequestSheetBundleForIds(subject, 1, true, "", new AsynOperationListener<RequestSheetBundle>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在请求数据，请稍后...");
            }

            @Override
            public void onFinish(boolean success, String info, RequestSheetBundle result) {
                dismissWaitingDialog();
                if (success && result != null) {
                    Intent intent = new Intent(mContext, QuestionSheetActivity.class);
                    intent.putExtra("RequestSheetBundle", result);
                    mContext.startActivity(intent);
                    // This screen closes once the exam opens, so pressing back from the sheet does
                    // not return here.
                    finish();
                } else {
                    // On failure the message from the request is shown as is.
                    Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Looks up its three views each time it is called, because these fields are not bound in
     * initView.
     */
    private void setPass(int pass) {
        tv_pass_rate = (TextView) findViewById(R.id.tv_pass_rate);
        tv_lable_pass = (TextView) findViewById(R.id.tv_lable_pass);
        estimate_passing_rate_right_arrow = (TextView) findViewById(R.id.estimate_passing_rate_right_arrow);

        // 按预估通过率（<60、60-90、>=90）选择提示文字和配色
        int labelStringRes = R.string.customized_string_middle_tips;
        int promotionStringRes = R.string.promotion_string;
        int bgRes = R.drawable.bg_rectangle_1aff6b6b_radius_3;
        int textColorRes = R.color.color_ff6b6b;
        // The bands are pass < 60 low, 60 to 89 middle, and 90 or more high; negative values fall
        // in the low band. Only the high band changes the background and the promotion text, so
        // the defaults above belong to the low and middle bands.
        if (pass < 60) {
            labelStringRes = R.string.customized_string_low_tips;
            textColorRes = R.color.color_ff6b6b;
        } else if (pass < 90) {
            labelStringRes = R.string.customized_string_middle_tips;
            textColorRes = R.color.color_ff6b6b;
        } else {
            labelStringRes = R.string.customized_string_high_tips;
            bgRes = R.drawable.bg_rectangle_1a00b277_radius_3;
            textColorRes = R.color.color_00b277;
            promotionStringRes = R.string.promotion_string_high;
        }
        // For pass 75 the text is "预估通过率75%", and only "75%" is drawn in the band's color.
        String content = pass + "%";
        String passInfo = String.format("预估通过率%s", content);
        SpannableStringUtils.setText(tv_pass_rate, passInfo, content, getResources().getColor(textColorRes));

        tv_lable_pass.setText(getResources().getString(labelStringRes));
        tv_lable_pass.setBackgroundResource(bgRes);
        tv_lable_pass.setTextColor(getResources().getColor(textColorRes));
        estimate_passing_rate_right_arrow.setText(getResources().getString(promotionStringRes));
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("subject", subject);
            // A click on any other view falls through with no action.
            switch (v.getId()) {
                //继续做题
                case R.id.continue_problem_btn: {
                    goExam();
                    break;
                }
                //预估通过率
                case R.id.estimate_passing_rate_right_arrow: {
                    // Users without VIP go to the VIP purchase page and this screen stays open.
                    if (!isOpenVip()) {
                        BrowserActivity.startIntentOpenVip(mContext);
                        return;
                    }
                    CheatsBeforeExamsActivity.start(mContext, subject);
                    finish();
                    break;
                }
                case R.id.revise_btn: {
                    // Only checks that VIP info has loaded, not whether VIP is active; if it has
                    // not loaded, the click requests it again and the user must tap once more.
                    if (getVipOpenInfo() == null) {
                        Toast.makeText(mContext, "数据获取失败，请稍候重试", Toast.LENGTH_SHORT).show();
                        requestVipOpenInfo();
                        return;
                    }
                    CheatsBeforeExamsActivity.start(mContext, subject);
                    finish();
                    break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad object created in onCreate.
        if (mTTBannerAd != null) {
            mTTBannerAd.destroy();
        }
    }

    @Override
    public void onLoadAdsErr() {
        // Hides the ad container so a failed load takes up no space.
        flCsjView.setVisibility(View.GONE);

    }

    @Override
    public void onLoadAdsBannerSuccess(View expressAdView) {
        // A null view is ignored, so the container keeps its current state.
        if (expressAdView != null) {
            flCsjView.setVisibility(View.VISIBLE);
            // Old ad views are removed first, so repeated successes leave only one ad in the
            // container.
            flCsjView.removeAllViews();
            flCsjView.addView(expressAdView);
        }
    }
}
