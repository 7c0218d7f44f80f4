/*
 * Item provider that draws one post row of the circle feed for CircleTrendsListAdapter, under the
 * CIRCLE_TRENDS_LIST view type. Each bind fills the author, title, time and circle name. It then
 * shows either a grid of up to three cover images or a coupon card, depending on whether the post
 * has a positive coupon ID. Tapping the content area opens CircleTrendsDetailsActivity with the
 * post id, and tapping a grid image opens ImageViewerActivity on all cover images.
 */
package com.zalvibex.studentapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.ImageViewerActivity;
import com.zalvibex.studentapp.common.AdapterProviderType;
import com.zalvibex.studentapp.entity.circle.CircleTrendsDetailsData;
import com.zalvibex.studentapp.ui.life.circle.CircleTrendsDetailsActivity;
import com.zalvibex.studentapp.utils.GlideImageUtils;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 广场动态列表
 */
public class CircleTrendsListProvider extends BaseItemProvider<CircleTrendsDetailsData> implements LoadMoreModule {

    /**
     * This field is public and read on every bind, so changing it affects only rows bound
     * afterwards.
     */
    public boolean mIsShowCircle;
    private Activity mContext;

    public CircleTrendsListProvider(Activity context, boolean isShowCircle) {
        mContext = context;
        mIsShowCircle = isShowCircle;
    }

    /**
     * Must equal the value CircleTrendsListAdapter.getItemType returns for non-ad items, or these
     * rows are never routed here.
     */
    @Override
    public int getItemViewType() {
        return AdapterProviderType.CIRCLE_TRENDS_LIST.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_circle_trends_list;
    }

    @Override
    public void convert(BaseViewHolder holder, CircleTrendsDetailsData item) {
        GlideImageUtils.createImageViewToHeader(mContext, item.userPhoto, holder.getView(R.id.imgUserHeader));
        holder.setText(R.id.tvUserName, item.userNickName)
                .setText(R.id.tvTrendsTitle, item.title)
                .setText(R.id.tvReleaseTime, item.addTime)
                .setText(R.id.tvCircleName, item.circleName);

        // A couponID of zero or less means a plain post with images; any higher value shows the
        // coupon card. Both branches set the visibility of both views because rows are recycled
        // between the two kinds.
        if (item.couponID <= 0) {
            holder.getView(R.id.navCoupons).setVisibility(View.GONE);
            holder.getView(R.id.imageRecycler).setVisibility(View.VISIBLE);

            RecyclerView recyclerView = holder.getView(R.id.imageRecycler);
            // A new layout manager and a new grid adapter are created on every bind for the nested
            // image grid.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(layoutManager);
            ImageGridPhotoAdapter adapter = new ImageGridPhotoAdapter(mContext);
            // coverImgs is a comma-separated string. For example, "a,b,c,d" gives four entries,
            // and setSize receives that full count of 4.
            List<String> coverImgs = Arrays.asList(item.coverImgs.split(","));
            adapter.setSize(coverImgs.size(), 3);
            recyclerView.setAdapter(adapter);
            // subList caps the shown images at three: four covers give Math.min(4, 3) = 3, and two
            // covers give 2.
            adapter.setNewInstance(coverImgs.subList(0, Math.min(coverImgs.size(), 3)));
            adapter.setOnItemClickListener((adapter1, view, i) -> {
                // The viewer receives every cover, split again from the string, and starts at the
                // tapped index i. Because the grid shows the first covers in the same order, index
                // i opens the image that was tapped.
                ImageViewerActivity.start(mContext, new ArrayList<>(Arrays.asList(item.coverImgs.split(","))), i, false, ImageViewerActivity.REQUEST_VIEWER);
            });
        } else {
            holder.getView(R.id.navCoupons).setVisibility(View.VISIBLE);
            holder.getView(R.id.imageRecycler).setVisibility(View.GONE);

            RoundImageView imageView = holder.getView(R.id.imgCouponPhoto);
            imageView.setRadius(UIUtils.dip2px(mContext, 5));

            String[] strings = item.couponJson.couponImgs.split(",");
            // Only the first comma-separated coupon image is loaded into the card.
            Glide.with(mContext).load(strings[0]).placeholder(R.mipmap.placeholder_iamge).into(imageView);

            // The price label is hidden for "Free" coupons and shown for every other coupon type.
            holder.getView(R.id.tvMoney).setVisibility("Free".equals(item.couponJson.couponType) ? View.GONE : View.VISIBLE);

            // "Voucher" shows currentPrice with a currency suffix and the voucher label. "Coupon"
            // shows a fixed discount text and the discount label. Any other type, including
            // "Free", shows the free trial text. The button reads "claim" for "Free" and "buy"
            // otherwise. Only the first store name from storeNames is shown.
            holder.setText(R.id.tvCouponName, item.couponJson.title)
                    .setText(R.id.tvCouponValidity, item.couponJson.starTime+ "至" + item.couponJson.expireTime + "有效")
                    .setText(R.id.tvMoney, "Voucher".equals(item.couponJson.couponType) ? item.couponJson.currentPrice + "元" : ("Coupon".equals(item.couponJson.couponType) ? "1折" : "免费体验券"))
                    .setText(R.id.tvCardStoreName, item.couponJson.storeNames.split(",")[0])
                    .setText(R.id.tvCouponType, "Voucher".equals(item.couponJson.couponType) ? "抵扣券" : ("Coupon".equals(item.couponJson.couponType) ? "折扣券" : "免费体验券"))
                    .setText(R.id.tvBuyCoupon, "Free".equals(item.couponJson.couponType) ? "去领取" : "去购买");
        }

        // The circle name row is shown only when the provider was built with isShowCircle set to
        // true.
        holder.getView(R.id.navCircle).setVisibility(mIsShowCircle ? View.VISIBLE : View.GONE);

        // The listener is replaced on each bind, so it always opens the detail page for the
        // current item's id.
        holder.getView(R.id.llContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入广场详情
                Intent intent = new Intent(mContext, CircleTrendsDetailsActivity.class);
                intent.putExtra("TrendsId", item.id);
                mContext.startActivity(intent);
            }
        });
    }
}
