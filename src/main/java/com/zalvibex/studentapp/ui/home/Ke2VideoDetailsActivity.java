/*
 * Shows one training video with its price, purchase panel, recommended videos and a feed ad, and
 * limits unpaid viewers to a trial length. onCreate binds the views, takes the starting video from
 * the intent and calls requestData, which loads the ad, the video details and the recommendation
 * list together. The details response fills the price and validity views and starts playback at
 * currPos. currPos is shared by pause, the delayed release, onResume and the trial check, so the
 * position survives leaving the screen. A purchase goes through PayDialog, and its success
 * callback calls requestData again so the new expiry date lifts the trial limit.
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
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.PlayListener;
import org.song.videoplayer.QSVideo;
import org.song.videoplayer.media.AndroidMedia;

/**
 * 视频详情
 */
public class Ke2VideoDetailsActivity extends BaseActivity implements PayDialog.OnPayCallback, CsjFeeVideoAd.LoadFeedAdsSuccessCallback {

    private String TAG = "Ke2VideoDetailsActivity";
    private AtomicInteger tag = new AtomicInteger(0);
    /**
     * Starts as the intent's "data" extra and is replaced by each details response. It is set to
     * null while a details request is running, so the buy click and the playback events check for
     * null first.
     */
    private Ke2Ke3VideoData mVideoDetailsData;
    private RecommendVideoAdapter recommendVideoAdapter;

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.videoPlayer)
    DemoQSVideoView demoVideoView;
    /**
     * Playback position in milliseconds; 0 means start from the beginning. It is set by pause(),
     * the trial check and the delayed release, used by onResume and play(), and its zero value
     * also marks a fresh start for the view count.
     */
    private int currPos = 0;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvViewNum)
    TextView tvViewNum;
    @BindView(R.id.tvVideoName)
    TextView tvVideoName;
    @BindView(R.id.tvVideoOrPrice)
    TextView tvVideoOrPrice;
    @BindView(R.id.tvVideoPolicy)
    TextView tvVideoPolicy;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.llPopupVideo)
    LinearLayout llPopupVideo;
    @BindView(R.id.tvPopupBuyPrice)
    TextView tvPopupBuyPrice;
    @BindView(R.id.tvPopupBuyOrPrice)
    TextView tvPopupBuyOrPrice;
    @BindView(R.id.tvpPopupValidity)
    TextView tvpPopupValidity;
    @BindView(R.id.nestScrollview)
    NestedScrollView nestScrollview;
    @BindView(R.id.tvValidity)
    TextView tvValidity;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.flCsjView)
    FrameLayout flCsjView;
    private PayDialog buyDialog;
    private RequestPayOrderBean orderBean;

    /**
     * Request parameters: the default subject is overwritten from the intent, and mCode and mTags
     * change when a recommended video is tapped.
     */
    private int mSubject = 2;
    private String mCode = "";
    private String mTags = "";
    private String siteCode = "";
    /**
     * Records whether the video was playing when the activity paused, so onResume restarts only a
     * video that was playing.
     */
    private boolean playFlag;
    /**
     * Set to false when an ad loads and to true when the ad is closed.
     */
    private AtomicBoolean isPlayVideo = new AtomicBoolean(false);
    private CsjFeeVideoAd mTTFeeVideoAd;
    /**
     * Latest loaded feed ad; it is destroyed when another video is chosen, when the ad is closed
     * and in onDestroy.
     */
    private TTFeedAd mTTFeedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止截屏，屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_ke2_video_detalis);
        setStatusBar(Color.parseColor("#000000"), false);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        // initView must run before intData: intData calls requestData, which uses the ad loader
        // that initView creates.
        initView();
        intData();
        initVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // In floating-window mode the video keeps playing, so nothing is paused or saved.
        if (demoVideoView.isSystemFloatMode()) return;
        // Read before pause(), because after pause() isPlaying() reports false.
        playFlag = demoVideoView.isPlaying();
        demoVideoView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (demoVideoView.isSystemFloatMode()) return;
        // onResume cancels this, so coming back within 15 seconds keeps the player; after that the
        // runnable saves the position and releases it.
        handler.postDelayed(runnable, 15000);//15秒后释放掉视频
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playFlag) demoVideoView.play();
        handler.removeCallbacks(runnable);
        //恢复播放进度
        if (currPos > 0) {
            // currPos is reset after the seek so later resumes do not jump back, and so that event
            // 12 counts the view again.
            demoVideoView.seekTo(currPos);
            currPos = 0;
        }
    }

    private void initView() {
        //头条广告
        mTTFeeVideoAd = new CsjFeeVideoAd(this, UIUtils.getScreenWidthInPx(this), UIUtils.dip2Px(mContext, 255), 1, AdsCodeType.CSJ_FEE_VIDEO_ADS_ID.getValue(), flCsjView, this);

        recommendVideoAdapter = new RecommendVideoAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(recommendVideoAdapter);
        // A tapped recommendation becomes the current video: the player is released, the code and
        // tags switch, the position resets to 0, the old ad is destroyed, the ad container shown
        // again (onCloseAds hides it), and all three requests reload.
        recommendVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            demoVideoView.release();
            Ke2Ke3VideoData videoData = (Ke2Ke3VideoData) adapter.getData().get(position);
            mCode = videoData.getCode();
            mTags = videoData.getTags();
            currPos = 0;
            if (mTTFeedAd != null) {
                mTTFeedAd.destroy();
            }
            flCsjView.setVisibility(View.VISIBLE);
            requestData();
        });
    }

    private void intData() {
        // The activity requires this extra; if it is missing, the next line throws.
        mVideoDetailsData = (Ke2Ke3VideoData) getIntent().getSerializableExtra("data");
        mSubject = mVideoDetailsData.getSubject();
        mCode = mVideoDetailsData.getCode();
        mTags = mVideoDetailsData.getTags();
        siteCode = mVideoDetailsData.getSiteCode();
        requestData();
    }

    private void initVideo() {
        //播放器宽高16:9
        demoVideoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().widthPixels * 9 / 16));
        demoVideoView.enterFullMode = 2;
        //打开缓存
        demoVideoView.openCache();
        demoVideoView.isWindowGesture = true;
        //播放事件回调监听
        demoVideoView.setPlayListener(new PlayListener() {
            @Override
            public void onStatus(int status) {//播放状态
                if (status == 5) {
                    demoVideoView.quitWindowFullscreen();
                }
            }


            @Override
            public void onMode(int mode) {//视频模式
                if (mode == 100) {
                    //恢复黑色状态栏
                    setStatusBar(Color.parseColor("#000000"), false);
                }
            }

            @Override
            public void onEvent(int what, Integer... extra) {
                switch (what) {
                    case 12: {
                        // Counts a view only when playback starts from position 0, not when it
                        // resumes from a saved position.
                        if (currPos == 0 && mVideoDetailsData != null) {
                            upDateVideoLookNum(mVideoDetailsData.getCode());
                            LogUtils.d(TAG + "extraEVENT_PLAY--------------" + currPos);
                        }
                        return;
                    }
                    case 1003: {
                        //未购买或已过期时，试看时长到了就暂停并弹出购买
                        if (mVideoDetailsData != null && mVideoDetailsData.getPrice() != 0) {
                            // Treated as not bought when there is no expiry date or differentDays
                            // gives a negative result; this is the opposite of the bought check in
                            // the details response.
                            if (TextUtils.isEmpty(mVideoDetailsData.getExpiryDate()) || DateUtils.differentDays(mVideoDetailsData.getExpiryDate()) < 0) {
                                currPos = demoVideoView.getPosition();
                                // A negative position is not usable, so the trial check is skipped
                                // for this event.
                                if (currPos < 0) {
                                    return;
                                }
                                // Trial is in seconds and currPos in milliseconds. Example: trial
                                // 60 and position 61500 gives 61 >= 60, so the video pauses and
                                // the buy popup appears; 59999 gives 59, so playback continues.
                                if (currPos / 1000 >= mVideoDetailsData.getTrial()) {
                                    demoVideoView.quitWindowFullscreen();
                                    // Calls the activity's pause(), not the player's, so currPos
                                    // is saved as well.
                                    Ke2VideoDetailsActivity.this.pause();
                                    llPopupVideo.setVisibility(View.VISIBLE);
                                }
                            }
                            LogUtils.d(TAG + "extra--------" + extra[1] + "------" + currPos);
                        }
                    }
                }
            }
        });
        demoVideoView.setDecodeMedia(AndroidMedia.class);
    }


    /**
     * The parameter shadows the currPos field. The player is released before each new source, the
     * cover is shown, the video is set up with fixed quality labels and then seeks to the given
     * position.
     */
    private void play(String url, int currPos) {
        //切换视频要释放播放器
        demoVideoView.release();
        new GlideImageLoader();
        GlideImageLoader.displayImage(mContext, mVideoDetailsData.getCover(), demoVideoView.getCoverImageView());
        //播放视频
        demoVideoView.setUp(QSVideo.Build(url).title(mVideoDetailsData.getTitle()).definition("高清").resolution("高清1080P").build());
        //播放视频 跳转进度
        demoVideoView.seekTo(currPos);
    }

    @Override
    public void onBackPressed() {
        //返回事件先交给播放器处理
        if (demoVideoView.onBackPressed()) return;
        super.onBackPressed();
    }

    /**
     * Saves the position before pausing so onResume and the next play() can continue from it.
     */
    private void pause() {
        currPos = demoVideoView.getPosition();
        demoVideoView.pause();
    }

    /**
     * 延时释放播放器
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //释放前记录播放进度
            if (demoVideoView.getCurrentState() != 5) {
                // When the player state is 5, the earlier currPos is kept rather than read from
                // the player.
                currPos = demoVideoView.getPosition();
            }
            // After the release, onResume seeks back to the saved currPos.
            demoVideoView.release();
        }
    };

    private void requestData() {
        // The three loads start one after another without waiting for each other, and each shows
        // and dismisses the waiting dialog on its own.
        mTTFeeVideoAd.loadNativeAd();
        requestVideoDetailsData();
        requestRecommendVideoDetailsData();
    }

    //视频查看数+1
    private void upDateVideoLookNum(String code) {
        // The result is only logged; success and failure both close the waiting dialog.
        Api.getInstance().upDateVideoLookNum(code, new RequestCallback<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String msg, String data) {
                dismissWaitingDialog();
                LogUtils.d(TAG + msg);
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                LogUtils.d(TAG + msg);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    //视频详情
    private void requestVideoDetailsData() {
        Api.getInstance().getVideoDetails(mCode, new RequestCallback<Ke2Ke3VideoData>() {
            @Override
            public void onStart() {
                // Cleared so that a buy tap or a playback event during the request sees no video,
                // not the previous one.
                mVideoDetailsData = null;
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String msg, Ke2Ke3VideoData data) {
                // Returns to the top on each load, so switching videos brings the player back into
                // view.
                nestScrollview.scrollTo(0, 0);
                dismissWaitingDialog();
                if (data != null) {
                    llPopupVideo.setVisibility(View.GONE);
                    mVideoDetailsData = data;
                    // A price of 0 means free: the price bar and the expiry text are both hidden.
                    if (mVideoDetailsData.getPrice() == 0) {//免费
                        llPrice.setVisibility(View.GONE);
                        tvEndTime.setVisibility(View.GONE);
                    } else {//收费
                        if (!TextUtils.isEmpty(mVideoDetailsData.getExpiryDate()) && DateUtils.differentDays(mVideoDetailsData.getExpiryDate()) >= 0) {//购买过
                            llPrice.setVisibility(View.GONE);
                            tvEndTime.setVisibility(View.VISIBLE);
                            tvEndTime.setText("   丨   " + mVideoDetailsData.getExpiryDate() + "前可观看完整视频");
                        } else {
                            llPrice.setVisibility(View.VISIBLE);
                            tvEndTime.setVisibility(View.GONE);
                        }
                    }
                    // A discount of 0 means no discount (factor 1). Example: price 100 with
                    // discount 0.8 shows "80.00"; with discount 0 it shows "100.00". The same
                    // formula sets tvVideoPolicy and the order amount, so the three must change
                    // together.
                    tvPopupBuyPrice.setText(new Formatter().format("%.2f", data.getPrice() * (mVideoDetailsData.getDiscount() == 0 ? 1 : mVideoDetailsData.getDiscount())).toString());
                    tvPopupBuyOrPrice.setText(new Formatter().format("%.2f", data.getPrice()).toString());
                    // OR-ing in the strike-through flag keeps the paint's existing flags.
                    tvPopupBuyOrPrice.getPaint().setFlags(tvPopupBuyOrPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
                    tvVideoPolicy.setText(new Formatter().format("%.2f", data.getPrice() * (mVideoDetailsData.getDiscount() == 0 ? 1 : mVideoDetailsData.getDiscount())).toString());
                    tvVideoOrPrice.setText(new Formatter().format("%.2f", data.getPrice()).toString());
                    tvVideoOrPrice.getPaint().setFlags(tvVideoOrPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
                    //标题
                    tvVideoName.setText(mVideoDetailsData.getTitle());
                    //查看次数
                    tvViewNum.setText(mVideoDetailsData.getViewNum() + "播放量");

                    String validity;
                    // Validity 0 means permanent; otherwise it is a number of months, for example
                    // 12 gives "12个月".
                    if (data.getValidity() == 0) {
                        validity = "永久";
                    } else {
                        validity = data.getValidity() + "个月";
                    }
                    tvpPopupValidity.setText("购买后有效期" + validity);
                    tvValidity.setText("购买后有效期" + validity);

                    //立即播放---播放
                    play(data.getUrl(), currPos);
                } else {
                    // A null body goes through the failure path and shows "暂无数据".
                    onFailed("暂无数据");
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<Ke2Ke3VideoData>>() {
                }.getType();
            }
        });
    }

    //获取推荐视频
    private void requestRecommendVideoDetailsData() {
        // Always loads the first page of six videos for the current subject and site, passing the
        // stored "mobile_number" (empty if unset).
        Api.getInstance().getVideosList(mSubject, false, 1, 6, siteCode, "", AppConfig.getInstance().getData("mobile_number", ""), new RequestCallback<List<Ke2Ke3VideoData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String msg, List<Ke2Ke3VideoData> data) {
                nestScrollview.scrollTo(0, 0);
                dismissWaitingDialog();
                // A null or empty list shows the no-data view; tapping its tip retries only this
                // request.
                if (data != null && data.size() > 0) {
                    recommendVideoAdapter.setNewInstance(data);
                    mRecycler.setVisibility(View.VISIBLE);
                    llNotData.setVisibility(View.GONE);
                } else {
                    mRecycler.setVisibility(View.GONE);
                    llNotData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<Ke2Ke3VideoData>>>() {
                }.getType();
            }
        });
    }


    @OnClick({R.id.tvNotDataTips, R.id.tvBack, R.id.llPopupBuyVideo, R.id.tvBuyVideo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvNotDataTips:
                requestRecommendVideoDetailsData();
                break;
            case R.id.llPopupBuyVideo://购买视频
            case R.id.tvBuyVideo://购买视频
                if (mVideoDetailsData == null) {
                    ToastUtils.show(mContext, "视频资源为空");
                } else {
                    // The dialog is created once and reused, but the order is rebuilt on each tap
                    // from the current video data.
                    if (buyDialog == null) buyDialog = new PayDialog(mContext, this);
                    orderBean = new RequestPayOrderBean();
                    orderBean.setKe2ke3VideoCode(mVideoDetailsData.getCode());
                    orderBean.setSubject(mSubject);
                    //有折扣则按折扣价
                    orderBean.setMoney(new Formatter().format("%.2f", mVideoDetailsData.getPrice() * (mVideoDetailsData.getDiscount() == 0 ? 1 : mVideoDetailsData.getDiscount())).toString());
                    buyDialog.show("ke2.ke3.video", orderBean);
                }
                break;
            case R.id.tvBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //这里使用回收资源的方法
        if (demoVideoView.isSystemFloatMode()) demoVideoView.quitWindowFloat();
        demoVideoView.release();
        // Removes a pending delayed release so the runnable does not run after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
        mTTFeeVideoAd.destroy();
        mTTFeeVideoAd=null;
    }

    @Override
    public void onPayResultRestUi(boolean success) {
        if (success) {
            dismissWaitingDialog();
            llPopupVideo.setVisibility(View.GONE);
            requestData();//重新请求数据
        }
    }

    @Override
    public void onSuccess(TTFeedAd ads) {
        // Kept so the ad can be destroyed later.
        mTTFeedAd = ads;
        isPlayVideo.set(false);
    }

    @Override
    public void onCloseAds() {
        // The container is hidden only when an ad was loaded; tapping a recommendation shows it
        // again.
        isPlayVideo.set(true);
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
            flCsjView.setVisibility(View.GONE);
        }
        nestScrollview.scrollTo(0, 0);
    }
}
