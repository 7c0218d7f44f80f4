/*
 * Lists provinces by title and highlights the ones whose item reports isChecked. The selection
 * lives in the data items, so callers change the flag and then refresh the adapter.
 */
package com.zalvibex.studentapp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.game.GameAreaData;

/**
 * for:           《游戏区省列表适配器》
 */
public class SelectGameProvinceAdapter extends BaseQuickAdapter<GameAreaData, BaseViewHolder> {

    public SelectGameProvinceAdapter() {
        super(R.layout.itme_select_game_province_list);
    }
    @Override
    protected void convert(BaseViewHolder helper, GameAreaData item) {
        helper.setText(R.id.tvProvince, item.getTitle());
        ImageView llArea = helper.getView(R.id.llArea);
        // The else branch clears the background to color 0, which is fully transparent. Without
        // it, a recycled row would keep the highlight from an earlier checked province.
        if (item.isChecked()) {
            llArea.setBackgroundResource(R.mipmap.bg_select_game_area_province_checked);
        } else {
            llArea.setBackgroundColor(0);
        }

    }
}
