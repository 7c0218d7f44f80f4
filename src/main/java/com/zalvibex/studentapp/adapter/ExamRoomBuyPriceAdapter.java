/*
 * Binds each exam room price option to a list row. The row shows the current price with a trailing
 * slash, the validity in months, and the original price drawn struck through, and the row at
 * binding position 0 gets the highlighted background.
 */
package com.zalvibex.studentapp.adapter;

import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.game.ExamRoomResourceData;

public class ExamRoomBuyPriceAdapter extends BaseQuickAdapter<ExamRoomResourceData.Pricesbean, BaseViewHolder> {

    public ExamRoomBuyPriceAdapter() {
        super(R.layout.item_exam_room_buy_price_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExamRoomResourceData.Pricesbean data) {
        LinearLayout llGamePrice = holder.getView(R.id.llGamePrice);
        TextView tvOriginalPrice = holder.getView(R.id.tvOriginalPrice);
        // getBindingAdapterPosition returns NO_POSITION (-1) for a holder that is no longer bound,
        // and such a holder simply fails this check.
        if (holder.getBindingAdapterPosition() == 0) {
            llGamePrice.setBackgroundResource(R.mipmap.bg_button_game_buy_hot);
        }
        holder.setText(R.id.tvPrice, "￥"+data.getPrice()+ "/")
                .setText(R.id.tvValidity,data.getMonth()+ "个月");
        tvOriginalPrice.setText("￥"+data.getOriginalPrice());
        // OR-ing the strike-through flag into the current flags keeps whatever the paint already
        // had set, such as anti-aliasing.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
