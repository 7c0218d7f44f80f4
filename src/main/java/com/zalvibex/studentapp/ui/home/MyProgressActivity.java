/*
 * Displays a student's practice progress for one subject and routes them into the different
 * practice modes. Each onResume re-reads the subject from the launching intent and asks AppCaches
 * for the sequential-mode progress. The result fills the progress ring, the answered, wrong and
 * accuracy counters, and the pass-rate banner. It is also kept in modeCount, which the promotion
 * button reads later. A banner ad is created and loaded in onCreate, shown or hidden through the
 * two load callbacks, and released in onDestroy.
 */
package com.zalvibex.studentapp.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.csj.AdsCodeType;
import com.zalvibex.studentapp.csj.CsjBannerAd;
import com.zalvibex.studentapp.entity.question.ProgressModeCountBean;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.ui.widget.GlowCircleProgress;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.UpDownTextView;
import com.zalvibex.widget.tools.GlideImageLoader;
import com.zalvibex.widget.tools.SpannableStringUtils;

public class MyProgressActivity extends BaseActivity implements CsjBannerAd.LoadAdsSuccessCallback {
    private static final String TAG = "MyProgressActivity";
    @BindView(R.id.header)
    ImageView header;

    @BindView(R.id.usernikename)
    TextView usernikename;
    /**
     * Filled by setPass with the pass-rate sentence, where the percentage is drawn in the tier
     * colour.
     */
    private TextView customized_tv;
    private GlowCircleProgress glowCircleProgress;
    private UpDownTextView completeTopicNumTv;
    private UpDownTextView errorTopicNumTv;
    private UpDownTextView topicAccuracyRateTv;
    /**
     * Subject code that is passed to every AppCaches request and to every screen this activity
     * starts; it defaults to 1 when the intent carries no extra.
     */
    private int subject;
    private FrameLayout flCsjView;
    /**
     * Last successful progress result. It stays null until the first request succeeds and is left
     * unchanged when a later request fails.
     */
    private ProgressModeCountBean modeCount;
    //穿山甲Banner广告
    private CsjBannerAd mTTBannerAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myprogress_layout);
        setStatusBar(Color.parseColor("#0967FE"), false);
        ButterKnife.bind(this);

        // Ad width is the screen width minus 30 dp of margin; for example, on a 1080 px wide
        // screen where dip2Px returns 90, the ad is 990 px wide.
        mTTBannerAd = new CsjBannerAd(this, UIUtils.getScreenWidthInPx(this) - UIUtils.dip2Px(mContext, 30), 0, AdsCodeType.CSJ_CURRENCY_BANNER_ADS_ID.getValue(),
                AdsCodeType.CSJ_CURRENCY_BANNER_CODE_ID.getValue(), this);
        // initView must run before the ad is loaded, because both ad callbacks use flCsjView,
        // which initView assigns.
        initView();
        mTTBannerAd.loadNativeAd();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, not only in onCreate, so counts and pass rate update
        // after the user returns from a practice screen.
        initDataRefreshView();
    }

    private void initDataRefreshView() {
        subject = getIntent().getIntExtra("subject", 1);
        requestData();
    }

    private void initView() {

        flCsjView = findViewById(R.id.flCsjView);
        glowCircleProgress = findViewById(R.id.glowCircleProgress_btn);
        completeTopicNumTv = findViewById(R.id.complete_topic_num_tv);
        errorTopicNumTv = findViewById(R.id.error_topic_num_tv);
        topicAccuracyRateTv = findViewById(R.id.topic_accuracy_rate_tv);
        customized_tv = findViewById(R.id.customized_tv);
        findViewById(R.id.promotion_btn).setOnClickListener(onClickListener);
        findViewById(R.id.continue_problem_btn).setOnClickListener(onClickListener);
        findViewById(R.id.revise_btn).setOnClickListener(onClickListener);
        findViewById(R.id.question_bank_category_imagebtn).setOnClickListener(onClickListener);
        findViewById(R.id.icon_shorthand_imagebtn).setOnClickListener(onClickListener);
        findViewById(R.id.random_practice_imagebtn).setOnClickListener(onClickListener);
        findViewById(R.id.wrong_topic_collection_imagebtn).setOnClickListener(onClickListener);

        initAppTitleBar();

        GlideImageLoader glideImageLoader = new GlideImageLoader();
        // Avatar URL and nickname come from AppConfig, with an empty string when nothing is stored
        // under these keys.
        String imageUrl = AppConfig.getInstance().getData("user.header", "");
        glideImageLoader.createImageViewToHeader(MyProgressActivity.this, imageUrl, header);
        usernikename.setText(AppConfig.getInstance().getData("user.nick.name", ""));
    }

    /**
     * One shared listener for every button registered in initView; the switch below handles each
     * of those ids.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The subject extra is set up front for all cases, but only the catalogue and
            // icon-shorthand cases use this intent; the other cases start their screens through
            // their own helpers.
            Intent intent = new Intent();
            intent.putExtra("subject", subject);
            switch (view.getId()) {
                case R.id.promotion_btn:
                    // Users without VIP are sent to the membership page; VIP users go to
                    // goPromotion, which picks the target from the pass rate.
                    if (!isOpenVip()) {
                        //跳转到开通会员页
                        BrowserActivity.startIntentOpenVip(mContext);
                    } else {
                        //精简题库或考前秘籍
                        goPromotion();
                    }
                    break;
                case R.id.continue_problem_btn:
                    //继续做题
                    goPractice("Sequence");
                    break;
                case R.id.revise_btn:
                case R.id.wrong_topic_collection_imagebtn:
                    //错题集
                    ErrorAndSaveQuestionActivity.start(mContext, subject, 1);
                    break;
                case R.id.question_bank_category_imagebtn:
                    //题库分类
                    intent.setClass(mContext, QuestionCatalogueActivity.class);
                    startActivity(intent);
                    break;
                case R.id.icon_shorthand_imagebtn:
                    //图标速记
                    intent.setClass(mContext, IconShorthandActivity.class);
                    startActivity(intent);
                    break;
                case R.id.random_practice_imagebtn:
                    //随机练习
                    goPractice("Random");
                    break;
                default:
                    // Reached only if this listener is attached to a view that has no case here.
                    throw new IllegalStateException("Unexpected value: " + view.getId());
            }
        }
    };


    private void requestData() {

        // The progress shown on this screen is always the "Sequence" mode's progress, whichever
        // practice button the user taps later.
        AppCaches.getInstance().getProgressModeInfo(subject, "Sequence", new AsynOperationListener<ProgressModeCountBean>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "数据加载中...");
            }

            @Override
            public void onFinish(boolean success, String message, ProgressModeCountBean progressModeCountBean) {
                dismissWaitingDialog();
                // On failure the dialog closes and the views and modeCount keep their previous
                // values.
                if (!success) {

                    return;
                }
                modeCount = progressModeCountBean;
                glowCircleProgress.startProgress(progressModeCountBean.percent);
                completeTopicNumTv.getUpTextView().setText(progressModeCountBean.answerNum + "");
                errorTopicNumTv.getUpTextView().setText(progressModeCountBean.errorNum + "");
                // Rates below 10 are shown unrounded, for example 7.5 gives "7.5%", while 86.4 is
                // rounded and gives "86%".
                if (progressModeCountBean.rightRate < 10
                ) {
                    topicAccuracyRateTv.getUpTextView().setText(progressModeCountBean.rightRate + "%");
                } else {
                    topicAccuracyRateTv.getUpTextView().setText(Math.round(progressModeCountBean.rightRate) + "%");
                }

                // A missing VIP record only triggers a toast and a re-request; the pass-rate
                // section below is still filled in.
                if (getVipOpenInfo() == null) {
                    Toast.makeText(mContext, "数据获取失败，请稍候重试", Toast.LENGTH_SHORT).show();
                    //重新请求会员信息
                    requestVipOpenInfo();
                }

                setPass(progressModeCountBean.passRate);
            }

        });

    }


    /**
     * Loads the saved question bundle for the given mode, with no question-type filter, and opens
     * the question sheet; on failure the listener's message is shown as a toast.
     */
    private void goPractice(String mode) {

        AppCaches.getInstance().getModeRecordRequestSheetBundle(subject, mode, "", new AsynOperationListener<RequestSheetBundle>() {

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在请求数据，请稍后...");
            }

            @Override
            public void onFinish(boolean success, String message, RequestSheetBundle bundle) {
                dismissWaitingDialog();
                if (success && bundle != null) {
                    Intent intent = new Intent(mContext, QuestionSheetActivity.class);
                    intent.putExtra("RequestSheetBundle", bundle);
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Splits the pass rate into three tiers: below 60, from 60 to below 90, and 90 or more. The
     * first two tiers share the red colour, background and promotion label. The top tier uses
     * green and a separate promotion label. For example, 75.5 falls in the middle tier, and value
     * becomes "75.5%".
     */
    private void setPass(float passRate) {
        TextView tv_tips = findViewById(R.id.tv_tips);
        AppCompatButton appCompatButton = findViewById(R.id.promotion_btn);
        String names, value;
        int color;
        int res;
        int promotion;
        if (passRate < 60) {
            names = getResources().getString(R.string.customized_string_low);
            value = passRate + "%";
            color = R.color.color_ff6b6b;
            res = R.string.customized_string_low_tips;
            tv_tips.setBackgroundResource(R.drawable.bg_rectangle_1aff6b6b_radius_3);
            promotion = R.string.promotion_string;
        } else if (passRate < 90) {
            names = getResources().getString(R.string.customized_string_middle);
            value = passRate + "%";
            color = R.color.color_ff6b6b;
            res = R.string.customized_string_middle_tips;
            tv_tips.setBackgroundResource(R.drawable.bg_rectangle_1aff6b6b_radius_3);
            promotion = R.string.promotion_string;
        } else {
            names = getResources().getString(R.string.customized_string_high);
            value = passRate + "%";
            color = R.color.color_00b277;
            res = R.string.customized_string_high_tips;
            tv_tips.setBackgroundResource(R.drawable.bg_rectangle_1a00b277_radius_3);
            promotion = R.string.promotion_string_high;
        }

        // The tier string is used as a format pattern with the percentage text as its argument.
        // The same text is passed to SpannableStringUtils so that it can be coloured inside the
        // sentence.
        names = String.format(names, value);
        SpannableStringUtils.setText(customized_tv, names, value, getResources().getColor(color));
        tv_tips.setText(getResources().getString(res));
        tv_tips.setTextColor(getResources().getColor(color));

        appCompatButton.setText(getResources().getString(promotion));
    }

    /**
     * The 90 threshold matches the top tier in setPass. Below it, the user gets the "Simplify"
     * question sheet. At 90 or above, they get the pre-exam screen, which also needs VIP info to
     * be present.
     */
    private void goPromotion() {

        // modeCount is null until requestData has succeeded at least once.
        if (modeCount == null) {
            showToast("进度数据为空");
            return;
        }

        if (modeCount.passRate < 90) {
            goQuestionSheet("Simplify", "");
        } else {
            if (getVipOpenInfo() == null) {
                Toast.makeText(mContext, "数据获取失败，请稍候重试", Toast.LENGTH_SHORT).show();
                //重新请求会员信息
                requestVipOpenInfo();
                return;
            }
            CheatsBeforeExamsActivity.start(mContext, subject);
        }
    }


    /**
     * Unlike goPractice, this passes a question-type code into the bundle request; goPromotion
     * passes an empty one.
     */
    private void goQuestionSheet(String mode, String questionTypeCode) {

        AppCaches.getInstance().getModeRecordRequestSheetBundle(subject, mode, questionTypeCode, new AsynOperationListener<RequestSheetBundle>() {

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在请求数据，请稍后...");
            }

            @Override
            public void onFinish(boolean success, String message, RequestSheetBundle bundle) {
                dismissWaitingDialog();
                if (success && bundle != null) {
                    Intent intent = new Intent(mContext, QuestionSheetActivity.class);
                    intent.putExtra("RequestSheetBundle", bundle);
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the banner ad when the activity is destroyed; the null check covers the case
        // where it was never created.
        if (mTTBannerAd != null) mTTBannerAd.destroy();
    }

    @Override
    public void onLoadAdsErr() {

        flCsjView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadAdsBannerSuccess(View view) {

        // A null view is ignored, so the container keeps its current visibility.
        if (view != null) {
            flCsjView.setVisibility(View.VISIBLE);
            // The old ad view is removed first so that repeated successful loads do not stack
            // views in the container.
            flCsjView.removeAllViews();
            flCsjView.addView(view);
        }

    }
}
