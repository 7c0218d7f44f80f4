/*
 * Binds each order entry into a row of the order list, showing its name, a date, the amount in
 * yuan and a colored state label. Paging comes from the LoadMoreModule interface. The list library
 * calls convert for each row it binds, and the state code chooses both the date shown and the
 * label.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.MineOrderListBean;

public class MineOrderAdapter extends BaseQuickAdapter<MineOrderListBean, BaseViewHolder> implements LoadMoreModule {

    public MineOrderAdapter() {
        super(R.layout.item_mine_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineOrderListBean item) {
        TextView tvOrderState = helper.getView(R.id.tvOrderState);

        helper.setText(R.id.tvOrderName, item.getOrderName());
        // State 1 shows okTime. Every other state falls back to the time the order was added.
        helper.setText(R.id.tvDate, item.getState() == 1 ? item.getOkTime()  : item.getAddTime());
        // The amount is rounded to two decimals using the device's default locale, so 12.5 becomes
        // ￥12.50.
        helper.setText(R.id.tvMoney, "￥"+String.format("%.2f",item.getAmount()));
        // Only states 0 to 5 set the label, and states 3, 4 and 5 share the same grey. Any other
        // value leaves the text and color this recycled row last showed.
        switch (item.getState()) {
            case 0:
                tvOrderState.setText("待支付");
                tvOrderState.setTextColor(getContext().getResources().getColor(R.color.color_ff6b6b));
                break;
            case 1:
                tvOrderState.setText("已成功");
                tvOrderState.setTextColor(getContext().getResources().getColor(R.color.color_555555));
                break;
            case 2:
                tvOrderState.setText("退款中");
                tvOrderState.setTextColor(getContext().getResources().getColor(R.color.color_eeac14));
                break;
            case 3:
                tvOrderState.setText("已退款");
                tvOrderState.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                break;
            case 4:
                tvOrderState.setText("取消支付");
                tvOrderState.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                break;
            case 5:
                tvOrderState.setText("超时关闭");
                tvOrderState.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                break;
        }
    }
}
