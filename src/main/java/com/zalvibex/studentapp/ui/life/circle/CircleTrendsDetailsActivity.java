/*
 * Shows one circle post identified by the TrendsId long extra. onCreate inflates the layout, binds
 * the views, builds the image banner and then asks Api for the post's details. On success the
 * screen fills in the author, title, description, time and circle name. It then shows either a
 * coupon card or the cover-image banner, depending on whether couponID is positive. On failure the
 * screen shows the empty-state layout with the message. The loaded post is kept in mData; the
 * click handler reads it to open the circle home or coupon details screen, and the navigation taps
 * do nothing while it is null.
 */
package com.zalvibex.studentapp.ui.life.circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.ImageBannerAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.circle.CircleTrendsDetailsData;
import com.zalvibex.studentapp.utils.GlideImageUtils;
import com.zalvibex.studentapp.utils.ShareUtils;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public class CircleTrendsDetailsActivity extends BaseActivity {

    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.tvCircleName)
    TextView mTvCircleName;

    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.tvTrendsTitle)
    TextView mTvTrendsTitle;
    @BindView(R.id.tvTrendsDesc)
    TextView mTvTrendsDesc;

    @BindView(R.id.tvReleaseTime)
    TextView mTvReleaseTime;

    @BindView(R.id.includeNotData)
    LinearLayout mLlNotData;
    @BindView(R.id.imgNotData)
    ImageView mImgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView mTvNotDataTips;
    @BindView(R.id.navContent)
    LinearLayout mNavContent;

    /**
     * Post id taken from the TrendsId extra; 0 when the extra is absent, and it is sent to the
     * server unchanged.
     */
    private long mTrendsId;
    /**
     * Last successful response; null until onSuccess receives non-null data, and the navigation
     * click cases check it before building an Intent.
     */
    private CircleTrendsDetailsData mData;

    /**
     * Adapter behind mBanner; it only receives pages when the post has no coupon.
     */
    private ImageBannerAdapter mImageBannerAdapter;
    @BindView(R.id.imgUserHeader)
    ImageView mImgUserHeader;
    @BindView(R.id.tvUserName)
    TextView mTvUserName;
    @BindView(R.id.imgCouponPhoto)
    RoundImageView mImgCouponPhoto;
    @BindView(R.id.tvCouponName)
    TextView mTvCouponName;
    @BindView(R.id.tvCouponValidity)
    TextView mTvCouponValidity;
    @BindView(R.id.tvMoney)
    TextView mTvMoney;
    @BindView(R.id.tvCouponType)
    TextView mTvCouponType;
    @BindView(R.id.tvBuyCoupon)
    TextView mTvBuyCoupon;
    @BindView(R.id.tvCardStoreName)
    TextView mTvCardStoreName;
    @BindView(R.id.navCoupons)
    LinearLayout mNavCoupons;
    @BindView(R.id.navCircle)
    LinearLayout mNavCircle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_trends_details);
        // Binding must follow setContentView because the lookups search the inflated layout;
        // initUi and the request then rely on the bound fields.
        ButterKnife.bind(this);
        initUi();
        onRequestData();
    }

    protected void initUi() {
        mTrendsId = getIntent().getLongExtra("TrendsId", 0);
        //初始化轮播图
        mImageBannerAdapter = new ImageBannerAdapter(mContext, R.layout.item_coupon_bnner_list);
        mBanner.setAdapter(mImageBannerAdapter);
        //设置轮播样式
        IndicatorView indicatorView = new IndicatorView(mContext);
        indicatorView.setIndicatorRadius(2);
        indicatorView.setIndicatorColor(Color.parseColor("#FF93C8B0"));
        indicatorView.setIndicatorSelectorColor(Color.parseColor("#FFFFFF"));
        indicatorView.setIndicatorSelectedRatio(2)
                .setIndicatorSpacing(10);
        mBanner.setIndicator(indicatorView);
    }

    private void onRequestData() {
        // The waiting dialog is shown before the call and dismissed in both onSuccess and
        // onFailed, so each path must keep its dismiss call or the dialog stays up.
        showWaitingDialog(mContext, "获取数据");
        Api.getInstance().onRequestCircleTrendsDetailsData(mTrendsId, new RequestCallback<CircleTrendsDetailsData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @Override
            public void onSuccess(String message, CircleTrendsDetailsData data) {
                dismissWaitingDialog();
                // A null payload counts as a failure and goes to onFailed with a fixed message,
                // which swaps in the empty-state layout.
                if (data != null) {
                    mData = data;
                    mLlNotData.setVisibility(View.GONE);
                    mNavContent.setVisibility(View.VISIBLE);
                    GlideImageUtils.createImageViewToHeader(mContext, data.userPhoto, mImgUserHeader);
                    mTvUserName.setText(data.userNickName);
                    mTvTrendsTitle.setText(data.title);
                    mTvTrendsDesc.setText(data.describe);
                    mTvReleaseTime.setText(data.addTime);
                    mTvCircleName.setText(data.circleName);
                    // A positive couponID selects the coupon card, e.g. 12 shows the card; zero or
                    // a negative id shows the cover banner instead, and only one of the two is
                    // made visible here.
                    if (data.couponID > 0) {
                        mNavCoupons.setVisibility(View.VISIBLE);
                        // Corner radius is 5dp converted to pixels for the current screen density.
                        mImgCouponPhoto.setRadius(UIUtils.dip2px(mContext, 5));
                        // couponImgs and storeNames are comma-separated lists and only the first
                        // entry is shown, e.g. "a.jpg,b.jpg" loads a.jpg.
                        String[] couponImgList = data.couponJson.couponImgs.split(",");
                        Glide.with(mContext)
                                .load(couponImgList[0])
                                .placeholder(R.mipmap.placeholder_iamge)
                                .into(mImgCouponPhoto);
                        // The price line is hidden for Free coupons and shown for every other
                        // type.
                        mTvMoney.setVisibility(!"Free".equals(data.couponJson.couponType) ? View.VISIBLE : View.GONE);
                        mTvCouponName.setText(data.couponJson.title);
                        String[] storeNameList = data.couponJson.storeNames.split(",");
                        mTvCardStoreName.setText(storeNameList[0]);
                        // Voucher and Coupon each get their own label; any other value, Free or
                        // unknown, falls to the last branch. For example, type Coupon gives the
                        // discount label here and the fixed discount text below.
                        mTvCouponType.setText("Voucher".equals(data.couponJson.couponType) ? "抵扣券" : ("Coupon".equals(data.couponJson.couponType) ? "折扣券" : "免费体验券"));
                        mTvCouponValidity.setText(data.couponJson.starTime + "至" + data.couponJson.expireTime + "有效");
                        // For a Voucher the price line is currentPrice with a yuan suffix, e.g.
                        // 9.9 becomes "9.9元"; Coupon shows fixed discount text.
                        mTvMoney.setText("Voucher".equals(data.couponJson.couponType) ? data.couponJson.currentPrice + "元" : ("Coupon".equals(data.couponJson.couponType) ? "1折" : "免费体验券"));
                        // Free coupons get the claim wording and other types the buy wording; both
                        // go to the same click case.
                        mTvBuyCoupon.setText("Free".equals(data.couponJson.couponType) ? "去领取" : "去购买");
                    } else {
                        mBanner.setVisibility(View.VISIBLE);
                        // Each comma-separated cover URL becomes one banner page; wrapping in an
                        // ArrayList gives the adapter a resizable list, since Arrays.asList is
                        // fixed-size.
                        mImageBannerAdapter.setNewInstance(new ArrayList<>(Arrays.asList(data.coverImgs.split(","))));
                    }
                } else onFailed("数据获取失败");
            }

            @Override
            public void onFailed(String message) {
                // Failure hides the content, shows the empty-state layout and uses the message as
                // its tip text.
                mLlNotData.setVisibility(View.VISIBLE);
                mNavContent.setVisibility(View.GONE);
                dismissWaitingDialog();
                mTvNotDataTips.setText(message);
            }

            @Override
            public Type getType() {
                // The anonymous TypeToken subclass keeps the generic argument, so the callback
                // reports the full BaseApiEntity<CircleTrendsDetailsData> type for Gson to parse
                // the response.
                return new TypeToken<BaseApiEntity<CircleTrendsDetailsData>>() {
                }.getType();
            }
        });
    }

    @OnClick({R.id.imgBack, R.id.tvShare, R.id.tvBuyCoupon, R.id.navCoupons, R.id.navCircle})
    public void onClick(View view) {
        // One Intent is created up front and filled only by the navigation cases.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.navCircle:
                // Taps before the data has loaded, or after a failed load, do nothing.
                if (mData == null) break;
                intent.putExtra("CircleID", mData.circleID);
                intent.setClass(mContext, CircleHomeActivity.class);
                startActivity(intent);
                break;
            case R.id.tvBuyCoupon:
            // The buy button and the whole coupon card open the same details screen, passing both
            // the coupon id and the circle id.
            case R.id.navCoupons:
                if (mData == null) break;
                intent.putExtra("CouponID", mData.couponID);
                intent.putExtra("CircleID", mData.circleID);
                intent.setClass(mContext, CouponDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.tvShare:
                ShareUtils.share(mContext, mData);
                break;
        }
    }
}
