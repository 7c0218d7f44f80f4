/*
 * Shows one video's detail screen. requestData fetches the record for mVideoCode, and bindView
 * fills in the price, purchase, like and collect state and the related and recommended lists, then
 * starts playback at currPos. Playback events enforce a trial: unless the video is bought or
 * inside its free window, reaching nowTryTime pauses the player and shows the purchase prompt.
 * Tapping a listed video swaps mVideoCode and fetches again, while a purchase goes from the
 * package dialog to PayDialog and back through onPayResultRestUi, which reloads. currPos carries
 * the playback position across pause, stop, the delayed release and the next bind, and a feed ad
 * is reloaded on each fetch.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.util.LogUtils;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.EnDianGridLayoutVideoAdapter;
import com.zalvibex.studentapp.adapter.EnDianLinearLayoutVideoAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.csj.AdsCodeType;
import com.zalvibex.studentapp.csj.CsjFeeVideoAd;
import com.zalvibex.studentapp.entity.EnDianVideoDetailsData;
import com.zalvibex.studentapp.entity.EnDianVideoListData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.dialog.EnDianVideoBuyPackageDialog;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.GridSpaceItemDecoration;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.tools.GlideImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.PlayListener;
import org.song.videoplayer.QSVideo;
import org.song.videoplayer.media.AndroidMedia;

/**
 * 恩典视频详情
 */
public class EnDianVideoDetailsActivity extends BaseActivity implements OnItemClickListener, EnDianVideoBuyPackageDialog.EnDianVideoBuyListener, PayDialog.OnPayCallback, CsjFeeVideoAd.LoadFeedAdsSuccessCallback {

