/*
 * Displays circles in item_circle_list rows, with each circle's name and description. It keeps no
 * state beyond the data held by the base adapter.
 */
package com.zalvibex.studentapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.circle.CircleDetailsData;

public class CircleListAdapter extends BaseQuickAdapter<CircleDetailsData, BaseViewHolder> {
    public CircleListAdapter() {
        super(R.layout.item_circle_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleDetailsData item) {
        holder.setText(R.id.tvName, item.circleName)
        .setText(R.id.tvDesc, item.describe);

    }
}
