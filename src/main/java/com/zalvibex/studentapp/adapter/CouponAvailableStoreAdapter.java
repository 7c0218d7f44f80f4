/*
 * Lists the stores where a coupon can be used. Each row shows the name, opening hours, address and
 * an open or closed status in one of two colours. Two tap targets dial the store's phone through
 * OtherUtils.callDialPhone.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.circle.CouponDetailsData;
import com.zalvibex.studentapp.utils.OtherUtils;

/**
 * 门店详情
 */
public class CouponAvailableStoreAdapter extends BaseQuickAdapter<CouponDetailsData.StoreInfosbean, BaseViewHolder> {
    public CouponAvailableStoreAdapter() {
        super(R.layout.item_coupon_available_store_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponDetailsData.StoreInfosbean item) {
        holder.setText(R.id.tvStoreName, item.storeName)
                .setText(R.id.tvStoreTime, " 周一至周天" + item.openTime)
                .setText(R.id.tvStoreAddress, item.address + ">");
        TextView tvStatus = holder.getView(R.id.tvStoreStatus);
        // Only a status of exactly "Open" counts as open. Any other value, including null, shows
        // the closed text and the second colour.
        tvStatus.setText("Open".equals(item.storeStatus) ? "营业中" : "休息中");
        // The two-argument getColor with a theme parameter requires API level 23 or newer.
        tvStatus.setTextColor("Open".equals(item.storeStatus) ? getContext().getResources().getColor(R.color.color_ff5e46, null) : getContext().getResources().getColor(R.color.color_2f95ee, null));


        // The phone text and the phone icon run the same action, so tapping either one dials
        // item.storePhone.
        holder.getView(R.id.tvStoreTel).setOnClickListener(view -> {
            OtherUtils.callDialPhone(item.storePhone, getContext());
        });
        holder.getView(R.id.imgStoreTel).setOnClickListener(view -> {
            OtherUtils.callDialPhone(item.storePhone, getContext());
        });
    }
}
