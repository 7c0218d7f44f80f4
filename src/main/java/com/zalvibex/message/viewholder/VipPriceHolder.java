/*
 * Binds one VIP price plan into a row, marking it selected from the bean and storing the bean as
 * the plan view's tag.
 */
package com.zalvibex.message.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.message.databinding.ItemVipPriceBinding;
import com.zalvibex.message.entity.VipPriceBean;

public class VipPriceHolder extends BaseViewHolder {
    private ItemVipPriceBinding bind;

    public VipPriceHolder(@NonNull ItemVipPriceBinding inflate) {
        super(inflate.getRoot());
        bind = inflate;
    }

    public void setData(VipPriceBean.FeeDTO bean) {
        // pid 0 is shown with fixed trial text and never a saving badge, skipping the price
        // fields.
        if (bean.pid == 0) {
            String text = "七天免费试用";
            bind.plan.setSelected(bean.select);
            bind.plan.setText(text);
            bind.plan.setTag(bean);
            bind.planSave.setVisibility(View.GONE);
            return;
        }

        // Saving is the float difference, e.g. original 30 and amount 25 gives "省5.0"; equal
        // prices hide the badge.
        float save = bean.originalPrice - bean.amount;
        if (save != 0) {
            bind.planSave.setText("省" + save);
            bind.planSave.setVisibility(View.VISIBLE);
        } else {
            bind.planSave.setVisibility(View.GONE);
        }
        bind.plan.setSelected(bean.select);
        bind.plan.setText("￥ " + bean.amount + "/" + bean.number + bean.unit);
        bind.plan.setTag(bean);
    }
}
