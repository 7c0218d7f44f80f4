/*
 * Lists the cities of a game area, each shown as its title followed by its count in parentheses.
 * For example, title "Chengdu" with num 12 shows "Chengdu(12)".
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.game.GameAreaData;

/**
 * for:           《游戏地区列表适配器》
 */
public class SelectGameAreaAdapter extends BaseQuickAdapter<GameAreaData.CityBean, BaseViewHolder> {


    public SelectGameAreaAdapter() {
        super(R.layout.itme_select_game_area_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameAreaData.CityBean item) {
        helper.setText(R.id.tvAreaName, item.getTitle() + "(" + item.getNum() + ")");
    }
}
