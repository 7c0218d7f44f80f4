/*
 * Binds VIP plans to list rows: the duration with its unit, the current price, and the original
 * price drawn with a line through it.
 */
package com.zalvibex.studentapp.adapter;

import android.graphics.Paint;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.vip.VipInfoBean;

/**
 * VIP套餐
 */
public class VipInfoAdapter extends BaseQuickAdapter<VipInfoBean, BaseViewHolder> {

    public VipInfoAdapter() {
        super(R.layout.item_vip_info_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final VipInfoBean item) {
        // The number and the unit are joined with no separator, so 3 and a unit string give "3"
        // directly followed by the unit.
        holder.setText(R.id.tvTime, item.getTimeNum() + item.getTimeUnit());
        holder.setText(R.id.tvpPopupValidity, String.valueOf(item.getCurrentPrice()));
        holder.setText(R.id.tvOriginalPrice, "原价￥" + item.getOriginalPrice());
        TextView tvOriginalPrice = holder.getView(R.id.tvOriginalPrice);
        // ORs the strike-through flag into the existing paint flags, so the other flags are kept,
        // and repeating this on every bind changes nothing further.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        Button btnOpenVip = holder.getView(R.id.btnOpenVip);

    }

}
