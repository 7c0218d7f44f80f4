/*
 * Binds video cards in a grid: title, like count, a learner count suffixed with 人在学, and a cover
 * loaded by Glide into a RoundImageView with a placeholder and an error image. When the adapter is
 * built with isShowPrices true, each card also shows the llPrices block with the current price
 * after ￥ and a struck-through original price prefixed with 原价￥.
 */
package com.zalvibex.studentapp.adapter;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.graphics.Paint;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.EnDianVideoListData;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;

public class EnDianGridLayoutVideoAdapter extends BaseQuickAdapter<EnDianVideoListData, BaseViewHolder> implements LoadMoreModule {

    //显示售价信息 true显示  false 隐藏
    private boolean isShowPrices = false;

    /**
     * @param isShowPrices 是否显示价格信息 true显示 false 隐藏
     */
    public EnDianGridLayoutVideoAdapter(boolean isShowPrices) {
        super(R.layout.item_endian_gride_list);
        this.isShowPrices = isShowPrices;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnDianVideoListData item) {
        RoundImageView imgCover = helper.getView(R.id.imgCover);
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvLikeNum, item.likeNum + "")
                .setText(R.id.tvLookNum, item.viewNum + "人在学");
        // The strike-through is OR-ed into the paint's existing flags, so flags already set on it
        // stay on, and applying it again to a recycled view changes nothing.
        if(isShowPrices){
            helper.setVisible(R.id.llPrices,true);
            helper.setText(R.id.tvCurrPrice, "￥" + item.currentPrice);
            TextView tvOriginalPrice = helper.getView(R.id.tvOriginalPrice);
            tvOriginalPrice.setText("原价￥" + item.originalPrice);
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The view clips its own corners with a radius from UIUtils.dip2Px for 5.
        imgCover.setRadius(UIUtils.dip2Px(getContext(),5));
        // Corners are rounded twice: by the 5 dp view radius and by a 5 dp Glide transform. The
        // transform is set in the options and again on the request.
        RequestOptions requestOptions = new RequestOptions().fitCenter()
                .apply(bitmapTransform(new RoundedCorners(UIUtils.dip2px(getContext(), 5))))
                .placeholder(R.mipmap.placeholder_iamge)
                .error(R.mipmap.error_image);
        // Loading into imgCover replaces any earlier Glide request on the same view, so a recycled
        // card does not later receive a previous item's cover.
        Glide.with(getContext()).load(item.cover).apply(requestOptions).apply(bitmapTransform(new RoundedCorners(UIUtils.dip2px(getContext(), 5)))).into(imgCover);
    }
}
