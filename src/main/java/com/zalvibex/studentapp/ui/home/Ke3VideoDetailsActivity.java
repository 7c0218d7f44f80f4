/*
 * Shows one paid lesson video with its price options, a list of related videos and a feed ad, and
 * limits unpaid viewers to a trial length. The intent's Ke2Ke3VideoData supplies the code, subject
 * and site code, and requestData then reloads the ad, the video details and the related list. The
 * detail response decides which price block is shown and starts playback at currPos. The field
 * currPos links the lifecycle callbacks, the trial check and reloads, so playback can resume where
 * it stopped. The isBaleBuy flag, set by the two price blocks, decides which order the buy button
 * creates.
 */
package com.zalvibex.studentapp.ui.home;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.util.LogUtils;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.RecommendVideoAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.csj.AdsCodeType;
import com.zalvibex.studentapp.csj.CsjFeeVideoAd;
import com.zalvibex.studentapp.entity.theory.Ke2Ke3VideoData;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.tools.GlideImageLoader;

import java.lang.reflect.Type;
import java.util.Formatter;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.PlayListener;
import org.song.videoplayer.QSVideo;
import org.song.videoplayer.media.AndroidMedia;

public class Ke3VideoDetailsActivity extends BaseActivity implements PayDialog.OnPayCallback, CsjFeeVideoAd.LoadFeedAdsSuccessCallback {
    private String TAG = "Ke2VideoDetailsActivity";
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.videoPlayer)
    DemoQSVideoView demoVideoView;
    /**
     * Declared but not read anywhere in this class.
     */
    private AtomicInteger tag = new AtomicInteger(0);
    /**
     * Player position in milliseconds, saved by pause, by the delayed release and by the trial
     * check, and used as the seek target on resume and reload. A value of 0 also allows the
     * view-count upload when playback starts.
     */
    private int currPos = 0;
    private int mSubject = 2;
    private String mCode = "", siteCode = "";
    /**
     * Set to null when a detail request starts and replaced on success, so the buy click and the
     * trial check do nothing while a request is running.
     */
    private Ke2Ke3VideoData mVideoDetailsData;
    @BindView(R.id.llPopupVideo)
    LinearLayout llPopupVideo;
    @BindView(R.id.nestScrollview)
    NestedScrollView nestScrollview;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;

    @BindView(R.id.tvVideoName)
    TextView tvVideoName;
    @BindView(R.id.tvViewNum)
    TextView tvViewNum;
    @BindView(R.id.tvValidity)
    TextView tvValidity;
    @BindView(R.id.tvExamName)
    TextView tvExamName;
    @BindView(R.id.tvExamDesc)
    TextView tvExamDesc;
    @BindView(R.id.tvExamMoney)
    TextView tvExamMoney;
    @BindView(R.id.tvExamOriginalMoney)
    TextView tvExamOriginalMoney;
    @BindView(R.id.tvMoneyExamDesc)
    TextView tvMoneyExamDesc;
    @BindView(R.id.llExamMoney)
    LinearLayout llExamMoney;
    @BindView(R.id.tvOriginalMoneyExamDesc)
    TextView tvOriginalMoneyExamDesc;
    @BindView(R.id.tvLineNum)
    TextView tvLineNum;
    @BindView(R.id.tvSingleLineMoney)
    TextView tvSingleLineMoney;
    @BindView(R.id.tvSingleLineOriginalMoney)
    TextView tvSingleLineOriginalMoney;
    @BindView(R.id.tvSingLineDesc)
    TextView tvSingLineDesc;
    @BindView(R.id.llSignLine)
    LinearLayout llSignLine;
    @BindView(R.id.llPriceDesc)
    LinearLayout llPriceDesc;
    @BindView(R.id.flCsjView)
    FrameLayout flCsjView;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.llPriceSwitch)
    LinearLayout llPriceSwitch;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    private RecommendVideoAdapter recommendVideoAdapter;
    /**
     * Texts such as "永久" or "3个月", built from the validity months of the loaded detail and shown
     * by whichever price block is selected.
     */
    private String mSingleVideoValidity = "", mExamPlanValidity = "";
    /**
     * True when the whole exam-site bundle is selected, false for the single video. It controls
     * the order code and amount built in onClick.
     */
    private boolean isBaleBuy = true;

    private PayDialog buyDialog;
    private RequestPayOrderBean orderBean;

    private CsjFeeVideoAd mTTFeeVideoAd;
    private TTFeedAd mTTFeedAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);  //禁止截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//不允许锁屏
        setContentView(R.layout.activity_ke3_video_detalis);
        setStatusBar(Color.parseColor("#000000"), false);
        ButterKnife.bind(this);
        initView();
        intData();
        initVideo();
    }

    private boolean playFlag;

    @Override
    public void onPause() {
        super.onPause();
        // In system float mode the player keeps running outside the activity, so neither the pause
        // nor the delayed release below applies.
        if (demoVideoView.isSystemFloatMode()) return;
        // Remembers whether the video was playing, so onResume restarts it only in that case.
        playFlag = demoVideoView.isPlaying();
        demoVideoView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (demoVideoView.isSystemFloatMode()) return;
        // If the user does not come back within 15 seconds, the runnable saves the position and
        // releases the player. onResume cancels it.
        handler.postDelayed(runnable, 15000);//15s后自动销毁播放
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback before seeking. A position saved by the delayed release is applied
        // once and then cleared to 0, so a later resume does not jump back again.
        if (playFlag) demoVideoView.play();
        handler.removeCallbacks(runnable);
        if (currPos > 0) {
            demoVideoView.seekTo(currPos);
            currPos = 0;
        }
    }

    private void initView() {
        // The ad fills the screen width and is 255dp tall, and it is drawn into flCsjView. Load
        // results and close events come back to this activity through onSuccess and onCloseAds.
        mTTFeeVideoAd = new CsjFeeVideoAd(this, UIUtils.getScreenWidthInPx(this), UIUtils.dip2Px(mContext, 255), 1, AdsCodeType.CSJ_FEE_VIDEO_ADS_ID.getValue(), flCsjView, this);

        recommendVideoAdapter = new RecommendVideoAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(recommendVideoAdapter);

        // Picking a related video reuses this screen: the player is released, the new code is set,
        // currPos is reset so the new video starts at 0, and the old ad is destroyed. The ad
        // container is shown again because onCloseAds may have hidden it. mSubject and siteCode
        // are kept.
        recommendVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            demoVideoView.release();
            mCode = ((Ke2Ke3VideoData) adapter.getData().get(position)).getCode();
            currPos = 0;
            if (mTTFeedAd != null) {
                mTTFeedAd.destroy();
            }
            flCsjView.setVisibility(View.VISIBLE);
            requestData();
        });
    }

    private void intData() {
        // Requires the launching intent to carry a serializable Ke2Ke3VideoData under "data". Its
        // subject and site code stay fixed for the life of the activity.
        mVideoDetailsData = (Ke2Ke3VideoData) getIntent().getSerializableExtra("data");
        mSubject = mVideoDetailsData.getSubject();
        mCode = mVideoDetailsData.getCode();
        siteCode = mVideoDetailsData.getSiteCode();
        requestData();
    }

    private void initVideo() {
        // Sets a 16:9 height from the screen width using integer division. For example, 1080 px
        // wide gives 1080 * 9 / 16 = 607 px.
        demoVideoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().widthPixels * 9 / 16));
        demoVideoView.enterFullMode = 2;
        demoVideoView.openCache();
        demoVideoView.isWindowGesture = true;
        demoVideoView.setPlayListener(new PlayListener() {
            @Override
            public void onStatus(int status) {
                if (status == 5) {
                    demoVideoView.quitWindowFullscreen();
                }
            }

            @Override
            public void onMode(int mode) {
                if (mode == 100) {//当窗口模式
                    setStatusBar(Color.parseColor("#000000"), false);
                }
            }

            @Override
            public void onEvent(int what, Integer... extra) {
                if (what == 12) {//start
                    // The view count is sent only while currPos is 0, so playback that starts
                    // after a saved position has been set does not send it. The code of the loaded
                    // detail is used, not mCode.
                    if (currPos == 0) {
                        if (mVideoDetailsData != null) {
                            upDateVideoLookNum(mVideoDetailsData.getCode());
                            LogUtils.d(TAG + "extraEVENT_PLAY--------------" + currPos);
                        }
                    }
                } else if (what == 1003) {
                    if (mVideoDetailsData == null) return;
                    // A price of 0 marks a free video, so no trial limit applies.
                    if (mVideoDetailsData.getPrice() == 0){
                        return;
                    }
                    // Trial limit applies only when the video has not been bought or the purchase has expired
                    if (TextUtils.isEmpty(mVideoDetailsData.getExpiryDate()) || DateUtils.differentDays(mVideoDetailsData.getExpiryDate()) < 0) {
                        currPos = demoVideoView.getPosition();
                        // A negative position is skipped, so the trial check waits until the
                        // player reports a usable position.
                        if (currPos < 0) return;
                        // The position is divided by 1000 before it is compared with getTrial. For
                        // example, 30500 becomes 30, and with a trial value of 30 the video leaves
                        // fullscreen, pauses and shows the purchase popup.
                        if (currPos / 1000 >= mVideoDetailsData.getTrial()) {
                            demoVideoView.quitWindowFullscreen();
                            pause();
                            llPopupVideo.setVisibility(View.VISIBLE);
                        }
                    }
                    LogUtils.d(TAG + "extra--------" + extra[1] + "------" + currPos);
                }
            }
        });
        demoVideoView.setDecodeMedia(AndroidMedia.class);
    }

    private void play(String videoUrl, int seek) {
        // Releases the previous source first, so that switching videos or reloading after payment
        // does not keep the old stream. Then it loads the cover, sets the new source and seeks to
        // the given start position.
        demoVideoView.release();
        new GlideImageLoader();
        GlideImageLoader.displayImage(mContext, mVideoDetailsData.getCover(), demoVideoView.getCoverImageView());//加载封面
        demoVideoView.setUp(QSVideo.Build(videoUrl).title("这是高清标题").definition("高清").resolution("高清1080P").build());
        demoVideoView.seekTo(seek);
    }

    @Override
    public void onBackPressed() {
        // When the player's own back handling returns true, the activity stays open.
        if (demoVideoView.onBackPressed()) return;
        super.onBackPressed();
    }

    private void pause() {
        // Saves the position before pausing, so that a reload after payment can call play with
        // currPos and resume at the same point.
        currPos = demoVideoView.getPosition();
        demoVideoView.pause();
    }

    private void requestData() {
        // Resets the selection to the single video. The detail response then switches to the
        // bundle when a site price exists. The ad, the detail request and the related list are all
        // started again on every reload.
        isBaleBuy = false;
        mTTFeeVideoAd.loadNativeAd();
        requestVideoDetailsData();
        requestRecommendVideoDetailsData();
    }

    /**
     * 更新视频播放量-只需调用一次
     */
    private void upDateVideoLookNum(String code) {
        // Shows and dismisses the shared waiting dialog on both success and failure, so the dialog
        // does not stay open. The result is only logged.
        Api.getInstance().upDateVideoLookNum(code, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, String data) {
                dismissWaitingDialog();
                LogUtils.d(TAG + message);
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                LogUtils.d(TAG + message);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    /**
     * 请求视频详情
     */
    private void requestVideoDetailsData() {
        Api.getInstance().getVideoDetails(mCode, new RequestCallback<Ke2Ke3VideoData>() {
            @Override
            public void onStart() {
                // Clearing the detail here blocks the buy click and the trial check until the new
                // response arrives.
                mVideoDetailsData = null;
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, Ke2Ke3VideoData data) {
                dismissWaitingDialog();
                // Scrolls back to the top so that a newly picked video is shown from its header.
                nestScrollview.scrollTo(0, 0);
                if (data != null) {
                    mVideoDetailsData = data;
                    // A validity of 0 months is shown as permanent. Any other value n is shown as
                    // n months.
                    mSingleVideoValidity = mVideoDetailsData.getValidity() == 0 ? "永久" : mVideoDetailsData.getValidity() + "个月";
                    mExamPlanValidity = mVideoDetailsData.getSiteValidMonth() == 0 ? "永久" : mVideoDetailsData.getSiteValidMonth() + "个月";
                    tvExamName.setText(mVideoDetailsData.getSiteName());
                    // Hides any trial popup left over from the previous video or from a payment.
                    llPopupVideo.setVisibility(View.GONE);
                    // Three layouts are possible. A free video hides all pricing. A valid purchase
                    // shows only the expiry line. Otherwise the price blocks are shown: the
                    // single-video block alone when the site price is 0, or both blocks with the
                    // bundle selected.
                    if (mVideoDetailsData.getPrice() == 0) {
                        llPrice.setVisibility(View.GONE);
                        llPriceDesc.setVisibility(View.GONE);
                        tvEndTime.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(mVideoDetailsData.getExpiryDate()) && DateUtils.differentDays(mVideoDetailsData.getExpiryDate()) >= 0) {
                            llPrice.setVisibility(View.GONE);
                            llPriceDesc.setVisibility(View.GONE);
                            tvEndTime.setVisibility(View.VISIBLE);
                            tvEndTime.setText("   丨   " + mVideoDetailsData.getExpiryDate() + "前可观看完整视频");
                        } else {
                            llPrice.setVisibility(View.VISIBLE);
                            llPriceDesc.setVisibility(View.VISIBLE);
                            tvEndTime.setVisibility(View.GONE);
                            if (mVideoDetailsData.getSitePrice() == 0) {
                                llPriceSwitch.setVisibility(View.GONE);
                                onClickSignLine();
                            } else {
                                llPriceSwitch.setVisibility(View.VISIBLE);
                                onClickExamMoney();
                            }
                        }
                    }
                    tvVideoName.setText(mVideoDetailsData.getTitle());
                    tvViewNum.setText(mVideoDetailsData.getViewNum() + "播放量");
                    // Starts playback at currPos. This is 0 after a related-video click and the
                    // saved position after a payment reload.
                    play(mVideoDetailsData.getUrl(), currPos);
                } else {
                    // A null payload is handled like a failure, so the user gets the same toast.
                    onFailed("暂无数据");
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<Ke2Ke3VideoData>>() {
                }.getType();
            }
        });
    }

    /**
     * 请求推荐的视频数据
     */
    private void requestRecommendVideoDetailsData() {
        // Loads the related list for the current subject and site code, together with the
        // "mobile_number" value stored in AppConfig, or an empty string if none is stored.
        Api.getInstance().getVideosList(mSubject, false, 1, 100, siteCode, "", AppConfig.getInstance().getData("mobile_number", ""), new RequestCallback<List<Ke2Ke3VideoData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, List<Ke2Ke3VideoData> data) {
                nestScrollview.scrollTo(0, 0);
                dismissWaitingDialog();
                if (data != null && data.size() > 0) {
                    // The line count shows how many entries came back. An empty or null list shows
                    // the no-data layout instead, and tapping its tip text asks again.
                    tvLineNum.setText("共" + data.size() + "条线路");
                    recommendVideoAdapter.setNewInstance(data);
                    mRecycler.setVisibility(View.VISIBLE);
                    llNotData.setVisibility(View.GONE);
                } else {
                    mRecycler.setVisibility(View.GONE);
                    llNotData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<Ke2Ke3VideoData>>>() {
                }.getType();
            }
        });
    }

    @OnClick({R.id.tvNotDataTips, R.id.tvBack, R.id.llExamMoney, R.id.llSignLine, R.id.llBuyVideo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBuyVideo:
                // Buying is refused while no detail is loaded, for example during a request.
                if (mVideoDetailsData == null) {
                    ToastUtils.show(mContext, "视频资源为空");
                    return;
                }
                // The dialog is created once and reused. A new order bean is built on each click,
                // so the amount always matches the current selection.
                if (buyDialog == null) {
                    buyDialog = new PayDialog(mContext, this);
                }
                orderBean = new RequestPayOrderBean();
                orderBean.setSubject(mSubject);
                if (isBaleBuy) {
                    orderBean.setKe2ke3VideoCode(mVideoDetailsData.getSiteCode());
                    // The amount is the price times the discount, and a discount of 0 is treated
                    // as 1, so the full price is charged. For example, a price of 50 with discount
                    // 0 gives "50.00". The bundle uses the site code and site price, and the
                    // single video uses the video code and its own price.
                    orderBean.setMoney(new Formatter().format("%.2f", mVideoDetailsData.getSitePrice() * (mVideoDetailsData.getSiteDiscount() == 0 ? 1 : mVideoDetailsData.getSiteDiscount())).toString());
                    buyDialog.show("ke2.ke3.exam.plan.bale", orderBean);
                } else {
                    orderBean.setKe2ke3VideoCode(mVideoDetailsData.getCode());
                    orderBean.setMoney(new Formatter().format("%.2f", mVideoDetailsData.getPrice() * (mVideoDetailsData.getDiscount() == 0 ? 1 : mVideoDetailsData.getDiscount())).toString());
                    buyDialog.show("ke2.ke3.video", orderBean);
                }

                break;
            case R.id.llExamMoney:
                // Does nothing if the block is already selected, so repeated taps do not redraw
                // the block.
                if (isBaleBuy) return;
                onClickExamMoney();

                break;
            case R.id.llSignLine:
                if (!isBaleBuy) return;
                onClickSignLine();
                break;
            case R.id.tvNotDataTips:
                requestRecommendVideoDetailsData();
                break;
            case R.id.tvBack:
                finish();
                break;
        }
    }

    /**
     * Selects the bundle. Both blocks get their discounted and struck-through original prices, and
     * the summary line and validity come from the site values. The bundle block is drawn
     * highlighted and the single block plain.
     */
    private void onClickExamMoney() {
        isBaleBuy = true;
        tvSingleLineMoney.setText("￥" + new Formatter().format("%.2f", mVideoDetailsData.getPrice() * (mVideoDetailsData.getDiscount() == 0 ? 1 : mVideoDetailsData.getDiscount())).toString());
        tvSingleLineOriginalMoney.setText("￥" + new Formatter().format("%.2f", mVideoDetailsData.getPrice()).toString());
        // The strike-through flag is combined with OR, so the text keeps its other paint flags and
        // repeated calls add nothing new.
        tvSingleLineOriginalMoney.getPaint().setFlags(tvSingleLineOriginalMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvExamMoney.setText("￥" + new Formatter().format("%.2f", mVideoDetailsData.getSitePrice() * (mVideoDetailsData.getSiteDiscount() == 0 ? 1 : mVideoDetailsData.getSiteDiscount())).toString());
        tvExamOriginalMoney.setText("￥" + new Formatter().format("%.2f", mVideoDetailsData.getSitePrice()).toString());
        tvExamOriginalMoney.getPaint().setFlags(tvExamOriginalMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvMoneyExamDesc.setText("￥" + new Formatter().format("%.2f", mVideoDetailsData.getSitePrice() * (mVideoDetailsData.getSiteDiscount() == 0 ? 1 : mVideoDetailsData.getSiteDiscount())).toString() + " 解锁考场全部视频");
        tvOriginalMoneyExamDesc.setText("￥" + new Formatter().format("%.2f", mVideoDetailsData.getSitePrice()).toString());
        tvOriginalMoneyExamDesc.getPaint().setFlags(tvOriginalMoneyExamDesc.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvValidity.setText("有效期" + mExamPlanValidity);

        llSignLine.setBackgroundResource(R.drawable.bg_rectangle_white_border_b19e9c_ra_8);
        tvSingleLineMoney.setTextColor(getResources().getColor(R.color.color_333333));
        tvSingleLineOriginalMoney.setTextColor(getResources().getColor(R.color.color_b19e9c));
        tvSingLineDesc.setTextColor(getResources().getColor(R.color.color_333333));
        tvExamMoney.setTextColor(getResources().getColor(R.color.color_white));
        tvExamOriginalMoney.setTextColor(getResources().getColor(R.color.color_ffb6ac));
        tvExamDesc.setTextColor(getResources().getColor(R.color.color_white));
        llExamMoney.setBackgroundResource(R.drawable.bg_rectangle_ff5f4b_ra_8);
    }

    /**
     * Selects the single video. Only the summary line, the original price and the validity are
     * rewritten from the video's own price and discount. The price texts of the two blocks are
     * left as they are, and only the highlight colors are swapped.
     */
    private void onClickSignLine() {
        isBaleBuy = false;
        tvMoneyExamDesc.setText("￥" + new Formatter().format("%.2f", mVideoDetailsData.getPrice() * (mVideoDetailsData.getDiscount() == 0 ? 1 : mVideoDetailsData.getDiscount())).toString() + " 解锁单个考线视频");
        tvOriginalMoneyExamDesc.setText("￥" + new Formatter().format("%.2f", mVideoDetailsData.getPrice()).toString());
        tvOriginalMoneyExamDesc.getPaint().setFlags(tvOriginalMoneyExamDesc.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvValidity.setText("有效期" + mSingleVideoValidity);

        llSignLine.setBackgroundResource(R.drawable.bg_rectangle_ff5f4b_ra_8);
        tvSingleLineMoney.setTextColor(getResources().getColor(R.color.color_white));
        tvSingleLineOriginalMoney.setTextColor(getResources().getColor(R.color.color_ffb6ac));
        tvSingLineDesc.setTextColor(getResources().getColor(R.color.color_white));
        tvExamMoney.setTextColor(getResources().getColor(R.color.color_333333));
        tvExamOriginalMoney.setTextColor(getResources().getColor(R.color.color_b19e9c));
        tvExamDesc.setTextColor(getResources().getColor(R.color.color_333333));
        llExamMoney.setBackgroundResource(R.drawable.bg_rectangle_white_border_b19e9c_ra_8);
    }

    private Handler handler = new Handler();
    /**
     * Runs 15 seconds after onStop. It saves the position unless the player state is 5, and then
     * releases the player.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (demoVideoView.getCurrentState() != 5) currPos = demoVideoView.getPosition();
            demoVideoView.release();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves system float mode first, so the player does not go on running outside the
        // destroyed activity. Removing the pending runnable stops it from running on a released
        // player.
        if (demoVideoView.isSystemFloatMode()) demoVideoView.quitWindowFloat();
        demoVideoView.release();
        handler.removeCallbacks(runnable);
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
        mTTFeeVideoAd.destroy();
        mTTFeeVideoAd = null;
    }

    @Override
    public void onPayResultRestUi(boolean isResultRest) {
        // Only a true result reloads. The new detail carries the expiry date, which lifts the
        // trial limit and hides the popup.
        if (isResultRest) {
            dismissWaitingDialog();
            llPopupVideo.setVisibility(View.GONE);
            requestData();
        }
    }

    @Override
    public void onSuccess(TTFeedAd ttFeedAd) {
        // Keeps the loaded ad, so a related-video click, a close event or onDestroy can destroy
        // it.
        mTTFeedAd = ttFeedAd;
    }

    @Override
    public void onCloseAds() {
        // The container is hidden only when a loaded ad exists. The scroll back to the top happens
        // in every case.
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
            flCsjView.setVisibility(View.GONE);
        }
        nestScrollview.scrollTo(0, 0);
    }
}
