/*
 * Drives the life tab: a header with a banner of area ads, a featured video cover and a no-data
 * block, shown above a paged list of circle posts, with up to one feed ad spliced into each loaded
 * page. requestData resets to page 1 and starts three independent requests: area ads, one video,
 * and circle posts for logged-in users only. The location callbacks and the city-selection event
 * change mAreaCode and rerun only the ads request. Circle pages pass through loadNativeAd, whose
 * callback inserts the ad and then shows the rows, so mPageNum is shared state read by the
 * request, the ad callback and showCircleTrendsList. The isLoadData flag is cleared after a
 * successful load and set again by EventBus events, and it decides whether onResume reloads.
 */
package com.zalvibex.studentapp.ui.life;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.AdsAdapter;
import com.zalvibex.studentapp.adapter.CircleTrendsListAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.common.AppIntentType;
import com.zalvibex.studentapp.csj.AdsCodeType;
import com.zalvibex.studentapp.entity.AdsEntity;
import com.zalvibex.studentapp.entity.AppAdsData;
import com.zalvibex.studentapp.entity.EnDianVideoListData;
import com.zalvibex.studentapp.entity.circle.CircleTrendsDetailsData;
import com.zalvibex.studentapp.entity.circle.CircleTrendsListData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.home.SelectCityActivity;
import com.zalvibex.studentapp.ui.life.circle.CircleHomeActivity;
import com.zalvibex.studentapp.ui.life.circle.CircleTrendsListActivity;
import com.zalvibex.studentapp.ui.life.circle.CouponDetailsActivity;
import com.zalvibex.studentapp.ui.life.endian.EnDianOnlineHomeActivity;
import com.zalvibex.studentapp.ui.life.endian.EnDianVideoXmActivity;
import com.zalvibex.studentapp.ui.life.recharge.PhoneRechargeHomeActivity;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.AMapLocationUtils;
import com.zalvibex.studentapp.utils.AppUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LifeFragment extends BaseFragment implements AMapLocationUtils.OnCurrentLocationListener, OnRefreshListener
        , OnLoadMoreListener, View.OnClickListener {
    @BindView(R.id.navPhoneRecharge)
    LinearLayout navPhoneRecharge;
    @BindView(R.id.tvLocate)
    TextView tvLocate;
    @BindView(R.id.mRefresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    RoundImageView mImgXmCover;
    /**
     * Sent with every ads request. It is replaced by the located or selected area code, and reset
     * to this default when location fails or returns an empty code.
     */
    private String mAreaCode = "000000";
    private String mCityName = "全国";
    Banner banner;
    ImageView mImgNotData;
    TextView mTvNotDataTips;
    LinearLayout mLlNotData;
    private AdsAdapter mAdsHomeAdapter;
    /**
     * Banner ads taken from the "ads.life.home" group of the last ads response. The list is
     * cleared in place before each new response is handled.
     */
    private List<AdsEntity> adsList;
    /**
     * First entry of the "ads.life.home.vehicle" group. While it is null, the vehicle entry shows
     * a toast instead of opening anything.
     */
    private AdsEntity mVehicleScrappingData;
    private EnDianVideoListData mXmData;

    /**
     * 1-based page of circle posts. requestData resets it to 1, onLoadMore raises it, and a failed
     * later page lowers it again.
     */
    private int mPageNum = 1;
    /**
     * These four filter values go unchanged into every circle-posts request.
     */
    private String mKeyWord = "";
    private long mCircleID = 0;
    private String mReviewStatus = "Success";
    private int mCircleType = 2;
    private CircleTrendsListAdapter mAdapter;
    /**
     * Copy of the server rows of the last non-empty page, without the ad row. It is used to spot a
     * repeated page and to decide in onLoadMore whether another page can exist.
     */
    public List<CircleTrendsDetailsData> lastListData = new ArrayList<>();

    private View headerView;
    /**
     * Starts true so the first visible onResume loads. Successful video or circle loads set it
     * false, and the refresh events set it true again so the next visible resume reloads.
     */
    private AtomicBoolean isLoadData = new AtomicBoolean(true);
    /**
     * Becomes true as soon as any ads request starts. Until then, each onResume runs the
     * location-permission flow.
     */
    private boolean isFirstLoadData;
    private TTAdNative adNativeLoader;
    /**
     * Result of the latest feed-ad load, or null after a load error. onInsertAdvertisement reads
     * it to build the ad row.
     */
    private List<TTFeedAd> mTTFeedAdList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_life, container, false);
        // Binds the annotated fields and the @OnClick ids against this layout only. Header views
        // are looked up by hand in initHeader.
        ButterKnife.bind(this, view);
        //从已有父布局中移除
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first, because it builds the header and the adapters that every later
        // callback uses.
        initView(view);
        // Creates adNativeLoader, which loadNativeAd calls, so this has to run before any circle
        // page arrives.
        buildNativeAdslot();
    }

    /**
     * Each call creates a new loader in adNativeLoader and builds a slot for one ad, sized to the
     * screen width with height 0 and sound not muted.
     */
    private AdSlot buildNativeAdslot() {
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdsCodeType.CSJ_CURRENCY_FEE_ADS_ID.getValue())
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(mContext), 0)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthInPx(mContext), 0)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).build())// 广告静音开关
                .build();
        return adSlot;
    }

    private void loadNativeAd(final List<CircleTrendsDetailsData> list) {
        // The list is shown only from inside this callback, on both success and error, so rows
        // never appear before the ad attempt finishes. The page number is taken when the request
        // starts, and a callback that arrives after the page changed is dropped.
        final int pageNum = mPageNum;
        adNativeLoader.loadFeedAd(buildNativeAdslot(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (pageNum != mPageNum) {
                    return;
                }
                mTTFeedAdList = null;
                showCircleTrendsList(list);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (pageNum != mPageNum) {
                    return;
                }
                mTTFeedAdList = ads;
                onInsertAdvertisement(list);
                showCircleTrendsList(list);
            }
        });
    }

    /**
     * Page 1 replaces the adapter data and later pages append to it, so mPageNum must still be the
     * page this list belongs to. loadNativeAd checks that before calling here.
     */
    public void showCircleTrendsList(List<CircleTrendsDetailsData> list) {
        if (mPageNum == 1) {
            mAdapter.setNewInstance(list);
        } else {
            mAdapter.addData(list);
        }
    }

    private void initView(View rootView) {
        // Paired with the unregister in onDestroy. EventBus rejects registering the same
        // subscriber twice, so registration is skipped when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before the lines below, which use the banner, the tips text and the header view
        // that it looks up.
        initHeader();
        mRefresh.setOnRefreshListener(this);
        mTvNotDataTips.setText("暂无数据");
        mAdsHomeAdapter = new AdsAdapter(mContext);
        //设置adapter
        banner.setAdapter(mAdsHomeAdapter);
        //添加指示器
        IndicatorView indicatorView = new IndicatorView(mContext);
        indicatorView.setIndicatorRadius(2f)
                .setIndicatorColor(Color.parseColor("#FF93C8B0"))
                .setIndicatorSelectorColor(Color.parseColor("#FFFFFF"))
                .setIndicatorSelectedRatio(2f)
                .setIndicatorSpacing(10);
        banner.setIndicator(indicatorView);
        banner.setRoundCorners(UIUtils.dip2Px(mContext, 10));

        mAdapter = new CircleTrendsListAdapter(getActivity(), true, AppIntentType.LIFE_HOME_CIRCLE_TRENDS_LIST);
        // Configures load-more with this fragment as the listener and a preload distance of one
        // item.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);

        mAdapter.addChildClickViewIds(R.id.navCoupons, R.id.navCircle);
        // A tap on the coupon or circle part of a post opens the coupon details or the circle
        // home, passing that row's ids.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CircleTrendsDetailsData item = (CircleTrendsDetailsData) adapter.getData().get(position);
            Intent intent = new Intent();
            switch (view.getId()) {
                case R.id.navCoupons:
                    intent.setClass(mContext, CouponDetailsActivity.class);
                    intent.putExtra("CouponID", item.couponID);
                    intent.putExtra("CircleID", item.circleID);
                    break;
                case R.id.navCircle:
                    intent.putExtra("CircleID", item.circleID);
                    intent.setClass(mContext, CircleHomeActivity.class);
                    break;
            }
            startActivity(intent);
        });
        // The header becomes the adapter's first row, so the banner, video cover and no-data block
        // scroll together with the posts.
        mAdapter.setHeaderView(headerView);
    }

    private void initHeader() {
        // Inflated without a parent and attached later through mAdapter.setHeaderView. Its views
        // are found here by id because ButterKnife was bound only to the fragment layout.
        headerView = getLayoutInflater().inflate(R.layout.layout_life_ads_header_vies, null);
        banner = (Banner) headerView.findViewById(R.id.banner);
        mImgNotData = headerView.findViewById(R.id.imgNotData);
        mTvNotDataTips = headerView.findViewById(R.id.tvNotDataTips);
        mLlNotData = headerView.findViewById(R.id.includeNotData);
        mImgXmCover = headerView.findViewById(R.id.imgXmCover);


        // Both header taps go through onClick, which handles llXm and tvTrendsMore alongside the
        // annotated ids.
        headerView.findViewById(R.id.llXm).setOnClickListener(this);
        headerView.findViewById(R.id.tvTrendsMore).setOnClickListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        MyLog.e("onResume  LifeFragment   " + isFirstLoadData);
        // Runs the permission flow only until the first ads request has started.
        if (!isFirstLoadData) {
            checkAccessPermission();
        }
        // Reloads only when the flag asks for it and the fragment is not hidden. A hidden tab
        // skips the requests until a later resume while it is shown.
        if (isLoadData.get() && !isHidden()) {
            requestData();
        }
    }

    /**
     * Resetting mPageNum first makes the circle response replace the list rather than append to
     * it. Circle posts need a login, so logged-out users get only the ads and video requests.
     */
    public void requestData() {
        mPageNum = 1;
        requestServicesAdsData();
        onRequestVideoData();
        if (!LoginUtils.isNoLogin()) {
            onRequestCircleTrendsData();

        }

    }

    private void checkAccessPermission() {
        // When permission is granted, an AMapLocationUtils is created with this fragment as
        // listener. The result arrives in an onLocate callback, which closes the dialog and
        // reloads the ads. When it is refused, the ads load with the current area code.
        PerMissionUtils.openLocationPermission(mContext, "用于推荐您当前所在城市的相关资源。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                showWaitingDialog(mContext, "获取定位");
                new AMapLocationUtils(mContext, LifeFragment.this);
            }

            @Override
            public void unOpen(String str) {
                requestServicesAdsData();
            }
        });
    }

    /**
     * 获取服务模块广告数据
     */
    private void requestServicesAdsData() {
        isFirstLoadData = true;
        // Both outcomes end the pull-to-refresh and the dialog. Only success replaces the banner,
        // so a failure keeps the previous ads.
        Api.getInstance().getDesAreaAds(mAreaCode, new RequestCallback<AppAdsData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, AppAdsData data) {
                mRefresh.finishRefresh();
                dismissWaitingDialog();
                handleAdsData(data);
            }

            @Override
            public void onFailed(String message) {
                mRefresh.finishRefresh();
                dismissWaitingDialog();
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<AppAdsData>>() {
                }.getType();
            }
        });
    }

    /***
     * 获取恩点分类
     */
    private void onRequestVideoData() {
        // Asks for a single item of page 1. Only its cover is used, to fill the header's video
        // entry.
        Map<String, Object> params = new HashMap<>();
        params.put("PageNum", 1);
        params.put("PageSize", 1);
        params.put("GetFree", 1);
        params.put("ClassID", 0);
        params.put("Orderby", 0);
        params.put("KeyWord", "");
        Api.getInstance().requestEnDianVideoListData(params, new RequestCallback<List<EnDianVideoListData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String message, List<EnDianVideoListData> enDianVideoListData) {
                // A successful response clears the reload flag even when the list comes back
                // empty.
                isLoadData.set(false);
                dismissWaitingDialog();
                mRefresh.finishRefresh();
                if (enDianVideoListData != null && enDianVideoListData.size() > 0) {
                    mXmData = enDianVideoListData.get(0);
                    mImgXmCover.setRadius(UIUtils.dip2px(getContext(), 5));
                    Glide.with(getContext()).load(enDianVideoListData.get(0).cover).into(mImgXmCover);
                } else {
                    // An empty list takes the failure path, which shows the default cover.
                    onFailed("暂无数据");
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                mImgXmCover.setImageResource(R.mipmap.icon_xm_default);
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<List<EnDianVideoListData>>>() {
                }.getType();
            }
        });
    }

    /***
     * 请求圈子相关信息数据
     */
    private void onRequestCircleTrendsData() {
        // The dialog is shown here and again from onStart. Both onSuccess and onFailed dismiss it
        // first.
        showWaitingDialog(mContext, "获取数据");
        Map<String, Object> params = new HashMap<>();
        params.put("PageNum", mPageNum);
        params.put("PageSize", 10);
        params.put("KeyWord", mKeyWord);
        params.put("CircleID", mCircleID);
        params.put("ReviewStatus", mReviewStatus);
        params.put("CircleType", mCircleType);
        Api.getInstance().onRequestCircleTrendsListData(params, new RequestCallback<CircleTrendsListData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String message, CircleTrendsListData data) {
                dismissWaitingDialog();
                isLoadData.set(false);
                // On page 1, the rows go to loadNativeAd, which replaces the list once the ad
                // attempt ends. With no rows, the no-data block is shown and the adapter keeps its
                // previous rows.
                if (mPageNum == 1) {
                    mRefresh.finishRefresh();
                    if (data != null && data.dataList != null && !data.dataList.isEmpty()) {
                        mRecycler.setVisibility(View.VISIBLE);
                        mLlNotData.setVisibility(View.GONE);
                        lastListData = new ArrayList<>(data.dataList);
                        loadNativeAd(data.dataList);
                    } else {
                        mLlNotData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A later page that is empty, or that CollectionUtils.equals matches with
                    // lastListData, ends paging without adding any rows.
                    if (data == null || data.dataList == null || data.dataList.isEmpty()
                            || CollectionUtils.equals(lastListData, data.dataList)) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        return;
                    }
                    lastListData = new ArrayList<>(data.dataList);
                    loadNativeAd(data.dataList);
                    // Load-more is marked complete right away, before the ad callback appends the
                    // rows.
                    mAdapter.getLoadMoreModule().loadMoreComplete();

                }
                // A page shorter than the page size of 10 means no further page. For example, 7
                // rows on page 2 are still shown, and then loading ends. A null page 1 also
                // reaches this check.
                if (data == null || data.dataList == null || data.dataList.size() < 10) {
                    mAdapter.getLoadMoreModule().loadMoreEnd(false);
                }
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                // A failed later page steps mPageNum back so the next load-more retries the same
                // page. For example, if page 3 fails, mPageNum returns to 2 and the next
                // onLoadMore asks for 3 again. A failed first page only shows the no-data block.
                if (mPageNum > 1) {
                    mPageNum--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    mLlNotData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public Type getType() {
                return new TypeToken<BaseApiEntity<CircleTrendsListData>>() {
                }.getType();
            }
        });
    }

    /**
     * 插入广告
     *
     * @param list
     */
    private void onInsertAdvertisement(List<CircleTrendsDetailsData> list) {
        // With no ad result, the page is left untouched.
        if (mTTFeedAdList == null) {
            return;
        }
        CircleTrendsDetailsData adsData = null;
        if (!mTTFeedAdList.isEmpty()) {
            adsData = new CircleTrendsDetailsData();
            adsData.type = 1;
            adsData.ad = mTTFeedAdList.get(0);
        }
        // The ad goes in as the third row (index 2) when the page has at least two items,
        // otherwise it is appended. For example, a page of 10 becomes 11 rows with the ad at index
        // 2, and a page of 1 becomes 2 rows with the ad last. The list is changed in place;
        // lastListData holds a copy and does not grow.
        if (list.size() < 2) {
            if (adsData != null) {
                list.add(adsData);
            }
        } else {
            if (adsData != null) {
                list.add(2, adsData);
            }
        }
    }

    @Override
    @OnClick({R.id.navCircle, R.id.navPhoneRecharge, R.id.navEnDianOnLine,
            R.id.navVehicleScrapping, R.id.tvLocate, R.id.navSksj})
    public void onClick(View v) {
        // When LoginUtils.isNoLogin(mContext) returns true, the click stops before any navigation,
        // for every id below.
        if (LoginUtils.isNoLogin(mContext))

            return;
        // Shared by the city and video branches, which set its target class themselves.
        Intent intent = new Intent();
        switch (v.getId()) {
            //恩点在线
            case R.id.navEnDianOnLine:
                startActivity(new Intent(mContext, EnDianOnlineHomeActivity.class));
                break;
            case R.id.navCircle:
            case R.id.tvTrendsMore:
                startActivity(new Intent(mContext, CircleTrendsListActivity.class));
                break;
            case R.id.navPhoneRecharge:
                startActivity(new Intent(mContext, PhoneRechargeHomeActivity.class));
                break;
            case R.id.navVehicleScrapping:
                // The vehicle entry comes from the last ads response. Before that response
                // arrives, or when it has no vehicle group, only a toast is shown.
                if (mVehicleScrappingData == null) {
                    ToastUtils.show(mContext, "暂无跳转链接");
                    return;
                }
                AppUtils.startIntentAds(mContext, mVehicleScrappingData);
                break;
            case R.id.navSksj:
                Intent intent2 = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("weixin://dl/business/?appid=YOUR_WECHAT_APP_ID&path=pages/parking/parking"));
                // The deep link opens only when the package manager finds an activity for it.
                // Otherwise a toast is shown, so startActivity never receives a link that no app
                // can handle.
                List<ResolveInfo> mResolveInfoList = mContext.getPackageManager().queryIntentActivities(intent2, 0);
                if (mResolveInfoList.size() > 0) {
                    mContext.startActivity(intent2);
                } else {
                    ToastUtils.show(mContext, "没有安装微信");
                }
                break;
            case R.id.tvLocate:
                intent.setClass(mContext, SelectCityActivity.class);
                // The same type string comes back in RestCityInfoData, and onRestUserData acts
                // only on events carrying it.
                intent.putExtra("type", "type.select.city.life");
                startActivity(intent);
                break;
            case R.id.llXm:
                intent.setClass(mContext, EnDianVideoXmActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Left empty. Only the overload below updates the area and the city.
     */
    @Override
    public void onLocateLatitudeAndLongitude(String address, double latitude, double longitude) {

    }

    @Override
    public void onLocateLatitudeAndLongitude(String pPovince, String cityStr, String streetStr
            , String areaCode, String address) {
        dismissWaitingDialog();
        // Empty values fall back to the defaults. For example, an empty areaCode gives "000000",
        // and the ads request that follows sends that value.
        mAreaCode = TextUtils.isEmpty(areaCode) ? "000000" : areaCode;
        cityStr = TextUtils.isEmpty(cityStr) ? "全国" : cityStr;
        this.mCityName = cityStr;
        tvLocate.setText(cityStr);
        requestServicesAdsData();
    }

    @Override
    public void onLocateErr() {
        dismissWaitingDialog();
        mAreaCode = "000000";
        mCityName = "全国";
        tvLocate.setText("全国");
        requestServicesAdsData();
    }

    /**
     * 处理广告数据
     *
     * @param entity
     */
    public void handleAdsData(AppAdsData entity) {
        if (adsList != null) {
            adsList.clear();
        }
        // 地区Map
        Map<String, List<AdsEntity>> areaMap = entity.getAreaList().stream().collect(Collectors.groupingBy(AdsEntity::getAppPosition));
        if (areaMap != null && areaMap.size() != 0) {
            adsList = areaMap.get("ads.life.home");
            List<AdsEntity> list1 = areaMap.get("ads.life.home.vehicle");
            // The "ads.life.home.vehicle" group is optional; without it there is no vehicle entry.
            // Only the first entry of the group is kept.
            mVehicleScrappingData = list1 == null ? null : list1.get(0);
        }
        // Falls back to the default list when the area has no home banner ads. This also replaces
        // the vehicle entry with the default one, or with none when the default list has no
        // vehicle group.
        if (adsList == null || adsList.size() == 0) {
            // 默认Map
            Map<String, List<AdsEntity>> defMap = entity.getDefList().stream().collect(Collectors.groupingBy(AdsEntity::getAppPosition));
            adsList = defMap.get("ads.life.home");
            List<AdsEntity> list1 = defMap.get("ads.life.home.vehicle");
            mVehicleScrappingData = list1 == null ? null : list1.get(0);
        }
        // Hands the banner whichever home list was chosen, either the area list or the default
        // list.
        mAdsHomeAdapter.setNewInstance(adsList);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Schedules the refresh indicator to close after 3 seconds. The request callbacks call
        // finishRefresh as well, so it can close sooner.
        mRefresh.finishRefresh(3000);
        requestData();


    }

    @Override
    public void onLoadMore() {
        // Only asks for another page when the last one was full, using the page size of 10.
        // lastListData holds only the server rows, without the inserted ad row.
        if (lastListData.size() >= 10) {
            mPageNum++;
            onRequestCircleTrendsData();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshData(String message) {
        switch (message) {
            case "refresh_circle_trends_list":
                isLoadData.set(true);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusMessage.UpdateAllPageUIEvent event) {
        // Like the string event above, this only marks the data for reload on the next visible
        // resume.
        isLoadData.set(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveCsjAds(EventBusMessage.RemoveCsjAdsEvent event) {
        switch (event.getType()) {
            case LIFE_HOME_CIRCLE_TRENDS_LIST:
                mAdapter.removeAt(event.getPos());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRestUserData(EventBusMessage.RestCityInfoData event) {
        // Applies only city selections made from this tab. The new code and name replace the
        // current ones and the ads reload, while mCityName stays as it was.
        String type = event.getType();
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("type.select.city.life")) {
                if (event.getDataBean() != null) {
                    mAreaCode = event.getDataBean().getCode();
                    tvLocate.setText(event.getDataBean().getName());
                    requestServicesAdsData();
                }
            }
        }
    }
}
