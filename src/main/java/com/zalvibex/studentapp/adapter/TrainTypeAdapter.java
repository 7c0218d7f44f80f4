/*
 * Binds training vehicle types to a selectable list row: name and description text, an icon picked
 * by the name, and a checked look taken from the item's checked flag. Selection lives in the
 * entities, so the owner changes isChecked and refreshes the list to move the highlight.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.TrainTypeEntity;

/**
 * 训练车型
 */
public class TrainTypeAdapter extends BaseQuickAdapter<TrainTypeEntity, BaseViewHolder> {

    public TrainTypeAdapter() {
        super(R.layout.item_train_type_list);
    }

    @Override
    public void convert(BaseViewHolder holder, TrainTypeEntity item) {
        ImageView imgTrainType = holder.getView(R.id.imgTrainType);
        ImageView imgChoose = holder.getView(R.id.imgChoose);
        LinearLayout llItem = holder.getView(R.id.llItme);
        holder.setText(R.id.tvTrainTypeName, item.getName()).setText(R.id.tvTrainTypeDesc, item.getDesc());
        // The icon is picked by exact name match; a name outside these four cases sets no icon
        // here.
        switch (item.getName()){
            //A1，B1证
            case "客车":
                imgTrainType.setBackgroundResource(R.mipmap.icon_traintype_a1_b1_green);
                break;
            //A2,B2证
            case "货车":
                imgTrainType.setBackgroundResource(R.mipmap.icon_traintype_a2_b2_green);
                break;
            //C1,C2证
            case "小车":
                imgTrainType.setBackgroundResource(R.mipmap.icon_traintype_c1_c2_green);
                break;
            //E1,D,F证
            case "摩托车":
                imgTrainType.setBackgroundResource(R.mipmap.icon_traintype_edf_green);
                break;
        }
        // Checked rows show the tick image and the bordered background, and unchecked rows hide
        // the tick and use the plain background. Both views are set in each branch so a recycled
        // row does not keep the previous item's state.
        if (item.isChecked()) {
            imgChoose.setVisibility(View.VISIBLE);
            llItem.setBackgroundResource(R.drawable.bg_rectangle_white_border_00b277_ra_6_wd_2);
        } else {
            imgChoose.setVisibility(View.GONE);
            llItem.setBackgroundResource(R.drawable.bg_rect_f6f6f6_ra6);
        }
    }

}
