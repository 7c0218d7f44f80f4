/*
 * Shows a redeemed coupon's summary with who used it, when, and at which store. The data comes
 * once from the same coupon-details request the scan screen makes. onCreate binds the views,
 * initData reads the coupon ID and code from the Intent, and onRequestData fills the views from
 * the reply. The screen has no click handling: it only loads the data and shows it.
 */
package com.zalvibex.studentapp.ui.mine.coupon;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.circle.CouponDetailsData;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.GlideImageUtils;
import com.zalvibex.widget.RoundImageView;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 优惠券 使用记录
 */
public class CouponUsageRecordsActivity extends BaseActivity {


    @BindView(R.id.navCouponTitle)
    LinearLayout mNavCouponTitle;
    @BindView(R.id.imgCouponPhoto)
    RoundImageView mImgCouponPhoto;
    @BindView(R.id.tvCouponName)
    TextView mTvCouponName;
    @BindView(R.id.tvCouponValidity)
    TextView mTvCouponValidity;
    @BindView(R.id.tvCurrPrice)
    TextView mTvCurrPrice;
    @BindView(R.id.tvOriginalPrice)
    TextView mTvOriginalPrice;
    @BindView(R.id.tvCouponClass)
    TextView mTvCouponClass;
    @BindView(R.id.tvUserMobile)
    TextView mTvUserMobile;
    @BindView(R.id.tvTime)
    TextView mTvTime;
    @BindView(R.id.tvStore)
    TextView mTvStore;

    /**
     * Both default to 0 when the Intent lacks the extra and are sent unchanged as request
     * parameters.
     */
    private long couponID;
    private long couponCode;
    private CouponDetailsData mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_usage_records);
        ButterKnife.bind(this);
        initAppTitleBar();
        initData();
    }

    /**
     * Must run after ButterKnife.bind, because the reply writes straight into the bound views.
     */
    protected void initData() {
        couponID = getIntent().getLongExtra("CouponID", 0);
        couponCode = getIntent().getLongExtra("CouponCode", 0);
        onRequestData();
    }

    /**
     * 获取优惠券详情
     */
    private void onRequestData() {
        showWaitingDialog(mContext, "获取优惠券详情");
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("CouponID", couponID);
        parameter.put("CouponCode", couponCode);
        // Sends the same parameters and UserType 0 as the scan screen, so both screens read the
        // same CouponDetailsData fields.
        parameter.put("UserType", 0);
        Api.getInstance().onRequestCouponDetailsData(parameter, new RequestCallback<CouponDetailsData>() {
            @Override
            public Type getType() {
                // The TypeToken keeps the generic type BaseApiEntity<CouponDetailsData> through
                // erasure, so the reply can be read into what onSuccess receives.
                return new TypeToken<BaseApiEntity<CouponDetailsData>>() {
                }.getType();
            }

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取优惠券详情");
            }

            @Override
            public void onSuccess(String msg, CouponDetailsData data) {
                // Dismissed before the null check, so the wait dialog closes on both paths.
                dismissWaitingDialog();
                if (data != null) {
                    mData = data;

                    //优惠券图片
                    mImgCouponPhoto.setRadius(4);
                    // Only the first comma-separated image is loaded, here through createImageView
                    // rather than displayImage.
                    GlideImageUtils.createImageView(mContext, mData.couponImgs.split(",")[0], mImgCouponPhoto);
                    //优惠券名称
                    mTvCouponName.setText(mData.title);
                    //时间有效期
                    mTvCouponValidity.setText(mData.starTime + "至" + mData.expireTime + "有效");
                    //现在价格
                    mTvCurrPrice.setText("￥" + mData.currentPrice);
                    //原价
                    mTvOriginalPrice.setText(mData.originalPrice + "");
                    //添加删除线
                    TextPaint paint = mTvOriginalPrice.getPaint();
                    // Existing paint flags are kept; the strike-through is added to them.
                    paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    paint.setColor(getResources().getColor(R.color.color_ffd9d9));

                    // equals is called on the literals, so any type other than "Voucher" or
                    // "Coupon", null included, gets the third label.
                    mTvCouponClass.setText("Voucher".equals(mData.couponType) ?
                            "抵扣券" : "Coupon".equals(mData.couponType) ?
                            "折扣券" : "免费体验券");

                    // The mobile, verification time and store name are set straight from the
                    // reply; a null value leaves the view empty.
                    mTvUserMobile.setText(data.userMobile);

                    mTvTime.setText(data.verifyTime);
                    mTvStore.setText(data.verifyStoreName);

                } else {
                    // A null payload goes through onFailed, so it shows the same toast as a failed
                    // request.
                    onFailed("暂无数据");
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }
}
