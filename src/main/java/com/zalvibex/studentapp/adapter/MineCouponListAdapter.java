/*
 * Binds a CouponDetailsData into one coupon row of a load-more list. It sets the first image,
 * title, validity range and store name, plus a price text and a type label that both come from
 * couponType. status decides whether the buy button or a status stamp is visible.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.circle.CouponDetailsData;
import com.zalvibex.studentapp.utils.GlideImageUtils;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;

public class MineCouponListAdapter extends BaseQuickAdapter<CouponDetailsData, BaseViewHolder> implements LoadMoreModule {
    public MineCouponListAdapter() {
        super(R.layout.item_mine_coupon_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CouponDetailsData couponDetailsData) {
        RoundImageView mCouponPhotoImage = baseViewHolder.getView(R.id.imgCouponPhoto);
        mCouponPhotoImage.setRadius(UIUtils.dip2Px(getContext(), 5));
        //优惠券图片
        GlideImageUtils.displayImage(getContext(), couponDetailsData.couponImgs.split(",")[0], mCouponPhotoImage);
        //是否隐藏价格
        TextView tvMoney = baseViewHolder.getView(R.id.tvMoney);

        // For "Free" coupons the price view is hidden, although the chain below still gives it
        // text.
        tvMoney.setVisibility("Free".equals(couponDetailsData.couponType) ? View.GONE : View.VISIBLE);
        // couponType picks both labels. "Voucher" shows currentPrice with the yuan unit and the
        // voucher label. "Coupon" shows a fixed discount text and the discount label. Any other
        // value, such as "Free", shows the free-trial text in both places.
        baseViewHolder.setText(R.id.tvCouponName, couponDetailsData.title)
                .setText(R.id.tvCouponValidity, couponDetailsData.starTime + "至" + couponDetailsData.expireTime + "有效")
                .setText(R.id.tvMoney, "Voucher".equals(couponDetailsData.couponType) ? couponDetailsData.currentPrice + "元" : "Coupon".equals(couponDetailsData.couponType) ? "1折" : "免费体验券")
                .setText(R.id.tvCardStoreName, couponDetailsData.storeName)
                .setText(R.id.tvCouponType, "Voucher".equals(couponDetailsData.couponType) ? "抵扣券" : "Coupon".equals(couponDetailsData.couponType) ? "折扣券" : "免费体验券");


        // status 0 shows the buy button and hides the stamp, and any other status does the
        // reverse.
        baseViewHolder.getView(R.id.tvBuyCoupon).setVisibility(couponDetailsData.status == 0 ? View.VISIBLE : View.GONE);

        ImageView mCouponStatusImage = baseViewHolder.getView(R.id.imgCouponStatus);
        mCouponStatusImage.setVisibility(couponDetailsData.status == 0 ? View.GONE : View.VISIBLE);

        // The stamp image is icon_coupon_ysy for status 1 and icon_coupon_ysx for every other
        // value, for example 2. For status 0 it is set but hidden.
        mCouponStatusImage.setImageResource(couponDetailsData.status == 1 ? R.mipmap.icon_coupon_ysy : R.mipmap.icon_coupon_ysx);
    }
}
