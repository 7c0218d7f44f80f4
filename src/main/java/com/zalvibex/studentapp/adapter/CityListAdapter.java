/*
 * Lists cities by name in the city picker and shows a divider under every row except the last.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.city.CityInfoBean;

/**
 * 城市适配器
 */
public class CityListAdapter extends BaseQuickAdapter<CityInfoBean, BaseViewHolder> {

    public CityListAdapter() {
        super(R.layout.item_city_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityInfoBean item) {
        View v_line = holder.getView(R.id.v_line);
        // The last row's divider is made INVISIBLE rather than GONE, so it keeps its space. Other
        // rows set it to VISIBLE explicitly because rows are recycled. For example, with three
        // cities only position 2 hides its divider.
        if (holder.getBindingAdapterPosition() == getData().size() - 1) {
            v_line.setVisibility(View.INVISIBLE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_city_name, item.getName());
    }
}
