/*
 * Shows one subject's wrong-answer summary in a fragment hosted by ErrorAndSaveQuestionActivity,
 * with counts, a per-chapter list, a pass-rate banner and a banner ad. Each onResume calls
 * refreshDataView, which fetches the error and collection data through AppCaches, stores the
 * result in serverErrorCollectionQuestion, and then fills the counts, the list and the pass-rate
 * texts. Click handlers read that stored result to open QuestionSheetActivity with a
 * RequestSheetBundle built by AppCaches, so they only work once a fetch has succeeded. The ad
 * object is created in initView, reports back through the LoadAdsSuccessCallback methods and is
 * destroyed in onDestroy.
 */
package com.zalvibex.studentapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.ErrorSavaAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.csj.AdsCodeType;
import com.zalvibex.studentapp.csj.CsjBannerAd;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.entity.question.ServerErrorCollectionQuestion;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.tools.GlideImageLoader;
import com.zalvibex.widget.tools.SpannableStringUtils;

/**
 * Handles its own view clicks, chapter list item clicks and banner ad callbacks, which is why it
 * is passed as the listener and callback everywhere below.
 */
public class ErrorQuestionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, CsjBannerAd.LoadAdsSuccessCallback {

    private LinearLayout mErrorQuestion;
    private LinearLayout mMostErrorQuestion;
    private LinearLayout mSaveQuestion;
    private LinearLayout mArrowRightLayout;
    private ListView mListView;
    private TextView mHighErrorIds;
    private TextView mSaveNum;
    private TextView mTvNum;
    private TextView mCustomizedTv;
    private TextView mTvTips;
    private LinearLayout mCustomizedLayout;
    private AppCompatButton mPromotionBtn;
    private LinearLayout include_not_data;
    private ErrorAndSaveQuestionActivity esqActivity;
    private FrameLayout mIncludeVipPassRightLayout;
    private TextView mUserNickname;
    private ImageView mHeader;
    /**
     * Subject id sent with every AppCaches request; it defaults to 1 when the arguments carry no
     * "subject".
     */
    private int subject = 1;
    private CsjBannerAd mTTBannerAd;
    private FrameLayout flCsjView;
    private TextView mMostErrorQuestionNum;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host activity is an
        // ErrorAndSaveQuestionActivity, which the save_question click needs for switchContent.
        esqActivity = (ErrorAndSaveQuestionActivity) getActivity();
        // getArguments() must not be null here, so the fragment has to be created with an
        // arguments Bundle.
        subject = getArguments().getInt("subject", 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_error_question, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshDataView();
    }

    private void initView(View view) {
        // initView runs each time the view is inflated, so any banner ad from an earlier view is
        // destroyed before a new one replaces it.
        if (mTTBannerAd != null) {
            mTTBannerAd.destroy();
        }
        // Ad width is the screen width minus 30dp, e.g. 1080px minus 90px at 3x density gives
        // 990px.
        mTTBannerAd = new CsjBannerAd(getActivity(), UIUtils.getScreenWidthInPx(mContext) - UIUtils.dip2Px(mContext, 30),
                0, AdsCodeType.CSJ_CURRENCY_BANNER_ADS_ID.getValue(), AdsCodeType.CSJ_CURRENCY_BANNER_CODE_ID.getValue(), this);
        flCsjView = view.findViewById(R.id.flCsjView);

        mErrorQuestion = (LinearLayout) view.findViewById(R.id.error_question);
        mSaveQuestion = (LinearLayout) view.findViewById(R.id.save_question);
        mMostErrorQuestion = (LinearLayout) view.findViewById(R.id.most_error_question);

        mHeader = view.findViewById(R.id.header);
        mUserNickname = view.findViewById(R.id.usernikename);
        mTvTips = view.findViewById(R.id.tv_tips);
        mCustomizedTv = view.findViewById(R.id.customized_tv);
        mPromotionBtn = view.findViewById(R.id.promotion_btn);
        mCustomizedLayout = view.findViewById(R.id.customized_layout);
        mTvNum = view.findViewById(R.id.tvNum);

        mArrowRightLayout = (LinearLayout) view.findViewById(R.id.arrow_right_layout);
        mHighErrorIds = (TextView) view.findViewById(R.id.highErrorIds);
        mSaveNum = (TextView) view.findViewById(R.id.savaNum);
        mListView = (ListView) view.findViewById(R.id.listView);

        mArrowRightLayout.setOnClickListener(this);
        mPromotionBtn.setOnClickListener(this);
        mSaveQuestion.setOnClickListener(this);
        mMostErrorQuestion.setOnClickListener(this);
        mTvNum.setOnClickListener(this);

        mIncludeVipPassRightLayout = view.findViewById(R.id.include_vip_pass_right_layout);
        // The VIP promotion block is hidden when isOpenVip() is true and shown otherwise; its
        // click handler checks isOpenVip() again.
        mIncludeVipPassRightLayout.setVisibility(isOpenVip() ? View.GONE : View.VISIBLE);
        mIncludeVipPassRightLayout.setOnClickListener(this);

        include_not_data = view.findViewById(R.id.include_not_data);

        //加载用户头像
        GlideImageLoader loader = new GlideImageLoader();
        loader.createImageViewToHeader(mContext, AppConfig.getInstance().getData("user.header", ""), mHeader);
        mUserNickname.setText(AppConfig.getInstance().getData("user.nick.name", ""));
        // The ad load starts last, after flCsjView is found, because the success and error
        // callbacks write to that container.
        mTTBannerAd.loadNativeAd();
    }

