/*
 * Fills each row of the area popup list with the area's name. It handles no clicks, so selection
 * is wired by whoever sets a listener on this adapter.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.city.AreaDataBean;

/**
 * 区域适配器
 */
public class AreaAdapter extends BaseQuickAdapter<AreaDataBean, BaseViewHolder> {

    public AreaAdapter() {
        super(R.layout.item_popup_area_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AreaDataBean item) {
        holder.setText(R.id.tvAreaName, item.getName());
    }
}