    /**
     * The three state strings are sent to the server as the state type, and the switch in
     * onUpdateVideoState matches on these exact values.
     */
    private static final String TAG = "VideoDetails";
    public static final String VIDEO_STATE_LIKE = "LikeVideo";
    public static final String VIDEO_STATE_VIEW = "ViewVideo";
    public static final String VIDEO_STATE_COLLECT = "CollectVideo";
    @BindView(R.id.videoPlayer)
    DemoQSVideoView demoVideoView;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvLearningNum)
    TextView mTvLearningNum;
    @BindView(R.id.mRelatedRecycler)
    RecyclerView mRelatedRecycler;
    @BindView(R.id.llRelatedVideo)
    LinearLayout mLlRelatedVideo;
    @BindView(R.id.mRecommendRecycler)
    RecyclerView mRecommendRecycler;
    @BindView(R.id.llRecommendVideo)
    LinearLayout mLlRecommendVideo;
    @BindView(R.id.tvDesc)
    TextView mTvDesc;
    @BindView(R.id.imgNotData)
    ImageView mImgNotData;
    @BindView(R.id.llPopupVideo)
    LinearLayout mLlPopupVideo;
    @BindView(R.id.tvNotDataTips)
    TextView mTvNotDataTips;
    @BindView(R.id.includeNotData)
    LinearLayout mLlNotData;
    @BindView(R.id.nestScrollview)
    NestedScrollView mNestScrollview;
    @BindView(R.id.tvPriceDesc)
    TextView mTvPriceDesc;
    @BindView(R.id.tvOriginalPrice)
    TextView mTvOriginalPrice;
    @BindView(R.id.llVideoBuyStatus)
    LinearLayout mLlVideoBuyStatus;
    @BindView(R.id.tvXmCountdown)
    TextView mTvXmCountdown;
    @BindView(R.id.tvBuy)
    TextView mTvBuy;
    @BindView(R.id.tvPopupBuyValidity)
    TextView mTvPopupBuyValidity;
    @BindView(R.id.btnPopupBuyVideo)
    Button mBtnPopupBuyVideo;
    @BindView(R.id.llPopupVideoTips)
    LinearLayout mLlPopupVideoTips;
    @BindView(R.id.tvLikeNum)
    TextView mTvLikeNum;
    @BindView(R.id.tvCollectNum)
    TextView mTvCollectNum;
    @BindView(R.id.imgLike)
    ImageView imgLike;
    @BindView(R.id.imgCollect)
    ImageView imgCollect;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.llCollect)
    LinearLayout mLlCollect;
    @BindView(R.id.llLike)
    LinearLayout mLlLike;
    @BindView(R.id.flCsjView)
    FrameLayout flCsjView;
    private EnDianGridLayoutVideoAdapter mRecommendAdapter;
    private EnDianLinearLayoutVideoAdapter mRelatedVideoAdapter;
    // 广告是否已关闭
    private AtomicBoolean isPlayVideo = new AtomicBoolean(false);
    // 当前视频code
    private int mVideoCode;
    /**
     * Recomputed in each bindView. When either is true the trial cutoff is skipped and the buy
     * buttons do nothing.
     */
    private boolean isCurrXmVideo = false, isCurrBuyVideo = false;
    /**
     * Kept in the player's position units; the trial check divides it by 1000. A value of 0 means
     * no saved position, and it also gates the view report.
     */
    private int currPos = 0;//当前播放的时间点
    private boolean playFlag = false;//当前是否开启播放
    private EnDianVideoDetailsData mVideoDetailsData;
    private PayDialog mPayDialog;
    private EnDianVideoBuyPackageDialog mEnDianVideoBuyPackageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initUi touches the views. initUi must run before initData
        // because requestData uses the ad object and adapters created there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endian_video_details);
        ButterKnife.bind(this);
        initUi();
        initData();
    }

    private void initData() {
        // Falls back to 0 when the launching intent carries no code.
        mVideoCode = getIntent().getIntExtra("code", 0);
        requestData();
    }

    private void initUi() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Created here so every requestData can call loadNativeAd on it. The ad area is screen
        // width by 255dp and renders into flCsjView.
        mTTFeeVideoAd = new CsjFeeVideoAd(this, UIUtils.getScreenWidthInPx(this), UIUtils.dip2Px(mContext, 255), 1, AdsCodeType.CSJ_FEE_VIDEO_ADS_ID.getValue(), flCsjView, this);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setStatusBar(Color.parseColor("#000000"), false);
        TextPaint paint = mTvOriginalPrice.getPaint();
        // ORs in the strike-through flag so the other paint flags are kept, marking the original
        // price as crossed out.
        paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        paint.setColor(getResources().getColor(R.color.color_ffd9d9));
        // 相关视频
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Related videos scroll as a single horizontal row.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRelatedVideoAdapter = new EnDianLinearLayoutVideoAdapter();
        mRelatedRecycler.setLayoutManager(manager);
        mRelatedRecycler.setAdapter(mRelatedVideoAdapter);
        mRelatedVideoAdapter.setOnItemClickListener(this);
        // 推荐视频
        mRecommendAdapter = new EnDianGridLayoutVideoAdapter(false);
        mRecommendRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two-column grid with 10dp gaps between cells.
        mRecommendRecycler.addItemDecoration(new GridSpaceItemDecoration(2, UIUtils.dip2px(mContext, 10.0F)));
        mRecommendRecycler.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(this);
        initVideo();
    }

    private void initVideo() {
        // Player height is 9/16 of the screen width with integer division, e.g. 1080 px wide gives
        // 9720 / 16 = 607 px.
        demoVideoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().widthPixels * 9 / 16));
        demoVideoView.enterFullMode = 2;
        demoVideoView.openCache();//开启缓存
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
                if (mode == 100) {
                    setStatusBar(Color.parseColor("#000000"), false);
                }
            }

            @Override
            public void onEvent(int what, Integer... extra) {
                if (what == 12) {
                    // Reports a view only while currPos is 0, before any position has been saved.
                    // onResume and showBuyPackageDialog reset it to 0, so a later event can report
                    // again.
                    if (currPos == 0) {//首次播放时上报浏览
                        if (mVideoDetailsData != null) {
                            onUpdateVideoState(mVideoCode, VIDEO_STATE_VIEW);
                        }
                    }
                }
                if (what == 1003) {
                    // 未购买且不在免费期时，试看时长到达后暂停并提示购买
                    if (mVideoDetailsData != null && !isCurrXmVideo && !isCurrBuyVideo) {
                        // Negative positions are ignored. With nowTryTime 30, a position of 30500
                        // gives 30500 / 1000 = 30 >= 30, so the player leaves fullscreen, pauses
                        // and shows the buy tip.
                        currPos = demoVideoView.getPosition();
                        if (currPos < 0) return;
                        if (currPos / 1000 >= mVideoDetailsData.nowTryTime) {
                            demoVideoView.quitWindowFullscreen();
                            pause();
                            mLlPopupVideoTips.setVisibility(View.VISIBLE);
                        }
                    }
                    LogUtils.d("VideoDetailsextra--------" + extra[1] + "------" + currPos);
                }

            }
        });
        demoVideoView.setDecodeMedia(AndroidMedia.class);
    }

    private void requestData() {
        // Every fetch, including those triggered by item clicks, payment and reset events, also
        // requests a fresh ad.
        mTTFeeVideoAd.loadNativeAd();
        Api.getInstance().onRequestEnDianVideoDetailsData(mVideoCode, new RequestCallback<EnDianVideoDetailsData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, EnDianVideoDetailsData result) {
                dismissWaitingDialog();
                if (result != null) {
                    // Scroll positions are reset because this callback also runs when switching to
                    // another video on the same screen.
                    mNestScrollview.scrollTo(0,0);
                    mRelatedRecycler.scrollToPosition(0);
                    mRecommendRecycler.scrollToPosition(0);
                    mTvDesc.setText(result.describe);
                    mNestScrollview.setVisibility(View.VISIBLE);
                    mLlNotData.setVisibility(View.GONE);
                    mLlPopupVideo.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                    // Must be assigned before bindView, which reads the like and collect counts
                    // from this field, not from its parameter.
                    mVideoDetailsData = result;
                    bindView(result);
                } else {
                    // A null result is treated as a failure with an empty message, so only the
                    // empty state appears and no toast is shown.
                    onFailed("");
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                // An empty message shows no toast, but the empty-state layout is still applied.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(mContext, message);
                }
                mNestScrollview.setVisibility(View.GONE);
                mLlPopupVideo.setVisibility(View.GONE);
                mLlNotData.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
            }

            @Override
            public Type getType() {
                // TypeToken supplies the full generic type so the response can be parsed into the
                // wrapper around the details.
                return new TypeToken<BaseApiEntity<EnDianVideoDetailsData>>() {
                }.getType();
            }
        });
    }

    /**
     * 视频状态(点赞、收藏、浏览)
     *
     * @param code          视频code
     * @param mStateType    状态(LikeVideo、ViewVideo、CollectVideo)
     */
    private void onUpdateVideoState(int code, String mStateType) {
        Api.getInstance().onUpdateVideoState(code, mStateType, new RequestCallback<String>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String message, String result) {

                // Posted for every successful update, views included, so any subscriber listening
                // for this string can refresh its records.
                EventBus.getDefault().post("refresh_en_dian_video_records");

                switch (mStateType) {
                    case VIDEO_STATE_LIKE:
                        // Counts are toggled locally instead of refetched. For example, likeState
                        // true with likeNum 10 becomes likeNum 9 and likeState false.
                        mVideoDetailsData.likeNum = mVideoDetailsData.likeState ? mVideoDetailsData.likeNum - 1 : mVideoDetailsData.likeNum + 1;
                        mVideoDetailsData.likeState = !mVideoDetailsData.likeState;
                        mTvLikeNum.setText("" + mVideoDetailsData.likeNum);
                        imgLike.setImageResource(mVideoDetailsData.likeState ? R.mipmap.icon_like : R.mipmap.icon_un_like);
                        break;
                    case VIDEO_STATE_VIEW:
                        break;
                    case VIDEO_STATE_COLLECT:
                        mVideoDetailsData.collectNum = mVideoDetailsData.collectState ? mVideoDetailsData.collectNum - 1 : mVideoDetailsData.collectNum + 1;
                        mVideoDetailsData.collectState = !mVideoDetailsData.collectState;
                        mTvCollectNum.setText("" + mVideoDetailsData.collectNum);
                        imgCollect.setImageResource(mVideoDetailsData.collectState ? R.mipmap.icon_collect : R.mipmap.icon_un_collect);
                        break;
                }
            }

            @Override
            public void onFailed(String message) {
                // Failed view reports stay silent; only like and collect failures show the
                // message.
                if (mStateType.equals(VIDEO_STATE_LIKE) || mStateType.equals(VIDEO_STATE_COLLECT)) {
                    ToastUtils.show(mContext, message);
                }
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<String>>() {
                }.getType();
            }
        });
    }

    private void play(String url, int seed) {
        // The previous source is released before setUp, so switching videos starts from a clean
        // player.
        demoVideoView.release();
        new GlideImageLoader();
        GlideImageLoader.displayImage(mContext,mVideoDetailsData.cover, demoVideoView.getCoverImageView());
        demoVideoView.setUp(QSVideo.Build(url).title(mVideoDetailsData.title).definition("高清").resolution("高清1080P").build());
        // seed is the start offset, and bindView passes currPos as it.
        demoVideoView.seekTo(seed);
    }

    private void pause() {
        // The position is saved before pausing so onResume can seek back to it.
        currPos = demoVideoView.getPosition();
        demoVideoView.pause();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press itself, the activity stays open.
        if (demoVideoView.onBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playFlag) {
            demoVideoView.play();
        }
        // Cancels the release that onStop scheduled, if the user comes back within 15 seconds.
        handler.removeCallbacks(runnable);
        // Seeks to the saved position once, then clears it so later resumes don't seek again.
        if (currPos > 0) {
            demoVideoView.seekTo(currPos);
            currPos = 0;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        pause();
        // In system float mode the player keeps running outside the activity, so no release is
        // scheduled. Otherwise the player is released 15000 ms after stop.
        if (demoVideoView.isSystemFloatMode()) return;
        handler.postDelayed(runnable, 15000);
    }

    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Unless the player reports state 5, the position is saved before release so the next
            // resume can seek to it.
            if (demoVideoView.getCurrentState() != 5)
                currPos = demoVideoView.getPosition();
            demoVideoView.release();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters events, leaves float mode, releases the player, drops the pending release
        // and destroys both ad objects, so no callback reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (demoVideoView.isSystemFloatMode())
            demoVideoView.quitWindowFloat();
        demoVideoView.release();
        handler.removeCallbacks(runnable);
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
        mTTFeeVideoAd.destroy();
        mTTFeeVideoAd = null;
    }

    @OnClick({R.id.imgBack, R.id.tvBuy, R.id.btnPopupBuyVideo, R.id.llLike, R.id.llCollect})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tvBuy:
            case R.id.btnPopupBuyVideo:
                // Bought videos and videos in their free window never open the purchase dialog.
                if (isCurrXmVideo || isCurrBuyVideo) return;
                showBuyPackageDialog();
                break;
            case R.id.llLike:
                onUpdateVideoState(mVideoCode, VIDEO_STATE_LIKE);
                break;
            case R.id.llCollect:
                onUpdateVideoState(mVideoCode, VIDEO_STATE_COLLECT);
                break;
        }
    }

    /**
     * 绑定视频详情数据
     *
     * @param result    视频详情数据
     */
    public void bindView(EnDianVideoDetailsData result) {
        mLlPopupVideoTips.setVisibility(View.GONE);
        // Free only when both dates are non-empty and DateUtils.differentDays gives at most 0 for
        // the start and at least 0 for the end. An empty date means no free window.
        isCurrXmVideo = !TextUtils.isEmpty(result.nowFreeStartTime) && DateUtils.differentDays(result.nowFreeStartTime) <= 0
                && !TextUtils.isEmpty(result.nowFreeEndTime) && DateUtils.differentDays(result.nowFreeEndTime) >= 0;
        // An empty expireDate counts as not bought.
        isCurrBuyVideo = !TextUtils.isEmpty(result.expireDate) && DateUtils.differentDays(result.expireDate) >= 0;
        mTvPopupBuyValidity.setText("每次购买有效期" + result.nowBuyMonth + "个月");
        // Bought state shows the expiry date and hides the countdown and original price. Otherwise
        // the current and original prices are shown, with the free-window end date if one applies.
        if (isCurrBuyVideo) {
            mLlVideoBuyStatus.setBackgroundResource(R.drawable.bg_rectangle_00b277_ra_tl10_tr10);
            mTvXmCountdown.setVisibility(View.GONE);
            mTvOriginalPrice.setVisibility(View.GONE);
            mTvBuy.setText("已购买");
            mTvBuy.setBackgroundResource(R.drawable.bg_rect_cccccc_ra20);
            mTvPriceDesc.setText("有效期至" + result.expireDate);
        } else {
            mLlVideoBuyStatus.setBackgroundResource(R.drawable.bg_rectangle_gradual_ff776f_to_ff5924_ra_tl10_tr10);
            mTvOriginalPrice.setVisibility(View.VISIBLE);
            mTvPriceDesc.setText("￥" + result.nowCurrentPrice);
            mTvOriginalPrice.setText("￥" + result.nowOriginalPrice);
            if (isCurrXmVideo) {
                mTvXmCountdown.setVisibility(View.VISIBLE);
                DateUtils.differentDays(result.nowFreeEndTime);
                mTvBuy.setText("免费中");
                mTvBuy.setBackgroundResource(R.drawable.bg_rect_cccccc_ra20);
                mTvXmCountdown.setText( result.nowFreeEndTime+ "结束");
            } else {
                mTvXmCountdown.setVisibility(View.GONE);
                mTvBuy.setText("立即购买");
                mTvBuy.setBackgroundResource(R.drawable.bg_rectangle_gradual_ff4588_ff4e4f__ra_20);
            }
        }
        mTvTitle.setText(result.title);
        mTvLearningNum.setText(result.viewNum + "人在学");

        // A null or empty list hides its whole section, and the same check is repeated for hot
        // videos below.
        if (result.aboutVideos == null || result.aboutVideos.size() == 0) {
            mLlRelatedVideo.setVisibility(View.GONE);
        } else {
            mLlRelatedVideo.setVisibility(View.VISIBLE);
            mRelatedVideoAdapter.setNewInstance(result.aboutVideos);
        }
        if (result.hotVideos == null || result.hotVideos.size() == 0) {
            mLlRecommendVideo.setVisibility(View.GONE);
        } else {
            mLlRecommendVideo.setVisibility(View.VISIBLE);
            mRecommendAdapter.setNewInstance(result.hotVideos);
        }
        mTvLikeNum.setText(mVideoDetailsData.likeNum + "");
        mTvCollectNum.setText(mVideoDetailsData.collectNum + "");
        imgCollect.setImageResource(result.collectState ? R.mipmap.icon_collect : R.mipmap.icon_un_collect);
        imgLike.setImageResource(result.likeState ? R.mipmap.icon_like : R.mipmap.icon_un_like);
        // Playback restarts on every bind, starting from whatever currPos holds at that moment.
        play(result.videoPath, currPos);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast requires both adapters to hold EnDianVideoListData, since this listener serves
        // both lists.
        EnDianVideoListData data = (EnDianVideoListData) adapter.getData().get(position);
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
        // The ad area is shown again because requestData loads a new ad for the next video.
        flCsjView.setVisibility(View.VISIBLE);
        if (data != null) {
            mVideoCode = data.code;
            requestData();
        }
    }

    private void showBuyPackageDialog() {
        if (mEnDianVideoBuyPackageDialog == null) {
            mEnDianVideoBuyPackageDialog = new EnDianVideoBuyPackageDialog(this, this);
        }
        // Reset so that the reload after a purchase starts playback from the beginning.
        currPos = 0;
        List<EnDianVideoDetailsData.Packagesbean> mList = new ArrayList<>();
        if (mVideoDetailsData.aboutPackages != null && mVideoDetailsData.aboutPackages.size() > 0) {
            for (int i = 0; i < mVideoDetailsData.aboutPackages.size(); i++) {
                EnDianVideoDetailsData.Packagesbean packagesbean = mVideoDetailsData.aboutPackages.get(i);
                // Each related package is forced unchecked with buyType 1 before being listed. The
                // list entries are the objects in mVideoDetailsData.aboutPackages, so these
                // changes apply to them too.
                packagesbean.isCheck = false;
                packagesbean.buyType = 1;
                mList.add(packagesbean);
            }
        }
        // The current video itself is inserted at index 0, built from the now* price and month
        // fields.
        mList.add(0, new EnDianVideoDetailsData.Packagesbean(mVideoDetailsData.code, "当前视频", mVideoDetailsData.nowOriginalPrice, mVideoDetailsData.nowCurrentPrice, mVideoDetailsData.nowBuyMonth, true, 0));
        // A dialog that is already open is not shown again.
        if (!mEnDianVideoBuyPackageDialog.isShowing())
            mEnDianVideoBuyPackageDialog.show(mList);
    }

    @Override
    public void onSelectPackage(EnDianVideoDetailsData.Packagesbean mPackage) {
        RequestPayOrderBean requestPayOrderBean = new RequestPayOrderBean();
        // The order request takes its type, id and price from the selected package, with the price
        // turned into a string.
        requestPayOrderBean.setBuyType(mPackage.buyType);
        requestPayOrderBean.setBuyID(mPackage.packageID);
        requestPayOrderBean.setMoney(mPackage.currentPrice + "");
        if (mPayDialog == null) {
            mPayDialog = new PayDialog(mContext, this);
        }
        mPayDialog.show("type.endian.online.video ", requestPayOrderBean);
    }

    @Override
    public void onPayResultRestUi(boolean isClosePayDialog) {
        // Only a closed pay dialog triggers the refresh: the popup is hidden and the details are
        // fetched again to pick up the new purchase state.
        if (isClosePayDialog) {
            dismissWaitingDialog();
            mLlPopupVideo.setVisibility(View.GONE);
            requestData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRestData(EventBusMessage.RestEnDianVideoDetails mMessage) {
        // A null message or one without the reset flag is ignored. Otherwise the open package
        // dialog is closed and the details are reloaded.
        if (mMessage == null) return;
        if (mMessage.isRestData()) {
            if (mEnDianVideoBuyPackageDialog != null && mEnDianVideoBuyPackageDialog.isShowing()) {
                mEnDianVideoBuyPackageDialog.dismiss();
            }
            mLlPopupVideo.setVisibility(View.GONE);
            requestData();
        }
    }
    private CsjFeeVideoAd mTTFeeVideoAd;
    private TTFeedAd mTTFeedAd;

    @Override
    public void onSuccess(TTFeedAd mTTFeedAd) {
        // Kept so it can be destroyed on item click, ad close or onDestroy.
        this.mTTFeedAd = mTTFeedAd;
        isPlayVideo.set(false);
    }

    @Override
    public void onCloseAds() {
        isPlayVideo.set(true);
        // The container is hidden only when an ad was actually loaded.
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
            flCsjView.setVisibility(View.GONE);
        }
    }
}