    private void refreshDataView() {
        // This runs on every onResume, so counts and chapters update after the user returns from a
        // practice sheet or after a clear.
        AppCaches.getInstance().getMyErrorOrCollectQuestions(subject, new AsynOperationListener<ServerErrorCollectionQuestion>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在获取数据，请稍后...");
            }

            @Override
            public void onFinish(boolean result, String msg, ServerErrorCollectionQuestion object) {
                dismissWaitingDialog();
                // Only a result with non-null errorData is stored and bound, which lets bindData
                // read errorData.chapters without a null check on this path.
                if (result && object != null && object.errorData != null) {
                    serverErrorCollectionQuestion = object;
                    //绑定数据，及设置总数据数量
                    bindData(serverErrorCollectionQuestion);
                    //根据正确率修改样式，及通过率设置
                    setPass((int) object.passRate);
                } else {
                    // On failure the empty-data view is shown and the pass banner falls back to
                    // 0%, the low tier.
                    showToast("未获取到错题:" + msg);
                    include_not_data.setVisibility(View.VISIBLE);
                    setPass(0);
                }
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindData(ServerErrorCollectionQuestion object) {
        // The high-error count comes from getHighErrorIds(), while the other two counts come from
        // getAllQuestionIds() of the collection and error data; a missing section shows "0".
        mHighErrorIds.setText("" + object.getHighErrorIds().size());
        mSaveNum.setText(object.collectionData == null ? "0" : "" + object.collectionData.getAllQuestionIds().size());
        mTvNum.setText(object.errorData == null ? "0" : "" + object.errorData.getAllQuestionIds().size());

        // The empty-data placeholder shows when there are no chapters, but the list adapter below
        // is still set, possibly with an empty or null chapter list.
        if (object.errorData == null || object.errorData.chapters == null || object.errorData.chapters.isEmpty()) {
            include_not_data.setVisibility(View.VISIBLE);
        } else {
            include_not_data.setVisibility(View.GONE);
        }

        ErrorSavaAdapter adapter = new ErrorSavaAdapter(mContext, object.errorData.chapters);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);
    }

    /**
     * 设置默认通过率字，和背景，和样式
     */
    private void setPass(int passRate) {
        // Picks the text, color and background for the pass rate: below 60 gives the low strings,
        // 60 to 89 the middle strings, and 90 or more the high strings with the 00b277 color set.
        // For example, 75 selects the middle texts with the ff6b6b color, and 95 selects the high
        // texts with the 00b277 color and the high button label.
        int customizedString;
        int customizedStringTips;
        int colorId = R.color.color_ff6b6b;
        int bgerror = R.drawable.bg_rectangle_1aff6b6b_radius_3;
        int strPromotionBtn = R.string.promotion_string;
        if (passRate < 60) {
            customizedString = R.string.customized_string_low;
            customizedStringTips = R.string.customized_string_low_tips;
        } else if (passRate < 90) {
            customizedString = R.string.customized_string_middle;
            customizedStringTips = R.string.customized_string_middle_tips;
        } else {
            customizedString = R.string.customized_string_high;
            customizedStringTips = R.string.customized_string_high_tips;
            colorId = R.color.color_00b277;
            bgerror = R.drawable.bg_rectangle_1a00b277_radius_3;
            strPromotionBtn = R.string.promotion_string_high;
        }
        // The percentage, such as "75%", is put into the %s slot of the chosen template and also
        // passed on its own with the color to SpannableStringUtils.setText.
        String passText = passRate + "%";
        String content = String.format(getResources().getString(customizedString), passText);
        SpannableStringUtils.setText(mCustomizedTv, content, passText, getResources().getColor(colorId));
        mTvTips.setText(getResources().getString(customizedStringTips));
        mTvTips.setBackgroundResource(bgerror);
        mTvTips.setTextColor(getResources().getColor(colorId));

        mPromotionBtn.setText(getResources().getString(strPromotionBtn));
    }

    public void clearErrorQuestion() {
        // Asks AppCaches to clear this subject's error questions; only a successful result
        // triggers a refresh, otherwise the message is shown as a toast.
        AppCaches.getInstance().clearEmptyErrorQuestion(subject, new AsynOperationListener<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在清空数据，请稍后...");
            }

            @Override
            public void onFinish(boolean result, String msg, String object) {
                dismissWaitingDialog();
                if (!result) {
                    showToast(msg);
                    return;
                }
                //刷新数据
                refreshDataView();
            }
        });
    }

    /**
     * Last successful fetch result; it is null until refreshDataView succeeds and is not reset
     * when a later fetch fails.
     */
    private ServerErrorCollectionQuestion serverErrorCollectionQuestion;

    @Override
    public void onClick(View v) {
        // tvNum and arrow_right_layout share one branch that practices every wrong question. The
        // high-error entry needs VIP, and the promotion button needs a logged-in user.
        switch (v.getId()) {
            case R.id.include_vip_pass_right_layout:
                if (isOpenVip()) {
                    return;
                }
                BrowserActivity.startIntentOpenVip(mContext);
                break;
            case R.id.tvNum:
            case R.id.arrow_right_layout:
                // Without fetched error data there is nothing to practice, so only a toast is
                // shown.
                if (serverErrorCollectionQuestion == null || serverErrorCollectionQuestion.errorData == null) {
                    showToast("无错题数据");
                    break;
                }
                // "ALL" is sent as the chapter code to cover every error question, unlike a list
                // item click, which sends that chapter's own code.
                goPracticeErrorQuestion(serverErrorCollectionQuestion.errorData.getAllQuestionIdStr(), "ALL");
                break;
            case R.id.save_question://我的收藏
                esqActivity.switchContent(2);
                break;
            case R.id.most_error_question:
                // Users without VIP are sent to the VIP page instead of the high-error practice.
                if (!isOpenVip()) {
                    BrowserActivity.startIntentOpenVip(mContext);
                    return;
                }
                goMostErrorQuestion();
                break;
            case R.id.promotion_btn:
                // When LoginUtils.isNoLogin returns true, the click ends here and
                // CheatsBeforeExamsActivity is not opened.
                if (LoginUtils.isNoLogin(mContext)) {
                    return;
                }
                CheatsBeforeExamsActivity.start(mContext, subject);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is the ErrorSavaAdapter set in bindData, so the item at the clicked position
        // is a chapter bean with its question ids and code.
        ErrorSavaAdapter adapter = (ErrorSavaAdapter) parent.getAdapter();
        ServerErrorCollectionQuestion.ChaptersBean bean = adapter.getItem(position);
        goPracticeErrorQuestion(bean.questionIds, bean.code);
    }

    private void goPracticeErrorQuestion(String questionIds, String code) {
        // An empty or null id string stops here, before any request or waiting dialog.
        if (TextUtils.isEmpty(questionIds)) {
            showToast("题目为空");
            return;
        }
        // Uses the "Errors" mode with the chapter code; on success the returned bundle is passed
        // to QuestionSheetActivity under the "RequestSheetBundle" key.
        AppCaches.getInstance().getModeRecordRequestSheetBundleForIds(subject, "Errors", code, questionIds, new AsynOperationListener<RequestSheetBundle>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在获取数据，请稍后...");
            }

            @Override
            public void onFinish(boolean result, String msg, RequestSheetBundle object) {
                dismissWaitingDialog();
                if (result && object != null) {
                    Intent intent = new Intent(mContext, QuestionSheetActivity.class);
                    intent.putExtra("RequestSheetBundle", object);
                    mContext.startActivity(intent);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private void goMostErrorQuestion() {
        // Only a missing fetch result is checked here; the stored highErrorIds string is sent as
        // it is, under the "HighErrorQuestion" mode with an empty code.
        if (serverErrorCollectionQuestion == null) {
            showToast("题目为空");
            return;
        }
        AppCaches.getInstance()
                .getModeRecordRequestSheetBundleForIds(subject, "HighErrorQuestion", "", serverErrorCollectionQuestion.highErrorIds, new AsynOperationListener<RequestSheetBundle>() {
                    @Override
                    public void onStart() {
                        showWaitingDialog(mContext, "正在获取数据，请稍后...");
                    }

                    @Override
                    public void onFinish(boolean result, String msg, RequestSheetBundle object) {
                        dismissWaitingDialog();
                        if (result && object != null) {
                            Intent intent = new Intent(mContext, QuestionSheetActivity.class);
                            intent.putExtra("RequestSheetBundle", object);
                            mContext.startActivity(intent);
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }

    @Override
    public void onLoadAdsErr() {
        // A failed ad load hides the container so it takes no space.
        flCsjView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadAdsBannerSuccess(View bannerAdView) {
        if (bannerAdView != null) {
            flCsjView.setVisibility(View.VISIBLE);
            // Old views are removed first so repeated successful loads show only the newest
            // banner; a null view leaves the container unchanged.
            flCsjView.removeAllViews();
            flCsjView.addView(bannerAdView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner ad created in initView when the fragment is destroyed.
        if (mTTBannerAd != null) {
            mTTBannerAd.destroy();
        }
    }
}
