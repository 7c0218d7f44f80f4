/*
 * Lists training-certificate packages as a single-choice set: tapping a card selects it, and
 * tapping the selected card clears it. The checked flag lives on each GoldRechargeListBean, while
 * the position field remembers which index is checked so the earlier choice can be cleared. Every
 * change calls notifyItemChanged, which reruns convert to repaint the colors and icons. Callers
 * read the current choice through getPosition.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.pay.GoldRechargeListBean;

/**
 * @note 训练凭证
 */
public class MineTrainCertificateAdapter extends BaseQuickAdapter<GoldRechargeListBean, BaseViewHolder> {

    /**
     * Index of the checked item in getData(), or -1 when nothing is selected.
     */
    private int position = -1;

    public MineTrainCertificateAdapter() {
        super(R.layout.item_train_certificate_select_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldRechargeListBean item) {
        LinearLayout content = helper.getView(R.id.llGoldRecharge);
        TextView tvName = helper.getView(R.id.tvTrainCertificateNumName);
        TextView tvPrice = helper.getView(R.id.tvPriceName);
        ImageView imgCheck = helper.getView(R.id.imgTrainCertificateCheck);

        // The shown count is number times 100, so a number of 3 displays 300.
        helper.setText(R.id.tvTrainCertificateNumName, item.getNumber() * 100 + "");
        helper.setText(R.id.tvPriceName, "￥" + item.getPrice());

        if (item.isCheck()) {
            tvName.setTextColor(getContext().getResources().getColor(R.color.white));
            tvPrice.setTextColor(getContext().getResources().getColor(R.color.white));
            content.setBackgroundResource(R.drawable.bg_rect_00b277_ra6);
            imgCheck.setBackgroundResource(R.mipmap.icon_car_certificate_check);
        } else {
            tvName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvPrice.setTextColor(getContext().getResources().getColor(R.color.color_555555));
            content.setBackgroundResource(R.drawable.bg_rect_f6f6f6_ra6);
            imgCheck.setBackgroundResource(R.mipmap.icon_car_certificate_un_check);
        }

        //单选点击事件
        content.setOnClickListener(v -> {
            // Clearing uses the stored index rather than this row's own position, then resets the
            // index to -1.
            if (item.isCheck()) {
                getData().get(position).setCheck(false);
                this.notifyItemChanged(position);
                position = -1;
            } else {
                // A holder with no bound position, such as one being removed, is ignored so that
                // no -1 index reaches getData().
                if (helper.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Unchecks and repaints the earlier choice first so that at most one item stays
                // checked.
                if (position != -1) {
                    getData().get(position).setCheck(false);
                    this.notifyItemChanged(position);
                }
                position = helper.getBindingAdapterPosition();
                getData().get(position).setCheck(true);
                this.notifyItemChanged(position);
            }
        });
    }

    public int getPosition() {
        return position;
    }
}
