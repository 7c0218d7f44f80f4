/*
 * Binds activity list entries to the item_activity_list row. Each row gets the title, the end time
 * behind a fixed label, a rounded cover loaded by Glide, and a badge background chosen from the
 * item's type. Implementing LoadMoreModule lets the BaseQuickAdapter host add paging at the end of
 * the list.
 */
package com.zalvibex.studentapp.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.ActivityData;
import com.zalvibex.studentapp.R;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;

public class ActivityListAdapter extends BaseQuickAdapter<ActivityData.DataList, BaseViewHolder> implements LoadMoreModule{

    public ActivityListAdapter() {
        super(R.layout.item_activity_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityData.DataList item) {
        holder.setText(R.id.tvName, item.title)
        .setText(R.id.tvTime, "有效期至：" + item.endTime);
        RoundImageView imageView = holder.getView(R.id.img);
        // The 10 dp radius is converted to pixels for this device before the image is loaded into
        // the view.
        imageView.setRadius(UIUtils.dip2Px(getContext(), 10));
        Glide.with(getContext()).load(item.cover).placeholder(R.drawable.bg_rectangle_cccccc_ra_6).into(imageView);
        // Type 1 picks one of two backgrounds depending on whether deduction is above zero. Type 2
        // has its own background. Any other type leaves whatever background the recycled row
        // already had.
        switch (item.type) {
            case 1:
                holder.setBackgroundResource(R.id.navActivityType, item.deduction > 0 ? R.mipmap.bg_activity_bm_kdk : R.mipmap.bg_activity_bm);
                break;
            case 2:
                holder.setBackgroundResource(R.id.navActivityType, R.mipmap.bg_activity_yx);
                break;
        }
    }
}
